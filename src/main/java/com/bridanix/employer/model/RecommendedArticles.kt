/*
 * Holds one recommended article's links, title and image string, and supplies a data-binding
 * adapter that loads that image into an ImageView through Universal Image Loader's shared
 * instance.
 */
package com.bridanix.employer.model

import android.graphics.Bitmap
import android.util.Log
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bridanix.R
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import kotlin.jvm.JvmStatic

class RecommendedArticles {
    var pageURL: String = ""

    var shareURL: String = ""

    var title: String = ""

    var image: String = ""

    var parent2: String = ""

    companion object {
        @BindingAdapter("bind:image")
        @JvmStatic
        fun loadImage(view: ImageView, imageUrl: String) {
            // The card_border colour is shown while loading, for an empty URI and on failure, and
            // images are scaled exactly to the view, decoded as RGB_565 and cached in memory and
            // on disk.
            ImageLoader.getInstance().displayImage(imageUrl, view,
                DisplayImageOptions.Builder()
                    .showImageOnLoading(R.color.card_border)
                    .showImageForEmptyUri(R.color.card_border)
                    .showImageOnFail(R.color.card_border)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build())
            Log.d(this.javaClass.simpleName, "")
        }
    }
}
