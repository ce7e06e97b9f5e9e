/*
 * Shows a form dialog in which a signed-in user asks for account deletion: it prefills name,
 * email, phone and dialing code from the server and sends the request only after the phone number
 * is verified. onCreate builds the views, wires click handling and starts getUserDetails, whose
 * response fills the fields and sets the verification flag and the tags that record the verified
 * code and phone. On submit, Validate checks the form. If the number is unverified or edited,
 * getVerificationCode requests an OTP and either opens OtpVerificationDialog with this dialog as
 * its listener or goes straight to showAnnoucementDialog. That method marks the number verified
 * and calls submitFeedbackForm, which posts the form and closes the dialog on success.
 */
package com.bridanix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.adapters.CountryCodeAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.intefaces.UploadPhotoInterface;
import com.bridanix.utility.CommonUtilities;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives clicks from its own views, the chosen code from CountryCodesDialog, and calls as the
 * ContactVerificationListener handed to the OTP dialog.
 */
public class AccountDeleteRequestDialog extends Dialog implements View.OnClickListener, CountryCodeAdapter.CountryCodeListener, ContactVerificationDialog.ContactVerificationListener {

    private Activity activity;
    private ImageView imgCloseDialog, imgCancelPhoto;
    private EditText etName, etPhone, etMail, etComment,etCode;
    private TextView submit;
    private ProgressDialog progressDialog;
    private TextView uploadPic;
    private TextView txtImage;
    private RelativeLayout relativeImageTxt;
    private Bitmap bitmap, imgBitmap;
    private UploadPhotoInterface photoInterfacelistener;
    /**
     * Kept in a field so onCountryCodeSelected can dismiss the instance that showCountryCodeDialog
     * opened.
     */
    private CountryCodesDialog countryCodesDialog;
    /**
     * isVerified starts as "0", which forces a verification request on submit until the server
     * response or a verification changes it; countryCode holds the server's country code, later
     * passed as the ISO code to the OTP dialog.
     */
    private String countryCode = "", isVerified = "0";
    /**
     * isCodeClicked stays true while the country code dialog is open, so further taps on the code
     * field do not open a second one.
     */
    private boolean isSubmitClicked = false, isUploadClicked = false, isCodeClicked = false;

    public AccountDeleteRequestDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        setContentView(R.layout.account_delete_request_dialog);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Views are found before listeners are attached and before the server request, whose
        // callback writes into these fields.
        initViews();
        setListener();
        getUserDetails();
    }

    private void initViews() {
        // The form takes 90% of the device width on tablets and 85% elsewhere; on a
        // 1000-pixel-wide device that is 900 or 850 pixels, written into the existing layout
        // params object of nestedMain.
        if (this.activity.getResources().getBoolean(R.bool.isTablet)) {
            View parent = findViewById(R.id.nestedMain);
            ViewGroup.LayoutParams params = parent.getLayoutParams();
            params.width = (int)((float)CommonUtilities.getDeviceWidth(activity) * 0.9f);
        } else {
            View parent = findViewById(R.id.nestedMain);
            ViewGroup.LayoutParams params = parent.getLayoutParams();
            params.width = (int)((float)CommonUtilities.getDeviceWidth(activity) * 0.85f);
        }

        etName = findViewById(R.id.etName);
        etPhone = findViewById(R.id.etPhone);
        etCode = findViewById(R.id.etCode);
        etMail = findViewById(R.id.etMail);
        etComment = findViewById(R.id.etComment);
        submit = findViewById(R.id.txtSubmit);
        uploadPic = findViewById(R.id.txtUploadPic);
        imgCloseDialog = findViewById(R.id.imgCloseDialog);
    }

    private void setListener() {
        etCode.setOnClickListener(this);
        imgCloseDialog.setOnClickListener(this);
        uploadPic.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Replaces the shared listener with a dedicated handler per view
        etCode.setOnClickListener(v1 -> {

            if (!isCodeClicked)
                showCountryCodeDialog();
        });
        imgCloseDialog.setOnClickListener(v12 -> {
            onBackPressed();
        });
        uploadPic.setOnClickListener(v13 -> {
            onBackPressed();
        });
        submit.setOnClickListener(v14 -> {
            if (Validate()) {
                // Verification is needed when the number is not verified or the current code or
                // phone differs from its tag, which holds the value last loaded from the server or
                // last verified. For example, a tagged mobile 9876543210 edited to 9876543211 no
                // longer matches, so an OTP is requested instead of submitting.
                if (isVerified != null && isVerified.equalsIgnoreCase("0")
                || etCode.getTag() == null
                || !etCode.getTag().toString().equalsIgnoreCase(etCode.getText().toString())
                || etPhone.getTag() == null
                || !etPhone.getTag().toString().equalsIgnoreCase(etPhone.getText().toString())) {
                    getVerificationCode();
                } else {
                    // isSubmitClicked is set on submit and cleared when it fails, so this button
                    // sends the form successfully at most once per dialog.
                    if (!isSubmitClicked) {
                        submitFeedbackForm();
                    }
                }
            }
        });
        // Re-dispatches the tap to the touched view, so its newly installed lambda handles this
        // first tap; later taps go straight to the lambdas and no longer reach this method.
        v.performClick();
    }

    private void showCountryCodeDialog() {
        // A new CountryCodesDialog is built on every call with this dialog as its listener;
        // ADJUST_PAN makes the keyboard pan its contents rather than resize them.
        countryCodesDialog = new CountryCodesDialog(activity, this);
        countryCodesDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        countryCodesDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        countryCodesDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (!countryCodesDialog.isShowing()) {
            isCodeClicked = true;
            countryCodesDialog.show();
        }
        // Clearing the flag on any dismiss re-enables the code field, whether or not a code was
        // chosen.
        countryCodesDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isCodeClicked = false;
            }
        });
    }

    @Override
    public void onCountryCodeSelected(String countryDialCode, String countryName, int position) {
        countryCodesDialog.dismiss();
        // Only the text changes, not the tag, so choosing a code other than the verified one makes
        // the next submit request a new OTP.
        etCode.setText("+" + countryDialCode);
    }

    private void getUserDetails(){
        JSONObject param = new JSONObject();
        try {
            param.put("apiKey", WelcomeActivity.apiKey);
            param.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
            param.put("userId", HomeActivity.user_id);
            param.put("platform", "A");
            Call<JsonElement> call =
                    RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class)
                            .getUserDetails(param.toString());
            // The call runs asynchronously; fields are filled only when the body parses and
            // success equals "1", while a network failure shows a retry message and leaves the
            // fields untouched.
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("getUserDetails", "onSuccess");
                    if (response != null && response.body() != null) {
                        if (response.toString().trim().length() > 0) {
                            try {
                                String str = response.body().toString();
                                JSONObject object = new JSONObject(str);
                                if (object.getString("success") != null
                                        && object.getString("success").equalsIgnoreCase("1")) {
                                    // Each value is copied only when its key is present, and the
                                    // cursor is placed after the filled text so typing continues
                                    // at the end.
                                    if (object.has("name") && object.getString("name") != null)
                                    {
                                        etName.setText(object.getString("name"));
                                        setEditTextCursor(etName.getText().length(), etName.getText());
                                    }

                                    if (object.has("email") && object.getString("email") != null)
                                    {
                                        etMail.setText(object.getString("email"));
                                        setEditTextCursor(etMail.getText().length(), etMail.getText());
                                    }
                                    if (object.has("mobileNo") && object.getString("mobileNo") != null)
                                    {
                                        etPhone.setText(object.getString("mobileNo"));
                                        // The tag stores the server's number as the baseline that
                                        // submit compares against.
                                        etPhone.setTag(object.getString("mobileNo"));
                                        setEditTextCursor(etPhone.getText().length(), etPhone.getText());
                                    }
                                    if (object.has("ext") && object.getString("ext") != null)
                                    {
                                        // An empty ext shows "+91" but sets no tag, so the null
                                        // tag forces verification on the first submit; otherwise
                                        // text and tag both become "+" plus ext, so ext "44" gives
                                        // "+44".
                                        if (object.getString("ext").equalsIgnoreCase(""))
                                            etCode.setText("+91");
                                        else
                                        {
                                            etCode.setText("+" + object.getString("ext"));
                                            etCode.setTag("+" + object.getString("ext"));
                                        }
                                    }
                                    if (object.has("countryCode") && object.getString("countryCode") != null)
                                        countryCode = object.getString("countryCode");

                                    // Any value other than "0" lets submit skip verification as
                                    // long as code and phone still match their tags.
                                    if (object.has("isVerified") && object.getString("isVerified") != null)
                                        isVerified = object.getString("isVerified");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("getUserDetails", "onFailure");
                    CommonUtilities.customMessage(activity, "Something went wrong, Please try again.");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in this order and stop at the first failure, showing its message: name, code,
     * phone, email, reason. Phone text must be longer than five characters after trimming, so
     * "12345" is rejected and "123456" passes; the email must match Android's EMAIL_ADDRESS
     * pattern on the untrimmed text.
     */
    private Boolean Validate() {
        if (etName.getText().toString().trim().length() == 0) {
            CommonUtilities.customMessage(activity, "Please enter First Name");
            return false;
        } else if (etCode.getText().toString().equals(null) || etCode.getText().toString().trim().length() == 0) {
            CommonUtilities.customMessage(activity, "Please enter Code");
            return false;
        } else if (etPhone.getText().toString().equals(null) || etPhone.getText().toString().trim().length() <= 5) {
            CommonUtilities.customMessage(activity, "Please enter valid Phone Number");
            return false;
        } else if (etMail.getText().toString().trim().length() == 0
                || !Patterns.EMAIL_ADDRESS.matcher(etMail.getText().toString()).matches()) {
            CommonUtilities.customMessage(activity, "Please enter valid Email address");
            return false;
        } else if (etComment.getText().toString().trim().length() == 0) {
            CommonUtilities.customMessage(activity, "Please Specify the reason for account deletion");
            return false;
        }
        return true;
    }

    private void showAlertDialog(String msg, String title) {
        LocationDialog locationDialog = new LocationDialog(activity, title, msg, "Ok", "permission");
        locationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        locationDialog.show();
    }

    @Override
    public void showAnnoucementDialog() {
        isVerified = "1";
        etCode.setTag(etCode.getText().toString());
        etPhone.setTag(etPhone.getText().toString());
        submitFeedbackForm();
    }

    private void setEditTextCursor(int position, Editable text)
    {
        // Callers pass the text length, so the cursor lands after the last character.
        Selection.setSelection(text, position);
    }

    private  void submitFeedbackForm() {
        // The flag is set before the request, so the verified submit path ignores further taps
        // until a failure clears it.
        progressDialog = ProgressDialog.show(activity, "", "Please wait...");
        isSubmitClicked = true;
        try {
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("apiKey", WelcomeActivity.apiKey);
            param.put("userId", HomeActivity.user_id);
            param.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
            param.put("name", etName.getText().toString());
            // The code loses its "+" and is placed before the number, so "+91" and "9876543210"
            // give "919876543210".
            param.put("telephone", etCode.getText().toString().replaceAll("\\+", "") + etPhone.getText().toString());
            param.put("email", etMail.getText().toString());
            param.put("comment", etComment.getText().toString());
            // When imgBitmap is null both image fields are sent as empty strings; otherwise its
            // base64 form and the extension ".jpg" are sent.
            param.put("base64Img", imgBitmap == null ? "" : CommonUtilities.getImageBase64(imgBitmap));
            param.put("img", imgBitmap == null ? "" : ".jpg");
            param.put("platform", "A");
            Call<JsonElement> call =
                    RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class)
                            .submitFeedbackForm(param);
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("submitFeedbackForm", "onSuccess");
                    if ((progressDialog != null) && progressDialog.isShowing())
                        progressDialog.dismiss();
                    // An empty body counts as failure, and clearing the flag lets the user submit
                    // again.
                    if (response.body() == null) {
                        isSubmitClicked = false;
                        CommonUtilities.customMessage(activity, "Something went wrong, Please try again.");
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // On any other success value the dialog stays open with a generic message.
                        if (jsonObject.getString("success").equalsIgnoreCase("1")) {
                            CommonUtilities.customMessage(activity, "Your Request has been taken, we will get back to you shortly");
                            dismiss();
                        } else {
                            isSubmitClicked = false;
                            CommonUtilities.customMessage(activity, "Something went wrong, Please try again.");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        isSubmitClicked = false;
                        CommonUtilities.customMessage(activity, "Something went wrong, Please try again.");
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("submitFeedbackForm", "onFailure");
                    if ((progressDialog != null) && progressDialog.isShowing())
                        progressDialog.dismiss();
                    isSubmitClicked = false;
                    CommonUtilities.customMessage(activity, "Something went wrong, Please try again.");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getVerificationCode() {
        // Every response path below dismisses this progress dialog before looking at the result.
        progressDialog = ProgressDialog.show(activity, "", "Please wait...");
        try {
            JSONObject param = new JSONObject();
            param.put("apiKey", WelcomeActivity.apiKey);
            param.put("userId", HomeActivity.user_id);
            param.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
            param.put("phoneNumber", etPhone.getText().toString());
            param.put("email", etMail.getText().toString());
            param.put("ext", etCode.getText().toString().replaceAll("\\+", ""));
            param.put("type", "5");
            param.put("platform", "A");
            Call<JsonElement> call =
                    RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class)
                            .generateOtp(param.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if ((progressDialog != null) && progressDialog.isShowing())
                        progressDialog.dismiss();
                    if (call != null && response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            String success = jsonObject.getString("success");
                            if (success != null && success.equalsIgnoreCase("1")) {
                                // A success of "1" together with isVerified "1" means no OTP is
                                // needed, so the form is submitted at once. Otherwise the OTP
                                // dialog opens with the server's message1 text, the phone, the
                                // code without "+", and the stored countryCode.
                                if (jsonObject.has("isVerified")
                                        && jsonObject.getString("isVerified") != null
                                        && jsonObject.getString("isVerified").equalsIgnoreCase("1")) {
                                    showAnnoucementDialog();
                                } else {
                                    String message = jsonObject.getString("message1");
                                    sendOtpVerification(activity, etPhone.getText().toString(), "feedBackDialog",
                                            message, etCode.getText().toString().replaceAll("\\+", ""), countryCode);
                                }
                            } else {
                                // Any other success value shows the server's message field; if
                                // that key is absent, the JSONException below is caught and
                                // nothing is shown.
                                String msg = jsonObject.getString("message");
                                CommonUtilities.customMessage(activity, msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if ((progressDialog != null) && progressDialog.isShowing())
                                progressDialog.dismiss();
                        }
                    }
                }

                // On network failure the progress dialog closes without a message, and the form
                // stays as it was.
                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    if ((progressDialog != null) && progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendOtpVerification(Activity activity, String phoneNumber, String callingFrom, String message, String countryCode, String isoCode) {
        OtpVerificationDialog otpVerificationDialog = new OtpVerificationDialog(activity, phoneNumber, callingFrom, message, countryCode, isoCode);
        otpVerificationDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        otpVerificationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        otpVerificationDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Registering this dialog lets the OTP dialog call back into its
        // ContactVerificationListener methods.
        otpVerificationDialog.setContactVerificationListener(this);
        if (!otpVerificationDialog.isShowing()) {
            otpVerificationDialog.show();
        }
    }

    private static File photoUrlFile;
    private final int CAMERA_PIC_REQUEST = 1003;
    private final int GALERY_PIC_REQUEST = 1004;

    /**
     * Decodes a base64 image and returns it unchanged when both sides are at most 400 pixels.
     * Otherwise it scales the image to exactly 200 by 200, ignoring aspect ratio, and re-encodes
     * it as PNG base64 without line breaks. For example, an 800 by 600 image comes back as 200 by
     * 200, while a 400 by 400 image is returned as given.
     */
    public String resizeBase64Image(String base64image)
    {
        byte[] encodeByte = Base64.decode(base64image.getBytes(), Base64.DEFAULT);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        Bitmap image = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length, options);


        if(image.getHeight() <= 400 && image.getWidth() <= 400){
            return base64image;
        }
        image = Bitmap.createScaledBitmap(image, 200, 200, false);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);

        byte[] b = baos.toByteArray();
        System.gc();
        return Base64.encodeToString(b, Base64.NO_WRAP);

    }
}
