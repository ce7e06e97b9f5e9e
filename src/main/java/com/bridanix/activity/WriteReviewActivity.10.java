package com.bridanix.activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.crop.CustomEditText;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Helper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen for writing a review. The response to a posted review is handled in
 * DownloadWebPageTask.onPostExecute, which shows the next step: a blocked notice, an error
 * message, a thank-you dialog or share layer, or navigation to the next screen.
 */
public class WriteReviewActivity extends BridaNixAppActivity implements Thread.UncaughtExceptionHandler,
        View.OnClickListener, ReadReviewBottomSheetFragment.OnSheetDragListener,
        ReadReviewBottomSheetFragment.ReOpenListener {

    private ProgressDialog progressDialog;
    public String catName;
    private Dialog builder1;
    public String isAdvice;
    private String productName;
    public String recommend_review;
    private int deviceWidth;
    private int deviceHeight;
    private String reviewId;
    public Integer ratingvalue;
    private RelativeLayout dialog_layiut;
    /**
     * Extras forwarded to the next screen. Success paths write catId into it in place before
     * passing it on.
     */
    private Bundle bundle;
    public String ShareIddata;
    public String reviewIDdata;
    private Integer review_id;
    private String revid;
    private String catID;
    public String username;
    private String levelValue;
    private String catIDchange;
    private CustomEditText edtReviewTitle;
    private String strExpressRating;
    private boolean isMouthPadReview;
    private String writeReviewDisable;
    private String tempCatID;
    /**
     * Unboxed when a non-success response is handled, so it must hold a value before any post
     * completes.
     */
    private Boolean reviewAlreadyPosted;
    /**
     * Every navigation in the dialog listeners runs only while this is false.
     */
    private boolean isReadAllDestoyed;
    /**
     * Set true when a layer or thank-you screen follows a post. Set false on the review_id path.
     */
    private boolean isBannerCalled;
    private final ImageLoader imageLoader;
    private DisplayImageOptions options;
    private DisplayImageOptions options1;

    /**
     * Only onPostExecute is defined here. It runs on the main thread and decides, from the
     * server's JSON, which dialog to show or which screen to open next.
     */
    public class DownloadWebPageTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPostExecute(String result) {
            try {
                // With no progress dialog the whole response is dropped: nothing is parsed, no
                // message is shown and the screen stays open.
                if (progressDialog == null) {
                    return;
                }
                progressDialog.dismiss();
                // Reset before any parsing, so the express rating returns to "0" whatever the
                // response says, including error responses.
                strExpressRating = "0";
                if (isMouthPadReview) {
                    // MouthPad reviews only report a success flag
                    if (result != null) {
                        JSONObject main = new JSONObject(result);
                        // getString throws JSONException when "success" is absent. That lands in
                        // the outer catch, and the screen stays open. Any value other than "1"
                        // also leaves the screen open without a message.
                        if (main.getString("success") != null && main.getString("success").equalsIgnoreCase("1")) {
                            finish();
                        }
                    }
                    return;
                }
                if (result == null) {
                    return;
                }
                // An empty body is ignored silently, the same way as a null one.
                if (result.equalsIgnoreCase("")) {
                    return;
                }
                JSONObject jl = new JSONObject(result);
                // The presence of "isBlocked" takes precedence over "results". When the key is
                // present but not "1", nothing else in the response is read and the screen stays
                // as it is.
                if (jl.has("isBlocked")) {
                    if (jl.getString("isBlocked") != null && jl.getString("isBlocked").equalsIgnoreCase("1")) {
                        CommonUtilities.blocklogout(WriteReviewActivity.this);

                        // Set after blocklogout so that later code checking writeReviewDisable
                        // sees writing as disabled.
                        writeReviewDisable = "1";

                        CommonUtilities.customMessageLong(WriteReviewActivity.this, jl.getString("message"));

                    }
                } else {
                    // Unboxes review_id, so it must be non-null before a response arrives. A null
                    // here throws NullPointerException, which the outer catch swallows. A value of
                    // 1 or more takes this shorter path, which reads only the first "results"
                    // entry and skips the analytics event and the thank-you dialogs.
                    if (review_id >= 1) {
                        // Only the first element of "results" is read on this path.
                        JSONArray main = new JSONObject(result).getJSONArray("results");
                        JSONObject jo = main.getJSONObject(0);
                        String post_result = jo.getString("post_result");
                        if (post_result.equalsIgnoreCase("Success")) {
                            isBannerCalled = false;
                            // The draft is deleted before leaving, so a successful post never
                            // leaves a stale draft for this category.
                            deleteDraft(catIDchange);
                            CommonUtilities.customMessage(WriteReviewActivity.this, "Review Posted Successfully");

                            Intent read_all = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);

                            // catId is written into the shared bundle field only when non-blank.
                            // Otherwise the catId the bundle already holds is forwarded unchanged.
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
                        // "results" is either an array of result objects or the plain string
                        // "blocked", compared case-insensitively. Only that string takes the
                        // blocked-user branch. A missing "results" key falls into this branch,
                        // where getJSONArray throws and the outer catch ends handling.
                        if (!json.has("results") || json.get("results") == null || !json.get("results").toString().equalsIgnoreCase("blocked")) {
                            JSONArray main = json.getJSONArray("results");
                            JSONObject jo = main.getJSONObject(0);
                            String post_result = jo.getString("post_result");

                            if (post_result.equalsIgnoreCase("Success")) {

                                HashMap<String, Object> wcdata = new HashMap<String, Object>();

                                // Page type is "Tap To Rate" only when the launching bundle
                                // carries tapToRate "1". Otherwise AppConstants.PAGE_TYPE is used.
                                String tapToRateCheckFlag = bundle.getString("tapToRate");

                                if (tapToRateCheckFlag != null && tapToRateCheckFlag.equalsIgnoreCase("1")) {
                                    wcdata.put("Page Type", "Tap To Rate");
                                } else {
                                    wcdata.put("Page Type", AppConstants.PAGE_TYPE);
                                }

                                wcdata.put("Product Name", productName);

                                // recommend_review must be non-null. Any value other than "1",
                                // case-insensitive, is reported as "DisLike".
                                if (recommend_review.equalsIgnoreCase("1")) {
                                    wcdata.put("Recommendation", "Like");
                                } else {
                                    wcdata.put("Recommendation", "DisLike");
                                }

                                wcdata.put("Submit", "Yes");

                                CommonUtilities.sendWizRocketEvent(WriteReviewActivity.this, "WAR", wcdata);

                                CommonUtilities.storeStringInPref(WriteReviewActivity.this, "1", "TRP");

                                // Replaces the catID passed in with the server's cat_id. Every
                                // later catId handed to another screen comes from this response.
                                catID = jo.getString("cat_id");
                                reviewId = jo.getString("review_id");
                                revid = jo.getString("revId");

                                String layerStatus = jo.getString("layerStatus");
                                String Image = jo.getString("Image");
                                String Heading = jo.getString("Heading");
                                String Content = jo.getString("Content");
                                String Bottom = jo.getString("Bottom");
                                // The value is discarded, but getString throws JSONException when
                                // a key is absent. Every field read here is therefore required; if
                                // one is missing, the outer catch ends handling before
                                // reviewAlreadyPosted is set and before any dialog appears.
                                jo.getString("ShareID");
                                String hideLayer = jo.getString("hideLayer");

                                // Set before any layer or dialog is built, so a later failed or
                                // unrecognised response on this screen will not save a draft over
                                // a review that has already posted.
                                reviewAlreadyPosted = true;

                                // Worked path: catID "123" and Image "x.jpg" give
                                // prodimagephysicalpath_m + "123sx.jpg". catID has already been
                                // replaced by the server's cat_id at this point.
                                String imagePath = getText(R.string.prodimagephysicalpath_m).toString() + catID + "s" + Image;

                                // hideLayer "1" together with "ON2" goes straight to
                                // thankYouWriteReview and shows no dialog. This check must stay
                                // ahead of the "OFF" check below, because it also applies to the
                                // listed cat_id.
                                if (hideLayer.equalsIgnoreCase("1") && layerStatus.equalsIgnoreCase("ON2")) {
                                    isBannerCalled = true;
                                    deleteDraft(catIDchange);
                                    thankYouWriteReview();

                                } else {
                                    // "OFF", or the listed cat_id, forces the plain thank-you
                                    // dialog even when layerStatus is "ON1" or "ON2". The
                                    // hideLayer/"ON2" check above is evaluated before this one.
                                    if (layerStatus.equalsIgnoreCase("OFF") || jo.getString("cat_id").equalsIgnoreCase("925590673")) {

                                        builder1 = new Dialog(WriteReviewActivity.this);
                                        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        final View layout = li.inflate(R.layout.dialog_writereview_thanku, null);

                                        ImageView close_btn1 = (ImageView) layout.findViewById(R.id.closelayer);
                                        ImageView bttnFirst = (ImageView) layout.findViewById(R.id.bttnFirst);
                                        ImageView bttnSecond = (ImageView) layout.findViewById(R.id.bttnSecond);
                                        ImageView bttnThird = (ImageView) layout.findViewById(R.id.bttnThird);
                                        ImageView bttnFourth = (ImageView) layout.findViewById(R.id.bttnFourth);

                                        // The activity's overlay layout is hidden before the
                                        // dialog is shown. Both listeners hide it again on close.
                                        dialog_layiut.setVisibility(View.GONE);

                                        ImageView image_banner = (ImageView) layout.findViewById(R.id.ic_image_banner);

                                        // The placeholder drawable's intrinsic size becomes the
                                        // banner's minimum size, so the view keeps at least that
                                        // footprint whether or not the remote image loads.
                                        Drawable d = getResources().getDrawable(R.drawable.ic_restaurant_default_image);
                                        int height = d.getIntrinsicHeight();
                                        int width = d.getIntrinsicWidth();

                                        // Overwrites the catName field with its URL-encoded form.
                                        // The thank-you text and the share text built from catName
                                        // in this dialog use the encoded value, and each time this
                                        // branch runs it encodes the value already stored.
                                        catName = URLEncoder.encode(Helper.convertStringToUrl(catName));

                                        imageLoader.displayImage(imagePath, image_banner, options);

                                        image_banner.setMinimumWidth(width);
                                        image_banner.setMinimumHeight(height);

                                        TextView text_thanku = (TextView) layout.findViewById(R.id.txt_thanku);
                                        text_thanku.setTypeface(customFontSemiboldOpen);
                                        TextView reviewContent = (TextView) layout.findViewById(R.id.reviewContent);
                                        String str = "Thank You for your review on " + "<font color=#2F4159><b>" + catName + "</b></font>" + ". Your review will help many other consumers";
                                        Spanned html = Html.fromHtml(str);

                                        reviewContent.setText(html);
                                        reviewContent.setTypeface(customFontRegularOpen);
                                        TextView txt_shareReview = (TextView) layout.findViewById(R.id.txt_shareReview);
                                        txt_shareReview.setTypeface(customFontSemiboldOpen);
                                        bttnFirst.setOnClickListener(view -> whatsappshare(reviewId, "3"));
                                        bttnSecond.setOnClickListener(view -> {
                                            loginToFacebook(edtReviewTitle.getText().toString() + " | Review on " + catName + " | Rating: (" + ratingvalue + "/5)  #BridaNix " + getResources().getString(R.string.mshost) + "review/" + catName + "-reviews-" + reviewId);
                                        });
                                        bttnThird.setOnClickListener(view -> twittershare(reviewId, "2"));
                                        bttnFourth.setOnClickListener(view -> emailShare(reviewId, "4", "off"));
                                        // requestWindowFeature must run before setContentView, or
                                        // Android throws when the feature is requested after
                                        // content is added.
                                        builder1.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                                        builder1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                        builder1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        // The inflated layout is wrapped in a ScrollView so a tall
                                        // dialog can scroll on short screens.
                                        ScrollView sc = new ScrollView(WriteReviewActivity.this);
                                        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                        sc.setLayoutParams(lp);
                                        sc.addView(layout);
                                        builder1.setContentView(sc);

                                        if (getResources().getBoolean(R.bool.isTablet) == true) {
                                            // On tablets the height ranges are ignored. Example: a
                                            // width of 1200 gives 1200 * 6 / 8 = 900.
                                            builder1.getWindow().setLayout(deviceWidth * 6 / 8, ViewGroup.LayoutParams.WRAP_CONTENT);

                                        } else {
                                            // Branch order matters. Heights 1101–1199 get 6/8,
                                            // above 1500 get 6/8, 1261–1500 get 6/7, 1201–1260 get
                                            // 6/5, and 800 or less gets width minus 70. Heights
                                            // 801–1100 and exactly 1200 keep the dialog's default
                                            // size. Multiplication happens before integer
                                            // division: a width of 720 at 6/8 gives 4320 / 8 =
                                            // 540.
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

                                        builder1.setOnDismissListener(dialog -> {
                                            dialog_layiut.setVisibility(View.GONE);
                                            // && binds tighter than ||, so this reads (levelValue
                                            // is non-blank and equals "925923732") OR either
                                            // bundle key equals "realestateRAR". levelValue must
                                            // be non-null, because trim() is called on it first.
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
                                                    // Set before the isReadAllDestoyed check, so the
                                                    // static flag changes even when no navigation
                                                    // follows.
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
                                                    // This local Bundle shadows the activity's bundle
                                                    // field. TravelMainActivity receives only these
                                                    // three keys and none of the extras this screen was
                                                    // opened with.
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

                                        // Cancelling a Dialog also dismisses it, so the dismiss
                                        // listener above runs after this one. Only the
                                        // isReadAllDestoyed checks in both listeners stand between
                                        // them and a second navigation.
                                        builder1.setOnCancelListener(dialog -> {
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

                                        // The "ON1" layer takes its heading, content and bottom
                                        // text from the response as HTML, and its share buttons
                                        // from the "results" entries.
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

                                            // The layer image uses the layerimagpath base with the
                                            // image name only. Unlike the product image path, it
                                            // includes no catID and no "s".
                                            String imagePath1 = getText(R.string.layerimagpath) + Image;
                                            dialog_layiut.setVisibility(View.GONE);

                                            imageLoader.displayImage(imagePath1, image_banner, options1);

                                            text_content1.setText(Html.fromHtml(Content));
                                            text_content1.setTypeface(customFontRegularOpen);
                                            text_thanku.setText(Html.fromHtml(Heading));
                                            text_thanku.setTypeface(customFontSemiboldOpen);

                                            // Each result entry decides which share button is shown at its position
                                            for (int i = 0, l = main.length(); i < l; i++) {

                                                // Only indices 0 to 3 are mapped, one per button in
                                                // order, so entries past the fourth are ignored. A
                                                // ShareID outside "1" to "4" leaves that button's
                                                // tag, icon and visibility as the layout defines
                                                // them.
                                                final JSONObject jObject = main.getJSONObject(i);
                                                if (i == 0) {
                                                    if (jObject.getString("ShareID").equalsIgnoreCase("1")) {
                                                        bttnFirst.setVisibility(View.VISIBLE);
                                                        // The click handlers below dispatch on this tag
                                                        // string, so the tag, the icon and the handler's
                                                        // cases must stay in step.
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

                                            // Tapping the email option here passes "on" to
                                            // emailShare. The plain thank-you dialog passes "off".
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
                                            // In this branch width and height are re-read from the
                                            // default display before sizing. The plain thank-you
                                            // dialog uses whatever values the fields already hold.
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

                                            // This dialog has no tablet check and no branch for
                                            // 800 or less. Heights of 1500 or less outside
                                            // 1101–1199 and 1201–1500 keep the default size. Above
                                            // 1500 it uses 6/9: a width of 1080 gives 6480 / 9 =
                                            // 720.
                                            if (deviceHeight > 1100 && deviceHeight < 1200) {
                                                builder1.getWindow().setLayout(deviceWidth * 6 / 8, ViewGroup.LayoutParams.WRAP_CONTENT);

                                            } else if (deviceHeight > 1500) {
                                                builder1.getWindow().setLayout(deviceWidth * 6 / 9, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            } else if (deviceHeight > 1260) {
                                                builder1.getWindow().setLayout(deviceWidth * 6 / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            } else if (deviceHeight > 1200) {
                                                builder1.getWindow().setLayout(deviceWidth * 6 / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            }

                                            // Cancelling this dialog only hides the overlay and
                                            // the keyboard, or reports the share. Navigation away
                                            // is left to the dismiss listener that Dialog invokes
                                            // after cancel.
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
                                            // Only "ON2" is handled here. Any other layerStatus
                                            // ends handling with the success flags set but nothing
                                            // shown.
                                            if (layerStatus.equalsIgnoreCase("ON2")) {
                                                isBannerCalled = true;
                                                deleteDraft(catIDchange);
                                                thankYouWriteReview();

                                            }
                                        }
                                    }
                                }
                            } else if (post_result.equalsIgnoreCase("bad words")) {
                                // A centred long toast is used here, while the review_id path
                                // reports the same case through customMessage.
                                Toast toast = Toast.makeText(WriteReviewActivity.this, "Your review content has some bad words.", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            } else if (post_result.equalsIgnoreCase("htmlError")) {
                                if (jo.getString("errorMessage") != null && jo.getString("errorMessage").trim().length() > 0) {
                                    CommonUtilities.customMessageLong(WriteReviewActivity.this, jo.getString("errorMessage"));
                                }
                            } else {
                                // Saves a draft only when nothing has posted yet.
                                // reviewAlreadyPosted and tempCatID must both be non-null here:
                                // the Boolean is unboxed and tempCatID is dereferenced.
                                if (!reviewAlreadyPosted && (tempCatID.equalsIgnoreCase("0") || !tempCatID.isEmpty())) {
                                    saveReviewDraft(catIDchange);
                                }
                            }
                        } else {
                            // Blocked user: clear the session and go back to the home screen
                            CommonUtilities.clearLoginCredentials(WriteReviewActivity.this);
                            // The static HomeActivity user fields are cleared along with the
                            // stored credentials. HomeActivity is opened with blockedUser "1", but
                            // this activity is not finished here.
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
                // Any parse or field error ends handling with only a stack trace. The progress
                // dialog is already dismissed at that point, and no message is shown.
                try {
                    e1.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Spinner adapter that applies the regular font. The layout resource must have a TextView
     * root, because both overrides cast the view that super returns.
     */
    private class CustomReviewSpinnerAdapter extends ArrayAdapter<String> {

        private CustomReviewSpinnerAdapter(Context ctx, int txtViewResourceId, List<String> objects) {
            super(ctx, txtViewResourceId, objects);
        }

        @Override
        public View getView(int position, View cnvtView, ViewGroup prnt) {
            TextView tv = (TextView) super.getView(position, cnvtView, prnt);
            // The closed spinner shows a single line ending in an ellipsis. Drop-down rows keep
            // the layout's own line count.
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setMaxLines(1);
            tv.setTypeface(customFontRegularOpen);
            return tv;
        }

        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            TextView tv = (TextView) super.getDropDownView(position, cnvtView, prnt);
            tv.setTypeface(customFontRegularOpen);
            return tv;
        }
    }

}
