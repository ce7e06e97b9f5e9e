package com.bridanix.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.crop.CustomEditText;
import com.bridanix.crop.MonitoringEditText;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.models.UniQuestions;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.DownloadWebpageTask;
import com.bridanix.utility.Utils;
import java.net.URLEncoder;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for writing or editing a review. Submit posts in one of four ways: a mouthpad review, an
 * advice review, a general review, or a review whose unique questions must all be rated.
 */
public class WriteReviewActivity extends BridaNixAppActivity implements
        Thread.UncaughtExceptionHandler, View.OnClickListener, ReadReviewBottomSheetFragment.OnSheetDragListener, ReadReviewBottomSheetFragment.ReOpenListener {

    private DownloadWebpageTask.OnAsyncResult asynResult;
    private RelativeLayout donebuttonproblem;
    private RelativeLayout videorelative;
    private ProgressDialog progressDialog;

    private String strMouthpadId;
    private String catID;
    private String tempCatID;

    private Bundle bundle;
    String cat_idS;

    public String catName;
    public String isAdvice;

    private RadioButton rbYes, rbNo;

    private RelativeLayout layout1;
    private RelativeLayout layout2;
    private View view_text_like, view_text_dislike;

    private String vidYes;

    private boolean isMouthPadReview;
    private CheckBox cboxContactShare;
    private RelativeLayout lnrContactShare, lnrEmployerShare;

    private CustomEditText edt_VideoLink;

    private RoundedImageView image1;
    private RoundedImageView image2;
    private ImageView imgCross1;
    private ImageView imgCross2;
    private TypefaceTextView maxphoto;

    private String img1String;
    private String img2String;

    private RelativeLayout progressdialoglayout;
    private RatingBar ratingBar;

    private MonitoringEditText edtReviewDescription;
    private TextView reviewcount;

    private TextView likeText;
    private TextView dislikeText;

    private TextView btnSubmitReview;
    private TextView imgCamera;
    private TextView doneText;
    private ImageView imgBack;
    private ImageView imgReviewHint;

    private Boolean reviewAlreadyPosted;
    public String recommend_review;

    private DownloadWebPageTask task = null;
    public Integer ratingvalue;
    private int tempRatingValue;
    private TextView txtcatname;
    private String catIDchange;
    private Integer review_id;
    private String writeReviewDisable;
    private String isCorp;
    private boolean isWebSeviceCalled;
    private int minLenght;
    public String title;
    private String reviewToastMsg;
    public String postexec;
    private ArrayList<UniQuestions> arruniqusetionids;

    private String questType1, questType2, questType3_4;

    private CustomEditText edtReviewTitle;
    private String redirectedId;

    private Integer uniqueQuestionCount;

    /**
     * Wires every listener on the screen, so all views and fields it reads must be assigned first.
     * isAdvice, recommend_review, vidYes and tempCatID are read with equalsIgnoreCase, so they
     * must be non-null by the time their buttons are tapped.
     */
    private void buttonclicfun() {

        btnSubmitReview.setOnClickListener(v -> {
            Log.d("EditTextID", "Clicked EditText ID: " + v.getId());

            // Corporate edits of an existing review (isCorp "1", review_id above 0) submit
            // tempRatingValue when it is positive; every other case submits ratingvalue. Both
            // review_id and ratingvalue are unboxed here, so neither may be null when Submit is
            // tapped.
            int rating = "1".equals(isCorp) && review_id > 0 && tempRatingValue > 0 ? tempRatingValue : ratingvalue;

            ratingValue(rating);
            ratingvalue = rating;


            if (validationsWriteReview()) {

                // Only the colour of the character count reacts here; the post goes ahead either
                // way. Spaces and newlines are not counted, so "good  food\n" counts as 8 against
                // minLenght.
                if ((edtReviewDescription.getText().toString().trim().replaceAll(" ", "")
                        .replaceAll("\n", "").length()) >= minLenght) {
                    reviewcount.setTextColor(Color.parseColor("#44a512"));
                } else {
                    reviewcount.setTextColor(Color.parseColor("#E54D64"));
                }

                String reviewDesc = "";
                if (edtReviewDescription.getText().toString() != null && !edtReviewDescription.getText().toString().equalsIgnoreCase("")) {
                    // Newlines become <br> before URL-encoding. An empty description is sent as
                    // "".
                    reviewDesc = edtReviewDescription.getText().toString().replace("\n", "<br>");
                }

                // Advice reviews get recommendation "2" here, so the empty check below never stops
                // them.
                if (isAdvice.equalsIgnoreCase("1")) {
                    recommend_review = "2";
                }

                // Like sets "1" and dislike sets "0". Empty means neither has been recorded, and
                // nothing is sent.
                if (recommend_review.equalsIgnoreCase("")) {
                    CommonUtilities.customMessage(this, "All fields are mandatory");
                } else {
                    title = edtReviewTitle.getText().toString();

                    // Mouthpad reviews use a separate endpoint. The review text and title travel
                    // as extra task arguments rather than in the query. The rating is the bar's
                    // value cut to a whole number, so 3.5 sends "3".
                    if (strMouthpadId != null && strMouthpadId.trim().length() > 0) {
                        try {
                            JSONObject mouthjsonObject = new JSONObject();
                            mouthjsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
                            mouthjsonObject.put("networkType", CommonUtilities.getNetworkClass(getBaseContext()));
                            mouthjsonObject.put("apiKey", WelcomeActivity.apiKey);
                            mouthjsonObject.put("userId", CommonUtilities.getStringFromPref(getBaseContext(), "mUserId"));
                            mouthjsonObject.put("platform", "Android");
                            mouthjsonObject.put("mouthpadid", strMouthpadId);
                            mouthjsonObject.put("recommendation", recommend_review);
                            mouthjsonObject.put("rating", String.valueOf((int) ratingBar.getRating()));
                            // Initializing ProgressDialog.
                            progressDialog = ProgressDialog.show(this, "", "Please wait...");
                            isMouthPadReview = true;
                            task.execute(getString(R.string.mshost)
                                            + "/android/appnew.asmx/saveMouthpadReview?data=" + mouthjsonObject.toString(),
                                    "postreviews", URLEncoder.encode(reviewDesc), edtReviewTitle.getText().toString());
                        } catch (Exception ignored) {
                        }
                    } else {
                        // Advice path: shareContact is always "0", whatever the contact checkbox
                        // shows.
                        if (isAdvice.equalsIgnoreCase("1")) {
                            title = title.trim().replaceAll("\\s+", " ");
                            progressDialog = ProgressDialog.show(this, "", "Please wait...");
                            getCustomReviewQuetionsData();
                            JSONObject customReviewData = new JSONObject();
                            try {
                                customReviewData.put("questType1", questType1);
                                customReviewData.put("questType2", questType2);
                                customReviewData.put("questType3_4", questType3_4);
                                customReviewData.put("shareContact", "0");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            inittask();

                            // Posts under redirectedId unless it is "0", in which case catID is
                            // used. The general and unique-question paths always use catID.
                            String catId = redirectedId.equalsIgnoreCase("0") ? catID : redirectedId;

                            // Nothing is sent while the task is RUNNING.
                            if (task.getStatus() != AsyncTask.Status.RUNNING) {
                                // user_id and recommend_review each carry two values joined by
                                // "|": the user id plus the URL-encoded session id, and the
                                // recommendation plus the employer-share flag. Advice reviews
                                // always send a product rating of 0.00000 and recommendation "0",
                                // so ticking employer sharing gives recommend_review=0|1.
                                task.execute(getString(R.string.mshost)
                                                + "/android/app.asmx/postproductreviews3?apikey=" + WelcomeActivity.apiKey + "&cat_id="
                                                + catId + "&user_id=" + HomeActivity.user_id + "|"
                                                + URLEncoder.encode(CommonUtilities.getStringFromPref(this, "sessionId"))
                                                + "&prodrating=0.00000" + "&review_id=" + review_id + "&pros="
                                                + URLEncoder.encode("NA") + "&cons=" + URLEncoder.encode("NA")
                                                + "&title=" + URLEncoder.encode(title) + "&recommend_review=0|"
                                                + (((CheckBox) findViewById(R.id.cboxEmployerShare)).isChecked() ? "1" : AppConstants.CONSTANT_ZERO)
                                                + "&cat_name=" + URLEncoder.encode(catName)
                                                + "&quesType=" + URLEncoder.encode(customReviewData.toString())
                                                + "&vidurl=" + URLEncoder.encode(edt_VideoLink.getText().toString())
                                                + "&vidyes=" + vidYes + "&appVersion=" + CommonUtilities.getAppVersionNumber(getBaseContext()) + "&platform=ArevId", "postreviews",
                                        URLEncoder.encode(reviewDesc));
                            }
                        } else {
                            // With no unique questions, the review posts straight away using the
                            // bar rating. Otherwise every question needs a rating first.
                            if (uniqueQuestionCount == 0) {

                                getCustomReviewQuetionsData();
                                JSONObject generaldata = new JSONObject();
                                try {
                                    generaldata.put("questType1", questType1);
                                    generaldata.put("questType2", questType2);
                                    generaldata.put("questType3_4", questType3_4);

                                    // shareContact is "1" only for corporate reviews whose
                                    // contact-share row is visible and ticked. A ticked box in a
                                    // hidden row still sends "0".
                                    if (isCorp != null && isCorp.equalsIgnoreCase("1")) {
                                        if (lnrContactShare.getVisibility() == View.VISIBLE) {
                                            if (cboxContactShare.isChecked()) {
                                                generaldata.put("shareContact", "1");
                                            } else {
                                                generaldata.put("shareContact", "0");
                                            }
                                        } else {
                                            generaldata.put("shareContact", "0");
                                        }
                                    } else {
                                        generaldata.put("shareContact", "0");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                title = title.trim().replaceAll("\\s+", " ");
                                progressDialog = ProgressDialog.show(this, "", "Please wait...");
                                // Same two-part user_id and recommend_review as the advice path,
                                // but the bar rating goes in prodrating and catID is always the
                                // category. A liked review without employer sharing sends
                                // recommend_review=1|0.
                                task.execute(getString(R.string.mshost)
                                                + "/android/app.asmx/postproductreviews3?apikey=" + WelcomeActivity.apiKey + "&cat_id="
                                                + catID + "&user_id=" + HomeActivity.user_id + "|"
                                                + URLEncoder.encode(CommonUtilities.getStringFromPref(this, "sessionId"))
                                                + "&prodrating=" + ratingvalue + "&review_id=" + review_id + "&pros="
                                                + URLEncoder.encode("NA") + "&cons=" + URLEncoder.encode("NA")
                                                + "&title=" + URLEncoder.encode(title) + "&recommend_review=" + recommend_review + "|"
                                                + (((CheckBox) findViewById(R.id.cboxEmployerShare)).isChecked() ? "1" : AppConstants.CONSTANT_ZERO)
                                                + "&cat_name=" + URLEncoder.encode(catName)
                                                + "&quesType=" + URLEncoder.encode(generaldata.toString())
                                                + "&appVersion=" + CommonUtilities.getAppVersionNumber(getBaseContext()) + "&platform=A&vidurl=" + URLEncoder.encode(edt_VideoLink.getText().toString())
                                                + "&vidyes=" + vidYes + "revId", "postreviews",
                                        URLEncoder.encode(reviewDesc));
                            } else {
                                // postexec ends as "1" only when the list is non-empty and every
                                // question is rated. The loop stops at the first unrated question,
                                // and an empty list counts as incomplete.
                                if (arruniqusetionids.size() != 0) {
                                    // Every unique question must have a rating before the review is posted
                                    for (int i = 0; i < arruniqusetionids.size(); i++) {
                                        UniQuestions question = arruniqusetionids.get(i);
                                        // Ratings are compared as text, so only "0.0" and "0"
                                        // count as unanswered.
                                        if (question.getRating().equals("0.0") || question.getRating().equals("0")
                                                || question.getRating() == "0") {
                                            postexec = "0";
                                            CommonUtilities.customMessage(this, "All fields are mandatory");
                                            break;
                                        } else {
                                            postexec = "1";
                                        }
                                    }
                                } else {
                                    postexec = "0";
                                }
                                if (postexec.equalsIgnoreCase("1")) {
                                    title = title.trim().replaceAll("\\s+", " ");

                                    getCustomReviewQuetionsData();
                                    JSONObject generaldata = new JSONObject();
                                    try {
                                        generaldata.put("questType1", questType1);
                                        generaldata.put("questType2", questType2);
                                        generaldata.put("questType3_4", questType3_4);

                                        if (isCorp != null && isCorp.equalsIgnoreCase("1")) {
                                            if (lnrContactShare.getVisibility() == View.VISIBLE) {
                                                if (cboxContactShare.isChecked()) {
                                                    generaldata.put("shareContact", "1");
                                                } else {
                                                    generaldata.put("shareContact", "0");
                                                }
                                            } else {
                                                generaldata.put("shareContact", "0");
                                            }
                                        } else {
                                            generaldata.put("shareContact", "0");
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    inittask();
                                    Utils.pushbtnClickedEvent(this, "Submit Button Clicked in Write Review For " + txtcatname.getText().toString(), "Button Clicked", "Submit Button Clicked in Write Review For " + txtcatname.getText().toString(), "Write Review Screen");
                                    progressDialog = ProgressDialog.show(this, "", "Please wait...");
                                    Log.d("WriteReviewActivitydatashow", "customReviewData: " + generaldata.toString());
                                    Log.d("WriteReviewActivitydatashow", "vidurl: " + edt_VideoLink.getText().toString());
                                    task.execute(getString(R.string.mshost)
                                                    + "/android/app.asmx/postproductreviews3?apikey=" + WelcomeActivity.apiKey + "&cat_id="
                                                    + catID + "&user_id=" + HomeActivity.user_id + "|"
                                                    + URLEncoder.encode(CommonUtilities.getStringFromPref(this, "sessionId"))
                                                    + "&prodrating=" + ratingvalue + "&review_id=" + review_id + "&pros="
                                                    + URLEncoder.encode("NA") + "&cons=" + URLEncoder.encode("NA")
                                                    + "&title=" + URLEncoder.encode(title) + "&recommend_review="
                                                    + recommend_review + "|"
                                                    + (((CheckBox) findViewById(R.id.cboxEmployerShare)).isChecked() ? "1" : AppConstants.CONSTANT_ZERO) + "&cat_name=" + URLEncoder.encode(catName)
                                                    + "&quesType=" + URLEncoder.encode(generaldata.toString())
                                                    + "&appVersion=" + CommonUtilities.getAppVersionNumber(getBaseContext())
                                                    + "&vidurl=" + URLEncoder.encode(edt_VideoLink.getText().toString())
                                                    + "&vidyes=" + vidYes + "&platform=ArevId",
                                            "postreviews",
                                            URLEncoder.encode(reviewDesc));
                                } else {
                                    CommonUtilities.customMessage(this, "All fields are mandatory");
                                }
                            }
                        }
                    }
                }
            }
        });

        imgReviewHint.setOnClickListener(v -> showReviewHint());

        imgCamera.setOnClickListener(v -> {
            Utils.pushbtnClickedEvent(WriteReviewActivity.this, "Camera Button Clicked in Write Review", "Button Clicked", "Camera Button Clicked in Write Review", "Write Review Screen");
            showPhotoSelectionDialog();
        });

        // Restores the panels that tapping the description hides. The video link field returns
        // only when the video answer is "1".
        doneText.setOnClickListener(v -> {
            donebuttonproblem.setVisibility(View.VISIBLE);
            videorelative.setVisibility(View.VISIBLE);

            if (vidYes.equalsIgnoreCase("1")) {
                edt_VideoLink.setVisibility(View.VISIBLE);
            }
            Utils.pushbtnClickedEvent(WriteReviewActivity.this, "Done Button Clicked in Write Review", "Button Clicked", "Done Button Clicked in Write Review", "Write Review Screen");
            hideKeyboard();
            close();
        });

        // Back always navigates first. A draft is then saved only for non-mouthpad reviews that
        // are not disabled and not yet posted. reviewAlreadyPosted is unboxed, so it must be set.
        imgBack.setOnClickListener(v -> {
            navigationBack();
            if (!(strMouthpadId != null && strMouthpadId.trim().length() > 0)) {
                if (!(writeReviewDisable != null && writeReviewDisable.trim().length() > 0)) {
                    if (!reviewAlreadyPosted) {
                        // Any non-empty tempCatID passes this test, "0" included.
                        if (tempCatID.equalsIgnoreCase("0") || !tempCatID.isEmpty()) {
                            saveReviewDraft(catIDchange);
                            Toast.makeText(this, reviewToastMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            donebuttonproblem.setVisibility(View.VISIBLE);
            videorelative.setVisibility(View.VISIBLE);
            if (vidYes.equalsIgnoreCase("1")) {
                edt_VideoLink.setVisibility(View.VISIBLE);
            }
        });

        layout2.setOnClickListener(v -> {
            // The recommendation of an existing corporate review cannot be changed. isCorp must
            // parse as an integer, or this throws NumberFormatException.
            if (review_id > 0 && Integer.parseInt(isCorp) > 0) {
                return;
            }

            Drawable img = getResources().getDrawable(R.drawable.ic_dislike);
            dislikeText.setTextColor(getResources().getColor(R.color.green_new));
            likeText.setTextColor(Color.parseColor("#9b9b9b"));
            dislikeText.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);

            img = getResources().getDrawable(R.drawable.ic_like_unselected);
            likeText.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            view_text_dislike.setVisibility(View.GONE);
            view_text_like.setVisibility(View.INVISIBLE);

            // Disliking always resets the rating to 1.
            ratingBar.setRating(1);
            ratingValue(1);
            recommend_review = "0";
        });

        layout1.setOnClickListener(v -> {
            if (review_id > 0 && Integer.parseInt(isCorp) > 0) {
                return;
            }

            Drawable img = getResources().getDrawable(R.drawable.ic_like_1);
            likeText.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            img = getResources().getDrawable(R.drawable.ic_dislike_unselected);
            dislikeText.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            likeText.setTextColor(getResources().getColor(R.color.green_new));
            dislikeText.setTextColor(Color.parseColor("#9b9b9b"));
            // Liking lifts the rating to at least 3 but keeps a higher one: 2 becomes 3, and 4.5
            // stays 4.5.
            if (!(ratingBar.getRating() >= 3)) {
                ratingBar.setRating(3);
                ratingValue(3);
            }
            recommend_review = "1";
            view_text_like.setVisibility(View.GONE);
            view_text_dislike.setVisibility(View.INVISIBLE);
        });

        edtReviewDescription.setOnClickListener(v -> {
            showkeyBoard();
            setKeyBoardOpenContent();
            donebuttonproblem.setVisibility(View.GONE);
            videorelative.setVisibility(View.GONE);
            lnrEmployerShare.setVisibility(View.GONE);
            edt_VideoLink.setVisibility(View.GONE);
        });

        // The whole row toggles the checkbox, not just the box itself.
        lnrContactShare.setOnClickListener(v -> cboxContactShare.setChecked(!cboxContactShare.isChecked()));

        imgCross1.setOnClickListener(v -> {
            // The slot number and the stored image string identify which upload to remove. The
            // thumbnail and its cross are hidden right after the call.
            DeleteReviewImage("1", img1String);
            image1.setVisibility(View.GONE);
            imgCross1.setVisibility(View.GONE);
        });

        imgCross2.setOnClickListener(v -> {
            DeleteReviewImage("2", img2String);
            image2.setVisibility(View.GONE);
            imgCross2.setVisibility(View.GONE);
        });

        image1.setOnClickListener(v -> showImageDialog(WriteReviewActivity.this,img1String));

        image2.setOnClickListener(v -> showImageDialog(WriteReviewActivity.this,img2String));

        rbYes.setOnClickListener(view -> {

            // Both buttons are set by hand so that exactly one stays checked.
            rbYes.setChecked(true);
            rbNo.setChecked(false);

            vidYes = "1";
            edt_VideoLink.setVisibility(View.VISIBLE);

            // Simulated tap so the video link field takes focus
            edt_VideoLink.dispatchTouchEvent(
                    MotionEvent.obtain(
                            SystemClock.uptimeMillis(),
                            SystemClock.uptimeMillis(),
                            MotionEvent.ACTION_DOWN,
                            0f,
                            0f,
                            0));
            // The UP event completes the tap begun by DOWN. Both events land at (0,0) in the
            // field's own coordinates.
            edt_VideoLink.dispatchTouchEvent(
                    MotionEvent.obtain(
                            SystemClock.uptimeMillis(),
                            SystemClock.uptimeMillis(),
                            MotionEvent.ACTION_UP,
                            0f,
                            0f,
                            0));
        });
        rbNo.setOnClickListener(view -> {

            rbYes.setChecked(false);
            rbNo.setChecked(true);

            vidYes = "0";
            // Choosing "No" hides the link field but keeps its text, and every submit path still
            // sends vidurl from it.
            edt_VideoLink.setVisibility(View.GONE);
            closeKeyboard();
        });
    }


    /**
     * Colours the five rating chips from the lowest rating to the highest. Each background must be
     * a GradientDrawable, or the cast throws ClassCastException.
     */
    private void setRatingColor() {
        TextView txtRating1 = (TextView) findViewById(R.id.txtRating1);
        TextView txtRating2 = (TextView) findViewById(R.id.txtRating2);
        TextView txtRating3 = (TextView) findViewById(R.id.txtRating3);
        TextView txtRating4 = (TextView) findViewById(R.id.txtRating4);
        TextView txtRating5 = (TextView) findViewById(R.id.txtRating5);

        GradientDrawable bgShape = (GradientDrawable) txtRating1.getBackground();
        bgShape.setColor(Color.parseColor("#d0021b"));
        txtRating1.setBackground(bgShape);

        bgShape = (GradientDrawable) txtRating2.getBackground();
        bgShape.setColor(Color.parseColor("#ff7c00"));
        txtRating2.setBackground(bgShape);

        bgShape = (GradientDrawable) txtRating3.getBackground();
        bgShape.setColor(Color.parseColor("#50e3c2"));
        txtRating3.setBackground(bgShape);

        bgShape = (GradientDrawable) txtRating4.getBackground();
        bgShape.setColor(Color.parseColor("#4dbc16"));
        txtRating4.setBackground(bgShape);

        bgShape = (GradientDrawable) txtRating5.getBackground();
        bgShape.setColor(Color.parseColor("#44a512"));
        txtRating5.setBackground(bgShape);
    }

    /**
     * Loads the write-review page for a category. Mouthpad reviews skip the request and show the
     * editor at once. A cat_id of "0" is replaced by catID and kept in cat_idS; other values leave
     * cat_idS unchanged. catName must not be null.
     */
    private void initValues(String cat_id) {
        if (cat_id.equalsIgnoreCase("0")) {
            cat_id = catID;
            cat_idS = cat_id;
        }
        // Names of one character or fewer set no analytics screen name.
        if (catName.length() > 1) {
            CommonUtilities.setAnalyticsScreenName(this, catName + " Write Review Screen");
        }
        if (strMouthpadId != null && strMouthpadId.trim().length() > 0) {
            // Marked as called even though no request is made on this path.
            isWebSeviceCalled = true;
            maxphoto.setVisibility(View.GONE);
            imgCamera.setVisibility(View.GONE);
            progressdialoglayout.setVisibility(View.GONE);
            imgReviewHint.setVisibility(View.VISIBLE);
            setKeyBoardCloseContent();
        } else {
            // The result listener must exist before it is attached below.
            setAyncResult();
            DownloadWebpageTask downloadWebpageTask;
            downloadWebpageTask = new DownloadWebpageTask(getString(R.string.mshost)
                    + "/android/mob_writereview.aspx" + "?cid=" + cat_id + "&userid=" + HomeActivity.user_id + "&catname=" + URLEncoder.encode(catName)
                    + "&reviewId=" + review_id + "&appVersion=" + CommonUtilities.getAppVersionNumber(getBaseContext()));
            Log.d(this.getClass().getSimpleName(), "initValues: " + downloadWebpageTask);
            downloadWebpageTask.setOnResultListener(asynResult);
            downloadWebpageTask.execute();
        }

        if (strMouthpadId != null && strMouthpadId.trim().length() > 0) {
            setLoaderVisibility(0);
        } else {
            setLoaderVisibility(1);
        }

        // Any non-null strMouthpadId, even a blank one, takes the product name from bundle, so
        // bundle must be set by then.
        if (strMouthpadId != null) {
            txtcatname.setText(bundle.getString("productName"));
        }
    }
}
