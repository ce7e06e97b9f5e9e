/*
 * Defines the callbacks a project detail screen implements. It loads similar projects and
 * builders, brand projects, tab spinners, reviews, the intro with its image list, specs, question
 * ratings and graph data. It also loads city choices, dialog data and follow text, and receives
 * the project's photo count with a raw JSON array. The remaining callbacks cover redirected ids,
 * strip dismissal and an OTP verification request, which carries the mobile number, name, mail,
 * code and action.
 */
package com.bridanix.realestate.view;

import android.app.Activity;
import android.os.Bundle;

import com.bridanix.models.readallModel.ProductReviewModel;
import com.bridanix.models.readallModel.RatingGraphModel;
import com.bridanix.models.readallModel.ReadAllTabModel;
import com.bridanix.models.readallModel.UniqueQuestionRating;
import com.bridanix.models.userImageModel.UserImageModel;
import com.bridanix.realestate.model.HomeData;
import com.bridanix.realestate.model.ProjectSpecsModel;
import com.bridanix.realestate.model.ProjectsInfo;

import java.util.ArrayList;

import org.json.JSONArray;

public interface RealEstateProjectView {

    void loadSimilarProjcts(HomeData data,String ownerName);
    void loadSimilarBuilders(HomeData data);
    void loadTabSpinner(ArrayList<ReadAllTabModel> tabModel,String selectedTabId);
    void loadReviews(ProductReviewModel reviewListModels, String reviewId);
    void loadProjectIntro(ArrayList<UserImageModel> imageList, ProjectsInfo projectsInfo);
    void loadProjectSpecsData(ProjectSpecsModel model,Bundle extras);
    void loadQuestionsrating(UniqueQuestionRating model);
    void loadGraphData(RatingGraphModel model);
    void loadBrandProjects(ArrayList<HomeData> homeDataList);
    void loadCities(ArrayList<String> cityList,String userCity,String cityId);
    void setDialogData(Bundle bundle);
    void setFollowText(String followBtnText, String userId);
    void setRarPhotos(String projectName,int photoCount, JSONArray jsonArray);
    void onRedirectedIdLoad(String newId);
    void onCorpStripCancel();
    void sendOtpVerification(Activity activity,String mobileNumber, String userName, String userMail, String otp, String action);

}
