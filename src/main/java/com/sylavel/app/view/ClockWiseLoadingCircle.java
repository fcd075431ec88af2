/*
 * Draws a clockwise loading arc that grows by a fixed step each frame until it closes into a full
 * circle; reset empties the arc and starts it again.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A loading circle that is drawn clockwise, one turn from the top; reset starts the turn again.
 */
public class ClockWiseLoadingCircle extends View {

    /**
     * Degrees added per frame, so a full turn takes 360 / 6 = 60 frames.
     */
    private static final float STEP = 6f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float sweep;

    public ClockWiseLoadingCircle(Context context) {
        this(context, null);
    }

    public ClockWiseLoadingCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(0xff1a5aa6);
    }

    public void reset() {
        sweep = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the stroke's outer edge inside the view, so it is not
        // clipped.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // An angle of -90 starts at the top, and a positive sweep runs clockwise.
        canvas.drawArc(bounds, -90, sweep, false, paint);
        // Once sweep reaches 360 no further frame is posted, so the full circle stays until reset.
        if (sweep < 360) {
            sweep = Math.min(360, sweep + STEP);
            postInvalidateOnAnimation();
        }
    }
}
