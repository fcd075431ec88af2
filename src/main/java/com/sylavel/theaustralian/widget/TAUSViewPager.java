/*
 * A ViewPager that, once given a width and height, derives its own height from its measured width
 * so its pages keep that shape. Until then it measures normally.
 */
package com.sylavel.theaustralian.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class TAUSViewPager extends ViewPager {

    private float aspectRatio = 0f;

    public TAUSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(int width, int height) {
        //store width/height aspect ratio
        this.aspectRatio = (width / (float)height);
        // Calls requestLayout rather than invalidate, since the height must be measured again and
        // not just redrawn.
        requestLayout();
    }

    /** The gallery tile's name for setAspectRatio: the width and height of its pages' images. */
    public void setPreFixSize(Integer width, Integer height) {
        // Both values are unboxed, so a null argument throws NullPointerException.
        setAspectRatio(width, height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //lock to aspect ratio if set. Otherwise perform standard measurement
        if (aspectRatio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
                // AT_MOST is capped at the screen width and UNSPECIFIED takes the screen width
                // outright.
                widthSize = Math.min(getResources().getDisplayMetrics().widthPixels, widthSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                widthSize = getResources().getDisplayMetrics().widthPixels;
                break;
            case MeasureSpec.EXACTLY:
                break;
        }

        //fit to supplied aspect ratio
        int height = (int)(widthSize / aspectRatio);
        setMeasuredDimension(widthSize, height);

        int widthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // Passing exact specs makes the pager settle on the same size and measure its pages to it.
        super.onMeasure(widthSpec, heightSpec);
    }

}
