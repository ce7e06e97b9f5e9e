/*
 * Holds one review's data as a flat set of fields, nearly all strings that default to empty, plus
 * comment state that starts unset. ReadReviewViewModel returns it through LiveData and takes it
 * back in its corporate and image calls. The few var fields let callers change rating, category,
 * justify and comment state after the object is created.
 */
package com.telvora.models

import com.bridanix.models.readReviewModel.CommentModel

class ReviewDataModel {

    val success:String = ""
    val revcount:String = ""
    val extention:String = ""
    var catName:String = ""
    val level:String = ""
    val isadvice:String = ""
    val visitorText:String = ""
    val userReviewAvail:String = ""
    val userReviewCount:String = ""
    /**
     * Defaults to an empty list, so an instance built without data has no rows rather than null.
     */
    val builderCity:List<List<String>> = mutableListOf()
    val isCorp:String = ""
    val isCropProducts:String = ""
    val corpId:String = ""
    val corporateName:String = ""
    val isMsRestaurants:String = ""
    val reviewid:String = ""
    val title:String = ""
    val review:String = ""
    val showdate:String = ""
    val image1:String = ""
    val image2:String = ""
    val caption1:String = ""
    val caption2:String = ""
    var reviewrating:String = ""
    val totalreadcount:String = ""
    val commentcount:String = ""
    val username:String = ""
    val stamp:String = ""
    val userimage:String = ""
    val userId:String = ""
    val userStarRating:String = ""
    val starwriter:String = ""
    val review_key:String = ""
    var israted:String = ""
    var rateValue:String = ""
    val userBadge:String = ""
    val isVerified:String = ""
    val stampMessage:String = ""
    val verifiedMember:String = ""
    val flagStatus:String = ""
    val video:String = ""
    var isShowJustify:String = ""
    val isAnonymous:String = ""
    val redirectCatid:String = ""
    val msId:String = ""
    val isGoldUser:String = ""
    val brandName:String = ""
    val hashTag:String = ""
    val vidicon:String = ""
    /**
     * Stays null until comments are assigned, as does commentCount, and commentLoaded stays false
     * until set, so readers must check these before use.
     */
    var commentList: ArrayList<CommentModel>? = null
    var commentCount: String? = null
    var commentLoaded: Boolean = false

}
