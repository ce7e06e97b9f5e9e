/*
 * Text view that, when inflated from XML with a fontName attribute, loads that font file from the
 * assets "fonts/" folder and applies it as its typeface. Each constructor runs the superclass
 * setup first, then calls init with its attribute set. The code-only constructor passes null.
 */
package com.bridanix.corporate.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bridanix.R;

public class TypefaceTextView extends AppCompatTextView {

    public TypefaceTextView(Context context) {
        super(context);
        init(null);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * With null attrs the default typeface is kept. A fontName of "Roboto.ttf" resolves to the
     * asset path "fonts/Roboto.ttf".
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attributeArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.TypefaceTextView);

            String fontName = attributeArray.getString(R.styleable.TypefaceTextView_fontName);

            if (fontName != null) {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
                setTypeface(myTypeface);
            }

            // Runs whether or not a font was found, so the typed array is returned to the pool on
            // both paths.
            attributeArray.recycle();
        }
    }

}
