/*
 * An EditText that, when built from XML, may read a font file name from its fontEditText attribute
 * and load that typeface from the app assets.
 */
package com.bridanix.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.bridanix.R;

public class TypefaceEditText extends AppCompatEditText {

    public TypefaceEditText(Context context) {
        super(context);
        init(null);
    }

    public TypefaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TypefaceEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TypefaceEditText);
            String fontName = typedArray.getString(R.styleable.TypefaceEditText_fontEditText);
            if (fontName != null) {
                // The name is prefixed with "fonts/", so a value of bold.ttf loads
                // assets/fonts/bold.ttf; with no attribute the default typeface stays.
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName));
            }
            // Recycling returns the attribute storage once the value has been read.
            typedArray.recycle();
        }
    }
}
