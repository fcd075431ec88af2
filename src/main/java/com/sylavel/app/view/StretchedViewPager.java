/*
 * A view pager that forces an exact size from its base-class aspect ratio, constructed with 9/16
 * (height over width). In portrait it keeps the given width and derives the height. In landscape
 * it takes the given height less the base class's indicator height and derives the width.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

/**
 * A viewpager that stretches its views to a 16:9 aspect ratio
 */
public class StretchedViewPager extends AspectRatioBaseViewPager {
    public static final float IMAGE_ASPECT_RATIO = 9f / 16f;

    public StretchedViewPager(Context context) {
        super(context, IMAGE_ASPECT_RATIO);
    }

    public StretchedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs, IMAGE_ASPECT_RATIO);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height - getIndicatorHeight(), MeasureSpec.EXACTLY);
            int maxWidth = MeasureSpec.getSize(heightMeasureSpec);
            // maxWidth here holds the reduced height. For example, if getAspectRatio() is 9/16,
            // 760 px gives round(760/0.5625) = 1351 px wide.
            int actualWidth = Math.round(maxWidth / getAspectRatio());

            widthMeasureSpec = MeasureSpec.makeMeasureSpec(actualWidth, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
            // Example: a width of 1080 gives round(1080*0.5625) = 608 px high.
            int actualHeight = Math.round(maxWidth * getAspectRatio());

            heightMeasureSpec = MeasureSpec.makeMeasureSpec(actualHeight, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
