package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.sylavel.widget.VerticalViewPager;

/**
 * The vertical pager of the live news stories. Each page is a scrolling story; the pager takes a
 * drag only where the story cannot scroll further that way: down to the previous story when the
 * story shows its top, up to the next one when it shows its end. Pages report where their list
 * stands through setListVisibility.
 */
public class VerticalPager extends VerticalViewPager {
    private boolean listAtTop = true;
    private boolean listAtBottom = true;
    private float downY;

    public VerticalPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListVisibility(boolean isFirstItem, boolean isLastItem) {
        listAtTop = isFirstItem;
        listAtBottom = isLastItem;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            if ((dy > 0 && !listAtTop) || (dy < 0 && !listAtBottom)) {
                return false;
            }
        }
        // VerticalViewPager swaps the axes for the base pager itself.
        return super.onInterceptTouchEvent(event);
    }
}
