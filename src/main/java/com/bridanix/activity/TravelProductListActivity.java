/*
 * Shows a travel listing whose tabs come from the server, one pager page for each tab. onCreate
 * reads the extras, builds the filter string from FilterSelectionActivity's static list, and then
 * requests the tabs. loadTabs parses the reply into arryListTabs, and initTabs builds the pager
 * from that list. A later selection on the filter screen arrives through onNewIntent, which
 * re-reads the extras, rebuilds strFinalFilter and reloads the pages whose views exist. The screen
 * shares state with other screens through statics: HomeActivity.level, the isTravelProductList
 * flag and the filter lists that onDestroy clears.
 */
package com.bridanix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bridanix.R;
import com.bridanix.adapters.ProductListPagerAdapter;
import com.bridanix.async.TabAsync;
import com.bridanix.constants.AppConstants;
import com.bridanix.databinding.TravelProductListBinding;
import com.bridanix.fragment.ProductListFragment;
import com.bridanix.models.dynamicFilterModel.FilterDataModel;
import com.bridanix.models.dynamicFilterModel.FilterModel;
import com.bridanix.models.productListModel.TabsModel;
import com.bridanix.utility.CommonUtilities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Travel product listing: the listing's server tabs in a pager, one ProductListFragment a tab,
 * with the sort and filter entry points. The static flag tells FilterSelectionActivity and the
 * read-all screen that the travel list is in use; TravelMainActivity clears it.
 */
public class TravelProductListActivity extends BridaNixAppActivity implements ProductListFragment.ProductListListener {

    /**
     * Set to true in onCreate; nothing in this class resets it, not even onDestroy.
     */
    public static boolean isTravelProductList = false;
    /**
     * level starts as HomeActivity.level and the "level1" extra overrides it. cityName is filled
     * from the tab reply. isDestination goes both into the tab request and to the filter screen.
     */
    public String level, title = "", cityName = "", isDestination = AppConstants.CONSTANT_ZERO;
    /**
     * Rebuilt from nothing on each applyFilter; it stays empty when no filter id is selected.
     */
    public StringBuilder strFinalFilter = new StringBuilder();
    /**
     * strLocationBased and layoutType come from the tab reply and are passed to the pager adapter.
     * currentFragment is the tab name to preselect.
     */
    private String strLocationBased = AppConstants.CONSTANT_ZERO, layoutType = "", currentFragment;
    /**
     * Cleared and refilled by loadTabs. Its indices match the pager pages, which applyFilter and
     * the sort dialog both rely on.
     */
    private final ArrayList<TabsModel> arryListTabs = new ArrayList<TabsModel>();
    private TravelProductListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TravelProductListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        isTravelProductList = true;
        // Default taken before getIntentData, which may replace it with the "level1" extra.
        level = HomeActivity.level;
        // Must run before setTitle, because the title comes from the extras.
        getIntentData();
        setTitle(title);
        // A list restarted by the filter screen picks up the selection made there.
        applyFilter();
        // Runs after applyFilter, so on this first call the pager has no adapter yet and
        // applyFilter only builds the string.
        getTabs();
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras every field keeps its default. Each extra below overrides only when
        // present, so an onNewIntent carrying fewer extras keeps the earlier values.
        if (bundle == null)
            return;
        if (bundle.getString("level1") != null) {
            level = bundle.getString("level1");
            // Written back to HomeActivity.level so that the static matches this listing.
            HomeActivity.level = level;
        }
        if (bundle.getString("title") != null)
            title = bundle.getString("title");
        if (bundle.getString("isDestination") != null)
            isDestination = bundle.getString("isDestination");
        if (bundle.getString("fragment") != null)
            currentFragment = bundle.getString("fragment");
    }

    /**
     * Asks dynamic_Tabs for the listing's tabs; the request JSON travels as the data parameter.
     */
    private void getTabs() {
        // When offline nothing is requested, no tabs are built and no message is shown here.
        if (!CommonUtilities.isNetworkConnection(this))
            return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("level", level);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(this));
            jsonObject.put("userId", CommonUtilities.getStringFromPref(this, "mUserId"));
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("latitude", HomeActivity.currentLatitude);
            jsonObject.put("longitude", HomeActivity.currentLongitude);
            jsonObject.put("isDestination", isDestination);
            // The tab request always sends an empty filter; strFinalFilter is not part of it.
            jsonObject.put("filters", "");
            jsonObject.put("isCatSearch", AppConstants.CONSTANT_ZERO);
        } catch (JSONException e) {
            // If a put fails, the request is still sent with the keys added before it.
            e.printStackTrace();
        }
        // The reply is delivered to loadTabs. Uri.encode percent-encodes the JSON so it fits in
        // the query string.
        new TabAsync(this, this::loadTabs).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                getString(R.string.mshost) + "/android/dynamic_Filter.asmx/dynamic_Tabs?data=" + Uri.encode(jsonObject.toString()));
    }

    /**
     * The first entry of "result" is skipped; each other entry is [type, tab name, filter flag].
     */
    private void loadTabs(String response) {
        try {
            JSONObject jTabsObject = new JSONObject(response);
            // Any success value other than "1" shows the server's error with its showType and
            // builds no tabs.
            if (!jTabsObject.getString("success").equalsIgnoreCase("1")) {
                CommonUtilities.showErrorMessage(jTabsObject.optInt("showType"), jTabsObject.optString("errorMessage"), this, null);
                return;
            }
            // getString throws when the key is missing, which jumps to the catch block, so
            // initTabs never runs.
            strLocationBased = jTabsObject.getString("isLocationBased");
            layoutType = jTabsObject.getString("type");
            cityName = jTabsObject.optString("cityName");
            JSONArray jTabs = jTabsObject.getJSONArray("result");
            // Cleared first so that a repeated reply does not duplicate the tabs.
            arryListTabs.clear();
            // Starts at 1; for example, a result of 4 entries gives 3 tabs at indices 0 to 2.
            for (int i = 1; i < jTabs.length(); i++) {
                JSONArray jTab = jTabs.getJSONArray(i);
                TabsModel tabsModel = new TabsModel();
                tabsModel.setType(jTab.getString(0));
                tabsModel.setTabName(jTab.getString(1));
                tabsModel.setIsFilterVisible(jTab.getString(2));
                arryListTabs.add(tabsModel);
            }
            // Reached only when every entry parsed. One malformed entry aborts the loop, leaving
            // the pager as it was.
            initTabs();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every tab's page stays alive; the tab named by the "fragment" extra is preselected.
     */
    private void initTabs() {
        ViewPager pager = binding.travelProductListPager;
        pager.setAdapter(new ProductListPagerAdapter(getSupportFragmentManager(), arryListTabs, strLocationBased, null, layoutType));
        // A limit equal to the tab count keeps every page alive, so applyFilter can reach each
        // one. Math.max keeps the limit at 1 when the reply has no tabs.
        pager.setOffscreenPageLimit(Math.max(1, arryListTabs.size()));
        for (int i = 0; i < arryListTabs.size(); i++) {
            // equalsIgnoreCase(null) is false, so without a "fragment" extra the pager stays on
            // the first page; if several names match, the last one wins.
            if (arryListTabs.get(i).getTabName().equalsIgnoreCase(currentFragment))
                pager.setCurrentItem(i);
        }
        binding.travelProductListTabs.setViewPager(pager);
        // Three tabs or fewer stretch to fill the strip's width; with more, the strip keeps its
        // default layout.
        binding.travelProductListTabs.setShouldExpand(arryListTabs.size() <= 3);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that getIntentData and any later getIntent call see the new extras.
        setIntent(intent);
        getIntentData();
        applyFilter();
    }

    /**
     * Joins the selected filter ids, "," within a group and "|" between groups (e.g. "3,7|12"),
     * and reloads the pages already shown.
     */
    private void applyFilter() {
        // Replaced on each call so that ids from an earlier selection never carry over.
        strFinalFilter = new StringBuilder();
        if (FilterSelectionActivity.arryfilterList != null) {
            for (FilterModel group : FilterSelectionActivity.arryfilterList) {
                StringBuilder ids = new StringBuilder();
                // A group with a tab count of 0 or no data list adds nothing.
                if (group.getTabCount() != 0 && group.getArryFilterDataModel() != null) {
                    for (FilterDataModel data : group.getArryFilterDataModel()) {
                        if (data.isSelected())
                            ids.append(ids.length() > 0 ? "," : "").append(data.getFilterDataId());
                    }
                }
                // Groups with nothing selected are skipped, so no empty segment appears. For
                // example, groups {3,7}, {} and {12} give "3,7|12", not "3,7||12".
                if (ids.length() > 0)
                    strFinalFilter.append(strFinalFilter.length() > 0 ? "|" : "").append(ids);
            }
        }
        ProductListPagerAdapter adapter = (ProductListPagerAdapter) binding.travelProductListPager.getAdapter();
        // The adapter is null until initTabs runs, so on the call from onCreate the loop is
        // skipped.
        for (int i = 0; adapter != null && i < arryListTabs.size(); i++) {
            ProductListFragment page = (ProductListFragment) adapter.getFragment(i);
            // Pages whose fragment or view does not exist yet are skipped.
            if (page != null && page.getView() != null)
                page.reloadData("", "", "", "", "", "", arryListTabs.get(i));
        }
    }

    @Override
    public void onFilterClicked() {
        // Without a level the filter screen is not opened.
        if (level == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("isLocationBased", strLocationBased);
        bundle.putString("isDestination", isDestination);
        // An empty city name from the tab reply is replaced by "Mumbai".
        bundle.putString("cityName", cityName.length() > 0 ? cityName : "Mumbai");
        bundle.putString("isCatSearch", AppConstants.CONSTANT_ZERO);
        startActivity(new Intent(this, FilterSelectionActivity.class).putExtras(bundle));
    }

    /**
     * Lists the tabs (the sort orders); a tap shows that tab's page.
     */
    @Override
    public void onSortingClicked(int position) {
        // Before the tabs load there is nothing to list, so no dialog is shown.
        if (arryListTabs.isEmpty())
            return;
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.real_estate_common_dialog, null);
        // The dialog takes 85% of the device width; for example, 1080 px gives 918 px.
        dialogView.findViewById(R.id.lnrRealEstateDialog).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(this) * 0.85f);
        LinearLayout linearListDyamic = (LinearLayout) dialogView.findViewById(R.id.createList);
        for (int i = 0; i < arryListTabs.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.realestate_dialog_list_item, null);
            TextView txtList = (TextView) view.findViewById(R.id.txtSort);
            txtList.setTypeface(customFontRegularOpen);
            txtList.setText(arryListTabs.get(i).getTabName());
            linearListDyamic.addView(view);
            // Copied into an effectively final local so that the click lambda can capture this
            // row's index.
            int tab = i;
            view.setOnClickListener(v -> {
                binding.travelProductListPager.setCurrentItem(tab);
                dialog.dismiss();
            });
        }
        dialogView.findViewById(R.id.imgCloseDialog).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(dialogView);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.show();
    }

    @Override
    public void openPhotoDialog() {
    }

    /**
     * Sends the travel listing's event when the read-all screen recorded something in it.
     */
    @Override
    public void onBackPressed() {
        // The event is sent only when the map has entries, and it is sent before
        // super.onBackPressed closes the screen.
        if (!AppConstants.getTravelMap().isEmpty()) {
            CommonUtilities.sendWizRocketEvent(this, "Travel", AppConstants.getTravelMap());
            AppConstants.cleverTapTravelMap = null;
        }
        super.onBackPressed();
    }

    /**
     * Clears the filter state shared through FilterSelectionActivity's statics.
     */
    @Override
    protected void onDestroy() {
        // Clearing these means the next listing's applyFilter finds a null list and starts without
        // a filter.
        super.onDestroy();
        FilterSelectionActivity.arryfilterList = null;
        FilterSelectionActivity.arryProductListFilter = null;
        FilterSelectionActivity.isFilterListVisible = false;
        FilterSelectionActivity.strOpenText = null;
        FilterSelectionActivity.strOpenId = null;
    }
}
