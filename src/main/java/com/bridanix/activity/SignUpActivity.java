/*
 * Collects sign-up details and an optional profile photo, checks them locally, then posts them as
 * JSON to the registration endpoint through RegisterUserAsync. onCreate binds the views, sets
 * fonts and listeners, and builds two callback objects: one for the photo-choice dialog and one
 * that starts registration with an IMEI. A chosen picture reaches the form through
 * onActivityResult, which puts it in imgProfile and tags that view "1"; registerUser later reads
 * the tag to decide whether to send the image as Base64. Camera and gallery access go through
 * Dexter permission requests, with mediaPermission mapping legacy storage permissions onto the
 * Android 13 media permission.
 */
package com.bridanix.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.bridanix.R;
import com.bridanix.async.RegisterUserAsync;
import com.bridanix.constants.AppConstants;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.dialog.PhotoSelectDialog;
import com.bridanix.intefaces.ImeiListener;
import com.bridanix.intefaces.UploadPhotoInterface;
import com.bridanix.utility.CircularImageViewProfile;
import com.bridanix.utility.CommonUtilities;

import java.io.File;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class SignUpActivity extends BridaNixAppActivity implements View.OnClickListener {

    /**
     * Request code for the camera-and-storage runtime permission prompt made by
     * requestPermission(1).
     */
    private final int CAMERA_OPEN_CODE = 1;
    private Button btnSignUp;
    private EditText edtBridanixId, edtName, edtEmail, edtPassword;
    private RadioButton radioMale, radioFemale;
    /**
     * Only written by the gender RadioGroup listener: "1" for male, AppConstants.CONSTANT_ZERO
     * otherwise; sent as the "gender" field.
     */
    private String usergender;
    /**
     * Request code for the location permission prompt made by requestPermission(3).
     */
    private final int LOCAION_REQUEST_CODE = 3;
    private TextView txtPolicy;
    /**
     * Created just before registerUser runs and handed to RegisterUserAsync, so a later sign-up
     * replaces the reference.
     */
    private ProgressDialog progressDialog;
    private CircularImageViewProfile imgProfile;
    /**
     * Matched in onActivityResult to tell a camera capture apart from a gallery pick.
     */
    private final int CAMERA_PIC_REQUEST = 1003;
    private final int GALERY_PIC_REQUEST = 1004;
    /**
     * Static and set by cameraIntent before the capture starts; onActivityResult reads it back
     * once the camera app has written the picture to it.
     */
    private static File strProfileUrlFile;
    /**
     * Local path of the picked gallery image, filled in by onActivityResult.
     */
    private String strProfileUrl;
    private ImeiListener imeiListener;
    private UploadPhotoInterface photoInterfacelistener;
    private RadioGroup radioGroupGender = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootLayout = findViewById(android.R.id.content); // Root view of activity.
        // Pads the root by the status and navigation bar insets so the form is not drawn under the
        // system bars. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars()
            );
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });

        setContentView(R.layout.activity_sign_up);
        // Slide-in/slide-out transition for opening this screen.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);

        try {
            initializeViews();
            setCustomTypeface();
            // setListener registers this activity as click handler, but the lambdas set below
            // replace those handlers, because a View keeps only one click listener.
            setListener();
            initUploadPhotoListener();
            initImeiListener();

            findViewById(R.id.imgClose).setOnClickListener(v -> {
                SignUpActivity.this.finish();
            });

            imgProfile.setOnClickListener(view -> {
                showPhotoSelectionDialog();
            });

            btnSignUp.setOnClickListener(view -> {
                // Order is validation, then network check, then progress dialog. An empty IMEI is
                // sent on this path, while imeiListener supplies a real one.
                if (validadateInput()) {
                    if (CommonUtilities.isNetworkConnection(getBaseContext())) {
                        progressDialog = ProgressDialog.show(this, "", "Please wait...");
                        registerUser("");
                    } else {
                        CommonUtilities.customMessage(getBaseContext(), getString(R.string.noInternetMsg));
                    }
                }
            });

            txtPolicy.setOnClickListener(view -> {
                // The "signUp" pageType extra tells PrivacyActivity1 which screen opened it.
                Intent intent = new Intent(this, PrivacyActivity1.class);
                intent.putExtra("pageType", "signUp");
                startActivity(intent);
            });


        } catch (Exception localException1) {
            Log.d(getClass().getSimpleName(), "Exception " + localException1.getMessage());
        }
    }

    private void initImeiListener() {
        // Callback that starts registration with a supplied IMEI, using the same network check and
        // progress dialog as the sign-up button. userLogin has no body here.
        imeiListener = new ImeiListener() {
            @Override
            public void userSignUp(String imeiNo) {
                if (CommonUtilities.isNetworkConnection(getBaseContext())) {
                    progressDialog = ProgressDialog.show(SignUpActivity.this, "", "Please wait...");
                    registerUser(imeiNo);
                } else {
                    CommonUtilities.customMessage(getBaseContext(), getString(R.string.noInternetMsg));
                }
            }

            @Override
            public void userLogin(String imeiNo) {

            }
        };
    }

    private void initUploadPhotoListener() {

        // Passed to PhotoSelectDialog. Each choice opens its picker at once if the permission is
        // already granted, and otherwise first goes through a Dexter request.
        photoInterfacelistener = new UploadPhotoInterface() {
            @Override
            public void openPhotosGallery() {

                if (ContextCompat.checkSelfPermission(getBaseContext(),
                        Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                } else {
                    galleryOpen();
                }
            }

            @Override
            public void openCamera() {

                // The camera path needs both CAMERA and READ_MEDIA_IMAGES. If either is missing,
                // both are requested together.
                if (ContextCompat.checkSelfPermission(getBaseContext(),
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(getBaseContext()
                                , Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    cameraIntent();
                } else {
                    requestCameraPermission();
                }
            }
        };

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA_PIC_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // Tag "1" tells registerUser to Base64-encode the displayed bitmap and
                        // send it. Without the tag, no image is sent.
                        imgProfile.setTag("1");
                        CommonUtilities.setImageFromCamera(Uri.fromFile(strProfileUrlFile)
                                .getPath(), imgProfile);
                    } catch (Exception e) {
                        Log.e(getClass().getSimpleName(), e.getMessage());
                    }
                }
                break;
            case GALERY_PIC_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    imgProfile.setTag("1");
                    Uri uriImage = data.getData();

                    // Picks from the Google Photos provider have no file path, so CommonUtilities
                    // turns the stream into a path. Other non-Picasa URIs are looked up through
                    // the MediaStore DATA column.
                    if (uriImage != null && ((uriImage.toString()).contains("content://com.google.android.apps.photos.contentprovider"))) {
                        strProfileUrl = CommonUtilities.getImagePathFromInputStreamUri(getBaseContext(), uriImage);
                        imgProfile.setTag("1");
                        CommonUtilities.setImageKitkatGallery(strProfileUrl, imgProfile);
                    } else if (uriImage != null && !(uriImage.getPath().toLowerCase()).contains("picasa")) {
                        String[] filePath = {MediaStore.Images.Media.DATA};
                        Cursor c = getContentResolver().query(uriImage, filePath,
                                null, null, null);
                        if (c != null) {
                            int columnIndex = c.getColumnIndex(filePath[0]);
                            // Falls back to the URI's own path when the cursor is empty or has no
                            // DATA column; for example, a URI with no matching row gives
                            // uriImage.getPath().
                            strProfileUrl = c.moveToFirst() && columnIndex >= 0 ? c.getString(columnIndex) : uriImage.getPath();
                            c.close();
                        } else {
                            strProfileUrl = uriImage.getPath();
                        }

                        imgProfile.setTag("1");
                        CommonUtilities.setImageKitkatGallery(strProfileUrl, imgProfile);
                    }

                    // A null URI or a Picasa URI gets neither branch above, so the user is told
                    // here that the image could not be loaded.
                    if (uriImage == null || (uriImage.getPath().toLowerCase()).contains("picasa")) {
                        Toast.makeText(getBaseContext(), "Unable to Load Image", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    public void showPhotoSelectionDialog() {

        PhotoSelectDialog photoSelectDialog = new PhotoSelectDialog(this, photoInterfacelistener, getResources().getString(R.string.txt_photo_header));
        // Transparent window background so only the dialog's own layout shows, plus a custom
        // enter/exit animation style.
        photoSelectDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        photoSelectDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if(!photoSelectDialog.isShowing()) {
            photoSelectDialog.show();
        }

    }

    /**
     * Maps an index to a runtime permission prompt: 1 asks for camera and external storage, 3 for
     * coarse and fine location. Any other value does nothing.
     */
    public void requestPermission(int permissionIndex) {

        switch (permissionIndex) {
            case 1:
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_OPEN_CODE);
                break;
            case 3:
                ActivityCompat.requestPermissions(SignUpActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION}, LOCAION_REQUEST_CODE);
            default:
                break;
        }
    }


    private void setCustomTypeface() {
        // The font fields are inherited from BridaNixAppActivity.
        edtBridanixId.setTypeface(customFontRegularOpen);
        edtName.setTypeface(customFontRegularOpen);
        edtEmail.setTypeface(customFontRegularOpen);
        edtPassword.setTypeface(customFontRegularOpen);
        btnSignUp.setTypeface(customFontSemiboldOpen);
        radioMale.setTypeface(customFontRegularOpen);
        radioFemale.setTypeface(customFontRegularOpen);
        ((TextView) findViewById(R.id.txtGender)).setTypeface(customFontRegularOpen);
    }

    private void initializeViews() {

        radioMale = (RadioButton) findViewById(R.id.radioMale);
        radioFemale = (RadioButton) findViewById(R.id.radioFemale);

        imgProfile = (CircularImageViewProfile) findViewById(R.id.imgProfile);
        edtBridanixId = (EditText) findViewById(R.id.edtBridanixId);
        edtEmail = (EditText) findViewById(R.id.edtEmail);
        edtPassword = (EditText) findViewById(R.id.edtPassword);
        edtName = (EditText) findViewById(R.id.edtName);
        btnSignUp = (Button) findViewById(R.id.btnSignUp);
        radioGroupGender = (RadioGroup) findViewById(R.id.radioGroupGender);
        txtPolicy = (TextView) findViewById(R.id.txtPolicy);
        // HTML lets the trailing period render in colour #242c42 while the rest of the text keeps
        // the default colour.
        txtPolicy.setText(Html.fromHtml("Terms & Privacy Policy<font color=#242c42>.</font>"));

    }

    private void setListener() {
        findViewById(R.id.imgClose).setOnClickListener(this);
        imgProfile.setOnClickListener(this);
        btnSignUp.setOnClickListener(this);
        txtPolicy.setOnClickListener(this);

        // The group listener ignores the passed id and reads the two buttons. Any state other than
        // male maps to CONSTANT_ZERO.
        radioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i)
            {
                if(radioMale.isChecked()) {
                   usergender = "1";
                }
                else if (radioFemale.isChecked()) {
                    usergender = AppConstants.CONSTANT_ZERO;
                }
                else {
                    usergender = AppConstants.CONSTANT_ZERO;
                }
            }
        });
    }

    private void registerUser(String imeiNo) {
    try {

        String selectedImagePath = "";
        // Only a tagged view, meaning a photo was picked or taken, has its bitmap encoded.
        // Otherwise the image argument stays "".
        if (imgProfile.getTag().toString().equalsIgnoreCase("1")) {
            selectedImagePath = CommonUtilities.getImageBase64(((BitmapDrawable) imgProfile.getDrawable()).getBitmap());
        }
        JSONObject localJSONObject = new JSONObject();
        localJSONObject.put("apiKey", WelcomeActivity.apiKey);
        // Html.fromHtml(...).toString() turns entities and markup into plain text, so "a&amp;b" is
        // sent as "a&b".
        localJSONObject.put("userName", Html.fromHtml(edtBridanixId.getText().toString()).toString());
        localJSONObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
        localJSONObject.put("imeiNo", imeiNo);
        localJSONObject.put("email", edtEmail.getText().toString());
        localJSONObject.put("password", edtPassword.getText().toString());
        localJSONObject.put("gender", usergender);
        localJSONObject.put("type", AppConstants.CONSTANT_ZERO);
        localJSONObject.put("name", Html.fromHtml(edtName.getText().toString()).toString());

        // The thread-pool executor lets this task run alongside other AsyncTasks instead of
        // waiting on the default serial queue. The URL is the mshost string resource plus the
        // registration page.
        new RegisterUserAsync(this, localJSONObject, selectedImagePath, progressDialog, "3").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{getString(
        R.string.mshost) + "/android/appRegister.aspx", ""});
    } catch (Exception e) {
        // Any failure while building the JSON or starting the task is only printed, so nothing is
        // sent.
        e.printStackTrace();
    }

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Checks fields in order and stops at the first failure, showing one message. The ID goes
     * through emptiness, reserved names, special characters, pattern, length, tags and URLs, then
     * come name, email, password and gender.
     */
    private boolean validadateInput() {
        String bridaNixID;
        bridaNixID = edtBridanixId.getText().toString();

        if (bridaNixID != null && bridaNixID.trim().length() == 0) {
            CommonUtilities.customMessage(getBaseContext(), "Please enter BridaNix ID");
            return false;
        }

        // Reserved names match whole IDs and ignore case, so "Blog" is rejected. The substring
        // test catches only the exact spellings "Bridanix" and "bridanix", e.g. "xmouthshut1".
        if (bridaNixID != null && (bridaNixID.equalsIgnoreCase("blog") || bridaNixID.equalsIgnoreCase("blog1") || bridaNixID.equalsIgnoreCase("blog2") || bridaNixID.equalsIgnoreCase("blog3") || bridaNixID.equalsIgnoreCase("blog4")
                || bridaNixID.equalsIgnoreCase("diary") || bridaNixID.equalsIgnoreCase("review") || bridaNixID.equalsIgnoreCase("photo") || bridaNixID.equalsIgnoreCase("timeline") || bridaNixID.equalsIgnoreCase("login") || bridaNixID.equalsIgnoreCase("signup")
                || bridaNixID.equalsIgnoreCase("comment") || bridaNixID.equalsIgnoreCase("gallery") || bridaNixID.equalsIgnoreCase("search") || bridaNixID.indexOf("Bridanix") != -1 || bridaNixID.indexOf("bridanix") != -1)) {
            CommonUtilities.customMessage(getBaseContext(), "Sorry! Chosen BridaNix ID already exists. Please try another");
            return false;
        }

        // Runs before validateBridaNixID, so these five characters get their own message; for
        // example, "ab#c" stops here.
        if (bridaNixID.contains("#") || bridaNixID.contains("&") || bridaNixID.contains("@") || bridaNixID.contains("%") || bridaNixID.contains("$")) {
            CommonUtilities.customMessage(getBaseContext(), "Only alphabets, numbers and _ allowed");
            return false;
        }

        if (!validateBridaNixID()) {
            CommonUtilities.customMessage(getBaseContext(), "Only alphanumeric and single underscore (_) allowed in BridaNix ID");
            return false;
        }

        // Length is checked after the pattern, so "ab1" passes validateBridaNixID and is then
        // rejected here as 3 characters.
        if (bridaNixID.length() < 4 || bridaNixID.length() > 18) {
            CommonUtilities.customMessage(getBaseContext(), "4-18 characters required for BridaNix ID");
            return false;
        }

        if (CommonUtilities.containsTag(bridaNixID)) {
            CommonUtilities.customMessageLong(getBaseContext(), "Tags not allowed in BridaNix ID");
            return false;
        }

        if (CommonUtilities.checkForUrl(bridaNixID)) {
            CommonUtilities.customMessage(getBaseContext(), "URL links are not allowed");
            return false;
        }

        if (edtName.getText().toString() != null && edtName.getText().toString().trim().length() == 0) {
            CommonUtilities.customMessage(getBaseContext(), "Please enter Name");
            return false;
        }

        if (CommonUtilities.containsTag(edtName.getText().toString())) {
            CommonUtilities.customMessageLong(getBaseContext(), "Tags not allowed in Name");
            return false;
        }

        if (CommonUtilities.checkForUrl(edtName.getText().toString())) {
            CommonUtilities.customMessage(getBaseContext(), "URL links are not allowed");
            return false;
        }

        // The whitespace-only check uses trim, so "   " is reported as empty instead of as an
        // invalid address.
        if (edtEmail.getText().toString() != null && edtEmail.getText().toString().trim().length() == 0) {
            CommonUtilities.customMessage(getBaseContext(), "Please enter Email Id");
            return false;
        } else if (!edtEmail.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
            CommonUtilities.customMessage(getBaseContext(), "Invalid Email ID");
            return false;
        } else if (CommonUtilities.containsTag(edtEmail.getText().toString())) {
            CommonUtilities.customMessageLong(getBaseContext(), "Tags not allowed in Email");
            return false;
        }

        if (edtPassword.getText().toString() != null && edtPassword.getText().toString().trim().length() == 0) {
            CommonUtilities.customMessage(getBaseContext(), "Please enter Password");
            return false;
        } else if (edtPassword.getText().toString().length() < 6) {
            CommonUtilities.customMessage(getBaseContext(), "Password should be of minimum 6 characters");
            edtPassword.setText("");
            return false;
        } else if (CommonUtilities.containsTag(edtPassword.getText().toString())) {
            CommonUtilities.customMessageLong(getBaseContext(), "Tags not allowed in Password");
            return false;

        } else if (CommonUtilities.checkForUrl(edtPassword.getText().toString())) {
            CommonUtilities.customMessage(getBaseContext(), "URL links are not allowed");
            return false;
        }

        // Blocks registration until one gender button is checked, so usergender has been written
        // by the group listener.
        if (!radioFemale.isChecked() && !radioMale.isChecked()) {
            CommonUtilities.customMessage(getBaseContext(), "Select Gender");
            return false;
        }


        return true;
    }


    /**
     * The pattern needs a letter or digit first, followed only by letters, digits or underscores,
     * so "_abc" fails. The loop then rejects a second underscore: "ab_c" passes, "a_b_c" fails at
     * its second underscore.
     */
    public boolean validateBridaNixID(){
        String strBridaNixID = edtBridanixId.getText().toString();
        Pattern pt = Pattern.compile("^[A-Za-z0-9]+([_A-Za-z0-9_]+)*");
        if (pt.matcher(strBridaNixID).matches()) {
            // At most one underscore is allowed
            int count = 0;
            int length = strBridaNixID.length();
            for (int k = 0; k < length; k++) {
                if (Character.toString(strBridaNixID.charAt(k)).equals("_")) {
                    count++;
                }
                if (count > 1) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    private void galleryOpen() {
        // ACTION_PICK on the external images collection; the result returns under
        // GALERY_PIC_REQUEST with the chosen URI in getData().
        Intent localIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(localIntent, GALERY_PIC_REQUEST);
    }

    public void cameraIntent () {

        // The same Product.jpg in the app's external files directory is overwritten on each
        // capture.
        strProfileUrlFile = new File(getExternalFilesDir(null).getPath(), "Product.jpg");
        Intent localIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // FileProvider needs a provider declared with this package-plus-".provider" authority, or
        // getUriForFile throws. EXTRA_OUTPUT makes the camera app write the full image to that
        // file rather than returning a thumbnail.
        Uri imageUri = FileProvider.getUriForFile(getBaseContext(), getApplicationContext().getPackageName() + ".provider",
                strProfileUrlFile);
        localIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(localIntent, CAMERA_PIC_REQUEST);
    }

    private void requestCameraPermission() {
        // Asks for camera plus the storage permission chosen by mediaPermission. onSameThread
        // makes Dexter deliver the callbacks on the calling thread.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA,
                        mediaPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .withListener(new MultiplePermissionsListener() {

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            cameraIntent();
                        } else {

                            // More than one denial means both were denied. An alert appears only
                            // if both are permanent; a temporary denial shows nothing, so the user
                            // can tap again.
                            if (report.getDeniedPermissionResponses().size() > 1) {
                                if (report.getDeniedPermissionResponses().get(0).isPermanentlyDenied() && report.getDeniedPermissionResponses().get(1).isPermanentlyDenied())
                                    showAlertDialog("PERMISSION DENIED", getResources().getString(R.string.bothPermission));
                            } else {

                                for (int i = 0; i < report.getDeniedPermissionResponses().size(); i++) {
                                    // With one denial, the permission name says which alert
                                    // applies; the media or storage name gets the storage message,
                                    // anything else the camera message.
                                    if (report.getDeniedPermissionResponses().get(i).getPermissionName().equalsIgnoreCase(mediaPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                                        if (report.getDeniedPermissionResponses().get(i).isPermanentlyDenied()) {
                                            showAlertDialog("STORAGE PERMISSION DENIED", getResources().getString(R.string.storagePermission));
                                            break;
                                        }
                                    } else {
                                        if (report.getDeniedPermissionResponses().get(i).isPermanentlyDenied()) {
                                            showAlertDialog("CAMERA PERMISSION DENIED", getResources().getString(R.string.cameraPermission));
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                        // Continues straight to the system prompt without showing any explanation
                        // first.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                Toast.makeText(getApplicationContext(), "Error occurred while getting permission. ", Toast.LENGTH_SHORT).show();
            }
        })
                .onSameThread()
                .check();

    }

    private void requestStoragePermission() {

        // The gallery needs read access; on Android 13 and later this becomes READ_MEDIA_IMAGES.
        Dexter.withActivity(this)
                .withPermission(mediaPermission(Manifest.permission.READ_EXTERNAL_STORAGE))
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        galleryOpen();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // A non-permanent denial is silent; only "don't ask again" leads to the
                        // explanatory dialog.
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

    private String mediaPermission(String legacyPermission) {
        // On API 33 (TIRAMISU) and above, storage permissions are replaced by READ_MEDIA_IMAGES;
        // on API 32, WRITE_EXTERNAL_STORAGE is returned unchanged.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : legacyPermission;
    }

    private void showAlertDialog(String header, String msg) {
        // LocationDialog is reused for permission messages, with "Ok" as the button text and
        // "permission" as its last argument.
        LocationDialog locationDialog = new LocationDialog(SignUpActivity.this, msg, header, "Ok","permission");
        locationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        locationDialog.show();
    }
}
