// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.Entry.
package com.github.mikephil.charting.data;

public class Entry {

    private float x, y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    /**
     * No setY here, unlike MPAndroidChart.
     */
    public float getY() {
        return y;
    }
}
