/*
 * Shows the chosen photo and lets the user tag a product through a broadcast from the search
 * screen. On Done, it either keeps the photo for a KYC caller or uploads it through Retrofit.
 * onCreate registers the tag receiver before anything can end the screen, and onDestroy removes
 * it, so the pair holds even when a bad image closes the activity at once. catId is the shared
 * state: it starts from the extras, each tag broadcast replaces it, and done refuses to upload
 * while it is blank.
 */
package com.bridanix.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bridanix.R;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.utility.CommonUtilities;
import com.google.gson.JsonElement;

import org.json.JSONObject;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Preview of a photo from the camera or the gallery ("url", or "urls"/"urlss"), with a caption and
 * the product it belongs to. KYC pages ("pancard", "reedem") only keep the photo in contestImgPath
 * and bitmapDrawable for the caller's onResume. Otherwise Done uploads it (a menu when
 * isRealEstatePhoto is "2") and returns reloadGallery "1"; for a review the server's image path
 * goes to the "reviewImage" preference that WriteReviewActivity reads.
 */
public class CustomCameraActivity extends BridaNixAppActivity {
    /** Action the product search broadcasts with "productName" and "productID". */
    public static final String ACTION_TAG_PRODUCT = "com.bridanix.activity.CustomCameraActivity";
    /** The action the search's product and autosuggest rows send the tagged product with. */
    public static final String ACTION_TAG_PRODUCT_FROM_SEARCH = "com.bridanix.Fragments.CustomCameraFragment";
    /**
     * These are static so the KYC caller can read them after this screen finishes. Nothing in this
     * class resets them.
     */
    public static String contestImgPath = "";
    public static BitmapDrawable bitmapDrawable;
    private Bundle bundle;
    private String imagePath, catId, page;
    private ImageView imguploadPreview;
    private EditText txtReviewtitle;
    private TextView textSelectiontag;
    private ProgressDialog progressDialog;

    /**
     * Each product the search sends overwrites catId and the label. A missing productID makes
     * catId null, which done treats as untagged.
     */
    private final BroadcastReceiver tagReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            catId = intent.getStringExtra("productID");
            textSelectiontag.setText(intent.getStringExtra("productName"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        imguploadPreview = findViewById(R.id.imguploadPreview);
        txtReviewtitle = findViewById(R.id.txt_reviewtitle);
        textSelectiontag = findViewById(R.id.text_selectiontag);
        IntentFilter tagFilter = new IntentFilter(ACTION_TAG_PRODUCT);
        tagFilter.addAction(ACTION_TAG_PRODUCT_FROM_SEARCH);
        // Registered before the early return below, so onDestroy always has this receiver to
        // remove.
        ContextCompat.registerReceiver(this, tagReceiver, tagFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // An empty Bundle stands in for missing extras, so the later reads need no null check.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        imagePath = bundle.getString("url");
        if (imagePath == null || imagePath.isEmpty()) {
            // Bundle.getString(key, default) returns the default only when "urls" is missing or
            // null, so an empty "urls" wins over "urlss".
            imagePath = bundle.getString("urls", bundle.getString("urlss"));
        }
        catId = bundle.getString("catId", "");
        page = bundle.getString("page", "");

        // The view is cleared first so a drawable left in it cannot pass the load check below.
        imguploadPreview.setImageDrawable(null);
        CommonUtilities.setImageFromCamera(imagePath, imguploadPreview);
        // No drawable means the path could not be shown, so the screen closes instead of offering
        // an upload.
        if (imguploadPreview.getDrawable() == null) {
            CommonUtilities.customMessage(this, "Unable to Load Image");
            finish();
            return;
        }
        if (isKyc()) {
            findViewById(R.id.lnrCaption).setVisibility(View.GONE);
            findViewById(R.id.tagSelection).setVisibility(View.GONE);
            textSelectiontag.setVisibility(View.GONE);
        } else if (bundle.getString("titleName") != null && bundle.getString("titleName").length() > 0) {
            textSelectiontag.setText(bundle.getString("titleName"));
        }
        findViewById(R.id.tagSelection).setOnClickListener(v -> tagProduct());
        textSelectiontag.setOnClickListener(v -> tagProduct());
        findViewById(R.id.camera_image_view).setOnClickListener(v -> retake());
        findViewById(R.id.doneText).setOnClickListener(v -> done());
    }

    private boolean isKyc() {
        return page.equalsIgnoreCase("pancard") || page.equalsIgnoreCase("reedem");
    }

    private boolean isReview() {
        // A review is marked by page "writereview", or by the "writereviewcamera" key being
        // present whatever its value.
        return page.equalsIgnoreCase("writereview") || bundle.containsKey("writereviewcamera");
    }

    /** Opens the product search, which answers through ACTION_TAG_PRODUCT or ACTION_TAG_PRODUCT_FROM_SEARCH. */
    private void tagProduct() {
        Bundle search = new Bundle();
        search.putString("defaultSearch", "2");
        search.putString("redirectionpage", "CustomCamera");
        startActivity(new Intent(this, AutoSearchActivity.class).putExtras(search));
    }

    /** A camera photo is taken again with the same extras; a gallery pick goes back to the caller. */
    private void retake() {
        // The camera is started without a result, so after the shot it opens a fresh preview with
        // the same extras. The old path is removed first. In both branches this preview then
        // closes.
        if ("C".equalsIgnoreCase(bundle.getString("uploadVia"))) {
            Intent camera = new Intent(this, CameraActivity.class).putExtras(bundle);
            camera.removeExtra("url");
            startActivity(camera);
        }
        finish();
    }

    private void done() {
        // KYC is checked first, so it needs neither a tag nor a connection.
        if (isKyc()) {
            contestImgPath = imagePath;
            // The cast needs the preview to hold a BitmapDrawable, as the upload's cast does too.
            bitmapDrawable = (BitmapDrawable) imguploadPreview.getDrawable();
            finish();
        } else if (catId == null || catId.trim().isEmpty()) {
            CommonUtilities.customMessage(this, "Please tag a product");
        } else if (!CommonUtilities.isNetworkConnection(this)) {
            CommonUtilities.customMessage(this, getString(R.string.network_connection));
        } else {
            upload();
        }
    }

    private void upload() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("apiKey", WelcomeActivity.apiKey);
        map.put("userId", CommonUtilities.getStringFromPref(this, "mUserId"));
        map.put("appVersion", CommonUtilities.getAppVersionNumber(this));
        map.put("platform", "A");
        map.put("catId", catId);
        map.put("caption", txtReviewtitle.getText().toString().trim());
        map.put("uploadVia", bundle.getString("uploadVia", "C"));
        // The image is sent as base64 of the bitmap on screen, not read again from imagePath.
        map.put("base64Img", CommonUtilities.getImageBase64(((BitmapDrawable) imguploadPreview.getDrawable()).getBitmap()));
        map.put("img", AppConstants.CONSTANT_JPG_EXT);
        BridanixService service = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class);
        // isRealEstatePhoto "2" sends the same map to uploadMenu. Any other value, or none, goes
        // to uploadPhotos.
        Call<JsonElement> call = "2".equals(bundle.getString("isRealEstatePhoto")) ? service.uploadMenu(map) : service.uploadPhotos(map);
        // The dialog is shown once the call is built and is dismissed in both callbacks.
        progressDialog = ProgressDialog.show(this, "", "Please wait...");
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                try {
                    // response.body() is null on an HTTP error status. The exception that follows
                    // is caught below and shows the generic message.
                    JSONObject object = new JSONObject(response.body().toString());
                    if (object.getString("success").equals("1")) {
                        // The path is stored before finishing, so the review screen finds it when
                        // it comes back to the front.
                        if (isReview()) {
                            CommonUtilities.storeStringInPref(CustomCameraActivity.this, object.getString("imageUrl"), "reviewImage");
                        }
                        CommonUtilities.customMessage(CustomCameraActivity.this, object.optString("message", "Photo uploaded"));
                        // reloadGallery "1" reaches only a caller that started this screen for a
                        // result.
                        setResult(RESULT_OK, new Intent().putExtra("reloadGallery", "1"));
                        finish();
                    } else {
                        // On a refused upload the screen stays open, so the user can try again.
                        CommonUtilities.customMessage(CustomCameraActivity.this, object.optString("message", "Unable to upload photo"));
                    }
                } catch (Exception e) {
                    CommonUtilities.customMessage(CustomCameraActivity.this, "Unable to upload photo");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                CommonUtilities.customMessage(CustomCameraActivity.this, "Unable to upload photo");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Matches the registration made at the top of onCreate.
        unregisterReceiver(tagReceiver);
        super.onDestroy();
    }
}
