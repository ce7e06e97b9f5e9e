/*
 * Exposes review reading and the related actions to the UI by forwarding each call, with all of
 * its arguments, to one ReadReviewRepository owned by the view model. Review data is cached in a
 * LiveData field, so later requests reuse the first stream. The corporate response, corporate
 * comment and image calls return a new LiveData from the repository each time, while justify and
 * repostReview return nothing.
 */
package com.bridanix.viewmodel

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonElement
import com.bridanix.models.CorporateProductsModel
import com.telvora.models.ReviewDataModel

class ReadReviewViewModel : ViewModel() {


    /**
     * Created with the view model and shared by every method, so all calls from one screen go
     * through the same repository instance.
     */
    private val reviewRepository = ReadReviewRepository()

    private lateinit var reviewDataModels: MutableLiveData<ReviewDataModel>
    private lateinit var corporateProductsModel: MutableLiveData<CorporateProductsModel>
    private lateinit var jsonElement: MutableLiveData<JsonElement>



    /**
     * The first call's arguments decide the data. A later call with another reviewId or sessionId
     * still gets the LiveData from the first load.
     */
    fun getReviewData(apikey:String,userId:String,
                      networkType:String,appVersion:String,reviewId:String,catId:String,sessionId:String,activity: Activity): LiveData<ReviewDataModel> {
        // Review data is loaded only once per view model
        if(!::reviewDataModels.isInitialized){
            reviewDataModels = MutableLiveData()
            reviewDataModels = reviewRepository.loadReviewData(apikey,userId,networkType,appVersion,reviewId,catId,sessionId,activity)
        }

        return reviewDataModels

    }

    /**
     * Gives the caller no result, so any outcome of the request is not exposed through this view
     * model.
     */
    fun justify(justifyContent:String, apikey: String, userId: String, networkType: String, reviewKey: String, platform: String, appVersion: String, activity: Activity) {
        reviewRepository.justify(justifyContent,apikey,  userId,  networkType,  reviewKey,  platform,  appVersion, activity)

    }



    fun repostReview(reason :String,apikey: String, userId: String, networkType: String, reviewKey: String, platform: String, appVersion: String, activity: Activity) {
        reviewRepository.repostReview(reason,apikey,  userId,  networkType,  reviewKey,  platform,  appVersion,activity)

    }

    /**
     * Not cached, so calling it again asks the repository for a fresh LiveData that the caller
     * must observe anew.
     */
    fun getCorporateResponse(isUpdate:String,reviewDataModel: ReviewDataModel,apikey: String, userId: String, appVersion: String, isCorp: String,activity: Activity): LiveData<CorporateProductsModel> {
        return reviewRepository.getCorporateResponse(isUpdate,reviewDataModel,apikey,userId,appVersion,isCorp,activity)

    }
    fun postCorporateComment(comment: String,postId:String,mcommentId:String,isUpdate:String,reviewDataModel: ReviewDataModel,apikey: String, userId: String, appVersion: String, isCorp: String,subUCorpId:String,username:String,isNo:String, activity: Activity): LiveData<JsonElement> {
       return reviewRepository.postCorporateComment( comment, postId, mcommentId, isUpdate, reviewDataModel, apikey,  userId,  appVersion,  isCorp, subUCorpId, username, isNo, activity)

    }
    fun saveDiaryImages(postId:String,isUpdate:String,reviewDataModel: ReviewDataModel,apikey: String, userId: String, appVersion: String, imageId1: String,imageId2: String,image1: String,image2: String, activity: Activity): LiveData<JsonElement> {
       return reviewRepository.saveDiaryImages( postId, isUpdate, reviewDataModel, apikey, userId,  appVersion, imageId1,  imageId2, image1, image2,  activity)

    }


}
