/*
 * Drives a real-estate filter screen: it loads filter options from the server, keeps them in one
 * filter-data holder, tells the view which list or panel to show, and turns selections to and from
 * a Bundle. getFilterData(Context, …) first loads cities, sizes, statuses and prices; when called
 * again with a city, it loads that city's localities into the same holder. setSelectedData marks
 * earlier choices, but only on lists already loaded, and it keeps the Bundle so the saved locality
 * can be applied once localities arrive. Price pickers offer only the values on the far side of
 * the other bound.
 */
package com.bridanix.realestate.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.realestate.model.FilterDataModel;
import com.bridanix.realestate.model.RealEsateFilterData;
import com.bridanix.realestate.view.RealEsateFilterView;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.FontCache;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RealEstateFilterPresenter {
    /**
     * Receives every list and every show/hide call; all methods update the screen through it.
     */
    private RealEsateFilterView filterView;
    /**
     * Shared state. The network callback fills it, the populate methods read it, and the selection
     * methods flip the selected flags on its items.
     */
    private RealEsateFilterData filterData;
    /**
     * Set by setSelectedData. Only its "locality" key is read later, and that key is removed once
     * it has been applied.
     */
    private Bundle selectedFilterData;

    public RealEstateFilterPresenter(RealEsateFilterView filterView) {
        this.filterView = filterView;
        filterData = new RealEsateFilterData();
    }

    /**
     * Tab "1" gets five categories. Any other value, including different case of another string,
     * gets only City, because the match is exact apart from case.
     */
    public void getFilterCategories(String selectedTab) {
        List<String> categoryList = new ArrayList<>();

        if (selectedTab.equalsIgnoreCase("1")) {
            categoryList.add("City");
            categoryList.add("Locality");
            categoryList.add("Price");
            categoryList.add("BHK");
            categoryList.add("Status");
        } else {
            categoryList.add("City");
        }

        filterView.populateFilterCategories(categoryList);
    }

    /**
     * With an empty city, this loads the base lists; with a non-empty city, it loads only that
     * city's localities. flag picks between showing the locality list and quietly re-marking the
     * view's current locality.
     */
    public void getFilterData(final Context mContext, final String city, String selectedTab, final boolean flag) {
        try {
            // The loader is shown and the list and search are hidden until the callback picks
            // which state to show.
            filterView.showFilterLoader();
            filterView.hideFilterList();
            filterView.hideSearch();
            Retrofit retrofit = RetrofitInstance.getRetrofitInstance((Activity) mContext);
            BridanixService service = retrofit.create(BridanixService.class);
            // Spaces and ampersands are removed from the city before sending, so "A & B" goes out
            // as "AB".
            service.getRealEstateFilter(city.replace(" ", "").replace("&", ""), selectedTab).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // Any other "success" value, a parse error, a missing array or a null
                        // body ends in the no-data state.
                        if (jsonObject.has("success") && jsonObject.getString("success").equalsIgnoreCase("1")) {
                            if (city != null && !city.equalsIgnoreCase("")) {
                                // Both branches read the server's "city" array. Here it holds
                                // localities of the given city, not city names.
                                filterData.setListOfLocalities(getListOfData(jsonObject.getJSONArray("city")));
                                if (flag) {
                                    populateLocalityFilter();
                                } else {
                                    // The new locality items all start unselected, so the view's
                                    // current locality string is matched again to restore its
                                    // marks.
                                    setSelectionForLocality(filterView.getlocality(), 1);
                                }
                            } else {
                                filterData.setListOfCities(getListOfData(jsonObject.getJSONArray("city")));
                                filterData.setListSize(getListOfData(jsonObject.getJSONArray("bhk")));
                                filterData.setListOfStatus(getListOfData(jsonObject.getJSONArray("status")));
                                filterData.setListOfPrice(getListOfDataString(jsonObject.getJSONArray("price")));
                                // The view applies its stored selections before the counts are
                                // computed, so the counts include them.
                                filterView.setSelectedFilters();

                                // The numbers 1, 2 and 3 tell the view which category each count
                                // belongs to: cities, sizes and statuses.
                                filterView.setSelectedCount(filterData.getListOfCities(), 1);
                                filterView.setSelectedCount(filterData.getListSize(), 2);
                                filterView.setSelectedCount(filterData.getListOfStatus(), 3);

                                populateCityFilter();
                                filterView.notifyCategoryAdapter();
                            }

                        } else {
                            filterView.showNoDataText();
                            filterView.hideSearch();
                            filterView.hideFilterLoader();
                            filterView.hideFilterList();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        filterView.showNoDataText();
                        filterView.hideSearch();
                        filterView.hideFilterLoader();
                        filterView.hideFilterList();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d(this.getClass().getSimpleName(), t.toString());
                    filterView.showNoDataText();
                    filterView.hideSearch();
                    filterView.hideFilterLoader();
                    filterView.hideFilterList();
                    CommonUtilities.customMessage(mContext, "Something went wrong, Please try again.");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Null or empty input gives an empty list, so callers never get null.
     */
    private List<String> getListOfDataString(JSONArray jsonArray) throws JSONException {
        List<String> dataList = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                dataList.add(jsonArray.getString(i));
            }
        }
        return dataList;
    }

    /**
     * Each server string becomes an unselected item. Callers that must restore earlier choices
     * mark them again afterwards.
     */
    private List<FilterDataModel> getListOfData(JSONArray jsonArray) throws JSONException {
        List<FilterDataModel> dataList = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                FilterDataModel filterDataModel = new FilterDataModel();
                filterDataModel.setFilterName(jsonArray.getString(i));
                filterDataModel.setSelected(false);
                dataList.add(filterDataModel);
            }
        }
        return dataList;
    }

    /**
     * Puts in a new empty list instead of null, so the size check in populateLocalityFilter shows
     * the no-data state.
     */
    public void clearLocality() {
        ArrayList<FilterDataModel> localtyList = new ArrayList<>();
        filterData.setListOfLocalities(localtyList);

    }

    /**
     * Search is shown only for cities and localities; the size and status lists hide it.
     */
    public void populateCityFilter() {
        filterView.populateCityFilter(filterData.getListOfCities());
        filterView.showFilterList();
        filterView.showSearch();
        filterView.hideFilterLoader();
        filterView.hidePriceLayout();
        filterView.hideNoDataText();
    }

    public void populateRoomFilter() {
        filterView.populateRoomFilter(filterData.getListSize());
        filterView.showFilterList();
        filterView.hideSearch();
        filterView.hideFilterLoader();
        filterView.hidePriceLayout();
        filterView.hideNoDataText();
    }

    public void populateStatusFilter() {
        filterView.populateStatusFilter(filterData.getListOfStatus());
        filterView.showFilterList();
        filterView.hideSearch();
        filterView.hideFilterLoader();
        filterView.hidePriceLayout();
        filterView.hideNoDataText();
    }

    /**
     * An empty or null locality list shows the no-data text instead of an empty list.
     */
    public void populateLocalityFilter() {
        if (filterData.getListOfLocalities() != null && filterData.getListOfLocalities().size() > 0) {
            // The saved locality is applied once and then removed from the Bundle, so a later
            // reload of the list does not select it again.
            if (selectedFilterData != null && selectedFilterData.getString("locality") != null && !selectedFilterData.getString("locality").equalsIgnoreCase("")) {
                setSelectionForLocality(selectedFilterData.getString("locality"), 1);
                selectedFilterData.remove("locality");
            }
            filterView.populateLocalityFilter(filterData.getListOfLocalities());
            filterView.showFilterList();
            filterView.hidePriceLayout();
            filterView.hideFilterLoader();
            filterView.hideNoDataText();
            filterView.showSearch();
        } else {
            filterView.hideFilterList();
            filterView.showNoDataText();
            filterView.hideFilterLoader();
            filterView.hidePriceLayout();
            filterView.hideSearch();
        }
    }

    /**
     * Returns the index of the first selected item, or -1 for a null list or when nothing is
     * selected. For example, a list whose third item is selected gives 2.
     */
    public int checkForCitySelection(List<FilterDataModel> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void showPriceLayout() {
        filterView.showPriceLayout();
        filterView.hideFilterList();
        filterView.hideFilterLoader();
        filterView.hideSearch();
        filterView.hideNoDataText();
    }

    /**
     * priceList is changed in place. Callers pass the fresh copies built by getListForMinPrice or
     * getListForMaxPrice, so the stored price list stays untouched.
     */
    public void showPriceListDialog(final Context mContext, final List<String> priceList, final boolean isMinPrice) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        final View dialogView = inflater.inflate(R.layout.real_estate_city_search, null);
        // The dialog is sized to 85% of the device width and 60% of its height. Both casts need
        // mContext to be an Activity.
        dialogView.findViewById(R.id.linearCitySearch).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth((Activity) mContext) * 0.85f);
        dialogView.findViewById(R.id.linearCitySearch).getLayoutParams().height = (int) (CommonUtilities.getDeviceHeight((Activity) mContext) * 0.60f);
        dialog.setContentView(dialogView);
        ListView listCities = (ListView) dialog.findViewById(R.id.listCities);
        EditText editText = (EditText) dialog.findViewById(R.id.editCitySearch);
        // The search box from the shared city-search layout is hidden, because price lists are
        // short and fixed.
        editText.setVisibility(View.GONE);
        final TextView priceDialogHeader = (TextView) dialog.findViewById(R.id.priceDialogHeader);
        ImageView imageClose = (ImageView) dialog.findViewById(R.id.imgCloseDialog);
        priceDialogHeader.setVisibility(View.VISIBLE);
        priceDialogHeader.setTypeface(FontCache.getFont(mContext, AppConstants.CONSTANT_REGULAR_OPENSANS));
        if (isMinPrice) {
            priceDialogHeader.setText("Select Min price");
        } else {
            priceDialogHeader.setText("Select Max price");
        }

        // Only this picker's own marker stays at position 0; the other picker's marker is dropped.
        if (isMinPrice) {
            priceList.remove("Max");
        } else {
            priceList.remove("Min");
        }

        listCities.setAdapter(new ArrayAdapter<String>(mContext, R.layout.chat_que_row, R.id.txtCityRow, priceList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view.findViewById(R.id.txtCityRow);
                textView.setTypeface(FontCache.getFont(mContext, AppConstants.CONSTANT_REGULAR_OPENSANS));
                return view;
            }
        });
        listCities.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Row 0 is always the "Min" or "Max" marker, and picking it sends "0" as the
                // bound. For example, in ["Min","A","B"], tapping row 2 sends "B", and tapping row
                // 0 sends "0".
                if (isMinPrice) {
                    if (position != 0) {
                        filterView.setMinPrice(priceList.get(position));
                    } else {
                        filterView.setMinPrice("0");
                    }
                } else {
                    if (position != 0) {
                        filterView.setMaxPrice(priceList.get(position));
                    } else {
                        filterView.setMaxPrice("0");
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!dialog.isShowing())
            dialog.show();
        // The close listener is set after show(), but it runs only on a tap, so the order does not
        // matter.
        imageClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * otherPrice is the bound already chosen on the other side. It limits which values this picker
     * lists.
     */
    public void showPriceDialog(final Context mContext, String otherPrice, boolean isMinPrice) {
        if (isMinPrice) {
            showPriceListDialog(mContext, getListForMinPrice(otherPrice), isMinPrice);
        } else {
            showPriceListDialog(mContext, getListForMaxPrice(otherPrice), isMinPrice);
        }
    }

    /**
     * Gives the values below maxPrice, with "Min" in front. For example, with prices [A,B,C,D] and
     * maxPrice C at index 2, the result is ["Min",A,B]. If maxPrice is the first price or is not
     * in the list, all prices are offered.
     */
    private List<String> getListForMinPrice(String maxPrice) {
        List<String> finalList;
        int index = filterData.getListOfPrice().indexOf(maxPrice);
        if (index == 0 || index == -1) {
            finalList = new ArrayList<>(filterData.getListOfPrice());
        } else {
            // A copy, so adding "Min" leaves the stored price list as it came from the server.
            finalList = new ArrayList<>(filterData.getListOfPrice().subList(0, index));
        }
        if (!finalList.contains("Min")) {
            finalList.add(0, "Min");
        }

        return finalList;
    }

    /**
     * Gives the values after minPrice, with "Max" in front. For example, with [A,B,C,D] and
     * minPrice B at index 1, the result is ["Max",C,D]. If minPrice is not found, indexOf returns
     * -1 and the sublist starts at 0, so all prices are offered.
     */
    private List<String> getListForMaxPrice(String minPrice) {
        List<String> DataList = filterData.getListOfPrice();
        int index = DataList.indexOf(minPrice);
        List<String> finalList = new ArrayList<>(filterData.getListOfPrice().subList(index + 1, DataList.size()));
        if (!finalList.contains("Max")) {
            finalList.add(0, "Max");
        }
        return finalList;
    }

    /**
     * Collects the current selections under the same keys that setSelectedData reads. "status" and
     * "statustype" carry the same value. Prices are not included here.
     */
    public Bundle getFilterData() {
        Bundle mBundle = new Bundle();
        mBundle.putString("city", getSelectedCities());
        mBundle.putString("locality", getSelectedFilter(1));
        mBundle.putString("bhk", getSelectedFilter(2));
        mBundle.putString("status", getSelectedFilter(3));
        mBundle.putString("statustype", getSelectedFilter(3));
        return mBundle;
    }

    /**
     * Only the first selected city is returned, and "" when none is selected, so the city filter
     * acts as single-choice here.
     */
    public String getSelectedCities() {
        List<FilterDataModel> listFilterData = filterData.getListOfCities();
        String cityStr = "";
        for (FilterDataModel filterItem : listFilterData) {
            if (filterItem.isSelected()) {
                cityStr = filterItem.getFilterName();
                break;
            }
        }
        return cityStr;
    }

    /**
     * Flag 1 reads localities, 2 reads sizes and 3 reads statuses; any other flag reads an empty
     * list and gives "".
     */
    public String getSelectedFilter(int flag) {
        String selectedString = "";
        List<FilterDataModel> listFilterData = new ArrayList<>();
        if (flag == 1) {
            listFilterData = filterData.getListOfLocalities();
        } else if (flag == 2) {
            listFilterData = filterData.getListSize();
        } else if (flag == 3) {
            listFilterData = filterData.getListOfStatus();
        }

        if (listFilterData != null) {
            for (FilterDataModel filterItem : listFilterData) {
                if (filterItem.isSelected()) {
                    selectedString = selectedString + (filterItem.getFilterName() + ",");
                }
            }
        }
        // Removes the trailing comma. For example, selected items "1 BHK" and "2 BHK" build "1
        // BHK,2 BHK," and return "1 BHK,2 BHK".
        return selectedString.trim().length() > 0 ? selectedString.substring(0, selectedString.length() - 1) : selectedString;
    }

    /**
     * Selections only add marks; nothing here clears items that were already selected. The
     * locality key is left for populateLocalityFilter, since localities load in a later request.
     */
    public void setSelectedData(Bundle selectedData) {
        selectedFilterData = selectedData;
        if (selectedData.getString("city") != null && !selectedData.getString("city").equalsIgnoreCase("")) {
            setSelection(selectedData.getString("city"));
        }

        // "statustype" is used only when "status" is missing or empty.
        if (selectedData.getString("status") != null && !selectedData.getString("status").equalsIgnoreCase("")) {
            setSelectionForLocality(selectedData.getString("status"), 3);
        } else if (selectedData.getString("statustype") != null && !selectedData.getString("statustype").equalsIgnoreCase("")) {
            setSelectionForLocality(selectedData.getString("statustype"), 3);
        }

        if (selectedData.getString("bhk") != null && !selectedData.getString("bhk").equalsIgnoreCase("")) {
            setSelectionForLocality(selectedData.getString("bhk"), 2);
        }

        if (selectedData.getString("minPrice") != null && !selectedData.getString("minPrice").equalsIgnoreCase("")) {
            filterView.setMinPrice(selectedData.getString("minPrice"));
        }

        if (selectedData.getString("maxPrice") != null && !selectedData.getString("maxPrice").equalsIgnoreCase("")) {
            filterView.setMaxPrice(selectedData.getString("maxPrice"));
        }
    }

    /**
     * Despite its name, this serves localities, sizes and statuses, chosen by flag 1, 2 or 3 as in
     * getSelectedFilter.
     */
    private void setSelectionForLocality(String localities, int flag) {
        List<FilterDataModel> listFilterData = new ArrayList<>();
        switch (flag) {
            case 1:
                listFilterData = filterData.getListOfLocalities();
                break;
            case 2:
                listFilterData = filterData.getListSize();
                break;
            case 3:
                listFilterData = filterData.getListOfStatus();
                break;
        }
        // A comma-joined string, as built by getSelectedFilter, is split. Each part must equal a
        // trimmed item name apart from case, and the parts themselves are not trimmed.
        if (localities.contains(",")) {
            String[] mLocalities = localities.split(",");
            for (int i = 0; i < mLocalities.length; i++) {
                for (FilterDataModel filterItem : listFilterData) {
                    if (filterItem.getFilterName().trim().equalsIgnoreCase(mLocalities[i])) {
                        filterItem.setSelected(true);
                    }
                }
            }
        } else {
            for (FilterDataModel filterItem : listFilterData) {
                // A single status is matched by containment, so every status whose name appears
                // inside the string gets selected. For example, "Ready to move" would also select
                // a status named "Ready".
                if (flag == 3) {
                    if (localities.toLowerCase().contains(filterItem.getFilterName().toLowerCase())) {
                        filterItem.setSelected(true);
                    }
                } else {
                    if (filterItem.getFilterName().trim().equalsIgnoreCase(localities)) {
                        filterItem.setSelected(true);
                    }
                }
            }
        }
    }

    /**
     * Compares each item name, untrimmed, with the trimmed city, ignoring case. Every match is
     * selected.
     */
    private void setSelection(String city) {
        List<FilterDataModel> listFilterData = filterData.getListOfCities();
        for (FilterDataModel filterItem : listFilterData) {
            if (filterItem.getFilterName().equalsIgnoreCase(city.trim()))
                filterItem.setSelected(true);
        }
    }
}
