package com.sylavel.app.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A view pager that sizes its pages to an aspect ratio (height divided by width), less the
 * height of its page indicator.
 */
public class AspectRatioBaseViewPager extends ViewPager {

    private float aspectRatio;
    private int indicatorHeight;

    public AspectRatioBaseViewPager(Context context, float aspectRatio) {
        super(context);
        this.aspectRatio = aspectRatio;
    }

    public AspectRatioBaseViewPager(Context context, AttributeSet attrs, float aspectRatio) {
        super(context, attrs);
        this.aspectRatio = aspectRatio;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public int getIndicatorHeight() {
        return indicatorHeight;
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        requestLayout();
    }
}
