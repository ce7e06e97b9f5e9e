/*
 * Draws the view's drawable cropped to a circle by painting a circle with a BitmapShader built
 * from the drawable, scaled so its shorter side fills the circle and centred inside the padding.
 * The constructor reads the civ_* attributes once into the paints and flags, and the setters
 * change them afterwards and invalidate. Each onDraw picks the ring to draw: the selector stroke
 * while pressed with a selector, otherwise the border if enabled, otherwise none. The ring takes
 * its width out of the image radius, and the shader is rebuilt only when the drawable instance
 * changes.
 */
package com.bridanix.utility;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bridanix.R;

/**
 * An image cropped to a circle, with an optional border, pressed-state selector and shadow
 * (attributes civ_*, default style attribute circularImageViewStyle).
 */
public class CircularImageView extends AppCompatImageView {

    /**
     * Carries the BitmapShader built in onDraw; its shader together with shaderSource acts as a
     * one-entry cache.
     */
    private final Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectorStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean hasBorder;
    private boolean hasSelector;
    private int borderWidth;
    private int selectorStrokeWidth;
    private final Matrix matrix = new Matrix();
    /**
     * Compared by identity, so setting a new drawable instance rebuilds the shader, but content
     * redrawn inside the same drawable object does not.
     */
    private Drawable shaderSource;

    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        // Passing the style attribute lets a theme supply civ_* defaults for views inflated from
        // layouts.
        this(context, attrs, R.attr.circularImageViewStyle);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        selectorStrokePaint.setStyle(Paint.Style.STROKE);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularImageView, defStyleAttr, 0);
        float density = context.getResources().getDisplayMetrics().density;
        hasBorder = a.getBoolean(R.styleable.CircularImageView_civ_border, false);
        // The default of 2dp is rounded to whole pixels, e.g. density 2.75 gives round(5.5) = 6
        // px.
        borderWidth = a.getDimensionPixelSize(R.styleable.CircularImageView_civ_border_width, Math.round(2 * density));
        borderPaint.setColor(a.getColor(R.styleable.CircularImageView_civ_border_color, Color.WHITE));
        borderPaint.setStrokeWidth(borderWidth);
        hasSelector = a.getBoolean(R.styleable.CircularImageView_civ_selector, false);
        selectorPaint.setColor(a.getColor(R.styleable.CircularImageView_civ_selector_color, Color.TRANSPARENT));
        selectorStrokeWidth = a.getDimensionPixelSize(R.styleable.CircularImageView_civ_selector_stroke_width, Math.round(2 * density));
        selectorStrokePaint.setColor(a.getColor(R.styleable.CircularImageView_civ_selector_stroke_color, Color.BLUE));
        selectorStrokePaint.setStrokeWidth(selectorStrokeWidth);
        // The shadow is put on borderPaint only, so it appears just with the plain border ring,
        // not with the pressed selector ring or an image without a ring.
        if (a.getBoolean(R.styleable.CircularImageView_civ_shadow, false)) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            borderPaint.setShadowLayer(4.0f, 0.0f, 2.0f, Color.BLACK);
        }
        // The TypedArray must not be read after recycling, so every attribute is taken above.
        a.recycle();
    }

    /**
     * Does not set hasBorder; a width alone draws nothing until a border is enabled by attribute
     * or setBorderColor.
     */
    public void setBorderWidth(int width) {
        borderWidth = width;
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBorderColor(int color) {
        hasBorder = true;
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Pressed state changes the drawing only when a selector is enabled, so other views skip
        // the redraw.
        if (hasSelector) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        boolean selected = hasSelector && isPressed();
        // Ring thickness; while pressed the selector stroke replaces the border rather than adding
        // to it.
        int edge = selected ? selectorStrokeWidth : hasBorder ? borderWidth : 0;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Example: a 200x120 view with padding 10 on all sides has 180x100 content, size 100,
        // centre (100, 60); a 6 px border leaves radius 44.
        float radius = size / 2f - edge;
        if (radius <= 0) {
            return;
        }
        // Rebuilds when the drawable changed or no shader exists yet; otherwise the cached shader
        // is reused and only its matrix is updated.
        if (shaderSource != drawable || imagePaint.getShader() == null) {
            Bitmap bitmap = toBitmap(drawable);
            // Nothing is drawn when the drawable yields neither a bitmap nor a usable size.
            if (bitmap == null) {
                return;
            }
            shaderSource = drawable;
            imagePaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
        BitmapShader shader = (BitmapShader) imagePaint.getShader();
        // Uses the same size fallback as toBitmap so the scale matches the shader's bitmap; the
        // max with 1 keeps the division below from hitting zero.
        int bw = Math.max(1, drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth());
        int bh = Math.max(1, drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight());
        // Centre-crop: the shorter side is scaled to the diameter. Example: a 400x300 bitmap with
        // radius 44 gives scale 88/300 ≈ 0.293, so the width becomes ≈117 and is shifted left by
        // ≈58.7 from cx; the circle clips the overflow.
        float scale = 2 * radius / Math.min(bw, bh);
        matrix.setScale(scale, scale);
        matrix.postTranslate(cx - bw * scale / 2f, cy - bh * scale / 2f);
        shader.setLocalMatrix(matrix);
        if (edge > 0) {
            // The stroke is centred at radius + edge/2, so its inner edge meets the image and its
            // outer edge lands on size/2.
            canvas.drawCircle(cx, cy, radius + edge / 2f, selected ? selectorStrokePaint : borderPaint);
        }
        canvas.drawCircle(cx, cy, radius, imagePaint);
        if (selected) {
            // A fill over the image tints it while pressed; with the default transparent colour
            // only the stroke ring shows.
            canvas.drawCircle(cx, cy, radius, selectorPaint);
        }
    }

    /**
     * Reuses a BitmapDrawable's own bitmap; any other drawable is rasterised at its intrinsic
     * size, or the view size when it has none. Rasterising sets the drawable's bounds to 0,0,w,h.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(c);
        return bitmap;
    }
}
