/*
 * Runs a feedback form screen where the user enters name, country code, phone, email and comment
 * and can attach a photo. On start it fetches the user's saved details to prefill the fields and
 * learn whether the phone is already verified. On submit the form is validated, and the phone goes
 * through an OTP request unless it is verified and unchanged; once verification succeeds, the form
 * and the optional photo as base64 are posted. Shared state ties these steps together: isVerified,
 * the tags on etCode and etPhone that hold the last verified code and number, imgBitmap for the
 * photo, and three flags that block repeated taps while a dialog or request is open.
 */
package com.bridanix.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import com.bridanix.adapters.CountryCodeAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.dialog.ContactVerificationDialog;
import com.bridanix.dialog.CountryCodesDialog;
import com.bridanix.dialog.FeedbackDialog;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.dialog.OtpVerificationDialog;
import com.bridanix.dialog.PhotoSelectDialog;
import com.bridanix.intefaces.UploadPhotoInterface;
import com.bridanix.utility.CommonUtilities;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the country code and contact verification listeners, so CountryCodesDialog calls back
 * into onCountryCodeSelected and OtpVerificationDialog reports back through showAnnoucementDialog.
 */
public class feedbackdilogeacto extends AppCompatActivity implements View.OnClickListener, CountryCodeAdapter.CountryCodeListener, ContactVerificationDialog.ContactVerificationListener {

    /**
     * Holds this same activity and is used as the Context for dialogs, permission requests,
     * Retrofit and intents throughout.
     */
    private Activity activity;
    private ImageView imgCloseDialog, imgCancelPhoto;
    private TextView uploadPic, txtImage, submit;
    private EditText etName, etPhone, etCode, etMail, etComment;
    private ProgressDialog progressDialog;
    private UploadPhotoInterface photoInterfacelistener;
    public RelativeLayout relativeImageTxt;
    /**
     * The photo attached to the submission; null means no photo, and submitFeedbackForm then sends
     * empty image fields. setImagePath sets it and the cancel button clears it.
     */
    private Bitmap imgBitmap;
    private Bitmap bitmap;
    private FeedbackDialog.PhotoUrlListener photoUrlListener;
    /**
     * The file the camera app writes into. It is static, so one value is shared by every instance
     * of this activity, and onActivityResult reads it back to load the captured image.
     */
    private static File photoUrlFile;
    private CountryCodesDialog countryCodesDialog;
    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    private final int CAMERA_PIC_REQUEST = 1003;
    private final int GALERY_PIC_REQUEST = 1004;

    /**
     * The country code reported by the user details response, passed on to the OTP dialog; it
     * stays empty if that response never arrives or lacks the key.
     */
    private String countryCode = "";
    /**
     * "0" makes every submit go through getVerificationCode. It becomes "1" from the user details
     * response or after a successful verification.
     */
    private String isVerified = "0";

    /**
     * Guard flags: each is set when its action starts and cleared when the dialog closes or the
     * request fails, so repeated taps do nothing in between.
     */
    private boolean isSubmitClicked = false;
    private boolean isUploadClicked = false;
    private boolean isCodeClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        final View content = findViewById(android.R.id.content);
        // The insets are consumed here, so views inside the content, including main below, do
        // not pad for them again.
        ViewCompat.setOnApplyWindowInsetsListener(content, (v, insets) -> {
            // The status and navigation bar insets are combined, so the content view is padded on
            // every side a system bar covers.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
            content.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // The layout is set after the listener on android.R.id.content is installed, because that
        // container exists before setContentView fills it.
        this.setContentView(R.layout.activity_feedbackdilogeacto);
        View mainView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });


        // Order matters: views must be found before the listeners below and the getUserDetails
        // callback use them, and photoInterfacelistener must exist before showPhotoSelectionDialog
        // passes it to the dialog.
        initViews();
        setListener();
        initUploadPhotoListener();

        // The request is asynchronous, so its response may overwrite text the user has already
        // typed in these fields.
        getUserDetails();

        etCode.setOnClickListener(v -> {
            if (!isCodeClicked) {
                showCountryCodeDialog();
            }
        });

        imgCloseDialog.setOnClickListener(v -> {
            onBackPressed();
        });

        uploadPic.setOnClickListener(v -> {
            if (!isUploadClicked) {
                showPhotoSelectionDialog();
            }
        });

        // Clearing imgBitmap is what drops the photo from the next submission; hiding the row only
        // updates the screen.
        imgCancelPhoto.setOnClickListener(v -> {
            txtImage.setText("");
            relativeImageTxt.setVisibility(View.GONE);
            imgBitmap = null;
        });

        submit.setOnClickListener(v -> {
            // Validate shows a message for the first invalid field and returns false, so nothing
            // is sent until all fields pass.
            if (Validate()) {
                // Tags hold the last verified code and number; a change needs a new OTP
                if ((isVerified != null && isVerified.equalsIgnoreCase("0")) || !String.valueOf(etCode.getTag()).equalsIgnoreCase(etCode.getText().toString()) || !String.valueOf(etPhone.getTag()).equalsIgnoreCase(etPhone.getText().toString())) {
                    // Example: details returned ext "91" and mobileNo "9876543210", so the tags
                    // are "+91" and "9876543210". Editing the phone to "9876543211" no longer
                    // matches its tag and forces a new OTP. When ext came back empty, etCode shows
                    // "+91" but has no tag, so String.valueOf gives "null" and the OTP step runs.
                    getVerificationCode();
                } else {
                    // Submits directly only when no submission is in flight or has already
                    // succeeded.
                    if (!isSubmitClicked) {
                        submitFeedbackForm();
                    }
                }
            }
        });
    }

    private void initViews() {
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

    private void setListener() {
        etCode.setOnClickListener(this);
        imgCloseDialog.setOnClickListener(this);
        uploadPic.setOnClickListener(this);
        imgCancelPhoto.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * A new dialog is built on each call. isCodeClicked is set while it shows and cleared by the
     * dismiss listener, so taps on etCode in between are ignored. The listener is attached after
     * show() but still fires when the dialog closes.
     */
    private void showCountryCodeDialog() {
        countryCodesDialog = new CountryCodesDialog(activity, this);
        countryCodesDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        countryCodesDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        countryCodesDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (!countryCodesDialog.isShowing()) {
            isCodeClicked = true;
            countryCodesDialog.show();
        }
        countryCodesDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isCodeClicked = false;
            }
        });
    }

    @Override
    public void onCountryCodeSelected(String codeNumber, String codeName, int position) {
        // Dismissing here also runs the dismiss listener that clears isCodeClicked. Only the text
        // changes, not the tag, so choosing a different code makes the next submit ask for an OTP.
        countryCodesDialog.dismiss();
        etCode.setText("+" + codeNumber);
    }

    /**
     * Posts the API key, app version, user id and platform "A" as a JSON string and fills the form
     * from the reply. The tags set here are the baseline that submit compares against to decide
     * whether a new OTP is needed.
     */
    private void getUserDetails() {
        JSONObject paramsObject;
        BridanixService client;
        paramsObject = new JSONObject();
        try {
            paramsObject.put("apiKey", WelcomeActivity.apiKey);
            paramsObject.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
            paramsObject.put("userId", HomeActivity.user_id);
            paramsObject.put("platform", "A");
            client = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class);

            client.getUserDetails(paramsObject.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("getUserDetails", "onSuccess");
                    // Parsing only happens when a body is present; otherwise the fields simply
                    // stay empty.
                    if (response != null && response.toString().trim().length() > 0 && response.body() != null) {
                        try {
                            JSONObject successObject = new JSONObject(response.body().toString());
                            // getString throws JSONException when "success" is missing; that
                            // exception is caught below, and no field is filled.
                            if (successObject.getString("success") != null && successObject.getString("success").equalsIgnoreCase("1")) {

                                if (successObject.has("name") && successObject.getString("name") != null) {
                                    etName.setText(successObject.getString("name"));
                                    // Moves the cursor to the end of the prefilled text, so typing
                                    // continues after it.
                                    setEditTextCursor(etName.getText().length(), etName.getText());
                                }

                                if (successObject.has("email") && successObject.getString("email") != null) {
                                    etMail.setText(successObject.getString("email"));
                                    setEditTextCursor(etMail.getText().length(), etMail.getText());
                                }

                                if (successObject.has("mobileNo") && successObject.getString("mobileNo") != null) {
                                    etPhone.setText(successObject.getString("mobileNo"));
                                    etPhone.setTag(successObject.getString("mobileNo"));
                                    setEditTextCursor(etPhone.getText().length(), etPhone.getText());
                                }

                                if (successObject.has("ext") && successObject.getString("ext") != null) {
                                    // An empty ext shows "+91" without setting a tag, so this code
                                    // never counts as verified.
                                    if (successObject.getString("ext").equalsIgnoreCase("")) {
                                        etCode.setText("+91");
                                    } else {
                                        etCode.setText("+" + successObject.getString("ext"));
                                        etCode.setTag("+" + successObject.getString("ext"));
                                    }
                                }
                                if (successObject.has("countryCode") && successObject.getString("countryCode") != null) {
                                    countryCode = successObject.getString("countryCode");
                                }
                                if (successObject.has("isVerified") && successObject.getString("isVerified") != null) {
                                    // The server's value decides whether the first submit can skip
                                    // the OTP step.
                                    isVerified = successObject.getString("isVerified");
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
                    // After a failure the fields stay empty and isVerified stays "0", so
                    // submitting will still ask for an OTP.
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
     * Checks run in field order and stop at the first failure. The phone must be longer than five
     * trimmed characters: "12345" is rejected and "123456" accepted. The email pattern is matched
     * against the untrimmed text, so trailing spaces make it fail even though the emptiness check
     * trims them.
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
     * isUploadClicked is set before the dialog opens and cleared when it is dismissed, so taps on
     * upload are ignored while it is open. The dialog reports the user's choice through
     * photoInterfacelistener.
     */
    public void showPhotoSelectionDialog() {
        isUploadClicked = true;
        CommonUtilities.fabCleverTap(2, activity);
        PhotoSelectDialog photoSelectDialog = new PhotoSelectDialog(activity, photoInterfacelistener, activity.getResources().getString(R.string.txt_photo_header));
        photoSelectDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        photoSelectDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!photoSelectDialog.isShowing()) {
            photoSelectDialog.show();
        }
        photoSelectDialog.setOnDismissListener(dialog -> isUploadClicked = false);
    }

    public interface PhotoUrlListener {
        void onSetUrl(File photoUrlFile);
    }

    /**
     * Builds the callbacks that PhotoSelectDialog calls. Gallery opens directly when
     * READ_MEDIA_IMAGES is granted, otherwise after the permission request. With both permissions
     * granted, camera starts CameraActivity with startActivity, so its result does not come back
     * through onActivityResult. Without them, the permission path runs cameraIntent and the system
     * camera app instead.
     */
    private void initUploadPhotoListener() {
        photoInterfacelistener = new UploadPhotoInterface() {
            @Override
            public void openPhotosGallery() {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                } else {
                    galleryOpen();
                }
            }

            @Override
            public void openCamera() {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(getApplicationContext(), CameraActivity.class);
                    intent.putExtra("feedbackcamera", "fbc");
                    intent.putExtra("uploadVia", "C");
                    intent.putExtra("page", "feedbackcamera");
                    (activity).startActivity(intent);
                } else {
                    requestCameraPermission();
                }
            }
        };
    }

    /**
     * The capture goes to image.jpg in the app's external files directory, so each capture
     * overwrites the last. The file is shared with the camera app through the FileProvider
     * authority packageName + ".provider", and the result arrives under CAMERA_PIC_REQUEST.
     */
    public void cameraIntent() {
        photoUrlFile = new File(activity.getExternalFilesDir(null).getPath(), "image.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", photoUrlFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        if (photoUrlListener != null) {
            photoUrlListener.onSetUrl(photoUrlFile);
        }
        (activity).startActivityForResult(intent, CAMERA_PIC_REQUEST);
    }

    /**
     * Shows the title and message in a LocationDialog with a single "Ok" button label; it is used
     * here only to report permanently denied permissions.
     */
    private void showAlertDialog(String title, String message) {
        LocationDialog locationDialog = new LocationDialog(activity, message, title, "Ok", "permission");
        locationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        locationDialog.show();
    }

    /**
     * Asks for the camera together with a storage permission that depends on the API level:
     * READ_MEDIA_IMAGES on Android 13 (TIRAMISU) and later, WRITE_EXTERNAL_STORAGE before that.
     * When every permission is granted it goes straight to cameraIntent.
     */
    private void requestCameraPermission() {
        final String storagePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        Dexter.withActivity(activity)
                .withPermissions(Manifest.permission.CAMERA, storagePermission)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            cameraIntent();
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // open Alert dialog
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
                        // Continues without a rationale screen, so the system permission prompt
                        // appears again.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(error -> Toast.makeText(activity, "Error occurred while getting permission. ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }

    /**
     * Picks from the shared images collection, restricted to the image/jpeg type; the chosen Uri
     * arrives under GALERY_PIC_REQUEST.
     */
    private void galleryOpen() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/jpeg");
        (activity).startActivityForResult(intent, GALERY_PIC_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return early, so any photo already attached stays in place.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A gallery result carries its content Uri in data. The camera app writes to the
        // EXTRA_OUTPUT file instead, so that result is read from photoUrlFile as a file Uri.
        if (requestCode == GALERY_PIC_REQUEST && data != null && data.getData() != null) {
            setImagePath(data.getData());
        } else if (requestCode == CAMERA_PIC_REQUEST && photoUrlFile != null) {
            setImagePath(Uri.fromFile(photoUrlFile));
        }
    }

    /**
     * Requests READ_MEDIA_IMAGES on Android 13 and later and READ_EXTERNAL_STORAGE before that. A
     * grant opens the gallery, a permanent denial shows an alert, and an ordinary denial does
     * nothing.
     */
    private void requestStoragePermission() {
        Dexter.withActivity(activity)
                .withPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        galleryOpen();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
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
     * Reached as the verification listener callback, and also from getVerificationCode when the
     * server says the number is already verified. Copying the current text into the tags means the
     * next submit skips the OTP unless the code or phone is edited again.
     */
    @Override
    public void showAnnoucementDialog() {
        isVerified = "1";
        etCode.setTag(etCode.getText().toString());
        etPhone.setTag(etPhone.getText().toString());
        submitFeedbackForm();
    }

    /**
     * The label is taken from the last segment of the Uri path. For example, ".../IMG_001.jpg"
     * shows "IMG_001.jpg", while a content Uri ending in "/42" has no "jpg" in it and shows
     * "image.jpg". If decoding throws IOException, imgBitmap and the hidden row stay as they were.
     */
    public void setImagePath(Uri path) {
        try {
            String name = path.getPath().substring(path.getPath().lastIndexOf('/') + 1);
            if (name.trim().contains("jpg")) {
                txtImage.setText(name);
            } else {
                txtImage.setText("image.jpg");
            }
            bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), path);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
            imgBitmap = bitmap;
            relativeImageTxt.setVisibility(View.VISIBLE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets a zero-width selection at the given length, which places the cursor there.
     */
    private void setEditTextCursor(int length, Editable text) {
        Selection.setSelection(text, length);
    }

    /**
     * Shows a progress dialog and posts the form as a map. The telephone field is the code without
     * "+" followed by the phone, so "+91" and "9876543210" become "919876543210". When a photo is
     * attached, "img" is ".jpg" and "base64Img" holds its encoding; otherwise both are empty. On
     * success only the server's message is shown, and the screen stays open.
     */
    private void submitFeedbackForm() {
        progressDialog = ProgressDialog.show(activity, "", "Please wait...");
        // A failed submission resets this flag. The submit button checks it, so after a successful
        // submission further taps do nothing. showAnnoucementDialog calls submitFeedbackForm
        // without checking it.
        isSubmitClicked = true;
        try {
            HashMap paramsObject = new HashMap<>();
            paramsObject.put("apiKey", WelcomeActivity.apiKey);
            paramsObject.put("userId", HomeActivity.user_id);
            paramsObject.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
            paramsObject.put("name", etName.getText().toString());
            // Every "+" is removed, not only a leading one, so the code is sent as digits only.
            paramsObject.put("telephone", etCode.getText().toString().replaceAll("\\+", "") + etPhone.getText().toString());
            paramsObject.put("email", etMail.getText().toString());
            paramsObject.put("comment", etComment.getText().toString());
            String base64 = imgBitmap != null ? CommonUtilities.getImageBase64(imgBitmap) : ("");

            paramsObject.put("base64Img", imgBitmap == null ? ("") : base64);
            paramsObject.put("img", imgBitmap != null ? ".jpg" : "");
            paramsObject.put("platform", "A");

            BridanixService client = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class);

            client.submitFeedbackForm(paramsObject).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("submitFeedbackForm", "onSuccess");
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // A missing body counts as a failure: the flag is cleared so the user can tap
                    // submit again.
                    if (response.body() == null) {
                        isSubmitClicked = false;
                        CommonUtilities.customMessage(activity, "Something went wrong, Please try again.");
                        return;
                    }
                    try {
                        JSONObject responseObject = new JSONObject(response.body().toString());
                        // A response without "success" throws and is caught, and a non-"1" value
                        // shows a generic message. In both cases the progress dialog is already
                        // dismissed above.
                        if (responseObject.getString("success").equalsIgnoreCase("1")) {
                            CommonUtilities.customMessage(activity, responseObject.getString("message"));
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
     * Asks the server to send an OTP for the current phone, email and ext with type "5". If the
     * reply says the number is already verified, the form is submitted at once. Otherwise the OTP
     * dialog opens with the server's "message1". A non-"1" success shows the server's "message",
     * and a network failure only closes the progress dialog, with no message.
     */
    private void getVerificationCode() {
        progressDialog = ProgressDialog.show(activity, "", "Please wait...");
        try {
            JSONObject paramsObject = new JSONObject();
            paramsObject.put("apiKey", WelcomeActivity.apiKey);
            paramsObject.put("userId", HomeActivity.user_id);
            paramsObject.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
            paramsObject.put("phoneNumber", etPhone.getText().toString());
            paramsObject.put("email", etMail.getText().toString());
            // The ext is sent without "+", matching the digits-only form used by
            // submitFeedbackForm.
            paramsObject.put("ext", etCode.getText().toString().replaceAll("\\+", ""));
            paramsObject.put("type", "5");
            paramsObject.put("platform", "A");
            BridanixService client = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class);

            client.generateOtp(paramsObject.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (call != null && response.body() != null) {
                        try {
                            JSONObject successObject = new JSONObject(response.body().toString());
                            // getString throws if "success" is absent, so that reply ends up in
                            // the catch block below.
                            String sucess = successObject.getString("success");
                            if (sucess != null && sucess.equalsIgnoreCase("1")) {
                                if (successObject.has("isVerified") && successObject.getString("isVerified") != null && successObject.getString("isVerified").equalsIgnoreCase("1")) {
                                    showAnnoucementDialog();
                                } else {
                                    String message1 = successObject.getString("message1");
                                    // The phone, code and countryCode passed here are the current
                                    // values, and after verification the tags take these same
                                    // values.
                                    sendOtpVerification(activity, etPhone.getText().toString(), "feedBackDialog", message1, etCode.getText().toString().replaceAll("\\+", ""), countryCode);
                                }
                            } else {
                                String message = successObject.getString("message");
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
     * Opens OtpVerificationDialog with the number, the via label "feedBackDialog", the message and
     * the codes, and registers this activity as its listener. The listener method implemented here
     * is showAnnoucementDialog, which marks the number as verified and submits.
     */
    private void sendOtpVerification(Activity activity, String phone, String via, String message, String ext, String countryCode) {
        OtpVerificationDialog contactVerificationDialog = new OtpVerificationDialog(activity, phone, via, message, ext, countryCode);
        contactVerificationDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        contactVerificationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        contactVerificationDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        contactVerificationDialog.setContactVerificationListener(this);
        if (!contactVerificationDialog.isShowing()) {
            contactVerificationDialog.show();
        }
    }
}
