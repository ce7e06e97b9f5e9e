package com.bridanix.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;
import com.bridanix.captcha.TextCaptcha;
import com.bridanix.constants.AppConstants;
import com.bridanix.crop.CustomEditText;
import com.bridanix.crop.MonitoringEditText;
import com.bridanix.dialog.FollowDialog;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.models.DraftModel;
import com.bridanix.models.UniQuestions;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Utils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for writing or editing a review. The form is built from the server response plus a local
 * draft, with one rating row per server question.
 */
public class WriteReviewActivity extends BridaNixAppActivity implements Thread.UncaughtExceptionHandler,
        View.OnClickListener, ReadReviewBottomSheetFragment.OnSheetDragListener,
        ReadReviewBottomSheetFragment.ReOpenListener {
    public String product_name;
    private View view_text_like;
    private View view_text_dislike;
    private TextView likeText, dislikeText, doneText;
    private Uri imageUri;
    private TextWatcher reviewTextWatcher;
    private CustomEditText edtReviewTitle;
    private MonitoringEditText edtReviewDescription;
    private CustomEditText edt_VideoLink;
    private RadioButton rbYes, rbNo;
    private ImageView imgCross1, imgCross2;
    private ImageView imgReviewHint;
    private RelativeLayout lnrContactShare;
    private RelativeLayout lnrEmployerShare;
    private RelativeLayout progressdialoglayout;
    private String catID;
    private Boolean isOnCreateCalled;
    private RatingBar ratingBar;
    private ImageView  imgBack;
    private RoundedImageView image1;
    private RoundedImageView image2;
    private TextView captchaImage;
    private LinearLayout linearImg;
    private LinearLayout lnrCaptcha;
    private TextView reviewcount;
    private TextView txtcatname;
    private int pasteCount;
    private String mergeParentId;
    private String brandName;
    private String hashTag;
    private String imageShareURL;
    public String empoydatastore;
    private boolean hasCaptcha;
    private String isCorp;
    JSONObject jsonResponse;
    private String productName;
    private String strMouthpadId;
    private ArrayList<UniQuestions> arruniqusetionids;
    private final ImageLoader imageLoader;
    private DisplayImageOptions options;
    private String levelname;
    private ArrayList<Float> arryListRating;
    private String writeReviewDisable;
    private String isLocation;
    private String isReviewAvail;
    private String isProject;
    private String tempCatID;
    private String levelValue;
    private String img1String;
    private String img2String;
    private String reviewToastMsg;

    /**
     * Fills the write-review form from the server JSON ("results" object) and merges a saved draft
     * into it. Keys read with getString or getInt are required; the has() checks mark optional
     * keys.
     */
    protected void assignControls(String resultJson, DraftModel draftModel) {
        if (!(resultJson==null)) {
            try {
                // With no scrollview, the response is ignored completely.
                if (!(scrollview==null)){
                    scrollview.setVisibility(View.VISIBLE);
                    progressdialoglayout.setVisibility(View.GONE);
                    jsonResponse = new JSONObject(resultJson);
                    JSONObject jsonResults = jsonResponse.getJSONObject("results");

                    if(jsonResults.has("writeReviewDisable")){
                        writeReviewDisable = jsonResults.getString("writeReviewDisable");
                    }

                    catID = jsonResults.getString("cat_id");
                    review_id = jsonResults.getInt("review_id");
                    levelname = jsonResults.getString("level1Name");
                    levelValue = jsonResults.getString("level1");
                    productImageUrl = jsonResults.getString("image");
                    mergeParentId = jsonResults.getString("mergeParent");

                    isLocation = jsonResults.getString("isLocation");

                    custWriteReview = jsonResults.getString("custWriteReview");
                    isCorp = jsonResults.getString("isCorp");
                    String vidyes = jsonResults.getString("vidyes");
                    videoLink = jsonResults.getString("vidURL");

                    imageUri = Uri.parse(jsonResults.getString("image"));
                    product_name = jsonResults.getString("cat_name");
                    brandName = jsonResults.getString("brandName");
                    hashTag = jsonResults.getString("hashTag");
                    img1String = jsonResults.getString("img1");
                    img2String = jsonResults.getString("img2");

                    // draftModel and its getVidyes() must be non-null here. A null throws, and the
                    // generic catch abandons all later setup. A draft "1" or a server "1" selects
                    // Yes before any "0" is checked. If neither source holds "1" or "0", the radio
                    // buttons and vidYes keep their earlier state.
                    if ((draftModel.getVidyes().equalsIgnoreCase("1"))||(vidyes != null && vidyes.equals("1"))) {
                        rbYes.setChecked(true);
                        rbNo.setChecked(false);
                        edt_VideoLink.setVisibility(View.VISIBLE);
                        edt_VideoLink.setText(draftModel.getVidurl());
                        vidYes = "1";
                    } else if ((draftModel.getVidyes().equalsIgnoreCase("0"))||(vidyes != null && vidyes.equals("0"))) {
                        rbYes.setChecked(false);
                        rbNo.setChecked(true);
                        edt_VideoLink.setVisibility(View.GONE);
                        edt_VideoLink.setText("");
                        vidYes = "0";
                    }

                    // A review_id greater than zero marks that an earlier review exists.
                    if (review_id != null && review_id > 0) {
                        isReviewAvail = "1";
                    }
                    if (jsonResults.has("isProject")) {
                        isProject = jsonResults.getString("isProject");
                    }
                    // A new captcha is generated every time the form is filled. The row is shown
                    // only when the optional "captcha" key is "1".
                    if (jsonResults.has("captcha")&&jsonResults.getString("captcha").equalsIgnoreCase("1")) {
                        TextCaptcha textCaptcha = new TextCaptcha(4);
                        captchaImage.setText(textCaptcha.getCaptcha());
                        hasCaptcha = true;
                        lnrCaptcha.setVisibility(View.VISIBLE);
                        // In advice mode the captcha row gets an extra 20dp top margin.
                        if(isAdvice != null && isAdvice.equalsIgnoreCase("1")) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lnrCaptcha.getLayoutParams();
                            layoutParams.topMargin = CommonUtilities.dpToPx(20, this);
                            lnrCaptcha.setLayoutParams(layoutParams);
                        }
                    } else {
                        lnrCaptcha.setVisibility(View.GONE);
                    }

                    if(jsonResults.has("project")){
                        JSONArray jsonArr = jsonResults.getJSONArray("project");
                        // An empty project array leaves the project spinner untouched.
                        if (jsonArr!=null && jsonArr.length()>0){
                            getProjectSpinnerData(jsonArr);
                        }
                    }

                    // The contact-share row is shown only when isCorp is "1".
                    if(isCorp!=null && isCorp.equalsIgnoreCase("1"))
                        lnrContactShare.setVisibility(View.VISIBLE);
                    else
                        lnrContactShare.setVisibility(View.GONE);

                    // getString throws on a missing key, so anonymousText is required. Only a
                    // non-blank value shows the employer-share row and installs these Done and
                    // Back handlers.
                    if((jsonResults.getString("anonymousText") !=null) && jsonResults.getString("anonymousText").trim().length() > 0) {
                        empoydatastore = jsonResults.getString("anonymousText");
                        doneText.setOnClickListener(v -> {
                            Utils.pushbtnClickedEvent(WriteReviewActivity.this, "Done Button Clicked in Write Review", "Button Clicked",
                                    "Done Button Clicked in Write Review", "Write Review Screen");
                            hideKeyboard();
                            close();
                            lnrEmployerShare.setVisibility(View.VISIBLE);
                            donebuttonproblem.setVisibility(View.VISIBLE);
                            videorelative.setVisibility(View.VISIBLE);
                            // The video link field is shown again only when the Yes option is
                            // active.
                            if (vidYes.equalsIgnoreCase("1")) {
                                edt_VideoLink.setVisibility(View.VISIBLE);
                            }
                        });

                        imgBack.setOnClickListener(v -> {
                            navigationBack();
                            // Going back saves a draft and shows reviewToastMsg only when there is
                            // no mouthpad id, writing is not disabled, and no review has been
                            // posted yet.
                            if ((strMouthpadId == null || strMouthpadId.trim().length() <= 0) && (writeReviewDisable == null || writeReviewDisable.trim().length() <= 0) && !reviewAlreadyPosted && (tempCatID.equalsIgnoreCase("0") || !tempCatID.isEmpty())) {
                                saveReviewDraft(catIDchange);
                                Toast.makeText(WriteReviewActivity.this, reviewToastMsg, Toast.LENGTH_SHORT).show();
                            }
                            lnrEmployerShare.setVisibility(View.VISIBLE);
                            donebuttonproblem.setVisibility(View.VISIBLE);
                            videorelative.setVisibility(View.VISIBLE);
                            if (vidYes.equalsIgnoreCase("1")) {
                                edt_VideoLink.setVisibility(View.VISIBLE);
                            }

                        });

                        lnrEmployerShare.setVisibility(View.VISIBLE);
                        CheckBox cboxEmployerShare = findViewById(R.id.cboxEmployerShare);
                        // Any case of "1" ticks the employer-share checkbox; all other values
                        // leave it unticked.
                        cboxEmployerShare.setChecked(jsonResults.getString("anonymousFlag").equalsIgnoreCase("1")?true:false);
                        TextView txtEmployerShare = findViewById(R.id.txtEmployerShare);
                        txtEmployerShare.setText(jsonResults.getString("anonymousText"));
                    }else
                        lnrEmployerShare.setVisibility(View.GONE);

                    // Any custWriteReview other than CONSTANT_ZERO loads the custom write-review
                    // content.
                    if (!custWriteReview.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                        getCustomWriteReview();
                    }
                    // minLength is read before the disable check, so it is set whether or not the
                    // form is disabled.
                    minLenght = jsonResults.getInt("minLength");

                    // A non-blank writeReviewDisable shows its text in a dialog and finishes the
                    // activity when the dialog is dismissed. The whole else branch is skipped:
                    // questions, edit mode and draft restore. The advice and image blocks after it
                    // still run.
                    if (writeReviewDisable!=null && writeReviewDisable.trim().length()>0) {
                        FollowDialog followDialog = new FollowDialog(WriteReviewActivity.this,writeReviewDisable,"2");
                        Window window = followDialog.getWindow();
                        window.setBackgroundDrawableResource(
                                android.R.color.transparent
                        );
                        followDialog.show();
                        followDialog.setOnDismissListener(dialogInterface -> WriteReviewActivity.this.finish());
                    } else {
                        // Any non-zero review_id marks the review as already posted. That flag
                        // blocks the draft save on Back and limits the draft restore below.
                        if (review_id != 0) {
                            reviewAlreadyPosted = true;
                        }

                        productName = jsonResults.getString("cat_name");
                        if (productName!=null && productName.trim().length() > 0 ){
                            edtReviewDescription.setHint("Tell people what you think about this product");
                        }

                        // Names of 25 or more characters are cut to their first 25 and given "..".
                        // A 30-character name shows 25 characters plus "..", and a name of exactly
                        // 25 also gets "..".
                        if(jsonResults.getString("cat_name").length() >= 25){
                            txtcatname.setText(jsonResults.getString("cat_name").substring(0, 25) + "..");
                        }else{
                            txtcatname.setText(jsonResults.getString("cat_name"));
                        }
                        TextView txtcatid = findViewById(R.id.txtcatid);
                        txtcatid.setText(catID);
                        TextView txtrevid = findViewById(R.id.txtrevid);
                        txtrevid.setText(review_id.toString());
                        objRatingQuestion = jsonResults.getJSONArray("objRatingQuestion");
                        objTextQuestion = jsonResults.getJSONArray("objTextQuestion");

                        arruniqusetionids = new ArrayList<>();
                        if (draftModel!=null && draftModel.getReviewBody()!=null) {
                            // The watcher is detached so that setText while restoring the draft
                            // does not fire it. It is re-attached in a posted runnable, so it only
                            // sees edits made after this restore.
                            if(reviewTextWatcher!=null)
                                edtReviewDescription.removeTextChangedListener(reviewTextWatcher);
                            edtReviewDescription.setText(draftModel.getReviewBody());

                            edtReviewDescription.post(() -> {
                                if(reviewTextWatcher!=null)
                                    edtReviewDescription.addTextChangedListener(reviewTextWatcher);
                            });
                        }
                        ArrayList<String> questionIdList = new ArrayList<>();
                        ArrayList<String> questionRatingList = new ArrayList<>();

                        // Draft question ids and ratings are parallel lists separated by pipes;
                        // "\\|" is needed because split takes a regex. For example, "12|15" with
                        // "4|3" gives question 12 rated 4 and question 15 rated 3. The rating list
                        // must have at least as many entries as the id list, or the loop throws
                        // ArrayIndexOutOfBoundsException.
                        if (draftModel.getQuestionId() != null) {
                            String[] questionId = draftModel.getQuestionId().split("\\|");
                            String[] questionRating = draftModel.getQuestionRating().split("\\|");
                            for (int i = 0; i < questionId.length; i++) {
                                questionIdList.add(questionId[i]);
                                questionRatingList.add(questionRating[i]);
                            }
                        } else {
                            isOnCreateCalled = true;
                        }

                        // A paste count of 0 in the draft keeps the current pasteCount.
                        if(draftModel.getPasteCount()!=0){
                            pasteCount = draftModel.getPasteCount();
                        }

                        uniqueQuestionCount = objRatingQuestion.length();
                        for (int i = 0; i <= objRatingQuestion.length() - 1; i++) {
                            JSONObject obj = objRatingQuestion.getJSONObject(i);
                            RatingBar rating = null;
                            LayoutInflater vi = (LayoutInflater) WriteReviewActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View v = vi.inflate(R.layout.writereview_uniq, null);
                            LinearLayout linearQuniqConLayout = v.findViewById(R.id.linearRatingBar);

                            TextView title = v.findViewById(R.id.txtuniqueqsn1);
                            title.setTypeface(customFontSemiboldOpen);
                            // Only indices 0 to 6 create a RatingBar, so at most seven rating
                            // questions can be shown. An eighth question leaves rating null, and
                            // setNumStars below throws. The generic catch at the end then drops
                            // the rest of the setup.
                            switch (i) {
                                case 0:
                                    rating = new RatingBar(new ContextThemeWrapper(getBaseContext(), R.style.writeuniqueRating),
                                            null, 0);
                                    break;
                                case 1:
                                    rating = new RatingBar(new ContextThemeWrapper(getBaseContext(), R.style.writeuniqueRating),
                                            null, 0);
                                    break;
                                case 2:
                                    rating = new RatingBar(new ContextThemeWrapper(getBaseContext(), R.style.writeuniqueRating),
                                            null, 0);
                                    break;
                                case 3:
                                    rating = new RatingBar(new ContextThemeWrapper(getBaseContext(), R.style.writeuniqueRating),
                                            null, 0);
                                    break;
                                case 4:
                                    rating = new RatingBar(new ContextThemeWrapper(getBaseContext(), R.style.writeuniqueRating),
                                            null, 0);
                                    break;
                                case 5:
                                    rating = new RatingBar(new ContextThemeWrapper(getBaseContext(), R.style.writeuniqueRating),
                                            null, 0);
                                    break;
                                case 6:
                                    rating = new RatingBar(new ContextThemeWrapper(getBaseContext(), R.style.writeuniqueRating),
                                            null, 0);
                                    break;
                                default:
                                    break;
                            }

                            rating.setNumStars(5);
                            rating.setMax(5);
                            rating.setIsIndicator(false);
                            rating.setStepSize(1);
                            rating.setVisibility(View.VISIBLE);
                            // The Rating field is a numeric string. A non-numeric value throws
                            // NumberFormatException, which is caught only by the generic catch.
                            float ratingValue = Float.parseFloat(obj.getString("Rating"));
                            rating.setRating(ratingValue);
                            LayerDrawable stars = (LayerDrawable) rating.getProgressDrawable();

                            // Only the filled-star layer, index 2 of the RatingBar's
                            // LayerDrawable, is tinted. The color depends on the whole-star count,
                            // and the cast truncates, so 4.5 is tinted as 4. A rating of 0 matches
                            // no case and keeps the default tint.
                            switch ((int) ratingValue) {
                                case 5:
                                    DrawableCompat.setTint(
                                            DrawableCompat.wrap(stars.getDrawable(2)),
                                            Color.parseColor("#44a512"));
                                    break;
                                case 4:
                                    DrawableCompat.setTint(
                                            DrawableCompat.wrap(stars.getDrawable(2)),
                                            Color.parseColor("#4dbc16"));
                                    break;
                                case 3:
                                    DrawableCompat.setTint(
                                            DrawableCompat.wrap(stars.getDrawable(2)),
                                            Color.parseColor("#50e3c2"));
                                    break;
                                case 2:
                                    DrawableCompat.setTint(
                                            DrawableCompat.wrap(stars.getDrawable(2)),
                                            Color.parseColor("#ff7c00"));
                                    break;
                                case 1:
                                    DrawableCompat.setTint(
                                            DrawableCompat.wrap(stars.getDrawable(2)),
                                            Color.parseColor("#d0021b"));
                                    break;
                            }
                            // Any text containing a colon, not only text ending with one, is
                            // passed through removeLastChar. The same rule is applied to the
                            // stored question name below.
                            String conHasText = obj.getString("QuestionText");
                            if (conHasText.contains(":")) {
                                title.setText(removeLastChar(conHasText));
                            } else {
                                title.setText(conHasText);
                            }

                            final String questionId = obj.getString("QuestionID");
                            UniQuestions uniquesions = new UniQuestions();
                            uniquesions.setRating(obj.getString("Rating"));
                            uniquesions.setUniquestionID(questionId);
                            if (conHasText.contains(":")) {
                                uniquesions.setUniquestionName(removeLastChar(conHasText));
                            } else {
                                uniquesions.setUniquestionName(conHasText);
                            }
                            arruniqusetionids.add(uniquesions);

                            arryListRating.add(Float.parseFloat(obj.getString("Rating")));

                            // The listener is attached before any draft rating is applied, so the
                            // setRating call below also retints the stars. On each change it
                            // scrolls to the bottom, retints, and stores the new value in the
                            // matching UniQuestions entry as Float.toString, for example 4.0f
                            // becomes "4.0".
                            rating.setOnRatingBarChangeListener((ratingBar, v1, b) -> {
                                scrollToBottom();
                                LayerDrawable stars1 = (LayerDrawable) ratingBar.getProgressDrawable();
                                switch ((int) v1) {
                                    case 5:
                                        DrawableCompat.setTint(
                                                DrawableCompat.wrap(stars1.getDrawable(2)),
                                                Color.parseColor("#44a512"));
                                        break;
                                    case 4:
                                        DrawableCompat.setTint(
                                                DrawableCompat.wrap(stars1.getDrawable(2)),
                                                Color.parseColor("#4dbc16"));
                                        break;
                                    case 3:
                                        DrawableCompat.setTint(
                                                DrawableCompat.wrap(stars1.getDrawable(2)),
                                                Color.parseColor("#50e3c2"));
                                        break;
                                    case 2:
                                        DrawableCompat.setTint(
                                                DrawableCompat.wrap(stars1.getDrawable(2)),
                                                Color.parseColor("#ff7c00"));
                                        break;
                                    case 1:
                                        DrawableCompat.setTint(
                                                DrawableCompat.wrap(stars1.getDrawable(2)),
                                                Color.parseColor("#d0021b"));
                                        break;
                                }
                                for (UniQuestions uq : arruniqusetionids) {
                                    if (uq.getUniquestionID() == questionId) {
                                        uq.setRating(Float.toString(v1));
                                    }
                                }
                            });
                            // Draft ratings override the server rating for questions whose ids
                            // appear in the draft list.
                            if(!(draftModel.getQuestionRating()==null)) {
                                if (questionIdList.contains(questionId)) {
                                    int index = -1;
                                    boolean match = false;
                                    for (int j = 0; j < questionIdList.size(); j++) {
                                        String s = questionIdList.get(j);
                                        if (s.equalsIgnoreCase(questionId)) {
                                            match = true;
                                            index = j;
                                            break;
                                        }
                                    }
                                    if (match) {
                                        rating.setRating(Float.parseFloat(questionRatingList.get(index)));
                                        arryListRating.set(0, Float.parseFloat(questionRatingList.get(index)));
                                    } else {
                                        rating.setRating(0f);
                                    }
                                }
                            }
                            // The RatingBar is built in code, so it has no LayoutParams until it
                            // is added to a parent. It must be added here, before
                            // getLayoutParams() is read for sizing and margins.
                            linearQuniqConLayout.addView(rating);

                            rating.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
                            // Rating bar height is 38dp on tablets and 19dp on phones; the width
                            // wraps its content.
                            if(getResources().getBoolean(R.bool.isTablet)) {
                                rating.getLayoutParams().height =CommonUtilities.dpToPx(38,getBaseContext());
                            }else
                            {
                                rating.getLayoutParams().height = CommonUtilities.dpToPx(19,getBaseContext());
                            }
                            int marginTop = CommonUtilities.dpToPx(16, getBaseContext());
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rating.getLayoutParams();
                            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) title.getLayoutParams();
                            // Only the first question title gets a 16dp top margin. Each rating
                            // bar gets 8dp above and 16dp below.
                            if (i == 0) {
                                layoutParams1.setMargins(0, marginTop, 0, 0);
                            } else if (i == objRatingQuestion.length() - 1) {
                                // isOnCreateCalled is set once the last question row is built.
                                // With a single question the i == 0 branch is taken instead, so
                                // the flag is not set here.
                                isOnCreateCalled = true;
                            }
                            title.setLayoutParams(layoutParams1);
                            layoutParams.setMargins(0, CommonUtilities.dpToPx(8, this), 0, marginTop);
                            rating.setLayoutParams(layoutParams);

                            lnrUniquequestions.addView(v);
                        }

                        imgReviewHint.setVisibility(View.VISIBLE);
                        imgReviewHint.setClickable(true);

                        // The "Add a Product" preference records that the hint was shown. The full
                        // hint appears once and stores "1"; later runs only blink the hint image.
                        String val = CommonUtilities.getStringFromPref(getBaseContext(),"Add a Product");

                        if(val!=null && val.length() > 0){
                            showBlinkingHintImage();
                        }else{
                            showReviewHint();
                            CommonUtilities.storeStringInPref(getBaseContext(),"1","Add a Product");
                        }

                        /* Write review editing mode */
                        if (review_id > 0) {
                            edtReviewDescription.setText(jsonResults.getString("review").replace("<br>", "\n"));
                            edtReviewTitle.setText(jsonResults.getString("title"));
                            strExpressRating = jsonResults.getString("isExpressReview");
                            prodrating1= getRating(Float.parseFloat(jsonResults.getString("prodrating")));
                            // prodrating is parsed twice: as a float for the bar and as an int for
                            // ratingvalue. Integer.parseInt accepts "4" but throws on "4.0" or
                            // "4.5", and the generic catch below then abandons the remaining
                            // setup. The server value must therefore be a whole number.
                            ratingvalue= Integer.parseInt(jsonResults.getString("prodrating"));
                            String body = edtReviewDescription.getText().toString();
                            int countBody = body.length();
                            reviewcount.setText(Integer.toString(countBody));

                            // Only an explicit recommend of 0 selects dislike. A missing key or
                            // any other value selects like.
                            if (jsonResults.has("recommend") && jsonResults.getInt("recommend") == 0) {
                                recommend_review = "0";
                                Drawable img = WriteReviewActivity.this.getResources().getDrawable(R.drawable.ic_dislike);
                                dislikeText.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                                view_text_dislike.setVisibility(View.GONE);
                                view_text_like.setVisibility(View.INVISIBLE);
                            } else {
                                recommend_review = "1";
                                Drawable img = WriteReviewActivity.this.getResources().getDrawable(R.drawable.ic_like_1);
                                likeText.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                                view_text_like.setVisibility(View.GONE);
                                view_text_dislike.setVisibility(View.INVISIBLE);
                            }
                            ratingBar.setRating(prodrating1);
                        } else {
                            if (rating!=null && !(rating == "")) {
                                ratingBar.setRating(Float.parseFloat(rating));
                            }
                        }
                        // Failures while restoring the draft are caught here, so the analytics,
                        // share-image and visibility steps below still run.
                        try {

                            // The draft is only restored when strExpressRating is set, and either
                            // no review has been posted or it is an express review ("1").
                            // Recommendation, title and body come from the draft only when the
                            // draft has a non-empty category id.
                            if (strExpressRating!=null && !(strExpressRating == "")) {
                                if (!reviewAlreadyPosted || strExpressRating.equalsIgnoreCase("1")) {
                                    if (!(draftModel.getCatId() == null || draftModel.getCatId() == "")) {
                                        // Draft recommendation codes: "" means nothing selected
                                        // (recommend_review "0"), "1" means like, and "2" means
                                        // dislike.
                                        if (draftModel.getRecommendation().equalsIgnoreCase("")) {
                                            Drawable img = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_like_unselected, null);
                                            likeText.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                                            img = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_dislike_unselected, null);
                                            dislikeText.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                                            dislikeText.setTextColor(Color.parseColor("#9b9b9b"));
                                            likeText.setTextColor(Color.parseColor("#9b9b9b"));
                                            view_text_like.setVisibility(View.INVISIBLE);
                                            view_text_dislike.setVisibility(View.INVISIBLE);
                                            recommend_review = "0";
                                        } else if (draftModel.getRecommendation().equalsIgnoreCase("1")) {
                                            Drawable img = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_like_1, null);
                                            likeText.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                                            img = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_dislike_unselected, null);
                                            dislikeText.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                                            dislikeText.setTextColor(Color.parseColor("#9b9b9b"));
                                            likeText.setTextColor(getResources().getColor(R.color.green_new));
                                            view_text_like.setVisibility(View.GONE);
                                            view_text_dislike.setVisibility(View.INVISIBLE);
                                            recommend_review = "1";
                                        } else if (draftModel.getRecommendation().equalsIgnoreCase("2")) {
                                            Drawable img = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_like_unselected, null);
                                            likeText.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                                            img = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_dislike, null);
                                            dislikeText.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                                            likeText.setTextColor(Color.parseColor("#9b9b9b"));
                                            dislikeText.setTextColor(getResources().getColor(R.color.green_new));
                                            recommend_review = "2";
                                            view_text_like.setVisibility(View.INVISIBLE);
                                            view_text_dislike.setVisibility(View.GONE);
                                        }
                                        if (draftModel.getReviewTitle() != null) {
                                            edtReviewTitle.setText(draftModel.getReviewTitle());
                                        }
                                        if (draftModel.getReviewBody() != null) {
                                            String replace = draftModel.getReviewBody().replace("<br>", "\n");
                                            edtReviewDescription.setText(replace);
                                        }
                                    }
                                    // A stored draft star rating takes precedence over the rating
                                    // field.
                                    if (!(draftModel.getStarRating() == null)) {
                                        ratingBar.setRating(Float.parseFloat(draftModel.getStarRating()));
                                    } else {
                                        if (rating != null && !(rating == "")) {
                                            ratingBar.setRating(Float.parseFloat(rating));
                                        }
                                    }
                                    if (!(draftModel.getVidurl() == null)) {
                                        edt_VideoLink.setText(draftModel.getVidurl());
                                    }
                                    if (!(draftModel.getVidyes() == null)) {
                                        vidYes = draftModel.getVidyes();
                                        if (vidYes.equalsIgnoreCase("0")) {
                                            rbYes.setChecked(false);
                                            rbNo.setChecked(true);
                                            edt_VideoLink.setVisibility(View.GONE);
                                        } else if (vidYes.equalsIgnoreCase("1")) {
                                            rbYes.setChecked(true);
                                            rbNo.setChecked(false);
                                            edt_VideoLink.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        CommonUtilities.setAnalyticsScreenName(this,txtcatname.getText().toString() + " Write Review Screen");

                        // A share URL of at least 3 non-blank characters is checked in the
                        // background. Otherwise the default image is used straight away.
                        if(!(imageShareURL==null || imageShareURL== "") && imageShareURL.trim().length()>=3) {
                            new ImageExistTask().execute();
                        }else{
                            imageShareURL = "http://deals.example/msdealImage/deals/images/WriteShareWin-11_9_2015" + ".png";
                        }

                        setLoaderVisibility(View.VISIBLE);
                        belowheaderLayout.setVisibility(View.VISIBLE);
                        // The unique-question section is shown only when isAdvice equals
                        // CONSTANT_ZERO. A null isAdvice hides it.
                        if (isAdvice != null && isAdvice.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                            lnrUniquequestions.setVisibility(View.VISIBLE);
                        } else {
                            lnrUniquequestions.setVisibility(View.GONE);
                        }
                        textnoresult.setVisibility(View.GONE);
                    }
                    // Advice mode runs after the branch above, so these hints replace the product
                    // hint set earlier. It restores only the draft fields that are non-blank.
                    if(isAdvice!=null &&isAdvice.equalsIgnoreCase("1")){
                        findViewById(R.id.layout_like).setVisibility(View.GONE);
                        edtReviewTitle.setHint("Advice Title");
                        edtReviewDescription.setHint(R.string.adviceText);

                        if (draftModel.getReviewTitle() != null && draftModel.getReviewTitle().trim().length()>0) {
                            edtReviewTitle.setText(draftModel.getReviewTitle());
                        }

                        if (draftModel.getVidurl() != null && draftModel.getVidurl().trim().length()>0) {
                            edt_VideoLink.setText(draftModel.getVidurl());
                        }

                        if (draftModel.getReviewBody() != null && draftModel.getReviewBody().trim().length()>0) {
                            edtReviewDescription.setText(draftModel.getReviewBody().replace("<br>", "\n"));
                        }
                    }

                    // An image is loaded only when its string is non-empty and its view is still
                    // hidden, so repeated calls do not reload it. The value is expected without a
                    // scheme, for example "//host/a.jpg". A query of the current milliseconds is
                    // appended so a changed image is not served from cache.
                    if(!img1String.equals("") && image1.getVisibility() == View.GONE) {
                        linearImg.setVisibility(View.VISIBLE);
                        image1.setVisibility(View.VISIBLE);
                        imgCross1.setVisibility(View.VISIBLE);
                        imageLoader.displayImage("https:" + img1String + "?" + new Date().getTime(), image1, options);
                    }

                    if(!img2String.equals("") && image2.getVisibility() == View.GONE)
                    {
                        linearImg.setVisibility(View.VISIBLE);
                        image2.setVisibility(View.VISIBLE);
                        imgCross2.setVisibility(View.VISIBLE);
                        imageLoader.displayImage("https:" + img2String + "?" + new Date().getTime(), image2, options);
                    }
                }
            } catch (JSONException e) {
                if(btnSubmitReview!=null){
                    btnSubmitReview.setVisibility(View.GONE);
                    scrollview.setVisibility(View.GONE);
                    setLoaderVisibility(View.VISIBLE);
                    e.printStackTrace();
                    textnoresult.setVisibility(View.VISIBLE);
                }
            }  catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if(btnSubmitReview!=null) {
            CommonUtilities.customMessage(this, "No result found.");
            btnSubmitReview.setVisibility(View.GONE);
            scrollview.setVisibility(View.GONE);
            setLoaderVisibility(View.VISIBLE);
            textnoresult.setVisibility(View.VISIBLE);
        }
    }

    private class ImageExistTask  extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                // setFollowRedirects is static and applies to every HttpURLConnection created
                // afterwards in the process, not just this one. With redirects off, a 3xx reply
                // counts as "not found".
                HttpURLConnection.setFollowRedirects(false);
                HttpURLConnection con =
                        (HttpURLConnection) new URL(imageShareURL).openConnection();
                con.setRequestMethod("HEAD");
                System.out.println(con.getResponseCode());
                // Only a 200 reply to the HEAD request counts as the image existing. Any other
                // code or any exception returns false.
                return (con.getResponseCode() == HttpURLConnection.HTTP_OK);
            }
            catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // This runs on the UI thread after the check. A missing or unreachable share image is
            // replaced by the default share image.
            if(!aBoolean){
                imageShareURL = "http://deals.example/msdealImage/deals/images/WriteShareWin-11_9_2015.png";
            }
        }
    }

    private RelativeLayout videorelative, donebuttonproblem;
    private TextView textnoresult;

    private ScrollView scrollview;

    public Integer ratingvalue;
    private int minLenght;

    private Integer review_id;
    private Boolean reviewAlreadyPosted;
    private Integer uniqueQuestionCount;

    public JSONArray objRatingQuestion;
    public JSONArray objTextQuestion;

    private LinearLayout belowheaderLayout;
    private RelativeLayout layout1;
    private String productImageUrl;

    public String recommend_review;

    public Float prodrating1;

    private String strExpressRating;

    public String isAdvice;
    public String rating;
    private String vidYes;
    public String videoLink;
    private String custWriteReview;
    private String catIDchange;
    private TextView btnSubmitReview;
    private LinearLayout lnrUniquequestions;



}
