/*
 * Holds one review record and its surrounding listing details as strings that default to empty;
 * the val fields cannot be reassigned from Kotlin code, so only the var fields (category name,
 * rating, justify flag and comment state) can change after construction.
 */
package com.bridanix.models

import com.bridanix.models.readReviewModel.CommentModel

class ReviewDataModel {

    val success: String = ""
    val revcount: String = ""
    val extention: String = ""
    var catName: String = ""
    val level: String = ""
    val isadvice: String = ""
    val visitorText: String = ""
    val userReviewAvail: String = ""
    val userReviewCount: String = ""
    /**
     * Nested list of strings that starts as an empty ArrayList rather than null.
     */
    val builderCity: List<List<String>> = ArrayList()
    val isCorp: String = ""
    val isCropProducts: String = ""
    val corpId: String = ""
    val corporateName: String = ""
    val isMsRestaurants: String = ""

    val reviewid: String = ""
    val title: String = ""
    val review: String = ""
    val showdate: String = ""
    val image1: String = ""
    val image2: String = ""
    val caption1: String = ""
    val caption2: String = ""
    var reviewrating: String = ""
    val totalreadcount: String = ""
    val commentcount: String = ""
    val username: String = ""
    val stamp: String = ""
    val userimage: String = ""
    val userId: String = ""
    val userStarRating: String = ""
    val starwriter: String = ""
    val review_key: String = ""
    var israted: String = ""
    var rateValue: String = ""
    val userBadge: String = ""
    val isVerified: String = ""
    val stampMessage: String = ""
    val verifiedMember: String = ""
    val flagStatus: String = ""
    val video: String = ""
    /**
     * Stays null until a list is assigned, so readers must handle null as well as empty.
     */
    var commentList: ArrayList<CommentModel>? = null
    var isShowJustify: String = ""
    val isAnonymous: String = ""
    /**
     * Declared nullable but defaults to an empty string.
     */
    val redirectCatid: String? = ""
    val msId: String = ""
    val isGoldUser: String = ""

    var commentLoaded: Boolean =false

    /**
     * Nullable and separate from the non-null commentcount field above; the names differ only by
     * letter case.
     */
    var commentCount: String? = null
}
