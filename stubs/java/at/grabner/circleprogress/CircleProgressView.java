// Stand-in for at.grabner.circleprogress.CircleProgressView: draws a grey ring with an arc for its value (0 to 100) and the value as text.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float value, maxValue = 100f;
    private boolean showTextWhileSpinning = true;

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(float value) {
        this.value = Float.isNaN(value) ? 0f : Math.max(0f, Math.min(value, maxValue));
        invalidate();
    }

    /** Set at once; no animation. */
    public void setValueAnimated(float value, long animationDuration) {
        setValue(value);
    }

    public float getValue() {
        return value;
    }

    public void setShowTextWhileSpinning(boolean showTextWhileSpinning) {
        // Only stored; onDraw never reads it and this stub has no spinning mode, whereas in the
        // library the flag decides whether the value text shows while the view spins.
        this.showTextWhileSpinning = showTextWhileSpinning;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.parseColor("#44a512"));
        canvas.drawArc(oval, -90f, 360f * value / maxValue, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(radius / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText((int) value + "%", cx, cy + paint.getTextSize() / 3, paint);
    }
}
