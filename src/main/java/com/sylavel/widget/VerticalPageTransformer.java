package com.sylavel.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Lays the pages of a {@link VerticalViewPager} out one above the other: each page is moved back
 * by the horizontal offset the pager gives it and down by as much of the pager's height.
 */
public class VerticalPageTransformer implements ViewPager.PageTransformer {

    private final ViewPager pager;

    public VerticalPageTransformer(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            // Off screen on either side.
            page.setAlpha(0f);
            return;
        }
        page.setAlpha(1f);
        page.setTranslationX(page.getWidth() * -position);
        page.setTranslationY(position * pager.getHeight());
    }
}
