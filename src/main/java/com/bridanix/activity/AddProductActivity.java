/*
 * Lets a user submit a new product with a name, description, category and subcategory. On creation
 * it fetches the category tree from the server through Retrofit. It keeps one list of categories
 * with their subcategories and a parallel list of names only for the category picker, and it shows
 * a retry panel when offline or when the request fails. A reusable full-screen dialog lists either
 * the categories or the children of the chosen category, and the chosen index is shared through
 * selectedParent. Yes and No validate the form and post it; the reply opens an already-exists
 * dialog, opens the review screen, or shows a message and closes. A nested AsyncTask reads a URL
 * body and reacts to a Success or AlreadyExists result.
 */
package com.bridanix.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.adapters.CatSubcatAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.dialog.ProductExistDialog;
import com.bridanix.models.addProductModel.CatSubCatModel;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements View.OnClickListener, but the click handlers that actually run are the lambdas set in
 * onCreate.
 */
public class AddProductActivity extends BridaNixAppActivity implements View.OnClickListener {
    private ImageView imgBack = null;
    private TextView hederTitle = null;
    private EditText txt_prodtitle = null;
    private EditText text_discription_data = null;
    private TextView txtSubCategoryValue = null;
    private TextView txtCategoryValue = null;
    /**
     * Read from the "com.bridanix" preferences in initValues; it stays "" when absent and is sent
     * unchanged with the product.
     */
    private String email = "";
    /**
     * Tags are registered in initValues and passed to cancelRequest in onDestroy, so requests
     * started from this screen can be cancelled together.
     */
    private ArrayList<String> arryListTags = null;
    private final TextView text_nameproduct = null;
    /**
     * Created on the first showCatDialog call and reused afterwards, together with
     * subCategoryLayout and listCatSubcat.
     */
    private Dialog subCategoryDialog;
    private ListView listCatSubcat;
    private SharedPreferences prefs = null;
    private String productName = null;
    private CatSubcatAdapter catSubcatAdapter;
    /**
     * Categories in server order, each holding its subcategory list; the subcategory picker reads
     * the child list at index selectedParent.
     */
    private ArrayList<CatSubCatModel> arrayListCatSubCat;
    /**
     * Name-only copies of arrayListCatSubCat in the same order, so a row position in the category
     * picker is also a valid index into arrayListCatSubCat.
     */
    private ArrayList<CatSubCatModel> parentList;
    /**
     * Index of the chosen category, -1 until a category row is tapped; the subcategory picker can
     * only open once the category field has text, which means this index has been set.
     */
    private int selectedParent = -1;
    private View subCategoryLayout;
    private final ProgressDialog progressDialog = null;
    private TextView txtYes, txtNo;
    /**
     * Blocking "Please wait..." dialog shown by addProduct and dismissed in both Retrofit
     * callbacks.
     */
    public ProgressDialog progressDialogAddProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before any content is set, so this call comes
        // ahead of super.onCreate and setContentView; requesting it after content is added makes
        // the framework throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        final View rootLayout = findViewById(android.R.id.content);

        // Pads the content root by the status bar and navigation bar insets so the layout is not
        // drawn under the system bars; the insets are returned unconsumed so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars() |
                    WindowInsetsCompat.Type.statusBars());
            rootLayout.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
        setContentView(R.layout.addproduct);
        // Order matters: lists and preferences are created before views are looked up, views exist
        // before values, fonts and listeners are applied, and getCategoryData needs both the
        // loader views and the lists ready.
        initObjects();
        initializeViews();
        initValues();
        setCustomTypeface();
        setListener();
        getCategoryData();

        // These lambdas are set after setListener, and a view holds only one click listener, so
        // they replace the activity-level registrations made there.
        imgBack.setOnClickListener(v -> {
            Utils.pushbtnClickedEvent(this, "Add Product Cancel Button Clicked", "Button Clicked",
                    "Add Product Cancel Button Clicked",
                    "Add Product Screen");

            UserFeedBackActivity.hideKeyboard(this);
            finish();
        });

        // Retry hides the no-result panel and runs the category request again; parsed entries are
        // appended to the existing lists.
        findViewById(R.id.txtTapToRetry).setOnClickListener(v -> {
            findViewById(R.id.relativeNoResult).setVisibility(View.GONE);
            getCategoryData();
        });

        txtCategoryValue.setOnClickListener(v -> showCatDialog(true));

        // Subcategories depend on a chosen category, so an empty category field shows a hint
        // instead of opening the picker.
        txtSubCategoryValue.setOnClickListener(v -> {
            if (txtCategoryValue != null && txtCategoryValue.getText().toString().trim().length() > 0) {
                showCatDialog(false);
            } else {
                CommonUtilities.customMessage(AddProductActivity.this,
                        "Please select Category first.");
            }
        });

        // Both buttons submit the same form; the boolean is passed through to the reply handling
        // in addProduct.
        txtYes.setOnClickListener(v -> addProduct(true));

        txtNo.setOnClickListener(v -> addProduct(false));

    }

    /**
     * Runs only when a connection is available; otherwise it shows the no-result panel with its
     * retry link. The request body is a JSON string with app version, network type, api key, user
     * id and platform.
     */
    private void getCategoryData() {
        if (CommonUtilities.isNetworkConnection(this)) {
            try {
                // Shows the phone or tablet loader, and both callbacks hide it again.
                setLoaderVisibility(1);
                JSONObject object = new JSONObject();
                object.put("appVersion",
                        CommonUtilities.getAppVersionNumber(getBaseContext()));
                object.put("networkType",
                        CommonUtilities.getNetworkClass(getBaseContext()));
                object.put("apiKey", WelcomeActivity.apiKey);
                object.put("userId", CommonUtilities.getStringFromPref(getBaseContext(), "mUserId"));
                object.put("platform", "Android");


                Call<JsonElement> call = RetrofitInstance.getRetrofitInstance(this)
                        .create(BridanixService.class)
                        .getParentChildCat(object.toString());

                // The callbacks run asynchronously; on a response the form is shown before parsing
                // starts, so it appears even when the body cannot be parsed.
                call.enqueue(new retrofit2.Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        Log.d("onSuccess", response.toString());
                        try {
                            setLoaderVisibility(0);
                            findViewById(R.id.linearAddProduct).setVisibility(View.VISIBLE);

                            if (response.body() != null) {
                                JSONObject jsonResponse = null;
                                try {
                                    jsonResponse = new JSONObject(response.body().toString());

                                    // getString throws when "success" is missing, and the inner
                                    // catch absorbs that, leaving both lists unchanged.
                                    if (jsonResponse.getString("success") != null
                                            && jsonResponse.getString("success").equalsIgnoreCase("1")) {

                                        JSONObject bodyObject = jsonResponse.getJSONObject("results");
                                        if (bodyObject != null) {
                                            JSONArray jsonCategoryArray = bodyObject.getJSONArray("category");

                                            if (jsonCategoryArray != null && jsonCategoryArray.length() > 0) {
                                                for (int i = 0; i < jsonCategoryArray.length(); i++) {
                                                    CatSubCatModel catSubCatModel = new CatSubCatModel();
                                                    JSONObject singleObject = jsonCategoryArray.getJSONObject(i);
                                                    if (singleObject != null) {
                                                        catSubCatModel.setCatSubCatName(singleObject.getString("catName"));
                                                        // Subcategories are set only for categories that
                                                        // carry a "child" array.
                                                        if (singleObject.has("child")) {
                                                            JSONArray jArray = singleObject
                                                                    .getJSONArray("child");
                                                            catSubCatModel.setArryListChild(setChildData(jArray));
                                                        }
                                                        arrayListCatSubCat.add(catSubCatModel);
                                                    }

                                                }

                                                // Builds parentList as name-only copies. For
                                                // example, categories A (children x, y) and B give
                                                // parentList [A, B], and picking row 1 later shows
                                                // B's children from arrayListCatSubCat.
                                                if (arrayListCatSubCat.size() > 0) {

                                                    for (int i = 0; i < arrayListCatSubCat.size(); i++) {
                                                        CatSubCatModel catSubCatModel = new CatSubCatModel();
                                                        catSubCatModel.setCatSubCatName(arrayListCatSubCat.get(i).getCatSubCatName());
                                                        parentList.add(catSubCatModel);

                                                    }
                                                }

                                            }

                                        }

                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        // A failure reported by Retrofit hides the loader and shows the retry
                        // panel, while the form stays hidden.
                        Log.d("onFailure", t.toString());
                        setLoaderVisibility(0);
                        findViewById(R.id.relativeNoResult).setVisibility(View.VISIBLE);

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            findViewById(R.id.relativeNoResult).setVisibility(View.VISIBLE);
        }

    }


    /**
     * Turns a "child" array into models that carry only subCatName. A null or empty array gives an
     * empty list. A parse error partway through keeps the entries read so far; for example, a bad
     * third element returns the first two.
     */
    private ArrayList<CatSubCatModel> setChildData(JSONArray jArray) {
        ArrayList<CatSubCatModel> arryListChild = new ArrayList<CatSubCatModel>();
        try {
            if (jArray != null) {
                if (jArray.length() > 0) {
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject obj = jArray.getJSONObject(i);
                        CatSubCatModel model = new CatSubCatModel();
                        model.setCatSubCatName(obj.getString("subCatName"));
                        arryListChild.add(model);
                    }
                }
            }
        } catch (Exception e) {
        }
        return arryListChild;
    }

    /**
     * Registers the activity as the click listener. onCreate then replaces each of these six
     * registrations with a lambda, so onClick does not receive these clicks.
     */
    private void setListener() {
        imgBack.setOnClickListener(this);
        findViewById(R.id.txtTapToRetry).setOnClickListener(this);
        txtCategoryValue.setOnClickListener(this);
        txtSubCategoryValue.setOnClickListener(this);
        txtYes.setOnClickListener(this);
        txtNo.setOnClickListener(this);
    }

    private void setCustomTypeface() {
        txtCategoryValue.setTypeface(customFontRegularOpen);
        txtSubCategoryValue.setTypeface(customFontRegularOpen);
        txt_prodtitle.setTypeface(customFontRegularOpen);
        text_discription_data.setTypeface(customFontRegularOpen);
        hederTitle.setTypeface(customFontRegularOpen);
        ((TextView) findViewById(R.id.txtWriteReview)).setTypeface(customFontRegularOpen);
        ((TextView) findViewById(R.id.textnoresultNetwork)).setTypeface(customFontRegularOpen);
        ((TextView) findViewById(R.id.txtTapToRetry)).setTypeface(customFontRegularOpen);
    }


    /**
     * 0 hides both loaders. 1 shows the linear progress view on tablets and the other loader on
     * phones, chosen by the isTablet boolean resource. Any other value changes nothing.
     */
    private void setLoaderVisibility(int value) {

        boolean tablet = getResources().getBoolean(R.bool.isTablet);

        switch (value) {
            case 0:
                findViewById(R.id.linearProgressAddProduct).setVisibility(View.GONE);
                findViewById(R.id.addProductSkypeLoader).setVisibility(View.GONE);

                break;
            case 1:
                if (tablet) {
                    findViewById(R.id.linearProgressAddProduct).setVisibility(View.VISIBLE);
                    findViewById(R.id.addProductSkypeLoader).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.linearProgressAddProduct).setVisibility(View.GONE);
                    findViewById(R.id.addProductSkypeLoader).setVisibility(View.VISIBLE);
                }

                break;
        }
    }

    /**
     * Reads the stored email, pre-fills the product name when the caller passed one, and moves
     * focus to the description. It then sets the analytics screen name and registers this screen's
     * request tag.
     */
    private void initValues() {
        CommonUtilities.setStatusBarColor(this,AppConstants.CONSTANT_STATUS_COLOR);
        if (prefs != null) {
            email = prefs.getString("email", "");
        }
        // The extra is read as a Serializable and cast to String. Focus moves to the description
        // whenever the extra exists, even if the name is blank.
        if (getIntent().getSerializableExtra("productName") != null) {
            productName = (String) getIntent().getSerializableExtra("productName");

            if (productName != null && productName.trim().length() > 0) {
                txt_prodtitle.setText(productName);
            }
            text_discription_data.requestFocus();
        }
        CommonUtilities.setAnalyticsScreenName(this, "Add Product Screen");
        // Tag Activity for cancel web request
        CommonUtilities.createTag(arryListTags, 2, getClass().getSimpleName());

        String colorCode = "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.asterik_color));
        // While a finger is on the description field, the parent is told not to intercept touches,
        // so the field can scroll its own text inside a scrolling layout; lifting the finger gives
        // scrolling back to the parent. Returning false lets the EditText still handle the event.
        text_discription_data.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.text_discription_data) {
                // Disallow the touch request for parent scroll on touch of child view
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        // Allow parent to scroll
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            return false;
        });
    }

    /**
     * Called when the activity is about to destroy
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancel all web Request Which is initiated by current activity
        CommonUtilities.cancelRequest(arryListTags);

    }

    /**
     * Init all view elements
     */
    private void initializeViews() {
        imgBack = (ImageView) findViewById(R.id.imgBack);
        hederTitle = (TextView) findViewById(R.id.hederTitle);
        txt_prodtitle = (EditText) findViewById(R.id.txt_prodtitle);
        text_discription_data = (EditText) findViewById(R.id.text_discription_data);
        txtSubCategoryValue = (TextView) findViewById(R.id.txtSubCategoryValue);
        txtCategoryValue = (TextView) findViewById(R.id.txtCategoryValue);
        txtYes = (TextView) findViewById(R.id.txtYes);
        txtNo = (TextView) findViewById(R.id.txtNo);
    }

    /**
     * Init all Objects
     */
    private void initObjects() {
        // Arraylist to cancel web requests
        arryListTags = new ArrayList<String>();
        // Private preferences file from which initValues reads the email.
        prefs = getSharedPreferences("com.bridanix", Context.MODE_PRIVATE);
        arrayListCatSubCat = new ArrayList<CatSubCatModel>();
        parentList = new ArrayList<CatSubCatModel>();
        catSubcatAdapter = new CatSubcatAdapter(this);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Opens the picker for categories, or for the children of the category at selectedParent when
     * isCategory is false. The header shows which list is open, and the back arrow stays hidden
     * until the dialog is dismissed.
     */
    private void showCatDialog(boolean isCategory) {
        imgBack.setVisibility(View.GONE);

        // The dialog, layout and list view are built only once; later calls only swap the adapter
        // data and the item listener.
        if (subCategoryDialog == null) {
            subCategoryDialog = new Dialog(
                    this, android.R.style.Theme_Translucent_NoTitleBar);
            subCategoryLayout = ((LayoutInflater) getBaseContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.add_product_dialog, null);

            subCategoryDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_travel_animation;

            listCatSubcat = (ListView) subCategoryLayout.findViewById(R.id.listCatSubcat);

            subCategoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            subCategoryDialog.setContentView(subCategoryLayout);

            subCategoryLayout.findViewById(R.id.imgSubCatClose).setOnClickListener(v -> {
                subCategoryDialog.dismiss();
                imgBack.setVisibility(View.VISIBLE);
            });

            // Any dismissal, whether by a row tap, the close icon or back, restores the back arrow
            // and the "Product Details" header.
            subCategoryDialog.setOnDismissListener(dialog -> {
                imgBack.setVisibility(View.VISIBLE);
                hederTitle.setVisibility(View.VISIBLE);
                hederTitle.setText("Product Details");
            });

        }
        // Set again on every call because the lambda captures isCategory, so the listener always
        // matches the list being shown.
        listCatSubcat.setOnItemClickListener((parent, view, position, id) -> {
            if (isCategory) {
                selectedParent = position;
                // Picking the same category again (compared ignoring case) keeps the subcategory.
                // A different category clears it, since the old subcategory belongs to another
                // parent.
                if (!txtCategoryValue.getText().toString().equalsIgnoreCase(parentList.get(selectedParent).getCatSubCatName())) {
                    txtCategoryValue.setText(parentList.get(selectedParent).getCatSubCatName());
                    if (txtSubCategoryValue.getText().toString().trim().length() > 0) {
                        txtSubCategoryValue.setText("");
                    }
                }

            } else {
                // The lookup relies on selectedParent still pointing at the category whose
                // children this list shows.
                txtSubCategoryValue.setText(arrayListCatSubCat.get(selectedParent).getArryListChild().get(position).getCatSubCatName());
            }
            subCategoryDialog.dismiss();

        });

        if (isCategory) {
            hederTitle.setText("CATEGORY");
            catSubcatAdapter.setArryListCategory(parentList);

        } else {
            hederTitle.setText("SUB CATEGORY");
            catSubcatAdapter.setArryListCategory(arrayListCatSubCat.get(selectedParent).getArryListChild());
        }
        // The same adapter instance serves both lists, and notifyDataSetChanged refreshes it after
        // setArryListCategory swaps its data.
        listCatSubcat.setAdapter(catSubcatAdapter);
        catSubcatAdapter.notifyDataSetChanged();
        subCategoryDialog.show();

    }


    /**
     * Called when the back button is pressed
     */
    @Override
    public void onBackPressed() {
        // Finishes the screen and records a cancel-button event plus an "Add Product" event with
        // "Product Added" set to "No", then hides the keyboard.
        super.onBackPressed();
        finish();
        Utils.pushbtnClickedEvent(this, "Add Product Cancel Button Clicked", "Button Clicked",
                "Add Product Cancel Button Clicked",
                "Add Product Screen");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Product Added", "No");
        CommonUtilities.sendWizRocketEvent(this, "Add Product", hashMap);
        UserFeedBackActivity.hideKeyboard(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Start and stop are reported to Google Analytics in pairs so the activity's visible time
        // is tracked.
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }


    /**
     * Submits the form only after validateInputs passes; when offline, the no-result panel is
     * shown instead. The body adds the product name, description, category, subcategory, session
     * id and email to the common request fields.
     */
    private void addProduct(boolean isReviewed) {
        if (validateInputs()) {
            if (CommonUtilities.isNetworkConnection(this)) {
                try {
                    // Created on each call and kept in a field so the callbacks can dismiss it.
                    progressDialogAddProduct = ProgressDialog.show(this, "", "Please wait...");
                    JSONObject object = new JSONObject();
                    object.put("appVersion",
                            CommonUtilities.getAppVersionNumber(getBaseContext()));
                    object.put("networkType",
                            CommonUtilities.getNetworkClass(getBaseContext()));
                    object.put("apiKey", WelcomeActivity.apiKey);
                    object.put("userId", CommonUtilities.getStringFromPref(getBaseContext(), "mUserId"));
                    object.put("platform", "Android");
                    object.put("prodName", txt_prodtitle.getText().toString());
                    object.put("desc", text_discription_data.getText().toString());
                    object.put("catName", txtCategoryValue.getText().toString());
                    object.put("subCatName", txtSubCategoryValue.getText().toString());
                    object.put("sessionId", CommonUtilities.getStringFromPref(this, "sessionId"));
                    object.put("email", email);

                    Call<JsonElement> call = RetrofitInstance.getRetrofitInstance(this)
                            .create(BridanixService.class)
                            .addProduct(object.toString());

                    call.enqueue(new retrofit2.Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            try {
                                progressDialogAddProduct.dismiss();
                                if (response.body() != null) {
                                    String res = response.body().toString();
                                    JSONObject jsonResponse = null;
                                    try {
                                        jsonResponse = new JSONObject(res);
                                        // A blocked account takes precedence over success: the
                                        // user is logged out through blocklogout and shown the
                                        // server message.
                                        if (jsonResponse.has("isBlocked") && jsonResponse.getString("isBlocked").equalsIgnoreCase("1")) {
                                            if (jsonResponse.getString("isBlocked") != null && jsonResponse.getString("isBlocked").equalsIgnoreCase("1")) {
                                                CommonUtilities.blocklogout(AddProductActivity.this);
                                                CommonUtilities.customMessageLong(AddProductActivity.this, jsonResponse.getString("message"));
                                            }
                                        } else if (jsonResponse.getString("success") != null
                                                && jsonResponse.getString("success").equalsIgnoreCase("1")) {

                                            // getString throws if "alreadyExist" is absent. The
                                            // outer catch then swallows it, leaving the screen
                                            // open with no message.
                                            if (jsonResponse.getString("alreadyExist") != null && jsonResponse.getString("alreadyExist").equalsIgnoreCase("1")) {
                                                final String productName = txt_prodtitle.getText().toString();
                                                // Numeric ids from the reply are turned into strings
                                                // for ProductExistDialog; for example, cat_id 12
                                                // becomes "12".
                                                final String category_Id = String.valueOf(jsonResponse.getInt("cat_id"));
                                                final String level_1 = String.valueOf(jsonResponse.getInt("level1"));
                                                final String isadvice = String.valueOf(jsonResponse.getInt("isadvice"));
                                                final String isdestination = String.valueOf(jsonResponse.getInt("isdestination"));
                                                ProductExistDialog  mDialog;
                                                mDialog = new ProductExistDialog(AddProductActivity.this, productName, category_Id, level_1, isadvice, isdestination);

                                                mDialog.getWindow()
                                                        .setBackgroundDrawableResource(
                                                                android.R.color.transparent);

                                                mDialog.show();
                                            } else {
                                                CommonUtilities.hideKeyboard(AddProductActivity.this);

                                                // Yes (isReviewed true) goes straight to
                                                // WriteReviewActivity with the new mouthpad id and
                                                // the chosen category; No
                                                // only shows the server message. Both paths then
                                                // close this screen.
                                                if (isReviewed) {
                                                    Intent secpage = new Intent(AddProductActivity.this,
                                                            WriteReviewActivity.class);
                                                    Bundle extras = new Bundle();
                                                    extras.putString("mouthpadId", jsonResponse.getString("mouthpadid"));
                                                    extras.putString("message", jsonResponse.getString("message"));
                                                    extras.putString("productName", txt_prodtitle.getText().toString());
                                                    extras.putString("catName", txtCategoryValue.getText().toString());
                                                    extras.putString("isAdvice", String.valueOf(jsonResponse.getInt("isadvice")));
                                                    secpage.putExtras(extras);
                                                    startActivity(secpage);
                                                } else {
                                                    CommonUtilities.customMessageLong(AddProductActivity.this,
                                                            jsonResponse.getString("message"));
                                                }
                                                finish();
                                            }


                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            // Only the wait dialog is closed on failure. The form stays filled so
                            // the user can press Yes or No again.
                            progressDialogAddProduct.dismiss();

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                findViewById(R.id.relativeNoResult).setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Checks the category, then the product name, then the description, and stops at the first
     * whose trimmed text is empty, showing that field's message. For example, a name of "   "
     * fails with "Please add Product Name". The subcategory is not checked, so it can be sent
     * empty.
     */
    private boolean validateInputs() {

        if (txtCategoryValue.getText().toString().trim().length() == 0) {
            CommonUtilities.customMessage(this, "Please select Category");
            return false;
        } else if (txt_prodtitle.getText().toString().trim().length() == 0) {
            CommonUtilities.customMessage(this, "Please add Product Name");
            return false;
        } else if (text_discription_data.getText().toString().trim().length() == 0) {
            CommonUtilities.customMessage(this, "Product description cannot be blank");
            return false;
        }

        return true;
    }



    /**
     * Reads a URL body on a background thread and handles a JSON reply whose "results" array
     * starts with "Success" or "AlreadyExists". As an inner class it uses the activity's fields
     * and views directly.
     */
    public class DownloadWebPageTask extends AsyncTask<String, Void, String> {
        AddProductActivity mActivity;
        String callbackfn;
        URLConnection ucon;

        DownloadWebPageTask(AddProductActivity activity) {
            mActivity = activity;
        }

        @Override
        protected String doInBackground(String... urls) {

            String response = "";
            // Raises the priority of the worker thread that runs this task.
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
            try {
                URL url = new URL(urls[0]);
                callbackfn = urls[1];

                ucon = url.openConnection();
                ucon.setRequestProperty("Content-Language", "en-US");
                ucon.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded");
                ucon.setRequestProperty("Connection", "Keep-Alive");

                // try-with-resources closes the input stream even when reading fails.
                try (InputStream is = ucon.getInputStream()) {
                BufferedReader input = new BufferedReader(
                        new InputStreamReader(is, StandardCharsets.UTF_8), 8);

                StringBuilder sb = new StringBuilder();
                String line;

                String result;
                // Cancellation is checked only once, before reading; a task cancelled by then
                // returns "" without reading the body.
                if (!isCancelled()) {
                    while ((line = input.readLine()) != null) {
                        // Each line gets a trailing newline back, since readLine strips line
                        // endings.
                        sb.append(line + "\n");
                    }
                    result = sb.toString();
                } else {
                    result = "";
                }
                response = result;
                }
            } catch (Exception e) {
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {

            if (result != null) {
                try {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // An empty or non-JSON result throws here and goes to the catch, which shows
                    // the network connection message.
                    JSONObject jsonAdvice = new JSONObject(result);
                    String reslut = jsonAdvice.getJSONArray("results").getString(0);
                    // "Success" thanks the user, logs an "Add Product" event with the name and
                    // "Product Added" set to "Yes", and closes the screen. Any first result other
                    // than "Success" or "AlreadyExists" leads to no action.
                    if (null != reslut && reslut.equals("Success")) {
                        CommonUtilities
                                .customMessage(
                                        getApplication(),
                                        "Thank you for suggesting a new Product! Once reviewed, the Product will be added within 48 hours.");

                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("Product Name", txt_prodtitle.getText().toString());
                        hashMap.put("Product Added", "Yes");
                        CommonUtilities.sendWizRocketEvent(AddProductActivity.this, "Add Product", hashMap);

                        finish();
                    } else if (null != reslut && reslut.equals("AlreadyExists")) {
                        // getInt throws if an id is missing, which also goes to the catch and its
                        // network message.
                        int category_Id = jsonAdvice.getInt("cat_id");
                        int level_1 = jsonAdvice.getInt("level1");
                        int isadvice = jsonAdvice.getInt("isadvice");
                        int isdestination = jsonAdvice.getInt("isdestination");
                        final String productName = txt_prodtitle.getText().toString();
                        ProductExistDialog mDialog = new ProductExistDialog(AddProductActivity.this, productName, String.valueOf(category_Id), String.valueOf(level_1), String.valueOf(isadvice), String.valueOf(isdestination));
                        mDialog.getWindow()
                                .setBackgroundDrawableResource(
                                        android.R.color.transparent);
                        mDialog.show();
                    }
                } catch (Exception e) {
                    CommonUtilities.customMessage(getApplicationContext(),
                            getString(R.string.network_connection));
                }
            } else {
                progressDialog.dismiss();
                CommonUtilities.customMessage(getApplicationContext(),
                        getString(R.string.network_connection));
            }
        }

    }

}
