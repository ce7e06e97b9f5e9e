package com.bridanix.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unread-count badge of a home tab: its text centred on a red disc (unless the layout gives it a
 * background).
 */
public class CountView extends AppCompatTextView {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CountView(Context context) {
        this(context, null);
    }

    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.parseColor("#e53935"));
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getBackground() == null) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, circlePaint);
        }
        super.onDraw(canvas);
    }
}
