/*
 * Keeps a horizontal swipe inside a ViewPager: once a leftward drag starts on any page but the
 * last, each following event asks the pager's ancestors not to intercept, until an up or cancel
 * ends it. startX stores the gesture's first x, with 0 meaning unset, and intercepting persists
 * across events. Views that are not ViewPagers are ignored, and the pager needs an adapter because
 * its count is read.
 */
package com.sylavel.app.view;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelfishViewPagerTouchListener implements View.OnTouchListener {
    private static final String logTag = SelfishViewPagerTouchListener.class.getSimpleName();

    private Logger logger;
    private boolean intercepting = false;
    private float startX;

    public SelfishViewPagerTouchListener() {
        logger = LoggerFactory.getLogger(SelfishViewPagerTouchListener.class);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consume = false;
        if (v instanceof ViewGroup && v instanceof ViewPager) {
            final int action = event.getAction() & MotionEvent.ACTION_MASK;

            // Only this first sample of a gesture can return true, and only when it is not an up
            // or cancel.
            if (event.getHistorySize() == 0 && startX == 0) {
                if (event.getAction() != MotionEvent.ACTION_CANCEL && event.getAction() != MotionEvent.ACTION_UP) {
                    startX = event.getX();
                    consume = true;
                }
            } else {
                if (startX == 0 && event.getHistorySize() > 0) {
                    startX = event.getHistoricalX(0);
                }
                float curX = event.getX();

                boolean lastPage = false;
                final ViewPager pager = (ViewPager) v;
                if (pager.getCurrentItem() == pager.getAdapter().getCount() - 1) {
                    lastPage = true;
                }
                if (!intercepting && (startX > curX) && !lastPage &&
                        (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
                    intercepting = true;
                    // Example: startX 300 and curX 250 on a move, not on the last page, so
                    // intercepting starts; startX resets and the next event reloads it from
                    // history.
                    startX = 0;
                }
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    intercepting = false;
                    startX = 0;
                }
                if (intercepting) {
                    ViewGroup vGroup = (ViewGroup) v;
                    vGroup.requestDisallowInterceptTouchEvent(true);
                }
            }

        }
        return consume;
    }
}
