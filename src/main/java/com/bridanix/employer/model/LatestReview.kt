/*
 * Holds one review as strings and supplies static data-binding adapters that add grey HTML labels
 * before the user and category names and turn the rating string into a RatingBar value.
 */
package com.bridanix.employer.model

import android.text.Html
import android.widget.RatingBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

class LatestReview {
    var catId: String = ""

    var catName: String = ""

    var userId: String = ""

    var userName: String = ""

    var title: String = ""

    var reviewId: String = ""

    var rating: String = ""

    var advice: String = ""

    var isUserVerified: String = ""

    var isCorp: String = ""

    var showUserId: String = ""

    companion object {
        /**
         * JvmStatic exposes the adapter as a static method, which data binding needs to call it
         * from layout attributes.
         */
        @BindingAdapter("bind:username")
        @JvmStatic
        fun setSpannableUsername(username: TextView, text: String) {
            username.text = Html.fromHtml("<font color='#777777'>By: </font>$text")
        }

        @BindingAdapter("bind:catName")
        @JvmStatic
        fun setCatnameSpannable(catname: TextView, text: String) {
            catname.text = Html.fromHtml("<font color='#777777'>On: </font>$text")
        }

        @BindingAdapter("bind:rating")
        @JvmStatic
        fun setReviewRating(ratingBar: RatingBar, text: String) {
            // A blank or whitespace-only rating gives 0, but any other non-numeric text makes
            // toFloat throw NumberFormatException.
            ratingBar.rating =
                if (text.trim().isNotEmpty()) text.toFloat() else 0f
        }
    }
}
