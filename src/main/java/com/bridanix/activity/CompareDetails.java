/*
 * Shows two products side by side by posting their category ids to a compare service and building
 * a collapsible section for each returned heading. onCreate runs a fixed chain: view lookup,
 * intent extras, image and variant setup, fonts, listeners, then the first compare request. The
 * response fills headings and mCompareMainList, and setCompareData turns them into text, star or
 * colour-banded rows. When an isMerge extra is "1", the slot's variants are fetched into
 * variantList1 or variantList2 and offered in a dialog. Picking one rewrites that slot's catId and
 * catIds, clears the lists and requests the comparison again. The clear buttons end the screen
 * with an OK result naming the slot to drop.
 */
package com.bridanix.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.amar.library.ui.StickyScrollView;
import com.amar.library.ui.interfaces.IScrollViewListener;
import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.models.CompareModel;
import com.bridanix.models.VariantListDataModel;
import com.bridanix.models.readallModel.VariantsModel;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only the scroll callbacks of the two interfaces do work; onClick is never the live handler,
 * because onCreate replaces it on every view it was set on.
 */
public class CompareDetails extends BridaNixAppActivity implements View.OnClickListener,
        IScrollViewListener {

    private ImageView imgProduct1, imgProduct2, imgClear1, imgClear2, imgVariantClose;
    private TextView txtProductName1, txtProductName2, txtHead, txtVariant1, txtVariant2;
    private LinearLayout lnrDetails, linearCompare;
    private ImageButton imgClose;

    private Intent mIntent;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    /**
     * Holds one group per data row after the headings row, so group i belongs to heading i.
     * getComparedData only appends, so callers must clear this before asking again.
     */
    private ArrayList<ArrayList> mCompareMainList;
    /**
     * Working list for the group being parsed or drawn. After a render it still points at the last
     * group drawn.
     */
    private ArrayList<CompareModel> mCompareSubList;
    private CompareModel mCompareModel;
    /**
     * Built as "catId1|parent1,catId2|parent2". For example, ids 10 and 22 with parents 3 and 5
     * give "10|3,22|5". A missing extra becomes the text "null" through string concatenation.
     */
    private String catIds = "", isMerge1, isMerge2, catId1, catId2, image1, image2, parent1, parent2;
    private String isPopular = "";
    private StickyScrollView scrollMain;
    private LinearLayout lnrStickyHeader;
    private ArrayList<String> arryListTags;
    private ArrayList<String> headings = null;
    private View summarylayout = null;
    /**
     * txtuniquequestion is the row container inside the variant dialog. loadVariantDialog assigns
     * it before addVariants fills it.
     */
    private LinearLayout txtuniquequestion = null, lnrSpinner1, lnrSpinner2;
    private Boolean isSpinnerSelected = false;
    private int check1 = 0, check2 = 0;
    /**
     * Start from the intent extras and are replaced by loadVariants when a variant fetch reports
     * success.
     */
    private VariantsModel model1, model2;
    /**
     * Filled only by loadVariants and never cleared, so a second load for the same slot appends
     * after the first.
     */
    private ArrayList<VariantListDataModel> variantList1 = new ArrayList<VariantListDataModel>();
    private ArrayList<VariantListDataModel> variantList2 = new ArrayList<VariantListDataModel>();
    private String variantItemSelected1 = "", variantItemSelected2 = "";
    private int previousSelectedItem1 = 0, previousSelectedItem2 = 0;
    /**
     * The dialog currently open. A row click in addVariants dismisses it.
     */
    private Dialog builderVariants = null;
    private LayoutInflater inflater1 = null;
    private ScrollView variantScrollView;

    /**
     * Sets up the screen and starts the first compare request; a later request starts only after a
     * variant is picked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = findViewById(android.R.id.content);

        // Pads the content root by the status and navigation bar sizes so nothing is drawn under
        // them. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets systemInsets = insets.getInsets(
                    WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());

            rootView.setPadding(
                    systemInsets.left,
                    systemInsets.top,
                    systemInsets.right,
                    systemInsets.bottom);

            return insets;
        });
        // The order matters. getIntentData writes into the name views found by initializeViews.
        // initValues reads mIntent, the catIds and the image URLs that getIntentData set.
        // getComparedData needs every view and catIds already in place.
        try {
            setContentView(R.layout.compare_details);
            initializeViews();
            getIntentData();
            initValues();
            setTypeface();
            setListener();
            getComparedData();
            // Attached after setListener, so these lambdas replace the activity as click listener
            // on all five views and are the handlers that run.
            imgClear1.setOnClickListener(v -> {
                Intent intent = new Intent(getBaseContext(), CompareProductActivity.class);
                // "1" or "2" in the "clear" extra tells the calling screen which product slot to
                // remove.
                intent.putExtra("clear", "1");
                setResult(RESULT_OK, intent);
                finish();
            });
            imgClear2.setOnClickListener(v -> {
                Intent intent = new Intent(getBaseContext(), CompareProductActivity.class);
                intent.putExtra("clear", "2");
                setResult(RESULT_OK, intent);
                finish();
            });
            imgClose.setOnClickListener(v -> {
                finish();
            });
            lnrSpinner1.setOnClickListener(v -> {
                    loadVariantDialog(variantList1, "1");
            });
            lnrSpinner2.setOnClickListener(v -> {
                    loadVariantDialog(variantList2, "2");
            });

        } catch (Exception e) {
            // Any failure during setup is only logged, and the activity stays open with whatever
            // had been set up by then.
            Log.e("Exception is :", e + "");
        }
    }

    /**
     * Copies each extra only when present, so an absent id, parent or image stays null. Product
     * names go straight into their text views.
     */
    private void getIntentData() {
        mIntent = getIntent();
        if (mIntent.getStringExtra("isPopular") != null) {
            isPopular = mIntent.getStringExtra("isPopular");
        }
        if (mIntent.getStringExtra("catId1") != null) {
            catId1 = mIntent.getStringExtra("catId1");
        }
        if (mIntent.getStringExtra("catId2") != null) {
            catId2 = mIntent.getStringExtra("catId2");
        }
        if (mIntent.getStringExtra("parent1") != null) {
            parent1 = mIntent.getStringExtra("parent1");
        }
        if (mIntent.getStringExtra("parent2") != null) {
            parent2 = mIntent.getStringExtra("parent2");
        }
        if (mIntent.getStringExtra("prodName1") != null) {
            txtProductName1.setText(mIntent.getStringExtra("prodName1"));
        }
        if (mIntent.getStringExtra("prodName2") != null) {
            txtProductName2.setText(mIntent.getStringExtra("prodName2"));
        }
        if (mIntent.getStringExtra("image1") != null) {
            image1 = mIntent.getStringExtra("image1");
        }
        if (mIntent.getStringExtra("image2") != null) {
            image2 = mIntent.getStringExtra("image2");
        }
        if (mIntent.getSerializableExtra("VariantModel1") != null) {
            model1 = (VariantsModel) mIntent.getSerializableExtra("VariantModel1");
        }
        if (mIntent.getSerializableExtra("VariantModel2") != null) {
            model2 = (VariantsModel) mIntent.getSerializableExtra("VariantModel2");
        }
        // Combines both slots into the single string the compare service receives.
        catIds = catId1 + "|" + parent1 + "," + catId2 + "|" + parent2;
    }

    /**
     * Must run first, because every later setup step dereferences these views.
     */
    private void initializeViews() {
        imgProduct1 = (ImageView) findViewById(R.id.imgProduct1);
        imgProduct2 = (ImageView) findViewById(R.id.imgProduct2);
        imgClear1 = (ImageView) findViewById(R.id.imgClear1);
        imgClear2 = (ImageView) findViewById(R.id.imgClear2);
        txtProductName1 = (TextView) findViewById(R.id.txtProductName1);
        txtProductName2 = (TextView) findViewById(R.id.txtProductName2);
        txtHead = (TextView) findViewById(R.id.txtHead);
        lnrDetails = (LinearLayout) findViewById(R.id.lnrDetails);
        linearCompare = (LinearLayout) findViewById(R.id.linearCompare);
        lnrSpinner1 = (LinearLayout) findViewById(R.id.lnrSpinner1);
        lnrSpinner2 = (LinearLayout) findViewById(R.id.lnrSpinner2);
        imgClose = (ImageButton) findViewById(R.id.imgClose);
        scrollMain = (StickyScrollView) findViewById(R.id.scrollMain);
        lnrStickyHeader = (LinearLayout) findViewById(R.id.lnrStickyHeader);
        txtVariant1 = (TextView) findViewById(R.id.txtVariant1);
        txtVariant2 = (TextView) findViewById(R.id.txtVariant2);
    }

    /**
     * Configures image loading, shows the product images and starts any variant fetches, then sets
     * the clear buttons from the isPopular flag.
     */
    private void initValues() {
        imageLoader = ImageLoader.getInstance();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // One placeholder drawable covers loading, an empty URI and a failed load. Results are
        // cached in memory and on disc.
        options = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.ic_default_image)
                .showImageForEmptyUri(R.drawable.ic_default_image)
                .showImageOnFail(R.drawable.ic_default_image).cacheInMemory(true)
                .cacheOnDisc(true).build();

        arryListTags = new ArrayList<String>();
        CommonUtilities.createTag(arryListTags, 2,
                getClass().getSimpleName());


        // An image is shown only for a slot whose catId extra arrived. The clear-button visibility
        // set here is overwritten by the isPopular check below.
        if (catId1 != null) {
            imageLoader.displayImage(image1, imgProduct1, options);
            imgClear1.setVisibility(View.VISIBLE);
        }
        if (catId2 != null) {
            imageLoader.displayImage(image2, imgProduct2, options);
            imgClear2.setVisibility(View.VISIBLE);
        }
        mCompareMainList = new ArrayList<ArrayList>();
        // An isMerge value of "1" starts an async variant fetch. The slot string "1" or "2" tells
        // loadVariants which list and picker to fill.
        if (mIntent.getStringExtra("isMerge1") != null) {
            isMerge1 = mIntent.getStringExtra("isMerge1");
            if(isMerge1.equalsIgnoreCase("1"))getVariantData(catId1,"1");
        }
        if (mIntent.getStringExtra("isMerge2") != null) {
            isMerge2 = (mIntent.getStringExtra("isMerge2"));
            if(isMerge2.equalsIgnoreCase("1"))getVariantData(catId2,"2");
        }
        // Both clear buttons are shown only when isPopular is "1"; otherwise both are hidden,
        // whichever catIds were given.
        if (isPopular != null && isPopular.equalsIgnoreCase("1")) {
            imgClear1.setVisibility(View.VISIBLE);
            imgClear2.setVisibility(View.VISIBLE);
        } else {
            imgClear1.setVisibility(View.GONE);
            imgClear2.setVisibility(View.GONE);
        }
    }

    /**
     * The font fields come from the base activity.
     */
    private void setTypeface() {
        txtProductName1.setTypeface(customFontRegularOpen);
        txtProductName2.setTypeface(customFontRegularOpen);

        txtHead.setTypeface(customFontRegularOpen);
    }

    /**
     * The activity is registered here as click listener, but onCreate overrides it right after
     * this method returns.
     */
    private void setListener() {
        imgClear1.setOnClickListener(this);
        imgClear2.setOnClickListener(this);
        imgClose.setOnClickListener(this);
        lnrSpinner1.setOnClickListener(this);
        lnrSpinner2.setOnClickListener(this);

        // At this point linearCompare still has its layout's initial visibility; the buttons are
        // disabled only if it starts out INVISIBLE.
        if (linearCompare.getVisibility() == View.INVISIBLE) {
            imgClear1.setClickable(false);
            imgClear2.setClickable(false);
            lnrSpinner1.setClickable(false);
            lnrSpinner2.setClickable(false);
        } else {
            imgClear1.setClickable(true);
            imgClear2.setClickable(true);
            lnrSpinner1.setClickable(true);
            lnrSpinner2.setClickable(true);
        }
        // Scroll events drive the sticky header colour in onScrollChanged.
        scrollMain.setScrollViewListener(this);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Shows the no-result view when offline. Otherwise it resets the screen to a loading state and
     * posts the compare request; the callback fills headings and mCompareMainList and renders
     * them.
     */
    private void getComparedData() {
        if (CommonUtilities.isNetworkConnection(getBaseContext())) {
            // Drops sections from any earlier run so that a re-fetch after a variant pick does not
            // stack new sections under the old ones.
            if (lnrDetails.getChildCount() > 0) {
                lnrDetails.removeAllViews();
            }
            findViewById(R.id.relativeNoResult).setVisibility(View.GONE);
            linearCompare.setVisibility(View.INVISIBLE);
            findViewById(R.id.endView).setVisibility(View.GONE);
            setLoaderVisibility(1);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("apiKey", WelcomeActivity.apiKey);
                jsonObject.put("userId",
                        CommonUtilities.getStringFromPref(getBaseContext(), "mUserId"));
                jsonObject.put("appVersion",
                        CommonUtilities.getAppVersionNumber(getBaseContext()));
                jsonObject.put("catIds", catIds);
                // Maps the connection class to a code: "2G" to "1", "3G" to "2", "4G" to "3",
                // "WIFI" to "4". Any other class, or null, sends an empty string.
                String networkClass = CommonUtilities.getNetworkClass(this);
                String networkType = "";
                if (networkClass != null) {
                    if (networkClass.equalsIgnoreCase("2G")) {
                        networkType = "1";
                    } else if (networkClass.equalsIgnoreCase("3G")) {
                        networkType = "2";
                    } else if (networkClass.equalsIgnoreCase("4G")) {
                        networkType = "3";
                    } else if (networkClass.equalsIgnoreCase("WIFI")) {
                        networkType = "4";
                    }
                }
                jsonObject.put("networkType", networkType);

                BridanixService bridanixService = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class);
                Call<JsonElement> call = bridanixService.compareProduct(jsonObject.toString());
                call.enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        // A null body or a success other than "1" hides the loader and shows the
                        // no-result view.
                        if (response.body() != null) {
                            JSONArray jsonArray;
                            try {
                                // The Gson body is printed back to text and reparsed with org.json
                                // so it can be walked with index access.
                                JSONObject object = new JSONObject(response.body().toString());
                                if (object.getString("success").equalsIgnoreCase("1")) {
                                    setLoaderVisibility(0);
                                    // data[0] is a flat array of heading strings. Each later entry
                                    // is an array of rows shaped [title, type, [value1, value2]].
                                    // For example, [["Display"],[["Size","1",["6.1","6.7"]]]]
                                    // gives one heading and one group with one row.
                                    jsonArray = object.getJSONArray("data");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONArray jsonArray1 = jsonArray.getJSONArray(i);
                                        if (i == 0) {
                                            headings = new ArrayList<>();
                                            for (int j = 0; j < jsonArray1.length(); j++) {
                                                headings.add(jsonArray1.getString(j));
                                            }
                                        } else {
                                            JSONArray jsonArray2 = jsonArray.getJSONArray(i);
                                            mCompareSubList = new ArrayList<>();
                                            for (int j = 0; j < jsonArray2.length(); j++) {
                                                mCompareModel = new CompareModel();
                                                JSONArray jsonArray3 = jsonArray2.getJSONArray(j);
                                                ArrayList<String> mListString = new ArrayList<>();
                                                mCompareModel.setTitle(jsonArray3.getString(0));
                                                mCompareModel.setType(jsonArray3.getString(1));
                                                JSONArray jsonArray4 = jsonArray3.getJSONArray(2);
                                                for (int k = 0; k < jsonArray4.length(); k++) {
                                                    mListString.add(jsonArray4.getString(k));
                                                }
                                                mCompareModel.setValuesList(mListString);
                                                mCompareSubList.add(mCompareModel);
                                            }
                                            mCompareMainList.add(mCompareSubList);
                                        }
                                    }
                                    setCompareData();
                                } else {
                                    setLoaderVisibility(0);
                                    findViewById(R.id.relativeNoResult).setVisibility(View.VISIBLE);
                                }
                            } catch (JSONException e) {
                                // A malformed body is only logged. The loader and the view states
                                // stay as they were when parsing stopped.
                                e.printStackTrace();
                            }
                        } else {
                            setLoaderVisibility(0);
                            findViewById(R.id.relativeNoResult).setVisibility(View.VISIBLE);
                        }
                    }

                    // A transport failure shows a message and closes the screen.
                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable error) {
                        setLoaderVisibility(0);
                        CommonUtilities.customMessageLong(getBaseContext(), "No data found.");
                        finish();
                    }
                });
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        } else {
            // Offline, no request is made and the loader is never shown.
            findViewById(R.id.relativeNoResult).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one section per heading and pairs headings.get(i) with mCompareMainList.get(i), the
     * group parsed from data row i+1. The main list must therefore hold at least as many groups as
     * there are headings.
     */
    private void setCompareData() {

        for (int i = 0; i < headings.size(); i++) {
            View viewHeader;
            viewHeader = getLayoutInflater().inflate(R.layout.compare_head, null);
            final RelativeLayout mCollapseHead = viewHeader
                    .findViewById(R.id.relMainHead);
            TextView txtHeader = (TextView) viewHeader.findViewById(R.id.txtHeader);
            ImageView imgDownArrow = (ImageView) viewHeader.findViewById(R.id.imgDownArrow);
            txtHeader.setTypeface(customFontSemiboldOpen);
            txtHeader.setText(headings.get(i));
            mCompareSubList = mCompareMainList.get(i);
            // isTablet decides below whether visible colour bars are shrunk to 8dp.
            boolean isTablet = getResources().getBoolean(R.bool.isTablet);
            for (int j = 0; j < mCompareSubList.size(); j++) {
                // This local container belongs to the section being built and shadows the
                // activity's linearCompare field. The field is the one shown after the inner loop.
                final LinearLayout linearCompare = viewHeader.findViewById(R.id.linearCompare);
                TextView txtRate1, txtRate2, txtStarRate;
                View view1, view;
                LinearLayout lnrUniqRate;
                RatingBar ratingBarlightGreen, ratingBardarkGreen, ratingBarBlue, ratingBarRed, ratingBarOrange, ratingBarlightGreen2, ratingBardarkGreen2, ratingBarBlue2, ratingBarRed2, ratingBarOrange2;
                view = getLayoutInflater().inflate(R.layout.compare_rate_view, null);
                view1 = view.findViewById(R.id.view1);
                txtRate1 = view.findViewById(R.id.txtRate1);
                txtRate2 = view.findViewById(R.id.txtRate2);
                txtStarRate = view.findViewById(R.id.txtStarRate);
                lnrUniqRate = view.findViewById(R.id.lnrUniqRate);
                ratingBarlightGreen = view.findViewById(R.id.ratingBarlightGreen1);
                ratingBardarkGreen = view.findViewById(R.id.ratingBardarkGreen1);
                ratingBarBlue = view.findViewById(R.id.ratingBarBlue1);
                ratingBarRed = view.findViewById(R.id.ratingBarRed1);
                ratingBarOrange = view.findViewById(R.id.ratingBarOrange1);
                ratingBarlightGreen2 = view.findViewById(R.id.ratingBarlightGreen2);
                ratingBardarkGreen2 = view.findViewById(R.id.ratingBardarkGreen2);
                ratingBarBlue2 = view.findViewById(R.id.ratingBarBlue2);
                ratingBarRed2 = view.findViewById(R.id.ratingBarRed2);
                ratingBarOrange2 = view.findViewById(R.id.ratingBarOrange2);
                txtRate1.setTypeface(customFontRegularOpen);
                txtRate2.setTypeface(customFontRegularOpen);
                txtStarRate.setTypeface(customFontRegularOpen);
                txtStarRate.setText(mCompareSubList.get(j).getTitle());

                // Every row needs at least two values: index 0 belongs to product 1 and index 1 to
                // product 2.
                String rate1 = mCompareSubList.get(j).getValuesList().get(0);
                String rate2 = mCompareSubList.get(j).getValuesList().get(1);
                // Type "1" shows plain text, "2" shows two star bars and "3" shows colour-banded
                // bars. Any other type leaves the row layout's default visibility.
                switch (mCompareSubList.get(j).getType()) {
                    case "1":
                        view.findViewById(R.id.lnrRateView).setVisibility(View.GONE);
                        view.findViewById(R.id.lnrRate).setVisibility(View.VISIBLE);
                        lnrUniqRate.setVisibility(View.GONE);

                        // Long values switch to weighted columns: each text gets weight 0.49
                        // around a 0.003 divider, with a 35dp minimum height and 5dp margins. A
                        // 25-character value triggers this; a 20-character one does not. Both
                        // texts share one params object.
                        if (rate1.length() > 20 || rate2.length() > 20) {
                            LinearLayout.LayoutParams layoutParamText = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.49f);
                            LinearLayout.LayoutParams layoutParamView = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.003f);

                            layoutParamText.gravity = Gravity.CENTER_VERTICAL;
                            txtRate1.setMinHeight(CommonUtilities.dpToPx(35, CompareDetails.this));
                            txtRate2.setMinHeight(CommonUtilities.dpToPx(35, CompareDetails.this));
                            layoutParamText.setMargins(CommonUtilities.dpToPx(5, CompareDetails.this), CommonUtilities.dpToPx(5, CompareDetails.this),
                                    CommonUtilities.dpToPx(5, CompareDetails.this), CommonUtilities.dpToPx(5, CompareDetails.this));
                            view1.setLayoutParams(layoutParamView);
                            txtRate1.setLayoutParams(layoutParamText);
                            txtRate2.setLayoutParams(layoutParamText);
                        }
                        txtRate1.setText(rate1);
                        txtRate2.setText(rate2);
                        break;
                    case "2":
                        view.findViewById(R.id.lnrRateView).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.lnrRate).setVisibility(View.GONE);
                        lnrUniqRate.setVisibility(View.GONE);
                        // A value that does not parse as a float leaves its bar at the layout's
                        // default.
                        if (rate1 != null) {
                            RatingBar ratingBar = view.findViewById(R.id.resRating1);
                            try {
                                ratingBar.setRating(Float.parseFloat(rate1));
                            } catch (NumberFormatException e) {
                                Log.e("Exception", e + "");
                            }
                        }
                        if (rate2 != null) {
                            RatingBar ratingBar = view.findViewById(R.id.resRating2);
                            try {
                                ratingBar.setRating(Float.parseFloat(rate2));
                            } catch (NumberFormatException e) {
                                Log.e("Exception", e + "");
                            }
                        }
                        break;
                    case "3":
                        // Show only the bar whose colour matches the score band
                        lnrUniqRate.setVisibility(View.VISIBLE);
                        view.findViewById(R.id.lnrRateView).setVisibility(View.GONE);
                        view.findViewById(R.id.lnrRate).setVisibility(View.GONE);
                        // Each value picks a band: up to 1 red, up to 2 orange, up to 3 blue, up
                        // to 4 light green, up to 5 dark green. For example, 3.4 shows light green
                        // at 3.4 and 0.5 shows red. A value above 5 shows dark green at 0.
                        float fRate1 = Float.parseFloat(rate1);
                        float fRate2 = Float.parseFloat(rate2);
                        if (fRate1 <= 1) {
                            ratingBarRed.setVisibility(View.VISIBLE);
                            ratingBarOrange.setVisibility(View.GONE);
                            ratingBarBlue.setVisibility(View.GONE);
                            ratingBarlightGreen.setVisibility(View.GONE);
                            ratingBardarkGreen.setVisibility(View.GONE);
                            ratingBarRed.setRating(fRate1);
                            // On tablets the single visible bar is reduced to an 8dp height.
                            if (isTablet) {
                                setRatingParams(ratingBarRed);
                            }
                        } else if (fRate1 <= 2) {
                            ratingBarRed.setVisibility(View.GONE);
                            ratingBarOrange.setVisibility(View.VISIBLE);
                            ratingBarBlue.setVisibility(View.GONE);
                            ratingBarlightGreen.setVisibility(View.GONE);
                            ratingBardarkGreen.setVisibility(View.GONE);
                            ratingBarOrange.setRating(fRate1);
                            if (isTablet) {
                                setRatingParams(ratingBarOrange);
                            }
                        } else if (fRate1 <= 3) {
                            ratingBarRed.setVisibility(View.GONE);
                            ratingBarOrange.setVisibility(View.GONE);
                            ratingBarBlue.setVisibility(View.VISIBLE);
                            ratingBarlightGreen.setVisibility(View.GONE);
                            ratingBardarkGreen.setVisibility(View.GONE);
                            ratingBarBlue.setRating(fRate1);
                            if (isTablet) {
                                setRatingParams(ratingBarBlue);
                            }
                        } else if (fRate1 <= 4) {
                            ratingBarRed.setVisibility(View.GONE);
                            ratingBarOrange.setVisibility(View.GONE);
                            ratingBarBlue.setVisibility(View.GONE);
                            ratingBarlightGreen.setVisibility(View.VISIBLE);
                            ratingBardarkGreen.setVisibility(View.GONE);
                            ratingBarlightGreen.setRating(fRate1);
                            if (isTablet) {
                                setRatingParams(ratingBarlightGreen);
                            }
                        } else if (fRate1 <= 5) {
                            ratingBarRed.setVisibility(View.GONE);
                            ratingBarOrange.setVisibility(View.GONE);
                            ratingBarBlue.setVisibility(View.GONE);
                            ratingBarlightGreen.setVisibility(View.GONE);
                            ratingBardarkGreen.setVisibility(View.VISIBLE);
                            ratingBardarkGreen.setRating(fRate1);
                            if (isTablet) {
                                setRatingParams(ratingBardarkGreen);
                            }
                        } else {
                            ratingBarRed.setVisibility(View.GONE);
                            ratingBarOrange.setVisibility(View.GONE);
                            ratingBarBlue.setVisibility(View.GONE);
                            ratingBarlightGreen.setVisibility(View.GONE);
                            ratingBardarkGreen.setVisibility(View.VISIBLE);
                            ratingBardarkGreen.setRating(0);
                            if (isTablet) {
                                setRatingParams(ratingBardarkGreen);
                            }
                        }

                        // Product 2 goes through the same bands on its own set of five bars,
                        // independent of product 1's band.
                        if (fRate2 <= 1) {
                            ratingBarRed2.setVisibility(View.VISIBLE);
                            ratingBarOrange2.setVisibility(View.GONE);
                            ratingBarBlue2.setVisibility(View.GONE);
                            ratingBarlightGreen2.setVisibility(View.GONE);
                            ratingBardarkGreen2.setVisibility(View.GONE);
                            ratingBarRed2.setRating(fRate2);
                            if (isTablet) {
                                setRatingParams(ratingBarRed2);
                            }
                        } else if (fRate2 <= 2) {
                            ratingBarRed2.setVisibility(View.GONE);
                            ratingBarOrange2.setVisibility(View.VISIBLE);
                            ratingBarBlue2.setVisibility(View.GONE);
                            ratingBarlightGreen2.setVisibility(View.GONE);
                            ratingBardarkGreen2.setVisibility(View.GONE);
                            ratingBarOrange2.setRating(fRate2);
                            if (isTablet) {
                                setRatingParams(ratingBarOrange2);
                            }
                        } else if (fRate2 <= 3) {
                            ratingBarRed2.setVisibility(View.GONE);
                            ratingBarOrange2.setVisibility(View.GONE);
                            ratingBarBlue2.setVisibility(View.VISIBLE);
                            ratingBarlightGreen2.setVisibility(View.GONE);
                            ratingBardarkGreen2.setVisibility(View.GONE);
                            ratingBarBlue2.setRating(fRate2);
                            if (isTablet) {
                                setRatingParams(ratingBarBlue2);
                            }
                        } else if (fRate2 <= 4) {
                            ratingBarRed2.setVisibility(View.GONE);
                            ratingBarOrange2.setVisibility(View.GONE);
                            ratingBarBlue2.setVisibility(View.GONE);
                            ratingBarlightGreen2.setVisibility(View.VISIBLE);
                            ratingBardarkGreen2.setVisibility(View.GONE);
                            ratingBarlightGreen2.setRating(fRate2);
                            if (isTablet) {
                                setRatingParams(ratingBarlightGreen2);
                            }
                        } else if (fRate2 <= 5) {
                            ratingBarRed2.setVisibility(View.GONE);
                            ratingBarOrange2.setVisibility(View.GONE);
                            ratingBarBlue2.setVisibility(View.GONE);
                            ratingBarlightGreen2.setVisibility(View.GONE);
                            ratingBardarkGreen2.setVisibility(View.VISIBLE);
                            ratingBardarkGreen2.setRating(fRate2);
                            if (isTablet) {
                                setRatingParams(ratingBardarkGreen2);
                            }
                        } else {
                            ratingBarRed2.setVisibility(View.GONE);
                            ratingBarOrange2.setVisibility(View.GONE);
                            ratingBarBlue2.setVisibility(View.GONE);
                            ratingBarlightGreen2.setVisibility(View.GONE);
                            ratingBardarkGreen2.setVisibility(View.VISIBLE);
                            ratingBardarkGreen2.setRating(0);
                            if (isTablet) {
                                setRatingParams(ratingBardarkGreen2);
                            }
                        }
                        break;
                }
                final LinearLayout mTempParentView = linearCompare;
                try {
                    // An add failure is logged and the row is left out; the rest of the section
                    // still builds.
                    mTempParentView.addView(view);
                } catch (Exception e) {
                    Log.e("Exception", e.getMessage());
                }
                final ImageView imgCollapseImage = imgDownArrow;
                // Clicking the header toggles the section's row container between shown and gone
                // and swaps the arrow icon. It is re-set for each row with the same effect, so a
                // section with no rows gets no toggle.
                mCollapseHead.setOnClickListener(v -> {
                    if (mTempParentView.getVisibility() == View.VISIBLE) {
                        imgCollapseImage.setImageResource(R.drawable.ic_compare_down);
                        mTempParentView.setVisibility(View.GONE);
                    } else {
                        imgCollapseImage.setImageResource(R.drawable.ic_compare_up);
                        mTempParentView.setVisibility(View.VISIBLE);
                    }
                });
            }
            // After each section the compare area and end view are shown and the clear and variant
            // controls are re-enabled. With no headings none of this runs and the area stays
            // invisible.
            lnrDetails.addView(viewHeader);
            linearCompare.setVisibility(View.VISIBLE);
            findViewById(R.id.endView).setVisibility(View.VISIBLE);
            imgClear1.setClickable(true);
            imgClear2.setClickable(true);
            lnrSpinner1.setClickable(true);
            lnrSpinner2.setClickable(true);
        }

    }

    /**
     * The cast requires the bar's parent to be a RelativeLayout. Only the height changes, to 8dp
     * converted to pixels for this screen.
     */
    private void setRatingParams(RatingBar ratingBar) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ratingBar.getLayoutParams();
        layoutParams.height = CommonUtilities.dpToPx(8, this);
        ratingBar.setLayoutParams(layoutParams);

    }

    /**
     * A value of 0 hides both loaders. A value of 1 shows the tab progress bar on tablets and the
     * other loader on phones. Any other value changes nothing.
     */
    private void setLoaderVisibility(int value) {
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        switch (value) {
            case 0:
                findViewById(R.id.linearTabProgressBar).setVisibility(View.GONE);
                findViewById(R.id.productListTabsSkypeLoader).setVisibility(View.GONE);
                break;
            case 1:
                if (isTablet) {
                    findViewById(R.id.linearTabProgressBar).setVisibility(View.VISIBLE);
                    findViewById(R.id.productListTabsSkypeLoader).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.linearTabProgressBar).setVisibility(View.GONE);
                    findViewById(R.id.productListTabsSkypeLoader).setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Posts apiKey, appVersion and catId and passes the body to loadVariants with the slot. A
     * failed call, or any exception while loading, is swallowed, so that slot's picker is not made
     * visible.
     */
    public void getVariantData(String catID,String prodCalled) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            jsonObject.put("catId", catID);
            BridanixService bridanixService = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class);
            Call<VariantsModel> call = bridanixService.getProductVariants(jsonObject.toString());
            call.enqueue(new Callback<VariantsModel>() {
                @Override
                public void onResponse(Call<VariantsModel> call, Response<VariantsModel> response) {
                    try {
                        loadVariants(response.body(), prodCalled);
                    } catch (Exception ignore) {
                    }
                }

                @Override
                public void onFailure(Call<VariantsModel> call, Throwable t) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Row 0 of the results table is skipped. Columns are read as 0 price, 1 catId, 2 name, 3
     * specification, 4 parent, 5 parent2, 6 image and 7 merge parent. A row is kept only when
     * column 7 differs from column 1, ignoring case. For example, catId "15" with merge parent
     * "12" is kept, while "12" with "12" is dropped.
     */
    private void loadVariants(VariantsModel response,String slot) {
        if (response.getSuccess() != null && response.getSuccess().equalsIgnoreCase("1")) {
            // Only slots "1" and "2" replace a model. Below, any slot other than "1" fills the
            // second list.
            if (slot.equalsIgnoreCase("1")) {
                model1 = response;
            }else if(slot.equalsIgnoreCase("2")){
                model2 = response;
            }
            String[][] result = response.getResults();
            int arraylength = result.length;
            ArrayList productSpecItem = new ArrayList<String>();
            for (int i = 1; i < arraylength; i++) {
                try {
                    if (!result[i][7].equalsIgnoreCase(result[i][1])) {
                        productSpecItem.add(result[i][2]);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (slot.equalsIgnoreCase("1")) {
                for (int i = 1; i < arraylength; i++) {
                    if (!result[i][7].equalsIgnoreCase(result[i][1])) {
                        VariantListDataModel productModel = new VariantListDataModel();
                        productModel.setPrice(result[i][0]);
                        productModel.setCatId(result[i][1]);
                        productModel.setProductName(result[i][2]);
                        productModel.setSpecification(result[i][3]);
                        productModel.setParent(result[i][4]);
                        productModel.setParent2(result[i][5]);
                        productModel.setImage(result[i][6]);
                        productModel.setMerge_parent(result[i][7]);
                        variantList1.add(productModel);
                    }
                }
                // The first kept variant becomes the shown selection. If no row was kept, get(0)
                // throws and getVariantData's catch swallows it, leaving the picker hidden.
                variantItemSelected1 = variantList1.get(0).getProductName();
                txtVariant1.setText(variantItemSelected1);
                lnrSpinner1.setVisibility(View.VISIBLE);
            }else {
                for (int i = 1; i < arraylength; i++) {
                    if (!result[i][7].equalsIgnoreCase(result[i][1])) {
                        VariantListDataModel productModel = new VariantListDataModel();
                        productModel.setPrice(result[i][0]);
                        productModel.setCatId(result[i][1]);
                        productModel.setProductName(result[i][2]);
                        productModel.setSpecification(result[i][3]);
                        productModel.setParent(result[i][4]);
                        productModel.setParent2(result[i][5]);
                        productModel.setImage(result[i][6]);
                        productModel.setMerge_parent(result[i][7]);
                        variantList2.add(productModel);
                    }
                }
                variantItemSelected2 = variantList2.get(0).getProductName();
                txtVariant2.setText(variantItemSelected2);
                lnrSpinner2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Gives the header a light grey background while it is stuck to the top and white otherwise.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (scrollMain.isHeaderSticky()) {
            lnrStickyHeader.setBackgroundColor(Color.parseColor("#eeeeee"));
        } else {
            lnrStickyHeader.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void onScrollStopped(boolean topReached) {

    }

    /**
     * Requires txtuniquequestion to be set by loadVariantDialog, and empties it first. Each
     * variant becomes a row whose hidden catid and image views store the values that its click
     * handler reads back.
     */
    private void addVariants(ArrayList<VariantListDataModel> modelList,String slot) {
        txtuniquequestion.removeAllViews();
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        for (int i = 0; i < modelList.size(); i++) {
            try {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialogLayout = inflater.inflate(R.layout.compare_variant_dialog, null);
                // A non-numeric catId throws here, before addView, so that variant gets no row and
                // the loop goes on.
                dialogLayout.setId(Integer.parseInt(modelList.get(i).getCatId()));
                final TextView productnameText = dialogLayout.findViewById(R.id.produtctname);
                final TextView catid = dialogLayout.findViewById(R.id.catid);
                final TextView image = dialogLayout.findViewById(R.id.image);
                // On tablets each variant row is made 100dp high.
                if (isTablet) {
                    dialogLayout.findViewById(R.id.variantsMainlayout).getLayoutParams().height = CommonUtilities.dpToPx(100, getBaseContext());
                }
                catid.setText(modelList.get(i).getCatId());
                image.setText(modelList.get(i).getImage());
                if (productnameText != null) {
                    productnameText.setTypeface(customFontRegularOpen);
                    productnameText.setText(modelList.get(i).getProductName());
                }
                txtuniquequestion.addView(dialogLayout);
                dialogLayout.setOnClickListener(v -> {
                        // A pick is rejected with a message when it equals the other slot's catId.
                        // Otherwise it replaces this slot's id, name and image and rebuilds
                        // catIds, keeping the original parent. For example, "10|3,22|5" with
                        // variant "11" in slot 1 becomes "11|3,22|5". The dialog closes in both
                        // cases.
                        String selectedCatId = catid.getText().toString();
                        if(slot!=null && slot.equalsIgnoreCase("1")){
                            if(catId2 != null && catId2.trim().length() > 0 && catId2.equalsIgnoreCase(selectedCatId)){
                                CommonUtilities.customMessage(this," This product is already added in compare queue.");
                            }else {
                                catId1 = selectedCatId;
                                txtVariant1.setText(productnameText.getText().toString());
                                txtProductName1.setText(productnameText.getText().toString());
                                String url = image.getText().toString();
                                imageLoader.displayImage(url, imgProduct1, options);
                                catIds = catId1 + "|" + parent1 + "," + catId2 + "|" + parent2;
                                // The lists are emptied because getComparedData appends new
                                // groups. Old groups left in front would misalign the headings
                                // with their data.
                                mCompareMainList.clear();
                                if (mCompareSubList != null) mCompareSubList.clear();
                                getComparedData();
                            }
                        }else {
                            if (catId1.trim().length() > 0 && catId1.equalsIgnoreCase(selectedCatId)) {
                                CommonUtilities.customMessage(this, " This product is already added in compare queue.");
                            } else {
                                catId2 = selectedCatId;
                                txtVariant2.setText(productnameText.getText().toString());
                                txtProductName2.setText(productnameText.getText().toString());
                                String url = image.getText().toString();
                                imageLoader.displayImage(url, imgProduct2, options);
                                catIds = catId1 + "|" + parent1 + "," + catId2 + "|" + parent2;
                                mCompareMainList.clear();
                                if (mCompareSubList != null) mCompareSubList.clear();
                                getComparedData();
                            }
                        }
                        builderVariants.dismiss();

                });

            } catch (Exception e) {
            }

        }
    }

    /**
     * Builds a fresh untitled dialog for one slot's variants, sized to 60% of the device height;
     * for example, 2000 pixels gives 1200. requestWindowFeature has to come before setContentView,
     * as Android requires. Cancelling and the close icon both dismiss it. An empty list shows the
     * dialog with no rows, and setup errors are swallowed.
     */
    private void loadVariantDialog(ArrayList<VariantListDataModel> modelList,String slot) {
        try {
            builderVariants = new Dialog(this);
            builderVariants.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            inflater1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            summarylayout = inflater1.inflate(R.layout.compare_variant_alert, null);
            txtuniquequestion = (LinearLayout) summarylayout.findViewById(R.id.txtuniquequestion);
            imgVariantClose = (ImageView) summarylayout.findViewById(R.id.imgCloseDialog);
            builderVariants.requestWindowFeature(Window.FEATURE_NO_TITLE);
            float deviceHeight = CommonUtilities.getDeviceHeight(this);
            summarylayout.findViewById(R.id.lnrVariantDialog).getLayoutParams().height = (int) (0.6f * deviceHeight);
            builderVariants.setContentView(summarylayout);
            builderVariants.setOnCancelListener(dialog -> builderVariants.dismiss());
            imgVariantClose.setOnClickListener(v -> builderVariants.dismiss());

            if (modelList.size() > 0) {
                addVariants(modelList,slot);
            }
            builderVariants.show();
        } catch (Exception ex) {

        }
    }
}
