/*
 * Dot indicator bound to a ViewPager through attachToPager, which hooks a page listener on the
 * pager and a data observer on its adapter. A page selection only redraws, while an adapter change
 * also remeasures, because the dot count sets the width. The dot count comes from the adapter and
 * the selected dot from the pager's current item, both read fresh on each measure and draw. Sizes
 * are pixel dimensions, defaulting to dp values scaled by screen density.
 */
package com.bridanix.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bridanix.R;

/**
 * A row of dots, one per page of the attached ViewPager, the current page's dot drawn larger in
 * spi_dotSelectedColor.
 */
public class ScrollingPagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dotColor, selectedDotColor;
    private final float dotSize, selectedDotSize, spacing;
    private ViewPager pager;
    private PagerAdapter adapter;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            invalidate();
        }
    };

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollingPagerIndicator);
        dotColor = a.getColor(R.styleable.ScrollingPagerIndicator_spi_dotColor, Color.LTGRAY);
        selectedDotColor = a.getColor(R.styleable.ScrollingPagerIndicator_spi_dotSelectedColor, Color.DKGRAY);
        dotSize = a.getDimension(R.styleable.ScrollingPagerIndicator_spi_dotSize, 6 * density);
        selectedDotSize = a.getDimension(R.styleable.ScrollingPagerIndicator_spi_dotSelectedSize, 10 * density);
        spacing = a.getDimension(R.styleable.ScrollingPagerIndicator_spi_dotSpacing, 4 * density);
        a.recycle();
    }

    /**
     * viewPager must not be null. Listeners on any earlier pager and adapter are removed first, so
     * those no longer redraw this view. The adapter is read once here, so only the adapter set
     * before attaching is watched.
     */
    public void attachToPager(ViewPager viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        pager = viewPager;
        adapter = viewPager.getAdapter();
        pager.addOnPageChangeListener(pageListener);
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        requestLayout();
        invalidate();
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    /**
     * Each dot gets a cell as wide as the larger size, so the row does not shift when the
     * selection moves.
     */
    private float slot() {
        return Math.max(dotSize, selectedDotSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Example at density 2 with the defaults (dots 12, selected 20, spacing 8) and 3 pages: 3
        // × 20 + 2 × 8 = 76 px plus padding. With no pages the width is padding alone; the max
        // stops the spacing term from going negative.
        int width = (int) Math.ceil(count * slot() + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(slot()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        // Without a pager, dot 0 is drawn as the selected one.
        int current = pager == null ? 0 : pager.getCurrentItem();
        // Centres the row in the view. With width 76 the start is 0 and the three dot centres fall
        // at 10, 38 and 66, with radius 10 for the selected dot and 6 for the others.
        float start = (getWidth() - (count * slot() + Math.max(0, count - 1) * spacing)) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            boolean selected = i == current;
            paint.setColor(selected ? selectedDotColor : dotColor);
            canvas.drawCircle(start + i * (slot() + spacing) + slot() / 2, cy, (selected ? selectedDotSize : dotSize) / 2, paint);
        }
    }
}
