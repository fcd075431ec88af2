/*
 * Makes a layout's height follow its width: while ratio keeping is on, the measured width times
 * the ratio becomes an exact height before RelativeLayout measures its children; otherwise
 * RelativeLayout measures as usual.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that, while it keeps its aspect ratio, takes the height of its width times the
 * ratio (height / width; 9/16 unless set).
 */
public class AspectRatioRelativeLayout extends RelativeLayout {
    private float aspectRatio = 9f / 16f;
    private boolean maintainAspectRatio;

    public AspectRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public void setMaintainAspectRatio(boolean maintainAspectRatio) {
        this.maintainAspectRatio = maintainAspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maintainAspectRatio) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // EXACTLY makes the children lay out in this height whatever the parent offered; width
            // 320 with the default 9/16 gives round(180.0) = 180.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.round(width * aspectRatio), View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
