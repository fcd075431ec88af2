package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

public class DecelerateInterpolator implements Interpolator {

    private float factor = 6f;

    public DecelerateInterpolator() {}

    /**
     * @param factor (should be higher number for quicker speed)
     */
    public DecelerateInterpolator(float factor) {
        this.factor = factor;
    }

    /**
     * Constructor used when inflating from XML; the attributes are ignored.
     */
    public DecelerateInterpolator(Context c, AttributeSet attrs) {

    }

    @Override
    public float getInterpolation(float t) {

        // With factor 6, t = 0 gives 1 and t = 0.5 gives about 0.86; the output ranges over 0 to
        // 2.
        return (float) (1.0 - Math.sin(factor * (t)));
    }

}
