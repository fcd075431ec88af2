/*
 * A horizontal scroll view that scrolls to a chosen position after every layout pass. It goes to
 * the selected child view if one was set, to the right end while the index is still -1, and
 * otherwise to the child at the selected index inside its first child. Horizontal overscroll is
 * capped at 200 dp. The setters only store their target, which is applied on the next layout;
 * since each layout repeats the scroll, any relayout moves the view back to the target.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

public class ScrollsToEndHorizontalScrollView extends HorizontalScrollView {
    private View selectedChild;
    private int selectedChildIndex = -1;
    private int maxOverScrollDistance;

    public ScrollsToEndHorizontalScrollView(Context context) {
        super(context);
        initOverScrollDistance();
    }

    public ScrollsToEndHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initOverScrollDistance();
    }

    public ScrollsToEndHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initOverScrollDistance();
    }

    private void initOverScrollDistance() {
        // Converts 200 dp to pixels, e.g. 400 px at density 2.0.
        maxOverScrollDistance = (int) (200 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (selectedChild != null) {
            this.scrollTo(selectedChild.getLeft(), 0);
        } else if (selectedChildIndex == -1) {
            this.fullScroll(FOCUS_RIGHT);
        } else {
            View child = getChildAt(0);
            if (child != null) {
                // The indexed lookup works only when the scroll child is a ViewGroup; otherwise,
                // or for an out-of-range index that yields null, no scroll happens.
                if (child instanceof ViewGroup) {
                    child = ((ViewGroup)child).getChildAt(selectedChildIndex);
                    if (child != null) {
                        this.scrollTo(child.getLeft(), 0);
                    }
                }
            }
        }
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollDistance, maxOverScrollY, isTouchEvent);
    }

    public void setSelectedChildIndex(int selectedChildIndex) {
        this.selectedChildIndex = selectedChildIndex;
    }

    public void setSelectedChild(View selectedChild) {
        this.selectedChild = selectedChild;
    }
}
