/*
 * Collects a PAN number and one photo of the card, uploads both to the server, and closes when the
 * server reports success. The upload button opens a photo-selection dialog. Its callbacks check
 * runtime permissions through Dexter and then start either the camera or the gallery picker.
 * Either result is forwarded to CustomCameraActivity. onResume later reads that class's static
 * contestImgPath and bitmapDrawable, so the chosen image appears when control comes back here.
 * Submit runs inputValidations, which also stores the typed number, and then an AsyncTask posts
 * the image with a JSON header and parses the reply.
 */
package com.bridanix.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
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
import com.bridanix.constants.AppConstants;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.dialog.PhotoSelectDialog;
import com.bridanix.intefaces.UploadPhotoInterface;
import com.bridanix.utility.CommonUtilities;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener, but its onClick body is empty. The listeners that handle clicks
 * are the lambdas attached in onCreate after onClickListener() registers this activity.
 */
public class PanCardActivity extends BridaNixAppActivity implements View.OnClickListener {

    private TextView buttonUploadPan = null,txtPanCardNote,txtPanCardNoteHeading;
    private Button buttonSubmit = null;
    private TextView txtToolbarTitle = null;
    private Toolbar toolbar_pancard = null;
    private TextView txtPanNumber = null;
    private TextView txtPanCard = null;
    private ImageView imgclose= null;
    private EditText editpanNumber = null;
    private ProgressDialog progressDialog;
    private String apikey = "";
    private String currentVersion = "";
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * a camera capture from a gallery pick.
     */
    private final int CAMERA_PIC_REQUEST = 1003;
    private final int GALERY_PIC_REQUEST = 1004;
    private UploadPhotoInterface photoInterfacelistener;
    /**
     * Static, so the capture target set in cameraIntent is shared by every instance of this
     * activity. onActivityResult reads it back to build the path of the captured photo.
     */
    private static File photoUrlFile;
    /**
     * Path of the image chosen for upload. An empty string means no image is chosen yet; onResume
     * fills it and the close icon clears it.
     */
    private String imgFile = "";
    private RelativeLayout linearPanImg;
    private ImageView image2;
    /**
     * Set from the intent extra or by inputValidations. uploadPanDetails sends this value, not the
     * live text of the field.
     */
    private String strPanNo = "";
    /**
     * Bitmap shown in the preview and in the enlarged dialog. It is taken from
     * CustomCameraActivity in onResume and cleared with the image.
     */
    private BitmapDrawable bitmapDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = findViewById(android.R.id.content);
        // Pads the root content view by the status-bar and navigation-bar insets so the layout is
        // not drawn under the system bars. The insets are returned unconsumed, so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v,compat) ->{
            Insets insets = compat.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
            view.setPadding(insets.left,insets.top,insets.right,insets.bottom);
            return compat;
        });
        setContentView(R.layout.activity_pan_card);
        // The views must be looked up before anything below uses them. The intent prefill,
        // listeners, fonts and toolbar setup all dereference these fields.
        initializeview();
        getIntentData();
        onClickListener();
        setCustomTypeFace();
        initValues();
        initUploadPhotoListener();

        // This lambda replaces the listener set by onClickListener(), because it is attached
        // later. It clears any stale PAN error first, so the error does not linger while the user
        // picks a photo.
        buttonUploadPan.setOnClickListener(arg0 -> {
            if (editpanNumber.getError() != null) {
                editpanNumber.setError(null);
            }
            // Only one card image is allowed. The user must remove the current one with the close
            // icon before choosing again.
            if (imgFile.trim().length() > 0) {
                CommonUtilities.customMessage(PanCardActivity.this, "You can upload only one image");
            } else {
                // Clears the shared path before a new pick, so onResume does not reload the
                // previous image if this pick is abandoned.
                CustomCameraActivity.contestImgPath = "";
                showPhotoSelectionDialog();
            }
        });

        imgclose.setOnClickListener(arg0 -> {
            // Hides the preview and resets both the path and the bitmap. This makes
            // inputValidations report a missing image and lets the upload button accept a new
            // pick.
            linearPanImg.setVisibility(View.GONE);
            imgFile = "";
            bitmapDrawable = null;
        });

        /*
         * Validate Pancard Number
         */
        buttonSubmit.setOnClickListener(arg0 -> {
            // The network call runs only after validation passes. Validation also copies the
            // field's text into strPanNo, which uploadPanDetails reads on the background thread.
            if (inputValidations()) {
                if (CommonUtilities.isNetworkConnection(getBaseContext())) {
                    new AsyncTask<Void, Void, String>() {
                        @Override
                        protected void onPreExecute() {
                            try {
                                // Building the dialog can throw, for example if the activity
                                // window is already gone. The failure is only logged, and
                                // onPostExecute checks for null before dismissing.
                                progressDialog = ProgressDialog.show(PanCardActivity.this,
                                        "", "Please wait...");
                            } catch (Exception e) {
                                Log.d(getClass().getSimpleName(),
                                        "Exception " + e.getMessage());
                            }
                        }

                        @Override
                        protected String doInBackground(Void... arg1) {
                            return uploadPanDetails();
                        }

                        @Override
                        protected void onPostExecute(String strResponse) {
                            super.onPostExecute(strResponse);
                            try {
                                if (progressDialog != null && progressDialog.isShowing())
                                    progressDialog.dismiss();
                                // uploadPanDetails returns null when the request fails. Parsing
                                // null throws, so that case also ends in the catch branch's retry
                                // message.
                                JSONObject jResponse = null;
                                jResponse = new JSONObject(strResponse);
                                // A reply without a "success" key shows nothing and leaves the
                                // screen open. Only the string "1", matched case-insensitively,
                                // counts as success.
                                if (jResponse.has("success")) {
                                    if (jResponse.getString("success").equalsIgnoreCase("1")) {
                                        CommonUtilities.customMessage(PanCardActivity.this, jResponse.getString("message"));
                                        // Sets a static flag on WriteContestActivity before
                                        // finishing, so that screen can see the details were
                                        // submitted.
                                        WriteContestActivity.isDetailSubmitted = true;
                                        finish();
                                    } else {
                                        CommonUtilities.customMessage(PanCardActivity.this, jResponse.getString("message"));
                                    }
                                }
                            } catch (Exception e) {
                                CommonUtilities.customMessage(getBaseContext(), "Please try again.");
                            }
                        }
                    }.execute();
                } else {
                    CommonUtilities.customMessage(getBaseContext(),
                            getResources().getString(R.string.network_connection));
                }
            }

        });

        // Opens the enlarged preview using the current bitmapDrawable. That field is only set once
        // an image has come back through onResume.
        image2.setOnClickListener(v -> showImageDialog(PanCardActivity.this, bitmapDrawable));
    }

    /**
     * Prefills the PAN field from the "panNo" extra. A missing or whitespace-only extra leaves
     * both the field and strPanNo unchanged.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent.getStringExtra("panNo") != null  && intent.getStringExtra("panNo").trim().length()>0) {
            strPanNo = intent.getStringExtra("panNo");
            editpanNumber.setText(strPanNo);
        }
    }

    /**
     * Runs on first start and after each return from CustomCameraActivity. A non-empty shared path
     * adopts that image and its bitmap and shows the preview row.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (CustomCameraActivity.contestImgPath!=null && CustomCameraActivity.contestImgPath.trim().length() > 0) {
            imgFile = CustomCameraActivity.contestImgPath;
            bitmapDrawable = CustomCameraActivity.bitmapDrawable;
            image2.setImageBitmap(bitmapDrawable.getBitmap());
            linearPanImg.setVisibility(View.VISIBLE);
        }
    }

    /*
     * Initialize values.
     */
    public void initValues() {
        // The toolbar must be installed as the action bar before getSupportActionBar() returns it.
        // The title is hidden in favour of the layout's own txtToolbarTitle view.
        setSupportActionBar(toolbar_pancard);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.rar_back_icon);
        CommonUtilities.setStatusBarColor(this, AppConstants.CONSTANT_STATUS_COLOR);
        // Adds a red asterisk after the label to mark the image as required.
        txtPanCard.setText(getAsterickMarkOn("Upload Pan Card"));
        // Reads the key and app version once, here. uploadPanDetails later puts both into the JSON
        // header sent with every submit.
        apikey = WelcomeActivity.apiKey;
        currentVersion = CommonUtilities.getAppVersionNumber(getBaseContext());
    }

    /*
     * Initializing controls
     */

    private void initializeview() {
        txtPanCardNote = (TextView) findViewById(R.id.txt_pan_card_note);
        txtPanCardNoteHeading = (TextView) findViewById(R.id.pan_card_note_heading);
        toolbar_pancard = (Toolbar) findViewById(R.id.toolbar_pan_card);
        buttonUploadPan = (TextView) findViewById(R.id.button_uploadPan);
        imgclose = (ImageView)findViewById(R.id.imgPanClose);
        editpanNumber = (EditText) findViewById(R.id.edit_panNumber);
        buttonSubmit = (Button) findViewById(R.id.buttonSubmit);
        txtToolbarTitle = (TextView) findViewById(R.id.txt_PanCard_ToolbarTitle);
        txtPanCard = (TextView) findViewById(R.id.txt_panCard);
        linearPanImg = (RelativeLayout) findViewById(R.id.linearPanImg);
        image2 = (ImageView) findViewById(R.id.image2);


    }

    /*
     * Listen all click events
     */
    private void onClickListener() {

        // Registers this activity as the click listener. onCreate then replaces these listeners on
        // all four views with lambdas, so the empty onClick below is not what handles their
        // clicks.
        buttonUploadPan.setOnClickListener(this);
        imgclose.setOnClickListener(this);
        buttonSubmit.setOnClickListener(this);
        image2.setOnClickListener(this);
    }

    /*
     * Display Image in Dialog
     */
    public void showImageDialog(Activity activity, BitmapDrawable bitmap) {
        Dialog diaog = new Dialog(activity);
        diaog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        diaog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        diaog.setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_image, null));
        ImageView image = diaog.findViewById(R.id.image);
        image.setImageBitmap(bitmap.getBitmap());
        diaog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!diaog.isShowing()) {
            diaog.show();
        }
    }
    /*
     * Upload photo Interface
     */
    private void initUploadPhotoListener() {
        // Callbacks given to PhotoSelectDialog. Each one opens its source directly when permission
        // is already held, and otherwise asks first; the request's grant callback then opens the
        // source.
        photoInterfacelistener = new UploadPhotoInterface() {
            @Override
            public void openPhotosGallery() {
                // The gallery needs READ_MEDIA_IMAGES on Android 13 and later, READ_EXTERNAL_STORAGE
                // before.
                if (ContextCompat.checkSelfPermission(PanCardActivity.this.getBaseContext(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? android.Manifest.permission.READ_MEDIA_IMAGES : android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // permission is not granted
                    requestStoragePermission();
                } else {
                    galleryOpen();
                }
            }

            @Override
            public void openCamera() {
                // The camera path needs CAMERA, and WRITE_EXTERNAL_STORAGE before Android 13. Either
                // one missing triggers the combined request.
                if (ContextCompat.checkSelfPermission(PanCardActivity.this.getBaseContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(PanCardActivity.this.getBaseContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                    cameraIntent();
                } else {
                    requestCameraPermission();
                }
            }
        };
    }

    /*
     * Set Custom Font style
     */
    private void setCustomTypeFace(){
        txtPanCardNoteHeading.setTypeface(customFontSemiboldOpen);
        txtPanCardNote.setTypeface(customFontRegularOpen);
        buttonUploadPan.setTypeface(customFontRegularOpen);
        txtToolbarTitle.setTypeface(customFontRegularOpen);
        editpanNumber.setTypeface(customFontRegularOpen);
        txtPanCard.setTypeface(customFontRegularOpen);
        buttonSubmit.setTypeface(customFontSemiboldOpen);
    }

    /*
     * Show Photo selection dialog
     */
    private void showPhotoSelectionDialog() {
        // The dialog receives photoInterfacelistener, so the user's camera or gallery choice is
        // routed back into the permission checks above.
        PhotoSelectDialog photoSelectdialog = new PhotoSelectDialog(this, photoInterfacelistener, "UPLOAD PAN CARD");
        photoSelectdialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        photoSelectdialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!photoSelectdialog.isShowing()) {
            photoSelectdialog.show();
        }
    }

    /*
     * Get Camera & gallery Intent Result
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera writes straight to photoUrlFile, so a successful capture comes back with no
        // data. The path is rebuilt from that static file instead.
        if (requestCode == CAMERA_PIC_REQUEST) {
            if (resultCode == RESULT_OK) {
                try {
                    Intent intentCropper = new Intent(PanCardActivity.this, CustomCameraActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("screen", "category");
                    // Lets CustomCameraActivity tell the contest flow apart
                    extras.putString("uploadVia", "C");
                    extras.putString("page", "pancard");

                    // Uri.fromFile(...).getPath() gives back the file's own path, for example the
                    // external files directory followed by /Product.jpg.
                    Uri contentURI = Uri.fromFile(photoUrlFile);
                    String selectedImagePath = contentURI.getPath();
                    extras.putString("url", selectedImagePath);
                    intentCropper.putExtras(extras);
                    startActivity(intentCropper);
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), e.getMessage());
                }
            }
        } else if (requestCode == GALERY_PIC_REQUEST) {
            if (resultCode == RESULT_OK) {
                Intent intentCropper = new Intent(PanCardActivity.this, CustomCameraActivity.class);
                Bundle extras = new Bundle();
                extras.putString("screen", "category");
                Uri contentURI = data.getData();
                String imagePath = "";
                // The path of this provider's URIs is not a readable file path. The image is
                // streamed into a file by a helper, and that file's path is sent.
                if (contentURI != null && contentURI.toString().contains("content://com.google.android.apps.photos.contentprovider")) {
                    imagePath = CommonUtilities.getImagePathFromInputStreamUri(getBaseContext(), contentURI);
                    extras.putString("uploadVia", "KG");
                    extras.putString("url", imagePath);
                } else if (contentURI != null && contentURI.getPath().toLowerCase().contains("picasa") == false) {
                    String selectedImagePath;
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    // The MediaStore DATA column gives a file path for the picked content URI.
                    // When no cursor, no row or no such column is returned, the URI's own path is
                    // used.
                    Cursor c = getContentResolver().query(contentURI, filePath, null, null, null);
                    if (c != null) {
                        int columnIndex = c.getColumnIndex(filePath[0]);
                        // moveToFirst() is false when the cursor is empty, and getColumnIndex
                        // returns -1 when the column is absent. In both cases the URI's own path
                        // is used instead of a column value.
                        imagePath = c.moveToFirst() && columnIndex >= 0 ? c.getString(columnIndex) : contentURI.getPath();
                        c.close();
                    } else {
                        selectedImagePath = (contentURI == null ? null : contentURI.getPath());
                        imagePath = selectedImagePath;
                    }
                    extras.putString("uploadVia", "KG");
                    extras.putString("url", imagePath);
                }
                // Lets CustomCameraActivity tell the contest flow apart
                extras.putString("page", "pancard");


                // Any null URI or picasa path gets the toast and never reaches
                // CustomCameraActivity.
                if (contentURI != null && contentURI.getPath().toLowerCase().contains("picasa") == false) {

                    intentCropper.putExtras(extras);
                    startActivity(intentCropper);

                } else {
                    Toast.makeText(getBaseContext(), "Unable to Load Image", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Looks up the file path for a content URI through the MediaStore DATA column, using the
     * activity-managed managedQuery. getColumnIndexOrThrow throws if that column is missing.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /*
     * Input Validations
     */
    public boolean inputValidations() {
        boolean isValid = false;
        // The pattern expects ten characters: three capital letters, one of the listed letters,
        // another capital, four digits and a final capital. For example, ABCPD1234E matches, while
        // abcpd1234e fails because the character classes are upper-case only.
        Pattern panPattern = Pattern.compile("[A-Z]{3}[CPHFATBLJG]{1}[A-Z]{1}[0-9]{4}[A-Z]{1}");
        strPanNo = editpanNumber.getText().toString();
        // matches() tests the untrimmed text while the length check trims. A number with
        // surrounding spaces therefore passes the length test but is reported as invalid.
        Matcher matcher = panPattern.matcher(strPanNo);

        if (strPanNo.trim().equalsIgnoreCase("")) {
            isValid = false;
            editpanNumber.setError("Enter your PAN number");
        } else if (strPanNo.trim().length() < 10) {
            isValid = false;
            editpanNumber.setError("Please enter 10 digit PAN number");
        } else if (!matcher.matches()) {
            isValid = false;
            editpanNumber.setError("Invalid PAN number");
        } else if (imgFile == "" ||imgFile == null) {
            isValid = false;
            CommonUtilities.customMessage(getApplicationContext(), "Upload PAN card");
        } else {
            isValid = true;
        }
        return isValid;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar's up arrow. It clears the shared image path to null, while back press
            // clears it to the empty string; onResume treats both as no image.
            case android.R.id.home:

                CommonUtilities.hideKeyboard(this);
                CustomCameraActivity.contestImgPath = null;
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs on the AsyncTask's background thread and returns the raw response body, or null on any
     * failure. The JSON metadata travels in a "data" request header, and the image file is the
     * only multipart body part.
     */
    private String uploadPanDetails() {
        File objFile = new File(imgFile);

        // building the call with the help of StringBuilder
        StringBuilder builder = new StringBuilder();
        // The host comes from the mshost string resource, with the fixed upload path appended to
        // it.
        builder.append(getString(R.string.mshost)).append("/android/userphotos.aspx");

        JSONObject data = new JSONObject();
        HttpClient httpClient = new DefaultHttpClient();
        try {
            // The user id is read from preferences under "mUserId". strPanNo must already hold the
            // validated number, which inputValidations sets before this task starts.
            data.put("userId", CommonUtilities.getStringFromPref(PanCardActivity.this, "mUserId"));
            data.put("apiKey", apikey);
            data.put("appVersion", currentVersion);
            data.put("platform", "A");
            data.put("panNo", strPanNo);
            data.put("extention", ".jpg");
            data.put("networkType",CommonUtilities.getNetworkClass(PanCardActivity.this));

            HttpPost httpPost = new HttpPost(builder.toString());
            httpPost.setHeader("data", data.toString());
            httpPost.setHeader("pancardImage", "2");
            // The image is sent from the path in imgFile whatever its real format, while the JSON
            // always declares a .jpg extension.
            FileBody bin = new FileBody(objFile);
            MultipartEntity multipartEntity = new MultipartEntity();
            multipartEntity.addPart("fileUpload1", bin);
            httpPost.setEntity(multipartEntity);
            HttpResponse response = httpClient.execute(httpPost);
            return EntityUtils.toString(response.getEntity());

        } catch (Exception e) {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            CommonUtilities.customMessage(getApplicationContext(), "Please try again");
            return null;
        } finally {
            // Runs on success and failure alike. The body is read fully into a String before this,
            // so shutting the connection manager down does not cut the response short.
            httpClient.getConnectionManager().shutdown();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Resets the shared image path after leaving, so the next time this screen opens it does
        // not adopt the old image.
        CustomCameraActivity.contestImgPath = "";
        CommonUtilities.hideKeyboard(this);
        finish();
    }

    /**
     * Returns the text followed by an asterisk coloured red. For "Upload Pan Card" (15
     * characters), the span covers index 15 to 16. Because the span is exclusive at both ends,
     * text typed later at either edge is not coloured.
     */
    public SpannableStringBuilder getAsterickMarkOn(String strTextView) {
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        ssBuilder.append(strTextView);

        int start = ssBuilder.length();
        String asteriskMark = "*";
        ssBuilder.append(asteriskMark);
        int end = ssBuilder.length();
        ssBuilder.setSpan(
                new ForegroundColorSpan(Color.RED), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssBuilder;
    }

    /*
     * Image Choose methods
     */
    private void galleryOpen() {
        // Picks from the external images collection. The result comes back to onActivityResult
        // under GALERY_PIC_REQUEST.
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto, GALERY_PIC_REQUEST);
    }

    public void cameraIntent() {
        // The photo goes to a fixed Product.jpg in the app's external files directory, so each
        // capture overwrites the last one.
        String dirpath = getExternalFilesDir(null).getPath();
        photoUrlFile = new File(dirpath, "Product.jpg");
        Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app gets a FileProvider content URI with authority package name plus
        // ".provider", rather than a raw file URI. The file path itself stays in photoUrlFile for
        // onActivityResult.
        cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this.getBaseContext(), this.getApplicationContext().getPackageName() + ".provider", photoUrlFile));
        startActivityForResult(cameraintent, CAMERA_PIC_REQUEST);
    }

    private void requestCameraPermission() {
        // Asks for CAMERA alone on Android 13 and later, and CAMERA plus WRITE_EXTERNAL_STORAGE
        // before that. This matches the check in openCamera.
        Dexter.withActivity(this)
                .withPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{android.Manifest.permission.CAMERA} : new String[]{
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // The camera opens only when every permission asked for was granted. Denials
                        // are handled separately below, and a temporary denial shows nothing.
                        if (report.areAllPermissionsGranted())
                            cameraIntent();
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // With two denials, the combined message appears only when both are
                            // permanent. With a single denial, the loop names whichever permission
                            // it was if that denial is permanent.
                            if (report.getDeniedPermissionResponses().size() > 1) {
                                if (report.getDeniedPermissionResponses().get(0).isPermanentlyDenied()
                                        && report.getDeniedPermissionResponses().get(1).isPermanentlyDenied())
                                    showAlertDialog("PERMISSION DENIED", getResources().getString(R.string.bothPermission));
                            } else {
                                for (int i = 0; i < report.getDeniedPermissionResponses().size(); i++) {
                                    if (report.getDeniedPermissionResponses().get(i).getPermissionName().equalsIgnoreCase(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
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
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // The request continues straight away, with no rationale shown first.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                // onSameThread delivers these callbacks on the thread that called check(), here
                // the main thread, so the toast and dialogs can be shown directly.
                Toast.makeText(getApplicationContext(), "Error occurred while getting permission. ", Toast.LENGTH_SHORT).show();
            }
        })

                .onSameThread()
                .check();
    }

    /**
     * Asks for the same gallery permission that openPhotosGallery checks. A grant opens the picker
     * at once.
     */
    private void requestStoragePermission() {
        Dexter.withActivity(this)
                .withPermission(
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? android.Manifest.permission.READ_MEDIA_IMAGES : android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        galleryOpen();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Only a permanent denial shows the settings dialog. An ordinary denial
                        // does nothing, and the user can tap the gallery option again to be asked
                        // again.
                        if (response.isPermanentlyDenied())
                            showAlertDialog("STORAGE PERMISSION DENIED", getResources().getString(R.string.storagePermission));

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();

                    }
                }).check();
    }

    /**
     * Shows the permission message in a LocationDialog built with an "Ok" button label and the
     * "permission" type. Its window background is made transparent before it is shown.
     */
    private void showAlertDialog(String title, String message) {
        LocationDialog alertDialog = new LocationDialog(this, message, title, "Ok", "permission");
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
    }
}
