/*
 * Shows a product listing screen. It requests tab definitions from the server, turns the JSON
 * reply into tabs and a horizontal strip of quick-filter chips, and places a ProductListFragment
 * for the first tab in the listing container. Filter state is shared through static fields of
 * FilterSelectionActivity and HomeActivity, and two paths rebuild the filter string from it: a
 * chip tap and a new intent, both ending in reloadData on the hosted fragment. onCreate must bind
 * views and read intent extras before getTabs runs, because the request and its reply handler read
 * those fields. The screen also runs camera and gallery picking behind Dexter permission checks, a
 * Play services location lookup, a delayed rate dialog and a message strip driven by the
 * "corpRemDays" preference, and it clears the shared static filter state in onDestroy.
 */
package com.bridanix.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.bridanix.R;
import com.bridanix.adapters.FilterRecyclerAdapter;
import com.bridanix.adapters.ProductListPagerAdapter;
import com.bridanix.adapters.RecyclerItemClickListener;
import com.bridanix.async.TabAsync;
import com.bridanix.constants.AppConstants;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.dialog.PhotoSelectDialog;
import com.bridanix.dialog.RateDialog;
import com.bridanix.floatingactionbutton.FloatingActionsMenu;
import com.bridanix.fragment.PagerSlidingTabStrip;
import com.bridanix.fragment.ProductListFragment;
import com.bridanix.intefaces.ProductTabInterface;
import com.bridanix.intefaces.UploadPhotoInterface;
import com.bridanix.models.ProductListFilterModel;
import com.bridanix.models.productListModel.TabsModel;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Utils;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is its own listener for Play services connection and location callbacks, view
 * clicks, uncaught exceptions and ProductListFragment.ProductListListener; the listener methods
 * near the end route sort, filter and photo requests from the listing into dialogs and screens
 * owned here.
 */
public class ProductListActivity extends BridaNixAppActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener, View.OnClickListener, java.lang.Thread.UncaughtExceptionHandler, ProductListFragment.ProductListListener {

    /**
     * Intent-driven state: getIntentData sets these only for extras that are present, so values
     * survive a new intent that omits them. A page equal to "searchpage" (any case) switches
     * getTabs, the heading click and onNewIntent to their search variants; level starts null and
     * initValues then copies HomeActivity.level into it.
     */
    public String level = null, title = "", type = "", page = "", filters = "", levelFromSrch = "", searchCatId = "", searchKeyword = "", bckbtn = "";
    private Toolbar toolBarProductListing;
    public TextView txtHeading;
    private ImageView imgSearch = null;
    public ViewPager pager = null;
    /**
     * Starts as AppConstants.CONSTANT_ZERO and is overwritten by "isLocationBased" from each
     * successful tab reply; it is handed to every new ProductListFragment and to the filter
     * screen.
     */
    public String strLocationBased = AppConstants.CONSTANT_ZERO;
    /**
     * Filled from the reply's "result" array; loadList, reloadData and the sorting dialog index
     * into it, so a reply that yields no tabs leaves nothing to display.
     */
    public ArrayList<TabsModel> arryListTabs;
    private int currentTab = 0;
    /**
     * Taken from the reply's "type" key and passed to each new ProductListFragment.
     */
    private String layoutType = "";
    private ArrayList<String> arryListTags;
    /**
     * "" means the reply named no city, "1" means a city is expected but none is chosen (the
     * heading shows "Select City"), and any other value is shown as the heading and forwarded to
     * the filter screen.
     */
    public String cityName = "";
    public String isDestination = AppConstants.CONSTANT_ZERO;
    private boolean timePassedDay = false;
    public boolean isListingShown = false;
    /**
     * Static, so it outlives this instance; set by each tab reply and read by getSelectedData to
     * choose between "Select City" and the title.
     */
    public static boolean isCity = false;
    /**
     * Static; cleared together with the HomeActivity travel fields by clearData and clear().
     */
    public static String traveltype = "";
    /**
     * One-based position of the city group inside FilterSelectionActivity.arryfilterList, read
     * from the "cityPosition" extra of a new intent. getSelectedData parses it with
     * Integer.parseInt, so any non-empty value has to be numeric text.
     */
    public String cityPosition;
    /**
     * Tab name taken from the "fragment" extra.
     */
    private String currentFragment;
    /**
     * True only between onResume and onPause; the rate-dialog runnable checks it so the dialog
     * does not open while another screen is on top.
     */
    private boolean isInFront;
    private String kitchenID;

    /**
     * Ids picked in the full filter lists: groups are joined by "|" and ids inside a group by ",".
     * It is rebuilt through getSelectedData on every chip tap and on every new intent.
     */
    public StringBuilder strFilter;
    /**
     * Chip ids that are switched on but absent from strFilter, joined by "|".
     */
    public StringBuilder strListFilter;

    /**
     * strFilter and strListFilter combined by getFinalSelectedFilter.
     */
    public StringBuilder strFinalFilter;
    /**
     * Copy of the last combined filter, refreshed each time a reload is triggered.
     */
    public StringBuilder strPrevSelected;

    private UploadPhotoInterface photoInterfacelistener;
    /**
     * Request codes that onActivityResult uses to tell a camera capture from a gallery pick.
     */
    private final int CAMERA_PIC_REQUEST = 1003, GALERY_PIC_REQUEST = 1004;
    /**
     * Output file of the last camera capture. cameraIntent sets it before launching the capture
     * and onActivityResult reads it back; being static, it is shared by all instances of this
     * activity.
     */
    private static File photoUrlFile;

    /**
     * Delivers the rate-dialog runnable after a delay; onUserInteraction restarts the wait and
     * onDestroy removes any pending run.
     */
    private Handler handler;
    private Runnable runnable;

    /**
     * Connected in onStart and disconnected in onStop; onConnected refreshes the stored location.
     */
    private GoogleApiClient mGoogleApiClient;
    private Location mLastLocation;

    private RecyclerView filterRecycler;
    private PagerSlidingTabStrip tabs;
    private boolean isNewIntentCalled = false;
    private ProductTabInterface productTabInterface;

    /**
     * Message strip driven by the "corpRemDays" preference; setCorpStrip shows it and
     * removeCorpStrip hides it.
     */
    private RelativeLayout relSnackbar;
    private TextView snackbarView;
    private ImageView imgCancel;
    private String corpRenewalMessage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final View contentView = findViewById(android.R.id.content);
        // Pads the root content view by the status and navigation bar insets so the layout is not
        // drawn beneath them. The insets are returned unconsumed, so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
            contentView.setPadding(systemBars.left, systemBars.top,
                    systemBars.right, systemBars.bottom);
            return insets;
        });

        setContentView(R.layout.appproductlistview);

        // Order matters here: views must be bound before getIntentData writes the heading text,
        // the toolbar must exist before enableToolbar, and initObjects must create the lists and
        // builders before initValues, setListener and getTabs use them.
        intializeViews();
        setCustomTypeface();

        getIntentData();

        enableToolbar();

        initObjects();

        // Builds the location client with this activity as both callback targets; the connection
        // itself waits for onStart.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        initUploadPhotoListener();

        // initValues overwrites level with HomeActivity.level, which getIntentData has just set
        // from "level1" when that extra exists.
        initValues();

        setListener();

        // Reply handler given to TabAsync; it receives the raw response text of the dynamic_Tabs
        // request made in getTabs.
        productTabInterface = new ProductTabInterface() {
            @Override
            public void loadTabs(String productTabResponse) {
                try {
                    if (productTabResponse != null) {
                        JSONObject jTabsObject = new JSONObject(productTabResponse);
                        // getString throws when a key is missing, and the catch at the end
                        // swallows it. A reply without "success", "isLocationBased" or "type"
                        // therefore leaves the screen as it was and skips the retry hookup further
                        // down.
                        if (jTabsObject.getString("success") != null) {

                            // Only a "success" value of "1" (any case) builds the screen; any
                            // other value goes to the error branch.
                            if (jTabsObject.getString("success").equalsIgnoreCase("1")) {
                                JSONArray jTabs = jTabsObject.getJSONArray("result");
                                JSONArray jFilters = null;

                                if (jTabsObject.has("filter")) {
                                    jFilters = jTabsObject.getJSONArray("filter");
                                }

                                strLocationBased = jTabsObject.getString("isLocationBased");

                                layoutType = jTabsObject.getString("type");

                                if (jTabsObject.has("cityName")) {
                                    cityName = jTabsObject.getString("cityName");

                                    // Three heading cases. For example, cityName "Goa" shows "Goa"
                                    // with a dropdown arrow, "1" shows "Select City" with the
                                    // arrow, and "" shows the title. In the first two cases a
                                    // heading tap opens the search or normal filter screen
                                    // depending on page, and isCity becomes true.
                                    if (cityName != null && !cityName.equalsIgnoreCase("") && !cityName.equalsIgnoreCase("1")) {
                                        txtHeading.setText(cityName);
                                        txtHeading.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dropdown, 0);
                                        txtHeading.setCompoundDrawablePadding(CommonUtilities.dpToPx(5, ProductListActivity.this));
                                        txtHeading.setOnClickListener(v -> {
                                            if (page.equalsIgnoreCase("searchpage")) {
                                                loadFilterActivityFromSearch();
                                            } else {
                                                loadFilterSelectionActivity();
                                            }
                                        });
                                        isCity = true;
                                    } else if (!cityName.equalsIgnoreCase("")) {
                                        txtHeading.setText("Select City");
                                        txtHeading.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dropdown, 0);
                                        txtHeading.setCompoundDrawablePadding(CommonUtilities.dpToPx(5, ProductListActivity.this));
                                        txtHeading.setOnClickListener(v -> {
                                            if (page.equalsIgnoreCase("searchpage")) {
                                                loadFilterActivityFromSearch();
                                            } else {
                                                loadFilterSelectionActivity();
                                            }
                                        });
                                        isCity = true;
                                    } else {
                                        isCity = false;
                                        // Long titles are cut to 20 characters plus "..": a
                                        // 24-character title such as "Indoor Plants & Planters"
                                        // becomes "Indoor Plants & Plan..". The length test uses
                                        // the trimmed title, but the cut uses the untrimmed one.
                                        if (title.trim().length() > 20) {
                                            txtHeading.setText(title.substring(0, 20) + "..");
                                        } else {
                                            txtHeading.setText(title);
                                            txtHeading.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        }
                                    }
                                } else {
                                    // A reply without "cityName" gives no city heading, only the
                                    // title, and isCity false.
                                    isCity = false;
                                    if (title.trim().length() > 20)
                                        txtHeading.setText(title.substring(0, 20) + "..");
                                    else
                                        txtHeading.setText(title);
                                }

                                if (jTabs != null) {
                                    // Cleared first so that a retry or a new search reply replaces
                                    // the tabs instead of appending to them.
                                    if (arryListTabs.size() > 0) {
                                        arryListTabs.clear();
                                    }
                                    // Index 0 of "result" is skipped; each later entry is an array
                                    // of type, tab name and filter-visibility flag. A "result" of
                                    // four entries therefore yields three tabs.
                                    for (int i = 1; i < jTabs.length(); i++) {
                                        JSONArray jTabName = jTabs.getJSONArray(i);
                                        TabsModel tabsModel = new TabsModel();
                                        tabsModel.setType(jTabName.getString(0));
                                        tabsModel.setTabName(jTabName.getString(1));
                                        tabsModel.setIsFilterVisible(jTabName.getString(2));
                                        arryListTabs.add(tabsModel);
                                    }
                                }

                                // Quick-filter chips replace the contents of the static list that
                                // FilterSelectionActivity also reads. Each entry is an array of id
                                // then name. The strip and its divider are hidden when "filter" is
                                // absent or empty.
                                if (jFilters != null) {
                                    if (jFilters.length() > 0) {
                                        // clearData in onDestroy sets the shared list to null, so
                                        // it is null-checked here and created lazily inside the
                                        // loop.
                                        if (FilterSelectionActivity.arryProductListFilter != null) {
                                            FilterSelectionActivity.arryProductListFilter.clear();
                                        }
                                        for (int i = 0; i < jFilters.length(); i++) {
                                            JSONArray jFilterName = jFilters.getJSONArray(i);

                                            ProductListFilterModel productListFilterModel = new ProductListFilterModel();
                                            // Each chip entry is read as id at index 0 and name at
                                            // index 1. An entry that is not an array of at least
                                            // two items throws and aborts the rest of the reply
                                            // handling.
                                            productListFilterModel.setId(jFilterName.getString(0));
                                            productListFilterModel.setFilterName(jFilterName.getString(1));
                                            if (FilterSelectionActivity.arryProductListFilter == null) {
                                                FilterSelectionActivity.arryProductListFilter = new ArrayList<ProductListFilterModel>();
                                            }
                                            FilterSelectionActivity.arryProductListFilter.add(productListFilterModel);
                                        }
                                        if (FilterSelectionActivity.arryProductListFilter.size() > 0) {

                                            filterRecycler.setHasFixedSize(true);
                                            // Chips are laid out in one horizontal row built over
                                            // the shared static list.
                                            filterRecycler.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false));
                                            filterRecycler.setAdapter(new FilterRecyclerAdapter(ProductListActivity.this, FilterSelectionActivity.arryProductListFilter));
                                            filterRecycler.setVisibility(View.VISIBLE);
                                            findViewById(R.id.filterRecyclerDivider).setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        filterRecycler.setVisibility(View.GONE);
                                        findViewById(R.id.filterRecyclerDivider).setVisibility(View.GONE);
                                    }
                                } else {
                                    filterRecycler.setVisibility(View.GONE);
                                    findViewById(R.id.filterRecyclerDivider).setVisibility(View.GONE);
                                }

                                // The search icon becomes visible only after a successful reply.
                                imgSearch.setVisibility(View.VISIBLE);

                                // Puts the fragment for the first tab into the container. With
                                // zero tabs, arryListTabs.get(0) throws IndexOutOfBoundsException,
                                // which the catch below prints, so no list is shown.
                                loadList(0, "");

                            } else if (jTabsObject.getString("showType") != null && jTabsObject.getString("errorMessage") != null) {
                                // Error replies must carry a numeric "showType";
                                // CommonUtilities.showErrorMessage uses it with the message and
                                // the no-result text view. A non-numeric value throws
                                // NumberFormatException into the catch.
                                int showType = Integer.parseInt(jTabsObject.getString("showType"));
                                String errorMessage = jTabsObject.getString("errorMessage");
                                CommonUtilities.showErrorMessage(showType, errorMessage, ProductListActivity.this, (TextView) findViewById(R.id.txtNoResult));
                            }
                        }
                    }

                    // Reached whenever parsing did not throw. It replaces the click listener set
                    // in setListener, so tapping the retry text repeats the tab request.
                    findViewById(R.id.txtTapToRetry).setOnClickListener(v -> {
                        getTabs();
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The first tab request goes out at the end of onCreate, after the reply handler exists.
        getTabs();
        setCorpStrip();

        // Set after setListener registered this activity for the same view. A view keeps one click
        // listener, so this lambda wins, and the icon opens AutoSearchActivity with type "noWrite"
        // and an empty default search.
        imgSearch.setOnClickListener(v -> {
            Bundle b = new Bundle();

            Intent intent = new Intent(getBaseContext(), AutoSearchActivity.class);
            b.putString("defaultSearch", "");
            b.putString("typeScreen", "noWrite");
            b.putString("preSearchPage", "product listing");
            intent.putExtras(b);

            startActivity(intent);
        });
    }


    /**
     * Replaces whatever fragment is in the listing container with a new ProductListFragment for
     * tab index from, passing the search fields through the arguments bundle. The reply handler
     * calls it with 0 and "". The sorting dialog calls it with the chosen index and "Sorting",
     * which sends an empty page instead of the activity's page.
     */
    private void loadList(int from, String sortFrom) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        ProductListFragment productListFragment = new ProductListFragment(arryListTabs.get(from), strLocationBased, layoutType);

        bundle.putInt("position", from);
        if (sortFrom.equalsIgnoreCase("Sorting")) {
            bundle.putString("page", "");
        } else {
            bundle.putString("page", page);
        }
        bundle.putString("filters", filters);
        bundle.putString("levelFromSrch", levelFromSrch);
        bundle.putString("searchCatId", searchCatId);
        bundle.putString("searchKeyword", searchKeyword);
        productListFragment.setArguments(bundle);
        // reloadData later finds this fragment by the same container id, so the container has to
        // keep holding a ProductListFragment.
        transaction.replace(R.id.listingContainer, productListFragment);
        transaction.commit();
    }

    /**
     * Gallery picks need READ_MEDIA_IMAGES granted, and the camera needs both CAMERA and
     * READ_MEDIA_IMAGES. When a check fails, the matching Dexter request runs, and its success
     * callback opens the gallery or camera directly.
     */
    private void initUploadPhotoListener() {
        photoInterfacelistener = new UploadPhotoInterface() {
            @Override
            public void openPhotosGallery() {
                if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                } else {
                    galleryOpen();
                }
            }

            @Override
            public void openCamera() {
                if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    cameraIntent();
                } else {
                    requestCameraPermission();
                }
            }
        };
    }

    /**
     * Asks for CAMERA plus the media permission that fits the platform: READ_MEDIA_IMAGES from API
     * 33 (TIRAMISU) on, WRITE_EXTERNAL_STORAGE before it. The camera opens only when both are
     * granted.
     */
    private void requestCameraPermission() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            cameraIntent();
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // With two or more denials, a dialog appears only if the first two are
                            // both permanent. With a single denial, the loop picks the storage or
                            // camera text by permission name. For example, CAMERA denied
                            // permanently with storage granted gives "CAMERA PERMISSION DENIED".
                            if (report.getDeniedPermissionResponses().size() > 1) {
                                if (report.getDeniedPermissionResponses().get(0).isPermanentlyDenied() && report.getDeniedPermissionResponses().get(1).isPermanentlyDenied()) {
                                    showAlertDialog("PERMISSION DENIED", getResources().getString(R.string.bothPermission));
                                }
                            } else {
                                for (int i = 0; i < report.getDeniedPermissionResponses().size(); i++) {
                                    if (report.getDeniedPermissionResponses().get(i).getPermissionName().equalsIgnoreCase(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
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
                        // No custom rationale is shown; the request simply continues to the system
                        // prompt.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(error -> Toast.makeText(this, "Error occurred while getting permission. ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }

    /**
     * Asks for READ_MEDIA_IMAGES from API 33 on and READ_EXTERNAL_STORAGE before it. A grant opens
     * the gallery, a permanent denial shows the storage dialog, and an ordinary denial does
     * nothing.
     */
    private void requestStoragePermission() {
        Dexter.withActivity(this)
                .withPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        galleryOpen();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) {
                            showAlertDialog("STORAGE PERMISSION DENIED", getResources().getString(R.string.storagePermission));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Reuses LocationDialog in its "permission" mode with one "Ok" button; the transparent
     * resource removes the default window background behind the dialog layout.
     */
    private void showAlertDialog(String title, String msg) {
        LocationDialog dialog = new LocationDialog(this, msg, title, "Ok", "permission");
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Both branches hand the image to CustomCameraActivity with screen "category"; uploadVia is
     * "C" for a capture and "KG" for a gallery pick.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_PIC_REQUEST) {
            try {
                if (resultCode == RESULT_OK) {
                    Intent cameraIntent = new Intent(this, CustomCameraActivity.class);
                    Bundle cameraBundle = new Bundle();
                    cameraBundle.putString("screen", "category");
                    cameraBundle.putString("uploadVia", "C");
                    // The capture was written to photoUrlFile, so that file's path is passed on.
                    // Any exception here is logged, and nothing is started.
                    String imageUrl = android.net.Uri.fromFile(photoUrlFile).getPath();
                    cameraBundle.putString("url", imageUrl);
                    cameraIntent.putExtras(cameraBundle);
                    startActivity(cameraIntent);
                }
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), e.getMessage());
            }
        } else if (requestCode == GALERY_PIC_REQUEST) {
            if (resultCode == RESULT_OK) {
                Intent cameraIntent = new Intent(this, CustomCameraActivity.class);
                Bundle b = new Bundle();
                b.putString("screen", "category");

                android.net.Uri selectedImage = data.getData();
                // Google Photos content URIs are turned into a local path through CommonUtilities,
                // and other URIs through the MediaStore DATA column. When the query returns no
                // cursor, no row or no such column, the URI path itself is used.
                if (selectedImage != null && selectedImage.toString().contains("content://com.google.android.apps.photos.contentprovider")) {
                    String imagePath = CommonUtilities.getImagePathFromInputStreamUri(this, selectedImage);
                    b.putString("uploadVia", "KG");
                    b.putString("url", imagePath);
                } else if (selectedImage != null && !selectedImage.getPath().toLowerCase().contains("picasa")) {
                    String imageUrl = "";
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    if (cursor != null) {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        // A row with a DATA column gives the stored file path; an empty cursor or
                        // a missing column falls back to the URI's own path.
                        imageUrl = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : selectedImage.getPath();
                        cursor.close();
                    } else {
                        imageUrl = selectedImage.getPath();
                    }
                    b.putString("uploadVia", "KG");
                    b.putString("url", imageUrl);
                }
                // A null URI or a path containing "picasa" ends in the "Unable to Load Image"
                // toast instead of opening CustomCameraActivity.
                if (selectedImage != null && !selectedImage.getPath().toLowerCase().contains("picasa")) {
                    cameraIntent.putExtras(b);
                    startActivity(cameraIntent);
                } else {
                    Toast.makeText(this, "Unable to Load Image", Toast.LENGTH_LONG).show();
                }

            }
        }
    }

    /**
     * Opens the system picker over external images; the choice returns to onActivityResult under
     * GALERY_PIC_REQUEST.
     */
    private void galleryOpen() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALERY_PIC_REQUEST);
    }

    /**
     * Every capture targets the same "Product.jpg" in the app's external files directory,
     * replacing the previous one. The FileProvider authority is the package name plus ".provider",
     * which has to match a provider declared in the manifest.
     */
    public void cameraIntent() {
        photoUrlFile = new File(this.getExternalFilesDir(null).getPath(), "Product.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, this.getPackageName() + ".provider", photoUrlFile));
        startActivityForResult(intent, CAMERA_PIC_REQUEST);
    }

    /**
     * Returns the DATA column of the first row for the given content URI; getColumnIndexOrThrow
     * throws IllegalArgumentException when that column is absent.
     */
    public String getRealPathFromURI(android.net.Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    private void setCustomTypeface() {
        ((TextView) findViewById(R.id.txtResults)).setTypeface(customFontRegularOpen);
        ((TextView) findViewById(R.id.txtTapToRetry)).setTypeface(customFontRegularOpen);
    }

    /**
     * The fresh list drops any chips left in the shared static list by an earlier screen before
     * this screen's reply fills it.
     */
    private void initObjects() {
        arryListTabs = new ArrayList<TabsModel>();
        arryListTags = new ArrayList<String>();
        FilterSelectionActivity.arryProductListFilter = new ArrayList<ProductListFilterModel>();
        strFilter = new StringBuilder();
        strListFilter = new StringBuilder();
        strFinalFilter = new StringBuilder();
        strPrevSelected = new StringBuilder();
    }

    /**
     * Without a connection, only the no-result panel is shown and no request is made. With one,
     * the panel is hidden and a JSON payload is built from intent fields, shared HomeActivity
     * state and stored preferences.
     */
    private void getTabs() {
        if (CommonUtilities.isNetworkConnection(getBaseContext())) {
            findViewById(R.id.relativeNoResult).setVisibility(View.GONE);

            TabAsync async = new TabAsync(this, productTabInterface);

            JSONObject jsonObject = new JSONObject();
            try {
                // Search screens send the level that came with the search intent; other screens
                // send the shared HomeActivity.level.
                if(page!=null && page.equalsIgnoreCase("searchpage")) {
                    jsonObject.put("level", levelFromSrch);
                }else{
                    jsonObject.put("level", HomeActivity.level);
                }
                jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
                jsonObject.put("userId", CommonUtilities.getStringFromPref(getBaseContext(), "mUserId"));
                jsonObject.put("apiKey", WelcomeActivity.apiKey);
                // Coordinates come from the static HomeActivity fields that displayLocation keeps
                // up to date.
                jsonObject.put("latitude", HomeActivity.currentLatitude);
                jsonObject.put("longitude", HomeActivity.currentLongitude);
                jsonObject.put("isDestination", isDestination);
                jsonObject.put("filters", filters);

                // isCatSearch is "1" when a non-blank search keyword came in, and
                // AppConstants.CONSTANT_ZERO otherwise.
                if(searchKeyword!=null && searchKeyword.trim().length()>0) {
                    jsonObject.put("isCatSearch", "1");
                }else{
                    jsonObject.put("isCatSearch", AppConstants.CONSTANT_ZERO);
                }

            } catch (Exception e) {
            }

            // The URL is the mshost string resource, the dynamic_Tabs path and the JSON text as
            // the data parameter. If a put above threw, the request still goes out with the keys
            // added so far. THREAD_POOL_EXECUTOR lets it run alongside other AsyncTasks, and the
            // reply arrives in productTabInterface.loadTabs.
            async.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getString(R.string.mshost) + "/android/dynamic_Filter.asmx/" + "dynamic_Tabs?data=" + jsonObject.toString());

        } else {
            findViewById(R.id.relativeNoResult).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes the full stack trace to standard error. When both the stored user id and full name
     * are longer than one character, it then starts HomeActivity in a fresh task and ends the
     * process with exit code 10.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        final Writer sWriter = new StringWriter();
        PrintWriter pWriter = new PrintWriter(sWriter);
        throwable.printStackTrace(pWriter);
        System.err.println(sWriter);
        String mUserId = CommonUtilities.getStringFromPref(getBaseContext(), "mUserId");
        String mUserFullName = CommonUtilities.getStringFromPref(getBaseContext(), "mUserFullName");
        if (mUserId != "" && mUserFullName != "" && mUserId.length() > 1 && mUserFullName.length() > 1) {
            Intent intent = new Intent(getBaseContext(), HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

    /**
     * Reads the launch extras into fields; each key overwrites its field only when present.
     * "level1" also goes to the static HomeActivity.level, while "level" is kept apart as
     * levelFromSrch. Titles longer than 20 characters are shown as their first 20 plus "..", but
     * the full title is stored.
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("level1") != null) {
                level = bundle.getString("level1");
                HomeActivity.level = level;
            }
            if (bundle.getString("title") != null) {
                if (bundle.getString("title").length() > 20)
                    txtHeading.setText(bundle.getString("title").substring(0,20)+"..");
                else
                    txtHeading.setText(bundle.getString("title"));
                title = bundle.getString("title");
            }
            if (bundle.getString("kitchenID") != null) {
                kitchenID = bundle.getString("kitchenID");
            }
            if (bundle.getString("isDestination") != null) {

                isDestination = bundle.getString("isDestination");
            }
            if (bundle.getString("fragment") != null) {
                currentFragment = bundle.getString("fragment");
            }
            if (bundle.getString("page") != null) {
                page = bundle.getString("page");
            }

            if (bundle.getString("filters") != null) {
                filters = bundle.getString("filters");
            }

            if (bundle.getString("level") != null) {
                levelFromSrch = bundle.getString("level");
            }

            if (bundle.getString("searchKeyword") != null) {
                searchKeyword = bundle.getString("searchKeyword");
            }

            if (bundle.getString("searchCatId") != null) {
                searchCatId = bundle.getString("searchCatId");
            }


            if (getIntent() != null) {
                Bundle bundleFrom = getIntent().getExtras();
                if (bundleFrom != null) {
                    if (bundleFrom.containsKey("From")) {
                        if (getIntent().getExtras().getString("From") != null) {
                            getIntent().getExtras().getString("From").equalsIgnoreCase("Notification");
                        }
                    }
                }
            }
            if (bundle.getString("backonlisting") != null) {
                bckbtn = bundle.getString("backonlisting");
            }
        }
    }

    private void intializeViews() {
        toolBarProductListing = (Toolbar) findViewById(R.id.toolBarProductListing);
        pager = (ViewPager) findViewById(R.id.productListpager);
        imgSearch = (ImageView) findViewById(R.id.imgSearch);

        txtHeading = (TextView) findViewById(R.id.hederText);
        txtHeading.setTypeface(customFontRegularOpen);


        // Looked up again inside the toolbar, so the toolbar's search icon is the one kept when
        // the id also exists elsewhere in the layout.
        imgSearch = (ImageView) toolBarProductListing.findViewById(R.id.imgSearch);

        filterRecycler = (RecyclerView) findViewById(R.id.filterRecycler);

        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);

        relSnackbar = (RelativeLayout) findViewById(R.id.relSnackbar);
        snackbarView = (TextView) findViewById(R.id.snackbarView);
        imgCancel = (ImageView) findViewById(R.id.imgCancel);
    }

    /**
     * The toolbar becomes the action bar with its own title hidden, since txtHeading carries the
     * heading. The up arrow uses a custom icon and is handled in onOptionsItemSelected.
     */
    public void enableToolbar() {

        setSupportActionBar(toolBarProductListing);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.rar_back_icon);
    }

    /**
     * Pending "Category" event data in the AppConstants map is sent before leaving, and the map
     * field is then set to null.
     */
    @Override
    public void onBackPressed() {
        if(!AppConstants.getMap().isEmpty()){
            CommonUtilities.sendWizRocketEvent(this,"Category", AppConstants.getMap());
            AppConstants.cleverTapMap = null;
        }
        super.onBackPressed();
    }

    /**
     * Up/Home sends the same pending event as onBackPressed and finishes the activity; the call
     * still returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                if(!AppConstants.getMap().isEmpty()){
                    CommonUtilities.sendWizRocketEvent(this,"Category", AppConstants.getMap());
                    AppConstants.cleverTapMap = null;
                }
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Marks the page type, colours the status bar, copies the shared level and prepares the rate
     * handler. It also registers a request tag in arryListTags, which onDestroy passes to
     * CommonUtilities.cancelRequest.
     */
    private void initValues() {
        AppConstants.PAGE_TYPE = "Product Listing";
        CommonUtilities.setStatusBarColor(this, AppConstants.CONSTANT_STATUS_COLOR);

        level = HomeActivity.level;

        CommonUtilities.createTag(arryListTags, 1, getClass().getSimpleName());
        intializeHandler();
    }

    private void initTabs() {
        pager.setAdapter(new ProductListPagerAdapter(getSupportFragmentManager(), arryListTabs, strLocationBased, kitchenID, layoutType));

        pager.setOffscreenPageLimit(arryListTabs.size());

        if (currentFragment != null && currentFragment.trim().length() > 0) {
            for (int i = 0; i < arryListTabs.size(); i++) {
                if (currentFragment.equalsIgnoreCase(arryListTabs.get(i).getTabName())) {
                    pager.setCurrentItem(i);
                    break;
                } else {
                    pager.setCurrentItem(0);
                }
            }
        } else {
            pager.setCurrentItem(0);
        }
        tabs.setViewPager(pager);

        if(getResources().getBoolean(R.bool.isTablet)){
            if(arryListTabs.size()>4){
                tabs.setShouldExpand(false);
            }
        }else {
            tabs.setShouldExpand((arryListTabs.size() <= 3) ? true : false);
        }
    }

    /**
     * Rebinds the chip strip on return so it reflects whatever the shared static list holds now.
     * It then refreshes the shared coordinates, restores HomeActivity.level to this screen's level
     * and hides the message strip once its preference is blank.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isInFront = true;

        if (filterRecycler.getAdapter() != null) {
            filterRecycler.getAdapter().notifyDataSetChanged();
        }

        displayLocation();

        HomeActivity.level = level;

        removeCorpStrip();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isInFront = false;
    }

    /**
     * An ordinary chip tap flips that chip's status, and setFilterStatus(true) copies it into the
     * full filter list. The full-list ids become strFilter and the remaining chip ids become
     * strListFilter; the combined string is remembered and the list reloads. The chip whose id is
     * AppConstants.CONSTANT_MORE_FILTER opens the filter screen instead.
     */
    private void setListener() {
        imgSearch.setOnClickListener(this);
        filterRecycler.addOnItemTouchListener(new RecyclerItemClickListener(this, (view, position) -> {
            if(!FilterSelectionActivity.arryProductListFilter.get(position).getId().equalsIgnoreCase(AppConstants.CONSTANT_MORE_FILTER)){
                FilterSelectionActivity.arryProductListFilter.get(position).setStatus(!FilterSelectionActivity.arryProductListFilter.get(position).isStatus());
                filterRecycler.getAdapter().notifyDataSetChanged();
                setFilterStatus(true);
                // getSelectedData clears strFilter itself and returns the new ids, so this append
                // leaves strFilter equal to the returned string.
                String strFilterID = getSelectedData();
                strFilter.append(strFilterID);

                getSelectedListData();
                getFinalSelectedFilter();
                strPrevSelected = new StringBuilder();
                strPrevSelected.append(strFinalFilter.toString());

                reloadData("");
            } else {
                if (page.equalsIgnoreCase("searchpage")) {
                    loadFilterActivityFromSearch();
                } else {
                    loadFilterSelectionActivity();
                }
            }
        }));
        findViewById(R.id.txtTapToRetry).setOnClickListener(this);

        imgCancel.setOnClickListener(this);
        relSnackbar.setOnClickListener(this);
    }

    /**
     * Collects the ids of quick-filter chips that are switched on and joins them with "|". An id
     * is skipped when it already appears in strFilter. That check compares whole ids, so id "2"
     * is not skipped when strFilter only contains "12".
     */
    private void getSelectedListData() {
        strListFilter = new StringBuilder();
        for (int i = 0; i < FilterSelectionActivity.arryProductListFilter.size(); i++) {
            if (FilterSelectionActivity.arryProductListFilter.get(i).isStatus()) {
                if (!containsFilterId(strFilter.toString(), FilterSelectionActivity.arryProductListFilter.get(i).getId())) {
                    if (strListFilter.toString().trim().length() > 0) {
                        strListFilter.append("|" + FilterSelectionActivity.arryProductListFilter.get(i).getId());
                    } else {
                        strListFilter.append(FilterSelectionActivity.arryProductListFilter.get(i).getId());
                    }
                }
            }
        }
    }

    /**
     * Splits the filter string on "|" and "," and looks for an exact match; for example, "3,5|9"
     * contains "9" but not "1" or "35".
     */
    private boolean containsFilterId(String filter, String id) {
        for (String part : filter.split("[|,]")) {
            if (part.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Disconnecting here pairs with connect in onStart; the tab strip is re-enabled, and Google
     * Analytics is told the activity stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        if (tabs != null) {
            tabs.setEnabled(true);
            tabs.setFocusable(true);
        }
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Resets the static filter state shared with FilterSelectionActivity and HomeActivity and
     * cancels requests registered under this screen's tags. It also removes a pending rate-dialog
     * run so it cannot fire after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearData();
        CommonUtilities.cancelRequest(arryListTags);
        if(handler!=null){
            handler.removeCallbacks(runnable);
        }
    }

    private void clearData() {


        // Both shared lists become null, so every later reader has to null-check them, as the tab
        // reply handler does.
        if (FilterSelectionActivity.arryfilterList != null) {
            FilterSelectionActivity.arryfilterList.clear();
            FilterSelectionActivity.arryfilterList = null;
        }

        if (FilterSelectionActivity.arryProductListFilter != null) {
            FilterSelectionActivity.arryProductListFilter.clear();
            FilterSelectionActivity.arryProductListFilter = null;
        }

        FilterSelectionActivity.isFilterListVisible = false;
        FilterSelectionActivity.strOpenText = null;
        FilterSelectionActivity.strOpenId = null;
        HomeActivity.travelCity = "";
        traveltype = "";
        HomeActivity.typetravel = "";
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnected(Bundle bundle) {
        // Each time the client connects, the last known location is pushed into the shared
        // coordinates.
        displayLocation();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // A suspended connection is retried at once.
        mGoogleApiClient.connect();
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes getIntent() return the new intent, so getIntentData and the
        // filter-screen launchers that read getIntent() see its extras.
        super.onNewIntent(intent);
        setIntent(intent);
        getIntentData();

        // A search intent only fetches tabs again. Otherwise, with any full-list ids, strFilter,
        // the chip ids and the combined string are refreshed; either branch below then records it
        // and reloads with "Sorting". With none, strFinalFilter is emptied and the list reloads
        // with "".
        if (page.equalsIgnoreCase("searchpage")) {
            getTabs();
        } else {
            isNewIntentCalled = true;

            cityPosition = intent.getStringExtra("cityPosition");

            String strFilterID = getSelectedData();

            if (strFilterID != null && !strFilterID.equalsIgnoreCase("")) {
                strFilter.append(strFilterID);

                // Chip ids are merged only when the tab reply produced a chip strip; otherwise
                // strListFilter keeps its earlier value.
                if (filterRecycler.getAdapter() != null) {
                    getSelectedListData();
                }

                getFinalSelectedFilter();

                if (!strPrevSelected.toString().equalsIgnoreCase(strFinalFilter.toString())) {
                    strPrevSelected = new StringBuilder();
                    strPrevSelected.append(strFinalFilter.toString());

                    reloadData("Sorting");

                } else {
                    strPrevSelected = new StringBuilder();
                    strPrevSelected.append(strFinalFilter.toString());
                    reloadData("Sorting");
                }


            } else {
                strFinalFilter.delete(0, strFinalFilter.toString().length());
                reloadData("");
            }
        }

    }

    /**
     * Syncs each chip that has a filter position with the item of the same id in that group of
     * arryfilterList, stopping at the first equal id. With isFrmUser true, the chip's status is
     * copied into the item and the group's tabCount moves by one: a chip turned on over an
     * unselected item in a group with tabCount 2 makes it 3. With false, the item's status is
     * copied into the chip.
     */
    private void setFilterStatus(boolean isFrmUser) {

        if (FilterSelectionActivity.arryProductListFilter != null) {
            for (int i = 0; i < FilterSelectionActivity.arryProductListFilter.size(); i++) {
                // A filter position of -1 means the chip has no group in the full list, so it is
                // left alone.
                if (FilterSelectionActivity.arryProductListFilter.get(i).getFilterPosition() != -1) {
                    if (FilterSelectionActivity.arryfilterList != null) {
                        if (FilterSelectionActivity.arryfilterList.get(FilterSelectionActivity.arryProductListFilter.get(i).getFilterPosition()).getArryFilterDataModel() != null) {
                            for (int j = 0; j < FilterSelectionActivity.arryfilterList.get(FilterSelectionActivity.arryProductListFilter.get(i).getFilterPosition()).getArryFilterDataModel().size(); j++) {
                                if (FilterSelectionActivity.arryProductListFilter.get(i).getId().equalsIgnoreCase(FilterSelectionActivity.arryfilterList.get(FilterSelectionActivity.arryProductListFilter.get(i).getFilterPosition()).getArryFilterDataModel().get(j).getFilterDataId())) {
                                    if (FilterSelectionActivity.arryProductListFilter.get(i).isStatus() != FilterSelectionActivity.arryfilterList.get(FilterSelectionActivity.arryProductListFilter.get(i).getFilterPosition()).getArryFilterDataModel().get(j).isSelected()) {
                                        if (isFrmUser) {
                                            int tabCount = FilterSelectionActivity.arryfilterList.get(FilterSelectionActivity.arryProductListFilter.get(i).getFilterPosition()).getTabCount();

                                            if (FilterSelectionActivity.arryProductListFilter.get(i).isStatus()) {
                                                tabCount = tabCount + 1;
                                            } else {
                                                tabCount = tabCount - 1;
                                            }

                                            FilterSelectionActivity.arryfilterList.get(FilterSelectionActivity.arryProductListFilter.get(i).getFilterPosition()).setTabCount(tabCount);
                                            FilterSelectionActivity.arryfilterList.get(FilterSelectionActivity.arryProductListFilter.get(i).getFilterPosition()).getArryFilterDataModel().get(j).setSelected(FilterSelectionActivity.arryProductListFilter.get(i).isStatus());

                                        } else {
                                            FilterSelectionActivity.arryProductListFilter.get(i).setStatus(FilterSelectionActivity.arryfilterList.get(FilterSelectionActivity.arryProductListFilter.get(i).getFilterPosition()).getArryFilterDataModel().get(j).isSelected());
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Joins the two parts with "|" when both are non-blank, else uses whichever is set. For
     * example, strFilter "3,5|9" and strListFilter "12" give "3,5|9|12", while an empty strFilter
     * gives just "12".
     */
    private void getFinalSelectedFilter() {
        strFinalFilter = new StringBuilder();
        if (strFilter.toString().trim().length() > 0 && strListFilter.toString().trim().length() > 0) {
            strFinalFilter.append(strFilter.toString() + "|" + strListFilter.toString());
        } else if (strFilter.toString().trim().length() > 0) {
            strFinalFilter.append(strFilter.toString());
        } else {
            strFinalFilter.append(strListFilter.toString());
        }
    }

    /**
     * Uses the fused provider's last known location only while the client is connected. A missing
     * location permission raises SecurityException, which is printed and leaves the previous
     * mLastLocation in place.
     */
    public void displayLocation() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            try {
                mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        // A found location overwrites the shared coordinates; without one, the coordinates are
        // replaced only while both are still exactly 0.
        if (mLastLocation != null) {
            HomeActivity.currentLatitude = mLastLocation.getLatitude();
            HomeActivity.currentLongitude = mLastLocation.getLongitude();
        } else if (HomeActivity.currentLatitude == 0 && HomeActivity.currentLongitude == 0) {
            // fall back to a default location when none is known
            HomeActivity.currentLatitude = 19.063198;
            HomeActivity.currentLongitude = 72.830405;
        }
    }

    /**
     * Walks every group of the shared full filter list whose tabCount is non-zero, collecting
     * selected ids. Ids in a group are joined by "," and groups by "|", so one group with 3 and 5
     * selected and another with 9 give "3,5|9". The inner loop stops once it has counted tabCount
     * selected items. strFilter is reset to empty here, and the caller appends the result.
     */
    private String getSelectedData() {
        strFilter = new StringBuilder();
        String strFilterID = "";
        StringBuilder strBuilder = new StringBuilder();
        boolean isCityFilter = false;
        String strFilterName = "";

        if (FilterSelectionActivity.arryfilterList != null) {
            for (int i = 0; i < FilterSelectionActivity.arryfilterList.size(); i++) {
                if (FilterSelectionActivity.arryfilterList.get(i).getTabCount() != 0) {
                    StringBuilder strBuilderTemp = new StringBuilder();
                    int counter = 0;
                    for (int j = 0; j < FilterSelectionActivity.arryfilterList.get(i).getArryFilterDataModel().size() && counter != FilterSelectionActivity.arryfilterList.get(i).getTabCount(); j++) {
                        if (FilterSelectionActivity.arryfilterList.get(i).getArryFilterDataModel().get(j).isSelected()) {
                            counter = counter + 1;
                            if (counter == 1) {
                                strBuilderTemp.append(FilterSelectionActivity.arryfilterList.get(i).getArryFilterDataModel().get(j).getFilterDataId());
                            } else {
                                strBuilderTemp.append(",").append(FilterSelectionActivity.arryfilterList.get(i).getArryFilterDataModel().get(j).getFilterDataId());
                            }

                            // For the group at the one-based cityPosition, the heading becomes the
                            // first selected item's text. Any further selection adds "...", after
                            // cutting a name longer than 16 characters to its first 16. For
                            // example, "Goa" followed by a second selected city gives "Goa...".
                            if (cityPosition != null && !cityPosition.equalsIgnoreCase("")) {
                                if (i + 1 == Integer.parseInt(cityPosition)) {
                                    if (!isCityFilter) {
                                        strFilterName = FilterSelectionActivity.arryfilterList.get(i).getArryFilterDataModel().get(j).getFilterDataText();
                                        isCityFilter = true;
                                    } else {
                                        if (!strFilterName.contains("...")) {
                                            if (strFilterName != null && strFilterName.length() > 16)
                                                strFilterName = strFilterName.substring(0, 16) + "...";
                                            else
                                                strFilterName = strFilterName + "...";
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (strBuilderTemp.length() > 0) {
                        if (strBuilder.length() == 0) {
                            strBuilder.append(strBuilderTemp.toString());
                        } else {
                            strBuilder.append("|").append(strBuilderTemp.toString());
                        }
                    }
                }
            }
        }

        // Once the full list exists, no cityPosition shows cityName. A cityPosition with no
        // selected city shows "Select City" when isCity, else the plain title.
        if (FilterSelectionActivity.arryfilterList != null && FilterSelectionActivity.arryfilterList.size() > 0) {
            if (cityPosition != null) {
                if (strFilterName.equalsIgnoreCase("")) {
                    if (isCity) {
                        txtHeading.setText("Select City");
                    } else {
                        txtHeading.setText(title);
                        txtHeading.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                } else {
                    txtHeading.setText(strFilterName);
                }
            } else {
                txtHeading.setText(cityName);
            }
        }


        strFilterID = strBuilder.toString();

        return strFilterID;
    }

    /**
     * Reloads the fragment currently in the listing container, always with the first tab. A
     * "Sorting" reload with a fragment present, or any search keyword, clears the filters field,
     * which later requests then also send empty, and passes "Filter" as the sort marker. Any
     * exception, including one from an empty tab list, is printed and nothing reloads.
     */
    private void reloadData(String sortFrom) {
        try {
            ProductListFragment productListFragment = (ProductListFragment) getSupportFragmentManager().findFragmentById(R.id.listingContainer);
            String iSortSelected = "";
            if(productListFragment!=null){
                if(sortFrom.equalsIgnoreCase("Sorting")){
                    filters = "";
                    iSortSelected = "Filter";
                }
            }
            if(!searchKeyword.equalsIgnoreCase("")){
                filters = "";
                iSortSelected = "Filter";
            }
            productListFragment.reloadData(page, filters, levelFromSrch, searchCatId, searchKeyword, iSortSelected, arryListTabs.get(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The pager adapter has to be a ProductListPagerAdapter; when it holds no fragment for pageNo,
     * nothing happens.
     */
    public void scrollListToTop(int pageNo) {
        Fragment innerFrag = ((ProductListPagerAdapter) pager.getAdapter()).getFragment(pageNo);
        if (innerFrag != null) {
            ((ProductListFragment) innerFrag).scrollUp();
        }
    }

    /**
     * Remembers the pager's current tab and logs the filter-button event before opening a filter
     * screen; outside search mode, the screen opens only when level is set.
     */
    private void filterProducts() {
        currentTab = pager.getCurrentItem();
        Utils.pushbtnClickedEvent(this, title + " Filter Button Clicked in Product Listing", "Button Clicked", title + " Filter Button Clicked in Product Listing", "Product Listing");

        if (page != null && page.equalsIgnoreCase("searchPage")) {
            loadFilterActivityFromSearch();
        } else {
            if (level != null) {
                loadFilterSelectionActivity();
            }
        }
    }

    /**
     * Forwards the launch title, the location and destination flags, and a city name. A real city
     * name is passed as is, "1" as "1", and anything else, including "", as "Mumbai"; isCatSearch
     * is always AppConstants.CONSTANT_ZERO on this path.
     */
    private void loadFilterSelectionActivity() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(ProductListActivity.this, FilterSelectionActivity.class);
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("title")) {
            bundle.putString("title", getIntent().getExtras().getString("title"));
        }

        bundle.putString("isLocationBased", strLocationBased);
        bundle.putString("isDestination", isDestination);

        if (cityName != null && !cityName.equalsIgnoreCase("") && !cityName.equalsIgnoreCase("1")) {
            bundle.putString("cityName", cityName);
        } else if (cityName != null && cityName.equalsIgnoreCase("1")) {
            bundle.putString("cityName", "1");
        } else {
            bundle.putString("cityName", "Mumbai");
        }

        bundle.putString("isCatSearch", AppConstants.CONSTANT_ZERO);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * page is reset to "", so a later new intent takes the non-search path of onNewIntent unless
     * it carries "page" again. The current filters go out as "level1Id", and the page is marked
     * "searchpage" for the filter screen.
     */
    private void loadFilterActivityFromSearch() {
        Bundle bundle = new Bundle();
        page = "";
        Intent intent = new Intent(ProductListActivity.this, FilterSelectionActivity.class);
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("title")) {
            bundle.putString("title", getIntent().getExtras().getString("title"));
        }
        bundle.putString("isLocationBased", strLocationBased);
        bundle.putString("isDestination", isDestination);
        bundle.putString("level1Id", filters);
        bundle.putString("levelFromSrch", levelFromSrch);

        bundle.putString("page", "searchpage");

        if(searchKeyword!=null && searchKeyword.trim().length()>0) {
            bundle.putString("isCatSearch", "1");
        }else{
            bundle.putString("isCatSearch", AppConstants.CONSTANT_ZERO);
        }

        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * While "statusCheck" is blank and the rate check passes, every touch cancels and reposts the
     * delayed run, so the dialog can appear only after 7 seconds without interaction.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        if (CommonUtilities.getStringFromPref(this,"statusCheck").equalsIgnoreCase("")) {
            if (CommonUtilities.rateUsCheckNew(this)) {
                if (handler != null) {
                    stopHandler();
                    startHandler();
                }
            }
        }
    }

    /**
     * The no-argument Handler is tied to the looper of the thread running onCreate, so the
     * runnable runs on the UI thread.
     */
    private void intializeHandler() {
        handler = new Handler();
        runnable = () -> {
            RateDialog rateDialog = new RateDialog(this);
            rateDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            rateDialog.setCancelable(false);

            rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            // The dialog is built on every run but shown only while this screen is in front,
            // RateDialog.isDialogShown is true, the listing has been shown and the floating menu
            // is collapsed.
            if (isInFront && RateDialog.isDialogShown && isListingShown && !FloatingActionsMenu.mExpanded) {
                rateDialog.show();
            }
            handler.removeCallbacks(runnable);
        };
        // The first countdown starts only when the rate check passes at creation.
        timePassedDay = CommonUtilities.rateUsCheckNew(this);
        if (timePassedDay) {
            startHandler();
        }
    }

    public void stopHandler() {
        handler.removeCallbacks(runnable);
    }

    /**
     * Posts the rate runnable 7000 ms from now; stopHandler removes a pending post, so pairing the
     * two restarts the wait.
     */
    public void startHandler() {
        handler.postDelayed(runnable, 7000L);
    }

    /**
     * Returns the pager fragment for the selected page, or null when the pager has no adapter or
     * no pages.
     */
    public Fragment getCurrentFragment() {
        return pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() > 0 ? ((ProductListPagerAdapter) pager.getAdapter()).getFragment(pager.getCurrentItem()) : null;
    }

    /**
     * Forwards a back press to the given fragment, which must be a ProductListFragment; null is
     * ignored.
     */
    public void backPress(Fragment frag) {
        if (frag != null) {
            ((ProductListFragment) frag).onBackPressed();
        }
    }

    private void setLoaderVisibility(int type) {
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);

        switch (type) {
            case 0:
                findViewById(R.id.linearTabProgressBar).setVisibility(View.GONE);
                findViewById(R.id.productListTabsSkypeLoader).setVisibility(View.GONE);
                break;
            case 1:
                if(isTablet) {
                    findViewById(R.id.linearTabProgressBar).setVisibility(View.VISIBLE);
                    findViewById(R.id.productListTabsSkypeLoader).setVisibility(View.GONE);
                }else{
                    findViewById(R.id.linearTabProgressBar).setVisibility(View.GONE);
                    findViewById(R.id.productListTabsSkypeLoader).setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Lists every tab name in a custom dialog, and tapping one loads that tab with "Sorting" and
     * closes the dialog. The dialog width is 85% of the device width, for example 918 px on a 1080
     * px screen.
     */
    public void loadSortingDialog(int from) {
        final Dialog dialog;
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.real_estate_common_dialog, null);

        View lnrRealEstateDialog = dialogView.findViewById(R.id.lnrRealEstateDialog);
        lnrRealEstateDialog.getLayoutParams().width = (int) ((CommonUtilities.getDeviceWidth(this)) * 0.85f);
        TextView txtHeader = (TextView) dialogView.findViewById(R.id.sortHeader);
        LinearLayout linearListDyamic = (LinearLayout) dialogView.findViewById(R.id.createList);
        ImageView imgCloseDialog = (ImageView) dialogView.findViewById(R.id.imgCloseDialog);
        for (int i = 0; i < arryListTabs.size(); i++) {
            LayoutInflater inflaterSub = LayoutInflater.from(this);
            View view = inflaterSub.inflate(R.layout.realestate_dialog_list_item, null);
            TextView txtList = (TextView) view.findViewById(R.id.txtSort);
            txtList.setTypeface(customFontRegularOpen);
            txtList.setText(arryListTabs.get(i).getTabName());

            linearListDyamic.addView(view);
            // Copy of the loop index, so each row's click lambda captures the value for that row.
            int finalI = i;
            view.setOnClickListener(view1 -> {
                loadList(finalI, "Sorting");
                dialog.dismiss();
            });
        }

        dialog.setContentView(dialogView);

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!dialog.isShowing()) {
            dialog.show();
        }

        imgCloseDialog.setOnClickListener(view -> {
            dialog.dismiss();
        });

    }

    /**
     * Opens the sorting dialog only once at least one tab exists.
     */
    @Override
    public void onSortingClicked(int from) {
        if (arryListTabs != null && arryListTabs.size() > 0) {
            loadSortingDialog(from);
        }
    }

    @Override
    public void onFilterClicked() {
        filterProducts();
    }

    @Override
    public void openPhotoDialog() {
        showPhotoSelectionDialog();
    }

    /**
     * The photo dialog opens only when HomeActivity.user_id is not the empty string. Its choices
     * go to photoInterfacelistener, which runs the permission checks before the camera or gallery
     * starts.
     */
    private void showPhotoSelectionDialog() {
        CommonUtilities.fabCleverTap(2, ProductListActivity.this);
        if (!"".equals(HomeActivity.user_id)) {
            PhotoSelectDialog photoSelectDialog = new PhotoSelectDialog(ProductListActivity.this, photoInterfacelistener, getResources().getString(R.string.txt_photo_header));
            photoSelectDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            photoSelectDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            if (!photoSelectDialog.isShowing()) {
                photoSelectDialog.show();
            }
        }
    }

    /**
     * Resets the same static travel fields as clearData, leaving the filter lists untouched.
     */
    public static void clear() {
        HomeActivity.travelCity = "";
        traveltype = "";
        HomeActivity.typetravel = "";
        HomeActivity.typetravel = "";
    }

    /**
     * A non-blank "corpRemDays" preference text is shown in the strip, which slides in from the
     * top only when it was hidden. removeCorpStrip only hides it, on each resume, once the
     * preference is blank.
     */
    private void setCorpStrip() {
        corpRenewalMessage = CommonUtilities.getStringFromPref(this, "corpRemDays");
        if (corpRenewalMessage.trim().length() > 0) {
            snackbarView.setText(corpRenewalMessage);
            if (relSnackbar.getVisibility() == View.GONE) {
                Animation mAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top);
                relSnackbar.startAnimation(mAnim);
                relSnackbar.setVisibility(View.VISIBLE);
            }
        }
    }

    private void removeCorpStrip() {
        corpRenewalMessage = CommonUtilities.getStringFromPref(this, "corpRemDays");
        if (!(corpRenewalMessage.trim().length() > 0)) {
            if (relSnackbar.getVisibility() == View.VISIBLE) {
                relSnackbar.setVisibility(View.GONE);
            }
        }
    }
}
