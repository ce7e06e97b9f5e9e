/*
 * Image button that paints its background as an oval ShapeDrawable and measures itself as a fixed
 * square, so the oval is a circle. Fill colour, size and icon come from attributes at
 * construction; setColorNormal changes the fill later.
 */
package com.bridanix.floatingactionbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.bridanix.R;

/**
 * Round floating action button: a disc of fab_colorNormal with the fab_icon image in its centre,
 * 56 dp across (40 dp when fab_size is mini).
 */
public class FloatingActionButton extends AppCompatImageButton {

    public static final int SIZE_NORMAL = 0;
    public static final int SIZE_MINI = 1;

    private final ShapeDrawable circle = new ShapeDrawable(new OvalShape());
    private int size = SIZE_NORMAL;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatingActionButton);
        circle.getPaint().setColor(a.getColor(R.styleable.FloatingActionButton_fab_colorNormal, 0xFF0099CC));
        // Any fab_size other than SIZE_MINI measures as normal.
        size = a.getInt(R.styleable.FloatingActionButton_fab_size, SIZE_NORMAL);
        int icon = a.getResourceId(R.styleable.FloatingActionButton_fab_icon, 0);
        a.recycle();
        // A resource id of 0 means no fab_icon was given, so the image stays empty.
        if (icon != 0) {
            setImageResource(icon);
        }
        setBackground(circle);
        setScaleType(ImageView.ScaleType.CENTER);
    }

    void setColorNormal(int color) {
        circle.getPaint().setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure specs from the parent are ignored: at density 3 the button is 168 px square, or
        // 120 px when mini.
        int diameter = (int) ((size == SIZE_MINI ? 40 : 56) * getResources().getDisplayMetrics().density);
        setMeasuredDimension(diameter, diameter);
    }
}
