/*
 * Shows a two-pane filter screen, with filter groups in the left list and the values of the chosen
 * group in the right list. The groups are built from a server response and kept in the static
 * arryfilterList, so a later visit can reuse them. onCreate wires the views and listeners, then
 * getData either fetches the groups through getFilterData or reuses the cached list. Both paths
 * end in setFilterData, which picks the starting group and clicks it through onItemClick. Groups
 * that depend on other groups get their values from getDependentFilterData, keyed by the selected
 * parent ids. Apply writes the group selections back to matching entries of the static
 * arryProductListFilter and then opens a product list screen.
 */
package com.bridanix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.adapters.FilterDynamicListAdapter;
import com.bridanix.adapters.FilterListIconAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.models.ProductListFilterModel;
import com.bridanix.models.dynamicFilterModel.FilterDataModel;
import com.bridanix.models.dynamicFilterModel.FilterDependModel;
import com.bridanix.models.dynamicFilterModel.FilterModel;
import com.bridanix.models.dynamicFilterModel.FilterRequiredModel;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the item-click listener for both lists and the text watcher for the search box. Its
 * click-listener role is replaced by the lambdas in onCreate.
 */
public class FilterSelectionActivity extends BridaNixAppActivity implements AdapterView.OnItemClickListener, TextWatcher, View.OnClickListener {

    /**
     * Filter entries shared with the product list screens. Each has an id, a selected status and a
     * filterPosition. getFilterOpenStaus sets filterPosition to the index of the group that holds
     * the id. setFilterStatus skips entries whose position is -1 and copies selection in either
     * direction for the rest.
     */
    public static ArrayList<ProductListFilterModel> arryProductListFilter;
    /**
     * Filter groups in server order, static so the parsed groups outlive this activity. getData
     * reuses them when the list is non-empty and rebuilds them on the search page. Indices into
     * this list are what dependPosition, filterPosition and currentSelectedFilter hold.
     */
    public static ArrayList<FilterModel> arryfilterList;
    private Toolbar toolbar;
    private TextView txtApply, txtHeader, txtFilter;
    private ListView listFilterIcons, listFilterValues;
    private EditText editFilterAutosuggestion = null;
    private String title, strErrorMessage;
    private ArrayList<String> arryListTags;
    private FilterListIconAdapter iconsAdapter;
    private FilterDynamicListAdapter valuesAdapter;
    /**
     * Index into arryfilterList of the group whose values the right list shows.
     * shuffleSelectedToTop, both selection methods and onTextChanged read it, so it must be set
     * before they run.
     */
    public int currentSelectedFilter = 0;
    /**
     * Display mode passed to CommonUtilities.showErrorMessage. It starts at 3 and is replaced by
     * the showType of a failed dependent-filter response.
     */
    private int showType = 3;
    /**
     * Sent unchanged in the filter request; an intent extra, when present, replaces the default.
     */
    private String strLocationBased = AppConstants.CONSTANT_ZERO;
    private String isDestination = AppConstants.CONSTANT_ZERO;
    private String cityName;
    private LinearLayout linearFilterLayout;
    private CheckBox chkListFilter;
    /**
     * cityPosition is a 1-based group index read from the filter response and passed on by Apply.
     * strOpenId and strOpenText are the id and label of the single toggle shown beside
     * chkListFilter, taken from the response's "filter" array.
     */
    public static String cityPosition, strOpenId, strOpenText;
    /**
     * Set to true once a response carries a non-empty "filter" array and not cleared in this
     * class. Because it is static, onResume of a later instance shows the toggle before any
     * response arrives.
     */
    public static boolean isFilterListVisible;
    /**
     * A page equal to "searchpage" (case-insensitive) forces a fresh fetch. A non-blank
     * levelFromSrch replaces HomeActivity.level in the request, and level1Id is sent under the key
     * "filters".
     */
    public String level1Id = "", isCatSearch = "",
            levelFromSrch = "", page = ""; // page=searchpage


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        View rootView = findViewById(android.R.id.content);
        // Pads the content root by the status and navigation bar insets so the toolbar and lists
        // stay clear of the system bars. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (view, insetsCompat) -> {
            Insets bars = insetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insetsCompat;
        });

        setContentView(R.layout.activity_filters);
        initViews();
        initToolbar();
        setCustomTypeface();
        // getIntentData writes the header text, so initViews must run first. getData reads page
        // and levelFromSrch, so the intent data must be read before it.
        getIntentData();
        //Dont Change order here
        initObjects();
        setListener();
        getData();

        // Set after setListener, so this lambda replaces the activity as txtApply's click
        // listener. The same holds for the txtFilter and chkListFilter lambdas below, so onClick
        // is not reached from these views.
        txtApply.setOnClickListener(v -> {
            setFilterOpenStaus("1");
            // setFilterStatus(false) copies each group value's selection into the
            // arryProductListFilter entry with the same id and position, so the next screen sees
            // the choices made here. Entries without a position are left unchanged, and no entries
            // are added.
            setFilterStatus(false);
            Intent intent;
            // TravelProductListActivity's static flag picks the target list screen. It receives
            // the full title and, when known, cityPosition. This screen then finishes, so going
            // back does not return to it.
            if (TravelProductListActivity.isTravelProductList) {
                intent = new Intent(FilterSelectionActivity.this, TravelProductListActivity.class);
            } else {
                intent = new Intent(FilterSelectionActivity.this, ProductListActivity.class);
            }
            if (cityPosition != null) {
                intent.putExtra("cityPosition", cityPosition);
            }
            intent.putExtra("title", title);
            startActivity(intent);
            finish();
        });


        // Tapping the label toggles the checkbox. The state reaches arryProductListFilter only on
        // Apply.
        txtFilter.setOnClickListener(v -> chkListFilter.setChecked(!chkListFilter.isChecked()));
        // A CheckBox has already toggled itself when its click listener runs, so setting it to its
        // own state leaves it unchanged.
        chkListFilter.setOnClickListener(v -> chkListFilter.setChecked(chkListFilter.isChecked()));


    }


    private void setCustomTypeface() {
        txtHeader.setTypeface(customFontRegularOpen);
        txtApply.setTypeface(customFontRegularOpen);
        txtFilter.setTypeface(customFontRegularOpen);
        editFilterAutosuggestion.setTypeface(customFontRegularOpen);
    }

    /**
     * Runs only with a network connection. Without one, no request is sent and no adapter is set
     * on either list.
     */
    private void getData() {
        if (CommonUtilities.isNetworkConnection(this)) {
            // The search page always rebuilds the groups from the server and drops any cached
            // list. Both lists and Apply stay hidden until the response arrives.
            if (page != null && page.equalsIgnoreCase("searchpage")) {
                FilterSelectionActivity.arryfilterList = new ArrayList<>();
                setLoaderVisibility(1);
                findViewById(R.id.relativeRightList).setVisibility(View.GONE);
                findViewById(R.id.linearLeftList).setVisibility(View.GONE);
                txtApply.setVisibility(View.GONE);
                getFilterData();
            } else if (FilterSelectionActivity.arryfilterList == null || (FilterSelectionActivity.arryfilterList != null && FilterSelectionActivity.arryfilterList.size() == 0)) {
                if (FilterSelectionActivity.arryfilterList == null) {
                    FilterSelectionActivity.arryfilterList = new ArrayList<>();
                }
                setLoaderVisibility(1);
                findViewById(R.id.relativeRightList).setVisibility(View.GONE);
                findViewById(R.id.linearLeftList).setVisibility(View.GONE);
                txtApply.setVisibility(View.GONE);
                getFilterData();
            } else {
                // With cached groups no request is made. The toggle label is restored, the product
                // list statuses are pushed into the groups, and the lists are rebuilt from them.
                txtFilter.setText(strOpenText);
                setFilterStatus(true);
                setFilterData();
            }
        }
    }

    /**
     * Syncs selection between arryProductListFilter and the group values by id, for positioned
     * entries only. With isFromInit true the entry's status wins, and the group's tabCount moves
     * by one per change. With false, the group value's selection is copied into the entry.
     * Example: an entry with status true matches an unselected value in a group whose tabCount is
     * 2. With true the value becomes selected and the count becomes 3; with false the entry's
     * status turns false.
     */
    private void setFilterStatus(boolean isFromInit) {
        if (arryProductListFilter != null) {
            for (int i = 0; i < arryProductListFilter.size(); i++) {

                if (arryProductListFilter.get(i).getFilterPosition() != -1 && FilterSelectionActivity.arryfilterList != null &&
                        FilterSelectionActivity.arryfilterList.get(arryProductListFilter.get(i).getFilterPosition()).getArryFilterDataModel() != null) {
                    // Only the group named by filterPosition is searched, and the first value
                    // whose id matches (case-insensitive) ends the search.
                    for (int j = 0; j < FilterSelectionActivity.arryfilterList.get(arryProductListFilter.get(i).getFilterPosition()).getArryFilterDataModel().size(); j++) {
                        if (arryProductListFilter.get(i).getId().equalsIgnoreCase(FilterSelectionActivity.arryfilterList.get(arryProductListFilter.get(i).getFilterPosition()).getArryFilterDataModel().get(j).getFilterDataId())) {
                            // Entries that already agree are left alone, which keeps tabCount from
                            // counting a value twice.
                            if (arryProductListFilter.get(i).isStatus() != FilterSelectionActivity.arryfilterList.get(arryProductListFilter.get(i).getFilterPosition()).getArryFilterDataModel().get(j).isSelected()) {
                                if (isFromInit) {

                                    int tabCount = FilterSelectionActivity.arryfilterList.get(arryProductListFilter.get(i).getFilterPosition()).getTabCount();
                                    if (arryProductListFilter.get(i).isStatus()) {
                                        tabCount++;
                                    } else {
                                        tabCount--;
                                    }
                                    FilterSelectionActivity.arryfilterList.get(arryProductListFilter.get(i).getFilterPosition()).setTabCount(tabCount);
                                    FilterSelectionActivity.arryfilterList.get(arryProductListFilter.get(i).getFilterPosition()).getArryFilterDataModel().get(j).setSelected(arryProductListFilter.get(i).isStatus());
                                } else {
                                    arryProductListFilter.get(i).setStatus(FilterSelectionActivity.arryfilterList.get(arryProductListFilter.get(i).getFilterPosition()).getArryFilterDataModel().get(j).isSelected());
                                }

                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * With 0 both loaders are hidden. With 1, tablets (per the isTablet resource) show the inline
     * progress bar and other devices show the window loader. Any other value changes nothing.
     */
    private void setLoaderVisibility(int what) {
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);

        switch (what) {
            case 0:
                findViewById(R.id.linearProgressBarFilter).setVisibility(View.GONE);
                findViewById(R.id.filterWindowLoader).setVisibility(View.GONE);
                break;

            case 1:
                if (isTablet) {
                    findViewById(R.id.linearProgressBarFilter).setVisibility(View.VISIBLE);
                    findViewById(R.id.filterWindowLoader).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.linearProgressBarFilter).setVisibility(View.GONE);
                    findViewById(R.id.filterWindowLoader).setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The click listeners set here for txtApply, txtFilter and chkListFilter are replaced by the
     * lambdas that onCreate sets afterwards. The item-click and text listeners stay in force.
     */
    private void setListener() {
        listFilterIcons.setOnItemClickListener(this);
        listFilterValues.setOnItemClickListener(this);
        editFilterAutosuggestion.addTextChangedListener(this);
        txtApply.setOnClickListener(this);
        txtFilter.setOnClickListener(this);
        chkListFilter.setOnClickListener(this);
        // Each scroll listener keeps its own last first-visible index, starting at 0. It hides the
        // keyboard when that index grows, that is, when the list moves down; scrolling up leaves
        // the keyboard open.
        listFilterValues.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int mLastFirstVisibleItem;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                if (mLastFirstVisibleItem < firstVisibleItem) {
                    hidekeyBoard();
                }
                mLastFirstVisibleItem = firstVisibleItem;
            }
        });
        listFilterIcons.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int mLastFirstVisibleItem;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                if (mLastFirstVisibleItem < firstVisibleItem) {
                    hidekeyBoard();
                }
                mLastFirstVisibleItem = firstVisibleItem;
            }
        });

    }

    private void hidekeyBoard(){
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view attached to the window supplies the token; the search box is used here.
        imm.hideSoftInputFromWindow(editFilterAutosuggestion.getWindowToken(), 0);
    }

    /**
     * Apply and the header are looked up inside the toolbar, and the checkbox and its label inside
     * the linearFilter layout.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        txtApply = toolbar.findViewById(R.id.txtApply);
        txtHeader = toolbar.findViewById(R.id.txtHeader);
        listFilterIcons = findViewById(R.id.listFilterIcons);
        listFilterValues = findViewById(R.id.listFilterValues);
        editFilterAutosuggestion = findViewById(R.id.editFilterAutosuggestion);
        linearFilterLayout = findViewById(R.id.linearFilter);
        chkListFilter = linearFilterLayout.findViewById(R.id.chkListFilter);
        txtFilter = linearFilterLayout.findViewById(R.id.txtFilter);
    }

    public void initToolbar() {
        // Makes the toolbar the bar that getSupportActionBar returns, so the title and up-arrow
        // settings below apply to it. The arrow is handled in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.rar_back_icon);
    }

    private void initObjects() {
        CommonUtilities.setStatusBarColor(this, AppConstants.CONSTANT_STATUS_COLOR);
        //Dont Change the order here
        arryListTags = new ArrayList<>();
        CommonUtilities.createTag(arryListTags, 2, getClass().getSimpleName());

    }

    private void getIntentData() {
        // Each string extra is copied only when present, so absent extras keep the field defaults.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.getString("title") != null) {
                title = extras.getString("title");
                // A title longer than 22 characters shows as its first 21 plus "...". A
                // 30-character title therefore displays 24 characters, and a 22-character title
                // shows whole. The title field keeps the full text for Apply.
                if (title.length() > 22) {
                    txtHeader.setText(title.substring(0, 21) + "...");
                } else {
                    txtHeader.setText(title);
                }
            }
            if (extras.getString("isLocationBased") != null) {
                strLocationBased = extras.getString("isLocationBased");
            }
            if (extras.getString("isDestination") != null) {
                isDestination = extras.getString("isDestination");
            }
            if (extras.getString("selectedListFilter") != null) {
                isDestination = extras.getString("selectedListFilter");
            }
            if (extras.getString("cityName") != null) {
                cityName = extras.getString("cityName");
            }
            if (extras.getString("level1Id") != null) {
                level1Id = extras.getString("level1Id");
            }
            if (extras.getString("isCatSearch") != null) {
                isCatSearch = extras.getString("isCatSearch");
            }
            if (extras.getString("levelFromSrch") != null) {
                levelFromSrch = extras.getString("levelFromSrch");
            }
            if (extras.containsKey("page") && extras.getString("page") != null) {
                page = extras.getString("page");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag may come from an earlier instance's response. When it is set, the toggle is
        // shown and checked if the strOpenId entry is already selected, and the current instance's
        // response may set it up again later.
        if (isFilterListVisible) {
            linearFilterLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.filterSeperator).setVisibility(View.VISIBLE);
            setFilterOpenStaus(AppConstants.CONSTANT_ZERO);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The up arrow closes the screen without Apply, so arryProductListFilter is not updated.
        // The value selections stay on the static cached groups.
        if (i == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tracked by the tag list built in initObjects.
        CommonUtilities.cancelRequest(arryListTags);
    }

    /**
     * Posts the request JSON to getFilterValues. On success it appends one FilterModel per server
     * group to arryfilterList, then calls setFilterData. The groups come from parallel arrays
     * under results.filterParent, indexed by group k. The k-th object of results.filterValues
     * holds parallel "id" and "value" arrays for that group. A parse error is caught and logged,
     * leaving the groups parsed so far in the static list without showing them.
     */
    private void getFilterData() {
        JSONObject object = new JSONObject();
        try {
            // A non-blank level from search replaces HomeActivity.level.
            if(levelFromSrch.trim().length() >0){
                object.put("level", levelFromSrch);
            }else {
                object.put("level", HomeActivity.level);
            }

            object.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            object.put("networkType", CommonUtilities.getNetworkClass(FilterSelectionActivity.this));
            object.put("apiKey", WelcomeActivity.apiKey);
            object.put("latitude", HomeActivity.currentLatitude);
            object.put("longitude", HomeActivity.currentLongitude);
            object.put("isLocationBased", strLocationBased);
            object.put("isDestination", isDestination);
            object.put("isCatSearch", isCatSearch);
            object.put("filters", level1Id);
            BridanixService service = RetrofitInstance.getRetrofitInstance(FilterSelectionActivity.this).create(BridanixService.class);
            Call<JsonElement> call = service.getFilterValues(object.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        // The loader hides and the lists and Apply appear on any response,
                        // including one that is not a success. After onFailure they stay hidden.
                        setLoaderVisibility(0);
                        txtApply.setVisibility(View.VISIBLE);
                        findViewById(R.id.relativeRightList).setVisibility(View.VISIBLE);
                        findViewById(R.id.linearLeftList).setVisibility(View.VISIBLE);

                        if (response.body() != null) {
                            findViewById(R.id.linearProgressBarFilter).setVisibility(View.VISIBLE);
                            JSONObject obj = new JSONObject(response.body().toString());
                            // Only a success value of "1" builds groups. Any other value leaves
                            // both lists without adapters.
                            if (obj.getString("success") != null && obj.getString("success").equalsIgnoreCase("1")) {

                                if (obj.has("filter")) {
                                    JSONArray filterArray = obj.getJSONArray("filter");
                                    if (filterArray != null && filterArray.length() > 0) {
                                        // Index 0 of the "filter" array is the toggle's id, and
                                        // index 1 is its label.
                                        strOpenId = filterArray.getString(0);
                                        strOpenText = filterArray.getString(1);

                                        txtFilter.setText(filterArray.getString(1));
                                        linearFilterLayout.setVisibility(View.VISIBLE);
                                        findViewById(R.id.filterSeperator).setVisibility(View.VISIBLE);

                                        // Passing AppConstants.CONSTANT_ZERO takes the read
                                        // branch: the checkbox is checked when the strOpenId entry
                                        // is already selected.
                                        setFilterOpenStaus(AppConstants.CONSTANT_ZERO);
                                        isFilterListVisible = true;
                                    } else {
                                        linearFilterLayout.setVisibility(View.GONE);
                                    }

                                } else {
                                    linearFilterLayout.setVisibility(View.GONE);
                                }

                                // Stored before the groups are built, because the value loop below
                                // compares each group index with it.
                                cityPosition = obj.getString("cityPosition");
                                JSONObject filterObj = obj.getJSONObject("results");
                                if (filterObj != null) {
                                    findViewById(R.id.linearProgressBarFilter).setVisibility(View.GONE);
                                    JSONObject filterParentObj = filterObj.getJSONObject("filterParent");
                                    if (filterParentObj != null) {
                                        JSONArray filterArray = filterParentObj.getJSONArray("Filters");
                                        JSONArray filterTextArray = filterParentObj.getJSONArray("FiltersText");
                                        JSONArray filterSelectionArray = filterParentObj.getJSONArray("FiltersControlTypeM");
                                        JSONArray filterSearchArray = filterParentObj.getJSONArray("FilterSearchBox");
                                        JSONArray filterImageArray = filterParentObj.getJSONArray("image");
                                        JSONArray bindFilterNameArray = filterParentObj.getJSONArray("BindFilter");
                                        JSONArray filterParentChildArray = filterObj.getJSONArray("filterValues");
                                        JSONArray filterPreselectedArray = filterParentObj.getJSONArray("preSelected");

                                        if (filterArray != null) {
                                            // Every parallel array is read at index k, so each
                                            // needs at least as many entries as Filters.
                                            for (int k = 0; k < filterArray.length(); k++) {
                                                FilterModel model = new FilterModel();
                                                model.setFilterId(filterArray.getString(k));
                                                model.setFilterText(filterTextArray.getString(k));
                                                model.setFilterSelectionType(filterSelectionArray.getString(k));
                                                model.setIsSearch(filterSearchArray.getString(k));
                                                model.setFilterImg(filterImageArray.getString(k));
                                                model.setPreSelectedId(filterPreselectedArray.getString(k));

                                                if (filterParentChildArray != null) {
                                                    JSONObject objFilterParentChild = filterParentChildArray.getJSONObject(k);
                                                    // A filterValues object without "id", or with an
                                                    // empty id array, leaves the group's value list
                                                    // null. For a dependent group,
                                                    // getDependentFilterData fills the list later.
                                                    if (objFilterParentChild != null && objFilterParentChild.has("id")) {
                                                        JSONArray filterChildIdArray = objFilterParentChild.getJSONArray("id");
                                                        JSONArray filterChildValueArray = objFilterParentChild.getJSONArray("value");

                                                        if (filterChildIdArray != null && filterChildIdArray.length() > 0) {
                                                            ArrayList<FilterDataModel> filterChildModelArray = new ArrayList<>();
                                                            for (int m = 0; m < filterChildIdArray.length(); m++) {
                                                                FilterDataModel dataModel = new FilterDataModel();
                                                                dataModel.setFilterDataId(filterChildIdArray.getString(m));
                                                                dataModel.setFilterDataText(filterChildValueArray.getString(m));

                                                                // isPreselected decides placement: selected values
                                                                // go to the front of the group's list.
                                                                boolean isPreselected = false;

                                                                // A server preselected id takes precedence. Its saved
                                                                // entry, if any, still gets a filter position.
                                                                if (model.getPreSelectedId() != null && model.getPreSelectedId().trim().length() > 0 && dataModel.getFilterDataId().equalsIgnoreCase(model.getPreSelectedId())) {
                                                                    isPreselected = true;
                                                                    dataModel.setSelected(true);
                                                                    model.setTabCount(model.getTabCount() + 1);
                                                                    if (arryProductListFilter != null) {
                                                                        getFilterOpenStaus(dataModel.getFilterDataId(), k);
                                                                    }
                                                                } else if (arryProductListFilter != null && arryProductListFilter.size() > 0 && getFilterOpenStaus(filterChildIdArray.getString(m), k)) {
                                                                    isPreselected = true;
                                                                    dataModel.setSelected(true);
                                                                    model.setTabCount(model.getTabCount() + 1);
                                                                }

                                                                if (cityPosition != null && !cityPosition.equalsIgnoreCase("")) {
                                                                    // Converts the 1-based cityPosition to this group.
                                                                    // The city value is selected, and tabCount is raised
                                                                    // only when it was not already selected. A value
                                                                    // already counted by a preselect is not counted twice.
                                                                    if ((k + 1) == Integer.parseInt(cityPosition)) {
                                                                        if (cityName != null && !cityPosition.equalsIgnoreCase("")) {
                                                                            if (filterChildValueArray.getString(m).equalsIgnoreCase(cityName)) {
                                                                                isPreselected = true;

                                                                                int tabCount = model.getTabCount();
                                                                                if (!dataModel.isSelected()) {
                                                                                    tabCount++;
                                                                                    model.setTabCount(tabCount);
                                                                                }
                                                                                dataModel.setSelected(true);
                                                                            }
                                                                        }
                                                                    }

                                                                }


                                                                // Selected values are inserted at index 0, so
                                                                // several of them end up in reverse order. Values A,
                                                                // B and C with B and C selected give C, B, A.
                                                                // previousSelected 0 points a single-choice group at
                                                                // the front value.
                                                                if (isPreselected) {
                                                                    model.setPreviousSelected(0);
                                                                    filterChildModelArray.add(0, dataModel);
                                                                } else {
                                                                    filterChildModelArray.add(dataModel);
                                                                }
                                                            }
                                                            model.setArryFilterDataModel(filterChildModelArray);
                                                        }
                                                    }
                                                }


                                                if (bindFilterNameArray != null) {
                                                    // Each group's BindFilter object lists the ids of
                                                    // the groups it depends on, with a parallel
                                                    // "required" flag per id, and all of them go into
                                                    // one FilterDependModel. A group without "id" there
                                                    // keeps a null depend list and counts as
                                                    // independent.
                                                    JSONObject objDepend = bindFilterNameArray.getJSONObject(k);
                                                    if (objDepend != null && objDepend.has("id")) {
                                                        JSONArray dependIdArray = objDepend.getJSONArray("id");
                                                        JSONArray dependRequiredArray = objDepend.getJSONArray("required");
                                                        if (dependIdArray != null && dependIdArray.length() > 0) {
                                                            ArrayList<FilterDependModel> arryModelDepend = new ArrayList<>();
                                                            ArrayList<FilterRequiredModel> arryFilterRequiredModel = new ArrayList<>();
                                                            FilterDependModel modelFilterDepend = new FilterDependModel();

                                                            for (int n = 0; n < dependIdArray.length(); n++) {
                                                                FilterRequiredModel dataModel = new FilterRequiredModel();
                                                                dataModel.setDependId(dependIdArray.getString(n));
                                                                dataModel.setRequired(dependRequiredArray.getString(n));
                                                                arryFilterRequiredModel.add(dataModel);
                                                            }
                                                            modelFilterDepend.setFilterRequiredModel(arryFilterRequiredModel);
                                                            arryModelDepend.add(modelFilterDepend);
                                                            model.setArryDependFilter(arryModelDepend);
                                                        }
                                                    }
                                                }
                                                arryfilterList.add(model);
                                            }

                                            // Runs after all groups exist, so an id that points at
                                            // a later group also resolves. Each required id is
                                            // matched to a group index by trimmed,
                                            // case-insensitive filterId. The matched parent is
                                            // marked as having dependents, which makes onItemClick
                                            // clear this group when the parent's selection
                                            // changes.
                                            for (int k = 0; k < arryfilterList.size(); k++) {
                                                ArrayList<FilterDependModel> arryFilterDependModel = arryfilterList.get(k).getArryDependFilter();
                                                if (arryFilterDependModel != null) {
                                                    for (int l = 0; l < arryFilterDependModel.size(); l++) {
                                                        ArrayList<FilterRequiredModel> arryFilterRequired = arryFilterDependModel.get(l).getFilterRequiredModel();
                                                        // Every required entry of the depend model is
                                                        // resolved in order.
                                                        for (int r = 0; r < arryFilterRequired.size(); r++) {
                                                            String strRequiredId = arryFilterRequired.get(r).getDependId();

                                                            for (int g = 0; g < arryfilterList.size(); g++) {
                                                                if (arryfilterList.get(g).getFilterId().trim().equalsIgnoreCase(strRequiredId.trim())) {
                                                                    arryfilterList.get(g).setHasDependents(true);
                                                                    arryfilterList.get(k).getArryDependFilter().get(l).getFilterRequiredModel().get(r).setDependPosition(g);
                                                                    if (arryfilterList.get(g).getTabCount() > 0) {
                                                                        // Seeds the cached dependency key with each
                                                                        // parent's first value id, comma separated.
                                                                        // Selected values were put first, so this is a
                                                                        // selected one, and onItemClick can reuse the
                                                                        // loaded values while the parents' selection
                                                                        // stays the same.
                                                                        String strFirstId = arryfilterList.get(g).getArryFilterDataModel().get(0).getFilterDataId();
                                                                        String strDependResult = arryfilterList.get(k).getDependResult();
                                                                        arryfilterList.get(k).setDependResult(strDependResult != null && strDependResult.length() > 0 ? strDependResult + "," + strFirstId : strFirstId);
                                                                    }
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached only after every group is parsed; an
                                            // exception earlier skips it.
                                            setFilterData();
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // The lists and Apply stay hidden, and nothing sends the request again.
                    setLoaderVisibility(0);
                    Log.d("Filter Exception", t.getMessage());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the first arryProductListFilter entry with this id (case-insensitive), stores the
     * group index as its filterPosition and returns its status. Returns false when no entry
     * matches. Callers must check that arryProductListFilter is not null.
     */
    private boolean getFilterOpenStaus(String id, int position) {
        for (int i = 0; i < arryProductListFilter.size(); i++) {
            if (arryProductListFilter.get(i).getId().equalsIgnoreCase(id)) {
                arryProductListFilter.get(i).setFilterPosition(position);
                if (arryProductListFilter.get(i).isStatus()) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * A type equal to AppConstants.CONSTANT_ZERO only reads: the checkbox is checked when the
     * strOpenId entry is selected and is never unchecked here. Any other type writes the checkbox
     * state into that entry. Nothing happens without entries or without a non-blank strOpenId, and
     * no entry is added when the id is missing.
     */
    private void setFilterOpenStaus(String type) {
        if (arryProductListFilter != null && arryProductListFilter.size() > 0) {
            if (strOpenId != null && strOpenId.trim().length() > 0) {
                if (type != null && type.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                    for (int k = 0; k < arryProductListFilter.size(); k++) {
                        if (arryProductListFilter.get(k).isStatus() && arryProductListFilter.get(k).getId().equalsIgnoreCase(strOpenId)) {
                            chkListFilter.setChecked(true);
                            break;
                        }
                    }
                } else {
                    for (int k = 0; k < arryProductListFilter.size(); k++) {
                        if (arryProductListFilter.get(k).getId().equalsIgnoreCase(strOpenId)) {
                            arryProductListFilter.get(k).setStatus(chkListFilter.isChecked());
                            break;
                        }
                    }
                }
            }
        }

    }

    /**
     * Builds both adapters from arryfilterList and picks the starting group. By default this is
     * the first group without dependencies. If every group has dependencies, the previous
     * currentSelectedFilter stays, and cityPosition overrides either choice.
     */
    private void setFilterData() {
        valuesAdapter = new FilterDynamicListAdapter(FilterSelectionActivity.this);
        for (int i = 0; i < arryfilterList.size(); i++) {
            if (arryfilterList.get(i).getArryDependFilter() == null) {
                currentSelectedFilter = i;
                break;
            }
        }

        // Example: cityPosition "3" points at index 2. If group 2 depends on others, the choice
        // steps back to group 1. It returns to group 2 only if group 1 already has a selected
        // value, so the earlier group opens while it has no choice yet.
        if (cityPosition != null && !cityPosition.equalsIgnoreCase("")) {
            currentSelectedFilter = Integer.parseInt(cityPosition) - 1;
            if (arryfilterList.get(currentSelectedFilter).getArryDependFilter() != null) {
                currentSelectedFilter = currentSelectedFilter - 1;

                for (int k = 0; k < arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().size(); k++) {
                    if (arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().get(k).isSelected()) {
                        currentSelectedFilter = currentSelectedFilter + 1;
                        break;
                    }
                }
            }
        }
        // An index past the end falls back to group 0 for the value list. The icon list still
        // receives currentSelectedFilter.
        if (currentSelectedFilter < arryfilterList.size()) {
            shuffleSelectedToTop(arryfilterList.get(currentSelectedFilter).getArryFilterDataModel());
            valuesAdapter.setArryListFilter(arryfilterList.get(currentSelectedFilter).getArryFilterDataModel());
        } else {
            shuffleSelectedToTop(arryfilterList.get(0).getArryFilterDataModel());
            valuesAdapter.setArryListFilter(arryfilterList.get(0).getArryFilterDataModel());
        }
        listFilterValues.setAdapter(valuesAdapter);

        iconsAdapter = new FilterListIconAdapter(FilterSelectionActivity.this);
        iconsAdapter.setCurrentItem(currentSelectedFilter);

        listFilterIcons.setAdapter(iconsAdapter);
        // performItemClick runs onItemClick for the icon list, so the starting group takes the
        // same path as a tap, including the dependency check and fetch. getChildAt can give null
        // right after setAdapter because no rows are laid out yet. The icon branch of onItemClick
        // does not read the view.
        View firstListItem = listFilterIcons.getChildAt(currentSelectedFilter);
        listFilterIcons.performItemClick(firstListItem, currentSelectedFilter, listFilterIcons.getItemIdAtPosition(currentSelectedFilter));

        // Shows or hides the search box for the starting group.
        setSuggestion(currentSelectedFilter);
    }

    /**
     * Collections.sort is stable, so selected values move to the front and each side keeps its
     * order: A, B(sel), C, D(sel) becomes B, D, A, C. It then resets previousSelected to 0 on the
     * group at currentSelectedFilter when that group is single-choice, which is not necessarily
     * the list passed in. Callers therefore set currentSelectedFilter first.
     */
    private void shuffleSelectedToTop(ArrayList<FilterDataModel> arryFilterModel) {
        Collections.sort(arryFilterModel,
                (s1, s2) -> {
                    if (s1.isSelected() && s2.isSelected()) {
                        return 0;
                    } else if (s1.isSelected()) {
                        return -1;
                    } else if (s2.isSelected()) {
                        return 1;
                    }
                    return 0;
                }
        );

        if (arryfilterList.get(currentSelectedFilter).getFilterSelectionType().equalsIgnoreCase("1")) {
            arryfilterList.get(currentSelectedFilter).setPreviousSelected(0);
        }
    }

    /**
     * Switches the right list to the group at position, but only when that group has values.
     * Otherwise the call does nothing, not even moving the icon highlight.
     */
    public void notifyDataChange(int position) {
        if (arryfilterList.get(position).getArryFilterDataModel() != null && arryfilterList.get(position).getArryFilterDataModel().size() > 0) {
            // The search is cleared before currentSelectedFilter changes, so if the watcher fires
            // it filters the old group. The adapter list set just below replaces that result.
            editFilterAutosuggestion.setText("");

            // Set before shuffleSelectedToTop, which reads currentSelectedFilter.
            currentSelectedFilter = position;
            shuffleSelectedToTop(arryfilterList.get(position).getArryFilterDataModel());
            valuesAdapter.setArryListFilter(arryfilterList.get(position).getArryFilterDataModel());

            valuesAdapter.notifyDataSetChanged();
            iconsAdapter.setCurrentItem(position);
            iconsAdapter.notifyDataSetChanged();
            listFilterValues.setVisibility(View.VISIBLE);
            findViewById(R.id.txtNoResult).setVisibility(View.GONE);
            setSuggestion(position);
        }
    }

    /**
     * Serves both lists. A tap in the icon list opens a group, and a tap in the value list toggles
     * a value of the current group.
     */
    @Override
    public void onItemClick(AdapterView<?> p, View v, int position, long id) {
        if (p.getId() == R.id.listFilterIcons) {
            if (arryfilterList.get(position).getArryDependFilter() == null) {
                notifyDataChange(position);
            } else {
                // For a dependent group, every parent in its depend list is checked in order, and
                // a required parent with no selection stops with a prompt. Each parent's selected
                // ids are joined in depend order. Parent A with 5 and 7 selected and parent B with
                // 9 give "5,7,9". A non-required parent without a selection adds nothing.
                StringBuilder idBuilder = new StringBuilder();
                for (int k = 0; k < arryfilterList.get(position).getArryDependFilter().size(); k++) {
                    ArrayList<FilterRequiredModel> arryRequired = arryfilterList.get(position).getArryDependFilter().get(k).getFilterRequiredModel();
                    for (int r = 0; r < arryRequired.size(); r++) {
                        int dependPosition = arryRequired.get(r).getDependPosition();
                        if (arryRequired.get(r).getRequired().equalsIgnoreCase("1") && arryfilterList.get(dependPosition).getTabCount() == 0) {
                            CommonUtilities.customMessage(getBaseContext(), "Please select " + arryfilterList.get(dependPosition).getFilterText());
                            return;
                        }
                        int tabCount = arryfilterList.get(dependPosition).getTabCount();
                        if (tabCount > 0) {
                            if (idBuilder.length() == 0) {
                                idBuilder.append(getCommaSeperated(arryfilterList.get(dependPosition).getArryFilterDataModel(), tabCount));
                            } else {
                                idBuilder.append("," + getCommaSeperated(arryfilterList.get(dependPosition).getArryFilterDataModel(), tabCount));
                            }
                        }
                    }
                }

                // If the joined ids equal the key cached in dependResult, the values already
                // loaded for that key are reused without a request. An empty but non-null list
                // fails the size test and is fetched again, which is the state a parent change
                // leaves behind.
                if (arryfilterList.get(position).getDependResult() != null && arryfilterList.get(position).getDependResult().trim().length() > 0 && idBuilder.toString().equalsIgnoreCase(arryfilterList.get(position).getDependResult()) && (arryfilterList.get(position).getArryFilterDataModel() == null || arryfilterList.get(position).getArryFilterDataModel().size() != 0)) {
                    if (arryfilterList.get(position).getArryFilterDataModel() != null && arryfilterList.get(position).getArryFilterDataModel().size() > 0) {
                        notifyDataChange(position);
                    } else {
                        // Reached only when the key matches and the group has no value list at
                        // all. The count is reset, notifyDataChange does nothing for the null
                        // list, and the last error is shown in txtNoResult using showType and
                        // strErrorMessage.
                        if (arryfilterList.get(position).getArryFilterDataModel() != null) {
                            arryfilterList.get(position).getArryFilterDataModel().clear();
                        }
                        arryfilterList.get(position).setTabCount(0);
                        notifyDataChange(position);
                        editFilterAutosuggestion.setVisibility(View.GONE);
                        CommonUtilities.showErrorMessage(showType, strErrorMessage, this, (TextView) findViewById(R.id.txtNoResult));
                    }
                } else {
                    // A new key, or an emptied list, sends a request for the group's values.
                    getDependentFilterData(idBuilder.toString(), position);
                }
            }
        } else {
            // Selection type "1" allows one value at a time; any other type allows several.
            if (arryfilterList.get(currentSelectedFilter).getFilterSelectionType().equalsIgnoreCase("1")) {
                setSingleSelection(v, position);
            } else {
                setMultipleSelection(v, position);
            }
            // A change in a parent group clears every group that lists it as a dependency. Their
            // values and counts are wiped and the icons are redrawn, so a dependent does not keep
            // values fetched for the previous parent choice. dependResult is left as is, and the
            // emptied list makes the next open fetch again.
            if (arryfilterList.get(currentSelectedFilter).isHasDependents()) {
                for (int g = 0; g < arryfilterList.size(); g++) {
                    ArrayList<FilterDependModel> arryFilterDependModel = arryfilterList.get(g).getArryDependFilter();
                    if (arryFilterDependModel != null && arryFilterDependModel.size() > 0) {
                        for (int h = 0; h < arryFilterDependModel.size(); h++) {
                            ArrayList<FilterRequiredModel> arryFilterRequiredModel = arryFilterDependModel.get(h).getFilterRequiredModel();
                            if (arryFilterRequiredModel != null && arryFilterRequiredModel.size() > 0) {
                                for (int l = 0; l < arryFilterRequiredModel.size(); l++) {
                                    if (currentSelectedFilter == arryFilterRequiredModel.get(l).getDependPosition()) {
                                        arryfilterList.get(g).setTabCount(0);
                                        if (arryfilterList.get(g).getArryFilterDataModel() != null) {
                                            arryfilterList.get(g).getArryFilterDataModel().clear();
                                        }
                                        iconsAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the values of the group at position for the joined parent ids, sent as dependId,
     * with the group's filterId as expectedValueId. Before the call the group is highlighted and
     * made current, its old values are cleared, and the value list and search box are hidden. Any
     * failure therefore leaves the group empty.
     */
    private void getDependentFilterData(String idBuilder, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            // This request uses HomeActivity.level even on the search page.
            jsonObject.put("level", HomeActivity.level);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            jsonObject.put("userId", CommonUtilities.getStringFromPref(getBaseContext(), "mUserId"));
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("dependId", idBuilder);
            jsonObject.put("expectedValueId", arryfilterList.get(position).getFilterId());

            iconsAdapter.setCurrentItem(position);
            iconsAdapter.notifyDataSetChanged();
            currentSelectedFilter = position;
            findViewById(R.id.linearProgress).setVisibility(View.VISIBLE);
            listFilterValues.setVisibility(View.GONE);
            editFilterAutosuggestion.setVisibility(View.GONE);
            if (arryfilterList.get(position).getArryFilterDataModel() != null && arryfilterList.get(position).getArryFilterDataModel().size() > 0) {
                arryfilterList.get(position).getArryFilterDataModel().clear();
            }
            BridanixService service = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class);
            Call<JsonElement> call = service.getDependentFilterValues(jsonObject.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {

                        // The key is stored for any response. A later tap with the same parent ids
                        // takes onItemClick's shortcut only when values are present.
                        arryfilterList.get(position).setDependResult(idBuilder);
                        findViewById(R.id.linearProgress).setVisibility(View.GONE);
                        if (response.body() != null) {

                            JSONObject mJsonObj = new JSONObject(response.body().toString());
                            if (mJsonObj.getString("success") != null) {

                                if (mJsonObj.getString("success").equalsIgnoreCase("1")) {
                                    JSONObject objFilterValues = mJsonObj.getJSONObject("filterValues");

                                    JSONArray arryIds = objFilterValues.getJSONArray("id");
                                    JSONArray arryValues = objFilterValues.getJSONArray("value");

                                    // New values arrive unselected. With an empty id array the
                                    // list stays cleared, notifyDataChange does nothing, and the
                                    // value list remains hidden.
                                    if (arryIds != null && arryIds.length() > 0) {
                                        ArrayList<FilterDataModel> arryFilterDataModel = new ArrayList<>();
                                        for (int k = 0; k < arryIds.length(); k++) {
                                            FilterDataModel dataModel = new FilterDataModel();
                                            dataModel.setFilterDataId(arryIds.getString(k));
                                            dataModel.setFilterDataText(arryValues.getString(k));
                                            arryFilterDataModel.add(dataModel);
                                        }
                                        arryfilterList.get(position).setArryFilterDataModel(arryFilterDataModel);
                                    }
                                    notifyDataChange(position);

                                } else {
                                    // A failure response carries showType and errorMessage. The
                                    // message goes to txtNoResult, the group count is reset, its
                                    // values are cleared, and the value list stays hidden.
                                    if (mJsonObj.getString("showType") != null && mJsonObj.getString("errorMessage") != null) {
                                        showType = Integer.parseInt(mJsonObj.getString("showType"));
                                        strErrorMessage = mJsonObj.getString("errorMessage");

                                        CommonUtilities.showErrorMessage(showType, strErrorMessage, FilterSelectionActivity.this, (TextView) findViewById(R.id.txtNoResult));
                                        arryfilterList.get(position).setTabCount(0);

                                        if (arryfilterList.get(position).getArryFilterDataModel() != null && arryfilterList.get(position).getArryFilterDataModel().size() > 0) {
                                            arryfilterList.get(position).getArryFilterDataModel().clear();
                                        }
                                    }

                                }
                            }
                        } else {
                            CommonUtilities.customMessage(getBaseContext(), "Something went wrong");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // Only the spinner is hidden; the value list and search box stay hidden.
                    // dependResult keeps its old key, and the group's list is unchanged, so the
                    // next tap on the group requests again.
                    findViewById(R.id.linearProgress).setVisibility(View.GONE);
                    Log.d("Filter Exception", t.getMessage());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the ids of selected values in list order, comma separated, and stops once maxCount
     * have been found. With [5 sel, 6, 7 sel, 8 sel] and maxCount 2 the result is "5,7". A
     * maxCount of 0 gives an empty string. onItemClick passes the parent's tabCount, so a count
     * lower than the real selections drops the later ids.
     */
    private String getCommaSeperated(ArrayList<FilterDataModel> arryFilterDataModel, int maxCount) {
        int count = 0;
        StringBuilder idBuilder = new StringBuilder();
        for (int k = 0; k < arryFilterDataModel.size(); k++) {
            if (count == maxCount) {
                break;
            }
            if (arryFilterDataModel.get(k).isSelected()) {
                count++;
                if (idBuilder.length() == 0) {
                    idBuilder.append(arryFilterDataModel.get(k).getFilterDataId());
                } else {
                    idBuilder.append("," + arryFilterDataModel.get(k).getFilterDataId());
                }
            }
        }
        return idBuilder.toString();
    }

    /**
     * Single choice. The tapped row is matched in the group list by its displayed text
     * (case-insensitive, first match), because with a search filter the row position belongs to
     * the filtered copy. previousSelected holds the index of the last chosen value, or -1, and
     * choosing a new value deselects it. tabCount ends as 1 or 0.
     */
    private void setSingleSelection(View v, int position) {
        if (arryfilterList.get(currentSelectedFilter).getArryFilterDataModel() != null) {
            CheckBox chkFilter = v.findViewById(R.id.chkFilter);
            TextView txtValues = v.findViewById(R.id.txtFilter);
            String strTxtValues = txtValues.getText().toString();

            for (int k = 0; k < arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().size(); k++) {
                if (arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().get(k).getFilterDataText().equalsIgnoreCase(strTxtValues)) {
                    arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().get(k).setSelected(!arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().get(k).isSelected());

                    // Example: Paris is selected at index 0 with previousSelected 0, and Rome is
                    // at index 1. Tapping Rome with no search text selects index 1, points the
                    // adapter back at the group list, deselects index 0 and stores 1.
                    int previousPosition = arryfilterList.get(currentSelectedFilter).getPreviousSelected();

                    if (arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().get(k).isSelected()) {
                        if (previousPosition != -1) {
                            // With search text the adapter holds copies, so setSearchSelection
                            // mirrors the change into them. Without search text the adapter is
                            // pointed back at the group list itself.
                            if (editFilterAutosuggestion.getText().toString().trim().length() > 0) {
                                setSearchSelection(strTxtValues, previousPosition);
                            } else {
                                valuesAdapter.setArryListFilter(arryfilterList.get(currentSelectedFilter).getArryFilterDataModel());
                            }
                            if (k != previousPosition) {
                                arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().get(previousPosition).setSelected(false);
                            }
                            valuesAdapter.notifyDataSetChanged();
                        } else {
                            // With no previous value and search text present, only the tapped copy
                            // row is toggled to match.
                            if (editFilterAutosuggestion.getText().toString().trim().length() > 0) {
                                valuesAdapter.getArryListFilter().get(position).setSelected(!valuesAdapter.getArryListFilter().get(position).isSelected());
                                valuesAdapter.notifyDataSetChanged();
                            }
                        }
                        arryfilterList.get(currentSelectedFilter).setPreviousSelected(k);
                    } else {
                        if (editFilterAutosuggestion.getText().toString().trim().length() > 0) {
                            if (previousPosition != -1) {
                                setSearchSelection(strTxtValues, previousPosition);
                                valuesAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    chkFilter.setChecked(arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().get(k).isSelected());
                    if (arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().get(k).isSelected()) {
                        arryfilterList.get(currentSelectedFilter).setTabCount(1);
                    } else {
                        arryfilterList.get(currentSelectedFilter).setTabCount(0);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Mirrors a single-choice change into the filtered copies held by the adapter, which are
     * separate objects from the group values. The copy with the tapped text is toggled, and the
     * walk stops there when the tapped value is the previous one itself. Any copy whose text
     * matches the previous value is deselected, along with that group value.
     */
    private void setSearchSelection(String text, int position) {
        ArrayList<FilterDataModel> arryDataModel = valuesAdapter.getArryListFilter();
        for (int k = 0; k < arryDataModel.size(); k++) {
            if (arryDataModel.get(k).getFilterDataText().equalsIgnoreCase(text)) {
                arryDataModel.get(k).setSelected(!arryDataModel.get(k).isSelected());
                if (text.equalsIgnoreCase(arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().get(position).getFilterDataText())) {
                    break;
                }
            }
            if (arryDataModel.get(k).getFilterDataText().equalsIgnoreCase(arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().get(position).getFilterDataText())) {
                arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().get(position).setSelected(false);
                arryDataModel.get(k).setSelected(false);
            }
        }
        valuesAdapter.setArryListFilter(arryDataModel);
    }

    /**
     * Multiple choice: with search text, position is a position in the filtered copy, so the value is
     * found in the group list by text. Without search text, position indexes the group list directly.
     * tabCount moves by one per toggle, so it counts the selected values.
     */
    private void setMultipleSelection(View v, int position) {
        if (arryfilterList.get(currentSelectedFilter).getArryFilterDataModel() != null) {
            CheckBox chkFilter = v.findViewById(R.id.chkFilter);
            TextView txtValues = v.findViewById(R.id.txtFilter);
            String strTxtValues = txtValues.getText().toString();
            int arryIndexPosition = position;

            // With search text, only the group value and the row's checkbox change. The filtered
            // copy keeps its old flag until the filter runs again.
            if (editFilterAutosuggestion.getText().toString().trim().length() > 0) {
                for (int k = 0; k < arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().size(); k++) {
                    if (arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().get(k).getFilterDataText().equalsIgnoreCase(strTxtValues)) {
                        arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().get(k).setSelected(!arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().get(k).isSelected());
                        chkFilter.setChecked(arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().get(k).isSelected());
                        arryIndexPosition = k;
                        break;
                    }
                }
            } else {
                arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().get(position).setSelected(!arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().get(position).isSelected());
                chkFilter.setChecked(arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().get(position).isSelected());
            }

            // Example: with two values selected, tabCount is 2. Selecting a third gives 3, and
            // deselecting one gives 1.
            int tabCount = arryfilterList.get(currentSelectedFilter).getTabCount();
            if (arryfilterList.get(currentSelectedFilter).getArryFilterDataModel().get(arryIndexPosition).isSelected()) {
                tabCount++;
            } else {
                tabCount--;
            }
            arryfilterList.get(currentSelectedFilter).setTabCount(tabCount);
        }
    }

    /**
     * isSearch "1" shows the search box with a hint built from the group text. Any other value
     * hides it, and null leaves it as it was.
     */
    private void setSuggestion(int position) {
        if (arryfilterList.get(position).getIsSearch() != null) {
            if (arryfilterList.get(position).getIsSearch().equalsIgnoreCase("1")) {
                editFilterAutosuggestion.setVisibility(View.VISIBLE);
                editFilterAutosuggestion.setHint("Select " + arryfilterList.get(position).getFilterText());
            } else {
                editFilterAutosuggestion.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each edit refilters the current group's values. Empty text points the adapter back at
        // the group list itself.
        filterArrayListData(arryfilterList.get(currentSelectedFilter).getArryFilterDataModel(), s.toString());
    }

    /**
     * Prefix matches are found case-insensitively through upper case and inserted at the front,
     * and other substring matches are appended, so prefix matches come out in reverse order. For
     * "par" over Paris, Parma and Lyon-Paris the result is Parma, Paris, Lyon-Paris. Matches are
     * new objects carrying the text, id and selection, and values with null text are skipped.
     */
    private void filterArrayListData(ArrayList<FilterDataModel> arryModel, String text) {
        ArrayList<FilterDataModel> arryFilterModel = new ArrayList<>();
        if (text.length() > 0) {
            for (int k = 0; k < arryModel.size(); k++) {
                if (arryModel.get(k).getFilterDataText() != null) {
                    if (arryModel.get(k).getFilterDataText().toUpperCase().startsWith(text.toString().toUpperCase())) {
                        FilterDataModel dataModel = new FilterDataModel();
                        dataModel.setFilterDataText(arryModel.get(k).getFilterDataText());
                        dataModel.setFilterDataId(arryModel.get(k).getFilterDataId());
                        dataModel.setSelected(arryModel.get(k).isSelected());
                        arryFilterModel.add(0, dataModel);
                    } else if (arryModel.get(k).getFilterDataText().toUpperCase().contains(text.toString().toUpperCase())) {
                        FilterDataModel dataModel = new FilterDataModel();
                        dataModel.setFilterDataText(arryModel.get(k).getFilterDataText());
                        dataModel.setFilterDataId(arryModel.get(k).getFilterDataId());
                        dataModel.setSelected(arryModel.get(k).isSelected());

                        arryFilterModel.add(dataModel);
                    }
                }
            }
            valuesAdapter.setArryListFilter(arryFilterModel);

        } else {
            valuesAdapter.setArryListFilter(arryModel);
        }
        valuesAdapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Registered for txtApply, txtFilter and chkListFilter in setListener, but the lambdas set
     * later in onCreate replace it for all three views.
     */
    @Override
    public void onClick(View view) {


    }
}
