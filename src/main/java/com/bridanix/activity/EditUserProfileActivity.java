/*
 * Loads the user's profile into the form, checks the edits and saves them through a chain of
 * Retrofit calls. Every call goes through request and shares the common fields built by data. Done
 * runs in a fixed order: local checks in onDone, then an OTP round when the mobile number needs
 * one, then changeMsId when the member ID was edited, and saveProfile last, so a failure at any
 * step stops the later ones. The fields map ties each text box to one JSON key in both directions.
 * imagePath is set only when the user picks a new photo, which decides whether a picture is sent.
 */
package com.bridanix.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bridanix.R;
import com.bridanix.adapters.CountryCodeAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.databinding.EdituserprofilechangeBinding;
import com.bridanix.dialog.ContactVerificationDialog;
import com.bridanix.dialog.CountryCodesDialog;
import com.bridanix.dialog.OtpVerificationDialog;
import com.bridanix.dialog.PhotoSelectDialog;
import com.bridanix.intefaces.UploadPhotoInterface;
import com.bridanix.profile.view.ProfileActivity;
import com.bridanix.utility.CommonUtilities;
import com.google.gson.JsonElement;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits the signed-in user's profile: photo, name, member ID (checked with userNameAvail while
 * typed, changed with changeMsId), e-mail, mobile (a new or unverified number is confirmed by OTP
 * first), gender, birth date, city, education and about me. Corporate accounts (corpflagint 1)
 * edit their company and contact fields instead. A KYC-verified member (verfiedflagint 1) keeps
 * the verified name. Saved through editProfile; the result carries the member ID as "msId".
 */
public class EditUserProfileActivity extends BridaNixAppActivity implements CountryCodeAdapter.CountryCodeListener,
        ContactVerificationDialog.ContactVerificationListener, UploadPhotoInterface {

    /**
     * CAMERA_REQUEST serves both as the permission request code and as the camera's activity
     * request code.
     */
    private static final int CAMERA_REQUEST = 1003, GALLERY_REQUEST = 1004;
    private EdituserprofilechangeBinding binding;
    /** Request and reply keys of the text fields, shared by getUserDetails and editProfile. */
    private final Map<String, EditText> fields = new LinkedHashMap<>();
    private ProgressDialog progressDialog;
    private PhotoSelectDialog photoSelectDialog;
    private CountryCodesDialog countryCodesDialog;
    /**
     * Holds the latest availability check, so a newer keystroke or onDestroy can cancel it.
     */
    private Call<JsonElement> availCall;
    /**
     * countryCode starts as "IN" to match the "+91" set in onCreate. The server reply or the
     * country picker replaces both.
     */
    private String userId, msId, imagePath, mobileNo = "", ext = "", countryCode = "IN", isVerified = "0";
    /**
     * msIdAvailable starts true because the unchanged ID needs no check. checkMsId lowers it while
     * a different ID is unconfirmed.
     */
    private boolean isCorp, verified, msIdAvailable = true;

    /**
     * A callback body that may throw, so JSON errors inside it fall into request's catch.
     */
    private interface Reply {
        void on(JSONObject reply) throws Exception;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mainView = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()
                    | WindowInsetsCompat.Type.statusBars());
            mainView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return windowInsets;
        });
        binding = EdituserprofilechangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // The extras "uid" and "user_name" win. Without them, the signed-in user's stored id and
        // user name are used.
        userId = intent.getStringExtra("uid") != null ? intent.getStringExtra("uid") : CommonUtilities.getStringFromPref(this, "mUserId");
        msId = intent.getStringExtra("user_name") != null ? intent.getStringExtra("user_name") : CommonUtilities.getStringFromPref(this, "mUserName");
        isCorp = intent.getIntExtra("corpflagint", 0) == 1;
        verified = intent.getIntExtra("verfiedflagint", 0) == 1;

        // Insertion order matters: fields are filled, checked in onDone and written to the save
        // request in this order.
        fields.put("name", binding.edtName);
        fields.put("email", binding.edtEmailAddress);
        fields.put("city", binding.edtCity);
        fields.put("dob", binding.spineerdatepicker);
        fields.put("education", binding.mEditEducation);
        fields.put("aboutMe", binding.mEditUserAboutMe);
        fields.put("corporateName", binding.edtCorporateName);
        fields.put("fname", binding.edtFirstName);
        fields.put("lname", binding.edtLastName);
        fields.put("jobTitle", binding.edtJobTitle);
        fields.put("telephone", binding.edtTelephone);
        fields.put("fax", binding.edtFaxNumber);
        fields.put("website", binding.edtWebsiteUrl);
        fields.put("address", binding.edtAddress);
        fields.put("state", binding.edtState);
        fields.put("country", binding.edtCountry);
        fields.put("zipCode", binding.edtZipCode);
        for (EditText field : fields.values()) field.setTypeface(customFontRegularOpen);
        View[] memberViews = {binding.lnrName, binding.lnrGender, binding.txtGender, binding.radioGroupGender,
                binding.lnrDateOfBirth, binding.spineerdatepicker, binding.mEditEducation, binding.mEditUserAboutMe};
        View[] corpViews = {binding.lnrCorporateName, binding.lnrFirstName, binding.lnrLastName, binding.lnrJobTitle,
                binding.lnrTelephone, binding.lnrFaxNumber, binding.lnrWebsiteUrl, binding.lnrAddress, binding.lnrState,
                binding.lnrCountry, binding.lnrZipCode};
        // The other account type's fields are only hidden. They stay in fields, so they are still
        // loaded, checked and sent.
        for (View v : memberViews) v.setVisibility(isCorp ? View.GONE : View.VISIBLE);
        for (View v : corpViews) v.setVisibility(isCorp ? View.VISIBLE : View.GONE);
        // A verified member cannot edit the name, but its loaded text is still sent on save.
        binding.edtName.setEnabled(!verified);

        binding.txtEditProfile.setTypeface(customFontSemiboldOpen);
        binding.doneText.setTypeface(customFontSemiboldOpen);
        binding.edtmsid.setText(msId);
        // The ID stays locked until the edit link is tapped. The link is hidden when no changes
        // remain.
        binding.edtmsid.setEnabled(false);
        binding.txtErrorMsid.setVisibility(View.GONE);
        // "+91" and the IN flag are the defaults until getUserDetails returns an ext and a
        // country.
        binding.plus.setText("+91");
        binding.flagText.setText(CommonUtilities.getCountryFlag(countryCode));
        binding.plus.setFocusable(false);
        binding.spineerdatepicker.setFocusable(false);
        // Loads the large image by member ID. A photo picked later cancels this load in
        // onActivityResult.
        ImageLoader.getInstance().displayImage(getString(R.string.userimagepath) + "l/" + msId + ".jpg", binding.userimage);

        binding.imageView6.setOnClickListener(v -> finish());
        binding.doneText.setOnClickListener(v -> onDone());
        binding.plus.setOnClickListener(v -> showCountryCodeDialog());
        binding.flagText.setOnClickListener(v -> showCountryCodeDialog());
        binding.spineerdatepicker.setOnClickListener(v -> showDatePicker());
        binding.userimage.setOnClickListener(v -> showPhotoSelectionDialog());
        binding.relativeEditImage.setOnClickListener(v -> showPhotoSelectionDialog());
        binding.txtEditUsername.setOnClickListener(v -> {
            binding.edtmsid.setEnabled(true);
            binding.edtmsid.requestFocus();
            binding.txtEditUsername.setVisibility(View.GONE);
        });
        // The watcher is added after setText(msId) above, so filling the box does not start a
        // check.
        binding.edtmsid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkMsId(s.toString().trim());
            }
        });
        getUserDetails();
    }

    /**
     * pairs alternate key and value and must have an even length. For example, data("userName",
     * "abc1") adds userName to apiKey, appVersion, userId and platform.
     */
    private JSONObject data(String... pairs) throws Exception {
        JSONObject json = new JSONObject();
        json.put("apiKey", WelcomeActivity.apiKey);
        json.put("appVersion", CommonUtilities.getAppVersionNumber(this));
        json.put("userId", userId);
        json.put("platform", "A");
        for (int i = 0; i < pairs.length; i += 2) json.put(pairs[i], pairs[i + 1]);
        return json;
    }

    private BridanixService service() {
        return RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class);
    }

    /**
     * Sends the call; a reply with success "1" goes to onSuccess, any other to onError, or when
     * that is null to a message with the server's errorMessage or message.
     */
    private void request(Call<JsonElement> call, boolean showProgress, Reply onSuccess, Reply onError) {
        // Only the dialog of the latest call that asked for one is kept. dismissProgress closes
        // whichever is stored.
        if (showProgress) progressDialog = ProgressDialog.show(this, "", "Please wait...");
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                // Dismissed before parsing, so it goes away on every reply path.
                dismissProgress();
                try {
                    // A non-2xx reply has a null body, which throws here and takes the generic
                    // message path.
                    JSONObject reply = new JSONObject(response.body().toString());
                    // Only a success of exactly "1" counts. A missing key reads as an empty string
                    // and goes to the error branch.
                    if ("1".equals(reply.optString("success"))) {
                        onSuccess.on(reply);
                    } else if (onError != null) {
                        onError.on(reply);
                    } else {
                        // errorMessage is preferred, with message as the fallback. A blank text
                        // shows nothing.
                        String message = reply.optString("errorMessage", reply.optString("message"));
                        if (message.trim().length() > 0) CommonUtilities.customMessage(EditUserProfileActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The first-load overlay is hidden here too, since getUserDetails runs through
                    // this path.
                    binding.linearLoader.setVisibility(View.GONE);
                    CommonUtilities.customMessage(EditUserProfileActivity.this, "Something went wrong, Please try again.");
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                dismissProgress();
                // A cancelled call is silent, so checks dropped by checkMsId or onDestroy show no
                // error.
                if (!call.isCanceled()) CommonUtilities.customMessage(EditUserProfileActivity.this, "Something went wrong, Please try again.");
            }
        });
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    private void getUserDetails() {
        try {
            binding.linearLoader.setVisibility(View.VISIBLE);
            request(service().getUserDetails(data().toString()), false, reply -> {
                binding.linearLoader.setVisibility(View.GONE);
                // Each box gets the reply value under its own key, or an empty string when that
                // key is absent.
                for (Map.Entry<String, EditText> field : fields.entrySet()) {
                    field.getValue().setText(reply.optString(field.getKey()));
                }
                mobileNo = reply.optString("mobileNo");
                ext = reply.optString("ext");
                // Keeps "IN" when the reply has no countryCode.
                countryCode = reply.optString("countryCode", countryCode);
                isVerified = reply.optString("isVerified", "0");
                binding.editmobileNo.setText(mobileNo);
                // An empty ext leaves the "+91" default.
                if (ext.length() > 0) binding.plus.setText("+" + ext);
                binding.flagText.setText(CommonUtilities.getCountryFlag(countryCode));
                // gender "1" checks male and "0" female. Any other value leaves both unchecked,
                // which saveProfile sends as an empty gender.
                binding.radioMale.setChecked("1".equals(reply.optString("gender")));
                binding.radioFemale.setChecked("0".equals(reply.optString("gender")));
                // msIdAttempts: how many more times the member ID may be changed.
                String attempts = reply.optString("msIdAttempts");
                if (attempts.length() > 0) {
                    binding.txtMsidAttempts.setText(getString(R.string.msid) + " can be changed " + attempts + " more time(s)");
                    // With no changes left, the edit link goes away, so the ID box stays disabled.
                    if (attempts.equals("0")) binding.txtEditUsername.setVisibility(View.GONE);
                }
            }, reply -> binding.linearLoader.setVisibility(View.GONE));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkMsId(String newMsId) {
        // Cancelling first means only the newest ID's reply can change the state. The cancelled
        // call's failure is silent.
        if (availCall != null) availCall.cancel();
        // Returning to the current ID, in any letter case, counts as available at once without a
        // request.
        msIdAvailable = newMsId.equalsIgnoreCase(msId);
        binding.txtErrorMsid.setVisibility(View.GONE);
        // An invalid ID makes no request and leaves msIdAvailable false. onDone still reports the
        // format error first.
        if (msIdAvailable || !validMsId(newMsId)) return;
        try {
            availCall = service().userNameAvail(data("userName", newMsId).toString());
            // Only a success reply marks the ID available; until then onDone refuses to save.
            request(availCall, false, reply -> msIdAvailable = true, reply -> {
                binding.txtErrorMsid.setText(reply.optString("message", "This ID is not available"));
                binding.txtErrorMsid.setVisibility(View.VISIBLE);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Same rule as sign-up: 4-18 letters or digits, at most one underscore, not first. */
    private boolean validMsId(String id) {
        // "ab_12" and "abcd_" pass, while "_abcd" and "a_b_c" fail. The underscore counts toward
        // the length.
        return id.length() >= 4 && id.length() <= 18 && id.matches("[A-Za-z0-9]+_?[A-Za-z0-9]*");
    }

    private String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private void onDone() {
        String message = null;
        String newMsId = text(binding.edtmsid), mobile = text(binding.editmobileNo);
        // An unchanged ID skips the format check, so an existing ID outside the rule can still be
        // kept.
        if (!newMsId.equalsIgnoreCase(msId) && !validMsId(newMsId)) {
            message = "Only alphanumeric and single underscore (_) allowed in BridaNix ID, 4-18 characters";
        } else if (!msIdAvailable) {
            message = "This ID is not available";
        } else if (!isCorp && text(binding.edtName).length() == 0) {
            message = "Please enter Name";
        } else if (isCorp && text(binding.edtCorporateName).length() == 0) {
            message = "Please enter Corporate Name";
        } else if (!Patterns.EMAIL_ADDRESS.matcher(text(binding.edtEmailAddress)).matches()) {
            message = "Invalid Email ID";
        } else if (mobile.length() > 0 && (mobile.length() < 6 || mobile.length() > 12)) {
            message = "Enter valid phone number";
        } else {
            // The loop does not stop early, so the last offending field decides the message. For
            // example, a tag in name and a link in aboutMe report the link. Only the website box
            // may hold a URL.
            for (EditText field : fields.values()) {
                if (CommonUtilities.containsTag(field.getText().toString())) message = "Tags not allowed";
                else if (field != binding.edtWebsiteUrl && CommonUtilities.checkForUrl(field.getText().toString())) message = "URL links are not allowed";
            }
        }
        if (message != null) {
            CommonUtilities.customMessage(this, message);
        } else if (!CommonUtilities.isNetworkConnection(this)) {
            CommonUtilities.customMessage(this, getString(R.string.network_connection));
        } else if (mobile.length() > 0 && (!"1".equals(isVerified) || !mobile.equals(mobileNo) || !getExt().equals(ext))) {
            getVerificationCode(mobile);
        } else {
            showAnnoucementDialog();
        }
    }

    private String getExt() {
        // Turns "+91" into "91", both for comparing with ext and for the requests.
        return binding.plus.getText().toString().replaceAll("\\+", "");
    }

    /** A new or unverified mobile number gets a code (type 6) before the profile is saved. */
    private void getVerificationCode(String mobile) {
        try {
            request(service().generateOtp(data("phoneNumber", mobile, "email", text(binding.edtEmailAddress), "ext", getExt(),
                    "type", "6", "countryCode", countryCode).toString()), true, reply -> {
                // The server may report the number as already verified, which skips the dialog.
                if ("1".equals(reply.optString("isVerified"))) {
                    showAnnoucementDialog();
                } else {
                    // The reply's message1 is shown in the dialog, and this activity listens for
                    // its result.
                    OtpVerificationDialog dialog = new OtpVerificationDialog(this, mobile, "editProfile", reply.optString("message1"), getExt(), countryCode);
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                    dialog.setContactVerificationListener(this);
                    dialog.show();
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once the mobile number is verified (or needs no check): changes the member ID first
     * when it was edited, then saves the rest.
     */
    @Override
    public void showAnnoucementDialog() {
        String newMsId = text(binding.edtmsid);
        // equalsIgnoreCase means a change of letter case alone is not sent as a new ID.
        if (newMsId.equalsIgnoreCase(msId)) {
            saveProfile();
            return;
        }
        try {
            request(service().changeMsId(data("userName", newMsId).toString()), true, reply -> {
                // The new ID is stored locally only after the server accepts it. If changeMsId
                // fails, the profile is not saved.
                msId = newMsId;
                CommonUtilities.storeStringInPref(this, msId, "mUserName");
                HomeActivity.username = msId;
                saveProfile();
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveProfile() {
        try {
            JSONObject json = data("isCorp", isCorp ? "1" : "0", "mobileNo", text(binding.editmobileNo), "ext", getExt(),
                    "countryCode", countryCode, "gender", binding.radioMale.isChecked() ? "1" : binding.radioFemale.isChecked() ? "0" : "");
            // Every field in the map is sent, including hidden ones.
            for (Map.Entry<String, EditText> field : fields.entrySet()) json.put(field.getKey(), text(field.getValue()));
            // A photo is sent as base64 only when one was picked and the view shows a
            // BitmapDrawable. Otherwise profileImage is sent empty.
            json.put("profileImage", imagePath != null && binding.userimage.getDrawable() instanceof BitmapDrawable
                    ? CommonUtilities.getImageBase64(((BitmapDrawable) binding.userimage.getDrawable()).getBitmap()) : "");
            request(service().editProfile(json.toString()), true, reply -> {
                // The stored full name changes for members only. Corporate accounts leave this
                // pref alone.
                if (!isCorp) CommonUtilities.storeStringInPref(this, text(binding.edtName), "mUserFullName");
                // The account tab reloads the user's details (action "2") and shows the new photo.
                sendBroadcast(new Intent("com.bridanix.Fragments.ProfileFragment").putExtra("action", "2")
                        .putExtra("imagePath", imagePath).putExtra("isVerified", verified ? "1" : "0"));
                // ProfileActivity is told to reload only when the photo changed.
                if (imagePath != null) sendBroadcast(new Intent(ProfileActivity.class.getName()).putExtra("action", "0"));
                String message = reply.optString("message");
                if (message.trim().length() > 0) CommonUtilities.customMessage(this, message);
                // msId is the new ID if changeMsId ran, otherwise the one loaded.
                setResult(RESULT_OK, new Intent().putExtra("msId", msId));
                finish();
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        try {
            // The picker starts at the date in the box. An empty or unparsable value keeps today.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text(binding.spineerdatepicker)));
        } catch (Exception ignored) {
        }
        // The picker's month is zero-based, so month index 2 is written as "03", giving the
        // yyyy-MM-dd form read above.
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.CustomDatePickerDialogTheme, (view, year, month, day) ->
                binding.spineerdatepicker.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Dates after now cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    private void showCountryCodeDialog() {
        countryCodesDialog = new CountryCodesDialog(this, this);
        countryCodesDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        countryCodesDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        countryCodesDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        countryCodesDialog.show();
    }

    @Override
    public void onCountryCodeSelected(String dialCode, String countryIso, int maxEdittextLen) {
        if (countryCodesDialog != null && countryCodesDialog.isShowing()) countryCodesDialog.dismiss();
        // The ISO code goes into the OTP and save requests. The dial code becomes the text that
        // getExt reads.
        countryCode = countryIso;
        binding.flagText.setText(CommonUtilities.getCountryFlag(countryIso));
        binding.plus.setText("+" + dialCode);
    }

    private void showPhotoSelectionDialog() {
        photoSelectDialog = new PhotoSelectDialog(this, this, getString(R.string.txt_photo_header));
        photoSelectDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        photoSelectDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        photoSelectDialog.show();
    }

    @Override
    public void openCamera() {
        photoSelectDialog.dismiss();
        // Without camera permission, it is asked for first, and onRequestPermissionsResult then
        // opens the camera if granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
        } else {
            // The camera is started for a result, so CameraActivity returns the saved path as
            // "photoPath" instead of opening its preview.
            startActivityForResult(new Intent(this, CameraActivity.class), CAMERA_REQUEST);
        }
    }

    @Override
    public void openPhotosGallery() {
        photoSelectDialog.dismiss();
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since only CAMERA was requested. A refusal does
        // nothing.
        if (requestCode == CAMERA_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new Intent(this, CameraActivity.class), CAMERA_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing Intent leaves the current photo.
        if (resultCode != RESULT_OK || data == null) return;
        // The camera returns a file path, and a gallery URI is turned into a path by
        // CommonUtilities. Any other request code yields null.
        String path = requestCode == CAMERA_REQUEST ? data.getStringExtra("photoPath")
                : requestCode == GALLERY_REQUEST && data.getData() != null ? CommonUtilities.getImagePathFromInputStreamUri(this, data.getData()) : null;
        if (path != null && path.length() > 0) {
            // Stops any pending load of the server photo, so it cannot replace the picked one.
            ImageLoader.getInstance().cancelDisplayTask(binding.userimage);
            CommonUtilities.setImageFromCamera(path, binding.userimage);
            // Set only for a non-empty path, which is what marks a new photo for saveProfile.
            imagePath = path;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A cancelled check fails silently in request.
        if (availCall != null) availCall.cancel();
    }
}
