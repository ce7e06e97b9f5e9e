package com.bridanix.activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.widget.ShareDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.crop.CustomEditText;
import com.bridanix.crop.MonitoringEditText;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.loader.LoaderView;
import com.bridanix.models.BrandData;
import com.bridanix.models.CustomReviewModel;
import com.bridanix.models.UniQuestions;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Utils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WriteReviewActivity extends BridaNixAppActivity implements Thread.UncaughtExceptionHandler, View.OnClickListener, ReadReviewBottomSheetFragment.OnSheetDragListener, ReadReviewBottomSheetFragment.ReOpenListener {

    private ArrayList<String> arryListTags;
    private Bundle bundle;
    private CallbackManager callbackManager;
    private TextView captchaImage;
    private CheckBox cboxContactShare;
    private List<CustomReviewModel> customReviews;
    private TextView dislikeText;
    private RelativeLayout donebuttonproblem;
    private CustomEditText edt_VideoLink;
    private TextView enteredCaptcha;
    private RoundedImageView image1, image2;
    private ImageView imgCross1, imgCross2;
    private ImageView imgReviewHint;
    private String isCorp;
    private TextView likeText;
    private LinearLayout linearImg;
    private LinearLayout lnrCaptcha;
    private RelativeLayout lnrContactShare, lnrEmployerShare;
    private LinearLayout lnrProjectSpinner;
    private TypefaceTextView maxphoto;
    private String productName;
    private ArrayList<BrandData> projectList;
    private RadioButton rbNo, rbYes;
    private String strMessage;
    private String strMouthpadId;
    private RelativeLayout videorelative;
    private View view_text_dislike, view_text_like;
    private LoaderView writeReviewSkypeLoader;
    private int tempRatingValue;
    private RelativeLayout progressdialoglayout;
    public Integer ratingvalue;
    private TextView title_text, textnoresult;
    private RelativeLayout dialog_layiut;
    private ScrollView scrollview;
    private ArrayList<UniQuestions> arruniqusetionids;
    public String username;
    public String recommend_review;
    public String userid;
    public String rating;
    public String title;
    public String catName;
    public String cat_name;
    public String btnReviewSaveValue;
    public String deeplinking;
    public String isAdvice;
    private LinearLayout belowheaderLayout;
    private LinearLayout lnrUniquequestions;
    private LinearLayout linearCustomReview;
    private MonitoringEditText edtReviewDescription;
    private CustomEditText edtReviewTitle;
    private TextView reviewcount;
    private TextView doneText;
    private TextView btnSubmitReview;
    private LinearLayout parentlayout;
    private TextView imgCamera;
    private DisplayImageOptions options, options1;
    private RelativeLayout layout1, layout2;
    private ImageView imgBack;
    private TextView txtcatname;
    private RatingBar ratingBar;
    private String imageShareURL;
    private ShareDialog shareDialog;
    private Integer review_id;
    private ArrayList<Float> arryListRating;
    private String catID;
    private String catIDchange;
    private int deviceWidth, deviceHeight;
    private int minLenght;
    private String isReviewAvail;

    /**
     * Reads the launch extras into fields. An absent key leaves the field as it was. bundle is
     * assigned in initObjects, which must run first.
     */
    private void getIntentData() {

        if (bundle.getString("userid") != null) {
            userid = bundle.getString("userid");
        }
        if (bundle.getString("message") != null) {
            strMessage = bundle.getString("message");
        }
        if (bundle.getString("rating") != null) {
            rating = bundle.getString("rating");
        }
        if (bundle.getString("catId") != null) {
            catID = bundle.getString("catId");
        }
        // catIDchange starts equal to catID, from the same "catId" extra.
        if (bundle.getString("catId") != null) {
            catIDchange = bundle.getString("catId");
        }

        if (bundle.getString("catName") != null) {
            catName = bundle.getString("catName");
        }
        if (bundle.getString("cat_name") != null) {
            cat_name = bundle.getString("cat_name");
        }
        if (bundle.getString("imageShareURL") != null) {
            imageShareURL = bundle.getString("imageShareURL");
        }
        if (bundle.getString("mouthpadId") != null) {
            strMouthpadId = bundle.getString("mouthpadId");
        }
        if (bundle.getString("deeplinking") != null) {
            deeplinking = bundle.getString("deeplinking");
        }
        if (bundle.getString("title") != null) {
            title = bundle.getString("title");
        }
        if (bundle.getString("btnReviewValueSave") != null) {
            btnReviewSaveValue = bundle.getString("btnReviewValueSave");
        }
        if (bundle.getString("uname") != null) {
            username = bundle.getString("uname");
        } else {
            getLoginDetails();
        }
        if (bundle.getString("isAdvice") != null) {
            isAdvice = bundle.getString("isAdvice");
        } else {
            // Categories named "Advice on ..." are treated as advice
            String[] array = catName.split(" ", 3);
            if (array[0].equalsIgnoreCase("Advice")) {
                // The second word must be exactly "on", ignoring case. "Advice" alone has length 1
                // and "Advice online" gives "online", so both get "0".
                if (array.length > 1 && array[1] != null && array[1].equalsIgnoreCase("on")) {
                    isAdvice = "1";
                } else {
                    isAdvice = "0";
                }
            } else {
                isAdvice = "0";
            }
        }
        if (bundle.getString("reviewId") != null) {
            // "reviewId" must be numeric, or parseInt throws NumberFormatException. When the extra
            // is absent, review_id stays null.
            review_id = Integer.parseInt(bundle.getString("reviewId"));
        }
        if (bundle.getString("isUserReviewAvail") != null) {
            isReviewAvail = bundle.getString("isUserReviewAvail");
        }
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("From") && getIntent().getExtras().getString("From") != null) {
                getIntent().getExtras().getString("From").equalsIgnoreCase("Notification");
            }
        }
    }

    private void setCustomTypeface() {
        likeText.setTypeface(customFontSemiboldOpen);
        dislikeText.setTypeface(customFontSemiboldOpen);
        edtReviewTitle.setTypeface(customFontRegularOpen);
        edtReviewDescription.setTypeface(customFontRegularOpen);
        title_text.setTypeface(customFontRegularOpen);
        btnSubmitReview.setTypeface(customFontSemiboldOpen);
        txtcatname.setTypeface(customFontRegularOpen);
        ((TextView) findViewById(R.id.txtContactShare)).setTypeface(customFontRegularOpen);
        enteredCaptcha.setTypeface(customFontRegularOpen);
    }

    /**
     * The views must already be bound by initializeViews, or these calls hit null.
     */
    private void setListener() {
        lnrContactShare.setOnClickListener(this);
        lnrEmployerShare.setOnClickListener(this);
        imgBack.setOnClickListener(this);

        layout2.setOnClickListener(this);
        layout1.setOnClickListener(this);
        edtReviewDescription.setOnClickListener(this);

        imgReviewHint.setOnClickListener(this);
        imgCamera.setOnClickListener(this);
        btnSubmitReview.setOnClickListener(this);
        doneText.setOnClickListener(this);

        imgCross1.setOnClickListener(this);
        imgCross2.setOnClickListener(this);
        image1.setOnClickListener(this);
        image2.setOnClickListener(this);
        imgCross2.setOnClickListener(this);
        rbYes.setOnClickListener(this);
        rbNo.setOnClickListener(this);

        edtReviewTitle.setKeyImeChangeListener((keyCode, event) -> false);

        edtReviewDescription.setOnLongClickListener(view -> {
            showkeyBoard();
            // Returning false lets the default long-press handling, such as text selection, still
            // run after the keyboard is shown.
            return false;
        });

        // Only gaining focus changes the layout. Losing focus does not restore it.
        edtReviewDescription.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                setKeyBoardOpenContent();
                donebuttonproblem.setVisibility(View.GONE);
                videorelative.setVisibility(View.GONE);
                lnrEmployerShare.setVisibility(View.GONE);
                edt_VideoLink.setVisibility(View.GONE);
            }
        });

        edtReviewDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the trimmed length, so "  abc  " counts as 3. It turns green
                // once it reaches minLenght and is red below that. Text made only of spaces hides
                // the counter.
                if (s.length() > 0) {
                    if (reviewcount != null) {

                        String trimmed = s.toString().trim();

                        if (trimmed.length() >= minLenght)
                            reviewcount.setTextColor(Color.parseColor("#44a512"));
                        else
                            reviewcount.setTextColor(Color.parseColor("#E54D64"));

                        reviewcount.setText(Integer.toString(trimmed.length()));

                        if (trimmed.length() == 0) {
                            reviewcount.setVisibility(View.GONE);
                        } else {
                            reviewcount.setVisibility(View.VISIBLE);
                        }
                    }


                } else {
                    reviewcount.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Repeats the colour and count after each edit. Visibility is left to
                // onTextChanged.
                if (s.length() > 0) {
                    if (reviewcount != null) {

                        String trimmed = s.toString().trim();

                        if (trimmed.length() >= minLenght)
                            reviewcount.setTextColor(Color.parseColor("#44a512"));
                        else
                            reviewcount.setTextColor(Color.parseColor("#E54D64"));

                        reviewcount.setText(Integer.toString(trimmed.length()));
                    }
                }
            }
        });

        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // The cast drops any fraction, so 3.5 becomes 3.
            int mValue = (int) rating;

            // An existing corporate review may not flip between positive and negative
            if ("1".equals(isCorp) && review_id > 0) {
                boolean newRecommend = mValue >= 3;
                boolean oldRecommend = ratingvalue >= 3;

                if (newRecommend != oldRecommend) {
                    // Reverting fires this listener again with ratingvalue, which is on the same
                    // side of 3, so it ends in the else branch. ratingvalue is never changed for
                    // corporate edits, so every later change is compared with the same starting
                    // rating.
                    ratingBar.setRating(ratingvalue);

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(WriteReviewActivity.this);
                    View dialogView = LayoutInflater.from(WriteReviewActivity.this).inflate(R.layout.dialog_location, null);
                    TextView button = (TextView) dialogView.findViewById(R.id.txtButton1);
                    TextView txtTitle = (TextView) dialogView.findViewById(R.id.txtTitle);
                    TextView txtDesc = (TextView) dialogView.findViewById(R.id.txtDesc);
                    final ImageView imgCloseDialog = (ImageView) dialogView.findViewById(R.id.imgCloseDialog);

                    imgCloseDialog.setVisibility(View.GONE);

                    txtTitle.setVisibility(View.GONE);
                    txtDesc.setPadding(0, 5, 0, 0);

                    txtDesc.setText("Changing your recommendation from Positive to Negative or vice versa is not allowed.");

                    alertDialogBuilder.setView(dialogView);
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();

                    button.setOnClickListener(view -> {
                        alertDialog.dismiss();
                    });
                } else {
                    // Snaps the bar to whole stars. Only tempRatingValue moves, so the baseline in
                    // ratingvalue stays fixed.
                    ratingBar.setRating(mValue);
                    // Below 3 stars counts as not recommended: 2 gives "0", 3 gives "1".
                    recommend_review = mValue < 3 ? "0" : "1";
                    tempRatingValue = mValue;
                }

            } else {
                // Outside the corporate-edit case any rating is accepted and becomes the new
                // baseline.
                ratingValue(mValue);
                recommend_review = mValue < 3 ? "0" : "1";
                ratingvalue = mValue;
            }
        });
    }

    private void initializeViews() {
        dislikeText = (TextView) findViewById(R.id.text_dislike);
        likeText = (TextView) findViewById(R.id.text_like);
        donebuttonproblem = (RelativeLayout) findViewById(R.id.upre);
        videorelative = (RelativeLayout) findViewById(R.id.lnrAttachVideo);
        view_text_dislike = findViewById(R.id.view_text_dislike);
        view_text_like = findViewById(R.id.view_text_like);
        doneText = (TextView) findViewById(R.id.done);
        progressdialoglayout = (RelativeLayout) findViewById(R.id.progressdialoglayout);
        title_text = (TextView) findViewById(R.id.title_text);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        ratingBar = (RatingBar) findViewById(R.id.main_strtRating);
        maxphoto = (TypefaceTextView) findViewById(R.id.maxPhotoText);

        // Tablets get a 50 dp tall rating bar.
        if (getResources().getBoolean(R.bool.isTablet)) {
            final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ratingBar.getLayoutParams();
            lp.height = CommonUtilities.dpToPx(50, WriteReviewActivity.this);
            ratingBar.setLayoutParams(lp);
        }

        layout1 = (RelativeLayout) findViewById(R.id.layout1);
        layout2 = (RelativeLayout) findViewById(R.id.layout2);
        txtcatname = (TextView) findViewById(R.id.txtcatname);
        imgReviewHint = (ImageView) findViewById(R.id.imgReviewHint);
        dialog_layiut = (RelativeLayout) findViewById(R.id.dialog_layiut);
        reviewcount = (TextView) findViewById(R.id.reviewcount);
        textnoresult = (TextView) findViewById(R.id.textnoresult);
        imgCamera = (TextView) findViewById(R.id.imgCamera);
        lnrUniquequestions = (LinearLayout) findViewById(R.id.Lnruniqquesans);
        edtReviewTitle = (CustomEditText) findViewById(R.id.txt_reviewtitle);
        edt_VideoLink = (CustomEditText) findViewById(R.id.edt_VideoLink);
        scrollview = (ScrollView) findViewById(R.id.scrollview);
        btnSubmitReview = (TextView) findViewById(R.id.btnSubmitReview);
        writeReviewSkypeLoader = (LoaderView) findViewById(R.id.writeReviewSkypeLoader);
        parentlayout = (LinearLayout) findViewById(R.id.parentlayout);
        edtReviewDescription = (MonitoringEditText) findViewById(R.id.txt_reviewdiscription);
        belowheaderLayout = (LinearLayout) findViewById(R.id.belowheaderLayout);
        linearCustomReview = (LinearLayout) findViewById(R.id.linear_custom_review_spinner);
        lnrContactShare = (RelativeLayout) findViewById(R.id.lnrContactShare);
        lnrEmployerShare = (RelativeLayout) findViewById(R.id.lnrEmployerShare);
        cboxContactShare = (CheckBox) findViewById(R.id.cboxContactShare);
        lnrProjectSpinner = (LinearLayout) findViewById(R.id.linear_project_spinner);

        captchaImage = (TextView) findViewById(R.id.captchaImage);
        rbYes = (RadioButton) findViewById(R.id.rbYes);
        rbNo = (RadioButton) findViewById(R.id.rbNo);
        enteredCaptcha = (TextView) findViewById(R.id.enteredCaptcha);
        lnrCaptcha = (LinearLayout) findViewById(R.id.lnrCaptcha);


        image1 = (RoundedImageView) findViewById(R.id.image1);
        image2 = (RoundedImageView) findViewById(R.id.image2);
        imgCross1 = findViewById(R.id.imgCross1);
        imgCross2 = findViewById(R.id.imgCross2);
        linearImg = findViewById(R.id.linearImg);

        setRatingColor();
    }

    /**
     * Must run before getIntentData and any code that reads bundle or the lists created here.
     */
    private void initObjects() {
        // The Facebook SDK is initialized before the CallbackManager and ShareDialog are created.
        FacebookSdk.sdkInitialize(WriteReviewActivity.this);
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(WriteReviewActivity.this);
        bundle = getIntent().getExtras();
        deviceWidth = CommonUtilities.getDeviceWidth(this);
        deviceHeight = CommonUtilities.getDeviceHeight(this);
        arryListRating = new ArrayList<Float>();
        arryListTags = new ArrayList<String>();
        customReviews = new ArrayList<>();
        CommonUtilities.createTag(arryListTags, 2, getClass().getSimpleName());

        // Neither option set caches in memory or on disk. Each shows a single placeholder while
        // loading, for an empty URI and on failure.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_restaurant_default_image)
                .showImageForEmptyUri(R.drawable.ic_restaurant_default_image)
                .showImageOnFail(R.drawable.ic_restaurant_default_image).cacheInMemory(false)
                .cacheOnDisk(false).build();
        options1 = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_thank_you_banner)
                .showImageForEmptyUri(R.drawable.ic_thank_you_banner)
                .showImageOnFail(R.drawable.ic_thank_you_banner).cacheInMemory(false)
                .cacheOnDisk(false).build();
        arruniqusetionids = new ArrayList<UniQuestions>();
        projectList = new ArrayList<>();
    }

    @Override
    public void onBackPressed() {
        // navigationBack still runs after the default back handling, because finish() does not
        // stop the current method.
        super.onBackPressed();
        navigationBack();
        closeKeyboard();
    }

    private void navigationBack() {
        Utils.pushbtnClickedEvent(WriteReviewActivity.this, txtcatname.getText().toString() + " Write Review Back Button Clicked", "Button Clicked", txtcatname.getText().toString() + " Write Review Back Button Clicked",
                "Write Review Screen");
        RelativeLayout keyboardLayout = (RelativeLayout) findViewById(R.id.layout_keyboard);
        hideKeyboard();
        // 0 is View.VISIBLE. While the full-screen editing layout is open, back only closes it and
        // stays on this screen.
        if (keyboardLayout.getVisibility() == 0) {
            close();
            hideKeyboard();
        } else {

            // Only a new review (review_id 0) logs the "WAR" event with Submit "No" when the user
            // leaves. When review_id is null, no event is sent.
            if (review_id != null && review_id == 0) {
                HashMap<String, Object> map = new HashMap<>();
                String tapToRate = bundle.getString("tapToRate");
                if (recommend_review != null) {
                    if (recommend_review.equalsIgnoreCase("1")) {
                        map.put("Recommendation", "Like");
                    } else if (recommend_review.equalsIgnoreCase("0")) {
                        map.put("Recommendation", "DisLike");
                    }
                }

                if (ratingBar.getRating() > 0) {
                    map.put("Product Rating", ratingBar.getRating());
                }
                // The "Unique Question" entry is always added, as "Yes" or "No".
                map.put("Unique Question", (getRatingSelection()) ? "Yes" : "No");

                if (tapToRate != null && tapToRate.equalsIgnoreCase("1")) {
                    map.put("Page Type", "Tap To Rate");
                } else {
                    map.put("Page Type", AppConstants.PAGE_TYPE);
                }

                map.put("Product Name", productName);
                map.put("Submit", "No");
                CommonUtilities.sendWizRocketEvent(WriteReviewActivity.this, "WAR", map);
            }

            Utils.pushbtnClickedEvent(WriteReviewActivity.this, txtcatname.getText().toString() + " Write Review Back Button Clicked", "Button Clicked", txtcatname.getText().toString() + " Write Review Back Button Clicked",
                    "Write Review Screen");
            hideKeyboard();
            // Returns to HomeActivity before finishing when the caller asked for it through
            // "redirectionpage".
            if (bundle.containsKey("redirectionpage") && bundle.getString("redirectionpage").equalsIgnoreCase("HomeActivity")) {

                startActivity(new Intent(WriteReviewActivity.this, HomeActivity.class));
            }
            finish();
        }
    }

    /**
     * Runs for 2000 ms with a 400 ms tick, flipping the hint tag between "active" and "inactive"
     * about five times. After that the tag is left as it was on the last tick.
     */
    private void showBlinkingHintImage() {
        new CountDownTimer(2000, 400) {
            public void onTick(long millisUntilFinished) {
                if (imgReviewHint.getTag() != null && imgReviewHint.getTag().toString().equalsIgnoreCase("active")) {
                    imgReviewHint.setTag("inactive");
                } else
                    imgReviewHint.setTag("active");
            }

            public void onFinish() {
            }
        }.start();
    }

    /**
     * Switches to full-screen editing: everything except the description is hidden and
     * layout_keyboard is shown. navigationBack checks layout_keyboard's visibility to undo this.
     */
    private void setKeyBoardOpenContent() {
        edtReviewDescription.setBackgroundResource(0);
        edtReviewDescription.setPadding(0, 0, 0, 0);
        findViewById(R.id.layout_like).setVisibility(View.GONE);
        findViewById(R.id.customLayout).setVisibility(View.GONE);
        findViewById(R.id.lnrContactShare).setVisibility(View.GONE);
        findViewById(R.id.linear_project_spinner).setVisibility(View.GONE);
        RelativeLayout keyboardLayout = ((RelativeLayout) findViewById(R.id.layout_keyboard));
        keyboardLayout.setVisibility(View.VISIBLE);
        lnrCaptcha.setVisibility(View.GONE);
        findViewById(R.id.relativeTitle11).setVisibility(View.GONE);
        lnrUniquequestions.setVisibility(View.GONE);
        edtReviewTitle.setVisibility(View.GONE);
        btnSubmitReview.setVisibility(View.GONE);
        linearCustomReview.setVisibility(View.GONE);
        showkeyBoard();
        CommonUtilities.showKeyboard(WriteReviewActivity.this);
        // The description grows with its text while editing.
        edtReviewDescription.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void showkeyBoard() {
        edtReviewDescription.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edtReviewDescription, 0);
    }

    /**
     * Returns the top of the line holding the cursor, in the description's layout pixels. Ascent
     * is negative, so baseline 120 and ascent -30 give 90. Returns 0 before the view has been laid
     * out, when getLayout() is null.
     */
    private int getCursorCoordinate() {
        int cursorPosition = edtReviewDescription.getSelectionStart();
        Layout layout = edtReviewDescription.getLayout();
        int totalCursorHeight = 0;
        if (layout != null) {
            int line = layout.getLineForOffset(cursorPosition);
            int baseline = layout.getLineBaseline(line);
            int ascent = layout.getLineAscent(line);
            totalCursorHeight = baseline + ascent;
        }
        return totalCursorHeight;
    }
}
