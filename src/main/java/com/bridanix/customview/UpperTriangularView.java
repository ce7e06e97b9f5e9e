/*
 * Sets pointsUp after the parent constructor, so RectangleView's onDraw puts the triangle's apex
 * at the top centre.
 */
package com.bridanix.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Hint arrow pointing up.
 */
public class UpperTriangularView extends RectangleView {

    public UpperTriangularView(Context context) {
        this(context, null);
    }

    public UpperTriangularView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pointsUp = true;
    }
}
