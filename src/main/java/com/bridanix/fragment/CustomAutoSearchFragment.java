/*
 * Runs a search screen inside AutoSearchActivity. Once the field holds three or more characters,
 * it queries the server in one of two ways: a raw URL download task, or a debounced Retrofit call
 * when no type argument was given. Each result becomes an inflated row, and a click on a row opens
 * a follow-up screen or broadcasts the choice to a camera screen. With shorter text it shows the
 * count of saved drafts, recently visited products from a cache file, and a promoted trending
 * list. Small helper methods that read one another's visibility state decide which of these
 * sections shows, and row clicks are logged through insertSearchKeyboards.
 */
package com.bridanix.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.AddProductActivity;
import com.bridanix.activity.AutoSearchActivity;
import com.bridanix.activity.DraftActivity;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.MultipleReviewActivity;
import com.bridanix.activity.NewReadAllActivity;
import com.bridanix.activity.ProductListActivity;
import com.bridanix.activity.RecentVisitActivity;
import com.bridanix.activity.TravelMainActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.activity.WriteReviewActivity;
import com.bridanix.adapters.PromotedSearchAdapter;
import com.bridanix.adapters.RecenVisitAdapter;
import com.bridanix.adapters.RecyclerItemClickListener;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.customview.KeyboardListenerEditText;
import com.bridanix.models.CorporateProductsModel;
import com.bridanix.models.RecentVisitModel;
import com.bridanix.realestate.activities.RealEstateListingActivity;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.toprecommended.view.TopRecommendedFragment;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own click, focus and text listener. The lifecycle order matters:
 * onViewCreated focuses the field, onActivityCreated binds views, reads the intent, installs
 * listeners and loads recent visits, and onResume then refreshes drafts and section visibility.
 * Most methods reach views through fields, so they assume onActivityCreated has already run
 * initializeViews.
 */
public class CustomAutoSearchFragment extends Fragment implements OnClickListener, OnFocusChangeListener, TextWatcher {

    /**
     * The search field. It is looked up once in onViewCreated and again in initializeViews under
     * the same id. Every visibility rule in this class keys off its trimmed text length, with
     * three characters as the search threshold.
     */
    private KeyboardListenerEditText acTextView = null;
    /**
     * main holds the inflated result rows. Its visibility and child count are what the other
     * sections check before they show themselves.
     */
    private LinearLayout main = null, noresultLayout = null, draftSearchLayout, linearAddNewProduct, linearProgressBar;
    private TextView noresult = null, headerText = null, txtSerchRvwSaved, txtViewAll;
    /**
     * iswrite is "yes" in write-a-review mode, set from typeScreen in getIntentData.
     * callbackfunction is written by DownloadWebPageTask.doInBackground from its second URL
     * argument and read in onPostExecute to choose the travel branch.
     */
    private String typeScreen = "", iswrite = "no", callbackfunction = "", strRedirectPage = "";
    private Activity activity;
    /**
     * prevEnteredString holds the srchword echoed back by the latest Retrofit search response.
     * setData renders rows only when it still equals the field text, so an answer for an older
     * query is ignored.
     */
    private String type = "", catNameFromRar = "", prevEnteredString = "";
    private ImageView imgMsIdClear;
    /**
     * This is the extras bundle taken from the activity intent in getIntentData, and row clicks
     * reuse it as the extras for the next screen. Keys written by one click stay in it for later
     * clicks unless a branch calls clear() first, as the real-estate branches do.
     */
    private Bundle bundle;
    /**
     * A single field serves as the loop index for the cache reader and for every result-rendering
     * loop. Each click closure captures its own final locals rather than this index, so later
     * loops do not disturb earlier rows.
     */
    private Integer itemIndex;
    private View autoSearchView;
    private Button btnSearchFinishReview;
    private ArrayList<String> arryListTags;
    private String userId = "", subcategory = "", subcat = "";
    private ScrollView sclist;
    /**
     * currentScroll is the last scrollY seen by the scroll observer. recentVisitCounter is the
     * total number of cached recent entries, while at most five are loaded, which is why "View
     * all" is keyed off this count and not off the list size.
     */
    private int currentScroll = 0, recentVisitCounter = 0;
    private List<RecentVisitModel> recentVisitList;
    private RecyclerView recyclerRecentVisit, recyclerTrending;
    private RecenVisitAdapter recenVisitAdapter;
    private RelativeLayout recenVisitLayout, trendingLayout;
    private TextView txtRecentlyVisited;
    /**
     * Becomes true only after a promoted-search response with more than one result has been bound
     * to recyclerTrending. The touch listener toggles the trending section only once this is set.
     */
    private boolean isPromotedSearchLoaded = false;
    /**
     * isFromNewSearch is set by a Retrofit result click and makes later insertSearchKeyboards
     * calls send searchType "new". isSearchResultClick is public and is set on the same click.
     */
    private boolean isFromNewSearch = false;
    public boolean isSearchResultClick = false;
    /**
     * Receives the full field text each time afterTextChanged sees three or more trimmed
     * characters.
     */
    private ArrayList<String> inputList = new ArrayList<>();
    /**
     * Holds "1" when GPS was enabled at the last debounced edit and "0" otherwise.
     * input_finish_checker passes it on to getData, which only sends coordinates for "1".
     */
    private String isLatLong = "";
    private int draftRowCount = 0;
    /**
     * last_text_edit is stamped in afterTextChanged just before input_finish_checker is posted.
     * delay sets both the post delay and the threshold inside the runnable.
     */
    long last_text_edit = 0;
    long delay = 30; // milliseconds after user stops typing
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * onTextChanged removes pending input_finish_checker posts from it, so only the post from the
     * latest edit can still run.
     */
    Handler handler = new Handler();
    // Runs the search once typing has paused
    private Runnable input_finish_checker = () -> {
        // With delay at 30, the threshold works out to last_text_edit minus 70 ms. Any run that
        // happens after the edit was stamped therefore passes and calls getData.
        if (System.currentTimeMillis() > (last_text_edit + delay - 100)) {
            getData(isLatLong);
        }
    };
    private String[] recentVisitEntries, recentVisitFields;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated with a null parent. Its root layout params are therefore not
        // generated from the container, and the view is kept in autoSearchView for the lookups
        // done later.
        autoSearchView = inflater.inflate(R.layout.customautosearch, null);
        return autoSearchView;

    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("Lifecyclessssssss","onViewCreated triggered");
        acTextView = view.findViewById(R.id.customtext);
        acTextView.setFocusableInTouchMode(true);
        // Requesting focus here lets the delayed check below find the field focused and raise the
        // keyboard without a tap.
        acTextView.requestFocus();
        // This lambda lasts only until setListener runs in onActivityCreated. There the focus
        // listener is replaced by the fragment itself, whose onFocusChange handles the keyboard
        // and the clear icon.
        acTextView.setOnFocusChangeListener((v, hasFocus) -> {
            Log.d("Lifecyclessssssss", "Focus changed: " + hasFocus);
            if (hasFocus) {
                showKeyBoard();
            }
        });
        // The 720 ms post gives the window time to attach before showing the soft input. It acts
        // only if the field still has focus when the post runs.
        view.postDelayed(() -> {
            if (acTextView.hasFocus()) {
                showKeyBoard();
                Log.d("Lifecyclessssssss", "Keyboard explicitly shown in onViewCreated");
            }
        },720);
    }

    /**
     * Asks for the keyboard with SHOW_IMPLICIT, and only when both the input manager and the field
     * exist. Unlike showkeyBoard, it neither requests focus nor forces a toggle.
     */
    private void showKeyBoard() {
        InputMethodManager imm =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && acTextView != null) {
            imm.showSoftInput(acTextView, InputMethodManager.SHOW_IMPLICIT);
            Log.d("KeyboardTest", "showSoftInput called");
        }
    }

    /**
     * Reports true when the input method service exists and isAcceptingText says an editor
     * connection is active, which is the usual sign that a keyboard is attached.
     */
    private boolean isKeyboardVisible() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm != null && imm.isAcceptingText();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order is required. Views are bound before getIntentData sets hints on them, and
        // iswrite and typeScreen are read from the intent before setListener, which tests both.
        // Any exception is logged and skips all later setup steps.
        try {
            initializeViews();
            getIntentData();
            // Write mode and Travel skip this first keyboard request, yet the unconditional call
            // below still runs for every mode.
            if (!(iswrite.equalsIgnoreCase("yes")) && typeScreen.equalsIgnoreCase("Travel") != true) {
                showkeyBoard();
            }

            setListener();
            setCustomFont();

            initValues();

            initRecyclerView();
            // Build.MANUFACTURER is capitalised first and then compared without regard to case.
            // Devices reporting LENOVO get no scroll observer, so scrolling the list does not hide
            // the keyboard on them.
            String deviceName = getDeviceName();
            showkeyBoard();
            if (!deviceName.equalsIgnoreCase("LENOVO")) {
                setScrollObserver();
            }
        } catch (Exception e) {

            Log.e("Exception", "" + e);

        }
    }

    /**
     * Fetches the promoted "trending" list. It is called from the field's touch listener whenever
     * recyclerTrending has no adapter yet, so until a response with more than one item binds an
     * adapter, every touch on the field sends another request.
     */
    private void getPromotedSearch() {

        JSONObject tagtempdata = new JSONObject();
        try {
            tagtempdata.put("apiKey", WelcomeActivity.apiKey);
            tagtempdata.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
            tagtempdata.put("platform", "Android");
            tagtempdata.put("userId",HomeActivity.user_id);
            WifiManager wifiManager = (WifiManager) FacebookSdk.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager.getConnectionInfo();
            Integer linkSpeed = null;
            if (info != null) {
                linkSpeed = info.getLinkSpeed();
            }

            Call<CorporateProductsModel> call = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class).promotedSearch(tagtempdata.toString());
            call.enqueue(new Callback<CorporateProductsModel>() {
                @Override
                public void onResponse(Call<CorporateProductsModel> call, Response<CorporateProductsModel> response) {
                    CorporateProductsModel corporateProductsModel = response.body();
                    // Only a non-null body whose success equals "1", ignoring case, is used. Other
                    // bodies, and onFailure, leave the trending section as it was.
                    if (corporateProductsModel != null && corporateProductsModel.getSuccess() != null && corporateProductsModel.getSuccess().equalsIgnoreCase("1")) {
                        // The title view is shown only for a non-blank title. Otherwise it keeps
                        // its layout state.
                        if (corporateProductsModel.getTitle() != null && corporateProductsModel.getTitle().trim().length() > 0) {
                            ((TextView) autoSearchView.findViewById(R.id.trendingTitle)).setText(corporateProductsModel.getTitle());
                            ((TextView) autoSearchView.findViewById(R.id.trendingTitle)).setVisibility(View.VISIBLE);
                            ((TextView) autoSearchView.findViewById(R.id.trendingTitle)).setTypeface(((BridaNixAppActivity) activity).customFontSemiboldOpen);
                        }

                        // Needs at least two results. A response with exactly one item binds
                        // nothing and leaves isPromotedSearchLoaded false.
                        if (corporateProductsModel.getResult() != null && corporateProductsModel.getResult().size() > 1) {
                            PromotedSearchAdapter trendingAdapter = new PromotedSearchAdapter(getActivity(), corporateProductsModel.getResult());
                            recyclerTrending.setAdapter(trendingAdapter);
                            recyclerTrending.setLayoutManager(new LinearLayoutManager(getActivity()));
                            // Any scroll-state change in the trending list hides the keyboard, so
                            // starting to drag the list dismisses it.
                            recyclerTrending.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                    hidekeyBoard();
                                    super.onScrollStateChanged(recyclerView, newState);
                                }

                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);
                                }
                            });
                            // The response may arrive after the user has typed on. With two or
                            // fewer trimmed characters, trending replaces the header, recent and
                            // no-result sections; with more, trending and the progress bar are
                            // hidden so search results stay in front.
                            if (acTextView.getText().toString().trim().length() <= 2) {
                                trendingLayout.setVisibility(View.VISIBLE);
                                headerText.setVisibility(View.GONE);
                                recenVisitLayout.setVisibility(View.GONE);
                                noresultLayout.setVisibility(View.GONE);
                            } else {
                                trendingLayout.setVisibility(View.GONE);
                                linearProgressBar.setVisibility(View.GONE);
                            }
                            isPromotedSearchLoaded = true;
                        }
                    }
                }

                @Override
                public void onFailure(Call<CorporateProductsModel> call, Throwable t) {
                    Log.d("getroductDetails", "onSuccess: "+ t);
                }
            });
        } catch (JSONException e1) {
            e1.printStackTrace();
        }  catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Loads the cached recent visits and, only when at least one was read, binds the adapter and a
     * row click handler. Without recent visits the section is hidden and the header check runs.
     */
    private void initRecyclerView() {
        recentVisitList = new ArrayList<>();
        getRecentProducts();
        if (recentVisitList.size() > 0) {
            recenVisitAdapter = new RecenVisitAdapter(recentVisitList, getActivity());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerRecentVisit.setLayoutManager(layoutManager);
            recyclerRecentVisit.setItemAnimator(new DefaultItemAnimator());
            recyclerRecentVisit.setAdapter(recenVisitAdapter);
            recenVisitAdapter.notifyDataSetChanged();
            setRecentVisitVisibility();
            recyclerRecentVisit.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    // When the hosting activity carries a non-blank video link, a recent-visit tap
                    // goes straight to WriteReviewActivity. The shared bundle gets the entry's
                    // ids, the user, and the link under the key "youtu.be/".
                    if (((AutoSearchActivity) getActivity()).strVideoLink != null && ((AutoSearchActivity) getActivity()).strVideoLink.trim().length() > 0) {
                        bundle.putString("catId", recentVisitList.get(position).getCatId());
                        bundle.putString("isAdvice", recentVisitList.get(position).getIsAdvice());
                        bundle.putString("userid", HomeActivity.user_id);
                        bundle.putString("uname", HomeActivity.username);
                        bundle.putString("youtu.be/", ((AutoSearchActivity) getActivity()).strVideoLink);
                        bundle.putString("pageType", "1");
                        // An event is sent only when the AppConstants map is non-empty. Setting
                        // cleverTapMap to null afterwards keeps the same data from being sent on
                        // the next tap, as far as getMap reads that field.
                        if (!(AppConstants.getMap().isEmpty())) {
                            CommonUtilities.sendWizRocketEvent(getActivity(), "Category Name", AppConstants.getMap());
                            AppConstants.cleverTapMap = null;
                        }
                        startActivity(new Intent(getActivity(), WriteReviewActivity.class).putExtras(bundle));

                    } else {
                        // A null or non-CustomCamera redirect page opens a detail screen.
                        // Otherwise the choice is broadcast back to the camera screen and this
                        // activity finishes.
                        if (strRedirectPage == null || strRedirectPage.equalsIgnoreCase("CustomCamera") != true) {
                            // A fresh bundle is built here instead of reusing the shared one, so
                            // keys left by earlier clicks do not reach the detail screen.
                            Bundle rvbundle = new Bundle();
                            String level = recentVisitList.get(position).getLevel();
                            rvbundle.putString("userId", CommonUtilities.getStringFromPref(getActivity(), "mUserId"));
                            rvbundle.putString("catId", recentVisitList.get(position).getCatId());
                            rvbundle.putString("level", level);
                            rvbundle.putString("userName", CommonUtilities.getStringFromPref(getActivity(), "mUserName"));
                            rvbundle.putString("isAdvice", recentVisitList.get(position).getIsAdvice());
                            // Entries whose level is 925923732 open NewReadAllActivity when
                            // isAdvice is "1", otherwise RealEstateProjects. Level 142 also goes
                            // to NewReadAllActivity for advice, else to TravelMainActivity, and
                            // gets destination extras. Any other level opens NewReadAllActivity.
                            if (level != null && level.equalsIgnoreCase("925923732")) {
                                rvbundle.putString("productName", recentVisitList.get(position).getProductName());
                                if(recentVisitList.get(position).getIsAdvice() != null && recentVisitList.get(position).getIsAdvice().equalsIgnoreCase("1")){
                                    startActivity(new Intent(getActivity(), NewReadAllActivity.class).putExtras(rvbundle));
                                }else {
                                    startActivity(new Intent(getActivity(), RealEstateProjects.class).putExtras(rvbundle));
                                }
                            }else if(level != null && level.equalsIgnoreCase("142")) {
                                rvbundle.putString("destinationid", recentVisitList.get(position).getCatId());
                                rvbundle.putString("location_based", "yes");
                                rvbundle.putString("isFromSubCat", "1");
                                if(recentVisitList.get(position).getIsAdvice() != null && recentVisitList.get(position).getIsAdvice().equalsIgnoreCase("1")){
                                    startActivity(new Intent(getActivity(), NewReadAllActivity.class).putExtras(rvbundle));
                                }else {
                                    startActivity(new Intent(getActivity(), TravelMainActivity.class).putExtras(rvbundle));
                                }
                            }else {
                                startActivity(new Intent(getActivity(), NewReadAllActivity.class).putExtras(rvbundle));
                            }
                        } else {
                            // The broadcast carries the product name and the cached catId.
                            // Finishing right after hands control back to the screen that listens
                            // for this action.
                            Intent i = new Intent("com.bridanix.activity.CustomCameraActivity");
                            i.putExtra("productName", recentVisitList.get(position).getProductName());
                            i.putExtra("productID", recentVisitList.get(position).getCatId());
                            getActivity().sendBroadcast(i);
                            getActivity().finish();
                        }
                    }
                }
            }));
        } else {
            recenVisitLayout.setVisibility(View.GONE);
            setHeaderTextVisibility();
        }
    }

    /**
     * Acts only when the draft, result, recent, no-result and trending sections are all hidden and
     * a bundle exists. For any defaultSearch value the header then ends up hidden.
     */
    private void setHeaderTextVisibility() {
        if (draftSearchLayout.getVisibility() == View.GONE && main.getVisibility() == View.GONE &&
                recenVisitLayout.getVisibility() == View.GONE && noresultLayout.getVisibility() == View.GONE &&
                trendingLayout.getVisibility() == View.GONE) {
            if (bundle != null) {
                if (bundle.getString("defaultSearch") != null && bundle.getString("defaultSearch").equalsIgnoreCase("2")) {
                    headerText.setVisibility(View.GONE);
                } else {
                      headerText.setVisibility(View.GONE);
                }
            }
        }
    }

    // Recently visited products are cached as '@'-separated entries of ';'-separated fields
    private void getRecentProducts() {
        // Only the first line of the cache file is read. Any exception, such as an entry with
        // fewer than eight fields or a non-numeric first field, ends loading silently and keeps
        // the entries added so far.
        try {
            File f2 = new File(FacebookSdk.getCacheDir().getPath() + "/mstemppage.txt");
            if (f2.exists()) {
                FileReader fr1 = new FileReader(f2);
                BufferedReader br = new BufferedReader(fr1);
                String tempStr = br.readLine();
                br.close();


                if (tempStr != "") {
                    // Literal backslash-n sequences stored in the file are turned into real
                    // newlines before splitting.
                    tempStr = tempStr.replace("\\n", "\n");

                    if (tempStr != null) {
                        // The count taken here covers every entry in the file, yet the loop reads
                        // at most five. With seven entries, five are loaded and recentVisitCounter
                        // stays 7, so setRecentVisitVisibility shows "View all".
                        recentVisitEntries = tempStr.split("@");
                        recentVisitCounter = recentVisitEntries.length;
                        int size;
                        if (recentVisitCounter > 5) {
                            size = 5;
                        } else {
                            size = recentVisitCounter;
                        }
                        for (itemIndex = 0; itemIndex < size; itemIndex++) {
                            RecentVisitModel recentVisitModelList = new RecentVisitModel();
                            // Fields used: 0 is catId, re-rendered through Integer.parseInt so
                            // "007" becomes "7"; 3 is the product name; 7 is the level; and 8,
                            // when present, is isAdvice. Blank fields leave the model's value
                            // unset.
                            recentVisitFields = recentVisitEntries[itemIndex].split(";");
                            if (recentVisitFields[0] != null && recentVisitFields[0].trim().length() > 0)
                                recentVisitModelList.setCatId(String.valueOf(Integer.parseInt(recentVisitFields[0])));
                            if (recentVisitFields[3] != null && recentVisitFields[3].trim().length() > 0)
                                recentVisitModelList.setProductName(recentVisitFields[3]);
                            if (recentVisitFields[7] != null && recentVisitFields[7].trim().length() > 0)
                                recentVisitModelList.setLevel(recentVisitFields[7]);
                            if (recentVisitFields.length > 8) {
                                recentVisitModelList.setIsAdvice(recentVisitFields[8]);
                            }
                            recentVisitList.add(recentVisitModelList);
                        }
                    }
                }

            }
        } catch (Exception io) {
        }
    }

    /**
     * The three buttons and the clear icon route to onClick, the field's focus and text events to
     * this fragment, and "View all" to onClick as well. The touch and pre-IME listeners are added
     * only outside write mode and Travel, where the trending list is used.
     */
    private void setListener() {
        btnSearchFinishReview.setOnClickListener(this);
        linearAddNewProduct.setOnClickListener(this);
        imgMsIdClear.setOnClickListener(this);
        acTextView.setOnFocusChangeListener(this);
        acTextView.addTextChangedListener(this);
        txtViewAll.setOnClickListener(this);

        if(!(iswrite.equalsIgnoreCase("yes")) && typeScreen.equalsIgnoreCase("Travel") != true) {
            // The listener returns false, so the normal touch handling (focus, cursor placement)
            // still runs after it. It lazily starts the promoted-search request and, once results
            // are loaded, shows or hides trending by the same two-character rule as
            // getPromotedSearch.
            acTextView.setOnTouchListener((v, event) -> {
                if (recyclerTrending.getAdapter() == null)
                    getPromotedSearch();
                if (isPromotedSearchLoaded) {
                    if (acTextView.getText().toString().trim().length() <= 2) {
                        trendingLayout.setVisibility(View.VISIBLE);
                        headerText.setVisibility(View.GONE);
                        recenVisitLayout.setVisibility(View.GONE);
                        noresultLayout.setVisibility(View.GONE);
                    } else {
                        trendingLayout.setVisibility(View.GONE);
                    }
                }
                return false;
            });

            // When the custom edit text reports its pre-IME key event, trending is hidden and the
            // short-text sections are rebuilt: recent visits, a fresh draft count from the server,
            // and the header check.
            acTextView.setOnKeyPreImeListener(() -> {
                trendingLayout.setVisibility(View.GONE);
                setRecentVisitVisibility();
                getAllDrafts();
                setHeaderTextVisibility();
            });
        }

    }

    private void setCustomFont() {
        headerText.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
        noresult.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
        acTextView.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
        txtSerchRvwSaved.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
        txtRecentlyVisited.setTypeface(((BridaNixAppActivity) getActivity()).customFontSemiboldOpen);
        btnSearchFinishReview.setTypeface(((BridaNixAppActivity) getActivity()).customFontSemiboldOpen);
        txtViewAll.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
    }

    /**
     * Each time the screen returns, the draft count is fetched again and the sections are
     * recomputed. Trending visibility is taken from the activity's isTrendingLayoutVisible flag
     * rather than from this fragment's own state.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("Lifecyclessssssss","onResume triggered");

        getAllDrafts();
        setRecentVisitVisibility();
        setNoResultVisibility();
        setHeaderTextVisibility();
        if (((AutoSearchActivity) getActivity()).isTrendingLayoutVisible) {
            trendingLayout.setVisibility(View.VISIBLE);
        } else {
            trendingLayout.setVisibility(View.GONE);
        }
    }

    private void initValues() {
        // userId read here is only used later by the redirectTo "3" result branch in setData.
        userId = CommonUtilities.getStringFromPref(getActivity(), "mUserId");
        noresult.setText("Oops! No result found" + "\n" + "Have something new for us?");
        arryListTags = new ArrayList<>();
        // The tag list built here identifies this screen's requests. onDestroy passes the same
        // list to cancelRequest.
        CommonUtilities.createTag(arryListTags, 2, getClass().getSimpleName());
    }

    /**
     * Shows the draft banner only while the field has fewer than three characters and no result
     * rows exist. For example, 1 gives "1 review saved" and 4 gives "4 reviews saved", while 0
     * hides the banner. When the banner shows, the header and no-result sections are hidden.
     */
    private void setDraftReviewVisibility(int rowCount) {
        if (acTextView != null && acTextView.getText().toString().trim().length() < 3) {
            if (main != null) {
                if (main.getChildCount() > 0) {
                    draftSearchLayout.setVisibility(View.GONE);
                } else {
                    if (rowCount != 0) {
                        if (rowCount == 1) {
                            txtSerchRvwSaved.setText("You have " + rowCount + " review saved in your Drafts");
                        } else {
                            txtSerchRvwSaved.setText("You have " + rowCount + " reviews saved in your Drafts");
                        }
                        draftSearchLayout.setVisibility(View.VISIBLE);
                        headerText.setVisibility(View.GONE);
                        noresultLayout.setVisibility(View.GONE);
                    } else {
                        draftSearchLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    private void getIntentData() {

        // The fragment must be created with arguments, because getString is called on them without
        // a null check. The type argument decides later whether typing uses the download task
        // (non-null) or the debounced Retrofit search (null).
        bundle = getActivity().getIntent().getExtras();
        Bundle arguments = getArguments();
        type = arguments.getString("type");
        catNameFromRar = arguments.getString("catName");
        if (bundle != null) {

            // typeScreen comes from the hosting activity's own bundle field, not from the local
            // bundle. When the intent has no extras, typeScreen stays "" and iswrite keeps its
            // default "no".
            if (((AutoSearchActivity) getActivity()).bundle.getString("typeScreen") != null) {
                typeScreen = ((AutoSearchActivity) getActivity()).bundle.getString("typeScreen");
            }

            if (bundle.getString("redirectionpage") != null) {
                strRedirectPage = bundle.getString("redirectionpage");
            }
            // Travel gets the destination hint. Any other typeScreen of two or more characters is
            // browse mode, and a shorter value, "" included, switches to write mode. For example,
            // "H" means iswrite is "yes".
            if (typeScreen.equalsIgnoreCase("Travel")) {
                acTextView.setHint("Search your Destination");
                headerText.setVisibility(View.GONE);
            } else if (typeScreen.length() >= 2) {
                iswrite = "no";
                acTextView.setHint("Search for products, brands, services & more");
            } else {
                iswrite = "yes";
                acTextView.setHint("Search the product to review");
            }
            if (bundle.getString("subcategory") != null) {
                subcategory = bundle.getString("subcategory");

            } else {
                subcategory = "";
            }

            // A defaultSearch of exactly "2" hides the header from the start.
            if (bundle.getString("defaultSearch") != null && bundle.getString("defaultSearch").equals("2")) {
                headerText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every view field used elsewhere is bound here from autoSearchView. The methods that touch
     * these fields rely on this running first in onActivityCreated.
     */
    private void initializeViews() {
        acTextView = autoSearchView.findViewById(R.id.customtext);
        noresult = autoSearchView.findViewById(R.id.noresult);
        headerText = autoSearchView.findViewById(R.id.headerText);
        main = autoSearchView.findViewById(R.id.main);
        noresultLayout = autoSearchView.findViewById(R.id.noresultLayout);
        draftSearchLayout = autoSearchView.findViewById(R.id.draftSearchLayout);
        txtSerchRvwSaved = autoSearchView.findViewById(R.id.txtSerchRvwSaved);
        btnSearchFinishReview = autoSearchView.findViewById(R.id.btnSearchFinishReview);
        linearAddNewProduct = autoSearchView.findViewById(R.id.addnewProduct);
        linearProgressBar = autoSearchView.findViewById(R.id.linearProgressBar);
        imgMsIdClear = autoSearchView.findViewById(R.id.txtmsidclear);
        sclist = autoSearchView.findViewById(R.id.sclist);
        recenVisitLayout = autoSearchView.findViewById(R.id.recenVisitLayout);
        trendingLayout = autoSearchView.findViewById(R.id.trendingLayout);
        txtViewAll = autoSearchView.findViewById(R.id.txtViewAll);
        txtRecentlyVisited = autoSearchView.findViewById(R.id.txtRecentlyVisited);
        recyclerRecentVisit = autoSearchView.findViewById(R.id.recyclerRecentVisit);
        recyclerTrending = autoSearchView.findViewById(R.id.recyclerTrending);

    }

    private SpannableString getImageSpannable(String s) {
        // Two spaces are appended and the icon span covers the second one. For "Acme", the text
        // "Acme  " has length 6 and the span runs from 5 to 6, leaving one plain space between the
        // name and the icon.
        SpannableString spanString = new SpannableString(s + "  ");
        Drawable d = getResources().getDrawable(R.drawable.ic_corp);
        // On tablets the bounds are 24 raw pixels. On phones, 16 dp is converted to pixels, so the
        // icon scales with density there.
        if (getActivity().getResources().getBoolean(R.bool.isTablet)) {
            d.setBounds(0, 0, 24, 24);
        } else {
            d.setBounds(0, 0, CommonUtilities.dpToPx(16, activity), CommonUtilities.dpToPx(16, activity));
        }
        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
        spanString.setSpan(span, s.length() + 1, s.length() + 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spanString;
    }

    /**
     * Travel never shows recent visits, and neither does any mode while result rows are visible.
     * Otherwise the section shows when entries exist, with "View all" appearing only for six or
     * more cached entries. For example, a counter of 5 hides the link and 6 shows it.
     */
    private void setRecentVisitVisibility() {
        if (typeScreen != null && typeScreen.equalsIgnoreCase("Travel")) {
            recenVisitLayout.setVisibility(View.GONE);
        } else {
            if (main.getVisibility() == View.VISIBLE) {
                recenVisitLayout.setVisibility(View.GONE);
            } else {
                if (recentVisitList != null && recentVisitList.size() > 0) {
                    recenVisitLayout.setVisibility(View.VISIBLE);
                    if (recentVisitCounter < 6) {
                        txtViewAll.setVisibility(View.GONE);
                    } else {
                        txtViewAll.setVisibility(View.VISIBLE);
                    }
                } else {
                    recenVisitLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * With three or more trimmed characters, the add button is labelled for the mode and the
     * no-result block shows only when no result rows are visible. The recent, draft and trending
     * sections are hidden. Shorter text simply hides the no-result block.
     */
    private void setNoResultVisibility() {
        if (acTextView != null && acTextView.getText().toString().trim().length() > 2) {
            TextView tvNoResult = autoSearchView.findViewById(R.id.addProduct);
            if (getActivity() != null)
                tvNoResult.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
            if (typeScreen.equalsIgnoreCase("Travel")) {
                tvNoResult.setText("ADD A DESTINATION");
            } else {
                tvNoResult.setText("ADD A PRODUCT");
            }
            if (main.getVisibility() == View.VISIBLE) {
                noresultLayout.setVisibility(View.GONE);
            } else {
                noresultLayout.setVisibility(View.VISIBLE);
            }
            recenVisitLayout.setVisibility(View.GONE);
            draftSearchLayout.setVisibility(View.GONE);
            trendingLayout.setVisibility(View.GONE);
        } else
            noresultLayout.setVisibility(View.GONE);
    }

    /**
     * Returns true when the level id is one of a fixed set of ids. Row clicks then send
     * location_based "yes" in the bundle. The mix of equals and equalsIgnoreCase makes no
     * difference for these all-digit strings, and a null levelId throws.
     */
    public static Boolean islocationSearch(String levelId) {
        return levelId.equalsIgnoreCase("169") || levelId.equalsIgnoreCase("147") || levelId.equalsIgnoreCase("925080418") || levelId.equalsIgnoreCase("925763339") ||
                levelId.equalsIgnoreCase("925725187") || levelId.equalsIgnoreCase("925738141") || levelId.equalsIgnoreCase("925053037") || levelId.equalsIgnoreCase("925087251")
                || levelId.equalsIgnoreCase("925087190") || levelId.equalsIgnoreCase("925593078") || levelId.equalsIgnoreCase("145") || levelId.equalsIgnoreCase("119") ||
                levelId.equalsIgnoreCase("925757") || levelId.equalsIgnoreCase("925758") || levelId.equalsIgnoreCase("925590675") ||
                levelId.equalsIgnoreCase("925602057") || levelId.equalsIgnoreCase("925062123") || levelId.equalsIgnoreCase("925040057")
                || levelId.equalsIgnoreCase("950026") || levelId.equalsIgnoreCase("925757980") || levelId.equalsIgnoreCase("925763339") || levelId.equalsIgnoreCase("925758435")
                || levelId.equals("925757982") || levelId.equals("925757981") || levelId.equals("925759687") || levelId.equals("925768343") || levelId.equals("925732074")
                || levelId.equals("925732073") || levelId.equals("925725187") || levelId.equals("925087209") || levelId.equals("925080424") || levelId.equals("925080445")
                || levelId.equals("925080446") || levelId.equals("925080447") || levelId.equals("925080448") || levelId.equals("925080449") || levelId.equals("925080450")
                || levelId.equals("925080451") || levelId.equals("925080452") || levelId.equals("925080453") || levelId.equals("925080454") || levelId.equals("925080455")
                || levelId.equals("925080456") || levelId.equals("925080457") || levelId.equals("925080458") || levelId.equals("925080459") || levelId.equals("925080461")
                || levelId.equals("925080462") || levelId.equals("925080463") || levelId.equals("925080464") || levelId.equals("925080465") || levelId.equals("925080466")
                || levelId.equals("925080467") || levelId.equals("925080644") || levelId.equals("925080646")

                || levelId.equalsIgnoreCase("925040057") || levelId.equalsIgnoreCase("925062123")
                ? true : false;
    }

    /**
     * Maps a subcategory label, ignoring case, to a comma-separated list of level ids that is sent
     * as the subcat URL parameter. For example, "mobiles" gives "925602729,925642274", while an
     * unknown or empty label gives "", so no level filter is sent.
     */
    public static String getLevels(String subcategory) {
        return subcategory.equalsIgnoreCase("Automotive") ? "102,101,925040057,925062123" :
                subcategory.equalsIgnoreCase("Health & Beauty") ? "925602057,925758,925590675,925757" :
                        subcategory.equalsIgnoreCase("Mobiles") ? "925602729,925642274" :
                                subcategory.equalsIgnoreCase("Travel & Restaurants") ? "169,145,143" :
                                        subcategory.equalsIgnoreCase("Movies") ? "925236,925235,925039311,925039316,950026" :
                                                subcategory.equalsIgnoreCase("ONLINE SHOPPING") ? "925153" : "";
    }

    /**
     * The first click that arrives here replaces each view's listener with its own handler.
     * v.callOnClick() then runs the new handler for the clicked view, so the action still happens
     * on that click. Later clicks go straight to those handlers and skip this method.
     */
    @Override
    public void onClick(View v) {
        acTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showkeyBoard();

            }
        });

        btnSearchFinishReview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hidekeyBoard();
                // Passes the shared bundle on to DraftActivity, including any keys earlier row
                // clicks put into it.
                startActivity(new Intent(getActivity(), DraftActivity.class).putExtras(bundle));
            }
        });
        linearAddNewProduct.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                    // A stored misCorp of "1" shows the corporate-feature message instead of
                    // opening AddProductActivity. Other users carry the current field text in as
                    // the product name.
                    if (CommonUtilities.getStringFromPref(getActivity(), "misCorp").equalsIgnoreCase("1")) {

                        CommonUtilities.customMessageLong(getActivity(), getResources().getString(R.string.corporate_feature));
                    } else {
                        Intent intent = new Intent(getActivity(), AddProductActivity.class);
                        intent.putExtra("productName", acTextView.getText().toString());
                        startActivity(intent);
                    }
            }
        });

        imgMsIdClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                noresultLayout.setVisibility(View.GONE);
                headerText.setVisibility(View.GONE);
                // Clearing the text fires afterTextChanged with empty text. That resets the
                // results and shows the short-text sections again.
                acTextView.setText("");
            }
        });

        txtViewAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local bundle shadows the field, so "View all" sends only the stored user id
                // and name.
                Bundle bundle = new Bundle();
                bundle.putString("userId", CommonUtilities.getStringFromPref(getActivity(), "mUserId"));
                bundle.putString("userName", CommonUtilities.getStringFromPref(getActivity(), "mUserName"));
                Intent rvintent = new Intent(getActivity(), RecentVisitActivity.class);
                rvintent.putExtras(bundle);
                activity.startActivity(rvintent);
            }
        });
        v.callOnClick();
    }

    /**
     * Focus is requested first so the soft input has a target. The method then asks for the
     * keyboard and also calls toggleSoftInput with SHOW_FORCED. It is reached from
     * onActivityCreated, onFocusChange and the field's click handler.
     */
    public void showkeyBoard() {
        if(acTextView!=null) acTextView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(acTextView, 0);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
    /**
     * Focuses the given view and requests the keyboard with SHOW_IMPLICIT, guarding against a null
     * view or input manager.
     */
    private void showKeyboards(View view) {
        if (view != null) {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // On gaining focus the keyboard is requested, and the clear icon shows only if the field
        // already has text. Losing focus always hides the icon.
        if (hasFocus) {
            showkeyBoard();
            if (acTextView != null) {
                if (acTextView.getText().toString().length() >= 1) {
                    imgMsIdClear.setVisibility(View.VISIBLE);
                } else {
                    imgMsIdClear.setVisibility(View.GONE);
                }
            }
        } else {
            if (imgMsIdClear != null)
                imgMsIdClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity reference is kept for the async callbacks, the inflaters and the keyboard
        // helpers. onDetach nulls it, so callbacks that read it rely on the fragment still being
        // attached.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    /**
     * Uses the stored activity and the field's window token. It assumes the fragment is attached
     * and the field is bound.
     */
    private void hidekeyBoard() {

        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(acTextView.getWindowToken(), 0);
        }
    }

    private void setScrollObserver() {
        // Only a downward scroll, where scrollY grows, hides the keyboard. For example, going from
        // 100 to 140 hides it and going from 140 to 90 does not, and the latest value is always
        // saved for the next comparison.
        sclist.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int scrollY = sclist.getScrollY();
            if (scrollY > currentScroll) {
                hidekeyBoard();
            }
            currentScroll = scrollY;
        });

    }

    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        return capitalize(manufacturer);
    }

    /**
     * Upper-cases only the first character. "lenovo" becomes "Lenovo", and null or empty input
     * gives "".
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Sends a search-analytics record for a query, either a click on a result or "No Action" when
     * nothing matched. The progress bar is hidden before sending and again in both callbacks. The
     * server response is only logged.
     */
    private void insertSearchKeyboards(final String keywords, final String searchAction,
                                       final String refererUrl, String pagetype, String productListingName, String pType) {
        JSONObject tagtempdata = new JSONObject();
        try {
            linearProgressBar.setVisibility(View.GONE);
            tagtempdata.put("apiKey", WelcomeActivity.apiKey);
            tagtempdata.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
            tagtempdata.put("keywords", keywords);
            tagtempdata.put("searchAction", searchAction);
            tagtempdata.put("platform", "Android");
            // landingUrl describes the screen the search was opened from. "product listing" and
            // "read all review" get the listing or category name appended, any other non-blank
            // page is sent as is, and a missing one is sent as "".
            if (((AutoSearchActivity) getActivity()).bundle.getString("preSearchPage") != null && ((AutoSearchActivity) getActivity()).bundle.getString("preSearchPage").trim().length() > 0) {
                if (((AutoSearchActivity) getActivity()).bundle.getString("preSearchPage").equalsIgnoreCase("product listing")) {
                    tagtempdata.put("landingUrl", "product listing - " + productListingName);
                } else if (((AutoSearchActivity) getActivity()).bundle.getString("preSearchPage").equalsIgnoreCase("read all review")) {
                    tagtempdata.put("landingUrl", "read all review - " + catNameFromRar);
                } else {
                    tagtempdata.put("landingUrl", ((AutoSearchActivity) getActivity()).bundle.getString("preSearchPage"));
                }
            } else {
                tagtempdata.put("landingUrl", "");
            }
            tagtempdata.put("refererUrl", refererUrl);
            if (isFromNewSearch) {
                tagtempdata.put("searchType", "new");
            } else {
                tagtempdata.put("searchType", "");
            }
            tagtempdata.put("searchLocation", "");
            // pType is "0" only when the value equals AppConstants.CONSTANT_ZERO, ignoring case.
            // Every other redirect value, such as "1" or "2", is sent as "1".
            if (pType.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                tagtempdata.put("pType", "0");
            } else {
                tagtempdata.put("pType", "1");
            }
            tagtempdata.put("userId",HomeActivity.user_id);
            // A pagetype of "1", passed by the write-mode rows when redirectTo is positive, adds
            // isRarPreWrite to the record.
            if (pagetype.equalsIgnoreCase("1")) {
                tagtempdata.put("isRarPreWrite", "1");
            }
            Call<JsonElement> call = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class).insertSearchKeywords(tagtempdata.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    linearProgressBar.setVisibility(View.GONE);
                    Log.d(response.toString(), "onSuccess: ");
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("getroductDetails", "onSuccess: "+ t);
                    linearProgressBar.setVisibility(View.GONE);
                }
            });
        } catch (JSONException e1) {
            e1.printStackTrace();
        }  catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Retrofit search used when no type argument was passed, reached through
     * input_finish_checker. The progress bar shows at once. A successful body stores its echoed
     * srchword and then goes to setData, and a failure hides the bar.
     */
    public void getData(String isLatLong) {
        JSONObject tagtempdata = new JSONObject();
        try {
            linearProgressBar.setVisibility(View.VISIBLE);
            tagtempdata.put("apiKey", WelcomeActivity.apiKey);
            tagtempdata.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
            tagtempdata.put("userId",HomeActivity.user_id);
            tagtempdata.put("srchword", acTextView.getText().toString().trim());
            String text = acTextView.getText().toString();
            // Coordinates are sent only when the caller passed "1" and HomeActivity has a location
            // other than 0.0,0.0. For example, they are sent as "12.9,77.6"; otherwise "0" is
            // sent.
            if (isLatLong.equalsIgnoreCase("1")) {
                if (HomeActivity.currentLatitude == 0.0 && HomeActivity.currentLongitude == 0.0)
                    tagtempdata.put("currLatLong", "0");
                else
                    tagtempdata.put("currLatLong", String.valueOf(HomeActivity.currentLatitude + "," + HomeActivity.currentLongitude));
            } else {
                tagtempdata.put("currLatLong", "0");
            }
            tagtempdata.put("platform", "A");

            Call<JsonElement> call = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class).newProductSearch(tagtempdata.toString());
            WifiManager wifiManager = (WifiManager) FacebookSdk.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager.getConnectionInfo();
            Integer linkSpeed = null;
            if (info != null) {
                linkSpeed = info.getLinkSpeed();
            }

            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if(response.isSuccessful()) {
                        try {
                            if (response.body() != null) {
                                // The echoed srchword is saved before setData runs. A body without
                                // that key throws, is caught and logged, and the screen stays as
                                // it was.
                                JSONObject jobj = new JSONObject(response.body().toString());
                                prevEnteredString = jobj.getString("srchword");
                                setData(response.body().toString());
                            }

                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }else
                        Log.d("TAG", "onResponse: ");
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("newProductSearch", "onSuccess: " + t);
                    linearProgressBar.setVisibility(View.GONE);
                }
            });
        } catch (JSONException e1) {
            e1.printStackTrace();
        }  catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders the Retrofit results. The first check drops stale responses: if the user typed "pho"
     * then "phon", a reply echoing "pho" no longer matches the field and is ignored.
     */
    public void setData(String details) {

        if (prevEnteredString.equalsIgnoreCase(acTextView.getText().toString().trim())) {
            if (main != null) {
                if (details != null) {
                    try {
                        // Results are rendered only for a non-empty body while the field still has
                        // at least three characters. A malformed body, or any result missing a key
                        // read with getString, falls to the catch below, which clears the rows and
                        // shows the no-result state.
                        if (details.length() > 0 && acTextView.getText().toString().trim().length() >= 3) {

                            draftSearchLayout.setVisibility(View.GONE);


                            JSONObject jobj = new JSONObject(details);
                            main.removeAllViews();
                            main.setVisibility(View.GONE);
                            final JSONArray productJArray = jobj.getJSONArray("results");
                            // An empty results array logs a "No Action" search, which also hides
                            // the progress bar, and then shows the no-result block.
                            if (productJArray.length() < 1) {
                                if (main != null) {
                                    main.removeAllViews();
                                    main.setVisibility(View.GONE);
                                    insertSearchKeyboards(acTextView.getText().toString(), "No Action", "", "", "", "0");
                                    setNoResultVisibility();
                                    setHeaderTextVisibility();

                                }
                            } else {
                                linearProgressBar.setVisibility(View.GONE);
                                headerText.setVisibility(View.GONE);
                                for (itemIndex =0 ; itemIndex < productJArray.length(); itemIndex++) {
                                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    final JSONObject entry = productJArray.getJSONObject(itemIndex);
                                    final String cat_id = entry.getString("cat_id");
                                    final String level = entry.getString("level1");
                                    final String productName = entry.getString("prodname");
                                    View mainView = inflater.inflate(R.layout.customlayout, null);
                                    final TextView product = mainView.findViewById(R.id.ProductName);
                                    final ImageView imgCorpVeried = mainView.findViewById(R.id.imgCorpVerified);
                                    // getString throws for a missing key instead of returning
                                    // null. So every key read for a row (cat_id, level1, prodname,
                                    // isCorp, searchCatId, isWebView, variants, shareURL, pageURL)
                                    // must exist in each result.
                                    if (entry.getString("isCorp") != null) {

                                        if (entry.getString("isCorp").equalsIgnoreCase("1")) {
                                            imgCorpVeried.setVisibility(View.VISIBLE);
                                        } else {
                                            imgCorpVeried.setVisibility(View.GONE);
                                        }
                                    } else {
                                        imgCorpVeried.setVisibility(View.GONE);
                                    }
                                    product.setText(Html.fromHtml(productName));
                                    product.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
                                    final TextView mCategoryName = mainView.findViewById(R.id.txtCatgeoryname);
                                    final TextView mCategoryVariants = mainView.findViewById(R.id.txtVariants);
                                    mCategoryName.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);

                                    // The category line is hidden for a blank searchCatId or the
                                    // value "0000". It also stays hidden unless isWebView is "0",
                                    // because only then is it given level1Name text.
                                    if (entry.getString("searchCatId") != null && entry.getString("searchCatId").trim().length() > 0) {
                                        if (entry.getString("searchCatId").equalsIgnoreCase("0000")) {
                                            mCategoryName.setVisibility(View.GONE);
                                        } else {
                                            mCategoryName.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        mCategoryName.setVisibility(View.GONE);
                                    }
                                    if (entry.getString("isWebView") != null && entry.getString("isWebView").equalsIgnoreCase("0")) {
                                        mCategoryName.setText(entry.getString("level1Name"));
                                    } else {
                                        mCategoryName.setVisibility(View.GONE);
                                    }
                                    if (entry.getString("variants") != null && entry.getString("variants").trim().length() > 0) {
                                        mCategoryVariants.setText(entry.getString("variants"));
                                        mCategoryVariants.setVisibility(View.VISIBLE);
                                    } else {
                                        mCategoryVariants.setVisibility(View.GONE);
                                    }
                                    // These hidden TextViews carry the row's ids and URLs into the
                                    // click handler, which reads them back from the views rather
                                    // than from the JSON.
                                    final TextView catIdTV = mainView.findViewById(R.id.catId_text);
                                    final TextView levelTV = mainView.findViewById(R.id.level);
                                    final TextView isWebView = mainView.findViewById(R.id.isWebview);
                                    final TextView shareURL = mainView.findViewById(R.id.shareUrl);
                                    final TextView pageURL = mainView.findViewById(R.id.pageUrl);
                                    isWebView.setText(entry.getString("isWebView"));
                                    shareURL.setText(entry.getString("shareURL"));
                                    pageURL.setText(entry.getString("pageURL"));
                                    catIdTV.setText(cat_id);
                                    levelTV.setText(level);
                                    mainView.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(final View v) {
                                            try {
                                                isSearchResultClick = true;
                                                isFromNewSearch = true;
                                                // A blank searchCatId logs the referer as "product
                                                // listing - name". Otherwise the id is added in
                                                // brackets, for example "product listing -
                                                // Phones(42)". redirectTo goes through as pType.
                                                if (entry.getString("searchCatId").equalsIgnoreCase("")) {

                                                    insertSearchKeyboards(acTextView.getText().toString(), "Clicked on product link", "product listing - " + entry.getString("level1Name"), "", entry.getString("level1Name"), entry.getString("redirectTo"));
                                                } else {
                                                    insertSearchKeyboards(acTextView.getText().toString(), "Clicked on product link", "product listing - " + entry.getString("level1Name") + "(" + entry.getString("searchCatId") + ")", "", entry.getString("level1Name"), entry.getString("redirectTo"));

                                                }
                                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                                                if (imm != null) {
                                                    imm.hideSoftInputFromWindow(acTextView.getWindowToken(), 0);
                                                }
                                                hidekeyBoard();

                                                // Outside the camera flow, isWebView chooses the
                                                // target. "0" fills the shared bundle and routes by
                                                // redirectTo: 0 opens ProductListActivity, 1 opens
                                                // the project listing, and 2 opens the general
                                                // listing. "1" opens the TopRecommendedFragment
                                                // dialog.
                                                if (strRedirectPage == null || strRedirectPage.equalsIgnoreCase("CustomCamera") != true) {
                                                    HomeActivity.level = levelTV.getText().toString();
                                                    hidekeyBoard();
                                                    if (isWebView != null && isWebView.getText().toString().equalsIgnoreCase("0")) {
                                                        bundle.putString("catId", catIdTV.getText().toString());
                                                        bundle.putString("level", levelTV.getText().toString());
                                                        bundle.putString("userid", HomeActivity.user_id);
                                                        bundle.putString("uname", HomeActivity.username);
                                                        bundle.putString("page", "searchpage");
                                                        if (islocationSearch(levelTV.getText().toString())) {
                                                            bundle.putString("location_based", "yes");
                                                        } else
                                                            bundle.putString("location_based", "no");
                                                        bundle.putString("pageType", "1");
                                                        if (!(AppConstants.getMap().isEmpty())){
                                                            CommonUtilities.sendWizRocketEvent(getActivity(), "Category Name", AppConstants.getMap());
                                                        }
                                                        // Filters are passed only when searchCatId is
                                                        // non-blank. A blank id sends empty filters, so the
                                                        // list screen searches by keyword alone.
                                                        if (entry.getString("redirectTo") != null && entry.getString("redirectTo").equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                                                            if (entry.getString("searchCatId").equalsIgnoreCase("")) {
                                                                bundle.putString("filters", "");
                                                            } else {
                                                                bundle.putString("filters", entry.getString("filters"));
                                                            }
                                                            bundle.putString("searchKeyword", entry.getString("searchKeyword"));
                                                            bundle.putString("searchCatId", entry.getString("searchCatId"));
                                                            bundle.putString("title", entry.getString("level1Name"));
                                                            Intent intent = new Intent(getActivity(), ProductListActivity.class);
                                                            intent.putExtras(bundle);
                                                            startActivity(intent);
                                                        } else if (entry.getString("redirectTo") != null && entry.getString("redirectTo").equalsIgnoreCase("1")) {
                                                            // Both real-estate branches clear the shared bundle
                                                            // first. The listing screen therefore receives only
                                                            // the keys set here, and isProject tells project
                                                            // searches ("1") from general ones ("0").
                                                            bundle.clear();
                                                            bundle.putString("isProject", "1");
                                                            bundle.putString("city", entry.getString("city"));
                                                            bundle.putString("searchCatId", entry.getString("searchCatId"));
                                                            bundle.putString("page", "searchpage");
                                                            bundle.putString("searchKeyword", entry.getString("searchKeyword"));
                                                            Intent intent = new Intent(getActivity(), RealEstateListingActivity.class);
                                                            intent.putExtras(bundle);
                                                            startActivity(intent);
                                                        } else if (entry.getString("redirectTo") != null && entry.getString("redirectTo").equalsIgnoreCase("2")) {
                                                            bundle.clear();
                                                            bundle.putString("isProject", "0");
                                                            bundle.putString("title", entry.getString("level1Name"));
                                                            // A blank city falls back to "All Cities" so the
                                                            // general listing always gets a city value.
                                                            if (entry.getString("city").trim().length() > 0) {
                                                                bundle.putString("city", entry.getString("city"));
                                                            } else {
                                                                bundle.putString("city", "All Cities");
                                                            }
                                                            bundle.putString("searchCatId", entry.getString("searchCatId"));
                                                            bundle.putString("page", "searchpage");
                                                            bundle.putString("searchKeyword", entry.getString("searchKeyword"));
                                                            Intent intent = new Intent(getActivity(), RealEstateListingActivity.class);
                                                            intent.putExtras(bundle);
                                                            startActivity(intent);
                                                        }

                                                    } else if (isWebView != null && isWebView.getText().toString().equalsIgnoreCase("1")) {
                                                        // The dialog is shown on the child fragment manager
                                                        // with the hosting activity as its listener. pageURL
                                                        // is passed as its category id, and the share text
                                                        // is the product name plus the share URL.
                                                        TopRecommendedFragment topRecommendedFragment = TopRecommendedFragment.newInstance();
                                                        topRecommendedFragment.show(getChildFragmentManager(), "top recommended");
                                                        topRecommendedFragment.setListener((AutoSearchActivity) getActivity());
                                                        topRecommendedFragment.setCatId(pageURL.getText().toString());
                                                        topRecommendedFragment.setShareUrl(product.getText().toString() + "\n\n" + shareURL.getText().toString());
                                                        ((AutoSearchActivity) getActivity()).topRecommendedOpened();

                                                    } else if (entry.getString("redirectTo") != null && entry.getString("redirectTo").equalsIgnoreCase("3")) {
                                                        // This branch is reached only when isWebView is
                                                        // neither "0" nor "1" and redirectTo is "3". It
                                                        // rebuilds the shared bundle with the user, category
                                                        // and a fixed title.
                                                        bundle.clear();
                                                        bundle.putString("userid", userId);
                                                        bundle.putString("preSearchPage", "home screen");
                                                        bundle.putString("catId", cat_id);
                                                        bundle.putString("level", level);
                                                        bundle.putString("title", "General Tips on Real Estate");
                                                    }
                                                } else {
                                                    // In the camera flow the product is broadcast under
                                                    // this action string, and the activity finishes.
                                                    Intent i = new Intent("com.bridanix.Fragments.CustomCameraFragment");
                                                    i.putExtra("productName", product.getText().toString());
                                                    i.putExtra("productID", catIdTV.getText().toString());
                                                    getActivity().sendBroadcast(i);
                                                    getActivity().finish();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    // Each added row hides the other sections and makes the result
                                    // list visible. The setRecentVisitVisibility call then finds
                                    // main visible and keeps recent visits hidden.
                                    noresultLayout.setVisibility(View.GONE);
                                    recenVisitLayout.setVisibility(View.GONE);
                                    trendingLayout.setVisibility(View.GONE);
                                    headerText.setVisibility(View.GONE);
                                    main.addView(mainView);
                                    main.setVisibility(View.VISIBLE);
                                    setRecentVisitVisibility();

                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while building rows discards the partly built list, so no
                        // half-rendered results remain.
                        if (main != null) {
                            main.removeAllViews();
                            main.setVisibility(View.GONE);
                            setNoResultVisibility();
                            setHeaderTextVisibility();
                        }
                    }
                }
            }

        }
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        // Cancelling the pending checker on every change debounces the search. Only the post made
        // by the latest afterTextChanged can still run getData.
        handler.removeCallbacks(input_finish_checker);
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {


    }

    @Override
    public void afterTextChanged(Editable s) {
        // Three trimmed characters is the search threshold. Old rows are removed and the progress
        // bar shows before the request starts, so stale results never sit under a new query.
        if (s.toString().trim().length() >= 3) {
            main.removeAllViews();
            linearProgressBar.setVisibility(View.VISIBLE);
            main.setVisibility(View.GONE);
            inputList.add(String.valueOf(s));

            WifiManager wifiManager = (WifiManager) FacebookSdk.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager.getConnectionInfo();
            Integer linkSpeed = null;
            if (info != null) {
                linkSpeed = info.getLinkSpeed();
            }

            // Without a network connection only a message is shown. The rows stay cleared and the
            // progress bar stays visible.
            if (CommonUtilities.isNetworkConnection(getActivity())) {
                if (typeScreen.equalsIgnoreCase("Travel")) {

                    final DownloadWebPageTask task = new DownloadWebPageTask(this);
                    // Travel searches destinations through the download task, tagging the call
                    // "travel". onPostExecute compares that tag to "Travel" ignoring case to pick
                    // the destination rendering.
                    task.execute(getString(R.string.mshost) + "/android/app.asmx/srchDestination?apikey=" + WelcomeActivity.apiKey + "&srchword=" + URLEncoder.encode(s.toString()), "travel");
                } else {

                    subcat = getLevels(subcategory);


                    final DownloadWebPageTask task = new DownloadWebPageTask(this);
                    LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                    boolean gpsEnabled = false;
                    try {
                        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    } catch (Exception ex) {
                    }
                    // If the GPS check throws, it counts as disabled. GPS only decides whether the
                    // search sends the current coordinates or "0".
                    if (gpsEnabled == true) {

                        // A non-null type argument sends the direct URL request at once. A null
                        // type stamps the edit time and posts input_finish_checker. isLatLong is
                        // set after the post, but the runnable reads it later on the same looper,
                        // so it sees the new value.
                        if (type != null) {
                            task.execute(getString(R.string.mshost) + "/android/app.asmx/getsrchprodsnew_ver2?apikey=" + WelcomeActivity.apiKey + "&srchword=" + URLEncoder.encode(s.toString()) + "&travel=&prev_last_cat_id=" + URLEncoder.encode("") + "&iswrite=" + URLEncoder.encode(iswrite) + "&subcat=" + subcat + "&lat=&lang=&app_version=" + CommonUtilities.getAppVersionNumber(getActivity()) + "&userId=" + HomeActivity.user_id + "&currLatLong=" + HomeActivity.currentLatitude + "," + HomeActivity.currentLongitude, "other");
                        } else {
                            last_text_edit = System.currentTimeMillis();
                            handler.postDelayed(input_finish_checker, delay - 100);
                            isLatLong = "1";
                        }


                    } else {
                        if (type != null) {
                            task.execute(getString(R.string.mshost) + "/android/app.asmx/getsrchprodsnew_ver2?apikey=" + WelcomeActivity.apiKey + "&srchword=" + URLEncoder.encode(s.toString()) + "&travel=&prev_last_cat_id=" + URLEncoder.encode("") + "&iswrite=" + URLEncoder.encode(iswrite) + "&subcat=" + subcat + "&lat=&lang=&app_version=" + CommonUtilities.getAppVersionNumber(getActivity()) + "&userId=" + HomeActivity.user_id + "&currLatLong=0", "other");
                        } else {
                            last_text_edit = System.currentTimeMillis();
                            handler.postDelayed(input_finish_checker, delay);
                            isLatLong = "0";
                        }
                    }
                }
            } else {
                CommonUtilities.customMessage(getActivity(), "Please check internet connection");
            }
        } else {
            // Below three characters the screen returns to its short-text state: rows, no-result
            // block and progress bar are cleared, drafts are fetched again, and the background
            // goes back to its light colour. Trending is shown again outside write mode and
            // Travel.
            main.removeAllViews();
            main.setVisibility(View.GONE);
            noresultLayout.setVisibility(View.GONE);
            linearProgressBar.setVisibility(View.GONE);
            getAllDrafts();
            autoSearchView.findViewById(R.id.relativeSearchBackGround).setBackgroundColor(Color.parseColor("#edf1f4"));
            if (!(iswrite.equalsIgnoreCase("yes")) && typeScreen.equalsIgnoreCase("Travel") != true) {
                trendingLayout.setVisibility(View.VISIBLE);
            }
            if (recentVisitList != null) {
                // Recent visits show only while trending is hidden, which here is write mode or
                // Travel. Travel then hides them as well, so in practice only write mode shows
                // them. The "View all" link again needs six or more cached entries.
                if (recentVisitList.size() > 0 && trendingLayout.getVisibility() == View.GONE) {
                    if (typeScreen != null && typeScreen.equalsIgnoreCase("Travel")) {
                        recenVisitLayout.setVisibility(View.GONE);
                    } else {
                        recenVisitLayout.setVisibility(View.VISIBLE);
                        if (recentVisitCounter < 6) {
                            txtViewAll.setVisibility(View.GONE);
                        } else {
                            txtViewAll.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    recenVisitLayout.setVisibility(View.GONE);
                }
            }
            else {
                recenVisitLayout.setVisibility(View.GONE);
            }
            if (!(iswrite.equalsIgnoreCase("yes")) && typeScreen.equalsIgnoreCase("Travel") != true) {
                trendingLayout.setVisibility(View.VISIBLE);

            }
            setHeaderTextVisibility();
        }
        // The clear icon follows any non-blank text. Empty text also requests the draft count once
        // more.
        if (s.toString().trim().length() > 0) {
            imgMsIdClear.setVisibility(View.VISIBLE);
        } else {

            imgMsIdClear.setVisibility(View.GONE);
            getAllDrafts();
        }
    }

    /**
     * An inner class, so it reads and writes the fragment's views and fields directly. Its result
     * is applied on the main thread in onPostExecute.
     */
    public class DownloadWebPageTask extends AsyncTask<String, Void, String> {

        URLConnection ucon;

        CustomAutoSearchFragment mFragment;

        DownloadWebPageTask(CustomAutoSearchFragment fragment) {
            this.mFragment = fragment;
        }

        @Override
        protected String doInBackground(String... urls) {
            String response = "";
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
            try {
                    URL url = new URL(urls[0]);
                    ucon = url.openConnection();
                    // The second argument ("travel" or "other") is stored in the outer
                    // callbackfunction. If two tasks overlap, the later one's tag is the one
                    // onPostExecute reads.
                    callbackfunction = urls[1].toString();
                    ucon.setRequestProperty("Content-Language", "en-US");
                    ucon.setRequestProperty("Content-Type",
                            "application/x-www-form-urlencoded");
                    ucon.setRequestProperty("Connection", "Keep-Alive");
                    try (InputStream is = ucon.getInputStream()) {
                    BufferedReader br = new BufferedReader(new InputStreamReader(
                            is, "UTF-8"), 8);

                    // read the response
                    StringBuilder sb = new StringBuilder();
                    // A task cancelled before reading returns "". Each line read gets a newline
                    // appended before the JSON is parsed.
                    if (!isCancelled()) {
                        String line = null;
                        while ((line = br.readLine()) != null)
                            sb.append(line + "\n");

                        response = sb.toString();
                    }
                    }
                }catch (Exception e) {
                }

            return response;
        }


        @Override
        protected void onPostExecute(final String result) {

            if (main != null) {


                try {
                    if (result != null) {

                        // Results are rendered only for a non-empty response while the field still
                        // has three or more characters. Otherwise the rows are cleared and the
                        // no-result state shows.
                        if (result.length() > 0 && acTextView.getText().toString().trim().length() >= 3) {
                            draftSearchLayout.setVisibility(View.GONE);
                            linearProgressBar.setVisibility(View.GONE);
                            // Three layouts follow: destination rows for Travel; browse rows when
                            // not in write mode and TravelMainActivity.isTravel is false; and
                            // write-mode rows for everything else.
                            if (callbackfunction.equalsIgnoreCase("Travel")) {

                                JSONObject jobj = new JSONObject(result);

                                final JSONArray productJArray = jobj.getJSONArray("results");
                                if (productJArray.length() < 1) {
                                    main.removeAllViews();

                                    setNoResultVisibility();
                                    setHeaderTextVisibility();
                                    insertSearchKeyboards(acTextView.getText().toString(), "No Action", "", "", "", "0");
                                } else {
                                    headerText.setVisibility(View.GONE);
                                    main.removeAllViews();
                                    for (itemIndex = 0; itemIndex < productJArray.length(); itemIndex++) {
                                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        final JSONObject entry = productJArray.getJSONObject(itemIndex);
                                        // Destination results need cat_name and id. The id is
                                        // stored in the hidden title view and read back on click
                                        // as destinationid.
                                        final String cat_name = entry.getString("cat_name");
                                        final String cat_id = entry.getString("id");
                                        View mainView = inflater.inflate(R.layout.customlayout, null);
                                        final TextView product = mainView.findViewById(R.id.ProductName);
                                        product.setText(Html.fromHtml(cat_name));
                                        product.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
                                        final TextView mCategoryName = mainView.findViewById(R.id.txtCatgeoryname);
                                        mCategoryName.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
                                        mCategoryName.setVisibility(View.GONE);
                                        final TextView mTitle = mainView.findViewById(R.id.title);
                                        mTitle.setText(cat_id);
                                        // The separator under each destination row is set to 1 dp.
                                        mainView.findViewById(R.id.searchSeperator).getLayoutParams().height = CommonUtilities.dpToPx(1,getActivity());
                                        mainView.setOnClickListener(new OnClickListener() {

                                            @Override
                                            public void onClick(final View v) {
                                                insertSearchKeyboards(acTextView.getText().toString(), "Clicked on product link", product.getText().toString(), "", "", "0");
                                                hidekeyBoard();
                                                // Each destination click sends the analytics event
                                                // once, when the map has data, and then nulls
                                                // cleverTapMap. It adds destination id, city name
                                                // and isFromSearch to the shared bundle before
                                                // opening TravelMainActivity.
                                                if (!(AppConstants.getMap().isEmpty())) {
                                                    CommonUtilities.sendWizRocketEvent(getActivity(), "Category Name", AppConstants.getMap());
                                                    AppConstants.cleverTapMap = null;
                                                }
                                                bundle.putString("destinationid", mTitle.getText().toString());
                                                bundle.putString("cityname", product.getText().toString());
                                                bundle.putString("isFromSearch", "1");
                                                startActivity(new Intent(getActivity(),
                                                        TravelMainActivity.class).putExtras(bundle));
                                            }
                                        });
                                        noresultLayout.setVisibility(View.GONE);
                                        // The recent section is made visible for each row, but the
                                        // setRecentVisitVisibility call right after sees main
                                        // visible and hides it again.
                                        recenVisitLayout.setVisibility(View.VISIBLE);
                                        main.addView(mainView);
                                        main.setVisibility(View.VISIBLE);
                                        setRecentVisitVisibility();
                                    }
                                    autoSearchView.findViewById(R.id.relativeSearchBackGround).setBackgroundColor(Color.WHITE);
                                    // The result list's layout params are cast to
                                    // FrameLayout.LayoutParams to clear its margins. If the cast
                                    // fails, the outer catch clears the rows.
                                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) main.getLayoutParams();
                                    params.setMargins(0, 0, 0, 0); //left, top, right, bottom
                                    main.setLayoutParams(params);
                                    if (result.length() <= 2) {
                                        main.removeAllViews();
                                        setNoResultVisibility();
                                        setHeaderTextVisibility();
                                    }

                                }

                            } else if (!(iswrite.equalsIgnoreCase("yes")) && !TravelMainActivity.isTravel) {

                                JSONObject jobj = new JSONObject(result);
                                main.removeAllViews();
                                main.setVisibility(View.GONE);
                                final JSONArray productJArray = jobj.getJSONArray("results");
                                if (productJArray.length() < 1) {
                                    if (main != null) {
                                        main.removeAllViews();
                                        main.setVisibility(View.GONE);
                                        insertSearchKeyboards(acTextView.getText().toString(), "No Action", "", "", "", "0");
                                        setNoResultVisibility();
                                        setHeaderTextVisibility();
                                    }
                                } else {
                                    headerText.setVisibility(View.GONE);
                                    for (itemIndex = 0; itemIndex < productJArray.length(); itemIndex++) {
                                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        final JSONObject entry = productJArray.getJSONObject(itemIndex);
                                        final String cat_id = entry.getString("cat_id");
                                        // Browse rows require Reviewcnt, isadvice and
                                        // isdestination as well as the common keys. Any missing
                                        // key throws and the catch empties the whole list.
                                        final String reviewcount = entry.getString("Reviewcnt");
                                        final String isAdvice = entry.getString("isadvice");

                                        final String isDestination = entry.getString("isdestination");
                                        final String level = entry.getString("level1");
                                        final String productName = entry.getString("prodname");
                                        View mainView = inflater.inflate(R.layout.customlayout, null);
                                        final TextView product = mainView.findViewById(R.id.ProductName);

                                        // Corporate products get the icon span from
                                        // getImageSpannable. The plain name is set without HTML
                                        // decoding in this branch.
                                        if (entry.getString("isCorp") != null && entry.getString("isCorp").equalsIgnoreCase("1")) {
                                            product.setText(getImageSpannable(productName));
                                        } else
                                            product.setText(productName);

                                        product.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
                                        final TextView mCategoryName = mainView.findViewById(R.id.txtCatgeoryname);
                                        mCategoryName.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);

                                        mCategoryName.setVisibility(View.VISIBLE);
                                        final View seperator = mainView.findViewById(R.id.searchSeperator);
                                        // The category name is shown only for native results
                                        // (isWebView "0"). Web results hide it.
                                        if (entry.getString("isWebView") != null && entry.getString("isWebView").equalsIgnoreCase("0")) {
                                            mCategoryName.setText(entry.getString("level1Name"));
                                        } else {
                                            mCategoryName.setVisibility(View.GONE);
                                        }
                                        final TextView mTitle = mainView.findViewById(R.id.title);
                                        final TextView catIdTv = mainView.findViewById(R.id.catId_text);
                                        final TextView reviewCount = mainView.findViewById(R.id.review_count_text);
                                        final TextView levelTV = mainView.findViewById(R.id.level);
                                        final TextView isAdviceTV = mainView.findViewById(R.id.isAdvice);
                                        final TextView isWebView = mainView.findViewById(R.id.isWebview);
                                        final TextView shareURL = mainView.findViewById(R.id.shareUrl);
                                        final TextView pageURL = mainView.findViewById(R.id.pageUrl);
                                        isWebView.setText(entry.getString("isWebView"));
                                        shareURL.setText(entry.getString("shareURL"));
                                        pageURL.setText(entry.getString("pageURL"));
                                        isAdviceTV.setText(isAdvice);
                                        final TextView isDestinationTV = mainView.findViewById(R.id.isDestination);
                                        isDestinationTV.setText(isDestination);
                                        catIdTv.setText(cat_id);
                                        reviewCount.setText(reviewcount);
                                        levelTV.setText(level);
                                        mainView.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(final View v) {
                                                insertSearchKeyboards(acTextView.getText().toString(), "Clicked on product link", product.getText().toString(), "", "", "0");
                                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                                                if (imm != null) {
                                                    imm.hideSoftInputFromWindow(acTextView.getWindowToken(), 0);
                                                }
                                                hidekeyBoard();

                                                if (strRedirectPage == null || strRedirectPage.equalsIgnoreCase("CustomCamera") != true) {
                                                    HomeActivity.level = levelTV.getText().toString();
                                                    hidekeyBoard();
                                                    // For native results the shared bundle is filled
                                                    // with ids, review count, title and search-page
                                                    // markers. location_based comes from
                                                    // islocationSearch.
                                                    if (isWebView != null && isWebView.getText().toString().equalsIgnoreCase("0")) {
                                                        bundle.putString("catId", catIdTv.getText().toString());
                                                        bundle.putString("isAdvice", isAdvice);
                                                        bundle.putString("level", levelTV.getText().toString());
                                                        bundle.putString("userid", HomeActivity.user_id);
                                                        bundle.putString("uname", HomeActivity.username);
                                                        bundle.putString("page", "searchpage");
                                                        bundle.putString("reviewcount", reviewCount.getText().toString());
                                                        bundle.putString("title", product.getText().toString());
                                                        bundle.putString("searchedPage", AppConstants.PAGE_TYPE);
                                                        bundle.putString("catimg",
                                                                "");
                                                        if (islocationSearch(levelTV.getText().toString())) {
                                                            bundle.putString("location_based", "yes");
                                                        } else

                                                            bundle.putString("location_based", "no");
                                                        bundle.putString("pageType", "1");
                                                        if (!(AppConstants.getMap().isEmpty()))
                                                            CommonUtilities.sendWizRocketEvent(getActivity(), "Category Name", AppConstants.getMap());
                                                        // Destinations go to TravelMainActivity. Otherwise
                                                        // level 925923732 opens NewReadAllActivity for
                                                        // advice and RealEstateProjects otherwise, and every
                                                        // other level opens NewReadAllActivity.
                                                        if (isDestination != null && isDestination.equalsIgnoreCase("1")) {
                                                            bundle.putString("destinationid", catIdTv.getText().toString());
                                                            bundle.putString("cityname", product.getText().toString());
                                                            bundle.putString("isFromSearch", "1");
                                                            startActivity(new Intent(getActivity(),
                                                                    TravelMainActivity.class).putExtras(bundle));
                                                        } else {
                                                            if (level != null && level.equalsIgnoreCase("925923732")) {
                                                                bundle.putString("productName", product.getText().toString());
                                                                if(isAdvice != null && isAdvice.equalsIgnoreCase("1")){
                                                                    startActivity(new Intent(getActivity(), NewReadAllActivity.class).putExtras(bundle));
                                                                }else {
                                                                    startActivity(new Intent(getActivity(), RealEstateProjects.class).putExtras(bundle));
                                                                }
                                                            } else {
                                                                startActivity(new Intent(getActivity(), NewReadAllActivity.class).putExtras(bundle));
                                                            }
                                                        }
                                                    }
                                                    else if (isWebView != null && isWebView.getText().toString().equalsIgnoreCase("1")) {
                                                        TopRecommendedFragment topRecommendedFragment = TopRecommendedFragment.newInstance();
                                                        topRecommendedFragment.show(getChildFragmentManager(), "top recommended");
                                                        topRecommendedFragment.setListener((AutoSearchActivity) getActivity());
                                                        topRecommendedFragment.setCatId(pageURL.getText().toString());
                                                        topRecommendedFragment.setShareUrl(product.getText().toString() + "\n\n" + shareURL.getText().toString());
                                                        ((AutoSearchActivity) getActivity()).topRecommendedOpened();
                                                    }
                                                } else {
                                                    // The camera flow broadcasts the chosen product and
                                                    // closes the activity.
                                                    Intent i = new Intent("com.bridanix.Fragments.CustomCameraFragment");
                                                    i.putExtra("productName", product.getText().toString());
                                                    i.putExtra("productID", catIdTv.getText().toString());
                                                    getActivity().sendBroadcast(i);
                                                    getActivity().finish();
                                                }
                                            }
                                        });
                                        noresultLayout.setVisibility(View.GONE);
                                        recenVisitLayout.setVisibility(View.GONE);
                                        trendingLayout.setVisibility(View.GONE);
                                        headerText.setVisibility(View.GONE);
                                        main.addView(mainView);
                                        main.setVisibility(View.VISIBLE);
                                        setRecentVisitVisibility();
                                    }
                                }
                            } else {
                                JSONObject jobj = new JSONObject(result);
                                main.removeAllViews();
                                final JSONArray productJArray = jobj.getJSONArray("results");

                                if (productJArray.length() < 1) {
                                    main.removeAllViews();
                                    main.setVisibility(View.GONE);
                                    insertSearchKeyboards(acTextView.getText().toString(), "No Action", "", "", "", "0");
                                    setNoResultVisibility();
                                    setHeaderTextVisibility();
                                } else {
                                    headerText.setVisibility(View.GONE);
                                    for (itemIndex = 0; itemIndex < productJArray.length(); itemIndex++) {
                                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        final JSONObject entry = productJArray.getJSONObject(itemIndex);
                                        final String cat_id = entry.getString("cat_id");
                                        final String reviewcount = entry.getString("Reviewcnt");
                                        final String level = entry.getString("level1");
                                        final String productName = entry.getString("prodname");
                                        // Write-mode rows need redirectTo. A missing isadvice
                                        // falls back to "0" instead of discarding the list.
                                        final String redirectTo = entry.getString("redirectTo");
                                        final String isAdvice;
                                        if (entry.has("isadvice")) {
                                            isAdvice = entry.getString("isadvice");
                                        } else {
                                            isAdvice = "0";
                                        }
                                        View mainView = inflater.inflate(R.layout.customlayout, null);
                                        final TextView product = mainView.findViewById(R.id.ProductName);
                                        product.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
                                        final TextView mCategoryName = mainView.findViewById(R.id.txtCatgeoryname);
                                        mCategoryName.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
                                        mCategoryName.setVisibility(View.VISIBLE);
                                        final View seperator = mainView.findViewById(R.id.searchSeperator);
                                        if (entry.getString("isCorp") != null && entry.getString("isCorp").equalsIgnoreCase("1")) {
                                            // The name is decoded from HTML first so the icon span
                                            // is added to plain text, not to markup.
                                            product.setText(getImageSpannable(Html.fromHtml(productName).toString()));
                                        } else
                                            product.setText(Html.fromHtml(productName));
                                        mCategoryName.setText(entry.getString("level1Name"));

                                        final TextView isAdviceTV = mainView.findViewById(R.id.isAdvice);
                                        isAdviceTV.setText(isAdvice);
                                        final TextView catIdTv = mainView.findViewById(R.id.catId_text);
                                        final TextView reviewCount = mainView.findViewById(R.id.review_count_text);
                                        final TextView levelTV = mainView.findViewById(R.id.level);
                                        catIdTv.setText(cat_id);
                                        reviewCount.setText(reviewcount);
                                        levelTV.setText(level);
                                        mainView.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(final View v) {

                                                // redirectTo must be numeric, because it is parsed
                                                // with Integer.parseInt on click. A positive value
                                                // marks the analytics record with isRarPreWrite "1".
                                                if (redirectTo != null && Integer.parseInt(redirectTo) > 0) {

                                                    insertSearchKeyboards(acTextView.getText().toString(), "Clicked on product link", product.getText().toString(), "1", "", "0");

                                                } else {
                                                    insertSearchKeyboards(acTextView.getText().toString(), "Clicked on product link", product.getText().toString(), "", "", "0");

                                                }
                                                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                                                if (imm != null) {
                                                    imm.hideSoftInputFromWindow(acTextView.getWindowToken(), 0);
                                                }

                                                // The hidden catId view is read again from the
                                                // clicked row, which is the same view the outer
                                                // catIdTv refers to.
                                                final TextView catIdTv = v.findViewById(R.id.catId_text);
                                                hidekeyBoard();

                                                // The camera flow is checked first here, which is
                                                // the reverse of the other branches.
                                                if (strRedirectPage != null && strRedirectPage.equalsIgnoreCase("CustomCamera")) {
                                                    Intent i = new Intent("com.bridanix.activity.CustomCameraActivity");
                                                    i.putExtra("productName", product.getText().toString());
                                                    i.putExtra("productID", catIdTv.getText().toString());
                                                    activity.sendBroadcast(i);
                                                    activity.finish();
                                                } else {
                                                    HomeActivity.level = levelTV.getText().toString();
                                                    bundle.putString("catId", catIdTv.getText().toString());
                                                    bundle.putString("isAdvice", isAdvice);
                                                    bundle.putString("level", levelTV.getText().toString());
                                                    bundle.putString("userid", HomeActivity.user_id);
                                                    bundle.putString("uname", HomeActivity.username);
                                                    bundle.putString("page", "searchpage");
                                                    bundle.putString("searchedPage", AppConstants.PAGE_TYPE);
                                                    bundle.putString("reviewcount", reviewCount.getText().toString());
                                                    bundle.putString("title", product.getText().toString());
                                                    bundle.putString("catimg", "");
                                                    if (islocationSearch(levelTV.getText().toString())) {
                                                        bundle.putString("location_based", "yes");
                                                    } else
                                                        bundle.putString("location_based", "no");
                                                    // The activity's video link is copied into the
                                                    // bundle under "youtu.be/" so the review screens can
                                                    // attach it.
                                                    bundle.putString("youtu.be/", ((AutoSearchActivity) activity).strVideoLink);
                                                    bundle.putString("pageType", "1");
                                                    if (!(AppConstants.getMap().isEmpty())) {
                                                        CommonUtilities.sendWizRocketEvent(getActivity(), "Category Name", AppConstants.getMap());
                                                        AppConstants.cleverTapMap = null;
                                                    }

                                                    try {
                                                        // If the user already has more than one review of
                                                        // this product, MultipleReviewActivity opens.
                                                        // Otherwise a positive redirectTo leads to the read
                                                        // screens by the same level rule as before, and
                                                        // anything else opens WriteReviewActivity to write a
                                                        // review.
                                                        if (entry.has("userReviewCount") && Integer.parseInt(entry.getString("userReviewCount")) > 1) {
                                                            Intent intent = new Intent(getActivity(), MultipleReviewActivity.class);
                                                            bundle.putString("productName", product.getText().toString());
                                                            intent.putExtras(bundle);
                                                            startActivity(intent);
                                                        } else if (redirectTo != null && Integer.parseInt(redirectTo) > 0) {
                                                            if (level != null && level.equalsIgnoreCase("925923732")) {
                                                                bundle.putString("productName", product.getText().toString());
                                                                if (isAdvice != null && isAdvice.equalsIgnoreCase("1")) {
                                                                    startActivity(new Intent(getActivity(), NewReadAllActivity.class).putExtras(bundle));
                                                                } else {
                                                                    startActivity(new Intent(getActivity(), RealEstateProjects.class).putExtras(bundle));
                                                                }
                                                            } else {
                                                                startActivity(new Intent(getActivity(), NewReadAllActivity.class).putExtras(bundle));
                                                            }
                                                        } else {
                                                            startActivity(new Intent(getActivity(), WriteReviewActivity.class).putExtras(bundle));
                                                        }
                                                    }catch(JSONException ignored){}
                                                }
                                            }
                                        });
                                        noresultLayout.setVisibility(View.GONE);
                                        // As in the travel branch, the recent section is made
                                        // visible here and then hidden again by
                                        // setRecentVisitVisibility, because main is already
                                        // visible.
                                        recenVisitLayout.setVisibility(View.VISIBLE);
                                        headerText.setVisibility(View.GONE);
                                        main.addView(mainView);
                                        main.setVisibility(View.VISIBLE);
                                        setRecentVisitVisibility();
                                    }
                                }
                            }

                        } else {
                            if (main != null) {
                                main.removeAllViews();
                                main.setVisibility(View.GONE);
                                setNoResultVisibility();
                                setHeaderTextVisibility();
                            }
                        }


                    } else {

                        // A null result is handled like an empty one: rows cleared and the
                        // no-result state shown.
                        if (main != null) {
                            main.removeAllViews();
                            main.setVisibility(View.GONE);
                            setNoResultVisibility();
                            setHeaderTextVisibility();
                        }
                    }

                } catch (final Exception e) {
                    // A parse or view error anywhere in rendering removes all rows and falls back
                    // to the no-result and header checks.
                    if (main != null) {
                        main.removeAllViews();
                        main.setVisibility(View.GONE);
                        setNoResultVisibility();
                        setHeaderTextVisibility();
                    }
                    }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the requests registered under the tags created in initValues.
        CommonUtilities.cancelRequest(arryListTags);
    }

    /**
     * Fetches the user's review drafts, using the id stored in preferences, and passes the count
     * to setDraftReviewVisibility. That method shows the banner only while the field is short and
     * no result rows exist.
     */
    private void getAllDrafts() {
        JSONObject tagtempdata = new JSONObject();
        try {
            tagtempdata.put("apiKey", WelcomeActivity.apiKey);
            tagtempdata.put("appVersion", CommonUtilities.getAppVersionNumber(getActivity()));
            tagtempdata.put("platform", "A");
            tagtempdata.put("userId", CommonUtilities.getStringFromPref(getActivity(), "mUserId"));
            tagtempdata.put("prev_last_rev_date", "");
            Call<JsonElement> call = RetrofitInstance.getRetrofitInstance(getActivity()).create(BridanixService.class).GetAllReviewDraft(tagtempdata.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("onSuccess" , String.valueOf(response.body()));
                    try {
                        if (response.body() != null) {
                            JSONObject jObj = new JSONObject(response.body().toString());
                            String success = jObj.getString("success");
                            // A success of CONSTANT_ZERO leaves the banner as it is. Any other
                            // value reads results, where a non-empty array updates the banner
                            // count and an empty one hides it.
                            if (success != null && success.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                            } else {
                                JSONArray results = jObj.getJSONArray("results");
                                if (results.length() > 0) {
                                    setDraftReviewVisibility(results.length());
                                } else {
                                    draftSearchLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A body that is not valid JSON, or lacks success or results, shows a
                        // generic error message. A network failure shows the same message through
                        // the stored activity.
                        e.printStackTrace();
                        CommonUtilities.customMessage(getActivity(), "Something went wrong");
                    }

                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("onFailure", t.toString());
                    CommonUtilities.customMessage(activity, "Something went wrong");
                }
            });

        } catch (Exception e){
            e.printStackTrace();
        }
    }

}
