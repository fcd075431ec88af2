/*
 * Adds touch gestures to the zoomable image view: pinching changes the shared scale within 1 to 4,
 * a double tap toggles it, and dragging moves the shared pan offsets. Each change goes through the
 * base's updateMatrix, which lays the picture out again with the new zoom and pan.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * The full screen image view: pinch to zoom (1x to 4x), drag to pan a zoomed picture, double tap
 * to zoom in or back out; a single tap goes to the single tap listener. Zoom and double tap can be
 * switched off.
 */
public class ImageViewTouch extends ImageViewTouchBase {

    public interface OnImageViewTouchSingleTapListener {
        void onSingleTapConfirmed();
    }

    private static final float MAX_SCALE = 4f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private boolean scaleEnabled = true;
    private boolean doubleTapEnabled = true;
    private OnImageViewTouchSingleTapListener singleTapListener;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The pinch factor multiplies the current scale and the result is clamped, so 3
                // times 1.5 gives 4, and shrinking never goes below the fitted size of 1.
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                updateMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (singleTapListener != null) {
                    singleTapListener.onSingleTapConfirmed();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleTapEnabled) {
                    // Any zoom above 1, such as 3, returns to 1; at 1 it zooms to 2. The pan is
                    // cleared either way, so the zoom stays centred.
                    scale = scale > 1f ? 1f : 2f;
                    translateX = 0;
                    translateY = 0;
                    updateMatrix();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At scale 1 a drag does nothing. The distances run from the new position back to
                // the last one, so subtracting them moves the picture with the finger.
                if (scale > 1f) {
                    translateX -= distanceX;
                    translateY -= distanceY;
                    updateMatrix();
                }
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDoubleTapEnabled(boolean enabled) {
        doubleTapEnabled = enabled;
    }

    public void setSingleTapListener(OnImageViewTouchSingleTapListener listener) {
        singleTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With scaling off the pinch detector never sees the events, so the scale can change only
        // by double tap.
        if (scaleEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        // Returning true claims the whole gesture, so its later events keep arriving here.
        return true;
    }
}
