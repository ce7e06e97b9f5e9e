package com.bridanix.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import com.facebook.CallbackManager;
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
import com.bridanix.R;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.crop.CustomEditText;
import com.bridanix.crop.MonitoringEditText;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.dialog.PhotoSelectDialog;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.intefaces.UploadPhotoInterface;
import com.bridanix.loader.LoaderView;
import com.bridanix.models.UniQuestions;
import com.bridanix.utility.CommonUtilities;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Write-review screen: photo and gallery flow, runtime permission prompts, the review draft and
 * redirect requests, and the recommendation and question-rating helpers used when a review is saved.
 */
public class WriteReviewActivity extends BridaNixAppActivity implements Thread.UncaughtExceptionHandler, View.OnClickListener, ReadReviewBottomSheetFragment.OnSheetDragListener, ReadReviewBottomSheetFragment.ReOpenListener {
    private CustomEditText edtReviewTitle, edt_VideoLink;
    private MonitoringEditText edtReviewDescription;
    private TextView btnSubmitReview, dislikeText, likeText, txtcatname;
    private Dialog builder1;
    private String productName, selectedImagePath, catID, redirectedId, strQuestionIds, vidYes;
    private Bundle bundle;
    private CallbackManager callbackManager;
    private static File photoUrlFile = null;
    private LoaderView writeReviewSkypeLoader;
    private RatingBar ratingBar;
    private PhotoSelectDialog photoDialog;
    private UploadPhotoInterface photoInterfacelistener;
    private ArrayList<UniQuestions> arruniqusetionids;
    private LinearLayout linearCustomReview;
    public String ShareIddata, isAdvice, reviewIDdata;

    /**
     * Brings back the form views, hides the keyboard panel, then lets setKeyBoardCloseContent()
     * finish the switch.
     */
    public void close() {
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
        // Paired with reportActivityStart in onStart so analytics sees a matching start and stop
        // for this screen.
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
                if (ContextCompat.checkSelfPermission(getBaseContext(),
                        Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getBaseContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    // These extras tell CameraActivity that the capture is for this write-review
                    // flow, with upload source "C" and the current category.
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
        Intent intent = new Intent(
                Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/jpeg");
        startActivityForResult(intent, 1004);
    }

    public void cameraIntent() {
        // Static, so the capture target is shared by every instance in the process and is still
        // set when the result comes back to this screen. Each capture overwrites the same file
        // name.
        photoUrlFile = new File(getExternalFilesDir(null).getPath(), "Product.jpg");
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority is the package name plus ".provider", and it must match the FileProvider
        // declared for this app. If it doesn't, getUriForFile throws.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getBaseContext(),
                getApplicationContext().getPackageName() + ".provider", photoUrlFile));
        // Request codes 1003 (camera) and 1004 (gallery) are the ones handled in onActivityResult.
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
                            // Opens the camera only when every permission is granted. The
                            // permanent-denial check below runs on its own, so a partial grant can
                            // still raise a dialog.
                            cameraIntent();
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // With two or more denials, the dialog appears only when the first two
                            // are both permanent. With one denial, the loop below picks the
                            // storage or camera message from the permission name.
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
                        // Lets the system prompt appear again without showing a custom rationale
                        // first.
                        token.continuePermissionRequest();
                    }
                })

                .withErrorListener(error -> Toast.makeText(getApplicationContext(), "Error occurred while getting permission. ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }

    private void requestStoragePermission() {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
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
                        // Same as the camera flow: the request goes on with no rationale UI.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private void showAlertDialog(String title, String msg) {
        final LocationDialog builder = new LocationDialog(this, msg, title, "Ok", "permission");
        builder.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        builder.setCancelable(false);
        // The dialog was built just above and is not yet showing, so this call shows it.
        if (builder.isShowing()) {
            builder.dismiss();
        } else {
            builder.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    HashMap<String, Object> prop = new HashMap<>();
                    prop.put("Product Name", productName);
                    prop.put("Shared Via", "Twitter");
                    prop.put("Page Type", "User Profile");
                    CommonUtilities.sendWizRocketEvent(this, "Review Shared", prop);
                    Toast.makeText(this, "You share this post.", Toast.LENGTH_SHORT).show();
                    // Logs the share and records it on the server, using the review and share ids
                    // held in the public fields.
                    shareTrack(reviewIDdata, ShareIddata);
                }
                break;
            case 3:
                // Request code 3 only re-shows builder1 if it was created earlier.
                if (builder1 != null) {
                    builder1.show();
                }
                break;
            case 1003:
                if (resultCode == Activity.RESULT_OK) {
                    try {

                        // These keys overwrite any left by an earlier gallery pick. Keys only the
                        // gallery sets, such as "writereviewgallery", stay in the bundle.
                        bundle.putString("screen", "category");
                        bundle.putString("uploadVia", "C");
                        bundle.putString("page", "writereview");
                        // Reads the same file that cameraIntent() passed as EXTRA_OUTPUT, so
                        // photoUrlFile must still point at it when the result arrives.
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
                    // Reset before each pick so that a path left over from an earlier pick cannot
                    // pass the null check below.
                    selectedImagePath = null;
                    Uri selectedImageUri = data.getData();

                    // Picasa URIs skip the lookup and leave selectedImagePath null, so they end in
                    // the invalid-format message.
                    if (selectedImageUri != null && !selectedImageUri.getPath().toLowerCase().contains("picasa")) {
                        String[] projection = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(selectedImageUri, projection, null, null, null);
                        if (cursor != null) {
                            // Reads the DATA column of the first row only; the picker result
                            // refers to a single image.
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(projection[0]);
                            selectedImagePath = cursor.getString(columnIndex);
                        } else {
                            // With no cursor from the resolver, the raw URI path is used as the
                            // file path.
                            selectedImagePath = selectedImageUri.getPath();
                        }
                        bundle.putString("uploadVia", "KG");
                        bundle.putString("url", selectedImagePath);
                        bundle.putString("writereviewgalleryretake", "wrgr");
                    }

                    if (selectedImagePath == null) {

                        CommonUtilities.customMessageLong(WriteReviewActivity.this, "Invalid file format.\nUpload photo files with .jpg, .png and .jpeg extensions.");

                    } else {
                        // The path is read back from the bundle. The bundle is shared by every
                        // result, so keys written by an earlier camera or gallery flow stay in it
                        // unless overwritten.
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
        // Runs after the switch for every request code, including those handled above, so the
        // Facebook callback manager sees each result too.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        // managedQuery ties the cursor to this activity's lifecycle. The value returned is the
        // DATA column of the first row.
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    private void showPhotoSelectionDialog() {
        // Stops a second photo dialog from stacking on one that is already visible.
        if (photoDialog != null && photoDialog.isShowing()) {
            return;
        }
        // A new dialog is built on each call, so it always uses the current
        // photoInterfacelistener. initUploadPhotoListener() must have run first.
        photoDialog = new PhotoSelectDialog(this, photoInterfacelistener, getResources().getString(R.string.txt_photo_header));
        if (photoDialog.getWindow() != null) {
            photoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            photoDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        }
        photoDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 is handled. Any denied entry returns before the gallery opens, and
        // an empty result array falls through and opens it.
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
            // On tablets this path also resets the input types of the title and description
            // fields, not just the loader. Values other than 0 and 1 change nothing.
            case 1:
                if (isTablet) {
                    edtReviewDescription.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    edtReviewDescription.setSingleLine(false);
                    edtReviewDescription.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
                    edtReviewTitle.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    findViewById(R.id.linearWriteReviewProgressBar).setVisibility(View.VISIBLE);
                    writeReviewSkypeLoader.setVisibility(View.GONE);
                } else {
                    findViewById(R.id.linearWriteReviewProgressBar).setVisibility(View.GONE);
                    writeReviewSkypeLoader.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Appends a red asterisk to the label. For example, "Title" becomes "Title*", with the span
     * covering index 5 to 6 only.
     */
    public SpannableStringBuilder getAstrickString(String title) {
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


    /**
     * Asks the server for the redirected category id. On "success" it stores the id and
     * re-initialises the screen with it. Any other message shows an error, a null body is ignored,
     * and a failure is only logged.
     */
    public void getCorpRedirectedId(String catId) {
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
                            // A missing "message" or "redirectedId" key throws JSONException,
                            // which the catch below reports as a generic error.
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


    /**
     * Sends the current form as a draft with strMode "add". On a "success" message it stores
     * rowCount in preferences, but only when rowCount is present and not blank. Any other message
     * shows a toast, and a network failure is only logged.
     */
    private void saveReviewDraft(String catid) {
        try {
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
            // These are fixed draft values: one copy iteration and no share email.
            jsonObject.put("copyIterations", "1");
            jsonObject.put("shareEmail", AppConstants.CONSTANT_ZERO);
            // The cast drops the fraction: a 3.5-star rating is sent as "3".
            int star_rating = (int) ratingBar.getRating();
            jsonObject.put("starRating", "" + star_rating);
            jsonObject.put("Recommendation", getRecommendation());
            jsonObject.put("strMode", "add");
            jsonObject.put("uniqueRating", getQuestionIds());
            Log.d(getClass().getSimpleName(), "saveReviewDraft: " + jsonObject);
            RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).SaveReviewDraft(jsonObject.toString()).enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d(getClass().getSimpleName(), "onSuccess: " + response.body().toString());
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


    /**
     * Builds "id|rating" pairs joined by commas. For example, questions 11 rated 4 and 12 rated 5
     * give "11|4,12|5". The first pass assigns rather than appends, so calling it again does not
     * stack the output onto the last result. When isAdvice is "1" or the list is empty, it returns
     * whatever strQuestionIds already held, which may be null.
     */
    private String getQuestionIds() {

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

    /**
     * Gives "1" for like, "2" for dislike and "0" for neither. Dislike is checked second, so if
     * both read as selected the result is "2". A null view counts as not selected.
     */
    private String getRecommendation() {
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


}
