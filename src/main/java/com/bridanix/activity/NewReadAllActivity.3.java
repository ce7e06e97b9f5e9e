package com.bridanix.activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.bridanix.R;
import com.bridanix.adapters.CountryCodeAdapter;
import com.bridanix.adapters.ReviewPager;
import com.bridanix.constants.AppConstants;
import com.bridanix.customview.ScrollToTopView;
import com.bridanix.dialog.CountryCodesDialog;
import com.bridanix.fragment.NewReadAllFragment;
import com.bridanix.fragment.QuesAnsBottomSheetFragment;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.intefaces.FabInterface;
import com.bridanix.loader.LoaderView;
import com.bridanix.models.readallModel.PhotoModel;
import com.bridanix.models.readallModel.ReadAllTabModel;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Utils;
import com.bridanix.utility.WrapContentViewPager;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * Read-all screen for one item, identified by catID and strProductName. It shows reviews per sort
 * tab, photos, a booking form and a Q&A sheet. Many fields are public so the review fragments can
 * read and change them.
 */
public class NewReadAllActivity extends BridaNixAppActivity implements CountryCodeAdapter.CountryCodeListener, FabInterface, ReadReviewBottomSheetFragment.OnSheetDragListener, QuesAnsBottomSheetFragment.OnSheetDragListener, QuestionAnswerActivity.onActivityClosedListener, ReadReviewBottomSheetFragment.ReOpenListener {
    public LinearLayout draftLayout;
    public TextView loadmoreButton;
    private AppBarLayout appbar;
    private String[] arrProdImgPhoto;
    private LoaderView readAllSkypeLoader;
    private CountryCodesDialog countryCodesDialog;
    private ImageView fab;
    private ImageView imageMap;
    /**
     * Passed on as the "isService" extra when photos are opened. It starts as
     * AppConstants.CONSTANT_ZERO until set elsewhere.
     */
    private String isService = AppConstants.CONSTANT_ZERO;
    public String isAdvice = AppConstants.CONSTANT_ZERO;
    private LinearLayout dynamicLead;
    private LoaderView bookAppointmentSkypeLoader;
    private RatingBar readAllProductRating;
    private String onRoadFlag;
    private TextView textFollow;
    private ImageView rarGalleryIcon;
    private TextView productName;
    private TextView txtAddress;
    private TextView recommandation;
    private TextView reviewCount;
    private TextView addressHead;
    private TextView txtMapAddress;
    private LinearLayout imagesLayout;
    private LinearLayout menuLayout;
    public TextView sortTab1;
    public TextView sortTab2;
    public TextView sortTab3;
    private ImageView video_review;
    public WrapContentViewPager reviewPager;
    private TextView textWriteReview;
    private ScrollView scrollBookAppointment;
    private TextView txt_star_rating;
    private TextView txtFollowerCount;
    private RecyclerView summaryUniqueQuestions;
    private TextView reviewHead;
    /**
     * Counts load-more taps since the archive toggle was last used. showArchive resets it to 0.
     */
    public int loadMoreCount = 0;
    public LinearLayout moreReviewLoading = null;
    private TextView photoHead;
    private TextView menuHead;
    public LinearLayout lnrVariants;
    private TextView txtVariant;
    public WebView txtspecs;
    private Bundle bundle;
    public TextView productHeader;
    public NestedScrollView widgetScroll;
    private TextView txtAppointment;
    public TextView showArchive;
    private TextView btnClaimBusiness;
    public String catID = "";
    public String strProductName = "";
    private String parent2 = "";
    public String deepLinking = "";
    public String imageShareURL = "";
    private TextView snackbarView;
    private TextView textNoResult;
    /**
     * Indexed by reviewPager position, so it must hold one entry per page of the review pager.
     */
    public ArrayList<ReadAllTabModel> arryListTabs;
    private LinearLayout lnrAppointmentRar;
    public boolean fromVarient = false;
    public int ratingBarValue;
    private ImageView rarShareIcon, rarSearchIcon;
    private TextView btnSubmit;
    public ViewPager viewPager;
    private ImageView imgBack;
    private TextView buttonFinishreview;
    private TextView summaryProductName;
    private RelativeLayout relSnackbarCorp;
    private TextView snackbarViewCorp;
    private ImageView imgCancel;
    private RelativeLayout relQuesAns;
    private Toolbar toolbar;
    private ScrollToTopView scrolltoTop;

    /**
     * Binds views and attaches all click listeners. Everything runs in one try block, so the first
     * exception skips every binding and listener after it. The fields from that point on stay
     * null.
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


            loadmoreButton.setOnClickListener(v -> {
                // The per-tab flag stops repeated taps from requesting the same next page twice.
                // It is set before the request starts, so a second tap while loading does nothing.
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
                    // Assumes every review pager page is a NewReadAllFragment. The cast below
                    // fails for any other page type.
                    final Fragment page = ((ReviewPager) reviewPager.getAdapter()).getFragment(reviewPager.getCurrentItem());
                    if (page != null) {
                        {
                            final NewReadAllFragment newReadAllFragment = (NewReadAllFragment) page;
                            String showArchiveReviews = "";
                            // The label names the action still available. If it reads "View
                            // Archived Reviews", the list now shown is not archived, so "0" is
                            // sent. Otherwise "1" is sent.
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

            imagesLayout.setOnClickListener(v -> {
                Utils.pushbtnClickedEvent(NewReadAllActivity.this, "Video Button Clicked for" + strProductName, "Button Clicked", "Video Button Clicked for" + strProductName, "Readall Review Screen");
                // These puts change the activity's shared bundle, so the keys stay for later
                // screens and later clicks. A photo click followed by the menu click still carries
                // the isService value set here.
                bundle.putString("catname", strProductName);
                bundle.putString("catID", catID);
                bundle.putString("userid", HomeActivity.user_id);
                bundle.putString("typeOfPhotos", "isPhotos");
                bundle.putString("isService", isService);
                Intent intent = new Intent(NewReadAllActivity.this, MsProdImageActivity.class).putExtras(bundle);
                startActivity(intent);
            });

            // Unlike the photo entries, this does not set isService. Any value already in the
            // shared bundle is sent unchanged.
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

            imgBack.setOnClickListener(v -> {
                // Home is opened only when the extras asked to return there, compared ignoring
                // case. The activity always finishes either way.
                if (bundle.containsKey("redirectionpage") && "HomeActivity".equalsIgnoreCase(bundle.getString("redirectionpage"))) {
                    startActivity(new Intent(NewReadAllActivity.this, HomeActivity.class));
                }
                finish();
            });

            buttonFinishreview.setOnClickListener(v -> {
                // A zero rating adds nothing, so a "rating" already in the bundle is kept.
                if (ratingBarValue != 0) {
                    bundle.putString("rating", String.valueOf(ratingBarValue));
                }
                // Removing reviewId makes the write screen treat this as a new review rather than
                // an edit.
                bundle.remove("reviewId");
                bundle.putString("isAdvice", isAdvice);
                bundle.putString("userid", HomeActivity.user_id);
                // This overwrites "redirectionpage" in the shared bundle. After opening the write
                // screen once, the back button no longer opens HomeActivity.
                bundle.putString("redirectionpage", "newRar");
                bundle.putString("catId", catID);
                bundle.putString("imageShareURL", imageShareURL);
                bundle.putString("deeplinking", deepLinking);
                bundle.putString("catName", strProductName);
                startActivity(new Intent(NewReadAllActivity.this, WriteReviewActivity.class).putExtras(bundle));
            });

            showArchive.setOnClickListener(view -> {
                // Unlike the load-more mapping, "1" here means switch to archived reviews, chosen
                // when the label still offers them. The button is disabled to block repeat taps
                // while the list reloads.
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

                    // Runs once, about 400 ms after the tap. The 100 ms ticks do nothing. post()
                    // waits until the view is ready, so the reviewSection top is measured after
                    // layout.
                    public void onFinish() {
                        widgetScroll.post(() -> widgetScroll.setScrollY(findViewById(R.id.reviewSection).getTop()));
                    }
                }.start();
            });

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
            findViewById(R.id.imgCorporate).setOnClickListener(view -> {
                showPopup(productHeader.getText().toString());
            });
            rarSearchIcon.setOnClickListener(view -> {
                // This local bundle hides the field, so search extras never reach the shared
                // bundle.
                Bundle bundle = new Bundle();
                bundle.putString("defaultSearch", "");
                bundle.putString("typeScreen", "noWrite");
                bundle.putString("preSearchPage", "read all review");
                bundle.putString("catName", productName.getText().toString());
                startActivity(new Intent(NewReadAllActivity.this, AutoSearchActivity.class).putExtras(bundle));
            });
            btnSubmit.setOnClickListener(view -> {
                if (CommonUtilities.isNetworkConnection(getBaseContext())) {
                    JSONObject postData = getDataFromDynamicLead();
                    // A null postData means nothing is sent.
                    if (postData != null) {
                        // Only flag values "1" and "2" go to the on-road request. Any other value,
                        // including null, sends an appointment request.
                        if ("1".equalsIgnoreCase(onRoadFlag) || "2".equalsIgnoreCase(onRoadFlag))
                            sendOnRoadData(postData);
                        else
                            sendAppointmentRequest(postData);
                    }
                } else {
                    CommonUtilities.customMessage(getBaseContext(), "Request Successfully Posted");
                }
            });
            final LayoutInflater inflater = LayoutInflater.from(this);
            View root = inflater.inflate(R.layout.et_dynamic_lead, null);
            View txt_MobileNo = root.findViewById(R.id.etExtDynamicLead);
            txt_MobileNo.setOnClickListener((view) -> {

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


            scrolltoTop.setOnClickListener(v -> {
                widgetScroll.smoothScrollTo(0, 0);
                // The scroll view and the app bar collapse separately, so both must be reset to
                // reach the top.
                appbar.setExpanded(true);
            });
            imgCancel.setOnClickListener(view -> {
                        HideCorpStrip();
                    }
            );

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
     * Fills the photo section from photoModel. Any exception, such as a short row or a photo count
     * that is not a number, falls back to the empty photo grid.
     */
    private void loadPhotos(final PhotoModel photoModel) {

        try {
            // The null check comes first, so a missing success value takes the fallback branch
            // without throwing.
            if (photoModel.getSuccess() != null && photoModel.getSuccess().equalsIgnoreCase("1")) {

                photoHead.setVisibility(View.VISIBLE);
                (findViewById(R.id.lnrPhotoSection)).setVisibility(View.VISIBLE);


                String[][] images = photoModel.getResults();

                // The array has one slot per result row. Filling starts at row 1, so slot 0 stays
                // null.
                arrProdImgPhoto = new String[images.length];

                Drawable ourDraw = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_default_photo_img, null);
                ourDraw.getIntrinsicHeight();
                ourDraw.getIntrinsicWidth();
                for (int i = 1; i < images.length; i++) {
                    // Column 1 picks the source. "1" means column 0 is a path appended to the
                    // imageserver string. Otherwise column 2 is used as given. Column 2 is read
                    // only in that case.
                    if (images[i][1].equalsIgnoreCase("1")) {
                        arrProdImgPhoto[i] = getString(R.string.imageserver) + images[i][0];
                    } else {
                        arrProdImgPhoto[i] = images[i][2];
                    }
                }

                int photocount = 0;

                // A missing count is treated as zero. A count that is not a number throws and is
                // caught below.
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
     * Shows the photo section even when nothing loaded, with a count of "0", so users can still
     * reach the photo area.
     */
    private void setPhotoGridVisibility() {
        photoHead.setVisibility(View.VISIBLE);
        (findViewById(R.id.lnrPhotoSection)).setVisibility(View.VISIBLE);
        addPhotoImage(imagesLayout, "0");
    }

}
