// Stand-in for com.amar.library.ui.StickyScrollView: a ScrollView that keeps its stickyHeader view at the top and its stickyFooter view at the bottom while they would scroll out.
package com.amar.library.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.amar.library.ui.interfaces.IScrollViewListener;
import com.bridanix.R;

public class StickyScrollView extends ScrollView {

    private final int headerId, footerId;
    private View header, footer;
    private boolean headerSticky, footerSticky;
    private IScrollViewListener scrollViewListener;

    public StickyScrollView(Context context) {
        this(context, null);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StickyScrollView);
        headerId = a.getResourceId(R.styleable.StickyScrollView_stickyHeader, View.NO_ID);
        footerId = a.getResourceId(R.styleable.StickyScrollView_stickyFooter, View.NO_ID);
        a.recycle();
    }

    public void setScrollViewListener(IScrollViewListener listener) {
        scrollViewListener = listener;
    }

    public boolean isHeaderSticky() {
        return headerSticky;
    }

    public boolean isFooterSticky() {
        return footerSticky;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        header = headerId == View.NO_ID ? null : findViewById(headerId);
        footer = footerId == View.NO_ID ? null : findViewById(footerId);
        updateSticky();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateSticky();
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (scrollViewListener != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL)) {
            scrollViewListener.onScrollStopped(getScrollY() == 0);
        }
        return handled;
    }

    private void updateSticky() {
        int scrollY = getScrollY();
        if (header != null) {
            int top = topInScroll(header);
            headerSticky = scrollY > top;
            header.setTranslationY(headerSticky ? scrollY - top : 0);
            header.setTranslationZ(headerSticky ? 1f : 0f);
        }
        if (footer != null) {
            int overflow = topInScroll(footer) + footer.getHeight() - (scrollY + getHeight());
            footerSticky = overflow > 0;
            footer.setTranslationY(footerSticky ? -overflow : 0);
        }
    }

    private int topInScroll(View view) {
        int top = 0;
        for (View v = view; v != this && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            top += v.getTop();
        }
        return top;
    }
}
