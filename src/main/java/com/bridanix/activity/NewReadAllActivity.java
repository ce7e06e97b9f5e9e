/*
 * Drives a product review screen. After binding views it asks the server for a redirected product
 * id, and that answer starts the banner and product detail requests. The detail response fills the
 * header, action buttons, photo and menu strips, rating summary, variants, lead forms and three
 * sorted review tabs hosted by NewReadAllFragment pages. State is shared through fields: catID and
 * redirectedId pick the product each request names, setPrimaryDetails stores flags that later
 * setters read, and the launch extras in bundle are edited and forwarded to most screens this
 * activity opens. It also handles photo upload, floating menu and bottom sheet callbacks, and
 * scroll-driven button hiding.
 */
package com.bridanix.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridanix.R;
import com.bridanix.adapters.CountryCodeAdapter;
import com.bridanix.adapters.ReviewPager;
import com.bridanix.adapters.ShareAdapter;
import com.bridanix.adapters.SummaryAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.DownLoadReadAllReview;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.customview.ScrollToTopView;
import com.bridanix.customview.ScrollingPagerIndicator;
import com.bridanix.dialog.CountryCodesDialog;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.fragment.NewReadAllFragment;
import com.bridanix.fragment.QuesAnsBottomSheetFragment;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.intefaces.FabInterface;
import com.bridanix.intefaces.ReadAllReviewsInterface;
import com.bridanix.loader.LoaderView;
import com.bridanix.models.DraftModel;
import com.bridanix.models.readallModel.MenuModel;
import com.bridanix.models.readallModel.PhotoModel;
import com.bridanix.models.readallModel.ProductReviewModel;
import com.bridanix.models.readallModel.RatingGraphModel;
import com.bridanix.models.readallModel.ReadAllTabModel;
import com.bridanix.models.readallModel.UniqueQuestionRating;
import com.bridanix.models.readallModel.VariantsModel;
import com.bridanix.models.userImageModel.UserImageModel;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.realestate.adapters.RealEstatePager;
import com.bridanix.sqllite.DatabaseHandler;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.FontCache;
import com.bridanix.utility.Helper;
import com.bridanix.utility.Utils;
import com.bridanix.utility.WrapContentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonElement;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.logging.LogFactory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the floating menu callbacks (FabInterface), the open, close and re-open callbacks of
 * the review and question sheets, and the country code pick from CountryCodesDialog. Each callback
 * changes shared views or fields such as rrOpen and txtExtDynamicLead rather than returning data.
 */
public class NewReadAllActivity extends BridaNixAppActivity implements FabInterface, ReadReviewBottomSheetFragment.OnSheetDragListener,
        ReadReviewBottomSheetFragment.ReOpenListener,
        CountryCodeAdapter.CountryCodeListener, QuestionAnswerActivity.onActivityClosedListener,
        QuesAnsBottomSheetFragment.OnSheetDragListener
          {
    /**
     * Minimum gap in milliseconds between two accepted taps on the call action. setCallLayout
     * compares the time since lastClickTime against it, so a second tap 400 ms after the first is
     * dropped, while one 700 ms later opens the number dialog again.
     */
    private static final long CLICK_DELAY = 600;
    /**
     * Output file for the system camera. cameraIntent creates it under the app's external files
     * directory, and onActivityResult reads its path on CAMERA_PIC_REQUEST. Because it is static
     * it is one slot shared by every instance, so the latest capture request wins.
     */
    private static File photoUrlFile;
    private static final org.apache.commons.logging.Log log = LogFactory
            .getLog(NewReadAllActivity.class);
    /**
     * Image URLs for the photo and menu strips, filled from index 1 upward because row 0 of each
     * server result table is skipped, so index 0 stays null. productNameArray holds the product
     * name split at its first comma: [0] is the title, and [1], when present, is shown as the
     * address line.
     */
    private String[] arrMenuImgPhoto,
            arrProdImgPhoto, productNameArray;
    public int ishow;
    private Toolbar toolbar;

    private ImageView imgCancel;
    /**
     * True while the delayed fab-show runnable is posted; the scroll observer reads it to cancel
     * the pending post before posting a fresh one.
     */
    private boolean timerStarted = false;
    /**
     * Banner adapter for the header pager, created on the first banner response and reused
     * afterwards, so a variant switch refreshes its data instead of replacing the adapter.
     */
    private RealEstatePager pager;
    private TextView photoHead, productName, recommandation;
    private TextView txtExtDynamicLead;

    /**
     * Pager holding one NewReadAllFragment per sort tab. Its current item indexes arryListTabs, so
     * both must stay the same length and order.
     */
    public WrapContentViewPager reviewPager;
    /**
     * Request tag lists filled by CommonUtilities.createTag in initObjects; arryListTags is handed
     * to CommonUtilities.cancelRequest in onDestroy.
     */
    private ArrayList<String> arryListTags, arryListAppointTags;

    private RatingBar readAllProductRating;
    private LoaderView readAllSkypeLoader;

    /**
     * One ReadAllTabModel per review tab, rebuilt by initTabData. Each entry carries that tab's
     * sort parameters plus the load-more and all-loaded flags that the load-more button and the
     * page listener consult.
     */
    public ArrayList<ReadAllTabModel> arryListTabs;

    /**
     * Server flag from the product details. "1" or "2" triggers getOnRoadData and makes the submit
     * button send the lead form through sendOnRoadData; any other value routes submit to
     * sendAppointmentRequest.
     */
    private String onRoadFlag;
    private String level1;
    private TextView btnClaimBusiness;
    private TextView txtAppointment;
    private RelativeLayout relQuesAns;
    public View rarclaimlaout;
    private LinearLayout lnrAppointmentRar;
    private ScrollView scrollBookAppointment;
    public WebView txtspecs;
    private LoaderView bookAppointmentSkypeLoader;
    private TextView txtMapAddress;
    private ImageView imageMap;
    /**
     * Coordinates parsed from the details response. When either is zero setRarHeader hides the map
     * icon; goToMapView forwards both to the map screen.
     */
    public Double mapLatitude, mapLongitude;
    private TextView txtFollowerCount;
    /**
     * Label text of the write review button ("Write Review", "Edit Tip" and so on), captured by
     * setWriteReviewLayout and forwarded as an extra by gotoWriteReview.
     */
    public String btnReviewValueSave;
    /**
     * Whether the scroll-to-top button is currently shown. The scroll observer flips it only when
     * scrollY crosses 1, so the grow and shrink animations run once per crossing instead of on
     * every scroll event.
     */
    private boolean scrollanim;
    private ScrollToTopView scrolltoTop;
    public LinearLayout draftLayout;
    private ImageView video_review;
    /**
     * Alternate product id from the details response. When non-empty it replaces catID as the
     * "catId" extra for the write and multiple review screens.
     */
    public String redirectCatid = "";
    /**
     * Records which strip started an upload: "1" for the menu strip, "0" for photos.
     * onActivityResult turns "1" into isRealEstatePhoto "2" and anything else into an empty value.
     */
    private String isUploadMenu = "";
    /**
     * Set once the receiver is registered, so onDestroy unregisters it exactly once.
     */
    private boolean recReg;
    /**
     * Listens for the in-app broadcast that asks this screen to finish.
     */
    private BroadcastReceiver readAllActivityReceiver;
    /**
     * Main-thread handler and runnable created by initHandler. The runnable shows the floating
     * button, and startHandler posts it with a delay.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Extras of the launching intent, kept and mutated for most screens this activity opens. Keys
     * put for one launch stay for later ones unless removed, which is why several launch paths
     * first remove "reviewId" or "rating".
     */
    private Bundle bundle;
    private TextView menuHead;
    /**
     * Width in pixels of the spacer TextView placed after each thumbnail; getMenuData sets it to
     * 4.5 dp converted to pixels.
     */
    int photoSeperatorWidth;
    public String strCorporate;
    private TextView txt_star_rating;
    public ViewPager viewPager;
    /**
     * Request codes for the system camera and gallery picks, matched in onActivityResult.
     */
    private final int CAMERA_PIC_REQUEST = 1003;
    private final int GALERY_PIC_REQUEST = 1004;
    /**
     * Last state applied by toggle. It is compared with the requested state so that repeated calls
     * with the same value do no work unless forced.
     */
    private boolean mVisible = true;
    /**
     * scrollY seen on the previous scroll event; the observer compares the new value with it to
     * tell scrolling up from scrolling down.
     */
    private int currentScroll = 0;
    /**
     * Star value chosen on the page, if any; buttonFinishreview forwards it as the "rating" extra
     * only when non-zero.
     */
    public int ratingBarValue = 0;
    public String applyRating = "";
    public String userId = "";
    public String userReviewCount = "";


    /**
     * Creates the handler on the calling thread's looper, which is the main thread because
     * onCreate calls this. Also creates the runnable that shows the floating button with
     * animation.
     */
    public void initHandler() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                toggle(true, true, false);
            }
        };
    }

    /**
     * Drops any pending show, so the button keeps its current state while scrolling continues.
     */
    public void stopHandler() {
        handler.removeCallbacks(runnable);
    }

    /**
     * Posts the show runnable 600 ms ahead. Together with stopHandler in the scroll observer, this
     * brings the button back 600 ms after the last scroll event.
     */
    public void startHandler() {
        handler.postDelayed(runnable, 600);
    }


    /**
     * Passes the result of a returning shared-element transition to the open review sheet, if
     * setReadReview has stored one.
     */
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        if (readReviewBottomSheetFragment != null) {
            readReviewBottomSheetFragment.onreenter(data);
        }
    }

    /**
     * Clearing isOnCreateCalled makes the next onResume count a product read again, because that
     * resume follows a pause rather than the first load. Setting isViewedShown marks the visitor
     * count as seen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isOnCreateCalled = false;
        isViewedShown = true;
    }

    /**
     * Setup order matters. Views are bound before the typefaces and listeners touch them,
     * getIntentData sets catID before getCorpRedirectedId sends it, and that request's answer
     * starts every later load. Everything sits in one try, so an exception in any step skips all
     * the steps after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_new_read_all);
            initObjects();
            initBroadCastReceiver();
            initializeVisitorHandler();
            initializeView();
            setCustomTypeFace();
            getIntentData();
            SetListeners();
            // Starts the load chain: only a successful reply here triggers the banners, the loader
            // and getProductDetails.
            getCorpRedirectedId(catID);
            String deviceName = CommonUtilities.getDeviceName();
            // the scroll observer is not attached on Lenovo devices
            if (deviceName != null && !deviceName.equalsIgnoreCase("LENOVO")) {
                setScrollObserver();
            }
            // Shows the short product title in the toolbar only while the app bar is fully
            // collapsed and no sheet is open; at any other offset it is hidden.
            appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // Fully collapsed means the offset's magnitude equals the scroll range, for
                    // example an offset of -420 with a range of 420.
                    if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                        // fully collapsed: show the header unless the review sheet is open
                        if (rrOpen) {
                            findViewById(R.id.productHeader).setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.productHeader).setVisibility(View.VISIBLE);
                        }
                    } else if (verticalOffset == 0) {
                        findViewById(R.id.productHeader).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.productHeader).setVisibility(View.GONE);
                    }
                }
            });
            initHandler();
        } catch (Exception e) {
            e.printStackTrace();
            android.util.Log.d("errormouthshut", "onCreate: ");
        }
    }

    private LinearLayout imagesLayout, menuLayout;
    /**
     * Header labels for the review section; reviewCount shows the server's review count text.
     */
    private TextView reviewHead, reviewCount, textNoResult;
    /**
     * Sort tab labels. initTabData sets their text and the review page listener restyles them to
     * mark the selected tab.
     */
    public TextView sortTab1, sortTab2, sortTab3;
    /**
     * Main scroll container. Its scroll position drives the floating button and the scroll-to-top
     * button, and section jumps set its scrollY directly.
     */
    public NestedScrollView widgetScroll;
    /**
     * scrollY from the latest scroll event, read by the review page listener.
     */
    private int previousScroll;
    /**
     * "1" when the product is a parent of variants. Such products show the inline variant list and
     * skip the specs page; "0" allows specs.
     */
    public String isParentValue = "";
    /**
     * Product id named by most requests. It comes from the extras and is replaced in place when a
     * variant is picked.
     */
    public String catID = "";
    /**
     * Product name from the details response, used in titles, analytics events, share text and
     * extras.
     */
    public String strProductName = "";
    public String phoneNumber = "";
    /**
     * "1" lets compareProduct pass the product details to the compare screen.
     */
    private String showCompare = "";
    /**
     * Category values from the details. parent2 goes to the appointment, compare, on-road and
     * specs requests, and when it is "169" the rating heading changes; a parent of "6" hides the
     * claim business block.
     */
    private String parent2 = "";
    private String parent = "";
    private String image = "";

    /**
     * Latest variants response. It stays null until getVariantData answers, and the variant
     * buttons do nothing while it is null.
     */
    private VariantsModel variantsModel;
    private TextView txtVariant;
    private ImageView rarGalleryIcon;
    public LinearLayout lnrVariants;
    public String deepLinking = "";
    public String imageShareURL = "";

    private ImageView fab;
    /**
     * setGridImg compares this with "1" to choose FIT_XY over FIT_CENTER for photo tiles; it is
     * also forwarded to the gallery screen.
     */
    private String isService = AppConstants.CONSTANT_ZERO;

    /**
     * "0" when the product is not merged, otherwise the merge parent's id. updateRatinggraph sends
     * it as catId, setRarActionCount turns it into a variants action, and setVarientData uses it
     * to fetch variants.
     */
    public String mergeParent = "0";
    public  TextView loadmoreButton;

    /**
     * Spinner row shown instead of the load-more button while a tab is fetching its next page.
     */
    public LinearLayout moreReviewLoading = null;
    public TextView showArchive;
    private ImageView imgBack;
    private LinearLayout dynamicLead;
    private JSONArray dynamicData;
    private RecyclerView summaryUniqueQuestions;
    private TextView btnSubmit, addressHead, txtAddress;
    private ProgressDialog progressDialog;
    /**
     * Set when the details say the user already reviewed this product. It switches labels to
     * "Edit" wording, skips the review prompt after a check-in, and is forwarded as
     * "isUserReviewAvail".
     */
    public boolean isUserReviewAvail = false;
    public TextView productHeader;
    /**
     * Value from the details that is echoed back in the follow request.
     */
    public String followRevCount = "";
    private TextView summaryProductName;

    private AppBarLayout appbar;
    private TextView textFollow, textWriteReview, buttonFinishreview,
            snackbarView, snackbarViewCorp;
    private ImageView rarSearchIcon, rarShareIcon;
    /**
     * "1" marks an advice product: rating widgets, summary and follow controls are hidden, and
     * review wording becomes "Tip".
     */
    public String isAdvice = AppConstants.CONSTANT_ZERO;
    public boolean isRecommended = false;
    /**
     * Set after a variant pick and passed to every fragment review request made afterwards.
     */
    public boolean fromVarient = false;
    /**
     * Counts load-more taps; the archive toggle and a variant switch reset it to zero.
     */
    public int loadMoreCount = 0;
    public String phoneNumber1;
    /**
     * Numbers parsed by setUpPhoneNumberLayout. Several numbers land in arrPhoneNumber and clear
     * phoneNumber; a single one lands in phoneNumber.
     */
    public String[] arrPhoneNumber;
    public String address;
    /**
     * Image options for thumbnails: 8 px rounded corners, the default photo drawable while
     * loading, for empty URIs and on failure, and no memory or disk caching.
     */
    private DisplayImageOptions option4;
    private RelativeLayout relSnackbarCorp;
    /**
     * True while the review or question sheet is open; the app bar listener keeps the collapsed
     * title hidden in that state.
     */
    private boolean rrOpen;
    private CountryCodesDialog countryCodesDialog;
    private Interpolator mInterpolator;
    /**
     * Runnable that slides the visitor snackbar down; showVisitorsCount posts it 3 seconds after
     * showing the bar.
     */
    private Runnable snackbarRunnable;
    private Handler snackbarhandler;
    private TextView infoAction;
    /**
     * True until the first onPause, and again after a variant pick. While it is true, onResume
     * does not send a read count.
     */
    public Boolean isOnCreateCalled = true;
    public boolean isViewedShown = false;
    /**
     * Callback handed to DownLoadReadAllReview. loadData creates it, and it must exist before
     * sendProductReadCount runs, which is why getCorpRedirectedId calls loadData before
     * getProductDetails.
     */
    private ReadAllReviewsInterface readAllReviewInterface;
    private String CONSTANT_ACTION = "action";
    /**
     * "1" when a specs page exists. For a non-parent product it enables the specs WebView, the
     * info action and the archive divider.
     */
    private String specification = "0";
    private String distance = "";
    private ReadReviewBottomSheetFragment readReviewBottomSheetFragment;
    /**
     * Text of the corporate renewal strip, read from the "corpRemDays" preference.
     */
    private String corpRenewalMessage = "";
    /**
     * Product id returned by getCorpRedirectedId. "0" means requests use catID; any other value
     * replaces catID in the banner and details requests.
     */
    public String redirectedId="";
    /**
     * Time of the last accepted call tap, in milliseconds since the epoch.
     */
    private long lastClickTime = 0;
    /**
     * Listener that opens the country code dialog. It is created in initializeView and attached
     * later to each mobile number row built by addEditTextToDynamicLead.
     */
    private View.OnClickListener countryCodeClickListener;
    /**
     * Kept so initTabData can remove the listener it added on a previous load before adding a new
     * one; without this, each reload would stack another listener on the pager.
     */
    private ViewPager.OnPageChangeListener reviewPageChangeListener;

    /**
     * Routes the read-count task's result to loadShareTrack. This must run before
     * sendProductReadCount, which passes this field to the task.
     */
    private void loadData() {
        readAllReviewInterface = new ReadAllReviewsInterface() {
            @Override
            public void onReviewShare(String response) {
                loadShareTrack(response);
            }
        };
    }

    /**
     * Expects JSON shaped as {"results":[{"post_result":...}]} and only logs that value; any parse
     * failure is logged and otherwise ignored.
     */
    private void loadShareTrack(String response) {
        try{
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getJSONArray("results").getJSONObject(0).getString("post_result");
            android.util.Log.d(getClass().getSimpleName(),"Result is "+result);

        }catch (Exception ex){

            android.util.Log.d(getClass().getSimpleName(),ex.getMessage());

        }
    }


    /**
     * Shows the discontinued badge when the details carry a non-blank image path, loading it from
     * the image server prefix plus that path; otherwise hides it. Does nothing when the layout has
     * no such view.
     */
    private void checkProductAvailablity( final ProductReviewModel response) {

        ImageView imgDisContinue = findViewById(R.id.imgDiscontinue);
        if (imgDisContinue != null) {
            if (response.getDisContImg() != null && response.getDisContImg().trim().length() > 0) {

                if (imgDisContinue != null) {
                    imageLoader.displayImage(getString(R.string.imageserver) + response.getDisContImg(), imgDisContinue);
                }
                imgDisContinue.setVisibility(View.VISIBLE);
            } else {
                imgDisContinue.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Builds and registers a receiver that finishes this activity when it gets the ReadAllActivity
     * action with the "action" extra equal to "finish", ignoring case. Registering with
     * RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
     */
    private void initBroadCastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.bridanix.activity.ReadAllActivity");

        readAllActivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equalsIgnoreCase("com.bridanix.activity.ReadAllActivity")) {

                    if ("finish".equalsIgnoreCase(intent.getStringExtra(CONSTANT_ACTION))) {
                        finish();
                    }
                }
            }
        };
        registerReceiver(readAllActivityReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        recReg = true;
    }
    /**
     * Opens the write review screen for a fresh review when a user id is present. Removing
     * "reviewId" keeps an id left in the reused extras from reaching that screen.
     */
    public void noReviewButton() {
        if (!"".equals(HomeActivity.user_id)) {
            bundle.remove("reviewId");
            bundle.putString("userid", HomeActivity.user_id);
            bundle.putString("redirectionpage", "newRar");
            bundle.putString("catId", catID);
            bundle.putString("deeplinking", deepLinking);
            bundle.putString("imageShareURL", imageShareURL);
            bundle.putString("cat_name", strProductName);
            bundle.putString("catName", strProductName);
            Intent intent = new Intent(this, WriteReviewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }


    /**
     * Prepares the delayed hide of the visitor snackbar. The runnable checks visibility first, so
     * a bar that is already gone is not animated again.
     */
    private void initializeVisitorHandler() {
        snackbarhandler = new Handler();
        snackbarRunnable = new Runnable() {
            @Override
            public void run() {
                if (snackbarView.getVisibility() == View.VISIBLE) {
                    Animation bottomDown = AnimationUtils.loadAnimation(NewReadAllActivity.this,
                            R.anim.push_down_out_snackbar);
                    snackbarView.startAnimation(bottomDown);
                    snackbarView.setVisibility(View.GONE);
                }
            }
        };
    }


    /**
     * Clears any pending star value and, on resumes that follow a pause, reports another product
     * read. The first read is sent from setUpThings after the details load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        applyRating = "";
        if (!isOnCreateCalled)
            sendProductReadCount();
        removeCorpStrip();

    }

    /**
     * Cancels the tagged network requests and unregisters the finish receiver if it was
     * registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonUtilities.cancelRequest(arryListTags);
        if (recReg) {
            unregisterReceiver(readAllActivityReceiver);
            recReg = false;
        }
    }

    /**
     * Builds the shared thumbnail options, the tab list, the button interpolator, an empty lead
     * form array, and two tag lists of 8 and 4 tags keyed by this class name.
     */
    private void initObjects() {
        option4 = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(8))
                .showImageOnLoading(R.drawable.ic_default_photo_img)
                .showImageForEmptyUri(R.drawable.ic_default_photo_img)
                .showImageOnFail(R.drawable.ic_default_photo_img)
                .cacheInMemory(false).cacheOnDisc(false).build();

        arryListTabs = new ArrayList<>();
        mInterpolator = new AccelerateDecelerateInterpolator();

        arryListTags = new ArrayList<>();
        CommonUtilities.createTag(arryListTags, 8, getClass().getSimpleName());

        arryListAppointTags = new ArrayList<>();
        dynamicData = new JSONArray();
        CommonUtilities.createTag(arryListAppointTags, 4, getClass().getSimpleName());


    }


    /**
     * Requires the launching intent to carry extras; each optional string keeps its field default
     * when absent. isCountShown "1" marks the visitor count as already seen.
     */
    private void getIntentData() {
        bundle = getIntent().getExtras();
        if (bundle.getString("catId") != null) {
            catID = bundle.getString("catId");
        }
        if(bundle.getString("deeplinking")!=null){
            deepLinking = bundle.getString("deeplinking");
        }
        if (bundle.getString("userid") != null) {
            userId = bundle.getString("userid");
        }
        if (bundle.getString("isCountShown") != null) {
            if (bundle.getString("isCountShown").equalsIgnoreCase("1"))
                isViewedShown = true;
        }
    }

    /**
     * Builds the image URL shared with reviews. When the image name has more than one character it
     * is the product image path prefix, then catID, "s" and the image name; otherwise a fixed
     * default image is used.
     */
    private void setImageUrlInActivity(ProductReviewModel productReviewModel) {
        try {

            if (productReviewModel.getImage() != null && productReviewModel.getImage().length() > 1) {
                this.imageShareURL = getString(R.string.prodimagephysicalpath_l)
                        + catID + "s"
                        + productReviewModel.getImage();
            } else {
                this.imageShareURL = "http://www.deals.example/msdealImage/deals/images/WriteShareWin-11_9_2015.png";
            }

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }




    /**
     * The floating button opens the custom menu only while the overlay is hidden, switching its
     * icon to the close image. Each FabInterface callback below hides the overlay and restores the
     * more icon.
     */
    private void SetListeners() {
    fab.setOnClickListener(v -> {
            if (getTransparentViewVisibility() == View.GONE) {
                fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_close_button));
                setTransparentViewVisibility(View.VISIBLE);
                CommonUtilities.customFabDialog(this, fab, this);
            }
        });
    }
    /**
     * This method controls the visibility of the transparent view
     *
     * @param visibility
     */
    void setTransparentViewVisibility(int visibility) {
        findViewById(R.id.transparentview).setVisibility(visibility);
        scrolltoTop.setVisibility((visibility == View.GONE && widgetScroll.getScrollY() >= 1) ? View.VISIBLE : View.GONE);

    }

    int getTransparentViewVisibility() {
        return findViewById(R.id.transparentview).getVisibility();
    }


    /**
     * Picks the review screen when a user id is present. A stored review count above 1 opens the
     * list of the user's reviews; otherwise the write screen opens. For example, "2" goes to
     * MultipleReviewActivity, while "1" or an empty value goes to WriteReviewActivity; a
     * non-numeric count would throw from parseInt.
     */
    private void readallfloatingWriteReview() {
        if (!"".equals(HomeActivity.user_id)) {
            if (userReviewCount != null && !userReviewCount.equalsIgnoreCase("")) {
                if (Integer.parseInt(userReviewCount) > 1) {
                    goToMultipleReview();
                } else {
                    gotoWriteReview();
                }
            } else {
                gotoWriteReview();
            }
        }

    }

    /**
     * Forwards the shared extras to the multiple review screen, dropping any "rating" left from an
     * earlier launch and using redirectCatid as catId when it is non-empty.
     */
    private void goToMultipleReview() {
        if (!"".equals(HomeActivity.user_id)) {
            bundle.remove("rating");
            bundle.putString("userid", HomeActivity.user_id);
            bundle.putString("redirectionpage", "newRar");
            if (redirectCatid != null) {
                if (!redirectCatid.equalsIgnoreCase("")) {
                    bundle.putString("catId", redirectCatid);
                } else {
                    bundle.putString("catId", catID);
                }
            } else {
                bundle.putString("catId", catID);
            }
            bundle.putString("deeplinking", deepLinking);
            bundle.putString("imageShareURL", imageShareURL);
            bundle.putString("cat_name", strProductName);
            bundle.putString("catName", strProductName);
            bundle.putString("isAdvice", isAdvice);
            Intent intent = new Intent(this, MultipleReviewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * The WAR analytics flag is set in the travel or general map and the click event is pushed
     * before the user id check, so both are recorded even when nothing opens.
     */
    private void gotoWriteReview() {
        if (TravelProductListActivity.isTravelProductList) {
            AppConstants.getTravelMap().put("WAR", "Yes");
        } else {
            AppConstants.getMap().put("WAR", "Yes");

        }
        Utils.pushbtnClickedEvent(this, "Write Review Button Clicked for " + strProductName,
                "Button Clicked",
                "Write Review Button Clicked for " + strProductName, "Readall Review Screen");
        if (!"".equals(HomeActivity.user_id)) {
            // Both removals keep a review id or star value from an earlier launch out of a new
            // write.
            bundle.remove("reviewId");
            bundle.remove("rating");
            bundle.putString("userid", HomeActivity.user_id);
            bundle.putString("redirectionpage", "newRar");
            if (redirectCatid != null) {
                if (!redirectCatid.equalsIgnoreCase("")) {
                    bundle.putString("catId", redirectCatid);
                } else {
                    bundle.putString("catId", catID);
                }
            } else {
                bundle.putString("catId", catID);
            }
            bundle.putString("deeplinking", deepLinking);
            bundle.putString("imageShareURL", imageShareURL);
            bundle.putString("cat_name", strProductName);
            bundle.putString("catName", strProductName);
            bundle.putString("isAdvice", isAdvice);
            bundle.putString("btnReviewValueSave", btnReviewValueSave);
            if (isUserReviewAvail) {
                bundle.putString("isUserReviewAvail", "1");
            } else {
                bundle.putString("isUserReviewAvail", "0");
            }
            Intent intent = new Intent(this, WriteReviewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);

        }
    }

    /**
     * Runs on every scroll change. It restarts the 600 ms timer that brings the floating button
     * back, grows or shrinks the scroll-to-top button when scrollY crosses 1, and hides or shows
     * the floating button by scroll direction.
     */
    private void setScrollObserver() {
        widgetScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            final int scrollY = widgetScroll.getScrollY();
            // restart the timer that shows the view again once scrolling stops
            if (timerStarted) {
                stopHandler();
                timerStarted = false;
            }

            if (!timerStarted) {
                startHandler();
                timerStarted = true;
            }
            // Only the crossing changes state: scrollY 0 with scrollanim true shrinks the button,
            // scrollY 12 with scrollanim false grows it, and further scrolling leaves it alone.
            if (scrollY < 1 && scrollanim == true) {
                scrollanim = false;
                shrinkAnimation(scrolltoTop);
                scrolltoTop.setVisibility(View.GONE);
            } else if (scrollanim == false && scrollY >= 1) {
                scrollanim = true;
                growAnimation(scrolltoTop);
                scrolltoTop.setVisibility(View.VISIBLE);
            }

            // Kept for the review page listener, which compares it with the pager's top to decide
            // whether to jump back to the review section.
            previousScroll = scrollY;

            int scrollViewHeight = widgetScroll.getChildAt(0).getHeight();

            // Direction rule: near the top (previous value under 5) the button shows; scrolling up
            // shows it unless within 1200 px of the content end; scrolling down hides it. With a
            // content height of 3000, moving from 900 to 850 shows it (1800 > 850), and moving
            // from 2100 to 2000 hides it.
            if (currentScroll < 5) {
                toggle(true, true, false);

            } else if (scrollY <= currentScroll) {
                if ((scrollViewHeight - 1200) > scrollY) {// scrolled up and not near the bottom: show the view
                    toggle(true, true, false);
                } else {
                    toggle(false, true, false);
                }
            } else {
                toggle(false, true, false);
            }



            // Stored last, so the next event compares against this one.
            currentScroll = scrollY;

        });
    }


    /**
     * Fetches header banners for redirectedId, or for catID when that is "0", and fills the header
     * pager. Rows after the first are [url, photo flag, thumbnail, id]. Photo rows use the url as
     * the image. Video rows keep the url as the video link and use the thumbnail column, or a
     * thumbnail built from the video's embed code when that column is blank.
     */
    private void getRarBanners() {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("apiKey", WelcomeActivity.apiKey);
            requestJson.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            requestJson.put("platform", "Android");
            requestJson.put("catId", redirectedId.equalsIgnoreCase("0") ? catID : redirectedId);

            Retrofit retrofitClient = RetrofitInstance.getRetrofitInstance(this);
            BridanixService BridanixService = retrofitClient.create(BridanixService.class);
            Call<JsonElement> bannersCall = BridanixService.getRarBanners(requestJson.toString());

            bannersCall.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        final JSONObject bannersResponse = new JSONObject(response.body().toString());
                        if (bannersResponse.getString("success") != null) {
                            if (bannersResponse.getString("success").equalsIgnoreCase("1")) {
                                String fitToScreen = bannersResponse.getString("fitToScreen");

                                JSONArray resultArray = bannersResponse.getJSONArray("results");
                                // Row 0 is a header, so at least two rows are needed for any
                                // banner; with exactly one row the pager is left as it was.
                                if (resultArray.length() > 1) {
                                    ArrayList<UserImageModel> arrayList = new ArrayList<>();
                                    for (int i = 1; i < resultArray.length(); i++) {
                                        UserImageModel obj = new UserImageModel();
                                        if (resultArray.getJSONArray(i).getString(1).equalsIgnoreCase("1")) {
                                            obj.setImageUrl(resultArray.getJSONArray(i).getString(0));
                                            obj.setYouTubeOrignalUrl("");
                                            obj.setIsPhoto("1");
                                        } else {
                                            obj.setYouTubeOrignalUrl(resultArray.getJSONArray(i).getString(0));
                                            obj.setIsPhoto("0");
                                            if (resultArray.getJSONArray(i).getString(2) != null
                                                    && resultArray.getJSONArray(i).getString(2).trim().length() > 0) {
                                                obj.setImageUrl(resultArray.getJSONArray(i).getString(2));
                                            } else {
                                                if (resultArray.getJSONArray(i).getString(0) != null
                                                        && resultArray.getJSONArray(i).getString(0).trim().length() > 0) {
                                                    String imageUrl;
                                                    if (resultArray.getJSONArray(i).getString(0).contains(AppConstants.CONSTANT_EMBED)) {
                                                        imageUrl = "http://img.youtube.com/vi/"
                                                                + CommonUtilities.getYouTubeEmbedCode(resultArray.getJSONArray(i).getString(0), AppConstants.CONSTANT_EMBED)
                                                                + "/0.jpg";
                                                    } else {
                                                        imageUrl = "http://img.youtube.com/vi/"
                                                                + CommonUtilities.getYouTubeEmbedCode(resultArray.getJSONArray(i).getString(0), "youtu.be/")
                                                                + "/0.jpg";
                                                    }
                                                    obj.setImageUrl(imageUrl);
                                                }
                                            }
                                        }
                                        obj.setProductName(strProductName);
                                        obj.setImageId(resultArray.getJSONArray(i).getString(3));
                                        arrayList.add(obj);
                                    }
                                    // The same adapter is kept across reloads; only its data and
                                    // settings change.
                                    if (pager == null) {
                                        pager = new RealEstatePager(getSupportFragmentManager());
                                    }
                                    pager.setImgUrls(arrayList);
                                    pager.setImgCount("" + arrayList.size());
                                    pager.setCatId(catID);
                                    pager.setProductName(strProductName);
                                    pager.setPageType("newRar");
                                    pager.setFitToScreen(fitToScreen);
                                    // On the first fill, the offscreen limit equals the banner
                                    // count so every page stays built; later fills only notify the
                                    // existing adapter.
                                    if (viewPager.getAdapter() == null) {
                                        viewPager.setAdapter(pager);
                                        viewPager.setOffscreenPageLimit(arrayList.size());
                                    } else {
                                        pager.notifyDataSetChanged();
                                    }
                                    viewPager.setCurrentItem(0);
                                    ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) findViewById(R.id.rarIndicator);
                                    // A single banner needs no page indicator.
                                    if (arrayList.size() == 1) {
                                        indicator.setVisibility(View.GONE);
                                    } else {
                                        indicator.attachToPager(viewPager);
                                        indicator.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                        Log.d(getClass().getSimpleName(), "onSuccess: ");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d(getClass().getSimpleName(), "onFailure: ");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the view history and the read count. It is called from the details response, so both
     * name the product just loaded.
     */
    private void setUpThings() {
        sendUserHistory();
        sendProductReadCount();
    }


    /**
     * Reports one read of catID through DownLoadReadAllReview on the thread pool; the task's
     * result comes back through readAllReviewInterface to loadShareTrack.
     */
    public void sendProductReadCount() {
        DownLoadReadAllReview downLoadReadAllReview = new DownLoadReadAllReview(this, readAllReviewInterface, readAllSkypeLoader, textNoResult, "");
        downLoadReadAllReview.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getString(R.string.mshost) + "/android/app.asmx/InsertReadCount?cat_id=" + catID, "");
    }


    /**
     * Posts a view history record for catID with the current location and a network code: 2G
     * becomes "1", 3G "2", 4G "3", WIFI "4", and any other or null class an empty string. The
     * reply is not used.
     */
    public void sendUserHistory() {
        try {
            String networkType = "";
            JSONObject requestJson = new JSONObject();
            requestJson.put("apiKey", WelcomeActivity.apiKey);
            requestJson.put("userId", HomeActivity.user_id);
            requestJson.put("catId", catID);
            requestJson.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            requestJson.put("timestamp", String.valueOf(CommonUtilities.getCurrentTimeStamp()));
            requestJson.put("latitude", HomeActivity.currentLatitude);
            requestJson.put("longitude", HomeActivity.currentLongitude);
            requestJson.put("isGuestUser", "1");
            requestJson.put("source", "3");
            String connectionClassName = CommonUtilities.getNetworkClass(this);
            if (connectionClassName != null) {
                if (connectionClassName.equalsIgnoreCase("2G")) {
                    networkType = "1";
                } else if (connectionClassName.equalsIgnoreCase("3G")) {
                    networkType = "2";
                } else if (connectionClassName.equalsIgnoreCase("4G")) {
                    networkType = "3";
                } else if (connectionClassName.equalsIgnoreCase("WIFI")) {
                    networkType = "4";
                }
            }
            requestJson.put("networkType", networkType);
            Retrofit retrofitClient = RetrofitInstance.getRetrofitInstance(this);
            BridanixService BridanixService = retrofitClient.create(BridanixService.class);
            Call<JSONObject> historyCall = BridanixService.getUsersHistory(requestJson.toString());
            historyCall.enqueue(new retrofit2.Callback<JSONObject>() {
                @Override
                public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                    response.body();
                }

                @Override
                public void onFailure(Call<JSONObject> call, Throwable t) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads the specs page only for a non-parent product ("0") with specification "1"; otherwise
     * the WebView is hidden. Link taps inside the page are turned into app screens instead of page
     * loads.
     */
    private void loadSpecs(final ProductReviewModel productReviewModel) {
        if (isParentValue != null && isParentValue.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)
                && specification != null && specification.equals("1")) {
            txtspecs.setVisibility(View.VISIBLE);
            txtspecs.loadUrl(getString(R.string.mshost) + "/android/customspecs.aspx?apikey=" + WelcomeActivity.apiKey + "&catid=" + catID + "&parent2="
                    + productReviewModel.getParent2() + "&platform=Android&appVersion=" + CommonUtilities.getAppVersionNumber(this));

            txtspecs.setWebViewClient(new WebViewClient() {
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.d("WEBVIEW_URL", "Clicked URL: " + url);
                    String lastPart = "";
                    // lastPart is everything after the first ".com/". A URL without that text, or
                    // one ending right there, leaves lastPart empty and falls through to the
                    // generic branch.
                    int index = url.indexOf(".com/");
                    if (index != -1) {
                        int endIndex = index + 5;
                        if (endIndex < url.length()) {
                            lastPart = url.substring(endIndex);
                        }
                    }
                    if (lastPart.contains("clickgenre")) {
                        Pattern pattern = Pattern.compile("proid-(\\d+)");
                        Matcher matcher = pattern.matcher(lastPart);
                        String productId = null;
                        if (matcher.find()) {
                            productId = matcher.group(1);
                            Log.d("PRODUCT_ID", "Extracted product ID: " + productId);
                        }
                        String[] parts = lastPart.split("/");
                        String genre = null;
                        if (parts.length > 0) {
                            genre = parts[0];
                        }

                        if (productId != null) {
                            Intent intent = new Intent(NewReadAllActivity.this, ProductListActivity.class);
                            intent.putExtra("title", genre + " Movies");
                            intent.putExtra("filters", productId);
                            intent.putExtra("level1", HomeActivity.level);
                            startActivity(intent);
                        }

                        return true; // means we handled the click
                    } else if (lastPart.contains("restaurants-proid")) {
                        Pattern pattern = Pattern.compile("restaurants-proid-(\\d+)");
                        Matcher matcher = pattern.matcher(lastPart);
                        String productId = null;

                        if (matcher.find()) {
                            productId = matcher.group(1);
                            Log.d("PRODUCT_ID", "Extracted restaurant product ID: " + productId);
                        }

                        if (productId != null) {
                            Intent intent = new Intent(NewReadAllActivity.this, ProductListActivity.class);
                            intent.putExtra("filters", productId);
                            intent.putExtra("level1", HomeActivity.level);

                            startActivity(intent);
                        }

                        return true; // handled
                    } else {
                        Log.d("WEBVIEW_URL", "Clicked URL: " + url);
                        // Regex for level1-1
                        Pattern pattern1 = Pattern.compile("level1-(\\d+)");
                        Matcher matcher1 = pattern1.matcher(url);
                        String level1 = null;
                        if (matcher1.find()) {
                            level1 = matcher1.group(1);
                        }
                        // Regex for last number in URL (cat id)
                        Pattern pattern2 = Pattern.compile("(\\d+)(?!.*\\d)");
                        Matcher matcher2 = pattern2.matcher(url);
                        String catId = null;
                        if (matcher2.find()) {
                            catId = matcher2.group(1);
                        }
                        if (catId != null && level1 != null) {
                            Intent intent = new Intent(NewReadAllActivity.this, NewReadAllActivity.class);
                            intent.putExtra("catId", catId);
                            intent.putExtra("level1", level1);
                            startActivity(intent);
                        }

                        return true;
                    }
                }

                public void onPageFinished(WebView webView, String result) {

                }

                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                }
            });
        } else {
            txtspecs.setVisibility(View.GONE);
        }
    }


    /**
     * Applies the base class fonts to the views bound in initializeView, so it must run after that
     * method.
     */
    private void setCustomTypeFace() {
        txt_star_rating.setTypeface(customFontSemiboldOpen);
        productName.setTypeface(customFontSemiboldOpen);
        txtAddress.setTypeface(customFontRegularOpen);
        recommandation.setTypeface(customFontSemiboldOpen);
        reviewCount.setTypeface(customFontSemiboldOpen);
        addressHead.setTypeface(customFontSemiboldOpen);
        txtMapAddress.setTypeface(customFontRegularOpen);
        productHeader.setTypeface(customFontSemiboldOpen);
        reviewHead.setTypeface(customFontSemiboldOpen);
        menuHead.setTypeface(customFontSemiboldOpen);
        photoHead.setTypeface(customFontSemiboldOpen);
        snackbarView.setTypeface(customFontRegularOpen);
        summaryProductName.setTypeface(customFontRegularOpen);
        ((TextView) findViewById(R.id.summaryHead)).setTypeface(customFontSemiboldOpen);
        ((TextView) findViewById(R.id.ratingHead)).setTypeface(customFontSemiboldOpen);
        sortTab1.setTypeface(customFontSemiboldOpen);
        sortTab2.setTypeface(customFontSemiboldOpen);
        sortTab3.setTypeface(customFontSemiboldOpen);
        buttonFinishreview.setTypeface(customFontSemiboldOpen);
        ((TextView) findViewById(R.id.txtRvwsaved)).setTypeface(customFontRegularOpen);
        textNoResult.setTypeface(customFontRegularOpen);
        showArchive.setTypeface(customFontRegularOpen);
        txtAppointment.setTypeface(customFontSemiboldOpen);
    }


    /**
     * Binds every view field and attaches click handlers. The handlers read fields such as catID
     * and strProductName at click time, so they see values filled in later by the details load.
     */
    private void initializeView() {
        try {
            appbar = (AppBarLayout) findViewById(R.id.appbar);
            txt_star_rating = (TextView) findViewById(R.id.txt_star_rating);
            productName = (TextView) findViewById(R.id.productName);
            txtAddress = (TextView) findViewById(R.id.txtAddress);
            recommandation = (TextView) findViewById(R.id.recommandation);
            reviewCount = (TextView) findViewById(R.id.reviewCount);
            addressHead = (TextView) findViewById(R.id.addressHead);
            txtMapAddress = (TextView) findViewById(R.id.txtMapAddress);

            imagesLayout = (LinearLayout) findViewById(R.id.imagesLayout);
            menuLayout = (LinearLayout) findViewById(R.id.menuLayout);
            summaryUniqueQuestions = (RecyclerView) findViewById(R.id.summaryUniqueQuestions);
            reviewPager = (WrapContentViewPager) findViewById(R.id.reviewPager);

            sortTab1 = (TextView) findViewById(R.id.sortTab1);
            sortTab2 = (TextView) findViewById(R.id.sortTab2);
            sortTab3 = (TextView) findViewById(R.id.sortTab3);
            txtspecs = (WebView) findViewById(R.id.txtspecs);
            productHeader = (TextView) findViewById(R.id.productHeader);
            widgetScroll = (NestedScrollView) findViewById(R.id.widgetScroll);
            reviewHead = (TextView) findViewById(R.id.reviewHead);

            loadmoreButton = (TextView) findViewById(R.id.loadmoreButton);
            moreReviewLoading = (LinearLayout) findViewById(R.id.moreReview_loading);
            showArchive = (TextView) findViewById(R.id.showArchive);
            readAllProductRating = (RatingBar) findViewById(R.id.readAllProductRating);
            summaryProductName = (TextView) findViewById(R.id.summaryProductName);
            menuHead = (TextView) findViewById(R.id.menuHead);
            photoHead = (TextView) findViewById(R.id.photoHead);
            rarShareIcon = (ImageView) findViewById(R.id.rarShareIcon);
            fab = (ImageView) findViewById(R.id.fab);
            imageMap = (ImageView) findViewById(R.id.imageMap);
            snackbarView = (TextView) findViewById(R.id.snackbarView);
            readAllSkypeLoader = (LoaderView) findViewById(R.id.readAllSkypeLoader);
            imgBack = (ImageView) findViewById(R.id.imgBack);
            draftLayout = (LinearLayout) findViewById(R.id.draftLayout);
            buttonFinishreview = (TextView) findViewById(R.id.buttonFinishreview);
            textNoResult = (TextView) findViewById(R.id.textnoresult);
            txtAppointment = (TextView) findViewById(R.id.txtAppointment);
            rarSearchIcon = (ImageView) findViewById(R.id.rarSearchIcon);
            txtVariant = (TextView) findViewById(R.id.txtVariant);
            lnrVariants = (LinearLayout) findViewById(R.id.lnrVariants);
            textWriteReview = (TextView) findViewById(R.id.textWriteReview);
            viewPager = (ViewPager) findViewById(R.id.rarHeaderPager);
            textFollow = (TextView) findViewById(R.id.textFollowProj);
            txtFollowerCount = (TextView) findViewById(R.id.txtFollowerCount);
            video_review = (ImageView) findViewById((R.id.video_review));
            // The specs page needs JavaScript to render.
            txtspecs.getSettings().setJavaScriptEnabled(true);
            btnSubmit = (TextView) findViewById(R.id.btnSubmit);
            bookAppointmentSkypeLoader = (LoaderView) findViewById(R.id.bookAppointmentSkypeLoader);
            scrollBookAppointment = (ScrollView) findViewById(R.id.scrollBookAppointment);
            dynamicLead = (LinearLayout) findViewById(R.id.dynamicLead);
            lnrAppointmentRar = (LinearLayout) findViewById(R.id.lnrAppointmentRar);
            btnClaimBusiness = (TextView) findViewById(R.id.btnClaimBusiness);
            rarGalleryIcon = (ImageView) findViewById(R.id.rarGalleryIcon);
            scrolltoTop = (ScrollToTopView) findViewById(R.id.scrolltoTop);
            relSnackbarCorp = (RelativeLayout) findViewById(R.id.relSnackbarCorp);
            snackbarViewCorp = (TextView) findViewById(R.id.snackbarViewCorp);
            imgCancel = (ImageView) findViewById(R.id.imgCancel);
            relQuesAns = (RelativeLayout) findViewById(R.id.relQuesAns);
            toolbar =(Toolbar) findViewById(R.id.toolbar);


            // Load-more runs at most once per tab until that tab's flag is reset; setting the flag
            // before the request stops a second tap from sending another one. The archive label
            // decides the archive argument: while it reads "View Archived Reviews" the request
            // asks for "0", otherwise "1".
            loadmoreButton.setOnClickListener(v -> {
                if (!arryListTabs.get(reviewPager.getCurrentItem()).isLoadMoreCalled()) {
                    loadMoreCount++;
                    if (TravelProductListActivity.isTravelProductList) {
                        AppConstants.getTravelMap().put("More Reviews Viewed", "Yes");
                    } else {
                        AppConstants.getMap().put("More Reviews Viewed", "Yes");
                    }
                    arryListTabs.get(reviewPager.getCurrentItem()).setLoadMoreCalled(true);
                    loadmoreButton.setVisibility(View.GONE);
                    moreReviewLoading.setVisibility(View.VISIBLE);
                    // The fragment for the current page may not exist yet; in that case only the
                    // button state changes.
                    final Fragment page = ((ReviewPager) reviewPager.getAdapter()).getFragment(reviewPager.getCurrentItem());
                    if (page != null) {
                        {
                            final NewReadAllFragment newReadAllFragment = (NewReadAllFragment) page;
                            String showArchiveReviews = "";
                            if (showArchive.getText().toString().equalsIgnoreCase("View Archived Reviews"))
                                showArchiveReviews = "0";
                            else
                                showArchiveReviews = "1";
                            newReadAllFragment.getReviewData(showArchiveReviews, fromVarient, true);

                        }
                    }

                }

            });

            rarShareIcon.setOnClickListener(v -> {
                CommonUtilities.directShare(this, "Thought I would share " + strProductName + "  rating #ReviewSite #WriteShareWin \n\nhttps://www.reviewsite.example/product-reviews/-reviews-" + catID);
            });

            productHeader.setOnClickListener(view -> {

            });

            imageMap.setOnClickListener(view -> callLocationDialog());

            // Opens the full gallery screen with the shared extras, marked as photos.
            imagesLayout.setOnClickListener(v -> {
                Utils.pushbtnClickedEvent(NewReadAllActivity.this, "Video Button Clicked for" + strProductName, "Button Clicked", "Video Button Clicked for" + strProductName, "Readall Review Screen");
                bundle.putString("catname", strProductName);
                bundle.putString("catID", catID);
                bundle.putString("userid", HomeActivity.user_id);
                bundle.putString("typeOfPhotos", "isPhotos");
                bundle.putString("isService", isService);
                Intent intent = new Intent(NewReadAllActivity.this, MsProdImageActivity.class).putExtras(bundle);
                startActivity(intent);
            });

            // Opens the same gallery screen marked as menus. isService is not put here, so any
            // value already in the shared extras is sent as is.
            menuLayout.setOnClickListener(v -> {
                Utils.pushbtnClickedEvent(NewReadAllActivity.this, "Video Button Clicked for" + strProductName, "Button Clicked", "Video Button Clicked for" + strProductName, "Readall Review Screen");
                bundle.putString("catname", strProductName);
                bundle.putString("catID", catID);
                bundle.putString("userid", HomeActivity.user_id);
                bundle.putString("typeOfPhotos", "isMenu");
                Intent intent = new Intent(NewReadAllActivity.this, MsProdImageActivity.class).putExtras(bundle);
                startActivity(intent);
            });

            rarGalleryIcon.setOnClickListener(view -> {
                Utils.pushbtnClickedEvent(NewReadAllActivity.this, "Video Button Clicked for" + strProductName, "Button Clicked", "Video Button Clicked for" + strProductName, "Readall Review Screen");
                bundle.putString("catname", strProductName);
                bundle.putString("catID", catID);
                bundle.putString("userid", HomeActivity.user_id);
                bundle.putString("typeOfPhotos", "isPhotos");
                bundle.putString("isService", isService);
                Intent intent = new Intent(NewReadAllActivity.this, MsProdImageActivity.class).putExtras(bundle);
                startActivity(intent);
            });

            // When this screen was opened with "redirectionpage" set to HomeActivity, the home
            // screen is started again before finishing.
            imgBack.setOnClickListener(v -> {
                if (bundle.containsKey("redirectionpage") && "HomeActivity".equalsIgnoreCase(bundle.getString("redirectionpage"))) {
                    startActivity(new Intent(NewReadAllActivity.this, HomeActivity.class));
                }
                finish();
            });

            // Opens the write screen for a new review, with the chosen star value when one was set
            // and without any stored review id.
            buttonFinishreview.setOnClickListener(v -> {
                if (ratingBarValue != 0) {
                    bundle.putString("rating", String.valueOf(ratingBarValue));
                }
                bundle.remove("reviewId");
                bundle.putString("isAdvice", isAdvice);
                bundle.putString("userid", HomeActivity.user_id);
                bundle.putString("redirectionpage", "newRar");
                bundle.putString("catId", catID);
                bundle.putString("imageShareURL", imageShareURL);
                bundle.putString("deeplinking", deepLinking);
                bundle.putString("catName", strProductName);
                startActivity(new Intent(NewReadAllActivity.this, WriteReviewActivity.class).putExtras(bundle));
            });

            // Toggles archived reviews: while the label reads "View Archived Reviews" every tab
            // reloads with "1", otherwise with "0". The button is disabled and load-more is hidden
            // while the reload runs. After 400 ms the page jumps to the review section.
            showArchive.setOnClickListener(view -> {
                String archivereviewidget = "0";
                showArchive.setEnabled(false);
                loadmoreButton.setVisibility(View.GONE);
                moreReviewLoading.setVisibility(View.GONE);
                loadMoreCount = 0;
                if (showArchive.getText().toString().equalsIgnoreCase("View Archived Reviews")) {
                    archivereviewidget = "1";
                    loadReviews(archivereviewidget);
                } else {
                    loadReviews(archivereviewidget);
                }

                // Scroll to the review section once the reviews have had time to reload
                new CountDownTimer(400, 100) {

                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        // Posting to the scroll view defers the jump until pending layout is done,
                        // so the section's top is current.
                        widgetScroll.post(() -> widgetScroll.setScrollY(findViewById(R.id.reviewSection).getTop()));
                    }
                }.start();
            });

            // Opens booking with the product id, on-road flag, parent2 and name in a fresh bundle,
            // independent of the shared extras.
            txtAppointment.setOnClickListener(view -> {
                Intent Appointment = new Intent(NewReadAllActivity.this, AppointmentActivity.class);
                Bundle b = new Bundle();
                b.putString("catId", catID);
                b.putString("onRoadFlag", onRoadFlag);
                b.putString("parent2", parent2);
                b.putString("productName", strProductName);
                Appointment.putExtras(b);
                startActivity(Appointment);

            });
            // Shows the corporate popup beside the badge; the header text's length decides which
            // side the popup opens on.
            findViewById(R.id.imgCorporate).setOnClickListener(view -> {
                showPopup(productHeader.getText().toString());
            });
            rarSearchIcon.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("defaultSearch", "");
                bundle.putString("typeScreen", "noWrite");
                bundle.putString("preSearchPage", "read all review");
                bundle.putString("catName", productName.getText().toString());
                startActivity(new Intent(NewReadAllActivity.this, AutoSearchActivity.class).putExtras(bundle));
            });
            // A null form result means validation failed and has already shown its message. With a
            // form, onRoadFlag "1" or "2" sends the on-road request and any other value sends the
            // appointment request.
            btnSubmit.setOnClickListener(view -> {
                if (CommonUtilities.isNetworkConnection(getBaseContext())) {
                    JSONObject postData = getDataFromDynamicLead();
                    if (postData != null) {
                        if ("1".equalsIgnoreCase(onRoadFlag) || "2".equalsIgnoreCase(onRoadFlag))
                            sendOnRoadData(postData);
                        else
                            sendAppointmentRequest(postData);
                    }
                } else {
                    CommonUtilities.customMessage(getBaseContext(), getString(R.string.noInternetMsg));
                }
            });
            // This inflated row is not added to any layout. It serves to create
            // countryCodeClickListener through the assignment inside setOnClickListener, so the
            // listener exists before lead rows are built.
            final LayoutInflater inflater = LayoutInflater.from(this);
            View root = inflater.inflate(R.layout.et_dynamic_lead, null);
            View txt_MobileNo = root.findViewById(R.id.etExtDynamicLead);
            txt_MobileNo.setOnClickListener(countryCodeClickListener = (view) -> {

                // A new dialog is built on each tap, with a transparent background and pan mode so
                // the keyboard does not resize it.
                countryCodesDialog = new CountryCodesDialog(this, this);
                countryCodesDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                countryCodesDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                countryCodesDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                if (!countryCodesDialog.isShowing())
                    countryCodesDialog.show();
            });
            btnClaimBusiness.setOnClickListener(view -> {
                android.util.Log.d("click", "Claim button pressed");
                startActivity(new Intent(NewReadAllActivity.this, ClaimBusinessActivity.class));
            });


            // Scrolls to the top and re-expands the app bar so the header is fully visible again.
            scrolltoTop.setOnClickListener(v -> {
                widgetScroll.smoothScrollTo(0, 0);
                appbar.setExpanded(true);
            });
            // Asks the server to hide the corporate strip; the strip slides away only once the
            // reply reports success.
            imgCancel.setOnClickListener(view -> {
                        HideCorpStrip();
                    }
            );

            // Opens the question sheet for this product and hides the header icons through
            // qaOpened.
            relQuesAns.setOnClickListener(view -> {
                        QuesAnsBottomSheetFragment ques = QuesAnsBottomSheetFragment.newInstance(productName.getText().toString(), catID);

                        ques.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
                        ques.setListener(NewReadAllActivity.this);
                        qaOpened();

                    }
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Turns a photo response into URLs and then thumbnails. For rows after the first, flag "1"
     * gets the image server prefix plus the path, and other rows keep the thumbnail column. A
     * non-success response or any exception falls back to a lone add photo tile.
     */
    private void loadPhotos(final PhotoModel photoModel) {

        try {
            if (photoModel.getSuccess() != null && photoModel.getSuccess().equalsIgnoreCase("1")) {

                photoHead.setVisibility(View.VISIBLE);
                (findViewById(R.id.lnrPhotoSection)).setVisibility(View.VISIBLE);


                String[][] images = photoModel.getResults();

                arrProdImgPhoto = new String[images.length];

                Drawable ourDraw = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_default_photo_img, null);
                ourDraw.getIntrinsicHeight();
                ourDraw.getIntrinsicWidth();
                for (int i = 1; i < images.length; i++) {
                    if (images[i][1].equalsIgnoreCase("1")) {
                        arrProdImgPhoto[i] = getString(R.string.imageserver) + images[i][0];
                    } else {
                        arrProdImgPhoto[i] = images[i][2];
                    }
                }

                int photocount = 0;

                // Total photo count on the server, used by getProductsImages to label the "more"
                // tile; a missing count means 0.
                if (photoModel.getPhotoCount() != null) {
                    photocount = Integer.parseInt(photoModel.getPhotoCount());

                } else {
                    photocount = 0;
                }

                getProductsImages(photocount, photoModel);
            } else {
                setPhotoGridVisibility();

            }
        } catch (final Exception e) {
            setPhotoGridVisibility();
        }
    }


    /**
     * Shows the photo section with only the add photo tile, which addPhotoImage adds only if the
     * strip is empty.
     */
    private void setPhotoGridVisibility() {
        photoHead.setVisibility(View.VISIBLE);
        (findViewById(R.id.lnrPhotoSection)).setVisibility(View.VISIBLE);
        addPhotoImage(imagesLayout, "0");
    }


    /**
     * Spaces a grid so that gaps between columns are equal and outer edges get none: left =
     * spacing·column/spanCount and right = spacing − (column+1)·spacing/spanCount. With 2 columns
     * and 18 px, column 0 gets 0 and 9 and column 1 gets 9 and 0, giving an 18 px gap. Rows after
     * the first get 18 px on top.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column
            outRect.left = spacing * column / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }


    /**
     * Fills the photo strip with tiles for entries 1 to upperBound, where more than four photos
     * are cut to three. The last tile becomes a "+N" tile when the server total exceeds
     * upperBound, and an add photo tile always ends the strip. With 6 photos and a total of 20,
     * tiles 1 and 2 are plain and tile 3 reads "+17"; with 4 photos and a total of 4, four plain
     * tiles show.
     */
    private void getProductsImages(int count, PhotoModel photoModel) {

        try {

            // Server headers may contain Java escapes, which are unescaped before display.
            if (photoModel.getHeader() != null && photoModel.getHeader().trim().length() > 0)
                photoHead.setText(StringEscapeUtils.unescapeJava(photoModel.getHeader()));

            // Cleared first so a reload, such as after a variant pick, does not append to the old
            // tiles.
            if (imagesLayout != null) {
                imagesLayout.removeAllViews();
                imagesLayout.setVisibility(View.VISIBLE);
            }

            String[][] arrPhotoVideo;

            arrPhotoVideo = photoModel.getResults();

            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_default_photo_img, null);
            // Tiles are the default drawable's size plus 50 px in each direction.
            int height = drawable.getIntrinsicHeight() + 50;
            int width = drawable.getIntrinsicWidth() + 50;

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);

            layoutParams.height = height;
            layoutParams.width = width;
            String url = "";
            int upperBound = (arrProdImgPhoto.length - 1);
            // Four or fewer photos are all shown; five or more leave three tiles, so the count
            // tile still fits in the strip.
            if (arrProdImgPhoto.length - 1 >= 5)
                upperBound = 3;

            for (int photoUrllist = 1; photoUrllist <= upperBound; photoUrllist++) {
                // Only the last slot can become the count tile, and only when the server holds
                // more items than the tiles shown; 3 tiles with a total of 3 stay plain.
                if (photoUrllist == upperBound && upperBound < count) {

                    LayoutInflater layoutInflater = LayoutInflater.from(this);
                    View morePhotoLayout = layoutInflater.inflate(R.layout.more_photo_item, null);
                    ImageView imgMore = morePhotoLayout
                            .findViewById(R.id.imgPhotoMore);
                    TextView txtMore = morePhotoLayout
                            .findViewById(R.id.txtPhotoMore);
                    ImageView imgPlayIcon = morePhotoLayout.findViewById(R.id.imgPlay);
                    txtMore.setTypeface(customFontSemiboldOpen);

                    layoutParams.weight = 0.25f;
                    int morePhoto = (Integer.parseInt(""
                            + count) - upperBound);
                    // Counts under ten are zero-padded: 7 shows "+07", 17 shows "+17".
                    if (morePhoto < 10)
                        txtMore.setText("+0" + String.valueOf(morePhoto));
                    else
                        txtMore.setText("+" + String.valueOf(morePhoto));

                    // type "1" is a photo, anything else is a video
                    String type = arrPhotoVideo[photoUrllist][1];
                    if (type == null || !type.equalsIgnoreCase("1")) {
                        imgPlayIcon.setVisibility(View.VISIBLE);
                        // Video tiles prefer the thumbnail column. Otherwise a thumbnail URL is
                        // built from the video's embed code, read after the embed marker or after
                        // "youtu.be/". With neither, the URL is empty and the loader shows its
                        // placeholder.
                        if (arrPhotoVideo[photoUrllist][2] != null
                                && arrPhotoVideo[photoUrllist][2].trim().length() > 0) {
                            url = arrPhotoVideo[photoUrllist][2];
                        } else if (arrPhotoVideo[photoUrllist][0] != null
                                && arrPhotoVideo[photoUrllist][0].trim().length() > 0) {
                            String videoUrl = arrPhotoVideo[photoUrllist][0];
                            if (videoUrl != null && videoUrl.contains(AppConstants.CONSTANT_EMBED)) {
                                url = "http://img.youtube.com/vi/" + CommonUtilities
                                        .getYouTubeEmbedCode(
                                                arrPhotoVideo[photoUrllist][0],
                                                AppConstants.CONSTANT_EMBED) + "/0.jpg";
                            } else {
                                url = "http://img.youtube.com/vi/" + CommonUtilities
                                        .getYouTubeEmbedCode(
                                                arrPhotoVideo[photoUrllist][0],
                                                "youtu.be/") + "/0.jpg";
                            }

                        } else url = "";
                    } else {
                        imgPlayIcon.setVisibility(View.GONE);
                        url = arrProdImgPhoto[photoUrllist];
                    }

                    imageLoader.displayImage(url, imgMore, option4,
                            new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri,
                                                              View view, Bitmap bitmap) {
                                    imgMore.setImageBitmap(bitmap);
                                }
                            });
                    morePhotoLayout.setLayoutParams(layoutParams);
                    morePhotoLayout.setMinimumWidth(width);

                    // An empty TextView of photoSeperatorWidth serves as a spacer after each tile.
                    TextView tv1 = new TextView(this);
                    tv1.setWidth(photoSeperatorWidth);
                    imagesLayout.addView(morePhotoLayout);
                    imagesLayout.addView(tv1);
                    addPhotoImage(imagesLayout, "0");

                } else {
                    final ImageView uploadImg;
                    LayoutInflater layoutInflater = getLayoutInflater();
                    final View imgLayout = layoutInflater.inflate(R.layout.rar_grid_img, null);
                    uploadImg = imgLayout
                            .findViewById(R.id.imageView);

                    ImageView imgPlayIcon = imgLayout
                            .findViewById(R.id.imgPlay);

                    // type "1" is a photo, anything else is a video
                    String type = arrPhotoVideo[photoUrllist][1];
                    if (type == null || !type.equalsIgnoreCase("1")) {
                        imgPlayIcon.setVisibility(View.VISIBLE);
                        if (arrPhotoVideo[photoUrllist][2] != null
                                && arrPhotoVideo[photoUrllist][2].trim().length() > 0) {
                            url = arrPhotoVideo[photoUrllist][2];
                        } else if (arrPhotoVideo[photoUrllist][0] != null
                                && arrPhotoVideo[photoUrllist][0].trim().length() > 0) {
                            String videoUrl = arrPhotoVideo[photoUrllist][0];
                            if (videoUrl != null && videoUrl.contains(AppConstants.CONSTANT_EMBED)) {
                                url = "http://img.youtube.com/vi/" + CommonUtilities
                                        .getYouTubeEmbedCode(
                                                arrPhotoVideo[photoUrllist][0],
                                                AppConstants.CONSTANT_EMBED) + "/0.jpg";
                            } else {
                                url = "http://img.youtube.com/vi/" + CommonUtilities
                                        .getYouTubeEmbedCode(
                                                arrPhotoVideo[photoUrllist][0],
                                                "youtu.be/") + "/0.jpg";
                            }


                        } else url = "";
                    } else {
                        imgPlayIcon.setVisibility(View.GONE);
                        url = arrProdImgPhoto[photoUrllist];
                    }
                    // Plain tiles use the shared size; setGridImg picks the scale type from
                    // isService.
                    imgLayout.setLayoutParams(layoutParams);
                    imgLayout.setMinimumWidth(width);
                    setGridImg(uploadImg);
                    TextView tv1 = new TextView(this);
                    tv1.setWidth(photoSeperatorWidth);
                    imageLoader.displayImage(url, uploadImg,
                            option4, new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri,
                                                              View view, Bitmap bitmap) {
                                    uploadImg.setImageBitmap(bitmap);
                                }
                            });
                    imagesLayout.addView(imgLayout);
                    imagesLayout.addView(tv1);
                }

            }
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View uploadPhotoLayout = layoutInflater.inflate(R.layout.upload_image_item, null);
            TextView tv = uploadPhotoLayout.findViewById(R.id.uploadImageText);
            tv.setText("add photo");
            tv.setTypeface(customFontSemiboldOpen);
            uploadPhotoLayout.setLayoutParams(layoutParams);
            uploadPhotoLayout.setMinimumWidth(width);
            // Tapping the trailing tile starts a photo upload ("0" means photo, not menu).
            uploadPhotoLayout.setOnClickListener(v -> {
                isUploadMenu = "0";
                loadUploadDialog();
            });

            TextView tv1 = new TextView(this);
            tv1.setWidth(photoSeperatorWidth);

            imagesLayout.addView(uploadPhotoLayout);
            imagesLayout.addView(tv1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Service products fill the tile by stretching; others fit inside it and keep their
     * proportions.
     */
    private void setGridImg(ImageView uploadImg) {
        if (isService != null && isService.equalsIgnoreCase("1")) {
            uploadImg.setScaleType(ImageView.ScaleType.FIT_XY);
        } else uploadImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }


    /**
     * Requests as many menu images as fit beside the strip's other tiles: device width divided by
     * one tile plus spacer, minus 4 on tablets or 3 on phones. With a 1080 px width, a 150 px
     * drawable and a 12 px spacer that is 1080/162 = 6, so 3 on a phone. Also sets
     * photoSeperatorWidth, which the photo strip reads too.
     */
    public void getMenuData() {
        try {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_default_photo_img, null);
            photoSeperatorWidth = CommonUtilities.dpToPx(4.5f, this);
            int totalItems;
            if (getResources().getBoolean(R.bool.isTablet)) {
                totalItems = CommonUtilities.getDeviceWidth(this) / (drawable.getIntrinsicWidth() + photoSeperatorWidth) - 4;
            } else {
                totalItems = CommonUtilities.getDeviceWidth(this) / (drawable.getIntrinsicWidth() + photoSeperatorWidth) - 3;
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            jsonObject.put("catId", catID);
            jsonObject.put("sortNum", "0");
            jsonObject.put("from", "0");
            jsonObject.put("count", totalItems);
            final Retrofit retrofit = RetrofitInstance.getRetrofitInstance(this);
            // The reply goes to loadMenus. A null body throws while logging and is caught, leaving
            // the menu section unchanged.
            retrofit.create(BridanixService.class).getProductMenus(jsonObject.toString()).enqueue(new Callback<MenuModel>() {
                @Override
                public void onResponse(Call<MenuModel> call, Response<MenuModel> response) {
                    try {
                        android.util.Log.d("getroductDetails", response.body().toString());
                        loadMenus(response.body());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<MenuModel> call, Throwable t) {

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Builds menu image URLs (image server prefix plus column 0, from row 1 on) and hands the
     * server total to getMenuImages. A failure or exception shows the strip with only the add menu
     * tile.
     */
    private void loadMenus(MenuModel response) {
        try {
            if (response.getSuccess() != null && response.getSuccess().equalsIgnoreCase("1")) {
                menuHead.setVisibility(View.VISIBLE);
                findViewById(R.id.lnrMenuSection).setVisibility(View.VISIBLE);
                String[][] arrPhotoVideo;
                int i;
                arrPhotoVideo = response.getResults();
                int size = arrPhotoVideo.length;
                // Sized like the result table, so index i matches row i and index 0 stays null.
                arrMenuImgPhoto = new String[size];
                for (i = 1; i < size; i++)
                    arrMenuImgPhoto[i] = getString(R.string.imageserver).toString()
                            + arrPhotoVideo[i][0];
                getMenuImages((response.getMenuCount() != null ? Integer.parseInt(response.getMenuCount()) : 0));
            } else {
                setMenuGridVisibility();
            }
        } catch (Exception e) {
            e.printStackTrace();
            setMenuGridVisibility();
        }

    }


    private void setMenuGridVisibility() {
        menuHead.setVisibility(View.VISIBLE);
        findViewById(R.id.lnrMenuSection).setVisibility(View.VISIBLE);
        addPhotoImage(menuLayout, "1");
    }



    /**
     * Same layout rule as the photo strip: more than four menus are cut to three tiles, the last
     * one is labelled "+N" when the server total is larger, and an add menu tile closes the strip.
     * Menu tiles are plain bordered ImageViews stretched to fill.
     */
    private void getMenuImages(final int count) {
        try {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_default_photo_img, null);
            int height = drawable.getIntrinsicHeight() + 50;
            int width = drawable.getIntrinsicWidth() + 50;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            layoutParams.height = height;
            layoutParams.width = width;

            layoutParams.weight = 0.25f;
            int upperBound = arrMenuImgPhoto.length - 1;

            if (upperBound >= 5)
                upperBound = 3;

            for (int photoUrllist = 1; photoUrllist <= upperBound; photoUrllist++) {
                if (photoUrllist == upperBound && upperBound < count) {

                    LayoutInflater layoutInflater = LayoutInflater.from(this);
                    View morePhotoLayout = layoutInflater.inflate(R.layout.more_photo_item,
                            null);
                    ImageView imgMore = morePhotoLayout
                            .findViewById(R.id.imgPhotoMore);
                    TextView txtMore = morePhotoLayout
                            .findViewById(R.id.txtPhotoMore);

                    txtMore.setTypeface(customFontSemiboldOpen);

                    layoutParams.weight = 0.25f;
                    morePhotoLayout.setLayoutParams(layoutParams);
                    morePhotoLayout.setMinimumWidth(width);
                    morePhotoLayout.setMinimumHeight(height);
                    morePhotoLayout.setBackgroundResource(R.drawable.img_border);
                    // For a total of 9 with 3 tiles, the tile reads "+06".
                    int morePhoto = (Integer.parseInt(""
                            + count) - upperBound);
                    if (morePhoto < 10)
                        txtMore.setText("+0" + String.valueOf(morePhoto));
                    else
                        txtMore.setText("+" + String.valueOf(morePhoto));

                    imageLoader.displayImage(arrMenuImgPhoto[photoUrllist],
                            imgMore, option4);

                    TextView tv1 = new TextView(this);
                    tv1.setWidth(photoSeperatorWidth);
                    menuLayout.addView(morePhotoLayout);
                    menuLayout.addView(tv1);
                    addPhotoImage(menuLayout, "1");

                } else {
                    final ImageView uploadImg = new ImageView(this);
                    uploadImg.setLayoutParams(layoutParams);
                    uploadImg.setMinimumWidth(width);
                    uploadImg.setScaleType(ImageView.ScaleType.FIT_XY);
                    uploadImg.setBackgroundResource(R.drawable.img_border);
                    uploadImg.setMinimumHeight(height);
                    TextView tv1 = new TextView(this);
                    tv1.setWidth(photoSeperatorWidth);
                    imageLoader.displayImage(arrMenuImgPhoto[photoUrllist],
                            uploadImg, option4);
                    menuLayout.addView(uploadImg);
                    menuLayout.addView(tv1);
                }

            }

            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View uploadPhotoLayout = layoutInflater.inflate(R.layout.upload_image_item, null);
            TextView tv = uploadPhotoLayout.findViewById(R.id.uploadImageText);
            tv.setText("add menu");
            tv.setTypeface(customFontSemiboldOpen);
            uploadPhotoLayout.setLayoutParams(layoutParams);
            uploadPhotoLayout.setMinimumWidth(width);

            // Tapping the trailing tile starts an upload marked as menu ("1").
            uploadPhotoLayout.setOnClickListener(v -> {
                isUploadMenu = "1";
                loadUploadDialog();
            });

            TextView tv1 = new TextView(this);
            tv1.setWidth(photoSeperatorWidth);

            menuLayout.addView(uploadPhotoLayout);
            menuLayout.addView(tv1);

        } catch (Exception e) {
        }

    }



    /**
     * Fetches per-question rating rows for catID and hands them to loadQuestionsrating; failures
     * and parse errors leave the summary list as it was.
     */
    public void getUniqueQuestionsRating() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            jsonObject.put("catId", catID);
            final Retrofit retrofit = RetrofitInstance.getRetrofitInstance(this);
            retrofit.create(BridanixService.class).getUniqueQuestionRating(jsonObject.toString())
                    .enqueue(new Callback<UniqueQuestionRating>() {
                        @Override
                        public void onResponse(Call<UniqueQuestionRating> call, Response<UniqueQuestionRating> response) {
                            try {
                                android.util.Log.d("getroductDetails", response.body().toString());
                                loadQuestionsrating(response.body());
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onFailure(Call<UniqueQuestionRating> call, Throwable t) {
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Lays the rows out in one column on screens at most 720 px wide and in a two-column grid
     * above that. Old decorations are removed first, so repeated loads such as after a variant
     * pick do not stack spacing.
     */
    private void loadQuestionsrating(UniqueQuestionRating response) {
        SummaryAdapter adapter = new SummaryAdapter(this);
        String[][] data = response.getResults();
        // Drops row 0, the header, so the adapter sees only data rows.
        data = Arrays.copyOfRange(data, 1, response.getResults().length);
        int width = CommonUtilities.getDeviceWidth(this);
        if (width <= 720) {
            adapter.setLoadDataVertically("1");
        } else {
            adapter.setLoadDataVertically("0");
        }

        adapter.setRatingData(data);

        summaryProductName.setText(strProductName);

        summaryUniqueQuestions.setAdapter(adapter);
        summaryUniqueQuestions.setNestedScrollingEnabled(false);

        if (width <= 720) {
            summaryUniqueQuestions.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        } else {
            summaryUniqueQuestions.setLayoutManager(new GridLayoutManager(this, 2));
            while (summaryUniqueQuestions.getItemDecorationCount() > 0) {
                summaryUniqueQuestions.removeItemDecorationAt(0);
            }
            summaryUniqueQuestions.addItemDecoration(new GridSpacingItemDecoration(2, 18));
        }

    }



    /**
     * Asks for the star distribution of catID, or of the merge parent when mergeParent is not "0",
     * and passes it to loadgraphData; errors are ignored.
     */
    private void updateRatinggraph() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));


            if (mergeParent.equalsIgnoreCase("0"))
                jsonObject.put("catId", catID);
            else jsonObject.put("catId", mergeParent);

            jsonObject.put("mergeParent", mergeParent);
            final Retrofit retrofit = RetrofitInstance.getRetrofitInstance(this);
            retrofit.create(BridanixService.class).getRatingGraphData(jsonObject.toString())
                    .enqueue(new Callback<RatingGraphModel>() {
                        @Override
                        public void onResponse(Call<RatingGraphModel> call, Response<RatingGraphModel> response) {
                            try {
                                android.util.Log.d("getroductDetails", response.body().toString());
                                loadgraphData(response.body());
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onFailure(Call<RatingGraphModel> call, Throwable t) {
                        }
                    });

        } catch (Exception e) {
        }
    }


    /**
     * Rows after the first are [stars, percent]. 5 stars fill ratpercent1 and 1 star fills
     * ratpercent5, so row ["5","62"] shows "62%" on the top bar. A star value of 0 acts only when
     * it is the single data row, and then sets every bar to 0%. Any cast or parse error silently
     * stops the filling.
     */
    private void loadgraphData(RatingGraphModel response) {
        try {

            String[][] strProdRatings;
            int i;
            strProdRatings = response.getResults();
            // Sized to the number of data rows; only its length is used, as the loop bound.
            Integer[] intRating = new Integer[strProdRatings.length
                    - 1];

            TextView lblRating1, lblRating2, lblRating3, lblRating4, lblRating5;
            lblRating1 = findViewById(R.id.txtRating1);
            lblRating2 = findViewById(R.id.txtRating2);
            lblRating3 = findViewById(R.id.txtRating3);
            lblRating4 = findViewById(R.id.txtRating4);
            lblRating5 = findViewById(R.id.txtRating5);

            lblRating1.setTypeface(customFontSemiboldOpen);
            lblRating2.setTypeface(customFontSemiboldOpen);
            lblRating3.setTypeface(customFontSemiboldOpen);
            lblRating4.setTypeface(customFontSemiboldOpen);
            lblRating5.setTypeface(customFontSemiboldOpen);

            // Each label background must be a GradientDrawable shape to be recoloured; the five
            // labels get five fixed colours.
            GradientDrawable bg1 = (GradientDrawable) lblRating1.getBackground();
            bg1.setColor(Color.parseColor("#d0021b"));
            lblRating1.setBackground(bg1);

            GradientDrawable bg2 = (GradientDrawable) lblRating2.getBackground();
            bg2.setColor(Color.parseColor("#ff7c00"));
            lblRating2.setBackground(bg2);

            GradientDrawable bg3 = (GradientDrawable) lblRating3.getBackground();
            bg3.setColor(Color.parseColor("#50e3c2"));
            lblRating3.setBackground(bg3);

            GradientDrawable bg4 = (GradientDrawable) lblRating4.getBackground();
            bg4.setColor(Color.parseColor("#4dbc16"));
            lblRating4.setBackground(bg4);

            GradientDrawable bg5 = (GradientDrawable) lblRating5.getBackground();
            bg5.setColor(Color.parseColor("#44a512"));
            lblRating5.setBackground(bg5);

            // The percent views are looked up again for each row; each row writes at most one of
            // them, picked by its star value.
            for (i = 1; i <= intRating.length; i++) {
                TextView ratp1, ratp2, ratp3, ratp4, ratp5;
                ratp1 = findViewById(R.id.ratpercent1);
                ratp1.setTypeface(customFontRegularOpen);

                ratp2 = findViewById(R.id.ratpercent2);
                ratp2.setTypeface(customFontRegularOpen);

                ratp3 = findViewById(R.id.ratpercent3);
                ratp3.setTypeface(customFontRegularOpen);

                ratp4 = findViewById(R.id.ratpercent4);
                ratp4.setTypeface(customFontRegularOpen);

                ratp5 = findViewById(R.id.ratpercent5);
                ratp5.setTypeface(customFontRegularOpen);

                int rating = Integer
                        .parseInt(strProdRatings[i][0]);
                int percentage = Integer
                        .parseInt(strProdRatings[i][1]);
                switch (rating) {
                    case 0:
                        if (intRating.length == 1) {
                            ratp1.setText(Integer.toString(0) + "%");
                            ratp2.setText(Integer.toString(0) + "%");
                            ratp3.setText(Integer.toString(0) + "%");
                            ratp4.setText(Integer.toString(0) + "%");
                            ratp5.setText(Integer.toString(0) + "%");
                        }
                        break;
                    case 5:
                        ratp1.setText(Integer.toString(percentage) + "%");
                        break;
                    case 4:
                        ratp2.setText(Integer.toString(percentage) + "%");
                        break;
                    case 3:
                        ratp3.setText(Integer.toString(percentage) + "%");
                        break;
                    case 2:
                        ratp4.setText(Integer.toString(percentage) + "%");
                        break;
                    case 1:
                        ratp5.setText(Integer.toString(percentage) + "%");
                        break;
                }

            }
        } catch (Exception e) {
        }

    }


    /**
     * Falls back to the user id stored in the "mUserId" preference when the shared field is empty,
     * caching it in HomeActivity.user_id for other screens.
     */
    private String getLoginDetails() {
        SharedPreferences pref = getSharedPreferences(
                "com.bridanix", MODE_PRIVATE);
        if (HomeActivity.user_id == null || HomeActivity.user_id.isEmpty()) {
            HomeActivity.user_id = pref.getString("mUserId", "");
        }
        return HomeActivity.user_id;
    }



    /**
     * Central load: requests details for redirectedId, or for catID when that is "0", and from the
     * reply runs every section setter. It is called after getCorpRedirectedId succeeds and again
     * after a variant pick.
     */
    void getProductDetails() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("apiKey", WelcomeActivity.apiKey);
            obj.put("userId", getLoginDetails());
            if (redirectedId.equalsIgnoreCase("0")) {
                obj.put("catId", catID);
            } else {
                obj.put("catId", redirectedId);
            }
            obj.put("latitude", String.valueOf(HomeActivity.currentLatitude));
            obj.put("longitude", String.valueOf(HomeActivity.currentLongitude));
            obj.put("level1", HomeActivity.level);
            obj.put("appVersion", CommonUtilities.getAppVersionNumber(NewReadAllActivity.this));
            obj.put("networkType", CommonUtilities.getNetworkClass(NewReadAllActivity.this));

            BridanixService apiService = RetrofitInstance.getRetrofitInstance(NewReadAllActivity.this).create(BridanixService.class);
            apiService.getProductDetails(obj.toString()).enqueue(new Callback<ProductReviewModel>() {
                @Override
                public void onResponse(Call<ProductReviewModel> call, Response<ProductReviewModel> response) {
                    ProductReviewModel bean;

                    bean = response.body();
                    // A reply without a body only hides the loaders; every section stays as it
                    // was.
                    if (bean == null) {
                        setLoaderVisibility(0);
                        return;
                    }
                    Log.d("response", "onSuccess: " + String.valueOf(response.body()));

                    // View.VISIBLE is 0, so this takes the first case of setLoaderVisibility and
                    // hides both loaders now that data has arrived.
                    setLoaderVisibility(View.VISIBLE);
                    setUpThings();
                    // Must come before the setters that follow, because it stores isAdvice,
                    // isParentValue, mergeParent, address and the other fields they read.
                    setPrimaryDetails(bean);
                    checkProductAvailablity(bean);
                    setVarientData();
                    // Reads the address from setPrimaryDetails and strips the phone numbers out of
                    // it.
                    setUpPhoneNumberLayout(bean);
                    setRarHeader(bean);
                    setRarActions(bean);
                    setMenuLayout(bean);
                    setDataIfCorp(bean);
                    setSummaryLayoutVisiblity(bean);
                    showVisitorsCount(bean);
                    // Also records the product at the front of the recently viewed file; the
                    // product rating must parse as a float.
                    checkproductpage(Float.parseFloat(bean.getProductrating()), bean.getImage(), bean.getProdname(), bean.getRecommendation(), bean.getProductrating(), bean.getReviewcount(), HomeActivity.level, bean);
                    setImageUrlInActivity(bean);

                    // Tab type "1" or "2" picks a tab layout in initTabData and any other value
                    // picks the default; with no value at all the review tabs are not built.
                    if (bean.getIsRecommendTabShow() != null) {
                        if (bean.getIsRecommendTabShow().equalsIgnoreCase("1")) {
                            initTabData(bean.getIsRecommendTabShow());
                        } else if (bean.getIsRecommendTabShow().equalsIgnoreCase("2")) {
                            initTabData(bean.getIsRecommendTabShow());
                        } else {
                            initTabData("");
                        }
                    }

                    // Runs after setPrimaryDetails so that isParentValue and specification reflect
                    // this product.
                    loadSpecs(bean);
                    setCorpRenewalStrip();

                }

                @Override
                public void onFailure(Call<ProductReviewModel> call, Throwable t) {
                    Log.d("getroductDetails", "onSuccess: " + t);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Shows the corporate renewal strip with the stored message. It slides in only when hidden, so
     * repeated loads do not replay the animation.
     */
    private void setCorpRenewalStrip() {
        corpRenewalMessage = CommonUtilities.getStringFromPref(this, "corpRemDays");

        if (corpRenewalMessage.trim().length() > 0) {
            snackbarViewCorp.setText(corpRenewalMessage);
            if (relSnackbarCorp.getVisibility() == View.GONE) {
                Animation slideAnim = AnimationUtils.loadAnimation(this,
                        R.anim.slide_in_from_top);
                relSnackbarCorp.startAnimation(slideAnim);
                relSnackbarCorp.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Corporate products show the badge and never the claim block. For other products the claim
     * block is hidden for advice products and for parent "6", and shown otherwise.
     */
    private void setDataIfCorp(ProductReviewModel bean) {
        if ((bean.getIsCorp() != null) && (bean.getIsCorp().equalsIgnoreCase("1"))) {

            findViewById(R.id.imgCorporate).setVisibility(View.VISIBLE);
            findViewById(R.id.claimBusinessLayout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.imgCorporate).setVisibility(View.GONE);
            if (isAdvice != null && isAdvice.equalsIgnoreCase("1")) {
                findViewById(R.id.claimBusinessLayout).setVisibility(View.GONE);
            } else if (parent != null && parent.equalsIgnoreCase("6")) {
                findViewById(R.id.claimBusinessLayout).setVisibility(View.GONE);
            } else {
                findViewById(R.id.claimBusinessLayout).setVisibility(View.VISIBLE);
            }
            Log.d("click", "claimBusinessLayout = " + findViewById(R.id.claimBusinessLayout).getVisibility());
        }
    }


    /**
     * Builds a popup half the screen wide and places it above the badge. Text shorter than 14
     * characters uses the inverted background anchored at the badge's left edge; longer text
     * anchors from the right, so the popup's right edge meets the badge's. With a 1080 px screen
     * and a 40 px badge at x 900, y 300, the right offset is 1080 − 900 − 40 = 140 and y is 300 −
     * 40 − 20 = 240.
     */
    private void showPopup(String data) {
        int popupWidth = (int) (CommonUtilities.getDeviceWidth(this) * .5);
        int popupHeight2 = LinearLayout.LayoutParams.WRAP_CONTENT;

        int location[] = new int[2];
        ImageView image = findViewById(R.id.imgCorporate);
        image.getLocationOnScreen(location);

        // Using location, the popup will be positioned
        Point point = new Point();
        point.x = location[0];
        point.y = location[1];


        // Inflate the rar_popup_layout.xml
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout1 = layoutInflater.inflate(R.layout.rar_popup_layout,
                null);

        if (data.trim().length() < 14) {
            layout1.setBackgroundResource(R.drawable.rar_popup_bg_inverted);
        } else {
            layout1.setBackgroundResource(R.drawable.rar_popup_bg);
        }

        TextView txtPrompt = layout1.findViewById(R.id.txtCorporate);
        txtPrompt.setTypeface(customFontRegularOpen);


        // Creating the PopupWindow
        PopupWindow popUp = new PopupWindow(NewReadAllActivity.this);
        popUp.setContentView(layout1);
        popUp.setWidth(popupWidth);
        popUp.setHeight(popupHeight2);
        popUp.setFocusable(true);

        // Clear the default translucent background
        popUp.setAnimationStyle(R.style.DialogSlideAnim);
        popUp.setBackgroundDrawable(new BitmapDrawable());
        if (data.trim().length() < 14) {
            popUp.showAtLocation(layout1, Gravity.LEFT | Gravity.TOP, point.x, (point.y - image.getHeight()) - image.getHeight() / 2);
        } else {
            popUp.showAtLocation(layout1, Gravity.RIGHT | Gravity.TOP, CommonUtilities.getDeviceWidth(this) - point.x - image.getWidth(), (point.y - image.getHeight()) - image.getHeight() / 2);
        }

    }


    /**
     * Keeps a recently viewed list in the cache file mstemppage.txt. It is one line of entries
     * split by "@", each with fields split by ";" in this order: id, rating, image, name,
     * recommend percent, rating text, review count, level, advice flag and corporate flag. The
     * current product's entry is removed and a fresh one is put at the front. I/O errors are
     * ignored.
     */
    public void checkproductpage(Float ProductRating, String ProductImage, String Prodname, String recommendedPercent, String productrating, String Reviewcount, String FirstHaeder, ProductReviewModel bean) {
        String AddtoList = "";
        String productEntry = "";
        boolean done = false;

        try {
            File cacheDir = getCacheDir();
            File file2 = new File(cacheDir.getPath() + "/mstemppage.txt");
            if (file2.exists()) {
                FileReader fr = new FileReader(file2);

                BufferedReader br = null;

                //Initialize the BufferedReader
                br = new BufferedReader(fr);

                String originalFile;
                try {
                    originalFile = br.readLine();
                } finally {
                    br.close();
                }
                // Only the first line is read back, which is why the writers below end the content
                // with one line separator.
                if (catID != null && catID.trim().length() > 0 && originalFile != null) {

                    List<String> items = Arrays.asList(originalFile.split("@"));

                    // Keep every stored entry except the one for this product
                    for (int index = 0; index < items.size(); index++) {
                        String item = items.get(index);
                        // Matching is a substring test on the whole entry, so any entry whose text
                        // contains catID anywhere is dropped, not only the one with that id.
                        if (!item.contains(catID)) {
                            if (index == items.size()) {
                                AddtoList = AddtoList + items.get(index);
                            } else {
                                AddtoList = AddtoList + items.get(index) + "@";
                            }
                        }
                    }

                    if (AddtoList.contains(catID)) {
                        done = true;
                    } else {
                        done = false;
                    }

                    if (done == false) {
                        // An empty image is stored as "No image".
                        String productImage = ProductImage.equalsIgnoreCase("") ? "No image" : ProductImage;
                        productEntry = catID + ";" + Float.parseFloat(bean.getProductrating()) + ";" + productImage + ";"
                                + Prodname + ";" + recommendedPercent + ";" + productrating + ";"
                                + Reviewcount + ";" + FirstHaeder + ";" + isAdvice + ";" + bean.getIsCorp();
                        productEntry = productEntry + "@";
                        // Prepending keeps the newest product first: for "12" with file content
                        // "345;…@", the new line is "12;…@345;…@".
                        AddtoList = productEntry + AddtoList;
                    }

                    File file1 = new File(NewReadAllActivity.this.getCacheDir(), "mstemppage.txt");
                    FileOutputStream pw1 = new FileOutputStream(file1);
                    String content = AddtoList + System.getProperty("line.separator");
                    try {
                        pw1.write((content).getBytes());
                    } finally {
                        pw1.close();
                    }

                }


            } else {
                // First visit: the file is created with one entry and no trailing "@", and an
                // empty image is stored as is.
                String firstEntry = catID + ";" + ProductRating + ";" + ProductImage
                        + ";" + Prodname + ";" + recommendedPercent + ";"
                        + productrating + ";" + Reviewcount + ";" + FirstHaeder + ";" + isAdvice + ";" + bean.getIsCorp();
                File file1 = new File(NewReadAllActivity.this.getCacheDir(), "mstemppage.txt");

                FileOutputStream pw1 = new FileOutputStream(file1);
                String content = firstEntry + System.getProperty("line.separator");
                try {
                    pw1.write((content).getBytes());
                } finally {
                    pw1.close();
                }
            }

        } catch (IOException e) {
        }

    }


    /**
     * Copies the server values into the fields that other setters read, then sets the follow,
     * appointment, on-road, review and archive views. All of it sits in one try, so a failure such
     * as a non-numeric latitude skips every later assignment and leaves those fields at their
     * earlier values.
     */
    private void setPrimaryDetails(ProductReviewModel bean) {
        try {
            isAdvice = (bean.getIsadvice());
            redirectCatid = bean.getRedirectCatid();
            showCompare = bean.getShowCompare();
            parent2 = bean.getParent2();
            parent = bean.getParent();
            image = bean.getImage();
            // The server sends the address URL-encoded; decoding it here lets
            // setUpPhoneNumberLayout find the number inside it.
            address = URLDecoder.decode(bean.getAddress());
            mapLatitude = Double.parseDouble(bean.getLatitude());
            mapLongitude = Double.parseDouble(bean.getLongitude());
            distance = bean.getDistance();
            strProductName = bean.getProdname();
            // Splits at the first comma only: "Alpha, Beta, Gamma" gives "Alpha" and " Beta,
            // Gamma".
            productNameArray = strProductName.split(",", 2);
            isParentValue = bean.getIsparent();
            strCorporate = bean.getIsCorp();
            specification = bean.getSpecification();
            mergeParent = bean.getMerge_parent();
            onRoadFlag = bean.getOnRoadFlag();
            level1 = bean.getlevel1();
            followRevCount = bean.getFollowRevCount();

            // Advice products get no follow controls; for others the follow flag picks the label,
            // background and colour.
            if (bean.getIsadvice() != null && bean.getIsadvice().equalsIgnoreCase("1")) {
                textFollow.setVisibility(View.GONE);
                txtFollowerCount.setVisibility(View.GONE);
            } else {
                if (bean.getIsFollow() != null && bean.getIsFollow().equalsIgnoreCase("1")) {
                    textFollow.setText("FOLLOWING");
                    textFollow.setBackground(getResources().getDrawable(R.drawable.follow_rar_background));
                    textFollow.setTextColor(getResources().getColor(R.color.green_new));
                } else {
                    textFollow.setText("FOLLOW");
                    textFollow.setBackground(getResources().getDrawable(R.drawable.corporate_grey_border));
                    textFollow.setTextColor(Color.parseColor("#a9a9a9"));
                }
                if (bean.getFollowText() != null && bean.getFollowText().trim().length() > 0) {
                    txtFollowerCount.setText(bean.getFollowText());
                    txtFollowerCount.setVisibility(View.VISIBLE);
                } else {
                    txtFollowerCount.setVisibility(View.GONE);
                }
            }

            // A corporate booking value makes the booking form visible and fetches its fields;
            // without one, both booking containers hide.
            if (bean.getCorpBookNow() != null && bean.getCorpBookNow().trim().length() > 0) {
                lnrAppointmentRar.setVisibility(View.VISIBLE);
                getAnnouncementData();
            } else {
                findViewById(R.id.lnrAppointment).setVisibility(View.GONE);
                lnrAppointmentRar.setVisibility(View.GONE);
            }

            // On-road flags load the on-road form. If a booking value was also present, both
            // fetches run and whichever reply comes last fills the form, because each one rebuilds
            // dynamicLead.
            if (bean.getOnRoadFlag() != null && (bean.getOnRoadFlag().equalsIgnoreCase("1") || bean.getOnRoadFlag().equalsIgnoreCase("2"))) {
                lnrAppointmentRar.setVisibility(View.VISIBLE);
                getOnRoadData();
            }

            // The review count is taken only when the details report "Yes"; otherwise
            // userReviewCount keeps its earlier value.
            if (bean.getUserReviewAvail() != null && bean.getUserReviewAvail().equalsIgnoreCase("Yes")) {
                isUserReviewAvail = true;
                userReviewCount = bean.getUserReviewCount();
            }

            // Shows the archive toggle when the server allows it. With a specs page, the divider
            // shows only for non-parent products, which also get a 12 dp bottom margin; without
            // specs, the divider always shows.
            if (bean.isShowArchive()) {
                showArchive.setVisibility(View.VISIBLE);
                if (bean.getSpecification() != null && bean.getSpecification().equals("1")) {
                    if (bean.getIsparent() != null && !bean.getIsparent().equalsIgnoreCase("1")) {
                        findViewById(R.id.archivedDivider).setVisibility(View.VISIBLE);
                        setArchiveBottomMargin(CommonUtilities.dpToPx(12, NewReadAllActivity.this));
                    }
                } else {
                    findViewById(R.id.archivedDivider).setVisibility(View.VISIBLE);
                }
            } else {
                showArchive.setVisibility(View.GONE);
                findViewById(R.id.archivedDivider).setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Sets 20 dp side margins and a 12 dp top margin, with the given bottom margin in pixels.
     */
    private void setArchiveBottomMargin(int marginBottom) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) showArchive.getLayoutParams();
        params.setMargins(CommonUtilities.dpToPx(20, NewReadAllActivity.this), CommonUtilities.dpToPx(12, NewReadAllActivity.this), CommonUtilities.dpToPx(20, NewReadAllActivity.this), marginBottom);
        showArchive.setLayoutParams(params);
    }


    /**
     * Shows the visitor line sliding up and schedules its hide 3 seconds later; a blank text shows
     * nothing.
     */
    private void showVisitorsCount(ProductReviewModel bean) {
        if (bean.getVisitorText() != null && bean.getVisitorText().trim().length() > 0) {
            snackbarView.setText(bean.getVisitorText());
            Animation slideAnim = AnimationUtils.loadAnimation(this,
                    R.anim.push_up_in);

            snackbarView.startAnimation(slideAnim);
            snackbarView.setVisibility(View.VISIBLE);

            snackbarhandler.postDelayed(snackbarRunnable, 3000);
        }
    }


    /**
     * Moves the phone text out of the address. "+(91)" and "(+91)" are first rewritten to "+91",
     * the text is cut from the country code onward, that text is removed from the address, and it
     * is then split on "/" or "," into arrPhoneNumber or kept whole in phoneNumber. Needs a
     * non-null telephone, and the address set by setPrimaryDetails.
     */
    private void setUpPhoneNumberLayout(ProductReviewModel bean) {
        phoneNumber1 = bean.getTelephone();
        phoneNumber1 = phoneNumber1.replace("+(91)", "+91").replace("(+91)", "+91");

        if (!phoneNumber1.equalsIgnoreCase("")) {
            if (phoneNumber1.contains("+(91)")) {
                phoneNumber1 = phoneNumber1.substring(phoneNumber1.indexOf("+(91)"));
                address = address.replace(phoneNumber1, "");
                if (phoneNumber1.contains("/")) {
                    // For "+91 22 / 33" the list is ["+91 22 ", " 33"]; loadCallingDialog trims
                    // each entry when it builds its rows.
                    arrPhoneNumber = phoneNumber1.split("/");
                    phoneNumber = "";
                } else if (phoneNumber1.contains(",")) {
                    arrPhoneNumber = phoneNumber1.split(",");
                    phoneNumber = "";
                } else {
                    phoneNumber = phoneNumber1.substring(phoneNumber1.indexOf("+(91)"));
                }
            } else if (phoneNumber1.contains("(+91)")) {
                phoneNumber1 = phoneNumber1.substring(phoneNumber1.indexOf("(+91)"));
                address = address.replace(phoneNumber1, "");
                if (phoneNumber1.contains("/")) {
                    arrPhoneNumber = phoneNumber1.split("/");
                    phoneNumber = "";
                } else if (phoneNumber1.contains(",")) {
                    arrPhoneNumber = phoneNumber1.split(",");
                    phoneNumber = "";
                } else {
                    phoneNumber = phoneNumber1.substring(phoneNumber1.indexOf("(+91)"));
                }
            } else if (phoneNumber1.contains("+91")) {
                phoneNumber1 = phoneNumber1.substring(phoneNumber1.indexOf("+91"));
                address = address.replace(phoneNumber1, "");
                if (phoneNumber1.contains("/")) {
                    arrPhoneNumber = phoneNumber1.split("/");
                    phoneNumber = "";
                } else if (phoneNumber1.contains(",")) {
                    arrPhoneNumber = phoneNumber1.split(",");
                    phoneNumber = "";
                } else {
                    phoneNumber = phoneNumber1.substring(phoneNumber1.indexOf("+91"));
                }
            } else {
                // Without a country code, the whole telephone text is removed from the address and
                // split the same way.
                address = address.replace(phoneNumber1, "");
                if (phoneNumber1.contains("/")) {
                    arrPhoneNumber = phoneNumber1.split("/");
                    phoneNumber = "";
                } else if (phoneNumber1.contains(",")) {
                    arrPhoneNumber = phoneNumber1.split(",");
                    phoneNumber = "";
                } else {
                    phoneNumber = phoneNumber1;
                }

            }

        }
    }


    /**
     * Builds the action row, each button taking a fifth of the screen width less 40 dp. "write
     * review" configures the fixed button without adding a view but still counts as a slot. With
     * more than five entries the first four are built and a "more" button offers the rest; with
     * exactly five, all are built.
     */
    private void setRarActions(ProductReviewModel bean) {
        LinearLayout lnrActionLayout = findViewById(R.id.lnrActionLayout);
        lnrActionLayout.removeAllViews();
        lnrActionLayout.setClickable(false);

        int width = CommonUtilities.getDeviceWidth(this) - CommonUtilities.dpToPx(40, this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width / 5, LinearLayout.LayoutParams.WRAP_CONTENT);

        // The list's order decides which four actions get their own button.
        List<String> layoutList = setRarActionCount(bean);

        for (int i = 0; i < layoutList.size(); i++) {

            // Only four actions fit beside the "more" button
            if (i > 3 && layoutList.size() > 5) {
                setMoreLayout(lnrActionLayout, params, layoutList);
                break;
            }

            switch (layoutList.get(i)) {
                case "summary":
                    setSummaryLayout(lnrActionLayout, params);
                    break;
                case "variants":
                    setVarientLayout(lnrActionLayout, params);
                    break;
                case "write review":
                    setWriteReviewLayout();
                    break;
                case "been here":
                    setBeenHereLayout(lnrActionLayout, params, bean);
                    break;
                case "call":
                    setCallLayout(lnrActionLayout, params);
                    break;
                case "follow":
                    setFollowLayout(lnrActionLayout, params, bean);
                    break;
                case "info":
                    setInfoLayout(lnrActionLayout, params);
                    break;
            }
        }

        // Shown even when no button was added, which happens when the list holds only write
        // review.
        lnrActionLayout.setVisibility(View.VISIBLE);

        findViewById(R.id.lnrActionButton).setVisibility(View.VISIBLE);
    }


    /**
     * Follow button whose label and icon come from the details' follow flag. Tapping sends the
     * opposite state through getFollowUnfollowProds, which swaps both on success.
     */
    private void setFollowLayout(LinearLayout lnrActionLayout, LinearLayout.LayoutParams params, ProductReviewModel bean) {
        View actionButtonLayout = LayoutInflater.from(this).inflate(R.layout.rar_action_layout, null);
        TextView textView = actionButtonLayout.findViewById(R.id.call_layout);
        textView.setTypeface(customFontRegularOpen);
        if (bean.getIsFollow() != null && bean.getIsFollow().equalsIgnoreCase("1")) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rar_following, 0, 0);
            textView.setText("Following".toLowerCase());
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rar_follow, 0, 0);
            textView.setText("Follow".toLowerCase());
        }
        actionButtonLayout.setLayoutParams(params);

        actionButtonLayout.setOnClickListener(view -> {
            getFollowUnfollowProds(textView);
        });

        lnrActionLayout.addView(actionButtonLayout);
    }


    /**
     * The "more" button lists the entries from index 4 on, matching the four already shown.
     */
    private void setMoreLayout(LinearLayout lnrActionLayout, LinearLayout.LayoutParams params, List<String> layoutList) {

        View actionButtonLayout = LayoutInflater.from(this).inflate(R.layout.rar_action_layout, null);
        TextView textView = actionButtonLayout.findViewById(R.id.call_layout);
        textView.setTypeface(customFontSemiboldOpen);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rar_more, 0, 0);
        textView.setText("more");
        actionButtonLayout.setLayoutParams(params);

        actionButtonLayout.setOnClickListener(view -> {
            List<String> moreLayoutList = layoutList.subList(4, layoutList.size());
            loadMoreDialog(moreLayoutList);
        });

        lnrActionLayout.addView(actionButtonLayout);
    }


    /**
     * Info scrolls to the variant list for parent products, which have no specs page, and to the
     * specs WebView for other products, collapsing the app bar first.
     */
    private void setInfoLayout(LinearLayout lnrRarAction, LinearLayout.LayoutParams param) {
        View includeLayout = LayoutInflater.from(this).inflate(R.layout.rar_action_layout, null);
        TextView txtRarCall = (TextView) includeLayout.findViewById(R.id.call_layout);
        txtRarCall.setTypeface(customFontRegularOpen);
        txtRarCall.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rar_info, 0, 0);
        txtRarCall.setText("info");
        includeLayout.setLayoutParams(param);
        includeLayout.setOnClickListener(v -> {
            if (this.isParentValue != null && this.isParentValue.equalsIgnoreCase("1")) {
                this.appbar.setExpanded(false);
                this.widgetScroll.setScrollY(this.txtVariant.getTop());
                return;
            }
            this.appbar.setExpanded(false);
            this.widgetScroll.setScrollY(findViewById(R.id.txtspecs).getTop());
        });
        lnrRarAction.addView(includeLayout);
    }


    /**
     * Four labels come from two flags: an existing review gives "Edit" and advice products say
     * "Tip". The label is stored in btnReviewValueSave for the write screen. Corporate users,
     * whose "misCorp" preference is "1", get a notice instead of the write flow.
     */
    private void setWriteReviewLayout() {
        if(isUserReviewAvail){
            if(isAdvice.equalsIgnoreCase("1")) {
                textWriteReview.setText("Edit Tip");
                btnReviewValueSave =textWriteReview.getText().toString();
            }else{
                textWriteReview.setText("Edit Review");
                btnReviewValueSave =textWriteReview.getText().toString();
            }
        }else{
            if(isAdvice.equalsIgnoreCase("1")) {
                textWriteReview.setText("Write Tip");
                btnReviewValueSave =textWriteReview.getText().toString();
            }else{
                textWriteReview.setText("Write Review");
                btnReviewValueSave = textWriteReview.getText().toString();
            }
        }
        textWriteReview.setOnClickListener(view -> {
            if (CommonUtilities.getStringFromPref(this, "misCorp").equalsIgnoreCase("1")) {
                CommonUtilities.customMessageLong(this, getResources().getString(R.string.corporate_feature));
            } else
                readallfloatingWriteReview();
        });
    }


    /**
     * Jumps to the summary section, collapsing the app bar first.
     */
    private void setSummaryLayout(LinearLayout lnrRarAction, LinearLayout.LayoutParams param) {
        View includeLayout = LayoutInflater.from(this).inflate(R.layout.rar_action_layout, null);
        TextView txtRarCall = (TextView) includeLayout.findViewById(R.id.call_layout);
        txtRarCall.setTypeface(customFontRegularOpen);
        txtRarCall.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rar_summary, 0, 0);
        txtRarCall.setText("summary");
        includeLayout.setLayoutParams(param);
        includeLayout.setOnClickListener(v -> {
            this.appbar.setExpanded(false);
            this.widgetScroll.setScrollY(findViewById(R.id.lnrSummarySection).getTop());
        });
        lnrRarAction.addView(includeLayout);
    }


    /**
     * Opens the variants dialog from the stored response; taps before getVariantData answers do
     * nothing.
     */
    private void setVarientLayout(LinearLayout lnrRarAction, LinearLayout.LayoutParams param) {
        View includeLayout = LayoutInflater.from(this).inflate(R.layout.rar_action_layout, null);
        TextView txtRarCall = (TextView) includeLayout.findViewById(R.id.call_layout);
        txtRarCall.setTypeface(customFontRegularOpen);
        txtRarCall.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rar_varients, 0, 0);
        txtRarCall.setText("variants");
        includeLayout.setLayoutParams(param);
        includeLayout.setOnClickListener(v -> {
            VariantsModel variantsModel = this.variantsModel;
            if (variantsModel != null) {
                loadVarientDialog(variantsModel.getResults());
            }
        });
        lnrRarAction.addView(includeLayout);
    }


    /**
     * Variants are fetched for parent products and for merged products (mergeParent not "0").
     */
    private void setVarientData() {
        String parentValue = this.isParentValue;
        if (parentValue != null && parentValue.equalsIgnoreCase("1")) {
            getVariantData();
        } else {
            String mergeParentValue = this.mergeParent;
            if (mergeParentValue != null && !mergeParentValue.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                getVariantData();
            }
        }
    }


    /**
     * Stores the variants reply for the dialog. For a non-parent product ("0") it clears and hides
     * the inline list; for a parent ("1") it builds that list. Errors are ignored, which can leave
     * variantsModel null.
     */
    public void getVariantData() {
        try {
            JSONObject productDetailParams = new JSONObject();
            productDetailParams.put("apiKey", WelcomeActivity.apiKey);
            productDetailParams.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            productDetailParams.put("catId", this.catID);
            BridanixService service = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class);
            Call<VariantsModel> call = service.getProductVariants(productDetailParams.toString());
            call.enqueue(new Callback<VariantsModel>() {
                @Override
                public void onResponse(Call<VariantsModel> call2, Response<VariantsModel> response) {
                    try {
                        Log.d("getroductDetails", response.body().toString());
                        NewReadAllActivity.this.variantsModel = response.body();
                        // The negated expression is true exactly when isParentValue equals "0".
                        if (!(NewReadAllActivity.this.isParentValue == null || !NewReadAllActivity.this.isParentValue.equalsIgnoreCase(AppConstants.CONSTANT_ZERO))) {
                            NewReadAllActivity.this.lnrVariants.removeAllViews();
                            NewReadAllActivity.this.lnrVariants.setVisibility(View.GONE);
                            NewReadAllActivity.this.txtVariant.setVisibility(View.GONE);
                            return;
                        } else if (NewReadAllActivity.this.isParentValue != null && NewReadAllActivity.this.isParentValue.equalsIgnoreCase("1")) {
                            NewReadAllActivity.this.loadVariantLayout(NewReadAllActivity.this.variantsModel.getResults());
                        }

                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Call<VariantsModel> call2, Throwable t) {
                }
            });

        } catch (Exception e) {
        }
    }


    /**
     * The tag on the label holds the check-in state, "1" or "0", starting from the details'
     * checkedIn value. A tap flips the icon, colour and tag at once and sends the new state;
     * nothing is reverted if the request fails. After checking in, a user without a review is
     * offered the chance to write one.
     */
    private void setBeenHereLayout(LinearLayout lnrRarAction, LinearLayout.LayoutParams param, ProductReviewModel productReviewModel) {
        View includeLayout = LayoutInflater.from(this).inflate(R.layout.rar_action_layout, null);
        TextView txtRarCall = (TextView) includeLayout.findViewById(R.id.call_layout);
        txtRarCall.setTypeface(customFontRegularOpen);
        txtRarCall.setText("been here");
        // "True" in any letter case counts as checked in.
        if (productReviewModel.getCheckedIn() != null && productReviewModel.getCheckedIn().equalsIgnoreCase("True")) {
            txtRarCall.setTag("1");
            txtRarCall.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rar_been_here_active, 0, 0);
            txtRarCall.setTextColor(Color.parseColor("#d75a4a"));
        } else {
            txtRarCall.setTag(String.valueOf(AppConstants.CONSTANT_ZERO));
            txtRarCall.setTextColor(getResources().getColor(R.color.rar_black));
            txtRarCall.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rar_been_here_inactive, 0, 0);
        }
        includeLayout.setLayoutParams(param);
        includeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Corporate users get a notice; without a network connection a toast appears and
                // nothing changes.
                if (CommonUtilities.getStringFromPref(NewReadAllActivity.this, "misCorp").equalsIgnoreCase("1")) {
                    CommonUtilities.customMessageLong(NewReadAllActivity.this, NewReadAllActivity.this.getResources().getString(R.string.corporate_feature));
                } else if (CommonUtilities.isNetworkConnection(NewReadAllActivity.this.getBaseContext())) {
                    String tag = String.valueOf(txtRarCall.getTag());
                    if (tag != null && tag.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                        txtRarCall.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.rar_been_here_active, 0, 0);
                        txtRarCall.setTextColor(Color.parseColor("#d75a4a"));
                        NewReadAllActivity.this.sendBeendHere("1");
                        txtRarCall.setTag(String.valueOf("1"));
                        if (!NewReadAllActivity.this.isUserReviewAvail) {
                            LocationDialog locationDialog = new LocationDialog(NewReadAllActivity.this, NewReadAllActivity.this.getResources().getString(R.string.txtRarReview), "SIGN OUT", "NOT NOW", "newRar");
                            locationDialog.setStrCatId(NewReadAllActivity.this.catID);
                            locationDialog.setStrProductName(NewReadAllActivity.this.strProductName);
                            locationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            locationDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                            locationDialog.show();
                        }
                    } else {
                        txtRarCall.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.rar_been_here_inactive, 0, 0);
                        NewReadAllActivity.this.sendBeendHere(AppConstants.CONSTANT_ZERO);
                        txtRarCall.setTextColor(NewReadAllActivity.this.getResources().getColor(R.color.rar_black));
                        txtRarCall.setTag(String.valueOf(AppConstants.CONSTANT_ZERO));
                    }
                } else {
                    Toast.makeText(NewReadAllActivity.this.getBaseContext(), NewReadAllActivity.this.getString(R.string.noInternetMsg), Toast.LENGTH_SHORT).show();
                }
            }
        });
        lnrRarAction.addView(includeLayout);
    }


    /**
     * Call button; taps closer than CLICK_DELAY to the previous accepted tap are dropped.
     */
    private void setCallLayout(LinearLayout lnrRarAction, LinearLayout.LayoutParams param) {
        View includeLayout = LayoutInflater.from(this).inflate(R.layout.rar_action_layout, null);
        TextView txtRarCall = (TextView) includeLayout.findViewById(R.id.call_layout);
        txtRarCall.setTypeface(customFontRegularOpen);
        txtRarCall.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rar_call, 0, 0);
        txtRarCall.setText("call");
        includeLayout.setLayoutParams(param);
        includeLayout.setOnClickListener(v -> {
            // Ignore repeated taps within 600 ms
            long now = System.currentTimeMillis();
            if (now - this.lastClickTime > CLICK_DELAY) {
                this.lastClickTime = now;
                callAction();
            }
        });
        lnrRarAction.addView(includeLayout);
    }


    /**
     * Lists the actions in display order: follow for non-advice products, been here for products
     * with an address that are not discontinued, write review always, info for non-parent products
     * with specs, variants for merged products, and call when the normalised phone text is
     * non-empty. A null telephone would throw here.
     */
    private List setRarActionCount(ProductReviewModel productReviewModel) {
        List lstRarAction = new ArrayList();
        // A null advice flag also leaves follow out.
        if (productReviewModel.getIsadvice()!=null && !productReviewModel.getIsadvice().equalsIgnoreCase("1")) {
            lstRarAction.add("follow");
        }

        if (this.address != null && this.address.trim().length() > 0) {
            if (productReviewModel.getDisContImg() == null || productReviewModel.getDisContImg().trim().length() <= 0) {
                lstRarAction.add("been here");
            }
        }
        lstRarAction.add("write review");
        if (this.isParentValue != null && !this.isParentValue.equalsIgnoreCase("1") && productReviewModel.getSpecification() != null && productReviewModel.getSpecification().equalsIgnoreCase("1")) {
            lstRarAction.add("info");
        }
        if (!this.mergeParent.equalsIgnoreCase("0")) {
            lstRarAction.add("variants");
        }

        if (!productReviewModel.getTelephone().replace("+(91)", "+91").replace("(+91)", "+91").equalsIgnoreCase("")) {
            lstRarAction.add("call");
        }

        return lstRarAction;
    }


    /**
     * Sends two analytics events, then shows the numbers. List entries are joined with commas and
     * split again, so an entry that itself holds commas yields several rows: for ["22", "33,44"]
     * the dialog lists 22, 33 and 44. With no list it falls back to phoneNumber, and with neither
     * nothing opens.
     */
    void callAction() {
        HashMap<String, Object> prop = new HashMap<>();
        prop.put("Page Type", AppConstants.PAGE_TYPE);
        CommonUtilities.sendWizRocketEvent(this, "Call Button", prop);
        Utils.pushbtnClickedEvent(NewReadAllActivity.this, (this.strProductName + " ReadAll Call Button Clicked"), "Button Clicked", this.strProductName + " ReadAll Call Button Clicked", "Readall Review Screen");
        // Join all known numbers, then offer each one in the calling dialog
        String ph = "";
        if (this.arrPhoneNumber != null) {
            for (int i = 0; i < this.arrPhoneNumber.length; i++) {
                if (ph.length() == 0) {
                    ph = this.arrPhoneNumber[i];
                } else {
                    ph = ph + "," + this.arrPhoneNumber[i];
                }
            }
        }
        if (ph.length() >= 1) {
            loadCallingDialog(ph.split(","));
        } else if (this.phoneNumber.length() >= 1) {
            loadCallingDialog(new String[]{this.phoneNumber});
        }
    }


    /**
     * Each entry of lstRarAction gets one row with its own label and icon. Entries other than
     * variants and call are shown as Information.
     */
    private void loadMoreDialog(List<String> lstRarAction) {
        // Labels and icons are built in step, so row i uses lstAction[i] and imgId[i]; clicks are
        // dispatched on the label text.
        List<String> lstAction = new ArrayList<>();
        int[] imgId = new int[lstRarAction.size()];
        for (int i = 0; i < lstRarAction.size(); i++) {
            if (lstRarAction.get(i).equals("variants")) {
                lstAction.add("Variants");
                imgId[i] = R.drawable.rar_varients;
            } else if (lstRarAction.get(i).equals("call")) {
                lstAction.add("Call");
                imgId[i] = R.drawable.rar_call;
            } else {
                lstAction.add("Information");
                imgId[i] = R.drawable.rar_info;
            }
        }
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(this).inflate(R.layout.rar_list_dialog, null);
        View lnrRealEstateDialog = view.findViewById(R.id.lnrRealEstateDialog);
        lnrRealEstateDialog.getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(this) * 0.85f);
        TextView txtHeader = (TextView) view.findViewById(R.id.sortHeader);
        txtHeader.setVisibility(View.GONE);
        LinearLayout creatList = (LinearLayout) view.findViewById(R.id.createList);
        ImageView imgCloseDialog = (ImageView) view.findViewById(R.id.imgCloseDialog);
        for (int i = 0; i < lstRarAction.size(); i++) {
            View includeLayout = LayoutInflater.from(this).inflate(R.layout.dialog_more_item, null);
            final TextView textView = (TextView) includeLayout.findViewById(R.id.textItem);
            ImageView imageView = (ImageView) includeLayout.findViewById(R.id.imgIcon);
            View dividerView = (View) includeLayout.findViewById(R.id.divider);
            textView.setTypeface(customFontRegularOpen);
            textView.setText(lstAction.get(i));
            imageView.setImageResource(imgId[i]);
            // The last row drops its divider.
            if (i == lstRarAction.size() - 1) {
                dividerView.setVisibility(View.GONE);
            }
            includeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    String txt = textView.getText().toString();
                    if (txt.equals("Information")) {
                        NewReadAllActivity.this.appbar.setExpanded(false);
                        NewReadAllActivity.this.widgetScroll.setScrollY(NewReadAllActivity.this.findViewById(R.id.txtspecs).getTop());
                    } else if (txt.equals("Summary")) {
                        NewReadAllActivity.this.appbar.setExpanded(false);
                        NewReadAllActivity.this.widgetScroll.setScrollY(NewReadAllActivity.this.findViewById(R.id.lnrSummarySection).getTop());
                    } else if (txt.equals("Variants")) {
                        if (NewReadAllActivity.this.variantsModel != null) {
                            loadVarientDialog(NewReadAllActivity.this.variantsModel.getResults());
                        }
                    } else if (txt.equals("Call")) {
                        callAction();
                    }
                }
            });
            creatList.addView(includeLayout);
        }

        dialog.setContentView(view);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        imgCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Shows a two-option dialog, camera or gallery. Each choice runs its permission check before
     * opening, and the dialog closes after the choice.
     */
    private void loadUploadDialog() {
        CommonUtilities.fabCleverTap(2, getBaseContext());
        String[] listUploadDialog = {"Use Camera", "Choose From Photos"};
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(this).inflate(R.layout.rar_list_dialog, null);
        View lnrRealEstateDialog = view.findViewById(R.id.lnrRealEstateDialog);
        lnrRealEstateDialog.getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(this) * 0.85f);
        TextView txtHeader = (TextView) view.findViewById(R.id.sortHeader);
        txtHeader.setText("Upload Product Photo");
        txtHeader.setTypeface(customFontSemiboldOpen);
        LinearLayout creatList = (LinearLayout) view.findViewById(R.id.createList);
        ImageView imgCloseDialog = (ImageView) view.findViewById(R.id.imgCloseDialog);
        for (int i = 0; i < 2; i++) {
            View includeLayout = LayoutInflater.from(this).inflate(R.layout.rar_list_item, null);
            final TextView textView = (TextView) includeLayout.findViewById(R.id.textItem);
            textView.setTypeface(customFontRegularOpen);
            textView.setText(listUploadDialog[i]);
            creatList.addView(includeLayout);
            includeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textView.getText().toString().equalsIgnoreCase("Use Camera")) {
                        openCamera();
                    } else {
                        openPhotosGallery();
                    }
                    dialog.dismiss();
                }
            });
        }
        dialog.setContentView(view);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!dialog.isShowing()) {
            dialog.show();
        }
        imgCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Shows one trimmed row per number. Tapping a row opens the dialler with the number filled in,
     * which needs no call permission; the dialog stays open.
     */
    private void loadCallingDialog(final String[] arrCallingNumber) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(this).inflate(R.layout.rar_list_dialog, null);
        View lnrRealEstateDialog = view.findViewById(R.id.lnrRealEstateDialog);
        lnrRealEstateDialog.getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(this) * 0.85f);
        TextView txtHeader = (TextView) view.findViewById(R.id.sortHeader);
        txtHeader.setText("Call");
        txtHeader.setTypeface(customFontSemiboldOpen);
        LinearLayout creatList = (LinearLayout) view.findViewById(R.id.createList);
        ImageView imgCloseDialog = (ImageView) view.findViewById(R.id.imgCloseDialog);
        for (int i = 0; i < arrCallingNumber.length; i++) {
            View includeLayout = LayoutInflater.from(this).inflate(R.layout.rar_list_item, null);
            final TextView textView = (TextView) includeLayout.findViewById(R.id.textItem);
            textView.setTypeface(customFontRegularOpen);
            textView.setText(arrCallingNumber[i].trim());
            creatList.addView(includeLayout);
            includeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intentCall = new Intent(Intent.ACTION_DIAL);
                    intentCall.setData(Uri.parse("tel:" + textView.getText().toString()));
                    startActivity(intentCall);
                }
            });
        }
        dialog.setContentView(view);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!dialog.isShowing()) {
            dialog.show();
        }
        imgCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Fills the inline variant list for a parent product. Rows after the first are [price, catId,
     * name, specs flag], and the row for catID is skipped. The count in the title is rows − 2, so
     * 5 rows read "has 3 variants".
     */
    private void loadVariantLayout(String[][] arrVarient) {
        this.txtVariant.setText(this.strProductName + " has " + (arrVarient.length - 2) + " variants");
        this.txtVariant.setTypeface(this.customFontSemiboldOpen);
        this.txtVariant.setVisibility(View.VISIBLE);
        // With the archive toggle visible, the divider and a 12 dp margin separate it from the
        // list.
        if(showArchive.getVisibility()==View.VISIBLE){
            findViewById(R.id.archivedDivider).setVisibility(View.VISIBLE);
            setArchiveBottomMargin(CommonUtilities.dpToPx(12f,this));
        }
        for (int i = 1; i < arrVarient.length; i++) {
            if (arrVarient[i][1] == null || !arrVarient[i][1].equalsIgnoreCase(this.catID)){
                View includeLayout = LayoutInflater.from(this).inflate(R.layout.rar_list_item, null);
                TextView textView = (TextView) includeLayout.findViewById(R.id.textItem);
                TextView textPrice = (TextView) includeLayout.findViewById(R.id.txtPrice);
                TextView textCatId = (TextView) includeLayout.findViewById(R.id.txtCatId);
                TextView txtSpecification = (TextView) includeLayout.findViewById(R.id.txtSpecification);
                textPrice.setTypeface(this.customFontRegularOpen);
                textView.setTypeface(this.customFontRegularOpen);
                textView.setText(arrVarient[i][2]);
                textCatId.setText(arrVarient[i][1]);
                // The first added row has no divider above it.
                if (lnrVariants.getChildCount() == 0)
                    includeLayout.findViewById(R.id.dividerView).setVisibility(View.GONE);
                // A price of "0" keeps the price hidden. Any other price shows as "Rs." plus the
                // value and removes the name's bottom margin.
                if (!arrVarient[i][0].equalsIgnoreCase("0")) {
                    textPrice.setText("Rs." + arrVarient[i][0]);
                    textPrice.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    layoutParams.bottomMargin = 0;
                    textView.setLayoutParams(layoutParams);
                }
                txtSpecification.setText(arrVarient[i][3]);
                lnrVariants.addView(includeLayout);
                includeLayout.setOnClickListener(v -> {
                    // Opens the specs screen only for variants flagged "1", reusing the shared
                    // extras with catId and parent2 overwritten; other variants show a notice.
                    if (txtSpecification.getText().toString().equalsIgnoreCase("1")) {
                        bundle.putString("catId", textCatId.getText().toString());
                        bundle.putString("parent2", parent2);
                        Intent readAllInfoSpecs = new Intent(NewReadAllActivity.this, ReadAllInfoSpecsActivity.class);
                        readAllInfoSpecs.putExtras(bundle);
                        startActivity(readAllInfoSpecs);
                    } else
                        CommonUtilities.customMessage(NewReadAllActivity.this, "No specifications available");
                });
            }
        }

        lnrVariants.setVisibility(View.VISIBLE);
    }


    /**
     * Opens the real estate screen for one fixed typeId and this screen otherwise, in both cases
     * with only catId in a fresh bundle.
     */
    public void gotoPromotedReadAllReview(String productCatId, String typeId) {
        Intent iRar = null;
        Bundle bundle = new Bundle();
        if (typeId != null && typeId.trim().equalsIgnoreCase("925923732")) {
            iRar = new Intent(this, RealEstateProjects.class);
            bundle.putString("catId", productCatId);
        } else {
            iRar = new Intent(this, NewReadAllActivity.class);
            bundle.putString("catId", productCatId);
        }


        iRar.putExtras(bundle);
        startActivity(iRar);
    }


    /**
     * Variants dialog of 85% width and 60% height that skips the current product. Picking one
     * reloads this screen in place for that id rather than opening a new screen.
     */
    private void loadVarientDialog(String[][] varients) {
        final Dialog dialog = new Dialog(NewReadAllActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View popuplayout = LayoutInflater.from(NewReadAllActivity.this).inflate(R.layout.rar_list_dialog, null);
        final View lnrHeader = popuplayout.findViewById(R.id.lnrRealEstateDialog);
        final int width = (int) (CommonUtilities.getDeviceWidth(this) * 0.85F);
        lnrHeader.getLayoutParams().width = width;
        final int height = (int) (CommonUtilities.getDeviceHeight(this) * 0.6F);
        lnrHeader.getLayoutParams().height = height;
        TextView txtHeader = popuplayout.findViewById(R.id.sortHeader);
        txtHeader.setText("Variants");
        txtHeader.setTypeface(customFontSemiboldOpen);
        LinearLayout createList = popuplayout.findViewById(R.id.createList);
        ImageView imgCloseDialog = popuplayout.findViewById(R.id.imgCloseDialog);
        for (int i = 1; i < varients.length; i++) {

            if (varients[i][1] != null) {
                if (varients[i][1].equalsIgnoreCase(catID)) {
                    continue;
                }
            }
            View createItemView = LayoutInflater.from(NewReadAllActivity.this).inflate(R.layout.rar_list_item, null);
            TextView textView = (TextView) createItemView.findViewById(R.id.textItem);
            TextView txtPrice = (TextView) createItemView.findViewById(R.id.txtPrice);
            TextView txtCatId = (TextView) createItemView.findViewById(R.id.txtCatId);
            txtPrice.setTypeface(customFontRegularOpen);
            textView.setTypeface(customFontRegularOpen);
            textView.setText(varients[i][2]);
            txtCatId.setText(varients[i][1]);
            if (!varients[i][0].equalsIgnoreCase("0")) {
                txtPrice.setText("Rs." + varients[i][0]);
                txtPrice.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                params.bottomMargin = 0;
                textView.setLayoutParams(params);
            }
            createList.addView(createItemView);
            createItemView.setOnClickListener(view -> {
                // From here every request uses the picked id, and redirectedId "0" makes the
                // details and banner requests use catID directly.
                catID = txtCatId.getText().toString();
                redirectedId = "0";
                dialog.dismiss();
                hideAllLayout();
                setLoaderVisibility(1);
                // Makes onResume skip the read count until another pause; the details reply sends
                // one anyway through setUpThings.
                isOnCreateCalled = true;
                loadMoreCount = 0;
                fromVarient = true;
                // Specs stay hidden until the new details say otherwise.
                specification = "0";
                // Emptied so that setMenuLayout and the photo loaders rebuild the strips for the
                // new product.
                imagesLayout.removeAllViews();
                menuLayout.removeAllViews();
                // Existing tab fragments drop their reviews; the details reply then builds new
                // tabs through initTabData.
                for (int n = 0; n < arryListTabs.size(); n++) {
                    Fragment fT = ((ReviewPager) reviewPager.getAdapter()).getFragment(n);
                    if (fT != null) {
                        ((NewReadAllFragment) fT).reloadReviews();
                    }
                }
                appbar.setExpanded(true);
                getRarBanners();
                getProductDetails();
                DatabaseHandler db = new DatabaseHandler(NewReadAllActivity.this);
                DraftModel draftModel = db.getSingleDraft(catID, CommonUtilities.getStringFromPref(NewReadAllActivity.this, "mUserId"));
                db.close();
                if (draftModel != null && draftModel.getCatId() != null) {
                    draftLayout.setVisibility(View.GONE);
                } else {
                    draftLayout.setVisibility(View.GONE);
                }
                // Scrolls back to the top for the new product.
                widgetScroll.smoothScrollTo(0, 0);
            });
        }
        dialog.setContentView(popuplayout);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!dialog.isShowing()) {
            dialog.show();
        }
        imgCloseDialog.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }


    /**
     * Hides every section and resets the archive bottom margin to 30 dp, so the reload starts from
     * a blank page and each setter shows only what the new product has.
     */
    private void hideAllLayout() {
        findViewById(R.id.relRarHeader).setVisibility(View.GONE);
        findViewById(R.id.lnrActionButton).setVisibility(View.GONE);
        findViewById(R.id.draftLayout).setVisibility(View.GONE);
        findViewById(R.id.lnrAddress).setVisibility(View.GONE);
        findViewById(R.id.lnrAppointment).setVisibility(View.GONE);
        menuHead.setVisibility(View.GONE);
        findViewById(R.id.lnrMenuSection).setVisibility(View.GONE);
        photoHead.setVisibility(View.GONE);
        findViewById(R.id.lnrPhotoSection).setVisibility(View.GONE);
        findViewById(R.id.lnrSummarySection).setVisibility(View.GONE);
        findViewById(R.id.reviewSection).setVisibility(View.GONE);
        loadmoreButton.setVisibility(View.GONE);
        moreReviewLoading.setVisibility(View.GONE);
        reviewPager.setVisibility(View.GONE);
        findViewById(R.id.dividerSpecs).setVisibility(View.GONE);
        setArchiveBottomMargin(CommonUtilities.dpToPx(30, this));
        findViewById(R.id.showArchive).setVisibility(View.GONE);
        findViewById(R.id.archivedDivider).setVisibility(View.GONE);
        findViewById(R.id.txtspecs).setVisibility(View.GONE);
        txtVariant.setVisibility(View.GONE);
        lnrVariants.setVisibility(View.GONE);
        findViewById(R.id.claimBusinessLayout).setVisibility(View.GONE);
        findViewById(R.id.questAnsDivider).setVisibility(View.GONE);
        relQuesAns.setVisibility(View.GONE);
    }


    /**
     * Hides the summary for advice products and for a rating of exactly "0.0". Otherwise the
     * summary is shown, titled by parent2, and its question ratings and star graph are fetched.
     */
    private void setSummaryLayoutVisiblity(ProductReviewModel productModel) {
        if (isAdvice.equalsIgnoreCase("1")) {
            findViewById(R.id.lnrSummarySection).setVisibility(View.GONE);
        } else {
            if (productModel.getProductrating() != null && productModel.getProductrating().equalsIgnoreCase("0.0")) {
                findViewById(R.id.lnrSummarySection).setVisibility(View.GONE);
            } else {
                if (parent2 != null && parent2.equalsIgnoreCase("169")) {
                    ((TextView) findViewById(R.id.ratingHead)).setText("Restaurant Rating");
                } else {
                    ((TextView) findViewById(R.id.ratingHead)).setText("product rating");
                }
                findViewById(R.id.lnrSummarySection).setVisibility(View.VISIBLE);
                getUniqueQuestionsRating();
                updateRatinggraph();
                findViewById(R.id.lnrSummarySection).setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Only one case acts: when the photos flag is present and not "1" and the strip is empty, the
     * photo section shows with only the add photo tile.
     */
    private void setPhotoLayout(ProductReviewModel productModel) {
        if ((imagesLayout.getChildCount() == 0 && productModel.getIsphotos() != null && productModel.getIsphotos().equalsIgnoreCase("1"))
                || (productModel.getIsphotos() != null && productModel.getIsphotos().equalsIgnoreCase("1") && imagesLayout.getChildCount() != 0)) {
        } else {
            if (productModel.getIsphotos() != null && !productModel.getIsphotos().equalsIgnoreCase("1") && imagesLayout.getChildCount() == 0) {
                photoHead.setVisibility(View.VISIBLE);
                findViewById(R.id.lnrPhotoSection).setVisibility(View.VISIBLE);
                addPhotoImage(imagesLayout, "0");
            }
        }
    }


    /**
     * A menu flag of "1" with an empty strip fetches menus, and "0" shows the section with only
     * the add menu tile. A flag of "1" with tiles already present, or any other value, hides the
     * section.
     */
    private void setMenuLayout(ProductReviewModel productModel) {
        if (menuLayout.getChildCount() == 0 && productModel.getIsmenu() != null && productModel.getIsmenu().equalsIgnoreCase("1")) {
            getMenuData();
        } else {
            if (productModel.getIsmenu() != null && productModel.getIsmenu().equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                menuHead.setVisibility(View.VISIBLE);
                findViewById(R.id.lnrMenuSection).setVisibility(View.VISIBLE);
                addPhotoImage(menuLayout, "1");
            } else {
                menuHead.setVisibility(View.GONE);
                findViewById(R.id.lnrMenuSection).setVisibility(View.GONE);
            }
        }
    }



    /**
     * Builds the add photo or add menu tile, sized like the thumbnails, and adds it only when the
     * layout has no children. Tapping it starts an upload for that strip.
     */
    private void addPhotoImage(LinearLayout layout, String isMenu) {
        Drawable draw = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_default_photo_img, null);
        int height = draw.getIntrinsicHeight() + 50;
        int width = draw.getIntrinsicWidth() + 50;
        LinearLayout.LayoutParams linLayPa = new LinearLayout.LayoutParams(width,
                height);
        linLayPa.height = height;
        linLayPa.width = width;
        View singlePhoto = getLayoutInflater().inflate(R.layout.upload_image_item, null);
        TextView uploadImageText = (TextView) singlePhoto.findViewById(R.id.uploadImageText);
        if (isMenu.equalsIgnoreCase("1")) {
            uploadImageText.setText("add menu");
        } else {
            uploadImageText.setText("add photo");
        }
        uploadImageText.setTypeface(customFontSemiboldOpen);
        singlePhoto.setLayoutParams(linLayPa);
        singlePhoto.setMinimumWidth(width);
        if (layout != null && layout.getChildCount() == 0)
            layout.addView(singlePhoto);
        singlePhoto.setOnClickListener(view -> {
            isUploadMenu = isMenu;
            loadUploadDialog();
        });
    }


    /**
     * Opens the gallery at once when the storage permission is held; otherwise requests it, and
     * the grant callback opens the gallery.
     */
    private void openPhotosGallery() {
        if (ContextCompat.checkSelfPermission(getBaseContext(), storagePermission()) != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission();
        } else {
            galleryOpen();
        }
    }


    private void openCamera() {
        // The camera needs both CAMERA and the storage permission. After a grant through
        // requestCameraPermission, cameraIntent() runs the system capture instead of
        // CameraActivity.
        if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getBaseContext(), storagePermission()) != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission();
        } else {
            // The extras tell CameraActivity it was started from this screen's floating flow, with
            // upload source "C" and the product id.
            Intent cameraIntent = new Intent(NewReadAllActivity.this, CameraActivity.class);
            cameraIntent.putExtra("cameraoffloating", "cof");
            cameraIntent.putExtra("newreadallretake", "retakeofnew");
            cameraIntent.putExtra("uploadVia", "C");
            cameraIntent.putExtra("catId", catID);
            startActivity(cameraIntent);
        }
    }


    /**
     * Both picks forward to CustomCameraActivity with the product, title and file path, marked as
     * a menu photo when isUploadMenu is "1". Other request codes and cancelled results do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA_PIC_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        Intent retake = new Intent(this, CustomCameraActivity.class);
                        Bundle launchBundle = new Bundle();
                        launchBundle.putString("screen", "category");
                        launchBundle.putString("titleName", strProductName);
                        launchBundle.putString("catId", catID);
                        launchBundle.putString("uploadVia", "C");
                        // Path of the file the camera wrote, set by cameraIntent before capture.
                        launchBundle.putString("url", Uri.fromFile(photoUrlFile).getPath());
                        if (isUploadMenu != null && isUploadMenu.equalsIgnoreCase("1")) {
                            launchBundle.putString("isRealEstatePhoto", "2");
                        } else {
                            launchBundle.putString("isRealEstatePhoto", "");
                        }
                        retake.putExtras(launchBundle);
                        startActivityForResult(retake, 7897);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                break;
            case GALERY_PIC_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = new Intent(NewReadAllActivity.this, CustomCameraActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putString("screen", "category");
                    bundle.putString("titleName", strProductName);
                    bundle.putString("catId", catID);
                    // With RESULT_OK, the picker's data intent carries the chosen image URI.
                    Uri uri = data.getData();
                    // Later branches replace this path for most URIs: a URI from the photos
                    // provider named below is copied to a file, and other URIs read the MediaStore
                    // DATA column.
                    bundle.putString("url", getRealPathFromURI(uri));
                    bundle.putString("galleryall", "999");
                    bundle.putString("newreadallgallery", "nrag");
                    if (isUploadMenu != null && isUploadMenu.equalsIgnoreCase("1")) {
                        bundle.putString("isRealEstatePhoto", "2");
                    } else {
                        bundle.putString("isRealEstatePhoto", "");
                    }

                    if (uri != null && uri.toString().contains("content://com.google.android.apps.photos.contentprovider")) {
                        String realPath = CommonUtilities.getImagePathFromInputStreamUri(getBaseContext(), uri);
                        bundle.putString("uploadVia", "KG");
                        bundle.putString("url", realPath);
                        bundle.putString("galleryall", "999");
                        bundle.putString("newreadallgallery", "nrag");
                    } else if (uri != null && !uri.getPath().toLowerCase().contains("picasa")) {
                        String[] projection = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
                        String selectedImagePath;
                        // With no cursor, no row or no such column, the raw URI path is used as
                        // the file path.
                        if (cursor != null) {
                            int column_index = cursor.getColumnIndex(projection[0]);
                            // With no cursor, no row or no such column, the URI's own path is
                            // used.
                            selectedImagePath = cursor.moveToFirst() && column_index >= 0 ? cursor.getString(column_index) : uri.getPath();
                            cursor.close();
                        } else
                            selectedImagePath = uri.getPath();
                        bundle.putString("uploadVia", "KG");
                        bundle.putString("url", selectedImagePath);
                        bundle.putString("galleryall", "999");
                        bundle.putString("newreadallgallery", "nrag");
                    }
                    // Null URIs, and URIs whose path contains "picasa", are refused with a toast.
                    if (uri != null && !uri.getPath().toLowerCase().contains("picasa")) {
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 7897);
                    } else {
                        Toast.makeText(NewReadAllActivity.this, "Unable to Load Image",
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }


    /**
     * Returns the DATA column of the first row, or the URI's own path when there is no cursor, no
     * row or no such column. managedQuery ties the cursor's lifecycle to this activity.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor == null ? -1 : cursor
                .getColumnIndex(MediaStore.Images.Media.DATA);
        return column_index >= 0 && cursor.moveToFirst() ? cursor.getString(column_index) : contentUri.getPath();
    }


    /**
     * Always writes to Product.jpg in the app's external files directory, replacing any earlier
     * capture. The FileProvider authority is the package name plus ".provider", which must match
     * the provider declared in the manifest.
     */
    public void cameraIntent() {
        photoUrlFile = new File(getExternalFilesDir(null).getPath(),
                "Product.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getBaseContext(),
                getApplicationContext().getPackageName() + ".provider",
                photoUrlFile));
        startActivityForResult(intent, CAMERA_PIC_REQUEST);

    }


    /**
     * Asks for camera and storage together; the system camera opens only when both are granted.
     * onSameThread delivers the callbacks on the calling thread.
     */
    private void requestCameraPermission() {
        Dexter.withActivity(this)
                .withPermissions(android.Manifest.permission.CAMERA,
                        storagePermission())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            cameraIntent();
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // With two denials, a dialog appears only when both are permanent; a
                            // mix of one permanent and one plain denial shows nothing.
                            if (report.getDeniedPermissionResponses().size() > 1) {
                                if (report.getDeniedPermissionResponses().get(0).isPermanentlyDenied() && report.getDeniedPermissionResponses().get(1).isPermanentlyDenied()) {
                                    showAlertDialog("PERMISSION DENIED", getResources().getString(R.string.bothPermission));
                                }
                            } else {
                                // With a single denial, the dialog names whichever permission it
                                // is, storage or camera.
                                for (int i = 0; i < report.getDeniedPermissionResponses().size(); i++) {
                                    if (report.getDeniedPermissionResponses().get(i).getPermissionName().equalsIgnoreCase(storagePermission())) {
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
                        // Continues straight to the system prompt without showing a rationale.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        Toast.makeText(getApplicationContext(), "Error occurred while getting permission. ", Toast.LENGTH_SHORT).show();
                    }
                })
                .onSameThread()
                .check();
    }


    /**
     * Shows a permission message through LocationDialog in its "permission" mode, with a single Ok
     * button.
     */
    private void showAlertDialog(String Title, String message) {
        LocationDialog locationDialog = new LocationDialog(NewReadAllActivity.this, message, Title, "Ok", "permission");
        locationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        locationDialog.show();
    }


    /**
     * The gallery opens on grant. A permanent denial explains how to enable storage, and a plain
     * denial does nothing.
     */
    private void requestStoragePermission() {
        Dexter.withActivity(this)
                .withPermission(storagePermission())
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
     * API level TIRAMISU and later use READ_MEDIA_IMAGES for picking images; older levels use
     * READ_EXTERNAL_STORAGE.
     */
    private String storagePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }


    /**
     * Opens the system image picker; the result arrives in onActivityResult under
     * GALERY_PIC_REQUEST.
     */
    private void galleryOpen() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, GALERY_PIC_REQUEST);
    }


    /**
     * Fills the header. The title is the name before the first comma, and the rest of the name
     * becomes the address line, hidden when empty. Advice products lose the rating views, and the
     * rating block is re-anchored below the address.
     */
    private void setRarHeader(ProductReviewModel reviewModel) {
        if (productNameArray != null) {
            if (productNameArray.length > 0) {
                productName.setText(productNameArray[0]);
                // The collapsed toolbar title keeps 13 characters plus "..": "Chocolate Factory"
                // becomes "Chocolate Fac..".
                if (productNameArray[0] != null && productNameArray[0].length() > 13) {
                    ((TextView) findViewById(R.id.productHeader)).setText(productNameArray[0].substring(0, 13) + "..");
                } else {
                    ((TextView) findViewById(R.id.productHeader)).setText(productNameArray[0]);
                }
            }
            if (productNameArray.length > 1) {
                txtAddress.setText(productNameArray[1].trim());
            } else
                txtAddress.setText("");
        }
        // Asks the title's parent to give focus to the title.
        View productHeaderText = findViewById(R.id.productHeader);
        productHeaderText.getParent()
                .requestChildFocus(productHeaderText, productHeaderText);
        if (txtAddress.getText().toString().length() == 0) {
            txtAddress.setVisibility(View.GONE);
        } else
            txtAddress.setVisibility(View.VISIBLE);
        if (isAdvice.equalsIgnoreCase("1")) {
            readAllProductRating.setVisibility(View.GONE);
            findViewById(R.id.lnrRecommandation).setVisibility(View.GONE);
            txt_star_rating.setVisibility(View.GONE);
            // Rebuilt layout params place the rating block 6 dp below the address line.
            RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.relRating);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, CommonUtilities.dpToPx(6, this), 0, 0);// substitute
            // parameters
            // for left,
            // top, right,
            // bottom
            params.addRule(RelativeLayout.BELOW, R.id.txtAddress);
            mainLayout.setLayoutParams(params);
            findViewById(R.id.writeReviewDivider).setVisibility(View.GONE);
            findViewById(R.id.tipDivider).setVisibility(View.VISIBLE);
        } else {
            // The stars round to halves through getRating, while the text shows the raw value.
            readAllProductRating
                    .setRating(getRating(Float.parseFloat(reviewModel.getProductrating())));
            recommandation.setText(reviewModel.getRecommendation() + "%");
            txt_star_rating.setText(reviewModel.getProductrating());
        }
        reviewCount.setText(reviewModel.getReviewcount());
        // Both coordinates must be set by setPrimaryDetails; a zero in either hides the map icon.
        if (mapLongitude != 0 && mapLatitude != 0) {
            findViewById(R.id.imageMap).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.imageMap).setVisibility(View.GONE);
        }

        if (address != null && address.trim().length() > 0) {
            txtMapAddress.setText(address);
            findViewById(R.id.lnrAddress).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lnrAddress).setVisibility(View.GONE);
        }
        findViewById(R.id.relRarHeader).setVisibility(View.VISIBLE);
    }


    /**
     * Rounds to the nearest half star with fixed cut points: a fraction under 0.25 rounds down,
     * 0.25 to 0.75 becomes .5, and above 0.75 rounds up. So 3.2 gives 3.0, 3.25 and 3.75 give 3.5,
     * and 3.8 gives 4.0; 0 is returned unchanged.
     */
    public Float getRating(Float rating) {
        if (rating != 0) {
            Float intRating = (float) Math.floor(rating);
            Float decRating = rating - intRating;
            if (decRating < 0.25) {
                rating = (float) (intRating + 0);
            } else if (decRating >= 0.25 && decRating <= 0.75) {
                rating = (float) (intRating + 0.5);
            } else if (decRating > 0.75) {
                rating = (float) (intRating + 1);
            }
        }
        return rating;
    }



    /**
     * Builds three tabs and their models. Type "1" gives Latest, Most Helpful (selected) and a
     * third tab; type "2" gives Latest (selected) and two more; otherwise Latest (selected), Most
     * Helpful and a third tab. Where the code checks isAdvice, "0" gives a Ratings tab sorted by
     * rating, and any other value gives a Most Read tab sorted by reads, descending. The pager is
     * set up only with a network connection.
     */
    private void initTabData(final String tabType) {
        arryListTabs.clear();
        for (int i = 0; i < 3; i++) {
            ReadAllTabModel readAllTabModel = new ReadAllTabModel();
            if (tabType != null && tabType.equalsIgnoreCase("1")) {
                // Only type "1" marks the page as having a recommended tab.
                isRecommended = true;
                switch (i) {
                    case 0:
                        sortTab1.setText("Latest");
                        sortTab1.setBackgroundResource(R.drawable.rar_grey_rounded);
                        sortTab1.setTextColor(Color.parseColor("#b7b7b7"));
                        readAllTabModel.setTabName("Latest");
                        readAllTabModel.setSortParam("msdate");
                        readAllTabModel.setSortOrder("");
                        break;
                    case 1:
                        sortTab2.setText("Most Helpful");
                        sortTab2.setBackgroundResource(R.drawable.rar_green_rounded);
                        sortTab2.setTextColor(Color.parseColor("#44a512"));
                        readAllTabModel.setTabName("Most Helpful");
                        readAllTabModel.setSortParam("recommend");
                        readAllTabModel.setSortOrder("");
                        break;
                    case 2:

                        if (isAdvice != null && isAdvice.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                            sortTab3.setText("Ratings");
                            sortTab3.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab3.setTextColor(Color.parseColor("#b7b7b7"));
                            readAllTabModel.setTabName("Ratings");
                            readAllTabModel.setSortParam("rating");
                            readAllTabModel.setSortOrder("");
                        } else {
                            sortTab3.setText("Most Read");
                            sortTab3.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab3.setTextColor(Color.parseColor("#b7b7b7"));
                            readAllTabModel.setTabName("Most Read");
                            readAllTabModel.setSortParam("read");
                            readAllTabModel.setSortOrder("desc");
                        }
                        break;
                    default:
                        break;
                }
            } else if (tabType != null && tabType.equalsIgnoreCase("2")) {
                switch (i) {
                    case 0:
                        sortTab1.setText("Latest");
                        sortTab1.setBackgroundResource(R.drawable.rar_green_rounded);
                        sortTab1.setTextColor(Color.parseColor("#44a512"));
                        readAllTabModel.setTabName("Latest");
                        readAllTabModel.setSortParam("msdate");
                        readAllTabModel.setSortOrder("");
                        break;
                    case 1:
                        if (isAdvice != null && isAdvice.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                            sortTab2.setText("Ratings");
                            sortTab2.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab2.setTextColor(Color.parseColor("#b7b7b7"));
                            readAllTabModel.setTabName("Ratings");
                            readAllTabModel.setSortParam("rating");
                            readAllTabModel.setSortOrder("");
                        } else {
                            sortTab2.setText("Most Read");
                            sortTab2.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab2.setTextColor(Color.parseColor("#b7b7b7"));
                            readAllTabModel.setTabName("Most Read");
                            readAllTabModel.setSortParam("read");
                            readAllTabModel.setSortOrder("desc");
                        }
                        break;
                    case 2:
                        sortTab3.setText("Most Read");
                        sortTab3.setBackgroundResource(R.drawable.rar_grey_rounded);
                        sortTab3.setTextColor(Color.parseColor("#b7b7b7"));
                        readAllTabModel.setTabName("Most Read");
                        readAllTabModel.setSortParam("read");
                        readAllTabModel.setSortOrder("desc");
                        break;
                    default:
                        break;
                }
            } else {
                switch (i) {
                    case 0:
                        sortTab1.setText("Latest");
                        sortTab1.setBackgroundResource(R.drawable.rar_green_rounded);
                        sortTab1.setTextColor(Color.parseColor("#44a512"));
                        readAllTabModel.setTabName("Latest");
                        readAllTabModel.setSortParam("msdate");
                        readAllTabModel.setSortOrder("");
                        break;
                    case 1:
                        sortTab2.setText("Most Helpful");
                        sortTab2.setBackgroundResource(R.drawable.rar_grey_rounded);
                        sortTab2.setTextColor(Color.parseColor("#b7b7b7"));
                        readAllTabModel.setTabName("Most Helpful");
                        readAllTabModel.setSortParam("recommend");
                        readAllTabModel.setSortOrder("");
                        break;
                    case 2:
                        if (isAdvice != null && isAdvice.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                            sortTab3.setText("Ratings");
                            sortTab3.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab3.setTextColor(Color.parseColor("#b7b7b7"));
                            readAllTabModel.setTabName("Ratings");
                            readAllTabModel.setSortParam("rating");
                            readAllTabModel.setSortOrder("");
                        } else {
                            sortTab3.setText("Most Read");
                            sortTab3.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab3.setTextColor(Color.parseColor("#b7b7b7"));
                            readAllTabModel.setTabName("Most Read");
                            readAllTabModel.setSortParam("read");
                            readAllTabModel.setSortOrder("desc");
                        }
                        break;
                    default:
                        break;
                }
            }
            // One model per loop pass, so arryListTabs always ends with three entries in tab
            // order.
            arryListTabs.add(readAllTabModel);
        }

        // The tab labels only move the pager; the page listener then restyles them.
        sortTab1.setOnClickListener(view -> reviewPager.setCurrentItem(0));
        sortTab2.setOnClickListener(view -> reviewPager.setCurrentItem(1));
        sortTab3.setOnClickListener(view -> reviewPager.setCurrentItem(2));

        // Without a connection the review section stays hidden and no adapter is set.
        if (CommonUtilities.isNetworkConnection(this)) {
            findViewById(R.id.reviewSection).setVisibility(View.VISIBLE);
            relQuesAns.setVisibility(View.VISIBLE);
            findViewById(R.id.questAnsDivider).setVisibility(View.VISIBLE);
            // A new adapter is made on each call. The offscreen limit keeps all three pages built,
            // so switching tabs keeps their loaded reviews.
            reviewPager.setAdapter(new ReviewPager(getSupportFragmentManager(), arryListTabs));
            reviewPager.setOffscreenPageLimit(arryListTabs.size());
            // Type "1" opens on its highlighted Most Helpful tab; other types open on Latest.
            // tabType must not be null here.
            if (tabType.equalsIgnoreCase("1")) {
                reviewPager.setCurrentItem(1);
            } else {
                reviewPager.setCurrentItem(0);
            }
            // The wrap-content pager sizes itself to the current page's content.
            reviewPager.reMeasureCurrentPage(reviewPager.getCurrentItem());
            reviewPager.setVisibility(View.VISIBLE);
            if (reviewPageChangeListener != null) {
                reviewPager.removeOnPageChangeListener(reviewPageChangeListener);
            }
            // On each page change: re-measures for the new page, jumps back to the review section
            // if the user was below the pager's top, syncs the load-more controls with that tab's
            // flags, highlights the selected label, and reapplies the archive divider rule.
            reviewPager.addOnPageChangeListener(reviewPageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    reviewPager.reMeasureCurrentPage(position);
                    // A previous scroll beyond the pager's top means the user is deep in another
                    // tab's list, so the view returns to the section start.
                    if (previousScroll > reviewPager.getTop()) {
                        widgetScroll.setScrollY(findViewById(R.id.reviewSection).getTop());
                    }
                    // A tab that has all its reviews shows the specs divider and no load-more; a
                    // tab with a request running shows the spinner; otherwise the button shows.
                    if (arryListTabs.get(reviewPager.getCurrentItem()).isHasAllReviews()) {
                        loadmoreButton.setVisibility(View.GONE);
                        moreReviewLoading.setVisibility(View.GONE);
                        findViewById(R.id.dividerSpecs).setVisibility(View.VISIBLE);
                    } else if (arryListTabs.get(reviewPager.getCurrentItem()).isLoadMoreCalled()) {
                        loadmoreButton.setVisibility(View.GONE);
                        moreReviewLoading.setVisibility(View.VISIBLE);
                        findViewById(R.id.dividerSpecs).setVisibility(View.GONE);
                    } else {
                        loadmoreButton.setVisibility(View.VISIBLE);
                        moreReviewLoading.setVisibility(View.GONE);
                        findViewById(R.id.dividerSpecs).setVisibility(View.GONE);
                    }
                    switch (position) {
                        case 0:
                            sortTab1.setBackgroundResource(R.drawable.rar_green_rounded);
                            sortTab1.setTextColor(Color.parseColor("#44a512"));
                            sortTab2.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab2.setTextColor(Color.parseColor("#b7b7b7"));
                            sortTab3.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab3.setTextColor(Color.parseColor("#b7b7b7"));
                            break;
                        case 1:
                            sortTab1.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab1.setTextColor(Color.parseColor("#b7b7b7"));
                            sortTab2.setBackgroundResource(R.drawable.rar_green_rounded);
                            sortTab2.setTextColor(Color.parseColor("#44a512"));
                            sortTab3.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab3.setTextColor(Color.parseColor("#b7b7b7"));
                            break;
                        case 2:
                            sortTab1.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab1.setTextColor(Color.parseColor("#b7b7b7"));
                            sortTab2.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab2.setTextColor(Color.parseColor("#b7b7b7"));
                            sortTab3.setBackgroundResource(R.drawable.rar_green_rounded);
                            sortTab3.setTextColor(Color.parseColor("#44a512"));
                            break;
                        default:
                            break;
                    }
                    // With specs, the divider and 12 dp margin return only for non-parent products
                    // whose archive toggle is visible; without specs, the divider hides.
                    if (specification != null && specification.equals("1")) {
                        if (isParentValue != null && !isParentValue.equalsIgnoreCase("1") && showArchive.getVisibility() == View.VISIBLE) {
                            findViewById(R.id.archivedDivider).setVisibility(View.VISIBLE);
                            setArchiveBottomMargin(CommonUtilities.dpToPx(12, NewReadAllActivity.this));
                        }
                    } else {
                        findViewById(R.id.archivedDivider).setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });
        }
    }


    /**
     * Sends follow "1" when the label reads "Follow" in any letter case, and "0" otherwise. On a
     * success reply, the follower count text, label and icon switch to the opposite state; nothing
     * changes on failure.
     */
    private void getFollowUnfollowProds(final TextView txtFollow) {
        // Call Follow Unfollow API
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("apiKey", WelcomeActivity.apiKey);
            json.put("userId", HomeActivity.user_id);
            json.put("catId", catID);
            json.put("appVersion", CommonUtilities.getAppVersionNumber(NewReadAllActivity.this));
            json.put("platform", "A");
            json.put("follow",
                    (txtFollow.getText().toString().equalsIgnoreCase("Follow")) ? "1"
                            : AppConstants.CONSTANT_ZERO);
            json.put("followRevCount", followRevCount);
            json.put("parent", parent);
            Call<JsonElement> call = RetrofitInstance.getRetrofitInstance(NewReadAllActivity.this)
                    .create(BridanixService.class).followUnfollowProds(json.toString());
            call.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call,
                                       retrofit2.Response<JsonElement> response) {
                    try {
                        org.json.JSONObject mainObject = new JSONObject(
                                response.body().toString());
                        Log.d("getroductDetails", response.body().toString());
                        if (mainObject.getString("success").equalsIgnoreCase("1")) {
                            String txtFollowText = mainObject.getString("followText");
                            txtFollowerCount.setText(txtFollowText);
                            // The label is compared before it is replaced, so it still reflects
                            // the state that was sent.
                            if (txtFollow.getText().toString().equalsIgnoreCase("Follow")) {
                                txtFollow.setText("Following".toLowerCase());
                                txtFollow.setCompoundDrawablesWithIntrinsicBounds(0,
                                        R.drawable.rar_following, 0, 0);
                            } else {
                                txtFollow.setText("Follow".toLowerCase());
                                txtFollow.setCompoundDrawablesWithIntrinsicBounds(0,
                                        R.drawable.rar_follow, 0, 0);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.d("followUnfollowProds", "success" + response.body());
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("followUnfollowProds", "success" + t);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reloads every built tab with the given archive argument as a fresh request, not a load-more;
     * tabs whose fragment is not built yet are skipped.
     */
    public void loadReviews(String sortArg) {
        for (int i = 0; i < reviewPager.getAdapter().getCount(); i++) {
            Fragment fragment = ((ReviewPager) reviewPager.getAdapter()).getFragment(i);
            if (fragment != null) {
                NewReadAllFragment readAllFragment = (NewReadAllFragment) fragment;
                // The fragment clears its list first, so the new request does not append to old
                // reviews.
                readAllFragment.reloadReviews();
                readAllFragment.getReviewData(sortArg, fromVarient, false);
            }
        }
    }


    /**
     * super finishes the activity first; the home screen is started afterwards only when the
     * extras named HomeActivity as the redirect page.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            if (bundle.containsKey("redirectionpage") && bundle.getString("redirectionpage").
                    equalsIgnoreCase("HomeActivity")) {
                startActivity(new Intent(NewReadAllActivity.this, HomeActivity.class));
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests fine location and opens the map on grant; a permanent denial explains how to enable
     * it.
     */
    private void callLocationDialog() {
        Dexter.withActivity(this).
                withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // Permission is now granted
                        goToMapView();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // check for permanent denial of
                        // permission
                        if (response.isPermanentlyDenied()) {
                            showAlertDialog("LOCATION PERMISSION DENIED",
                                    getResources().getString(R.string.locationText));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                   PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }


    /**
     * Passes the coordinates, distance, address line and name; the longitude travels under the key
     * "lang".
     */
    private void goToMapView() {
        Utils.pushbtnClickedEvent(NewReadAllActivity.this, strProductName + " ReadAll Maps Button Clicked", "Button Clicked",
                strProductName + " ReadAll Maps Button Clicked", "Readall Review Screen");
        Intent intent = new Intent(NewReadAllActivity.this, GoogleMapActivity.class);
        intent.putExtra("lat", mapLatitude);
        intent.putExtra("lang", mapLongitude);
        intent.putExtra("km", distance);
        intent.putExtra("address", txtAddress.getText().toString());
        intent.putExtra("catname", strProductName);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left);
    }


    /**
     * Slides the floating button down out of view or back into place. The offset is the button
     * height run through dpToPx plus 30 dp: at density 3, a 168 px button gives 504 + 90 = 594 px.
     * Before layout the height is 0, so the call waits for the next pre-draw and retries with
     * force set, which skips both early exits.
     */
    private void toggle(final boolean visible, final boolean animate, boolean force) {
        if (mVisible == visible && !force) {
            return;
        }

        mVisible = visible;

        int height = com.bridanix.utility.CommonUtilities.dpToPx(fab.getHeight(), this);
        int margin = com.bridanix.utility.CommonUtilities.dpToPx(30, this);

        // If the tree observer is no longer alive the wait is skipped and the move uses a height
        // of 0, so only the 30 dp margin applies.
        if (height == 0 && !force) {
            ViewTreeObserver vto = fab.getViewTreeObserver();
            if (vto.isAlive()) {
                vto.addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @SuppressWarnings("deprecation")
                            @Override
                            public boolean onPreDraw() {
                                // First, remove the listener we just added.
                                ViewTreeObserver vto = fab.getViewTreeObserver();
                                if (vto.isAlive()) {
                                    vto.removeOnPreDrawListener(this);
                                }

                                // Then retry now that the view has been laid out.
                                toggle(visible, animate, true);
                                return true;
                            }
                        });
                return;
            }
        }

        // Visible means no translation; hidden moves the button down by height plus margin.
        int translationY = visible ? 0 : height + margin;

        if (animate) {
            // Animated moves take 300 ms with the accelerate-decelerate interpolator.
            fab.animate().setInterpolator(mInterpolator).setDuration(300).translationY(translationY);
        } else {
            fab.setTranslationY(translationY);
        }
    }


    /**
     * Builds a share grid from the apps that handle plain-text sends. The dialog size depends on
     * screen height: for 1920 × 1080 it is 925 × 1235 (1080·6/7 and (1920+550)/2). Heights of 1100
     * or less, or exactly 1200, keep the default size. Failures are swallowed.
     */
    private void reviewShare() {
        HashMap<String, Object> map = new HashMap<>();

        try {
            Utils.pushbtnClickedEvent(NewReadAllActivity.this, strProductName + " ReadAll Share Button Clicked", "Button Clicked", strProductName + " ReadAll Share Button Clicked", "Readall Review Screen");
            final Dialog dialog = new Dialog(NewReadAllActivity.this);
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_box);
            final LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.customsharelayout, null);
            final GridView list = layout.findViewById(R.id.listItems);
            list.setVisibility(View.VISIBLE);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            dialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_box));
            final PackageManager pm = NewReadAllActivity.this.getPackageManager();
            final Intent email = new Intent(Intent.ACTION_SEND);
            String subject = "Thought I would share " + URLEncoder.encode(Helper.convertStringToUrl(strProductName)) + "  " + "rating #ReviewHub #WriteShareWin \n"
                    + "\n" + "https://www.reviewhub.example/product-reviews/-reviews-" + catID;

            email.putExtra(Intent.EXTRA_SUBJECT, "Loving the ReviewHub App");
            email.putExtra(Intent.EXTRA_TEXT, subject);
            email.setType("text/plain");

            final List<ResolveInfo> info = pm.queryIntentActivities(email, 0);
            // Sorted by each app's display label so the grid is alphabetical.
            Collections.sort(info, new ResolveInfo.DisplayNameComparator(pm));
            final ShareAdapter adapter = new ShareAdapter(pm, info, NewReadAllActivity.this);
            list.setAdapter(adapter);

            map.put("Action Taken", "Share This Product");
            CommonUtilities.sendWizRocketEvent(NewReadAllActivity.this, "Overflow Menu", map);

            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

                    try {

                        // The label in the tapped cell picks the text: three particular labels get
                        // a version with the star rating. The chosen app is then targeted directly
                        // through its component, so no system chooser appears.
                        TextView tw = view.findViewById(R.id.label);
                        if (tw.getText().toString().equalsIgnoreCase("Tweet") || tw.getText().toString().equalsIgnoreCase("Direct Message") || tw.getText().toString().equalsIgnoreCase("Twitter")) {

                            RatingBar readAllProductRating = findViewById(R.id.readAllProductRating);
                            String subject = "Thought I would share " + strProductName + "(Rating-" + readAllProductRating.getRating() + "/5) " + CommonUtilities.getEmojiByUnicode(11088) + "  #WriteShareWin \n" + "\n" + "https://www.reviewhub.example/product-reviews/-reviews-" + catID + " via @ReviewHub";
                            email.putExtra(Intent.EXTRA_TEXT, subject);
                            final ResolveInfo info = adapter.getItem(position);
                            final ComponentName component = new ComponentName(info.activityInfo.applicationInfo.packageName,
                                    info.activityInfo.name);
                            email.setComponent(component);
                            NewReadAllActivity.this.startActivity(email);

                        } else {
                            final ResolveInfo info = adapter.getItem(position);
                            final ComponentName component = new ComponentName(info.activityInfo.applicationInfo.packageName,
                                    info.activityInfo.name);
                            email.setComponent(component);
                            NewReadAllActivity.this.startActivity(email);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            int dWidth = CommonUtilities.getDeviceWidth(NewReadAllActivity.this);
            int dHeight = CommonUtilities.getDeviceHeight(NewReadAllActivity.this);
            if (dHeight > 1100 && dHeight < 1200) {
                dialog.getWindow().setLayout(dWidth * 6 / 8, (dHeight + 900) / 2);
            } else if (dHeight > 1500) {
                dialog.getWindow().setLayout(dWidth * 6 / 7, (dHeight + 550) / 2);
            } else if (dHeight > 1260) {
                dialog.getWindow().setLayout(dWidth * 6 / 7, (dHeight + 550) / 2);
            } else if (dHeight > 1200) {
                dialog.getWindow().setLayout(dWidth * 6 / 7, (dHeight + 550) / 2);
            }
            dialog.show();

        } catch (Exception e) {
            e.toString();
        }
    }


    /**
     * Type 0 hides both loaders; type 1 shows the bar on tablets and the skeleton loader on
     * phones; other values change nothing.
     */
    public void setLoaderVisibility(int type) {
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        switch (type) {
            case 0:
                findViewById(R.id.linearReadAllProgressBar).setVisibility(View.GONE);
                readAllSkypeLoader.setVisibility(View.GONE);
                break;
            case 1:
                if (isTablet) {
                    findViewById(R.id.linearReadAllProgressBar).setVisibility(View.VISIBLE);
                    readAllSkypeLoader.setVisibility(View.GONE);
                } else {
                    findViewById(R.id.linearReadAllProgressBar).setVisibility(View.GONE);
                    readAllSkypeLoader.setVisibility(View.VISIBLE);
                }

                break;
        }
    }


    // Floating Button Click Event

    @Override
    public void addProduct() {

        // Only users whose "misCorp" preference is "0" may add a product; others get the corporate
        // notice. Both paths close the floating menu first.
        if (CommonUtilities.getStringFromPref(NewReadAllActivity.this, "misCorp").equalsIgnoreCase("0")) {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));

            CommonUtilities.fabCleverTap(3, getBaseContext());

            // A fresh bundle is used here, so keys in the shared extras do not reach the add
            // product screen.
            Bundle bundle = new Bundle();

            bundle.putString("subacat", "");
            bundle.putString("page", "Product Listing");
            bundle.putString("userid", HomeActivity.user_id);

            bundle.putString("redirectionpage", "newRar");
            bundle.putString("catId", catID);

            bundle.putString("deeplinking", deepLinking);
            bundle.putString("imageShareURL", imageShareURL);

            bundle.putString("cat_name", strProductName);
            bundle.putString("catName", strProductName);
            startActivity(new Intent(NewReadAllActivity.this, AddProductActivity.class).putExtras(bundle));
        } else {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            CommonUtilities.customMessageLong(NewReadAllActivity.this, getResources().getString(R.string.corporate_feature));
        }
    }


    @Override
    public void uploadPhoto() {
        setTransparentViewVisibility(View.GONE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
        // An upload from the floating menu is always a product photo, not a menu.
        isUploadMenu = "0";
        loadUploadDialog();
    }


    /**
     * With compare allowed, passes the product and its flags: isMerge for parents and merged
     * products, and isParent when this product is its own merge parent. Otherwise the compare
     * screen opens with no extras.
     */
    @Override
    public void compareProduct() {
        setTransparentViewVisibility(View.GONE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
        Intent intent = new Intent(getBaseContext(), CompareProductActivity.class);

        if (showCompare != null && showCompare.equalsIgnoreCase("1")) {
            Bundle bundle = new Bundle();

            if ((isParentValue != null) && isParentValue.equalsIgnoreCase("1")) {
                bundle.putString("isMerge", "1");
            } else if ((mergeParent != null) && !mergeParent.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                bundle.putString("isMerge", "1");
            }

            if (catID.equalsIgnoreCase(mergeParent)) {
                bundle.putString("isParent", "1");
            }

            bundle.putString("parent2", parent2);
            bundle.putString("parent", parent);
            bundle.putString("image", image);

            bundle.putString("catId", catID);
            bundle.putString("catName", strProductName);
            bundle.putString("productClicked", "1");
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            startActivity(intent);
        }
    }


    @Override
    public void writeReview() {
        // Same corporate rule as addProduct; allowed users go through readallfloatingWriteReview.
        if (CommonUtilities.getStringFromPref(NewReadAllActivity.this, "misCorp").equalsIgnoreCase("0")) {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));

            CommonUtilities.fabCleverTap(1, getBaseContext());
            readallfloatingWriteReview();
        } else {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            CommonUtilities.customMessageLong(NewReadAllActivity.this, getResources().getString(R.string.corporate_feature));
        }
    }


    @Override
    public void onCancel() {
        setTransparentViewVisibility(View.GONE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
    }


    /**
     * Restores the header icons and lets the collapsed title show again.
     */
    @Override
    public void rrclosed() {
        rarSearchIcon.setVisibility(View.VISIBLE);
        rarShareIcon.setVisibility(View.VISIBLE);
        rarGalleryIcon.setVisibility(View.VISIBLE);
        imgBack.setVisibility(View.VISIBLE);
        rrOpen = false;
    }


    @Override
    public void rrOpened() {
        rarSearchIcon.setVisibility(View.GONE);
        rarShareIcon.setVisibility(View.GONE);
        rarGalleryIcon.setVisibility(View.GONE);
        imgBack.setVisibility(View.GONE);
        rrOpen = true;
    }


    /**
     * Stored so onActivityReenter can pass transition data to this sheet.
     */
    @Override
    public void setReadReview(ReadReviewBottomSheetFragment readReviewBottomSheetFragment) {
        this.readReviewBottomSheetFragment = readReviewBottomSheetFragment;
    }


    /**
     * Reopens the review sheet 500 ms later. When deferSheet returns true this attempt stops, and
     * the lambda given to it repeats the whole reOpenRR call.
     */
    @Override
    public void reOpenRR(String reviewId, String catId) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (deferSheet(() -> reOpenRR(reviewId, catId))) return;
                ReadReviewBottomSheetFragment readReviewBottomSheetFragment = ReadReviewBottomSheetFragment.Companion.newInstance();
                readReviewBottomSheetFragment.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
                readReviewBottomSheetFragment.setReviewId(reviewId);
                readReviewBottomSheetFragment.setCatId(catId);
                readReviewBottomSheetFragment.setListener(NewReadAllActivity.this);
                readReviewBottomSheetFragment.setRRreOpenListener(NewReadAllActivity.this);
                rrOpened();
            }

        }, 500);

    }


    /**
     * Same effect as rrOpened, for the question sheet.
     */
    @Override
    public void qaOpened() {
        rarSearchIcon.setVisibility(View.GONE);
        rarShareIcon.setVisibility(View.GONE);
        rarGalleryIcon.setVisibility(View.GONE);
        imgBack.setVisibility(View.GONE);
        rrOpen = true;
    }


    @Override
    public void qaClosed() {
        rarSearchIcon.setVisibility(View.VISIBLE);
        rarShareIcon.setVisibility(View.VISIBLE);
        rarGalleryIcon.setVisibility(View.VISIBLE);
        imgBack.setVisibility(View.VISIBLE);
        rrOpen = false;
    }


    /**
     * Sends the been here state ("1" or "0") with the user id stored in preferences; the reply is
     * only logged.
     */
    private void sendBeendHere(String type) {
        try {

            JSONObject checkInLocationObject = new JSONObject();
            checkInLocationObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            checkInLocationObject.put("networkType", CommonUtilities.getNetworkClass(getBaseContext()));
            checkInLocationObject.put("catId", catID);
            checkInLocationObject.put("apiKey", WelcomeActivity.apiKey);
            checkInLocationObject.put("userId", CommonUtilities.getStringFromPref(getBaseContext(), "mUserId"));
            checkInLocationObject.put("platform", "A");
            checkInLocationObject.put("checkIn", type);

            RetrofitInstance.getRetrofitInstance(NewReadAllActivity.this).create(BridanixService.class).checkInLocation(checkInLocationObject.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                    try {
                        response.body().toString();
                        android.util.Log.d("getroductDetails", response.body().toString());
                        android.util.Log.d(getClass().getSimpleName(), response.body().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    android.util.Log.d(getClass().getSimpleName(), t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads the on-road lead form. The form container and submit button show before the reply is
     * parsed. A success fills the title, cut to 25 characters plus "...", and stores the field
     * list in dynamicData for getDataFromDynamicLead.
     */
    private void getOnRoadData() {
        try {
            if (CommonUtilities.isNetworkConnection(getBaseContext())) {
                JSONObject getOnRoadObject = new JSONObject();
                getOnRoadObject.put("apiKey", WelcomeActivity.apiKey);
                getOnRoadObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
                getOnRoadObject.put("userId", HomeActivity.user_id);
                getOnRoadObject.put("catId", catID);
                getOnRoadObject.put("platform", "A");
                RetrofitInstance.getRetrofitInstance(NewReadAllActivity.this).create(BridanixService.class).getOnRoadData(getOnRoadObject.toString()).enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {

                        try {
                            scrollBookAppointment.setVisibility(View.VISIBLE);
                            btnSubmit.setVisibility(View.VISIBLE);

                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            android.util.Log.d("getroductDetails", response.body().toString());

                            if (jsonObject.getString("success") != null) {
                                if (jsonObject.has("success")) {
                                    if (jsonObject.getString("success").equalsIgnoreCase("1")) {
                                        if (jsonObject.getString("headerText") != null) {
                                            if (!jsonObject.getString("headerText").equalsIgnoreCase("")) {
                                                if (jsonObject.getString("headerText").length() > 25) {
                                                    ((TextView) findViewById(R.id.txtBookTitle)).setText(jsonObject.getString("headerText").substring(0, 25) + "...");
                                                } else {
                                                    ((TextView) findViewById(R.id.txtBookTitle)).setText(jsonObject.getString("headerText"));
                                                }
                                            }
                                        }
                                        // Replacing dynamicData together with the rows keeps the
                                        // stored records and the visible fields in step.
                                        dynamicData = jsonObject.getJSONArray("dynamicData");
                                        addDynymicaData(dynamicData);

                                    }
                                }
                            } else if (jsonObject.has("errorMessage") && jsonObject.getString("errorMessage") != null) {
                                CommonUtilities.customMessage(NewReadAllActivity.this.getBaseContext(), jsonObject.getString("errorMessage"));
                            } else {
                                CommonUtilities.customMessage(NewReadAllActivity.this.getBaseContext(), getString(R.string.no_result_found));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        android.util.Log.d(getClass().getSimpleName(), t.toString());
                    }
                });
            } else {
                com.bridanix.utility.CommonUtilities.customMessage(NewReadAllActivity.this.getBaseContext(), getString(R.string.noInternetMsg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same flow as getOnRoadData, but for the booking form from the lead endpoint.
     */
    private void getAnnouncementData() {
        try {
            if (CommonUtilities.isNetworkConnection(getBaseContext())) {
                JSONObject getLeadObject = new JSONObject();
                getLeadObject.put("apiKey", WelcomeActivity.apiKey);
                getLeadObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
                getLeadObject.put("userId", HomeActivity.user_id);
                getLeadObject.put("catId", catID);
                getLeadObject.put("platform", "A");
                RetrofitInstance.getRetrofitInstance(NewReadAllActivity.this).create(BridanixService.class).getLead(getLeadObject.toString()).enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {

                        try {
                            scrollBookAppointment.setVisibility(View.VISIBLE);
                            btnSubmit.setVisibility(View.VISIBLE);
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            if (jsonObject.getString("success") != null) {
                                if (jsonObject.has("success")) {
                                    if (jsonObject.getString("success").equalsIgnoreCase("1")) {
                                        if (jsonObject.getString("headerText") != null) {
                                            if (!jsonObject.getString("headerText").equalsIgnoreCase("")) {
                                                if (jsonObject.getString("headerText").length() > 25) {
                                                    ((TextView) findViewById(R.id.txtBookTitle)).setText(jsonObject.getString("headerText").substring(0, 25) + "...");
                                                } else {
                                                    ((TextView) findViewById(R.id.txtBookTitle)).setText(jsonObject.getString("headerText"));
                                                }
                                            }
                                        }
                                        dynamicData = jsonObject.getJSONArray("dynamicData");
                                        addDynymicaData(dynamicData);
                                    }
                                }
                            } else if (jsonObject.has("errorMessage") && jsonObject.getString("errorMessage") != null) {
                                CommonUtilities.customMessage(NewReadAllActivity.this.getBaseContext(), jsonObject.getString("errorMessage"));
                            } else {
                                CommonUtilities.customMessage(NewReadAllActivity.this.getBaseContext(), getString(R.string.no_result_found));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        android.util.Log.d(getClass().getSimpleName(), t.toString());
                    }
                });
            } else {
                com.bridanix.utility.CommonUtilities.customMessage(NewReadAllActivity.this.getBaseContext(), getString(R.string.noInternetMsg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds the form from the field list: viewType "1" adds a text row and "2" a picker row.
     * getDataFromDynamicLead reads child i for record i, so rows follow record order.
     */
    private void addDynymicaData(JSONArray dynamicData) throws JSONException {
        dynamicLead.removeAllViews();
        if (dynamicData != null && dynamicData.length() > 0) {
            for (int i = 0; i < dynamicData.length(); i++) {
                JSONObject recordObj = dynamicData.getJSONObject(i);
                if (recordObj != null) {
                    if (recordObj.getString("viewType").equalsIgnoreCase("1")) {
                        addEditTextToDynamicLead(recordObj);
                    } else if (recordObj.getString("viewType").equalsIgnoreCase("2")) {
                        addSpinnerToDynamicLead(recordObj);
                    }
                }
            }
        }
    }


    /**
     * Text row: the label gets " *" when mandatory, and the field is read-only for productName.
     * Length limits are 12 for mobileNo, 6 for pincode and 45 otherwise; isNumeric then sets the
     * input type. A first value prefills the field, and for mobileNo with a value the country code
     * shows as "+" plus "ext".
     */
    private void addEditTextToDynamicLead(JSONObject data) throws JSONException{
        View view = LayoutInflater.from(this).inflate(R.layout.et_dynamic_lead, null);
        InputFilter[] FilterArray = new InputFilter[1];
        if (data.getString("isMandatory") != null && data.getString("isMandatory").equalsIgnoreCase("1")) {
            ((TextView)view.findViewById(R.id.txtDynamicLead)).setText(data.getString("watermark") + " *");
        } else {
            ((TextView)view.findViewById(R.id.txtDynamicLead)).setText(data.getString("watermark"));
        }
        if(data.getString("id").equalsIgnoreCase("productName")){
            ((EditText)view.findViewById(R.id.etDynamicLead)).setFocusable(false);
        }
        if(data.getString("id").equalsIgnoreCase("mobileNo")){
            // Remembers the latest mobile row's code view, where onCountryCodeSelected writes the
            // chosen code.
            txtExtDynamicLead = ((TextView)view.findViewById(R.id.etExtDynamicLead));
            txtExtDynamicLead.setOnClickListener(countryCodeClickListener);
            ((EditText)view.findViewById(R.id.etDynamicLead)).setInputType(InputType.TYPE_CLASS_NUMBER);
            FilterArray[0] = new InputFilter.LengthFilter(12);
            ((EditText)view.findViewById(R.id.etDynamicLead)).setFilters(FilterArray);
        } else {
            FilterArray[0] = new InputFilter.LengthFilter(45);
            ((EditText)view.findViewById(R.id.etDynamicLead)).setFilters(FilterArray);
        }
        // Runs after the general limit, so pincode ends with 6 in place of 45.
        if(data.getString("id").equalsIgnoreCase("pincode")){
            FilterArray[0] = new InputFilter.LengthFilter(6);
            ((EditText)view.findViewById(R.id.etDynamicLead)).setFilters(FilterArray);
        }
        // Applied last, so it decides the input type even for mobileNo.
        if (data.getString("isNumeric").equalsIgnoreCase("1")) {
            ((EditText)view.findViewById(R.id.etDynamicLead)).setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            ((EditText)view.findViewById(R.id.etDynamicLead)).setInputType(InputType.TYPE_CLASS_TEXT);
        }
        if (data.getJSONArray("value")!=null && data.getJSONArray("value").length()>0 && !data.getJSONArray("value").getString(0).equalsIgnoreCase("")) {
            ((EditText)view.findViewById(R.id.etDynamicLead)).setText(data.getJSONArray("value").getString(0));
        }if(data.getString("id").equalsIgnoreCase("mobileNo")){
            if (data.getJSONArray("value")!=null && data.getJSONArray("value").length()>0 && !data.getJSONArray("value").getString(0).equalsIgnoreCase("")){
                txtExtDynamicLead.setText("+"+data.getString("ext"));
            }
            txtExtDynamicLead.setVisibility(View.VISIBLE);
        } else {
            ((TextView)view.findViewById(R.id.etExtDynamicLead)).setVisibility(View.GONE);
        }
        dynamicLead.addView(view);
    }

    /**
     * Closes the code dialog and writes the code with a leading "+" into the latest mobile row.
     */
    @Override
    public void onCountryCodeSelected(String code, String countryName, int position) {
        if(countryCodesDialog != null && countryCodesDialog.isShowing())
            countryCodesDialog.dismiss();
        this.txtExtDynamicLead.setText("+"+code);
    }


    /**
     * Picker row: a non-focusable field that, on tap, opens a list of the record's "value" entries
     * and hides the keyboard; the list is read from the JSON on each tap.
     */
    private void addSpinnerToDynamicLead(final JSONObject data) throws JSONException{
        final View view = LayoutInflater.from(this).inflate(R.layout.spin_dynamic_lead, null);
        if (data.getString("isMandatory") != null && data.getString("isMandatory").equalsIgnoreCase("1")) {
            ((TextView)view.findViewById(R.id.txtDynamicSpin)).setText(data.getString("watermark") + " *");
        } else {
            ((TextView)view.findViewById(R.id.txtDynamicSpin)).setText(data.getString("watermark"));
        }
        ((EditText)view.findViewById(R.id.spinDynamicLead)).setHint("Select");
        view.findViewById(R.id.spinDynamicLead).setFocusable(false);

        ((EditText)view.findViewById(R.id.spinDynamicLead)).setOnClickListener(view1 -> {
            try {
                if (data.getJSONArray("value")!=null && data.getJSONArray("value").length()>0){
                    ArrayList<String> mArrayList = new ArrayList<>();
                    for (int i =0;i<data.getJSONArray("value").length(); i++){

                        mArrayList.add(data.getJSONArray("value").getString(i));
                    }
                    showValuesDialog(mArrayList,((EditText)view.findViewById(R.id.spinDynamicLead)),data.getString("watermark"));
                    CommonUtilities.hideKeyboard(NewReadAllActivity.this);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        dynamicLead.addView(view);
    }


    /**
     * Reuses the city search dialog with its search box hidden; picking a row writes it into
     * editText and closes the dialog.
     */
    public void showValuesDialog(List<String> valuesArray, EditText editText, String name) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.real_estate_city_search, null);
        view.findViewById(R.id.linearCitySearch).getLayoutParams().width = (int) ((CommonUtilities.getDeviceWidth(this)) * 0.85f);
        view.findViewById(R.id.linearCitySearch).getLayoutParams().height = (int) ((CommonUtilities.getDeviceHeight(this)) * 0.60f);
        dialog.setContentView(view);
        ListView valuesListView = (ListView) dialog.findViewById(R.id.listCities);
        dialog.findViewById(R.id.editCitySearch).setVisibility(View.GONE);
        TextView header = (TextView) dialog
                .findViewById(R.id.priceDialogHeader);
        ImageView imgClose = (ImageView) dialog.findViewById(R.id.imgCloseDialog);
        header.setVisibility(View.VISIBLE);
        header.setTypeface(FontCache.getFont(this, AppConstants.CONSTANT_REGULAR_OPENSANS));
        header.setText("Select "+name);

        valuesListView.setAdapter(new ArrayAdapter<String>(this, R.layout.chat_que_row, R.id.txtCityRow, valuesArray) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view.findViewById(R.id.txtCityRow);
                tv.setTypeface(FontCache.getFont(NewReadAllActivity.this, AppConstants.CONSTANT_REGULAR_OPENSANS));
                return view;
            }

        });
        valuesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                editText.setText(valuesArray.get(position));
                dialog.dismiss();
            }
        });
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if(!dialog.isShowing())
            dialog.show();
        imgClose.setOnClickListener(view12 -> {
            dialog.dismiss();
        });

    }


    /**
     * Collects the form. Mandatory fields are validated, and the first failure returns null after
     * validate shows its message. mobileNo becomes code, "-" and number, like "+61-412345". Each
     * leadQuest answer is followed by a comma, and commas inside an answer are replaced by
     * "&$1234": "Yes" and "A, B" give "Yes,A&$1234 B,". A JSON error returns what was collected so
     * far.
     */
    private JSONObject getDataFromDynamicLead(){
        JSONObject json = new JSONObject();
        String valueTxt = "";
        String leadQuest = "";
        try{
            if(dynamicData !=null && dynamicData.length()>0){
                for (int i = 0;i<dynamicData.length();i++){
                    if (dynamicData.getJSONObject(i).getString("viewType").equalsIgnoreCase("1")){
                        // Row i of dynamicLead belongs to record i, as built by addDynymicaData.
                        valueTxt = ((EditText)(dynamicLead.getChildAt(i).findViewById(R.id.etDynamicLead))).getText().toString();
                    }
                    else if (dynamicData.getJSONObject(i).getString("viewType").equalsIgnoreCase("2")){
                        valueTxt = ((EditText)(dynamicLead.getChildAt(i).findViewById(R.id.spinDynamicLead))).getText().toString();
                    }
                    else {
                        valueTxt = "";
                    }
                    if(dynamicData.getJSONObject(i) != null && dynamicData.getJSONObject(i).getString("isMandatory").equalsIgnoreCase("1")){
                        if(validate(dynamicData.getJSONObject(i).getString("id"), valueTxt)) {
                            if(dynamicData.getJSONObject(i).getString("id").equalsIgnoreCase("leadQuest"))
                                leadQuest += valueTxt.replace(",","&$1234")+",";
                            else if(dynamicData.getJSONObject(i).getString("id").equalsIgnoreCase("mobileNo")){
                                String ext = ((TextView)(dynamicLead.getChildAt(i).findViewById(R.id.etExtDynamicLead))).getText().toString();
                                json.put(dynamicData.getJSONObject(i).getString("id"), ext+"-"+valueTxt);
                            } else
                                json.put(dynamicData.getJSONObject(i).getString("id"), valueTxt);
                        }
                        else {
                            return null;
                        }
                    } else {
                        // Optional fields are stored as typed, and an optional mobileNo is stored
                        // without its code.
                        if(dynamicData.getJSONObject(i).getString("id").equalsIgnoreCase("leadQuest"))
                            leadQuest += valueTxt.replace(",","&$1234")+",";
                        else
                            json.put(dynamicData.getJSONObject(i).getString("id"), valueTxt);
                    }
                }
            }
            if(json!=null)
                json.put("leadQuest", leadQuest.toString());
        }catch (JSONException e){
            e.printStackTrace();
        }
        return  json;
    }


    /**
     * Applies rules by field id: name, city and leadQuest must be non-blank; email must be
     * non-blank and match the platform email pattern; mobileNo must be 6 to 12 characters after
     * trimming; pincode must be at least 5. Unknown ids pass. Each failure shows its own message.
     */
    private boolean validate(String id, String value){
        if(id!=null && id.equalsIgnoreCase("name") && value.trim().length() == 0){
            CommonUtilities.customMessage(getBaseContext(),"Please enter Name");
            return false;
        }
        else if(id!=null && id.equalsIgnoreCase("email") ){
            if(value.trim().length() == 0){
                CommonUtilities.customMessage(getBaseContext(),"Please enter Email Id");
                return false;
            }else if(!isValidEmail(value)){
                CommonUtilities.customMessage(getBaseContext(),"Invalid Email ID");
                return false;
            }
        }
        else if(id!=null && id.equalsIgnoreCase("city") && value.trim().length() == 0){
            CommonUtilities.customMessage(getBaseContext(),"Please Enter City");
            return false;
        }
        else if(id!=null && id.equalsIgnoreCase("mobileNo")){
            if(value.trim().length() == 0){
                CommonUtilities.customMessage(getBaseContext(),"Please enter Mobile Number");
                return false;
            }else if(value.trim().length() < 6 || value.trim().length() > 12){
                CommonUtilities.customMessage(getBaseContext(),"Enter a valid Mobile Number");
                return false;
            }
        }
        else if(id!=null && id.equalsIgnoreCase("pincode")){
            if(value.trim().length() == 0){
                CommonUtilities.customMessage(getBaseContext(),"Please enter pincode");
                return false;
            }else if(value.trim().length() < 5){
                CommonUtilities.customMessage(getBaseContext(),"Enter valid pincode");
                return false;
            }
        }
        else if(id!=null && id.equalsIgnoreCase("leadQuest") && value.trim().length() == 0){
            CommonUtilities.customMessage(getBaseContext(),"Fields marked with * are mandatory");
            return false;
        }
        return true;
    }


    /**
     * Empty input fails; otherwise Patterns.EMAIL_ADDRESS must match the whole text.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }


    /**
     * Adds the common request fields plus parent2 and onRoadFlag to the form and posts it. The
     * progress dialog closes on reply or failure, and the server's message, or a generic one, is
     * shown.
     */
    private void sendOnRoadData(JSONObject data){
    	try {
            progressDialog = ProgressDialog.show(this, "",
                    "Please wait...");
            data.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            data.put("apiKey", WelcomeActivity.apiKey);
            data.put("userId", HomeActivity.user_id);
            data.put("catId", catID);
            data.put("platform", "Android");
            data.put("parent2",parent2);
            data.put("onRoadFlag", onRoadFlag);
            RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).SaveOnRoadPrice(data.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        progressDialog.dismiss();
                        JSONObject responseJson = new JSONObject(response.body().toString());
                        Log.d("getroductDetails", response.body().toString());
                        if(responseJson.getString("success") != null){
                            if(responseJson.has("success") && responseJson.getString("success").equalsIgnoreCase("1")) {
                                if (responseJson.has("message") && responseJson.getString("message") != null) {
                                    CommonUtilities.customMessageLong(getBaseContext(), responseJson.getString("message"));
                                } else {
                                    CommonUtilities.customMessageLong(getBaseContext(), getString(R.string.no_result_found));
                                }
                            }else {
                                if (responseJson.has("errorMessage") && responseJson.getString("errorMessage") != null) {
                                    CommonUtilities.customMessageLong(getBaseContext(), responseJson.getString("errorMessage"));
                                } else {
                                    CommonUtilities.customMessageLong(getBaseContext(), getString(R.string.no_result_found));
                                }
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d(this.getClass().getSimpleName(), t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

    /**
     * Posts the booking form with the common request fields; the progress dialog closes on reply
     * or failure.
     */
    private void sendAppointmentRequest(JSONObject data) {
        try {
            progressDialog = ProgressDialog.show(this, "",
                    "Please wait...");
            data.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            data.put("apiKey", WelcomeActivity.apiKey);
            data.put("userId", HomeActivity.user_id);
            data.put("catId", catID);
            data.put("platform", "Android");
            RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).generateLead(data.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        progressDialog.dismiss();
                        JSONObject responseJson = new JSONObject(response.body().toString());
                        Log.d("getroductDetails", response.body().toString());
                        if(responseJson.getString("success") != null){
                            if(responseJson.has("success") && responseJson.getString("success").equalsIgnoreCase("1")) {
                                if (responseJson.has("message") && responseJson.getString("message") != null) {
                                    CommonUtilities.customMessageLong(getBaseContext(), responseJson.getString("message"));
                                } else {
                                    CommonUtilities.customMessageLong(getBaseContext(), getString(R.string.no_result_found));
                                }
                            }
                        }else {
                            if (responseJson.has("errorMessage") && responseJson.getString("errorMessage") != null) {
                                CommonUtilities.customMessageLong(getBaseContext(), responseJson.getString("errorMessage"));
                            } else {
                                CommonUtilities.customMessageLong(getBaseContext(), getString(R.string.no_result_found));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d(this.getClass().getSimpleName(), t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks the server to stop showing the corporate strip. On a "success" message it slides the
     * strip out and clears the "corpRemDays" preference, so setCorpRenewalStrip finds nothing next
     * time.
     */
    private void HideCorpStrip(){
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("apiKey", WelcomeActivity.apiKey);
            jsonData.put("userId", HomeActivity.user_id);
            jsonData.put("appVersion", CommonUtilities.getAppVersionNumber(this));
            jsonData.put("platform", "A");
            RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).HideCorpStrip(jsonData.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("onSuccess", String.valueOf(response.body()));
                    try{
                        if(response.body()!=null){
                            JSONObject json = new JSONObject(response.body().toString());
                            Log.d("getroductDetails", response.body().toString());
                            if (json.getString("message").equalsIgnoreCase("success")) {
                                if(relSnackbarCorp.getVisibility() == View.VISIBLE) {
                                    Animation slideUpAnimation = AnimationUtils.loadAnimation(NewReadAllActivity.this,
                                            R.anim.slide_out_to_top);
                                    relSnackbarCorp.startAnimation(slideUpAnimation);
                                    relSnackbarCorp.setVisibility(View.GONE);
                                }
                                CommonUtilities.storeStringInPref(NewReadAllActivity.this, "", "corpRemDays");
                            }
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                        Log.d("errormouthshutapi",e.toString());
                        CommonUtilities.customMessage(NewReadAllActivity.this, "Something went wrong");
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


    private void removeCorpStrip(){

    }


    /**
     * First network step for the screen. On a "success" message it stores redirectedId, fetches
     * banners, shows the loader, creates the read-count callback and loads the details, in that
     * order. Other messages and parse errors show a generic notice and leave the page empty.
     */
    public void getCorpRedirectedId(String prodId){
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("apiKey", WelcomeActivity.apiKey);
            jsonData.put("userId", HomeActivity.user_id);
            jsonData.put("appVersion", CommonUtilities.getAppVersionNumber(this));
            jsonData.put("platform", "A");
            jsonData.put("catId", prodId);
            RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).getCorpRedirectedId(jsonData.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("onSuccess", String.valueOf(response.body()));
                    try{
                        if(response.body()!=null){
                            JSONObject json = new JSONObject(response.body().toString());
                            String message = json.getString("message");
                            if (message.equalsIgnoreCase("success")) {
                                redirectedId = json.getString("redirectedId");
                                getRarBanners();
                                setLoaderVisibility(1);
                                loadData();
                                getProductDetails();
                            } else {
                                Log.d("errormouthshutapi",message.toString());
                                CommonUtilities.customMessage(NewReadAllActivity.this, "Something went wrong");
                            }
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                        Log.d("errormouthshutapi",e.toString());
                        CommonUtilities.customMessage(NewReadAllActivity.this, "Something went wrong");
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
     * Drag offsets are ignored; the float and Float overloads serve the drag listener interfaces
     * of the two bottom sheets.
     */
    @Override
    public void onDrag(float value) {

    }


    @Override
    public void onDrag(Float value) {

    }
}
