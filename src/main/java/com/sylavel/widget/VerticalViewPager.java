/*
 * Turns a ViewPager vertical by drawing pages through VerticalPageTransformer and swapping the x
 * and y of each touch event, so the base class reads vertical drags as horizontal ones.
 */
package com.sylavel.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

@SuppressLint("NewApi")
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        super(context);
        configurePager();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        configurePager();
    }

    private void configurePager() {
        // The true flag makes the pager draw its pages in reverse order.
        setPageTransformer(true, new VerticalPageTransformer(this));
        setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event is not swapped back here because the base class consumes it.
        event.setLocation(event.getY(), event.getX());
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Swap the axes for the base ViewPager, then swap back so child views see real coordinates.
        event.setLocation(event.getY(), event.getX());
        boolean intercepted = super.onInterceptTouchEvent(event);
        event.setLocation(event.getY(), event.getX());
        return intercepted;
    }
}
