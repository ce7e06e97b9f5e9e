/*
 * Scrolling tab row kept in step with a ViewPager. setViewPager registers an inner page listener
 * and builds one TextView per adapter page inside a horizontal container. While the pager scrolls,
 * the listener records the position and fraction and scrolls the strip to follow, and onDraw
 * slides the indicator between neighbouring tabs. A selection only recolours the titles. Each
 * callback goes on to the optional delegate after the strip's own work.
 */
package com.bridanix.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bridanix.R;

/**
 * Tab row for a ViewPager: one tab per page title, an indicator under the current tab that
 * follows the swipe, an underline and dividers. A tap on a tab selects its page; page changes are
 * passed on to the listener set with setOnPageChangeListener. Styled by the psts* attributes.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Sole child of the scroll view. Child i is the TextView for page i, and updateTabStyles casts
     * every child to TextView.
     */
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PageListener pageListener = new PageListener();
    private ViewPager.OnPageChangeListener delegatePageListener;
    protected ViewPager pager;

    /**
     * currentPosition and currentPositionOffset follow the live scroll for the indicator, while
     * selectedPosition holds the selected page for text colours. During a swipe they can differ.
     */
    private int currentPosition = 0;
    private float currentPositionOffset = 0f;
    private int selectedPosition = 0;

    private final int indicatorColor, underlineColor, dividerColor, textColor, unselectedTextColor;
    private final int indicatorHeight, underlineHeight, dividerPadding, tabPadding, scrollOffset, tabBackground;
    private final boolean textAllCaps;
    private boolean shouldExpand;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Fill viewport lets the container stretch to the strip's width, which the weighted tabs
        // of shouldExpand need in order to share the space.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PagerSlidingTabStrip);
        indicatorColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsIndicatorColor, 0xFF666666);
        underlineColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsUnderlineColor, 0x1A000000);
        dividerColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsDividerColor, 0x1A000000);
        textColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsTextColor, 0xFF666666);
        unselectedTextColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsUnselectedTextColor, textColor);
        // Dimension defaults scale by density. At density 2 they give an indicator of 6 px, an
        // underline of 4, divider padding 24, tab padding 48 and scroll offset 104.
        indicatorHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsIndicatorHeight, (int) (3 * density));
        underlineHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsUnderlineHeight, (int) (2 * density));
        dividerPadding = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsDividerPadding, (int) (12 * density));
        tabPadding = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsTabPaddingLeftRight, (int) (24 * density));
        scrollOffset = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsScrollOffset, (int) (52 * density));
        tabBackground = a.getResourceId(R.styleable.PagerSlidingTabStrip_pstsTabBackground, 0);
        shouldExpand = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsShouldExpand, false);
        textAllCaps = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsTextAllCaps, true);
        a.recycle();
    }

    /**
     * pager must not be null. The strip's listener leaves any previous pager before joining this
     * one, and the tabs are rebuilt at once from this pager's adapter.
     */
    public void setViewPager(ViewPager pager) {
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        // Padding and layout params are fixed when a tab is made, so the tabs are rebuilt. Without
        // a pager, the new setting takes effect at the next setViewPager.
        if (pager != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Needs a pager set; a missing adapter gives no tabs. Positions reset to the pager's current
     * item. The strip's scroll is posted because tab edges are known only after layout.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        currentPosition = selectedPosition = pager.getCurrentItem();
        updateTabStyles();
        post(() -> scrollToChild(currentPosition, 0));
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title == null ? "" : title);
        tab.setGravity(Gravity.CENTER);
        tab.setMaxLines(2);
        tab.setAllCaps(textAllCaps);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Equal-width tabs keep little side padding, so a title fits on one line or wraps whole.
        int pad = shouldExpand ? Math.min(tabPadding, (int) (4 * getResources().getDisplayMetrics().density)) : tabPadding;
        tab.setPadding(pad, 0, pad, 0);
        tab.setFocusable(true);
        if (tabBackground != 0) {
            tab.setBackgroundResource(tabBackground);
        }
        // position is captured when the tab is built, so a tap selects that page index until the
        // next rebuild.
        tab.setOnClickListener(v -> onTabClick(position));
        // Expanded tabs use width 0 and weight 1, so the container's width splits equally.
        // Otherwise each tab is as wide as its title.
        tabsContainer.addView(tab, position, shouldExpand
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    protected void onTabClick(int position) {
        pager.setCurrentItem(position);
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == selectedPosition ? textColor : unselectedTextColor);
        }
    }

    private void scrollToChild(int position, int offset) {
        View child = tabsContainer.getChildAt(position);
        if (child == null) {
            return;
        }
        // Example: tab 2 at left 300, with offset 0 and scrollOffset 104, scrolls to 196. Only tab
        // 0 at zero offset skips the subtraction and sits flush left. HorizontalScrollView clamps
        // the target to its scroll range.
        int newScrollX = child.getLeft() + offset;
        if (position > 0 || offset > 0) {
            newScrollX -= scrollOffset;
        }
        scrollTo(newScrollX, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int tabCount = tabsContainer.getChildCount();
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        int height = getHeight();
        View currentTab = tabsContainer.getChildAt(currentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // Between pages the indicator's edges move toward the next tab's edges. With the current
        // tab at 0–200, the next at 200–350 and offset 0.5, the indicator spans 100 to 275.
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            lineLeft += currentPositionOffset * (nextTab.getLeft() - lineLeft);
            lineRight += currentPositionOffset * (nextTab.getRight() - lineRight);
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, paint);
        paint.setColor(underlineColor);
        // The underline spans the whole container. Dividers sit at the right edge of every tab
        // except the last, inset by dividerPadding from top and bottom.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        paint.setColor(dividerColor);
        for (int i = 0; i < tabCount - 1; i++) {
            float x = tabsContainer.getChildAt(i).getRight();
            canvas.drawLine(x, dividerPadding, x, height - dividerPadding, paint);
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            View tab = tabsContainer.getChildAt(position);
            // The strip follows the swipe by the same fraction of the current tab's width. At
            // offset 0.25 with a 200 px tab, it scrolls as if 50 px past that tab's left edge.
            scrollToChild(position, tab == null ? 0 : (int) (positionOffset * tab.getWidth()));
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // On settling, the strip snaps to the landed page with no offset, so it ends aligned
            // however the last scroll frame left it.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToChild(pager.getCurrentItem(), 0);
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Only text colours change here; the indicator position comes from onPageScrolled.
            selectedPosition = position;
            updateTabStyles();
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }
    }
}
