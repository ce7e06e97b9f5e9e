/*
 * Drives the real-estate home screen: it loads a banner, the current city and a city list, loads
 * sectioned home content for a city, shows a searchable city picker, and sends a request to hide
 * the corp strip. The view passed to the constructor also serves as the Context, and later as the
 * Activity, for every request and dialog. getBannerData fills cityList through loadCities, and
 * showCitiesDialog reads that list, so the picker has entries only after a banner response has
 * arrived. getRealEstateHomeData parses a JSON array of sections into HomeData objects kept in
 * listData and hands the list to the view. All network calls are asynchronous Retrofit calls whose
 * failures are only logged.
 */
package com.bridanix.realestate.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.realestate.model.Builders;
import com.bridanix.realestate.model.HomeData;
import com.bridanix.realestate.model.Projects;
import com.bridanix.realestate.model.Reviews;
import com.bridanix.realestate.view.RealEstateHomeView;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.FontCache;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RealEstateHomePresenter {
    /**
     * Also cast to Context in the constructor, so the view object must be a Context.
     */
    private RealEstateHomeView realEstateHomeView;
    /**
     * Reused across loads; setRealEstateData clears it before refilling, and the same instance
     * reaches the view each time.
     */
    private ArrayList<HomeData> listData = null;
    /**
     * Backs the picker's adapter directly; loadCities replaces its contents.
     */
    private ArrayList<String> cityList=null;
    /**
     * Cast from the view, and cast again to Activity where Retrofit and device-size helpers need
     * one.
     */
    private Context context;

    public RealEstateHomePresenter(RealEstateHomeView realEstateHomeView) {
        this.realEstateHomeView = realEstateHomeView;
        // Throws ClassCastException if the view is not a Context.
        context=(Context)realEstateHomeView;
        cityList=new ArrayList<>();
        listData = new ArrayList<>();
    }

    /**
     * isFirstLoading false makes the city picker open automatically once the city list arrives;
     * true only loads the data silently.
     */
    public void getBannerData(final boolean isFirstLoading) {
        try {
            BridanixService bridanixService = RetrofitInstance.getRetrofitInstance((Activity) context).create(BridanixService.class);
            Call<JsonElement> call = bridanixService.getRealEstateCities(HomeActivity.currentLatitude, HomeActivity.currentLongitude,
                    CommonUtilities.getAppVersionNumber(context), CommonUtilities.getNetworkClass(context), "A");
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        JsonElement responseBody = response.body();
                        // An empty body (for example on an HTTP error) ends here with no update to
                        // the view.
                        if (responseBody == null)
                            return;
                        JSONObject object = new JSONObject(responseBody.toString());
                        // A missing "results" or "cities" key throws JSONException, which is
                        // printed, and neither the banner nor the cities are updated.
                        JSONArray images = object.getJSONArray("results");
                        JSONArray citiesArray = object.getJSONArray("cities");
                        String banner="";

                        // With no images the banner stays as the empty string.
                        if(images!=null && images.length()>0)
                            banner = images.getString(0);
                        String city = object.getString("city");
                        // Capitalises only the first letter: "pune" becomes "Pune". The empty
                        // check avoids substring failing on an empty city.
                        city = city.isEmpty() ? city : city.substring(0, 1).toUpperCase() + city.substring(1);
                        realEstateHomeView.loadBannerData(banner,city);
                        // Cities are processed after the banner, so the picker may open right
                        // after the banner is shown.
                        loadCities(citiesArray,isFirstLoading);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // Failures are only logged; the view is not told.
                    Log.d("Response", t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The city string is sent as cityFilter; its format must match what the picker and banner
     * supply.
     */
    public void getRealEstateHomeData(String city) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("appVersion", CommonUtilities.getAppVersionNumber(context));
            params.put("networkType", CommonUtilities.getNetworkClass(context));
            params.put("latitude", HomeActivity.currentLatitude);
            params.put("longitude", HomeActivity.currentLongitude);
            params.put("cityFilter", city);

            BridanixService bridanixService = RetrofitInstance.getRetrofitInstance((Activity) context).create(BridanixService.class);
            Call<JsonElement> call = bridanixService.getRealEstateHomeData(params);
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    JsonElement responseBody = response.body();
                    // A body-less response is dropped without telling the view.
                    if (responseBody != null)
                        setRealEstateData(responseBody);
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("Response", t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The body must be a top-level JSON array where each element is one section. Any missing
     * required key throws JSONException, so loadHomeListing is not called and listData keeps
     * whatever sections were added before the failure.
     */
    private void setRealEstateData(JsonElement responseObject) {
        try {
            // Clearing first makes a new city's load replace the previous sections rather than
            // append to them.
            if (!listData.isEmpty()) {
                listData.clear();
            }

            JSONArray mainArray = new JSONArray(responseObject.toString());
            for (int j = 0; j < mainArray.length(); j++) {
                HomeData homeData = new HomeData();
                JSONObject sectionObject = mainArray.getJSONObject(j);
                // These four keys are required; getString throws if any is absent, which aborts
                // the whole parse.
                String title = sectionObject.getString("title");
                String sectionType = sectionObject.getString("sectionType");
                String sectionCount = sectionObject.getString("sectionCount");
                String titleLink = sectionObject.getString("titlelink");
                // Blank header values are left unset on the HomeData rather than stored as empty
                // text.
                if (title != null && title.trim().length() > 0)
                    homeData.setTitle(title);
                if (sectionType != null && sectionType.trim().length() > 0)
                    homeData.setSectionType(sectionType);
                if (sectionCount != null && sectionCount.trim().length() > 0)
                    homeData.setSectionCount(sectionCount);
                if (titleLink != null && titleLink.trim().length() > 0)
                    homeData.setTitlelink(titleLink);

                // sectionType selects which list is filled. isNull is true both for a missing
                // "products" key and for JSON null, so such a section keeps no item list. An
                // unrecognised sectionType still produces a HomeData with only its header fields.
                if (sectionType != null && sectionType.equalsIgnoreCase("projects")) {
                    if (!sectionObject.isNull("products")) {
                        JSONArray projectArray = sectionObject.getJSONArray("products");
                        ArrayList<Projects> projectsList = new ArrayList<>();

                        for (int i = 0; i < projectArray.length(); i++) {
                            Projects projects = new Projects();
                            JSONObject jobj = projectArray.getJSONObject(i);
                            // Every field is read with getString, so each product must carry all
                            // of these keys or the whole parse fails.
                            projects.setPrjcatid(jobj.getString("prjcatid"));
                            projects.setPrjname(jobj.getString("prjname"));
                            projects.setPrjstatus(jobj.getString("prjstatus"));
                            projects.setPrdimage(jobj.getString("prdimage"));
                            projects.setPrjrating(jobj.getString("prjrating"));
                            projects.setPrjprice(jobj.getString("prjprice"));
                            projects.setPrjrecomm(jobj.getString("prjrecomm"));
                            projects.setPrjreviewcnt(jobj.getString("prjreviewcnt"));
                            projects.setPrjaddress(jobj.getString("prjaddress"));
                            projects.setPrjunits(jobj.getString("prjunits"));
                            projects.setPrjbuilder(jobj.getString("prjbuilder"));
                            projects.setPrddefaultImg(jobj.getString("prddefaultImg"));
                            projects.setIsCorp(jobj.getString("isCorp"));
                            projectsList.add(projects);
                        }
                        homeData.setProjectList(projectsList);
                    }

                } else if (sectionType != null && sectionType.equalsIgnoreCase("builders")) {
                    if (!sectionObject.isNull("products")) {
                        JSONArray builderArray = sectionObject.getJSONArray("products");
                        ArrayList<Builders> buildersList = new ArrayList<>();

                        for (int i = 0; i < builderArray.length(); i++) {
                            Builders builders = new Builders();
                            JSONObject jobj = builderArray.getJSONObject(i);
                            // Builder entries need all of these keys present, just as project
                            // entries do.
                            builders.setBuildername(jobj.getString("buildername"));
                            builders.setPrdimage(jobj.getString("prdimage"));
                            builders.setBuilderrating(jobj.getString("builderrating"));
                            builders.setBuilderrecomm(jobj.getString("builderrecomm"));
                            builders.setBuilderreviewcnt(jobj.getString("builderreviewcnt"));
                            builders.setBuilderbrand(jobj.getString("builderbrand"));
                            builders.setBuilderbrandurl(jobj.getString("builderbrandurl"));
                            builders.setReadycount(jobj.getString("readycount"));
                            builders.setUndercount(jobj.getString("undercount"));
                            builders.setUpcount(jobj.getString("upcount"));
                            builders.setPrddefaultImg(jobj.getString("prddefaultImg"));
                            builders.setCat_id(jobj.getString("cat_id"));
                            builders.setIsCorp(jobj.getString("isCorp"));
                            buildersList.add(builders);
                        }
                        homeData.setBuilderList(buildersList);
                    }

                } else if (sectionType != null && sectionType.equalsIgnoreCase("reviews")) {
                    if (!sectionObject.isNull("products")) {
                        JSONArray reviewArray = sectionObject.getJSONArray("products");
                        ArrayList<Reviews> reviewsList = new ArrayList<>();

                        for (int i = 0; i < reviewArray.length(); i++) {
                            Reviews reviews = new Reviews();
                            JSONObject jobj = reviewArray.getJSONObject(i);
                            // Review entries need all of these keys present as well.
                            reviews.setReviewrating(jobj.getString("reviewrating"));
                            reviews.setReviewcatname(jobj.getString("reviewcatname"));
                            reviews.setReviewurl(jobj.getString("reviewurl"));
                            reviews.setLnkreviewtitle(jobj.getString("lnkreviewtitle"));
                            reviews.setReviewtitle(jobj.getString("reviewtitle"));
                            reviews.setReviewuser(jobj.getString("reviewuser"));
                            reviews.setLnkreviewcatname(jobj.getString("lnkreviewcatname"));
                            reviews.setCat_id(jobj.getString("cat_id"));
                            reviews.setReviewId(jobj.getString("reviewId"));
                            reviews.setUserId(jobj.getString("userId"));
                            reviews.setIsUserVerified(jobj.getString("isUserVerified"));
                            reviews.setIsCorp(jobj.getString("isCorp"));
                            reviews.setIsAnonymous(jobj.getString("isAnonymous"));
                            reviewsList.add(reviews);
                        }
                        homeData.setReviewsList(reviewsList);
                    }
                }
                // Every section is added whatever its type, even one whose item list was left
                // unset.
                listData.add(homeData);
            }
            realEstateHomeView.loadHomeListing(listData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * cityList is cleared first, so each call replaces the entries from earlier calls.
     */
    private void loadCities(JSONArray jsonArray, boolean isFirstLoading) {
        cityList.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                // A bad entry only skips itself; the rest of the list still loads.
                String city = jsonArray.getString(i);
                // Blank entries are dropped and the first letter is capitalised, as for the banner
                // city.
                if (city != null && city.trim().length() > 0) {
                    city = city.substring(0, 1).toUpperCase() + city.substring(1);
                    cityList.add(city);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The picker opens only on a later load with at least one city.
        if (!isFirstLoading) {
            if (cityList != null && !cityList.isEmpty()) {
                showCitiesDialog();
            }
        }
    }

    /**
     * Builds a dialog at 85% of the device width and 50% of its height, for example 918 px on a
     * 1080 px-wide screen. The list adapter reads cityList directly, so its entries are those from
     * the last loadCities call.
     */
    public void showCitiesDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View headerView = LayoutInflater.from(context).inflate(R.layout.real_estate_city_search, null);
        headerView.findViewById(R.id.linearCitySearch).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth((Activity) context) * 0.85f);
        headerView.findViewById(R.id.linearCitySearch).getLayoutParams().height = (int) (CommonUtilities.getDeviceHeight((Activity) context) * 0.5f);
        dialog.setContentView(headerView);

        ListView citylist = (ListView) dialog.findViewById(R.id.listCities);
        // The empty view shows both when cityList is empty and when the search text matches
        // nothing.
        citylist.setEmptyView(dialog.findViewById(R.id.emptyElement));
        EditText edtCity = dialog.findViewById(R.id.editCitySearch);
        ImageView imgCloseDialog = dialog.findViewById(R.id.imgCloseDialog);
        edtCity.setTypeface(FontCache.getFont(context, AppConstants.CONSTANT_REGULAR_OPENSANS));
        // getView reapplies the font on every call because rows may be recycled views.
        final ArrayAdapter<String> citylistAdapter = new ArrayAdapter<String>(context, R.layout.chat_que_row, R.id.txtCityRow, cityList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v.findViewById(R.id.txtCityRow);
                tv.setTypeface(FontCache.getFont(context, AppConstants.CONSTANT_REGULAR_OPENSANS));
                return v;
            }
        };
        citylist.setAdapter(citylistAdapter);
        citylist.setOnItemClickListener((parent, view, position, id) -> {
            // The item is read from the adapter, so the position refers to the filtered list
            // rather than to cityList.
            realEstateHomeView.loadSelectedCityData(((ListView) parent).getAdapter().getItem(position).toString());
            dialog.dismiss();
        });

        edtCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses ArrayAdapter's built-in filter on each keystroke.
                citylistAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("S", s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });
        // Set before show so the animation applies to the opening transition.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // Guards against showing the same dialog twice.
        if (!dialog.isShowing())
            dialog.show();
        // The close button only dismisses the dialog; no city is selected.
        imgCloseDialog.setOnClickListener((v) -> {
            dialog.dismiss();
        });
    }

    /**
     * Sends the key, user id, app version and platform "A" as one JSON string. Only a message
     * equal to "success", ignoring case, hides the strip on the view; any other message is
     * ignored.
     */
    public void HideCorpStrip(Activity activity) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("apiKey", WelcomeActivity.apiKey);
            jsonData.put("userId", HomeActivity.user_id);
            jsonData.put("appVersion", CommonUtilities.getAppVersionNumber(context));
            jsonData.put("platform", "A");
            // The Retrofit instance uses the activity argument, while the app version above comes
            // from the presenter's context.
            BridanixService bridanixService = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class);
            Call<JsonElement> call = bridanixService.HideCorpStrip(jsonData.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("onSuccess", String.valueOf(response.body()));
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            // A missing "message" key throws JSONException, which shows the
                            // generic error message to the user.
                            String message = jsonObject.getString("message");
                            if (message.equalsIgnoreCase("success")) {
                                realEstateHomeView.corpStripCancel();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        CommonUtilities.customMessage(context, "Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // Failures are only logged; the strip stays visible.
                    Log.d("onFailure", t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
