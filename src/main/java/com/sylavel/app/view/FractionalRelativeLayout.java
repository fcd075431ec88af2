/*
 * RelativeLayout whose vertical position follows a fraction of its own height: 0 puts its top one
 * full height down, and 1 puts it at y 0.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FractionalRelativeLayout extends RelativeLayout {
    private float yFraction;
    private int layoutHeight;

    public FractionalRelativeLayout(Context context) {
        super(context);
    }

    public FractionalRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each size change resets y to the full height and discards the current fraction.
        layoutHeight = h;
        setY(layoutHeight);
    }

    public float getYFraction() {
        return yFraction;
    }

    public void setYFraction(float yFraction) {
        this.yFraction = yFraction;

        setY(the_new_y_position());
    }

    private float the_new_y_position() {
        // A height of 800 and a fraction of 0.25 give 800 - 200 = 600. Before any size is measured
        // it returns 0.
        return (layoutHeight > 0) ? (layoutHeight - (layoutHeight * yFraction)) : 0.0f;
    }
}
