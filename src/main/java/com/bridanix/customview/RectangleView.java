/*
 * Draws a filled triangle across the view's bounds, rebuilt from the current width and height on
 * every draw, with an optional outline. Colours and stroke width are read from XML attributes once
 * at construction; after that, setColor changes only the fill. The pointsUp flag, set by the
 * upward subclass, decides which way the triangle points.
 */
package com.bridanix.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.bridanix.R;

/**
 * The arrow of a hint bubble: a triangle filling the view and pointing down (up in
 * UpperTriangularView). Colours come from the Triangle attributes, white by default.
 */
public class RectangleView extends View {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Read on each onDraw, so a subclass may set it after this constructor returns and still
     * change the shape.
     */
    protected boolean pointsUp = false;

    public RectangleView(Context context) {
        this(context, null);
    }

    public RectangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Triangle);
        fillPaint.setColor(a.getColor(R.styleable.Triangle_triangleColor, Color.WHITE));
        strokePaint.setColor(a.getColor(R.styleable.Triangle_triangleStrokeColor, Color.TRANSPARENT));
        strokePaint.setStrokeWidth(a.getDimension(R.styleable.Triangle_triangleStrokeWidth, 0));
        strokePaint.setStyle(Paint.Style.STROKE);
        a.recycle();
    }

    public void setColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        path.reset();
        // For a 40 by 20 view, up gives apex (20, 0) and base corners (40, 20) and (0, 20); down
        // gives (0, 0), (40, 0) and apex (20, 20).
        if (pointsUp) {
            path.moveTo(w / 2, 0);
            path.lineTo(w, h);
            path.lineTo(0, h);
        } else {
            path.moveTo(0, 0);
            path.lineTo(w, 0);
            path.lineTo(w / 2, h);
        }
        path.close();
        canvas.drawPath(path, fillPaint);
        // A zero stroke width, the default when the attribute is absent, skips the outline pass.
        if (strokePaint.getStrokeWidth() > 0) {
            canvas.drawPath(path, strokePaint);
        }
    }
}
