/*
 * Shows one top-level category screen: a hero image chosen by category name, a vertical list of
 * subcategories fetched from the server and, once those arrive, a list of sections that are each
 * filled with a few products. onCreate reads the title extra into categoryName, wires the views
 * and calls getData, which waits one second before calling getDynamicSubCatData. When that
 * succeeds it fills arryListSubCategory and calls getSubCatData, which appends TravelExploreModel
 * rows to arrayData and starts one getListingData request per row. Each network reply writes to
 * fields shared on this activity and its adapters, and getCategoryId turns the name into the id
 * every request sends. Tapping a subcategory either opens a dialog of its children or starts
 * ProductListActivity.
 */
package com.bridanix.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.adapters.RecycleViewSubCatAdapter;
import com.bridanix.adapters.SubCatAdapter;
import com.bridanix.adapters.SubCatExpladableListAdapter;
import com.bridanix.adapters.TravelExploreAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.fragment.ProductListBean;
import com.bridanix.models.TravelExploreModel;
import com.bridanix.models.subCategoryModel.SubCategoryModel;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.FontCache;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubCategoryActivity extends BridaNixAppActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener, Thread.UncaughtExceptionHandler, RecycleViewSubCatAdapter.SubCatListener {

    /**
     * Static and only ever set to "Travel" in this class, by initValues, so once a Travel screen
     * opens the value stays for any later reader.
     */
    public static String subcat = "";
    public LinearLayout linearHomeTabs;
    public SubCatAdapter.OnDataLoad onDataLoad;
    private String TAG = getClass().getSimpleName();
    private TextView mainHeaderText = null;
    private ImageView imagBack = null;
    private ImageView imgSubCatHead = null;
    private TextView autoCompleteTravel = null;
    private String parent = "";
    private Typeface customFontRegularOpen = null;
    private ImageView imgactionBarsrch = null;
    private StringBuilder strImageBuider = null;
    /**
     * Top-level subcategories parsed in getDynamicSubCatData. List positions in onItemClick and
     * onSubCatclick index into this list, and items are only appended to it.
     */
    private ArrayList<SubCategoryModel> arryListSubCategory;
    /**
     * Sections for the lower list; entry k is the model that getListingData(k) fills with
     * products.
     */
    private ArrayList<TravelExploreModel> arrayData;
    private RecyclerView gridSubCat;
    private View headerView;
    private int scrollY = 0;
    private String categoryName = "";
    private RecycleViewSubCatAdapter subCatAdapter;
    private ListView travelContentListView;
    private AppBarLayout appBarLayout;
    /**
     * Request tags created in initValues and handed to cancelRequest in onDestroy.
     */
    private ArrayList<String> arryListTags;
    /**
     * True from the moment the travel search box is tapped until onResume runs again. While it is
     * true, the offset listener and the subcategory reply keep the search box hidden.
     */
    private boolean searchCalled;
    /**
     * Set only by showSubCatDialog; onBackPressed checks it to choose between dismissing the
     * dialog and clearing state.
     */
    private Dialog subCategoryDialog;
    private int imageHeaderHeight = 0;
    private int gridRowHeight = 0;
    /**
     * Public; getSubCatGridHeight adds 50 to the phone height for each unit of this value.
     */
    public int extendedtext = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Pads only the bottom edge by the navigation bar inset and keeps the other three
        // paddings. It returns the insets unchanged so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            v.setPadding(
                    v.getPaddingLeft(),
                    v.getPaddingTop(),
                    v.getPaddingRight(),
                    systemBars.bottom // bottom padding for nav bar
            );
            return insets;
        });
        try {
            // The steps below run in order: getIntentData sets categoryName, which initValues and
            // getData later turn into an id and a header image, and views must be found before
            // listeners and data use them. Any exception is only logged by the catch below, so the
            // screen stays open with whatever was set up by then.
            setContentView(R.layout.activity_subcategory);
            getIntentData();
            // Initializing objects
            initObjects();
            // Initializing views
            initializeViews();
            // Setting custom typeface
            setCustomTypeface();
            // Initializing values
            initValues();
            // Setting listener
            setListener();
            // Initailizing font styles
            initalizeFontStyles();

            getData();


            // For Travel only, the search box hides when the app bar is fully collapsed, meaning
            // the absolute offset equals the total scroll range. At any other offset it shows
            // again unless a search was already launched.
            if (categoryName != null && categoryName.equalsIgnoreCase("Travel")) {
                appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                            autoCompleteTravel.setVisibility(View.GONE);
                        } else if (!searchCalled) {
                            autoCompleteTravel.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
            LayoutInflater inflater = LayoutInflater.from(this);
            View contentView = inflater.inflate(R.layout.subcatdesign, null);
            View footer = contentView.findViewById(R.id.txtSubCatTapToRetry);
            footer.setOnClickListener(v -> {
                getData();
            });
            findViewById(R.id.imgBack).setOnClickListener(v -> {
                onBackPressed();
            });
            // Passes an empty default search and tells the search screen which page it came from:
            // the travel header or the sub category page.
            imgactionBarsrch.setOnClickListener(v -> {
                Bundle b = new Bundle();
                Intent in = new Intent(getBaseContext(), AutoSearchActivity.class);
                b.putString("defaultSearch", "");
                b.putString("typeScreen", "noWrite");
                if (categoryName != null && categoryName.equalsIgnoreCase("Travel")) {
                    b.putString("preSearchPage", "travel header search");
                } else {
                    b.putString("preSearchPage", "sub category");
                }
                in.putExtras(b);
                startActivity(in);
            });
            // Marks the search as launched before hiding the box, so neither the app bar listener
            // nor the subcategory reply shows it again until onResume.
            autoCompleteTravel.setOnClickListener(v -> {
                searchCalled = true;
                autoCompleteTravel.setVisibility(View.GONE);
                Intent intent = new Intent(SubCategoryActivity.this, TravelSearchActivity.class);
                startActivity(intent);
            });
        } catch (Exception e) {
            Log.d(this.getClass().getSimpleName(), e.toString());
        }
    }

    /**
     * Requests the section list for the category and builds the lower list from it; this runs only
     * after subcategories have loaded. With no connection it only shows a toast.
     */
    private void getSubCatData() {
        if (CommonUtilities.isNetworkConnection(SubCategoryActivity.this)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("apiKey", WelcomeActivity.apiKey);
                jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
                jsonObject.put("userId", HomeActivity.user_id);
                jsonObject.put("platform", "A");
                jsonObject.put("parent", getCategoryId());
                // Maps the network class to a code: 2G gives "1", 3G "2", 4G "3" and WIFI "4".
                // Anything else, including a null class, sends an empty string; for example, a
                // phone on 3G sends "2".
                String networkType = "";
                String netClass = CommonUtilities.getNetworkClass(this);
                if (netClass != null) {
                    if (netClass.equalsIgnoreCase("2G")) {
                        networkType = "1";
                    } else if (netClass.equalsIgnoreCase("3G")) {
                        networkType = "2";
                    } else if (netClass.equalsIgnoreCase("4G")) {
                        networkType = "3";
                    } else if (netClass.equalsIgnoreCase("WIFI")) {
                        networkType = "4";
                    }
                }
                jsonObject.put("networkType", networkType);
                // The request runs asynchronously, so the handlers below run later and read the
                // activity's fields as they are at that time.
                BridanixService bridanixService = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class);
                Call<JsonElement> mCall = bridanixService.getsubCatData(jsonObject.toString());
                mCall.enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        if (response.body() != null) {
                            JSONObject jObj
                                    = null;
                            String success = null;
                            try {
                                jObj = new JSONObject(response.body().toString());
                                success = jObj.getString("success");
                                // Only a success of "1" builds the list; any other value leaves
                                // arrayData and the list untouched. A missing key raises
                                // JSONException, which is printed and then dropped.
                                if (success != null && success.equalsIgnoreCase("1")) {
                                    String layoutType = jObj.getString("layoutType");
                                    JSONArray jsonArray = jObj.getJSONArray("results");
                                    // Entry 0 of results is not read. Each later entry is a
                                    // positional array whose first seven values fill the model.
                                    // When arrayData held nothing before this loop, i - 1 is the
                                    // index of the model just appended; for example, results of
                                    // length 4 yield three models at indexes 0, 1 and 2.
                                    for (int i = 1; i < jsonArray.length(); i++) {
                                        TravelExploreModel model = new TravelExploreModel();
                                        JSONArray jsonArrayChild = jsonArray.getJSONArray(i);
                                        model.setID(jsonArrayChild.get(0).toString());//level1
                                        model.setIsLocation(jsonArrayChild.get(1).toString());//islocationbased
                                        model.setIsdestination(jsonArrayChild.get(2).toString());//isDestination
                                        model.setHeader(jsonArrayChild.get(3).toString());//header
                                        model.setRedirection(jsonArrayChild.get(4).toString());//redirection
                                        model.setTitle(jsonArrayChild.get(5).toString());//title
                                        model.setTypeDest(jsonArrayChild.get(6).toString());//typeDest
                                        arrayData.add(model);
                                        getListingData(i - 1);
                                    }
                                    // The adapter receives the same arrayData list that
                                    // getListingData later fills. It is then set on the list, so
                                    // those replies can cast the list's adapter back to
                                    // TravelExploreAdapter.
                                    TravelExploreAdapter travelExploreAdapter = new TravelExploreAdapter(SubCategoryActivity.this);
                                    travelExploreAdapter.setProductItems(arrayData);
                                    travelExploreAdapter.setLayoutType(layoutType);
                                    travelExploreAdapter.setLayoutType(layoutType);
                                    travelExploreAdapter.setFromSubCat("1");
                                    travelExploreAdapter.setNewLayout(true);
                                    findViewById(R.id.travelDivider).setVisibility(View.VISIBLE);
                                    travelContentListView.setAdapter(travelExploreAdapter);
                                    // Recomputes the list height about once a second for five
                                    // seconds and once more at the end, so the height follows rows
                                    // that change size as product replies arrive.
                                    CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
                                        @Override
                                        public void onTick(long l) {

                                            getTotalHeightofListView(travelContentListView);
                                        }

                                        @Override
                                        public void onFinish() {
                                            getTotalHeightofListView(travelContentListView);
                                        }
                                    };
                                    countDownTimer.start();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.getLocalizedMessage());
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d(TAG, "getSubCatData: " + e.getLocalizedMessage());
            }
        } else {
            // No request is made here, so the lower list stays empty.
            Toast.makeText(SubCategoryActivity.this, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches products for the section at position, stores them on arrayData.get(position) and
     * then refreshes the list adapter. The model at position must already exist; an out-of-range
     * position throws, and the catch below only logs it.
     */
    private void getListingData(int position) {

        JSONObject jsonObject = new JSONObject();
        try {
            String redirection = arrayData.get(position).getRedirection();
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(this));
            jsonObject.put("networkType", CommonUtilities.getNetworkClass(this));
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("level", arrayData.get(position).getID());
            // A null or blank redirection falls back to the sort "POPULAR".
            if (redirection != null && redirection.trim().length() > 0) {
                jsonObject.put("sort", redirection);
            } else {
                jsonObject.put("sort", "POPULAR");
            }
            jsonObject.put("filter", "");
            jsonObject.put("isDestination", arrayData.get(position).getIsdestination());
            jsonObject.put("rowNo", AppConstants.CONSTANT_ZERO);
            jsonObject.put("latitude", HomeActivity.currentLatitude);
            jsonObject.put("longitude", HomeActivity.currentLongitude);
            jsonObject.put("isLocationBased", arrayData.get(position).getIsLocation());
            jsonObject.put("fromDestination", "1");

            BridanixService bridanixService = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class);
            Call<JsonElement> mCall = bridanixService.getProductListValues(jsonObject.toString());
            mCall.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    String success = null;
                    if (response.body() != null && response.body().toString().trim().length() > 0) {
                        JSONObject jObj = null;
                        try {
                            jObj = new JSONObject(response.body().toString());
                            success = jObj.getString("success");
                            if (success != null && jObj.getString("success").equalsIgnoreCase("1")) {
                                JSONArray jsonArray = jObj.getJSONArray("result");
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    // The loop reads at most six entries and starts at 1, so a
                                    // section gets up to five products. With 9 results it reads
                                    // entries 1 to 5, with 3 results entries 1 and 2, and a single
                                    // result gives an empty list.
                                    int length = 6;
                                    if (jsonArray.length() < 6) {
                                        length = jsonArray.length();
                                    }
                                    ArrayList<ProductListBean> arryListProduct = new ArrayList<ProductListBean>();
                                    for (int i = 1; i < length; i++) {
                                        StringBuilder strImageBuider = new StringBuilder();
                                        JSONArray jsonArrayObject = jsonArray.getJSONArray(i);
                                        if (jsonArrayObject.getString(5) != null && jsonArrayObject.getString(5).trim().length() > 0) {
                                            strImageBuider.append(getText(R.string.prodDestinationPath) + jsonArrayObject.getString(0) + "s" + jsonArrayObject.getString(5));
                                        } else {
                                            strImageBuider.append(getResources().getString(R.string.imageserver) + getResources().getString(R.string.productListDefault) + HomeActivity.level + ".png").toString();
                                        }
                                        // Each entry is positional: 0 id, 1 review count, 2
                                        // recommendation, 3 rating, 4 title, 5 image and 8 review
                                        // rating. On a shorter array getString throws
                                        // JSONException, which ends the handling of this reply, so
                                        // nothing is stored for the section.
                                        ProductListBean pBean = new ProductListBean();
                                        pBean.setCatID(jsonArrayObject.getString(0));
                                        pBean.setTxtrevcount(jsonArrayObject.getString(1));
                                        pBean.setRecommandation(jsonArrayObject.getString(2));
                                        pBean.setRes_rating(jsonArrayObject.getString(3));
                                        pBean.setTitle(jsonArrayObject.getString(4));
                                        pBean.setProdImage(jsonArrayObject.getString(5));
                                        pBean.setReviewRating(jsonArrayObject.getString(8));
                                        arryListProduct.add(pBean);
                                    }
                                    arrayData.get(position).setRecyclerList(arryListProduct);
                                    // loadMore is stored only when it is "1"; otherwise the model
                                    // keeps whatever value it had.
                                    if (jObj.getString("loadMore") != null && jObj.getString("loadMore").equalsIgnoreCase("1")) {
                                        arrayData.get(position).setIsLoadMore(jObj.getString("loadMore"));
                                    }
                                    // Marking the reply as received and pushing the whole list
                                    // again lets the adapter redraw this section. The cast assumes
                                    // getSubCatData has already set a TravelExploreAdapter on the
                                    // list.
                                    arrayData.get(position).setResponseReceived(true);
                                    ((TravelExploreAdapter) travelContentListView.getAdapter()).setProductItems(arrayData);
                                    ((TravelExploreAdapter) travelContentListView.getAdapter()).notifyDataSetChanged();
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // A failed product request only hides the loaders; the section keeps no
                    // products and is not marked as received.
                    setLoaderVisibility(0);
                }
            });
        } catch (Exception e) {
            Log.d("Exception", e.getMessage());
        }
    }


    /**
     * Starts loading the screen: shows a loader, sets the header image, binds an adapter over
     * arryListSubCategory and requests subcategories one second later. Without a connection it
     * does nothing, so the screen shows no data and no message.
     */
    private void getData() {
        if (CommonUtilities.isNetworkConnection(getBaseContext())) {
            setLoaderVisibility(1);
            setHeaderResource();
            subCatAdapter = new RecycleViewSubCatAdapter(this, this);
            subCatAdapter.setArryListSubCategory(arryListSubCategory);
            gridSubCat.setAdapter(subCatAdapter);
            // Nested scrolling is turned off so this list does not drive nested scrolling of its
            // parent.
            gridSubCat.setNestedScrollingEnabled(false);
            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            gridSubCat.setLayoutManager(manager);
            // The header image carries the category name as its transition name, and the postponed
            // enter transition resumes once that name is set.
            imgSubCatHead.setTransitionName(categoryName);
            supportStartPostponedEnterTransition();
            // The one-second delay comes before getDynamicSubCatData. The loader shown above stays
            // until that reply, or a failure, hides it.
            new Handler().postDelayed(() -> {
                getDynamicSubCatData();
            }, 1000);
        }
    }

    /**
     * Key 0 hides both loaders. Key 1 shows the progress bar on tablets and the other loader on
     * phones, hiding the one not used. Any other key changes nothing.
     */
    private void setLoaderVisibility(int key) {

        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        switch (key) {

            case 0:
                findViewById(R.id.linearSubCatProgressBar).setVisibility(View.GONE);
                findViewById(R.id.subCatSkypeLoader).setVisibility(View.GONE);
                break;

            case 1:
                if (isTablet) {
                    findViewById(R.id.linearSubCatProgressBar).setVisibility(View.VISIBLE);
                    findViewById(R.id.subCatSkypeLoader).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.linearSubCatProgressBar).setVisibility(View.GONE);
                    findViewById(R.id.subCatSkypeLoader).setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Initializing objects
     */
    private void initObjects() {
        // strImageBuider is replaced with a fresh builder for each parsed item, so this first one
        // matters only before any reply arrives.
        strImageBuider = new StringBuilder();
        arryListSubCategory = new ArrayList<>();
        arrayData = new ArrayList<>();
        LayoutInflater subCatLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // headerView is inflated without a parent and is not attached here.
        headerView = subCatLayoutInflater.inflate(R.layout.subcat_header, null, false);
        imgSubCatHead = findViewById(R.id.imgSubCatHead);
        onDataLoad = () -> {
        };
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        arryListTags = new ArrayList<>();
    }

    /**
     * Prints the stack trace to standard error. When both the stored user id and full name are
     * longer than one character, it starts HomeActivity in a new, cleared task and kills this
     * process; otherwise it returns after printing.
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        StringWriter stackTrace = new StringWriter();
        e.printStackTrace(new PrintWriter(stackTrace));
        System.err.println(stackTrace);
        String muser_id = CommonUtilities.getStringFromPref(getBaseContext(), "mUserId");
        String mUsername = CommonUtilities.getStringFromPref(getBaseContext(), "mUserFullName");
        if (muser_id != "" && mUsername != "" && muser_id.length() > 1 && mUsername.length() > 1) {
            Intent intent = new Intent(getBaseContext(),
                    HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

    /**
     * Picks the hero drawable by case-insensitive category name. A name with no branch here, such
     * as "Restaurants", or a blank name leaves the image as the layout set it.
     */
    private void setHeaderResource() {
        if (categoryName != null && categoryName.trim().length() > 0) {
            if (categoryName.equalsIgnoreCase("Automotive")) {
                imgSubCatHead.setImageResource(R.drawable.automotive_hero_img);
            } else if (categoryName.equalsIgnoreCase("Real Estate")) {
                imgSubCatHead.setImageResource(R.drawable.real_estate_img);
            } else if (categoryName.equalsIgnoreCase("Computers")) {
                imgSubCatHead.setImageResource(R.drawable.computers_hero_img);
            } else if (categoryName.equalsIgnoreCase("Education")) {
                imgSubCatHead.setImageResource(R.drawable.education_hero_img);
            } else if (categoryName.equalsIgnoreCase("Electronics")) {
                imgSubCatHead.setImageResource(R.drawable.electronics_hero_img);
            } else if (categoryName.equalsIgnoreCase("Health & Beauty")) {
                imgSubCatHead.setImageResource(R.drawable.health_and_beauty_hero_img);
            } else if (categoryName.equalsIgnoreCase("Home & Kitchen")) {
                imgSubCatHead.setImageResource(R.drawable.home_and_kitchen_hero_img);
            } else if (categoryName.equalsIgnoreCase("Mobiles")) {
                imgSubCatHead.setImageResource(R.drawable.mobiles_hero_img);
            } else if (categoryName.equalsIgnoreCase("Movies")) {
                imgSubCatHead.setImageResource(R.drawable.movies_hero_img);
            } else if (categoryName.equalsIgnoreCase("Personal Finance")) {
                imgSubCatHead.setImageResource(R.drawable.personal_finance_hero_img);
            } else if (categoryName.equalsIgnoreCase("Travel")) {
                imgSubCatHead.setImageResource(R.drawable.travel_hero_img);
            } else if (categoryName.equalsIgnoreCase("Books")) {
                imgSubCatHead.setImageResource(R.drawable.book_hero_img);
            } else if (categoryName.equalsIgnoreCase("Small Stores")) {
                imgSubCatHead.setImageResource(R.drawable.small_store_hero_img);
            } else if (categoryName.equalsIgnoreCase("Fashion and Apparel")) {
                imgSubCatHead.setImageResource(R.drawable.shopping);
            } else if (categoryName.equalsIgnoreCase("Softwares")) {
                imgSubCatHead.setImageResource(R.drawable.software);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands back the tag list built by createTag in initValues.
        CommonUtilities.cancelRequest(arryListTags);
    }

    /**
     * Posts the category id and reads subCategoryData from the reply. On success it appends models
     * to arryListSubCategory and then calls getSubCatData, so the section list loads only after
     * subcategories exist.
     */
    private void getDynamicSubCatData() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            jsonObject.put("networkType", CommonUtilities.getNetworkClass(SubCategoryActivity.this));
            jsonObject.put("categoryId", getCategoryId());
            BridanixService bridanixService
                    = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class);

            Call<JsonElement> mCall = bridanixService.getSubCategory(jsonObject.toString());
            mCall.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        // Loaders are hidden first, so every reply path, including error replies,
                        // clears them. The travel search box is shown only for Travel, and only if
                        // no search was launched.
                        setLoaderVisibility(0);
                        if (categoryName != null && categoryName.equalsIgnoreCase("Travel")) {
                            if (!searchCalled) {
                                autoCompleteTravel.setVisibility(View.VISIBLE);
                            }
                        } else {
                            autoCompleteTravel.setVisibility(View.GONE);
                        }
                        if (response.body() != null) {
                            JSONObject jObj = new JSONObject(response.body().toString());
                            // getString throws rather than returning null when a key is missing;
                            // that exception lands in the catch below, which hides the loaders.
                            if (jObj.getString("success") != null && jObj.getString("success").equalsIgnoreCase("1")) {
                                JSONObject jObject = jObj.getJSONObject("result");
                                if (jObject != null) {
                                    JSONArray jarry = jObject.getJSONArray("subCategoryData");
                                    if (jarry != null && jarry.length() > 0) {
                                        for (int i = 0; i < jarry.length(); i++) {
                                            SubCategoryModel model = new SubCategoryModel();
                                            JSONObject json = jarry.getJSONObject(i);
                                            // A new builder for each item keeps one item's URL
                                            // from being appended to the previous one. The URL is
                                            // the image server, the subcategory path, the id and
                                            // ".png".
                                            strImageBuider = new StringBuilder();
                                            if (json != null) {
                                                model.setSubCatId(json.getString("id"));
                                                model.setSubCatName(json.getString("name"));
                                                model.setImageUrl(strImageBuider.append(getResources().getString(R.string.imageserver)
                                                        + getResources().getString(R.string.subCategoryImagePathNew) + json.getString("id") + ".png").toString());
                                                // Nested children are parsed by setChildData, which
                                                // recurses for deeper levels. An item without a
                                                // child key keeps no child list.
                                                if (json.has("child")) {
                                                    JSONArray jsonArray = json.getJSONArray("child");
                                                    ArrayList<SubCategoryModel> arrayList = setChildData(jsonArray);
                                                    model.setArryListChild(arrayList);
                                                }
                                                arryListSubCategory.add(model);
                                            }
                                        }
                                        // The adapter is rebound and sections are fetched only
                                        // when at least one subcategory was parsed.
                                        if (arryListSubCategory.size() > 0) {
                                            subCatAdapter.setArryListSubCategory(arryListSubCategory);
                                            gridSubCat.setAdapter(subCatAdapter);
                                            gridSubCat.setNestedScrollingEnabled(false);
                                            getSubCatData();
                                        }
                                    }
                                }
                            } else {
                                // On a failure reply showType must parse as an integer. A
                                // non-number throws and is caught below, which hides the loaders
                                // and skips the message.
                                if (jObj.getString("showType") != null && jObj.getString("errorMessage") != null) {
                                    setLoaderVisibility(0);
                                    int showType = Integer.parseInt(jObj.getString("showType"));
                                    String errMessage = jObj.getString("errorMessage");
                                    CommonUtilities.showErrorMessage(showType, errMessage, SubCategoryActivity.this, (TextView) findViewById(R.id.txtErrorText));
                                }
                            }
                        }
                    } catch (Exception e) {
                        setLoaderVisibility(0);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    setLoaderVisibility(0);
                    Log.d("Filter Exception", t.getMessage());
                }
            });
        } catch (Exception e) {
            setLoaderVisibility(0);
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Estimates a height from the subcategory count laid out three per row, rounding the row count
     * up: 7 items give 7 / 3 = 2 plus 1 for the remainder, so 3 rows, while 6 items give 2. The
     * result is the header height plus rows times row height, plus a fixed 170 on tablets or 50
     * per extendedtext unit on phones.
     */
    private int getSubCatGridHeight() {
        int noRows = 0;
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);

        if ((arryListSubCategory.size() % 3) > 0) {
            noRows = ((arryListSubCategory.size() / 3) + 1);
        } else {
            noRows = (arryListSubCategory.size() / 3);
        }


        if (isTablet) {
            return (imageHeaderHeight + (noRows * gridRowHeight) + 170);
        } else {
            return (imageHeaderHeight + (noRows * gridRowHeight) + (extendedtext * 50));
        }

    }

    /**
     * Builds child models from a JSON array, recursing into each child key, with image URLs under
     * the subCatImgs1 path. A null or empty array yields an empty list. A failure stops the loop
     * and returns the items parsed so far, so a bad third entry returns the first two; a failure
     * inside a nested call is caught there and does not stop this level.
     */
    private ArrayList<SubCategoryModel> setChildData(JSONArray jsonArray) {
        ArrayList<SubCategoryModel> arryList = new ArrayList<>();
        if (jsonArray != null) {
            try {
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        strImageBuider = new StringBuilder();
                        SubCategoryModel model = new SubCategoryModel();
                        model.setSubCatId(json.getString("id"));
                        model.setSubCatName(json.getString("name"));
                        model.setImageUrl(strImageBuider.append(getResources().getString(R.string.imageserver) + getResources().getString(R.string.subCatImgs1) + json.getString("id") + ".png").toString());
                        if (json.has("child")) {
                            JSONArray JsonArryChild = json.getJSONArray("child");
                            ArrayList<SubCategoryModel> arraylistchild = setChildData(JsonArryChild);
                            model.setArryListChild(arraylistchild);
                        }
                        arryList.add(model);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return arryList;
    }

    private void setCustomTypeface() {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Start and stop reports to Google Analytics are paired with onStop below, so they follow
        // the screen's visible time.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    /**
     * Maps the category name, ignoring case, to the id string the server expects; for example,
     * "travel" gives "8". A name with no branch, a blank name or null is returned as it is, so an
     * unknown title is sent as its own id.
     */
    private String getCategoryId() {
        if (categoryName != null && categoryName.trim().length() > 0) {
            if (categoryName.equalsIgnoreCase("Automotive")) {
                return "1";
            } else if (categoryName.equalsIgnoreCase("Real Estate")) {
                return "925923732";
            } else if (categoryName.equalsIgnoreCase("Computers")) {
                return "3";
            } else if (categoryName.equalsIgnoreCase("Education")) {
                return "19";
            } else if (categoryName.equalsIgnoreCase("Electronics")) {
                return "5";
            } else if (categoryName.equalsIgnoreCase("Employers")) {
                return "21";
            } else if (categoryName.equalsIgnoreCase("Health & Beauty")) {
                return "9";
            } else if (categoryName.equalsIgnoreCase("Home & Kitchen")) {
                return "11";
            } else if (categoryName.equalsIgnoreCase("Mobiles")) {
                return "16";
            } else if (categoryName.equalsIgnoreCase("Movies")) {
                return "6";
            } else if (categoryName.equalsIgnoreCase("E-commerce & Online Business")) {
                return "22";
            } else if (categoryName.equalsIgnoreCase("Personal Finance")) {
                return "15";
            } else if (categoryName.equalsIgnoreCase("Restaurants")) {
                return "7";
            } else if (categoryName.equalsIgnoreCase("Travel")) {
                return "8";
            } else if (categoryName.equalsIgnoreCase("Books")) {
                return "17";
            } else if (categoryName.equalsIgnoreCase("Small Stores")) {
                return "18";
            } else if (categoryName.equalsIgnoreCase("Fashion and Apparel")) {
                return "14";
            } else if (categoryName.equalsIgnoreCase("Softwares")) {
                return "926737";
            }

        }
        return categoryName;
    }


    /**
     * Initializing views
     */
    private void initializeViews() {
        imagBack = findViewById(R.id.imgBack);
        imgactionBarsrch = findViewById(R.id.imgactionBarsrch);
        gridSubCat = findViewById(R.id.gridSubCategory);
        autoCompleteTravel = findViewById(R.id.autoCompleteTravel);
        autoCompleteTravel.setTypeface(customFontSemiboldOpen);
        travelContentListView = findViewById(R.id.travelContainerList);
        appBarLayout = findViewById(R.id.appbar);
        linearHomeTabs = findViewById(R.id.linearHomeTabs);
    }

    /**
     * Initializing values
     */
    private void initValues() {
        CommonUtilities.setStatusBarColor(this, AppConstants.CONSTANT_STATUS_COLOR);
        // getCategoryId runs on whatever categoryName getIntentData left. A Travel title sets the
        // static subcat, and the tags created here are handed back in onDestroy.
        if (getCategoryId().equalsIgnoreCase("8")) {
            subcat = "Travel";
        }
        CommonUtilities.createTag(arryListTags, 2, getClass().getSimpleName());
    }

    private void getIntentData() {

        // Without extras, categoryName stays empty, the heading is untouched and later lookups by
        // name fall through to their default branches.
        Bundle b = getIntent().getExtras();

        if (b != null) {
            categoryName = b.getString("title");
            customFontRegularOpen = FontCache.getFont(this, AppConstants.CONSTANT_REGULAR_OPENSANS);
            ((TextView) findViewById(R.id.txtHeading)).setText(categoryName);
            ((TextView) findViewById(R.id.txtHeading)).setTypeface(customFontRegularOpen);
        }
        // parent is read from preferences whether or not extras exist.
        parent = CommonUtilities.getStringFromPref(this, "parent");
    }

    /**
     * Setting listener
     */
    private void setListener() {
        // These calls register the activity, whose onClick is empty. onCreate replaces all three
        // listeners with lambdas right afterwards, because a view keeps only one click listener.
        imagBack.setOnClickListener(this);
        imgactionBarsrch.setOnClickListener(this);
        autoCompleteTravel.setOnClickListener(this);

    }

    /**
     * Initailizing font styles
     */
    private void initalizeFontStyles() {
        customFontRegularOpen = FontCache.getFont(this, AppConstants.CONSTANT_REGULAR_OPENSANS);
    }

    /**
     * Resets parent and three static HomeActivity fields; onBackPressed calls it when no dialog is
     * showing.
     */
    public void clear() {
        parent = "";
        HomeActivity.traveltype = "";
        HomeActivity.level = "";
        HomeActivity.typetravel = "";
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The travel statics on HomeActivity are cleared every time this screen leaves the
        // foreground, including when it starts another screen.
        HomeActivity.travelCity = "";
        HomeActivity.traveltype = "";
        HomeActivity.typetravel = "";
    }

    @Override
    public void onBackPressed() {
        // The superclass call runs first. Afterwards, either the open dialog is dismissed, or
        // state is cleared and the collected category map, if not empty, is sent as an event and
        // its field set to null. Both paths then restore the header.
        super.onBackPressed();
        if (subCategoryDialog != null && subCategoryDialog.isShowing()) {
            subCategoryDialog.dismiss();
        } else {
            clear();
            if (!(AppConstants.getMap().isEmpty())) {
                CommonUtilities.sendWizRocketEvent(SubCategoryActivity.this, "Category", AppConstants.getMap());
                AppConstants.cleverTapMap = null;
            }
        }
        findViewById(R.id.imgBack).setVisibility(View.VISIBLE);
        imgactionBarsrch.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.txtHeading)).setText(categoryName);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the travel search shows the box again and clears the flag, so the offset
        // listener can hide it again.
        if (searchCalled) {
            autoCompleteTravel.setVisibility(View.VISIBLE);
        }
        searchCalled = false;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // List positions are offset by three: positions 0 to 2 are ignored, and position 5 opens
        // index 2. Items with children open the dialog; the others go straight to the product
        // list.
        if ((i - 3) >= 0) {
            if (arryListSubCategory.get(i - 3).getArryListChild() != null && arryListSubCategory.get(i - 3).getArryListChild().size() > 0) {
                showSubCatDialog(i - 3);
            } else {
                navigateToProductList(arryListSubCategory.get(i - 3).getSubCatId(), arryListSubCategory.get(i - 3).getSubCatName());
            }
        }
    }

    /**
     * Replaces the heading with the chosen subcategory name and hides the back and search buttons.
     * It then shows a translucent dialog with an expandable list of that item's children. Closing
     * or dismissing the dialog restores the heading, back and search.
     */
    private void showSubCatDialog(int pos) {
        ((TextView) findViewById(R.id.txtHeading)).setText((arryListSubCategory.get(pos).getSubCatName()));
        findViewById(R.id.imgBack).setVisibility(View.GONE);
        imgactionBarsrch.setVisibility(View.GONE);
        subCategoryDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        LayoutInflater dialogInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View v = dialogInflater.inflate(R.layout.subcategory_dialog, null);
        subCategoryDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_travel_animation;
        ExpandableListView expandableListView = v.findViewById(R.id.subCatExpandableList);
        expandableListView.setGroupIndicator(null);
        v.findViewById(R.id.imgSubCatClose).setAlpha(1);
        SubCatExpladableListAdapter subCatExpladableListAdapter = new SubCatExpladableListAdapter(this);
        subCatExpladableListAdapter.setArryListSubCategory(arryListSubCategory.get(pos).getArryListChild());
        expandableListView.setAdapter(subCatExpladableListAdapter);
        // A child tap opens the product list for the grandchild at group i, child i1.
        expandableListView.setOnChildClickListener((expandableListView1, view, i, i1, l) -> {
            navigateToProductList(subCatExpladableListAdapter.getArryListSubCategory().get(i).getArryListChild().get(i1).getSubCatId(),
                    subCatExpladableListAdapter.getArryListSubCategory().get(i).getArryListChild().get(i1).getSubCatName());
            return false;
        });
        // A group with no child list opens its own product list and returns true so it does not
        // expand; otherwise it returns false and the list expands the group.
        expandableListView.setOnGroupClickListener((expandableListView1, view, i, l) -> {
            if (subCatExpladableListAdapter.getArryListSubCategory().get(i).getArryListChild() == null) {
                navigateToProductList(subCatExpladableListAdapter.getArryListSubCategory().get(i).getSubCatId(),
                        subCatExpladableListAdapter.getArryListSubCategory().get(i).getSubCatName());
                return true;
            }
            return false;
        });

        v.findViewById(R.id.imgSubCatClose).setOnClickListener(view -> {
            subCategoryDialog.dismiss();
            imgactionBarsrch.setVisibility(View.VISIBLE);
            findViewById(R.id.imgBack).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txtHeading)).setText(categoryName);
        });

        subCategoryDialog.setOnDismissListener(dialog -> {
            imgactionBarsrch.setVisibility(View.VISIBLE);
            findViewById(R.id.imgBack).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txtHeading)).setText(categoryName);
        });
        // The no-title feature has to be requested before the dialog's content is set.
        subCategoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        subCategoryDialog.setContentView(v);
        subCategoryDialog.show();
    }

    /**
     * Records the subcategory in the analytics map, then opens ProductListActivity with the id
     * under level1 and the title.
     */
    public void navigateToProductList(String id, String title) {
        addCleverTapSubCategory(title);
        Bundle b = new Bundle();
        b.putString("level1", id);
        b.putString("title", title);
        Intent intent = new Intent(getBaseContext(), ProductListActivity.class);
        intent.putExtras(b);
        startActivity(intent);
    }

    /**
     * The category name is added only while the map is empty, so the first category recorded
     * stays. The subcategory name is overwritten on each call.
     */
    private void addCleverTapSubCategory(String subCategory) {
        if (AppConstants.getMap().isEmpty())
            AppConstants.getMap().put("Category Name", categoryName);
        AppConstants.getMap().put("SubCategory Name", subCategory);
    }

    /**
     * Sums each row's height measured with no size limit, then sets the list height so that all
     * rows show without scrolling.
     */
    public void getTotalHeightofListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();
        int totalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View mView = mAdapter.getView(i, null, listView);
            mView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();
            Log.w("HEIGHT" + i, String.valueOf(totalHeight));
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows plus 10 pixels. For 3 rows of 200 with
        // divider 2: 600 + 2 * 2 + 10 = 614. With an empty adapter the divider term is negative:
        // divider 2 gives 0 - 2 + 10 = 8.
        params.height = totalHeight + (listView.getDividerHeight() * (mAdapter.getCount() - 1)) + 10;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Positions here index arryListSubCategory directly, without onItemClick's offset of three;
     * negative positions are ignored.
     */
    @Override
    public void onSubCatclick(int pos) {
        if (pos >= 0) {
            if (arryListSubCategory.get(pos).getArryListChild() != null && arryListSubCategory.get(pos).getArryListChild().size() > 0) {
                showSubCatDialog(pos);
            } else {
                navigateToProductList(arryListSubCategory.get(pos).getSubCatId(), arryListSubCategory.get(pos).getSubCatName());
            }
        }
    }
}
