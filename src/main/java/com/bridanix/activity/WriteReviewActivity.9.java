package com.bridanix.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bridanix.R;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.models.UniQuestions;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.utility.Helper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import org.json.JSONObject;

/**
 * Activity that, once a review is posted, shows a thank-you dialog and a read-review bottom sheet,
 * and then leaves for one of three screens chosen from levelValue and the bundle extras.
 */
public class WriteReviewActivity extends BridaNixAppActivity
        implements Thread.UncaughtExceptionHandler, View.OnClickListener, ReadReviewBottomSheetFragment.OnSheetDragListener, ReadReviewBottomSheetFragment.ReOpenListener {

    private Dialog builder1;
    private Bundle bundle;
    private Handler handler;
    private Uri imageUri;
    private ReadReviewBottomSheetFragment readReviewBottomSheetFragment;
    private URLConnection ucon;
    private String revid;
    private RelativeLayout dialog_layiut;
    private ArrayList<UniQuestions> arruniqusetionids;
    private ProgressDialog progressDialog;
    public String isAdvice;
    public String product_name;
    private final ImageLoader imageLoader;
    private DisplayImageOptions options;
    private ImageView imgBack;
    private String imageShareURL;
    private String catID;
    private int pasteCount;
    private int deviceWidth;
    private int deviceHeight;
    private boolean isMouthPadReview;
    private boolean isReadAllDestoyed;
    private String levelValue;
    private final String[] okFileExtensions;

    /**
     * Sends the review data as request headers, not as a body. urls[0] is the endpoint, and
     * urls[2] is either the review text or the category ids. With no network it sends message 0 to
     * handler and returns "".
     */
    public class DownloadWebPageTask extends AsyncTask<String, Void, String> {
        WriteReviewActivity mActivity;

        DownloadWebPageTask(WriteReviewActivity activity) {
            mActivity = activity;
        }

        @Override
        protected String doInBackground(String... urls) {
            String response = "";
            if (!Helper.CheckNetworkConnection(WriteReviewActivity.this)) {
                handler.sendEmptyMessage(0);
            } else {
                try {
                    URL url = new URL(urls[0]);
                    ucon = url.openConnection();
                    ucon.setRequestProperty("Content-Language", "en-US");
                    ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    ucon.setRequestProperty("Connection", "Keep-Alive");
                    if (isMouthPadReview) {
                        ucon.setRequestProperty("review", urls[2]);
                        ucon.setRequestProperty("title", urls[3]);
                    } else {
                        String x = "";
                        if (urls[2] != "") {
                            ucon.setRequestProperty("catids", urls[2]);
                        }
                        // isAdvice must be non-null here. A null throws inside the try, and the
                        // task then returns an empty response.
                        if (isAdvice.equalsIgnoreCase("1")) {
                            ucon.setRequestProperty("arruniqusetionids", "0|0|0");
                        } else {
                            // Builds "rating,questionID" pairs joined by "|". For example, (4, 11)
                            // and (5, 12) give "4,11|5,12". An empty list leaves x empty, so
                            // "0|0|0" is sent instead.
                            for (int i = 0; i < arruniqusetionids.size(); i++) {
                                if (i == 0) {
                                    UniQuestions uniQuestions = arruniqusetionids.get(i);
                                    x = uniQuestions.getRating() + "," + uniQuestions.getUniquestionID();
                                } else {
                                    UniQuestions uniQuestions2 = arruniqusetionids.get(i);
                                    x += "|" + uniQuestions2.getRating() + "," + uniQuestions2.getUniquestionID();
                                }
                            }
                            if (x != "") {
                                ucon.setRequestProperty("arruniqusetionids", x);
                            } else {
                                ucon.setRequestProperty("arruniqusetionids", "0|0|0");
                            }
                        }
                    }
                    // pasteCount is sent for both the MouthPad and the regular branch.
                    ucon.setRequestProperty("pasteCount", String.valueOf(pasteCount));
                    InputStream inputStream = ucon.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8), 8);
                    StringBuilder result = new StringBuilder();
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        // readLine strips line endings and this adds "\n" back, so a non-empty
                        // response always ends with a newline.
                        result.append(line + "\n");
                    }
                    inputStream.close();
                    // response is only assigned after the whole stream has been read, so a failure
                    // part-way still returns "" rather than partial text.
                    response = result.toString();
                } catch (Exception ignored) {
                }
            }
            return response;
        }
    }

    /**
     * Checks with a HEAD request whether imageShareURL exists. Only a 200 counts, so 3xx, 404 or
     * any exception all mean missing.
     */
    private class ImageExistTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected Boolean doInBackground(String... args) {
            try {
                // setFollowRedirects is static, so this turns off redirect following for every
                // HttpURLConnection in the process, not just this one.
                HttpURLConnection.setFollowRedirects(false);
                HttpURLConnection con = (HttpURLConnection) new URL(imageShareURL).openConnection();
                con.setRequestMethod("HEAD");
                System.out.println(con.getResponseCode());
                return con.getResponseCode() == 200;
            } catch (Exception e) {
                e.printStackTrace();
                return Boolean.valueOf(false);
            }
        }

        @Override
        protected void onPostExecute(Boolean param) {
            // Runs on the main thread, so the fallback image URL replaces imageShareURL before any
            // later main-thread use.
            if (!param) {
                imageShareURL = "http://www.deals.example/msdealImage/deals/images/WriteShareWin-11_9_2015.png";
            }
        }
    }

    /**
     * Sends a GET, returns the body, or returns "" on any failure.
     */
    public class ShareTrackCall extends AsyncTask<String, Void, String> {
        WriteReviewActivity mActivity;

        ShareTrackCall(WriteReviewActivity activity) {
            mActivity = activity;
        }

        @Override
        protected String doInBackground(String... urls) {
            try {
                URL url = new URL(urls[0]);
                ucon = url.openConnection();
                ucon.setUseCaches(true);
                ucon.setRequestProperty("Content-Language", "en-US");
                ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                ucon.setRequestProperty("Connection", "Keep-Alive");
                InputStream is = ucon.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8), 8);
                StringBuilder sb = new StringBuilder();
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line + "\n");
                }
                String jResponse = sb.toString();
                Log.i("jsonresponse", jResponse);
                is.close();
                return jResponse;
            } catch (Exception ignored) {
                return "";
            }
        }

        @Override
        protected void onPostExecute(String response) {
            // Dismissed first, so the progress dialog closes even when the response is empty or
            // fails to parse.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (response != null && !response.equalsIgnoreCase("")) {
                try {
                    // The keyboard is hidden only when results[0].post_result equals "Success",
                    // ignoring case. A missing key or a malformed body is swallowed.
                    if (new JSONObject(response).getJSONArray("results").getJSONObject(0).getString("post_result").equalsIgnoreCase("Success")) {
                        hideKeyboard();
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Shows the thank-you dialog. Dismissing it, tapping the product name, or closing the
     * read-review sheet all run the same three-way navigation.
     */
    private void thankYouWriteReview() {
        LayoutInflater layoutInflater1 = (LayoutInflater) getSystemService("layout_inflater");

        View popPup = layoutInflater1.inflate(R.layout.dialog_writereview_thanku2, null);

        builder1 = new Dialog(WriteReviewActivity.this);

        TextView txt_thankyou = popPup.findViewById(R.id.txt_thankyou);
        TextView txt_content = popPup.findViewById(R.id.txt_content);
        ImageView imageView = popPup.findViewById(R.id.img_product);
        builder1.setContentView(popPup);


        WindowManager wm = (WindowManager) getSystemService("window");

        Display dis = wm.getDefaultDisplay();
        builder1.setOnDismissListener(arg0 -> {
            dialog_layiut.setVisibility(View.GONE);

            // levelValue must be non-null because trim() is called on it. The first route is taken
            // for level 925923732, or when "redirectionpage" or "fromPage" equals "realestateRAR".
            if ((levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("925923732"))
                    || bundle.containsKey("redirectionpage") && bundle.getString("redirectionpage").equalsIgnoreCase("realestateRAR")
                    || (bundle.containsKey("fromPage") && bundle.getString("fromPage").equalsIgnoreCase("realestateRAR"))) {

                if (isAdvice != null && isAdvice.equalsIgnoreCase("1")) {
                    // Each route navigates only while isReadAllDestoyed is false. The activity
                    // finishes right after starting the next screen.
                    if (!isReadAllDestoyed) {
                        destroyReadAll();
                        Intent i = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);
                        i.putExtras(bundle);
                        startActivity(i);
                        WriteReviewActivity.this.finish();
                    }

                } else {
                    // This static flag is set before the isReadAllDestoyed check, so it is set
                    // even when no navigation follows.
                    RealEstateProjects.isSubmitClicked = true;
                    if (!isReadAllDestoyed) {
                        destroyReadAll();
                        Intent i = new Intent(WriteReviewActivity.this, RealEstateProjects.class);

                        // catId is added only when non-blank. The shared bundle is changed in
                        // place, so its extras keep the value afterwards.
                        if (catID != null && catID.trim().length() > 0) {
                            bundle.putString("catId", catID);
                        }
                        i.putExtras(bundle);
                        startActivity(i);
                        WriteReviewActivity.this.finish();
                    }
                }
            } else if (levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("142")) {

                if (!isReadAllDestoyed) {
                    destroyReadAll();

                    // The travel route builds a fresh bundle, so none of the incoming extras are
                    // passed on. catID is sent as destinationid even when null.
                    Bundle mBundle = new Bundle();
                    mBundle.putString("destinationid", catID);
                    mBundle.putString("location_based", "yes");
                    mBundle.putString("isFromSubCat", "1");

                    Intent i = new Intent(WriteReviewActivity.this, TravelMainActivity.class);
                    i.putExtras(mBundle);
                    startActivity(i);
                    WriteReviewActivity.this.finish();
                }
            } else {

                if (!isReadAllDestoyed) {
                    destroyReadAll();
                    Intent i = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);

                    if (catID != null && catID.trim().length() > 0) {
                        bundle.putString("catId", catID);
                    }

                    i.putExtras(bundle);
                    startActivity(i);
                    WriteReviewActivity.this.finish();
                }
            }
        });
        deviceWidth = dis.getWidth();
        deviceHeight = dis.getHeight();


        if (deviceHeight > 1100 && deviceHeight < 1200)
            builder1.getWindow().setLayout(deviceWidth * 6 / 8,
                    LayoutParams.WRAP_CONTENT);
        else if (deviceHeight > 1500)
            builder1.getWindow().setLayout(deviceWidth * 6 / 9,
                    LayoutParams.WRAP_CONTENT);
        else if (deviceHeight > 1260)
            builder1.getWindow().setLayout(deviceWidth * 6 / 7,
                    LayoutParams.WRAP_CONTENT);
        else if (deviceHeight > 1200)
            builder1.getWindow().setLayout(deviceWidth * 6 / 7,
                    LayoutParams.WRAP_CONTENT);
        builder1.getWindow().setLayout(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        builder1.show();
        // Without imageUri the product image keeps whatever the layout gives it.
        if (imageUri != null) {
            Glide.with(WriteReviewActivity.this).load(imageUri).into(imageView);
        }

        // Span offsets: "Review" starts at 5, the product name at 15, "Edit" at 54 past the name's length
        String data = "Your Review on " + product_name
                + " has been posted on BridaNix. You can Edit your review and make it look attractive.";
        SpannableString ss1 = new SpannableString(data);
        ClickableSpan cs1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // hide() only hides the dialog and does not dismiss it, so tapping "Edit" does not
                // trigger the navigation in the dismiss listener.
                builder1.hide();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan cs2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                dialog_layiut.setVisibility(View.GONE);

                if ((levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("925923732"))
                        || bundle.containsKey("redirectionpage") && bundle.getString("redirectionpage").equalsIgnoreCase("realestateRAR")
                        || (bundle.containsKey("fromPage") && bundle.getString("fromPage").equalsIgnoreCase("realestateRAR"))) {

                    if (isAdvice != null && isAdvice.equalsIgnoreCase("1")) {
                        if (!isReadAllDestoyed) {
                            destroyReadAll();
                            Intent i = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);
                            i.putExtras(bundle);
                            WriteReviewActivity.this.startActivity(i);
                            WriteReviewActivity.this.finish();
                        }
                    } else {
                        RealEstateProjects.isSubmitClicked = true;
                        if (!isReadAllDestoyed) {
                            destroyReadAll();
                            Intent i = new Intent(WriteReviewActivity.this, RealEstateProjects.class);

                            if (catID != null && catID.trim().length() > 0) {
                                bundle.putString("catId", catID);
                            }
                            i.putExtras(bundle);
                            WriteReviewActivity.this.startActivity(i);
                            WriteReviewActivity.this.finish();
                        }
                    }
                } else if (levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("142")) {
                    if (!isReadAllDestoyed) {
                        destroyReadAll();

                        Bundle mBundle = new Bundle();
                        mBundle.putString("destinationid", catID);
                        mBundle.putString("location_based", "yes");
                        mBundle.putString("isFromSubCat", "1");

                        Intent i = new Intent(WriteReviewActivity.this, TravelMainActivity.class);
                        i.putExtras(mBundle);
                        WriteReviewActivity.this.startActivity(i);
                        WriteReviewActivity.this.finish();
                    }
                } else {
                    if (!isReadAllDestoyed) {
                        destroyReadAll();
                        Intent i = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);

                        if (catID != null && catID.trim().length() > 0) {
                            bundle.putString("catId", catID);
                        }

                        i.putExtras(bundle);
                        WriteReviewActivity.this.startActivity(i);
                        WriteReviewActivity.this.finish();
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan cs3 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                gotoReadReview(revid, catID);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // product_name must be non-null. For a 5-character name, "Edit" spans 59 to 63 and the
        // name spans 15 to 20.
        ss1.setSpan(cs1, product_name.length() + 54, product_name.length() + 58, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Tapping the product name runs the same navigation as dismissing the dialog.
        ss1.setSpan(cs2, 15, product_name.length() + 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The range 5 to 12 covers "Review" plus the space after it. Tapping it opens the
        // read-review sheet for revid and catID.
        ss1.setSpan(cs3, 5, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.green_new1));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.green_new1));
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(getResources().getColor(R.color.green_new1));

        ss1.setSpan(foregroundColorSpan, 5, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss1.setSpan(foregroundColorSpan2, 15, product_name.length() + 15, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss1.setSpan(foregroundColorSpan3, product_name.length() + 54, product_name.length() + 58, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // ClickableSpan receives taps only with LinkMovementMethod. The transparent highlight
        // removes the tap background on the spans.
        txt_content.setMovementMethod(LinkMovementMethod.getInstance());
        txt_content.setHighlightColor(Color.TRANSPARENT);
        txt_content.setText(ss1);
    }

    /**
     * Called when the read-review sheet closes. It restores the back button and then navigates
     * exactly like the thank-you dialog's dismiss listener.
     */
    @Override
    public void rrclosed() {
        imgBack.setVisibility(View.VISIBLE);
        if ((levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("925923732"))
                || bundle.containsKey("redirectionpage") && bundle.getString("redirectionpage").equalsIgnoreCase("realestateRAR")
                || (bundle.containsKey("fromPage") && bundle.getString("fromPage").equalsIgnoreCase("realestateRAR"))) {

            if(isAdvice!=null && isAdvice.equalsIgnoreCase("1")) {
                if (!isReadAllDestoyed) {
                    destroyReadAll();
                    Intent i = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);
                    i.putExtras(bundle);
                    startActivity(i);
                    WriteReviewActivity.this.finish();
                }
            }else{
                RealEstateProjects.isSubmitClicked = true;
                if (!isReadAllDestoyed) {
                    destroyReadAll();
                    Intent i = new Intent(WriteReviewActivity.this, RealEstateProjects.class);

                    if(catID!=null && catID.trim().length()>0){
                        bundle.putString("catId",catID);
                    }
                    i.putExtras(bundle);
                    startActivity(i);
                    WriteReviewActivity.this.finish();
                }
            }
        }else if (levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("142")) {

            if (!isReadAllDestoyed) {
                destroyReadAll();

                Bundle mBundle = new Bundle();
                mBundle.putString("destinationid", catID);
                mBundle.putString("location_based", "yes");
                mBundle.putString("isFromSubCat", "1");

                Intent i = new Intent(WriteReviewActivity.this, TravelMainActivity.class);
                i.putExtras(mBundle);
                startActivity(i);
                WriteReviewActivity.this.finish();
            }
        } else {
            if (!isReadAllDestoyed) {
                destroyReadAll();
                Intent i = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);

                if(catID!=null && catID.trim().length() > 0 ){
                    bundle.putString("catId",catID);
                }

                i.putExtras(bundle);
                startActivity(i);
                WriteReviewActivity.this.finish();
            }
        }

    }

    @Override
    public void rrOpened() {
        imgBack.setVisibility(View.GONE);
    }

    @Override
    public void setReadReview(ReadReviewBottomSheetFragment dialog) {
        readReviewBottomSheetFragment = dialog;
    }

    /**
     * Opens a new sheet 500 ms later with the same tag and listeners as gotoReadReview. Handler()
     * binds to the calling thread's Looper, so this must be called from a thread that has one.
     */
    @Override
    public void reOpenRR(final String reviewId, final String catId) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ReadReviewBottomSheetFragment takePhotoFragmentDialog = ReadReviewBottomSheetFragment.Companion.newInstance();
                takePhotoFragmentDialog.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
                takePhotoFragmentDialog.setReviewId(reviewId);
                takePhotoFragmentDialog.setCatId(catId);
                takePhotoFragmentDialog.setListener(WriteReviewActivity.this);
                takePhotoFragmentDialog.setRRreOpenListener(WriteReviewActivity.this);
                rrOpened();
            }
        }, 500);

    }

    @Override
    public void onDrag(float offset) {
    }

    /**
     * Listeners and ids are set right after show(), before the fragment is attached, so the
     * fragment must read them later rather than at creation. rrOpened hides the back button while
     * the sheet is up.
     */
    private void gotoReadReview(String reviewId, String catId) {
        ReadReviewBottomSheetFragment takePhotoFragmentDialog = ReadReviewBottomSheetFragment.Companion.newInstance();
        takePhotoFragmentDialog.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
        takePhotoFragmentDialog.setReviewId(reviewId);
        takePhotoFragmentDialog.setCatId(catId);
        takePhotoFragmentDialog.setListener(this);
        takePhotoFragmentDialog.setRRreOpenListener(this);
        rrOpened();
    }


    /**
     * imageUrl is expected without a scheme, for example "//host/a.png". The timestamp query makes
     * each call request a fresh URL.
     */
    public void showImageDialog(Activity act, String imageUrl) {
        // custom dialog
        final Dialog dialog = new Dialog(act);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View rowView = LayoutInflater.from(act).inflate(R.layout.dialog_image, null);

        dialog.setContentView(rowView);

        LinearLayout lnrImage = dialog.findViewById(R.id.lnrImage);
        ImageView image = dialog.findViewById(R.id.image);
        lnrImage.setVisibility(View.GONE);

        imageLoader.displayImage("https:" + imageUrl + "?" + (new Date().getTime()), image, options);
        // The image container is revealed after 2 s whether or not the image has loaded or the
        // dialog is still showing.
        new Handler().postDelayed(() -> lnrImage.setVisibility(View.VISIBLE), 2000);
        // The window animation is set through the attributes before show() so that it applies to
        // the opening.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Forwards shared-element return data to the open read-review sheet, if there is one.
     */
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        if (readReviewBottomSheetFragment != null) {
            readReviewBottomSheetFragment.onreenter(data);
        }
    }

    /**
     * Case-sensitive suffix match, so "a.JPG" fails against "jpg". A null fileName throws, and an
     * empty extension list always returns false.
     */
    public boolean checkExtension(String fileName) {
        for (String extension : okFileExtensions) {
            if (fileName.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    private void initValues() {
    }

    @Override
    public void onClick(View view) {
    }

}
