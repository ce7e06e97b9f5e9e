/*
 * Sizes the pager's height to one child. onMeasure measures the child at the stored position with
 * no height limit and fixes the pager to that height. reMeasureCurrentPage changes the position
 * and asks for a new layout, so onMeasure runs again.
 */
package com.bridanix.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager as tall as its current page; reMeasureCurrentPage is called on page changes. */
public class WrapContentViewPager extends ViewPager {

    private int currentPagePosition;

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(currentPagePosition);
        // Falls back to the first child. The incoming height spec is kept when there are no
        // children or the child measures 0 tall.
        if (child == null && getChildCount() > 0) {
            child = getChildAt(0);
        }
        if (child != null) {
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (child.getMeasuredHeight() > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void reMeasureCurrentPage(int position) {
        currentPagePosition = position;
        requestLayout();
    }
}
