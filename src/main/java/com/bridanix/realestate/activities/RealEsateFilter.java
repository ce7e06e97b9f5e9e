/*
 * Lets the user choose real estate filters (city, locality, price range, rooms and status) and
 * returns them to the caller as a result bundle. The activity acts as the view for
 * RealEstateFilterPresenter: it reads the incoming "filterData" bundle and asks the presenter for
 * categories and city data. The presenter calls back through the view methods to fill the lists,
 * toggle the loader, no-result text, search box and price panel, and update selection counts. All
 * categories share one filterListView, and the search box filters the city or locality adapter
 * depending on the last category chosen. Apply merges the presenter's bundle with the min and max
 * prices, sets RESULT_OK and finishes.
 */
package com.bridanix.realestate.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.constants.AppConstants;
import com.bridanix.realestate.adapters.FilterCategoryAdapter;
import com.bridanix.realestate.adapters.RealEstateFilterAdapter;
import com.bridanix.realestate.model.FilterDataModel;
import com.bridanix.realestate.presenter.RealEstateFilterPresenter;
import com.bridanix.realestate.view.RealEsateFilterView;
import com.bridanix.utility.CommonUtilities;

import java.util.Collections;
import java.util.List;

public class RealEsateFilter extends BridaNixAppActivity implements RealEsateFilterView, AdapterView.OnItemClickListener, View.OnClickListener {
    private ListView filterListView;
    private ListView filterCategoryListView;
    private LinearLayout linearProgress;
    private FilterCategoryAdapter categoryAdapter;
    public RealEstateFilterPresenter filterPresenter;
    public RealEstateFilterAdapter cityFilterAdapter;
    public RealEstateFilterAdapter roomFilterAdapter;
    /**
     * Created only when locality data first arrives in populateLocalityFilter and stays null until
     * then, so the search watcher, count updates and onItemClick all check it before use.
     */
    public RealEstateFilterAdapter localityAdapter;
    public RealEstateFilterAdapter statusFilterAdapter;
    private TextView txtApply, txtHeader, txtNoResult;
    private LinearLayout priceLayout;
    private EditText etSearchFilter;
    private TextView priceRangeHeader, tvMinPrice, tvMaxPrice;
    /**
     * Kept as strings and written unchanged into the result bundle by applyFilter; they stay "0"
     * until the presenter calls setMinPrice or setMaxPrice.
     */
    public String minPrice = "0", maxPrice = "0";
    /**
     * Defaults to "1", which makes the header read "Projects"; initToolbar may replace it from the
     * incoming bundle. It is passed to every presenter data request.
     */
    private String isProject = "1";
    /**
     * These three strings come from the incoming bundle and are used to preselect list items and
     * to work out the status selection count; they stay empty when the bundle lacks the key.
     */
    private String statusType = "";
    private String locality = "";
    private String status = "";

    public Bundle filterData;
    /**
     * 0 means the city list is current and 1 the locality list; only those two cases of
     * onItemClick change it, so after picking price, rooms or status the search box still filters
     * the last city or locality list.
     */
    private int categoryFilterposition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initToolbar must run before initialozeView because it loads isProject, which decides the
        // header text; the adapters must exist before the presenter starts sending data.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_esate_filter);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        initToolbar();
        initialozeView();
        initializeAdapters();
        filterPresenter = new RealEstateFilterPresenter(this);
        filterPresenter.getFilterCategories(isProject);
        //Fetch the city list for Display on activity load.
        filterPresenter.getFilterData(this, "", isProject, false);
        searchinCityFilter();
        // When the caller passed a previously chosen city, a second request is made for it after
        // the plain one.
        if (filterData != null && filterData.containsKey("city")) {
            filterPresenter.getFilterData(this, filterData.getString("city"), isProject, false);
        }
    }

    /**
     * The locality adapter is deliberately not created here; it is built from the first locality
     * list received.
     */
    private void initializeAdapters() {
        cityFilterAdapter = new RealEstateFilterAdapter(this);
        roomFilterAdapter = new RealEstateFilterAdapter(this);
        statusFilterAdapter = new RealEstateFilterAdapter(this);
    }

    public void initToolbar() {
        // Set up the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.rar_back_icon);
        // The extra may be absent, so each lookup checks for null and only keys that are present
        // override the defaults.
        filterData = getIntent().getBundleExtra("filterData");

        if (null != filterData && filterData.containsKey("isProject")) {
            isProject = filterData.getString("isProject");
        }
        if (null != filterData && filterData.containsKey("statustype")) {
            statusType = filterData.getString("statustype");
        }
        if (null != filterData && filterData.containsKey("locality")) {
            locality = filterData.getString("locality");
        }
        if (null != filterData && filterData.containsKey("status")) {
            status = filterData.getString("status");
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void searchinCityFilter() {
        etSearchFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the city and locality lists respond to typing; for any other value of
                // categoryFilterposition the text is ignored.
                if (categoryFilterposition == 0) {
                    if (cityFilterAdapter != null)
                        cityFilterAdapter.getFilter().filter(s);

                } else if (categoryFilterposition == 1) {
                    if (localityAdapter != null)
                        localityAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The min, max and apply views start with this activity as their listener, so their first tap
     * goes through onClick below.
     */
    private void initialozeView() {
        filterCategoryListView = findViewById(R.id.filterCategoryListView);
        filterCategoryListView.setOnItemClickListener(this);
        filterListView = findViewById(R.id.filterListView);
        linearProgress = findViewById(R.id.linearProgress);
        txtNoResult = findViewById(R.id.txtNoResult);
        txtNoResult.setTypeface(customFontRegularOpen);
        etSearchFilter = findViewById(R.id.etSearchFilter);
        etSearchFilter.setTypeface(customFontRegularOpen);
        tvMaxPrice = findViewById(R.id.tvMaxPrice);
        tvMaxPrice.setTypeface(customFontRegularOpen);
        tvMinPrice = findViewById(R.id.tvMinPrice);
        tvMinPrice.setTypeface(customFontRegularOpen);
        txtHeader = findViewById(R.id.txtHeader);
        txtHeader.setTypeface(customFontSemiboldOpen);
        if (isProject.equalsIgnoreCase("1"))
            txtHeader.setText("Projects");
        else
            txtHeader.setText("Builders");
        txtApply = findViewById(R.id.txtApply);
        txtApply.setTypeface(customFontSemiboldOpen);
        priceRangeHeader = findViewById(R.id.priceRangeHeader);
        priceRangeHeader.setTypeface(customFontSemiboldOpen);
        priceLayout = findViewById(R.id.priceLayout);
        tvMinPrice.setOnClickListener(this);
        tvMaxPrice.setOnClickListener(this);
        txtApply.setOnClickListener(this);
    }

    @Override
    public void populateFilterCategories(List<String> categories) {
        categoryAdapter = new FilterCategoryAdapter(this);
        categoryAdapter.setCategories(categories);
        filterCategoryListView.setAdapter(categoryAdapter);
    }

    @Override
    public void populateCityFilter(List<FilterDataModel> cities) {
        // A null list leaves the previously shown adapter and data untouched; cities are
        // single-select while rooms, status and locality allow several choices.
        if (cities != null) {
            shuffleSelectedToTop(cities);
            cityFilterAdapter.setArryListFilter(cities);
            cityFilterAdapter.setMultiSelect(false);
        }
        if (cities != null) {
            filterListView.setAdapter(cityFilterAdapter);
        }
    }

    @Override
    public void populateRoomFilter(List<FilterDataModel> roomFilters) {
        shuffleSelectedToTop(roomFilters);
        roomFilterAdapter.setArryListFilter(roomFilters);
        roomFilterAdapter.setMultiSelect(true);
        if (roomFilters != null) {
            filterListView.setAdapter(roomFilterAdapter);
        }
    }

    /**
     * Counts items flagged as selected, for example two of five rooms ticked gives 2.
     */
    private int getSelectedCount(List<FilterDataModel> rooms) {
        int clickCount = 0;
        for (FilterDataModel filterDataModel : rooms) {
            if (filterDataModel.isSelected()) {
                clickCount++;
            }

        }
        return clickCount;
    }

    @Override
    public void populateStatusFilter(List<FilterDataModel> status) {
        // checkForStatus marks items in place and returns the same list, so the second call only
        // re-marks the already sorted list and the adapter receives it with selected statuses
        // first.
        shuffleSelectedToTop(checkForStatus(status));
        statusFilterAdapter.setArryListFilter(checkForStatus(status));
        statusFilterAdapter.setMultiSelect(true);
        if (status != null) {
            filterListView.setAdapter(statusFilterAdapter);
        }
    }


    /**
     * Uses a substring test, so a statusType such as "Ready,Upcoming" marks both an item named
     * "Ready" and one named "Upcoming". It only ever sets items selected, never clears them.
     */
    private List<FilterDataModel> checkForStatus(List<FilterDataModel> statusList) {
        if (!statusType.equalsIgnoreCase("")) {
            for (FilterDataModel filterDataModel : statusList) {
                if (statusType.contains(filterDataModel.getFilterName())) {
                    filterDataModel.setSelected(true);
                }
            }
        }
        return statusList;
    }

    /**
     * Unlike the status check, this needs a whole-name, case-insensitive match against the single
     * stored locality.
     */
    private List<FilterDataModel> checkForLocality(List<FilterDataModel> statusList) {
        if (!locality.equalsIgnoreCase("")) {
            for (FilterDataModel filterDataModel : statusList) {
                if (locality.equalsIgnoreCase(filterDataModel.getFilterName())) {
                    filterDataModel.setSelected(true);
                }
            }
        }
        return statusList;
    }

    /**
     * Resets the locality counter and raises a flag on the category adapter, then redraws the
     * category list so it can show the cleared count.
     */
    public void setLocalityCount() {
        if (localityAdapter != null) {
            localityAdapter.clickCount = 0;
        }
        categoryAdapter.clearLocalityCount = true;
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void populateLocalityFilter(List<FilterDataModel> localtyFilters) {
        // Preselects the stored locality before deciding whether the adapter must be rebuilt.
        if (localtyFilters != null) {
            localtyFilters = checkForLocality(localtyFilters);
        }
        if (localityAdapter == null) {
            localityAdapter = new RealEstateFilterAdapter(this);
            shuffleSelectedToTop(localtyFilters);
            localityAdapter.setArryListFilter(localtyFilters);
            localityAdapter.setMultiSelect(true);
            localityAdapter.setLocality(true);
        } else if (localtyFilters != null && !(localityAdapter.getArryListFilter().containsAll(localtyFilters))) {
            localityAdapter = new RealEstateFilterAdapter(this);
            shuffleSelectedToTop(localtyFilters);
            localityAdapter.setArryListFilter(localtyFilters);
            localityAdapter.setMultiSelect(true);
            localityAdapter.setLocality(true);
        }
        if (localtyFilters != null) {
            // Resorting the adapter's own list moves any items ticked since the last visit to the
            // top before it is shown again.
            List<FilterDataModel> lists = localityAdapter.getArryListFilter();
            shuffleSelectedToTop(lists);
            localityAdapter.setArryListFilter(lists);
            filterListView.setAdapter(localityAdapter);
        }
    }

    /**
     * Selected items rank before unselected ones and equal pairs compare as 0. Because
     * Collections.sort is stable, each group keeps its order: [A, B*, C, D*] becomes [B*, D*, A,
     * C].
     */
    private void shuffleSelectedToTop(List<FilterDataModel> filterModels) {
        Collections.sort(filterModels, (filterModel, otherModel) -> {
            if (filterModel.isSelected() && otherModel.isSelected()) {
                return 0;
            } else if (filterModel.isSelected()) {
                return -1;
            } else if (otherModel.isSelected()) {
                return 1;
            }
            return 0;
        });
    }


    @Override
    public void showFilterLoader() {
        linearProgress.setVisibility(View.VISIBLE);
    }


    @Override
    public void hideFilterLoader() {
        linearProgress.setVisibility(View.GONE);
    }

    @Override
    public void showFilterList() {
        filterListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFilterList() {
        filterListView.setVisibility(View.GONE);
    }

    @Override
    public void showNoDataText() {
        txtNoResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoDataText() {
        txtNoResult.setVisibility(View.GONE);
    }

    @Override
    public void showSearch() {
        etSearchFilter.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSearch() {
        etSearchFilter.setVisibility(View.GONE);
    }

    @Override
    public void showPriceLayout() {
        priceRangeHeader.setVisibility(View.VISIBLE);
        priceLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePriceLayout() {
        priceRangeHeader.setVisibility(View.GONE);
        priceLayout.setVisibility(View.GONE);
    }

    @Override
    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
        // The zero constant shows the placeholder "Min" instead of a number; the stored value is
        // still the string given.
        if (minPrice.equalsIgnoreCase(AppConstants.CONSTANT_ZERO))
            tvMinPrice.setText("Min");
        else
            tvMinPrice.setText(minPrice);
    }

    @Override
    public String getMinPrice() {
        return minPrice;
    }

    @Override
    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
        if (maxPrice.equalsIgnoreCase(AppConstants.CONSTANT_ZERO))
            tvMaxPrice.setText("Max");
        else
            tvMaxPrice.setText(maxPrice);
    }

    @Override
    public String getMaxPrice() {
        return maxPrice;
    }

    @Override
    public void setSelectedFilters() {
        // The current statusType is written back into the bundle before the presenter applies the
        // earlier selections; nothing happens when no bundle was passed.
        if (filterData != null) {
            filterData.putString("statustype", statusType);
            filterPresenter.setSelectedData(filterData);
        }
    }

    @Override
    public void notifyCategoryAdapter() {
        if (categoryAdapter != null)
            categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSelectedCount(List<FilterDataModel> filters, int filterType) {
        // filterType 1 to 4 picks the city, room, status or locality adapter; other values change
        // none of them.
        if (filterType == 1)
            cityFilterAdapter.clickCount = getSelectedCount(filters);
        else if (filterType == 2)
            roomFilterAdapter.clickCount = getSelectedCount(filters);
        else if (filterType == 3)
            statusFilterAdapter.clickCount = getSelectedCount(filters);
        else if (filterType == 4) {
            if (localityAdapter != null) {
                localityAdapter.clickCount = getSelectedCount(filters);
            }
        }
        // Whatever filterType was, the status count is then overwritten from the stored strings.
        // For example status "Ready,Under" splits into 2, a statusType of "Ready" alone gives 1,
        // and any value containing "Top rated", "no" or none of the three keywords gives 0.
        if (status != null && !status.equalsIgnoreCase("") && !status.equalsIgnoreCase("no") && !status.contains("Top rated") && (status.contains("Ready") || status.contains("Under") || status.contains("Upcoming"))) {
            String[] selectedStatus = status.split(",");
            statusFilterAdapter.clickCount = selectedStatus.length;
        } else if (statusType != null && !statusType.equalsIgnoreCase("") && !statusType.equalsIgnoreCase("no") && !statusType.contains("Top rated") && (statusType.contains("Ready") || statusType.contains("Under") || statusType.contains("Upcoming"))) {
            statusFilterAdapter.clickCount = 1;
        } else {
            statusFilterAdapter.clickCount = 0;
        }
    }

    @Override
    public String getlocality() {
        return this.locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    /**
     * Index in the city list of the city whose localities were last requested, compared on each
     * locality click to spot a change of city.
     */
    private int selectedCityPosition;


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows map to categories by position: 0 city, 1 locality, 2 price, 3 rooms, 4 status.
        view.setBackground(new ColorDrawable(Color.WHITE));
        switch (position) {
            case 0:
                filterPresenter.populateCityFilter();
                categoryFilterposition = position;
                etSearchFilter.setText("");
                etSearchFilter.setHint("Search City");
                break;
            case 1:
                if (cityFilterAdapter != null) {
                    if (localityAdapter == null) {
                        // checkForCitySelection returning -1 is treated as no city chosen; the
                        // early return also skips the row highlight at the end.
                        selectedCityPosition = filterPresenter.checkForCitySelection(cityFilterAdapter.getArryListFilter());
                        if (selectedCityPosition == -1) {
                            CommonUtilities.customMessage(this, "Select City");
                            return;
                        } else {
                            // The city name is sent with spaces and ampersands removed, so "Navi
                            // Mumbai" becomes "NaviMumbai".
                            filterPresenter.getFilterData(this, cityFilterAdapter.getArryListFilter().get(selectedCityPosition).getFilterName().replace(" ", "").replace("&", ""), isProject, true);
                            categoryFilterposition = position;
                            etSearchFilter.setText("");
                            etSearchFilter.setHint("Search Locality");
                        }

                    } else {
                        int selectedcity = filterPresenter.checkForCitySelection(cityFilterAdapter.getArryListFilter());
                        if (selectedcity == -1) {
                            CommonUtilities.customMessage(this, "Select City");
                            return;
                        }
                        // When the same city is still selected, the presenter shows the localities
                        // it already has instead of fetching them again.
                        if (selectedCityPosition == selectedcity) {
                            filterPresenter.populateLocalityFilter();
                            categoryFilterposition = position;
                            etSearchFilter.setText("");
                            etSearchFilter.setHint("Search Locality");
                        } else {
                            // A different city was chosen, so its position is stored and its
                            // localities are fetched; populateLocalityFilter then rebuilds the
                            // adapter when the new list holds items the old one lacked.
                            selectedCityPosition = filterPresenter.checkForCitySelection(cityFilterAdapter.getArryListFilter());
                            filterPresenter.getFilterData(this, cityFilterAdapter.getArryListFilter().get(selectedCityPosition).getFilterName().replace(" ", "").replace("&", ""), isProject, true);
                            etSearchFilter.setText("");
                            etSearchFilter.setHint("Search Locality");
                            categoryFilterposition = position;
                        }
                    }

                }
                break;

            case 2:

                filterPresenter.showPriceLayout();

                break;
            case 3:

                filterPresenter.populateRoomFilter();
                break;
            case 4:
                filterPresenter.populateStatusFilter();
                break;
        }
        // Marks the tapped category as current and redraws the list; all five positions reach here
        // except a locality tap made with no city selected.
        categoryAdapter.setCurrentItem(position);
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Each click here installs new listeners on the min, max and apply views, then passes the click
     * to the new listener of the tapped view. Those listeners then replace this method for any
     * later click on those views.
     */
    @Override
    public void onClick(View v) {
        tvMinPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The min dialog is passed the current max price with true, and the max dialog the
                // current min price with false.
                filterPresenter.showPriceDialog(RealEsateFilter.this, maxPrice, true);
            }
        });

        tvMaxPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterPresenter.showPriceDialog(RealEsateFilter.this, minPrice, false);
            }
        });

        txtApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter();
            }
        });
        v.callOnClick();
    }


    /**
     * The result carries the presenter's bundle plus the price strings under "minPrice" and
     * "maxPrice", stored in the "filterData" extra the caller reads after RESULT_OK.
     */
    private void applyFilter() {
        Bundle data = filterPresenter.getFilterData();
        data.putString("minPrice", getMinPrice());
        data.putString("maxPrice", getMaxPrice());
        Intent intent = new Intent();
        intent.putExtra("filterData", data);
        setResult(RESULT_OK, intent);
        finish();
    }
}
