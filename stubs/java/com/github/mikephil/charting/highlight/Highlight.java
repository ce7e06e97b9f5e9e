// Stand-in for MPAndroidChart's com.github.mikephil.charting.highlight.Highlight.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float mX, mY;
    private final int mDataSetIndex, mStackIndex;

    public Highlight(float x, float y, int dataSetIndex, int stackIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
        mStackIndex = stackIndex;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public int getStackIndex() {
        return mStackIndex;
    }
}
