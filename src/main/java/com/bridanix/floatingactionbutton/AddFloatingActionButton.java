/*
 * Round button that draws a plus sign over the base button's drawing. The plus is two lines
 * through the centre, 2 dp wide, coloured from an attribute or from setPlusColor.
 */
package com.bridanix.floatingactionbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.bridanix.R;

/**
 * Floating action button showing a plus sign in fab_plusIconColor.
 */
public class AddFloatingActionButton extends FloatingActionButton {

    private final Paint plusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AddFloatingActionButton(Context context) {
        this(context, null);
    }

    public AddFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AddFloatingActionButton);
        plusPaint.setColor(a.getColor(R.styleable.AddFloatingActionButton_fab_plusIconColor, Color.WHITE));
        a.recycle();
        plusPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    void setPlusColor(int color) {
        plusPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The width is used for both axes because the base button measures itself square. At 112
        // px the centre is 56 and each arm reaches about 18.7 px, so the plus is a third of the
        // width end to end.
        float c = getWidth() / 2f, half = getWidth() / 6f;
        canvas.drawLine(c - half, c, c + half, c, plusPaint);
        canvas.drawLine(c, c - half, c, c + half, plusPaint);
    }
}
