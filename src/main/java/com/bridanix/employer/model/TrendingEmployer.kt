/*
 * Holds one employer entry as string fields, each defaulting to empty, and supplies a data-binding
 * adapter that loads the entry's image into an ImageView through Universal Image Loader.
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

class TrendingEmployer {
    var catId: String = ""

    var catName: String = ""

    var rating: String = ""

    var recommendation: String = ""

    var advice: String = ""

    var isCorp: String = ""

    var reviewCount: String = ""

    var reviewText: String = ""

    var parent: String = ""

    var parent2: String = ""

    var level1: String = ""

    var image: String = ""

    companion object {
        /**
         * Data binding calls this static method for layouts that set the image attribute. The view
         * shows card_border while loading, for an empty URL or on failure, and the bitmap is
         * scaled to fill the view exactly in RGB_565 and cached in memory and on disk.
         */
        @BindingAdapter("bind:image")
        @JvmStatic
        fun loadImage(view: ImageView, imageUrl: String) {
            val imgl = ImageLoader.getInstance()
            // Options are built and passed to displayImage
            val options = DisplayImageOptions.Builder()
                .showImageOnLoading(R.color.card_border)
                .showImageForEmptyUri(R.color.card_border)
                .showImageOnFail(R.color.card_border)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .cacheOnDisk(true).build()
            imgl.displayImage(imageUrl, view, options)

            Log.d(javaClass.simpleName, "")
        }
    }
}
