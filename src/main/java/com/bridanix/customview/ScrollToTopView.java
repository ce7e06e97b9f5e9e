/*
 * Image button that shows its layout image when one is set and otherwise paints its own icon: a
 * filled disc with a white chevron. The icon is sized from the smaller side of the view, so the
 * disc stays round in a view that is not square.
 */
package com.bridanix.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The "back to top" button over a list. Without an image from the layout it draws a dark disc
 * with a white up arrow.
 */
public class ScrollToTopView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();

    public ScrollToTopView(Context context) {
        super(context);
    }

    public ScrollToTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollToTopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any drawable, whether from XML or set later, switches back to ordinary ImageView
        // drawing.
        if (getDrawable() != null) {
            super.onDraw(canvas);
            return;
        }
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#99000000"));
        canvas.drawCircle(w / 2, h / 2, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 6);
        paint.setColor(Color.WHITE);
        arrow.reset();
        // For a 48 by 48 view, r is 24 and the stroke is 4: the chevron runs from (12, 28) up to
        // (24, 16) and down to (36, 28).
        arrow.moveTo(w / 2 - r / 2, h / 2 + r / 6);
        arrow.lineTo(w / 2, h / 2 - r / 3);
        arrow.lineTo(w / 2 + r / 2, h / 2 + r / 6);
        canvas.drawPath(arrow, paint);
    }
}
