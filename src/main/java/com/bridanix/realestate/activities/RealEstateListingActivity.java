/*
 * Shows a scrolling, paged list of real estate projects or builders and hands data loading,
 * sorting, filtering and navigation to RealEstateListingPresenter, which reports back through the
 * RealEstateListingView callbacks. Intent extras are read into fields first, copied into the
 * presenter, and the first page is requested once onRedirectedIdLoad is called back. Scroll events
 * drive paging, hide and show the bottom tab bar and the floating button, and toggle a
 * scroll-to-top button; a 600 ms handler restores the bars after the list settles. The floating
 * menu (FabInterface) leads to adding products, uploading photos from the camera or gallery behind
 * Dexter permission checks, comparing and reviewing, while a 7-second rate-us timer and a
 * corporate reminder strip run alongside.
 */
package com.bridanix.realestate.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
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
import com.bridanix.activity.CompareProductActivity;
import com.bridanix.activity.CustomCameraActivity;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.customview.ScrollToTopView;
import com.bridanix.customview.ShimmerLayout;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.dialog.PhotoSelectDialog;
import com.bridanix.dialog.RateDialog;
import com.bridanix.intefaces.FabInterface;
import com.bridanix.intefaces.UploadPhotoInterface;
import com.bridanix.realestate.adapters.RealEstateListingAdapter;
import com.bridanix.realestate.presenter.RealEstateListingPresenter;
import com.bridanix.realestate.view.RealEstateListingView;
import com.bridanix.utility.CommonUtilities;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener, as the presenter's view, and as the callback target of the
 * floating menu dialog.
 */
public class RealEstateListingActivity extends BridaNixAppActivity implements View.OnClickListener, RealEstateListingView, FabInterface {
    private RealEstateListingPresenter realEstateListingPresenter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView imgBack;
    private TextView headerText, listHeader;
    private TextView sortingApplied;
    private ImageView imgSearch;
    /**
     * Paging snapshot refreshed on every onScrolled call; visibleItemCount is the number of
     * attached child views, not a position.
     */
    private int visibleItemCount;
    private int totalItemCount, firstVisibleitem;
    private LinearLayoutManager mlinearLayoutManager;
    private RecyclerView realEstateProductList;
    private RealEstateListingAdapter realEstateListingAdapter;
    /**
     * Blocks further page requests while true; set before each request and reset by
     * setInitialListing or setLoadMoreData, and also left true when the last page has been
     * reached.
     */
    private boolean isloading = false;
    /**
     * Last state asked of toggle, so repeated calls with the same state do nothing.
     */
    private boolean mVisible = true;
    private LinearLayout lnrBottomTabs;
    /**
     * "1" selects project listings and "0" builder listings; the value decides which presenter
     * fetch and which adapter setter are used.
     */
    private String isProject = "0";
    /**
     * FILTER_REQUEST is handled in onActivityResult; MAP_REQUEST is not matched by any case there.
     */
    public final int FILTER_REQUEST = 1234, MAP_REQUEST = 4321;
    private TextView gotoMapView, gotToFilter;
    private View divider1;
    public String locality, isFrom;
    private AppBarLayout appBarLayout;
    private ShimmerLayout shimmerLayout;
    private ScrollToTopView scrolltoTop;
    /**
     * True while the scroll-to-top button is shown, so the grow and shrink animations run only on
     * a change of state, not on every scroll event.
     */
    private boolean scrollanim;
    private Handler handler;
    private Runnable runnable;
    /**
     * Defaults kept when the matching intent extra is missing or blank.
     */
    public String title = "", city = "", catId = "0", pageType = "builders";
    /**
     * True while the 600 ms restore callback is posted, so it is posted once per idle period and
     * cancelled only when pending.
     */
    private boolean timerStarted = false;
    /**
     * Result of the rate-us eligibility check made when the rate handler is set up.
     */
    private boolean timePassedDay = false;
    private ImageView fab;
    private RelativeLayout relSnackbar;
    private TextView snackbarView;
    private ImageView imgCancel;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before setLoaderVisibility, which starts the shimmer on
        // shimmerLayout.
        setContentView(R.layout.activity_real_estate_listing);
        initializeView();
        setLoaderVisibility(1);

        // Extras have to be read before the presenter is built, because isProject goes into its
        // constructor and the other fields into the setters below.
        getIntentData();

        realEstateListingPresenter = new RealEstateListingPresenter(this, isProject);
        realEstateListingPresenter.setTitle(title);
        realEstateListingPresenter.setCity(city);
        realEstateListingPresenter.setCatId(catId);
        realEstateListingPresenter.setIsFrom(isFrom);
        realEstateListingPresenter.setPageType(pageType);
        realEstateListingPresenter.setLocality(locality);
        // searchCatId is forwarded only when the caller sent page "searchpage" (any case);
        // searchKeyword is forwarded either way, even when it is still empty.
        if(page!=null){
            if (page.equalsIgnoreCase("searchpage")){
                realEstateListingPresenter.setSearchCatId(searchCatId);
            }
        }
        realEstateListingPresenter.setSearchKeyword(searchKeyword);
        // Runs after the extras are read, since the header text and the map button depend on city
        // and isProject.
        initValues();

        // Starts the loading chain: no listing is requested here; the first fetch happens in
        // onRedirectedIdLoad.
        realEstateListingPresenter.getCorpRedirectedId(catId);
        initHandler();
        initRateUsHandler();
        setListeners();
        setCustomTypeface();
        initUploadPhotoInterface();
        // Reads the stored reminder message, so a message cleared by onCorpStripCancel keeps the
        // strip hidden on the next launch.
        setCorpStrip();

    }

    private UploadPhotoInterface photoInterfacelistener;
    /**
     * Builds the listener handed to PhotoSelectDialog in openPhotoDialog; each choice either acts
     * at once or first asks for the missing permission.
     */
    private void initUploadPhotoInterface() {
        photoInterfacelistener = new UploadPhotoInterface() {
            @Override
            public void openCamera() {
                // The camera path opens directly only when both CAMERA and READ_MEDIA_IMAGES are
                // already granted; otherwise it goes through the Dexter request, which opens the
                // camera itself once everything it asks for is granted.
                if(ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED&&
                        ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_MEDIA_IMAGES)== PackageManager.PERMISSION_GRANTED){
                    cameraIntent();
                }else {
                    requestCameraPermission();
                }
            }

            @Override
            public void openPhotosGallery() {
                if(ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_MEDIA_IMAGES)== PackageManager.PERMISSION_GRANTED){
                    galleryOpen();
                }else {
                    requestStoragePermission();
                }
            }
        };

    }
    private void galleryOpen() {
        // The picked image comes back to onActivityResult under GALERY_PIC_REQUEST.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, GALERY_PIC_REQUEST);
    }

    private final int CAMERA_PIC_REQUEST = 1003, GALERY_PIC_REQUEST = 1004;
    /**
     * Static, so the capture target stays reachable from onActivityResult across instances of this
     * activity.
     */
    private static  File photoUrlFile;
    public void cameraIntent() {
        // Fixed file name in the app-specific external files directory, so each capture overwrites
        // the previous one.
        photoUrlFile = new File(getExternalFilesDir(null).getPath(), "Product.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes through a FileProvider URI; the authority built here, package name
        // plus ".provider", has to match the provider declared for the app.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".provider",photoUrlFile));
        startActivityForResult(intent, CAMERA_PIC_REQUEST);
    }
    private void requestStoragePermission() {
        // From API 33 (TIRAMISU) gallery access needs READ_MEDIA_IMAGES; older versions ask for
        // READ_EXTERNAL_STORAGE.
        Dexter.withActivity(this)
                .withPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        galleryOpen();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Only a permanent denial explains itself in a dialog; an ordinary denial
                        // leaves the screen unchanged, so the user can tap again to be asked
                        // again.
                        if (response.isPermanentlyDenied()) {
                            showAlertDialog("STORAGE PERMISSION DENIED", getResources().getString(R.string.storagePermission));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Skips any custom rationale and lets the system prompt appear directly.
                        token.continuePermissionRequest();
                    }
                }).check();
    }
    private void requestCameraPermission() {
        // On API 33 and above only CAMERA is requested; below it WRITE_EXTERNAL_STORAGE is
        // requested as well.
        Dexter.withActivity(this)
                .withPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.CAMERA} : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            // The grant and the permanent-denial checks are independent, so both
                            // are evaluated on every report.
                            cameraIntent();
                        }
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // With two or more denials, the combined dialog appears only when the
                            // first two denials are both permanent.
                            if (report.getDeniedPermissionResponses().size() > 1) {
                                if (report.getDeniedPermissionResponses().get(0).isPermanentlyDenied() && report.getDeniedPermissionResponses().get(1).isPermanentlyDenied()) {
                                    showAlertDialog("PERMISSION DENIED", getResources().getString(R.string.bothPermission));
                                }
                            } else {
                                // With a single denial, the permission name picks the message:
                                // storage wording for WRITE_EXTERNAL_STORAGE, camera wording for
                                // anything else, shown only when that denial is permanent.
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
                        token.continuePermissionRequest();
                    }

                }).withErrorListener(error -> Toast.makeText(this, "Error occurred while getting permission. ", Toast.LENGTH_SHORT).show())
                .onSameThread().check();
    }
    /**
     * Reuses LocationDialog in its "permission" mode with a single "Ok" button; the transparent
     * window background lets the dialog's own layout show its shape.
     */
    private void showAlertDialog(String tittle, String message){
        LocationDialog dialog = new LocationDialog(this, message, tittle, "Ok","permission");
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }
    private String corpRenewalMessage = "";

    /**
     * Each extra replaces its default only when present and non-blank after trim, except city,
     * which is accepted when merely non-empty.
     */
    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.getString("isProject") != null) {
                if (extras.getString("isProject").trim().length() > 0) {
                    isProject = extras.getString("isProject");
                }
            }
            if (extras.getString("title") != null) {
                if (extras.getString("title").trim().length() > 0) {
                    title = extras.getString("title");
                }
            }
            if (extras.getString("city") != null) {
                if (extras.getString("city").length() > 0) {
                    city = extras.getString("city");
                }
            }
            // Checked after city, so any non-blank titlelink overrides the city extra with "All
            // Cities".
            if (extras.getString("titlelink") != null) {
                if (extras.getString("titlelink").trim().length() > 0) {
                    city = "All Cities";
                }
            }

            if (extras.getString("cId") != null) {
                if (extras.getString("cId").trim().length() > 0) {
                    catId = extras.getString("cId");
                }
            }

            if (extras.getString("pageType") != null) {
                if (extras.getString("pageType").trim().length() > 0) {
                    pageType = extras.getString("pageType");
                }
            }
            if (extras.getString("isFrom") != null) {
                if (extras.getString("isFrom").trim().length() > 0) {
                    isFrom = extras.getString("isFrom");
                }
            }
            if (extras.getString("locality") != null) {
                if (extras.getString("locality").trim().length() > 0) {
                    locality = extras.getString("locality");
                }
            }
            if (extras.getString("searchCatId") != null) {
                if (extras.getString("searchCatId").trim().length() > 0) {
                    searchCatId = extras.getString("searchCatId");
                }
            }
            if (extras.getString("page") != null) {
                if (extras.getString("page").trim().length() > 0) {
                    page = extras.getString("page");
                }
            }

            if (extras.getString("searchKeyword") != null) {
                if (extras.getString("searchKeyword").trim().length() > 0) {
                    searchKeyword = extras.getString("searchKeyword");
                }
            }

        }
    }

    private void setCustomTypeface() {
        listHeader.setTypeface(customFontSemiboldOpen);
        headerText.setTypeface(customFontRegularOpen);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels outstanding presenter requests when the activity is destroyed.
        realEstateListingPresenter.cancelServiceRequest();
    }

    private void initValues() {
        // Long city names are cut for the header: a 25-character name shows its first 20
        // characters followed by "..".
        if (city != null && city.length() > 20) {
            headerText.setText(city.substring(0, 20) + "..");
        } else {
            headerText.setText(city);
        }

        // Must be set before toggle can animate the bars.
        mInterpolator = new AccelerateDecelerateInterpolator();
        sortingApplied.setText("Popular");
        // Builder listings ("0") have no map view, so the map button and its divider are removed.
        if (isProject.equalsIgnoreCase("0")) {
            gotoMapView.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
        }

    }

    /**
     * Registers the activity as listener on each tappable view and then adds the scroll listener
     * that handles paging and bar visibility.
     */
    private void setListeners() {
        imgBack.setOnClickListener(this);
        sortingApplied.setOnClickListener(this);
        gotoMapView.setOnClickListener(this);
        gotToFilter.setOnClickListener(this);
        imgSearch.setOnClickListener(this);
        headerText.setOnClickListener(this);
        scrolltoTop.setOnClickListener(this);
        fab.setOnClickListener(this);
        relSnackbar.setOnClickListener(this);
        imgCancel.setOnClickListener(this);
        // Installs the per-view listeners up front so the first tap already acts.
        onClick(imgCancel);

        realEstateProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling stops, the 600 ms restore callback is posted; timerStarted keeps
                // it from being posted again until it is cancelled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !timerStarted) {
                    startHandler();
                    timerStarted = true;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItem = mlinearLayoutManager.findFirstVisibleItemPosition();

                // Position 0 at the top hides the scroll-to-top button; any later first position
                // shows it.
                if (firstVisibleItem < 1 && scrollanim) {
                    scrollanim = false;
                    shrinkAnimation(scrolltoTop);
                    scrolltoTop.setVisibility(View.GONE);

                } else if (!scrollanim && firstVisibleItem >= 1) {
                    scrollanim = true;
                    growAnimation(scrolltoTop);
                    scrolltoTop.setVisibility(View.VISIBLE);
                }

                // Scrolling down (dy > 0) hides the bars and cancels a pending restore; scrolling
                // up or a zero delta shows them again.
                if (dy > 0) {
                    if (timerStarted) {
                        stopHandler();
                        timerStarted = false;
                    }

                    toggle(false, true, false);
                } else {
                    toggle(true, true, false);
                }

                visibleItemCount = realEstateProductList.getChildCount();
                totalItemCount = mlinearLayoutManager.getItemCount();
                firstVisibleitem = mlinearLayoutManager.findFirstVisibleItemPosition();
                if (!isloading) {
                    // Fetches the next page when the last loaded item comes on screen: with first
                    // visible 8, 5 visible views and 13 items, 8 + 5 >= 13 triggers a request.
                    if ((firstVisibleitem + visibleItemCount) >= totalItemCount) {
                        // Set before the call, so further scroll events cannot start a second
                        // request for the same page.
                        isloading = true;
                        if (isProject.equalsIgnoreCase("1")) {
                            realEstateListingPresenter.getProjectListingData();
                        } else {
                            realEstateListingPresenter.getBuilderListingData();

                        }
                    }
                }
            }
        });
    }


    /**
     * The posted runnable expands the app bar and brings the bottom bars back, undoing what
     * scrolling down did.
     */
    public void initHandler() {
        handler = new Handler();
        runnable = () -> {
            appBarLayout.setExpanded(true);
            toggle(true, true, false);
        };
    }

    public void stopHandler() {
        // Removes only pending posts of this runnable, so calling it when nothing is queued has no
        // effect.
        handler.removeCallbacks(runnable);
    }

    public void startHandler() {
        handler.postDelayed(runnable, 600);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        switch (requestCode) {
            case CAMERA_PIC_REQUEST:
                if (resultCode == RESULT_OK) {
                    try {
                        Intent intent = new Intent(this, CustomCameraActivity.class);
                        Bundle b2 = new Bundle();
                        b2.putString("screen", "category");
                        String selectedPath = "";
                        // The capture was written to photoUrlFile, so its path is what gets passed
                        // on, tagged "C".
                        selectedPath = Uri.fromFile(photoUrlFile).getPath();
                        b2.putString("uploadVia","C");
                        b2.putString("urlss", selectedPath);
                        intent.putExtras(b2);
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e(getClass().getSimpleName(), e.getMessage());
                    }
                }
                break;
            case GALERY_PIC_REQUEST:
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent(this, CustomCameraActivity.class);
                    Bundle b2 = new Bundle();
                    b2.putString("screen", "category");

                    Uri selectedImage = resultData.getData();
                    // Google Photos content URIs are resolved through
                    // CommonUtilities.getImagePathFromInputStreamUri rather than by querying the
                    // media store.
                    if (selectedImage != null && selectedImage.toString().contains("content://com.google.android.apps.photos.contentprovider")) {
                        String selectedPath = CommonUtilities.getImagePathFromInputStreamUri(this, selectedImage);
                        b2.putString("uploadVia", "KG");
                        b2.putString("urlss", selectedPath);
                    } else if (selectedImage != null && !selectedImage.getPath().toLowerCase().contains("picasa")) {
                        // The file path is read from the DATA column. With no cursor, no row or
                        // no such column, the URI's own path is used.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                        String selectedPath = "";
                        if (cursor != null) {
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            selectedPath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : selectedImage.getPath();
                            cursor.close();
                        } else {
                            selectedPath = selectedImage.getPath();
                        }


                        b2.putString("uploadVia", "KG");
                        b2.putString("urlss", selectedPath);

                    }
                    // The same null and "picasa" test decides whether to launch; a null URI or a
                    // picasa path ends with a toast and no launch.
                    if (selectedImage != null && !selectedImage.getPath().toLowerCase().contains("picasa")) {
                        intent.putExtras(b2);
                        startActivity(intent);
                    } else {
                        Toast.makeText(this, "Unable to Load Image", Toast.LENGTH_LONG).show();
                    }

                }
                break;
            case FILTER_REQUEST:
                if (resultCode == RESULT_OK && resultData != null) {
                    // A missing "city" key sets the header and the presenter city to null, while
                    // locality is only replaced when one is sent back.
                    Bundle data = resultData.getBundleExtra("filterData");
                    city = data.getString("city");
                    if (data.getString("locality") != null) {
                        locality = data.getString("locality");
                        realEstateListingPresenter.setLocality(locality);
                    }
                    if (city != null && city.length() > 20) {
                        headerText.setText(city.substring(0, 20) + "..");
                    } else {
                        headerText.setText(city);
                    }
                    realEstateListingPresenter.setCity(city);
                    // A "status" entry in the filter result clears the presenter title before the
                    // listing reloads.
                    if (data.containsKey("status")) {
                        realEstateListingPresenter.setTitle("");
                    }
                    // Passes the whole filter bundle so the presenter reloads with the chosen
                    // filters.
                    realEstateListingPresenter.refreshListing(resultData.getBundleExtra("filterData"));
                }
                break;
        }
    }

    /**
     * Reads the DATA column from the first row that managedQuery returns for the given URI.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Binds all views; every other method that touches a view relies on this having run first.
     */
    private void initializeView() {


        headerText = (TextView) findViewById(R.id.headerText);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        realEstateProductList = (RecyclerView) findViewById(R.id.realEstateProductList);
        lnrBottomTabs = (LinearLayout) findViewById(R.id.lnrBottomTabs);
        listHeader = (TextView) findViewById(R.id.listHeader);
        sortingApplied = (TextView) findViewById(R.id.sortingApplied);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);

        gotoMapView = (TextView) findViewById(R.id.gotoMapView);
        gotToFilter = (TextView) findViewById(R.id.goToFilter);
        imgSearch = (ImageView) findViewById(R.id.imgSearch);
        divider1 = (View) findViewById(R.id.divider1);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        scrolltoTop = (ScrollToTopView) findViewById(R.id.scrolltoTop);
        fab = (ImageView) findViewById(R.id.fab);
        relSnackbar = findViewById(R.id.relSnackbar);
        snackbarView = findViewById(R.id.snackbarView);
        imgCancel = findViewById(R.id.imgCancel);
        shimmerLayout = (ShimmerLayout)findViewById(R.id.shimmerContainer);


    }

    private Interpolator mInterpolator;


    /**
     * Slides the bottom tab bar and the floating button off screen or back, animating over 300 ms
     * or jumping at once; force bypasses both the state comparison and the wait for layout.
     */
    private void toggle(boolean visible, boolean animate, boolean force) {
        if (mVisible != visible || force) {
            // Stored before any wait for layout, so repeated calls for the same state return early
            // instead of adding more pre-draw listeners.
            mVisible = visible;
            int height = lnrBottomTabs.getHeight();
            // The hidden offset is the converted bar height plus the converted 30-unit margin;
            // visible is always offset 0.
            height = CommonUtilities.dpToPx(height, this);
            int fab_margin = CommonUtilities.dpToPx(30, this);
            if (height == 0 && !force) {
                // Height is not known yet, so retry once the view has been laid out
                ViewTreeObserver vto = lnrBottomTabs.getViewTreeObserver();
                if (vto.isAlive()) {
                    vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            ViewTreeObserver currentVto = lnrBottomTabs.getViewTreeObserver();
                            if (currentVto.isAlive()) {
                                currentVto.removeOnPreDrawListener(this);
                            }
                            // Re-runs with force true because mVisible already holds the target
                            // state and would otherwise stop the retry.
                            toggle(visible, animate, true);
                            // Returning true lets the pending frame draw.
                            return true;
                        }
                    });
                    // When the observer is no longer alive, no retry is queued and the code falls
                    // through with a zero height.
                    return;
                }
            }
            int translationY = visible ? 0 : height + fab_margin;
            if (animate) {
                lnrBottomTabs.animate().setInterpolator(mInterpolator).setDuration(300).translationY(translationY);
                fab.animate().setInterpolator(mInterpolator).setDuration(300).translationY(translationY);
            } else {
                lnrBottomTabs.setTranslationY(translationY);
                fab.setTranslationY(translationY);
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        findViewById(R.id.sortingApplied).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                realEstateListingPresenter.loadSortingDialog();
            }
        });
        findViewById(R.id.gotoMapView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                realEstateListingPresenter.goToMapListing();
            }
        });
        findViewById(R.id.goToFilter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                realEstateListingPresenter.gotToFilterActivity();

            }
        });
        findViewById(R.id.imgSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                realEstateListingPresenter.goToGeneralisedSearch();
            }
        });
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.headerText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                realEstateListingPresenter.gotToFilterActivity();
            }
        });
        findViewById(R.id.scrolltoTop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                realEstateProductList.smoothScrollToPosition(0);

            }
        });
        findViewById(R.id.fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the icon to a close symbol and shows the dimming overlay; every
                // FabInterface callback below restores the icon and hides the overlay.
                fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_close_button));
                setTransparentViewVisibility(View.VISIBLE);
                CommonUtilities.customFabDialog(RealEstateListingActivity.this, fab, RealEstateListingActivity.this);
            }
        });
        findViewById(R.id.imgCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                realEstateListingPresenter.HideCorpStrip();
            }
        });
        // An empty listener still makes the strip clickable, so taps on it are consumed and do not
        // reach the views underneath.
        findViewById(R.id.relSnackbar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    /**
     * Hiding the overlay shows scroll-to-top again only if the list is scrolled past its first
     * item; showing the overlay always hides it. For example, GONE with first visible position 3
     * gives VISIBLE.
     */
    private void setTransparentViewVisibility(int visibility) {
        findViewById(R.id.parentTransparentView).setVisibility(visibility);
        scrolltoTop.setVisibility(visibility == View.GONE && mlinearLayoutManager != null && mlinearLayoutManager.findFirstVisibleItemPosition() >= 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Search extras; empty strings unless the intent supplies non-blank values.
     */
    public String searchCatId = "", page = "", searchKeyword = "";

    @Override
    public void sortingApplied(String sortingApplied) {
        realEstateListingAdapter.notifyDataSetChanged();
        if (sortingApplied.trim().length() > 10) {
            this.sortingApplied.setText(sortingApplied.substring(0, 9) + "..");
        } else {
            this.sortingApplied.setText(sortingApplied);
        }
        realEstateProductList.setVisibility(View.GONE);
        lnrBottomTabs.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.GONE);
        setLoaderVisibility(1);
        isloading = true;
    }

    @Override
    public void setInitialListing(ArrayList list, boolean isLastPage, String headerCaption, String builderTag) {
        setLoaderVisibility(0);
        findViewById(R.id.lnrBottomTabs).setVisibility(View.VISIBLE);
        realEstateProductList.setVisibility(View.VISIBLE);
        listHeader.setVisibility(View.VISIBLE);
        listHeader.setText(headerCaption);
        isloading = isLastPage;
        realEstateListingAdapter = new RealEstateListingAdapter(this, !isLastPage, isProject);
        // A non-blank builder tag turns on the adapter's tag header with that name.
        if (builderTag != null && builderTag.trim().length() > 0) {
            realEstateListingAdapter.setShowTagHeader(true);
            realEstateListingAdapter.setBuilderTagName(builderTag);
        } else {
            realEstateListingAdapter.setShowTagHeader(false);
        }
        if (isProject.equalsIgnoreCase("1")) {
            realEstateListingAdapter.setListingData(list);
        } else {
            realEstateListingAdapter.setBuilderList(list);
        }
        realEstateProductList.setAdapter(realEstateListingAdapter);
        // Created here, so mlinearLayoutManager stays null until the first listing arrives.
        mlinearLayoutManager = new LinearLayoutManager(RealEstateListingActivity.this, LinearLayoutManager.VERTICAL, false);
        realEstateProductList.setLayoutManager(mlinearLayoutManager);

//        Set BottomView Visible Here
        lnrBottomTabs.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);


        // Pull-to-refresh asks the presenter for an unfiltered reload and drops the spinner at
        // once.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                lnrBottomTabs.setVisibility(View.GONE);
                realEstateListingPresenter.refreshListing(null);
                swipeRefreshLayout.setRefreshing(false);
            }

        });

    }

    @Override
    public void setLoadMoreData(boolean isloading) {
        realEstateListingAdapter.notifyDataSetChanged();
        this.isloading = isloading;
        realEstateListingAdapter.showLoader(!isloading);
    }

    @Override
    public void refreshListing() {
        appBarLayout.setExpanded(true);
        realEstateListingAdapter.notifyDataSetChanged();
        swipeRefreshLayout.setVisibility(View.GONE);
        realEstateProductList.setVisibility(View.GONE);
        setLoaderVisibility(1);
        isloading = true;
    }

    @Override
    public void onCorpStripCancel() {
        if (relSnackbar.getVisibility() == View.VISIBLE) {
            Animation slideOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_top);
            relSnackbar.startAnimation(slideOut);
            relSnackbar.setVisibility(View.GONE);
        }
        CommonUtilities.storeStringInPref(this, "", "corpRemDays");
    }

    @Override
    public void onRedirectedIdLoad(String redirectedId) {
        realEstateListingPresenter.setRedirectedId(redirectedId);
        if (isProject.equalsIgnoreCase("0"))
            realEstateListingPresenter.getBuilderListingData();
        else
            realEstateListingPresenter.getProjectListingData();
    }

    /**
     * Drops the builder tag filter: category back to "0", page type to "projects", then a full
     * reload with the bottom bar hidden.
     */
    public void cancelBuilderTag() {
        catId = "0";
        realEstateListingPresenter.setPageType("projects");
        realEstateListingPresenter.setCatId("0");
        lnrBottomTabs.setVisibility(View.GONE);
        realEstateListingPresenter.refreshListing(null);
    }

    // 1 shows the shimmer loader, 0 hides it
    private void setLoaderVisibility(int visibility) {
        // Any value other than 1 or 0 changes nothing.
        boolean isDeviceTablet = getResources().getBoolean(R.bool.isTablet);
        if (visibility == 1) {
            if (isDeviceTablet) {
                findViewById(R.id.linearTabProgressBar).setVisibility(View.VISIBLE);
                shimmerLayout.startShimmerAnimation();
            } else {
                findViewById(R.id.linearTabProgressBar).setVisibility(View.VISIBLE);
                shimmerLayout.startShimmerAnimation();
            }
        } else if (visibility == 0) {
            shimmerLayout.stopShimmerAnimation();
            findViewById(R.id.linearTabProgressBar).setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // isInFront gates the rate dialog, which is only shown while this activity is in the
        // foreground.
        isInFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isInFront = false;

        // Cancels a pending bar-restore post so it does not fire while the activity is paused.
        if (timerStarted) {
            stopHandler();
            timerStarted = false;
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        if (CommonUtilities.getStringFromPref(this, "statusCheck").equalsIgnoreCase("")) {
            if (CommonUtilities.rateUsCheckNew(this)) {
                if (handlerRate != null) {
                    stopRateUsHandler();
                    startRateUsHandler();
                }
            }
        }
    }

    private Handler handlerRate;
    private Runnable runnableRate;

    private void initRateUsHandler() {
        // The runnable builds a fresh RateDialog on every run but shows it only when the activity
        // is in front and RateDialog.isDialogShown is true.
        handlerRate = new Handler();
        runnableRate = () -> {
            rateDialog = new RateDialog(this);
            rateDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            rateDialog.setCancelable(false);
            rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            if (isInFront) {
                if (RateDialog.isDialogShown) {
                    rateDialog.show();
                }
            }
            // Clears any repost of this runnable once it has run.
            handlerRate.removeCallbacks(runnableRate);
        };
        // The countdown starts on creation only when the check passes; onUserInteraction restarts
        // it later.
        timePassedDay = CommonUtilities.rateUsCheckNew(this);
        if (timePassedDay) {
            startRateUsHandler();
        }
    }

    public void stopRateUsHandler() {
        handlerRate.removeCallbacks(runnableRate);
    }

    public void startRateUsHandler() {
        handlerRate.postDelayed(runnableRate, 7000);
    }

    private RateDialog rateDialog;
    private boolean isInFront;

    @Override
    public void addProduct() {
        // Only a "misCorp" preference of "0" opens AddProductActivity; any other value shows the
        // corporate-feature message. Both branches close the menu first.
        if (CommonUtilities.getStringFromPref(this, "misCorp").equalsIgnoreCase("0")) {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            CommonUtilities.fabCleverTap(3, RealEstateListingActivity.this);
            Bundle b = new Bundle();
            b.putString("subacat", "");
            b.putString("page", "Product Listing");
            Intent in = new Intent(this, AddProductActivity.class).putExtras(b);
            startActivity(in);
        } else {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            CommonUtilities.customMessageLong(this, getResources().getString(R.string.corporate_feature));
        }
    }

    @Override
    public void uploadPhoto() {
        // Closes the menu before the photo dialog opens.
        setTransparentViewVisibility(View.GONE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
        openPhotoDialog();

    }

    @Override
    public void compareProduct() {
        setTransparentViewVisibility(View.GONE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
        Bundle b = new Bundle();
        // Opens the compare screen with an empty extras bundle.
        Intent in = new Intent(this, CompareProductActivity.class);
        in.putExtras(b);
        startActivity(in);
    }

    @Override
    public void writeReview() {
        // Same "misCorp" gate as addProduct; allowed users continue to the review search.
        if (CommonUtilities.getStringFromPref(this, "misCorp").equalsIgnoreCase("0")) {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            productListfloatingWriteReview();
        } else {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            CommonUtilities.customMessageLong(this, getResources().getString(R.string.corporate_feature));
        }

    }

    @Override
    public void onCancel() {
        setTransparentViewVisibility(View.GONE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
    }

    //    Floating View methods
    private void productListfloatingWriteReview() {
        // The event is reported before the login check, so it is sent even when no screen opens.
        CommonUtilities.fabCleverTap(1, this);
        // Nothing opens unless HomeActivity.user_id is non-empty; AutoSearchActivity is started
        // with defaultSearch "2".
        if (!"".equals(HomeActivity.user_id)) {
            Bundle b = new Bundle();
            b.putString("defaultSearch", "2");
            Intent in = new Intent(this, AutoSearchActivity.class).putExtras(b);
            startActivity(in);
        }
    }

    private void openPhotoDialog() {
        CommonUtilities.fabCleverTap(2, this);
        // Shown only for a non-empty HomeActivity.user_id; the dialog's camera and gallery choices
        // go to photoInterfacelistener.
        if (!"".equals(HomeActivity.user_id)) {
            PhotoSelectDialog dialog = new PhotoSelectDialog(this, photoInterfacelistener, getResources().getString(R.string.txt_photo_header));
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    private void setCorpStrip() {
        // A blank stored message leaves the strip as it is; otherwise the text is set and the
        // strip slides in if it is hidden.
        corpRenewalMessage = CommonUtilities.getStringFromPref(this, "corpRemDays");
        if (corpRenewalMessage.trim().length() > 0) {
            snackbarView.setText(corpRenewalMessage);
            if (relSnackbar.getVisibility() == View.GONE) {
                Animation slideIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top);
                relSnackbar.startAnimation(slideIn);
                relSnackbar.setVisibility(View.VISIBLE);
            }
        }
    }
}
