/*
 * An ImageView that keeps its measured width and sets its height to that width times a fixed
 * ratio, then reports the final size to an optional listener.
 */
package com.bridanix.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class AspectRatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ImageView(context, attrs, defStyle) {

    /**
     * It is only read in onMeasure, and at 1.0f the view is square.
     */
    private var widthRatio = 1.0f

    var measureOnceListener : OnMeasureListener? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val myWidth = measuredWidth
        // For example, a measured width of 300 with ratio 1.0 gives height 300, whatever height
        // spec was passed to super.
        val myHeight = Math.round(myWidth * widthRatio)

        setMeasuredDimension(myWidth, myHeight)

        // The listener is notified only for the first measure pass after it is set
        measureOnceListener?.onViewMeasure(myWidth, myHeight)
        measureOnceListener = null
    }

    interface OnMeasureListener {
        fun onViewMeasure(width: Int, height: Int)
    }
}
