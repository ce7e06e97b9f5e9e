/*
 * Keeps one LiveData per profile section and fills it from ProfileRepository. Each list method
 * reads the current value to work out the rowNum offset before it sends the request. When the
 * reply arrives, it merges the page onto whatever the LiveData holds at that moment through
 * addReviews or addPhotos and join, and posts a new object instead of changing the old one.
 * postValue is used, so the repository listeners may run on any thread.
 */
package com.bridanix.profile.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bridanix.profile.model.PhotoModelData;
import com.bridanix.profile.model.ProfileUserModel;
import com.bridanix.profile.model.ReviewModelData;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;

/**
 * Each list getter asks for the rows after those already held and posts the joined list into the
 * same LiveData, so paging callers may drop the returned LiveData. A first page without rows posts
 * null.
 */
public class ProfileViewModel extends ViewModel {

    private final ProfileRepository profileRepository;
    /**
     * The profile keeps its last good value: a failed reload leaves it in place instead of
     * clearing it.
     */
    private final MutableLiveData<ProfileUserModel> profileUserModel = new MutableLiveData<>();
    private final MutableLiveData<ReviewModelData> reviews = new MutableLiveData<>();
    private final MutableLiveData<ReviewModelData> activities = new MutableLiveData<>();
    private final MutableLiveData<PhotoModelData> photos = new MutableLiveData<>();
    private final MutableLiveData<PhotoModelData> following = new MutableLiveData<>();

    public ProfileViewModel(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    public LiveData<ProfileUserModel> getProfileOverallData(String appVersion, String apiKey, String userId, Activity activity) {
        profileRepository.getProfileOverallData(appVersion, apiKey, userId, activity, result -> {
            if (result != null)
                profileUserModel.postValue(result);
        });
        return profileUserModel;
    }

    public LiveData<ReviewModelData> getProfileReview(String appVersion, String apiKey, String userId, Activity activity) {
        // Example: with 10 reviews held, reviewCount gives 10, the request asks for rowNum 10, and
        // the reply's rows are appended after those 10.
        profileRepository.getProfileReview(appVersion, apiKey, userId, reviewCount(reviews), activity, page -> reviews.postValue(addReviews(reviews.getValue(), page)));
        return reviews;
    }

    public LiveData<ReviewModelData> pofileActivities(String appVersion, String apiKey, String userId, String subUCorpId, Activity activity) {
        profileRepository.pofileActivities(appVersion, apiKey, userId, subUCorpId, reviewCount(activities), activity, page -> activities.postValue(addReviews(activities.getValue(), page)));
        return activities;
    }

    public LiveData<PhotoModelData> getUserPhotos(String appVersion, String apiKey, String userId, Activity activity) {
        PhotoModelData old = photos.getValue();
        // Photo pages are judged empty by userImageList. The following list below uses
        // mytrustedCircle, but both go through addPhotos, which joins both lists.
        profileRepository.getUserPhotos(appVersion, apiKey, userId, old == null ? 0 : old.getUserImageList().size(), activity, page -> photos.postValue(addPhotos(photos.getValue(), page, page == null || page.getUserImageList() == null || page.getUserImageList().isEmpty())));
        return photos;
    }

    public LiveData<PhotoModelData> getFollowingMember(String appVersion, String apiKey, String userId, String isFollower, String viewerId, Activity activity) {
        PhotoModelData old = following.getValue();
        profileRepository.getFollowingMember(appVersion, apiKey, userId, isFollower, viewerId, old == null ? 0 : old.getMytrustedCircle().size(), activity, page -> following.postValue(addPhotos(following.getValue(), page, page == null || page.getMytrustedCircle() == null || page.getMytrustedCircle().isEmpty())));
        return following;
    }

    public void timelinetrustuser(String apiKey, String userId, Activity activity) {
        // The signed-in user's id from preferences goes in as the repository's userId, and the
        // userId passed here becomes the repository's timelineUserId.
        profileRepository.timelinetrustuser(apiKey, userId, CommonUtilities.getStringFromPref(activity, "mUserId"), activity);
    }

    /**
     * Every value posted to reviews or activities comes from addReviews, whose join always sets a
     * non-null list, so size() is read only from objects built there.
     */
    private static int reviewCount(LiveData<ReviewModelData> data) {
        return data.getValue() == null ? 0 : data.getValue().getReviewModels().size();
    }

    /**
     * A null page means the request failed, so the old value is kept and shown rows are not
     * cleared. On the first page, an empty list posts null unless showHide is "0"; in that case an
     * empty data object still carries showHide and loadMore. Example: old holds 10 rows and the
     * page holds 10, so the result has 20 rows with the flags from the newer page.
     */
    private static ReviewModelData addReviews(ReviewModelData old, ReviewModelData page) {
        if (page == null)
            return old;
        if (old == null) {
            boolean empty = page.getReviewModels() == null || page.getReviewModels().isEmpty();
            if (empty && !"0".equals(page.getShowHide()))
                return null;
            old = new ReviewModelData();
        }
        ReviewModelData data = new ReviewModelData();
        data.setShowHide(page.getShowHide());
        data.setLoadMore(page.getLoadMore());
        data.setReviewModels(join(old.getReviewModels(), page.getReviewModels()));
        return data;
    }

    /**
     * Same merge as addReviews, but the caller decides emptiness, because photos and following
     * judge it by different lists.
     */
    private static PhotoModelData addPhotos(PhotoModelData old, PhotoModelData page, boolean empty) {
        if (page == null)
            return old;
        if (old == null) {
            if (empty)
                return null;
            old = new PhotoModelData();
        }
        PhotoModelData data = new PhotoModelData();
        data.setLoadMore(page.getLoadMore());
        data.setUserImageList(join(old.getUserImageList(), page.getUserImageList()));
        data.setMytrustedCircle(join(old.getMytrustedCircle(), page.getMytrustedCircle()));
        return data;
    }

    /**
     * Always returns a new list and treats null as empty, so a value already posted is never
     * changed by a later merge.
     */
    private static <T> ArrayList<T> join(ArrayList<T> old, ArrayList<T> page) {
        ArrayList<T> list = new ArrayList<>();
        if (old != null)
            list.addAll(old);
        if (page != null)
            list.addAll(page);
        return list;
    }
}
