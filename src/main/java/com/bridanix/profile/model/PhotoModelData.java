/*
 * Holds a user's photo list together with their trusted circle list and a loadMore marker; the
 * accessors store and return the list references as given, without copying, and unset fields stay
 * null.
 */
package com.bridanix.profile.model;

import com.bridanix.models.TrustedCircleModel;
import com.bridanix.models.userImageModel.UserImageModel;

import java.util.ArrayList;

public class PhotoModelData {
    /**
     * Kept as text rather than a boolean, so any check on it must compare strings and handle null
     * separately.
     */
    private String loadMore;
    private ArrayList<UserImageModel> userImageList;
    private ArrayList<TrustedCircleModel> mytrustedCircle;

    public String getLoadMore() {
        return loadMore;
    }

    public void setLoadMore(String loadMore) {
        this.loadMore = loadMore;
    }


    public ArrayList<UserImageModel> getUserImageList() {
        return userImageList;
    }

    public void setUserImageList(ArrayList<UserImageModel> userImageList) {
        this.userImageList = userImageList;
    }

    public ArrayList<TrustedCircleModel> getMytrustedCircle() {
        return mytrustedCircle;
    }

    public void setMytrustedCircle(ArrayList<TrustedCircleModel> mytrustedCircle) {
        this.mytrustedCircle = mytrustedCircle;
    }
}
