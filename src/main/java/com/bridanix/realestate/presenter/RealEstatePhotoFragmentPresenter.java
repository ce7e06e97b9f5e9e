/*
 * Parses a JSON array of photo and video entries into UserImageModel objects and hands them to a
 * RealEstatePhotoFragmentView in pages. setPhotoList adds the parsed items to userImageList,
 * records the total and calls setLoadingLogic. On page 1 that method builds loaditem and calls
 * setInitialListing; on each later call it appends the next slice to the same loaditem and calls
 * setLoadMoreListing. setPhotoList adds to whatever is already held, so clearGalleryData must run
 * before a reload.
 */
package com.bridanix.realestate.presenter;

import android.app.Activity;

import com.bridanix.models.userImageModel.UserImageModel;
import com.bridanix.realestate.view.RealEstatePhotoFragmentView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RealEstatePhotoFragmentPresenter {

    public RealEstatePhotoFragmentView realEstatePhotoFragmentView;
    private Activity activity;

    /**
     * True once loaditem holds every parsed item; the view receives it as its boolean.
     */
    private boolean isloading = false;
    private int loadItemCount = 10;
    /**
     * Next page to hand out; while it is 1, setLoadingLogic builds a fresh first page.
     */
    private int pageNumber;
    private ArrayList<UserImageModel> userImageList;
    /**
     * Items already handed to the view; it grows by up to loadItemCount on each later page.
     */
    private ArrayList<UserImageModel> loaditem;
    private int totalPhotoCount;

    public RealEstatePhotoFragmentPresenter(RealEstatePhotoFragmentView realEstatePhotoFragmentView, Activity activity) {

        this.realEstatePhotoFragmentView = realEstatePhotoFragmentView;
        this.activity = activity;

        userImageList = new ArrayList<>();
        pageNumber = 1;

    }

    public void setPhotoList(JSONArray imageArray, int userListSize) {

        try {
            JSONObject obj;
            UserImageModel userImageModel;
            for (int i = 0; i < imageArray.length(); i++) {

                userImageModel = new UserImageModel();
                obj = imageArray.getJSONObject(i);

                if (obj.getString("isVideo").equalsIgnoreCase("1")) {
                    userImageModel.setYouTubeOrignalUrl(obj.getString("imgsrc_src"));
                    userImageModel.setImageUrl(obj.getString("imgsrc"));
                    userImageModel.setIsPhoto("0");
                } else {
                    userImageModel.setImageUrl(obj.getString("imgsrc"));
                    userImageModel.setYouTubeOrignalUrl("");
                    userImageModel.setIsPhoto("1");
                }
                userImageModel.setDate(obj.getString("time"));
                userImageModel.setCaption(obj.getString("caption"));
                // Suffixes the id with userListSize, so imageId 123 with a size of 2 gives 123_2.
                userImageModel.setImageId(obj.getString("imageId") + "_" + userListSize);
                userImageModel.setProductName(obj.getString("subhtml"));

                if (obj.getString("username") != null && obj.getString("username").trim().length() > 0) {
                    userImageModel.setUsername(obj.getString("username"));
                } else {
                    userImageModel.setUsername("NA");
                }

                // A blank userId or one equal to "0" is stored as empty.
                if (obj.getString("userId") != null && obj.getString("userId").trim().length() > 0 && !obj.getString("userId").equalsIgnoreCase("0")) {
                    userImageModel.setUserId(obj.getString("userId"));
                } else {
                    userImageModel.setUserId("");
                }

                // The floor plan is set only when the flag is "1" and is otherwise left unset.
                if(obj.getString("isFloorPlan").equalsIgnoreCase("1")){
                    userImageModel.setFloorPlan(obj.getString("imgname"));
                }

                userImageList.add(userImageModel);
            }
            totalPhotoCount = userImageList.size();
            setLoadingLogic();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Hands the photos to the view page by page, loadItemCount items at a time.
    public void setLoadingLogic() {

        if (pageNumber == 1) {
            // Created only on page 1; later pages append to this same instance rather than passing
            // a new list.
            loaditem = new ArrayList<UserImageModel>(userImageList.size());
            if (totalPhotoCount > 10) {
                loaditem.addAll(userImageList.subList(0, loadItemCount));
                isloading = false;
                pageNumber++;
            } else {
                loaditem.addAll(userImageList.subList(0, userImageList.size()));
                isloading = true;
            }

            realEstatePhotoFragmentView.setInitialListing(loaditem, isloading, userImageList);

        } else {

            // With 25 items, page 2 adds items 10 to 19. Page 3 finds 30 > 25 and adds items 20 to
            // 24, after which isloading becomes true. This branch relies on page 1 having created
            // loaditem.
            if ((loadItemCount * pageNumber) > userImageList.size()) {
                loaditem.addAll(userImageList.subList(loaditem.size(), userImageList.size()));
            } else {
                loaditem.addAll(userImageList.subList(loaditem.size(), (loadItemCount * pageNumber)));
            }


            if (loaditem.size() >= totalPhotoCount) {
                isloading = true;
            } else {
                isloading = false;
            }

            pageNumber++;
            realEstatePhotoFragmentView.setLoadMoreListing(isloading);
        }

    }

    public void clearGalleryData() {

        // totalPhotoCount is left unchanged here; the next setPhotoList recomputes it.
        pageNumber = 1;
        if (loaditem != null) {
            loaditem.clear();
        }
        if (userImageList != null) {
            userImageList.clear();
        }
    }
}
