/*
 * A WebView that claims mostly horizontal drags from its parent and multiplies over-scroll deltas
 * by 7 whenever the content can scroll.
 */
package app.home.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollAwareWebView extends WebView {
    /**
     * Position of the previous DOWN or MOVE event, used as the reference for the next move's
     * direction test.
     */
    public float lastX;
    public float lastY;

    public ScrollAwareWebView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Keeps mostly horizontal drags inside the web view instead of letting the parent intercept them.
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    // Compares only the step since the last event: moving from (100, 100) to (130,
                    // 110) gives 30 > 10, so the parent is blocked; equal steps leave the parent
                    // free.
                    if (Math.abs(x - this.lastX) > Math.abs(y - this.lastY)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    this.lastX = x;
                    this.lastY = y;
                } else if (action == MotionEvent.ACTION_CANCEL) {
                    // Like ACTION_UP below, a cancel releases the block so the parent can
                    // intercept the next gesture.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            } else {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        } else {
            this.lastX = motionEvent.getX();
            this.lastY = motionEvent.getY();
        }
        return super.onTouchEvent(motionEvent);
    }

    // Speeds up the scroll deltas when the content has a scroll range.
    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        if (scrollRangeX > 0 || scrollRangeY > 0) {
            // A deltaY of 10 becomes 70; both axes are scaled even when only one has a positive
            // range.
            deltaY *= 7;
            deltaX *= 7;
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }
}
