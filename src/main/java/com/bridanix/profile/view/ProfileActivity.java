/*
 * Shows one member's profile screen and the actions a viewer can take on it. onCreate looks up
 * views, reads userId, userName and isGoldUser from the intent extras, shows a loader and observes
 * the view model's profile data. Each emission hides the loader and, unless the profile is
 * anonymous, runs setProfileData, which fills counters, names and badges, picks userType, builds
 * the tabs and sets the labels and tags that later clicks read. Clicks lead to following, chat,
 * badge statistics, editing, report, block or unblock requests over Retrofit, and a camera or
 * gallery upload guarded by runtime permissions.
 */
package com.bridanix.profile.view;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AlignmentSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.facebook.CallbackManager;
import com.google.android.material.appbar.AppBarLayout;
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
import com.bridanix.activity.BadgeStatisticsActivity;
import com.bridanix.activity.CameraActivity;
import com.bridanix.activity.ChatWindowActivity;
import com.bridanix.activity.CustomCameraActivity;
import com.bridanix.activity.EditUserProfileActivity;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.async.UntrustTask;
import com.bridanix.constants.AppConstants;
import com.bridanix.customview.CustomTypefaceSpan;
import com.bridanix.customview.ScrollToTopView;
import com.bridanix.dialog.FollowDialog;
import com.bridanix.dialog.PhotoSelectDialog;
import com.bridanix.dialog.basecontextdiloge;
import com.bridanix.floatingactionbutton.FloatingActionButton;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.intefaces.TravelListener;
import com.bridanix.intefaces.UploadPhotoInterface;
import com.bridanix.loader.LoaderView;
import com.bridanix.models.userImageModel.UserImageModel;
import com.bridanix.profile.model.PhotoModelData;
import com.bridanix.profile.model.ProfileUserData;
import com.bridanix.profile.model.ProfileUserModel;
import com.bridanix.profile.viewmodel.ProfileViewModel;
import com.bridanix.realestate.presenter.RealEstateProjectPresenter;
import com.bridanix.toprecommended.view.BaseActivity;
import com.bridanix.utility.CircularImageViewProfile;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.FontCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends BaseActivity<ProfileViewModel> implements View.OnClickListener,
        ReadReviewBottomSheetFragment.OnSheetDragListener,
        ReadReviewBottomSheetFragment.ReOpenListener,
        PagerSlidingTabStrip.TabListener,
        TravelListener {

    /**
     * Receiver for in-app profile-image refresh broadcasts. It is created and registered in
     * initBroadCastReceiver and unregistered in onDestroy only when it is non-null, so the two
     * calls stay paired even if onCreate fails before registration.
     */
    private BroadcastReceiver userProfileReceiver;
    private IntentFilter filter;
    /**
     * Full URL of the profile picture, built in setProfileData or by the broadcast receiver. The
     * profile image click opens the enlarged dialog only when this is non-null and non-empty, and
     * the same value is handed to that dialog.
     */
    private String imgpath;
    private LinearLayout lnrBadgeDetails, lnrBadgeDetails1;
    /**
     * Tab titles for the pager: five entries (starting with Reviews) for a regular member, four
     * for a corporate one. Its length also sets the pager's offscreen page limit, so all pages
     * stay alive.
     */
    private String[] TITLES;
    private ProfileAdapter profileAdapter;
    /**
     * Tracks whether the scroll-to-top button is currently shown. scrollListener compares it with
     * the new scroll value, so grow and shrink animations start only when visibility actually
     * changes, not on every scroll callback.
     */
    private boolean scrollanim;
    private ScrollToTopView scrollToTopView;
    private ProfileDialog profileDialog;
    private LoaderView readAllSkypeLoader;
    private TextView headerName, title, content, username, msPoint;
    private TextView txtEditMember, txtAchieve, msId;
    private ImageView imgBack, imgEdit, imgFollow, imgUserCurrentBatch, imageUserVerified;
    private TextView txtBeginnerBatch, txtPopularBatch, txtCategoryBatch, txtCelebrityBatch, txtStarWriterBatch;
    private ImageView imgBeginnerBatch, imgPopularBatch, imgCategoryBatch, imgCelebrityBatch, imgStarWriterBatch;
    private CircularImageViewProfile profileImg;
    private LinearLayout bannerImg;
    private PagerSlidingTabStrip profileTabs;
    public ViewPager viewPager;
    private ViewPager profilePager;
    private Toolbar toolbar;
    public String ffghgh = "";
    private ImageView imgMsg, imgPhotoUpload;
    private ReadReviewBottomSheetFragment readReviewBottomSheetFragment;
    private Toolbar toolBar;
    private Bundle bundle;

    private DisplayImageOptions options;
    private String userName;
    public TextView snackbarView;
    /**
     * Copied from the isGoldUser intent extra. When it equals "1", ignoring case, the profile
     * observer shows the anonymous layout and never calls setProfileData, so tabs, counters and
     * userType are not set up.
     */
    private String isGoldUser = "";
    private ImageView imgCancel, imgReportMenu;
    /**
     * Label shown for the report option in the three-dot menu, and also state: while it reads
     * "Already Reported" the report option only dismisses the menu without opening the reason
     * dialog.
     */
    private String suspectedString="";
    /**
     * Holds the "success" field of the most recent report, block or unblock response; the value
     * "1" is what the handlers treat as success.
     */
    private String reporedUserResponse="";
    /**
     * Label for the block option in the three-dot menu. setProfileData seeds it from the isblocked
     * flag, and a successful block response in MarkSuspectedMember flips it to the unblock text.
     */
    private String blockString="";
    private String isBlock="";
    /**
     * Raw isdisable value from the profile. When it is "1" the block option in the menu only shows
     * the blocked message instead of opening the confirmation dialog and sending a request.
     */
    private String isDisable = "";
    /**
     * Set to true when the report or block dialog is shown and back to false by each dialog's
     * dismiss listener. The menu handlers check it so a second dialog is not opened on top of one
     * that is already showing.
     */
    private boolean isDialogOpen = false;
    /**
     * Tells MarkSuspectedMember's response handler whether the request was a report (true) or a
     * block (false). The report option sets it and the block option clears it, each before its
     * dialog opens.
     */
    private boolean isReportClicked = false;
    /**
     * Becomes true after a successful unblock response. From then on, tapping the unblock option
     * only shows a message instead of opening the confirmation dialog again.
     */
    private boolean isUnblockClicked = false;
    private AppBarLayout app_bar;
    /**
     * True while the read-review bottom sheet is open; set by rrOpened and cleared by rrclosed.
     */
    private boolean rropened;
    /**
     * Kept up to date by the app bar offset listener: false only when the bar is fully collapsed.
     * The pager's page-change listener scrolls the newly selected list to the top only while this
     * is true.
     */
    private boolean appBarExpanded = true;

    private Typeface customFontRegularOpen = null, customFontSemiBold = null;
    PhotoModelData photoModelData;
    AppBarLayout appBarLayout;
    ProfileUserData photouserData;
    File imageFile = null;

    private ArrayList<UserImageModel> userImageList;
    private TextView catName = null;
    private TextView noresults = null;

    public TextView responsedtext, resolvetext, reviewcnt, bio, fllowcnt, locationname,
            joindata;
    /**
     * Set to 1 when the profile is verified or corporate and 0 for an unverified regular member.
     */
    int corpflagint;
    RelativeLayout linearLayout;
    ImageView floatbtn;

    private LinearLayout lnrmain;
    private ProgressBar progressBartimeline;

    public Typeface customFontSemiboldOpen = null;
    private String catNamedata = null;
    private String catId = null;

    ImageView doneImage;
    private String apikey = null;

    private UploadPhotoInterface photoInterfacelistener;
    Uri imageUri;
    private String mString;
    private final int GALERY_PIC_REQUEST = 1004;
    private final int RELOAD_GALLERY = 7897;
    /**
     * Request code used when picking a photo from the gallery.
     */
    private static final int PICK_IMAGE = 100;
    private final int CAMERA_PIC_REQUEST = 1003;
    private final int GALERY_RESULT = 0;
    /**
     * Injected view model. getViewModel returns it and getProfileOverallData checks it for null
     * before observing; trustMember calls it for the follow request.
     */
    @Inject
    public ProfileViewModel profileViewModel;
    @Inject
    ImageLoader imageLoader;
    /**
     * Role code chosen in setProfileData: "1" own regular profile, "2" own corporate profile, "3"
     * own corporate profile with a sub-user id in prefs, "4" another regular member, "5" another
     * corporate profile, "6" another corporate profile viewed with a sub-user id. It is passed to
     * ProfileAdapter and switched on by setHeaderTab.
     */
    private String userType;
    private ProfileUserModel profileUserModel;
    private RelativeLayout relativeNoResult;
    private TextView txtTapToRetry;
    private String corpRenewalMessage = "";
    private GridView gridView;
    private String typeOfPhotos = "";

    private RelativeLayout relSnackbar, linearlayoutboday;
    /**
     * Pager height measured once in the global layout listener of getProfileOverallData; 90% of it
     * caps how far the floating button's top margin can grow.
     */
    private int viewPagerHeight;
    private int deviceHeight;
    private int deviceWidth;
    /**
     * Top margin of the floating button at layout time; offset changes are added to this base
     * rather than to the current margin, so the button position does not drift.
     */
    private int initialMarginTop;
    private int bottomheight;
    FloatingActionButton floatbtntop;
    public String iscorpvalue;
    TextView retakebtn;
    public CallbackManager callbackmanager;
    public Context context;
    public String data;
    private Dialog dialog;
    View view;
    private RealEstateProjectPresenter realEstateProjectPresenter;
    public String userId;



    /**
     * Hands the injected view model to the generic base activity.
     */
    @Override
    public ProfileViewModel getViewModel() {
        return profileViewModel;
    }

    /**
     * Must run before initView and the profile request, because it captures the intent extras into
     * bundle and builds the image options used for badge images.
     */
    private void initObjects() {
        // bundle keeps the launch extras and is later extended by navigateToChat and
        // onActivityResult before being forwarded to the chat and upload screens.
        bundle = getIntent().getExtras();
        // Shows the guest picture while loading, for an empty URI and on failure. RGB_565 stores
        // two bytes per pixel instead of four, and results are cached both in memory and on disk
        // so badge images reload without network.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_guest_dp)
                .showImageForEmptyUri(R.drawable.ic_guest_dp)
                .showImageOnFail(R.drawable.ic_guest_dp)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        // Initial screen size; setProfileTabs later overwrites both values with the Display's
        // size.
        deviceWidth = CommonUtilities.getDeviceWidth(this);
        deviceHeight = CommonUtilities.getDeviceHeight(this);
    }

    /**
     * Binds every view field and needs setContentView to have run first. Several fields point at
     * the same view id: app_bar and appBarLayout, viewPager and profilePager, catName and
     * username.
     */
    private void initView() {
        responsedtext = findViewById(R.id.linestand);
        resolvetext = findViewById(R.id.textView9);
        locationname = findViewById(R.id.locationname);
        joindata = findViewById(R.id.merembershipdate);
        reviewcnt = findViewById(R.id.textView13);
        fllowcnt = findViewById(R.id.fllowerdata);
        bio = findViewById(R.id.biography);
        appBarLayout = findViewById(R.id.app_bar);
        linearLayout = findViewById(R.id.linearLayout);
        floatbtn = findViewById(R.id.photoadd);
        viewPager = findViewById(R.id.profilePager);
        catName = findViewById(R.id.username);
        toolBar = findViewById(R.id.toolBar);
        relativeNoResult = findViewById(R.id.relativeNoResult);
        txtTapToRetry = findViewById(R.id.txtTapToRetry);
        lnrmain = findViewById(R.id.lnrmain);
        noresults = findViewById(R.id.noresults);
        gridView = findViewById(R.id.gridview);
        progressBartimeline = findViewById(R.id.progressBartimeline);
        imgPhotoUpload = findViewById(R.id.imgPhotoUpload);
        app_bar = findViewById(R.id.app_bar);
        profileImg = findViewById(R.id.profileImg);
        bannerImg = findViewById(R.id.bannerImg);
        profileTabs = findViewById(R.id.profileTabs);
        profilePager = findViewById(R.id.profilePager);
        toolbar = findViewById(R.id.toolbar);
        imgBeginnerBatch = findViewById(R.id.imgBeginnerBatch);
        imgPopularBatch = findViewById(R.id.imgPopularBatch);
        imgCategoryBatch = findViewById(R.id.imgCategoryBatch);
        imgCelebrityBatch = findViewById(R.id.imgCelebrityBatch);
        imgStarWriterBatch = findViewById(R.id.imgStarWriterBatch);
        imageUserVerified = findViewById(R.id.imageUserVerified);
        txtBeginnerBatch = findViewById(R.id.txtBeginnerBatch);
        txtPopularBatch = findViewById(R.id.txtPopularBatch);
        txtCategoryBatch = findViewById(R.id.txtCategoryBatch);
        txtCelebrityBatch = findViewById(R.id.txtCelebrityBatch);
        msId = findViewById(R.id.msId);
        imgBack = findViewById(R.id.imgBack);
        imgEdit = findViewById(R.id.imgEdit);
        imgFollow = findViewById(R.id.imgFollow);
        txtStarWriterBatch = findViewById(R.id.txtStarWriterBatch);
        imgUserCurrentBatch = findViewById(R.id.imgUserCurrentBatch);
        headerName = findViewById(R.id.headerName);
        title = findViewById(R.id.title);
        content = findViewById(R.id.content);
        username = findViewById(R.id.username);
        msPoint = findViewById(R.id.msPoint);
        txtEditMember = findViewById(R.id.txtEditMember);
        txtAchieve = findViewById(R.id.txtAchieve);
        imgMsg = findViewById(R.id.imgMsg);
        lnrBadgeDetails = findViewById(R.id.lnrBadgeDetails);
        lnrBadgeDetails1 = findViewById(R.id.lnrBadgeDetails1);
        readAllSkypeLoader = findViewById(R.id.readAllSkypeLoader);
        scrollToTopView = findViewById(R.id.scrolltoTop);
        goldUserText = findViewById(R.id.goldUserText);
        relSnackbar = findViewById(R.id.relSnackbar);
        snackbarView = findViewById(R.id.snackbarView);
        imgCancel = findViewById(R.id.imgCancel);
        imgReportMenu = findViewById(R.id.imgReportMenu);
        customFontRegularOpen = FontCache.getFont(this, AppConstants.CONSTANT_REGULAR_OPENSANS);
        customFontSemiBold = FontCache.getFont(this, AppConstants.CONSTANT_SEMI_BOLD_OPENSANS);

        // Fades the collapsed header (name, edit, message and follow icons) in as the app bar
        // collapses. alpha is the absolute offset divided by the total scroll range, so with a
        // range of 300 px an offset of -150 gives 0.5, full collapse gives 1 and full expansion
        // gives 0.
        app_bar.addOnOffsetChangedListener((layout, i) -> {
            int scrollRange = layout.getTotalScrollRange();
            float alpha = (float) Math.abs(i) / (float) layout.getTotalScrollRange();
            headerName.setAlpha(alpha);
            imgEdit.setAlpha(alpha);
            imgMsg.setAlpha(alpha);
            imgFollow.setAlpha(alpha);

            // Only a fully collapsed bar counts as not expanded; any partial offset and the fully
            // open state both set appBarExpanded to true.
            if (Math.abs(i) == scrollRange) {
                appBarExpanded = false;
            } else if (i == 0) {
                appBarExpanded = true;
            } else {
                appBarExpanded = true;
            }
        });
    }

    /**
     * Hides the collapsed-header name and all three action icons; rrOpened calls it while the
     * review sheet covers the screen.
     */
    private void removeTab() {
        headerName.setVisibility(View.GONE);
        imgMsg.setVisibility(View.GONE);
        imgFollow.setVisibility(View.GONE);
        imgEdit.setVisibility(View.GONE);
    }

    /**
     * Shows the header name plus the icons that fit userType: edit for own profiles ("1", "2"),
     * message and follow for other profiles ("4", "5", "6"). "3" matches no case, so only the name
     * appears. It never hides anything, so after removeTab it restores exactly the icons for the
     * current role. userType must already be set.
     */
    private void setHeaderTab() {
        headerName.setVisibility(View.VISIBLE);
        switch (userType) {
            case "1":
                //self profile
                imgEdit.setVisibility(View.VISIBLE);
                break;

            case "2":
                //self corp profile
                imgEdit.setVisibility(View.VISIBLE);

                break;

            case "4":
                //other user
                imgMsg.setVisibility(View.VISIBLE);
                imgFollow.setVisibility(View.VISIBLE);
                break;
            case "5":
                //other corp
                imgMsg.setVisibility(View.VISIBLE);
                imgFollow.setVisibility(View.VISIBLE);

                break;
            case "6":
                //other corp sub user
                imgMsg.setVisibility(View.VISIBLE);
                imgFollow.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Holds this class's fully qualified name and serves as the broadcast action the profile
     * receiver listens for. onCreate assigns it before initBroadCastReceiver builds the filter.
     */
    public static String PACKAGE_NAME_PROFILE;

    /**
     * The order is required: layout first, then views, receiver, intent extras (userId is needed
     * by the request), loader, listeners, the upload listener and finally the profile request
     * whose observer hides the loader again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PACKAGE_NAME_PROFILE = ProfileActivity.class.getName();
        setSupportActionBar(toolBar);
        try {
            super.onCreate(savedInstanceState);
            Log.d("ProfileActivitys", "Setting content view");
            setContentView(R.layout.activity_profile_activity);
            Log.d("ProfileActivitys", "Content view set");
            relSnackbar = findViewById(R.id.relSnackbar);
            initObjects();
            initView();
            initBroadCastReceiver();
            getIntentData();
            setLoaderVisibility(1);
            setListener();

            initUploadPhotoListener();
            getProfileOverallData();

        } catch (Exception e) {
            // Any exception thrown during setup is printed and the activity is closed instead of
            // showing a half-built screen.
            e.printStackTrace();
            finish();
        }
    }

    /******** ClickListeners Handling ***********/
    private void setListener() {
        // Every view here routes to onClick; relativeNextBadge is added later in setProfileData
        // once profile data exists.
        txtEditMember.setOnClickListener(this);
        txtAchieve.setOnClickListener(this);
        findViewById(R.id.linearBeginnerBatch).setOnClickListener(this);
        findViewById(R.id.linearPopularBatch).setOnClickListener(this);
        findViewById(R.id.linearCategoryBatch).setOnClickListener(this);
        findViewById(R.id.linearCelebrityBatch).setOnClickListener(this);
        findViewById(R.id.linearStarBatch).setOnClickListener(this);
        imgFollow.setOnClickListener(this);
        profileImg.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        imgMsg.setOnClickListener(this);
        imgEdit.setOnClickListener(this);
        imageUserVerified.setOnClickListener(this);
        scrollToTopView.setOnClickListener(this);
        relSnackbar.setOnClickListener(this);
        imgCancel.setOnClickListener(this);
        imgReportMenu.setOnClickListener(this);
    }

    /****** Fetches Image & sets it to view *******/
    private void loadProfileImage(String path, ImageView imageView) {
        // Loads asynchronously through the injected image loader. On completion the bitmap is set
        // on profileImg; the started, failed and cancelled callbacks do nothing, so the current
        // picture stays in place.
        imageLoader.loadImage(path, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                profileImg.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
    }

    /**
     * Uses the standard luma weights 0.299/0.587/0.114 and calls a colour dark when 1 minus
     * luma/255 is at least 0.3, that is luma at or below 178.5. White gives darkness 0 (light);
     * pure blue gives 1 - 29.07/255 = 0.886 (dark).
     */
    private boolean isColorDark(int color) {
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness >= 0.3;
    }

    /**
     * Leaves dark colours unchanged and halves each channel of light ones; white (255, 255, 255)
     * becomes (128, 128, 128) because Math.round(127.5) is 128.
     */
    private int getAdjustedColor(int color) {
        int manipulatedColor = color;
        if (!isColorDark(color)) {
            manipulatedColor = manipulateColor(color, 0.5f);
        }
        return manipulatedColor;
    }

    /**
     * Scales red, green and blue by factor, keeps alpha, and clamps each channel at 255 so factors
     * above 1 cannot overflow: red 200 with factor 1.5 gives 300, stored as 255.
     */
    public int manipulateColor(int color, float factor) {
        int a = Color.alpha(color);
        int r = Math.round(Color.red(color) * factor);
        int g = Math.round(Color.green(color) * factor);
        int b = Math.round(Color.blue(color) * factor);
        return Color.argb(a, Math.min(r, 255), Math.min(g, 255), Math.min(b, 255));
    }

    private TextView goldUserText;

    /**
     * With a view model, observes the profile LiveData; each emission hides the loader, reveals
     * the coordinator layout and fills the screen. Without one, it only positions the floating
     * button, either at the minimum margin for the viewer's own profile or tracking the app bar
     * offset. Exceptions are printed and swallowed, leaving the loader visible.
     */
    private void getProfileOverallData() {
        try {
            if (profileViewModel != null) {
                profileViewModel.getProfileOverallData(CommonUtilities.getAppVersionNumber(this),
                        WelcomeActivity.apiKey, userId, this).observe(this, new Observer<ProfileUserModel>() {
                    @Override
                    public void onChanged(ProfileUserModel profileUserModel) {
                        Log.d(getClass().getSimpleName(), "onChanged: ");
                        setLoaderVisibility(0);
                        findViewById(R.id.coordinatorLayout).setVisibility(View.VISIBLE);
                        // Anonymous profile: badge rows, points, handle and tabs are hidden and
                        // the name reads "Anonymous". setProfileData is skipped, so
                        // profileUserModel and userType stay unset on this path.
                        if (isGoldUser.equalsIgnoreCase("1")) {
                            findViewById(R.id.lnrBadgeDetails).setVisibility(View.GONE);
                            findViewById(R.id.lnrBadgeDetails1).setVisibility(View.GONE);
                            msPoint.setVisibility(View.GONE);
                            msId.setVisibility(View.GONE);
                            profileTabs.setVisibility(View.GONE);
                            goldUserText.setVisibility(View.VISIBLE);
                            username.setText("Anonymous");
                            username.setTextColor(getResources().getColor(R.color.black_color));
                        } else {
                            // setProfileData runs before the corporate renewal strip is
                            // considered, and the badge rows are made visible again after
                            // setProfileData may have hidden them for a corporate sub-user.
                            setProfileData(profileUserModel);
                            setCorpStrip();
                            findViewById(R.id.lnrBadgeDetails).setVisibility(View.VISIBLE);
                            findViewById(R.id.lnrBadgeDetails1).setVisibility(View.VISIBLE);
                            msId.setVisibility(View.VISIBLE);
                            profileTabs.setVisibility(View.VISIBLE);
                            goldUserText.setVisibility(View.GONE);
                        }
                    }
                });
            }else {
                if (photoModelData == null) {
                    if (bundle.getString("userId").equalsIgnoreCase(HomeActivity.user_id)){
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) floatbtn.getLayoutParams();
                        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.min_margin_top);
                        floatbtn.setLayoutParams(layoutParams);
                    }

                } else {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) floatbtn.getLayoutParams();
                    layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.initial_margin_top);
                    floatbtn.setLayoutParams(layoutParams);
                    floatbtn.setBackground(null);
                    viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself first so the pager is measured once;
                            // otherwise every layout pass would add another offset listener.
                            viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            viewPagerHeight = viewPager.getHeight();
                            Log.d("viewPagerHeight", "onGlobalLayout: " + viewPagerHeight);
                            initialMarginTop = layoutParams.topMargin;
                            Log.d("initialMarginTop", "onGlobalLayout: " + initialMarginTop);

                            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                                @Override
                                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                    // verticalOffset is zero or negative, so subtracting it moves
                                    // the button down as the bar collapses. With an initial margin
                                    // of 200 and an offset of -150 the margin becomes 350; with a
                                    // 300 px pager the cap is 270, so 270 is applied.
                                    int newMarginTop = initialMarginTop - verticalOffset;
                                    Log.d("ssssssssss", "onGlobalLayout: " + newMarginTop);
                                    int maxMarginTop = (int) (viewPagerHeight * 0.90);
                                    Log.d("ssssssssss", "onGlobalLayout: " + maxMarginTop);

                                    newMarginTop = Math.min(newMarginTop, maxMarginTop);
                                    layoutParams.topMargin = newMarginTop;
                                    floatbtn.setLayoutParams(layoutParams);
                                }
                            });
                        }
                    });
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the renewal message stored under corpRemDays in prefs. A non-blank message is shown in
     * the strip, which slides in only when it is currently gone, so a repeated emission does not
     * replay the animation.
     */
    private void setCorpStrip() {
        corpRenewalMessage = CommonUtilities.getStringFromPref(this, "corpRemDays");
        if (corpRenewalMessage.trim().length() > 0) {
            snackbarView.setText(corpRenewalMessage);
            if (relSnackbar.getVisibility() == View.GONE) {
                Animation animSlideDown = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top);
                relSnackbar.startAnimation(animSlideDown);
                relSnackbar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Keeps the model for later click handlers and fills the screen from the first result only.
     * When there is no first result, only the two-button row becomes visible and no tabs or header
     * icons are set up.
     */
    private void setProfileData(ProfileUserModel profileUserModel) {
        this.profileUserModel = profileUserModel;

        findViewById(R.id.maintwobutton).setVisibility(View.VISIBLE);

        if (profileUserModel != null && profileUserModel.getResults() != null && profileUserModel.getResults().length > 0 && profileUserModel.getResults()[0] != null) {

            // isCorp equal to CONSTANT_ZERO marks a regular member, who sees the review count; any
            // other value, including null, takes the corporate branch, where the same text view
            // shows the responded count with its own label.
            if (profileUserModel.getResults()[0].getIsCorp() != null && profileUserModel.getResults()[0].getIsCorp().equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                if (profileUserModel.getResults()[0].getCntReview() != null)
                    reviewcnt.setText(profileUserModel.getResults()[0].getCntReview());
            } else {
                if (profileUserModel.getResults()[0].getRespondedCount() != null){
                    reviewcnt.setText(profileUserModel.getResults()[0].getRespondedCount());
                    responsedtext.setText(" Responded");
                }
            }

            // Same split for the second counter: follower count for regular members, resolved
            // count with a "Resolved" label for corporate profiles.
            if (profileUserModel.getResults()[0].getIsCorp() != null && profileUserModel.getResults()[0].getIsCorp().equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                if (profileUserModel.getResults()[0].getFollowers() != null)
                    fllowcnt.setText(profileUserModel.getResults()[0].getFollowers());
            } else {
                if (profileUserModel.getResults()[0].getResolvedCount() != null) {
                    fllowcnt.setText(profileUserModel.getResults()[0].getResolvedCount());
                    resolvetext.setText(" Resolved");
                }
            }

            if (profileUserModel.getResults()[0].getCity() != null) {
                locationname.setVisibility(View.VISIBLE);
                locationname.setText(" " + profileUserModel.getResults()[0].getCity().trim());
            }
            if (profileUserModel.getResults()[0].getJoining_date() != null)
                joindata.setText(profileUserModel.getResults()[0].getJoining_date().trim());

            if (profileUserModel.getResults()[0].getBiography() != null)
                bio.setText(profileUserModel.getResults()[0].getBiography().trim());

            // The grouping is (non-blank and contains the male default image) or (contains the
            // female default image): such default-image sources are used as given. Any other
            // source is treated as a file name and prefixed with the userimagepath string plus
            // "l/", so "abc.jpg" becomes that prefix followed by "l/abc.jpg".
            if ((profileUserModel.getResults()[0].getUserImageSrc().trim().length() > 0 &&
                    profileUserModel.getResults()[0].getUserImageSrc().indexOf("Images/COMMON/male-120X120.gif") > -1) ||
                    profileUserModel.getResults()[0].getUserImageSrc().indexOf("Images/COMMON/female-120X120.gif") > -1) {
                imgpath = profileUserModel.getResults()[0].getUserImageSrc();


            } else
                imgpath = getText(R.string.userimagepath) + "l/" + profileUserModel.getResults()[0].getUserImageSrc();



            // A millisecond timestamp is appended as a query string so each load uses a new URI;
            // the image loader caches by URI, so a freshly changed picture is fetched instead of
            // the cached one.
            loadProfileImage(imgpath + "?" + new Date().getTime(), profileImg);

            // The current badge icon is shown only when its path is non-blank; its path is
            // appended to the imageserver string.
            if (profileUserModel.getResults()[0].getUserBadgeImage() != null && profileUserModel.getResults()[0].getUserBadgeImage().trim().length() > 0) {
                imageLoader.displayImage(getResources().getString(R.string.imageserver) + profileUserModel.getResults()[0].getUserBadgeImage(), imgUserCurrentBatch);
                imgUserCurrentBatch.setVisibility(View.VISIBLE);
            } else
                imgUserCurrentBatch.setVisibility(View.GONE);

            // A verified flag of "1" shows the verified icon; the corporate branch below shows it
            // with a different image regardless of this flag.
            if (profileUserModel.getResults()[0].getVerifiedMember() != null && profileUserModel.getResults()[0].getVerifiedMember().equalsIgnoreCase("1")) {
                imageUserVerified.setVisibility(View.VISIBLE);
                corpflagint = 1;
            } else {
                imageUserVerified.setVisibility(View.GONE);
                corpflagint = 0;
            }

            if (profileUserModel.getResults()[0].getFullname() != null)
                username.setText(profileUserModel.getResults()[0].getFullname().trim());

            // This second assignment overwrites the one above: the full name is used when
            // non-blank, otherwise the user name.
            if (profileUserModel.getResults()[0].getFullname() != null && profileUserModel.getResults()[0].getFullname().trim().length() > 0)
                username.setText(profileUserModel.getResults()[0].getFullname().trim());
            else
                username.setText(profileUserModel.getResults()[0].getUser_name().trim());

            msId.setText("@" + profileUserModel.getResults()[0].getUser_name().trim());

            // Names longer than 15 characters are cut to 15 and given "..": "Neighbourhood Bakery"
            // (20 characters) becomes "Neighbourhood B..".
            if (profileUserModel.getResults()[0].getFullname() != null && profileUserModel.getResults()[0].getFullname().length() > 15)
                headerName.setText(profileUserModel.getResults()[0].getFullname().substring(0, 15) + "..");
            else
                headerName.setText(profileUserModel.getResults()[0].getFullname());

            // A null full name leaves the header empty, so the user name is used instead with the
            // same 15-character rule.
            if (headerName.getText().toString().trim().length() == 0) {
                if (profileUserModel.getResults()[0].getUser_name() != null && profileUserModel.getResults()[0].getUser_name().length() > 15)
                    headerName.setText(profileUserModel.getResults()[0].getUser_name().substring(0, 15) + "..");
                else
                    headerName.setText(profileUserModel.getResults()[0].getUser_name());
            }

            // Each row of the badge table is [id, label, image path]. Row index 0 to 4 picks the
            // beginner, popular, category, celebrity and star slots; rows past index 4 are
            // ignored. Column 0 is what onClick passes to the statistics screen for that slot.
            if (profileUserModel.getResults()[0].getIsCorp() != null && profileUserModel.getResults()[0].getIsCorp().equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                if (profileUserModel.getResults()[0].getBadgeDetails() != null) {
                    String[][] strBadges = profileUserModel.getResults()[0].getBadgeDetails();

                    if (strBadges != null && strBadges.length > 0) {
                        for (int i = 0; i < strBadges.length; i++) {

                            switch (i) {
                                case 0: // Beginner
                                    txtBeginnerBatch.setText(strBadges[i][1]);
                                    imageLoader.displayImage(getResources().getString(R.string.imageserver) + strBadges[i][2],
                                            imgBeginnerBatch, options);
                                    break;
                                case 1:
                                    // Popular
                                    txtPopularBatch.setText(strBadges[i][1]);
                                    imageLoader.displayImage(getResources().getString(R.string.imageserver) + strBadges[i][2],
                                            imgPopularBatch, options);
                                    break;
                                case 2: // Category
                                    txtCategoryBatch.setText(strBadges[i][1]);
                                    imageLoader.displayImage(getResources().getString(R.string.imageserver) + strBadges[i][2],
                                            imgCategoryBatch, options);
                                    break;
                                case 3: // Celebrity
                                    txtCelebrityBatch.setText(strBadges[i][1]);
                                    imageLoader.displayImage(getResources().getString(R.string.imageserver) + strBadges[i][2],
                                            imgCelebrityBatch, options);
                                    break;
                                case 4: // Star
                                    txtStarWriterBatch.setText(strBadges[i][1]);
                                    imageLoader.displayImage(getResources().getString(R.string.imageserver) + strBadges[i][2],
                                            imgStarWriterBatch, options);
                                    break;
                            }
                        }
                    }
                }

                // A badge id of "5" hides the next-badge panel.
                if (profileUserModel.getResults()[0].getUserBadgeId() != null && profileUserModel.getResults()[0].getUserBadgeId().equalsIgnoreCase("5")) {
                    findViewById(R.id.relativeNextBadge).setVisibility(View.GONE);
                }
                title.setText(profileUserModel.getResults()[0].getTitle());

                content.setText(profileUserModel.getResults()[0].getContent());

                imageLoader.displayImage(getResources().getString(R.string.imageserver) + profileUserModel.getResults()[0].getNextBadgeImage(),
                        (ImageView) findViewById(R.id.nextBadge), options);

                /*** User Types in profile user can self or follower ****/
                if (HomeActivity.user_id.equalsIgnoreCase(userId)) { // Self Profile
                    userType = "1";
                    msPoint.setText(profileUserModel.getResults()[0].getEarnedPoints() + " MS Points");
                    // A non-blank sub-user corporate id in prefs hides the edit-member button on
                    // the viewer's own regular profile.
                    String subUCorpId = CommonUtilities.getStringFromPref(this, "subUCorpId");
                    if (subUCorpId.trim().length() > 0) {
                        txtEditMember.setVisibility(View.GONE);
                    }
                } else { // Other Profile
                    userType = "4";
                    String isTrusted = "";
                    // Alreadytrust equal to CONSTANT_ZERO means the viewer does not follow yet:
                    // tag "Untrust" and the follow icon. Otherwise tag "Trust" and the following
                    // icon. trustMember reads this tag to choose between follow and unfollow.
                    if (profileUserModel.getResults()[0].getAlreadytrust() != null && profileUserModel.getResults()[0].getAlreadytrust().equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                        isTrusted = "Untrust";
                        // The "M2M" label is not "Achievement", so onClick routes taps on this
                        // button to the chat screen.
                        txtAchieve.setText("  M2M ");
                        txtAchieve.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mtmt, 0, 0, 0);
                        txtAchieve.setTag(isTrusted);
                        imgFollow.setImageResource(R.drawable.ic_follow_sticky);
                    } else {
                        isTrusted = "Trust";
                        txtAchieve.setTag(isTrusted);
                        txtAchieve.setText("  M2M ");
                        txtAchieve.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mtmt, 0, 0, 0);
                        imgFollow.setImageResource(R.drawable.ic_following);

                    }

                    imgMsg.setVisibility(View.VISIBLE);
                    imgFollow.setVisibility(View.VISIBLE);
                    msPoint.setVisibility(View.GONE);
                    txtEditMember.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    txtEditMember.setBackgroundResource(R.drawable.followredbtn);
                    // The Follow label is not "Update Profile", so onClick routes taps on
                    // txtEditMember to trustMember.
                    String followText = "<font color=#f5f5f5><b><span style='font-size:15sp;'>+</span></b></font>" +
                            "<font color=#f5f5f5>&nbsp;&nbsp;Follow&nbsp;</font>";
                    txtEditMember.setText(Html.fromHtml(followText));
                    findViewById(R.id.relativeNextBadge).setVisibility(View.GONE);
                    imgReportMenu.setVisibility(View.VISIBLE);
                }
            } else { // for corp on both self & other profile

                // Corporate profiles, own or other, get the corporate verified icon, no report
                // menu by default, and corpflagint 1.
                imgReportMenu.setVisibility(View.GONE);
                imageUserVerified.setVisibility(View.VISIBLE);
                imageUserVerified.setImageResource(R.drawable.ic_corp_verified);
                corpflagint = 1;
                if (HomeActivity.user_id.equalsIgnoreCase(userId)) { // Self Profile For Corp
                    userType = "2";
                    txtAchieve.setVisibility(View.GONE);
                    // A non-blank sub-user corporate id hides the badge rows and changes the role
                    // to "3".
                    String subUCorpId = CommonUtilities.getStringFromPref(this, "subUCorpId");
                    if (subUCorpId.trim().length() > 0) {
                        lnrBadgeDetails.setVisibility(View.GONE);
                        lnrBadgeDetails1.setVisibility(View.GONE);
                        userType = "3";
                    }
                } else { // Other Profile For Corp
                    String isTrusted = "";
                    // Same trust test as for regular members; the tag set here is what trustMember
                    // toggles, while showFollowAndM2mButtons below only changes labels and
                    // visibility.
                    if (profileUserModel.getResults()[0].getAlreadytrust() != null && profileUserModel.getResults()[0].getAlreadytrust().equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                        isTrusted = "Untrust";
                        txtAchieve.setText(" M2M ");
                        txtAchieve.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mtmt, 0, 0, 0);
                        String followText = "<font color=#f5f5f5><b><span style='font-size:15sp;'>+</span></b></font>" +
                                "<font color=#f5f5f5>&nbsp;&nbsp;Follow&nbsp;</font>";
                        txtEditMember.setText(Html.fromHtml(followText));
                        txtEditMember.setBackgroundResource(R.drawable.followredbtn);
                        txtEditMember.setCompoundDrawables(null, null, null, null);
                        imgReportMenu.setVisibility(View.VISIBLE);
                        txtAchieve.setTag(isTrusted);
                        imgFollow.setImageResource(R.drawable.ic_follow_sticky);
                    } else {
                        isTrusted = "Trust";
                        txtAchieve.setTag(isTrusted);
                        txtAchieve.setText(" Achievement ");
                        imgFollow.setImageResource(R.drawable.ic_following);
                    }

                    // showFollowAndM2mButtons() runs after the trust branch above. Its "M2M" label and Follow
                    // button therefore replace whatever that branch set on txtAchieve and
                    // txtEditMember, for both sub-user and regular viewers.
                    String subUCorpId = CommonUtilities.getStringFromPref(this, "subUCorpId");
                    if (subUCorpId.trim().length() > 0) {
                        userType = "6";
                        showFollowAndM2mButtons();
                    } else {
                        userType = "5";
                        showFollowAndM2mButtons();
                    }
                }

                // Corporate profiles never show badge, reward, next-badge or points sections.
                findViewById(R.id.relativeBatch).setVisibility(View.GONE);
                findViewById(R.id.relativeBatch1).setVisibility(View.GONE);
                findViewById(R.id.linnerreward).setVisibility(View.GONE);
                findViewById(R.id.relativeNextBadge).setVisibility(View.GONE);
                msPoint.setVisibility(View.GONE);
            }

            // Alreadysuspected equal to CONSTANT_ZERO means no report yet; any other value,
            // including null, sets the text that blocks a second report from the menu.
            if (profileUserModel.getResults()[0].getAlreadysuspected() != null && profileUserModel.getResults()[0].getAlreadysuspected().equalsIgnoreCase(AppConstants.CONSTANT_ZERO)){
                suspectedString = "Reports this member";
            }else{
                suspectedString = "Already Reported";
            }

            // blockString doubles as state in getPopup: "Block this member" takes the block path,
            // "Unblock this member" the unblock path.
            if (profileUserModel.getResults()[0].getIsblocked() != null && profileUserModel.getResults()[0].getIsblocked().equalsIgnoreCase(AppConstants.CONSTANT_ZERO)){
                blockString = "Block this member";
            }else{
                blockString = "Unblock this member";
            }

            // Raw isblocked value from the profile.
            isBlock = profileUserModel.getResults()[0].getIsblocked();

            // A disabled member gets both action buttons greyed out and disabled, the same look a
            // successful block applies.
            if (profileUserModel.getResults()[0].getIsdisable() != null && profileUserModel.getResults()[0].getIsdisable().equalsIgnoreCase("1")){
                txtAchieve.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_color_bg));
                txtAchieve.setTextColor(Color.parseColor("#ffffff"));
                txtAchieve.setEnabled(false);
                txtEditMember.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_color_bg));
                txtEditMember.setTextColor(Color.parseColor("#ffffff"));
                txtEditMember.setEnabled(false);
            }

            isDisable = profileUserModel.getResults()[0].getIsdisable();

            // Re-set on every data load so the next-badge panel also routes through onClick, which
            // installs its own handler.
            findViewById(R.id.relativeNextBadge).setOnClickListener(this);

            // userType is already decided above, which matters because setProfileTabs passes it to
            // the adapter and setHeaderTab switches on it.
            setProfileTabs(profileUserModel.getResults()[0].getCntReview(),
                    profileUserModel.getResults()[0].getCntPhoto(),
                    profileUserModel.getResults()[0].getCnttrusted(),
                    profileUserModel.getResults()[0].getFollowers(),
                    profileUserModel.getResults()[0].getIsCorp());
            setHeaderTab();
        }
    }

    /**
     * Shared by both corporate "other profile" roles. It replaces the button labels and shows the
     * report menu but leaves the txtAchieve tag alone, so follow direction still comes from the
     * trust check.
     */
    private void showFollowAndM2mButtons() {
        txtAchieve.setText("  M2M ");
        txtAchieve.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mtmt, 0, 0, 0);
        txtEditMember.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        txtEditMember.setBackgroundResource(R.drawable.followredbtn);
        String followText = "<font color=#f5f5f5><b><span style='font-size:15sp;'>+</span></b></font>" +
                "<font color=#f5f5f5>&nbsp;&nbsp;Follow&nbsp;</font>";
        txtEditMember.setText(Html.fromHtml(followText));
        imgReportMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Unregisters only if registration was reached; onCreate can fail earlier and finish the
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (userProfileReceiver != null)
            unregisterReceiver(userProfileReceiver);
    }

    /**
     * Listens for the class-name action. The "action" extra is parsed with Integer.parseInt, so a
     * non-numeric value throws NumberFormatException. Value 0 rebuilds the image URL from the
     * mUserName pref plus ".jpg" and reloads it with a fresh timestamp; other values are ignored.
     */
    private void initBroadCastReceiver() {
        filter = new IntentFilter();
        filter.addAction(PACKAGE_NAME_PROFILE);
        userProfileReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getStringExtra("action");
                if (action != null) {
                    switch (Integer.parseInt(action)) {
                        case 0:
                            imgpath = getText(R.string.userimagepath) + "l/" + CommonUtilities.getStringFromPref(getBaseContext(), "mUserName") + ".jpg";
                            loadProfileImage(imgpath + "?" + new Date().getTime(), profileImg);
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        registerReceiver(userProfileReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Explains the verified or corporate badge in a popup 55% of the screen wide, placed left of
     * and above the anchor. With a 1080 px screen and an anchor at (900, 600) that is 48 px tall,
     * the popup is 594 px wide and shown at x = 900 - 529 = 371, y = 600 - 96 = 504. Tablet and
     * phone use the same offsets.
     */
    private void showPopup(View anchorView) {
        int deviceWidth = CommonUtilities.getDeviceWidth(this);
        View popupView;

        int[] location = new int[2];
        // Get the x, y location and store it in the location[] array
        // location[0] = x, location[1] = y.
        anchorView.getLocationOnScreen(location);
        // Initialize the Point with x, and y positions
        Point point = new Point();
        point.x = location[0];
        point.y = location[1];

        popupView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.rar_popup_layout, null);
        TextView txtCorporate = (TextView) popupView.findViewById(R.id.txtCorporate);

        // A CONSTANT_ZERO isCorp gets the verified-member text; anything else gets the corporate
        // text. Needs profileUserModel to be loaded.
        if (AppConstants.CONSTANT_ZERO.equalsIgnoreCase(profileUserModel.getResults()[0].getIsCorp())) {
            txtCorporate.setText(getResources().getString(R.string.txtVerified));
        } else {
            txtCorporate.setText("They are part of us to make you happy.");
        }
        PopupWindow popup = new PopupWindow(ProfileActivity.this);
        popup.setContentView(popupView);
        popup.setWidth((int) ((double) deviceWidth * 0.55));
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        popup.setAnimationStyle(R.style.DialogSlideAnim);
        // Removes default background.
        popup.setBackgroundDrawable(new BitmapDrawable());

        if (getResources().getBoolean(R.bool.isTablet)) {
            popup.showAtLocation(popupView, Gravity.TOP | Gravity.LEFT,
                    point.x - (int) ((double) deviceWidth * 0.49), point.y - (anchorView.getHeight() * 2));
        } else {
            popup.showAtLocation(popupView, Gravity.TOP | Gravity.LEFT,
                    point.x - (int) ((double) deviceWidth * 0.49), point.y - (anchorView.getHeight() * 2));
        }
    }

    /**
     * Toggles following based on the txtAchieve tag. The icon, tag, label and confirmation dialog
     * change before the network call, and nothing in this class reverts them if the call fails.
     */
    private void trustMember() {
        if (txtAchieve.getTag().toString().equals("Untrust")) {
            imgFollow.setImageResource(R.drawable.ic_following);
            // Following: the view model sends the follow request, and txtEditMember reads
            // "Unfollow", which still routes back here on the next tap.
            FollowDialog followDialog = new FollowDialog(this, getResources().getString(R.string.following) + " \n" + userName, "0");
            followDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            followDialog.show();
            txtAchieve.setTag("Trust");
            txtEditMember.setText("Unfollow");
            imgFollow.setTag("Trust");
            try {
                profileViewModel.timelinetrustuser(WelcomeActivity.apiKey, userId, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            imgFollow.setImageResource(R.drawable.ic_follow_sticky);
            FollowDialog followDialog = new FollowDialog(this, getResources().getString(R.string.unfollowing) + " \n" + userName, "0");
            followDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            followDialog.show();
            txtAchieve.setTag("Untrust");
            String followText = "<font color=#f5f5f5><b><span style='font-size:15sp;'>+</span></b></font>" +
                    "<font color=#f5f5f5>&nbsp;&nbsp;Follow&nbsp;</font>";
            txtEditMember.setText(Html.fromHtml(followText));
            imgFollow.setTag("Untrust");

            // Unfollowing goes through UntrustTask instead, with a GET URL on the mshost string
            // carrying the api key, the viewer's id, the profile's id and the app version.
            new UntrustTask(this, "unTrust").execute(getString(R.string.mshost) + "/android/appnew.asmx/unfollow_member?apikey=" + WelcomeActivity.apiKey + "&user_id=" + HomeActivity.user_id + "&untrust_user_id=" + userId + "&current_version=" + CommonUtilities.getAppVersionNumber(this), "usertimelineuntrust");
        }
    }

    /**
     * Used to set the data in view pager.
     */
    private void setProfileTabs(String reviewCount,
                                String photoCount,
                                String trustedCount,
                                String followerCount,
                                String iscorp) {
        // The count parameters other than iscorp are not read here. A CONSTANT_ZERO iscorp yields
        // five tabs with Photos at index 2; anything else yields four with Photos at index 1, the
        // indexes onActivityReenter and the upload button depend on.
        if (iscorp != null && iscorp.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
            TITLES = new String[5];
            TITLES[0] = "Reviews";
            TITLES[1] = "Activities";
            TITLES[2] = "Photos";
            TITLES[3] = "Following";
            TITLES[4] = "Followers";
        } else {
            TITLES = new String[4];
            TITLES[0] = "Activities";
            TITLES[1] = "Photos";
            TITLES[2] = "Following";
            TITLES[3] = "Followers";
        }
        profileAdapter = new ProfileAdapter(getSupportFragmentManager(), TITLES, iscorp, userType, this);
        profilePager.setAdapter(profileAdapter);
        profileAdapter.notifyDataSetChanged();
        // Setting the limit to the tab count keeps every page's fragment alive when off-screen, so
        // the page-change listener can cast and use the fragment for any position.
        profilePager.setOffscreenPageLimit(TITLES.length);
        profileTabs.setViewPager(profilePager);
        profileTabs.setTabListener(this);
        profilePager.setCurrentItem(0);

        // Overwrites the sizes read in initObjects with the default display's width and height.
        Display display = ((WindowManager) getSystemService(this.WINDOW_SERVICE)).getDefaultDisplay();
        deviceWidth = display.getWidth();
        deviceHeight = display.getHeight();

        Log.d("deviceWidth", String.valueOf(deviceWidth));
        Log.d("deviceWidth", String.valueOf(deviceHeight));

        profilePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only with the bar expanded is the newly selected page's list jumped to the top.
                if (appBarExpanded) {
                    ((ProfileFragment) profileAdapter.getFragment(position)).mListView.scrollToPosition(0);
                }

                // The upload button appears only on the Photos tab of the viewer's own profile:
                // index 1 when iscorp is "1", index 2 otherwise. Its click handler is attached
                // each time that page is selected.
                if (iscorp != null && iscorp.equalsIgnoreCase("1")) {
                    if (position == 1 && userId.equalsIgnoreCase(HomeActivity.user_id)) {
                        findViewById(R.id.photoadd).setVisibility(View.VISIBLE);
                        findViewById(R.id.photoadd).setOnClickListener(view -> loadUploadDialog());
                    } else {
                        findViewById(R.id.photoadd).setVisibility(View.GONE);
                    }
                } else {
                    if (position == 2 && userId.equalsIgnoreCase(HomeActivity.user_id)) {
                        findViewById(R.id.photoadd).setVisibility(View.VISIBLE);
                        findViewById(R.id.photoadd).setOnClickListener(view -> loadUploadDialog());
                    } else {
                        findViewById(R.id.photoadd).setVisibility(View.GONE);
                    }
                }

                // The scroll-to-top button follows the new page's own scroll position: shown when
                // its first visible row is at least 1, hidden otherwise, with scrollanim kept in
                // step.
                int currentFirstVisiblePosition = ((ProfileFragment) profileAdapter.getFragment(position)).getcurrentFirstVisiblePosition();

                if (currentFirstVisiblePosition >= 1) {
                    scrollToTopView.setVisibility(View.VISIBLE);
                    scrollanim = true;
                } else {
                    scrollToTopView.setVisibility(View.GONE);
                    scrollanim = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Reads userId, userName and isGoldUser; a missing key keeps the field's current value. With
     * no extras at all, getExtras returns null and the first call throws, which onCreate's catch
     * turns into finishing the activity.
     */
    private void getIntentData() {
        Bundle data = getIntent().getExtras();
        if (data.getString("userId") != null)
            userId = data.getString("userId");

        if (data.getString("userName") != null)
            userName = data.getString("userName");
        if (data.getString("isGoldUser") != null) {
            isGoldUser = data.getString("isGoldUser");
        }
    }

    /**
     * Every view from setListener lands here on its first tap. This installs a dedicated lambda on
     * each of them, then re-clicks the tapped view so its new handler runs; later taps go straight
     * to the lambdas.
     */
    @Override
    public void onClick(View v) {
        // Each badge row opens statistics for column 0 of its row in the badge table, so a profile
        // with fewer than five rows throws on the missing row.
        findViewById(R.id.linearBeginnerBatch).setOnClickListener(view ->
                navigateToStatistics(profileUserModel.getResults()[0].getBadgeDetails()[0][0]));
        findViewById(R.id.linearPopularBatch).setOnClickListener(view ->
                navigateToStatistics(profileUserModel.getResults()[0].getBadgeDetails()[1][0]));
        findViewById(R.id.linearCategoryBatch).setOnClickListener(view ->
                navigateToStatistics(profileUserModel.getResults()[0].getBadgeDetails()[2][0]));
        findViewById(R.id.linearCelebrityBatch).setOnClickListener(view ->
                navigateToStatistics(profileUserModel.getResults()[0].getBadgeDetails()[3][0]));
        findViewById(R.id.linearStarBatch).setOnClickListener(view ->
                navigateToStatistics(profileUserModel.getResults()[0].getBadgeDetails()[4][0]));

        // Only the label "Update Profile" opens the editor; any other label, such as Follow or
        // Unfollow, toggles following.
        txtEditMember.setOnClickListener(view -> {
            if (txtEditMember.getText().toString().trim().equalsIgnoreCase("Update Profile"))
                navigateToEditProfile();
            else trustMember();
        });

        // The "Achievement" label opens statistics for the next badge, mapping a CONSTANT_ZERO id
        // to "1"; any other label, such as "M2M", opens chat.
        txtAchieve.setOnClickListener(view -> {
            if (txtAchieve.getText().toString().trim().equalsIgnoreCase("Achievement")) {
                if (profileUserModel.getResults()[0].getNextBadgeId() != null &&
                        profileUserModel.getResults()[0].getNextBadgeId().equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                    navigateToStatistics("1");
                } else {
                    navigateToStatistics(profileUserModel.getResults()[0].getNextBadgeId());
                }
            } else
                navigateToChat();
        });

        imgFollow.setOnClickListener(view -> trustMember());

        imgMsg.setOnClickListener(view -> navigateToChat());

        // Opens the enlarged picture only once imgpath is known and no dialog is already showing.
        // The dismiss listener clears the reference so the next tap can open a new dialog.
        profileImg.setOnClickListener(view -> {
            if (imgpath != null && imgpath.length() > 0) {
                if (profileDialog != null && profileDialog.isShowing()) return;
                profileImg.invalidate();
                BitmapDrawable drawable = (BitmapDrawable) profileImg.getDrawable();
                Bitmap bitmap = drawable.getBitmap();
                profileDialog = new ProfileDialog(ProfileActivity.this, imgpath, R.drawable.ic_profile_picture, bitmap);

                if (profileDialog.getWindow() != null) {
                    WindowManager.LayoutParams layoutParams = profileDialog.getWindow().getAttributes();
                    layoutParams.windowAnimations = R.style.ProfileDialogAnimation;
                    profileDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
                profileDialog.show();

                profileDialog.setOnDismissListener(dialogInterface -> profileDialog = null);

            }
        });

        imgBack.setOnClickListener(view -> finish());

        imgEdit.setOnClickListener(view -> navigateToEditProfile());

        imageUserVerified.setOnClickListener(view -> showPopup(imageUserVerified));

        // Does nothing when the next badge id is null or empty.
        findViewById(R.id.relativeNextBadge).setOnClickListener(view -> {
            if (profileUserModel.getResults()[0].getNextBadgeId() != null && profileUserModel.getResults()[0].getNextBadgeId().length() > 0) {
                navigateToStatistics(profileUserModel.getResults()[0].getNextBadgeId());
            }
        });

        // Scrolls the current page's list to the top and expands the app bar so the whole header
        // shows again.
        scrollToTopView.setOnClickListener(view -> {
            if (profilePager.getAdapter() != null) {
                ((ProfileFragment) ((ProfileAdapter) profilePager.getAdapter()).getFragment(profilePager.getCurrentItem())).scrolltoTop();
            }
            app_bar.setExpanded(true);
        });

        imgCancel.setOnClickListener(view -> HideCorpStrip());

        imgReportMenu.setOnClickListener(view -> getPopup());
        // relSnackbar gets no lambda above, so its listener is still this activity; re-clicking it
        // would enter onClick again, so it is skipped.
        if (v != relSnackbar) v.performClick();
    }

    /**
     * Adds the sender keys to the shared bundle, which still holds the launch extras, and passes
     * all of it to the chat window. The image source is sent as stored in the profile, without the
     * userimagepath prefix.
     */
    private void navigateToChat() {
        bundle.putString("senderID", userId);
        bundle.putString("senderName", headerName.getText().toString());
        bundle.putString("senderUserName", username.getText().toString());
        bundle.putString("senderUserName", username.getText().toString());
        bundle.putString("senderImg", profileUserModel.getResults()[0].getUserImageSrc());
        bundle.putString("chatType", "0");
        Intent chatwindow = new Intent(ProfileActivity.this, ChatWindowActivity.class);
        chatwindow.putExtras(bundle);
        startActivity(chatwindow);
    }

    /**
     * The verified and corp flags are forwarded from this activity's own intent (-1 when absent),
     * not the corpflagint computed in setProfileData.
     */
    private void navigateToEditProfile() {
        if (profileUserModel.getResults()[0] != null) {
            int intent_verfiedflagint = getIntent().getIntExtra("verfiedflagint", -1);
            int intent_corpflagint = getIntent().getIntExtra("corpflagint", -1);
            Intent intent = new Intent(ProfileActivity.this, EditUserProfileActivity.class);
            intent.putExtra("user_name", profileUserModel.getResults()[0].getUser_name());
            intent.putExtra("verfiedflagint", intent_verfiedflagint);
            intent.putExtra("corpflagint", intent_corpflagint);
            startActivity(intent);
        }
    }

    /**
     * toOpen carries the badge or category id the statistics screen should open, along with the
     * profile's userId.
     */
    private void navigateToStatistics(String catId) {
        Bundle extras = new Bundle();
        extras.putString("toOpen", catId);
        extras.putString("userId", userId);
        Intent intent = new Intent(ProfileActivity.this, BadgeStatisticsActivity.class);
        intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * Sheet closed: header icons come back according to userType and the back button reappears.
     */
    @Override
    public void rrclosed() {
        rropened = false;
        setHeaderTab();
        imgBack.setVisibility(View.VISIBLE);

    }

    /**
     * Sheet opened: collapsed-header items and the back button are hidden while it covers the
     * screen.
     */
    @Override
    public void rrOpened() {
        rropened = true;
        removeTab();
        imgBack.setVisibility(View.GONE);
    }

    /**
     * Kept so onActivityReenter forwards transition data to the open sheet instead of the photos
     * tab.
     */
    @Override
    public void setReadReview(ReadReviewBottomSheetFragment readReviewBottomSheetFragment) {
        this.readReviewBottomSheetFragment = readReviewBottomSheetFragment;
    }

    // A sheet that came due after the state was saved can't be shown then; onResume asks for it again.
    private Runnable pendingReopen;

    @Override
    protected void onResume() {
        super.onResume();
        // The field is cleared before the runnable runs, so if reOpenRR has to defer again it can
        // store a new runnable without it being wiped.
        if (pendingReopen != null) { Runnable reopen = pendingReopen; pendingReopen = null; reopen.run(); }
        // Rechecked on every resume so a strip dismissed elsewhere does not stay visible here.
        removeCorpStrip();
    }

    /**
     * Acts only when the stored renewal message is blank: the strip is looked up again and hidden
     * if still visible. A non-blank message leaves the strip as it is.
     */
    private void removeCorpStrip() {
        corpRenewalMessage = CommonUtilities.getStringFromPref(this, "corpRemDays");

        if (corpRenewalMessage.trim().length() == 0) {
            if ((relSnackbar = findViewById(R.id.relSnackbar)) != null) {
                // The view was found; hide it if it is still showing
                if (relSnackbar.getVisibility() == View.VISIBLE) {
                    Log.d("ProfileActivity", "relSnackbar successfully initialized.");
                    relSnackbar.setVisibility(View.GONE);
                }
            } else {
                Log.e("ProfileActivity", "relSnackbar not found in layout.");
            }
        }
    }


    /**
     * Passes the re-enter transition data to the open bottom sheet, or else to the photos tab.
     *
     * @param requestCode int
     * @param data        Intent
     */
    @Override
    public void onActivityReenter(int requestCode, Intent data) {
        // The photos tab is page 1 for a corporate profile ("1") and page 2 otherwise, matching
        // setProfileTabs; this needs the profile and adapter to be loaded.
        super.onActivityReenter(requestCode, data);
        if (readReviewBottomSheetFragment != null) {
            readReviewBottomSheetFragment.onreenter(data);
        } else {
            ProfileFragment mProfileReviewFragment;
            if ("1".equalsIgnoreCase(profileUserModel.getResults()[0].getIsCorp())) {
                mProfileReviewFragment = (ProfileFragment) profileAdapter.getFragment(1);
            } else {
                mProfileReviewFragment = (ProfileFragment) profileAdapter.getFragment(2);
            }
            mProfileReviewFragment.onReenter(data);
        }
    }

    /***
     * This method loads or show progress loader according to type.
     *
     * @param loaderType used to get type of loader.
     */
    public void setLoaderVisibility(int loaderType) {
        // Case 0 hides both loaders. Case 1 shows the progress bar on tablets and the custom
        // loader on phones, never both. Other values change nothing.
        boolean isTabletDevice = getResources().getBoolean(R.bool.isTablet);

        switch (loaderType) {
            case 0:
                findViewById(R.id.linearReadAllProgressBar).setVisibility(View.GONE);
                readAllSkypeLoader.setVisibility(View.GONE);
                break;

            case 1:
                if (isTabletDevice) {
                    findViewById(R.id.linearReadAllProgressBar).setVisibility(View.VISIBLE);
                    readAllSkypeLoader.setVisibility(View.GONE);
                } else {
                    findViewById(R.id.linearReadAllProgressBar).setVisibility(View.GONE);
                    readAllSkypeLoader.setVisibility(View.VISIBLE);
                }
                break;

            default:
                break;
        }
    }


    /**
     * This interface callback is invoked when user Tap consecutively twice on same fragment tabs.
     */
    @Override
    public void tabdoubleclicklistener() {
        (((ProfileFragment) profileAdapter.getFragment(profilePager.getCurrentItem()))).mListView.scrollToPosition(0);
    }


    /**
     * Receives a scroll value from the pages. For values 0, 2, 3, 0 the button grows on 2, nothing
     * happens on 3 because scrollanim is already true, and it shrinks on the final 0.
     */
    @Override
    public void scrollListener(int value) {


        if (value < 1 && scrollanim) {
            scrollanim = false;
            shrinkAnimation(scrollToTopView);
            scrollToTopView.setVisibility(View.GONE);

        } else if (!scrollanim && value >= 1) {
            scrollanim = true;
            growAnimation(scrollToTopView);
            scrollToTopView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDrag(float percentage) {

    }

    /**
     * Plays the grow animation when the scroll-to-top button appears.
     */
    public void growAnimation(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.grow_anim));
    }

    /**
     * Plays the shrink animation when the scroll-to-top button disappears.
     */
    public void shrinkAnimation(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shrink_anim));
    }

    /**
     * Reopens the review sheet after 500 ms. If the fragment manager has already saved state, the
     * sheet can't be shown, so a call to this method is parked in pendingReopen for onResume,
     * which adds another 500 ms delay. Otherwise the sheet is shown, given the review and category
     * ids and this activity as both listeners, and rrOpened hides the header.
     */
    @Override
    public void reOpenRR(String reviewId, String catId) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getSupportFragmentManager().isStateSaved()) { pendingReopen = () -> reOpenRR(reviewId, catId); return; }
                ReadReviewBottomSheetFragment bottomSheetFragment = ReadReviewBottomSheetFragment.Companion.newInstance();
                bottomSheetFragment.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
                bottomSheetFragment.setReviewId(reviewId);
                bottomSheetFragment.setCatId(catId);
                Log.d("hddshdhddshd", catId);
                bottomSheetFragment.setListener(ProfileActivity.this);
                bottomSheetFragment.setRRreOpenListener(ProfileActivity.this);
                rrOpened();
            }
        }, 500);

    }

    /**
     * Asks the server to stop showing the corporate renewal strip, posting the api key, profile
     * userId, app version and platform "A" as JSON. Only a "message" of "success" hides the strip
     * with a slide-out and updates the corpRemDays pref that setCorpStrip and removeCorpStrip
     * read. A body without "message" shows "Something went wrong"; a transport failure is only
     * logged.
     */
    private void HideCorpStrip() {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("apiKey", WelcomeActivity.apiKey);
            jObj.put("userId", userId);
            jObj.put("appVersion", CommonUtilities.getAppVersionNumber(this));
            jObj.put("platform", "A");

            RetrofitInstance.getRetrofitInstance(this)
                    .create(BridanixService.class)
                    .HideCorpStrip(jObj.toString())
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            Log.d("onSuccess", String.valueOf(response.body()));
                            JSONObject jObject = null;
                            try {
                                if (response.body() != null) {
                                    jObject = new JSONObject(response.body().toString());
                                    Log.d("getUserPhotos", String.valueOf(response.body().toString()));
                                    String message = jObject.getString("message");
                                    if (message.equalsIgnoreCase("success")) {
                                        if (relSnackbar.getVisibility() == View.VISIBLE) {
                                            Animation animSlideUp = AnimationUtils.loadAnimation(ProfileActivity.this, R.anim.slide_out_to_top);
                                            relSnackbar.startAnimation(animSlideUp);
                                            relSnackbar.setVisibility(View.GONE);
                                        }
                                        CommonUtilities.storeStringInPref(ProfileActivity.this, "", "corpRemDays");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                CommonUtilities.customMessage(ProfileActivity.this, "Something went wrong");
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            Log.d("onFailure", t.toString());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the three-dot menu as a title-less transparent dialog pinned to the top centre, 100
     * px down. Its two labels come from suspectedString and blockString, and its handlers depend
     * on those labels.
     */
    private void getPopup() {
        final Dialog dialog = new Dialog(ProfileActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.threedotdiloge);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        wmlp.y = 100;   //y position
        dialog.getWindow().setAttributes(wmlp);

        TextView txtSuspectedUser = (TextView) dialog.findViewById(R.id.suspected_option);
        TextView txtBlock = (TextView) dialog.findViewById(R.id.block_option);

        ImageView imgCross = (ImageView) dialog.findViewById(R.id.closeicon);

        txtSuspectedUser.setText(getItemTitle(suspectedString));
        txtBlock.setText(getItemTitle(blockString));
        txtBlock.setGravity(Gravity.LEFT);

        imgCross.setOnClickListener(view -> dialog.dismiss());

        txtSuspectedUser.setOnClickListener(view -> {
            // isReportClicked is set here and cleared by the block option. MarkSuspectedMember's
            // response handler reads it to tell a report from a block.
            isReportClicked = true;
            dialog.dismiss();
            // The reason dialog opens only when no report exists yet and no report or block dialog
            // is already showing.
            if (!suspectedString.equalsIgnoreCase("Already Reported") && !isDialogOpen) {
                loadReportDialog();
            }
        });

        txtBlock.setOnClickListener(view -> {
            isReportClicked = false;
            dialog.dismiss();
            // Block path. A disabled member only gets the "blocked" message, with no request sent;
            // otherwise the confirmation dialog opens unless another dialog is showing.
            if (blockString.equalsIgnoreCase("Block this member")) {
                if ("1".equalsIgnoreCase(isDisable)){
                    CommonUtilities.customMessage(this, "Member blocked successfully");
                }else {
                    if (!isDialogOpen) {
                        loadBlockDialog("Block", username.getText().toString());
                    }
                }
            } else {
                // Unblock member
                if (!isUnblockClicked) {
                    loadBlockDialog("Unblock", username.getText().toString());
                } else {
                    CommonUtilities.customMessage(this, "You have already unblocked this person");
                }
            }
        });

        dialog.show();
    }

    /**
     * Lists four report reasons; choosing one sends MarkSuspectedMember with that reason and
     * closes the dialog. isDialogOpen is true while the dialog is up.
     */
    private void loadReportDialog() {
        CommonUtilities.fabCleverTap(2, getBaseContext());
        String[] dialogstring = {
                "Fake",
                "Spam",
                "Abusive",
                "Promoter"
        };
        final Dialog dialog = new Dialog(ProfileActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(ProfileActivity.this)
                .inflate(R.layout.rar_list_dialog, null);
        LinearLayout lnrRealEstateDialog = (LinearLayout) view.findViewById(R.id.lnrRealEstateDialog);
        // The dialog body takes 85% of the screen width: 918 px on a 1080 px screen.
        lnrRealEstateDialog.getLayoutParams().width = (int) ((float) CommonUtilities.getDeviceWidth(ProfileActivity.this) * 0.85f);

        TextView sortHeader = (TextView) view.findViewById(R.id.sortHeader);
        sortHeader.setText("REPORT THIS MEMBER");
        sortHeader.setTextSize(16f);
        sortHeader.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        sortHeader.setTypeface(customFontSemiBold);

        LinearLayout createList = (LinearLayout) view.findViewById(R.id.createList);
        ImageView imgCloseDialog = (ImageView) view.findViewById(R.id.imgCloseDialog);

        for (int i = 0; i < dialogstring.length; i++) {
            View itemView = LayoutInflater.from(ProfileActivity.this).inflate(R.layout.rar_list_item, null);
            TextView textItem = (TextView) itemView.findViewById(R.id.textItem);
            textItem.setTypeface(customFontRegularOpen);
            textItem.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textItem.setText(dialogstring[i]);

            createList.addView(itemView);

            // The reason sent is the item's visible text, for example "Spam".
            itemView.setOnClickListener(view1 -> {
                String rarFeedback = textItem.getText().toString();
                MarkSuspectedMember(rarFeedback);
                dialog.dismiss();
            });
        }

        dialog.setContentView(view);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.windowAnimations = R.style.dialog_animation;

        if (!dialog.isShowing()) {
            dialog.show();
            isDialogOpen = true;
        }

        dialog.setOnDismissListener(dialog1 -> isDialogOpen = false);

        imgCloseDialog.setOnClickListener(view1 -> dialog.dismiss());
    }

    /**
     * Used for both reporting and blocking (blocking sends the reason "Block"). The JSON carries
     * the api key, app version, platform "A", the viewer's id and the profile's id.
     * isReportClicked decides which menu label the response updates. A missing "success" field
     * throws JSONException, which is only printed; transport failures are only logged.
     */
    private void MarkSuspectedMember(String reportOption){
        Log.d(getClass().getSimpleName(), "MarkSuspectedMember");
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey",WelcomeActivity.apiKey);
            jsonObject.put("appVersion",CommonUtilities.getAppVersionNumber(this));
            jsonObject.put("platform","A");
            jsonObject.put("userId",HomeActivity.user_id);
            jsonObject.put("timelineuserId",userId);
            jsonObject.put("reason",reportOption);

            RetrofitInstance.getRetrofitInstance(this)
                    .create(BridanixService.class)
                    .MarkSuspectedMember(jsonObject.toString())
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            Log.d(getClass().getSimpleName(), "onSuccess:");
                            JSONObject jsonObject = null;
                            try {
                                if (response.body() != null) {
                                    jsonObject = new JSONObject(response.body().toString());
                                    Log.d("getUserPhotos", String.valueOf(response.body().toString()));
                                    reporedUserResponse = jsonObject.getString("success");
                                    // Report: a success value of "1" switches the menu to "Already
                                    // Reported"; any other value resets the label. The
                                    // confirmation message is shown in both cases.
                                    if (isReportClicked){
                                        if (reporedUserResponse.equalsIgnoreCase("1")){
                                            suspectedString = "Already Reported";
                                        } else {
                                            suspectedString = "Report this member";
                                        }
                                        CommonUtilities.customMessage(ProfileActivity.this,"Member reported successfully");
                                    }else {
                                        // Block: only "1" flips the menu to unblock, shows the
                                        // message and greys out and disables both action buttons.
                                        if (reporedUserResponse.equalsIgnoreCase("1")){
                                            blockString = "Unblock this member";
                                            CommonUtilities.customMessage(ProfileActivity.this,"Member blocked successfully");
                                            txtAchieve.setBackground(ContextCompat.getDrawable(ProfileActivity.this, R.drawable.grey_color_bg));
                                            txtAchieve.setTextColor(Color.parseColor("#ffffff"));
                                            txtAchieve.setEnabled(false);
                                            txtEditMember.setBackground(ContextCompat.getDrawable(ProfileActivity.this, R.drawable.grey_color_bg));
                                            txtEditMember.setTextColor(Color.parseColor("#ffffff"));
                                            txtEditMember.setEnabled(false);
                                        }else {
                                            blockString = "Block this member";
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            Log.d(getClass().getSimpleName(), "onFailure: ");
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /***** Used to set The Item Title of Popup Menu ***********/
    private SpannableStringBuilder getItemTitle(String menuItem) {
        // Loads the regular Open Sans font from assets on every call, then spans the whole text
        // with normal alignment and a black CustomTypefaceSpan; an empty label simply gets
        // zero-length spans.
        Typeface font = Typeface.createFromAsset(this.getAssets(), "fonts/OpenSansRegular.ttf");
        SpannableStringBuilder SS = new SpannableStringBuilder(menuItem);
        SS.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), 0, SS.length(), 0);
        SS.setSpan(new CustomTypefaceSpan("", font, Color.parseColor("#000000")), 0, SS.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return SS;
    }

    /**
     * from is "Block" or "Unblock"; it sets the confirm button's text, the heading and the reason
     * line with the member's name. Confirming sends MarkSuspectedMember("Block") or UnblockMember
     * and closes the dialog. getPopup has already cleared isReportClicked, so a block response is
     * read as a block.
     */
    private void loadBlockDialog(String from,String username){
        final Dialog dialog = new Dialog(ProfileActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(ProfileActivity.this)
                .inflate(R.layout.block_layout, null);

        view.findViewById(R.id.nestedMain).getLayoutParams().width = (int) ((float) CommonUtilities.getDeviceWidth(ProfileActivity.this) * 0.85f);

        TextView txtHeadingText = (TextView) view.findViewById(R.id.txtHeadingText);
        TextView txtCancel = (TextView) view.findViewById(R.id.txtCancel);
        TextView txtBlock = (TextView) view.findViewById(R.id.txtBlock);
        TextView txtReason = (TextView) view.findViewById(R.id.txtReason);
        ImageView imgCloseDialog = (ImageView) view.findViewById(R.id.imgCloseDialog);

        txtBlock.setText(from);

        if (from.equalsIgnoreCase("Block")){
            txtReason.setText("If you block "+username+", they will no longer be able to:");
            txtHeadingText.setText("Block "+username);
        }else {
            txtReason.setText("If you unblock "+username+", they will be able to:");
            txtHeadingText.setText("Unblock "+username);
        }

        txtBlock.setOnClickListener(view1 -> {
            if (from.equalsIgnoreCase("Block")){
                MarkSuspectedMember("Block");
                dialog.dismiss();
            }else {
                UnblockMember();
                dialog.dismiss();
            }
        });

        txtCancel.setOnClickListener(view1 -> dialog.dismiss());
        dialog.setContentView(view);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.windowAnimations = R.style.dialog_animation;

        if (!dialog.isShowing()) {
            dialog.show();
            isDialogOpen = true;
        }

        dialog.setOnDismissListener(dialog1 -> isDialogOpen = false);

        imgCloseDialog.setOnClickListener(view1 -> dialog.dismiss());
    }

    /**
     * Sends the api key, app version, platform "A", the viewer's id and the profile's id. On
     * success "1" it shows a message, sets isUnblockClicked and restores both action buttons to
     * the grey-bordered enabled style. Other values change nothing, and failures are only logged.
     */
    private void UnblockMember(){
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey",WelcomeActivity.apiKey);
            jsonObject.put("appVersion",CommonUtilities.getAppVersionNumber(this));
            jsonObject.put("platform","A");
            jsonObject.put("userId",HomeActivity.user_id);
            jsonObject.put("timelineuserId",userId);

            RetrofitInstance.getRetrofitInstance(this)
                    .create(BridanixService.class)
                    .UnblockMember(jsonObject.toString())
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            Log.d(getClass().getSimpleName(), "onSuccess:");
                            JSONObject jsonObject = null;
                            try {
                                if (response.body() != null) {
                                    jsonObject = new JSONObject(response.body().toString());
                                    Log.d("getUserPhotos", String.valueOf(response.body().toString()));
                                    reporedUserResponse = jsonObject.getString("success");
                                    if (reporedUserResponse.equalsIgnoreCase("1")){
                                        CommonUtilities.customMessage(ProfileActivity.this,"Member unblocked successfully");
                                        isUnblockClicked = true;
                                        txtAchieve.setBackground(ContextCompat.getDrawable(ProfileActivity.this, R.drawable.corporate_grey_border));
                                        txtAchieve.setTextColor(Color.parseColor("#777777"));
                                        txtAchieve.setEnabled(true);
                                        txtEditMember.setBackground(ContextCompat.getDrawable(ProfileActivity.this, R.drawable.corporate_grey_border));
                                        txtEditMember.setTextColor(Color.parseColor("#777777"));
                                        txtEditMember.setEnabled(true);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            Log.d(getClass().getSimpleName(), "onFailure: ");
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the photo select dialog with photoInterfacelistener, so choosing the gallery there
     * runs the same permission check as openPhotosGallery.
     */
    private void showPhotoSelectionDialog() {
        CommonUtilities.fabCleverTap(2, getBaseContext());


        if (!"".equals(HomeActivity.user_id)) {
            PhotoSelectDialog photoSelectDialog = new PhotoSelectDialog(this, photoInterfacelistener,getResources().getString(R.string.txt_photo_header));
            photoSelectDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams wmlp = photoSelectDialog.getWindow().getAttributes();

            wmlp.windowAnimations = R.style.dialog_animation;

            if (!photoSelectDialog.isShowing()) {
                photoSelectDialog.show();
            }
        }
    }

    /**
     * Resolves a content URI to a file path through the DATA column of the first row; it needs the
     * query to return at least one row.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();

        return cursor.getString(column_index);
    }

    /**
     * Gallery requests go through the permission check before opening the picker; the camera
     * callback has an empty body, so the camera option in that dialog does nothing.
     */
    private void initUploadPhotoListener() {
        photoInterfacelistener = new UploadPhotoInterface() {
            @Override
            public void openPhotosGallery() {
                if (ContextCompat.checkSelfPermission(getBaseContext(), getGalleryPermission()) != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                } else {
                    opengallerys();
                }

            }

            @Override
            public void openCamera() {
            }
        };
    }

    /**
     * Offers camera or gallery for the Photos tab upload button. The tapped item's text chooses
     * the action, so "Use Camera" goes to openCamera and every other item to openPhotosGallery.
     */
    private void loadUploadDialog(){
        CommonUtilities.fabCleverTap(2, getBaseContext());
        String[] dialogstring = {
                "Use Camera",
                "Choose From Photos"
        };
        final Dialog dialog = new Dialog(ProfileActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(ProfileActivity.this)
                .inflate(R.layout.rar_list_dialog, null);
        LinearLayout lnrRealEstateDialog = (LinearLayout) view.findViewById(R.id.lnrRealEstateDialog);
        lnrRealEstateDialog.getLayoutParams().width = (int) ((float) CommonUtilities.getDeviceWidth(ProfileActivity.this) * 0.85f);

        TextView sortHeader = (TextView) view.findViewById(R.id.sortHeader);
        sortHeader.setText("Upload Product Photo");
        sortHeader.setTypeface(customFontSemiboldOpen);

        LinearLayout createList = (LinearLayout) view.findViewById(R.id.createList);
        ImageView imgCloseDialog = (ImageView) view.findViewById(R.id.imgCloseDialog);
        for (int i = 0; i < dialogstring.length; i++) {
            View itemView = LayoutInflater.from(ProfileActivity.this).inflate(R.layout.rar_list_item, null);
            TextView textItem = (TextView) itemView.findViewById(R.id.textItem);
            textItem.setTypeface(customFontRegularOpen);
            textItem.setText(dialogstring[i]);

            createList.addView(itemView);

            itemView.setOnClickListener(view1 -> {
                String rarFeedback = textItem.getText().toString();
                if(rarFeedback.equalsIgnoreCase("Use Camera")){
                    openCamera();
                }else {
                    openPhotosGallery();
                }
                dialog.dismiss();
            });
        }

        dialog.setContentView(view);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.windowAnimations = R.style.dialog_animation;

        if (!dialog.isShowing()) {
            dialog.show();
        }

        imgCloseDialog.setOnClickListener(view1 -> dialog.dismiss());
    }

    /**
     * Needs the camera permission, plus write storage below API 33 only. If either is missing it
     * requests permissions; otherwise it opens the camera screen with the done and retake extras.
     */
    private void openCamera(){
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED))
        {
            requestCameraPermission();
        }
        else {
            Intent intent = new Intent(ProfileActivity.this, CameraActivity.class);
            intent.putExtra("show", "donebutton");
            intent.putExtra("showretake", "doneretake");
            startActivity(intent);
        }
    }

    /**
     * Requests camera and write storage together. When all are granted nothing else happens, so
     * the user taps again to open the camera. Temporary denials are silent; only permanent ones
     * show the Settings dialog.
     */
    private void requestCameraPermission() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (!report.areAllPermissionsGranted()) {
                            // With two denials, the combined alert appears only when both are
                            // permanent. With one denial, the loop looks at that single response
                            // and breaks after it, showing the storage or camera alert if it is
                            // permanent.
                            if (report.getDeniedPermissionResponses().size() > 1)
                            {
                                PermissionDeniedResponse permissionDeniedResponseFirst = report.getDeniedPermissionResponses().get(0);
                                PermissionDeniedResponse permissionDeniedResponseSecond = report.getDeniedPermissionResponses().get(1);
                                if (permissionDeniedResponseFirst.isPermanentlyDenied() && permissionDeniedResponseSecond.isPermanentlyDenied())
                                {
                                    showAlertDialog("PERMISSION DENIED", getResources().getString(R.string.bothPermission));
                                }
                            }else {
                                for (int i = 0; i < report.getDeniedPermissionResponses().size(); i++) {
                                    PermissionDeniedResponse permissionDeniedResponse = report.getDeniedPermissionResponses().get(i);
                                    if (permissionDeniedResponse.getPermissionName().equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        if (permissionDeniedResponse.isPermanentlyDenied())
                                            showAlertDialog("STORAGE PERMISSION DENIED", getResources().getString(R.string.storagePermission));
                                        break;
                                    }
                                    else {
                                        if (permissionDeniedResponse.isPermanentlyDenied())
                                            showAlertDialog("CAMERA PERMISSION DENIED", getResources().getString(R.string.cameraPermission));
                                        break;
                                    }
                                }

                            }
                        }
                    }

                    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing a rationale
                        // first.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(error -> Toast.makeText(getApplicationContext(), "Error occurred while getting permission. ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }

    /**
     * READ_MEDIA_IMAGES, or READ_EXTERNAL_STORAGE below API 33, is requested for gallery access. Only a permanent denial shows the
     * Settings dialog, and a plain denial does nothing.
     */
    private void requestStoragePermission() {
        // A grant opens the picker immediately, so the user does not need to tap again.
        Dexter.withActivity(this)
                .withPermission(getGalleryPermission())
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        opengallerys();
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
                })
                .check();
    }

    /**
     * API 33 (TIRAMISU) replaced broad storage reads with READ_MEDIA_IMAGES for images; older
     * versions still need READ_EXTERNAL_STORAGE.
     */
    private String getGalleryPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * Same check as the upload listener's gallery callback: request the gallery permission if
     * missing, otherwise open the picker.
     */
    public void openPhotosGallery() {
        if (ContextCompat.checkSelfPermission(getBaseContext(), getGalleryPermission()) != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission();
        } else {
            opengallerys();
        }
    }

    /**
     * The picker result returns to onActivityResult under PICK_IMAGE (100).
     */
    private void opengallerys() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A temp file named from the timestamp pattern plus a random part and ".jpg" is created in
        // the cache directory for every result, before the request code or result is checked. An
        // IOException leaves imageFile at its previous value and is logged.
        String timeStamp = new SimpleDateFormat("_yyyy-MM-dd-HH-mm-ss").format(new Date());
        File mediaStorageDir = getCacheDir();
        String imageFileName = timeStamp + "_";
        try {
            mediaStorageDir.mkdir();
            imageFile = File.createTempFile(imageFileName, ".jpg", mediaStorageDir);
        } catch (IOException e) {
            Log.d("YJW", e.getMessage());
        }

        if (resultCode == RESULT_OK && requestCode == PICK_IMAGE && data.getData() != null) {
            imageUri = data.getData();

            // Google Photos content URIs are resolved through
            // CommonUtilities.getImagePathFromInputStreamUri. uploadVias is put twice, and the
            // second put replaces the first, so "N" is what the bundle carries.
            if (imageUri != null && imageUri.toString().contains("content://com.google.android.apps.photos.contentprovider")) {
                String realPath = CommonUtilities.getImagePathFromInputStreamUri(getBaseContext(), imageUri);
                bundle.putString("uploadVias", "KG");
                bundle.putString("datas", imageUri.toString());
                bundle.putString("uploadVias", "N");
                bundle.putString("urls", realPath);
                bundle.putString("galleryofgallery", "gog");
            } else {
                // Other non-Picasa URIs are resolved through the DATA column; if the query returns
                // null the URI's own path is used instead.
                if (imageUri != null && !imageUri.getPath().toLowerCase().contains("picasa")) {
                    String filePath = imageUri.getPath();

                    String[] projection = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(imageUri, projection, null, null, null);

                    if (cursor != null) {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(projection[0]);
                        filePath = cursor.getString(columnIndex);
                        cursor.close();
                    }

                    bundle.putString("uploadVias", "KG");
                    bundle.putString("datas", imageUri.toString());
                    bundle.putString("uploadVias", "N");
                    bundle.putString("urls", filePath);
                    bundle.putString("galleryofgallery", "gog");
                }
            }
            // Every non-Picasa pick opens CustomCameraActivity with the shared bundle; a Picasa
            // URI only shows the "Unable to Load Image" toast.
            if (imageUri != null && !imageUri.getPath().toLowerCase().contains("picasa")) { // not a picasa
                Intent intent = new Intent(ProfileActivity.this, CustomCameraActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Toast.makeText(getBaseContext(), "Unable to Load Image", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Shows the app's shared dialog with the given heading and reason, a "Settings" button label
     * and the "permission" type, on a transparent window background.
     */
    private void showAlertDialog(String headingText, String reasonText){
        basecontextdiloge base = new basecontextdiloge(this, reasonText, headingText, "Settings", "permission");
        base.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        base.show();
    }
}
