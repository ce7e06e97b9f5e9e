// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (custom entries only).
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {

    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    private List<LegendEntry> mEntries = new ArrayList<>();
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private float mXEntrySpace = 6f;

    public void setCustom(List<LegendEntry> entries) {
        mEntries = new ArrayList<>(entries);
    }

    public List<LegendEntry> getEntries() {
        return mEntries;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    /**
     * This setter and the ones below it are ignored. BarChart always draws circles in one row from
     * the plot's left edge, where MPAndroidChart defaults to squares.
     */
    public void setForm(LegendForm shape) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
    }

    public void setOrientation(LegendOrientation value) {
    }

    public void setDrawInside(boolean value) {
    }

    public void setFormSize(float size) {
    }

    public void setFormLineWidth(float size) {
    }

    public void setFormLineDashEffect(DashPathEffect dashPathEffect) {
    }

    public void setWordWrapEnabled(boolean enabled) {
    }
}
