/*
 * Shows a real-estate listing of either projects or builders, chosen by the isProject flag given
 * at construction. The host activity is also the view: the presenter keeps the search, sort,
 * filter and paging state, turns it into a request map, sends it through Retrofit, parses the JSON
 * reply into model lists and hands them to the view. Sorting and refresh both reset to page 1,
 * cancel the pending listing call, clear the list and fetch again, so the next reply goes to
 * setInitialListing and later pages go to setLoadMoreData. It also opens the filter, map and
 * search screens, and sends two side requests: one that hides the corporate strip and one that
 * looks up a redirected id.
 */
package com.bridanix.realestate.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.AutoSearchActivity;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.realestate.activities.RealEsateFilter;
import com.bridanix.realestate.activities.RealEstateHomeMap;
import com.bridanix.realestate.model.Builders;
import com.bridanix.realestate.model.ProjectListingDataModel;
import com.bridanix.realestate.view.RealEstateListingView;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class RealEstateListingPresenter {
    private RealEstateListingView mrealEstateListingView;
    /**
     * This is the same object as the view, cast in the constructor, and is used as the Context for
     * intents, dialogs and Retrofit.
     */
    private Activity activity;
    /**
     * Holds the rows from every page loaded so far; it is cleared only when sorting or refreshing.
     */
    private ArrayList<ProjectListingDataModel> projectList;
    private ArrayList<Builders> builderList;
    /**
     * mpageNumber is the next page to request, and totalListCount is the server's "count" for the
     * whole result, which the paging checks compare against.
     */
    private int mpageNumber, totalListCount;
    /**
     * sorting is the sort key sent as "sorttype" after lowercasing; isProject keeps the mode
     * string passed to the constructor.
     */
    private String sorting,isProject;
    /**
     * These are the labels shown in the sort dialog; its click handler maps each label to a sort
     * key.
     */
    private String[] sortingArray;
    /**
     * This bundle is shared: refreshListing can replace it, and gotToFilterActivity and
     * goToMapListing write city, locality and statustype into it, so those keys stay for later
     * requests.
     */
    private Bundle filterData;
    private String title = "", locality, isFrom, pageType, catId,city="";
    private ArrayList<String> arryListTags;
    /**
     * A true value tells the view that no more pages remain to load.
     */
    private boolean isloading = false;
    private String searchKeyword = "", searchCatId = "";
    /**
     * The value "0" means no redirect, and then catId is sent in its place as cid or bid.
     */
    private String redirectedId ="0";
    /**
     * While this is false, both listing requests include searchKeyword, and include searchCatId
     * when either search field is not blank.
     */
    private boolean isFromSorting =false;
    /**
     * This is the most recent listing request, kept so that sorting or refreshing can cancel it
     * before the list is cleared and page 1 is fetched.
     */
    private Call<JsonElement> listingCall;
    /**
     * The view argument must also be an Activity, or the cast below throws ClassCastException.
     * Both modes start sorted by "popular"; only the project mode offers distance and price
     * sorting.
     */
    public RealEstateListingPresenter(RealEstateListingView realEstateListingView,String isProject) {
        arryListTags = new ArrayList<>();
        // The same tag list is later passed to CommonUtilities.cancelRequest by
        // cancelServiceRequest.
        CommonUtilities.createTag(arryListTags, 2, (getClass().getSimpleName()));
        this.mrealEstateListingView = realEstateListingView;
        activity = (Activity) realEstateListingView;
        this.projectList = new ArrayList<>();
        this.builderList = new ArrayList<>();
        this.isProject=isProject;
        //isProject = 1 means it is project listing type else it is builder listing
        mpageNumber = 1;
        if (isProject.equalsIgnoreCase("1")) {
            this.sorting = "popular";
            sortingArray = new String[]{"Popular","Distance", "Price Low", "Price High",  "Product Rating","Most Reviewed"};
        } else {
            this.sorting = "popular";
            sortingArray = new String[]{"Popular","Product Rating","Most Reviewed"};
        }
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public void setSearchCatId(String id) {
        searchCatId = id;
    }
    public void setLocality(String locality) {
        this.locality = locality;
    }
    public void setIsFrom(String isFrom){
        this.isFrom = isFrom;
    }
    public void setCatId(String catId) {
        this.catId = catId;
    }
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
    public void setSorting(String sorting) {
        this.sorting = sorting;
    }
    public void setFilterData(Bundle filterData) {
        this.filterData = filterData;
    }

    public void setRedirectedId(String redirectedId){
        this.redirectedId=redirectedId;
    }
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    /**
     * The result comes back to the host's onActivityResult under request code 1234. Locality is
     * written only when it is not blank, so a value written earlier stays in the shared bundle if
     * locality is later cleared.
     */
    public void gotToFilterActivity() {
        Intent intent = new Intent(activity, RealEsateFilter.class);
        if(filterData==null){
            filterData=new Bundle();
        }
        filterData.putString("city", city);
        filterData.putString("isProject",isProject);
        if(this.locality!=null && this.locality.trim().length()>0){
            filterData.putString("locality", this.locality);
        }
       if(this.title!=null && this.title.trim().length()>0){
            filterData.putString("statustype", this.title);
        }
        else {
            // With no title, "no" is sent, which matches the default statustype used by
            // getProjectListingData.
            filterData.putString("statustype", "no");
        }
        intent.putExtra("filterData", filterData);
        activity.startActivityForResult(intent, 1234);
    }

    /**
     * Sends the current sort, category, page type and origin to the map screen, and its result
     * returns under request code 4321. Unlike the filter screen, it does not put isProject into
     * the bundle.
     */
    public void goToMapListing(){
        Intent intent = new Intent(activity, RealEstateHomeMap.class);
        Bundle bundle = new Bundle();
        bundle.putString("sortType", this.sorting);
        // mpageNumber is the next page to load, so this is the number of pages already requested;
        // for example, after the first project page mpageNumber is 2 and "1" is sent.
        bundle.putString("pageSize", String.valueOf(mpageNumber - 1));
        bundle.putString("catId", catId);
        bundle.putString("pageType", pageType);
        bundle.putString("isFrom", isFrom);
        intent.putExtra("mapData", bundle);
        // Filter data
        if(filterData==null){
            filterData=new Bundle();
        }
        filterData.putString("city", city);
        if(this.locality!=null && this.locality.trim().length()>0){
            filterData.putString("locality", this.locality);
        }
        if(this.title!=null && this.title.trim().length()>0){
            filterData.putString("statustype", this.title);
        }
        else {
            filterData.putString("statustype", "no");
        }
        intent.putExtra("filterData", filterData);
        activity.startActivityForResult(intent, 4321);
    }
    /**
     * Opens the search screen with an empty default query; the preSearchPage label tells it which
     * listing mode the search came from.
     */
    public void goToGeneralisedSearch(){
        Bundle bundle = new Bundle();
        Intent i = new Intent(activity, AutoSearchActivity.class);
        bundle.putString("defaultSearch", "");
        bundle.putString("typeScreen", "noWrite");
        if(isProject.equalsIgnoreCase("1")){
            bundle.putString("preSearchPage", "real estate project listing");
        }
        else {
            bundle.putString("preSearchPage", "real estate builder listing");
        }
        i.putExtras(bundle);
        activity.startActivity(i);
    }

    /**
     * Builds a dialog with one tappable row per entry in sortingArray. Picking a row sets a new
     * sort key and reloads the current mode's list from page 1.
     */
    public void loadSortingDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.real_estate_common_dialog, null);
        View headerLayout = dialogView.findViewById(R.id.lnrRealEstateDialog);
        // The dialog takes 85 percent of the device width; for example, a width of 1080 px gives
        // 918 px.
        headerLayout.getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(activity) * 0.85f);
        TextView txtHeaderSort = (TextView) dialogView.findViewById(R.id.sortHeader);
        // The host activity must be a BridaNixAppActivity, or this cast throws.
        txtHeaderSort.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
        final LinearLayout linearSortItems = (LinearLayout) dialogView.findViewById(R.id.createList);
        ImageView close = (ImageView) dialogView.findViewById(R.id.imgCloseDialog);
        for (int i = 0; i < sortingArray.length; i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.realestate_dialog_list_item, null);
            final TextView tv = (TextView) view.findViewById(R.id.txtSort);
            tv.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
            tv.setText(sortingArray[i]);
            linearSortItems.addView(view);
            // The label is read back from the row's TextView and mapped to a key: "Product Rating"
            // becomes "rating", "Most Reviewed" becomes "reviewcnt" and "Distance" becomes
            // "appDistance". Any other label is lowercased with spaces removed, so "Price Low"
            // becomes "pricelow" and "Popular" becomes "popular".
            view.setOnClickListener(v -> {
                String sortText = tv.getText().toString();
                mpageNumber = 1;
                if (sortText.equalsIgnoreCase("Product Rating")) {
                    sorting = "rating";
                } else if (sortText.equalsIgnoreCase("Most Reviewed")) {
                    sorting = "reviewcnt";
                }
                else if (sortText.equalsIgnoreCase("Distance")) {
                    sorting = "appDistance";
                } else {
                    sorting = sortText.toLowerCase().replace(" ", "");
                }
                dialog.dismiss();
                // The pending call is cancelled before clearing so its late reply cannot append an
                // old-sort page to the new list. Retrofit reports a cancelled call through
                // onFailure, which only logs.
                if (listingCall != null) {
                    listingCall.cancel();
                }
                if (isProject.equalsIgnoreCase("1")) {
                    projectList.clear();
                    // The view is told about the new sort before the request is sent, and the
                    // reply then arrives through setInitialListing because the page number is 1
                    // again.
                    mrealEstateListingView.sortingApplied(sortText);
                    getProjectListingData();
                } else {
                    builderList.clear();
                    mrealEstateListingView.sortingApplied(sortText);
                    getBuilderListingData();
                }
            });
        }
        dialog.setContentView(dialogView);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The close icon only dismisses the dialog, so the sort and the list stay unchanged.
        close.setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * A null argument keeps the existing filterData, so refreshing without new filters repeats the
     * last query from page 1.
     */
    public void refreshListing(Bundle filterData) {
        this.mpageNumber = 1;
        if (filterData != null) {
            this.filterData = filterData;
        }
        if (listingCall != null) {
            listingCall.cancel();
        }
        if (isProject.equalsIgnoreCase("1")) {
            projectList.clear();
            mrealEstateListingView.refreshListing();
            getProjectListingData();
        } else {
            builderList.clear();
            mrealEstateListingView.refreshListing();
            getBuilderListingData();
        }
    }

    /**
     * Builds the project request from the presenter's state and enqueues it. The reply is parsed
     * by setProjectListingData on the callback.
     */
    public void getProjectListingData() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
            params.put("networkType", CommonUtilities.getNetworkClass(activity));
            params.put("latitude", HomeActivity.currentLatitude);
            params.put("longitude", HomeActivity.currentLongitude);
            // The page size of 30 must match the threshold of 30 in setProjectListingData, which
            // decides whether more pages exist.
            params.put("pageNumber",String.valueOf(mpageNumber));
            params.put("pageSize","30");
            // When isFrom is set, "RAR" forces "no" and any other value sends title even if it is
            // blank. With no isFrom, a blank or null title falls back to "no".
            if(this.isFrom!=null){
                if(this.isFrom.equalsIgnoreCase("RAR")){
                    params.put("statustype", "no");
                }
                else {
                    params.put("statustype", this.title);
                }
            }
            else  if(this.title!=null && this.title.trim().length()>0){
                params.put("statustype", this.title);
            }
            else {
                params.put("statustype", "no");
            }
            // Lowercasing changes the distance key "appDistance" into "appdistance" on the wire.
            params.put("sorttype",this.sorting.toLowerCase());
            // A brand page sends its id as cid and a builders page sends it as bid, and any other
            // page type sends "0" for both. For example, pageType "builders" with catId "17" and
            // redirectedId "0" gives bid "17" and cid "0".
            if(this.pageType!=null && this.pageType.equalsIgnoreCase("brand")){
                params.put("bid","0");
                params.put("cid",this.redirectedId.equalsIgnoreCase("0")?this.catId:this.redirectedId);
            }
            else if(this.pageType!=null && this.pageType.equalsIgnoreCase("builders")) {
                params.put("bid",this.redirectedId.equalsIgnoreCase("0")?this.catId:this.redirectedId);
                params.put("cid","0");
            }
            else {
                params.put("cid","0");
                params.put("bid","0");
            }
            // Each filter falls back to a default when its key is missing or blank: roomtype "no",
            // status "", and minprice and maxprice "0".
            if(filterData!=null){
                if(filterData.getString("bhk")!=null && filterData.getString("bhk").trim().length()>0){
                    params.put("roomtype", filterData.getString("bhk"));
                }
                else {
                    params.put("roomtype", "no");
                }
                if(filterData.getString("status")!=null && filterData.getString("status").trim().length()>0){
                    params.put("status", filterData.getString("status"));
                }
                else {
                    params.put("status", "");
                }
                if(filterData.getString("minPrice")!=null && filterData.getString("minPrice").trim().length()>0){
                    params.put("minprice", filterData.getString("minPrice"));
                }
                else {
                    params.put("minprice", "0");
                }
                if(filterData.getString("maxPrice")!=null && filterData.getString("maxPrice").trim().length()>0){
                    params.put("maxprice", filterData.getString("maxPrice"));
                }
                else {
                    params.put("maxprice", "0");
                }
                // An empty or missing locality is sent as "all"; any other value is passed
                // through.
                if(filterData.getString("locality")!=null && filterData.getString("locality").equalsIgnoreCase("")){
                    params.put("locality", "all");
                }
                else if(filterData.getString("locality")!=null && !filterData.getString("locality").equalsIgnoreCase("")){
                    params.put("locality", filterData.getString("locality"));
                }
                else {
                    params.put("locality", "all");
                }
                // A city key holding "" sends "mumbai", and so does a bundle with no city key.
                if(filterData.containsKey("city")){
                    if(filterData.getString("city").equalsIgnoreCase("")){
                        params.put("location", "mumbai");
                    }else{
                        params.put("location",filterData.getString("city"));
                    }
                }
                else {
                    params.put("location","mumbai");
                }
            }
            else {
                params.put("roomtype", "no");
                params.put("status", "");
                params.put("minprice", "0");
                params.put("maxprice", "0");
                if(this.locality!=null && this.locality.trim().length()>0){
                    params.put("locality", this.locality);
                }
                else {
                    params.put("locality", "all");
                }
                params.put("location",city);
            }
            params.put("isMap", AppConstants.CONSTANT_ZERO);
            if(!isFromSorting){
                // searchCatId is sent only when either search field is not blank; searchKeyword is
                // always sent, even as "".
                if (searchCatId.trim().length() > 0 || searchKeyword.trim().length() > 0) {
                    params.put("searchCatId",searchCatId);
                }
                params.put("searchKeyword",searchKeyword);
            }
            Call<JsonElement> listCall = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class).getProjectListingData(params);
            // The call is stored before it is enqueued so that a sort or refresh started while it
            // is in flight can cancel it.
            listingCall = listCall;
            listCall.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // On an HTTP error the body is null; setProjectListingData then throws inside
                    // its own try and catches it, so the view gets nothing.
                    setProjectListingData(response.body());
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // Failures, including cancellations, are only logged, and the view is not
                    // told.
                    Log.d("Response", t.toString());
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the builder request and enqueues it, using a page size of 50 to match the threshold
     * in setBuilderListingData. Only bid is sent, never cid, and no price, room, status or
     * locality filters are sent.
     */
    public void getBuilderListingData() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
            params.put("networkType", CommonUtilities.getNetworkClass(activity));
            params.put("latitude", HomeActivity.currentLatitude);
            params.put("longitude", HomeActivity.currentLongitude);
            params.put("pageNumber",String.valueOf(mpageNumber));
            params.put("pageSize","50");
            params.put("bid",this.redirectedId.equalsIgnoreCase("0")?this.catId:this.redirectedId);
            params.put("sorttype", sorting.toLowerCase());
            // With a filter bundle, its "city" value is read directly, so the bundle is expected
            // to hold a non-null city; gotToFilterActivity and goToMapListing both put one.
            if(filterData!=null){
                if(filterData.getString("city").equalsIgnoreCase("")){
                    params.put("location", "mumbai");
                }else{
                    params.put("location", filterData.getString("city"));
                }
            }
            else {
                params.put("location",city);
            }
            if(!isFromSorting){
                if (searchCatId.trim().length() > 0 || searchKeyword.trim().length() > 0) {
                    params.put("searchCatId",searchCatId);
                }
                params.put("searchKeyword",searchKeyword);
            }
            Call<JsonElement> listCall = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class).getBuilderListing(params);
            listingCall = listCall;
            listCall.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // As with projects, a null body from an HTTP error fails inside
                    // setBuilderListingData and is caught there.
                    setBuilderListingData(response.body());
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("Response", t.toString());
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Parses one builder page and appends it to builderList only when "success" is "1". Each
     * listed key must be present, because getString throws on a missing key: the parse then stops
     * at that item, earlier items stay in builderList, and the view is not told.
     */
    private void setBuilderListingData(JsonElement response) {
        try {
            JSONObject jObject = new JSONObject(response.toString());
            if (jObject.getString("success").equalsIgnoreCase("1")) {
                String title = jObject.getString("title");
                // A count that is not numeric throws NumberFormatException, which the second catch
                // handles before any item is added.
                totalListCount = Integer.parseInt(jObject.getString("count"));
                JSONArray array = jObject.getJSONArray("results");
                for (int i = 0; i < array.length(); i++) {
                    Builders builders = new Builders();
                    JSONObject object = array.getJSONObject(i);
                    builders.setBuildername(object.getString("buildername"));
                    builders.setPrdimage(object.getString("prdimage"));
                    builders.setBuilderrating(object.getString("builderrating"));
                    builders.setBuilderrecomm(object.getString("builderrecomm"));
                    builders.setBuilderreviewcnt(object.getString("builderreviewcnt"));
                    builders.setBuilderbrand(object.getString("builderbrand"));
                    builders.setBuilderbrandurl(object.getString("builderbrandurl"));
                    builders.setReadycount(object.getString("readycount"));
                    builders.setUndercount(object.getString("undercount"));
                    builders.setUpcount(object.getString("upcount"));
                    builders.setPrddefaultImg(object.getString("prddefaultImg"));
                    builders.setCat_id(object.getString("cat_id"));
                    builders.setIsCorp(object.getString("isCorp"));
                    builderList.add(builders);
                }
                //FOR THE INITIAL LOADING
                if (mpageNumber == 1) {
                    if (totalListCount > 50) {
                        isloading = false;
                        mpageNumber++;
                    } else {
                        isloading = true;
                    }
                    // The builder mode passes null where the project mode passes the builder tag.
                    mrealEstateListingView.setInitialListing(builderList, isloading,title,null);
                } else {
                    if (builderList.size() >= totalListCount) {
                        isloading = true;
                    } else {
                        isloading = false;
                        mpageNumber++;
                    }
                    mrealEstateListingView.setLoadMoreData(isloading);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Parses one project page like setBuilderListingData, but also needs a "builderTag" key, and
     * the page number advances after every successful parse.
     */
    private void setProjectListingData(JsonElement response) {
        try {
            JSONObject jObject = new JSONObject(response.toString());
            if (jObject.getString("success") != null && jObject.getString("success").equalsIgnoreCase("1")) {
                String title = jObject.getString("title");
                String builderName =jObject.getString("builderTag");
                totalListCount = Integer.parseInt(jObject.getString("count"));
                JSONArray array = jObject.getJSONArray("results");
                for (int i = 0; i < array.length(); i++) {
                    ProjectListingDataModel projectListingDataModel = new ProjectListingDataModel();
                    JSONObject object = array.getJSONObject(i);
                    projectListingDataModel.setCatId(object.getString("prjcatid"));
                    projectListingDataModel.setName(object.getString("prjname"));
                    projectListingDataModel.setStatus(object.getString("prjstatus"));
                    projectListingDataModel.setImageUrl(object.getString("prdimage"));
                    projectListingDataModel.setRating(object.getString("prjrating"));
                    projectListingDataModel.setRecommendation(object.getString("prjrecomm"));
                    projectListingDataModel.setReviewCount(object.getString("prjreviewcnt"));
                    projectListingDataModel.setAddress(object.getString("prjaddress"));
                    projectListingDataModel.setPrice(object.getString("prjprice"));
                    projectListingDataModel.setUnits(object.getString("prjunits"));
                    projectListingDataModel.setBuilder(object.getString("prjbuilder"));
                    projectListingDataModel.setDefaulrImageUrl(object.getString("prddefaultImg"));
                    projectListingDataModel.setIsCorp(object.getString("isCorp"));
                    projectList.add(projectListingDataModel);
                }
                //FOR THE INITIAL LOADING
                if (mpageNumber == 1) {
                    if (totalListCount > 30) {
                        isloading = false;
                    } else {
                        isloading = true;
                    }
                    mpageNumber++;
                    mrealEstateListingView.setInitialListing(projectList, isloading,title,builderName);
                } else {
                    if (projectList.size() >= totalListCount) {
                        isloading = true;
                    } else {
                        isloading = false;
                    }
                    // The page number advances even when nothing is left, and goToMapListing uses
                    // this value, minus one, as its pageSize.
                    mpageNumber++;
                    mrealEstateListingView.setLoadMoreData(isloading);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Cancels requests by the tag list created in the constructor; listingCall is not cancelled
     * here.
     */
    public void cancelServiceRequest() {
        CommonUtilities.cancelRequest(arryListTags);
    }

    /**
     * Asks the server to hide the corporate strip for the current user, with apiKey and user_id
     * read from static fields of other activities. Only a "success" message calls
     * onCorpStripCancel; any other message does nothing, and a reply that cannot be parsed shows
     * "Something went wrong". This call is not stored, so sorting and refreshing cannot cancel it.
     */
    public void HideCorpStrip(){
        JSONObject jsonObject =new JSONObject();
        try {
            jsonObject.put("apiKey",WelcomeActivity.apiKey);
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("appVersion",CommonUtilities.getAppVersionNumber(activity));
            jsonObject.put("platform","A");
            Call<JsonElement> listCall = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class).HideCorpStrip(jsonObject.toString());
            listCall.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("onSuccess", String.valueOf(response.body()));
                    try {
                        // A null body from an HTTP error is skipped without any message.
                        if(response.body()!=null){
                            JSONObject jsonObject =new JSONObject(response.body().toString());
                            if(jsonObject.getString("message").equalsIgnoreCase("success")){
                                mrealEstateListingView.onCorpStripCancel();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        CommonUtilities.customMessage(activity,"Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("onFailure", t.toString());
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looks up the redirected id for catId with the same user fields as HideCorpStrip. On
     * "success" the id goes to the view through onRedirectedIdLoad; it affects the listing
     * requests only after setRedirectedId stores it.
     */
    public void getCorpRedirectedId(String catId) {
        JSONObject jsonObject =new JSONObject();
        try {
            jsonObject.put("apiKey",WelcomeActivity.apiKey);
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("appVersion",CommonUtilities.getAppVersionNumber(activity));
            jsonObject.put("platform","A");
            jsonObject.put("catId",catId);
            Call<JsonElement> listCall = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class).getCorpRedirectedId(jsonObject.toString());
            listCall.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("onSuccess", String.valueOf(response.body()));
                    try {
                        if(response.body()!=null){
                            JSONObject jsonObject =new JSONObject(response.body().toString());
                            if(jsonObject.getString("message").equalsIgnoreCase("success")){
                                mrealEstateListingView.onRedirectedIdLoad(jsonObject.getString("redirectedId"));
                            }
                            else {
                                CommonUtilities.customMessage(activity,"Something went wrong");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        CommonUtilities.customMessage(activity,"Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("onFailure", t.toString());
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
