// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart: keeps the data it is given and draws plain bars, labels and legend; a tap reports the bar under it.
package com.github.mikephil.charting.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class BarChart extends View {

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    /**
     * Only the left axis sets the y range and labels. The right axis is kept but never drawn,
     * though MPAndroidChart draws it by default.
     */
    private final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mPlot = new RectF();
    private BarData mData;
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    private OnChartValueSelectedListener mSelectionListener;
    private float mMinX, mMaxX, mMinY, mMaxY;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    public BarData getBarData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData != null) {
            mData.groupBars(fromX, groupSpace, barSpace);
            invalidate();
        }
    }

    /** Drawn at once, without animation. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /**
     * This setter and the ones below it are ignored. In MPAndroidChart they control bar shadows,
     * value-label limits, extra offsets, pinch and scale zoom, the grid background and how far a
     * tap may be from a bar to highlight it.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
    }

    public void setMaxVisibleValueCount(int count) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setMaxHighlightDistance(float distDp) {
    }

    private boolean isEmpty() {
        if (mData != null) {
            for (IBarDataSet set : mData.getDataSets()) {
                if (set.getEntryCount() > 0) {
                    return false;
                }
            }
        }
        return true;
    }

    private float sp(float value) {
        return value * getResources().getDisplayMetrics().scaledDensity;
    }

    private float px(float x) {
        return mPlot.left + (x - mMinX) / (mMaxX - mMinX) * mPlot.width();
    }

    private float py(float y) {
        return mPlot.bottom - (y - mMinY) / (mMaxY - mMinY) * mPlot.height();
    }

    private void computeBounds() {
        float half = mData.getBarWidth() / 2f, top = 0f, bottom = 0f;
        mMinX = Float.MAX_VALUE;
        mMaxX = -Float.MAX_VALUE;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                mMinX = Math.min(mMinX, e.getX() - half);
                mMaxX = Math.max(mMaxX, e.getX() + half);
                top = Math.max(top, e.getY());
                bottom = Math.min(bottom, e.getY());
            }
        }
        mMinX = mXAxis.getAxisMinimum(mMinX);
        mMaxX = Math.max(mXAxis.getAxisMaximum(mMaxX), mMinX + 1f);
        mMinY = mAxisLeft.getAxisMinimum(bottom);
        mMaxY = Math.max(mAxisLeft.getAxisMaximum(top + (top - bottom) * mAxisLeft.getSpaceTop() / 100f), mMinY + 1f);
        float legendHeight = mLegend.isEnabled() && !mLegend.getEntries().isEmpty() ? sp(mLegend.getTextSize()) * 2 : 0;
        boolean legendOnTop = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        mPlot.set(getPaddingLeft() + (mAxisLeft.isDrawLabelsEnabled() ? sp(mAxisLeft.getTextSize()) * 4 : 0),
                getPaddingTop() + sp(mAxisLeft.getTextSize()) + (legendOnTop ? legendHeight : 0),
                getWidth() - getPaddingRight() - sp(8),
                getHeight() - getPaddingBottom() - sp(mXAxis.getTextSize()) * 2 - (legendOnTop ? 0 : legendHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setStyle(Paint.Style.FILL);
        if (isEmpty()) {
            mPaint.setColor(mNoDataTextColor);
            mPaint.setTextSize(sp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        computeBounds();
        if (mPlot.width() <= 0 || mPlot.height() <= 0) {
            return;
        }
        mPaint.setColor(Color.DKGRAY);
        if (mAxisLeft.isDrawLabelsEnabled()) {
            mPaint.setTextSize(sp(mAxisLeft.getTextSize()));
            mPaint.setTextAlign(Paint.Align.RIGHT);
            // Labels split the range evenly from minimum to maximum, as MPAndroidChart does only
            // when the label count is forced. Unforced, the library picks rounded steps instead.
            int count = Math.max(2, mAxisLeft.getLabelCount());
            for (int k = 0; k < count; k++) {
                float value = mMinY + (mMaxY - mMinY) * k / (count - 1);
                String label = mAxisLeft.getValueFormatter().getFormattedValue(value);
                if (label != null) {
                    canvas.drawText(label, mPlot.left - sp(4), py(value) + mPaint.getTextSize() / 3, mPaint);
                }
            }
        }
        int maxCount = 0;
        for (IBarDataSet set : mData.getDataSets()) {
            maxCount = Math.max(maxCount, set.getEntryCount());
        }
        float half = mData.getBarWidth() / 2f;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = px(e.getX() - half), right = px(e.getX() + half);
                if (e.isStacked()) {
                    float base = 0f;
                    for (int j = 0; j < e.getYVals().length; j++) {
                        mPaint.setColor(set.getColor(j));
                        canvas.drawRect(left, py(base + e.getYVals()[j]), right, py(base), mPaint);
                        base += e.getYVals()[j];
                    }
                } else {
                    mPaint.setColor(set.getColor(i));
                    canvas.drawRect(left, py(Math.max(e.getY(), 0f)), right, py(Math.min(e.getY(), 0f)), mPaint);
                }
            }
        }
        mPaint.setColor(Color.DKGRAY);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mPaint.setTextSize(sp(mXAxis.getTextSize()));
            mPaint.setTextAlign(Paint.Align.CENTER);
            // One label is drawn per entry index, at the mean x of the sets' i-th bars, which is a
            // group's centre after groupBars. MPAndroidChart instead spaces labels by the axis
            // label count and granularity.
            for (int i = 0; i < maxCount; i++) {
                float sum = 0f;
                int n = 0;
                for (IBarDataSet set : mData.getDataSets()) {
                    if (i < set.getEntryCount()) {
                        sum += set.getEntryForIndex(i).getX();
                        n++;
                    }
                }
                String label = mXAxis.getValueFormatter().getFormattedValue(sum / n);
                if (label != null) {
                    canvas.drawText(label, px(sum / n), mPlot.bottom + mPaint.getTextSize() * 1.3f, mPaint);
                }
            }
        }
        if (mLegend.isEnabled() && !mLegend.getEntries().isEmpty()) {
            mPaint.setTextSize(sp(mLegend.getTextSize()));
            mPaint.setTextAlign(Paint.Align.LEFT);
            float size = mPaint.getTextSize();
            float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                    ? getPaddingTop() + size : getHeight() - getPaddingBottom() - size / 2;
            float x = mPlot.left;
            for (LegendEntry entry : mLegend.getEntries()) {
                mPaint.setColor(entry.formColor);
                canvas.drawCircle(x + size / 2, y - size / 3, size / 2, mPaint);
                x += size * 1.5f;
                mPaint.setColor(Color.DKGRAY);
                String label = entry.label == null ? "" : entry.label;
                canvas.drawText(label, x, y, mPaint);
                x += mPaint.measureText(label) + sp(mLegend.getXEntrySpace());
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEmpty() || mPlot.width() <= 0) {
            return super.onTouchEvent(event);
        }
        // A tap only reaches the listener and draws no highlight. Unlike MPAndroidChart, tapping
        // the same bar again does not clear the selection.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            if (mSelectionListener != null) {
                selectAt(event.getX(), event.getY());
            }
        }
        return true;
    }

    private void selectAt(float touchX, float touchY) {
        float x = mMinX + (touchX - mPlot.left) / mPlot.width() * (mMaxX - mMinX);
        float y = mMinY + (mPlot.bottom - touchY) / mPlot.height() * (mMaxY - mMinY);
        float half = mData.getBarWidth() / 2f;
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            IBarDataSet set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (Math.abs(x - e.getX()) > half) {
                    continue;
                }
                int stack = -1;
                float value = e.getY();
                if (e.isStacked()) {
                    float base = 0f;
                    for (stack = 0; stack < e.getYVals().length - 1 && y > base + e.getYVals()[stack]; stack++) {
                        base += e.getYVals()[stack];
                    }
                    value = e.getYVals()[stack];
                }
                mSelectionListener.onValueSelected(e, new Highlight(e.getX(), value, s, stack));
                return;
            }
        }
        mSelectionListener.onNothingSelected();
    }
}
