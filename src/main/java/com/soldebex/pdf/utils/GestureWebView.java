/*
 * Extends a WebView so that every touch event also feeds a tap detector and a pinch detector,
 * whose callbacks are forwarded to an optional Listener. Taps reach onSingleTapUp2, and pinch
 * start, progress and end reach the three scale methods. With no listener set, the pinch callbacks
 * still return true, so the detector keeps tracking the gesture.
 */
package com.soldebex.pdf.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.webkit.WebView;

public class GestureWebView extends WebView {

    /**
     * Optional receiver of forwarded gestures; while it is null, taps are dropped and the scale
     * callbacks accept every pinch by default.
     */
    public Listener listener;

    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;

    public GestureWebView(Context context) {
        super(context);

        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The WebView handles the event first so its own scrolling and zoom still work; the
        // detectors then observe the same event, and the method reports every event as consumed
        // whatever either of them returns.
        super.onTouchEvent(event);
        // The detector fields are public and may be replaced or cleared from outside, so each one
        // is checked before use.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        if (scaleDetector != null) {
            scaleDetector.onTouchEvent(event);
        }

        return true;
    }

    public interface Listener {
        void onSingleTapUp2(MotionEvent event);

         boolean onScale2(ScaleGestureDetector detector);

         boolean onScaleBegin2(ScaleGestureDetector detector);

         void onScaleEnd2(ScaleGestureDetector detector);
    }

    public class GestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            // do nothing
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (getListener(GestureWebView.this) != null) {
                getListener(GestureWebView.this).onSingleTapUp2(e);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // do nothing
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return true;
        }
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Returning false leaves the detector's reference span unchanged, so the next scale
            // factor builds up from the last accepted step; with no listener, true is returned and
            // each step stays relative to the previous one.
            return getListener(GestureWebView.this) == null || getListener(GestureWebView.this).onScale2(detector);
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // If the listener returns false here, the detector ignores the rest of this pinch.
            return getListener(GestureWebView.this) == null || getListener(GestureWebView.this).onScaleBegin2(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            if (getListener(GestureWebView.this) != null) {
                getListener(GestureWebView.this).onScaleEnd2(detector);
            }
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public static Listener getListener(GestureWebView gestureWebView) {
        return gestureWebView.listener;
    }
}
