package com.bridanix.activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.crop.CustomEditText;
import com.bridanix.crop.MonitoringEditText;
import com.bridanix.dialog.FollowDialog;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.intefaces.KeyboardVisibilityListener;
import com.bridanix.models.CustomReviewModel;
import com.bridanix.models.UniQuestions;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.DownloadWebpageTask;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("deprecation")
public class WriteReviewActivity extends BridaNixAppActivity implements
        Thread.UncaughtExceptionHandler, View.OnClickListener,
        ReadReviewBottomSheetFragment.OnSheetDragListener, ReadReviewBottomSheetFragment.ReOpenListener {

    private LinearLayout parentlayout, linearImg, linearCustomReview;
    private LinearLayout lnrCaptcha, lnrUniquequestions;

    private RelativeLayout layout1, layout2;
    private MonitoringEditText edtReviewDescription;
    private CustomEditText edtReviewTitle;
    private TextView btnSubmitReview, title_text;
    private RoundedImageView image1, image2;
    private ImageView imgCross1, imgCross2, imgReviewHint;
    private String img1String, img2String, imageUrl;
    private String isLocation, strMouthpadId, isCorp, custWriteReview;
    public String isAdvice;
    private PopupWindow popupWindow;
    private List<CustomReviewModel> customReviews;
    private View reviewHintLayout;
    private final ImageLoader imageLoader;
    private DisplayImageOptions options;
    private Handler handler;
    private int deviceWidth;

    private ArrayList<UniQuestions> arruniqusetionids;
    /**
     * Keyboard-closed root height on tablets; 0 means not yet measured.
     */
    private int contentHeight;
    private boolean isKeyBoardVisible, isWebSeviceCalled, hasCaptcha;
    private KeyboardVisibilityListener keyBoardListener;
    private Dialog builder1;
    /**
     * Number of pastes into the review text.
     */
    private int pasteCount;
    private DownloadWebpageTask.OnAsyncResult asynResult;
    private DownloadWebPageTask task = null;
    private String questType1, questType2, questType3_4;

    /**
     * Maps a rating of 0 to 5 to a label and style. Any other value leaves the label unchanged.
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
        // Clearing the stored image on pause means onResume only picks up an image stored since
        // the last pause, so the same image is not added twice.
        CommonUtilities.storeStringInPref(WriteReviewActivity.this, "", "reviewImage");

    }

    private void inittask() {

        // On a configuration change the previous instance's task comes back here. It is pointed at
        // this activity so its callbacks reach the live instance and not the destroyed one.
        task = (DownloadWebPageTask) getLastNonConfigurationInstance();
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
                // Only message 0, no internet connection, is handled. Other messages are ignored.
                if (msg.what == 0) {
                    // no internet connection
                    CommonUtilities.customMessage(WriteReviewActivity.this,
                            getString(R.string.network_connection));

                }
            }

        };
    }

    private void setKeyBoardListener() {


        // Tablets detect the keyboard from root height changes. Phones use the shared keyboard
        // visibility listener.
        if (getResources().getBoolean(R.bool.isTablet)) {
            final View rootView = findViewById(android.R.id.content);

            rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

                // contentHeight is taken from the first layout pass and used as the
                // keyboard-closed height. Any smaller root height afterwards counts as the
                // keyboard being open.
                int heightDiff = rootView.getHeight();
                if (contentHeight == 0) {
                    contentHeight = heightDiff;

                }
                if (edtReviewDescription != null && edtReviewDescription.hasFocus()) {
                    if (heightDiff < contentHeight) {
                        isKeyBoardVisible = true;
                        setKeyBoardOpenContent();
                    } else if ((heightDiff == contentHeight) && isKeyBoardVisible) {
                        setKeyBoardCloseContent();
                        hideKeyboard();
                        isKeyBoardVisible = false;

                    }

                } else if (heightDiff < contentHeight) {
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
                        // Once a hint popup exists, closing the keyboard no longer restores the
                        // submit button here. Both branches still hide the keyboard and reset the
                        // layout.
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
     * Uses the description field's window token first, then the title's, and falls back to the
     * shared helper when neither exists.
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

        imageUrl = "";
        imageUrl = CommonUtilities.getStringFromPref(
                WriteReviewActivity.this, "reviewImage");
        imageUrl = imageUrl.replace("\\", "/");
        if (!imageUrl.equals("")) {
            if (image1.getVisibility() == View.GONE) {
                linearImg.setVisibility(View.VISIBLE);
                image1.setVisibility(View.VISIBLE);
                imgCross1.setVisibility(View.VISIBLE);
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
     * Null or empty input gives "". Only the first character changes, so "hello world" becomes
     * "Hello world".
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


    /**
     * The stack trace always goes to stderr. The app is restarted only when both the stored user
     * id and name are longer than one character. Otherwise this returns without ending the
     * process.
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {

        final StringWriter result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        e.printStackTrace(printWriter);
        System.err.println(result);

        String strUserId = CommonUtilities.getStringFromPref(
                getBaseContext(), "mUserId");
        String strUserName = CommonUtilities.getStringFromPref(
                getBaseContext(), "mUserFullName");

        if (strUserId != "" && strUserName != ""
                && strUserId.length() > 1 && strUserName.length() > 1) {
            Intent i = new Intent(getBaseContext(), HomeActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // setFlags replaces the flags added on the line before, so the intent carries only
            // NEW_TASK and CLEAR_TASK.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            android.os.Process.killProcess(android.os.Process.myPid());
            // Runs only if killProcess has not already ended the process.
            System.exit(10);
        }
    }

    /**
     * toggleSoftInput flips the current state, so calling this while the keyboard is up hides it.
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
     * Builds three answer strings from the custom question rows, each joined with "|@^". Child
     * views of linearCustomReview must line up index for index with customReviews. With no rows
     * the three fields keep their earlier values, and any exception is swallowed and leaves them
     * as they were.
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
                            // A type 1 answer is the first character of the question text, a
                            // colon, then the typed text. Questions "Price" and "Quality" answered
                            // "ok" and "fine" give "P:ok|@^Q:fine".
                            if (!StArrCount1.toString().isEmpty())
                                StArrCount1.append("|@^" + model.getQuestText().charAt(0) + ":" + txtCustomReview.getText().toString());
                            else
                                StArrCount1.append(model.getQuestText().charAt(0) + ":" + txtCustomReview.getText().toString());
                        }
                    } else if (model.getQuestType().equalsIgnoreCase("2")) {
                        Spinner spinCustomReviewText = (Spinner) llVarients.findViewById(R.id.spin_custom_review_text);
                        if (spinCustomReviewText != null) {
                            if (!StArrCount2.toString().isEmpty()) {
                                // Spinner position 0 is a placeholder and adds nothing. Position n
                                // maps to catId n - 1, so position 3 sends the third catId.
                                if (spinCustomReviewText.getSelectedItemPosition() != 0) {
                                    int selectedIndex = spinCustomReviewText.getSelectedItemPosition() - 1;
                                    StArrCount2.append("|@^" + (String) model.getVarientsCatIdList().get(selectedIndex));
                                }
                            } else {
                                if (spinCustomReviewText.getSelectedItemPosition() != 0) {
                                    int selectedIndex = spinCustomReviewText.getSelectedItemPosition() - 1;
                                    StArrCount2.append((String) model.getVarientsCatIdList().get(selectedIndex));
                                }
                            }
                        }
                    } else if (model.getQuestType().equalsIgnoreCase("3")) {
                        RadioGroup radioCustomReview = (RadioGroup) llVarients.findViewById(R.id.radio_custom_review);
                        if (radioCustomReview != null) {
                            RadioButton radioBtn = (RadioButton) radioCustomReview.findViewById(radioCustomReview.getCheckedRadioButtonId());
                            if (radioBtn != null) {
                                // Types 3 and 4 share one string, so their answers interleave in
                                // row order.
                                if (!StArrCount3_4.toString().isEmpty()) {
                                    StArrCount3_4.append("|@^" + radioBtn.getText().toString());
                                } else {
                                    StArrCount3_4.append(radioBtn.getText().toString());
                                }
                            }
                        }
                    } else if (model.getQuestType().equalsIgnoreCase("4")) {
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
                questType1 = StArrCount1.toString();
                questType2 = StArrCount2.toString();
                questType3_4 = StArrCount3_4.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Restores the form after the keyboard closes. This does nothing until the web service has
     * been called.
     */
    private void setKeyBoardCloseContent() {
        if (isWebSeviceCalled) {

            edtReviewDescription.setBackgroundResource(R.drawable.edittext_grey_border);

            if (hasCaptcha)
                lnrCaptcha.setVisibility(View.VISIBLE);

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

                // Unique questions are shown only when there is no mouthpad id.
                if (strMouthpadId != null && strMouthpadId.trim().length() > 0) {
                    lnrUniquequestions.setVisibility(View.GONE);
                } else {
                    lnrUniquequestions.setVisibility(View.VISIBLE);
                }
                    // isAdvice is known to be non-null in this branch. Phones outside advice mode
                    // get a 110dp description box, and everything else gets 150dp.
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
                    // This overrides the height set just above: advice mode gets 190dp, and other
                    // cases wrap content.
                    if (isAdvice.equalsIgnoreCase("1")) {

                    edtReviewDescription.getLayoutParams().height = CommonUtilities
                            .dpToPx(190, getBaseContext());
                } else {

                    edtReviewDescription.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                }

                // The collapsed sections are restored only when the submit button and both layouts
                // exist.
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
     * The popup is built once and reused. Its texts are chosen on the first build, so later
     * changes to isAdvice or the unique questions do not show. The page is dimmed to half alpha
     * until the popup is dismissed.
     */
    private void showReviewHint() {
        hideKeyboard();
        Point p = new Point();
        int[] location = new int[2];
        imgReviewHint.getLocationOnScreen(location);
        p.x = location[0];
        p.y = location[1];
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

            if (isAdvice != null && isAdvice.equalsIgnoreCase("1")) {
                txtPointers.setVisibility(View.GONE);
                txtPointersValue.setText(getResources().getString(R.string.txt_advice_guideline));
            } else if (arruniqusetionids.size() > 0) {
                // Joins the unique question names after the intro text and ends with a period, for
                // example "<intro> Food, Service."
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
                // With no pointers to show, both pointer views are hidden and the description gets
                // a 10dp top margin to keep some space.
                txtPointers.setVisibility(View.GONE);
                txtPointersValue.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) txtOriginalDes.getLayoutParams();
                layoutParams.topMargin = CommonUtilities.dpToPx(10, getBaseContext());
                txtOriginalDes.setLayoutParams(layoutParams);

            }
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
            popupWindow.setFocusable(true);

            popupWindow.setAnimationStyle(R.style.DialogSlideAnim);
            // A non-null background lets an outside touch or the back key dismiss the popup on
            // older platform versions.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOnDismissListener(() -> parentlayout.setAlpha(1.0f));
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The popup is not shown while the activity is finishing, because its window token
                // may already be gone.
                if (!isFinishing()) {
                    // Anchored just below the hint icon and shifted left by 47% of the device
                    // width. With a width of 1080 and an icon at x 900, the popup starts at 900 -
                    // 507 = 393.
                    popupWindow.showAtLocation(reviewHintLayout,
                            Gravity.TOP | Gravity.LEFT,
                            p.x - (int) (deviceWidth * .47),
                            p.y + imgReviewHint.getHeight());
                }
            }
        });

    }

    /**
     * A successful result is handed to getReviewDraft on the UI thread. Failures are ignored.
     */
    private void setAyncResult() {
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
     * Only the first paste shows the alert. Later pastes are counted without a prompt.
     */
    public void incrementPasteCount() {
        pasteCount += 1;
        if (pasteCount == 1) {
            showPasteAlert();
        }
    }

    private void showPasteAlert() {
        FollowDialog dialog = new FollowDialog(WriteReviewActivity.this,
                getResources().getString(R.string.noCopy) + CommonUtilities.getEmojiByUnicode(0x1F61C),"1");
        // A transparent window background lets the dialog layout's own shape show without a
        // default frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }


}
