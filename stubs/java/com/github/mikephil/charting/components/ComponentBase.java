// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.ComponentBase.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        // The size is stored unclamped, unlike the library's 6–24 dp clamp.
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }
}
