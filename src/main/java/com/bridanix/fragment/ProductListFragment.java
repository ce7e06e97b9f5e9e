/*
 * Shows one tab of a product list. It reads the fragment arguments and the host activity's intent
 * extras, builds a JSON request, posts it through Retrofit, turns the reply's rows into
 * ProductListBean entries and hands the growing list to a ProductListAdapter; when the tab type is
 * not "1" it loads a WebView instead. The list's scroll listener pages in more rows and hides or
 * shows the bottom tabs and the scroll-to-top button, and a row tap forwards the shared extras
 * bundle to a detail or travel screen. onActivityCreated fixes the setup order, and the host
 * activity must implement ProductListListener. The FabInterface callbacks start the add-product,
 * photo upload (with permission checks), compare and write-review screens.
 */
package com.bridanix.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.bridanix.R;
import com.bridanix.activity.AddProductActivity;
import com.bridanix.activity.AutoSearchActivity;
import com.bridanix.activity.CameraActivity;
import com.bridanix.activity.CompareProductActivity;
import com.bridanix.activity.CustomCameraActivity;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.NewReadAllActivity;
import com.bridanix.activity.ProductListActivity;
import com.bridanix.activity.SubCategoryActivity;
import com.bridanix.activity.TravelMainActivity;
import com.bridanix.activity.TravelProductListActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.adapters.ProductListAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.customview.ScrollToTopView;
import com.bridanix.customview.ShimmerLayout;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.floatingactionbutton.FloatingActionsMenu;
import com.bridanix.intefaces.FabInterface;
import com.bridanix.models.productListModel.TabsModel;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Utils;
import com.bridanix.utility.bottomnavigationcommoncode;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductListFragment extends Fragment implements View.OnClickListener, View.OnTouchListener, FabInterface {
    private static final Log log = LogFactory.getLog(ProductListFragment.class);
    private View productListView = null;
    /**
     * Holds the product rows plus up to two footers: the loading footer while a page is fetched,
     * and the search-for-more footer after the last page.
     */
    private ListView pulltoRefreshListView = null;
    /**
     * Request tags built in initObjects; onDestroy passes this list to
     * CommonUtilities.cancelRequest.
     */
    private ArrayList<String> arryListTags;
    public ImageLoader imageLoader;
    /**
     * Static, so every instance shares it; onCreateView overwrites it with this class's fully
     * qualified name each time a view is created.
     */
    public static String PACKAGE_NAME_HOME;
    public LinearLayout lnrBottomTabs, linearHomeTabs;
    public TextView sortingApplied;
    /**
     * level1 is sent as the request "level" whenever levelFromSrch is blank. getIntentData fills
     * it from the extras key "level1" and falls back to HomeActivity.level.
     */
    public String level = "", level1;
    /**
     * Copied from the reply's "loadMore" field. While it is 0, the next successful reply replaces
     * the list and adds the search footer; while it is 1, onScroll may ask for the next page.
     */
    private int isLoadMore = 0;
    /*Footer view variables*/
    private ViewGroup productListFooter;
    private TextView txtListHeader;
    private ShimmerLayout shimmerLayout;
    private RelativeLayout relativeNoResult;
    private ScrollToTopView scrollToTopView;
    /**
     * True while the scroll-to-top button is shown, so onScroll runs the grow or shrink animation
     * only when the first visible row crosses position 1, not on every scroll event.
     */
    private boolean scrollanim;
    public Typeface customFontSemiboldOpen = null;
    private Typeface customFontRegularOpen = null, customFontSemiBold = null;
    /**
     * Holds the host activity's intent extras, not the fragment arguments. Row taps and gallery
     * results add keys to this same bundle and pass it to the next activity, so keys written by an
     * earlier tap are still in it.
     */
    private Bundle bundle;
    /**
     * Rows loaded so far across all pages; its size is sent as "rowNo", so after 20 rows the next
     * request carries rowNo 20.
     */
    public ArrayList<ProductListBean> arryProductList;
    public String kitchenID = "";
    private View searchButton = null;
    /**
     * Null until the first reply or failure; setListingAdapter creates it once, and later replies
     * only push data into it.
     */
    private ProductListAdapter customListAdapter;
    private LayoutInflater layoutInflater;

    /**
     * Tab index from the arguments; it is passed to ProductListListener.onSortingClicked and is
     * part of the request tag.
     */
    private int position = 0;
    /**
     * The value "searchpage" (compared ignoring case) changes the sort label, the sort and filter
     * request fields, and whether search fields are sent.
     */
    private String page;
    private String filters;
    private String levelFromSrch;
    private String searchCatId;
    private String searchKeyword;
    private String isAdvice;
    private String username;
    private String title;
    private String userId = "";
    /**
     * Set to true only by reloadData, when a search page is reloaded from the "Filter" source;
     * nothing in this class sets it back to false.
     */
    private boolean isFilterApplied = false;
    private View transparentview;
    /**
     * Last visibility passed to toggle, so a repeated call with the same value does nothing unless
     * it is forced.
     */
    private boolean mVisible = true;
    /**
     * First visible position from the previous onScroll call; comparing the current position with
     * it gives the scroll direction.
     */
    private int mLastFirstVisibleItem;
    /**
     * Shared by the FAB and bottom-tab animations in toggle, so both ease in and out alike.
     */
    private Interpolator mInterpolator;

    private ProductListListener productListListener;
    Uri imageUri;
    File imageFile = null;
    private RelativeLayout relativeHometab, relativeCategorytab, relativeProfiletab, relativeMessageTab, relativeMoreOptions;
    /**
     * Tab settings. getType "1" means a native list and any other type means a WebView.
     * getIsFilterVisible "1" shows the filter button, and for a WebView tab the same getter
     * supplies the URL to load.
     */
    private TabsModel arryListTabs;
    /**
     * "1" selects the location-based column mapping and sends "yes" as location_based on a tap;
     * AppConstants.CONSTANT_ZERO selects the other mapping.
     */
    private String strLocationBased;
    public ImageView fab;
    /**
     * Base of product image addresses, chosen in initObjects from HomeActivity.level.
     */
    private String productImagePath;
    private String strRowNo = AppConstants.CONSTANT_ZERO;
    /**
     * False while a listing request is being built or is in flight. listViewScroll asks for
     * another page only when it is true, so a fast scroll cannot start a second page request
     * before the first answers.
     */
    private boolean isServiceCalled = true;
    private StringBuilder strProductBuilder;
    /**
     * True while the runnable that brings the bottom tabs back is posted, so an idle scroll state
     * posts it only once.
     */
    private boolean timerStarted;
    private bottomnavigationcommoncode bottomnavigationcommoncodes;
    /**
     * Set up by initHandler; startHandler posts the runnable and stopHandler removes it.
     */
    private Handler handler;
    private Runnable runnable;
    private String layoutType;
    private boolean isViewHeightMeasured;

    public TextView txtFilter;
    private final String CONSTANT_ACTION = "action";
    /**
     * Whether searchButton is marked as added, so removeSearchButton acts only once per add.
     */
    private boolean isSearchAdded = false;
    private TextView txtTapToRetry;

    /**
     * Request code for the gallery pick; onActivityResult handles only results that carry this
     * code.
     */
    private static final int PICK_IMAGE = 100;

    private IntentFilter filter;
    /**
     * Host activity, captured in intializeViews. instanceof checks against ProductListActivity and
     * TravelProductListActivity decide which host fields feed the request and the tap bundle.
     */
    private Activity context;

    /**
     * No-argument constructor that the framework uses to re-create the fragment. With it
     * arryListTabs stays null, so getData shows the loader but sends no request.
     */
    public ProductListFragment() {
    }

    /**
     * These values live only in fields, not in the arguments bundle, so an instance re-created by
     * the framework does not get them back.
     */
    public ProductListFragment(TabsModel arryListTabs, String strLocationBased, String layoutType) {
        this.arryListTabs = arryListTabs;
        this.strLocationBased = strLocationBased;
        this.layoutType = layoutType;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is ProductListActivity or TravelProductListActivity.
        productListListener = (ProductListListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment keeps no reference to its former host; only click
        // handlers use the listener.
        productListListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PACKAGE_NAME_HOME = ProductListFragment.class.getName();
        android.util.Log.d("PACKAGE_NAME_HOME","onCreateView: "+PACKAGE_NAME_HOME);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        productListView = inflater.inflate(R.layout.productlist_fragment,
                container, false);

        return productListView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The order of these calls matters. intializeViews finds the views that setListener and
        // getData touch, and initObjects sets the extras bundle and the empty product list that
        // getIntentData and getData read. initHandler runs before control returns to the main
        // loop, so the handler exists before any scroll-state callback can call startHandler.
        super.onActivityCreated(savedInstanceState);
        intializeViews();
        initObjects();
        getIntentData();
        setListener();
        getData();
        initHandler();

    }

    /**
     * Init Broadcast Receiver
     */
    private void initBroadCastReceiver() {
        ((HomeActivity) getActivity()).isproductlist = true;
        // The host is cast to HomeActivity both to flag it and to hold the receiver, so this setup
        // requires a HomeActivity host; the filter carries a single action.
        filter = new IntentFilter();
        filter.addAction("com.bridanix.Fragments.ProductListFragment");
        ((HomeActivity) getActivity()).ProductlistFragmentReciever = new BroadcastReceiver() {
            @SuppressWarnings("deprecation")
            @Override
            public void onReceive(Context context, Intent intent) {
                // The action is compared ignoring case before the extras are read.
                if (intent.getAction().equalsIgnoreCase("com.bridanix.Fragments.ProductListFragment")) {
                    intent.getStringExtra("action");
                }
            }
        };
        getActivity().registerReceiver(((HomeActivity) getActivity()).ProductlistFragmentReciever,
                filter, Context.RECEIVER_EXPORTED);
    }


    /**
     * Get data from intent
     */
    private void getIntentData() {
        // The fragment must have arguments, or this line throws. The local bundle shadows the
        // field, and the reads below use this.bundle (the activity extras set in initObjects),
        // which is why initObjects has to run first.
        Bundle bundle = getArguments();
        position = bundle.getInt("position");
        page = bundle.getString("page");
        filters = bundle.getString("filters");
        levelFromSrch = bundle.getString("levelFromSrch");
        searchCatId = bundle.getString("searchCatId");
        searchKeyword = bundle.getString("searchKeyword");

        // username, title and kitchenID keep their earlier values when the extras lack the key.
        if (this.bundle.getString("username") != null)
            this.username = this.bundle.getString("username");
        if (this.bundle.getString("title") != null)
            this.title = this.bundle.getString("title");

        // Without a "level1" extra, the level falls back to the static HomeActivity.level.
        if (this.bundle.getString("level1") != null)
            this.level1 = this.bundle.getString("level1");
        else {
            this.level1 = HomeActivity.level;
        }
        if (this.bundle.getString("kitchenID") != null)
            this.kitchenID = this.bundle.getString("kitchenID");
    }

    /**
     * Init Objects
     */
    private void initObjects() {
        // Activity extras, not arguments; later row taps write into this bundle and pass it on.
        bundle = getActivity().getIntent().getExtras();
        arryProductList = new ArrayList<ProductListBean>();
        userId = CommonUtilities.getStringFromPref(getActivity(),
                "mUserId");
        // The image base path depends on HomeActivity.level: levels "142" and "143" use the
        // destination path string, and any other level uses the product path.
        if (HomeActivity.level.equals("142") || HomeActivity.level.equals("143"))
            productImagePath = (String) getText(R.string.prodDestinationPath);
        else
            productImagePath = (String) getText(R.string.prodimagephysicalpath_m);
        arryListTags = new ArrayList<String>();
        // The tag is the class's simple name joined with the tab position; for example, position 2
        // gives "ProductListFragment2".
        CommonUtilities.createTag(arryListTags, 1, this.getClass().getSimpleName() + getArguments().getInt("position"));
        mInterpolator = new AccelerateDecelerateInterpolator();
    }


    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        // Touching the transparent view hides both overlays and collapses the FAB menu. Returning
        // false leaves the touch unconsumed.
        getActivity().findViewById(R.id.parentTransparentView).setVisibility(View.GONE);
        transparentview.setVisibility(View.GONE);
        transparentview.setClickable(true);
        FloatingActionsMenu.collapse();
        return false;
    }

    private void setListener() {

        fab.setOnClickListener(this);
        sortingApplied.setOnClickListener(this);
        txtFilter.setOnClickListener(this);
        txtTapToRetry.setOnClickListener(this);
        transparentview.setOnTouchListener(this);
        scrollToTopView.setOnClickListener(this);

        try {
            // The filter button and its divider show only when the tab's getIsFilterVisible is
            // "1"; a null tab or value hides them. reloadData repeats this check after a reload.
            if (arryListTabs != null && arryListTabs.getIsFilterVisible() != null && arryListTabs.getIsFilterVisible().equalsIgnoreCase("1")) {
                txtFilter.setVisibility(View.VISIBLE);
                productListView.findViewById(R.id.filterDivider).setVisibility(View.VISIBLE);
            } else {
                txtFilter.setVisibility(View.GONE);
                productListView.findViewById(R.id.filterDivider).setVisibility(View.GONE);

            }
            // A search page starts with the label "Sort By". Other pages show the current tab
            // name, and a null tab leaves the label as inflated.
            if (page != null && page.equalsIgnoreCase("searchpage")) {
                sortingApplied.setText("Sort By");
            } else {
                if (arryListTabs != null) {
                    sortingApplied.setText(arryListTabs.getTabName());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        pulltoRefreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When scrolling comes to rest, the runnable is posted once so the bottom tabs
                // slide back after 600 ms. timerStarted blocks a second post until a downward
                // scroll clears it.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !timerStarted) {
                    startHandler();
                    timerStarted = true;
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int listFirstItemPosition = pulltoRefreshListView.getFirstVisiblePosition();
                // The scroll-to-top button appears once the first visible position reaches 1 and
                // disappears at 0. scrollanim limits each animation to the crossing, so positions
                // 0, 1, 2 grow the button once, at 1.
                if (listFirstItemPosition < 1 && scrollanim) {
                    scrollanim = false;
                    ((BridaNixAppActivity) getActivity()).shrinkAnimation(scrollToTopView);
                    scrollToTopView.setVisibility(View.GONE);

                } else if (!scrollanim && listFirstItemPosition >= 1) {
                    scrollanim = true;
                    ((BridaNixAppActivity) getActivity()).growAnimation(scrollToTopView);
                    scrollToTopView.setVisibility(View.VISIBLE);
                }
                final int currentFirstVisibleItem = pulltoRefreshListView.getFirstVisiblePosition();

                // A larger first visible position means a downward scroll, which cancels any
                // pending reshow and hides the tabs; a smaller one shows them. For example, 3 then
                // 5 hides, 5 then 4 shows, and equal positions change nothing.
                if (currentFirstVisibleItem > mLastFirstVisibleItem) {

                    if (timerStarted) {
                        stopHandler();
                        timerStarted = false;
                    }
                    toggle(false, true, false, lnrBottomTabs, 30);
                } else if (currentFirstVisibleItem < mLastFirstVisibleItem) {

                    toggle(true, true, false, lnrBottomTabs, 30);
                }

                // Stored after the comparison, so the next call measures direction from this
                // frame.
                mLastFirstVisibleItem = currentFirstVisibleItem;

                // Paging runs only when the device is online and the last reply set loadMore to 1.
                // When offline, any loading footer is dropped.
                if (CommonUtilities.isNetworkConnection(getActivity())) {
                    if (isLoadMore == 1)
                        listViewScroll(firstVisibleItem, visibleItemCount, totalItemCount);
                } else {
                    removeFooterView();
                }

            }
        });

        pulltoRefreshListView.setOnItemClickListener((parent, view, position, id) -> {
            // The tap writes into the shared activity extras bundle, so keys such as "pageType",
            // "catId" and "km" reach the next screen.
            bundle.putString("pageType", "2");

            // The tapped row's text views supply the id, title and distance. A row layout without
            // txtmeters gives a null lblKm, which is why "km" is guarded.
            TextView txtCatId = (TextView) view.findViewById(R.id.msnamelevel1);
            TextView title = (TextView) view.findViewById(R.id.title);
            TextView lblKm = (TextView) view.findViewById(R.id.txtmeters);
            String strBasedOnLocation;

            if (strLocationBased != null && strLocationBased.equalsIgnoreCase("1"))
                strBasedOnLocation = "yes";
            else
                strBasedOnLocation = "no";
            // The AppConstants map gets the category and subcategory names only when it is empty,
            // while the tab and product names are written on every tap.
            if (AppConstants.getMap().isEmpty()) {
                AppConstants.getMap().put("Category Name", SubCategoryActivity.subcat);
                AppConstants.getMap().put("SubCategory Name", this.title);
            }
            // The tab name comes from the host layout's R.id.pager ViewPager; without one, no tab
            // name is added.
            ViewPager viewPager = (ViewPager) getActivity().findViewById(R.id.pager);
            if (viewPager != null) {
                bundle.putString("tabName", "" + viewPager.getAdapter().getPageTitle(viewPager.getCurrentItem()));
            }
            if (viewPager != null) {
                AppConstants.getMap().put("Tab Selected", viewPager.getAdapter().getPageTitle(viewPager.getCurrentItem()));
            }
            AppConstants.getMap().put("Product Name", title.getText().toString());
            if (layoutType != null) {
                // Layout types "6" and "7" open TravelMainActivity with destination keys and
                // finish the host. Every other layout type, including a null one, sends the catId
                // bundle on to NewReadAllActivity through checkForPermission.
                if (layoutType.equalsIgnoreCase("6") || layoutType.equalsIgnoreCase("7")) {
                    String destinationLocationType = "no";
                    if (strLocationBased != null && strLocationBased.equalsIgnoreCase("1"))
                        destinationLocationType = "yes";
                    bundle.putString("destinationid", txtCatId.getText().toString());
                    bundle.putString("cityname", title.getText().toString());
                    bundle.putString("location_based", destinationLocationType);
                    // The host decides where level and title come from: a ProductListActivity
                    // gives its level and heading text, and any other host is cast to
                    // TravelProductListActivity.
                    bundle.putString("destinationLevel", context instanceof ProductListActivity ? ((ProductListActivity) getActivity()).level : ((TravelProductListActivity) getActivity()).level);
                    bundle.putString("title", context instanceof ProductListActivity ? ((ProductListActivity) getActivity()).txtHeading.getText().toString() : ((TravelProductListActivity) getActivity()).title);
                    Intent intent = new Intent(getActivity(), TravelMainActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Finishing the host removes the list from the back stack, so back from the
                    // travel screen skips it.
                    getActivity().finish();
                } else {
                    bundle.putString("catId", txtCatId.getText()
                            .toString());
                    if (lblKm != null)
                        bundle.putString("km", lblKm.getText().toString());
                    bundle.putString("userid", CommonUtilities.getStringFromPref(getActivity(),
                            "mUserId"));
                    bundle.putString("location_based", strBasedOnLocation);
                    bundle.putString("uname", username);
                    checkForPermission();
                }
            } else {
                bundle.putString("catId", txtCatId.getText()
                        .toString());
                if (lblKm != null)
                    bundle.putString("km", lblKm.getText().toString());
                bundle.putString("userid", CommonUtilities.getStringFromPref(getActivity(),
                        "mUserId"));
                bundle.putString("location_based", strBasedOnLocation);
                bundle.putString("uname", username);
                checkForPermission();
            }


        });

    }

    public void initHandler() {
        // Created on the main thread in onActivityCreated, so the handler uses the main looper and
        // its runnable may touch views; the runnable only shows the bottom tabs.
        handler = new Handler();
        runnable = new Runnable() {

            @Override
            public void run() {
                toggle(true, true, false, lnrBottomTabs, 30);


            }
        };


    }

    public void stopHandler() {
        // Removes a pending reshow, so a downward scroll keeps the tabs hidden.
        handler.removeCallbacks(runnable);

    }

    public void startHandler() {
        // The reshow fires 600 ms after posting unless stopHandler removes it first.
        handler.postDelayed(runnable, 600);

    }

    public void listViewScroll(final int first, final int vVisibleItem,
                               final int vTotalItem) {

        // Fires when the last row is on screen. With first 10, 5 visible and 15 total, 10 + 5 ==
        // 15, so the loading footer is added and the next page requested. isServiceCalled blocks
        // repeats until the reply or failure sets it again.
        if (first + vVisibleItem == vTotalItem && isServiceCalled == true) {
            addFooterView();
            getData();
        }

    }

    public void intializeViews() {

        // context must be set here first, because getListingData, setListingAdapter and
        // addSearchButton use it.
        context = getActivity();
        pulltoRefreshListView = (ListView) productListView
                .findViewById(R.id.sclistlnr);
        relativeNoResult = (RelativeLayout) productListView.findViewById(R.id.relativeNoResult);

        txtTapToRetry = (TextView) productListView.findViewById(R.id.txtTapToRetry);

        transparentview = productListView.findViewById(R.id.transparentview);
        txtListHeader = (TextView) productListView.findViewById(R.id.txtListHeader);
        scrollToTopView = (ScrollToTopView) productListView.findViewById(R.id.scrolltoTop);
        // Both branches leave the list header hidden; only a ProductListActivity host with a
        // non-empty city name also gets its font and title text set.
        if (context instanceof ProductListActivity && ((ProductListActivity) getActivity()).cityName != null && !((ProductListActivity) getActivity()).cityName.equalsIgnoreCase("")) {
            txtListHeader.setVisibility(View.GONE);
            txtListHeader.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
            txtListHeader.setText(((ProductListActivity) getActivity()).title);
        } else
            txtListHeader.setVisibility(View.GONE);

        txtFilter = (TextView) productListView.findViewById(R.id.txtFilter);
        sortingApplied = (TextView) productListView.findViewById(R.id.sortingApplied);

        lnrBottomTabs = (LinearLayout) productListView.findViewById(R.id.lnrBottomTabs);
        fab = (ImageView) productListView.findViewById(R.id.fab);
        shimmerLayout = (ShimmerLayout) productListView.findViewById(R.id.shimmerContainer);
        linearHomeTabs = productListView.findViewById(R.id.linearHomeTabs);
        relativeCategorytab = productListView.findViewById(R.id.relativeCategorytab);

    }

    private void getData() {

        // The shimmer loader shows only while no rows are loaded; later pages show the list footer
        // instead.
        if (arryProductList.size() == 0)
            setLoaderVisibility(1);
        // Check for network connectivity
        if (CommonUtilities.isNetworkConnection(getActivity())) {
            // A null tab sends nothing and leaves any loader running.
            if (arryListTabs != null) {
                if (arryListTabs.getType().equalsIgnoreCase("1")) {
                    pulltoRefreshListView.setVisibility(View.VISIBLE);
                    productListView.findViewById(R.id.productListWebView).setVisibility(View.GONE);
                    getListingData();
                } else {
                    // Non-list tabs load the web page whose URL is held in getIsFilterVisible,
                    // with JavaScript on and only the vertical scrollbar.
                    pulltoRefreshListView.setVisibility(View.GONE);
                    final WebView productListWebView = productListView.findViewById(R.id.productListWebView);
                    productListWebView.getSettings().setJavaScriptEnabled(true);
                    productListWebView.setHorizontalScrollBarEnabled(false);
                    productListWebView.setVerticalScrollBarEnabled(true);
                    productListWebView.loadUrl(arryListTabs.getIsFilterVisible());
                    productListWebView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Links keep loading inside this WebView, since returning true tells
                            // it the URL was handled here.
                            view.loadUrl(url);
                            return true;
                        }


                        @Override
                        public void onPageFinished(WebView view, String url) {
                            // A finished page and a load error both hide the loader; only a
                            // finished page makes the WebView visible.
                            setLoaderVisibility(0);
                            productListWebView.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            setLoaderVisibility(0);
                        }
                    });
                }
            }

        } else {
            // Offline with nothing loaded, the no-result panel with tap-to-retry appears. Offline
            // with rows already loaded, the list stays as it is.
            if (arryProductList.size() == 0)
                relativeNoResult.setVisibility(View.VISIBLE);
        }
    }

    // To Remove/Cancel calls on Destroy(Lifecycle)
    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtilities.cancelRequest(this.arryListTags);
    }

    private void getListingData() {
        // Method call to get data from server
        isServiceCalled = false;
        // isServiceCalled was cleared just above, so scrolling cannot queue another page while
        // this request is built and sent; the response and failure callbacks set it back.
        JSONObject jsonObjectRESULT = new JSONObject();
        try {
            jsonObjectRESULT.put("apiKey",
                    WelcomeActivity.apiKey);
            jsonObjectRESULT.put("appVersion",
                    CommonUtilities.getAppVersionNumber(context));
            jsonObjectRESULT.put("networkType",
                    CommonUtilities.getNetworkClass(getActivity()));
            jsonObjectRESULT.put("platform", "A");
            jsonObjectRESULT.put("userId", userId);
            // The search level wins over level1 when it has non-blank text.
            if (levelFromSrch != null && levelFromSrch.trim().length() > 0) {
                jsonObjectRESULT.put("level", levelFromSrch);
            } else {
                jsonObjectRESULT.put("level", level1);
            }

            // On a search page without an applied filter, the request sends sort "SORTBY" and
            // isSearch "1". Otherwise the tab name is the sort, and isSearch "1" is added when
            // levelFromSrch is non-empty. levelFromSrch must be non-null on those paths, because a
            // null throws and the outer catch only logs it.
            if (isFilterApplied == false) {
                if (page != null && page.equalsIgnoreCase("searchpage")) {
                    jsonObjectRESULT.put("sort", "SORTBY");
                    jsonObjectRESULT.put("isSearch", "1");
                } else {
                    if (!levelFromSrch.equalsIgnoreCase("")) {
                        jsonObjectRESULT
                                .put("isSearch", "1");
                    }
                    jsonObjectRESULT.put("sort", arryListTabs.getTabName());
                }
            } else {
                if (!levelFromSrch.equalsIgnoreCase("")) {
                    jsonObjectRESULT
                            .put("isSearch", "1");
                }
                jsonObjectRESULT.put("sort", arryListTabs.getTabName());
            }
            // On a ProductListActivity search page, the filter is filters or an empty string. On
            // other ProductListActivity pages, levels "925235" and "925236" use the host's
            // strFinalFilter only when the tab's filter flag is "1", and other levels prefer a
            // non-empty filters value over strFinalFilter. A TravelProductListActivity host gives
            // strFinalFilter, and any other host sends no filter.
            if (context instanceof ProductListActivity) {
                if (page != null && page.equalsIgnoreCase("searchpage")) {
                    if (filters != null && filters.trim().length() > 0) {
                        jsonObjectRESULT.put("filter", filters);
                    } else {
                        jsonObjectRESULT.put("filter", "");
                    }

                } else {
                    if (HomeActivity.level.equalsIgnoreCase("925235") || HomeActivity.level.equalsIgnoreCase("925236")) {
                        if (!arryListTabs.getIsFilterVisible().equalsIgnoreCase("1"))
                            jsonObjectRESULT.put("filter", "");
                        else
                            jsonObjectRESULT.put("filter", ((ProductListActivity) getActivity()).strFinalFilter.toString());
                    } else {
                        if (!filters.equalsIgnoreCase("")) {
                            jsonObjectRESULT.put("filter", filters);
                        } else {
                            jsonObjectRESULT.put("filter", ((ProductListActivity) getActivity()).strFinalFilter.toString());
                        }
                    }
                    // isDestination is sent from a ProductListActivity host only outside the
                    // search page.
                    jsonObjectRESULT.put("isDestination", ((ProductListActivity) getActivity()).isDestination);
                }

            } else if (context instanceof TravelProductListActivity) {
                jsonObjectRESULT.put("filter", ((TravelProductListActivity) getActivity()).strFinalFilter.toString());
                jsonObjectRESULT.put("isDestination", ((TravelProductListActivity) getActivity()).isDestination);

            }
            if (arryProductList != null) {
                // rowNo is the number of rows already held: 0 on a first or reloaded page, and 20
                // once 20 rows are loaded.
                jsonObjectRESULT.put("rowNo", arryProductList.size());
            } else
                jsonObjectRESULT.put("rowNo",
                        AppConstants.CONSTANT_ZERO);


            // Coordinates come from HomeActivity's static fields, as they stand when the request
            // is built.
            jsonObjectRESULT.put("latitude", HomeActivity.currentLatitude);
            jsonObjectRESULT.put("longitude", HomeActivity.currentLongitude);
            jsonObjectRESULT.put("isLocationBased", strLocationBased);

            // Search terms go out only on a search page, and they are blanked once a filter has
            // been applied there.
            if (page != null && page.equalsIgnoreCase("searchpage")) {
                if (isFilterApplied == false) {
                    jsonObjectRESULT.put("searchCatId", searchCatId);
                    jsonObjectRESULT.put("searchKeyword", searchKeyword);
                } else {
                    jsonObjectRESULT.put("searchCatId", "");
                    jsonObjectRESULT.put("searchKeyword", "");
                }
            }


            // Call to server
            RetrofitInstance.getRetrofitInstance(context).create(BridanixService.class)
                    .getProductListValues(jsonObjectRESULT.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                    JSONObject responseJSON;
                    // Retrofit on Android delivers these callbacks on the main thread, so views
                    // can be changed here. Resetting isServiceCalled reopens paging, and the
                    // loader is hidden and the bottom tabs shown before the body is checked.
                    isServiceCalled = true;
                    setLoaderVisibility(0);
                    lnrBottomTabs.setVisibility(View.VISIBLE);

                    // An empty or missing body adds the search footer and leaves the list as it
                    // is.
                    if (response.body() != null && response.body().toString().trim().length() > 0) {
                        try {
                            responseJSON = new JSONObject(response.body().toString());
                            // org.json's getString throws when the key is absent rather than
                            // returning null, so a reply without "success" ends in the
                            // JSONException catch with nothing added.
                            if (responseJSON.getString("success") != null && responseJSON.getString("success").equalsIgnoreCase("1")) {
                                // Both checks use the previous isLoadMore, before it is
                                // overwritten below. A paging reply drops the loading footer, and
                                // a first-page reply clears the old rows.
                                if (isLoadMore != 0)
                                    removeFooterView();

                                if (isLoadMore == 0)
                                    arryProductList.clear();
                                isLoadMore = Integer
                                        .parseInt(responseJSON
                                                .getString("loadMore"));
                                isAdvice = responseJSON.getString("isAdvice");
                                JSONArray arrySpecTexts = responseJSON.getJSONArray("specText");
                                String strDefaultImage = responseJSON.getString("defaultIcon");
                                // "result" is an array of row arrays. "specText" supplies label
                                // prefixes: entry 0 is joined to the cost and entry 1 to the model
                                // number.
                                JSONArray arrayTiles = responseJSON.getJSONArray("result");

                                if (arrayTiles != null && arrayTiles.length() > 0) {
                                    // The loop starts at index 1, so entry 0 of "result" never
                                    // becomes a row; for example, 11 entries give 10 rows.
                                    int arrayCounter = 1;
                                    for (int arrayAllTiles = arrayCounter; arrayAllTiles < arrayTiles
                                            .length(); arrayAllTiles++) {
                                        strProductBuilder = new StringBuilder();
                                        JSONArray arrayInnerTiles = arrayTiles
                                                .getJSONArray(arrayAllTiles);
                                        // The image address is built from column 5. Layout "5"
                                        // makes an img.youtube.com thumbnail address from it;
                                        // other layouts join the image path, the row id, "s" and
                                        // the column, so path P, id "12" and column "a.jpg" give
                                        // "P12sa.jpg". A blank column uses the reply's default
                                        // icon.
                                        if (arrayInnerTiles
                                                .getString(5) != null
                                                && arrayInnerTiles
                                                .getString(5)
                                                .trim()
                                                .length() > 0) {
                                            if (layoutType != null && layoutType.equalsIgnoreCase("5")) {
                                                strProductBuilder
                                                        .append("http://img.youtube.com/vi/" + arrayInnerTiles.getString(5) + "/0.jpg");
                                            } else {
                                                strProductBuilder
                                                        .append(productImagePath
                                                                + arrayInnerTiles
                                                                .getString(0)
                                                                + "s"
                                                                + arrayInnerTiles
                                                                .getString(5)
                                                        );
                                            }
                                        } else {
                                            strProductBuilder
                                                    .append(strDefaultImage);
                                        }
                                        // Columns map as follows: 0 is the id, 1 the review count,
                                        // 2 the recommendation, 3 the rating, 4 the title, 5 the
                                        // image and 8 the review rating. Column 7 becomes the
                                        // model number, prefixed by specText entry 1, when it is
                                        // not empty.
                                        ProductListBean objProductListBean = new ProductListBean();
                                        objProductListBean.setCatID(arrayInnerTiles.getString(0));
                                        objProductListBean.setTxtrevcount(arrayInnerTiles.getString(1));
                                        objProductListBean.setRecommandation(arrayInnerTiles.getString(2));
                                        objProductListBean.setRes_rating(arrayInnerTiles.getString(3));
                                        objProductListBean.setTitle(arrayInnerTiles.getString(4));
                                        objProductListBean.setProdImage(arrayInnerTiles.getString(5));
                                        objProductListBean.setDefaultImg(strDefaultImage);
                                        objProductListBean.setReviewRating(arrayInnerTiles.getString(8));
                                        if (!arrayInnerTiles.getString(7).equalsIgnoreCase(""))
                                            objProductListBean.setModelNo(arrySpecTexts.getString(1) + " " + arrayInnerTiles.getString(7));
                                        else
                                            objProductListBean.setModelNo("");
                                        // For non-location rows (CONSTANT_ZERO), layout "5" takes
                                        // column 6 as cast and column 7 as genre; other layouts
                                        // prefix column 6 with specText entry 0 as a cost. Columns
                                        // 7, 9 and 10 give distance, cuisine and phone, and column
                                        // 11 gives the mobile spec when present.
                                        if (strLocationBased != null && strLocationBased.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                                            if (!arrayInnerTiles.getString(6).equalsIgnoreCase("")) {
                                                if (layoutType != null && layoutType.equalsIgnoreCase("5")) {
                                                    objProductListBean.setCast("" + arrayInnerTiles.getString(6));
                                                    objProductListBean.setGenre("" + arrayInnerTiles.getString(7));
                                                } else {
                                                    objProductListBean.setCostFor(arrySpecTexts.getString(0) + " " + arrayInnerTiles.getString(6));
                                                }
                                            } else {
                                                objProductListBean.setCostFor("");
                                                objProductListBean.setCast("");
                                                objProductListBean.setGenre("");
                                            }

                                            objProductListBean.setKmInfo("" + arrayInnerTiles.getString(7));
                                            objProductListBean.setCuisine("" + arrayInnerTiles.getString(9));
                                            objProductListBean.setTelephone("" + arrayInnerTiles.getString(10));
                                            if (arrayInnerTiles.length() > 11) {
                                                objProductListBean.setMobSpec(arrayInnerTiles.getString(11));
                                            } else {
                                                objProductListBean.setMobSpec("");
                                            }
                                        } else if (strLocationBased != null && strLocationBased.equalsIgnoreCase("1")) {
                                            // Location-based rows add the specText prefix to the
                                            // cost only when that prefix is non-empty; for
                                            // example, prefix "" and cost "500" give "500".
                                            if (!arrayInnerTiles.getString(6).equalsIgnoreCase("")) {
                                                objProductListBean.setCostFor(!arrySpecTexts.getString(0).equalsIgnoreCase("") ?
                                                        arrySpecTexts.getString(0) + " " + arrayInnerTiles.getString(6) :
                                                        arrayInnerTiles.getString(6));
                                            } else
                                                objProductListBean.setCostFor("");
                                            objProductListBean.setKmInfo("" + arrayInnerTiles.getString(7));
                                            objProductListBean.setCuisine("" + arrayInnerTiles.getString(9));
                                            objProductListBean.setTelephone("" + arrayInnerTiles.getString(10));
                                        }
                                        if (arrayInnerTiles
                                                .length() > 12) {
                                            objProductListBean.setParent2Name(arrayInnerTiles.getString(12));
                                        } else
                                            objProductListBean.setParent2Name("");
                                        // Column 13 is read without a length check, so each row
                                        // needs at least 14 entries. A shorter row throws, and the
                                        // catch ends the page with the rows added so far kept in
                                        // the list and the adapter update skipped.
                                        objProductListBean.setIsCorp(arrayInnerTiles.getString(13));
                                        arryProductList
                                                .add(objProductListBean);
                                    }
                                    // isLoadMore now holds this reply's value, so the search
                                    // footer is added only after the last page.
                                    if (isLoadMore == 0)
                                        addSearchButton();


                                    // The first successful reply creates the adapter. Later
                                    // replies hand it the same list and level1, and both branches
                                    // run the same steps.
                                    if (customListAdapter == null) {
                                        setListingAdapter();
                                    } else {
                                        if (page != null && page.equalsIgnoreCase("searchpage")) {
                                            customListAdapter.setProductItems(arryProductList);
                                            customListAdapter.setLevel(level1);

                                            customListAdapter.notifyDataSetChanged();
                                            customListAdapter.setAdvice(isAdvice);
                                        } else {
                                            customListAdapter.setProductItems(arryProductList);
                                            customListAdapter.setLevel(level1);
                                            customListAdapter.notifyDataSetChanged();
                                            customListAdapter.setAdvice(isAdvice);
                                        }


                                    }
                                    // Tells a ProductListActivity host that rows have been shown;
                                    // this is set only when the reply's result array was
                                    // non-empty.
                                    if (context instanceof ProductListActivity) ((ProductListActivity) context).isListingShown = true;
                                }
                            } else {
                                // An unsuccessful reply adds the search footer only when it
                                // carries both "showType" and "errorMessage"; if either is
                                // missing, getString throws into the catch.
                                if (responseJSON.getString("showType") != null && responseJSON.getString("errorMessage") != null) {
                                    addSearchButton();
                                }
                            }
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }
                    } else {
                        addSearchButton();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // On a network failure, paging is reopened and the loading footer and loader
                    // are removed. An adapter is created if none exists, so the list has one under
                    // the search footer added next.
                    isServiceCalled = true;
                    removeFooterView();
                    setLoaderVisibility(0);
                    if (customListAdapter == null) {
                        setListingAdapter();
                    }
                    addSearchButton();
                }
            });
        } catch (Exception e) {
            // An exception while building the request is only logged, and isServiceCalled then
            // stays false. Only reloadData or the retry button calls getData again.
            android.util.Log.d("Exception","getListingData: "+e);
        }
    }

    private void setListingAdapter() {
        // The adapter gets the search level on a search page and level1 elsewhere; later replies
        // in getListingData set level1 in both cases.
        customListAdapter = new ProductListAdapter(context, layoutType);
        if (page != null && page.equalsIgnoreCase("searchpage")) {
            customListAdapter.setLevel(levelFromSrch);
        } else {
            customListAdapter.setLevel(level1);
        }
        customListAdapter.setProductItems(arryProductList);
        customListAdapter.setAdvice(isAdvice);
        pulltoRefreshListView.setAdapter(customListAdapter);
        pulltoRefreshListView.setVisibility(View.VISIBLE);

    }

    private void removeSearchButton() {
        // Removes the footer only when one is marked as added.
        if (isSearchAdded) {
            isSearchAdded = false;
            pulltoRefreshListView.removeFooterView(searchButton);
            searchButton.setVisibility(View.GONE);
        }

    }

    private void addSearchButton() {

        // A new footer view is inflated on every call and becomes searchButton. Tapping it opens
        // AutoSearchActivity with defaultSearch "2" and typeScreen "RAR".
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        searchButton = layoutInflater.inflate(R.layout.footerview, null);
        searchButton.setVisibility(View.VISIBLE);
        isSearchAdded = true;
        TextView txt_didnt = (TextView) searchButton.findViewById(R.id.txt_didnt);
        TextView txtSearchForMore = (TextView) searchButton.findViewById(R.id.textView);
        txt_didnt.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
        txtSearchForMore.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
        if (layoutType != null && layoutType.equalsIgnoreCase("5"))
            txtSearchForMore.setText("Search For More Movies");
        else
            txtSearchForMore.setText("Search For More Products");
        txtSearchForMore.setVisibility(View.VISIBLE);
        txt_didnt.setVisibility(View.VISIBLE);

        searchButton.setOnClickListener((view) -> {
            Utils.pushbtnClickedEvent(getActivity(), "Search more products button in Product list screen", "Button Clicked", "Search more products button in Product list screen", "Product List Screen");
            Bundle bundle = new Bundle();
            bundle.putString("defaultSearch", "2");
            bundle.putString("typeScreen", "RAR");
            startActivity(new Intent(getActivity(), AutoSearchActivity.class).putExtras(bundle));
        });

        // The footer is attached only while the list has fewer than two footers, for example none
        // or just the loading footer.
        if (pulltoRefreshListView.getFooterViewsCount() < 2) {
            pulltoRefreshListView.addFooterView(searchButton);
            pulltoRefreshListView.setVisibility(View.VISIBLE);
        }

    }

    private void removeFooterView() {
        // ListView.removeFooterView returns false when the view isn't attached, so this can run
        // whether or not a page is loading.
        if (pulltoRefreshListView != null) {
            pulltoRefreshListView.removeFooterView(productListFooter);
        }
    }

    private void addFooterView() {
        /*-- loading the footer view*/
        if (productListFooter == null) {
            // Inflated against the list with attachToRoot false so it gets list layout parameters;
            // later calls reuse the same view.
            productListFooter = (ViewGroup) getActivity()
                    .getLayoutInflater().inflate(
                            R.layout.product_list_footer,
                            pulltoRefreshListView, false);
        }
        if (pulltoRefreshListView != null) {
            // Added as a non-selectable footer with no data. The isServiceCalled check in
            // listViewScroll keeps this to one call per page request.
            pulltoRefreshListView.addFooterView(productListFooter, null,
                    false);
        }
    }

    /**
     * This method controls the shimmer layout when data is not loaded
     *
     * @param visibility 0 hides the loader, 1 shows it
     */
    private void setLoaderVisibility(int visibility) {
        // Does nothing once the fragment has no activity, as when a reply arrives after the user
        // has left.
        if (getActivity() != null) {
            boolean isTablet = getActivity().getResources().getBoolean(R.bool.isTablet);

            // A value of 0 stops the shimmer and hides the progress container; 1 shows both, and
            // every branch of case 1 does the same. Any other value changes nothing.
            switch (visibility) {
                case 0:
                    shimmerLayout.stopShimmerAnimation();
                    productListView.findViewById(R.id.linearTabProgressBar).setVisibility(View.GONE);
                    break;
                case 1:

                    if (isTablet) {
                        productListView.findViewById(R.id.linearTabProgressBar).setVisibility(View.VISIBLE);
                        shimmerLayout.startShimmerAnimation();
                    } else if (arryProductList.size() > 0) {
                        productListView.findViewById(R.id.linearTabProgressBar).setVisibility(View.VISIBLE);
                        shimmerLayout.startShimmerAnimation();
                    } else {
                        productListView.findViewById(R.id.linearTabProgressBar).setVisibility(View.VISIBLE);
                        shimmerLayout.startShimmerAnimation();
                    }
                    break;
            }

        }

    }

    /**
     * Controls onclick of Buttons
     */
    @Override
    public void onClick(View view) {
        // Each view was first registered with this fragment as its listener in setListener. This
        // call replaces those registrations with the per-view listeners below, so later clicks go
        // straight to them, and then runs the tapped view's own listener for this first click.
        txtTapToRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Retry asks again only when the network is back; otherwise the no-result panel
                // stays.
                if (CommonUtilities.isNetworkConnection(getActivity())) {
                    relativeNoResult.setVisibility(View.GONE);
                    setLoaderVisibility(1);
                    getData();
                } else {
                    relativeNoResult.setVisibility(View.VISIBLE);
                }
            }
        });
        txtFilter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Filtering and sorting are left to the host activity through ProductListListener,
                // and sorting passes this tab's position.
                productListListener.onFilterClicked();
            }
        });


        sortingApplied.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                productListListener.onSortingClicked(position);
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The FAB shows its close icon and the overlay while the custom FAB dialog is
                // open. The chosen action comes back to this fragment through the FabInterface
                // methods below, which restore the more icon.
                fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_close_button));
                setTransparentViewVisibility(View.VISIBLE);
                CommonUtilities.customFabDialog(getActivity(), fab,
                        ProductListFragment.this);
            }
        });

        scrollToTopView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // setSelection(0) jumps straight to the first row without smooth scrolling.
                pulltoRefreshListView.setSelection(0);
            }
        });
        view.callOnClick();
    }

    /**
     * This method animates bottom tab visibility
     *
     * @param visible
     * @param animate
     * @param force
     * @param view
     * @param viewHeight
     */
    public void toggle(boolean visible, boolean animate, boolean force, final View view, int viewHeight) {
        // Acts only when the requested visibility differs from the last one, unless the call is
        // forced.
        if (mVisible != visible || force) {
            mVisible = visible;

            // height is CommonUtilities.dpToPx applied to the view's current height, and
            // heightInDp is viewHeight run through the same conversion. Their sum is how far the
            // view slides when hidden.
            int height = CommonUtilities.dpToPx(view.getHeight(), getActivity());
            int heightInDp = CommonUtilities.dpToPx(viewHeight, getActivity());
            // A view not yet laid out has height 0, so the move waits for the next pre-draw.
            // mVisible was already updated above, so the repeated call passes force true; without
            // it the state check would find nothing to change and the view would never move.
            if (height == 0 && !force) {
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {

                            ViewTreeObserver currentViewTreeObserver = view.getViewTreeObserver();
                            if (currentViewTreeObserver.isAlive()) {
                                currentViewTreeObserver.removeOnPreDrawListener(this);
                            }
                            toggle(visible, animate, true, view, viewHeight);
                            return true;
                        }
                    });
                    return;
                }
            }

            // Showing moves the view back to 0, and hiding moves it down by both heights; for
            // example, 150 and 90 give 240 px.
            int translationY = visible ? 0 : (height + heightInDp);
            // The FAB moves with the tabs by the same amount, either animated over 300 ms or set
            // at once.
            if (animate) {
                fab.animate().setInterpolator(mInterpolator)
                        .setDuration(300).translationY(translationY);
                view.animate().setInterpolator(mInterpolator)
                        .setDuration(300)
                        .translationY(translationY);
            } else {
                fab.setTranslationY(translationY);
                view.setTranslationY(translationY);
            }
        }

    }

    /**
     * Reload data when sorting is applied
     */
    public void reloadData(final String page, String filters, final String levelFromSrch, final String searchCatId, final String searchKeyword, String source, TabsModel arryListTabs) {
        // Replaces the request inputs and resets paging, so the next reply is treated as a first
        // page that clears old rows and may add a new search footer.
        this.page = page;
        this.filters = filters;
        this.levelFromSrch = levelFromSrch;
        this.searchCatId = searchCatId;
        this.searchKeyword = searchKeyword;
        this.arryListTabs = arryListTabs;
        this.isLoadMore = 0;
        this.strRowNo = AppConstants.CONSTANT_ZERO;
        // Dropping the old search footer first stops it from counting toward the two-footer limit
        // in addSearchButton.
        removeSearchButton();
        // On a search page, the source decides the label: "Filter" shows the tab name and marks a
        // filter as applied, and any other source shows "Sort By". source must be non-null here,
        // and arryListTabs must be non-null for getTabName.
        if (page != null && page.equalsIgnoreCase("searchpage")) {
            if (!source.equalsIgnoreCase("Filter")) {
                sortingApplied.setText("Sort By");
            } else {
                sortingApplied.setText(arryListTabs.getTabName());
                isFilterApplied = true;
            }

        } else {
            sortingApplied.setText(arryListTabs.getTabName());

        }

        if (arryListTabs != null && arryListTabs.getIsFilterVisible() != null && arryListTabs.getIsFilterVisible().equalsIgnoreCase("1")) {
            txtFilter.setVisibility(View.VISIBLE);
            productListView.findViewById(R.id.filterDivider).setVisibility(View.VISIBLE);
        } else {
            txtFilter.setVisibility(View.GONE);
            productListView.findViewById(R.id.filterDivider).setVisibility(View.GONE);
        }

        // Rows are cleared and the adapter is told at once, so old results vanish while the new
        // page loads; the empty list also makes getData show the shimmer again.
        if (customListAdapter != null) {
            arryProductList.clear();
            customListAdapter.notifyDataSetChanged();
        }
        productListView.findViewById(R.id.txtErrorText).setVisibility(View.GONE);
        getData();
    }

    /**
     * Implemented by the host activity, which onAttach casts to this type.
     */
    public interface ProductListListener {
        void onFilterClicked();

        void onSortingClicked(int position);

        void openPhotoDialog();
    }

    private void checkForPermission() {
        // Hands the tap's bundle straight to createReadAllInstance.
        createReadAllInstance();
    }

    private void createReadAllInstance() {
        // The shared extras bundle, with the keys the tap just wrote, becomes the new activity's
        // extras.
        Intent intent = new Intent(getActivity(), NewReadAllActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void refreshList() {

    }

    public void scrollUp() {

    }


    @Override
    public void onStop() {
        super.onStop();
        // On stop, the overlay is hidden and made unclickable, so on return it does not cover the
        // list.
        transparentview.setVisibility(View.GONE);
        transparentview.setClickable(false);
    }

    /**
     * on hitting back button from product list
     */
    public void onBackPressed() {
        // When the screen was opened with the extra "From" equal to "Notification", HomeActivity
        // is started before the host finishes, so the user lands on it.
        if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null && getActivity().getIntent().getExtras().containsKey("From")
                && getActivity().getIntent().getExtras().getString("From") != null && getActivity().getIntent().getExtras().getString("From").equalsIgnoreCase("Notification")) {
            startActivity(new Intent(getActivity(), HomeActivity.class));
        }
        getActivity().finish();
    }

    /**
     * Show Alert dialog on permission permanently denied
     */
    private void showAlertDialog(String title, String msgAlert) {
        // The window background is made transparent, so only the dialog's own layout is visible.
        LocationDialog locationDialog = new LocationDialog(getActivity(), msgAlert,
                title, "Ok", "permission");
        locationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        locationDialog.show();
    }

    /**
     * animate scroll to visible
     *
     * @param visible
     */
    private void setTransparentViewVisibility(int visible) {
        // The scroll-to-top button shows only when the overlay is going away and the list is past
        // its first row. For example, GONE with first position 3 shows it, while VISIBLE hides it.
        productListView.findViewById(R.id.parentTransparentView).setVisibility(visible);
        scrollToTopView.setVisibility(visible == View.GONE && pulltoRefreshListView.getFirstVisiblePosition() >= 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addProduct() {
        // Users whose "misCorp" preference is "0" may add products, and others get the
        // corporate-feature message; both paths first restore the overlay and the FAB icon.
        if (CommonUtilities
                .getStringFromPref(getActivity(),
                        "misCorp")
                .equalsIgnoreCase("0")) {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            CommonUtilities.fabCleverTap(3, getActivity());
            Bundle bundle = new Bundle();
            bundle.putString("subacat", "");
            bundle.putString("page", "Product Listing");
            startActivity(new Intent(getActivity(), AddProductActivity.class).putExtras(bundle));
        } else {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            CommonUtilities.customMessageLong(getActivity(), getResources()
                    .getString(R.string.corporate_feature));
        }
    }

    @Override
    public void uploadPhoto() {
        setTransparentViewVisibility(View.GONE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
        CommonUtilities.fabCleverTap(2, getActivity());
        // The dialog gets one row per entry of this array, and each row's label later decides the
        // action.
        String[] name = {"Use Camera", "Choose From Photos"};
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.rar_list_dialog, null);
        // The dialog is 85% of the device width, so a 1080 px screen gives 918 px.
        contentView.findViewById(R.id.lnrRealEstateDialog).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(getActivity()) * 0.85f);
        TextView mTxtHeader = (TextView) contentView.findViewById(R.id.sortHeader);
        mTxtHeader.setText("Upload Product Photo");
        mTxtHeader.setTypeface(customFontSemiboldOpen);
        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.createList);
        ImageView imgClose = (ImageView) contentView.findViewById(R.id.imgCloseDialog);
        for (int i = 0; i < 2; i++) {
            View child = LayoutInflater.from(getActivity()).inflate(R.layout.rar_list_item, null);
            final TextView textView = (TextView) child.findViewById(R.id.textItem);
            textView.setTypeface(customFontRegularOpen);
            textView.setText(name[i]);
            linearLayout.addView(child);
            // The tapped row's label picks the action: "Use Camera" opens the camera and the other
            // row opens the gallery. The dialog closes either way.
            child.setOnClickListener((view) -> {
                if (textView.getText().toString().equalsIgnoreCase("Use Camera")) {
                    openCamera();
                } else {
                    openPhotosGallery();
                }

                dialog.dismiss();

            });
        }
        dialog.setContentView(contentView);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!dialog.isShowing())
            dialog.show();

        imgClose.setOnClickListener((view) -> {
            dialog.dismiss();
        });

    }

    private void openCamera() {
        // The camera needs CAMERA and, below API level TIRAMISU, WRITE_EXTERNAL_STORAGE. If either
        // is missing, the permission request runs instead of opening the camera.
        if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != android.content.pm.PackageManager.PERMISSION_GRANTED
        || (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != android.content.pm.PackageManager.PERMISSION_GRANTED)
        ) {
            requestCameraPermission();
        } else {
            Intent intent = new Intent(getActivity(), CameraActivity.class);
            intent.putExtra("latestreview", "lr");
            intent.putExtra("retakelatestreview", "rlr");
            intent.putExtra("uploadVia", "C");
            startActivity(intent);
        }

    }

    private void requestCameraPermission() {
        // Both permissions are requested on every API level, and onSameThread has Dexter call the
        // listener on the calling thread.
        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                       )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (!report.areAllPermissionsGranted()) {
                            // With two or more denials, the combined alert shows only when the
                            // first two are both permanently denied. With a single denial, the
                            // loop shows the storage or camera alert for a permanent one. A full
                            // grant shows nothing and does not open the camera.
                            if (report.getDeniedPermissionResponses().size() > 1) {
                                if (report.getDeniedPermissionResponses().get(0).isPermanentlyDenied() && report.getDeniedPermissionResponses().get(1).isPermanentlyDenied()) {
                                    showAlertDialog("PERMISSION DENIED", getResources().getString(R.string.bothPermission));

                                }
                            } else {
                                for (int i = 0; i < report.getDeniedPermissionResponses().size(); i++) {
                                    if (report.getDeniedPermissionResponses().get(i).getPermissionName().equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        if (report.getDeniedPermissionResponses().get(i).isPermanentlyDenied()) {
                                            showAlertDialog("STORAGE PERMISSION DENIED", getResources().getString(R.string.storagePermission));
                                            break;
                                        }
                                    } else {
                                        if (report.getDeniedPermissionResponses().get(i).isPermanentlyDenied()) {
                                            showAlertDialog("CAMERA PERMISSION DENIED", getResources().getString(R.string.cameraPermission));
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing the request lets the system dialog appear again without an
                        // extra explanation screen.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(error -> Toast.makeText(getActivity(), "Error occurred while getting permission. ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }
    public void openPhotosGallery() {
        // Opens the gallery directly when the version-specific read permission is held; otherwise
        // it asks for the permission first.
        if (ContextCompat.checkSelfPermission(getActivity(), galleryPermission()) != android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            requestStoragePermission();
        } else {
            opengallerys();
        }
    }

    private String galleryPermission() {
        // API level TIRAMISU and later need READ_MEDIA_IMAGES, and earlier levels need
        // READ_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    private void opengallerys() {
        // Picks from the shared image collection; the result comes back to onActivityResult with
        // PICK_IMAGE.
        Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(gallery, PICK_IMAGE);
    }

    private void requestStoragePermission() {
        Dexter.withActivity(getActivity())
                .withPermission(galleryPermission())
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // A grant opens the gallery right away, a permanent denial shows the
                        // storage alert, and a plain denial does nothing.
                        opengallerys();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if(response.isPermanentlyDenied()){
                            showAlertDialog("STORAGE PERMISSION DENIED", getResources().getString(R.string.storagePermission));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();

                    }
                }).check();

    }
    @Override
    public void compareProduct() {
        setTransparentViewVisibility(View.GONE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
        // The bundle is empty, so CompareProductActivity starts with no extras from this screen.
        Bundle bundle = new Bundle();
        Intent intent = new Intent(getActivity(), CompareProductActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void writeReview() {
        // Uses the same "misCorp" gate as addProduct.
        if (CommonUtilities
                .getStringFromPref(getActivity(),
                        "misCorp")
                .equalsIgnoreCase("0")) {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            productListfloatingWriteReview();
        } else {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            CommonUtilities.customMessageLong(getActivity(), getResources()
                    .getString(R.string.corporate_feature));
        }

    }

    /**
     * Floating Option to write review on any select from the list
     */
    private void productListfloatingWriteReview() {
        CommonUtilities.fabCleverTap(1, getActivity());
        // Requires HomeActivity.user_id to differ from the empty string; a null user_id also
        // passes, because "".equals(null) is false.
        if (!"".equals(HomeActivity.user_id)) {
            Bundle bundle = new Bundle();
            bundle.putString("defaultSearch", "2");

            bundle.putString("type", "writeReview");
            startActivity(new Intent(getActivity(), AutoSearchActivity.class).putExtras(bundle));
        }
    }

    @Override
    public void onCancel() {
        // Dismissing the FAB dialog restores the overlay and icon without starting anything.
        setTransparentViewVisibility(View.GONE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));

    }

    public String getRealPathFromURI(Uri contentUri) {
        // Reads the DATA column for the URI and returns the path in its first row, so the URI must
        // resolve to at least one row.
        String[] proj = {MediaStore.Images.Media.DATA};
        @SuppressWarnings("deprecation")
        Cursor cursor = getActivity().managedQuery(contentUri, proj, null, null,
                null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageData) {
        super.onActivityResult(requestCode, resultCode, imageData);
        // A temporary file in the cache directory is created for every result, whatever the
        // request code. Its name is the timestamp and "_", then random characters added by
        // createTempFile, then ".jpg". A failure is only logged and leaves imageFile at its
        // earlier value.
        String timeStamp = new SimpleDateFormat("_yyyy-MM-dd-HH-mm-ss").format(new Date());
        File mediaStorageDir = getActivity().getCacheDir();

        String imageFileName = timeStamp + "_";
        try {
            mediaStorageDir.mkdir();
            imageFile = File.createTempFile(imageFileName, ".jpg", mediaStorageDir);
        } catch (IOException e) {
            android.util.Log.d("YJW", e.getMessage());
        }
        // Only a successful PICK_IMAGE result continues, and such a result must carry an Intent.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE) {
            imageUri = imageData.getData();
            imageUri = imageData.getData();

            // URIs from the com.google.android.apps.photos.contentprovider authority get their
            // image through CommonUtilities.getImagePathFromInputStreamUri. Other URIs without
            // "picasa" use the media DATA column, falling back to the URI path when the query
            // returns no cursor.
            if (imageUri != null
                    && imageUri.toString().contains(
                    "content://com.google.android.apps.photos.contentprovider")) {
                String image = CommonUtilities.getImagePathFromInputStreamUri(
                        getActivity(),
                        imageUri);

                // The path and the gallery markers go into the shared extras bundle that
                // CustomCameraActivity receives below.
                bundle.putString("uploadVia", "C");

                bundle.putString("url", image);
                bundle.putString("retakeproductlistfragment", "actionproductlistfragment");
                bundle.putString("productlistgallery", "plg");
            } else if (imageUri != null
                    && !imageUri.getPath().toLowerCase().contains("picasa")) {
                String columns[] = {MediaStore.Images.Media.DATA};
                Cursor cursorin = getActivity().getContentResolver().query(
                        imageUri, columns, null, null, null);
                String filePath = null;
                if (cursorin != null) {
                    cursorin.moveToFirst();
                    filePath = cursorin.getString(cursorin.getColumnIndex(columns[0]));
                    cursorin.close();
                } else {
                    filePath = imageUri.getPath();
                }


                bundle.putString("uploadVia", "C");

                bundle.putString("url", filePath);
                bundle.putString("retakeproductlistfragment", "actionproductlistfragment");
                bundle.putString("productlistgallery", "plg");

            }

            // Any non-null URI whose path lacks "picasa" opens CustomCameraActivity, including
            // those from the photos content provider. A null URI or a picasa path shows the toast
            // instead.
            if (imageUri != null
                    && !imageUri.getPath().toLowerCase().contains("picasa")) {
                Intent intent = new Intent(getActivity(),
                        CustomCameraActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                // Handle cases where the user selects a picasa image
                Toast.makeText(getActivity().getBaseContext(),
                        "Unable to Load Image", Toast.LENGTH_LONG)
                        .show();
            }
        }

    }
}
