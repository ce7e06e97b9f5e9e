/*
 * Drives a real-estate project screen. Each public method builds a request from the constructor's
 * category id, the optional redirectedId and static session values from HomeActivity and
 * WelcomeActivity, enqueues an asynchronous Retrofit call, and parses the reply into models that
 * it hands to the view's callbacks. Private helpers share the parsing of project, builder and
 * brand lists, and initTabData turns the tab reply into sort tabs. Shared state is redirectedId,
 * where "0" means unset so catId is used, plus the review paging fields that getRARdata reads and
 * updates. Most failures are only logged or ignored.
 */
package com.bridanix.realestate.presenter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.models.readallModel.ProductReviewModel;
import com.bridanix.models.readallModel.RatingGraphModel;
import com.bridanix.models.readallModel.ReadAllTabModel;
import com.bridanix.models.readallModel.UniqueQuestionRating;
import com.bridanix.models.userImageModel.UserImageModel;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.realestate.model.Amenities;
import com.bridanix.realestate.model.Builders;
import com.bridanix.realestate.model.HighlightModel;
import com.bridanix.realestate.model.HomeData;
import com.bridanix.realestate.model.ProjectSpecsModel;
import com.bridanix.realestate.model.Projects;
import com.bridanix.realestate.model.ProjectsInfo;
import com.bridanix.realestate.model.SpecModel;
import com.bridanix.realestate.model.UnitData;
import com.bridanix.realestate.model.UnitsModel;
import com.bridanix.realestate.view.RealEstateProjectView;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds per-screen state between calls, so one instance serves one view. Every network method
 * returns as soon as its call is queued, and the view hears about results only through the
 * callbacks inside each method.
 */
public class RealEstateProjectPresenter {

    /**
     * Receives every parsed result. The constructor also casts this same object to Context, so the
     * view implementation must itself be a Context. Because most methods cast that Context to
     * Activity, in practice it must be an Activity.
     */
    private RealEstateProjectView mRealEstateProjectView;
    private Context context;
    /**
     * Holds the blocking "Please wait..." dialog shown by sendBuilderenquiry and
     * getVerificationCode. Only the most recently shown dialog is referenced, and each callback
     * dismisses whatever the field points to when it runs.
     */
    private ProgressDialog progressDialog;
    /**
     * Category id given at construction. Most requests fall back to it whenever redirectedId is
     * still "0", while getTabs, getUserData, getfollowUnfollow and getRarPhotos always send it
     * directly.
     */
    private String catId = "";
    private String level1 = "";
    /**
     * Rebuilt in place by initTabData on each tab reply: the same list instance is cleared,
     * refilled and handed to the view. A view that keeps the reference sees its contents replaced
     * by the next call.
     */
    private ArrayList<ReadAllTabModel> arryListTabs;
    private ArrayList<String> arryListTags;
    private String mergeParent,pagetype = "";
    /**
     * Set to true by initTabData when the server's isRecommendTabShow is "1". Nothing in this
     * class sets it back to false. getRARdata reads it when computing lastreviewcount for tab 0.
     */
    public boolean isRecommended = false;
    /**
     * Page counter for review loading. getRARdata resets it to 0 on a fresh request and multiplies
     * it by 10 for lastreviewcount. This class never increments it, so advancing it between
     * load-more requests happens outside this class.
     */
    public int loadMoreCount = 0;
    /**
     * Shared result list for setRealEstateBrandProjects. It is cleared and refilled on each
     * brand-projects reply, and the same instance is passed to the view each time.
     */
    private ArrayList<HomeData> listData=null;
    /**
     * The review paging counters are strings because they go straight into JSON payloads.
     * redirectedId uses "0" as its unset value, and each id choice involving it tests for that
     * exact string, ignoring case, before falling back to catId.
     */
    public String  highlightRevCount="0",pinnedLoadCount="0",redirectedId="0";

    /**
     * Stores the view, derives the Context by casting it, and creates the tab, brand-projects and
     * tag lists. The cast is outside any try block, so a view that is not a Context makes
     * construction fail with ClassCastException.
     */
    public RealEstateProjectPresenter(RealEstateProjectView mRealEstateProjectView,
                                      String catId,
                                      String level) {

        this.mRealEstateProjectView = mRealEstateProjectView;
        this.context = (Context) mRealEstateProjectView;
        this.catId = catId;
        this.level1 = level;
        arryListTabs = new ArrayList<>();
        listData=new ArrayList<>();
        arryListTags = new ArrayList<>();
        // Hands the tag list to a shared helper together with the count 7 and this class's simple
        // name. Nothing else in this class reads arryListTags afterwards.
        CommonUtilities.createTag(arryListTags, 7, this.getClass().getSimpleName());

    }

    /**
     * Sets the id that overrides catId in most requests; passing "0" in any case restores the
     * fallback to catId. Nothing in this class calls it, so the id that getCorpRedirectedId
     * fetches only takes effect if the caller passes it back here.
     */
    public  void setRedirectedcatId(String redirectedId){
        this.redirectedId=redirectedId;
    }

    /**
     * Reports a pinned-review event for the given review key and category. The call is
     * fire-and-forget: both callbacks only log, so neither the view nor any field learns the
     * outcome. The catid argument is sent as given, without the redirectedId substitution.
     */
    public void callPinnedCountService(String reviewkey,String catid){
        try {

            JSONObject jsonObject = new JSONObject();
            // Key names are the server's field names. Wherever a platform is sent in this class,
            // its value is "A".
            jsonObject.put("reviewKey" ,reviewkey);
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("catId", catid);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(context));
            jsonObject.put("platform", "A");

            // enqueue returns at once and the callbacks run later. The surrounding try therefore
            // catches only failures while building the JSON or the Retrofit service, not network
            // errors.
            RetrofitInstance.getRetrofitInstance((Activity) context).create(BridanixService.class)
                    .pinnedCount(jsonObject.toString())
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            Log.d(getClass().getSimpleName(), "onSuccess: " + call.toString());
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            Log.d(getClass().getSimpleName(), "onFailure: " + t);

                        }
                    });


        }catch (Exception ex){ex.printStackTrace();}
    }

    /**
     * Loads the project's specification sections. It turns them into one ProjectSpecsModel plus a
     * Bundle of extras (reraId strings, location strings, bank image names), and delivers both
     * together through loadProjectSpecsData. The view is called only when the whole reply parses;
     * any JSONException, such as a missing required key in one product, drops the entire result.
     */
    public void getSpecsData() {

        try {

            // Both objects are final because the anonymous callback fills them after this method
            // has returned.
            final ProjectSpecsModel projectSpecsModel = new ProjectSpecsModel();


            final Bundle bundle = new Bundle();


            RetrofitInstance.getRetrofitInstance((Activity) context).create(BridanixService.class)
                    .getProjectSpesc(redirectedId.equalsIgnoreCase("0") ? catId : redirectedId)
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {


                            try {


                                // Retrofit gives a null body for unsuccessful HTTP responses, so
                                // an error status ends here without calling the view.
                                if (response.body() == null) return;
                                // Expected shape: element 0 is the array of section objects, and
                                // element 1 is an optional array of id strings. getJSONArray(0)
                                // throws if element 0 is missing or is not an array.
                                JSONArray sectionJson = new JSONArray(response.body().toString());


                                ArrayList<UnitsModel> unitsModels = new ArrayList<>();
                                ArrayList<SpecModel> specArry = new ArrayList<>();
                                ArrayList<Amenities> aminityList = new ArrayList<>();
                                ArrayList<HighlightModel> highLightArry = new ArrayList<>();
                                ArrayList<String> sectionList = new ArrayList<>();
                                ArrayList<String> bankList = new ArrayList<>();

                                // Declared outside the section loop, so a section without a
                                // "title" key inherits the previous section's title. For sections
                                // [{specs, title "Overview"}, {units, no title}], the units title
                                // also becomes "Overview".
                                String sectionTitle = "";
                                JSONArray sectionArry = sectionJson.getJSONArray(0);


                                // isNull is true both for a JSON null and for an index past the
                                // end. A one-element reply therefore skips the id list, and the
                                // bundle simply lacks "reraId".
                                if(!sectionJson.isNull(1)) {
                                    JSONArray reraArry = sectionJson.getJSONArray(1);
                                    if (reraArry != null) {
                                        ArrayList<String> reraList = new ArrayList<>();
                                        for (int j = 0; j < reraArry.length(); j++) {
                                            reraList.add(reraArry.getString(j));
                                        }
                                        bundle.putStringArrayList("reraId", reraList);
                                    }
                                }


                                for (int i = 0; i < sectionArry.length(); i++) {
                                    String sectiontype = "";
                                    int value = -1;

                                    JSONObject object = sectionArry.getJSONObject(i);
                                    // getString throws when sectionType is absent, so sectiontype
                                    // is never null here. Every section is added to sectionList,
                                    // including unknown types and sections without products.
                                    sectiontype = object.getString("sectionType");
                                    if (object.has("title"))
                                        sectionTitle = object.getString("title");

                                    if (sectiontype != null)
                                        sectionList.add(sectiontype);
                                    // Sections whose products key is missing or null contribute
                                    // only their type and title.
                                    if(object.has("products") && !object.isNull("products")) {
                                        JSONArray productsArr = object.getJSONArray("products");

                                        if (productsArr != null) {
                                            for (int j = 0; j < productsArr.length(); j++) {
                                                if (sectiontype != null) {
                                                    // The mapping depends only on the section type, so
                                                    // every product of a section takes the same branch.
                                                    // Unknown types map to -1, which no case below
                                                    // handles, so their products are skipped.
                                                    switch (sectiontype) {
                                                        case "specs":
                                                            value = 0;
                                                            break;
                                                        case "units":
                                                            value = 1;
                                                            break;
                                                        case "amenities":
                                                            value = 2;
                                                            break;
                                                        case "highlights":
                                                            value = 3;
                                                            break;
                                                        case "location":
                                                            value = 4;
                                                            break;
                                                        case "bank":
                                                            value = 5;
                                                            break;
                                                        default:
                                                            value = -1;
                                                            break;
                                                    }


                                                    switch (value) {
                                                        case 0:
                                                            // Specs: each product becomes one SpecModel, and all
                                                            // three keys are required. The overview title is set
                                                            // per product, so the title of the last specs
                                                            // section with products wins.
                                                            JSONObject obj = productsArr.getJSONObject(j);
                                                            SpecModel specModel = new SpecModel();
                                                            specModel.setSpecName(obj.getString("SpecName"));
                                                            specModel.setSpecValue(obj.getString("SpecValue"));
                                                            specModel.setSpecIcon(obj.getString("SpecIcon"));
                                                            specArry.add(specModel);
                                                            projectSpecsModel.setOverviewTitle(sectionTitle);
                                                            break;

                                                        case 1:
                                                            // Units: each product carries a nested Unitdata
                                                            // array of Area/Price pairs that becomes the unit's
                                                            // list. For example, a product with three Unitdata
                                                            // entries yields one UnitsModel holding three
                                                            // UnitData items.
                                                            JSONObject unitsObj = productsArr.getJSONObject(j);
                                                            UnitsModel unitsModel = new UnitsModel();
                                                            unitsModel.setUnitCount(unitsObj.getString("UnitCount"));
                                                            unitsModel.setUnitType(unitsObj.getString("UnitType"));
                                                            JSONArray Unitdata = unitsObj.getJSONArray("Unitdata");
                                                            ArrayList<UnitData> unitDataArry = new ArrayList<>();

                                                            for (int k = 0; k < Unitdata.length(); k++) {
                                                                JSONObject unitJSON = Unitdata.getJSONObject(k);
                                                                UnitData unit = new UnitData();
                                                                unit.setArea(unitJSON.getString("Area"));
                                                                unit.setPrice(unitJSON.getString("Price"));
                                                                unitDataArry.add(unit);
                                                            }

                                                            unitsModel.setUnitdata(unitDataArry);
                                                            unitsModels.add(unitsModel);
                                                            projectSpecsModel.setUnitsTitle(sectionTitle);

                                                            break;

                                                        case 2:
                                                            // Amenities: a name and an icon per product,
                                                            // appended across all amenities sections in reply
                                                            // order.
                                                            JSONObject aminity = productsArr.getJSONObject(j);
                                                            Amenities amenities = new Amenities();
                                                            amenities.setAmenityName(aminity.getString("AmenityName"));
                                                            amenities.setAmenityIcon(aminity.getString("AmenityIcon"));
                                                            aminityList.add(amenities);
                                                            projectSpecsModel.setAmenitiesTitle(sectionTitle);
                                                            break;

                                                        case 3:
                                                            // Highlights: a name/value pair per product. The
                                                            // highlight title follows the same last-one-wins
                                                            // rule as the other titles.
                                                            JSONObject highLight = productsArr.getJSONObject(j);
                                                            HighlightModel highlightModel = new HighlightModel();
                                                            highlightModel.setHighlightName(highLight.getString("HighlightName"));
                                                            highlightModel.setHighlightValue(highLight.getString("HighlightValue"));
                                                            highLightArry.add(highlightModel);
                                                            projectSpecsModel.setHighlightTitle(sectionTitle);

                                                            break;

                                                        case 4:

                                                            // Location values go into the bundle rather than the
                                                            // model. If a location section has several products,
                                                            // each overwrites the same keys, so the last
                                                            // product's address and coordinates remain.
                                                            JSONObject locationObj = productsArr.getJSONObject(j);
                                                            String imgMapUrl = locationObj.getString("ImageUrl");
                                                            String locMapUrl = locationObj.getString("LocationUrl");
                                                            String address = locationObj.getString("Address");
                                                            bundle.putString("imgMapUrl", imgMapUrl);
                                                            bundle.putString("locMapUrl", locMapUrl);
                                                            bundle.putString("address", address);
                                                            bundle.putString("latitude", locationObj.getString("latitude"));
                                                            bundle.putString("longitude", locationObj.getString("longitude"));
                                                            projectSpecsModel.setLocationTitle(sectionTitle);

                                                            break;


                                                        case 5:

                                                            // Bank: only the image name is kept, collected into
                                                            // bankList. The model receives just the section
                                                            // title.
                                                            bankList.add(productsArr.getJSONObject(j).getString("ImageName"));
                                                            projectSpecsModel.setBankTitle(sectionTitle);

                                                            break;
                                                    }
                                                }

                                            }

                                            // Runs after every section that has products, not only
                                            // bank sections, and always stores the same bankList
                                            // instance. The bundle therefore ends up with all bank
                                            // image names, and the key is present even with an
                                            // empty list as long as some section had products.
                                            bundle.putStringArrayList("bankUrls", bankList);
                                        }
                                      }
                                    }


                                // Lists are attached only when non-empty. When a section type is
                                // absent, the model keeps its own defaults for that part, and the
                                // view must handle that case.
                                if (!sectionList.isEmpty())
                                    projectSpecsModel.setSectionList(sectionList);

                                if(!specArry.isEmpty())
                                    projectSpecsModel.setSpecArry(specArry);

                                if (!highLightArry.isEmpty())
                                    projectSpecsModel.setHighLightArry(highLightArry);

                                if (!unitsModels.isEmpty())
                                    projectSpecsModel.setUnitsModels(unitsModels);

                                if (!aminityList.isEmpty())
                                    projectSpecsModel.setAminityList(aminityList);


                                // Keys the bundle can carry are reraId, imgMapUrl, locMapUrl,
                                // address, latitude, longitude and bankUrls. Each is present only
                                // when the matching part of the reply was present.
                                mRealEstateProjectView.loadProjectSpecsData(projectSpecsModel, bundle);



                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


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
     * Requests a photo set for catId (never redirectedId) with the caller's count. It expects a
     * three-element array: [0] a name, [1] a count as a string, and [2] the photo URLs, which
     * reach setRarPhotos as a raw JSONArray.
     */
    public void getRarPhotos(int count) {

        try {

            HashMap<String, Object> map = new HashMap<>();
            map.put("appVersion", CommonUtilities.getAppVersionNumber((Activity) context));
            map.put("networkType", CommonUtilities.getNetworkClass((Activity) context));
            map.put("platform", "A");
            map.put("catid", catId);
            map.put("count", count);

            RetrofitInstance.getRetrofitInstance((Activity) context).create(BridanixService.class)
                    .getRarPhotos(map)
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {


                            try {


                                // A null body throws here and lands in the second, empty catch, as
                                // does a non-numeric count from parseInt. In either case the view
                                // is not called.
                                JSONArray jsonArray = new JSONArray(response.body().toString());

                                JSONArray photoURls = jsonArray.getJSONArray(2);
                                String photoCount = jsonArray.getString(1);
                                String photoName = jsonArray.getString(0);

                                mRealEstateProjectView.setRarPhotos(photoName,Integer.parseInt(photoCount),photoURls);


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }catch (Exception e){}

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
     * Loads the intro payload as a typed ProjectsInfo, converts its image rows into UserImageModel
     * items, and passes both to loadProjectIntro. When offline, it shows the no-internet message
     * instead of calling the server. The request carries the current coordinates, the user id and
     * a fixed numeric literal alongside the chosen id.
     */
    public void getProjectIntro(String level1) {
        if (CommonUtilities.isNetworkConnection(context)) {
            try {

                RetrofitInstance.getRetrofitInstance((Activity) context).create(BridanixService.class)
                        .getProjectIntro(
                                redirectedId.equalsIgnoreCase("0") ? catId : redirectedId,
                                String.valueOf(HomeActivity.currentLatitude),
                                String.valueOf(HomeActivity.currentLongitude),
                                HomeActivity.user_id,
                                "925923732",
                                CommonUtilities.getAppVersionNumber(context),
                                CommonUtilities.getNetworkClass(context),
                                "A",
                                "")
                        .enqueue(new Callback<ProjectsInfo>() {
                            @Override
                            public void onResponse(Call<ProjectsInfo> call, Response<ProjectsInfo> response) {


                                // A null body or null images leaves the view uncalled. A null body
                                // throws inside the try below and is caught; null images fail the
                                // check.
                                ProjectsInfo info = response.body();
                                ArrayList<UserImageModel> arrylistUserImage = new ArrayList<UserImageModel>();

                                    try {
                                        // Each row is a string array read by position: [0] media
                                        // URL, [1] product name, [5] preview image, [6] video
                                        // flag, [7] image id. A row shorter than eight entries
                                        // throws ArrayIndexOutOfBoundsException, which is caught
                                        // and aborts the whole list.
                                        if (info.getImages() != null) {
                                            for (int i = 0; i < info.getImages().length; i++) {
                                                UserImageModel mUserImageModel = new UserImageModel();
                                                mUserImageModel.setProductName((info.getImages()[i])[1]);
                                                mUserImageModel.setImageId((info.getImages()[i])[7]);
                                                // Flag "1" marks a video, and isPhoto becomes "0".
                                                // The preview is [5] when it is non-blank; otherwise
                                                // it is a YouTube thumbnail URL built from the
                                                // helper's result for [0]. That helper gets
                                                // AppConstants.CONSTANT_EMBED as the marker when [0]
                                                // contains it, else "youtu.be/". The original [0]
                                                // URL is kept separately.
                                                if ((info.getImages()[i])[6] != null && (info.getImages()[i])[6].equalsIgnoreCase("1")) {
                                                    mUserImageModel.setIsPhoto("0");

                                                    if ((info.getImages()[i])[5] != null && (info.getImages()[i])[5].trim().length() > 0)

                                                        mUserImageModel.setImageUrl((info.getImages()[i])[5]);
                                                    else
                                                        mUserImageModel.setImageUrl(((info.getImages()[i])[0] != null && ((info.getImages()[i])[0].contains(AppConstants.CONSTANT_EMBED))) ? "http://img.youtube.com/vi/" + CommonUtilities.getYouTubeEmbedCode((info.getImages()[i])[0], AppConstants.CONSTANT_EMBED) + "/0.jpg" : "http://img.youtube.com/vi/" + CommonUtilities.getYouTubeEmbedCode((info.getImages()[i])[0], "youtu.be/") + "/0.jpg");
                                                    mUserImageModel.setYouTubeOrignalUrl((info.getImages()[i])[0]);

                                                } else {
                                                    mUserImageModel.setIsPhoto("1");
                                                    mUserImageModel.setImageUrl((info.getImages()[i])[0]);
                                                }
                                                arrylistUserImage.add(mUserImageModel);
                                            }

                                            // Reached only after every row has been converted. An
                                            // empty images array still reaches here and delivers
                                            // an empty list along with info.
                                            mRealEstateProjectView.loadProjectIntro(arrylistUserImage,info);


                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                            }

                            @Override
                            public void onFailure(Call<ProjectsInfo> call, Throwable t) {
                                Log.d("Response", t.toString());
                            }
                        });


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            CommonUtilities.customMessage(context, context.getString(R.string.noInternetMsg));
        }
    }


    /**
     * Fetches similar projects when online and routes the reply through setRealEstateSimilarData
     * with page type "Projects", which produces the "Similar Projects in ..." title.
     */
    public void getSimilarProjects() {
        try {

            if (CommonUtilities.isNetworkConnection(context)) {


                // The ternary covers the whole expression. Without a redirect the id is catId
                // alone. With a redirect it is redirectedId + "s" + the app version with dots
                // turned into underscores; for example, redirectedId "812" and version "3.1.0"
                // give "812s3_1_0".
                String catID=redirectedId.equalsIgnoreCase("0") ? catId : redirectedId+"s"+CommonUtilities.getAppVersionNumber(this.context).replace(".", "_");


                RetrofitInstance.getRetrofitInstance((Activity) context).create(BridanixService.class)
                        .getSimilarProjects(catID)
                        .enqueue(new Callback<JsonElement>() {
                            @Override
                            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                                setRealEstateSimilarData(response.body(),"Projects");

                            }

                            @Override
                            public void onFailure(Call<JsonElement> call, Throwable t) {
                                Log.d("Response", t.toString());
                            }
                        });
            } else {
                CommonUtilities.customMessage(context, context.getString(R.string.noInternetMsg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the project's other projects. Page type "Other" falls into the last title branch of
     * setRealEstateSimilarData, giving "Other Projects of ...".
     */
    public void getOtherProjects() {
        try {

            if (CommonUtilities.isNetworkConnection(context)) {


                // Same id rule as getSimilarProjects: the version suffix is added only when a
                // redirect is set.
                String catID=redirectedId.equalsIgnoreCase("0") ? catId : redirectedId+"s"+CommonUtilities.getAppVersionNumber(this.context).replace(".", "_");


                RetrofitInstance.getRetrofitInstance((Activity) context).create(BridanixService.class)
                        .getOtherProjects(catID)
                        .enqueue(new Callback<JsonElement>() {
                            @Override
                            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                                setRealEstateSimilarData(response.body(),"Other");

                            }

                            @Override
                            public void onFailure(Call<JsonElement> call, Throwable t) {
                                Log.d("Response", t.toString());
                            }
                        });
            } else {
                CommonUtilities.customMessage(context, context.getString(R.string.noInternetMsg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Shared parser for the similar, other and builder project lists. It reads only the first
     * element of the reply array into one HomeData, titles it by pageType, converts its products
     * into Projects, and calls loadSimilarProjcts once. Connectivity is checked again when the
     * reply arrives, so a reply landing while offline is dropped and the no-internet message is
     * shown.
     */
    private void setRealEstateSimilarData(JsonElement jsonObject,String pageType){

        try {

            if (CommonUtilities.isNetworkConnection(context)) {


                if (jsonObject == null) return;
                JSONArray resultParentJsonArry = new JSONArray(jsonObject.toString());
                String title = "", sectionType = "", sectionCount = "", city = "";
                HomeData homeData=new HomeData();



                JSONObject object;
                // An empty array or a null first element skips everything, including the view
                // call. The keys title, sectionType, sectionCount, builderId and city are all
                // required, since getString throws on a missing one.
                if(!resultParentJsonArry.isNull(0)) {

                    object = resultParentJsonArry.getJSONObject(0);
                    title = object.getString("title");
                    sectionType = object.getString("sectionType");
                    sectionCount = object.getString("sectionCount");
                    String builderId = object.getString("builderId");
                    if (object.getString("city") != null)
                        city = object.getString("city");


                    // Titles the section by caller: "Projects" gives "Similar Projects in X",
                    // "Projects By" in any case gives "Projects by X", and anything else, such as
                    // "Other", gives "Other Projects of X". A blank title or the literal text
                    // "null" leaves the title unset.
                    if (title != null && title.trim().length() > 0 && !title.equalsIgnoreCase("null")) {
                         if (pageType.equalsIgnoreCase("Projects")) {
                             homeData.setTitle("Similar Projects in " + title);
                         }else if (pageType.equalsIgnoreCase("Projects By")) {
                             homeData.setTitle("Projects by " + title);
                         }else {
                             homeData.setTitle("Other Projects of " + title);
                        }
                    }


                    if (sectionType != null && sectionType.trim().length() > 0) {
                        homeData.setSectionType(sectionType);
                    }
                    if (sectionCount != null && sectionCount.trim().length() > 0) {
                        homeData.setSectionCount(sectionCount);
                    }
                    if (builderId != null && builderId.trim().length() > 0) {
                        homeData.setBuilderId(builderId);
                    }

                    if (city != null && city.trim().length() > 0)
                        homeData.setBuilderCity(city);



                    // Only the products array is optional. Within it, every project field read
                    // below is required.
                    if (!object.isNull("products")) {
                        JSONArray resultJsonArry = object.getJSONArray("products");
                        ArrayList<Projects> projList = new ArrayList<>();
                        for (int j = 0; j < resultJsonArry.length(); j++) {
                            Projects projectModel = new Projects();
                            object = resultJsonArry.getJSONObject(j);

                            projectModel.setPrjcatid(object.getString("prjcatid"));
                            projectModel.setPrjname(object.getString("prjname"));
                            projectModel.setPrjstatus(object.getString("prjstatus"));
                            projectModel.setPrdimage(object.getString("prdimage"));
                            projectModel.setPrjrating(object.getString("prjrating"));
                            projectModel.setPrjrecomm(object.getString("prjrecomm"));
                            projectModel.setPrjreviewcnt(object.getString("prjreviewcnt"));
                            projectModel.setPrjaddress(object.getString("prjaddress"));
                            projectModel.setPrjunits(object.getString("prjunits"));
                            projectModel.setPrjbuilder(object.getString("prjbuilder"));
                            projectModel.setPrddefaultImg(object.getString("prddefaultImg"));
                            projectModel.setPrjprice(object.getString("prjprice"));
                            // The corporate flag is read from isCorp when present, otherwise from
                            // iscorpproduct. If neither exists, getString throws and the whole
                            // section is dropped.
                            if (object.has("isCorp")) {
                                projectModel.setIsCorp(object.getString("isCorp"));
                            } else {
                                projectModel.setIsCorp(object.getString("iscorpproduct"));
                            }
                            projList.add(projectModel);

                       }
                         homeData.setProjectList(projList);
                    }


                    // Both branches make the same call. The view tells the three sources apart by
                    // the pageType it receives.
                    if (pageType.equalsIgnoreCase("Projects by")) {
                        mRealEstateProjectView.loadSimilarProjcts(homeData,pageType);
                    }else
                    mRealEstateProjectView.loadSimilarProjcts(homeData,pageType);


                }

            } else {
                CommonUtilities.customMessage(context, context.getString(R.string.noInternetMsg));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * Builds and sends one page request for reviews. The bundle supplies the sort parameter, last
     * user name, archive flag, load-more flag and tab position; the presenter's paging fields
     * supply the rest. On reply it records the merge parent and, while loadMoreCount is 0, the
     * highlight and pinned counts, then hands the typed body to loadReviews.
     */
    public void getRARdata(Bundle bundle) {
        try {


            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("catId", redirectedId.equalsIgnoreCase("0") ? catId : redirectedId);
            jsonObject.put("latitude", String.valueOf(HomeActivity.currentLatitude));
            jsonObject.put("longitude", String.valueOf(HomeActivity.currentLongitude));
            // The payload's level1 value is a fixed numeric literal, not the level1 field.
            jsonObject.put("level1", "925923732");
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(context));
            jsonObject.put("networkType", CommonUtilities.getNetworkClass(context));
            jsonObject.put("sortParam", bundle.getString("sortParam"));
            jsonObject.put("lastUserName", bundle.getString("lastUserName"));
            jsonObject.put("showArchive", bundle.getString("showArchive"));

            String showArchive = bundle.getString("showArchive");

            // When showArchive is "1", highlightRevCount is always sent as "0". Otherwise the
            // count stored from the last first-page reply is resent.
            if (showArchive != null && showArchive.equalsIgnoreCase("1"))
                jsonObject.put("highlightRevCount", "0");
            else
                jsonObject.put("highlightRevCount", highlightRevCount);

            jsonObject.put("pinnedLoadCount", pinnedLoadCount);


            // A fresh load (isLoadMore false or absent) resets the page counter and overwrites
            // both counts with AppConstants.CONSTANT_ZERO. JSONObject.put replaces the earlier
            // values, so these win over the lines above.
            if (!bundle.getBoolean("isLoadMore")) {
                loadMoreCount = 0;
                jsonObject.put("highlightRevCount", AppConstants.CONSTANT_ZERO);
                jsonObject.put("pinnedLoadCount", AppConstants.CONSTANT_ZERO);
            }

            // For a non-negative counter both branches give the same result: 0 gives "0", 1 gives
            // "10", 2 gives "20". They differ only when the counter is negative, where the
            // recommended branch sends "0".
            if (bundle.getInt("tabPosition") == 0 && isRecommended) {
                if (loadMoreCount > 0) {
                    jsonObject.put("lastreviewcount", String.valueOf(loadMoreCount * 10));
                } else {
                    jsonObject.put("lastreviewcount", "0");
                }
            } else {
                jsonObject.put("lastreviewcount", String.valueOf(loadMoreCount * 10));
            }

            RetrofitInstance.getRetrofitInstance((Activity) context).create(BridanixService.class)
                    .getRarReviews(jsonObject.toString())
                    .enqueue(new Callback<ProductReviewModel>() {
                        @Override
                        public void onResponse(Call<ProductReviewModel> call, Response<ProductReviewModel> response) {
                            try {

                                // mergeParent is stored on every reply. A null body throws here,
                                // and only the log line in the catch records it.
                                mergeParent = response.body().getMerge_parent();

                                // The counts are taken only while loadMoreCount is 0, so load-more
                                // pages reuse them. Trace: the first page returns
                                // highlightRevCount "3"; the next load-more request with archive
                                // off then sends "3" instead of the zero sent on the first page.
                                if(response.body().getHighlightRevCount() !=null && response.body().getHighlightRevCount().trim().length() > 0 && loadMoreCount == 0)
                                 highlightRevCount=response.body().getHighlightRevCount();
                                 if(response.body().getPinnedLoadCount()!=null && response.body().getPinnedLoadCount().trim().length() > 0 && loadMoreCount == 0)
                                 pinnedLoadCount=response.body().getPinnedLoadCount();

                                // showArchive is read again from the bundle the callback captured.
                                // Any change made to that bundle before the reply arrives is
                                // therefore seen here.
                                mRealEstateProjectView.loadReviews(response.body(),bundle.getString("showArchive"));
                            } catch (Exception ex) {
                                Log.e("ReadAllException", ex.toString());
                            }
                        }

                        @Override
                        public void onFailure(Call<ProductReviewModel> call, Throwable t) {
                            Log.d(getClass().getSimpleName(), "error is" + t.getMessage());

                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks whether the recommended-sort tab should be shown for catId and builds the tab list from
     * the answer. A success of "1" passes the server's isRecommendTabShow to initTabData; any
     * other success value passes an empty string, which yields the default tab set.
     */
    public void getTabs(final String pageType) {


        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(context));
            jsonObject.put("networkType", CommonUtilities.getNetworkClass(context));
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("catId", catId);
            jsonObject.put("level", HomeActivity.level);
            jsonObject.put("platform", "A");

            RetrofitInstance.getRetrofitInstance((Activity) context).create(BridanixService.class)
                    .getRarTab(jsonObject.toString())
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                            Log.d(getClass().getSimpleName(), "onSuccess: " + String.valueOf(response.body()));
                            try {

                                JSONObject jsonObject = new JSONObject(response.body().toString());

                                // getString throws when success or isRecommendTabShow is missing,
                                // and a null body throws on toString. Both land in the catch, so
                                // no tabs are built.
                                if (jsonObject.getString("success") != null && jsonObject.getString("success").equalsIgnoreCase("1")) {

                                    String isRecommendTabShow;

                                    isRecommendTabShow = jsonObject.getString("isRecommendTabShow");

                                    initTabData(isRecommendTabShow, pageType);
                                } else {
                                    initTabData("", pageType);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            Log.d(getClass().getSimpleName(), "onFailure: " + t);

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Loads per-question ratings for the merge parent, or for catId when the merge parent is "0".
     * A null argument throws before the request is sent and is caught by the outer handler. The
     * reply body, possibly null, goes straight to loadQuestionsrating, and network failures are
     * ignored.
     */
    public void getUniqueQuestionsRating(String mergeParent) {


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apiKey",WelcomeActivity.apiKey);
            jsonObject.put("appVersion",CommonUtilities.getAppVersionNumber(context));
           
            jsonObject.put("catId",mergeParent.equalsIgnoreCase("0") ? catId : mergeParent);


            RetrofitInstance.getRetrofitInstance((Activity) context).create(BridanixService.class)
                    .getUniqueQuestionRating(jsonObject.toString())
                    .enqueue(new Callback<UniqueQuestionRating>() {
                        @Override
                        public void onResponse(Call<UniqueQuestionRating> call, Response<UniqueQuestionRating> response) {
                            try {


                                mRealEstateProjectView.loadQuestionsrating(response.body());


                            } catch (Exception ex) {

                            }

                        }

                        @Override
                        public void onFailure(Call<UniqueQuestionRating> call, Throwable t) {

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }



    /**
     * Loads rating-graph data. catId is the merge parent id unless that id is "0", in which case
     * this presenter's catId is used; the raw merge parent is always sent as mergeParent. A null
     * id takes the else branch rather than the fallback. Every error here is silent apart from the
     * failure log.
     */
    public void updateRatinggraph(final String mergeparentID) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(context));
            if(mergeparentID!=null && mergeparentID.equalsIgnoreCase("0")) {
                jsonObject.put("catId", catId);
            }else {
                jsonObject.put("catId", mergeparentID);
            }
                jsonObject.put("mergeParent", mergeparentID);


            RetrofitInstance.getRetrofitInstance((Activity) context).create(BridanixService.class)
                    .getRatingGraphData(jsonObject.toString())
                    .enqueue(new Callback<RatingGraphModel>() {
                        @Override
                        public void onResponse(Call<RatingGraphModel> call, Response<RatingGraphModel> response) {
                            try {


                                mRealEstateProjectView.loadGraphData(response.body());


                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void onFailure(Call<RatingGraphModel> call, Throwable t) {
                            Log.d("Error", String.valueOf(t.getMessage()));

                        }
                    });

        } catch (Exception e) {
        }


    }
    /**
     * Rebuilds the review-sort tabs. pageType "1" gives two tabs, and anything else, including
     * null, gives three. isRecommendTabShow "1" and the default case build the same tabs (Latest,
     * Most Helpful, then Ratings or Most Read), but only "1" sets isRecommended. "2" drops Most
     * Helpful, giving Latest, then Ratings or Most Read, then Most Read. Example: "2" with
     * pageType null gives Latest, Most Read, Most Read.
     */
    private void initTabData(String isRecommendTabShow, String pageType) {

        arryListTabs.clear();

        int size = 0;

        if (pageType == null || !pageType.equalsIgnoreCase("1")) {
            size = 3;
        } else {
            size = 2;
        }

        for (int i = 0; i < size; i++) {

            ReadAllTabModel mReadAllTabModel = new ReadAllTabModel();


            if (isRecommendTabShow != null && isRecommendTabShow.equalsIgnoreCase("1")) {

                isRecommended = true;

                switch (i) {
                    case 0:
                        mReadAllTabModel.setTabName("Latest");
                        mReadAllTabModel.setSortParam("msdate");
                        mReadAllTabModel.setSortOrder("");
                        break;
                    case 1:
                        mReadAllTabModel.setTabName("Most Helpful");
                        mReadAllTabModel.setSortParam("recommend");
                        mReadAllTabModel.setSortOrder("");


                        break;

                    case 2:

                        // Ratings replaces Most Read only when pageType equals
                        // AppConstants.CONSTANT_ZERO. A null pageType takes the Most Read branch.
                        if (pageType != null && pageType.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                            mReadAllTabModel.setTabName("Ratings");
                            mReadAllTabModel.setSortParam("rating");
                            mReadAllTabModel.setSortOrder("");
                        } else {
                            // Most Read is the only tab with an explicit "desc" sort order; the
                            // others send an empty sortOrder.
                            mReadAllTabModel.setTabName("Most Read");
                            mReadAllTabModel.setSortParam("read");
                            mReadAllTabModel.setSortOrder("desc");
                        }

                        break;


                    default:
                        break;
                }

            } else if (isRecommendTabShow != null && isRecommendTabShow.equalsIgnoreCase("2")) {

                switch (i) {
                    case 0:
                        mReadAllTabModel.setTabName("Latest");
                        mReadAllTabModel.setSortParam("msdate");
                        mReadAllTabModel.setSortOrder("");
                        break;

                    case 1:
                        if (pageType != null && pageType.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                            mReadAllTabModel.setTabName("Ratings");
                            mReadAllTabModel.setSortParam("rating");
                            mReadAllTabModel.setSortOrder("");
                        } else {
                            mReadAllTabModel.setTabName("Most Read");
                            mReadAllTabModel.setSortParam("read");
                            mReadAllTabModel.setSortOrder("desc");
                        }

                        break;

                    case 2:

                        // After Ratings in the previous slot, this third tab is Most Read. When
                        // the second slot was already Most Read, that tab appears twice.
                        mReadAllTabModel.setTabName("Most Read");
                        mReadAllTabModel.setSortParam("read");
                        mReadAllTabModel.setSortOrder("desc");

                        break;


                    default:
                        break;
                }
            } else {

                switch (i) {
                    case 0:
                        mReadAllTabModel.setTabName("Latest");
                        mReadAllTabModel.setSortParam("msdate");
                        mReadAllTabModel.setSortOrder("");
                        break;

                    case 1:
                        mReadAllTabModel.setTabName("Most Helpful");
                        mReadAllTabModel.setSortParam("recommend");
                        mReadAllTabModel.setSortOrder("");

                        break;

                    case 2:

                        if (pageType != null && pageType.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                            mReadAllTabModel.setTabName("Ratings");
                            mReadAllTabModel.setSortParam("rating");
                            mReadAllTabModel.setSortOrder("");
                        } else {
                            mReadAllTabModel.setTabName("Most Read");
                            mReadAllTabModel.setSortParam("read");
                            mReadAllTabModel.setSortOrder("desc");
                        }

                        break;


                    default:
                        break;
                }
            }

            arryListTabs.add(mReadAllTabModel);


        }

        // The raw isRecommendTabShow, possibly an empty string, is passed to the view together
        // with the list.
        mRealEstateProjectView.loadTabSpinner(arryListTabs, isRecommendTabShow);


    }

    /**
     * Sends a builder enquiry under a blocking progress dialog, with page type "ReadAllReview".
     * The name, mobile, email, message and catId come from the bundle, and catId is the bundle's
     * value, not this presenter's. The dialog is dismissed in both callbacks before any message is
     * shown. The user then sees the server's message on success, its errorMessage otherwise, or a
     * generic retry text when errorMessage is absent or the call fails.
     */
    public void sendBuilderenquiry(Bundle bundle){
        try {

           progressDialog =   ProgressDialog.show(context,"","Please wait...");

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appVersion",CommonUtilities.getAppVersionNumber(context));
            jsonObject.put("apiKey",WelcomeActivity.apiKey);
            jsonObject.put("name",bundle.getString("name"));
            jsonObject.put("userId",HomeActivity.user_id);
            jsonObject.put("mobile",bundle.getString("mobile"));
            jsonObject.put("platform","A");
            jsonObject.put("email",bundle.getString("email"));
            jsonObject.put("message",bundle.getString("message"));
            jsonObject.put("catId",bundle.getString("catId"));
            jsonObject.put("pageType","ReadAllReview");



            RetrofitInstance.getRetrofitInstance((Activity) context).create(BridanixService.class)
                    .enquiryBuilder(jsonObject.toString())
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            try {

                                if (progressDialog != null && progressDialog.isShowing())
                                    progressDialog.dismiss();

                                // A null body throws after the dialog is gone and is only logged,
                                // so in that case the user sees no message.
                                JSONObject responseJson=new JSONObject(response.body().toString());

                                if (responseJson.has("success") && responseJson.getString("success").equalsIgnoreCase("1")) {

                                    if(responseJson.has("success") && responseJson.getString("success").equalsIgnoreCase("1"))
                                        CommonUtilities.customMessage(context, responseJson.getString("message"));

                                }else
                                {
                                    if(responseJson.has("errorMessage") && responseJson.getString("errorMessage")!=null)
                                        CommonUtilities.customMessage(context,responseJson.getString("errorMessage"));
                                    else
                                        CommonUtilities.customMessage(context,"Something went wrong, Please try again.");
                                }

                            }catch (Exception ex){ex.printStackTrace();}
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            if (progressDialog != null && progressDialog.isShowing())
                                progressDialog.dismiss();


                            Log.d(getClass().getSimpleName(),t.toString());

                            CommonUtilities.customMessage(context, "Something went wrong, Please try again.");

                        }
                    });



        }catch (Exception ex){ex.printStackTrace();}
    }


    /**
     * Looks up the builder's other cities, using redirectedId when set, else the catid argument.
     * The reply must contain brandName, brandId and cities. loadCities is called only when at
     * least one city is present, so an empty list leaves the view unchanged.
     */
    public void getBuilderCities(String catid){
        try {

            if (CommonUtilities.isNetworkConnection(context)) {

                String id=!redirectedId.equalsIgnoreCase("0") ? redirectedId : catid;



        RetrofitInstance.getRetrofitInstance((Activity) context).create(BridanixService.class)
                .otherCititesOnBuilder(id)
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {


                        try {


                            if (response.body() == null) return;
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            String brandName = jsonObject.getString("brandName");
                            String brandId = jsonObject.getString("brandId");
                            JSONArray citiesArry = jsonObject.getJSONArray("cities");
                            ArrayList<String> citiesList = new ArrayList<>();

                            if (citiesArry != null) {
                                for (int i = 0; i < citiesArry.length(); i++) {
                                    citiesList.add(citiesArry.getString(i));
                                }

                                if (citiesList.size() > 0)
                                    mRealEstateProjectView.loadCities(citiesList, brandName,brandId);
                            }



                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        Log.d("Response", t.toString());
                    }
                });

            }else
            {
                CommonUtilities.customMessage(context, context.getString(R.string.noInternetMsg));
            }
        }catch (Exception ex){ex.printStackTrace();}
    }

    /**
     * Loads the builder's projects in the given city, which is sent as UserLocation, and parses
     * them as "Projects By", giving the "Projects by X" title. No connectivity check runs before
     * sending, but setRealEstateSimilarData checks when the reply arrives.
     */
    public void getProjectsForBuilder(String city){

        try {

            HashMap<String, Object> map = new HashMap<>();

            map.put("UserLocation", city);
            map.put("cat_id", redirectedId.equalsIgnoreCase("0") ? catId : redirectedId);
            map.put("appVersion", CommonUtilities.getAppVersionNumber(context));


            RetrofitInstance.getRetrofitInstance((Activity) context).create(BridanixService.class)
                    .getProjectsForBuilder(map)
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                         setRealEstateSimilarData(response.body(),"Projects By");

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
     * Loads similar builders. The catId argument is sent as UserLocation, while cat_id comes from
     * redirectedId or this presenter's own catId field. ptype and the current coordinates go
     * along, and each section of the reply is delivered separately by setRealEstateSimilarBuilder.
     */
    public void getSimilarBuilder(String catId,String ptype){

        try {

            HashMap<String, Object> map = new HashMap<>();

            map.put("UserLocation", catId);
            map.put("cat_id", redirectedId.equalsIgnoreCase("0") ? this.catId : redirectedId);
            map.put("ptype", ptype);
            map.put("latitude", String.valueOf(HomeActivity.currentLatitude));
            map.put("longitude", String.valueOf(HomeActivity.currentLongitude));

            map.put("appVersion", CommonUtilities.getAppVersionNumber(context));


            RetrofitInstance.getRetrofitInstance((Activity) context).create(BridanixService.class)
                    .getSimilarBuilders(map)
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                            setRealEstateSimilarBuilder(response.body());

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
     * Loads the brand's projects grouped by city for the current location. cat_id is redirectedId
     * when set, otherwise the catId argument.
     */
    public void getProjectsForBrand(String level,String catId){

        try {

            HashMap<String, Object> map = new HashMap<>();

            map.put("latitude", String.valueOf(HomeActivity.currentLatitude));
            map.put("longitude", String.valueOf(HomeActivity.currentLongitude));
            map.put("cat_id", !redirectedId.equalsIgnoreCase("0") ? redirectedId : catId);
            map.put("appVersion", CommonUtilities.getAppVersionNumber(context));


            RetrofitInstance.getRetrofitInstance((Activity) context).create(BridanixService.class)
                    .getProjectsForBrand(map)
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                            setRealEstateBrandProjects(response.body());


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
     * Turns each element of the reply array into its own HomeData, with sectionType set to
     * "builders" and a "Similar Builders in X" title, and calls loadSimilarBuilders once per
     * element. Sections are delivered as they are parsed, so a JSONException in a later section
     * stops the loop after earlier ones have already reached the view.
     */
    private void setRealEstateSimilarBuilder(JsonElement jsonObject){
        try {

            if (jsonObject == null) return;
            JSONArray resultParentJsonArry = new JSONArray(jsonObject.toString());
            String title = "", sectionType = "", sectionCount = "", city = "";

            JSONObject object;
            for (int i = 0; i < resultParentJsonArry.length(); i++) {

                HomeData homeData=new HomeData();

                // title, sectionType, sectionCount and city are each required in every section,
                // because getString throws on a missing key.
                object = resultParentJsonArry.getJSONObject(i);
                title = object.getString("title");
                sectionType = object.getString("sectionType");
                sectionCount = object.getString("sectionCount");
                if (object.getString("city") != null)
                    city = object.getString("city");


                if (title != null && title.trim().length() > 0)
                    homeData.setTitle("Similar Builders in " + title);

                if (city != null && city.trim().length() > 0)
                    homeData.setBuilderCity(city);

                homeData.setSectionType("builders");

                if (sectionCount != null && sectionCount.trim().length() > 0) {
                    homeData.setSectionCount(sectionCount);
                }

                if (!object.isNull("products")) {
                    JSONArray resultJsonArry = object.getJSONArray("products");
                    ArrayList<Builders> list = new ArrayList<>();
                    for (int j = 0; j < resultJsonArry.length(); j++) {
                        Builders builders = new Builders();
                        // The section variable is reassigned to each product. All section fields
                        // have already been read, so the loop needs nothing further from the
                        // section.
                        object = resultJsonArry.getJSONObject(j);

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
                        list.add(builders);

                    }

                    homeData.setBuilderList(list);
                }

                mRealEstateProjectView.loadSimilarBuilders(homeData);

            }

        }catch (JSONException e){
            e.printStackTrace();
        }

    }

    /**
     * Parses the brand reply into one HomeData per city section, each titled "Projects in X" with
     * city X and sectionType "projects", and calls loadBrandProjects once after the loop. listData
     * is cleared before the null check, so a null reply empties the shared list without notifying
     * the view. A JSONException partway through also skips the view call and leaves the list
     * partly filled.
     */
    private void setRealEstateBrandProjects(JsonElement jsonElement){

        try {


            if(!listData.isEmpty())
                listData.clear();


            if (jsonElement == null) return;
            JSONArray resultParentJsonArry = new JSONArray(jsonElement.toString());
            String title = "", sectionCount = "";

            JSONObject object;

            for (int i = 0; i < resultParentJsonArry.length(); i++) {

                HomeData homeData=new HomeData();

                object = resultParentJsonArry.getJSONObject(i);
                title = object.getString("title");
                sectionCount = object.getString("sectionCount");


                if (title != null && title.trim().length() > 0) {
                    homeData.setTitle("Projects in " + title);
                    homeData.setCity(title);
                }

                homeData.setSectionType("projects");

                if (sectionCount != null && sectionCount.trim().length() > 0) {
                    homeData.setSectionCount(sectionCount);
                }

                if (!object.isNull("products")) {
                    JSONArray resultJsonArry = object.getJSONArray("products");
                    ArrayList<Projects> list = new ArrayList<>();
                    for (int j = 0; j < resultJsonArry.length(); j++) {
                        Projects projectModel = new Projects();
                        object = resultJsonArry.getJSONObject(j);

                        projectModel.setPrjcatid(object.getString("prjcatid"));
                        projectModel.setPrjname(object.getString("prjname"));
                        projectModel.setPrjstatus(object.getString("prjstatus"));
                        projectModel.setPrdimage(object.getString("prdimage"));
                        projectModel.setPrjrating(object.getString("prjrating"));
                        projectModel.setPrjprice(object.getString("prjprice"));
                        projectModel.setPrjrecomm(object.getString("prjrecomm"));
                        projectModel.setPrjreviewcnt(object.getString("prjreviewcnt"));
                        projectModel.setPrjaddress(object.getString("prjaddress"));
                        projectModel.setPrjunits(object.getString("prjunits"));
                        projectModel.setPrjbuilder(object.getString("prjbuilder"));
                        projectModel.setPrddefaultImg(object.getString("prddefaultImg"));
                        // Only iscorpproduct is read here, so a product carrying just isCorp
                        // throws and stops the whole parse.
                        projectModel.setIsCorp(object.getString("iscorpproduct"));

                        list.add(projectModel);

                    }

                    homeData.setProjectList(list);
                }
                listData.add(homeData);
            }

            mRealEstateProjectView.loadBrandProjects(listData);



        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Fetches saved lead details for the current user and catId and passes them to setDialogData
     * as a Bundle. Each key read with getString must exist, because org.json throws on a missing
     * key and that skips the view call. Blank values are left out of the bundle.
     */
    public void getUserData() {
        try {

             JSONObject jsonObject=new JSONObject();
             jsonObject.put("apiKey",WelcomeActivity.apiKey);
             jsonObject.put("appVersion",CommonUtilities.getAppVersionNumber(context));
             jsonObject.put("userId",HomeActivity.user_id);
             jsonObject.put("catId",catId);
             jsonObject.put("platform","A");


            RetrofitInstance.getRetrofitInstance((Activity) context).create(BridanixService.class)
                    .getLead(jsonObject.toString())
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                            try {

                                if (response.body() != null) {
                                    JSONObject jsonObject = new JSONObject(response.body().toString());
                                    if(jsonObject.getString("success")!=null && jsonObject.has("success") && jsonObject.getString("success").equalsIgnoreCase("1") ) {

                                        Bundle bundle = new Bundle();

                                        // projectParent is preferred. catName is consulted only
                                        // when projectParent is blank, and either value is stored
                                        // under the projectParent key.
                                        if(jsonObject.getString("projectParent")!=null && jsonObject.getString("projectParent").trim().length()>0)
                                            bundle.putString("projectParent", jsonObject.getString("projectParent"));
                                        else if(jsonObject.getString("catName")!=null && jsonObject.getString("catName").trim().length()>0)
                                            bundle.putString("projectParent",jsonObject.getString("catName"));

                                        if(jsonObject.getString("name")!=null && jsonObject.getString("name").trim().length()>0)
                                            bundle.putString("name", jsonObject.getString("name"));
                                        if(jsonObject.getString("mobileNo")!=null && jsonObject.getString("mobileNo").trim().length()>0)
                                            bundle.putString("mobileNo", jsonObject.getString("mobileNo"));
                                        if(jsonObject.getString("email")!=null && jsonObject.getString("email").trim().length()>0)
                                            bundle.putString("email", jsonObject.getString("email"));
                                        // ext is copied whenever mobileNo is non-blank. ext itself
                                        // is not checked, so a blank ext is stored as it is.
                                        if(jsonObject.getString("mobileNo")!=null && jsonObject.getString("mobileNo").trim().length()>0)
                                            bundle.putString("ext", jsonObject.getString("ext"));
                                        if(jsonObject.getString("isVerified")!=null && jsonObject.getString("isVerified").trim().length()>0)
                                            bundle.putString("isVerified", jsonObject.getString("isVerified"));


                                        mRealEstateProjectView.setDialogData(bundle);

                                    }
                                }

                            }catch (JSONException e){e.printStackTrace();}
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            Log.d(getClass().getSimpleName(),t.toString());

                        }
                    });

        }catch (Exception ex){ex.printStackTrace();}
    }


    /**
     * Sends a follow request: follow is 1 only when followStatus equals "FOLLOW" in any case, and
     * 0 otherwise. On success, the server's followText and the caller's datatype go to
     * setFollowText. A null followStatus throws and is caught by the second handler, and network
     * failures are ignored.
     */
    public  void getfollowUnfollow(String followStatus, String datatype, String followRevCount, String parent){

        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("catId", catId);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(context));
            jsonObject.put("platform", "A");
            jsonObject.put("follow", followStatus.equalsIgnoreCase("FOLLOW")?1:0);
            jsonObject.put("followRevCount",followRevCount);
            jsonObject.put("parent",parent);



            RetrofitInstance.getRetrofitInstance((Activity) context).create(BridanixService.class)
                    .followUnfollowProds(jsonObject.toString())
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            if (response.body() == null) return;
                            try {

                                JSONObject resultJSONObj = new JSONObject(response.body().toString());
                                // A missing success or followText key throws and is caught,
                                // leaving the view unchanged.
                                if (resultJSONObj.getString("success").equalsIgnoreCase("1")) {

                                   mRealEstateProjectView.setFollowText(resultJSONObj.getString("followText"),datatype);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Requests a one-time code for the phone number and email under a blocking dialog, with type
     * "7" and every "+" stripped from the extension, so "+12" becomes "12". On success with
     * isVerified "1", the announcement dialog of the host activity is shown. Otherwise message1
     * and both forms of the extension go to sendOtpVerification. A non-success reply shows the
     * server's message when one is present.
     */
    public void getVerificationCode(final String mobileNumber, final String email, final String ext) {
        try {
            progressDialog = ProgressDialog.show(context, "", "Please wait...");

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(context));
            jsonObject.put("phoneNumber", mobileNumber);
            jsonObject.put("email", email);
            jsonObject.put("ext", ext.replaceAll("\\+", ""));
            jsonObject.put("type", "7");
            jsonObject.put("platform", "A");


            RetrofitInstance.getRetrofitInstance((Activity) context).create(BridanixService.class)
                    .generateOtp(jsonObject.toString())
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            try {

                                // The dialog is dismissed on every path: first thing in
                                // onResponse, in the JSONException handler, in onFailure, and in
                                // the outer catch for errors raised before the call was queued.
                                if (progressDialog != null && progressDialog.isShowing())
                                    progressDialog.dismiss();

                                if (response.body() != null) {
                                    JSONObject jsonObject = new JSONObject(response.body().toString());
                                    String success = jsonObject.getString("success");

                                    if (success != null && success.equalsIgnoreCase("1")) {

                                        if (jsonObject.has("isVerified") && jsonObject.getString("isVerified") != null && jsonObject.getString("isVerified").equalsIgnoreCase("1"))
                                            ((RealEstateProjects)context).showAnnoucementDialog();
                                        else {
                                            String message1 = jsonObject.getString("message1");
                                            mRealEstateProjectView.sendOtpVerification((Activity)context,mobileNumber, "realestate", message1, ext.replaceAll("\\+", ""),ext);

                                        }


                                    }else
                                    {
                                        if(jsonObject.has("message") && jsonObject.getString("message") !=null){
                                            String message=jsonObject.getString("message");
                                            CommonUtilities.customMessage(context,message);
                                        }
                                    }
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (progressDialog != null && progressDialog.isShowing())
                                    progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            if (progressDialog != null && progressDialog.isShowing())
                                progressDialog.dismiss();
                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    /**
     * Asks the server to hide the corporate strip for this user. Retrofit is built from the
     * activity argument, while the app version still comes from the stored context.
     * onCorpStripCancel runs only when the reply's message equals "success" in any case; a JSON
     * error shows a generic message, and a null body does nothing.
     */
    public void HideCorpStrip(Activity activity) {


        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(context));
            jsonObject.put("platform", "A");

            RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class)
                    .HideCorpStrip(jsonObject.toString())
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            Log.d("onSuccess", String.valueOf(response.body()));

                            try {

                                if(response.body() !=null) {


                                    JSONObject resultJSONObj = new JSONObject(response.body().toString());

                                    // Any other message value leaves the strip as it is, without
                                    // notice to the user.
                                    if (resultJSONObj.getString("message").equalsIgnoreCase("success")) {

                                        mRealEstateProjectView.onCorpStripCancel();

                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                CommonUtilities.customMessage(context, "Something went wrong");
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            Log.d("onFailure", t.toString());
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Asks the server for the redirect id of the given category (the argument, not the field) and
     * passes it to onRedirectedIdLoad when the reply's message is "success". Other messages and
     * JSON errors show a generic message, while a null body or network failure is only logged.
     */
    public void getCorpRedirectedId(final String catId) {


        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(this.context));
            jsonObject.put("platform", "A");
            jsonObject.put("catId", catId);

            RetrofitInstance.getRetrofitInstance((Activity) context).create(BridanixService.class)
                    .getCorpRedirectedId(jsonObject.toString())
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            Log.d("onSuccess", String.valueOf(response.body()));

                            try {

                                if(response.body() !=null) {


                                    JSONObject resultJSONObj = new JSONObject(response.body().toString());

                                    if (resultJSONObj.getString("message").equalsIgnoreCase("success")) {

                                       // The id is not stored here; redirectedId changes only
                                       // through setRedirectedcatId.
                                       mRealEstateProjectView.onRedirectedIdLoad(resultJSONObj.getString("redirectedId"));

                                    } else {
                                        CommonUtilities.customMessage(context, "Something went wrong");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                CommonUtilities.customMessage(context, "Something went wrong");
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            Log.d("onFailure", t.toString());
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
