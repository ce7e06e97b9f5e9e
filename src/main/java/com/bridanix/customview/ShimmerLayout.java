/*
 * Frame that, while its shimmering flag is set, paints a horizontal gradient band over its
 * children after they have drawn. The flag starts from shimmer_auto_start and is switched by
 * startShimmerAnimation and stopShimmerAnimation, each of which only sets it and requests a
 * redraw.
 */
package com.bridanix.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bridanix.R;

/**
 * Placeholder frame shown while a list loads. While the shimmer is on, a band of shimmer_color
 * is drawn across the children (a still band, not animated).
 */
public class ShimmerLayout extends FrameLayout {

    private final Paint bandPaint = new Paint();
    private final int shimmerColor;
    private boolean shimmering;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShimmerLayout);
        shimmerColor = a.getColor(R.styleable.ShimmerLayout_shimmer_color, Color.parseColor("#66ffffff"));
        shimmering = a.getBoolean(R.styleable.ShimmerLayout_shimmer_auto_start, false);
        a.recycle();
    }

    public void startShimmerAnimation() {
        shimmering = true;
        invalidate();
    }

    public void stopShimmerAnimation() {
        shimmering = false;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // No band is drawn before the frame has a width.
        if (shimmering && getWidth() > 0) {
            // The gradient is transparent at a quarter of the width, full colour at the middle and
            // transparent again at three quarters, clamped transparent beyond. At width 400 the
            // band spans 100 to 300 and is strongest at 200.
            bandPaint.setShader(new LinearGradient(getWidth() / 4f, 0, getWidth() * 3 / 4f, 0,
                    new int[]{Color.TRANSPARENT, shimmerColor, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), getHeight(), bandPaint);
        }
    }
}
