package com.bridanix.utility;

import android.content.Context;
import android.util.AttributeSet;

/** The circular image of the profile screens and sign-up; same drawing as CircularImageView. */
public class CircularImageViewProfile extends CircularImageView {

    public CircularImageViewProfile(Context context) {
        super(context);
    }

    public CircularImageViewProfile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImageViewProfile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
