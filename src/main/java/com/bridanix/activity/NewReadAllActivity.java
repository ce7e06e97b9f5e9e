package com.bridanix.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.bridanix.R;
import com.bridanix.adapters.CountryCodeAdapter;
import com.bridanix.constants.AppConstants;
import com.bridanix.customview.ScrollToTopView;
import com.bridanix.dialog.CountryCodesDialog;
import com.bridanix.fragment.QuesAnsBottomSheetFragment;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.intefaces.FabInterface;
import com.bridanix.intefaces.ReadAllReviewsInterface;
import com.bridanix.loader.LoaderView;
import com.bridanix.models.readallModel.ProductReviewModel;
import com.bridanix.models.readallModel.ReadAllTabModel;
import com.bridanix.models.readallModel.VariantsModel;
import com.bridanix.realestate.adapters.RealEstatePager;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Utils;
import com.bridanix.utility.WrapContentViewPager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import java.io.File;
import java.util.ArrayList;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONArray;
import org.json.JSONObject;

public class NewReadAllActivity extends BridaNixAppActivity implements FabInterface, ReadReviewBottomSheetFragment.OnSheetDragListener,
        ReadReviewBottomSheetFragment.ReOpenListener,
        CountryCodeAdapter.CountryCodeListener, QuestionAnswerActivity.onActivityClosedListener,
        QuesAnsBottomSheetFragment.OnSheetDragListener
          {
    private static final long CLICK_DELAY = 600;
    private static File photoUrlFile;
    private static final org.apache.commons.logging.Log log = LogFactory
            .getLog(NewReadAllActivity.class);
    private String[] arrMenuImgPhoto,
            arrProdImgPhoto, productNameArray;
    public int ishow;
    private Toolbar toolbar;

    private ImageView imgCancel;
    private boolean timerStarted = false;
    private RealEstatePager pager;
    private TextView photoHead, productName, recommandation;
    private TextView txtExtDynamicLead;

    public WrapContentViewPager reviewPager;
    private ArrayList<String> arryListTags, arryListAppointTags;

    private RatingBar readAllProductRating;
    private LoaderView readAllSkypeLoader;

    public ArrayList<ReadAllTabModel> arryListTabs;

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
    public Double mapLatitude, mapLongitude;
    private TextView txtFollowerCount;
    public String btnReviewValueSave;
    private boolean scrollanim;
    private ScrollToTopView scrolltoTop;
    public LinearLayout draftLayout;
    private ImageView video_review;
    public String redirectCatid = "";
    private String isUploadMenu = "";
    private boolean recReg;
    private BroadcastReceiver readAllActivityReceiver;
    private Handler handler;
    private Runnable runnable;
    private Bundle bundle;
    private TextView menuHead;
    int photoSeperatorWidth;
    public String strCorporate;
    private TextView txt_star_rating;
    public ViewPager viewPager;
    private final int CAMERA_PIC_REQUEST = 1003;
    private final int GALERY_PIC_REQUEST = 1004;
    private boolean mVisible = true;
    private int currentScroll = 0;
    public int ratingBarValue = 0;
    public String applyRating = "";
    public String userId = "";
    public String userReviewCount = "";


    public void initHandler() {
        // A Handler built with no arguments uses the looper of the creating thread, here the main
        // thread, so the runnable may touch views.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                toggle(true, true, false);
            }
        };
    }

    public void stopHandler() {
        handler.removeCallbacks(runnable);
    }

    public void startHandler() {
        handler.postDelayed(runnable, 600);
    }


    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Data from the returning activity is passed to the review sheet only while the sheet
        // exists.
        if (readReviewBottomSheetFragment != null) {
            readReviewBottomSheetFragment.onreenter(data);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause clears isOnCreateCalled, so every onResume after the first one sends the read
        // count. isOnCreateCalled starts true, so the onResume that follows onCreate skips it.
        isOnCreateCalled = false;
        isViewedShown = true;
    }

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
            // catID is filled by getIntentData, so this call must stay after it.
            getCorpRedirectedId(catID);
            String deviceName = CommonUtilities.getDeviceName();
            // the scroll observer is not attached on Lenovo devices
            if (deviceName != null && !deviceName.equalsIgnoreCase("LENOVO")) {
                setScrollObserver();
            }
            appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // verticalOffset is 0 when the app bar is fully expanded and reaches minus the
                    // total scroll range when fully collapsed. Every state except fully collapsed
                    // hides the header.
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
            // The handler is created only here. startHandler and stopHandler dereference it, so
            // the scroll observer must not fire before this line runs.
            initHandler();
        } catch (Exception e) {
            e.printStackTrace();
            android.util.Log.d("errormouthshut", "onCreate: ");
        }
    }

    private LinearLayout imagesLayout, menuLayout;
    private TextView reviewHead, reviewCount, textNoResult;
    public TextView sortTab1, sortTab2, sortTab3;
    public NestedScrollView widgetScroll;
    private int previousScroll;
    public String isParentValue = "";
    public String catID = "";
    public String strProductName = "";
    public String phoneNumber = "";
    private String showCompare = "";
    private String parent2 = "";
    private String parent = "";
    private String image = "";

    private VariantsModel variantsModel;
    private TextView txtVariant;
    private ImageView rarGalleryIcon;
    public LinearLayout lnrVariants;
    public String deepLinking = "";
    public String imageShareURL = "";

    private ImageView fab;
    private String isService = AppConstants.CONSTANT_ZERO;

    public String mergeParent = "0";
    public  TextView loadmoreButton;

    public LinearLayout moreReviewLoading = null;
    public TextView showArchive;
    private ImageView imgBack;
    private LinearLayout dynamicLead;
    private JSONArray dynamicData;
    private RecyclerView summaryUniqueQuestions;
    private TextView btnSubmit, addressHead, txtAddress;
    private ProgressDialog progressDialog;
    public boolean isUserReviewAvail = false;
    public TextView productHeader;
    public String followRevCount = "";
    private TextView summaryProductName;

    private AppBarLayout appbar;
    private TextView textFollow, textWriteReview, buttonFinishreview,
            snackbarView, snackbarViewCorp;
    private ImageView rarSearchIcon, rarShareIcon;
    public String isAdvice = AppConstants.CONSTANT_ZERO;
    public boolean isRecommended = false;
    public boolean fromVarient = false;
    public int loadMoreCount = 0;
    public String phoneNumber1;
    public String[] arrPhoneNumber;
    public String address;
    private DisplayImageOptions option4;
    private RelativeLayout relSnackbarCorp;
    private boolean rrOpen;
    private CountryCodesDialog countryCodesDialog;
    private Interpolator mInterpolator;
    private Runnable snackbarRunnable;
    private Handler snackbarhandler;
    private TextView infoAction;
    public Boolean isOnCreateCalled = true;
    public boolean isViewedShown = false;
    private ReadAllReviewsInterface readAllReviewInterface;
    private String CONSTANT_ACTION = "action";
    private String specification = "0";
    private String distance = "";
    private ReadReviewBottomSheetFragment readReviewBottomSheetFragment;
    private String corpRenewalMessage = "";
    public String redirectedId="";
    private long lastClickTime = 0;

    private void loadData() {
        readAllReviewInterface = new ReadAllReviewsInterface() {
            @Override
            public void onReviewShare(String response) {
                loadShareTrack(response);
            }
        };
    }

    private void loadShareTrack(String response) {
        try{
            JSONObject jsonObject = new JSONObject(response);
            // Only post_result of the first element of "results" is read. Malformed JSON or a
            // missing key falls into the catch and is only logged.
            String result = jsonObject.getJSONArray("results").getJSONObject(0).getString("post_result");
            android.util.Log.d(getClass().getSimpleName(),"Result is "+result);

        }catch (Exception ex){

            android.util.Log.d(getClass().getSimpleName(),ex.getMessage());

        }
    }


    private void checkProductAvailablity( final ProductReviewModel response) {

        ImageView imgDisContinue = findViewById(R.id.imgDiscontinue);
        if (imgDisContinue != null) {
            // The discontinued badge is shown only when the image name is non-null and not blank
            // after trimming. Otherwise it is hidden.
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

    private void initBroadCastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.bridanix.activity.ReadAllActivity");

        readAllActivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equalsIgnoreCase("com.bridanix.activity.ReadAllActivity")) {

                    if (intent.getStringExtra(CONSTANT_ACTION).equalsIgnoreCase("finish")) {
                        finish();
                    }
                }
            }
        };
        // The receiver finishes this activity only when the action matches and the "action" extra
        // equals "finish", ignoring case. recReg records the registration for onDestroy.
        registerReceiver(readAllActivityReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        recReg = true;
    }
    public void noReviewButton() {
        if (HomeActivity.user_id != "") {
            bundle.remove("reviewId");
            bundle.putString("userid", HomeActivity.user_id);
            bundle.putString("redirectionpage", "newRar");
            bundle.putString("catId", catID);
            bundle.putString("deeplinking", deepLinking);
            bundle.putString("imageShareURL", imageShareURL);
            // The product name is stored under both "cat_name" and "catName".
            bundle.putString("cat_name", strProductName);
            bundle.putString("catName", strProductName);
            Intent intent = new Intent(this, WriteReviewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }


    private void initializeVisitorHandler() {
        snackbarhandler = new Handler();
        snackbarRunnable = new Runnable() {
            @Override
            public void run() {
                // The snackbar is animated out only if still visible, so a repeated run does not
                // replay the animation.
                if (snackbarView.getVisibility() == View.VISIBLE) {
                    Animation bottomDown = AnimationUtils.loadAnimation(NewReadAllActivity.this,
                            R.anim.push_down_out_snackbar);
                    snackbarView.startAnimation(bottomDown);
                    snackbarView.setVisibility(View.GONE);
                }
            }
        };
    }


    @Override
    protected void onResume() {
        super.onResume();
        applyRating = "";
        // The read count is sent only when returning from a pause, never on first display.
        if (!isOnCreateCalled)
            sendProductReadCount();
        removeCorpStrip();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // arryListTags was filled in initObjects and is used here to cancel this screen's pending
        // requests.
        CommonUtilities.cancelRequest(arryListTags);
        // unregisterReceiver throws if the receiver is not registered. recReg makes it run only
        // after a successful registration, and only once.
        if (recReg) {
            unregisterReceiver(readAllActivityReceiver);
            recReg = false;
        }
    }

    private void initObjects() {
        // Photos use 8 px rounded corners and are cached neither in memory nor on disc. The same
        // placeholder is shown while loading, for an empty URI and on failure.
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


    private void getIntentData() {
        // bundle is the launching intent's own extras. The review launchers below reuse it, so
        // every incoming extra is passed on unless it is removed or overwritten.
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
        // isViewedShown is set only for the exact value "1", ignoring case. Any other value leaves
        // it unchanged.
        if (bundle.getString("isCountShown") != null) {
            if (bundle.getString("isCountShown").equalsIgnoreCase("1"))
                isViewedShown = true;
        }
    }

    private void setImageUrlInActivity(ProductReviewModel productReviewModel) {
        try {

            // The share image is used only when its name is longer than one character. The path is
            // the image path resource, then catID, then "s", then the image name. For example,
            // catID "925" with image "a.jpg" gives the path resource followed by "925sa.jpg".
            // Otherwise a fixed fallback image URL is used.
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




    private void SetListeners() {
    fab.setOnClickListener(v -> {
            // The dialog opens only while the overlay is hidden. Taps while it is shown do nothing
            // here.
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
        // The scroll-to-top button is shown only when the overlay is hidden and the content is
        // scrolled at least 1 px. This uses the same 1 px threshold as the scroll observer.
        scrolltoTop.setVisibility((visibility == View.GONE && widgetScroll.getScrollY() >= 1) ? View.VISIBLE : View.GONE);

    }

    int getTransparentViewVisibility() {
        return findViewById(R.id.transparentview).getVisibility();
    }


    private void readallfloatingWriteReview() {
        if (HomeActivity.user_id != "") {
            if (userReviewCount != null && !userReviewCount.equalsIgnoreCase("")) {
                // More than one existing review opens the multiple-review list. One review, zero
                // reviews or an empty count goes straight to writing a review.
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

    private void goToMultipleReview() {
        if (HomeActivity.user_id != "") {
            bundle.remove("rating");
            bundle.putString("userid", HomeActivity.user_id);
            bundle.putString("redirectionpage", "newRar");
            // A non-empty redirectCatid takes precedence over catID as the target category.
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

    private void gotoWriteReview() {
        if (TravelProductListActivity.isTravelProductList) {
            AppConstants.getTravelMap().put("WAR", "Yes");
        } else {
            AppConstants.getMap().put("WAR", "Yes");

        }
        Utils.pushbtnClickedEvent(this, "Write Review Button Clicked for " + strProductName,
                "Button Clicked",
                "Write Review Button Clicked for " + strProductName, "Readall Review Screen");
        if (HomeActivity.user_id != "") {
            // reviewId and rating from the incoming extras are dropped so they do not reach the
            // write-review screen.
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
            // The flag is passed as the string "1" or "0", not as a boolean.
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

    private void setScrollObserver() {
        widgetScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // Each scroll event removes the pending runnable and posts it again. timerStarted is
            // true right after posting, so both branches run on every event. toggle(true, true,
            // false) therefore fires only once no event has arrived for 600 ms.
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
            // scrollanim records whether the scroll-to-top button is currently shown. The grow or
            // shrink animation then runs once per crossing of scrollY 1, not on every scroll
            // event.
            if (scrollY < 1 && scrollanim == true) {
                scrollanim = false;
                shrinkAnimation(scrolltoTop);
                scrolltoTop.setVisibility(View.GONE);
            } else if (scrollanim == false && scrollY >= 1) {
                scrollanim = true;
                growAnimation(scrolltoTop);
                scrolltoTop.setVisibility(View.VISIBLE);
            }

            previousScroll = scrollY;

            int scrollViewHeight = widgetScroll.getChildAt(0).getHeight();

            // currentScroll still holds the previous event's scrollY, because it is only updated
            // at the end of this listener. Within 5 px of the top the view is always shown. Moving
            // up or staying put shows it only while more than 1200 px of content lies below. For
            // example, with a content height of 3000, scrollY 1500 shows it (1800 > 1500), but
            // scrollY 2000 hides it. Moving down always hides it.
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



            currentScroll = scrollY;

        });
    }
}
