package com.bridanix.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Interpolator;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.adapters.CountryCodeAdapter;
import com.bridanix.adapters.ShareAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.fragment.QuesAnsBottomSheetFragment;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.intefaces.FabInterface;
import com.bridanix.loader.LoaderView;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Helper;
import com.bridanix.utility.Utils;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Read-all screen for one product (catID). It drives the floating action button menu, the share
 * dialog and the review and Q&A bottom sheets, and it loads the lead form built from server data.
 * The toolbar icons are hidden while either sheet is open.
 */
public class NewReadAllActivity extends BridaNixAppActivity implements FabInterface, ReadReviewBottomSheetFragment.OnSheetDragListener,
        ReadReviewBottomSheetFragment.ReOpenListener, CountryCodeAdapter.CountryCodeListener, QuestionAnswerActivity.onActivityClosedListener, QuesAnsBottomSheetFragment.OnSheetDragListener {

     private TextView btnSubmit;
     private Bundle bundle;
     private ImageView fab;
     private RatingBar readAllProductRating;
     private boolean rrOpen;
     private ImageView rarSearchIcon;
     private ImageView rarShareIcon;
     private ImageView rarGalleryIcon;
     private ImageView imgBack;
     private Interpolator mInterpolator;
     public String mergeParent = "0";
     public String isParentValue = "";
     public String catID = "";
     public String strProductName = "";
     private String showCompare = "";
     private String parent2 = "";
     private String parent = "";
     private String image = "";
     public String deepLinking = "";
     public String imageShareURL = "";
     private String isUploadMenu = "";
     private boolean mVisible;

    private void toggle(final boolean visible, final boolean animate, boolean force) {
        // Skips repeat calls for the current state. force bypasses this for the retry after
        // layout.
        if (mVisible == visible && !force) {
            return;
        }

        // The state is stored before the layout wait below. A repeat call with the same value
        // during that wait returns early, and the retry after layout still runs because it passes
        // force.
        mVisible = visible;

        int height = com.bridanix.utility.CommonUtilities.dpToPx(fab.getHeight(), this);
        int margin = com.bridanix.utility.CommonUtilities.dpToPx(30, this);

        // Before the first layout the button's height is 0, so the hidden offset would be only the
        // margin. The code waits for the next pre-draw and retries with force so the real height
        // is used. If the observer is no longer alive, it falls through and moves by the margin
        // alone.
        if (height == 0 && !force) {
            ViewTreeObserver vto = fab.getViewTreeObserver();
            if (vto.isAlive()) {
                vto.addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @SuppressWarnings("deprecation")
                            @Override
                            public boolean onPreDraw() {
                                // First, remove the listener we just added.
                                ViewTreeObserver vto = fab.getViewTreeObserver();
                                if (vto.isAlive()) {
                                    // The listener removes itself so the retry runs once, not on
                                    // every frame.
                                    vto.removeOnPreDrawListener(this);
                                }

                                // Then retry now that the view has been laid out.
                                toggle(visible, animate, true);
                                // Returning true lets the frame that triggered the retry draw
                                // normally.
                                return true;
                            }
                        });
                return;
            }
        }

        // Hiding pushes the button down by its own height plus the 30dp margin, so it leaves the
        // bottom edge completely. Showing returns it to 0.
        int translationY = visible ? 0 : height + margin;

        if (animate) {
            fab.animate().setInterpolator(mInterpolator).setDuration(300).translationY(translationY);
        } else {
            fab.setTranslationY(translationY);
        }
    }

    private void reviewShare() {
        HashMap<String, Object> map = new HashMap<>();

        try {
            Utils.pushbtnClickedEvent(NewReadAllActivity.this, strProductName + " ReadAll Share Button Clicked", "Button Clicked", strProductName + " ReadAll Share Button Clicked", "Readall Review Screen");
            final Dialog dialog = new Dialog(NewReadAllActivity.this);
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_box);
            final LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.customsharelayout, null);
            final GridView list = layout.findViewById(R.id.listItems);
            list.setVisibility(View.VISIBLE);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            dialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_box));
            final PackageManager pm = NewReadAllActivity.this.getPackageManager();
            final Intent email = new Intent(Intent.ACTION_SEND);
            // The default text carries the product name after conversion and URL encoding, plus a
            // link built from catID.
            String subject = "Thought I would share " + URLEncoder.encode(Helper.convertStringToUrl(strProductName)) + "  " + "rating #ReviewHub #WriteShareWin \n"
                    + "\n" + "https://www.reviewhub.example/product-reviews/-reviews-" + catID;

            email.putExtra(Intent.EXTRA_SUBJECT, "Loving the ReviewHub App");
            email.putExtra(Intent.EXTRA_TEXT, subject);
            email.setType("text/plain");

            final List<ResolveInfo> info = pm.queryIntentActivities(email, 0);
            // Sorts the apps by their display label so the grid is alphabetical.
            Collections.sort(info, new ResolveInfo.DisplayNameComparator(pm));
            final ShareAdapter adapter = new ShareAdapter(pm, info, NewReadAllActivity.this);
            list.setAdapter(adapter);

            map.put("Action Taken", "Share This Product");
            CommonUtilities.sendWizRocketEvent(NewReadAllActivity.this, "Overflow Menu", map);

            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

                    try {

                        TextView tw = view.findViewById(R.id.label);
                        // Matches the label shown in the tapped row, ignoring case, to pick the
                        // short text form.
                        if (tw.getText().toString().equalsIgnoreCase("Tweet") || tw.getText().toString().equalsIgnoreCase("Direct Message") || tw.getText().toString().equalsIgnoreCase("Twitter")) {

                            RatingBar readAllProductRating = findViewById(R.id.readAllProductRating);
                            // The share text is rebuilt with the raw product name and the current
                            // star rating. It is written into the same intent object, so it stays
                            // in place for any later tap in this dialog.
                            String subject = "Thought I would share " + strProductName + "(Rating-" + readAllProductRating.getRating() + "/5) " + CommonUtilities.getEmojiByUnicode(11088) + "  #WriteShareWin \n" + "\n" + "https://www.reviewhub.example/product-reviews/-reviews-" + catID + " via @ReviewHub";
                            email.putExtra(Intent.EXTRA_TEXT, subject);
                            final ResolveInfo info = (ResolveInfo) adapter.getItem(position);
                            final ComponentName component = new ComponentName(info.activityInfo.applicationInfo.packageName,
                                    info.activityInfo.name);
                            // Setting the component sends the intent straight to the chosen app
                            // without the system chooser.
                            email.setComponent(component);
                            NewReadAllActivity.this.startActivity(email);

                        } else {
                            final ResolveInfo info = (ResolveInfo) adapter.getItem(position);
                            final ComponentName component = new ComponentName(info.activityInfo.applicationInfo.packageName,
                                    info.activityInfo.name);
                            email.setComponent(component);
                            NewReadAllActivity.this.startActivity(email);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            int dWidth = CommonUtilities.getDeviceWidth(NewReadAllActivity.this);
            int dHeight = CommonUtilities.getDeviceHeight(NewReadAllActivity.this);
            // Dialog size is chosen by screen height in pixels. For example, width 720 and height
            // 1150 give 540 x 1025 from 720*6/8 and (1150+900)/2. Width 1080 and height 1920 give
            // 925 x 1235 from 1080*6/7 and (1920+550)/2. Heights of 1100 or less, or exactly 1200,
            // keep the dialog's default size.
            if (dHeight > 1100 && dHeight < 1200) {
                dialog.getWindow().setLayout(dWidth * 6 / 8, (dHeight + 900) / 2);
            } else if (dHeight > 1500) {
                dialog.getWindow().setLayout(dWidth * 6 / 7, (dHeight + 550) / 2);
            } else if (dHeight > 1260) {
                dialog.getWindow().setLayout(dWidth * 6 / 7, (dHeight + 550) / 2);
            } else if (dHeight > 1200) {
                dialog.getWindow().setLayout(dWidth * 6 / 7, (dHeight + 550) / 2);
            }
            dialog.show();

        } catch (Exception e) {
            // Any failure while building the dialog is swallowed, and the dialog is then not
            // shown.
            e.toString();
        }
    }

     private LoaderView readAllSkypeLoader;

    /**
     * type 0 hides both loaders. type 1 shows the progress bar on tablets and the other loader on
     * phones. Any other value leaves both as they are.
     */
    public void setLoaderVisibility(int type) {
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        switch (type) {
            case 0:
                findViewById(R.id.linearReadAllProgressBar).setVisibility(View.GONE);
                readAllSkypeLoader.setVisibility(View.GONE);
                break;
            case 1:
                if (isTablet) {
                    findViewById(R.id.linearReadAllProgressBar).setVisibility(View.VISIBLE);
                    readAllSkypeLoader.setVisibility(View.GONE);
                } else {
                    findViewById(R.id.linearReadAllProgressBar).setVisibility(View.GONE);
                    readAllSkypeLoader.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

    // Floating Button Click Event

    @Override
    public void addProduct() {

        // Adding a product is allowed only when the "misCorp" preference is "0". Otherwise a
        // message is shown. Both branches close the overlay and reset the button icon.
        if (CommonUtilities.getStringFromPref(NewReadAllActivity.this, "misCorp").equalsIgnoreCase("0")) {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));

            CommonUtilities.fabCleverTap(3, getBaseContext());

            Bundle bundle = new Bundle();

            bundle.putString("subacat", "");
            bundle.putString("page", "Product Listing");
            bundle.putString("userid", HomeActivity.user_id);

            bundle.putString("redirectionpage", "newRar");
            bundle.putString("catId", catID);

            bundle.putString("deeplinking", deepLinking);
            bundle.putString("imageShareURL", imageShareURL);

            bundle.putString("cat_name", strProductName);
            bundle.putString("catName", strProductName);
            startActivity(new Intent(NewReadAllActivity.this, AddProductActivity.class).putExtras(bundle));
        } else {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            CommonUtilities.customMessageLong(NewReadAllActivity.this, getResources().getString(R.string.corporate_feature));
        }
    }

    @Override
    public void uploadPhoto() {
        setTransparentViewVisibility(View.GONE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
        // Set before the upload dialog is loaded.
        isUploadMenu = "0";
        loadUploadDialog();
    }

    @Override
    public void compareProduct() {
        setTransparentViewVisibility(View.GONE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
        Intent intent = new Intent(getBaseContext(), CompareProductActivity.class);

        // Extras are passed only when showCompare is "1". Otherwise the compare screen opens with
        // no product data.
        if (showCompare != null && showCompare.equalsIgnoreCase("1")) {
            Bundle bundle = new Bundle();

            // isMerge is "1" when this product is marked as parent, or when mergeParent differs
            // from the zero constant.
            if ((isParentValue != null) && isParentValue.equalsIgnoreCase("1")) {
                bundle.putString("isMerge", "1");
            } else if ((mergeParent != null) && !mergeParent.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                bundle.putString("isMerge", "1");
            }

            // isParent is sent when this category is itself the merge parent.
            if (catID.equalsIgnoreCase(mergeParent)) {
                bundle.putString("isParent", "1");
            }

            bundle.putString("parent2", parent2);
            bundle.putString("parent", parent);
            bundle.putString("image", image);

            bundle.putString("catId", catID);
            bundle.putString("catName", strProductName);
            bundle.putString("productClicked", "1");
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void writeReview() {
        // Same "misCorp" gate as addProduct. Only "0" may write a review.
        if (CommonUtilities.getStringFromPref(NewReadAllActivity.this, "misCorp").equalsIgnoreCase("0")) {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));

            CommonUtilities.fabCleverTap(1, getBaseContext());
            readallfloatingWriteReview();
        } else {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            CommonUtilities.customMessageLong(NewReadAllActivity.this, getResources().getString(R.string.corporate_feature));
        }
    }

    @Override
    public void onCancel() {
        setTransparentViewVisibility(View.GONE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
    }

    @Override
    public void rrclosed() {
        // Restores the toolbar icons hidden while the review sheet was open.
        rarSearchIcon.setVisibility(View.VISIBLE);
        rarShareIcon.setVisibility(View.VISIBLE);
        rarGalleryIcon.setVisibility(View.VISIBLE);
        imgBack.setVisibility(View.VISIBLE);
        // rrOpen is also set by qaOpened and qaClosed, so it tracks whichever sheet is open.
        rrOpen = false;
    }

    @Override
    public void rrOpened() {
        rarSearchIcon.setVisibility(View.GONE);
        rarShareIcon.setVisibility(View.GONE);
        rarGalleryIcon.setVisibility(View.GONE);
        imgBack.setVisibility(View.GONE);
        rrOpen = true;
    }

    private ReadReviewBottomSheetFragment readReviewBottomSheetFragment;

    @Override
    public void setReadReview(ReadReviewBottomSheetFragment readReviewBottomSheetFragment) {
        this.readReviewBottomSheetFragment = readReviewBottomSheetFragment;
    }

    @Override
    public void reOpenRR(String reviewId, String catId) {
        // The sheet is shown again after a 500 ms delay rather than at once. Listeners are
        // attached after show(), and the toolbar is then put into its sheet-open state.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ReadReviewBottomSheetFragment readReviewBottomSheetFragment = ReadReviewBottomSheetFragment.Companion.newInstance();
                readReviewBottomSheetFragment.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
                readReviewBottomSheetFragment.setReviewId(reviewId);
                readReviewBottomSheetFragment.setCatId(catId);
                readReviewBottomSheetFragment.setListener(NewReadAllActivity.this);
                readReviewBottomSheetFragment.setRRreOpenListener(NewReadAllActivity.this);
                rrOpened();
            }

        }, 500);

    }

    @Override
    public void qaOpened() {
        rarSearchIcon.setVisibility(View.GONE);
        rarShareIcon.setVisibility(View.GONE);
        rarGalleryIcon.setVisibility(View.GONE);
        imgBack.setVisibility(View.GONE);
        rrOpen = true;
    }

    @Override
    public void qaClosed() {
        rarSearchIcon.setVisibility(View.VISIBLE);
        rarShareIcon.setVisibility(View.VISIBLE);
        rarGalleryIcon.setVisibility(View.VISIBLE);
        imgBack.setVisibility(View.VISIBLE);
        rrOpen = false;
    }

    private void sendBeendHere(String type) {
        try {

            JSONObject checkInLocationObject = new JSONObject();
            checkInLocationObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            checkInLocationObject.put("networkType", CommonUtilities.getNetworkClass(getBaseContext()));
            checkInLocationObject.put("catId", catID);
            checkInLocationObject.put("apiKey", WelcomeActivity.apiKey);
            checkInLocationObject.put("userId", CommonUtilities.getStringFromPref(getBaseContext(), "mUserId"));
            checkInLocationObject.put("platform", "A");
            checkInLocationObject.put("checkIn", type);

            // The JSON payload is sent as a string. Its "checkIn" field carries the type argument.
            // The response is only logged, and nothing on screen changes.
            RetrofitInstance.getRetrofitInstance(NewReadAllActivity.this).create(BridanixService.class).checkInLocation(checkInLocationObject.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                    try {
                        response.body().toString();
                        android.util.Log.d("getroductDetails", response.body().toString());
                        android.util.Log.d(getClass().getSimpleName(), response.body().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    android.util.Log.d(getClass().getSimpleName(), t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ScrollView scrollBookAppointment;

    private void getOnRoadData() {
        try {
            // With no connection no request is made and only a message is shown.
            if (CommonUtilities.isNetworkConnection(getBaseContext())) {
                JSONObject getOnRoadObject = new JSONObject();
                getOnRoadObject.put("apiKey", WelcomeActivity.apiKey);
                getOnRoadObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
                getOnRoadObject.put("userId", HomeActivity.user_id);
                getOnRoadObject.put("catId", catID);
                getOnRoadObject.put("platform", "A");
                RetrofitInstance.getRetrofitInstance(NewReadAllActivity.this).create(BridanixService.class).getOnRoadData(getOnRoadObject.toString()).enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {

                        try {
                            // The form container and submit button are made visible before
                            // parsing. They therefore appear even when the body cannot be parsed
                            // or reports no success.
                            scrollBookAppointment.setVisibility(View.VISIBLE);
                            btnSubmit.setVisibility(View.VISIBLE);

                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            android.util.Log.d("getroductDetails", response.body().toString());

                            if (jsonObject.getString("success") != null) {
                                if (jsonObject.has("success")) {
                                    if (jsonObject.getString("success").equalsIgnoreCase("1")) {
                                        if (jsonObject.getString("headerText") != null) {
                                            if (!jsonObject.getString("headerText").equalsIgnoreCase("")) {
                                                // Headers longer than 25 characters are cut to 25
                                                // and given "...". A 30-character header shows as 28
                                                // characters.
                                                if (jsonObject.getString("headerText").length() > 25) {
                                                    ((TextView) findViewById(R.id.txtBookTitle)).setText(jsonObject.getString("headerText").substring(0, 25) + "...");
                                                } else {
                                                    ((TextView) findViewById(R.id.txtBookTitle)).setText(jsonObject.getString("headerText"));
                                                }
                                            }
                                        }
                                        // Stored in the field as well as rendered, so later code
                                        // can read the same records.
                                        dynamicData = jsonObject.getJSONArray("dynamicData");
                                        addDynymicaData(dynamicData);

                                    }
                                }
                            } else if (jsonObject.has("errorMessage") && jsonObject.getString("errorMessage") != null) {
                                CommonUtilities.customMessage(NewReadAllActivity.this.getBaseContext(), "errorMessage");
                            } else {
                                CommonUtilities.customMessage(NewReadAllActivity.this.getBaseContext(), getString(R.string.no_result_found));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        android.util.Log.d(getClass().getSimpleName(), t.toString());
                    }
                });
            } else {
                com.bridanix.utility.CommonUtilities.customMessage(NewReadAllActivity.this.getBaseContext(), getString(R.string.noInternetMsg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private LinearLayout dynamicLead;
    private JSONArray dynamicData;

    /**
     * Same payload as getOnRoadData, sent to getLead. The response is handled the same way.
     */
    private void getAnnouncementData() {
        try {
            if (CommonUtilities.isNetworkConnection(getBaseContext())) {
                JSONObject getOnRoadObject = new JSONObject();
                getOnRoadObject.put("apiKey", WelcomeActivity.apiKey);
                getOnRoadObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
                getOnRoadObject.put("userId", HomeActivity.user_id);
                getOnRoadObject.put("catId", catID);
                getOnRoadObject.put("platform", "A");
                RetrofitInstance.getRetrofitInstance(NewReadAllActivity.this).create(BridanixService.class).getLead(getOnRoadObject.toString()).enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {

                        try {
                            scrollBookAppointment.setVisibility(View.VISIBLE);
                            btnSubmit.setVisibility(View.VISIBLE);
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            if (jsonObject.getString("success") != null) {
                                if (jsonObject.has("success")) {
                                    if (jsonObject.getString("success").equalsIgnoreCase("1")) {
                                        if (jsonObject.getString("headerText") != null) {
                                            if (!jsonObject.getString("headerText").equalsIgnoreCase("")) {
                                                if (jsonObject.getString("headerText").length() > 25) {
                                                    ((TextView) findViewById(R.id.txtBookTitle)).setText(jsonObject.getString("headerText").substring(0, 25) + "...");
                                                } else {
                                                    ((TextView) findViewById(R.id.txtBookTitle)).setText(jsonObject.getString("headerText"));
                                                }
                                            }
                                        }
                                        dynamicData = jsonObject.getJSONArray("dynamicData");
                                        addDynymicaData(dynamicData);
                                    }
                                }
                            } else if (jsonObject.has("errorMessage") && jsonObject.getString("errorMessage") != null) {
                                CommonUtilities.customMessage(NewReadAllActivity.this.getBaseContext(), "errorMessage");
                            } else {
                                CommonUtilities.customMessage(NewReadAllActivity.this.getBaseContext(), getString(R.string.no_result_found));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        android.util.Log.d(getClass().getSimpleName(), t.toString());
                    }
                });
            } else {
                com.bridanix.utility.CommonUtilities.customMessage(NewReadAllActivity.this.getBaseContext(), getString(R.string.noInternetMsg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addDynymicaData(JSONArray dynamicData) throws JSONException {
        // Existing fields are cleared first so a second response replaces the form instead of
        // adding to it. A null or empty array leaves the container empty.
        dynamicLead.removeAllViews();
        if (dynamicData != null && dynamicData.length() > 0) {
            for (int i = 0; i < dynamicData.length(); i++) {
                JSONObject recordObj = dynamicData.getJSONObject(i);
                if (recordObj != null) {
                    // viewType "1" adds a text field and "2" adds a spinner. Other values are
                    // skipped. A record without viewType throws JSONException, which the callers
                    // catch, and that stops rendering of the remaining records.
                    if (recordObj.getString("viewType").equalsIgnoreCase("1")) {
                        addEditTextToDynamicLead(recordObj);
                    } else if (recordObj.getString("viewType").equalsIgnoreCase("2")) {
                        addSpinnerToDynamicLead(recordObj);
                    }
                }
            }
        }
    }

}
