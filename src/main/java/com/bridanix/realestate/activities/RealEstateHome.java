/*
 * Runs the real-estate home screen: it loads a banner and a city, fills a vertical list of
 * horizontal sections, and offers a floating action menu for adding products, uploading photos,
 * comparing and writing reviews. onCreate asks the presenter for banner data, and the
 * RealEstateHomeView callbacks carry results back: loadBannerData sets the city and requests the
 * home data, and loadHomeListing builds the sections and hides the loader. The text of txtCity is
 * the shared current city, read by every data request, adapter and outgoing search or listing
 * intent. Photo upload runs through permission checks, camera or gallery intents, and
 * onActivityResult, which forwards the picture to CustomCameraActivity. Scroll events hide or show
 * the floating button, and a delayed runnable shows it again once scrolling stops.
 */
package com.bridanix.realestate.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.bridanix.activity.LatestReviewActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.dialog.PhotoSelectDialog;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.intefaces.FabInterface;
import com.bridanix.intefaces.UploadPhotoInterface;
import com.bridanix.realestate.adapters.BuilderHorizontalAdapter;
import com.bridanix.realestate.model.HomeData;
import com.bridanix.realestate.presenter.RealEstateHomePresenter;
import com.bridanix.realestate.view.RealEstateHomeView;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Utils;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class RealEstateHome extends BridaNixAppActivity implements RealEstateHomeView, View.OnClickListener, FabInterface, ReadReviewBottomSheetFragment.OnSheetDragListener, ReadReviewBottomSheetFragment.ReOpenListener {

    private TextView txtHomeBottom,txtDummy;
    private LinearLayout listProperties,cityLayout,lnrStateSearch;
    private RealEstateHomePresenter realEstateHomePresenter;
    private ArrayList<HomeData> listData = null;
    private NestedScrollView scrollView, widgetScroll;
    private RelativeLayout relSnackbar;
    private LinearLayout linearSkypeLoader;
    private LinearLayout linearProgressBar;
    private TextView txtSkypeLoader,realEstateSearch,txtCity;
    private AppBarLayout app_bar;
    private ImageView headerImage,fab;
    private Toolbar toolbar;
    /**
     * Becomes true only when the banner bitmap arrives; onResume uses it to decide whether the
     * search field hidden on leaving for RealEstateSearch should be shown again.
     */
    private boolean isBannerLoaded = false;
    /**
     * Request codes that onActivityResult switches on to tell a camera capture from a gallery
     * pick.
     */
    private final int CAMERA_PIC_REQUEST = 1003;
    private final int GALERY_PIC_REQUEST = 1004;
    private UploadPhotoInterface photoInterfacelistener;
    private ImageView imgCancel;
    private String mString;
    public String redirectCatid = "";
    private TextView snackbarView;
    private ArrayList<String> arryListTags;
    /**
     * Easing applied to every animated fab slide in toggle.
     */
    private Interpolator mInterpolator;
    /**
     * Last visibility that toggle applied to the fab; toggle compares against it so repeated
     * scroll events do not restart the same animation.
     */
    private boolean mVisible = true;
    /**
     * Handler and runnable are created in initHandler and drive the delayed re-show of the fab
     * after scrolling stops.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Sheet registered through setReadReview; onActivityReenter forwards returned data to it.
     */
    private ReadReviewBottomSheetFragment readReviewBottomSheetFragment;
    public boolean isUserReviewAvail=false;
    /**
     * Target file for the camera capture, set in cameraIntent and read back in onActivityResult;
     * being static, it is shared by every instance of this activity and outlives any one of them.
     */
    private static File photoUrlFile;
    private String userReviewCount="";
    /**
     * True while a re-show runnable is pending on the handler.
     */
    private boolean timerStarted;
    /**
     * Scroll position seen by the previous scroll event, used to tell scrolling up from scrolling
     * down.
     */
    private int currentScroll=0;
    /**
     * Holds the text last read from the corpRemDays preference by setCorpStrip or removeCorpStrip.
     */
    private String corpRenewalMessage = "";


    public RealEstateHome() { }

    /**
     * Must run before the first scroll event, because stopHandler and startHandler use handler and
     * runnable directly; onCreate calls it as its last step.
     */
    public void initHandler() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Shows the fab with animation, without forcing, so it is a no-op when the fab is
                // already visible.
                toggle(true, true, false);
            }
        };
    }

    public void stopHandler() {
        // Cancels the pending re-show, so a new scroll event can restart the 600 ms wait from
        // zero.
        handler.removeCallbacks(runnable);
    }

    public void startHandler() {
        // The fab reappears 600 ms after the last scroll event unless another event cancels this
        // post first.
        handler.postDelayed(runnable, 600);
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);

        // Does nothing when no review sheet has registered itself through setReadReview.
        if (readReviewBottomSheetFragment != null) {
            readReviewBottomSheetFragment.onreenter(data);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters below: views must be found before initObjects, because setScrollObserver
        // needs widgetScroll, and before setListener, which uses cityLayout, fab and the strip
        // views.
        setContentView(R.layout.activity_realestate_home);
        requestLocationPermission();
        initializeViews();
        setCustomTypeFace();
        initObjects();
        setListener();
        initUploadPhotoListener();
        // Shows the loader for this device type before the first request; loadHomeListing hides it
        // when the sections are built.
        setLoaderVisibility(1);
        realEstateHomePresenter.getBannerData(true);
        // Compares the absolute offset with the total scroll range to detect a fully collapsed app
        // bar.
        app_bar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) ->{
            if(Math.abs(offset) == appBarLayout.getTotalScrollRange()){

            }else {

            }
        });
        initHandler();

    }

    /**
     * The listeners set here are replaced by the ones onClick(null) installs at the end, so clicks
     * on these views run the anonymous handlers in onClick rather than onClick itself.
     */
    private void setListener(){
        findViewById(R.id.imgSearch).setOnClickListener(this);
        findViewById(R.id.imgBack).setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        lnrStateSearch.setOnClickListener(this);
        // Opening the menu swaps the fab icon to a close button and shows the dim overlay; each
        // FabInterface choice, and onCancel, swaps the icon back and hides the overlay again.
        fab.setOnClickListener(view ->{
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_close_button));
            setTransparentViewVisibility(View.VISIBLE);
            CommonUtilities.customFabDialog(this,fab,this);

        });
        relSnackbar.setOnClickListener(this);
        imgCancel.setOnClickListener(this);
        onClick(null);
    }

    void setTransparentViewVisibility(int visibility) {
        // The overlay dims the screen while the fab menu is open.
        View transparentview = findViewById(R.id.transparentview);
        transparentview.setVisibility(visibility);
    }

    private void initializeViews() {
        // scrollView and widgetScroll are looked up from the same id, so both refer to the one
        // nested scroll view.
        scrollView = (NestedScrollView) findViewById(R.id.scrollViewNested);
        listProperties = (LinearLayout) findViewById(R.id.listProperties);
        txtHomeBottom = (TextView) findViewById(R.id.txtHomeBottom);
        txtDummy = (TextView) findViewById(R.id.txtDummy);
        txtHomeBottom.setTypeface(customFontSemiboldOpen);
        txtDummy.setTypeface(customFontRegularOpen);
        app_bar = findViewById(R.id.app_bar);
        cityLayout = findViewById(R.id.cityLayout);
        txtCity = findViewById(R.id.txtCity);
        lnrStateSearch = findViewById(R.id.lnrStateSearch);
        txtCity.setTypeface(customFontRegularOpen);
        realEstateSearch = (TextView) findViewById(R.id.realEstateSearch);
        realEstateSearch.setTypeface(customFontSemiboldOpen);
        linearSkypeLoader = (LinearLayout) findViewById(R.id.linearSkypeLoader);
        txtSkypeLoader = (TextView) findViewById(R.id.txtSkypeLoader);
        linearProgressBar = (LinearLayout) findViewById(R.id.linearProgressBar);
        widgetScroll =   (NestedScrollView)findViewById(R.id.scrollViewNested);
        fab = findViewById(R.id.fab);
        headerImage = findViewById(R.id.headerImage);
        // Naming the header image lets a shared-element transition using that name target it; the
        // postponed enter transition is then started.
        headerImage.setTransitionName("Real Estate");
        supportStartPostponedEnterTransition();
        toolbar = findViewById(R.id.toolbar);
        relSnackbar = (RelativeLayout)findViewById(R.id.relSnackbar);
        snackbarView = (TextView)findViewById(R.id.snackbarView);
        imgCancel = (ImageView)findViewById(R.id.imgCancel);
    }

    private void initObjects(){
        arryListTags = new ArrayList<>();
        // Builds the tag list from the simple class name of this activity.
        CommonUtilities.createTag(arryListTags,2, this.getClass().getSimpleName());
        listData = new ArrayList<>();
        // The presenter receives this activity as its RealEstateHomeView, which is how results
        // return through the load callbacks.
        realEstateHomePresenter = new RealEstateHomePresenter(this);
        mInterpolator = new AccelerateDecelerateInterpolator();
        // Registered here because it needs widgetScroll, which initializeViews has set by now.
        setScrollObserver();
    }

    @Override
    public void loadSelectedCityData(String title)
    {
        // Content and bottom texts are hidden and the loader shown until loadHomeListing rebuilds
        // the sections for the new city.
        txtCity.setText(title);
        listProperties.setVisibility(View.GONE);
        txtHomeBottom.setVisibility(View.GONE);
        txtDummy.setVisibility(View.GONE);
        setLoaderVisibility(1);
        realEstateHomePresenter.getRealEstateHomeData(txtCity.getText().toString());
    }

    @Override
    public void loadBannerData(String bannerImg,String location) {
        // A null or blank location leaves the current city text unchanged, so the request below
        // uses whatever city was shown before.
        if(location!=null&&location.trim().length()>0)txtCity.setText(location);
        // The home data request goes out at once, before the banner image finishes loading.
        realEstateHomePresenter.getRealEstateHomeData(txtCity.getText().toString());
        imageLoader.loadImage(bannerImg, new SimpleImageLoadingListener(){
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                super.onLoadingStarted(imageUri, view);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                    // The app bar is shown only once the bitmap has loaded, and isBannerLoaded is
                    // set at the same moment.
                    app_bar.setVisibility(View.VISIBLE);
                isBannerLoaded = true;
                headerImage.setImageBitmap(loadedImage);
            }
        });
    }

    @Override
    public void loadHomeListing(ArrayList home) { // front-end main ui Design (Developed single screen dynamic)
            // Rebuilds the whole list on each call: it refreshes the corporate strip, clears old
            // rows, then adds one inflated row per section, with a 1dp divider between rows but
            // not after the last. With three sections the container ends with five children: row,
            // divider, row, divider, row. The raw list is copied into a typed list of HomeData. An
            // empty list adds nothing, but the empty container and bottom texts are still shown
            // and the loader hidden.
            setCorpStrip();
            listProperties.removeAllViews();  // Remove the view for refresh
            ArrayList <HomeData> homeDataList = new ArrayList<>();
            if (!home.isEmpty()) {
                homeDataList.addAll((Collection<? extends HomeData>) home);
            }
            for(int i = 0 ; i < home.size() ; i++) {
                View linearHomeReallViews = LayoutInflater.from(this).inflate(R.layout.real_estate_row, null);
                TextView txtProjectTitle = (TextView) linearHomeReallViews.findViewById(R.id.txtPrjTitle);
                TextView txtViewAll = (TextView) linearHomeReallViews.findViewById(R.id.txtPrjViewAll);
                RecyclerView realEstateHomeList = (RecyclerView) linearHomeReallViews.findViewById(R.id.realEstateHomeList);
                TextView randomviewall = (TextView) linearHomeReallViews.findViewById(R.id.rarviewall);
                LinearLayout lnrrandomviewall = (LinearLayout) linearHomeReallViews.findViewById(R.id.lnrrarviewall);
                randomviewall.setTypeface(customFontRegularOpen);
                // The plain view-all text is always hidden; the linear view-all block is the one
                // shown and clicked.
                txtViewAll.setVisibility( View.GONE );
                lnrrandomviewall.setVisibility(View.VISIBLE);
                txtProjectTitle.setTypeface(customFontSemiboldOpen);
                txtViewAll.setTypeface(customFontRegularOpen);
                HomeData homeData = homeDataList.get(i);
                if (homeData.getTitle() != null) {
                    // A null title gives the label View all; a non-null title is appended to it.
                    randomviewall.setText("View all " + homeData.getTitle());
                } else {
                    randomviewall.setText("View all");
                }
                    // A null or blank title leaves the title view with its layout default text.
                    if (homeData.getTitle() != null && homeData.getTitle().trim().length() > 0)
                        txtProjectTitle.setText(homeData.getTitle());

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(RealEstateHome.this);
                mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                realEstateHomeList.setLayoutManager(mLayoutManager);
                realEstateHomeList.setNestedScrollingEnabled(false);
                String tab = homeData.getSectionType();
                // The adapter gets the section type and the city as it reads at build time, and is
                // only attached below when the matching list is non-null; otherwise the row has an
                // empty RecyclerView.
                BuilderHorizontalAdapter adapter = new BuilderHorizontalAdapter(RealEstateHome.this, homeData.getSectionType(), "", txtCity.getText().toString());

                // Section types are matched ignoring case; a type other than projects, builders or
                // reviews, or a null one, gets neither an adapter nor a view-all click listener.
                if (tab != null && tab.equalsIgnoreCase("projects")) {
                    if (homeDataList.get(i).getProjectList() != null) {
                        adapter.setProjectList(homeDataList.get(i).getProjectList());
                        realEstateHomeList.setAdapter(adapter);
                    }
                    // The listener reads the title view and the city text when clicked, so a city
                    // changed after the build is what the listing receives.
                    lnrrandomviewall.setOnClickListener(view -> {   // Listener added for each view which is added
                        Intent intent = new Intent(RealEstateHome.this, RealEstateListingActivity.class);
                        Bundle b = new Bundle();
                        // isProject tells the listing screen which kind of section opened it: 1
                        // for projects here, 0 for builders below.
                        b.putString("isProject", "1");
                        b.putString("title", txtProjectTitle.getText().toString());
                        b.putString("city", txtCity.getText().toString());
                        b.putString("titlelink", homeData.getTitlelink());
                        intent.putExtras(b);
                        startActivity(intent);
                    });

                } else if (tab != null && tab.equalsIgnoreCase("builders")) {
                    if (homeDataList.get(i).getBuilderList() != null) {
                        adapter.setBuilderList(homeDataList.get(i).getBuilderList());
                        realEstateHomeList.setAdapter(adapter);
                    }
                    lnrrandomviewall.setOnClickListener(view -> {
                        Intent intent2 = new Intent(RealEstateHome.this, RealEstateListingActivity.class);
                        Bundle b = new Bundle();
                        b.putString("isProject", "0");
                        b.putString("title", txtProjectTitle.getText().toString());
                        b.putString("city", txtCity.getText().toString());
                        b.putString("titlelink", homeData.getTitlelink());
                        intent2.putExtras(b);
                        startActivity(intent2);
                    });
                } else if (tab != null && tab.equalsIgnoreCase("reviews")) {
                    lnrrandomviewall.setVisibility(View.VISIBLE);
                    // The reviews row drops the bottom margin of its view-all block.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lnrrandomviewall.getLayoutParams();
                    layoutParams.bottomMargin = 0;
                    lnrrandomviewall.setLayoutParams(layoutParams);
                    lnrrandomviewall.setOnClickListener(view -> {
                        Intent intent3 = new Intent(RealEstateHome.this, LatestReviewActivity.class);
                        intent3.putExtra("level", "925923732");
                        intent3.putExtra("isAdvice", "0");
                        startActivity(intent3);
                    });
                    if (homeDataList.get(i).getReviewsList() != null) {
                        adapter.setReviewsList(homeDataList.get(i).getReviewsList());
                        realEstateHomeList.setAdapter(adapter);
                        // Every reviews list except the one in the last section gets a 16dp bottom
                        // margin, to space it from the divider that follows.
                        if(i!= home.size()-1) {
                            LinearLayout.LayoutParams listLayoutParams = (LinearLayout.LayoutParams) realEstateHomeList.getLayoutParams();
                            listLayoutParams.bottomMargin = CommonUtilities.dpToPx(16, RealEstateHome.this);
                            realEstateHomeList.setLayoutParams(listLayoutParams);
                        }
                    }
                }
                listProperties.addView(linearHomeReallViews);
                View borderLine = new View(RealEstateHome.this);
                // Divider is a full-width, 1dp view inset 16dp on both sides.
                LinearLayout.LayoutParams borderParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtilities.dpToPx(1, this));
                borderParams.setMargins(CommonUtilities.dpToPx(16, this), 0 ,CommonUtilities.dpToPx(16, this), 0);
                borderLine.setLayoutParams(borderParams);
                borderLine.setBackgroundColor(Color.parseColor("#19242c42"));
                if(i != home.size()-1)
                listProperties.addView(borderLine);

            }
            listProperties.setVisibility(View.VISIBLE);
            findViewById(R.id.txtHomeBottom).setVisibility(View.VISIBLE);
            findViewById(R.id.txtDummy).setVisibility(View.VISIBLE);
            setLoaderVisibility(0);

    }


    @Override
    public void corpStripCancel() {
        // Slides the strip out only when it is showing; the stored message is reset in either
        // case, so setCorpStrip and removeCorpStrip find nothing to show afterwards.
        if(relSnackbar.getVisibility()==View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(RealEstateHome.this, R.anim.slide_out_to_top);
            relSnackbar.startAnimation(anim);
            relSnackbar.setVisibility(View.GONE);
        }
        CommonUtilities.storeStringInPref(RealEstateHome.this, "", "corpRemDays");
    }

    /**
     * Ignores its argument; each call installs fresh anonymous listeners on six views, replacing
     * any listener those views had. setListener calls it once.
     */
    @Override
    public void onClick(View view) {

        // The city picker is opened by the presenter; a chosen city comes back through
        // loadSelectedCityData.
        findViewById(R.id.cityLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                realEstateHomePresenter.showCitiesDialog();
            }
        });
        findViewById(R.id.imgSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToGeneralisedSearch();
            }
        });
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.lnrStateSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search field is hidden while the search screen is open; onResume shows it
                // again once the banner has loaded.
                findViewById(R.id.editRsSearch).setVisibility(View.GONE);
                Intent intent = new Intent(getApplicationContext(), RealEstateSearch.class);
                intent.putExtra("city",txtCity.getText().toString());
                intent.putExtra("preSearchPage", "real estate search");
                startActivity(intent);
            }
        });
        findViewById(R.id.imgCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter handles hiding; corpStripCancel is the view callback that animates
                // the strip out and resets the stored message.
                realEstateHomePresenter.HideCorpStrip(RealEstateHome.this);
            }
        });
        // An empty listener makes the strip clickable, so taps on it are consumed there instead of
        // reaching views beneath it.
        findViewById(R.id.relSnackbar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }
    private void goToGeneralisedSearch() {
        // Opens the general search with no default query, in the noWrite screen type, tagged as
        // coming from the header search.
        Bundle bundle = new Bundle();
        Intent intent = new Intent(RealEstateHome.this,AutoSearchActivity.class);
        bundle.putString("defaultSearch","");
        bundle.putString("typeScreen","noWrite");
        bundle.putString("preSearchPage", "real estate header search");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /* Pass 0 to hide the loaders, 1 to show the one for the device type */
    public void setLoaderVisibility ( int visibility) {
        // isTablet comes from a boolean resource, so the loader chosen follows the resource
        // qualifiers for the device; a value other than 0 or 1 changes nothing.
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        switch ( visibility ) {
            case 0:
                linearProgressBar.setVisibility(View.GONE);
                linearSkypeLoader.setVisibility(View.GONE);
                break;


            case 1: {
                if (isTablet) {
                    linearProgressBar.setVisibility(View.VISIBLE);
                    linearSkypeLoader.setVisibility(View.GONE);
                } else {
                    linearProgressBar.setVisibility(View.GONE);
                    linearSkypeLoader.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The search field is restored only after a banner has loaded, matching the hide done
        // before starting RealEstateSearch.
        if (isBannerLoaded) {
            if(findViewById(R.id.editRsSearch).getVisibility()==View.GONE)
                findViewById(R.id.editRsSearch).setVisibility(View.VISIBLE);
        }
        // Hides the corporate strip if its stored message was cleared while this screen was in the
        // background.
        removeCorpStrip();
    }

    private void readallfloatingWriteReview(){
        Bundle bundle = new Bundle();
        // Analytics are sent before the user check, so they are recorded even when nothing opens.
        Utils.pushbtnClickedEvent(this, "Floating - Home Pg - WAR", "Button Clicked", "Floating - Home Pg - WAR", "Home Screen");
        HashMap<String, Object> sendData = new HashMap<>();
        sendData.put("Action Taken", "WAR");
        CommonUtilities.sendWizRocketEvent( this, "Floating Icon", sendData);
        setFloatingIconsVisibility();
        // Opens the search screen in review-writing mode only when HomeActivity.user_id is
        // non-empty.
        if (!"".equals(HomeActivity.user_id)) {
            bundle.putString("redirectionpage", "HomeScreen");
            bundle.putString("typeScreen", "1");
            bundle.putString("defaultSearch", "2");
            startActivity(new Intent(RealEstateHome.this, AutoSearchActivity.class).putExtras(bundle));
        }
    }

    @Override
    public void addProduct() {
        // Both branches close the fab menu; only a misCorp preference of 0 opens
        // AddProductActivity, any other value shows the corporate-feature message instead.
        if (CommonUtilities.getStringFromPref(this,"misCorp").equalsIgnoreCase("0")) {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            CommonUtilities.fabCleverTap(3,getBaseContext());
            Bundle bundle = new Bundle();
            bundle.putString("subacat", "");
            bundle.putString("page", "Product Listing");
            bundle.putString("userid", HomeActivity.user_id);
            startActivity(new Intent(RealEstateHome.this, AddProductActivity.class).putExtras(bundle));
        }
        else {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            CommonUtilities.customMessageLong(this,getResources().getString(R.string.corporate_feature));
        }
    }

    @Override
    public void uploadPhoto() {
        // Closes the fab menu before opening the photo source dialog.
        setTransparentViewVisibility(View.GONE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
        showPhotoSelectionDialog();
    }

    private void showPhotoSelectionDialog() {
        CommonUtilities.fabCleverTap(2, getBaseContext());
        // The dialog is created only when HomeActivity.user_id is non-empty; it receives
        // photoInterfacelistener, so the user's choice returns through openPhotosGallery or
        // openCamera.
        if (!"".equals(HomeActivity.user_id)) {
            PhotoSelectDialog photoDialog = new PhotoSelectDialog(RealEstateHome.this, photoInterfacelistener, getResources().getString(R.string.txt_photo_header));
            photoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            photoDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            if (!photoDialog.isShowing()) {
                photoDialog.show();
            }
        }
    }

    private void initUploadPhotoListener(){
        // Each choice checks permissions first; when they are missing, the request methods call
        // galleryOpen or cameraIntent themselves once the permission is granted.
        photoInterfacelistener = new UploadPhotoInterface() {
            @Override
            public void openPhotosGallery() {
                // The check always uses READ_MEDIA_IMAGES, while requestStoragePermission asks for
                // that permission or READ_EXTERNAL_STORAGE depending on the API level.
                if (ContextCompat.checkSelfPermission(getBaseContext(),
                        Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)
                    requestStoragePermission();
                else
                    galleryOpen();
            }

            @Override
            public void openCamera() {
                // The camera opens directly only when both CAMERA and READ_MEDIA_IMAGES are
                // granted; otherwise requestCameraPermission asks for CAMERA, plus
                // WRITE_EXTERNAL_STORAGE below API 33.
                if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED)
                    cameraIntent();
                else
                    requestCameraPermission();

            }
        };
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both cases fill this bundle and pass it to CustomCameraActivity; uploadVia is C for a
        // camera capture and KG for a gallery pick.
        Bundle bundle = new Bundle();
        switch (requestCode) {
            case CAMERA_PIC_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        bundle.putString("screen", "category");
                        bundle.putString("uploadVia", "C");
                        bundle.putString("page", "HomeScreen");
                        // The path comes from the static photoUrlFile set by cameraIntent; a
                        // failure here is logged and nothing is started.
                        bundle.putString("urlss", Uri.fromFile(photoUrlFile).getPath());
                        Intent intent = new Intent(RealEstateHome.this, CustomCameraActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e(this.getClass().getSimpleName(), e.getMessage());
                    }
                }

                break;

            case GALERY_PIC_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    bundle.putString("screen", "category");
                    Uri selectedImage = data.getData();
                    String path = null;
                    // Google Photos content URIs go through getImagePathFromInputStreamUri. Other
                    // URIs are looked up by the MediaStore DATA column of the first row, and the
                    // URI path is used when the query returns no cursor, no row or no such column.
                    if (null != selectedImage && selectedImage.toString().contains("content://com.google.android.apps.photos.contentprovider")) {
                        path = CommonUtilities.getImagePathFromInputStreamUri(getBaseContext(), selectedImage);
                        bundle.putString("uploadVia", "KG");
                        bundle.putString("urlss", path);
                    } else {
                        if (null != selectedImage && !selectedImage.getPath().toLowerCase().contains("picasa")) {
                            String[] filePath = {MediaStore.Images.Media.DATA};
                            Cursor cursor = getContentResolver().query(selectedImage, filePath, null, null, null);
                            if (cursor != null) {
                                int columnIndex = cursor.getColumnIndex(filePath[0]);
                                path = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : selectedImage.getPath();
                                cursor.close();
                            } else
                                 path = selectedImage.getPath();
                            bundle.putString("uploadVia", "KG");
                            bundle.putString("urlss", path);
                        }
                    }
                    // A null URI or a path containing picasa ends with a toast instead of opening
                    // CustomCameraActivity.
                    if (null != selectedImage && !selectedImage.getPath().toLowerCase().contains("picasa")) {
                        Intent intent = new Intent(RealEstateHome.this, CustomCameraActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getBaseContext(), "Unable to Load Image", Toast.LENGTH_LONG).show();
                    }
                }
        }
    }

    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        // Reads the DATA column of the first row of a managed query and also keeps the result in
        // mString.
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        mString = cursor.getString(column_index);
        return mString;
    }

    private void gotoWriteReview() {
        Bundle bundle = new Bundle();
        // Runs the same analytics and user check as readallfloatingWriteReview before opening the
        // search screen in review-writing mode.
        Utils.pushbtnClickedEvent(RealEstateHome.this, "Floating - Home Pg - WAR", "Button Clicked", "Floating - Home Pg - WAR","Home Screen");
        HashMap<String, Object> sendData = new HashMap<>();
        sendData.put("Action Taken", "WAR");
        CommonUtilities.sendWizRocketEvent(RealEstateHome.this, "Floating Icon", sendData);
        setFloatingIconsVisibility();
        if (!"".equals(HomeActivity.user_id))
        {
            bundle.putString("redirectionpage", "HomeScreen");
            bundle.putString("typeScreen", "1");
            bundle.putString("defaultSearch", "2");
            startActivity(new Intent(RealEstateHome.this,AutoSearchActivity.class).putExtras(bundle));
        }
    }

    @Override
    public void compareProduct() {
        // Closes the fab menu and opens the compare screen with no extras.
        setTransparentViewVisibility(View.GONE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
        startActivity(new Intent(getBaseContext(), CompareProductActivity.class));
    }

    @Override
    public void writeReview() {

        // As in addProduct, both branches close the menu; only a misCorp value of 0 goes on to the
        // write-review flow.
        if (CommonUtilities.getStringFromPref(this,"misCorp").equalsIgnoreCase("0")) {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            readallfloatingWriteReview();
        }
        else {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            CommonUtilities.customMessageLong(this,getResources().getString(R.string.corporate_feature));
        }

    }

    @Override
    public void onCancel() {
        // Menu dismissed without a choice: only the overlay and fab icon are reset.
        setTransparentViewVisibility(View.GONE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
    }

    private void toggle(boolean visible,boolean animate, boolean forceChange){
        // visible picks the target position, animate picks animation over an instant jump, and
        // forceChange skips both the same-state check and the zero-height wait.
        if (mVisible != visible || forceChange) {
            mVisible = visible;
            // Hiding moves the fab down by this height plus the 30dp margin, so it slides fully
            // off the bottom edge; showing moves it back to zero.
            int height = CommonUtilities.dpToPx(fab.getHeight(),this);
            int margin = CommonUtilities.dpToPx(30, this) ;

            // Not laid out yet: retry once the fab has a height
            if (height == 0 && !forceChange) {
                ViewTreeObserver observer = fab.getViewTreeObserver();
                if (observer.isAlive()) {
                    observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            ViewTreeObserver currentObserver = fab.getViewTreeObserver();
                            if (currentObserver.isAlive()) {
                                // The listener removes itself first so it runs only once, on the
                                // next pre-draw pass.
                                currentObserver.removeOnPreDrawListener(this);
                            }
                            toggle(visible,animate,true);
                            return true;
                        }
                    });
                    return;
                }
            }

            int toTranslationY = visible ? 0 : height +margin;
            if (animate)
                fab.animate().setInterpolator(mInterpolator).setDuration(300).translationY(toTranslationY);
            else
                fab.setTranslationY(toTranslationY);
        }
    }

    public void setScrollObserver() {
        // Each scroll event cancels and restarts the 600 ms re-show timer, because the first block
        // sets timerStarted to false and the second then always posts again; the fab therefore
        // reappears 600 ms after scrolling stops.
        widgetScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int scrollY = 0;
            if(timerStarted){
                stopHandler();
                timerStarted = false;
            }
            if(!timerStarted) {
                startHandler();
                timerStarted = true;
            }

            if(widgetScroll!=null) {
                scrollY = widgetScroll.getScrollY(); // For ScrollView
                int maxScrollY = widgetScroll.getChildAt(0).getHeight();
                // Near the top the fab shows. Scrolling up shows it unless the new position lies
                // in the last 1200 px of the content height, and scrolling down hides it. With
                // content 3000 px tall, scrolling up to 1000 shows it, but scrolling up to 2000
                // hides it, because 2000 is not below 1800.
                if(currentScroll<5){
                    toggle(true,true, false);
                }else if(scrollY<=currentScroll) {
                    maxScrollY = maxScrollY-1200;
                        if(scrollY<maxScrollY){
                            toggle(true,true, false);
                        }else {
                            toggle(false,true, false);
                        }
                }else {
                    toggle(false,true, false);
                }
                // Stored after the comparison, so the next event compares against this event's
                // position.
                currentScroll = scrollY;
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void galleryOpen() {
        // The picked image comes back to onActivityResult under GALERY_PIC_REQUEST.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, GALERY_PIC_REQUEST);
    }

    public void cameraIntent() {
        // The file name is fixed, so each capture overwrites the previous Product.jpg in the app's
        // external files directory.
        photoUrlFile = new File(getExternalFilesDir(null).getPath(), "Product.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The FileProvider authority is the package name plus .provider, which must match a
        // provider declared in the app manifest.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getBaseContext(), getApplicationContext().getPackageName() + ".provider", photoUrlFile));
        startActivityForResult(intent, CAMERA_PIC_REQUEST);
    }



        private void requestCameraPermission() {
        // On API 33 and above only CAMERA is requested; below it WRITE_EXTERNAL_STORAGE is
        // requested as well.
        Dexter.withActivity(this).withPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.CAMERA} : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {

                    // The camera opens only when every requested permission is granted.
                    if (report.areAllPermissionsGranted()) {
                        cameraIntent();
                    }
                    if (report.isAnyPermissionPermanentlyDenied()){
                        // With two or more denials, the combined dialog appears only when the
                        // first two are both permanent. With exactly one denial, the dialog names
                        // storage or camera by the permission's name. If two are denied but only
                        // one permanently, no dialog is shown.
                        if(report.getDeniedPermissionResponses().size()>1){
                            if(report.getDeniedPermissionResponses().get(0).isPermanentlyDenied()&&
                                    report.getDeniedPermissionResponses().get(1).isPermanentlyDenied()) {
                                showAlertDialog("PERMISSION DENIED", getResources().getString(R.string.bothPermission));
                            }
                        }
                        else {
                            for(int i = 0; i< report.getDeniedPermissionResponses().size(); i++){
                                if(report.getDeniedPermissionResponses().get(i).getPermissionName().equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    if (report.getDeniedPermissionResponses().get(i).isPermanentlyDenied()) {
                                        showAlertDialog("STORAGE PERMISSION DENIED",getResources().getString(R.string.storagePermission));
                                         break;
                                    }
                                }
                                else {
                                    if (report.getDeniedPermissionResponses().get(i).isPermanentlyDenied()) {
                                        showAlertDialog("CAMERA PERMISSION DENIED",getResources().getString(R.string.cameraPermission));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    // Continuing the token lets the system prompt appear again without a custom
                    // rationale screen.
                    token.continuePermissionRequest();
                }
            }).withErrorListener(error -> Toast.makeText(getApplicationContext(), "Error occurred while getting permission. ", Toast.LENGTH_SHORT).show())
                .onSameThread().check();
    }

    private void requestStoragePermission(){
        // On API 33 and above READ_MEDIA_IMAGES is requested, otherwise READ_EXTERNAL_STORAGE;
        // granting it opens the gallery straight away.
        Dexter.withActivity(this)
                .withPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        galleryOpen();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // A denial that is not permanent shows nothing, so the user can simply
                        // pick the gallery again to be asked again.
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
   private void showAlertDialog(String title , String message){
       // All permission alerts use LocationDialog in its permission mode, with a single Ok button
       // and a transparent window background.
       LocationDialog locationDialogAlert = new LocationDialog(this, message, title, "Ok","permission");
       locationDialogAlert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
       locationDialogAlert.show();
   }

    @Override
    public void onDrag(float scrolloffset) {

    }

    @Override
    public void rrclosed() {
        // Restores the header controls that rrOpened hid while the review sheet was showing.
        findViewById(R.id.imgSearch).setVisibility(View.VISIBLE);
        findViewById(R.id.imgBack).setVisibility(View.VISIBLE);
        cityLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void rrOpened() {
        // Hides search, back and city controls while a review sheet is open; rrclosed shows them
        // again.
        findViewById(R.id.imgSearch).setVisibility(View.GONE);
        findViewById(R.id.imgBack).setVisibility(View.GONE);
        cityLayout.setVisibility(View.GONE);
    }

    @Override
    public void setReadReview(ReadReviewBottomSheetFragment readReview) {
        // Kept so that onActivityReenter can forward returned intent data to this sheet.
        this.readReviewBottomSheetFragment = readReview;
    }

    @Override
    public void reOpenRR(String reviewId, String catId) {
        // The sheet is reopened after 500 ms. If deferSheet returns true this attempt stops, and
        // the lambda handed to deferSheet calls reOpenRR again with the same ids.
        new Handler().postDelayed(() -> {

            if (deferSheet(() -> reOpenRR(reviewId, catId))) return;
            // The new sheet gets the review and category ids and this activity as both its drag
            // listener and its reopen listener, so closing and reopening return here.
            ReadReviewBottomSheetFragment readReviewBottomSheetFragment = ReadReviewBottomSheetFragment.Companion.newInstance();
            readReviewBottomSheetFragment.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
            readReviewBottomSheetFragment.setReviewId(reviewId);
            readReviewBottomSheetFragment.setCatId(catId);
            readReviewBottomSheetFragment.setListener(RealEstateHome.this);
            readReviewBottomSheetFragment.setRRreOpenListener(RealEstateHome.this);
            rrOpened();


        }, 500 );
    }

    private void setCorpStrip(){
        // Runs at the start of every loadHomeListing. A blank stored message leaves the strip as
        // it is, while a non-blank one sets the text and slides the strip in if it is hidden.
        corpRenewalMessage =  CommonUtilities.getStringFromPref(this,"corpRemDays");
        if(corpRenewalMessage.trim().length()>0){
            snackbarView.setText(corpRenewalMessage);
        if(relSnackbar.getVisibility()==View.GONE) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top);
            relSnackbar.startAnimation(anim);
            relSnackbar.setVisibility(View.VISIBLE);

        }
    }
    }

    private void removeCorpStrip(){
        // Unlike corpStripCancel, this hides the strip without animation and only when the stored
        // message is blank.
        corpRenewalMessage =  CommonUtilities.getStringFromPref(this,"corpRemDays");
        if(corpRenewalMessage.trim().length()==0 && relSnackbar.getVisibility()==View.VISIBLE){
            relSnackbar.setVisibility(View.GONE);
        }
    }


    private void setFloatingIconsVisibility() {

    }

    private void setCustomTypeFace() {
    }


    public void  requestLocationPermission(){
        // Called first in onCreate, before the views exist; any alert is shown later from the
        // listener callback. A grant does nothing here.
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Every denial shows an alert with the same location text; only the title
                        // differs, depending on whether the denial is permanent.
                        if (response.isPermanentlyDenied()) {
                            showAlertDialog("LOCATION PERMISSION DENIED",getResources().getString(R.string.locationText));
                        }
                        else {
                            showAlertDialog("LOCATION PERMISSION REQUIRED",getResources().getString(R.string.locationText));
                        }

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }
}
