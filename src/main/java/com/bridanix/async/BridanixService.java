/*
 * Declares the HTTP API that the app calls. Retrofit builds the implementation at runtime from
 * these annotations, and each method maps to one server endpoint. Requests take one of three
 * shapes: a JSON-encoded string sent as the single data query parameter, which most methods use;
 * values substituted into path segments; or form-encoded POST bodies built from a map. Results
 * come back either as raw Gson JsonElement trees for the caller to walk, or as model classes
 * filled in by the registered converter. Nothing is sent until the returned Call is executed or
 * enqueued, and each Call can be run only once, so clone it to retry.
 */
package com.bridanix.async;

import com.google.gson.JsonElement;
import com.bridanix.corporate.model.CorporateDetailModel;
import com.bridanix.corporate.model.CorporateReviewModel;
import com.bridanix.corporate.model.LeadsMainModel;
import com.bridanix.corporate.model.ProductDetailModel;
import com.bridanix.corporate.model.ProductListModel;
import com.bridanix.corporate.model.ReviewSummaryModel;
import com.bridanix.employer.model.EmployerHomeModel;
import com.bridanix.employer.model.SearchModel;
import com.bridanix.models.CorporateProductsModel;
import com.bridanix.models.HomeSliderModel;
import com.bridanix.models.LatestModel;
import com.bridanix.models.QuestionAnswerModel;
import com.bridanix.models.readReviewModel.OtherReviewModel;
import com.bridanix.models.readReviewModel.RatingBreakUpModel;
import com.bridanix.models.readallModel.MenuModel;
import com.bridanix.models.readallModel.PhotoModel;
import com.bridanix.models.readallModel.ProductReviewModel;
import com.bridanix.models.readallModel.RatingGraphModel;
import com.bridanix.models.readallModel.UniqueQuestionRating;
import com.bridanix.models.readallModel.VariantsModel;
import com.bridanix.profile.model.ProfileUserModel;
import com.bridanix.realestate.model.ProjectsInfo;
import com.bridanix.toprecommended.model.TopRecommendedHeaderModel;
import com.bridanix.toprecommended.model.TopRecommendedListModel;
import com.telvora.models.ReviewDataModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Endpoints split by path prefix. The .asmx routes mostly read one data query parameter. The
 * /apiMSMobile routes take path segments, named query parameters or form fields. The base URL
 * comes from whichever Retrofit instance creates this interface, and each path below is resolved
 * against it.
 */
public interface BridanixService {

    /**
     * Retrofit URL-encodes the json string and appends it as ?data=…. If the string is null,
     * Retrofit leaves the parameter out rather than sending it empty. The JsonElement result is an
     * untyped Gson tree, so the caller checks field presence and types itself.
     */
    @GET("/android/appnew.asmx/getsubCatData")
    Call<JsonElement> getsubCatData(@Query("data") String json);


    /**
     * Gson maps the response body onto HomeSliderModel by field name. Response keys that match no
     * field are ignored, and fields with no matching key keep their default values.
     */
    @GET("/android/appnew.asmx/getfeedsBanner")
    Call<HomeSliderModel> getfeedsBanner(@Query("data") String json);

    @GET("/android/appnew.asmx/getParentChildCat")
    Call<JsonElement> getParentChildCat(@Query("data") String json);

    // profile service

    @GET("/android/profile.asmx/getProfileReview")
    Call<JsonElement> getProfileReview(@Query("data") String json);

    @GET("/android/profile.asmx/getuserphotos")
    Call<JsonElement> getUserPhotos(@Query("data") String json);

    @GET("/android/profile.asmx/getFollowingMember")
    Call<JsonElement> getFollowingMember(@Query("data") String json);

    @GET("/android/profile.asmx/MarkSuspectedMember")
    Call<JsonElement> MarkSuspectedMember(@Query("data") String json);


    @GET("/android/profile.asmx/UnblockMember")
    Call<JsonElement> UnblockMember(@Query("data") String json);

    /**
     * This is a typed counterpart to the JsonElement profile calls above. The profile body is
     * converted straight into ProfileUserModel instead of being returned as a raw tree.
     */
    @GET("/android/profile.asmx/getProfileOverallData")
    Call<ProfileUserModel> getProfileOverallData(@Query("data") String json);

    @GET("/android/profile.asmx/pofileActivities")
    Call<JsonElement> pofileActivities(@Query("data") String json);


    @GET("/android/dynamic_Filter.asmx/dynamic_Filter")
    Call<JsonElement> getFilterValues(@Query("data") String json);

    @GET("/android/dynamic_Filter.asmx/dynamic_Tabs")
    Call<JsonElement> getDynamicTabs(@Query("data") String json);


    @GET("/android/appnew.asmx/askQuestion")
    Call<JsonElement> askQuestion(@Query("data") String json);

    @GET("/android/appnew.asmx/followUnfollowProds")
    Call<JsonElement> followUnfollowProds(@Query("data") String json);




    @GET("/android/dynamic_Filter.asmx/dynamic_Filter_Dependent")
    Call<JsonElement> getDependentFilterValues(@Query("data") String json);

    @GET("/android/appnew.asmx/newProductSearch")
    Call<JsonElement> newProductSearch(@Query("data") String json);

    /**
     * This shares the data-string request shape with newProductSearch above. The difference is
     * that the body is converted into CorporateProductsModel rather than left as JsonElement.
     */
    @GET("/android/appnew.asmx/promotedSearch")
    Call<CorporateProductsModel> promotedSearch(@Query("data") String json);

    @GET("/android/appnew.asmx/InsertSearchKeywords")
    Call<JsonElement> insertSearchKeywords(@Query("data") String json);

    /**
     * The Java name differs from the server method it hits. When tracing a request in server logs,
     * search for the path string, not addProduct.
     */
    @GET("/android/appnew.asmx/mouthPad")
    Call<JsonElement> addProduct(@Query("data") String json);

    @GET("/android/appnew.asmx/GetPopularCompare")
    Call<JsonElement> getPopularCompare(@Query("data") String json);

    @GET("/android/appnew.asmx/searchEmployer")
    Call<SearchModel> searchEmployer(@Query("data") String json);

    @GET("/android/appnew.asmx/getLead")
    Call<JsonElement> getLead(@Query("data") String json);

    @GET("/android/appnew.asmx/generateLead")
    Call<JsonElement> generateLead(@Query("data") String json);
    @GET("/android/dynamic_Filter.asmx/getNewProductListing")
    Call<JsonElement> getProductListValues(@Query("data") String json);
    @GET("/android/dynamic_Filter.asmx/dynamic_subMenu")
    Call<JsonElement> getSubCategory(@Query("data")String json);
    @GET("/android/readAllReview.asmx/rarTab")
    Call<JsonElement> getRarTab(@Query("data") String json);

    @GET("/android/appnew.asmx/GetProdCompare")
    Call<JsonElement> getProdCompare(@Query("data") String json);
    @GET("/android/appnew.asmx/compareProduct")
    Call<JsonElement> compareProduct(@Query("data") String json);
    @GET("/android/appnew.asmx/pinnedCount")
    Call<JsonElement> pinnedCount(@Query("data") String json);
    @GET("/android/appnew.asmx/submitAnswer")
    Call<JsonElement> submitAnswer(@Query("data") String json);
    @GET("/android/appnew.asmx/getAllQuesAns")
    Call<QuestionAnswerModel> getAllQuesAns(@Query("data") String json);

    @GET("/android/appnew.asmx/getUserDetails")
    Call<JsonElement> getUserDetails(@Query("data") String json);


    @GET("/android/app.asmx/editProfile")
    Call<JsonElement> editProfile(@Query("data") String json);

    /**
     * This sends three separate query parameters instead of one data string. They are appended in
     * declaration order, giving ?apikey=…&timelineuser_id=…&user_id=…. Any argument that is null
     * is dropped from the URL.
     */
    @GET("/android/app.asmx/timelinetrustuser")
    Call<JsonElement> timelinetrustuser(@Query("apikey") String key,@Query("timelineuser_id") String tid,@Query("user_id") String uid);


    // readacll api
    @GET("/android/readAllReview.asmx/getProductPhotos")
    Call<PhotoModel> getProductPhotos(@Query("data") String json);
    /**
     * This one goes through readReview.asmx, while its neighbours use readAllReview.asmx. The two
     * services are different paths on the server, even though the calls are declared together.
     */
    @GET("/android/readReview.asmx/otherReviewsRR")
    Call<OtherReviewModel> otherReviewsRR(@Query("data") String json);
    @GET("/android/readAllReview.asmx/getProductVariants")
    Call<VariantsModel> getProductVariants(@Query("data") String json);

    @GET("/android/readAllReview.asmx/getRarReviews")
    Call<ProductReviewModel> getRarReviews(@Query("data") String json);


    @GET("/android/readReview.asmx/corpResponse")
    Call<CorporateProductsModel> corpResponse(@Query("data") String json);


    @GET("/android/readReview.asmx/corpComments")
    Call<JsonElement> corpComments(@Query("data") String json);


    @GET("/android/readAllReview.asmx/getProductMenus")
    Call<MenuModel> getProductMenus(@Query("data") String json);

    /**
     * getProductReviews, getProductDetails and getRarReviews all convert into ProductReviewModel.
     * Any change to that model affects the parsing of all three responses.
     */
    @GET("/android/readAllReview.asmx/getProductReviews")
    Call<ProductReviewModel> getProductReviews(@Query("data") String json);

    @GET("/android/readAllReview.asmx/getProductDetails")
    Call<ProductReviewModel> getProductDetails(@Query("data") String json);

    /**
     * The parameter is named string, but it fills the same data query parameter as the json
     * arguments elsewhere.
     */
    @GET("/android/readReview.asmx/getReviewPop")
    Call<ReviewDataModel> getReviewPop(@Query("data") String string);
    @GET("/android/readAllReview.asmx/getUserReview")
    Call<JsonElement> getUserReview(@Query("data") String json);
    @GET("/android/readAllReview.asmx/getUniqueQuestionRating")
    Call<UniqueQuestionRating> getUniqueQuestionRating(@Query("data") String string);


    @GET("/android/appnew.asmx/generateOtp")
    Call<JsonElement> generateOtp(@Query("data") String json);
    @GET("/android/appnew.asmx/verifyOtp")
    Call<JsonElement> verifyOtp(@Query("data") String json);
    @GET("/android/appnew.asmx/userNameAvail")
    Call<JsonElement> userNameAvail(@Query("data") String json);
    @GET("/android/appnew.asmx/changeMsId")
    Call<JsonElement> changeMsId(@Query("data") String json);
    @GET("/android/appnew.asmx/changePassowrd")
    Call<JsonElement> changePassowrd(@Query("data") String json);
   /**
    * The Java name differs from the endpoint it calls, which is ExistingFbUsers. Its verification
    * partner, declared next, hits ExistingFbUsersverifyotp.
    */
   @GET("/android/appnew.asmx/ExistingFbUsers")
    Call<JsonElement> fbgenerateOtp(@Query("data") String string);
    @GET("/android/appnew.asmx/ExistingFbUsersverifyotp")
    Call<JsonElement> fbgenerateOtpVerfication(@Query("data") String json);
    @GET("/android/appnew.asmx/forgotPassword")
    Call<JsonElement> forgotPassword(@Query("data") String json);

    /**
     * The body is converted into RatingBreakUpModel from the readReview service. The graph data
     * declared next comes from readAllReview into a separate model type.
     */
    @GET("/android/readReview.asmx/rating_breakup")
    Call<RatingBreakUpModel> getRatingBreakUp(@Query("data") String string);

    @GET("/android/readAllReview.asmx/getRatingGraphData")
    Call<RatingGraphModel> getRatingGraphData(@Query("data") String json);



   @GET("/android/appnew.asmx/getCorporateProducts")
    Call<CorporateProductsModel> getCorporateProducts(@Query("data") String json);

    @GET("/android/appnew.asmx/getLatestCategoryReviews")
    Call<LatestModel> getLatestCategoryReviews(@Query("data") String json);
   @GET("/android/home_webservice.asmx/showAnnouncement")
    Call<JsonElement> getAnnouncementLayer(@Query("data") String st);

    @GET("/android/readAllReview.asmx/checkInLocation")
    Call<JsonElement> checkInLocation(@Query("data") String st);

    @GET("/android/appnew.asmx/saveFlagStatus")
    Call<JsonElement> saveFlagStatus(@Query("data") String json);

    @GET("/android/reviewTimeTracking.asmx/reviewTimeTracking")
    Call<JsonElement> reviewTimeTracking(@Query("data") String json);

    /**
     * This return type is org.json's JSONObject, not a Gson type. Whether a response can be turned
     * into it depends on the converter factories registered on the Retrofit instance that creates
     * this interface.
     */
    @GET("/android/readAllReview.asmx/getUsersHistory")
    Call<JSONObject> getUsersHistory(@Query("data") String string);

    @GET("/android/app.asmx/HideCorpStrip")
    Call<JsonElement> HideCorpStrip(@Query("data") String json);


    @FormUrlEncoded
    @POST("/apiMSMobile/dashboard/Sendm2m")
    Call<JsonElement> Sendm2m ( @FieldMap HashMap<String, Object> param);

    /**
     * There is no leading slash here. Retrofit resolves this path against the base URL's own path,
     * whereas slash-prefixed paths resolve from the host root. The two forms reach the same place
     * only when the base URL has no path beyond the host.
     */
    @GET("android/appnew.asmx/twofactor")
    Call<JsonElement> GetTwoFactor(@Query("data") String json);
    /**
     * Like the line above, this relative path is resolved under the base URL's path rather than
     * from the host root.
     */
    @GET("android/appnew.asmx/get2fastatus")
    Call<JsonElement> get2fastatus(@Query("data") String json);

    @GET("/android/appnew.asmx/checkUpdateOtp")
    Call<JsonElement> checkUpdateOtp(@Query("data") String json);

    @GET("/android/appnew.asmx/kycOtpShow")
    Call<JsonElement> kycOtpShow(@Query("data") String json);

    /**
     * This is also relative, so its final URL depends on the path part of the base URL.
     */
    @GET("android/appnew.asmx/LinkDel")
    Call<JsonElement> LinkDel(@Query("data") String json);

    /**
     * SaveReviewDraft, GetReviewDraft, GetAllReviewDraft and DeleteDraft form one draft group on
     * appnew.asmx. Each carries its identifiers inside the data string.
     */
    @GET("/android/appnew.asmx/SaveReviewDraft")
    Call<JsonElement> SaveReviewDraft(@Query("data") String json);

    @GET("/android/appnew.asmx/GetReviewDraft")
    Call<JsonElement> GetReviewDraft(@Query("data") String string);

    @GET("/android/appnew.asmx/GetAllReviewDraft")
    Call<JsonElement> GetAllReviewDraft(@Query("data") String json);

    @GET("/android/appnew.asmx/DeleteDraft")
    Call<JsonElement> DeleteDraft(@Query("data") String json);

    /**
     * The Java name differs from the server method it calls, which is DeleteUserPhoto.
     */
    @GET("/android/appnew.asmx/DeleteUserPhoto")
    Call<JsonElement> DeleteImage(@Query("data") String json);

    @GET("/android/appnew.asmx/RodTrack")
    Call<JsonElement> RodTrack(@Query("data") String json);

    @GET("/android/readAllReview.asmx/getRarBanners")
    Call<JsonElement> getRarBanners(@Query("data") String json);

    @GET("/android/appnew.asmx/customWriteReviewData")
    Call<JsonElement> getCustomWriteReviewData(@Query("data") String json);


    @GET("/android/appnew.asmx/SaveOnRoadPrice")
    Call<JsonElement> SaveOnRoadPrice(@Query("data") String json);

    @GET("/android/appnew.asmx/getOnRoadData")
    Call<JsonElement> getOnRoadData(@Query("data") String json);

    @GET("/android/readAllReview.asmx/enquiry_builder")
    Call<JsonElement> enquiryBuilder(@Query("data") String json);

    /**
     * authId and platform travel as HTTP headers, next to the usual data query parameter. If a
     * header argument is null, Retrofit leaves that header off instead of sending an empty one.
     */
    @GET("/android/appnew.asmx/getAuth")
    Call<JsonElement> getAuth(@Header("authId") String authId, @Header("platform") String platform, @Query("data") String json);

    @GET("/android/appnew.asmx/getCorpRedirectedId")
    Call<JsonElement> getCorpRedirectedId(@Query("data") String json);

    /**
     * This is a POST to an .asmx route. The fields go in a form body rather than a data query
     * string, and the same rule applies: no null keys or values in the map.
     */
    @FormUrlEncoded
    @POST("/android/app.asmx/CorpLogoutButton")
    Call<JsonElement> CorpLogoutButton(@FieldMap HashMap<String, Object> json);



    /**
     * This is a form POST on the dashboard API. The HashMap contents become the request body, so
     * large or sensitive values stay out of the URL.
     */
    @FormUrlEncoded
    @POST("/apiMSMobile/dashboard/submitEnquiryForm")
    Call<JsonElement> submitEnquiryForm(@FieldMap HashMap<String, Object> param);


    @FormUrlEncoded
    @POST("/apiMSMobile/realestateApp/saveJustifyAndroid")
    Call<JsonElement> saveJustify(@FieldMap HashMap<String, Object> param);

    /**
     * catId replaces {catId}, so "abc" yields …/otherCititesOnBuilder/abc. Retrofit
     * percent-encodes a slash inside the value as %2F, which keeps it one segment. A null catId
     * throws IllegalArgumentException.
     */
    @GET("/apiMSMobile/realestateApp/otherCititesOnBuilder/{catId}")
    Call<JsonElement> otherCititesOnBuilder(@Path("catId") String catId);

    @GET("/apiMSMobile/realestateApp/GetOtherProjects/{catId}")
    Call<JsonElement> getOtherProjects(@Path("catId") String catId);

    @FormUrlEncoded
    @POST("/apiMSMobile/realestateApp/GetProjectsForBuilder")
    Call<JsonElement> getProjectsForBuilder(@FieldMap HashMap<String, Object> json);

    @FormUrlEncoded
    @POST("/apiMSMobile/realestateApp/GetProjectsForBrand")
    Call<JsonElement> getProjectsForBrand(@FieldMap HashMap<String, Object> json);

    /**
     * The Java name differs from the endpoint it calls, which is GetBuilderData. Fields are posted
     * as a form body.
     */
    @FormUrlEncoded
    @POST("/apiMSMobile/realestateApp/GetBuilderData")
    Call<JsonElement> getBuilderListing(@FieldMap HashMap<String, Object> json);

    @FormUrlEncoded
    @POST("/apiMSMobile/realestateApp/GetProjectData")
    Call<JsonElement> getProjectListingData(@FieldMap HashMap<String, Object> json);

    @FormUrlEncoded
    @POST("/apiMSMobile/realestateApp/getRarPhotos")
    Call<JsonElement> getRarPhotos(@FieldMap HashMap<String, Object> json);

    @FormUrlEncoded
    @POST("/apiMSMobile/realestateApp/GetPhotos")
    Call<JsonElement> getPhotoListing(@FieldMap HashMap<String, Object> json);

    @FormUrlEncoded
    @POST("/apiMSMobile/realestateApp/uploadMenu")
    Call<JsonElement> uploadMenu(@FieldMap HashMap<String, Object> json);

    @FormUrlEncoded
    @POST("/apiMSMobile/realestateApp/uploadPhotos")
    Call<JsonElement> uploadPhotos(@FieldMap HashMap<String, Object> json);

    /**
     * This is a GET with a data query parameter on the realestateApp route. The response is
     * converted into EmployerHomeModel.
     */
    @GET("/apiMSMobile/realestateApp/getEmployersHomeData")
    Call<EmployerHomeModel> getEmployersHomeData(@Query("data") String json);

    @FormUrlEncoded
    @POST("/apiMSMobile/realestateApp/GetHomePageData")
    Call<JsonElement> getRealEstateHomeData(@FieldMap HashMap<String, Object> json);


    /**
     * Here catId travels as a query parameter (?catId=…) rather than a path segment. That differs
     * from the neighbouring realestateApp GETs that use {catId}.
     */
    @GET("/apiMSMobile/realestateApp/GetProjectSpesc")
    Call<JsonElement> getProjectSpesc(@Query("catId") String catId);

    /**
     * The Java name differs from the endpoint it calls, which is getRealestateRar. The nine query
     * keys are sent exactly as spelled, including netwroktype and lang. Any null argument is
     * omitted from the URL.
     */
    @GET("/apiMSMobile/realestateApp/getRealestateRar")
    Call<ProjectsInfo> getProjectIntro(@Query("catId") String catId, @Query("lat") String lat, @Query("lang") String lang
            , @Query("userId") String userId, @Query("level1") String level1, @Query("appversion") String appversion
            , @Query("netwroktype") String netwroktype, @Query("platform") String platform, @Query("pageType") String pageType);

    /**
     * The latitude and longitude are primitive doubles, so they are always sent. For example, 12.5
     * becomes latitude=12.5. The three String parameters are dropped when null. The Java name
     * differs from the endpoint it calls, which is GetHomePageBanner.
     */
    @GET("/apiMSMobile/realestateApp/GetHomePageBanner")
    Call<JsonElement> getRealEstateCities(@Query("latitude") double currentLatitude, @Query("longitude") double currentLongitude,
                                          @Query("appVersion") String appVersion, @Query("networkType") String networkType, @Query("platform") String platfors);


    @GET("/apiMSMobile/realestateApp/GetSimilarProjects/{catId}")
    Call<JsonElement> getSimilarProjects(@Path("catId") String catId);

    @FormUrlEncoded
    @POST("/apiMSMobile/realestateApp/GetSimilarBuilders")
    Call<JsonElement> getSimilarBuilders(@FieldMap HashMap<String, Object> json);

    /**
     * Seven path segments are filled in declaration order, and every one must be non-null. Each
     * value is percent-encoded as a single segment, so a value containing a slash does not add
     * extra path levels.
     */
    @GET("/apiMSMobile/dashboard/GetCorpReviewData/{catid}/{review_id}/{corpid}/{corpname}/{sdate}/{edate}/{Range}")
    Call<CorporateDetailModel> getCorpReviewData(@Path("catid") String catid, @Path("review_id") String reviewID, @Path("corpid") String corphID, @Path("corpname") String corpname
                                             , @Path("sdate") String sdate, @Path("edate") String edate, @Path("Range") String Range);
    /**
     * rownum is a String path segment here, unlike the int rowNum in the leads queries below. It
     * is sent as given, with no numeric check.
     */
    @GET("/apiMSMobile/dashboard/GetCorpReviews/{catid}/{corpid}/{corpname}/{sdate}/{edate}/{rownum}/{ReviewType}/{Range}")
    Call<CorporateReviewModel> getCorpReviews(@Path("catid") String catid, @Path("corpid") String corphID, @Path("corpname") String corpname
            , @Path("sdate") String sdate, @Path("edate") String edate, @Path("rownum") String rownum, @Path("ReviewType") String reviewType, @Path("Range") String Range);

    /**
     * prodIDs is one segment, so any separators inside it are encoded into that segment.
     * isRealEstate is an int, so 1 becomes …/Range/1.
     */
    @GET("/apiMSMobile/dashboard/getCompetitionAnalysisData/{prodIDs}/{fDate}/{tDate}/{Range}/{isRealEstate}")
    Call<JsonElement> getCompetitionAnalysisData(@Path("prodIDs") String prodIDs, @Path("fDate") String fDate, @Path("tDate") String tDate, @Path("Range") String Range, @Path("isRealEstate") int isRealEstate);

    /**
     * This has the same seven-segment shape as getCorpReviewData and converts into the same
     * CorporateDetailModel. Only the route name differs.
     */
    @GET("/apiMSMobile/dashboard/TurnAroundTimeData/{catid}/{review_id}/{corpid}/{corpname}/{sdate}/{edate}/{Range}")
    Call<CorporateDetailModel> turnAroundTimeData(@Path("catid") String catid, @Path("review_id") String reviewID, @Path("corpid") String corphID, @Path("corpname") String corpname
            , @Path("sdate") String sdate, @Path("edate") String edate, @Path("Range") String Range);

    /**
     * This mirrors getCorpReviews segment for segment and returns CorporateReviewModel. Any change
     * to one route's parameters usually needs the matching change in the other.
     */
    @GET("/apiMSMobile/dashboard/TurnAroundTime/{catid}/{corpid}/{corpname}/{sdate}/{edate}/{rownum}/{ReviewType}/{Range}")
    Call<CorporateReviewModel> turnAroundTime(@Path("catid") String catid, @Path("corpid") String corphID, @Path("corpname") String corpname
            , @Path("sdate") String sdate, @Path("edate") String edate, @Path("rownum") String rownum, @Path("ReviewType") String reviewType, @Path("Range") String Range);


    @GET("/apiMSMobile/dashboard/GetProductList/{corpid}")
    Call<ProductDetailModel> getProductList(@Path("corpid") String corpID);

    /**
     * appVersion is part of the path itself, not a query parameter. A different version value
     * therefore produces a different URL path.
     */
    @GET("/apiMSMobile/dashboard/GetCorporateSummary/{catid}/{corpid}/{sdate}/{edate}/{ReviewType}/{Range}/{appVersion}")
    Call<ReviewSummaryModel> getCorpSummary(@Path("catid") String catid, @Path("corpid") String corphID
            , @Path("sdate") String sdate, @Path("edate") String edate, @Path("ReviewType") String reviewType, @Path("Range") String Range,
                                            @Path("appVersion") String appVersion);


    /**
     * The corpId fills the {corpId} segment, for example 42 becomes "/getCorpLeadsPackageData/42".
     */
    @GET("/apiMSMobile/dashboard/getCorpLeadsPackageData/{corpId}")
    Call<JsonElement> getCorpLeadsPackageData(@Path("corpId") int corpId);

    /**
     * Both ints are written as decimal segments. For example, leadId 7 with isRealEstate 0 becomes
     * …/getCorpLeadsEnquiryData/7/0.
     */
    @GET("/apiMSMobile/dashboard/getCorpLeadsEnquiryData/{leadId}/{isRealEstate}")
    Call<JsonElement> getCorpLeadsEnquiryData(@Path("leadId") int leadId,@Path("isRealEstate") int isRealEstate);


    /**
     * This takes eight path segments. leadsPackageName is an int, so it goes into the URL as a
     * number, not text. sdate, edate, range and leadsCity must be non-null, because Retrofit
     * rejects null path values.
     */
    @GET("/apiMSMobile/dashboard/getRealEstateCorpLeadsEnquiry/{corpId}/{catId}/{sdate}/{edate}/{range}/{rowNum}/{leadsCity}/{leadsPackageName}")
    Call<LeadsMainModel> getRealEstateCorpLeadsEnquiry(@Path("corpId") int corpId,@Path("catId") int catId,@Path("sdate") String sdate
            ,@Path("edate") String edate,@Path("range") String range,@Path("rowNum") int rowNum,@Path("leadsCity") String leadsCity,@Path("leadsPackageName") int leadsPackageName);

    /**
     * This is the same as the real-estate variant above without the leadsCity and leadsPackageName
     * segments. Both variants convert into LeadsMainModel.
     */
    @GET("/apiMSMobile/dashboard/getNonRealEstateCorpLeadsEnquiry/{corpId}/{catId}/{sdate}/{edate}/{range}/{rowNum}")
    Call<LeadsMainModel> getNonRealEstateCorpLeadsEnquiry(@Path("corpId") int corpId,@Path("catId") int catId,@Path("sdate") String sdate
            ,@Path("edate") String edate,@Path("range") String range,@Path("rowNum") int rowNum);


    /**
     * The map is form-encoded into the POST body. A null key or value throws
     * IllegalArgumentException when the request is built.
     */
    @FormUrlEncoded
    @POST("/apiMSMobile/realestateApp/saveDiaryImages")
    Call<JsonElement> saveDiaryImages(@FieldMap HashMap<String, Object> json);

    /**
     * city and ptype are separate query parameters, and either one is omitted when null.
     */
    @GET("/apiMSMobile/realestateApp/getRealEstateFilter")
    Call<JsonElement> getRealEstateFilter(@Query("city") String city, @Query("ptype") String ptype);

    @GET("/android/appnew.asmx/badgeStatistics")
    Call<JsonElement> getBadgeStatistics(@Query("data") String json);

    /**
     * The response body has to be a top-level JSON array, which is converted element by element
     * into ProductListModel. A JSON object at the top level fails to convert.
     */
    @GET("/apiMSMobile/dashboard/GetProjectList/{catid}")
    Call<List<ProductListModel>> getProjectList(@Path("catid") String catid);

    /**
     * Both ints go into the path as decimal segments, with corpId first and catId second.
     */
    @GET("/apiMSMobile/dashboard/getRecommendedCatID/{corpId}/{catId}")
    Call<JsonElement> getRecommendedCatID(@Path("corpId") int corpid,@Path("catId") int catId);

    @GET("/android/appnew.asmx/getTopRecommendedHeader")
    Call<TopRecommendedHeaderModel> getTopRecommendedHeader(@Query("data") String json);

    /**
     * This is paired with getTopRecommendedHeader above. Both send a data string, and each
     * converts into its own model.
     */
    @GET("/android/appnew.asmx/getTopRecommendedList")
    Call<TopRecommendedListModel> getTopRecommendedList(@Query("data") String json);

    /**
     * This accepts any Map<String, String>, not only a HashMap<String, Object>. Values are sent as
     * given, and nulls are still rejected with IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("/apiMSMobile/dashboard/submitFeedbackForm")
    Call<JsonElement> submitFeedbackForm(@FieldMap Map<String, String> param);
}
