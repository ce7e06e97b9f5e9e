/*
 * Draws a filled circle and an outline arc, styled from attributes read once in the constructor.
 * onMeasure asks for a square large enough for the circle plus its stroke. onDraw centres both
 * shapes in whatever size the parent grants. setCircleRadius changes the size and triggers a new
 * layout, while setCircleFillColor only redraws.
 */
package com.bridanix.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bridanix.R;

/**
 * A page dot: a circle of cRadius filled with cFillColor and outlined with cStrokeColor from
 * cAngleStart to cAngleEnd.
 */
public class CircleStrokeView extends View {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float radius;
    private final float angleStart, angleEnd;

    public CircleStrokeView(Context context) {
        this(context, null);
    }

    public CircleStrokeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.circleview);
        // The default radius is 4 dp; at density 2 that is 8 px.
        radius = a.getDimension(R.styleable.circleview_cRadius, 4 * density);
        fillPaint.setColor(a.getColor(R.styleable.circleview_cFillColor, Color.TRANSPARENT));
        strokePaint.setColor(a.getColor(R.styleable.circleview_cStrokeColor, Color.parseColor("#9e9e9e")));
        // The default stroke width is 1 dp.
        strokePaint.setStrokeWidth(a.getDimension(R.styleable.circleview_cStrokeWidth, density));
        angleStart = a.getFloat(R.styleable.circleview_cAngleStart, 0);
        // The defaults 0 to 360 draw a full ring. The sweep is end minus start, so start 90 and
        // end 270 draws the left half, going clockwise from the bottom.
        angleEnd = a.getFloat(R.styleable.circleview_cAngleEnd, 360);
        a.recycle();
        // STROKE style makes drawArc outline the arc instead of filling a wedge.
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Radius in dp.
     */
    public void setCircleRadius(int radius) {
        // For example, 5 dp at density 3 gives 15 px. The measured size depends on the radius,
        // hence the requestLayout call.
        this.radius = radius * getResources().getDisplayMetrics().density;
        requestLayout();
        invalidate();
    }

    public void setCircleFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, radius 8 px and stroke 2 px give ceil(2 * 10) = 20 px. The stroke is
        // centred on the radius, so adding its full width leaves room for the half that lies
        // outside.
        int size = (int) Math.ceil(2 * (radius + strokePaint.getStrokeWidth()));
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, fillPaint);
        // useCenter false draws only the curved line, with no edges to the centre.
        canvas.drawArc(oval, angleStart, angleEnd - angleStart, false, strokePaint);
    }
}
