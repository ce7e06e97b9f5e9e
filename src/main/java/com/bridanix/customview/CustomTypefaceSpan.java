/*
 * Swaps the paint's typeface in both measuring and drawing, so the measured widths match the drawn
 * glyphs; the colour is set only when drawing.
 */
package com.bridanix.customview;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Span that draws its text in the given typeface and colour.
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    /**
     * When null, the paint keeps its own typeface.
     */
    private final Typeface newType;
    private final int color;

    public CustomTypefaceSpan(String family, Typeface type, int color) {
        // The family string goes to TypefaceSpan, but both overrides here use newType instead of
        // it.
        super(family);
        this.newType = type;
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds);
        ds.setColor(color);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint);
    }

    private void applyCustomTypeFace(Paint paint) {
        if (newType != null) {
            paint.setTypeface(newType);
        }
    }
}
