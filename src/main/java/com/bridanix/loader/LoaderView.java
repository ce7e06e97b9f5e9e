/*
 * Each draw paints three dots, lighting the one picked by a running frame counter, then advances
 * the counter and schedules the next draw itself, so no separate timer object exists.
 */
package com.bridanix.loader;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.bridanix.R;

/**
 * Loading indicator: a row of three dots lit one after another, one step every loaderFrameDelay ms.
 */
public class LoaderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int frameDelay = 150, frame;

    public LoaderView(Context context) {
        this(context, null);
    }

    public LoaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoaderView, defStyleAttr, 0);
            // The delay has a floor of 16 ms, so an attribute of 5 becomes 16; without the
            // attribute the default of 150 stays.
            frameDelay = Math.max(16, a.getInt(R.styleable.LoaderView_loaderFrameDelay, frameDelay));
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view asks for 12dp tall and 60dp wide; at density 2 that is 24 by 120 px, before the
        // parent's specs are applied.
        int d = (int) (12 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(d * 5, widthMeasureSpec), resolveSize(d, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width splits into three slots; for example 120 by 24 gives a step of 40 and a radius
        // of min(40, 24) / 3 = 8.
        float step = getWidth() / 3f, r = Math.min(step, getHeight()) / 3f;
        for (int i = 0; i < 3; i++) {
            paint.setColor(i == frame % 3 ? 0xff4169b2 : 0xffb7b7b7);
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, r, paint);
        }
        // A hidden view stops rescheduling, so frames advance only while it is shown.
        if (isShown()) {
            frame++;
            postInvalidateDelayed(frameDelay);
        }
    }
}
