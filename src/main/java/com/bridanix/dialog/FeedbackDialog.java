/*
 * Shows a feedback form in a dialog (name, country code, phone, email, comment and an optional
 * photo) and posts it to the backend through Retrofit. onCreate binds the views, wires click
 * handling, builds the photo-source callbacks and then fetches the user's saved profile to prefill
 * the fields. Submitting first validates the form, then either posts at once or runs a
 * phone-verification round trip: a code request that either submits directly or opens an OTP
 * dialog whose verification callback marks the number verified and submits. Camera and gallery
 * results go to the host activity, and setImagePath is the public entry for passing a chosen image
 * Uri back in. Boolean flags stop duplicate pickers and duplicate submits while a child dialog or
 * request is open.
 */
package com.bridanix.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Selection;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.JsonElement;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.bridanix.R;
import com.bridanix.activity.CameraActivity;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.adapters.CountryCodeAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.intefaces.UploadPhotoInterface;
import com.bridanix.utility.CommonUtilities;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener, as the country-code picker's listener and as the
 * ContactVerificationListener of the OTP dialog it opens, so all three flows report back into this
 * one instance.
 */
public class FeedbackDialog extends Dialog implements View.OnClickListener, CountryCodeAdapter.CountryCodeListener, ContactVerificationDialog.ContactVerificationListener {

    private Activity activity;
    /**
     * The tags on etCode and etPhone hold the code and phone last known to be verified; the submit
     * handler compares the current text against them.
     */
    private EditText etName, etPhone, etCode, etMail, etComment;
    /**
     * imgBitmap is the attachment sent with the form, and null means no photo; bitmap only holds
     * the image most recently decoded in setImagePath.
     */
    private Bitmap imgBitmap, bitmap;
    private CountryCodesDialog countryCodesDialog;
    private ImageView imgCloseDialog, imgCancelPhoto;
    private TextView txtImage, submit, uploadPic;
    /**
     * Row showing the attached file name with a cancel icon; it is visible only while imgBitmap
     * holds a photo.
     */
    public RelativeLayout relativeImageTxt;
    private ProgressDialog progressDialog;

    /**
     * Both codes go to activity.startActivityForResult, so results are delivered to the host
     * activity's onActivityResult, not to this dialog.
     */
    private final int CAMERA_PIC_REQUEST = 1003;
    private final int GALERY_PIC_REQUEST = 1004;
    Uri imageUri;

    public interface PhotoUrlListener {
        void onSetUrl(File photoUrl);
    }

    private PhotoUrlListener photoUrlListener;

    /**
     * Static, so every instance of this dialog shares the capture target, and each cameraIntent
     * call replaces it.
     */
    private static File photoUrlFile;
    private UploadPhotoInterface photoInterfacelistener;
    /**
     * countryCode comes from the user-details response and is only forwarded to the OTP dialog;
     * isVerified starts as "0", so a submit before the details load always asks for verification.
     */
    private String countryCode = "", isVerified = "0";

    public SharedPreferences prefs;
    /**
     * isSubmitClicked stays true from the start of a post until it fails; isUploadClicked and
     * isCodeClicked stay true while their child dialog is showing and are cleared by its dismiss
     * listener.
     */
    private boolean isSubmitClicked = false, isUploadClicked = false, isCodeClicked = false;

    /**
     * Only stores references; the views exist once onCreate has run. photoUrlListener is told the
     * capture file before the camera starts.
     */
    public FeedbackDialog(Activity activity, PhotoUrlListener photoUrlListener) {
        super(activity);
        this.activity = activity;
        this.photoUrlListener = photoUrlListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = findViewById(android.R.id.content);
        // Pads the content root by the status and navigation bar insets so the form is not drawn
        // under the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());

            view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);

            return insets;
        });
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setGravity(Gravity.CENTER_HORIZONTAL);

        setContentView(R.layout.feed_back_dialog);
        // Resizes the window when the keyboard opens, so the form shrinks instead of being
        // covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Order matters: setListener needs the views from initViews, the photo chooser uses the
        // listener that initUploadPhotoListener builds, and the asynchronous getUserDetails
        // callback writes into the bound EditTexts.
        initViews();
        setListener();
        initUploadPhotoListener();
        getUserDetails();
    }

    private void initViews() {
        // Sets the form width to a fraction of the device width, 90% on tablets and 85% otherwise;
        // a 1200 px wide screen gives 1080 or 1020.
        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            findViewById(R.id.nestedMain).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(activity) * .90f);
        } else {
            findViewById(R.id.nestedMain).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(activity) * .85f);
        }
        etName = findViewById(R.id.etName);
        etPhone = findViewById(R.id.etPhone);
        etCode = findViewById(R.id.etCode);
        etMail = findViewById(R.id.etMail);
        etComment = findViewById(R.id.etComment);
        txtImage = findViewById(R.id.txtImage);
        submit = findViewById(R.id.txtSubmit);
        uploadPic = findViewById(R.id.txtUploadPic);
        imgCloseDialog = findViewById(R.id.imgCloseDialog);
        imgCancelPhoto = findViewById(R.id.imgCancelPhoto);
        relativeImageTxt = findViewById(R.id.relImageTxt);
    }

    /**
     * Registers the dialog itself on all five clickable views; the first click replaces these
     * registrations, as onClick shows.
     */
    private void setListener() {
        etCode.setOnClickListener(this);
        imgCloseDialog.setOnClickListener(this);
        uploadPic.setOnClickListener(this);
        imgCancelPhoto.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    /**
     * Handles the first tap on any of the five views: it installs a dedicated anonymous listener
     * on each of them, then re-fires the tap with performClick, which now runs the new listener
     * for the tapped view. Later taps go straight to those anonymous listeners and never reach
     * this method.
     */
    @Override
    public void onClick(View view) {
        findViewById(R.id.etCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isCodeClicked is true while a picker is open, so repeat taps don't stack
                // pickers.
                if (!isCodeClicked) {
                    showCountryCodeDialog();
                }
            }
        });
        findViewById(R.id.imgCloseDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.txtUploadPic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isUploadClicked) {
                    showPhotoSelectionDialog();
                }
            }
        });
        findViewById(R.id.imgCancelPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the photo clears the name, hides the row and drops imgBitmap, so
                // submitFeedbackForm then sends empty image fields.
                txtImage.setText("");
                relativeImageTxt.setVisibility(View.GONE);
                imgBitmap = null;
            }
        });
        findViewById(R.id.txtSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validate shows its own message for the first failing field, and in that case
                // nothing else happens.
                if (Validate()) {
                    // A verification code is requested when the server reported the number as
                    // unverified, or when the code or phone text no longer matches the value kept
                    // in its tag (or has no tag). Only an unchanged, verified pair goes straight to
                    // submission.
                    if ((isVerified != null && isVerified.equalsIgnoreCase("0")) || !String.valueOf(etCode.getTag()).equalsIgnoreCase(etCode.getText().toString()) || !String.valueOf(etPhone.getTag()).equalsIgnoreCase(etPhone.getText().toString())) {
                        // Example: the profile set the etCode tag to "+91" and the user changed
                        // the code to "+44", so the tag no longer matches and a code is requested
                        // even though isVerified is "1". A tag that was never set reads as "null"
                        // through String.valueOf and never matches the typed text.
                        getVerificationCode();
                    } else {
                        // Blocks a second post while one is in flight, or after a successful one.
                        if (!isSubmitClicked) {
                            submitFeedbackForm();
                        }
                    }
                }
            }
        });
        // Dispatches the tap to the listener just installed for this view; without it the first
        // tap would only install listeners.
        view.performClick();
    }

    private void showCountryCodeDialog() {
        // Each call builds a new picker bound to this dialog, so the selection arrives in
        // onCountryCodeSelected.
        this.countryCodesDialog = new CountryCodesDialog(this.activity, this);
        this.countryCodesDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        this.countryCodesDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.countryCodesDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (!countryCodesDialog.isShowing()) {
            isCodeClicked = true;
            countryCodesDialog.show();
        }

        // Set after show; it clears isCodeClicked whether the picker closes through a selection or
        // is cancelled.
        countryCodesDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isCodeClicked = false;
            }
        });
    }

    @Override
    public void onCountryCodeSelected(String code, String name, int flag) {
        this.countryCodesDialog.dismiss();
        this.etCode.setText("+" + code);
    }

    /**
     * Requests the saved profile for HomeActivity.user_id and prefills the form only when the
     * response has success "1"; fields missing from the response keep whatever was typed.
     */
    private void getUserDetails() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("platform", "A");

            RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class)
                    .getUserDetails(jsonObject.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("getUserDetails", "onSuccess");
                    if (response != null && response.toString().trim().length() > 0 && response.body() != null) {
                        try {
                            // The Gson body is re-parsed as an org.json object; getString throws
                            // JSONException when "success" is missing, and the catch below absorbs
                            // it, leaving the form unfilled.
                            JSONObject object = new JSONObject(response.body().toString());
                            if (object.getString("success") != null && object.getString("success").equalsIgnoreCase("1")) {
                                if (object.has("name") && object.getString("name") != null) {
                                    etName.setText(object.getString("name"));
                                    setEditTextCursor(etName.getText().length(), etName.getText());
                                }
                                if (object.has("email") && object.getString("email") != null) {
                                    etMail.setText(object.getString("email"));
                                    setEditTextCursor(etMail.getText().length(), etMail.getText());
                                }
                                if (object.has("mobileNo") && object.getString("mobileNo") != null) {
                                    etPhone.setText(object.getString("mobileNo"));
                                    // Records the stored number as the verified baseline that the
                                    // submit handler compares against.
                                    etPhone.setTag(object.getString("mobileNo"));
                                    setEditTextCursor(etPhone.getText().length(), etPhone.getText());
                                }
                                if (object.has("ext") && object.getString("ext") != null) {
                                    // An empty ext shows "+91" but sets no tag, so the code tag
                                    // stays null and the first submit always requests
                                    // verification.
                                    if (object.getString("ext").equalsIgnoreCase("")) {
                                        etCode.setText("+91");
                                    } else {
                                        etCode.setText("+" + object.getString("ext"));
                                        etCode.setTag("+" + object.getString("ext"));
                                    }
                                }
                                if (object.has("countryCode") && object.getString("countryCode") != null) {
                                    countryCode = object.getString("countryCode");
                                }
                                if (object.has("isVerified") && object.getString("isVerified") != null) {
                                    // Kept as a string; only "0" forces verification on its own.
                                    isVerified = object.getString("isVerified");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("getUserDetails", "onFailure");
                    // On failure the fields stay empty and isVerified stays "0".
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
     * Checks name, code, phone, email and comment in that order, shows a message for the first
     * failure and returns false. The phone needs more than five trimmed characters, so "12345"
     * fails and "123456" passes. The email must be non-blank and match Patterns.EMAIL_ADDRESS,
     * which is applied to the untrimmed text.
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

        } else if (etMail.getText().toString().trim().length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(etMail.getText().toString()).matches()) {
            CommonUtilities.customMessage(activity, "Please enter valid Email address");
            return false;

        } else if (etComment.getText().toString().trim().length() == 0) {
            CommonUtilities.customMessage(activity, "Please enter Comment");
            return false;

        } else {
            return true;
        }
    }

    /**
     * Sets isUploadClicked before showing; the dismiss listener clears it, and the txtUploadPic
     * listener checks it so only one chooser is open. The chooser gets photoInterfacelistener,
     * whose callbacks route to the gallery or the camera.
     */
    public void showPhotoSelectionDialog() {
        isUploadClicked = true;
        CommonUtilities.fabCleverTap(2, activity);
        PhotoSelectDialog selectImageDialog = new PhotoSelectDialog(activity, photoInterfacelistener, activity.getResources().getString(R.string.txt_photo_header));
        selectImageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        selectImageDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!selectImageDialog.isShowing()) {
            selectImageDialog.show();
        }
        selectImageDialog.setOnDismissListener(dialog -> isUploadClicked = false);
    }

    private void initUploadPhotoListener() {
        photoInterfacelistener = new UploadPhotoInterface() {
            @Override
            public void openPhotosGallery() {
                // The gallery opens directly only if READ_MEDIA_IMAGES is already granted;
                // otherwise requestStoragePermission asks and opens the gallery on grant.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                } else {
                    galleryOpen();
                }

            }

            @Override
            public void openCamera() {
                // CameraActivity opens only when CAMERA and READ_MEDIA_IMAGES are both already
                // granted. Otherwise the permission path runs, and on a grant it uses the system
                // capture intent in cameraIntent instead.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    launchCustomCamera();
                } else {
                    requestCameraPermission();
                }
            }
        };
    }

    /**
     * The result returns to the host activity with CAMERA_PIC_REQUEST, the same code cameraIntent
     * uses, so the request code does not tell the two camera sources apart.
     */
    public void launchCustomCamera() {
        Intent cameraIntent = new Intent(activity, CameraActivity.class);
        cameraIntent.putExtra("data", "retet");
        activity.startActivityForResult(cameraIntent, CAMERA_PIC_REQUEST);
    }

    public void cameraIntent() {
        // Fixed name image.jpg in the app's external files directory, so each capture writes over
        // the previous one.
        photoUrlFile = new File(activity.getExternalFilesDir(null).getPath(), "image.jpg");
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes through a FileProvider content Uri whose authority is the package
        // name plus ".provider".
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", photoUrlFile));
        // Tells the host where the photo will be written before the capture starts, so the file is
        // known when the result arrives.
        photoUrlListener.onSetUrl(photoUrlFile);
        activity.startActivityForResult(cameraIntent, CAMERA_PIC_REQUEST);
    }

    private void showAlertDialog(String title, String message) {
        // Used only for notices about permissions that were permanently denied.
        LocationDialog dialog = new LocationDialog(activity, message, title, "Ok", "permission");
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    private void requestCameraPermission() {
        // The storage permission depends on the API level: READ_MEDIA_IMAGES from Android 13
        // (TIRAMISU) on, WRITE_EXTERNAL_STORAGE before that.
        final String storagePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        Dexter.withActivity(activity)
                .withPermissions(Manifest.permission.CAMERA, storagePermission)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // A full grant starts the capture; the denial check below runs separately,
                        // and a denial that isn't permanent shows nothing.
                        if (report.areAllPermissionsGranted()) {
                            cameraIntent();
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // With two denied responses, the combined alert appears only if both
                            // are permanent. With one, the loop picks the storage or camera
                            // message by permission name. Example: storage granted and camera
                            // permanently denied gives one response named CAMERA, so the camera
                            // alert shows.
                            if (report.getDeniedPermissionResponses().size() > 1) {
                                if (report.getDeniedPermissionResponses().get(0).isPermanentlyDenied() && report.getDeniedPermissionResponses().get(1).isPermanentlyDenied()) {
                                    showAlertDialog("PERMISSION DENIED", activity.getResources().getString(R.string.bothPermission));
                                }
                            } else {
                                for (int i = 0; i < report.getDeniedPermissionResponses().size(); i++) {
                                    if (report.getDeniedPermissionResponses().get(i).getPermissionName().equalsIgnoreCase(storagePermission)) {
                                        if (report.getDeniedPermissionResponses().get(i).isPermanentlyDenied()) {
                                            showAlertDialog("STORAGE PERMISSION DENIED", activity.getResources().getString(R.string.storagePermission));
                                            break;
                                        }
                                    } else {
                                        if (report.getDeniedPermissionResponses().get(i).isPermanentlyDenied()) {
                                            showAlertDialog("CAMERA PERMISSION DENIED", activity.getResources().getString(R.string.cameraPermission));
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues without a custom rationale, so the system prompt is shown
                        // again.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(
                        error -> Toast.makeText(activity, "Error occurred while getting permission. ", Toast.LENGTH_SHORT).show()
                )
                .onSameThread()
                .check();
    }

    private void galleryOpen() {
        // The pick result goes to the host activity with GALERY_PIC_REQUEST.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/jpeg");
        activity.startActivityForResult(intent, GALERY_PIC_REQUEST);
    }

    private void requestStoragePermission() {
        // The gallery path needs READ_MEDIA_IMAGES on API 33 and above, and READ_EXTERNAL_STORAGE
        // below.
        Dexter.withActivity(activity).withPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        galleryOpen();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // A temporary denial does nothing; only a permanent one is explained with
                        // an alert.
                        if (response.isPermanentlyDenied()) {
                            showAlertDialog("STORAGE PERMISSION DENIED", activity.getResources().getString(R.string.storagePermission));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Verification callback, also called directly by getVerificationCode when the server reports
     * the number as already verified. It stores the current code and phone as the verified
     * baseline and sets isVerified to "1", so a later submit with the same values skips
     * verification. It then submits at once.
     */
    @Override
    public void showAnnoucementDialog() {
        isVerified = "1";
        etCode.setTag(etCode.getText().toString());
        etPhone.setTag(etPhone.getText().toString());
        submitFeedbackForm();
    }

    /**
     * Shows the last path segment as the attachment name if it contains "jpg", otherwise
     * "image.jpg"; for example ".../media/42" shows "image.jpg". It then decodes the full bitmap
     * into imgBitmap and reveals the row. On IOException the stored bitmap and row stay as they
     * were, though the name may already have changed.
     */
    public void setImagePath(final Uri contentURI) {
        try {
            String path = contentURI.getPath();
            path = path.substring(path.lastIndexOf('/') + 1);
            if (path.trim().contains("jpg")) {
                txtImage.setText(path);
            } else {
                txtImage.setText("image.jpg");
            }
            bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), contentURI);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, bytes);

            imgBitmap = bitmap;

            relativeImageTxt.setVisibility(View.VISIBLE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the cursor to the end so prefilled text isn't edited from its start.
     */
    private void setEditTextCursor(int len, Editable s) {
        Selection.setSelection(s, len);
    }

    /**
     * Posts the form as a map. The flag stays true on success, where the dialog is dismissed, and
     * is reset on an empty body, a non-"1" success, a parse error or a network failure so the user
     * can retry.
     */
    private void submitFeedbackForm() {
        progressDialog = ProgressDialog.show(activity, "", "Please wait...");
        isSubmitClicked = true;
        try {
            Map<String, String> map = new HashMap<>();
            map.put("apiKey", WelcomeActivity.apiKey);
            map.put("userId", HomeActivity.user_id);
            map.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
            map.put("name", etName.getText().toString());
            // The phone is the code with "+" removed followed by the number: "+91" and
            // "9876543210" give "919876543210".
            map.put("telephone", etCode.getText().toString().replaceAll("\\+", "") + etPhone.getText().toString());
            map.put("email", etMail.getText().toString());
            map.put("comment", etComment.getText().toString());

            // The image fields are empty strings when there is no photo; an "img" value of ".jpg"
            // marks that one is attached.
            String base64img = imgBitmap != null ? CommonUtilities.getImageBase64(imgBitmap) : "";

            map.put("base64Img", imgBitmap == null ? "" : base64img);
            map.put("img", imgBitmap != null ? ".jpg" : "");
            map.put("platform", "A");

            RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class)
                    .submitFeedbackForm(map).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("submitFeedbackForm", "onSuccess");
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (response.body() == null) {
                        isSubmitClicked = false;
                        CommonUtilities.customMessage(activity, "Something went wrong, Please try again.");
                        return;
                    }
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        // On success the server's "message" is shown and the form dialog closes.
                        if (object.getString("success").equalsIgnoreCase("1")) {
                            CommonUtilities.customMessage(activity, object.getString("message"));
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
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    isSubmitClicked = false;
                    CommonUtilities.customMessage(activity, "Something went wrong, Please try again.");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to send a code, with the code digits sent without "+"; the progress dialog
     * is the only block during the request. Success "1" with isVerified "1" submits directly,
     * success "1" otherwise opens the OTP dialog with "message1", and any other success shows the
     * server's "message".
     */
    private void getVerificationCode() {
        progressDialog = ProgressDialog.show(activity, "", "Please wait...");

        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
            jsonObject.put("phoneNumber", etPhone.getText().toString());
            jsonObject.put("email", etMail.getText().toString());
            jsonObject.put("ext", etCode.getText().toString().replaceAll("\\+", ""));
            jsonObject.put("type", "5");
            jsonObject.put("platform", "A");

            RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class)
                    .generateOtp(jsonObject.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // Closes the progress dialog first, because every branch below opens another
                    // dialog or shows a message.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    // A null body shows nothing, and onFailure likewise only closes the progress
                    // dialog, so the user can press submit again.
                    if (call != null && response.body() != null) {
                        try {
                            JSONObject object = new JSONObject(response.body().toString());
                            String success = object.getString("success");
                            if (success != null && success.equalsIgnoreCase("1")) {
                                if (object.has("isVerified") && object.getString("isVerified") != null && object.getString("isVerified").equalsIgnoreCase("1")) {
                                    showAnnoucementDialog();
                                } else {
                                    String message = object.getString("message1");
                                    // Passes the phone, the "feedBackDialog" type, the code digits
                                    // and the stored countryCode to the OTP dialog.
                                    sendOtpVerification(activity, etPhone.getText().toString(), "feedBackDialog", message, etCode.getText().toString().replaceAll("\\+", ""), countryCode);
                                }
                            } else {
                                String message = object.getString("message");
                                CommonUtilities.customMessage(activity, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers this dialog as the OTP dialog's ContactVerificationListener; the activity
     * parameter shadows the field and receives the same object from its only caller here.
     */
    private void sendOtpVerification(Activity activity, String phoneNo, String type, String message, String code, String countryCode) {
        OtpVerificationDialog dialog = new OtpVerificationDialog(activity, phoneNo, type, message, code, countryCode);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialog.setContactVerificationListener(this);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    // Scales images larger than 400x400 down to 200x200 and returns them re-encoded as PNG base64
    public String resizeBase64Image(String base64image) {
        byte[] encodeByte = Base64.decode(base64image.getBytes(), Base64.DEFAULT);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        Bitmap image = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length, options);
        // Example: an 800x300 source has a width over 400, so it is scaled to exactly 200x200 and
        // its aspect ratio is not kept. A 400x400 source comes back as the same string, not
        // re-encoded.
        if (image.getHeight() <= 400 && image.getWidth() <= 400) {
            return base64image;
        }
        image = Bitmap.createScaledBitmap(image, 200, 200, false);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);

        byte[] b = baos.toByteArray();
        System.gc();
        // NO_WRAP output has no line breaks, unlike the DEFAULT flag used when decoding.
        return Base64.encodeToString(b, Base64.NO_WRAP);
    }
}
