/*
 * Measures a view pager twice: once normally, then again with its height fixed to the tallest
 * child found in between.
 */
package com.sylavel.newskit.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A {@link ViewPager} whose height is measured to fit its tallest child.
 */
public class CarouselGalleryViewPager extends ViewPager {

    public CarouselGalleryViewPager(Context context) {
        super(context);
    }

    public CarouselGalleryViewPager(Context context,
                                    AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int w, int h) {
        super.onMeasure(w, h);

        int heightMax = 0;

        for (int i = 0; i < getChildCount(); i++) {
            final View childView = getChildAt(i);

            if (childView != null) {
                // Width keeps the parent's constraint while height is unbounded, so each child
                // reports its natural height; children of 120, 300 and 180 pixels give a heightMax
                // of 300.
                childView.measure(w, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                final int h2 = childView.getMeasuredHeight();

                if (h2 > heightMax) {
                    heightMax = h2;
                }
            }
        }

        // EXACTLY makes the pager take heightMax as its height; with no children, heightMax stays
        // 0.
        super.onMeasure(w, MeasureSpec.makeMeasureSpec(heightMax, MeasureSpec.EXACTLY));
    }
}
