/*
 * Lets the user pick two products, optionally switch each to a variant, and then open
 * CompareDetails to compare them. onCreate builds the screen, pre-fills slot 1 from the intent
 * extras and loads a horizontal list of popular comparisons. Tapping a product image opens a
 * search dialog. Typing three or more characters calls fetchData, and tapping a result writes that
 * product into slot 1 or slot 2. The string productClicked chooses the slot, and the asynchronous
 * search and variant callbacks also read it. When a chosen product is merged, getVariantData and
 * loadVariants fill that slot's variant list, and loadVariantDialog lets the user switch variants
 * through setVariantData1/2.
 */
package com.bridanix.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.adapters.PopularCompareAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.models.PopularCompareModel;
import com.bridanix.models.VariantListDataModel;
import com.bridanix.models.readallModel.VariantsModel;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A single activity owns both comparison slots. Slot 1 state lives in the fields ending in 1 and
 * slot 2 state in the fields ending in 2, and most methods come in mirrored 1/2 pairs that must be
 * changed together.
 */
public class CompareProductActivity extends BridaNixAppActivity implements View.OnClickListener, TextWatcher {

    private LinearLayout lnrAddProduct;
    /**
     * imgProduct1/2 open the search dialog for their slot and become unclickable once that slot is
     * filled. imgClear1/2 appear only while a slot holds a product and reset it.
     */
    private ImageView imgProduct1, imgProduct2, imgClear1, imgClear2, imgClose;
    private Button btnCompare;
    private TextView txtProductName1, txtProductName2, txtHead, txtListHead;
    /**
     * Slot 1 holds a category id, two parent keys, an image URL and a merge flag. An empty string
     * means no product is chosen, and compareProducts, fetchData and adjustProdName2 test for that
     * empty value, so these fields should never be set to null.
     */
    private String cmpCatId1 = "", cmpParent1 = "", cmpParentTwo1 = "", cmpImage1 = "", cmpIsMerge1 = "";
    /**
     * Slot 2 mirrors slot 1 field for field and follows the same empty-string-means-unset rule.
     */
    private String cmpCatId2 = "", cmpParent2 = "", cmpParentTwo2 = "", cmpImage2 = "", cmpIsMerge2 = "";
    /**
     * Holds "1" or "2" to pick which slot the search-result click and loadVariants write into.
     * showCompareDialog sets it, and so does the "productClicked" intent extra. While it is still
     * "0", loadVariants fills neither variant list.
     */
    private String productClicked = "0";
    private String productImagePath;

    /**
     * Rows parsed by getPopularData are appended here, and the same list object is handed to each
     * new PopularCompareAdapter.
     */
    private ArrayList<PopularCompareModel> popularRecycleList;
    private RecyclerView popularRecListView;
    private VariantsModel variantsModelData1, variantsModelData2;
    /**
     * Request tags created in initObjects. onDestroy passes them to CommonUtilities.cancelRequest.
     */
    private ArrayList<String> arryListTags;

    /**
     * Keeps the intent extras so onCreate can check for "catId" again after getIntentData has run.
     */
    private Bundle bundle;

    // compare dialog box
    private Dialog compareDialog;
    /**
     * showCompareDialog inflates a fresh dialog on every call and points these view fields at the
     * newest copy. afterTextChanged and the fetchData callbacks therefore always act on the dialog
     * opened most recently.
     */
    private View compareDialogView;
    private TextView txtCompareHead, noResultFound;
    private EditText edtCompareSearch;
    private LinearLayout lnrCompareResult;
    private ImageView imgCloseDialog, imgSearchClear;
    /**
     * The search text last sent to the server. afterTextChanged stores it only once the text is
     * three or more characters long.
     */
    private String prefixText;

    // imageloader
    private int defaultimageonerror;
    private ImageLoader imageLoader;
    /**
     * Uses the same placeholder drawable for loading, empty and failed images, and caches on disk
     * but not in memory.
     */
    private DisplayImageOptions options;

    //Lnr products includes spinner
    private LinearLayout lnrSpinner1, lnrSpinner2;
    /**
     * Inside the spinner rows, these show the product name of the variant currently applied to
     * each slot.
     */
    private TextView txtVariant1, txtVariant2;
    private ScrollView variantScrollView;
    /**
     * A single shared progress dialog. getVariantData shows it, and loadVariants or the failure
     * and exception paths dismiss it. A second request started before the first finishes replaces
     * the reference.
     */
    private ProgressDialog progressDialog;

    /**
     * Variants for each slot. loadVariants appends to them, clearProduct1/2 empty them, and
     * loadVariantDialog reads them to build its rows.
     */
    private ArrayList<VariantListDataModel> variantList1 = new ArrayList<>();
    private ArrayList<VariantListDataModel> variantList2 = new ArrayList<>();

    /**
     * loadVariantDialog rebuilds this variant-picker state on every call. txtuniquequestion is the
     * container that addVariants fills, so addVariants only works after loadVariantDialog has set
     * it.
     */
    private Dialog builderVariants = null;
    private LayoutInflater inflater1 = null;
    private View summarylayout = null;
    private LinearLayout txtuniquequestion = null;
    /**
     * Positions of the variant currently applied to each slot in variantList1/2. loadVariants sets
     * them, and the clear methods reset them to 0.
     */
    private int variantItemSelected1 = 0;
    private int variantItemSelected2 = 0;
    private ImageView imgVariantClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pads the root content by the status-bar and navigation-bar insets so views are not drawn
        // under the system bars. The insets are returned unconsumed so child views still receive
        // them.
        final View view = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()
                    | WindowInsetsCompat.Type.statusBars());
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
        try {
            // The order matters. The views and the image loader must exist before getIntentData,
            // because getIntentData displays an image into imgProduct1 and changes the clear
            // button and the layout.
            setContentView(R.layout.compare_layout);
            initObjects();
            initializeViews();
            getIntentData();
            setClickListener();
            setTypeface();
            getPopularData();
            // A View keeps only one OnClickListener, so these lambdas replace the listeners that
            // setClickListener registered just above. The lambdas are what actually handle the
            // taps.
            this.imgClear1.setOnClickListener(v -> clearProduct1());
            this.imgClear2.setOnClickListener(v -> clearProduct2());
            this.imgProduct1.setOnClickListener(v -> showCompareDialog("1"));
            this.imgProduct2.setOnClickListener(v -> showCompareDialog("2"));
            // A product passed in through the intent stays locked in slot 1 until the user clears
            // it.
            if (bundle != null && bundle.getString("catId") != null) {
                this.imgProduct1.setClickable(false);
            }
            this.btnCompare.setOnClickListener(v -> compareProducts());
            this.imgClose.setOnClickListener(v -> finish());
            // Tapping a slot's spinner row opens the variant picker for that slot's current list.
            this.lnrSpinner1.setOnClickListener(v -> loadVariantDialog(variantList1, "1"));
            this.lnrSpinner2.setOnClickListener(v -> loadVariantDialog(variantList2, "2"));
        } catch (Exception e) {
            Log.e("Exception is :", "" + e);
        }
    }

    /**
     * Pre-fills slot 1 from the intent extras, reading each key only when present. "image" is read
     * before "catId" because the catId block displays that image straight away.
     */
    private void getIntentData() {
        bundle = getIntent().getExtras();

        if (bundle != null) {

            if (bundle.getString("image") != null) {
                this.cmpImage1 = bundle.getString("image");
            }

            if (bundle.getString("catId") != null) {
                this.cmpCatId1 = bundle.getString("catId");
                imageLoader.displayImage(this.cmpImage1, imgProduct1, options);
                imgProduct1.setClickable(false);
                imgClear1.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams layoutParams;
                // A width of 0 with weight 0.49 makes the slot take about half of the row.
                // clearProduct1 restores the same weight but with CENTER_VERTICAL gravity.
                layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.49f);
                layoutParams.gravity = Gravity.NO_GRAVITY;

                View lnrProduct = findViewById(R.id.lnrProduct1);
                lnrProduct.setLayoutParams(layoutParams);
            }

            // Read before "isMerge" so that, when the request below completes, loadVariants knows
            // which variant list to fill. Without this extra it stays "0" and no list is filled.
            if (bundle.getString("productClicked") != null) {
                productClicked = bundle.getString("productClicked");
            }

            // A variant request is started whenever an "isMerge" extra is present, whatever its
            // value. The search-result click, by contrast, fetches variants only when the flag
            // equals "1".
            if (bundle.getString("isMerge") != null) {
                cmpIsMerge1 = bundle.getString("isMerge");
                if (cmpCatId1 != null) {
                    getVariantData(cmpCatId1);
                }
            }

            if (bundle.getString("parent") != null) {
                cmpParent1 = bundle.getString("parent");
            }

            if (bundle.getString("parent2") != null) {
                cmpParentTwo1 = bundle.getString("parent2");
            }

            if (bundle.getString("catName") != null) {
                txtProductName1.setText(bundle.getString("catName"));
            }
        }
    }

    /**
     * Posts the API key, user id, app version and network type, then turns each data row of
     * "results" into a PopularCompareModel and shows them in a horizontal RecyclerView. A null
     * body, a failure, or a "success" value other than "1" leaves the list unchanged.
     */
    private void getPopularData() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("apiKey", WelcomeActivity.apiKey);
            jsonObj.put("userId", CommonUtilities.getStringFromPref(getBaseContext(), "mUserId"));
            jsonObj.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            jsonObj.put("networkType", CommonUtilities.getNetworkClass(this));

            Call<JsonElement> call = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).getPopularCompare(jsonObj.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                    try {
                        if (response.body() == null) {
                            return;
                        }
                        JSONObject resultObject = new JSONObject(response.body().toString());

                        // If "success" is missing, getString throws a JSONException, which the
                        // catch below only prints.
                        if (resultObject.getString("success") != null) {
                            if (resultObject.getString("success").equalsIgnoreCase("1")) {

                                JSONArray popularcompare = resultObject.getJSONArray("results");
                                // A response holding only the header row (length 1) skips the loop
                                // but still attaches an adapter, which then has no new rows.
                                if (popularcompare.length() >= 1) {
                                    // index 0 holds the column header row
                                    for (int i = 1; i < popularcompare.length(); i++) {
                                        JSONArray subresults = popularcompare.getJSONArray(i);

                                        PopularCompareModel popularCompareModel = new PopularCompareModel();
                                        // Each row is positional: 0–1 parents, 2–3 second parents,
                                        // 4–5 category ids, 6–7 names, 8–9 images, 10–11 merge
                                        // flags. A shorter row makes getString throw, and that
                                        // stops both the loop and the adapter setup.
                                        popularCompareModel.setCatId1parent(subresults.getString(0));
                                        popularCompareModel.setCatId2parent(subresults.getString(1));
                                        popularCompareModel.setCatId1parent2(subresults.getString(2));
                                        popularCompareModel.setCatId2parent2(subresults.getString(3));
                                        popularCompareModel.setCatId1(subresults.getString(4));
                                        popularCompareModel.setCatId2(subresults.getString(5));
                                        popularCompareModel.setCatName1(subresults.getString(6));
                                        popularCompareModel.setCatName2(subresults.getString(7));
                                        popularCompareModel.setImage1(subresults.getString(8));
                                        popularCompareModel.setImage2(subresults.getString(9));
                                        popularCompareModel.setIsMerge1(subresults.getString(10));
                                        popularCompareModel.setIsMerge2(subresults.getString(11));

                                        popularRecycleList.add(popularCompareModel);
                                    }

                                    // Each successful response creates a new adapter over the same
                                    // accumulated list.
                                    PopularCompareAdapter popularCompareAdapter = new PopularCompareAdapter(CompareProductActivity.this);
                                    popularCompareAdapter.setRecyclerList(popularRecycleList);
                                    popularRecListView.setAdapter(popularCompareAdapter);
                                    popularRecListView.setLayoutManager(new LinearLayoutManager(CompareProductActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                }
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // A network failure is ignored, so the popular list simply stays empty.
                @Override
                public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Creates the request tags, the popular-list container and the image loader settings. It must
     * run before getIntentData and getPopularData, which use these objects.
     */
    private void initObjects() {
        arryListTags = new ArrayList<>();
        CommonUtilities.createTag(arryListTags, 3, getClass().getSimpleName());
        productImagePath = (String) getText(R.string.prodimagephysicalpath_m);

        popularRecycleList = new ArrayList<>();

        imageLoader = ImageLoader.getInstance();
        defaultimageonerror = R.drawable.ic_default_image;
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultimageonerror)
                .showImageForEmptyUri(defaultimageonerror)
                .showImageOnFail(defaultimageonerror)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();
    }

    private void initializeViews() {
        lnrAddProduct = findViewById(R.id.lnrAddProduct);
        imgProduct1 = findViewById(R.id.imgProduct1);
        imgProduct2 = findViewById(R.id.imgProduct2);
        imgClear1 = findViewById(R.id.imgClear1);
        imgClear2 = findViewById(R.id.imgClear2);
        btnCompare = findViewById(R.id.btnCompare);
        txtProductName1 = findViewById(R.id.txtProductName1);
        txtProductName2 = findViewById(R.id.txtProductName2);
        txtHead = findViewById(R.id.txtHead);
        txtListHead = findViewById(R.id.txtListHead);
        popularRecListView = findViewById(R.id.popularRecListview);

        lnrSpinner1 = findViewById(R.id.lnrSpinner1);
        lnrSpinner2 = findViewById(R.id.lnrSpinner2);
        txtVariant1 = findViewById(R.id.txtVariant1);
        txtVariant2 = findViewById(R.id.txtVariant2);
        imgClose = findViewById(R.id.imgClose);
    }

    /**
     * Registers the activity as the click listener. onCreate replaces every one of these
     * registrations with lambdas straight after this call.
     */
    private void setClickListener() {
        imgClear1.setOnClickListener(this);
        imgClear2.setOnClickListener(this);
        imgProduct1.setOnClickListener(this);
        imgProduct2.setOnClickListener(this);
        btnCompare.setOnClickListener(this);
        imgClose.setOnClickListener(this);
        lnrSpinner1.setOnClickListener(this);
        lnrSpinner2.setOnClickListener(this);
    }

    /**
     * Applies the base activity's customFontRegularOpen font to the main labels and the compare
     * button.
     */
    private void setTypeface() {
        txtProductName1.setTypeface(customFontRegularOpen);
        txtProductName2.setTypeface(customFontRegularOpen);
        txtHead.setTypeface(customFontRegularOpen);
        txtListHead.setTypeface(customFontRegularOpen);
        btnCompare.setTypeface(customFontRegularOpen);
    }

    /**
     * Taps are handled by the lambdas set in onCreate, so this required override does nothing.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Pushes a "Compare Products" analytics event with the app version from PackageManager, the
     * network type, "Yes" or "No" for the popular flag, and the two ids joined by a comma. For
     * example, ids "12" and "34" give "12,34". If the package lookup fails, the stack trace is
     * printed and no event is sent.
     */
    public void sendCleverTapEvent(boolean popular_compare, String cateId1, String catId2) {
        HashMap<String, Object> eventProperties = new HashMap<>();
        try {
            PackageInfo pInfo = null;
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            String app_version = pInfo.versionName;
            String network_type = CommonUtilities.getNetworkClass(this);

            String productCatIDS = cateId1 + "," + catId2;

            eventProperties.put("App Version", app_version);
            eventProperties.put("Network Type", network_type);
            eventProperties.put("Popular Compare", popular_compare ? "Yes" : "No");
            eventProperties.put("Product CatIDs", productCatIDS);

            CleverTapAPI.getDefaultInstance(getApplicationContext()).pushEvent("Compare Products", eventProperties);
            eventProperties.clear();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The intent is built in full before validation, so a failed check simply drops it. Both ids
     * must be non-blank and must differ, ignoring case, before CompareDetails starts for a result.
     * That result comes back through onActivityResult.
     */
    private void compareProducts() {
        Intent intent = new Intent(getBaseContext(), CompareDetails.class);
        intent.putExtra("parent1", cmpParent1);
        intent.putExtra("parent2", cmpParent2);

        // The category ids are added only when non-blank. prodName1/2 take the label text, which
        // may include padding newlines added by adjustProdName1/2.
        if (cmpCatId1 != null && cmpCatId1.trim().length() > 0) {
            intent.putExtra("catId1", cmpCatId1);
        }

        if (cmpCatId2 != null && cmpCatId2.trim().length() > 0) {
            intent.putExtra("catId2", cmpCatId2);
        }

        intent.putExtra("isMerge1", cmpIsMerge1);
        intent.putExtra("isMerge2", cmpIsMerge2);
        intent.putExtra("prodName1", txtProductName1.getText().toString());
        intent.putExtra("prodName2", txtProductName2.getText().toString());
        intent.putExtra("VariantModel1", variantsModelData1);
        intent.putExtra("VariantModel2", variantsModelData2);

        intent.putExtra("isPopular", "1");
        intent.putExtra("image1", cmpImage1);
        intent.putExtra("image2", cmpImage2);

        // Ids that differ only by case, such as "a1" and "A1", count as the same product and are
        // rejected.
        if (!cmpCatId1.equalsIgnoreCase("") && !cmpCatId2.equalsIgnoreCase(""))
            if (cmpCatId1.equalsIgnoreCase(cmpCatId2)) {
                CommonUtilities.customMessage(this, "Please select different products");
                return;
            }

        // Ids that are only whitespace pass the check above but fail here and get the "add at
        // least 2 products" message.
        if (cmpCatId1 != null && cmpCatId1.trim().length() > 0 && cmpCatId2 != null && cmpCatId2.trim().length() > 0) {
            sendCleverTapEvent(false, cmpCatId1, cmpCatId2);
            startActivityForResult(intent, 1);
        } else {
            CommonUtilities.customMessage(this, "please add at least 2 products in the compare list");
        }
    }

    /**
     * Records which slot is being filled, then inflates and shows a new search dialog whose height
     * is 60% of the device height. For example, a 2000 px screen gives a 1200 px dialog. The clear
     * button, the close button and cancelling all empty the result list and hide the "no result"
     * label.
     */
    private void showCompareDialog(String productClicked) {

        this.productClicked = productClicked;
        compareDialogView = getLayoutInflater().inflate(R.layout.dialog_compare, null);

        txtCompareHead = compareDialogView.findViewById(R.id.txtCompareHead);
        edtCompareSearch = compareDialogView.findViewById(R.id.edtCompareSearch);
        lnrCompareResult = compareDialogView.findViewById(R.id.lnrCompareResult);
        imgCloseDialog = compareDialogView.findViewById(R.id.imgCloseDialog);
        imgSearchClear = compareDialogView.findViewById(R.id.imgSearchClear);
        noResultFound = compareDialogView.findViewById(R.id.noResultFound);

        txtCompareHead.setTypeface(customFontRegularOpen);
        edtCompareSearch.setTypeface(customFontRegularOpen);
        // The activity itself watches the search field, so afterTextChanged drives the searching.
        edtCompareSearch.addTextChangedListener(this);

        compareDialog = new Dialog(this);
        compareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        compareDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View compareDialogLayout = compareDialogView.findViewById(R.id.lnrCompareDialog);
        ViewGroup.LayoutParams ll = compareDialogLayout.getLayoutParams();
        // The height is changed on the LayoutParams object before setContentView, so the dialog is
        // laid out with the new height.
        ll.height = (int) (CommonUtilities.getDeviceHeight(this) * 0.6f);

        compareDialog.setContentView(compareDialogView);
        compareDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (!compareDialog.isShowing())
            compareDialog.show();

        imgSearchClear.setOnClickListener(view -> {
            edtCompareSearch.setText("");
            lnrCompareResult.removeAllViews();
            lnrCompareResult.setVisibility(View.GONE);
            noResultFound.setVisibility(View.GONE);
        });

        imgCloseDialog.setOnClickListener(view -> {
            lnrCompareResult.removeAllViews();
            lnrCompareResult.setVisibility(View.GONE);
            noResultFound.setVisibility(View.GONE);
            compareDialog.dismiss();
        });

        compareDialog.setOnCancelListener(dialog -> {
            lnrCompareResult.removeAllViews();
            lnrCompareResult.setVisibility(View.GONE);
            noResultFound.setVisibility(View.GONE);
            compareDialog.dismiss();
        });
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs on every edit and has three ranges. With 0 characters, the clear icon and "no result"
     * label are hidden. With 1 to 2 characters, results are cleared. With 3 or more, the text is
     * stored and fetchData runs when a network is available. For example, "ab" sends nothing and
     * "abc" sends a request. Every further keystroke sends another request.
     */
    @Override
    public void afterTextChanged(final Editable editable) {
        if (editable.toString().length() >= 1) {
            imgSearchClear.setVisibility(View.VISIBLE);
            if (editable.toString().length() >= 3) {
                prefixText = editable.toString();
                // Old results are removed before the new request, so stale rows never stay visible
                // while a search is pending.
                lnrCompareResult.removeAllViews();
                lnrCompareResult.setVisibility(View.GONE);
                if (CommonUtilities.isNetworkConnection(this)) {
                    fetchData();
                } else {
                    lnrCompareResult.removeAllViews();
                    lnrCompareResult.setVisibility(View.GONE);
                    CommonUtilities.customMessage(this, "Please check internet connection");
                }
            } else {
                lnrCompareResult.removeAllViews();
                lnrCompareResult.setVisibility(View.GONE);
                noResultFound.setVisibility(View.GONE);
            }
        } else {
            imgSearchClear.setVisibility(View.GONE);
            noResultFound.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the stored prefix along with a context key taken from whichever slot already has both
     * parent keys, trying slot 1 first. For example, parents "P" and "Q" give "P|Q". With no
     * filled slot, the key is "". The response rows become tappable entries in the dialog.
     */
    private void fetchData() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("apiKey", WelcomeActivity.apiKey);
            jsonObj.put("userId", CommonUtilities.getStringFromPref(getBaseContext(), "mUserId"));
            jsonObj.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            jsonObj.put("networkType", CommonUtilities.getNetworkClass(this));
            jsonObj.put("prefixText", prefixText);

            if (!cmpParent1.equalsIgnoreCase("") && !cmpParentTwo1.equalsIgnoreCase("")) {
                jsonObj.put("contextKey", cmpParent1 + "|" + cmpParentTwo1);
            } else if (!cmpParent2.equalsIgnoreCase("") && !cmpParentTwo2.equalsIgnoreCase("")) {
                jsonObj.put("contextKey", cmpParent2 + "|" + cmpParentTwo2);
            } else {
                jsonObj.put("contextKey", "");
            }

            Call<JsonElement> call = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).getProdCompare(jsonObj.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                    // An empty or null body leaves the dialog exactly as it was.
                    if (response.body() != null && response.body().toString().trim().length() > 0) {
                        try {
                            JSONObject resultObject = new JSONObject(response.body().toString());
                            if (resultObject.getString("success") != null) {
                                // The search field must still hold three or more characters. This
                                // stops a late response from refilling the list after the user has
                                // shortened the text, though a short text with "success" "1" shows
                                // nothing at all.
                                if (resultObject.getString("success").equalsIgnoreCase("1")
                                        && edtCompareSearch.getText().toString().trim().length() >= 3) {

                                    noResultFound.setVisibility(View.GONE);
                                    JSONArray searchCompareResult = resultObject.getJSONArray("results");

                                    if (searchCompareResult.length() >= 1) {
                                        lnrCompareResult.removeAllViews();
                                        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                                        // index 0 holds the column header row
                                        for (int i = 1; i < searchCompareResult.length(); i++) {
                                            JSONArray subresults = searchCompareResult.getJSONArray(i);
                                            // Each result row stores its raw values in hidden
                                            // TextViews, and the click lambda below reads them
                                            // back to fill the slot.
                                            View searchCompareView = CompareProductActivity.this.getLayoutInflater().inflate(R.layout.compare_search_list_item, null);
                                            TextView catName = searchCompareView.findViewById(R.id.cmpCatName);
                                            catName.setTypeface(customFontRegularOpen);

                                            TextView catId = searchCompareView.findViewById(R.id.cmpCatId);
                                            TextView cmpParent = searchCompareView.findViewById(R.id.cmpParent);
                                            TextView cmpParentTwo = searchCompareView.findViewById(R.id.cmpParentTwo);
                                            TextView image = searchCompareView.findViewById(R.id.cmpImage);
                                            TextView isMerge = searchCompareView.findViewById(R.id.cmpIsMerge);
                                            View searchSeperator = searchCompareView.findViewById(R.id.searchSeperator);

                                            // The column order differs from the popular list: 0 is
                                            // the id, 1 the name, 2 the second parent, 3 the
                                            // parent, 4 the image and 5 the merge flag. Note that
                                            // index 2 goes to cmpParentTwo and index 3 to
                                            // cmpParent.
                                            catId.setText(subresults.getString(0));
                                            catName.setText(subresults.getString(1));
                                            cmpParentTwo.setText(subresults.getString(2));
                                            cmpParent.setText(subresults.getString(3));
                                            image.setText(subresults.getString(4));
                                            isMerge.setText(subresults.getString(5));
                                            // The separator is hidden only on the last row, and
                                            // only when there are at least two data rows. For
                                            // example, length 4 (a header plus 3 rows) hides it at
                                            // i=3, while length 2 (one row) keeps it visible.
                                            if (i == searchCompareResult.length() - 1 && searchCompareResult.length() - 1 > 1) {
                                                searchSeperator.setVisibility(View.GONE);
                                            } else {
                                                searchSeperator.setVisibility(View.VISIBLE);
                                            }

                                            // Hides the keyboard, then writes the row into the
                                            // slot chosen by productClicked and closes the dialog
                                            // in every case.
                                            searchCompareView.setOnClickListener(v -> {
                                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                                imm.hideSoftInputFromWindow(edtCompareSearch.getWindowToken(), 0);
                                                if (productClicked.equalsIgnoreCase("1")) {
                                                    cmpCatId1 = catId.getText().toString();
                                                    // The new id is assigned before the duplicate check.
                                                    // If it matches slot 2, slot 1's id is reset to ""
                                                    // and only the message is shown.
                                                    if (!cmpCatId2.equalsIgnoreCase("") && cmpCatId2.equalsIgnoreCase(cmpCatId1)) {
                                                        cmpCatId1 = "";
                                                        CommonUtilities.customMessage(CompareProductActivity.this, " This product is already added in compare queue ");
                                                    } else {
                                                        cmpImage1 = image.getText().toString();
                                                        cmpIsMerge1 = isMerge.getText().toString();
                                                        // The variant request runs while productClicked
                                                        // still names this slot, so loadVariants fills
                                                        // variantList1.
                                                        if (cmpIsMerge1.equalsIgnoreCase("1")) {
                                                            getVariantData(cmpCatId1);
                                                        }
                                                        cmpParent1 = cmpParent.getText().toString();
                                                        cmpParentTwo1 = cmpParentTwo.getText().toString();
                                                        txtProductName1.setText(catName.getText().toString());

                                                        // Runs after the name is set so the two labels can
                                                        // be balanced to the same height.
                                                        adjustProdName1();

                                                        imageLoader.displayImage(cmpImage1, imgProduct1, options);
                                                        // Locks the image so that selecting a different
                                                        // product first requires the clear button.
                                                        imgProduct1.setClickable(false);
                                                        imgClear1.setVisibility(View.VISIBLE);

                                                        LinearLayout.LayoutParams layoutParams;
                                                        layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.49f);
                                                        layoutParams.gravity = Gravity.NO_GRAVITY;

                                                        View lnrProduct = findViewById(R.id.lnrProduct1);
                                                        lnrProduct.setLayoutParams(layoutParams);
                                                    }
                                                } else if (productClicked.equalsIgnoreCase("2")) {
                                                    // This is the slot 2 mirror of the branch above,
                                                    // checked against slot 1.
                                                    cmpCatId2 = catId.getText().toString();
                                                    if (!cmpCatId1.equalsIgnoreCase("") && cmpCatId1.equalsIgnoreCase(cmpCatId2)) {
                                                        cmpCatId2 = "";
                                                        CommonUtilities.customMessage(CompareProductActivity.this, " This product is already added in compare queue ");
                                                    } else {
                                                        cmpImage2 = image.getText().toString();
                                                        cmpIsMerge2 = isMerge.getText().toString();
                                                        if (cmpIsMerge2.equalsIgnoreCase("1")) {
                                                            getVariantData(cmpCatId2);
                                                        }
                                                        cmpParent2 = cmpParent.getText().toString();
                                                        cmpParentTwo2 = cmpParentTwo.getText().toString();
                                                        txtProductName2.setText(catName.getText().toString());

                                                        adjustProdName2();

                                                        imageLoader.displayImage(cmpImage2, imgProduct2, options);
                                                        imgProduct2.setClickable(false);
                                                        imgClear2.setVisibility(View.VISIBLE);

                                                        LinearLayout.LayoutParams layoutParams;
                                                        layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.49f);
                                                        layoutParams.gravity = Gravity.NO_GRAVITY;

                                                        View lnrProduct = findViewById(R.id.lnrProduct2);
                                                        lnrProduct.setLayoutParams(layoutParams);
                                                    }
                                                }
                                                compareDialog.dismiss();
                                            });

                                            lnrCompareResult.addView(searchCompareView);
                                            lnrCompareResult.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        lnrCompareResult.removeAllViews();
                                        lnrCompareResult.setVisibility(View.GONE);
                                        noResultFound.setVisibility(View.VISIBLE);
                                    }
                                } else if (resultObject.getString("success") != null) {
                                    // A "success" value of "0" shows the "no result" label. Any
                                    // other non-"1" value leaves the dialog unchanged.
                                    if (resultObject.getString("success").equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                                        lnrCompareResult.removeAllViews();
                                        lnrCompareResult.setVisibility(View.GONE);
                                        noResultFound.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                        } catch (JSONException e) {
                            // A malformed response is shown to the user as "no result".
                            lnrCompareResult.removeAllViews();
                            lnrCompareResult.setVisibility(View.GONE);
                            noResultFound.setVisibility(View.VISIBLE);
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                    lnrCompareResult.removeAllViews();
                    lnrCompareResult.setVisibility(View.GONE);
                    noResultFound.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a blocking progress dialog and posts the API key, app version and category id.
     * Retrofit parses the reply into a VariantsModel, which goes to loadVariants. A null body
     * makes loadVariants throw, and the catch below then only dismisses the progress dialog.
     */
    public void getVariantData(String CatId) {
        try {
            JSONObject jsonObj = new JSONObject();
            progressDialog = ProgressDialog.show(this, "", "Please wait...");

            jsonObj.put("apiKey", WelcomeActivity.apiKey);
            jsonObj.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));

            jsonObj.put("catId", CatId);

            // The result is handled by whichever slot productClicked names when the response
            // arrives, not when the request was sent.
            Call<VariantsModel> call = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).getProductVariants(jsonObj.toString());
            call.enqueue(new Callback<VariantsModel>() {
                @Override
                public void onResponse(@NonNull Call<VariantsModel> call, @NonNull Response<VariantsModel> response) {
                    try {
                        loadVariants(response.body());
                    } catch (Exception exception) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<VariantsModel> call, @NonNull Throwable t) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the tagged network requests so their callbacks do not run against a destroyed
        // activity.
        CommonUtilities.cancelRequest(arryListTags);
    }

    /**
     * When "success" is "1", each data row from index 1 onward becomes a variant. The columns are
     * 0 price, 1 id, 2 name, 3 specification, 4 parent, 5 second parent, 6 image and 7 merge
     * parent. Rows whose merge parent equals their own id are skipped. For example, id "55" with
     * merge parent "55" is dropped, while id "56" with merge parent "55" is kept. The progress
     * dialog is dismissed whatever the outcome.
     */
    private void loadVariants(VariantsModel variantData) {
        if (variantData.getSuccess() != null) {
            if (variantData.getSuccess().equalsIgnoreCase("1")) {
                String[][] variants = variantData.getResults();
                int count = variants.length;
                ArrayList<String> variantName = new ArrayList<String>();

                for (int i = 1; i < count; i++) {
                    try {
                        String mergecatId = variants[i][7];
                        String CatId = variants[i][1];
                        if (!mergecatId.equalsIgnoreCase(CatId)) {
                            variantName.add(variants[i][2]);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (productClicked.equalsIgnoreCase("1")) {
                    for (int i = 1; i < count; i++) {
                        String mergecatId = variants[i][7];
                        String CatId = variants[i][1];
                        if (!mergecatId.equalsIgnoreCase(CatId)) {
                            VariantListDataModel variantListDataModel = new VariantListDataModel();
                            variantListDataModel.setPrice(variants[i][0]);
                            variantListDataModel.setCatId(variants[i][1]);
                            variantListDataModel.setProductName(variants[i][2]);
                            variantListDataModel.setSpecification(variants[i][3]);
                            variantListDataModel.setParent(variants[i][4]);
                            variantListDataModel.setParent2(variants[i][5]);
                            variantListDataModel.setImage(variants[i][6]);
                            variantListDataModel.setMerge_parent(variants[i][7]);
                            variantList1.add(variantListDataModel);
                        }
                    }
                    // Finds the slot's current id in the list, and the last match wins. If nothing
                    // matches, the index keeps its previous value, which is 0 after a clear. That
                    // variant is then applied.
                    for (int i = 0; i < variantList1.size(); i++) {
                        if (cmpCatId1.equalsIgnoreCase(variantList1.get(i).getCatId())) {
                            variantItemSelected1 = i;
                        }
                    }

                    setVariantData1(variantItemSelected1);
                    // The spinner row appears only once variants have been loaded for this slot.
                    lnrSpinner1.setVisibility(View.VISIBLE);
                } else if (productClicked.equalsIgnoreCase("2")) {
                    for (int i = 1; i < count; i++) {
                        String mergecatId = variants[i][7];
                        String CatId = variants[i][1];
                        if (!mergecatId.equalsIgnoreCase(CatId)) {
                            VariantListDataModel variantListDataModel = new VariantListDataModel();
                            variantListDataModel.setPrice(variants[i][0]);
                            variantListDataModel.setCatId(variants[i][1]);
                            variantListDataModel.setProductName(variants[i][2]);
                            variantListDataModel.setSpecification(variants[i][3]);
                            variantListDataModel.setParent(variants[i][4]);
                            variantListDataModel.setParent2(variants[i][5]);
                            variantListDataModel.setImage(variants[i][6]);
                            variantListDataModel.setMerge_parent(variants[i][7]);
                            variantList2.add(variantListDataModel);
                        }
                    }

                    for (int i = 0; i < variantList2.size(); i++) {
                        if (cmpCatId2.equalsIgnoreCase(variantList2.get(i).getCatId())) {
                            variantItemSelected2 = i;
                        }
                    }

                    setVariantData2(variantItemSelected2);
                    lnrSpinner2.setVisibility(View.VISIBLE);
                }
            }
        }
        // Also runs when "success" is missing or not "1", so the progress dialog never stays on
        // screen after a response.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * CompareDetails can return RESULT_OK with a "clear" extra of "1" or "2" to empty that slot
     * here. Any other value changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String clear = data.getStringExtra("clear");
            if (clear != null && clear.equalsIgnoreCase("1")) {
                clearProduct1();
            } else if (clear != null && clear.equalsIgnoreCase("2")) {
                clearProduct2();
            }
        }
    }

    /**
     * Returns slot 1 to its empty state: plus icon, placeholder text, clickable image, and cleared
     * ids, parents and variants. Both name labels go back to wrap-content height and lose any
     * padding newline, because adjustProdName may have padded either one.
     */
    private void clearProduct1() {
        imgProduct1.setImageResource(R.drawable.ic_plus_button);
        txtProductName1.setText("Add Product 1");
        imgClear1.setVisibility(View.GONE);
        lnrSpinner1.setVisibility(View.GONE);
        imgProduct1.setClickable(true);
        cmpCatId1 = "";
        cmpParent1 = "";
        cmpParentTwo1 = "";
        variantList1.clear();
        variantItemSelected1 = 0;

        LinearLayout.LayoutParams layoutParams;
        layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.49f);
        // CENTER_VERTICAL centres the empty slot again. Selecting a product switches it back to
        // NO_GRAVITY.
        layoutParams.gravity = Gravity.CENTER_VERTICAL;

        View lnrProduct = findViewById(R.id.lnrProduct1);
        lnrProduct.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams1;
        layoutParams1 = (LinearLayout.LayoutParams) txtProductName1.getLayoutParams();
        layoutParams1.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        txtProductName1.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2;
        layoutParams2 = (LinearLayout.LayoutParams) txtProductName2.getLayoutParams();
        layoutParams2.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        txtProductName2.setLayoutParams(layoutParams2);

        txtProductName1.setText(txtProductName1.getText().toString().replaceAll("\n", ""));
        txtProductName2.setText(txtProductName2.getText().toString().replaceAll("\n", ""));
    }

    /**
     * This mirrors clearProduct1 for slot 2 and also strips the padding from both labels.
     */
    private void clearProduct2() {
        imgProduct2.setImageResource(R.drawable.ic_plus_button);
        txtProductName2.setText("Add Product 2");
        imgClear2.setVisibility(View.GONE);
        lnrSpinner2.setVisibility(View.GONE);
        imgProduct2.setClickable(true);
        cmpCatId2 = "";
        cmpParent2 = "";
        cmpParentTwo2 = "";
        variantList2.clear();
        variantItemSelected2 = 0;

        LinearLayout.LayoutParams layoutParams;
        layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.49f);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;

        View lnrProduct = findViewById(R.id.lnrProduct2);
        lnrProduct.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams1;
        layoutParams1 = (LinearLayout.LayoutParams) txtProductName2.getLayoutParams();
        layoutParams1.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        txtProductName2.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2;
        layoutParams2 = (LinearLayout.LayoutParams) txtProductName1.getLayoutParams();
        layoutParams2.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        txtProductName1.setLayoutParams(layoutParams2);

        txtProductName1.setText(txtProductName1.getText().toString().replaceAll("\n", ""));
        txtProductName2.setText(txtProductName2.getText().toString().replaceAll("\n", ""));
    }

    // Pads the shorter product name with a line break so both names take the same height
    private void adjustProdName1() {
        // Balancing happens only when slot 2 holds a product. If name 2 wraps and name 1 does not,
        // name 1 gains a trailing newline. In the reverse case, name 2 gains one. When both wrap
        // or neither does, all padding is removed. getLineCount returns 0 before a layout pass,
        // and that counts as a single line.
        int pro2LineCount = txtProductName2.getLineCount();
        if (!cmpCatId2.equalsIgnoreCase("")) {
            if (pro2LineCount > 1 && txtProductName1.getLineCount() <= 1) {
                txtProductName1.setText(txtProductName1.getText().toString() + "\n");
                txtProductName2.setText(txtProductName2.getText().toString().replaceAll("\n", ""));
            } else if (txtProductName1.getLineCount() > 1 && pro2LineCount <= 1) {
                txtProductName1.setText(txtProductName1.getText().toString().replaceAll("\n", ""));
                txtProductName2.setText(txtProductName2.getText().toString() + "\n");
            } else if (txtProductName1.getLineCount() <= 1 && pro2LineCount <= 1
                    || txtProductName1.getLineCount() > 1 && pro2LineCount > 1) {
                txtProductName1.setText(txtProductName1.getText().toString().replaceAll("\n", ""));
                txtProductName2.setText(txtProductName2.getText().toString().replaceAll("\n", ""));
            }
        }
    }

    /**
     * This mirrors adjustProdName1 but is measured from slot 2's side, and it runs only when slot
     * 1 holds a product.
     */
    private void adjustProdName2() {
        int pro1LineCount = txtProductName1.getLineCount();
        if (!cmpCatId1.equalsIgnoreCase("")) {
            if (pro1LineCount > 1 && txtProductName2.getLineCount() <= 1) {
                txtProductName1.setText(txtProductName1.getText().toString().replaceAll("\n", ""));
                txtProductName2.setText(txtProductName2.getText().toString() + "\n");
            } else if (txtProductName2.getLineCount() > 1 && pro1LineCount <= 1) {
                txtProductName1.setText(txtProductName1.getText().toString() + "\n");
                txtProductName2.setText(txtProductName2.getText().toString().replaceAll("\n", ""));
            } else if (txtProductName2.getLineCount() <= 1 && pro1LineCount <= 1
                    || txtProductName2.getLineCount() > 1 && pro1LineCount > 1) {
                txtProductName1.setText(txtProductName1.getText().toString().replaceAll("\n", ""));
                txtProductName2.setText(txtProductName2.getText().toString().replaceAll("\n", ""));
            }
        }
    }

    /**
     * Rebuilds the picker rows inside txtuniquequestion, one per variant, and tags each row with
     * its list position. Tapping a row applies that variant to the slot named by productclicked
     * and closes builderVariants. On tablets, each row is 100 dp tall. A row that throws while
     * being built is skipped silently.
     */
    @SuppressLint("InflateParams")
    private void addVariants(ArrayList<VariantListDataModel> specData, String productclicked) {

        txtuniquequestion.removeAllViews();
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        for (int i = 0; i < specData.size(); i++) {
            try {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                final View summarylayouts = inflater.inflate(R.layout.compare_variant_dialog, null);
                TextView productnameText = summarylayouts.findViewById(R.id.produtctname);
                if (isTablet) {
                    View variantsMainLayout = summarylayouts.findViewById(R.id.variantsMainlayout);
                    ViewGroup.LayoutParams layoutParams1 = variantsMainLayout.getLayoutParams();
                    layoutParams1.height = CommonUtilities.dpToPx(100, getBaseContext());
                }
                if (null != productnameText) {
                    productnameText.setTypeface(customFontRegularOpen);
                    productnameText.setText(specData.get(i).getProductName());
                }
                summarylayouts.setTag(i);
                txtuniquequestion.addView(summarylayouts);
                summarylayouts.setOnClickListener(view -> {
                    // The tag holds the loop index, so the lambda reads the position from the row
                    // itself rather than capturing i.
                    int variantIndex = (int) summarylayouts.getTag();
                    if (productclicked != null && productclicked.equalsIgnoreCase("1")) {
                        setVariantData1(variantIndex);
                    } else if (productclicked != null && productclicked.equalsIgnoreCase("2")) {
                        setVariantData2(variantIndex);
                    }
                    builderVariants.dismiss();
                });

            } catch (Exception e) {
            }
        }
    }

    /**
     * Creates a fresh variant dialog on each tap, 60% of the device height, and adds rows only
     * when the list is non-empty. An empty list still shows an empty dialog. Any exception during
     * setup leaves the dialog unshown and is ignored.
     */
    private void loadVariantDialog(ArrayList<VariantListDataModel> variantList, String product) {
        try {
            builderVariants = new Dialog(this);
            builderVariants.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            inflater1 = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            summarylayout = inflater1.inflate(R.layout.compare_variant_alert, null);
            txtuniquequestion = summarylayout.findViewById(R.id.txtuniquequestion);
            imgVariantClose = summarylayout.findViewById(R.id.imgCloseDialog);
            builderVariants.requestWindowFeature(Window.FEATURE_NO_TITLE);

            View variantDialogLayout = summarylayout.findViewById(R.id.lnrVariantDialog);
            ViewGroup.LayoutParams ll = variantDialogLayout.getLayoutParams();
            ll.height = (int) (CommonUtilities.getDeviceHeight(this) * 0.6f);

            builderVariants.setContentView(summarylayout);
            // Cancelling, for example with back or an outside tap, and the close icon both just
            // dismiss the dialog.
            builderVariants.setOnCancelListener(dialogInterface -> builderVariants.dismiss());

            imgVariantClose.setOnClickListener(view -> builderVariants.dismiss());

            if (variantList.size() > 0) {
                addVariants(variantList, product);
            }
            builderVariants.show();
        } catch (Exception ignored) {

        }
    }

    /**
     * Rejects a variant whose id matches slot 2, showing the message and changing nothing.
     * Otherwise it copies the variant's id, parents, image and name into slot 1 and the spinner
     * label. It strips name 2's padding so adjustProdName1 can re-balance from a clean state.
     */
    private void setVariantData1(int variantIndex) {
        if (cmpCatId2.trim().length() > 0) {
            if (cmpCatId2.equalsIgnoreCase(variantList1.get(variantIndex).getCatId())) {
                CommonUtilities.customMessage(this, " This product is already added in compare queue ");
                return;
            }
        }
        if (variantList1.size() > 0) {
            cmpCatId1 = variantList1.get(variantIndex).getCatId();
            cmpParent1 = variantList1.get(variantIndex).getParent();
            cmpParentTwo1 = variantList1.get(variantIndex).getParent2();
            cmpImage1 = variantList1.get(variantIndex).getImage();
            txtProductName1.setText(variantList1.get(variantIndex).getProductName());
            txtVariant1.setText(variantList1.get(variantIndex).getProductName());
            txtProductName2.setText(txtProductName2.getText().toString().replaceAll("\n", ""));
            adjustProdName1();
        }
        // Runs even when the list is empty, which re-displays the current slot 1 image.
        imageLoader.displayImage(cmpImage1, imgProduct1, options);
    }

    /**
     * This mirrors setVariantData1 for slot 2, checking against slot 1 and re-balancing with
     * adjustProdName2.
     */
    private void setVariantData2(int variantIndex) {
        if (cmpCatId1.trim().length() > 0) {
            if (cmpCatId1.equalsIgnoreCase(variantList2.get(variantIndex).getCatId())) {
                CommonUtilities.customMessage(this, " This product is already added in compare queue ");
                return;
            }
        }
        if (variantList2.size() > 0) {
            cmpCatId2 = variantList2.get(variantIndex).getCatId();
            cmpParent2 = variantList2.get(variantIndex).getParent();
            cmpParentTwo2 = variantList2.get(variantIndex).getParent2();
            cmpImage2 = variantList2.get(variantIndex).getImage();
            txtProductName2.setText(variantList2.get(variantIndex).getProductName());
            txtVariant2.setText(variantList2.get(variantIndex).getProductName());
            txtProductName1.setText(txtProductName1.getText().toString().replaceAll("\n", ""));
            adjustProdName2();
        }
        imageLoader.displayImage(cmpImage2, imgProduct2, options);
    }
}
