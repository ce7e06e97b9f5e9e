package com.bridanix.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.adapters.CountryCodeAdapter;
import com.bridanix.async.DownLoadReadAllReview;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.customview.ScrollingPagerIndicator;
import com.bridanix.fragment.QuesAnsBottomSheetFragment;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.intefaces.FabInterface;
import com.bridanix.intefaces.ReadAllReviewsInterface;
import com.bridanix.loader.LoaderView;
import com.bridanix.models.readallModel.ProductReviewModel;
import com.bridanix.models.userImageModel.UserImageModel;
import com.bridanix.realestate.adapters.RealEstatePager;
import com.bridanix.utility.CommonUtilities;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Product review screen for catID. It shows banner slides in viewPager and an optional specs
 * WebView, and it reports the read count and user history for catID.
 */
public class NewReadAllActivity extends BridaNixAppActivity implements FabInterface,
        ReadReviewBottomSheetFragment.OnSheetDragListener, ReadReviewBottomSheetFragment.ReOpenListener,
        CountryCodeAdapter.CountryCodeListener, QuestionAnswerActivity.onActivityClosedListener,
        QuesAnsBottomSheetFragment.OnSheetDragListener {

    public TextView sortTab1;
    public TextView sortTab2;
    public TextView sortTab3;
    public TextView productHeader;

    /**
     * Compared against AppConstants.CONSTANT_ZERO to decide whether the specs WebView is shown.
     */
    public String isParentValue = "";
    public String catID = "";
    public String strProductName = "";
    /**
     * "0" means the banner request uses catID instead.
     */
    public String redirectedId;
    public ViewPager viewPager;
    private RealEstatePager pager;

    private LoaderView readAllSkypeLoader;
    private ReadAllReviewsInterface readAllReviewInterface;

    // Text
    private TextView txt_star_rating;
    private TextView productName;
    private TextView txtAddress;
    private TextView recommandation;
    private TextView reviewCount;
    private TextView menuHead;
    private TextView summaryProductName;
    private TextView addressHead;
    private TextView txtMapAddress;
    private TextView reviewHead;
    private TextView photoHead;
    private TextView textNoResult;
    private TextView buttonFinishreview;
    private TextView snackbarView;
    private TextView txtAppointment;
    public TextView showArchive;

    // WebView
    public WebView txtspecs;

    /**
     * Specs are shown only when this is "1".
     */
    private String specification;

    private void getRarBanners() {
        try {
            JSONObject loginPojo = new JSONObject();
            loginPojo.put("apiKey", WelcomeActivity.apiKey);
            loginPojo.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            loginPojo.put("platform", "Android");
            // A redirectedId of "0" falls back to catID; redirectedId must be non-null here, or
            // the request is never sent.
            loginPojo.put("catId", redirectedId.equalsIgnoreCase("0") ? catID : redirectedId);

            Retrofit retrofitClient = RetrofitInstance.getRetrofitInstance(this);
            BridanixService BridanixService = retrofitClient.create(BridanixService.class);
            Call<JsonElement> getFeed = BridanixService.getRarBanners(loginPojo.toString());

            getFeed.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        final JSONObject loginResponse = new JSONObject(response.body().toString());
                        // Only a success value of "1" updates the banner; any other value, a null
                        // body or a parse error leaves it unchanged, and parse failures are caught
                        // below.
                        if (loginResponse.getString("success") != null) {
                            if (loginResponse.getString("success").equalsIgnoreCase("1")) {
                                String fitToScreen = loginResponse.getString("fitToScreen");

                                JSONArray resultArray = loginResponse.getJSONArray("results");
                                // Row 0 of "results" never becomes a slide, so at least two rows
                                // are needed; with fewer, the pager keeps whatever it showed
                                // before.
                                if (resultArray.length() > 1) {
                                    ArrayList<UserImageModel> arrayList = new ArrayList<>();
                                    for (int i = 1; i < resultArray.length(); i++) {
                                        UserImageModel obj = new UserImageModel();
                                        // Each row reads as [0] media URL, [1] "1" for a photo and
                                        // anything else for a video, [2] video thumbnail URL, [3]
                                        // image id.
                                        if (resultArray.getJSONArray(i).getString(1).equalsIgnoreCase("1")) {
                                            obj.setImageUrl(resultArray.getJSONArray(i).getString(0));
                                            obj.setYouTubeOrignalUrl("");
                                            obj.setIsPhoto("1");
                                        } else {
                                            obj.setYouTubeOrignalUrl(resultArray.getJSONArray(i).getString(0));
                                            obj.setIsPhoto("0");
                                            if (resultArray.getJSONArray(i).getString(2) != null
                                                    && resultArray.getJSONArray(i).getString(2).trim().length() > 0) {
                                                obj.setImageUrl(resultArray.getJSONArray(i).getString(2));
                                            } else {
                                                if (resultArray.getJSONArray(i).getString(0) != null
                                                        && resultArray.getJSONArray(i).getString(0).trim().length() > 0) {
                                                    String imageUrl;
                                                    // Embed links and short "youtu.be/" links carry the
                                                    // id after different markers, so the marker passed
                                                    // to getYouTubeEmbedCode must match the link form.
                                                    if (resultArray.getJSONArray(i).getString(0).contains(AppConstants.CONSTANT_EMBED)) {
                                                        imageUrl = "http://img.youtube.com/vi/"
                                                                + CommonUtilities.getYouTubeEmbedCode(resultArray.getJSONArray(i).getString(0), AppConstants.CONSTANT_EMBED)
                                                                + "/0.jpg";
                                                    } else {
                                                        imageUrl = "http://img.youtube.com/vi/"
                                                                + CommonUtilities.getYouTubeEmbedCode(resultArray.getJSONArray(i).getString(0), "youtu.be/")
                                                                + "/0.jpg";
                                                    }
                                                    obj.setImageUrl(imageUrl);
                                                }
                                            }
                                        }
                                        obj.setProductName(strProductName);
                                        obj.setImageId(resultArray.getJSONArray(i).getString(3));
                                        arrayList.add(obj);
                                    }
                                    // The same adapter instance is reused across responses, so a
                                    // later call refreshes its data instead of building new
                                    // fragments.
                                    if (pager == null) {
                                        pager = new RealEstatePager(getSupportFragmentManager());
                                    }
                                    pager.setImgUrls(arrayList);
                                    pager.setImgCount("" + arrayList.size());
                                    pager.setCatId(catID);
                                    pager.setProductName(strProductName);
                                    pager.setPageType("newRar");
                                    pager.setFitToScreen(fitToScreen);
                                    // Only the first load attaches the adapter; after that the
                                    // pager is just told its data changed.
                                    if (viewPager.getAdapter() == null) {
                                        viewPager.setAdapter(pager);
                                        // Keeping every slide off screen in memory avoids
                                        // reloading images on swipe, at the cost of one live page
                                        // per slide.
                                        viewPager.setOffscreenPageLimit(arrayList.size());
                                    } else {
                                        pager.notifyDataSetChanged();
                                    }
                                    viewPager.setCurrentItem(0);
                                    ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) findViewById(R.id.rarIndicator);
                                    // A single slide (exactly two rows in "results") needs no
                                    // indicator.
                                    if (arrayList.size() == 1) {
                                        indicator.setVisibility(View.GONE);
                                    } else {
                                        indicator.attachToPager(viewPager);
                                        indicator.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                        Log.d(getClass().getSimpleName(), "onSuccess: ");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d(getClass().getSimpleName(), "onFailure: ");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both calls run asynchronously, and neither depends on the other's result.
     */
    private void setUpThings() {
        sendUserHistory();
        sendProductReadCount();
    }

    public void sendProductReadCount() {
        DownLoadReadAllReview downLoadReadAllReview = new DownLoadReadAllReview(this, readAllReviewInterface, readAllSkypeLoader, textNoResult, "");
        // The thread pool executor lets this run alongside other AsyncTasks instead of queuing
        // behind them on the default serial executor.
        downLoadReadAllReview.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getString(R.string.mshost) + "/android/app.asmx/InsertReadCount?cat_id=" + catID, "");
    }

    public void sendUserHistory() {
        try {
            String networkType = "";
            JSONObject loginPojo = new JSONObject();
            loginPojo.put("apiKey", WelcomeActivity.apiKey);
            loginPojo.put("userId", HomeActivity.user_id);
            loginPojo.put("catId", catID);
            loginPojo.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            loginPojo.put("timestamp", String.valueOf(CommonUtilities.getCurrentTimeStamp()));
            loginPojo.put("latitude", HomeActivity.currentLatitude);
            loginPojo.put("longitude", HomeActivity.currentLongitude);
            loginPojo.put("isGuestUser", "1");
            loginPojo.put("source", "3");
            // Connection classes map to codes 2G→"1", 3G→"2", 4G→"3", WIFI→"4"; an unknown or null
            // class sends an empty string.
            String connectionClassName = CommonUtilities.getNetworkClass(this);
            if (connectionClassName != null) {
                if (connectionClassName.equalsIgnoreCase("2G")) {
                    networkType = "1";
                } else if (connectionClassName.equalsIgnoreCase("3G")) {
                    networkType = "2";
                } else if (connectionClassName.equalsIgnoreCase("4G")) {
                    networkType = "3";
                } else if (connectionClassName.equalsIgnoreCase("WIFI")) {
                    networkType = "4";
                }
            }
            loginPojo.put("networkType", networkType);
            Retrofit retrofitClient = RetrofitInstance.getRetrofitInstance(this);
            BridanixService BridanixService = retrofitClient.create(BridanixService.class);
            Call<JSONObject> getFeed = BridanixService.getUsersHistory(loginPojo.toString());
            // The reply and any failure are ignored, so the screen never waits on this call.
            getFeed.enqueue(new retrofit2.Callback<JSONObject>() {
                @Override
                public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                    response.body();
                }

                @Override
                public void onFailure(Call<JSONObject> call, Throwable t) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadSpecs(final ProductReviewModel productReviewModel) {
        // The specs view appears only when isParentValue equals CONSTANT_ZERO and specification is
        // "1"; in every other case, including null, it is hidden.
        if (isParentValue != null && isParentValue.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)
                && specification != null && specification.equals("1")) {
            txtspecs.setVisibility(View.VISIBLE);
            txtspecs.loadUrl(getString(R.string.mshost) + "/android/customspecs.aspx?apikey=" + WelcomeActivity.apiKey + "&catid=" + catID + "&parent2="
                    + productReviewModel.getParent2() + "&platform=Android&appVersion=" + CommonUtilities.getAppVersionNumber(this));

            txtspecs.setWebViewClient(new WebViewClient() {
                // This always returns true, so the WebView never follows a link itself; each link
                // either opens another screen or does nothing.
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.d("WEBVIEW_URL", "Clicked URL: " + url);
                    String lastPart = "";
                    int index = url.indexOf(".com/");
                    if (index != -1) {
                        int endIndex = index + 5;
                        if (endIndex < url.length()) {
                            lastPart = url.substring(endIndex);
                        }
                    }
                    // "clickgenre" is tested first, so a link containing both markers takes this
                    // branch. In the example above productId is "42" and the title is "action
                    // Movies".
                    if (lastPart.contains("clickgenre")) {
                        Pattern pattern = Pattern.compile("proid-(\\d+)");
                        Matcher matcher = pattern.matcher(lastPart);
                        String productId = null;
                        if (matcher.find()) {
                            productId = matcher.group(1);
                            Log.d("PRODUCT_ID", "Extracted product ID: " + productId);
                        }
                        // The first path segment is used as the genre name in the list title.
                        String[] parts = lastPart.split("/");
                        String genre = null;
                        if (parts.length > 0) {
                            genre = parts[0];
                        }

                        if (productId != null) {
                            Intent intent = new Intent(NewReadAllActivity.this, ProductListActivity.class);
                            intent.putExtra("title", genre + " Movies");
                            intent.putExtra("filters", productId);
                            intent.putExtra("level1", HomeActivity.level);
                            startActivity(intent);
                        }

                        return true; // means we handled the click
                    } else if (lastPart.contains("restaurants-proid")) {
                        Pattern pattern = Pattern.compile("restaurants-proid-(\\d+)");
                        Matcher matcher = pattern.matcher(lastPart);
                        String productId = null;

                        if (matcher.find()) {
                            productId = matcher.group(1);
                            Log.d("PRODUCT_ID", "Extracted restaurant product ID: " + productId);
                        }

                        // Without a numeric id after "restaurants-proid-", the click is swallowed.
                        if (productId != null) {
                            Intent intent = new Intent(NewReadAllActivity.this, ProductListActivity.class);
                            intent.putExtra("filters", productId);
                            intent.putExtra("level1", HomeActivity.level);

                            startActivity(intent);
                        }

                        return true; // handled
                    } else {
                        // This branch matches against the whole URL, not lastPart.
                        Log.d("WEBVIEW_URL", "Clicked URL: " + url);
                        // Regex for level1-1
                        Pattern pattern1 = Pattern.compile("level1-(\\d+)");
                        Matcher matcher1 = pattern1.matcher(url);
                        String level1 = null;
                        if (matcher1.find()) {
                            level1 = matcher1.group(1);
                        }
                        // Regex for last number in URL (cat id)
                        Pattern pattern2 = Pattern.compile("(\\d+)(?!.*\\d)");
                        Matcher matcher2 = pattern2.matcher(url);
                        String catId = null;
                        if (matcher2.find()) {
                            catId = matcher2.group(1);
                        }
                        if (catId != null && level1 != null) {
                            // This opens a new instance of this same screen on top of the current
                            // one, for the linked category.
                            Intent intent = new Intent(NewReadAllActivity.this, NewReadAllActivity.class);
                            intent.putExtra("catId", catId);
                            intent.putExtra("level1", level1);
                            startActivity(intent);
                        }

                        return true;
                    }
                }

                public void onPageFinished(WebView webView, String result) {

                }

                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                }
            });
        } else {
            txtspecs.setVisibility(View.GONE);
        }
    }

    /**
     * Every view field used here must already be bound and the base-class fonts loaded; any
     * unbound one throws NullPointerException.
     */
    private void setCustomTypeFace() {
        txt_star_rating.setTypeface(customFontSemiboldOpen);
        productName.setTypeface(customFontSemiboldOpen);
        txtAddress.setTypeface(customFontRegularOpen);
        recommandation.setTypeface(customFontSemiboldOpen);
        reviewCount.setTypeface(customFontSemiboldOpen);
        addressHead.setTypeface(customFontSemiboldOpen);
        txtMapAddress.setTypeface(customFontRegularOpen);
        productHeader.setTypeface(customFontSemiboldOpen);
        reviewHead.setTypeface(customFontSemiboldOpen);
        menuHead.setTypeface(customFontSemiboldOpen);
        photoHead.setTypeface(customFontSemiboldOpen);
        snackbarView.setTypeface(customFontRegularOpen);
        summaryProductName.setTypeface(customFontRegularOpen);
        ((TextView) findViewById(R.id.summaryHead)).setTypeface(customFontSemiboldOpen);
        ((TextView) findViewById(R.id.ratingHead)).setTypeface(customFontSemiboldOpen);
        sortTab1.setTypeface(customFontSemiboldOpen);
        sortTab2.setTypeface(customFontSemiboldOpen);
        sortTab3.setTypeface(customFontSemiboldOpen);
        buttonFinishreview.setTypeface(customFontSemiboldOpen);
        ((TextView) findViewById(R.id.txtRvwsaved)).setTypeface(customFontRegularOpen);
        textNoResult.setTypeface(customFontRegularOpen);
        showArchive.setTypeface(customFontRegularOpen);
        txtAppointment.setTypeface(customFontSemiboldOpen);
    }
}
