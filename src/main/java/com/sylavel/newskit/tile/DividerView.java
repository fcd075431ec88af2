/*
 * Draws one horizontal line across the view's full width, using a paint the caller supplies.
 */
package com.sylavel.newskit.tile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class DividerView extends View {

    private Paint paint;

    public DividerView(Context context, Paint paint) {
        super(context);
        this.paint = paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line sits at half the stroke width, so the stroke stays inside the top edge; a 4px
        // stroke at y 2 covers 0 to 4.
        canvas.drawLine(0, this.paint.getStrokeWidth() / 2, this.getWidth(), this.paint.getStrokeWidth() / 2, this.paint);
    }
}
