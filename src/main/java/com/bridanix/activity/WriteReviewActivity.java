/*
 * Runs the screen where a user writes, edits or drafts a category review, an advice post or a
 * mouthpad review, then posts it and moves on to a follow-up screen. onCreate wires the views and
 * listeners and calls getCorpRedirectedId; its success calls initValues, which downloads the form
 * page, and setAyncResult hands that page's JSON to getReviewDraft, whose reply passes both to
 * assignControls to build the rating questions, custom questions, captcha, project spinner and
 * images. Submit runs validationsWriteReview, builds a postproductreviews3 or saveMouthpadReview
 * URL and executes DownloadWebPageTask, whose onPostExecute deletes the draft, shows a thank-you
 * dialog or banner and routes onward. Mutable fields such as catID, review_id, ratingvalue,
 * recommend_review, vidYes and isCorp carry state between these asynchronous steps, and the back
 * arrow saves the form through saveReviewDraft.
 */
package com.bridanix.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import com.bridanix.R;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.captcha.TextCaptcha;
import com.bridanix.constants.AppConstants;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.crop.CustomEditText;
import com.bridanix.crop.MonitoringEditText;
import com.bridanix.dialog.FollowDialog;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.dialog.PhotoSelectDialog;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.intefaces.KeyboardVisibilityListener;
import com.bridanix.intefaces.UploadPhotoInterface;
import com.bridanix.loader.LoaderView;
import com.bridanix.models.BrandData;
import com.bridanix.models.CustomReviewModel;
import com.bridanix.models.DraftModel;
import com.bridanix.models.UniQuestions;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.DownloadWebpageTask;
import com.bridanix.utility.Helper;
import com.bridanix.utility.Utils;
import com.bumptech.glide.Glide;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.gson.JsonElement;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Besides being the activity, this class is its own Thread.UncaughtExceptionHandler and receives
 * the read-review bottom sheet's drag and reopen callbacks. Its View.OnClickListener method is
 * empty: setListener registers it on the clickable views and buttonclicfun then replaces those
 * registrations with lambdas, so the working click behaviour lives in those lambdas and in the
 * ones assignControls swaps in later.
 */
public class WriteReviewActivity extends BridaNixAppActivity implements
        Thread.UncaughtExceptionHandler, View.OnClickListener, ReadReviewBottomSheetFragment.OnSheetDragListener, ReadReviewBottomSheetFragment.ReOpenListener {

    /**
     * Result listener handed to the form-page DownloadWebpageTask. initValues calls setAyncResult
     * to create it just before that task starts, so it is non-null when the task reports back.
     */
    private DownloadWebpageTask.OnAsyncResult asynResult;
    /**
     * Row hidden while the full-screen description editor is open and shown again by the Done and
     * back handlers.
     */
    private RelativeLayout donebuttonproblem;
    private RelativeLayout videorelative;
    /**
     * Shared by the submit paths, DeleteReviewImage and both AsyncTask classes.
     * DownloadWebPageTask.onPostExecute returns at once while this is null, so every submit path
     * assigns it before executing the task.
     */
    private ProgressDialog progressDialog;
    /**
     * A non-blank value switches the screen to mouthpad mode: initValues skips the form download,
     * submit posts to saveMouthpadReview, validation uses a shorter rule set and the back arrow
     * saves no draft.
     */
    private String strMouthpadId;
    /**
     * Working category id. It starts from the intent, is replaced by the form's cat_id in
     * assignControls, by the chosen project in setupProjectSpinner (an empty string while the
     * placeholder is selected) and by the post reply's cat_id.
     */
    private String catID;
    /**
     * Holds "0" until the project spinner's placeholder is first chosen, when it keeps the catID
     * that was cleared. The draft-saving checks accept the initial "0" and any other non-empty
     * value alike; only an empty string stops them.
     */
    private String tempCatID = "0";
    /**
     * The launch intent's extras object, loaded in initObjects. Later code reads keys from it and
     * also writes catId, url and page keys into it before passing it to follow-up screens.
     */
    private Bundle bundle;
    /**
     * Set only by initValues, and only when the id it receives is "0".
     */
    String cat_idS;
    public String catName;
    /**
     * "1" marks an advice post; getIntentData takes it from the intent or derives it from the
     * first words of catName.
     */
    public String isAdvice;
    private RadioButton rbYes, rbNo;
    private RelativeLayout layout1;
    private RelativeLayout layout2;
    private View view_text_like, view_text_dislike;
    /**
     * String flag, "1" or "0", for an attached video link. It is sent as vidyes with posts and
     * drafts and restored from drafts and the form JSON.
     */
    private String vidYes = "0";
    /**
     * Set just before the mouthpad task executes; DownloadWebPageTask reads it to choose the
     * request headers and the reply handling.
     */
    private boolean isMouthPadReview;
    private CheckBox cboxContactShare;
    private RelativeLayout lnrContactShare, lnrEmployerShare;
    private CustomEditText edt_VideoLink;
    private RoundedImageView image1;
    private RoundedImageView image2;
    private ImageView imgCross1;
    private ImageView imgCross2;
    private TypefaceTextView maxphoto;
    /**
     * Protocol-relative image paths for the two photo slots. They are displayed by prefixing
     * "https:" and a millisecond timestamp query, and sent back to the server by
     * DeleteReviewImage.
     */
    private String img1String;
    private String img2String;
    private RelativeLayout progressdialoglayout;
    private RatingBar ratingBar;
    /**
     * Description field. Its text is counted by the text watcher, posted with newlines turned into
     * "<br>", and its focus or a tap opens the full-screen editor.
     */
    private MonitoringEditText edtReviewDescription;
    private TextView reviewcount;
    private TextView likeText;
    private TextView dislikeText;
    private TextView btnSubmitReview;
    private TextView imgCamera;
    private TextView doneText;
    private ImageView imgBack;
    private ImageView imgReviewHint;
    /**
     * True once a review exists here: editing an existing one, a successful post or a deleted
     * draft. While true the back arrow and failed posts save no draft.
     */
    private Boolean reviewAlreadyPosted = false;
    /**
     * "" means no choice yet, "0" negative and "1" positive. Submit forces "2" for advice posts
     * before its empty check, and the rating bar listener derives it from the stars.
     */
    public String recommend_review = "";
    /**
     * Current post task; inittask either reuses a retained instance or makes a new one before each
     * submit.
     */
    private DownloadWebPageTask task = null;
    /**
     * Whole-star rating from 0 to 5 that goes into prodrating and the share texts. Outside the
     * corporate edit case the rating bar listener keeps it equal to the bar.
     */
    public Integer ratingvalue = 0;
    /**
     * For an existing corporate review the rating bar listener stores accepted changes here
     * instead of in ratingvalue; submit prefers it when it is above 0.
     */
    private int tempRatingValue;
    private TextView txtcatname;
    /**
     * The intent's catId kept unchanged, so drafts are saved and deleted under the launch category
     * even after catID is replaced by the form, a project choice or the post reply.
     */
    private String catIDchange;
    /**
     * 0 for a new review and above 0 when editing. It goes into the form and post URLs, selects
     * the edit reply handling and, with isCorp, freezes like and dislike.
     */
    private Integer review_id = 0;
    /**
     * A non-blank value, from the form JSON or set to "1" for a blocked user, stops draft saving
     * on back. When it comes from the form it also opens a dialog that finishes the screen.
     */
    private String writeReviewDisable;
    /**
     * "1" marks a corporate category. The like and dislike handlers parse it with Integer.parseInt
     * when review_id is above 0, so it must hold a number by then; assignControls sets it from the
     * form.
     */
    private String isCorp;
    /**
     * Becomes true once the draft reply or mouthpad mode has prepared the form.
     * setKeyBoardCloseContent and the keyboard listeners restore the form and the submit button
     * only after that.
     */
    private boolean isWebSeviceCalled;
    /**
     * Minimum description length from the form JSON's minLength. It is 0 until the form loads, so
     * the counter is green and the length checks pass before then.
     */
    private int minLenght;
    public String title;
    /**
     * Toast shown when the back arrow saves a draft.
     */
    private String reviewToastMsg = "Review saved as draft";
    /**
     * "1" or "0" result of the last unique-question scan, shared by the submit handler and
     * uniqueQuestions().
     */
    public String postexec = "";
    /**
     * One UniQuestions per rating question, rebuilt in assignControls. Each question's rating bar
     * listener writes its new rating into the matching entry, and submit, drafts and the post
     * headers read it.
     */
    private ArrayList<UniQuestions> arruniqusetionids;
    /**
     * "|@^"-joined answers built by getCustomReviewQuetionsData. They keep earlier values, null at
     * first, while there are no custom rows.
     */
    private String questType1, questType2, questType3_4;
    private CustomEditText edtReviewTitle;
    /**
     * Id returned by getCorpRedirectedId. Advice submit posts to it instead of catID unless it is
     * "0", and it stays null until that reply arrives.
     */
    private String redirectedId;
    /**
     * Number of rating questions in the form; 0 sends submit down the path that skips the
     * per-question check.
     */
    private Integer uniqueQuestionCount = 0;
    /**
     * Request tags handed to CommonUtilities.createTag at start and to cancelRequest in onDestroy.
     */
    private ArrayList<String> arryListTags;
    private CallbackManager callbackManager;
    private TextView captchaImage;
    /**
     * Custom-template models in the same order as the rows of linearCustomReview;
     * getCustomReviewQuetionsData and validateCustomReview pair row i with entry i.
     */
    private List<CustomReviewModel> customReviews;
    private TextView enteredCaptcha;
    private LinearLayout linearImg;
    private LinearLayout lnrCaptcha;
    private LinearLayout lnrProjectSpinner;
    private String productName;
    /**
     * Project choices parsed from the form. With the "select" placeholder present, spinner
     * position p maps to entry p - 1.
     */
    private ArrayList<BrandData> projectList;
    private String strMessage;
    /**
     * Loader shown on phones by setLoaderVisibility(1) while the form loads.
     */
    private LoaderView writeReviewSkypeLoader;
    private TextView title_text, textnoresult;
    private RelativeLayout dialog_layiut;
    private ScrollView scrollview;
    public String username;
    public String userid;
    public String rating;
    public String cat_name;
    public String btnReviewSaveValue;
    public String deeplinking;
    private LinearLayout belowheaderLayout;
    private LinearLayout lnrUniquequestions;
    private LinearLayout linearCustomReview;
    private LinearLayout parentlayout;
    private DisplayImageOptions options, options1;
    /**
     * Image for the Facebook share link. assignControls checks a launch value with ImageExistTask
     * and otherwise replaces it with a default.
     */
    private String imageShareURL;
    private ShareDialog shareDialog;
    private ArrayList<Float> arryListRating;
    /**
     * Screen size in pixels, read in initObjects and refreshed from the display by the banner and
     * thank-you dialogs before they size their windows.
     */
    private int deviceWidth, deviceHeight;
    /**
     * "1" when the user already has a review here; it decides whether the project spinner gets a
     * "select" placeholder.
     */
    private String isReviewAvail = "0";
    private String imageUrl;
    /**
     * custWriteReview is the form's template flag: any value other than "0" loads the custom
     * question rows and enables the template check in validation.
     */
    private String isLocation, custWriteReview;
    /**
     * Hint popup, built on the first showReviewHint call and kept. Its being non-null also changes
     * which branch the phone keyboard callback takes.
     */
    private PopupWindow popupWindow;
    private View reviewHintLayout;
    private Handler handler;
    /**
     * Root view height from the first global layout on tablets; a smaller later height is read as
     * the keyboard being open.
     */
    private int contentHeight;
    private boolean isKeyBoardVisible, hasCaptcha;
    private KeyboardVisibilityListener keyBoardListener;
    /**
     * The last thank-you dialog built; a result for request 3 shows it again.
     */
    private Dialog builder1;
    /**
     * Pastes counted by incrementPasteCount, restored from a draft and sent as the pasteCount
     * header with every post.
     */
    private int pasteCount;
    public String product_name;
    private Uri imageUri;
    private TextWatcher reviewTextWatcher;
    /**
     * Stays false while assignControls builds and restores the rating questions, so those
     * programmatic changes do not make scrollToBottom restore the form and scroll. It is set true
     * after the last question or when the draft carries no question ids.
     */
    private Boolean isOnCreateCalled = false;
    private String mergeParentId;
    private String brandName;
    private String hashTag;
    /**
     * Holds the form's anonymousText once assignControls finds it.
     */
    public String empoydatastore;
    JSONObject jsonResponse;
    private String levelname;
    private String isProject = "0";
    private String levelValue;
    /**
     * Rating and text question arrays from the form; objRatingQuestion's length becomes
     * uniqueQuestionCount.
     */
    public JSONArray objRatingQuestion;
    public JSONArray objTextQuestion;
    private String productImageUrl;
    public Float prodrating1;
    private String strExpressRating;
    public String videoLink;
    JSONArray customReviewData1, customWriteReview;
    public String fixedInput;
    List<String> optionsList = new ArrayList<>();
    public CustomReviewModel customReviewModel;
    private RadioButton radioOne,radioTwo;
    public String reviewIDdata = "", ShareIddata = "";
    /**
     * Set by destroyReadAll. Each navigation branch checks it, so the broadcast and the next
     * screen start once even when a dialog's cancel and dismiss callbacks both fire.
     */
    private boolean isReadAllDestoyed;
    /**
     * Current share-tracking task, made or reused by shareTrackinittask.
     */
    private ShareTrackCall trackCall;
    public String shareUrl;
    private String facebookReviewId;
    private FacebookCallback<Sharer.Result> shareCallback;
    private String selectedImagePath, strQuestionIds;
    /**
     * Static so the capture target set by cameraIntent is still known when onActivityResult
     * handles request 1003; every capture reuses the same file name.
     */
    private static File photoUrlFile = null;
    private PhotoSelectDialog photoDialog;
    private UploadPhotoInterface photoInterfacelistener;
    private String reviewId;
    /**
     * True when a banner or the short thank-you dialog takes over after a post; deleteDraft then
     * skips its own routing so those dialogs decide where to go.
     */
    private boolean isBannerCalled;
    /**
     * Blocks a second showShareDialog call until setView's share callback clears it.
     */
    private boolean isDialogShowing;
    private ReadReviewBottomSheetFragment readReviewBottomSheetFragment;
    /**
     * Connection shared by DownloadWebPageTask and ShareTrackCall; each assigns it before use.
     */
    private URLConnection ucon;
    private String revid;
    /**
     * Matched case-sensitively as suffixes by checkExtension, so "a.jpg" passes and "a.JPG" does
     * not.
     */
    private final String[] okFileExtensions = {"jpg", "png", "jpeg"};
    public static String PACKAGE_NAME_WRITE_REVIEWS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mswritereview);
        // Static class name written on every creation.
        PACKAGE_NAME_WRITE_REVIEWS = WriteReviewActivity.class.getName();
        // initObjects must run first because it loads bundle from the intent extras, which
        // getIntentData reads next; the views must be found before typefaces and listeners are
        // applied to them.
        initObjects();
        getIntentData();
        initializeViews();
        setCustomTypeface();
        setListener();
        // buttonclicfun must follow setListener: both register click listeners on the same views,
        // and the later lambdas replace the activity's empty onClick.
        buttonclicfun();
        initHandler();
        setKeyBoardListener();
        initUploadPhotoListener();
        // sendReviewTime sends catID, so it must follow getIntentData.
        sendReviewTime();
        // Starts the load chain: a successful redirect lookup calls initValues, whose form
        // download leads to getReviewDraft and then assignControls. Until that chain finishes the
        // loader stays on screen.
        getCorpRedirectedId(catID);
    }

    /**
     * Attaches the working click handlers for submit, hint, camera, Done, back, like, dislike,
     * description, the two image slots and the video yes/no radios. The Done and back handlers set
     * here are replaced by assignControls when the form has anonymousText.
     */
    private void buttonclicfun() {

        btnSubmitReview.setOnClickListener(v -> {
            Log.d("EditTextID", "Clicked EditText ID: " + v.getId());

            // For an existing corporate review the rating bar listener keeps the accepted choice
            // in tempRatingValue. For example isCorp "1", review_id 7 and tempRatingValue 4 give
            // 4, while tempRatingValue 0 falls back to ratingvalue. The result is written back to
            // ratingvalue and the label before validation runs.
            int rating = "1".equals(isCorp) && review_id > 0 && tempRatingValue > 0 ? tempRatingValue : ratingvalue;

            ratingValue(rating);
            ratingvalue = rating;

            // validationsWriteReview shows its own message and returns false at the first failed
            // rule, so nothing below runs then.
            if (validationsWriteReview()) {

                // Counts characters with spaces and newlines removed, so "ab c\n" counts 3. This
                // only recolours the counter and does not block posting.
                if ((edtReviewDescription.getText().toString().trim().replaceAll(" ", "")
                        .replaceAll("\n", "").length()) >= minLenght) {
                    reviewcount.setTextColor(Color.parseColor("#44a512"));
                } else {
                    reviewcount.setTextColor(Color.parseColor("#E54D64"));
                }

                String reviewDesc = "";
                // Line breaks become "<br>" for the server; assignControls and getReviewDraft turn
                // "<br>" back into newlines when they refill the form.
                if (edtReviewDescription.getText().toString() != null && !edtReviewDescription.getText().toString().equalsIgnoreCase("")) {
                    reviewDesc = edtReviewDescription.getText().toString().replace("\n", "<br>");
                }

                // Advice posts have no like or dislike choice, so "2" is forced here to pass the
                // empty check below; the advice URL still sends recommend_review=0.
                if (isAdvice.equalsIgnoreCase("1")) {
                    recommend_review = "2";
                }

                // Reached with "" only when a non-advice recommendation was never chosen.
                if (recommend_review.equalsIgnoreCase("")) {
                    CommonUtilities.customMessage(this, "All fields are mandatory");
                } else {
                    title = edtReviewTitle.getText().toString();

                    // Mouthpad branch: the JSON travels in the data query parameter, while the
                    // encoded description and title go as the third and fourth task arguments,
                    // which doInBackground sends as the review and title headers.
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
                            // The bar's float rating is truncated, so 3.5 is sent as "3".
                            mouthjsonObject.put("rating", String.valueOf((int) ratingBar.getRating()));
                            // Initializing ProgressDialog.
                            progressDialog = ProgressDialog.show(this, "", "Please wait...");
                            // Must be set before execute so doInBackground and onPostExecute take
                            // the mouthpad paths.
                            isMouthPadReview = true;
                            inittask();
                            // The host comes from the mshost string resource, shared by every
                            // endpoint in this class.
                            task.execute(getString(R.string.mshost)
                                            + "/android/appnew.asmx/saveMouthpadReview?data=" + mouthjsonObject.toString(),
                                    "postreviews", URLEncoder.encode(reviewDesc), URLEncoder.encode(edtReviewTitle.getText().toString()));
                        } catch (Exception ignored) {
                        }
                    } else {
                        if (isAdvice.equalsIgnoreCase("1")) {
                            // Collapses whitespace runs to one space and trims, so "  My   tip "
                            // becomes "My tip".
                            title = title.trim().replaceAll("\\s+", " ");
                            progressDialog = ProgressDialog.show(this, "", "Please wait...");
                            // Fills questType1, questType2 and questType3_4 from the custom rows.
                            // With no rows they keep their old values, and a null value makes
                            // JSONObject.put drop that key from the quesType JSON.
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

                            // redirectedId "0" means no redirect, so catID is used; any other
                            // value replaces it. redirectedId must have arrived, since
                            // equalsIgnoreCase is called on it.
                            String catId = redirectedId.equalsIgnoreCase("0") ? catID : redirectedId;

                            // An AsyncTask can be executed once; this check stops a second execute
                            // while the current task is still running.
                            if (task.getStatus() != AsyncTask.Status.RUNNING) {
                                // user_id is the user id and session id joined by "|", and
                                // recommend_review is "0|" plus the employer-share flag, for
                                // example "0|1" when that box is checked. prodrating is fixed at
                                // 0.00000 for advice, and the encoded description is the third
                                // task argument, which doInBackground sends in the catids header.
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
                                                + "&vidyes=" + vidYes + "&appVersion=" + CommonUtilities.getAppVersionNumber(getBaseContext()) + "&platform=A", "postreviews",
                                        URLEncoder.encode(reviewDesc));
                            }
                        } else {
                            // No rating questions: post directly without the per-question scan.
                            if (uniqueQuestionCount == 0) {

                                getCustomReviewQuetionsData();
                                JSONObject generaldata = new JSONObject();
                                try {
                                    generaldata.put("questType1", questType1);
                                    generaldata.put("questType2", questType2);
                                    generaldata.put("questType3_4", questType3_4);

                                    // shareContact is "1" only for a corporate category whose
                                    // contact row is visible and checked; every other case sends
                                    // "0".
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
                                inittask();
                                // Same URL shape as the advice post, but with the real star rating
                                // and recommendation, for example prodrating=4 and
                                // recommend_review=1|0 when liked and the employer box is
                                // unchecked.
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
                                                + "&vidyes=" + vidYes, "postreviews",
                                        URLEncoder.encode(reviewDesc));
                            } else {
                                // Scans questions in order and stops at the first unrated one:
                                // ratings "4.0", "0.0", "5.0" leave postexec "0" after index 1 and
                                // show the message once.
                                if (arruniqusetionids.size() != 0) {
                                    // Every unique question must have a rating before the review is posted
                                    for (int i = 0; i < arruniqusetionids.size(); i++) {
                                        UniQuestions question = arruniqusetionids.get(i);
                                        // Ratings are strings: the server sends values such as "0"
                                        // or "4", and the bar listener stores Float text such as
                                        // "4.0", so both zero spellings are checked.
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
                                    // A positive question count with an empty list is treated as
                                    // unanswered.
                                    postexec = "0";
                                }
                                // postexec is "1" only when the scan finished without finding an
                                // unrated question.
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
                                    // Analytics event tagged with the displayed category name,
                                    // sent before the progress dialog opens.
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
                                                    + "&vidyes=" + vidYes + "&platform=A",
                                            "postreviews",
                                            URLEncoder.encode(reviewDesc));
                                } else {
                                    // Shown when any rating question is unrated; the scan above
                                    // has already shown the same text once.
                                    CommonUtilities.customMessage(this, "All fields are mandatory");
                                }
                            }
                        }
                    }
                }
            }
        });

        // Opens the writing-tips popup, built on first use and reused.
        imgReviewHint.setOnClickListener(v -> showReviewHint());

        // Logs the tap, then opens the photo dialog whose camera and gallery callbacks were
        // created by initUploadPhotoListener.
        imgCamera.setOnClickListener(v -> {
            Utils.pushbtnClickedEvent(WriteReviewActivity.this, "Camera Button Clicked in Write Review", "Button Clicked", "Camera Button Clicked in Write Review", "Write Review Screen");
            showPhotoSelectionDialog();
        });

        // Leaves the full-screen editor: shows the rows hidden when it opened, shows the video
        // field again when a link was chosen, and rebuilds the form through close().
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

        // navigationBack runs first and may finish the screen; the draft is still sent afterwards
        // because finish does not stop this lambda.
        imgBack.setOnClickListener(v -> {
            navigationBack();
            // Drafts are saved only outside mouthpad mode, while writing is enabled and before a
            // review exists.
            if (!(strMouthpadId != null && strMouthpadId.trim().length() > 0)) {
                if (!(writeReviewDisable != null && writeReviewDisable.trim().length() > 0)) {
                    if (!reviewAlreadyPosted) {
                        if (tempCatID.equalsIgnoreCase("0") || !tempCatID.isEmpty()) {
                            // Saved under catIDchange, the launch category, so a project chosen in
                            // the spinner does not change the draft's key.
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
            // Likes and dislikes are frozen on an existing corporate review. Integer.parseInt
            // needs isCorp to be numeric, which assignControls sets from the form.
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

            // setRating fires the rating bar listener, which outside the corporate edit case also
            // sets ratingvalue to 1 and recommend_review to "0".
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
            // A like raises a rating below 3 to 3 and leaves 3 or more alone, so 1 becomes 3 and 4
            // stays 4; the rating listener then brings ratingvalue into step.
            if (!(ratingBar.getRating() >= 3)) {
                ratingBar.setRating(3);
                ratingValue(3);
            }
            recommend_review = "1";
            view_text_like.setVisibility(View.GONE);
            view_text_dislike.setVisibility(View.INVISIBLE);
        });

        // Opens the full-screen editor and also hides the Done row, video rows and employer row
        // that setKeyBoardOpenContent leaves alone.
        edtReviewDescription.setOnClickListener(v -> {
            showkeyBoard();
            setKeyBoardOpenContent();
            donebuttonproblem.setVisibility(View.GONE);
            videorelative.setVisibility(View.GONE);
            lnrEmployerShare.setVisibility(View.GONE);
            edt_VideoLink.setVisibility(View.GONE);
        });

        // The whole contact row toggles its checkbox.
        lnrContactShare.setOnClickListener(v -> cboxContactShare.setChecked(!cboxContactShare.isChecked()));

        // The slot is hidden at once; DeleteReviewImage's reply then clears the stored path or
        // hides the row.
        imgCross1.setOnClickListener(v -> {
            DeleteReviewImage("1", img1String);
            image1.setVisibility(View.GONE);
            imgCross1.setVisibility(View.GONE);
        });

        imgCross2.setOnClickListener(v -> {
            DeleteReviewImage("2", img2String);
            image2.setVisibility(View.GONE);
            imgCross2.setVisibility(View.GONE);
        });

        // Opens the stored image full size in a dialog.
        image1.setOnClickListener(v -> showImageDialog(WriteReviewActivity.this,img1String));

        image2.setOnClickListener(v -> showImageDialog(WriteReviewActivity.this,img2String));

        rbYes.setOnClickListener(view -> {

            rbYes.setChecked(true);
            rbNo.setChecked(false);

            // "1" makes the link mandatory and subject to the host check in
            // validationsWriteReview.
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

            // The typed link stays in the hidden field. Validation ignores it while vidYes is "0",
            // though saveReviewDraft still sends it.
            vidYes = "0";
            edt_VideoLink.setVisibility(View.GONE);
            closeKeyboard();
        });
    }

    /**
     * Colours the five rating labels from red for 1 to green for 5. Each label's background must
     * be a GradientDrawable, otherwise the cast throws.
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

    private void initValues(String cat_id) {
        // "0" means the redirect lookup found no other category, so catID is used; any other id
        // replaces the local value for the form download.
        if (cat_id.equalsIgnoreCase("0")) {
            cat_id = catID;
            cat_idS = cat_id;
        }
        // The analytics screen name is set only when catName has more than one character.
        if (catName.length() > 1) {
            CommonUtilities.setAnalyticsScreenName(this, catName + " Write Review Screen");
        }
        // Mouthpad mode needs no form download: the form is shown at once, and isWebSeviceCalled
        // lets the keyboard code restore it.
        if (strMouthpadId != null && strMouthpadId.trim().length() > 0) {
            isWebSeviceCalled = true;
            maxphoto.setVisibility(View.GONE);
            imgCamera.setVisibility(View.GONE);
            progressdialoglayout.setVisibility(View.GONE);
            imgReviewHint.setVisibility(View.VISIBLE);
            setKeyBoardCloseContent();
        } else {
            // The listener must exist before the task starts; its success passes the page JSON to
            // getReviewDraft.
            setAyncResult();
            DownloadWebpageTask downloadWebpageTask;
            // Form page request carrying category, user, encoded catName, review id and app
            // version; review_id is 0 for a new review.
            downloadWebpageTask = new DownloadWebpageTask(getString(R.string.mshost)
                    + "/android/mob_writereview.aspx" + "?cid=" + cat_id + "&userid=" + HomeActivity.user_id + "&catname=" + URLEncoder.encode(catName)
                    + "&reviewId=" + review_id + "&appVersion=" + CommonUtilities.getAppVersionNumber(getBaseContext()));
            Log.d(this.getClass().getSimpleName(), "initValues: " + downloadWebpageTask);
            downloadWebpageTask.setOnResultListener(asynResult);
            downloadWebpageTask.execute();
        }

        // Mode 0 hides both loaders; mode 1 shows the tablet progress bar or the phone loader
        // while the form loads.
        if (strMouthpadId != null && strMouthpadId.trim().length() > 0) {
            setLoaderVisibility(0);
        } else {
            setLoaderVisibility(1);
        }

        // The header shows the productName extra whenever strMouthpadId is not null.
        if (strMouthpadId != null) {
            txtcatname.setText(bundle.getString("productName"));
        }
    }

    /**
     * Copies the launch extras into fields. It reads bundle, so the screen must be started with
     * extras, and deriving isAdvice needs catName when the intent omits isAdvice.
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
        // catIDchange keeps the launch category even after catID is replaced later.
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
        // Without a name in the intent, the stored login is read, which also fills
        // HomeActivity.user_id when that is empty.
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
            // Split with limit 3: "Advice on Careers" gives ["Advice", "on", "Careers"] and "1";
            // "Advice" alone has one part and gives "0"; "Laptops" gives "0".
            if (array[0].equalsIgnoreCase("Advice")) {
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
            // Integer.parseInt throws on a non-numeric reviewId extra.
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
        // Applies the base class's regular and semibold fonts; the views must already be found by
        // initializeViews.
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
     * Registers the activity's empty onClick on the clickable views, which buttonclicfun replaces,
     * and adds the IME, long-click, focus, text and rating listeners that stay in effect.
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

        // Returning false lets the key event continue to its default handling.
        edtReviewTitle.setKeyImeChangeListener((keyCode, event) -> false);

        // A long press raises the keyboard; returning false lets the field's own long-click
        // handling, such as text selection, still run.
        edtReviewDescription.setOnLongClickListener(view -> {
            showkeyBoard();
            return false;
        });

        // Focus on the description opens the full-screen editor, the same as a tap.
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
                // Counts trimmed characters: with minLenght 50, " hello " shows "5" in red, and 50
                // or more trimmed characters turn it green.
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
                    // Empty text hides the counter.
                    reviewcount.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Repeats the colour and count after each edit but leaves visibility to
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
            // The star value is truncated to a whole number, so 3.5 counts as 3.
            int mValue = (int) rating;

            // An existing corporate review may not flip between positive and negative
            if ("1".equals(isCorp) && review_id > 0) {
                // Example: a saved rating of 4 and a tap on 2 put old on the positive side and new
                // on the negative, so the bar is reset to 4 and the dialog appears; a tap on 5
                // stays positive and is accepted.
                boolean newRecommend = mValue >= 3;
                boolean oldRecommend = ratingvalue >= 3;

                if (newRecommend != oldRecommend) {
                    // setRating fires this listener again with ratingvalue; that value is on its
                    // own side, so the second pass takes the else branch and sets tempRatingValue
                    // to ratingvalue.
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
                    ratingBar.setRating(mValue);
                    // Ratings below 3 count as negative, so 2 gives "0" and 3 gives "1".
                    // ratingvalue is left unchanged here; submit picks up tempRatingValue.
                    recommend_review = mValue < 3 ? "0" : "1";
                    tempRatingValue = mValue;
                }

            } else {
                // Outside corporate edits the label, recommendation and ratingvalue follow the bar
                // directly, so 4 shows "Very Good" and sets recommend_review to "1".
                ratingValue(mValue);
                recommend_review = mValue < 3 ? "0" : "1";
                ratingvalue = mValue;
            }
        });
    }

    /**
     * Finds every view the rest of the class uses; setRatingColor at the end needs the five rating
     * label views.
     */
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

        // Tablets get a 50dp rating bar height.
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

    private void initObjects() {
        // The SDK is initialised before the ShareDialog and CallbackManager are made from it.
        FacebookSdk.sdkInitialize(WriteReviewActivity.this);
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(WriteReviewActivity.this);
        // bundle is the intent's extras object; later code writes keys into it and passes it on to
        // follow-up screens.
        bundle = getIntent().getExtras();
        deviceWidth = CommonUtilities.getDeviceWidth(this);
        deviceHeight = CommonUtilities.getDeviceHeight(this);
        arryListRating = new ArrayList<Float>();
        arryListTags = new ArrayList<String>();
        customReviews = new ArrayList<>();
        // The same list is later passed to CommonUtilities.cancelRequest in onDestroy.
        CommonUtilities.createTag(arryListTags, 2, getClass().getSimpleName());

        // Image options with one placeholder for loading, empty and failed images and no memory or
        // disk cache; options1 below does the same with the thank-you banner drawable.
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
        // Empty lists, so uniqueQuestions, getQuestionIds and getProjectSpinnerData work before
        // assignControls fills them.
        arruniqusetionids = new ArrayList<UniQuestions>();
        projectList = new ArrayList<>();
    }

    @Override
    public void onBackPressed() {
        // While the full-screen editor is open, back acts like the back arrow: it closes the
        // editor and saves a draft. Otherwise navigationBack still runs after the default back
        // handling, because finish() does not stop the current method.
        if (findViewById(R.id.layout_keyboard).getVisibility() == View.VISIBLE) {
            imgBack.performClick();
        } else {
            super.onBackPressed();
            navigationBack();
        }
        // toggleSoftInput flips the keyboard's current state rather than setting it.
        closeKeyboard();
    }

    /**
     * Records the back tap, then either closes the full-screen editor and stays, or sends the
     * abandon analytics for new reviews, optionally starts home, and finishes.
     */
    private void navigationBack() {
        Utils.pushbtnClickedEvent(WriteReviewActivity.this, txtcatname.getText().toString() + " Write Review Back Button Clicked", "Button Clicked", txtcatname.getText().toString() + " Write Review Back Button Clicked",
                "Write Review Screen");
        RelativeLayout keyboardLayout = (RelativeLayout) findViewById(R.id.layout_keyboard);
        hideKeyboard();
        // While the full-screen editing layout is open, back only closes it and
        // stays on this screen.
        if (keyboardLayout.getVisibility() == View.VISIBLE) {
            close();
            hideKeyboard();
        } else {

            // Only new reviews send the abandon analytics event, with Submit set to "No", the
            // recommendation, any star rating and whether a rating question was answered.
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
                // getRatingSelection reports whether any rating question's bar is above 0.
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
            // When launched with redirectionpage set to HomeActivity, home is started before
            // finishing.
            if (bundle.containsKey("redirectionpage") && bundle.getString("redirectionpage").equalsIgnoreCase("HomeActivity")) {

                startActivity(new Intent(WriteReviewActivity.this, HomeActivity.class));
            }
            finish();
        }
    }

    /**
     * Flips imgReviewHint's tag between "active" and "inactive" every 400 ms for 2 s, about five
     * times; only the tag changes here.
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
     * Turns the description into a full-screen editor: strips its border and padding, hides the
     * other form rows and the submit button, shows layout_keyboard and lets the field grow with
     * its text. setKeyBoardCloseContent and close() reverse it.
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
        edtReviewDescription.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Focus first, since showSoftInput acts on the view that holds focus.
     */
    public void showkeyBoard() {
        edtReviewDescription.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edtReviewDescription, 0);
    }

    /**
     * Returns the top of the cursor's line in layout pixels: the ascent is negative, so baseline
     * 40 and ascent -30 give 10. Before layout it returns 0.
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

    /**
     * Sets the label and style for 0 to 5 stars; other values leave the label unchanged.
     */
    public void ratingValue(int rate) {
        if (rate == 0) {
            title_text.setText("TAP A STAR TO RATE");
            Context context = title_text.getContext();
            title_text.setTextAppearance(context, R.style.NormalTextStylesssss);
        } else if (rate == 1) {
            title_text.setText("Bad");
            Context context = title_text.getContext();
            title_text.setTextAppearance(context, R.style.BoldTextStyle);

        } else if (rate == 2) {
            title_text.setText("Average");
            Context context = title_text.getContext();
            title_text.setTextAppearance(context, R.style.BoldTextStyle);
        } else if (rate == 3) {
            title_text.setText("Good");
            Context context = title_text.getContext();
            title_text.setTextAppearance(context, R.style.BoldTextStyle);
        } else if (rate == 4) {
            title_text.setText("Very Good");
            Context context = title_text.getContext();
            title_text.setTextAppearance(context, R.style.BoldTextStyle);
        } else if (rate == 5) {
            title_text.setText("Excellent");
            Context context = title_text.getContext();
            title_text.setTextAppearance(context, R.style.BoldTextStyle);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the "reviewImage" preference when leaving, so onResume picks up only a path
        // stored while the camera or crop screen was in front.
        CommonUtilities.storeStringInPref(WriteReviewActivity.this, "", "reviewImage");

    }

    private void inittask() {

        // Reuses an instance kept across a configuration change and points it at this activity;
        // otherwise a new task is made, since an AsyncTask runs once.
        task = (DownloadWebPageTask) getLastCustomNonConfigurationInstance();
        if (task != null) {
            task.mActivity = this; // give the task the new Activity
        } else {
            task = new DownloadWebPageTask(this);
        }
    }

    private void initHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // what 0 is sent by DownloadWebPageTask when there is no network; the handler is
                // created on the main thread, so the message shows there.
                if (msg.what == 0) {
                    // no internet connection
                    CommonUtilities.customMessage(WriteReviewActivity.this,
                            getString(R.string.network_connection));

                }
            }

        };
    }

    private void setKeyBoardListener() {

        // Tablets compare the root view's height with the first measured height; phones use the
        // helper's open or closed callback.
        if (getResources().getBoolean(R.bool.isTablet)) {
            final View rootView = findViewById(android.R.id.content);

            rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

                int rootHeight = rootView.getHeight();
                // The first layout sets the baseline; if that layout already had the keyboard
                // open, the baseline is the smaller height.
                if (contentHeight == 0) {
                    contentHeight = rootHeight;

                }
                if (edtReviewDescription != null && edtReviewDescription.hasFocus()) {
                    // Example: baseline 1600 and a new height of 1000 mean the keyboard is open;
                    // returning to 1600 after that closes the editor and clears isKeyBoardVisible.
                    if (rootHeight < contentHeight) {
                        isKeyBoardVisible = true;
                        setKeyBoardOpenContent();
                    } else if ((rootHeight == contentHeight) && isKeyBoardVisible) {
                        setKeyBoardCloseContent();
                        hideKeyboard();
                        isKeyBoardVisible = false;

                    }

                } else if (rootHeight < contentHeight) {
                    // With focus elsewhere, the submit button hides while the keyboard is up and
                    // returns only once the form is ready.
                    btnSubmitReview.setVisibility(View.GONE);
                } else if (isWebSeviceCalled) {
                    btnSubmitReview.setVisibility(View.VISIBLE);
                }
            });

        } else {

                keyBoardListener = isOpen -> {
                    if (isOpen) {

                        if (btnSubmitReview != null)
                            btnSubmitReview.setVisibility(View.GONE);
                        if (edtReviewDescription != null
                                && edtReviewDescription.hasFocus()) {
                            setKeyBoardOpenContent();
                        }
                    } else {
                        // Both branches hide the keyboard and restore the form; the submit button
                        // is shown only while no hint popup has been built.
                        if (popupWindow == null) {
                            if (btnSubmitReview != null && isWebSeviceCalled)
                                btnSubmitReview.setVisibility(View.VISIBLE);
                            hideKeyboard();
                            setKeyBoardCloseContent();

                        } else {
                            hideKeyboard();
                            setKeyBoardCloseContent();
                        }
                    }

                };
                CommonUtilities.setKeyboardVisibilityListener(WriteReviewActivity.this,
                        keyBoardListener);
        }

    }

    /**
     * Any view in the window gives a token that hides the keyboard; the description is preferred,
     * then the title, then the helper.
     */
    public void hideKeyboard() {
        if (edtReviewDescription != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(
                    edtReviewDescription.getWindowToken(), 0);
        } else if (edtReviewTitle != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(
                    edtReviewTitle.getWindowToken(), 0);

        } else {
            CommonUtilities.hideKeyboard(WriteReviewActivity.this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Picks up an image path stored in the "reviewImage" preference by the camera or crop
        // flow.
        imageUrl = "";
        imageUrl = CommonUtilities.getStringFromPref(
                WriteReviewActivity.this, "reviewImage");
        // Backslashes become slashes so the path works behind "https:"; "\\host\a.jpg" becomes
        // "//host/a.jpg".
        imageUrl = imageUrl.replace("\\", "/");
        // Fills slot 1 first. Slot 2 takes a path only when slot 1 shows a different one and slot
        // 2 is free; with both full the path is ignored.
        if (!imageUrl.equals("")) {
            if (image1.getVisibility() == View.GONE) {
                linearImg.setVisibility(View.VISIBLE);
                image1.setVisibility(View.VISIBLE);
                imgCross1.setVisibility(View.VISIBLE);
                // The timestamp query gives each load a fresh URL, so a replaced file is fetched
                // again.
                imageLoader.displayImage("https:" + imageUrl + "?"
                        + new Date().getTime(), image1, options);
                img1String = imageUrl;
            } else if (!imageUrl.equals(img1String)) {
                if (image2.getVisibility() == View.GONE) {
                    image2.setVisibility(View.VISIBLE);
                    imgCross2.setVisibility(View.VISIBLE);

                    imageLoader.displayImage("https:" + imageUrl + "?"
                            + new Date().getTime(), image2, options);

                    img2String = imageUrl;
                }
            }
        }

    }

    /**
     * "abc" gives "Abc", "Abc" is returned as is, and null or "" give "".
     */
    public String capitalize(final String line) {
        if (line == null || line.length() == 0)
            return "";
        char first = line.charAt(0);

        if (Character.isUpperCase(first)) {
            return line;
        } else {
            return Character.toUpperCase(first) + line.substring(1);
        }

    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {

        // Prints the stack trace to standard error before deciding whether to restart.
        final StringWriter result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        e.printStackTrace(printWriter);
        System.err.println(result);

        String strUserId = CommonUtilities.getStringFromPref(
                getBaseContext(), "mUserId");
        String strUserName = CommonUtilities.getStringFromPref(
                getBaseContext(), "mUserFullName");

        // With a stored user id and full name longer than one character, home is restarted in a
        // new cleared task and the process is killed; otherwise this method returns without ending
        // the process.
        if (strUserId != "" && strUserName != ""
                && strUserId.length() > 1 && strUserName.length() > 1) {
            Intent i = new Intent(getBaseContext(), HomeActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // setFlags replaces the CLEAR_TOP flag added just above.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

    /**
     * toggleSoftInput flips the keyboard's state rather than forcing it open.
     */
    public void showKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(
                InputMethodManager.SHOW_FORCED, 0);
    }

    public void closeKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(
                InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    /**
     * Builds three "|@^"-joined answer strings from the custom rows, pairing row i with
     * customReviews entry i.
     */
    private void getCustomReviewQuetionsData() {
        try {
            if (linearCustomReview != null && linearCustomReview.getChildCount() > 0) {
                // Custom Review question variables
                StringBuilder StArrCount1 = new StringBuilder();
                StringBuilder StArrCount2 = new StringBuilder();
                StringBuilder StArrCount3_4 = new StringBuilder();

                for (int index = 0; index < linearCustomReview.getChildCount(); index++) {
                    LinearLayout llVarients = (LinearLayout) linearCustomReview.getChildAt(index);
                    CustomReviewModel model = customReviews.get(index);
                    if (model.getQuestType().equalsIgnoreCase("1")) {
                        CustomEditText txtCustomReview = (CustomEditText) llVarients.findViewById(R.id.txt_custom_review);
                        if (txtCustomReview != null) {
                            // Type 1 adds the question's first letter and the typed text: "Salary"
                            // answered "5000" gives "S:5000", and a second answer adds "|@^" and
                            // its own pair.
                            if (!StArrCount1.toString().isEmpty())
                                StArrCount1.append("|@^" + model.getQuestText().charAt(0) + ":" + txtCustomReview.getText().toString());
                            else
                                StArrCount1.append(model.getQuestText().charAt(0) + ":" + txtCustomReview.getText().toString());
                        }
                    } else if (model.getQuestType().equalsIgnoreCase("2")) {
                        Spinner spinCustomReviewText = (Spinner) llVarients.findViewById(R.id.spin_custom_review_text);
                        if (spinCustomReviewText != null) {
                            if (!StArrCount2.toString().isEmpty()) {
                                // Spinner position 0 is the "Select" placeholder, so the id comes
                                // from position minus 1: options Select, Red, Blue with ids 11 and
                                // 12 and Blue picked give "12".
                                if (spinCustomReviewText.getSelectedItemPosition() != 0) {
                                    int selectedIndex = spinCustomReviewText.getSelectedItemPosition() - 1;
                                    StArrCount2.append("|@^" + model.getVarientsCatIdList().get(selectedIndex));
                                }
                            } else {
                                if (spinCustomReviewText.getSelectedItemPosition() != 0) {
                                    int selectedIndex = spinCustomReviewText.getSelectedItemPosition() - 1;
                                    StArrCount2.append(model.getVarientsCatIdList().get(selectedIndex));
                                }
                            }
                        }
                    } else if (model.getQuestType().equalsIgnoreCase("3")) {
                        // Type 3 adds the checked radio's label; with no button checked it adds
                        // nothing.
                        RadioGroup radioCustomReview = (RadioGroup) llVarients.findViewById(R.id.radio_custom_review);
                        if (radioCustomReview != null) {
                            RadioButton radioBtn = (RadioButton) radioCustomReview.findViewById(radioCustomReview.getCheckedRadioButtonId());
                            if (radioBtn != null) {
                                if (!StArrCount3_4.toString().isEmpty()) {
                                    StArrCount3_4.append("|@^" + radioBtn.getText().toString());
                                } else {
                                    StArrCount3_4.append(radioBtn.getText().toString());
                                }
                            }
                        }
                    } else if (model.getQuestType().equalsIgnoreCase("4")) {
                        // Type 4 adds the selected option text to the same string as type 3.
                        Spinner spinner = (Spinner) llVarients.findViewById(R.id.spin_custom_review_text);
                        if (spinner != null) {
                            if (!StArrCount3_4.toString().isEmpty()) {
                                StArrCount3_4.append("|@^" + spinner.getSelectedItem().toString());
                            } else {
                                StArrCount3_4.append(spinner.getSelectedItem().toString());
                            }
                        }
                    }
                }
                // Assigned only after the loop, so an exception inside it skips these lines and
                // keeps the previous values.
                questType1 = StArrCount1.toString();
                questType2 = StArrCount2.toString();
                questType3_4 = StArrCount3_4.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the form after the full-screen editor or keyboard closes; it does nothing until the
     * form is ready.
     */
    private void setKeyBoardCloseContent() {
        if (isWebSeviceCalled) {

            edtReviewDescription.setBackgroundResource(R.drawable.edittext_grey_border);

            if (hasCaptcha)
                lnrCaptcha.setVisibility(View.VISIBLE);

            // Non-advice reviews: show title, custom rows, projects and submit, hide the editor,
            // and show the rating questions outside mouthpad mode; the contact row is shown only
            // for corporate categories.
            if (isAdvice != null && isAdvice.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                RelativeLayout liKeyBoard = (RelativeLayout) findViewById(R.id.layout_keyboard);
                findViewById(R.id.layout_like).setVisibility(View.GONE);
                findViewById(R.id.relativeTitle11).setVisibility(View.VISIBLE);
                edtReviewTitle.setVisibility(View.VISIBLE);
                findViewById(R.id.customLayout).setVisibility(View.VISIBLE);
                btnSubmitReview.setVisibility(View.VISIBLE);
                linearCustomReview.setVisibility(View.VISIBLE);
                findViewById(R.id.linear_project_spinner).setVisibility(View.VISIBLE);
                if (isCorp != null && isCorp.equalsIgnoreCase("1")) {
                    findViewById(R.id.lnrContactShare).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.lnrContactShare).setVisibility(View.GONE);

                }
                liKeyBoard.setVisibility(View.GONE);

                if (strMouthpadId != null && strMouthpadId.trim().length() > 0) {
                    lnrUniquequestions.setVisibility(View.GONE);
                } else {
                    lnrUniquequestions.setVisibility(View.VISIBLE);
                }
                    // Phones get a 110dp description box for reviews; tablets get 150dp.
                    if (!getResources().getBoolean(R.bool.isTablet) && !isAdvice.equalsIgnoreCase("1")) {

                        edtReviewDescription.getLayoutParams().height = CommonUtilities
                                .dpToPx(110, getBaseContext());
                    } else {

                        edtReviewDescription.getLayoutParams().height = CommonUtilities
                                .dpToPx(150, getBaseContext());
                    }

            } else {
                LinearLayout llCustomLayout = (LinearLayout) findViewById(R.id.customLayout);
                LinearLayout llLikeLayout = (LinearLayout) findViewById(R.id.layout_like);
                RelativeLayout liKeyBoard = (RelativeLayout) findViewById(R.id.layout_keyboard);

                if (custWriteReview != null && !custWriteReview.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                    if (getResources().getBoolean(R.bool.isTablet)) {

                        edtReviewDescription.getLayoutParams().height = CommonUtilities
                                .dpToPx(150, getBaseContext());

                    } else {

                        edtReviewDescription.getLayoutParams().height = CommonUtilities
                                .dpToPx(110, getBaseContext());
                    }
                }
                    // Advice gets a 190dp box; otherwise the box wraps its text. This height
                    // replaces the one set just above.
                    if (isAdvice.equalsIgnoreCase("1")) {

                    edtReviewDescription.getLayoutParams().height = CommonUtilities
                            .dpToPx(190, getBaseContext());
                } else {

                    edtReviewDescription.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                }

                // This mode hides the like and custom layouts, shows the title, projects, custom
                // rows and submit, and hides the editor and the rating questions.
                if (btnSubmitReview != null)
                    if (llCustomLayout != null) {
                        if (llLikeLayout != null) {
                            llCustomLayout.setVisibility(View.GONE);
                            llLikeLayout.setVisibility(View.GONE);
                                findViewById(
                                        R.id.linear_project_spinner)
                                        .setVisibility(View.VISIBLE);
                                if (isCorp != null
                                        && isCorp.equalsIgnoreCase("1")) {
                                    findViewById(R.id.lnrContactShare)
                                            .setVisibility(View.VISIBLE);
                                } else {
                                    findViewById(R.id.lnrContactShare)
                                            .setVisibility(View.GONE);

                                }
                                findViewById(R.id.relativeTitle11).setVisibility(
                                        View.VISIBLE);
                                edtReviewTitle.setVisibility(View.VISIBLE);

                                linearCustomReview.setVisibility(View.VISIBLE);

                                btnSubmitReview.setVisibility(View.VISIBLE);
                                liKeyBoard.setVisibility(View.GONE);
                                lnrUniquequestions.setVisibility(View.GONE);
                        }
                    }
            }
        }
    }

    /**
     * Shows the writing-tips popup below the hint icon. The popup is built on the first call and
     * reused, so its text reflects the questions known at that time.
     */
    private void showReviewHint() {
        hideKeyboard();
        Point p = new Point();
        int[] location = new int[2];
        imgReviewHint.getLocationOnScreen(location);
        p.x = location[0];
        p.y = location[1];
        // The form is dimmed to half opacity until the popup is dismissed.
        parentlayout.setAlpha(0.5f);
        if (popupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            reviewHintLayout = inflater.inflate(R.layout.pop_up_review_hint, null);
            TextView txtPointersValue = (TextView) reviewHintLayout.findViewById(R.id.txtPointersValue);
            TextView txtOrignal = (TextView) reviewHintLayout.findViewById(R.id.txtOrignal);
            TextView txtPointers = (TextView) reviewHintLayout.findViewById(R.id.txtPointers);
            txtOrignal.setTypeface(customFontSemiboldOpen);
            txtPointers.setTypeface(customFontRegularOpen);
            txtPointersValue.setTypeface(customFontRegularOpen);
            TextView txtOriginalDes = (TextView) reviewHintLayout.findViewById(R.id.txtOriginal);
            txtOriginalDes.setTypeface(customFontRegularOpen);

            //location based changes
            if (isLocation != null && isLocation.equalsIgnoreCase("1")) {
                txtPointers.setText("Review this place only if you've been here.");
            } else {
                txtPointers.setText("Review this product only if you've used it.");
            }

            // Advice shows the advice guideline; otherwise the rating questions are listed after
            // the uniqueText string, ending with a full stop; with neither, the pointer texts are
            // hidden and the description gets a 10dp top margin.
            if (isAdvice != null && isAdvice.equalsIgnoreCase("1")) {
                txtPointers.setVisibility(View.GONE);
                txtPointersValue.setText(getResources().getString(R.string.txt_advice_guideline));
            } else if (arruniqusetionids.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder(getResources().getString(R.string.uniqueText) + " ");
                for (int i = 0; i < arruniqusetionids.size(); i++) {
                    if (i == arruniqusetionids.size() - 1) {
                        stringBuilder.append(arruniqusetionids.get(i).getUniquestionName() + ".");
                    } else {
                        stringBuilder.append(arruniqusetionids.get(i).getUniquestionName() + ", ");
                    }
                }
                txtPointersValue.setText(stringBuilder);
            } else {
                txtPointers.setVisibility(View.GONE);
                txtPointersValue.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) txtOriginalDes.getLayoutParams();
                layoutParams.topMargin = CommonUtilities.dpToPx(10, getBaseContext());
                txtOriginalDes.setLayoutParams(layoutParams);

            }
            // Tablets get a wrap-content width and smaller text sizes; phones span the screen
            // width.
            popupWindow = new PopupWindow(WriteReviewActivity.this);
            popupWindow.setContentView(reviewHintLayout);
            // set width and text sizes depending on the device size
            if (getResources().getBoolean(R.bool.isTablet)) {
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                txtOrignal.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.size12));
                txtPointers.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.size12));
                txtPointersValue.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.size10));
            } else {
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            }
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable so outside taps and back dismiss the popup; the empty background drawable
            // is what lets outside touches reach it.
            popupWindow.setFocusable(true);

            popupWindow.setAnimationStyle(R.style.DialogSlideAnim);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOnDismissListener(() -> parentlayout.setAlpha(1.0f));
        }
        // x is the icon's left edge minus 47% of the screen width: an icon at 1000 on a 1080-pixel
        // screen gives 1000 - 507 = 493; y is just below the icon.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Skipped when the activity is finishing.
                if (!isFinishing()) {
                    popupWindow.showAtLocation(reviewHintLayout,
                            Gravity.TOP | Gravity.LEFT,
                            p.x - (int) (deviceWidth * .47),
                            p.y + imgReviewHint.getHeight());
                }
            }
        });

    }

    private void setAyncResult() {
        // Success moves to the main thread and passes the form JSON to getReviewDraft, which later
        // hands it to assignControls; a failure is ignored and the loader stays.
        asynResult = new DownloadWebpageTask.OnAsyncResult() {
            @Override
            public void onResultSuccess(int requestCode, String result) {
                runOnUiThread(() -> getReviewDraft(result));
            }

            @Override
            public void onResultFail(int requestCode, String errorCode) {
            }

        };
    }

    /**
     * The alert appears on the first paste only; later pastes just raise the count sent with the
     * post.
     */
    public void incrementPasteCount() {
        pasteCount += 1;
        if (pasteCount == 1) {
            showPasteAlert();
        }
    }

    private void showPasteAlert() {
        // Warning text from a string resource plus an emoji built from a code point.
        FollowDialog dialog = new FollowDialog(WriteReviewActivity.this,
                getResources().getString(R.string.noCopy) + CommonUtilities.getEmojiByUnicode(0x1F61C),"1");
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Fills the form from the form-page JSON and a draft. draftModel must not be null; the empty
     * draft from getReviewDraft has vidyes "" and a paste count of 0.
     */
    protected void assignControls(String resultJson, DraftModel draftModel) {
        if (!(resultJson==null)) {
            try {
                if (!(scrollview==null)){
                    scrollview.setVisibility(View.VISIBLE);
                    progressdialoglayout.setVisibility(View.GONE);
                    jsonResponse = new JSONObject(resultJson);
                    // Most reads use getString or getInt, which throw on a missing key; the
                    // JSONException handler then hides the form and shows the no-result text.
                    JSONObject jsonResults = jsonResponse.getJSONObject("results");

                    if(jsonResults.has("writeReviewDisable")){
                        writeReviewDisable = jsonResults.getString("writeReviewDisable");
                    }

                    // The server's cat_id and review_id replace the launch values.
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

                    // The draft's "1" wins first, then the server's "1", then either "0": a draft
                    // "0" with a server "1" gives yes, and an empty draft lets the server decide.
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

                    // A posted review removes the "select" placeholder from the project spinner.
                    if (review_id != null && review_id > 0) {
                        isReviewAvail = "1";
                    }
                    if (jsonResults.has("isProject")) {
                        isProject = jsonResults.getString("isProject");
                    }
                    // The captcha text is placed in captchaImage and later compared exactly with
                    // what the user types.
                    if (jsonResults.has("captcha")&&jsonResults.getString("captcha").equalsIgnoreCase("1")) {
                        TextCaptcha textCaptcha = new TextCaptcha(4);
                        captchaImage.setText(textCaptcha.getCaptcha());
                        hasCaptcha = true;
                        lnrCaptcha.setVisibility(View.VISIBLE);
                        // Advice layouts get a 20dp top margin above the captcha.
                        if(isAdvice != null && isAdvice.equalsIgnoreCase("1")) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lnrCaptcha.getLayoutParams();
                            layoutParams.topMargin = CommonUtilities.dpToPx(20, this);
                            lnrCaptcha.setLayoutParams(layoutParams);
                        }
                    } else {
                        lnrCaptcha.setVisibility(View.GONE);
                    }

                    // Projects arrive as [catId, name] pairs.
                    if(jsonResults.has("project")){
                        JSONArray jsonArr = jsonResults.getJSONArray("project");
                        if (jsonArr!=null && jsonArr.length()>0){
                            getProjectSpinnerData(jsonArr);
                        }
                    }

                    if(isCorp!=null && isCorp.equalsIgnoreCase("1"))
                        lnrContactShare.setVisibility(View.VISIBLE);
                    else
                        lnrContactShare.setVisibility(View.GONE);

                    // With anonymousText, Done and back are replaced by versions that also show
                    // the employer-share row, and its checkbox starts from anonymousFlag "1".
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
                            if (vidYes.equalsIgnoreCase("1")) {
                                edt_VideoLink.setVisibility(View.VISIBLE);
                            }
                        });

                        imgBack.setOnClickListener(v -> {
                            navigationBack();
                            // Same draft conditions as the back handler in buttonclicfun.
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
                        cboxEmployerShare.setChecked(jsonResults.getString("anonymousFlag").equalsIgnoreCase("1")?true:false);
                        TextView txtEmployerShare = findViewById(R.id.txtEmployerShare);
                        txtEmployerShare.setText(jsonResults.getString("anonymousText"));
                    }else
                        lnrEmployerShare.setVisibility(View.GONE);

                    // Any value other than "0" loads the custom template asynchronously; its rows
                    // are appended when the reply arrives.
                    if (!custWriteReview.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                        getCustomWriteReview();
                    }
                    // From here the counter colour and length checks use the server's minimum.
                    minLenght = jsonResults.getInt("minLength");

                    // A disable message opens a dialog that finishes the screen on dismiss, and
                    // the form setup below is skipped.
                    if (writeReviewDisable!=null && writeReviewDisable.trim().length()>0) {
                        FollowDialog followDialog = new FollowDialog(WriteReviewActivity.this,writeReviewDisable,"2");
                        Window window = followDialog.getWindow();
                        window.setBackgroundDrawableResource(
                                android.R.color.transparent
                        );
                        followDialog.show();
                        followDialog.setOnDismissListener(dialogInterface -> WriteReviewActivity.this.finish());
                    } else {
                        // Editing an existing review counts as already posted, so no draft is
                        // saved on back.
                        if (review_id != 0) {
                            reviewAlreadyPosted = true;
                        }

                        productName = jsonResults.getString("cat_name");
                        if (productName!=null && productName.trim().length() > 0 ){
                            edtReviewDescription.setHint("Tell people what you think about this product");
                        }

                        // Names of 25 characters or more show the first 25 plus "..".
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

                        // The list is rebuilt from objRatingQuestion each time this runs.
                        arruniqusetionids = new ArrayList<>();
                        if (draftModel!=null && draftModel.getReviewBody()!=null) {
                            // If reviewTextWatcher is set, it is detached while the draft body is
                            // written and re-attached on a later message via post, so it does not
                            // see this change.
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

                        // Draft ids and ratings are "|"-separated and read in pairs: "11|12" with
                        // "4|5" give question 11 rated 4 and 12 rated 5; a shorter rating list
                        // throws and ends setup in the handler.
                        if (draftModel.getQuestionId() != null) {
                            String[] questionId = draftModel.getQuestionId().split("\\|");
                            String[] questionRating = draftModel.getQuestionRating().split("\\|");
                            for (int i = 0; i < questionId.length; i++) {
                                questionIdList.add(questionId[i]);
                                questionRatingList.add(questionRating[i]);
                            }
                        } else {
                            // Without draft question ids there is nothing to restore, so rating
                            // changes may scroll at once.
                            isOnCreateCalled = true;
                        }

                        // A saved count above 0 replaces the current one; since the alert fires
                        // only when the count reaches exactly 1, a restored count of 1 or more
                        // means later pastes do not alert again.
                        if(draftModel.getPasteCount()!=0){
                            pasteCount = draftModel.getPasteCount();
                        }

                        // One row per rating question: a title plus a five-star, whole-step bar
                        // styled by writeuniqueRating.
                        uniqueQuestionCount = objRatingQuestion.length();
                        for (int i = 0; i <= objRatingQuestion.length() - 1; i++) {
                            JSONObject obj = objRatingQuestion.getJSONObject(i);
                            RatingBar rating = null;
                            LayoutInflater vi = (LayoutInflater) WriteReviewActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View v = vi.inflate(R.layout.writereview_uniq, null);
                            LinearLayout linearQuniqConLayout = v.findViewById(R.id.linearRatingBar);

                            TextView title = v.findViewById(R.id.txtuniqueqsn1);
                            title.setTypeface(customFontSemiboldOpen);
                            // Every index creates a RatingBar with the same style, so any number
                            // of rating questions can be shown.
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
                                    rating = new RatingBar(new ContextThemeWrapper(getBaseContext(), R.style.writeuniqueRating),
                                            null, 0);
                                    break;
                            }

                            rating.setNumStars(5);
                            rating.setMax(5);
                            rating.setIsIndicator(false);
                            rating.setStepSize(1);
                            rating.setVisibility(View.VISIBLE);
                            // The bar starts from the server's rating and is tinted by whole
                            // stars: 4.5 uses the 4-star colour and 0 keeps the default tint.
                            // Layer 2 of the progress drawable is the filled-star layer in
                            // RatingBar's standard layer order.
                            float ratingValue = Float.parseFloat(obj.getString("Rating"));
                            rating.setRating(ratingValue);
                            LayerDrawable stars = (LayerDrawable) rating.getProgressDrawable();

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
                            String conHasText = obj.getString("QuestionText");
                            // removeLastChar drops the final character, so "Battery life:" shows
                            // as "Battery life".
                            if (conHasText.contains(":")) {
                                title.setText(removeLastChar(conHasText));
                            } else {
                                title.setText(conHasText);
                            }

                            // Captured for the listener below, which uses it to find this
                            // question's entry.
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

                            // On a change the view scrolls to the questions once setup is over,
                            // the bar is re-tinted and the new rating is stored as Float text, so
                            // 4 becomes "4.0".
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
                            // A draft rating for this question is set after the listener is
                            // attached, so the listener also copies it into arruniqusetionids.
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
                            linearQuniqConLayout.addView(rating);

                            // Bars are 38dp high on tablets and 19dp on phones; the first title
                            // gets a 16dp top margin and each bar 8dp above and 16dp below.
                            rating.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
                            if(getResources().getBoolean(R.bool.isTablet)) {
                                rating.getLayoutParams().height =CommonUtilities.dpToPx(38,getBaseContext());
                            }else
                            {
                                rating.getLayoutParams().height = CommonUtilities.dpToPx(19,getBaseContext());
                            }
                            int marginTop = CommonUtilities.dpToPx(16, getBaseContext());
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rating.getLayoutParams();
                            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) title.getLayoutParams();
                            if (i == 0) {
                                layoutParams1.setMargins(0, marginTop, 0, 0);
                            } else if (i == objRatingQuestion.length() - 1) {
                                // Setting the flag at the last index lets later user changes
                                // scroll.
                                isOnCreateCalled = true;
                            }
                            title.setLayoutParams(layoutParams1);
                            layoutParams.setMargins(0, CommonUtilities.dpToPx(8, this), 0, marginTop);
                            rating.setLayoutParams(layoutParams);

                            // Rows are appended in question order, which getRatingSelection walks.
                            lnrUniquequestions.addView(v);
                        }

                        imgReviewHint.setVisibility(View.VISIBLE);
                        imgReviewHint.setClickable(true);

                        // On the first visit the hint popup opens and "1" is stored under "Add a
                        // Product"; later visits only run the blinking tag.
                        String val = CommonUtilities.getStringFromPref(getBaseContext(),"Add a Product");

                        if(val!=null && val.length() > 0){
                            showBlinkingHintImage();
                        }else{
                            showReviewHint();
                            CommonUtilities.storeStringInPref(getBaseContext(),"1","Add a Product");
                        }

                        /* Write review editing mode */
                        if (review_id > 0) {
                            // Edit mode refills the form from the server, turning "<br>" back into
                            // newlines.
                            edtReviewDescription.setText(jsonResults.getString("review").replace("<br>", "\n"));
                            edtReviewTitle.setText(jsonResults.getString("title"));
                            strExpressRating = jsonResults.getString("isExpressReview");
                            // The stars show prodrating rounded to a half star; ratingvalue needs
                            // prodrating to be a whole-number string such as "4", since
                            // Integer.parseInt rejects "3.5".
                            prodrating1= getRating(Float.parseFloat(jsonResults.getString("prodrating")));
                            ratingvalue= Integer.parseInt(jsonResults.getString("prodrating"));
                            String body = edtReviewDescription.getText().toString();
                            int countBody = body.length();
                            reviewcount.setText(Integer.toString(countBody));

                            // recommend 0 selects dislike; a missing key or any other value
                            // selects like.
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
                            // rating here is the intent's string field, so "4" preselects four
                            // stars on a new review.
                            if (rating!=null && !(rating == "")) {
                                ratingBar.setRating(Float.parseFloat(rating));
                            }
                        }
                        try {

                            // strExpressRating is assigned here only in edit mode, so for a new
                            // review this block is skipped and getReviewDraft applies the draft's
                            // rating, title and body afterwards.
                            if (strExpressRating!=null && !(strExpressRating == "")) {
                                if (!reviewAlreadyPosted || strExpressRating.equalsIgnoreCase("1")) {
                                    if (!(draftModel.getCatId() == null || draftModel.getCatId() == "")) {
                                        // Saved recommendations: "" clears both icons, "1" selects
                                        // like and "2" selects dislike, matching the codes
                                        // getRecommendation writes.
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
                                            recommend_review = "0";
                                            view_text_like.setVisibility(View.INVISIBLE);
                                            view_text_dislike.setVisibility(View.GONE);
                                        }
                                        if (draftModel.getReviewTitle() != null) {
                                            edtReviewTitle.setText(draftModel.getReviewTitle());
                                        }
                                        if (draftModel.getReviewBody() != null) {
                                            edtReviewDescription.setText(draftModel.getReviewBody().replace("<br>", "\n"));
                                        }
                                    }
                                    // Draft stars win over the intent's rating extra.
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

                        // A share image of at least three characters is checked with a HEAD
                        // request; otherwise a fixed default image is used.
                        if(!(imageShareURL==null || imageShareURL== "") && imageShareURL.trim().length()>=3) {
                            new ImageExistTask().execute();
                        }else{
                            imageShareURL = "http://deals.example/msdealImage/deals/images/WriteShareWin-11_9_2015" + ".png";
                        }

                        // View.VISIBLE is 0, so this takes case 0 and hides both loaders.
                        setLoaderVisibility(View.VISIBLE);
                        belowheaderLayout.setVisibility(View.VISIBLE);
                        // Rating questions show only for non-advice posts.
                        if (isAdvice != null && isAdvice.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                            lnrUniquequestions.setVisibility(View.VISIBLE);
                        } else {
                            lnrUniquequestions.setVisibility(View.GONE);
                        }
                        textnoresult.setVisibility(View.GONE);
                    }
                    // Advice posts hide like and dislike, switch hints and refill title, link and
                    // body from the draft.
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

                    // Server images fill empty slots; onResume may already have filled a slot, and
                    // a visible slot is left alone.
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
                // Missing or malformed fields end here: the form and submit are hidden and the
                // no-result text is shown.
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
            // A null page JSON shows "No result found." and hides the form.
            CommonUtilities.customMessage(this, "No result found.");
            btnSubmitReview.setVisibility(View.GONE);
            scrollview.setVisibility(View.GONE);
            setLoaderVisibility(View.VISIBLE);
            textnoresult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Spinner adapter that keeps the closed view to one ellipsized line and uses the regular font
     * in both views.
     */
    private class CustomReviewSpinnerAdapter extends ArrayAdapter<String> {
        private CustomReviewSpinnerAdapter(Context context, int resource,  List<String> objects) {
            super(context, resource, objects);
        }
        @Override
        public View getView(int position,View convertView, ViewGroup parent) {
            TextView v = (TextView) super.getView(position,convertView, parent);
            v.setEllipsize(TextUtils.TruncateAt.END);
            v.setMaxLines(1);
            v.setTypeface(customFontRegularOpen);
            return v;
        }
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView v = (TextView) super.getDropDownView(position, convertView, parent);
            v.setTypeface(customFontRegularOpen);
            return v;
        }
    }

    /**
     * Builds the project spinner from [catId, name] pairs. A bad entry is skipped and hides the
     * row, but the row is shown again if any entry was added.
     */
    private void getProjectSpinnerData(JSONArray results) {
        for (int i = 0; i < results.length(); i++) {
            BrandData brandData = new BrandData();
            try {
                brandData.setCatID(results.getJSONArray(i).getString(0));
                brandData.setBrandName(results.getJSONArray(i).getString(1));
                projectList.add(brandData);
            } catch (JSONException e) {
                e.printStackTrace();
                lnrProjectSpinner.setVisibility(View.GONE);
            }
        }
        if(projectList!=null){
            if (projectList.size() <= 0) {
                lnrProjectSpinner.setVisibility(View.GONE);
            } else {
                lnrProjectSpinner.setVisibility(View.VISIBLE);
                View rowView = LayoutInflater.from(WriteReviewActivity.this).inflate(R.layout.custom_review_text, null);
                Spinner spinner = (Spinner) rowView.findViewById(R.id.spin_custom_review_text);
                spinner.setVisibility(View.VISIBLE);
                // The spinner is transparent and sits over the title text, which
                // setupProjectSpinner updates with the choice.
                spinner.setAlpha(0);
                rowView.findViewById(R.id.txt_custom_review).setVisibility(View.GONE);
                rowView.findViewById(R.id.txt_custom_spinner_title).setVisibility(View.VISIBLE);
                ((TextView) rowView.findViewById(R.id.txt_custom_spinner_title)).setText("Select");
                ((TextView) rowView.findViewById(R.id.txt_custom_review_title)).setTypeface(customFontRegularOpen);
                ((TextView) rowView.findViewById(R.id.txt_custom_review_title)).setText(getAstrickString("Select a Project"));
                ((TextView) rowView.findViewById(R.id.txt_custom_spinner_title)).setTypeface(customFontRegularOpen);
                List<String> projectNameList = new ArrayList<>();
                // Placeholder rules: isReviewAvail "0" and isProject "0" give ["select", A, B];
                // isProject "1" or isReviewAvail "1" give [A, B], so position 0 is then a real
                // project.
                if(isReviewAvail.equalsIgnoreCase("0")){
                    projectNameList.add("select");
                }
                if(isProject.equalsIgnoreCase("1")){
                    projectNameList.clear();
                }

                for (int j = 0; j < projectList.size(); j++) {
                    projectNameList.add(projectList.get(j).getBrandName());
                }
                setupProjectSpinner(spinner, projectNameList);
                lnrProjectSpinner.addView(rowView);
            }
        }else{
            lnrProjectSpinner.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the custom-template questions; a success of "1" passes the results array to
     * getCustomReviewData, and failures are only logged.
     */
    private void getCustomWriteReview() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("reviewId", review_id);
            jsonObject.put("catId", catID);
            jsonObject.put("platform", "A");

            BridanixService getCustomReviewData = RetrofitInstance.getRetrofitInstance(WriteReviewActivity.this).create(BridanixService.class);
            Call<JsonElement> jsonCall = getCustomReviewData.getCustomWriteReviewData((jsonObject.toString()));
            jsonCall.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d(getClass().getSimpleName(), "onSuccess: " + response.body().toString());
                    try {
                        JSONObject jObject = new JSONObject(response.body().toString());
                        if (jObject.getString("success").equalsIgnoreCase("1")) {
                            customWriteReview = jObject.getJSONArray("results");
                            getCustomReviewData(customWriteReview);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d(getClass().getSimpleName(), "onFailure: " + t);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses template rows into CustomReviewModel entries and builds their views. For advice with
     * a template the description box is 150dp.
     */
    private void getCustomReviewData(JSONArray results) {
     if(isAdvice!=null&& isAdvice.equalsIgnoreCase("1")) {
            if (custWriteReview != null && !custWriteReview.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                if ((getResources().getBoolean(R.bool.isTablet))||(isAdvice.equalsIgnoreCase("1"))){
                    edtReviewDescription.getLayoutParams().height = CommonUtilities.dpToPx(150, getBaseContext());
                } else {
                    edtReviewDescription.getLayoutParams().height = CommonUtilities.dpToPx(110, getBaseContext());
                }
            }
     }
        if(results!=null&&results.length()>0){
            for (int i = 0; i < results.length(); i++) {
                try {
                    // Fields come by index: 0 preselected, 1 catId, 2 text, 3 mandatory, 4
                    // numeric, 5 error text, 6 type, 7 disable, 9 character limit, 10 options. A
                    // malformed row is skipped, so models and views stay in step.
                    customReviewData1 = results.getJSONArray(i);
                    customReviewModel = new CustomReviewModel();
                    customReviewModel.setPreSelected(customReviewData1.getString(0));
                    customReviewModel.setCatId(customReviewData1.getString(1));
                    customReviewModel.setQuestText(customReviewData1.getString(2));
                    customReviewModel.setMandatory(customReviewData1.getString(3));
                    customReviewModel.setNumeric(customReviewData1.getString(4));
                    customReviewModel.setValidateError(customReviewData1.getString(5));
                    customReviewModel.setQuestType(customReviewData1.getString(6));
                    customReviewModel.setDisable(customReviewData1.getString(7));
                    customReviewModel.setCharLimit(customReviewData1.getString(9));
// List to hold the variant cat ids of the options
                    List<String> variantsCatIdsList = new ArrayList<>();
                    // optionsList is given a fresh list for each question, so every model keeps
                    // its own options.
                    optionsList = new ArrayList<>();
                    // Type 2 options are [id, label] pairs: [["11","Red"],["12","Blue"]] give
                    // options Select, Red, Blue and ids 11, 12, so position p maps to id p - 1.
                    // Other types take plain strings.
                    if(customReviewModel.getQuestType().equalsIgnoreCase("2")){
                        optionsList.add("Select");
                        JSONArray options = customReviewData1.getJSONArray(10);
                        for (int j = 0; j < options.length(); j++) {
                            optionsList.add(options.getJSONArray(j).getString(1));
                            variantsCatIdsList.add(options.getJSONArray(j).getString(0));
                        }
                    }else{
                        JSONArray options = customReviewData1.getJSONArray(10);
                        for (int j = 0; j < options.length(); j++) {
                            optionsList.add(options.getString(j));
                        }
                    }
                    customReviewModel.setOption(optionsList);
                    customReviewModel.setVarientsCatIdList(variantsCatIdsList);
                    customReviews.add(customReviewModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Views are built once the parse loop ends.
            if (customReviews != null && customReviews.size() > 0) {
                addDataToView();
            }
        }
    }

    /**
     * Adds one row per model to linearCustomReview in list order, which the answer and validation
     * code rely on for pairing.
     */
    private void addDataToView() {
        for (CustomReviewModel model:customReviews){
            linearCustomReview.setVisibility(View.VISIBLE);
            View rowView = LayoutInflater.from(WriteReviewActivity.this).inflate(R.layout.custom_review_text,null);
            Spinner spinner = (Spinner) rowView.findViewById(R.id.spin_custom_review_text);
            // Mandatory questions get a red asterisk.
            if(model.isMandatory().equalsIgnoreCase("1")) {
                ((TextView)rowView.findViewById(R.id.txt_custom_review_title)).setText(getAstrickString(model.getQuestText()));
            }else{
                ((TextView)rowView.findViewById(R.id.txt_custom_review_title)).setText(model.getQuestText());
            }
            ((TextView)rowView.findViewById(R.id.txt_custom_review_title)).setTypeface(customFontRegularOpen);
            ((EditText)rowView.findViewById(R.id.txt_custom_review)).setTypeface(customFontRegularOpen);
            switch (model.getQuestType()) {
                case "2":
                    rowView.findViewById(R.id.txt_custom_review).setVisibility(View.GONE);
                    spinner.setVisibility(View.GONE);
                    spinner.setAlpha(0);
                    rowView.findViewById(R.id.txt_custom_review).setVisibility(View.GONE);
                    rowView.findViewById(R.id.txt_custom_spinner_title).setVisibility(View.VISIBLE);
                    // A disabled type 2 drops the "Select" entry and shows the first remaining
                    // option, greyed, as a fixed answer with no spinner; an enabled one shows the
                    // transparent spinner under its title.
                    if (model.isDisable().equalsIgnoreCase("1")) {
                        model.getOption().remove(0);
                        ((TextView)rowView.findViewById(R.id.txt_custom_spinner_title)).setText(model.getOption().get(0));
                        ((TextView)rowView.findViewById(R.id.txt_custom_spinner_title)).setTextColor(getResources().getColor(R.color.warm_grey));
                        spinner.setVisibility(View.GONE);
                        rowView.findViewById(R.id.txt_custom_spinner_title).setVisibility(View.VISIBLE);
                    } else if (model.isDisable().equalsIgnoreCase("0")) {
                        spinner.setVisibility(View.VISIBLE);
                        ((TextView)rowView.findViewById(R.id.txt_custom_spinner_title)).setTypeface(customFontRegularOpen);
                        setUpSpinner(spinner, model);
                    }
                    break;
                case "1":
                    ((EditText)rowView.findViewById(R.id.txt_custom_review)).setHint(model.getQuestText());
                    // Numeric questions get a number keyboard, a preselected answer fills the
                    // field, and a character limit becomes a length filter.
                    if(model.isNumeric().equalsIgnoreCase("1"))
                        ((EditText)rowView.findViewById(R.id.txt_custom_review)).setInputType(InputType.TYPE_CLASS_NUMBER);

                    if(model.getPreSelected()!=null&&!model.getPreSelected().equalsIgnoreCase("")){
                        ((EditText)rowView.findViewById(R.id.txt_custom_review)).setText(model.getPreSelected());
                    }

                    InputFilter[] FilterArray = new InputFilter[1];
                    if(model.getCharLimit()!=null&&model.getCharLimit().trim().length()>0){
                        FilterArray[0] = new InputFilter.LengthFilter(Integer.parseInt(model.getCharLimit()));
                        ((EditText)rowView.findViewById(R.id.txt_custom_review)).setFilters(FilterArray);
                    }
                    break;
                case "3":
                    ((TextView)rowView.findViewById(R.id.txt_custom_review_title)).setTextColor(getResources().getColor(R.color.rar_black));
                    // Type 3 shows the radio group instead of the text field.
                    rowView.findViewById(R.id.radio_custom_review).setVisibility(View.VISIBLE);
                    rowView.findViewById(R.id.txt_custom_review).setVisibility(View.GONE);
                    setUpRadioOptions(rowView.findViewById(R.id.radio_custom_review),model);
                    break;
                case "4":
                    // Type 4 shows a transparent spinner whose choice is mirrored into the
                    // "Select" title.
                    spinner = (Spinner) rowView.findViewById(R.id.spin_custom_review_text);
                    spinner.setVisibility(View.VISIBLE);
                    spinner.setAlpha(0);
                    rowView.findViewById(R.id.txt_custom_review).setVisibility(View.GONE);
                    rowView.findViewById(R.id.txt_custom_spinner_title).setVisibility(View.VISIBLE);
                    ((TextView)rowView.findViewById(R.id.txt_custom_spinner_title)).setText("Select");
                    ((TextView)rowView.findViewById(R.id.txt_custom_spinner_title)).setTypeface(customFontRegularOpen);
                    // The adapter is backed by this model's own option list.
                    setUpSpinner(spinner, model);
                    break;
            }
            linearCustomReview.addView(rowView);
        }
    }

    /**
     * Uses options at indexes 1 and 2 for the two buttons, so at least three options are needed; a
     * preselected value at index 1 or 2 checks the matching button, e.g. options Q, Yes, No with
     * "No" checks the second.
     */
    private void setUpRadioOptions(View viewById, CustomReviewModel model) {
        if(model.getOption()!=null&&model.getOption().size()>0){
            radioOne = (RadioButton) viewById.findViewById(R.id.custom_radio_one);
            radioOne.setText(model.getOption().get(1));
            radioOne.setTypeface(customFontRegularOpen);
            radioTwo = (RadioButton) viewById.findViewById(R.id.custom_radio_two);
            radioTwo.setText(model.getOption().get(2));
            radioTwo.setTypeface(customFontRegularOpen);
            if(!model.getPreSelected().equalsIgnoreCase("")){
                int pos = model.getOption().indexOf(model.getPreSelected());
                switch (pos){
                    case 1:
                        radioOne.setChecked(true);
                        break;
                    case 2:
                        radioTwo.setChecked(true);
                        break;
                }
            }
        }
    }

    private void setUpSpinner(Spinner spinner, CustomReviewModel model) {
        // The adapter wraps the model's option list, and the listener writes the chosen text into
        // the title in the spinner's parent, which must be a RelativeLayout holding
        // txt_custom_spinner_title. Position 0 is grey and others white.
        spinner.setAdapter(new WriteReviewActivity.CustomReviewSpinnerAdapter(this, R.layout.custom_review_spinner_item, model.getOption()));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                RelativeLayout rlReviewList = (RelativeLayout) parent.getParent();
                ((TextView) rlReviewList.findViewById(R.id.txt_custom_spinner_title)).setText(model.getOption().get(position));
                if (position != 0) {
                    ((TextView) rlReviewList.findViewById(R.id.txt_custom_spinner_title)).setTextColor((getResources().getColor(R.color.white)));
                } else {
                    ((TextView) rlReviewList.findViewById(R.id.txt_custom_spinner_title)).setTextColor(getResources().getColor(R.color.warm_grey));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * Same title mirroring as setUpSpinner, and the choice also sets catID.
     */
    private void setupProjectSpinner(Spinner customReviewSpinner, List<String> options) {
        customReviewSpinner.setAdapter(new WriteReviewActivity.CustomReviewSpinnerAdapter(this, R.layout.custom_review_spinner_item, options));
        customReviewSpinner.setSelection(0);
        customReviewSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                RelativeLayout rlReviewList = (RelativeLayout) parent.getParent();
                ((TextView) rlReviewList.findViewById(R.id.txt_custom_spinner_title)).setText(options.get(position));
                if (position != 0) {
                    ((TextView) rlReviewList.findViewById(R.id.txt_custom_spinner_title)).setTextColor((getResources().getColor(R.color.white)));
                    catID = projectList.get(position - 1).getCatID(); // Subtract by "1", adding "select" at first index
                } else {
                    // Without a placeholder, position 0 is a real project: the spinner is locked
                    // and catID takes that project. With one, catID is cleared so validation asks
                    // for a project, and tempCatID keeps the old catID the first time.
                    if (isReviewAvail.equalsIgnoreCase("1") || isProject.equalsIgnoreCase("1")) {
                        customReviewSpinner.setEnabled(false);
                        catID = projectList.get(position).getCatID();
                    } else {
                        if (tempCatID.equalsIgnoreCase("0")) {
                            if (catID != null)
                                tempCatID = catID;
                        }
                        catID = "";
                    }
                    ((TextView) rlReviewList.findViewById(R.id.txt_custom_spinner_title)).setTextColor(getResources().getColor(R.color.warm_grey));
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * Restores the form and scrolls to the rating questions once setup is over. lnrUniquequestions
     * must be a direct child of the scroll view's first child; otherwise indexOfChild gives -1,
     * getChildAt returns null and nothing scrolls.
     */
    private void scrollToBottom() {
        if (isOnCreateCalled) {
            setKeyBoardCloseContent();
            scrollview.post(() -> {
                View lastChild = null;
                LinearLayout mLinView = (LinearLayout) scrollview.getChildAt(0);
                if (mLinView != null) {
                    lastChild = mLinView.getChildAt(mLinView.indexOfChild(lnrUniquequestions));
                }
                if (lastChild != null) {
                    scrollview.smoothScrollTo(0, (int) lastChild.getY());
                }
            });
        }
    }

    // Collapse repeated punctuation and long whitespace runs, and strip double quotes
    public String writereviewContent(String strcontent) {
        // Example: "Wow!!!     so good....\"really\"" becomes "Wow! so good.really": the five
        // spaces collapse, "!!!" and "...." shrink and the quotes go. Runs of two to four
        // whitespace characters are kept.
        fixedInput = strcontent.replaceAll("\\s{5,}", " ");

        fixedInput = fixedInput.replaceAll("~{2,}", "~");
        fixedInput = fixedInput.replaceAll("\\.{2,}", ".");
        fixedInput = fixedInput.replaceAll("!{2,}", "!");
        fixedInput = fixedInput.replaceAll("@{2,}", "@");
        // "#" shrinks only from three or more, so "##" stays and "###" becomes "#".
        fixedInput = fixedInput.replaceAll("#{3,}", "#");
        fixedInput = fixedInput.replaceAll("\\${2,}", "\\$");
        fixedInput = fixedInput.replaceAll("%{2,}", "%");
        fixedInput = fixedInput.replaceAll("\\^{2,}", "^");
        fixedInput = fixedInput.replaceAll("&{2,}", "&");
        fixedInput = fixedInput.replaceAll("\\*{2,}", "*");
        fixedInput = fixedInput.replaceAll("\\({2,}", "(");
        fixedInput = fixedInput.replaceAll("\\){2,}", ")");
        fixedInput = fixedInput.replaceAll("_{2,}", "_");
        fixedInput = fixedInput.replaceAll("={2,}", "=");
        fixedInput = fixedInput.replaceAll("\\+{2,}", "+");
        fixedInput = fixedInput.replaceAll("\\{{2,}", "{");
        fixedInput = fixedInput.replaceAll("\\}{2,}", "}");
        fixedInput = fixedInput.replaceAll("\\?{2,}", "?");
        fixedInput = fixedInput.replaceAll(";{2,}", ";");
        fixedInput = fixedInput.replaceAll(",{2,}", ",");
        fixedInput = fixedInput.replaceAll("\\|{2,}", "|");
        fixedInput = fixedInput.replaceAll("\\<{2,}", "<");
        fixedInput = fixedInput.replaceAll("\\>{2,}", ">");
        // Double quotes are removed, not collapsed.
        fixedInput = fixedInput.replaceAll("\"", "");
        fixedInput = fixedInput.replaceAll("'{2,}", "'");
        fixedInput = fixedInput.replaceAll("-{2,}", "-");
        fixedInput = fixedInput.replaceAll("\\[{2,}", "[");
        fixedInput = fixedInput.replaceAll(":{2,}", ":");
        fixedInput = fixedInput.replaceAll("`{2,}", "`");
        Log.e("fixedInput", fixedInput);
        return fixedInput;
    }

    private void getLoginDetails() {
        // Getting the user_id and user_name from shared preference
        SharedPreferences sharedPrefs = getSharedPreferences("com.bridanix", MODE_PRIVATE);
        // Empty defaults when nothing is stored; the user id also fills the static
        // HomeActivity.user_id when that is empty, which other screens read.
        userid = sharedPrefs.getString("mUserId", "");
        username = sharedPrefs.getString("mUserName", "");
        if (HomeActivity.user_id == null || HomeActivity.user_id.isEmpty()) {
            HomeActivity.user_id = userid;
        }
    }

    /**
     * Sends a review-time tracking call for catID; both outcomes are only logged.
     */
    private void sendReviewTime() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("platform", "A");
            jsonObject.put("userId", CommonUtilities.getStringFromPref(getApplicationContext(), "mUserId"));
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            jsonObject.put("catId", catID);

            BridanixService reviewTimeTracking = RetrofitInstance.getRetrofitInstance(WriteReviewActivity.this).create(BridanixService.class);
            Call<JsonElement> jsonCall = reviewTimeTracking.reviewTimeTracking((jsonObject.toString()));
            jsonCall.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d(getClass().getSimpleName(), "success");
                }
                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d(getClass().getSimpleName(), "success");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A message passed in the intent is shown as the screen closes.
        if (strMessage != null && strMessage.trim().length() > 0) {
            CommonUtilities.customMessageLong(WriteReviewActivity.this, strMessage);
        }
        // Cancels requests tagged with the tags created in initObjects.
        CommonUtilities.cancelRequest(arryListTags);
    }

    private boolean isDislikeSelected() {
        // Compares Bitmap references with ==, so it is true only when the left compound drawable
        // shares one Bitmap object with a fresh copy of the resource; both must be BitmapDrawable
        // or the cast throws.
        return ((BitmapDrawable) dislikeText.getCompoundDrawables()[0]).getBitmap() == ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_dislike, null)).getBitmap();
    }

    //Checking If Like or Dislike Button Selected
    private boolean isLikeSelected(){
        // Same identity check for the like icon.
        return ((BitmapDrawable)likeText.getCompoundDrawables()[0]).getBitmap()==((BitmapDrawable)ResourcesCompat.getDrawable(getResources(), R.drawable.ic_like_1, null)).getBitmap();
    }

    // Code for  validation before writing Review
    public boolean validationsWriteReview(){
        // Three paths: mouthpad mode, advice, and ordinary reviews; each shows the first failed
        // rule's message and returns false.
        String videoLink = edt_VideoLink.getText().toString();
        String description = edtReviewDescription.getText().toString();
        if(isAdvice.equalsIgnoreCase("1") || (strMouthpadId != null && strMouthpadId.trim().length()>0))
        {
            if(strMouthpadId != null && strMouthpadId.trim().length()>0) {
                // Mouthpad posts need a like choice, a title, a description of at least minLenght
                // characters, a title of at most 50 and a project when projects exist; they skip
                // the captcha and custom checks.
                if ((recommend_review.equalsIgnoreCase(""))) {

                    CommonUtilities.customMessage(this,"Do you Like this Product?");
                    return false;
                }

                if ((edtReviewTitle.getText().toString().equalsIgnoreCase("") || edtReviewTitle.getText().toString().equalsIgnoreCase(null) || edtReviewTitle.getText().toString().trim().length() < 1)) {
                    CommonUtilities.customMessage(this,"Please give a short suitable title to review");
                    return false;
                }
                if ((edtReviewDescription.getText().toString().equalsIgnoreCase("") || edtReviewDescription.getText().toString().equalsIgnoreCase(null) || edtReviewDescription.getText().toString().trim().length() < 1)) {
                    CommonUtilities.customMessage(this,"Review Description Can't be blank");
                    return false;
                }
                // Length counts the untrimmed text, so exactly minLenght characters pass despite
                // the "more than" wording.
                if (description.length() < minLenght) {
                    CommonUtilities.customMessage(this,"Review needs to be of more than " + minLenght + " characters");
                    return false;
                }
                if (edtReviewTitle.getText().toString().length() > 50) {
                    CommonUtilities.customMessage(this,"Title too long !");
                    return false;
                }
                // catID is "" while the project placeholder is selected.
                if(projectList!=null && projectList.size()>0 && catID!=null && catID.equalsIgnoreCase(""))
                {
                    CommonUtilities.customMessage(this,"Please select a Project");
                    return false;
                }
                return true;

            }else{
                // Advice checks title, body, length, title size, project and captcha, then falls
                // through to the custom-template check at the end.
                if ((edtReviewTitle.getText().toString().equalsIgnoreCase("") || edtReviewTitle.getText().toString().equalsIgnoreCase(null) || edtReviewTitle.getText().toString().trim().length() < 1)) {
                    CommonUtilities.customMessage(this,"Please give a short suitable title to advice");
                    return false;
                }
                if ((edtReviewDescription.getText().toString().equalsIgnoreCase("") || edtReviewDescription.getText().toString().equalsIgnoreCase(null) || edtReviewDescription.getText().toString().trim().length() < 1)) {
                    CommonUtilities.customMessage(this,"Advice Description Can't be blank");
                    return false;
                }
                if (description.length() < minLenght) {
                    CommonUtilities.customMessage(this,"Advice needs to be of more than " + minLenght + " characters");
                    return false;
                }
                if (edtReviewTitle.getText().toString().length() > 50) {
                    CommonUtilities.customMessage(this,"Title too long !");
                    return false;
                }
                if(projectList!=null && projectList.size()>0 && catID!=null && catID.equalsIgnoreCase(""))
                {
                    CommonUtilities.customMessage(this,"Please select a Project");
                    return false;
                }
                // Emptiness is tested on trimmed input, but the match below
                // is case-sensitive and compares the untrimmed text.
                if(lnrCaptcha.getVisibility()==View.VISIBLE)
                {
                    // Emptiness is checked first so the two messages differ.
                    if(enteredCaptcha.getText().toString().trim().length()==0)
                    {
                        CommonUtilities.customMessage(this,"Please enter captcha");
                        return false;
                    }
                    else if(!captchaImage.getText().toString().equals(enteredCaptcha.getText().toString()))
                    {
                        CommonUtilities.customMessage(this,"Incorrect captcha entered");
                        return false;
                    }
                }
            }

        }else
        {
            String strTitle = edtReviewTitle.getText().toString();

            // Ordinary reviews: recommendation, title, tags and URLs in the title, video link,
            // description, star and question ratings, length, title size, project, custom
            // template, captcha, in that order.
            if(recommend_review.equalsIgnoreCase(""))
            {
                CommonUtilities.customMessage(this,"Do you Like this Product?");
                return false;
            }else if((edtReviewTitle.getText().toString().equalsIgnoreCase("")||edtReviewTitle.getText().toString().equalsIgnoreCase(null) || edtReviewTitle.getText().toString().trim().length()<1))
            {
                CommonUtilities.customMessage(this,"Please give a short suitable title to review");
                return false;
            }
            else if(CommonUtilities.containsTag(edtReviewTitle.getText().toString())){
                CommonUtilities.customMessage(this, "Tags not allowed in title");
                return false;
            }
            else if(CommonUtilities.checkForUrl(strTitle))
            {
                CommonUtilities.customMessage(this,"URL links are not allowed");
                return false;
            }
            else if (vidYes.equals("1")&&!videoLink.isEmpty()&&!isValidVideoUrl(videoLink))
            {
                // A chosen video needs a link whose host ends with an allowed video host; an empty
                // link gets its own message next.
                CommonUtilities.customMessage(this,"Please Enter Valid URL");
                return false;
            }
            else if (videoLink.isEmpty()&&vidYes.equals("1"))  // Video link is mandatory if VidYes is True
            {
                CommonUtilities.customMessage(this,"Please Enter Video Link");
                return false;
            }
            else if((edtReviewDescription.getText().toString().equalsIgnoreCase("")||edtReviewDescription.getText().toString().equalsIgnoreCase(null) || edtReviewDescription.getText().toString().trim().length()<1))
            {
                CommonUtilities.customMessage(this,"Review Description Can't be blank");
                return false;

            }

            // ratingvalue 0 means no star was tapped.
            if(ratingvalue <= 0)
            {
                CommonUtilities.customMessage(this,"Please rate the Product and unique features");
                return false;
            }
            else if(uniqueQuestions().equalsIgnoreCase("0"))
            {
                // uniqueQuestions gives "0" when a question is unrated; with no questions it
                // returns postexec's previous value, "" at first, which passes.
                CommonUtilities.customMessage(this,"Please rate the Product and unique features");
                return false;

            }

            if(description.length() < minLenght)
            {
                CommonUtilities.customMessage(this,"Review needs to be of more than "+minLenght+" characters");
                return false;

            }

            if(edtReviewTitle.getText().toString().length()>50)
            {
                CommonUtilities.customMessage(this,"Title too long !");
                return false;

            }

            if(projectList!=null && projectList.size()>0 && catID!=null && catID.equalsIgnoreCase(""))
            {
                CommonUtilities.customMessage(this,"Please select a Project");
                return false;

            }

            // Returns the custom-template result directly, so the captcha block below runs only
            // for categories without a template.
            if (custWriteReview != null &&
                    !custWriteReview.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                return validateCustomReview();
            }

            if(lnrCaptcha.getVisibility()==View.VISIBLE)
            {
                if(enteredCaptcha.getText().toString().trim().length()==0)
                {
                    CommonUtilities.customMessage(this,"Please enter captcha");
                    return false;
                }
                else if(!captchaImage.getText().toString().equals(enteredCaptcha.getText().toString()))
                {
                    CommonUtilities.customMessage(this,"Incorrect captcha entered");
                    return false;
                }

            }
            return true;
        }

        // Reached only by advice posts; mouthpad posts returned above.
        if (custWriteReview != null &&
                !custWriteReview.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
            return validateCustomReview();
        }
        return true;
    }

    // Checks whether the url is a youtube link
    private boolean isValidVideoUrl(String urlString) {
        // Accepts hosts ending with either entry, so a link on host m.youtube.com passes; text
        // without a protocol throws MalformedURLException and is rejected.
        String[] validHosts = { "youtube.com", "youtu.be" };

        try {
            if (urlString != null && !urlString.isEmpty()) {
                URL url = new URL(urlString);
                String siteHost = url.getHost();
                for (String host : validHosts) {
                    if (siteHost.endsWith(host)) {
                        return true;
                    }
                }
            }
        } catch (MalformedURLException exp) {

        }

        return false;
    }

    // Validates the mandatory questions of the custom review template
    private boolean validateCustomReview() {
        // Checks rows in order and stops at the first mandatory question without an answer;
        // checkDataInCustomReview shows that model's error text.
        if (linearCustomReview != null && linearCustomReview.getChildCount() > 0) {

            for (int parentIndex = 0; parentIndex < linearCustomReview
                    .getChildCount(); parentIndex++) {

                LinearLayout linearLayout = (LinearLayout) linearCustomReview
                        .getChildAt(parentIndex);

                CustomReviewModel customReviewModel = customReviews.get(parentIndex);
                if (customReviewModel.isMandatory().equalsIgnoreCase("1") &&
                        !checkDataInCustomReview(linearLayout, customReviewModel))
                    return false;
            }
        }
        return true;
    }

    // Checks that a custom review question has been answered; unknown question types count as answered
    private boolean checkDataInCustomReview(LinearLayout linearLayout,
                                            CustomReviewModel customReview) {
        // Type 1 needs non-blank text, type 2 a title other than "Select" (a disabled type 2 shows
        // its fixed answer and passes), type 3 a checked radio (getCheckedRadioButtonId gives -1
        // when none), and type 4 a title other than "select" in any case.
        boolean isValid = false;

        if (customReview.getQuestType().equalsIgnoreCase("1")) {
            CustomEditText txtCustomReview = (CustomEditText) linearLayout
                    .findViewById(R.id.txt_custom_review);

            if (!(txtCustomReview.getText().toString().equalsIgnoreCase("")
                    || txtCustomReview.getText().toString().trim().length() < 1)) {
                isValid = true;
            }

        } else if (customReview.getQuestType().equalsIgnoreCase("2")) {
            TextView txtCustomSpinnerTitle = (TextView) linearLayout
                    .findViewById(R.id.txt_custom_spinner_title);

            if (!(txtCustomSpinnerTitle.getText().toString().equalsIgnoreCase("Select")
                    || txtCustomSpinnerTitle.getText().toString().trim().length() < 1)) {
                isValid = true;
            }

        } else if (customReview.getQuestType().equalsIgnoreCase("3")) {
            RadioGroup radioGroup = (RadioGroup) linearLayout
                    .findViewById(R.id.radio_custom_review);
            if (radioGroup.getCheckedRadioButtonId() >= 0) {
                isValid = true;
            }
        }else if (customReview.getQuestType().equalsIgnoreCase("4")) {
            TextView txtCustomCountry = (TextView) linearLayout
                    .findViewById(R.id.txt_custom_spinner_title);

            if (!(txtCustomCountry.getText().toString().equalsIgnoreCase("select"))) {
                isValid = true;
            }
            else {
                isValid = false;
            }

        } else {
            isValid = true;
        }

        if (!isValid) {
            CommonUtilities.customMessage(this,customReview.getValidateError());
        }

        return isValid;

    }

    public String removeLastChar(String str) {
        // "abc:" gives "abc"; null and "" are returned unchanged.
        if (str != null && str.length() != 0) {
            return str.substring(0, str.length() - 1);
        }
        return str;
    }

    //Code related to Unique Questions
    public String uniqueQuestions()
    {

        // Stops at the first rating equal to "0.0" or "0" and returns "0"; when all are rated it
        // returns "1". With an empty list postexec keeps its earlier value.
        for (int i=0;i<arruniqusetionids.size();i++)
        {
            UniQuestions uniQuestionsData=arruniqusetionids.get(i);
            if(((uniQuestionsData.getRating()).equals("0.0")) || ((uniQuestionsData.getRating()).equals("0")) || (uniQuestionsData.getRating()=="0"))
            {
                postexec="0";
                break;
            }else
            {
                postexec="1";
            }
        }
        return postexec;

    }

    // Rounds a rating to the nearest half star
    private Float getRating(Float rating) {
        // Rounds to the nearest half: 3.2 gives 3.0, 3.25 and 3.75 give 3.5, 3.8 gives 4.0; 0 is
        // returned unchanged.
        if (rating != 0.0) {
            double wholePart = Math.floor(rating);
            float decimalPart = (float) (rating - wholePart);

            if (decimalPart < 0.25){
                rating = (float) (wholePart + 0.0);
            }else if(decimalPart >= 0.25 && decimalPart <= 0.75){
                rating = (float) (wholePart + 0.5);
            }else if (decimalPart > 0.75){
                rating = (float) (wholePart + 1.0);
            }
        }

        return rating;
    }
     //Code for Sharing Review Url on Email
    public void emailShare(String reviewIDdata,String shareid,String appInstalledServer) {

        // Both branches build the same Gmail share: title, category, rating out of 5 and a
        // hashtag, then the host plus review/<name>-review-<id>.
        Utils.pushbtnClickedEvent(this,"Email Button Clicked in Write Review For "+txtcatname.getText().toString(), "Button Clicked", "Email Button Clicked in Write Review For "+txtcatname.getText().toString(), "Write Review Screen");

        // Stored so the thank-you dialog's cancel handler and request 2 know which share ran.
        this.ShareIddata=shareid;
        this.reviewIDdata = reviewIDdata;
        Intent mailIntent=new Intent(Intent.ACTION_SEND);
        mailIntent.setType("text/plain");
        mailIntent.setPackage("com.google.android.gm");
        if(appInstalledServer.equalsIgnoreCase("off"))
        {
            // The converted, URL-encoded name is written back to catName, which later share texts
            // and dialogs read.
            catName = Helper.convertStringToUrl(catName);
            catName = URLEncoder.encode(catName);
            String EmailText=edtReviewTitle.getText().toString()+" | Review on "+catName+" | Rating: ("+ratingvalue+"/5) #BridaNix ";
            EmailText+=this.getResources().getString(R.string.mshost)+"review/"+catName+"-review-"+this.reviewIDdata;
            mailIntent.putExtra(Intent.EXTRA_SUBJECT, "Write, Share and Win");
            mailIntent.putExtra(Intent.EXTRA_TEXT, EmailText);
            // A missing mail app is ignored.
            try {
                //start email intent
                startActivity(mailIntent);
            }catch (ActivityNotFoundException e){

            }
        }else
        {
            catName = Helper.convertStringToUrl(catName);
            catName = URLEncoder.encode(catName);
            String EmailText=edtReviewTitle.getText().toString()+" | Review on "+catName+" | Rating: ("+ratingvalue+"/5) #BridaNix ";
            EmailText+=this.getResources().getString(R.string.mshost)+"review/"+catName+"-review-"+this.reviewIDdata;
            mailIntent.putExtra(Intent.EXTRA_SUBJECT, "Write, Share and Win");
            mailIntent.putExtra(Intent.EXTRA_TEXT, EmailText);
            try {
                //start email intent
                startActivity(mailIntent);
            }catch (ActivityNotFoundException e){

            }
        }

    }

    /**
     * This method helps to share reviews with Twitter

     */
    public void twittershare(String reviewId, String shareId)
    {

        this.ShareIddata=shareId;
        this.reviewIDdata = reviewId;

        // The text uses cat_name from the intent and an emoji built from a code point; the link
        // uses catName with spaces turned into hyphens.
        String TweeterText=edtReviewTitle.getText().toString()+" | Review on "+cat_name+" | Rating: ("+ratingvalue+"/5)  "+ CommonUtilities.getEmojiByUnicode(11088)+" "+ brandName+" "+hashTag+" #BridaNix ";

        TweeterText+=(this.getResources().getString(R.string.mshost)+"review/"+catName+"-review-"+this.reviewIDdata).replace(' ', '-');
        // Opens the tweet intent page with the UTF-8-encoded text, so spaces become "+".
        Intent i=new Intent(android.content.Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://twitter.com/intent/tweet?text="
                + urlEncode(TweeterText)));
        startActivity(i);

    }

    /**
     * UTF-8 support is guaranteed on Java platforms, so the catch branch is not expected to run;
     * it returns "".
     */
    private static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.wtf("DeviceShareDialogFragment", "UTF-8 should always be supported", e);
            return "";
        }
    }

    // Code for Sharing Review Url on WhatsApp
    public void whatsappshare(String reviewIDdata,String shareid)
    {
        this.ShareIddata=shareid;
        this.reviewIDdata = reviewIDdata;
        Utils.pushbtnClickedEvent(this,"Whatsapp Button Clicked in Write Review For "+txtcatname.getText().toString(), "Button Clicked", "Whatsapp Button Clicked in Write Review For "+txtcatname.getText().toString(), "Write Review Screen");
        // Targets the WhatsApp package; if it is missing, ActivityNotFoundException is ignored and
        // nothing happens.
        Intent mailIntent=new Intent(Intent.ACTION_SEND);
        mailIntent.setType("text/plain");
        mailIntent.setPackage("com.whatsapp");
        catName = Helper.convertStringToUrl(catName);
        catName = URLEncoder.encode(catName);
        String EmailText=edtReviewTitle.getText().toString()+" | Review on "+cat_name+" | Rating: ("+ratingvalue+"/5) #BridaNix ";
        EmailText+=this.getResources().getString(R.string.mshost)+"review/"+catName+"-review-"+this.reviewIDdata;
        mailIntent.putExtra(Intent.EXTRA_TEXT, EmailText);
        try {
            startActivity(mailIntent);
        } catch (ActivityNotFoundException e) {
        }

    }

    //code to share Review on Facebook
    public void customFacebookDialog(final String reviewIDdata,final String ShareIDdata)
    {
        // Add the calback to the FB dialog
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
        // Registers a login callback on the shared callbackManager on each call; results arrive
        // through onActivityResult, which forwards to callbackManager. After login the share
        // dialog shows a link of shareUrl + name + "-reviews-" + id.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        System.out.println("Success");

                        if (ShareDialog.canShow(ShareLinkContent.class)) {

                            facebookReviewId = reviewIDdata;
                            catName = txtcatname.getText().toString();
                            catName = Helper.convertStringToUrl(catName);
                            catName = URLEncoder.encode(catName);
                            ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                                    .setContentTitle(edtReviewTitle.getText().toString()+" | Review on "+cat_name+" | Rating: ("+ratingvalue+"/5) #BridaNix ")
                                    .setContentUrl(Uri.parse(shareUrl + catName + "-reviews-" + reviewIDdata))
                                    .setImageUrl(Uri.parse(imageShareURL))
                                    .build();
                            shareDialog.registerCallback(callbackManager, shareCallback);
                            shareDialog.show(shareLinkContent);

                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancel logs out a current session and closes the progress dialog.
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                        }
                        if (progressDialog != null)
                            progressDialog.dismiss();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        if (exception instanceof FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null) {
                                LoginManager.getInstance().logOut();
                            }
                        }
                        if (progressDialog != null)
                            progressDialog.dismiss();
                    }
                });
    }
     //   Code for Sharing Reviews along with their categories
    public void shareTrack(String ReviewIddata, String shareid)
    {
        // Sends a share-tracking GET with category, review, user and encoded share id;
        // ShareTrackCall reads the reply.
        shareTrackinittask();
        String postUrl = getString(R.string.mshost)
                + "/android/app.asmx/shareTrack?apikey="
                + WelcomeActivity.apiKey + "&cat_id=" + catID + "&review_id="
                + ReviewIddata + "&user_id=" + userid + "&share_id="
                + URLEncoder.encode(shareid) ;

        trackCall.execute(new String[] { postUrl, "shareTrack" });
    }

    private void shareTrackinittask() {
        // Same reuse-or-create rule as inittask.
        trackCall = (ShareTrackCall) getLastCustomNonConfigurationInstance();
        if (trackCall != null) {
            trackCall.mActivity = this;
        } else {
            trackCall = new ShareTrackCall(WriteReviewActivity.this);
        }
    }

    private boolean isAppInstalled(String uri) {
        // NameNotFoundException means the package is absent, giving false.
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo( uri, PackageManager.GET_ACTIVITIES );
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    // Sends a broadcast asking ReadAllActivity to finish
    private void destroyReadAll() {
        // The flag is set before broadcasting so navigation code that checks it runs once.
        isReadAllDestoyed = true;
        Intent intent = new Intent();
        intent.setAction("com.bridanix.activity.ReadAllActivity");
        intent.putExtra("action", "finish");
        sendBroadcast(intent);
    }

    // code to check if any of the Rating Bars has a rating above 0
    public boolean getRatingSelection() {

        // Returns true when the first child of any question row's linearRatingBar, where
        // assignControls adds the bar, is above 0.
        boolean isRatingProvided = false;
        for (int i = 0; i < lnrUniquequestions.getChildCount(); i++) {

            View currentView = lnrUniquequestions.getChildAt(i);
            LinearLayout mLinearRatingBar = (LinearLayout) currentView
                    .findViewById(R.id.linearRatingBar);
            RatingBar ratingbar=null;

            if(mLinearRatingBar!=null)
                ratingbar = (RatingBar) mLinearRatingBar.getChildAt(0) ;

            if(ratingbar!=null && ratingbar.getRating()>0)
            {
                isRatingProvided = true; break;
            }

        }

        return isRatingProvided;
    }

    public void close() {
        // Shows the form rows again, hides the full-screen editor, then lets
        // setKeyBoardCloseContent apply the mode-specific layout, which may hide some of these
        // rows again.
        findViewById(R.id.layout_like).setVisibility(View.VISIBLE);
        findViewById(R.id.relativeTitle11).setVisibility(View.VISIBLE);
        edtReviewTitle.setVisibility(View.VISIBLE);
        edtReviewDescription.setVisibility(View.VISIBLE);
        linearCustomReview.setVisibility(View.VISIBLE);
        findViewById(R.id.customLayout).setVisibility(View.VISIBLE);
        btnSubmitReview.setVisibility(View.VISIBLE);
        ((RelativeLayout) findViewById(R.id.layout_keyboard)).setVisibility(View.GONE);
        setKeyBoardCloseContent();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Google Analytics activity tracking, paired with onStart.
        GoogleAnalytics mGaInstance = GoogleAnalytics.getInstance(this);
        mGaInstance.reportActivityStop(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics mGaInstance = GoogleAnalytics.getInstance(this);
        mGaInstance.reportActivityStart(this);
    }

    private void initUploadPhotoListener() {
        photoInterfacelistener = new UploadPhotoInterface() {
            @Override
            public void openPhotosGallery() {
                // The gallery checks READ_MEDIA_IMAGES; if not granted, requestStoragePermission
                // asks for the permission matching the SDK level.
                if (ContextCompat.checkSelfPermission(getBaseContext(),
                        Manifest.permission.READ_MEDIA_IMAGES)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                } else {
                    galleryOpen();
                }
            }

            @Override
            public void openCamera() {
                // If either CAMERA or WRITE_EXTERNAL_STORAGE is granted, the in-app CameraActivity
                // opens; otherwise the request path uses the system capture intent once both are
                // granted.
                if (ContextCompat.checkSelfPermission(getBaseContext(),
                        Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getBaseContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(WriteReviewActivity.this, CameraActivity.class);
                    intent.putExtra("writereviewcamera", "wrc");
                    intent.putExtra("uploadVia", "C");
                    intent.putExtra("catId", catID);
                    intent.putExtra("retakewrc", "retakewrcdone");
                    startActivity(intent);

                } else {
                    requestCameraPermission();
                }
            }
        };
    }

    private void galleryOpen() {
        // The result arrives in onActivityResult as request 1004.
        Intent intent = new Intent(
                Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/jpeg");
        startActivityForResult(intent, 1004);
    }

    public void cameraIntent() {
        // Capture target in the app's external files directory, exposed through the FileProvider
        // authority "<package>.provider"; the result arrives as request 1003.
        photoUrlFile = new File(getExternalFilesDir(null).getPath(), "Product.jpg");
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getBaseContext(),
                getApplicationContext().getPackageName() + ".provider", photoUrlFile));
        startActivityForResult(takePictureIntent, 1003);
    }

    private void requestCameraPermission() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            // Granting both permissions opens the system camera.
                            cameraIntent();
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // Two denials show the combined message only when both are permanent;
                            // one permanent denial picks the storage or camera message by
                            // permission name; temporary denials show nothing.
                            if (report.getDeniedPermissionResponses().size() > 1) {
                                if (report.getDeniedPermissionResponses().get(0).isPermanentlyDenied() && report.getDeniedPermissionResponses().get(1).isPermanentlyDenied()) {
                                    showAlertDialog("PERMISSION DENIED", getResources().getString(R.string.bothPermission));
                                }
                            } else {
                                for (int i = 0; i < report.getDeniedPermissionResponses().size(); i++) {
                                    if (report.getDeniedPermissionResponses().get(i).getPermissionName().equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        if (report.getDeniedPermissionResponses().get(i).isPermanentlyDenied()) {
                                            showAlertDialog("STORAGE PERMISSION DENIED", getResources().getString(R.string.storagePermission));
                                            break;
                                        }
                                    } else if (report.getDeniedPermissionResponses().get(i).isPermanentlyDenied()) {
                                        showAlertDialog("CAMERA PERMISSION DENIED", getResources().getString(R.string.cameraPermission));
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request without showing a rationale.
                        token.continuePermissionRequest();
                    }
                })

                .withErrorListener(error -> Toast.makeText(getApplicationContext(), "Error occurred while getting permission. ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }

    private void requestStoragePermission() {
        // READ_MEDIA_IMAGES on Android 13 and later, READ_EXTERNAL_STORAGE before.
        Dexter.withActivity(this)
                .withPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE)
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

    private void showAlertDialog(String title, String msg) {
        // The dialog is new here, so isShowing is false and it is shown.
        final LocationDialog builder = new LocationDialog(this, msg, title, "Ok", "permission");
        builder.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        builder.setCancelable(false);
        if (builder.isShowing()) {
            builder.dismiss();
        } else {
            builder.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 records a Twitter share and tracks it, 3 re-shows the thank-you dialog, 1003
        // and 1004 send a camera or gallery photo to CustomCameraActivity; the Facebook callback
        // manager gets every result afterwards.
        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    HashMap<String, Object> prop = new HashMap<>();
                    prop.put("Product Name", productName);
                    prop.put("Shared Via", "Twitter");
                    prop.put("Page Type", "User Profile");
                    CommonUtilities.sendWizRocketEvent(this, "Review Shared", prop);
                    Toast.makeText(this, "You share this post.", Toast.LENGTH_SHORT).show();
                    shareTrack(reviewIDdata, ShareIddata);
                }
                break;
            case 3:
                if (builder1 != null) {
                    builder1.show();
                }
                break;
            case 1003:
                if (resultCode == Activity.RESULT_OK) {
                    try {

                        // The launch bundle itself is extended and passed to the crop screen.
                        bundle.putString("screen", "category");
                        bundle.putString("uploadVia", "C");
                        bundle.putString("page", "writereview");
                        bundle.putString("url", Uri.fromFile(photoUrlFile).getPath());
                        bundle.putString("titleName", txtcatname.getText().toString());
                        Intent intent = new Intent(this, CustomCameraActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    } catch (Exception ex) {
                        Log.e(getClass().getSimpleName(), ex.getMessage());
                    }
                }
                break;
            case 1004:

                if (resultCode == RESULT_OK) {

                    bundle.putString("screen", "category");
                    bundle.putString("writereviewgallery", "wrg");
                    selectedImagePath = null;
                    Uri selectedImageUri = data.getData();

                    // Gallery URIs whose path mentions picasa are not resolved and end with the
                    // invalid-format message.
                    if (selectedImageUri != null && !selectedImageUri.getPath().toLowerCase().contains("picasa")) {
                        String[] projection = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(selectedImageUri, projection, null, null, null);
                        if (cursor != null) {
                            int columnIndex = cursor.getColumnIndex(projection[0]);
                            // Uses the DATA column when the cursor has a row and the column;
                            // otherwise the URI's own path.
                            selectedImagePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : selectedImageUri.getPath();
                            cursor.close();
                        } else {
                            selectedImagePath = selectedImageUri.getPath();
                        }
                        bundle.putString("uploadVia", "KG");
                        bundle.putString("url", selectedImagePath);
                        bundle.putString("writereviewgalleryretake", "wrgr");
                    }

                    if (selectedImagePath == null) {

                        CommonUtilities.customMessageLong(WriteReviewActivity.this, "Invalid file format.\nUpload photo files with .jpg, .png and .jpeg extensions.");

                    } else {
                        // checkExtension must pass on the stored path; "photo.jpeg" passes,
                        // "photo.gif" shows the invalid-format message.
                        if (checkExtension(bundle.get("url").toString())) {
                            if (selectedImageUri == null && selectedImageUri.getPath().toLowerCase().contains("picasa")) {
                                Toast.makeText(this, "Unable to Load Image", Toast.LENGTH_LONG).show();
                            } else {
                                bundle.putString("page", "writereview");
                                bundle.putString("titleName", txtcatname.getText().toString());
                                bundle.putString("writereviewgalleryretake", "wrgr");
                                Intent image_cropper_Intent = new Intent(this, CustomCameraActivity.class);
                                image_cropper_Intent.putExtras(bundle);
                                startActivity(image_cropper_Intent);

                            }
                        } else {
                            CommonUtilities.customMessageLong(WriteReviewActivity.this, "Invalid file format.\nUpload photo files with .jpg, .png and .jpeg extensions.");
                        }

                    }
                }
                break;
            default:
                break;
        }
        // Must run for every request so the Facebook login and share callbacks complete.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        // Returns the DATA column of the first row; managedQuery ties the cursor to this activity.
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    private void showPhotoSelectionDialog() {
        // Only one photo dialog at a time.
        if (photoDialog != null && photoDialog.isShowing()) {
            return;
        }
        photoDialog = new PhotoSelectDialog(this, photoInterfacelistener, getResources().getString(R.string.txt_photo_header));
        if (photoDialog.getWindow() != null) {
            photoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            photoDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        }
        photoDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handles request 1 only: any denied permission returns, otherwise the gallery opens.
        if (requestCode == 1) {
            if (grantResults != null && grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults.length <= 0
                            || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        // Permission is not granted.
                        return;
                    }
                }
            }

            if (requestCode == 1) {
                galleryOpen();
            } else {
                cameraIntent();
            }
        }
    }

    /**
     * 0: both loaders are hidden <br>
     * 1: the progress bar is shown on tablets, the Skype loader otherwise <br>
     */
    private void setLoaderVisibility(int visibility) {

        final boolean isTablet = getResources().getBoolean(R.bool.isTablet);

        switch (visibility) {
            case 0:
                findViewById(R.id.linearWriteReviewProgressBar).setVisibility(View.GONE);
                writeReviewSkypeLoader.setVisibility(View.GONE);
                break;
            case 1:
                if (isTablet) {
                    // Tablets also switch both text fields to no suggestions and the description
                    // to multi-line without an enter action; values other than 0 and 1 change
                    // nothing.
                    edtReviewDescription.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    edtReviewDescription.setSingleLine(false);
                    edtReviewDescription.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
                    edtReviewTitle.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    findViewById(R.id.linearWriteReviewProgressBar).setVisibility(View.VISIBLE);
                    writeReviewSkypeLoader.setVisibility(View.GONE);
                } else {
                    findViewById(R.id.linearWriteReviewProgressBar).setVisibility(View.GONE);
                    writeReviewSkypeLoader.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public SpannableStringBuilder getAstrickString(String title) {
        // "Salary" becomes "Salary*" with a red span on the star at 6 to 7.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(title);
        int index = builder.length();
        builder.append("*");
        builder.setSpan(
                new ForegroundColorSpan(Color.RED),
                index, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public void getCorpRedirectedId(String catId) {
        // Asks the server for a redirected category; message "success" stores redirectedId and
        // calls initValues with it, which starts the form load. Any other message shows an error
        // and a network failure is only logged, so the form stays unloaded.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(this));
            jsonObject.put("platform", "A");
            jsonObject.put("catId", catId);
            RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).getCorpRedirectedId(jsonObject.toString()).enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("onSuccess", String.valueOf(response.body()));
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            if (jsonObject.getString("message").equalsIgnoreCase("success")) {

                                redirectedId = jsonObject.getString("redirectedId");
                                initValues(jsonObject.getString("redirectedId"));

                            } else {
                                CommonUtilities.customMessage(WriteReviewActivity.this, "Something went wrong");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        CommonUtilities.customMessage(WriteReviewActivity.this, "Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("onFailure", t.toString());
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void saveReviewDraft(String catid) {
        try {
            // Saves the current form as a draft. The star rating is truncated to a whole number,
            // Recommendation comes from the icon state, uniqueRating from getQuestionIds; a
            // returned rowCount is stored in the "rowCount" preference.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("platform", "A");
            jsonObject.put("catId", catid);
            jsonObject.put("reviewTitle", edtReviewTitle.getText().toString());
            jsonObject.put("vidurl", edt_VideoLink.getText().toString());
            jsonObject.put("vidyes", vidYes);
            jsonObject.put("review", edtReviewDescription.getText().toString());
            jsonObject.put("isAdvice", isAdvice);
            jsonObject.put("copyIterations", "1");
            jsonObject.put("shareEmail", AppConstants.CONSTANT_ZERO);
            int star_rating = (int) ratingBar.getRating();
            jsonObject.put("starRating", "" + star_rating);
            jsonObject.put("Recommendation", getRecommendation());
            jsonObject.put("strMode", "add");
            jsonObject.put("uniqueRating", getQuestionIds());
            Log.d(getClass().getSimpleName(), "saveReviewDraft: " + jsonObject);
            RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).SaveReviewDraft(jsonObject.toString()).enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d(getClass().getSimpleName(), "onSuccess: " + String.valueOf(response.body()));
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("message").equalsIgnoreCase("success")) {
                            if (jsonObject.has("rowCount") && jsonObject.getString("rowCount").trim().length() > 0) {
                                CommonUtilities.storeStringInPref(WriteReviewActivity.this, jsonObject.getString("rowCount"), "rowCount");
                            }
                        } else {
                            Toast.makeText(WriteReviewActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d(getClass().getSimpleName(), "onFailure: " + t);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private String getQuestionIds() {

        // Builds "id|rating" pairs joined by ",": questions 11 rated "4.0" and 12 rated "5.0" give
        // "11|4.0,12|5.0". Advice or an empty list returns the previous value, null at first, and
        // JSONObject.put drops a null value.
        if (!isAdvice.equalsIgnoreCase("1")) {
            for (int i = 0; i < arruniqusetionids.size(); i++) {
                if (i == 0)
                    strQuestionIds = arruniqusetionids.get(i).getUniquestionID() + "|" + arruniqusetionids.get(i).getRating();
                else
                    strQuestionIds += "," + arruniqusetionids.get(i).getUniquestionID() + "|" + arruniqusetionids.get(i).getRating();
            }
        }
        return strQuestionIds;
    }

    private String getRecommendation() {
        // Reads the icon state, not recommend_review: like gives "1", dislike "2", neither "0".
        String Recommendation = "";
        boolean flagindicator = false;
        if (likeText != null && isLikeSelected()) {
            Recommendation = "1";
            flagindicator = true;
        }

        if (dislikeText != null && isDislikeSelected()) {
            Recommendation = "2";
            flagindicator = true;
        }
        if (flagindicator == false) {
            Recommendation = "0";
        }
        return Recommendation;
    }

    /**
     * Requests the saved draft for catID. Every path that parses a results array ends in
     * assignControls with the page JSON from the form download.
     */
    private void getReviewDraft(String message) {
        try {
            JSONObject js = new JSONObject();
            js.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            js.put("apiKey", WelcomeActivity.apiKey);
            js.put("userId", HomeActivity.user_id);
            js.put("platform", "A");
            js.put("catId", catID);

            Call<JsonElement> call = RetrofitInstance.getRetrofitInstance(this)
                    .create(BridanixService.class).GetReviewDraft(js.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                    Log.d(getClass().getSimpleName(), "onSuccess: " + response.body());
                    try {
                        if (response.body() != null) {
                            JSONObject draftResponse = new JSONObject(response.body().toString());
                            // A missing "results" key throws and the draft is ignored. An empty
                            // array fills the form with no draft. With several entries, each
                            // overwrites the form in turn, so the last one wins.
                            JSONArray arrResult = draftResponse.getJSONArray("results");
                            if (arrResult.length() == 0) {
                                DraftModel emptyDraft = new DraftModel();
                                emptyDraft.setVidyes("");
                                emptyDraft.setPasteCount(0);
                                // With no draft, an empty DraftModel is used so the form still
                                // fills.
                                isWebSeviceCalled = true;
                                setKeyBoardCloseContent();
                                assignControls(message, emptyDraft);
                            }
                            for (int i = 0; i < arrResult.length(); i++) {
                                JSONObject jsonObject = arrResult.getJSONObject(i);

                                DraftModel mDraftReview = new DraftModel();
                                mDraftReview.setCatId(jsonObject.getString("catId"));
                                mDraftReview.setCatName(jsonObject.getString("catName"));
                                mDraftReview.setDate(jsonObject.getString("date"));
                                mDraftReview.setVidurl(jsonObject.getString("vidurl"));
                                mDraftReview.setVidyes(jsonObject.getString("vidyes"));
                                mDraftReview.setDraftStatus(jsonObject.getBoolean("draftStatus"));
                                mDraftReview.setImageUrl(jsonObject.getString("imageUrl"));
                                mDraftReview.setIsAdvice(jsonObject.getString("isAdvice"));
                                mDraftReview.setLevelName(jsonObject.getString("levelName"));
                                mDraftReview.setMergeParentId(jsonObject.getString("mergeParentId"));
                                mDraftReview.setOperationType(jsonObject.getString("operationType"));
                                mDraftReview.setPasteCount(jsonObject.getInt("pasteCount"));
                                mDraftReview.setQuestionId(jsonObject.getString("questionId"));
                                mDraftReview.setQuestionName(jsonObject.getString("questionName"));
                                mDraftReview.setQuestionRating(jsonObject.getString("questionRating"));
                                mDraftReview.setRecommendation(jsonObject.getString("recommendation"));
                                mDraftReview.setReviewBody(jsonObject.getString("reviewBody"));
                                mDraftReview.setReviewTitle(jsonObject.getString("reviewTitle"));
                                mDraftReview.setStarRating(jsonObject.getString("starRating"));
                                mDraftReview.setTimeStamp(jsonObject.getString("timeStamp"));
                                mDraftReview.setUserId(jsonObject.getString("userId"));

                                Log.d(getClass().getSimpleName(), "saveReviewDraft: " + draftResponse);
                                // The draft's video flag is applied before assignControls, which
                                // applies draft and server flags again; the block at the end sets
                                // the radios last.
                                vidYes = jsonObject.getString("vidyes");
                                videoLink = jsonObject.getString("vidurl");

                                if (vidYes.equalsIgnoreCase("0")) {
                                    rbNo.setChecked(true);
                                    rbYes.setChecked(false);
                                    edt_VideoLink.setVisibility(View.GONE);
                                } else if (vidYes.equalsIgnoreCase("1")) {
                                    rbYes.setChecked(true);
                                    rbNo.setChecked(false);
                                    edt_VideoLink.setVisibility(View.VISIBLE);
                                }

                                isWebSeviceCalled = true;
                                setKeyBoardCloseContent();
                                assignControls(message, mDraftReview);

                                // The draft's stars override the form and set the recommendation:
                                // "2" gives ratingvalue 2 and "0", "4" gives "1".
                                if (!TextUtils.isEmpty(mDraftReview.getStarRating())) {
                                    float fRatingValue = Float.parseFloat(mDraftReview.getStarRating());
                                    ratingBar.setRating(fRatingValue);
                                    ratingvalue = (int) fRatingValue;
                                    recommend_review = ratingvalue < 3 ? "0" : "1";

                                }
                                if (!TextUtils.isEmpty(mDraftReview.getReviewTitle()))
                                    edtReviewTitle.setText(mDraftReview.getReviewTitle());

                                if (!TextUtils.isEmpty(mDraftReview.getReviewBody()))
                                    edtReviewDescription.setText(mDraftReview.getReviewBody().replace("<br>", "\n"));

                                Log.d("DRAFT", "Recommendation = " + mDraftReview.getRecommendation());
                                Log.d("DRAFT", "VidYes = " + mDraftReview.getVidyes());
                                Log.d("DRAFT", "VidURL = " + mDraftReview.getVidurl());

                                // Retrofit delivers callbacks on the main thread on Android, so
                                // this block runs at once; it sets the radios and link from the
                                // draft after everything above.
                                runOnUiThread(() -> {
                                    // Detach the listeners while the radio buttons are set from the draft
                                    rbYes.setOnCheckedChangeListener(null);
                                    rbNo.setOnCheckedChangeListener(null);
                                    boolean isVideoYes = "1".equalsIgnoreCase(vidYes.trim());
                                    if (isVideoYes) {
                                        rbYes.setChecked(true);
                                        rbNo.setChecked(false);
                                        edt_VideoLink.setVisibility(View.VISIBLE);
                                        edt_VideoLink.setText(videoLink);
                                        if (!TextUtils.isEmpty(mDraftReview.getVidurl())) {
                                            edt_VideoLink.setText(mDraftReview.getVidurl());
                                        }
                                    } else {
                                        rbNo.setChecked(true);
                                        rbYes.setChecked(false);
                                        edt_VideoLink.setVisibility(View.GONE);
                                        edt_VideoLink.setText("");
                                    }
                                    Log.d("DRAFT", "rbYes checked: " + rbYes.isChecked());
                                    Log.d("DRAFT", "edt_VideoLink visible: " + (edt_VideoLink.getVisibility() == View.VISIBLE));
                                    Log.d("DRAFT", "edt_VideoLink text: " + edt_VideoLink.getText());
                                });

                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d(getClass().getSimpleName(), "onFailure: " + t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the draft for a category after a post. On success it marks the review posted and,
     * when no banner took over, routes by levelValue and the bundle's redirectionpage or fromPage
     * values.
     */
    private void deleteDraft(String mCatId) {
        JSONObject param = new JSONObject();
        try {
            param.put("apiKey", WelcomeActivity.apiKey);
            param.put("appVersion", CommonUtilities.getAppVersionNumber(this));
            param.put("platform", "A");
            param.put("userId", this.userid);
            param.put("catId", mCatId);
            Call<JsonElement> call = RetrofitInstance.getRetrofitInstance(this)
                    .create(BridanixService.class).DeleteDraft(param.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                    Log.d("onSuccess", String.valueOf(response.body()));
                    try {
                        if (response.body() != null) {
                            JSONObject jobj = new JSONObject(response.body().toString());
                            String strSucess = jobj.getString("success");
                            if (strSucess != null && strSucess.equalsIgnoreCase("1")) {
                                jobj.getString("message");
                                reviewAlreadyPosted = true;
                                hideKeyboard();
                                if (!isBannerCalled) {
                                    // levelValue must be set by assignControls first, since trim
                                    // is called on it. Other level values start nothing here.
                                    if ((levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("925923732"))
                                            || (bundle.containsKey("redirectionpage") && bundle.getString("redirectionpage").equalsIgnoreCase("realestateRAR"))
                                            || (bundle.containsKey("fromPage") &&
                                            bundle.getString("fromPage").equalsIgnoreCase("realestateRAR"))) {
                                        if (isAdvice != null && isAdvice.equalsIgnoreCase("1")) {
                                            //Advice Post
                                            if (!isReadAllDestoyed) {
                                                destroyReadAll();
                                                Intent intent = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                                finish();
                                            }
                                        } else {
                                            //review post
                                            RealEstateProjects.isSubmitClicked = true;
                                            if (!isReadAllDestoyed) {
                                                destroyReadAll();

                                                Intent intent = new Intent(WriteReviewActivity.this, RealEstateProjects.class);
                                                if (catID != null && catID.trim().length() > 0) {
                                                    bundle.putString("catId", catID);
                                                }

                                                intent.putExtras(bundle);
                                                startActivity(intent);

                                                finish();
                                            }
                                        }
                                    } else if (levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("142")) {
                                        // destroyReadAll sets isReadAllDestoyed, so once the
                                        // travel screen starts the second block below is skipped;
                                        // with the flag already set the screen just finishes.
                                        if (!isReadAllDestoyed) {
                                            destroyReadAll();
                                            final Bundle b = new Bundle();
                                            b.putString("destinationid", catID);
                                            b.putString("location_based", "yes");
                                            b.putString("isFromSubCat", "1");
                                            Intent intent = new Intent(WriteReviewActivity.this, TravelMainActivity.class);
                                            intent.putExtras(b);
                                            startActivity(intent);
                                        } else {
                                            finish();
                                        }
                                        if (!isReadAllDestoyed) {
                                            destroyReadAll();
                                            Intent intent = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);
                                            if (catID != null && catID.trim().length() > 0) {
                                                bundle.putString("catId", catID);
                                            }
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }
                                }

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        CommonUtilities.customMessage(WriteReviewActivity.this, "Something went wrong");
                    }

                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("onFailure", t.toString());
                }
            });
        } catch (Exception ignored) {

        }
    }

    private String getHyphenSeparated(String name) {
        // "a b c" becomes "a-b-c".
        return name.replace(" ", "-");
    }

    /**
     * Asks the server to remove the image in slot num ("1" or "2"); the click handler has already
     * hidden that slot.
     */
    private void DeleteReviewImage(final String num, String imgname) {
        try {
            progressDialog = ProgressDialog.show(this, "", "Please wait...");
            JSONObject js = new JSONObject();
            js.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            js.put("apiKey", WelcomeActivity.apiKey);
            js.put("userId", HomeActivity.user_id);
            js.put("reviewId", review_id);
            js.put("catId", catID);
            js.put("platform", "A");
            js.put("num", num);
            js.put("imgname", imgname);
            Call<JsonElement> call = RetrofitInstance.getRetrofitInstance(this)
                    .create(BridanixService.class).LinkDel(js.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                    Log.d(getClass().getSimpleName(), "onSuccess: " + response.body());
                    try {
                        JSONObject jobj;
                        jobj = new JSONObject(response.body().toString());
                        String success = jobj.getString("success");

                        if (success.equalsIgnoreCase("1")) {
                            Log.d(getClass().getSimpleName(), "Successful");
                            // Removing slot 1 while slot 2 shows clears img1String; removing slot
                            // 2 while slot 1 shows clears img2String; removing slot 1 with slot 2
                            // hidden hides the row; other cases clear both slots.
                            if (num.equals("1") && image2.getVisibility() == View.VISIBLE) {
                                image1.setVisibility(View.GONE);
                                imgCross1.setVisibility(View.GONE);
                                img1String = "";
                            } else if (num.equals("2") && image1.getVisibility() == View.VISIBLE) {
                                image2.setVisibility(View.GONE);
                                imgCross2.setVisibility(View.GONE);
                                img2String = "";
                            } else if (num.equals("1") && image2.getVisibility() == View.GONE) {
                                linearImg.setVisibility(View.GONE);
                            } else {
                                image1.setVisibility(View.GONE);
                                imgCross1.setVisibility(View.GONE);
                                image2.setVisibility(View.GONE);
                                imgCross2.setVisibility(View.GONE);
                                linearImg.setVisibility(View.GONE);

                                img1String = "";
                                img2String = "";

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        CommonUtilities.customMessage(WriteReviewActivity.this, "Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d(getClass().getSimpleName(), "onFailure: " + t);
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs in with public_profile and then shares a link to host + review/<encoded
     * name>-review-<reviewId>, titled with the title field, catName and ratingvalue.
     */
    public void loginToFacebook(final String imgLink) {
        List<String> permissionNeeds = Arrays.asList("public_profile");
        LoginManager.getInstance().logInWithReadPermissions(this, permissionNeeds);

        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        System.out.println("Success");
                        boolean canPresentShare = ShareDialog.canShow(
                                ShareLinkContent.class);
                        if (canPresentShare) {
                            // The title reads, for example, "Great phone | Review on X | Rating:
                            // (4/5) #BridaNix". ratingvalue is the whole-star integer.
                            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                                    .setContentTitle(title + " | Review on " + catName + " | Rating: (" + ratingvalue
                                            + "/5) #BridaNix")

                                    .setContentUrl(Uri.parse(getResources().getString(R.string.mshost) + "review/" + URLEncoder.encode(Helper.convertStringToUrl(catName))
                                            + "-review-" + reviewId))
                                    .build();
                            shareDialog.show(linkContent);
                        }
                    }

                    @Override
                    public void onCancel() {
                        System.out.println("Cancel");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        System.out.println("error");
                    }

                });
    }

    private void setView() {
        // Creates the share dialog and its callback only when shareDialog is null; the callback
        // clears isDialogShowing for showShareDialog.
        FacebookSdk.sdkInitialize(getApplicationContext());
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
            callbackManager = CallbackManager.Factory.create();
            shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    isDialogShowing = false;
                }

                @Override
                public void onCancel() {
                    isDialogShowing = false;
                }

                @Override
                public void onError(FacebookException error) {
                    isDialogShowing = false;
                }
            });
        }
    }

    private void showShareDialog(ShareLinkContent linkContent){
        // isDialogShowing blocks a second show until setView's callback clears it.
        if(shareDialog != null && !isDialogShowing){
            isDialogShowing = true;
            shareDialog.show(linkContent);
        }
    }

    /**
     * Posts the review on a background thread and handles the reply on the main thread. mActivity
     * is repointed by inittask, while the methods use the outer activity's fields directly.
     */
    public class DownloadWebPageTask extends AsyncTask<String, Void, String> {
        WriteReviewActivity mActivity;

        DownloadWebPageTask(WriteReviewActivity activity) {
            mActivity = activity;
        }

        @Override
        protected String doInBackground(String... urls) {
            String response = "";
            // Without a network the handler shows the connection message and "" is returned, which
            // onPostExecute ignores after closing the progress dialog.
            if (!Helper.CheckNetworkConnection(WriteReviewActivity.this)) {
                handler.sendEmptyMessage(0);
            } else {
                try {
                    // openConnection with no method set makes a GET, so the whole form travels in
                    // the query string and headers.
                    URL url = new URL(urls[0]);
                    ucon = url.openConnection();
                    ucon.setRequestProperty("Content-Language", "en-US");
                    ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    ucon.setRequestProperty("Connection", "Keep-Alive");
                    if (isMouthPadReview) {
                        ucon.setRequestProperty("review", urls[2]);
                        ucon.setRequestProperty("title", urls[3]);
                    } else {
                        String questionRatings = "";
                        // The third argument goes in the catids header; for ordinary posts it is
                        // the encoded description.
                        if (urls[2] != "") {
                            ucon.setRequestProperty("catids", urls[2]);
                        }
                        if (isAdvice.equalsIgnoreCase("1")) {
                            // Advice posts send the fixed "0|0|0".
                            ucon.setRequestProperty("arruniqusetionids", "0|0|0");
                        } else {
                            // Builds "rating,questionID" pairs joined by "|". For example, (4, 11)
                            // and (5, 12) give "4,11|5,12". An empty list leaves questionRatings empty, so
                            // "0|0|0" is sent instead.
                            for (int i = 0; i < arruniqusetionids.size(); i++) {
                                if (i == 0) {
                                    UniQuestions uniQuestions = arruniqusetionids.get(i);
                                    questionRatings = uniQuestions.getRating() + "," + uniQuestions.getUniquestionID();
                                } else {
                                    UniQuestions uniQuestions2 = arruniqusetionids.get(i);
                                    questionRatings += "|" + uniQuestions2.getRating() + "," + uniQuestions2.getUniquestionID();
                                }
                            }
                            if (questionRatings != "") {
                                ucon.setRequestProperty("arruniqusetionids", questionRatings);
                            } else {
                                ucon.setRequestProperty("arruniqusetionids", "0|0|0");
                            }
                        }
                    }
                    // Every post carries the paste count.
                    ucon.setRequestProperty("pasteCount", String.valueOf(pasteCount));
                    InputStream inputStream = ucon.getInputStream();
                    // Lines are read as UTF-8 and joined with "\n".
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8), 8);
                    StringBuilder result = new StringBuilder();
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        result.append(line + "\n");
                    }
                    inputStream.close();
                    response = result.toString();
                } catch (Exception ignored) {
                    // On failure the HTTP connection is closed, the error message is posted to the
                    // main thread and "" is returned.
                    if (ucon instanceof HttpURLConnection) {
                        ((HttpURLConnection) ucon).disconnect();
                    }
                    runOnUiThread(() -> CommonUtilities.customMessage(WriteReviewActivity.this, "Something went wrong"));
                }
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // Returns before anything else when no progress dialog was made.
                if (progressDialog == null) {
                    return;
                }
                progressDialog.dismiss();
                // Resets strExpressRating to "0".
                strExpressRating = "0";
                if (isMouthPadReview) {
                    // MouthPad reviews only report a success flag
                    if (result != null) {
                        JSONObject main = new JSONObject(result);
                        if (main.getString("success") != null && main.getString("success").equalsIgnoreCase("1")) {
                            finish();
                        }
                    }
                    return;
                }
                if (result == null) {
                    return;
                }
                if (result.equalsIgnoreCase("")) {
                    return;
                }
                JSONObject jl = new JSONObject(result);
                // A blocked user is logged out and writeReviewDisable is set to "1", which stops
                // draft saving on back.
                if (jl.has("isBlocked")) {
                    if (jl.getString("isBlocked") != null && jl.getString("isBlocked").equalsIgnoreCase("1")) {
                        CommonUtilities.blocklogout(WriteReviewActivity.this);

                        writeReviewDisable = "1";

                        CommonUtilities.customMessageLong(WriteReviewActivity.this, jl.getString("message"));

                    }
                } else {
                    // Edit replies: "Success" deletes the draft and opens the read-all screen with
                    // catID; "bad words" and "htmlError" show messages and keep the form.
                    if (review_id >= 1) {
                        JSONArray main = new JSONObject(result).getJSONArray("results");
                        JSONObject jo = main.getJSONObject(0);
                        String post_result = jo.getString("post_result");
                        if (post_result.equalsIgnoreCase("Success")) {
                            isBannerCalled = false;
                            deleteDraft(catIDchange);
                            CommonUtilities.customMessage(WriteReviewActivity.this, "Review Posted Successfully");

                            Intent read_all = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);

                            if (catID != null && catID.trim().length() > 0) {
                                bundle.putString("catId", catID);

                            }
                            read_all.putExtras(bundle);
                            startActivity(read_all);
                            finish();
                            return;
                        } else if (post_result.equalsIgnoreCase("bad words")) {

                            CommonUtilities.customMessage(WriteReviewActivity.this, "Your review content has some bad words.");
                            return;
                        } else if (post_result.equalsIgnoreCase("htmlError")) {
                            if (jo.getString("errorMessage") != null && jo.getString("errorMessage").trim().length() > 0) {
                                CommonUtilities.customMessageLong(WriteReviewActivity.this, jo.getString("errorMessage"));
                            }
                            return;

                        }
                    } else {
                        JSONObject json = new JSONObject(result);
                        // Any results value other than the text "blocked" is parsed as an array;
                        // "blocked" goes to the logout branch below.
                        if (!json.has("results") || json.get("results") == null || !json.get("results").toString().equalsIgnoreCase("blocked")) {
                            JSONArray main = json.getJSONArray("results");
                            JSONObject jo = main.getJSONObject(0);
                            String post_result = jo.getString("post_result");

                            if (post_result.equalsIgnoreCase("Success")) {

                                HashMap<String, Object> wcdata = new HashMap<String, Object>();

                                String tapToRateCheckFlag = bundle.getString("tapToRate");

                                if (tapToRateCheckFlag != null && tapToRateCheckFlag.equalsIgnoreCase("1")) {
                                    wcdata.put("Page Type", "Tap To Rate");
                                } else {
                                    wcdata.put("Page Type", AppConstants.PAGE_TYPE);
                                }

                                wcdata.put("Product Name", productName);

                                if (recommend_review.equalsIgnoreCase("1")) {
                                    wcdata.put("Recommendation", "Like");
                                } else {
                                    wcdata.put("Recommendation", "DisLike");
                                }

                                wcdata.put("Submit", "Yes");

                                // Submit analytics event, plus "1" stored under the "TRP"
                                // preference.
                                CommonUtilities.sendWizRocketEvent(WriteReviewActivity.this, "WAR", wcdata);

                                CommonUtilities.storeStringInPref(WriteReviewActivity.this, "1", "TRP");

                                // The reply's ids replace catID and feed the share links and
                                // read-review sheet.
                                catID = jo.getString("cat_id");
                                reviewId = jo.getString("review_id");
                                revid = jo.getString("revId");

                                String layerStatus = jo.getString("layerStatus");
                                String Image = jo.getString("Image");
                                String Heading = jo.getString("Heading");
                                String Content = jo.getString("Content");
                                String Bottom = jo.getString("Bottom");
                                jo.getString("ShareID");
                                String hideLayer = jo.getString("hideLayer");

                                reviewAlreadyPosted = true;

                                // Product image path: the resource base, then catID, "s" and the
                                // image name.
                                String imagePath = getText(R.string.prodimagephysicalpath_m).toString() + catID + "s" + Image;

                                // Layer choice: hideLayer "1" with ON2 gives the short thank-you
                                // dialog; OFF or the one category id in the condition gives the
                                // share dialog below; ON1 gives the server-driven banner; ON2
                                // otherwise gives the short dialog. Only the ON1 and ON2 routes
                                // call deleteDraft here.
                                if (hideLayer.equalsIgnoreCase("1") && layerStatus.equalsIgnoreCase("ON2")) {
                                    isBannerCalled = true;
                                    deleteDraft(catIDchange);
                                    thankYouWriteReview();

                                } else {
                                    if (layerStatus.equalsIgnoreCase("OFF") || jo.getString("cat_id").equalsIgnoreCase("925590673")) {

                                        builder1 = new Dialog(WriteReviewActivity.this);
                                        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        final View layout = li.inflate(R.layout.dialog_writereview_thanku, null);

                                        ImageView close_btn1 = (ImageView) layout.findViewById(R.id.closelayer);
                                        ImageView bttnFirst = (ImageView) layout.findViewById(R.id.bttnFirst);
                                        ImageView bttnSecond = (ImageView) layout.findViewById(R.id.bttnSecond);
                                        ImageView bttnThird = (ImageView) layout.findViewById(R.id.bttnThird);
                                        ImageView bttnFourth = (ImageView) layout.findViewById(R.id.bttnFourth);

                                        dialog_layiut.setVisibility(View.GONE);

                                        ImageView image_banner = (ImageView) layout.findViewById(R.id.ic_image_banner);

                                        // The placeholder drawable's intrinsic size becomes the
                                        // banner's minimum size.
                                        Drawable d = getResources().getDrawable(R.drawable.ic_restaurant_default_image);
                                        int height = d.getIntrinsicHeight();
                                        int width = d.getIntrinsicWidth();

                                        // The encoded name is stored in catName and used in the
                                        // message and share links.
                                        catName = URLEncoder.encode(Helper.convertStringToUrl(catName));

                                        imageLoader.displayImage(imagePath, image_banner, options);

                                        image_banner.setMinimumWidth(width);
                                        image_banner.setMinimumHeight(height);

                                        TextView text_thanku = (TextView) layout.findViewById(R.id.txt_thanku);
                                        text_thanku.setTypeface(customFontSemiboldOpen);
                                        TextView reviewContent = (TextView) layout.findViewById(R.id.reviewContent);
                                        // The product name is shown bold and coloured through
                                        // Html.fromHtml.
                                        String str = "Thank You for your review on " + "<font color=#2F4159><b>" + catName + "</b></font>" + ". Your review will help many other consumers";
                                        Spanned html = Html.fromHtml(str);

                                        reviewContent.setText(html);
                                        reviewContent.setTypeface(customFontRegularOpen);
                                        TextView txt_shareReview = (TextView) layout.findViewById(R.id.txt_shareReview);
                                        txt_shareReview.setTypeface(customFontSemiboldOpen);
                                        // Fixed share buttons: WhatsApp, Facebook login, Twitter
                                        // and email, with share ids "3", "2" and "4" for the
                                        // intent-based ones.
                                        bttnFirst.setOnClickListener(view -> whatsappshare(reviewId, "3"));
                                        bttnSecond.setOnClickListener(view -> {
                                            loginToFacebook(edtReviewTitle.getText().toString() + " | Review on " + catName + " | Rating: (" + ratingvalue + "/5)  #BridaNix " + getResources().getString(R.string.mshost) + "review/" + catName + "-reviews-" + reviewId);
                                        });
                                        bttnThird.setOnClickListener(view -> twittershare(reviewId, "2"));
                                        bttnFourth.setOnClickListener(view -> emailShare(reviewId, "4", "off"));
                                        builder1.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                                        builder1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                        // requestWindowFeature must come before setContentView,
                                        // which follows.
                                        builder1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        // The layout is wrapped in a ScrollView so tall content
                                        // stays reachable.
                                        ScrollView sc = new ScrollView(WriteReviewActivity.this);
                                        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                        sc.setLayoutParams(lp);
                                        sc.addView(layout);
                                        builder1.setContentView(sc);

                                        // Width by screen: tablets take 6/8 of the width; on
                                        // phones a 1920-pixel-tall, 1080-wide screen falls in
                                        // "over 1500" and gets 810, a height of 1250 gets 6/5 of
                                        // the width, and 800 or less gets the width minus 70.
                                        // Heights of 801 to 1100 and exactly 1200 keep the default
                                        // size.
                                        if (getResources().getBoolean(R.bool.isTablet) == true) {
                                            builder1.getWindow().setLayout(deviceWidth * 6 / 8, ViewGroup.LayoutParams.WRAP_CONTENT);

                                        } else {
                                            if (deviceHeight > 1100 && deviceHeight < 1200) {
                                                builder1.getWindow().setLayout(deviceWidth * 6 / 8, ViewGroup.LayoutParams.WRAP_CONTENT);

                                            } else if (deviceHeight > 1500) {
                                                builder1.getWindow().setLayout(deviceWidth * 6 / 8, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            } else if (deviceHeight > 1260) {
                                                builder1.getWindow().setLayout(deviceWidth * 6 / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            } else if (deviceHeight > 1200) {
                                                builder1.getWindow().setLayout(deviceWidth * 6 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            } else if (deviceHeight <= 800) {
                                                builder1.getWindow().setLayout(deviceWidth - 70, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            }
                                        }

                                        // Dismissal routes like deleteDraft's success path.
                                        builder1.setOnDismissListener(dialog -> {
                                            dialog_layiut.setVisibility(View.GONE);
                                            if (levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("925923732") ||
                                                (bundle.containsKey("redirectionpage") && (bundle.getString("redirectionpage").equalsIgnoreCase("realestateRAR")))
                                                || (bundle.containsKey("fromPage") && (bundle.getString("fromPage").equalsIgnoreCase("realestateRAR")))) {
                                                if (isAdvice != null && isAdvice.equalsIgnoreCase("1")) {
                                                    if (!isReadAllDestoyed) {
                                                        destroyReadAll();
                                                        Intent read_all = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);
                                                        read_all.putExtras(bundle);
                                                        startActivity(read_all);
                                                        WriteReviewActivity.this.finish();
                                                    }
                                                } else {
                                                    RealEstateProjects.isSubmitClicked = true;
                                                    if (!isReadAllDestoyed) {
                                                        destroyReadAll();
                                                        Intent rental_detail = new Intent(WriteReviewActivity.this, RealEstateProjects.class);
                                                        if (catID != null && catID.trim().length() > 0) {
                                                            bundle.putString("catId", catID);

                                                        }
                                                        rental_detail.putExtras(bundle);
                                                        startActivity(rental_detail);
                                                        WriteReviewActivity.this.finish();
                                                    }
                                                }
                                            } else if (levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("142")) {
                                                if (!isReadAllDestoyed) {
                                                    destroyReadAll();
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("destinationid", catID);
                                                    bundle.putString("location_based", "yes");
                                                    bundle.putString("isFromSubCat", "1");
                                                    Intent mTraveldetails_activity = new Intent(WriteReviewActivity.this, TravelMainActivity.class);
                                                    mTraveldetails_activity.putExtras(bundle);
                                                    startActivity(mTraveldetails_activity);
                                                    WriteReviewActivity.this.finish();
                                                }
                                            } else {
                                                if (!isReadAllDestoyed) {
                                                    destroyReadAll();
                                                    Intent read_all = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);

                                                    if (catID != null && catID.trim().length() > 0) {
                                                        bundle.putString("catId", catID);

                                                    }
                                                    read_all.putExtras(bundle);
                                                    startActivity(read_all);
                                                    WriteReviewActivity.this.finish();
                                                }
                                            }
                                        });

                                        builder1.setOnCancelListener(dialog -> {
                                            // Cancelling dismisses the dialog, which also fires
                                            // the dismiss listener; the isReadAllDestoyed check
                                            // keeps the second pass from starting another screen.
                                            // No share yet ("" ids) or an email or WhatsApp share
                                            // routes away; other shares only send shareTrack.
                                            if (ShareIddata == "" || reviewIDdata == "") {
                                                builder1.dismiss();

                                                dialog_layiut.setVisibility(View.GONE);
                                                hideKeyboard();
                                                if (levelValue.trim().length() > 0 &&
                                                    levelValue.equalsIgnoreCase("925923732")
                                                    || (bundle.containsKey("redirectionpage") && (bundle.getString("redirectionpage").equalsIgnoreCase("realestateRAR")))
                                                    || (bundle.containsKey("fromPage") && (bundle.getString("fromPage").equalsIgnoreCase("realestateRAR")))) {
                                                    if (isAdvice != null && isAdvice.equalsIgnoreCase("1")) {
                                                        if (!isReadAllDestoyed) {
                                                            destroyReadAll();

                                                            Intent read_all = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);
                                                            read_all.putExtras(bundle);
                                                            startActivity(read_all);
                                                            WriteReviewActivity.this.finish();
                                                        }
                                                    } else {
                                                        RealEstateProjects.isSubmitClicked = true;
                                                        if (!isReadAllDestoyed) {
                                                            destroyReadAll();
                                                            Intent rental_detail = new Intent(WriteReviewActivity.this, RealEstateProjects.class);
                                                            if (catID != null && catID.trim().length() > 0) {
                                                                bundle.putString("catId", catID);

                                                            }
                                                            rental_detail.putExtras(bundle);
                                                            startActivity(rental_detail);
                                                            WriteReviewActivity.this.finish();
                                                        }
                                                    }
                                                } else if (levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("142")) {
                                                    if (!isReadAllDestoyed) {
                                                        destroyReadAll();
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("destinationid", catID);
                                                        bundle.putString("location_based", "yes");
                                                        bundle.putString("isFromSubCat", "1");
                                                        Intent mTraveldetails_activity = new Intent(WriteReviewActivity.this, TravelMainActivity.class);
                                                        mTraveldetails_activity.putExtras(bundle);
                                                        startActivity(mTraveldetails_activity);
                                                        WriteReviewActivity.this.finish();
                                                    }
                                                } else {
                                                    if (!isReadAllDestoyed) {
                                                        destroyReadAll();
                                                        Intent read_all = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);

                                                        if (catID != null && catID.trim().length() > 0) {
                                                            bundle.putString("catId", catID);

                                                        }
                                                        read_all.putExtras(bundle);
                                                        startActivity(read_all);
                                                        WriteReviewActivity.this.finish();
                                                    }
                                                }

                                            } else if ((ShareIddata.equals("4")) || (ShareIddata.equals("3"))) {
                                                builder1.dismiss();
                                                dialog_layiut.setVisibility(View.GONE);
                                                hideKeyboard();
                                                if (levelValue.trim().length() > 0 &&
                                                    levelValue.equalsIgnoreCase("925923732")
                                                    || (bundle.containsKey("redirectionpage") && (bundle.getString("redirectionpage").equalsIgnoreCase("realestateRAR")))
                                                    || (bundle.containsKey("fromPage") && (bundle.getString("fromPage").equalsIgnoreCase("realestateRAR")))) {
                                                    if (isAdvice != null && isAdvice.equalsIgnoreCase("1")) {
                                                        if (!isReadAllDestoyed) {
                                                            destroyReadAll();
                                                            Intent read_all = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);
                                                            read_all.putExtras(bundle);
                                                            startActivity(read_all);
                                                            WriteReviewActivity.this.finish();
                                                        }
                                                    } else {
                                                        RealEstateProjects.isSubmitClicked = true;
                                                        if (!isReadAllDestoyed) {
                                                            destroyReadAll();
                                                            Intent rental_detail = new Intent(WriteReviewActivity.this, RealEstateProjects.class);
                                                            if (catID != null && catID.trim().length() > 0) {
                                                                bundle.putString("catId", catID);

                                                            }
                                                            rental_detail.putExtras(bundle);
                                                            startActivity(rental_detail);
                                                            WriteReviewActivity.this.finish();
                                                        }
                                                    }
                                                } else if (levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("142")) {
                                                    if (!isReadAllDestoyed) {
                                                        destroyReadAll();
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("destinationid", catID);
                                                        bundle.putString("location_based", "yes");
                                                        bundle.putString("isFromSubCat", "1");
                                                        Intent mTraveldetails_activity = new Intent(WriteReviewActivity.this, TravelMainActivity.class);
                                                        mTraveldetails_activity.putExtras(bundle);
                                                        startActivity(mTraveldetails_activity);
                                                        WriteReviewActivity.this.finish();
                                                    }
                                                } else {
                                                    if (!isReadAllDestoyed) {
                                                        destroyReadAll();
                                                        Intent read_all = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);
                                                        if (catID != null && catID.trim().length() > 0) {
                                                            bundle.putString("catId", catID);

                                                        }
                                                        read_all.putExtras(bundle);
                                                        startActivity(read_all);
                                                        WriteReviewActivity.this.finish();
                                                    }
                                                }
                                            } else {
                                                shareTrack(reviewIDdata, ShareIddata);
                                            }
                                        });

                                        builder1.show();
                                    } else {

                                        // ON1 shows the banner dialog built from the reply's
                                        // Heading, Content, Bottom and Image.
                                        if (layerStatus.equalsIgnoreCase("ON1")) {

                                            isBannerCalled = true;
                                            deleteDraft(catIDchange);

                                            CommonUtilities.customMessage(WriteReviewActivity.this, "Review Posted Successfully");
                                            builder1 = new Dialog(WriteReviewActivity.this);
                                            LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                            View layout = li.inflate(R.layout.dialog_writesharewin_thanku, null);

                                            ImageView bttnFirst = (ImageView) layout.findViewById(R.id.bttnFirst);
                                            ImageView bttnSecond = (ImageView) layout.findViewById(R.id.bttnSecond);
                                            ImageView bttnThird = (ImageView) layout.findViewById(R.id.bttnThird);
                                            ImageView bttnFourth = (ImageView) layout.findViewById(R.id.bttnFourth);

                                            TextView text_content = (TextView) layout.findViewById(R.id.txt_shareReview);
                                            TextView text_content1 = (TextView) layout.findViewById(R.id.reviewContent);
                                            TextView text_thanku = (TextView) layout.findViewById(R.id.txt_thanku);
                                            text_content.setText(Html.fromHtml(Bottom));
                                            text_content.setTypeface(customFontSemiboldOpen);
                                            ImageView image_banner = (ImageView) layout.findViewById(R.id.ic_image_banner);

                                            // Banner image comes from the layer image path
                                            // resource plus the reply's Image.
                                            String imagePath1 = getText(R.string.layerimagpath) + Image;
                                            dialog_layiut.setVisibility(View.GONE);

                                            imageLoader.displayImage(imagePath1, image_banner, options1);

                                            text_content1.setText(Html.fromHtml(Content));
                                            text_content1.setTypeface(customFontRegularOpen);
                                            text_thanku.setText(Html.fromHtml(Heading));
                                            text_thanku.setTypeface(customFontSemiboldOpen);

                                            // Each result entry decides which share button is shown at its position
                                            for (int i = 0, l = main.length(); i < l; i++) {

                                                // Reply entries 0 to 3 set the four buttons; ShareID
                                                // 1 is Facebook, 2 Twitter, 3 WhatsApp and 4 email,
                                                // stored in each button's tag for its click handler.
                                                final JSONObject jObject = main.getJSONObject(i);
                                                if (i == 0) {
                                                    if (jObject.getString("ShareID").equalsIgnoreCase("1")) {
                                                        bttnFirst.setVisibility(View.VISIBLE);
                                                        bttnFirst.setTag("facebook");
                                                        bttnFirst.setImageResource(R.drawable.ic_fb_share);

                                                    } else if (jObject.getString("ShareID").equalsIgnoreCase("2")) {
                                                        bttnFirst.setVisibility(View.VISIBLE);
                                                        bttnFirst.setTag("twitter");
                                                        bttnFirst.setImageResource(R.drawable.ic_twitter_share);

                                                    } else if (jObject.getString("ShareID").equalsIgnoreCase("3")) {
                                                        bttnFirst.setVisibility(View.VISIBLE);
                                                        bttnFirst.setTag("whatsapp");
                                                        bttnFirst.setImageResource(R.drawable.ic_whatsapp_share);

                                                    } else if (jObject.getString("ShareID").equalsIgnoreCase("4")) {
                                                        bttnFirst.setVisibility(View.VISIBLE);

                                                        bttnFirst.setTag("email");
                                                        bttnFirst.setImageResource(R.drawable.ic_email_share);

                                                    }
                                                } else if (i == 1) {

                                                    if (jObject.getString("ShareID").equalsIgnoreCase("1")) {
                                                        bttnSecond.setVisibility(View.VISIBLE);

                                                        bttnSecond.setTag("facebook");
                                                        bttnSecond.setImageResource(R.drawable.ic_fb_share);

                                                    } else if (jObject.getString("ShareID").equalsIgnoreCase("2")) {
                                                        bttnSecond.setVisibility(View.VISIBLE);

                                                        bttnSecond.setTag("twitter");
                                                        bttnSecond.setImageResource(R.drawable.ic_twitter_share);

                                                    } else if (jObject.getString("ShareID").equalsIgnoreCase("3")) {
                                                        bttnSecond.setVisibility(View.VISIBLE);

                                                        bttnSecond.setTag("whatsapp");
                                                        bttnSecond.setImageResource(R.drawable.ic_whatsapp_share);
                                                    } else if (jObject.getString("ShareID").equalsIgnoreCase("4")) {
                                                        bttnSecond.setVisibility(View.VISIBLE);

                                                        bttnSecond.setTag("email");
                                                        bttnSecond.setImageResource(R.drawable.ic_email_share);

                                                    }
                                                } else if (i == 2) {
                                                    if (jObject.getString("ShareID").equalsIgnoreCase("1")) {
                                                        bttnThird.setVisibility(View.VISIBLE);

                                                        bttnThird.setTag("facebook");
                                                        bttnThird.setImageResource(R.drawable.ic_fb_share);

                                                    } else if (jObject.getString("ShareID").equalsIgnoreCase("2")) {
                                                        bttnThird.setVisibility(View.VISIBLE);

                                                        bttnThird.setTag("twitter");
                                                        bttnThird.setImageResource(R.drawable.ic_twitter_share);

                                                    } else if (jObject.getString("ShareID").equalsIgnoreCase("3")) {
                                                        bttnThird.setVisibility(View.VISIBLE);

                                                        bttnThird.setTag("whatsapp");
                                                        bttnThird.setImageResource(R.drawable.ic_whatsapp_share);

                                                    } else if (jObject.getString("ShareID").equalsIgnoreCase("4")) {
                                                        bttnThird.setVisibility(View.VISIBLE);

                                                        bttnThird.setTag("email");
                                                        bttnThird.setImageResource(R.drawable.ic_email_share);

                                                    }
                                                } else if (i == 3) {
                                                    if (jObject.getString("ShareID").equalsIgnoreCase("1")) {
                                                        bttnFourth.setVisibility(View.VISIBLE);

                                                        bttnFourth.setTag("facebook");
                                                        bttnFourth.setImageResource(R.drawable.ic_fb_share);

                                                    } else if (jObject.getString("ShareID").equalsIgnoreCase("2")) {
                                                        bttnFourth.setVisibility(View.VISIBLE);

                                                        bttnFourth.setTag("twitter");
                                                        bttnFourth.setImageResource(R.drawable.ic_twitter_share);

                                                    } else if (jObject.getString("ShareID").equalsIgnoreCase("3")) {
                                                        bttnFourth.setVisibility(View.VISIBLE);

                                                        bttnFourth.setTag("whatsapp");
                                                        bttnFourth.setImageResource(R.drawable.ic_whatsapp_share);

                                                    } else if (jObject.getString("ShareID").equalsIgnoreCase("4")) {
                                                        bttnFourth.setVisibility(View.VISIBLE);

                                                        bttnFourth.setTag("email");
                                                        bttnFourth.setImageResource(R.drawable.ic_email_share);

                                                    }
                                                }
                                            }

                                            bttnFirst.setOnClickListener(view -> {
                                                if (bttnFirst.getTag().equals("whatsapp")) {

                                                    whatsappshare(reviewId, "3");

                                                } else if (bttnFirst.getTag().equals("facebook")) {

                                                    // Worked text: title "Great", catName "abc", rating
                                                    // 4 and reviewId "99" give "Great | Review on abc |
                                                    // Rating: (4/5)  #BridaNix " + mshost +
                                                    // "review/abc-reviews-99". catName is used as
                                                    // stored, so it is not URL-encoded on this path
                                                    // unless the plain dialog encoded it earlier.
                                                    loginToFacebook(edtReviewTitle.getText().toString() + " | Review on " + catName + " | Rating: (" + ratingvalue + "/5)  #BridaNix " + getResources().getString(R.string.mshost) + "review/" + catName + "-reviews-" + reviewId);
                                                    String shareReviewMessage = edtReviewTitle.getText().toString() + " | Review on " + catName + " | Rating: (" + ratingvalue + "/5)  #BridaNix " + getResources().getString(R.string.mshost) + "review/" + catName + "-reviews-" + reviewId;

                                                    Log.d("TAG", "onPostExecute: " + shareReviewMessage);

                                                } else if (bttnFirst.getTag().equals("email")) {

                                                    emailShare(reviewId, "4", "on");

                                                } else if (bttnFirst.getTag().equals("twitter")) {
                                                    twittershare(reviewId, "2");

                                                }
                                            });

                                            bttnSecond.setOnClickListener(view -> {
                                                if (bttnSecond.getTag().equals("whatsapp")) {

                                                    whatsappshare(reviewId, "3");

                                                } else if (bttnSecond.getTag().equals("facebook")) {

                                                    loginToFacebook(edtReviewTitle.getText().toString() + " | Review on " + catName + " | Rating: (" + ratingvalue + "/5)  #BridaNix " + getResources().getString(R.string.mshost) + "review/" + catName + "-reviews-" + reviewId);
                                                    String shareReviewMessage = edtReviewTitle.getText().toString() + " | Review on " + catName + " | Rating: (" + ratingvalue + "/5)  #BridaNix " + getResources().getString(R.string.mshost) + "review/" + catName + "-reviews-" + reviewId;

                                                    Log.d("TAG", "onPostExecute: " + shareReviewMessage);

                                                } else if (bttnSecond.getTag().equals("email")) {

                                                    emailShare(reviewId, "4", "on");

                                                } else if (bttnSecond.getTag().equals("twitter")) {
                                                    twittershare(reviewId, "2");

                                                }
                                            });

                                            bttnThird.setOnClickListener(view -> {
                                                if (bttnThird.getTag().equals("whatsapp")) {

                                                    whatsappshare(reviewId, "3");

                                                } else if (bttnThird.getTag().equals("facebook")) {

                                                    loginToFacebook(edtReviewTitle.getText().toString() + " | Review on " + catName + " | Rating: (" + ratingvalue + "/5)  #BridaNix " + getResources().getString(R.string.mshost) + "review/" + catName + "-reviews-" + reviewId);

                                                } else if (bttnThird.getTag().equals("email")) {

                                                    emailShare(reviewId, "4", "on");

                                                } else if (bttnThird.getTag().equals("twitter")) {
                                                    twittershare(reviewId, "2");
                                                }
                                            });

                                            bttnFourth.setOnClickListener(view -> {
                                                if (bttnFourth.getTag().equals("whatsapp")) {

                                                    whatsappshare(reviewId, "3");

                                                } else if (bttnFourth.getTag().equals("facebook")) {
                                                    loginToFacebook(edtReviewTitle.getText().toString() + " | Review on " + catName + " | Rating: (" + ratingvalue + "/5)  #BridaNix " + getResources().getString(R.string.mshost) + "review/" + catName + "-reviews-" + reviewId);

                                                } else if (bttnFourth.getTag().equals("email")) {

                                                    emailShare(reviewId, "4", "on");
                                                } else if (bttnFourth.getTag().equals("twitter")) {
                                                    twittershare(reviewId, "2");
                                                }
                                            });
                                            builder1.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                                            builder1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                            builder1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            ScrollView sc = new ScrollView(WriteReviewActivity.this);
                                            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                            sc.setLayoutParams(lp);
                                            sc.addView(layout);
                                            builder1.setContentView(sc);
                                            // Display size is re-read before sizing.
                                            Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
                                            deviceWidth = display.getWidth();
                                            deviceHeight = display.getHeight();
                                            builder1.setOnDismissListener(dialog -> {
                                                dialog_layiut.setVisibility(View.GONE);
                                                if (levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("925923732")
                                                    || (bundle.containsKey("redirectionpage") && (bundle.getString("redirectionpage").equalsIgnoreCase("realestateRAR")))
                                                    || (bundle.containsKey("fromPage") && (bundle.getString("fromPage").equalsIgnoreCase("realestateRAR")))) {
                                                    if (isAdvice != null && isAdvice.equalsIgnoreCase("1")) {
                                                        if (!isReadAllDestoyed) {
                                                            destroyReadAll();
                                                            Intent read_all = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);
                                                            read_all.putExtras(bundle);
                                                            startActivity(read_all);
                                                            WriteReviewActivity.this.finish();
                                                        }
                                                    } else {
                                                        RealEstateProjects.isSubmitClicked = true;
                                                        if (!isReadAllDestoyed) {
                                                            destroyReadAll();
                                                            Intent rental_detail = new Intent(WriteReviewActivity.this, RealEstateProjects.class);
                                                            if (catID != null && catID.trim().length() > 0) {
                                                                bundle.putString("catId", catID);

                                                            }
                                                            rental_detail.putExtras(bundle);
                                                            startActivity(rental_detail);
                                                            WriteReviewActivity.this.finish();
                                                        }
                                                    }
                                                } else if (levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("142")) {
                                                    if (!isReadAllDestoyed) {
                                                        destroyReadAll();
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("destinationid", catID);
                                                        bundle.putString("location_based", "yes");
                                                        bundle.putString("isFromSubCat", "1");
                                                        Intent mTraveldetails_activity = new Intent(WriteReviewActivity.this, TravelMainActivity.class);
                                                        mTraveldetails_activity.putExtras(bundle);
                                                        startActivity(mTraveldetails_activity);
                                                        WriteReviewActivity.this.finish();
                                                    }
                                                } else {
                                                    if (!isReadAllDestoyed) {
                                                        destroyReadAll();
                                                        Intent read_all = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);
                                                        if (catID != null && catID.trim().length() > 0) {
                                                            bundle.putString("catId", catID);

                                                        }
                                                        read_all.putExtras(bundle);
                                                        startActivity(read_all);
                                                        WriteReviewActivity.this.finish();
                                                    }
                                                }
                                            });

                                            // Phone widths: a 1920 by 1080 screen gets 6/9, i.e.
                                            // 720; heights 1201 to 1500 get 6/7; heights 1101 to
                                            // 1199 get 6/8; other heights keep the default size.
                                            if (deviceHeight > 1100 && deviceHeight < 1200) {
                                                builder1.getWindow().setLayout(deviceWidth * 6 / 8, ViewGroup.LayoutParams.WRAP_CONTENT);

                                            } else if (deviceHeight > 1500) {
                                                builder1.getWindow().setLayout(deviceWidth * 6 / 9, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            } else if (deviceHeight > 1260) {
                                                builder1.getWindow().setLayout(deviceWidth * 6 / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            } else if (deviceHeight > 1200) {
                                                builder1.getWindow().setLayout(deviceWidth * 6 / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            }

                                            // Cancelling also dismisses, so the dismiss listener
                                            // above does the routing; here only the share is
                                            // tracked for ids other than email and WhatsApp.
                                            builder1.setOnCancelListener(dialog -> {
                                                builder1.dismiss();
                                                if (ShareIddata != "" && reviewIDdata != "") {
                                                    if ((ShareIddata.equalsIgnoreCase("4")) || (ShareIddata.equalsIgnoreCase("3"))) {
                                                        builder1.dismiss();
                                                        dialog_layiut.setVisibility(View.GONE);
                                                        hideKeyboard();
                                                    } else {
                                                        shareTrack(reviewIDdata, ShareIddata);
                                                    }

                                                } else {
                                                    dialog_layiut.setVisibility(View.GONE);
                                                    hideKeyboard();
                                                }
                                            });

                                            builder1.show();

                                        } else {
                                            // ON2 without hideLayer "1" also ends in the short
                                            // thank-you dialog.
                                            if (layerStatus.equalsIgnoreCase("ON2")) {
                                                isBannerCalled = true;
                                                deleteDraft(catIDchange);
                                                thankYouWriteReview();

                                            }
                                        }
                                    }
                                }
                            } else if (post_result.equalsIgnoreCase("bad words")) {
                                Toast toast = Toast.makeText(WriteReviewActivity.this, "Your review content has some bad words.", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            } else if (post_result.equalsIgnoreCase("htmlError")) {
                                if (jo.getString("errorMessage") != null && jo.getString("errorMessage").trim().length() > 0) {
                                    CommonUtilities.customMessageLong(WriteReviewActivity.this, jo.getString("errorMessage"));
                                }
                            } else {
                                // Any other result saves the form as a draft unless a review
                                // already exists.
                                if (!reviewAlreadyPosted && (tempCatID.equalsIgnoreCase("0") || !tempCatID.isEmpty())) {
                                    saveReviewDraft(catIDchange);
                                }
                            }
                        } else {
                            // Blocked user: clear the session and go back to the home screen
                            CommonUtilities.clearLoginCredentials(WriteReviewActivity.this);
                            // The static session fields are cleared so other screens see no
                            // signed-in user.
                            HomeActivity.user_id = "";
                            HomeActivity.username = "";
                            HomeActivity.userfullname = "";
                            Intent home = new Intent(WriteReviewActivity.this, HomeActivity.class);
                            Bundle userBundle = new Bundle();
                            userBundle.putString("blockedUser", "1");
                            home.putExtras(userBundle);
                            startActivity(home);
                            Toast.makeText(WriteReviewActivity.this, getResources().getString(R.string.user_block), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * HEAD-checks imageShareURL; any code other than 200, including a redirect, or an error swaps
     * in a default image.
     */
    private class ImageExistTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected Boolean doInBackground(String... args) {
            try {
                // Redirect following is turned off for this connection only.
                HttpURLConnection con = (HttpURLConnection) new URL(imageShareURL).openConnection();
                con.setInstanceFollowRedirects(false);
                con.setRequestMethod("HEAD");
                System.out.println(con.getResponseCode());
                return con.getResponseCode() == 200;
            } catch (Exception e) {
                e.printStackTrace();
                return Boolean.valueOf(false);
            }
        }

        @Override
        protected void onPostExecute(Boolean param) {
            if (!param) {
                imageShareURL = "http://www.deals.example/msdealImage/deals/images/WriteShareWin-11_9_2015.png";
            }
        }
    }

    /**
     * Sends the share-tracking GET and, on a "Success" reply, hides the keyboard; errors give "".
     */
    public class ShareTrackCall extends AsyncTask<String, Void, String> {
        WriteReviewActivity mActivity;

        ShareTrackCall(WriteReviewActivity activity) {
            mActivity = activity;
        }

        @Override
        protected String doInBackground(String... urls) {
            try {
                URL url = new URL(urls[0]);
                ucon = url.openConnection();
                // Caching is allowed on this connection.
                ucon.setUseCaches(true);
                ucon.setRequestProperty("Content-Language", "en-US");
                ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                ucon.setRequestProperty("Connection", "Keep-Alive");
                // try-with-resources closes the stream after reading.
                try (InputStream is = ucon.getInputStream()) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8), 8);
                StringBuilder sb = new StringBuilder();
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line + "\n");
                }
                String jResponse = sb.toString();
                Log.i("jsonresponse", jResponse);
                return jResponse;
                }
            } catch (Exception ignored) {
                return "";
            }
        }

        @Override
        protected void onPostExecute(String response) {
            // The progress dialog is closed whatever the reply.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (response != null && !response.equalsIgnoreCase("")) {
                try {
                    if (new JSONObject(response).getJSONArray("results").getJSONObject(0).getString("post_result").equalsIgnoreCase("Success")) {
                        hideKeyboard();
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Short thank-you dialog with a product image and a message whose parts are links; dismissing
     * it routes onward like the other dialogs.
     */
    private void thankYouWriteReview() {
        LayoutInflater layoutInflater1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popPup = layoutInflater1.inflate(R.layout.dialog_writereview_thanku2, null);

        builder1 = new Dialog(WriteReviewActivity.this);

        TextView txt_thankyou = popPup.findViewById(R.id.txt_thankyou);
        TextView txt_content = popPup.findViewById(R.id.txt_content);
        ImageView imageView = popPup.findViewById(R.id.img_product);
        builder1.setContentView(popPup);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        Display dis = wm.getDefaultDisplay();
        builder1.setOnDismissListener(arg0 -> {
            dialog_layiut.setVisibility(View.GONE);

            if ((levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("925923732"))
                    || bundle.containsKey("redirectionpage") && bundle.getString("redirectionpage").equalsIgnoreCase("realestateRAR")
                    || (bundle.containsKey("fromPage") && bundle.getString("fromPage").equalsIgnoreCase("realestateRAR"))) {

                if (isAdvice != null && isAdvice.equalsIgnoreCase("1")) {
                    if (!isReadAllDestoyed) {
                        destroyReadAll();
                        Intent i = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);
                        i.putExtras(bundle);
                        startActivity(i);
                        WriteReviewActivity.this.finish();
                    }

                } else {
                    RealEstateProjects.isSubmitClicked = true;
                    if (!isReadAllDestoyed) {
                        destroyReadAll();
                        Intent i = new Intent(WriteReviewActivity.this, RealEstateProjects.class);

                        if (catID != null && catID.trim().length() > 0) {
                            bundle.putString("catId", catID);
                        }
                        i.putExtras(bundle);
                        startActivity(i);
                        WriteReviewActivity.this.finish();
                    }
                }
            } else if (levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("142")) {

                if (!isReadAllDestoyed) {
                    destroyReadAll();

                    Bundle mBundle = new Bundle();
                    mBundle.putString("destinationid", catID);
                    mBundle.putString("location_based", "yes");
                    mBundle.putString("isFromSubCat", "1");

                    Intent i = new Intent(WriteReviewActivity.this, TravelMainActivity.class);
                    i.putExtras(mBundle);
                    startActivity(i);
                    WriteReviewActivity.this.finish();
                }
            } else {

                if (!isReadAllDestoyed) {
                    destroyReadAll();
                    Intent i = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);

                    if (catID != null && catID.trim().length() > 0) {
                        bundle.putString("catId", catID);
                    }

                    i.putExtras(bundle);
                    startActivity(i);
                    WriteReviewActivity.this.finish();
                }
            }
        });
        deviceWidth = dis.getWidth();
        deviceHeight = dis.getHeight();

        if (deviceHeight > 1100 && deviceHeight < 1200)
            builder1.getWindow().setLayout(deviceWidth * 6 / 8,
                    LayoutParams.WRAP_CONTENT);
        else if (deviceHeight > 1500)
            builder1.getWindow().setLayout(deviceWidth * 6 / 9,
                    LayoutParams.WRAP_CONTENT);
        else if (deviceHeight > 1260)
            builder1.getWindow().setLayout(deviceWidth * 6 / 7,
                    LayoutParams.WRAP_CONTENT);
        else if (deviceHeight > 1200)
            builder1.getWindow().setLayout(deviceWidth * 6 / 7,
                    LayoutParams.WRAP_CONTENT);
        // This replaces whichever width the brackets above chose, so the dialog wraps its content.
        builder1.getWindow().setLayout(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        builder1.show();
        // Glide loads the product image parsed from the form JSON.
        if (imageUri != null) {
            Glide.with(WriteReviewActivity.this).load(imageUri).into(imageView);
        }

        // Span offsets: "Review" starts at 5, the product name at 15, "Edit" at 53 past the name's length
        String data = "Your Review on " + product_name
                + " has been posted on BridaNix. You can Edit your review and make it look attractive.";
        SpannableString ss1 = new SpannableString(data);
        ClickableSpan cs1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // hide() keeps the dialog without dismissing it, so the dismiss listener's routing
                // does not run and the user stays to edit.
                builder1.hide();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan cs2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Tapping the product name routes onward like the dismiss listener.
                dialog_layiut.setVisibility(View.GONE);

                if ((levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("925923732"))
                        || bundle.containsKey("redirectionpage") && bundle.getString("redirectionpage").equalsIgnoreCase("realestateRAR")
                        || (bundle.containsKey("fromPage") && bundle.getString("fromPage").equalsIgnoreCase("realestateRAR"))) {

                    if (isAdvice != null && isAdvice.equalsIgnoreCase("1")) {
                        if (!isReadAllDestoyed) {
                            destroyReadAll();
                            Intent i = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);
                            i.putExtras(bundle);
                            WriteReviewActivity.this.startActivity(i);
                            WriteReviewActivity.this.finish();
                        }
                    } else {
                        RealEstateProjects.isSubmitClicked = true;
                        if (!isReadAllDestoyed) {
                            destroyReadAll();
                            Intent i = new Intent(WriteReviewActivity.this, RealEstateProjects.class);

                            if (catID != null && catID.trim().length() > 0) {
                                bundle.putString("catId", catID);
                            }
                            i.putExtras(bundle);
                            WriteReviewActivity.this.startActivity(i);
                            WriteReviewActivity.this.finish();
                        }
                    }
                } else if (levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("142")) {
                    if (!isReadAllDestoyed) {
                        destroyReadAll();

                        Bundle mBundle = new Bundle();
                        mBundle.putString("destinationid", catID);
                        mBundle.putString("location_based", "yes");
                        mBundle.putString("isFromSubCat", "1");

                        Intent i = new Intent(WriteReviewActivity.this, TravelMainActivity.class);
                        i.putExtras(mBundle);
                        WriteReviewActivity.this.startActivity(i);
                        WriteReviewActivity.this.finish();
                    }
                } else {
                    if (!isReadAllDestoyed) {
                        destroyReadAll();
                        Intent i = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);

                        if (catID != null && catID.trim().length() > 0) {
                            bundle.putString("catId", catID);
                        }

                        i.putExtras(bundle);
                        WriteReviewActivity.this.startActivity(i);
                        WriteReviewActivity.this.finish();
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan cs3 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Tapping "Review" opens the read-review sheet for the posted review.
                gotoReadReview(revid, catID);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // product_name must be non-null. For a 5-character name, "Edit" spans 58 to 62 and the
        // name spans 15 to 20.
        ss1.setSpan(cs1, product_name.length() + 53, product_name.length() + 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(cs2, 15, product_name.length() + 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(cs3, 5, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.green_new1));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.green_new1));
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(getResources().getColor(R.color.green_new1));

        ss1.setSpan(foregroundColorSpan, 5, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss1.setSpan(foregroundColorSpan2, 15, product_name.length() + 15, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss1.setSpan(foregroundColorSpan3, product_name.length() + 53, product_name.length() + 57, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // LinkMovementMethod makes the ClickableSpans respond to taps; the transparent highlight
        // hides the tap colour.
        txt_content.setMovementMethod(LinkMovementMethod.getInstance());
        txt_content.setHighlightColor(Color.TRANSPARENT);
        txt_content.setText(ss1);
    }

    @Override
    public void rrclosed() {
        // Called when the read-review sheet closes: the back arrow returns and the screen routes
        // onward with the same rules as the thank-you dialogs.
        imgBack.setVisibility(View.VISIBLE);
        if ((levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("925923732"))
                || bundle.containsKey("redirectionpage") && bundle.getString("redirectionpage").equalsIgnoreCase("realestateRAR")
                || (bundle.containsKey("fromPage") && bundle.getString("fromPage").equalsIgnoreCase("realestateRAR"))) {

            if(isAdvice!=null && isAdvice.equalsIgnoreCase("1")) {
                if (!isReadAllDestoyed) {
                    destroyReadAll();
                    Intent i = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);
                    i.putExtras(bundle);
                    startActivity(i);
                    WriteReviewActivity.this.finish();
                }
            }else{
                RealEstateProjects.isSubmitClicked = true;
                if (!isReadAllDestoyed) {
                    destroyReadAll();
                    Intent i = new Intent(WriteReviewActivity.this, RealEstateProjects.class);

                    if(catID!=null && catID.trim().length()>0){
                        bundle.putString("catId",catID);
                    }
                    i.putExtras(bundle);
                    startActivity(i);
                    WriteReviewActivity.this.finish();
                }
            }
        }else if (levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("142")) {

            if (!isReadAllDestoyed) {
                destroyReadAll();

                Bundle mBundle = new Bundle();
                mBundle.putString("destinationid", catID);
                mBundle.putString("location_based", "yes");
                mBundle.putString("isFromSubCat", "1");

                Intent i = new Intent(WriteReviewActivity.this, TravelMainActivity.class);
                i.putExtras(mBundle);
                startActivity(i);
                WriteReviewActivity.this.finish();
            }
        } else {
            if (!isReadAllDestoyed) {
                destroyReadAll();
                Intent i = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);

                if(catID!=null && catID.trim().length() > 0 ){
                    bundle.putString("catId",catID);
                }

                i.putExtras(bundle);
                startActivity(i);
                WriteReviewActivity.this.finish();
            }
        }

    }

    @Override
    public void rrOpened() {
        // The back arrow is hidden while the sheet is open.
        imgBack.setVisibility(View.GONE);
    }

    @Override
    public void setReadReview(ReadReviewBottomSheetFragment dialog) {
        // Kept so onActivityReenter can forward return data to the sheet.
        readReviewBottomSheetFragment = dialog;
    }

    @Override
    public void reOpenRR(final String reviewId, final String catId) {
        // Waits 500 ms, then reopens the sheet. When deferSheet returns true this run stops, and
        // the lambda it received repeats the whole reopen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (deferSheet(() -> reOpenRR(reviewId, catId))) return;
                ReadReviewBottomSheetFragment readReviewSheet = ReadReviewBottomSheetFragment.Companion.newInstance();
                readReviewSheet.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
                readReviewSheet.setReviewId(reviewId);
                readReviewSheet.setCatId(catId);
                readReviewSheet.setListener(WriteReviewActivity.this);
                readReviewSheet.setRRreOpenListener(WriteReviewActivity.this);
                rrOpened();
            }
        }, 500);

    }

    @Override
    public void onDrag(float offset) {
    }

    private void gotoReadReview(String reviewId, String catId) {
        // Opens the sheet at once and registers this activity for its close and reopen callbacks.
        ReadReviewBottomSheetFragment readReviewSheet = ReadReviewBottomSheetFragment.Companion.newInstance();
        readReviewSheet.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
        readReviewSheet.setReviewId(reviewId);
        readReviewSheet.setCatId(catId);
        readReviewSheet.setListener(this);
        readReviewSheet.setRRreOpenListener(this);
        rrOpened();
    }

    public void showImageDialog(Activity act, String imageUrl) {
        // custom dialog
        final Dialog dialog = new Dialog(act);
        // Full-size view of a stored image path with a fresh timestamp query; the image container
        // appears 2 s after opening.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View rowView = LayoutInflater.from(act).inflate(R.layout.dialog_image, null);

        dialog.setContentView(rowView);

        LinearLayout lnrImage = dialog.findViewById(R.id.lnrImage);
        ImageView image = dialog.findViewById(R.id.image);
        lnrImage.setVisibility(View.GONE);

        imageLoader.displayImage("https:" + imageUrl + "?" + (new Date().getTime()), image, options);
        new Handler().postDelayed(() -> lnrImage.setVisibility(View.VISIBLE), 2000);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Passes the return data to the sheet when one is kept.
        if (readReviewBottomSheetFragment != null) {
            readReviewBottomSheetFragment.onreenter(data);
        }
    }

    public boolean checkExtension(String fileName) {
        // Case-sensitive suffix test: "a.jpeg" and "a.png" pass, "a.PNG" does not.
        for (String extension : okFileExtensions) {
            if (fileName.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    private void initValues() {
    }

    /**
     * Registered by setListener on many views but empty; buttonclicfun's lambdas replace it.
     */
    @Override
    public void onClick(View view) {
    }
}
