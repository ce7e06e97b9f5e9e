/*
 * A ScrollView that passes each scroll change to one listener, after the parent class has handled
 * it.
 */
package com.bridanix.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll change to its ScrollViewListener.
 */
public class CustomScrollView extends ScrollView {

    /**
     * Only one listener is kept; setting a new one replaces it, and null stops the reports.
     */
    private ScrollViewListener scrollViewListener = null;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // Gets new and old offsets; for example, y 120 and oldy 100 for a 20 px downward
            // scroll.
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
