package com.bridanix.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Arrow under the floating actions bubble, pointing down to the button; its colour is set with
 * setColor.
 */
public class FloatingTriangle extends RectangleView {

    public FloatingTriangle(Context context) {
        super(context);
    }

    public FloatingTriangle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
