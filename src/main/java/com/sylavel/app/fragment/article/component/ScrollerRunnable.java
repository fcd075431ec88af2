/*
 * Scrolls an AbsListView one step at a time until a target position is in view. start picks a
 * direction and a per-step duration, cancels any pending run and posts this runnable. Each run
 * smooth-scrolls just far enough to bring the next item past the list edge, leaving fading-edge or
 * padding room, and reposts itself until the edge position passes the target. lastScrolledPosition
 * makes a run wait, by reposting, until the previous step has actually moved the edge position.
 * run depends on the fields that start sets.
 */
package com.sylavel.app.fragment.article.component;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;

public class ScrollerRunnable implements Runnable {
    /**
     * start never assigns DIRECTION_RANDOM; run does nothing for it, which is also the result if
     * run executes before any start.
     */
    private static final int DIRECTION_RANDOM = 0;
    private static final int DIRECTION_DOWN = 1;
    private static final int DIRECTION_UP = 2;

    private final int fadingEdgeLength;
    private AbsListView listView;
    private int scrollDirection;
    private int lastScrolledPosition;
    private int targetPosition;
    private int scrollDuration;

    public ScrollerRunnable(AbsListView listView) {
        this.listView = listView;
        ViewConfiguration configuration = ViewConfiguration.get(listView.getContext());
        fadingEdgeLength = configuration.getScaledFadingEdgeLength();
    }

    public void start(int select) {
        // Removing pending runs lets a new start replace a scroll already in progress.
        listView.removeCallbacks(this);

        final int firstPosition = listView.getFirstVisiblePosition();
        final int lastPosition = firstPosition + listView.getChildCount() - 1;

        int items = 0;

        // A target at or above the first visible position scrolls up. items counts the positions
        // to travel, inclusive: first 10 and select 4 give 7.
        if (select <= firstPosition) {
            items = (firstPosition - select) + 1;
            scrollDirection = DIRECTION_UP;

        } else if (select >= lastPosition) {
            items = (select - lastPosition) + 1;
            scrollDirection = DIRECTION_DOWN;

        } else {
            // Targets strictly between the first and last visible positions are already on screen,
            // so nothing is posted.
            return;
        }

        if (items > 0) {
            // Each step gets 1000 ms divided by items, so 7 items give 142 ms per step. Integer
            // division gives 0 for more than 1000 items.
            scrollDuration = 1000 / items;
        } else {
            scrollDuration = 1000;
        }
        targetPosition = select;
        // -1 matches no position, so the first run always scrolls.
        lastScrolledPosition = -1;
        listView.post(this);
    }

    @Override
    public void run() {
        final int listHeight = listView.getHeight();
        final int firstPosition = listView.getFirstVisiblePosition();

        switch (scrollDirection) {
            case DIRECTION_RANDOM: {
                break;
            }
            case DIRECTION_UP: {
                // An unchanged first position means the last step has not moved the list yet, so
                // the run just reposts and checks again.
                if (firstPosition == lastScrolledPosition) {
                    listView.post(this);
                    return;
                }
                final View firstView = listView.getChildAt(0);
                if (firstView == null) {
                    return;
                }
                final int childTop = firstView.getTop();
                final int scroll;
                // smoothScrollBy receives childTop minus fadingEdgeLength. For example, a top of
                // -30 and an edge of 12 give -42, which pulls the content down until the item sits
                // 12 px below the top. At position 0 the top padding is used instead.
                if (firstPosition > 0) {
                    scroll = -(childTop - fadingEdgeLength);
                } else {
                    scroll = -(childTop - listView.getPaddingTop());
                }
                listView.smoothScrollBy(-scroll, scrollDuration);

                lastScrolledPosition = firstPosition;
                // Reposts while the first visible position is still below the target.
                if (firstPosition > targetPosition) {
                    listView.post(this);
                }

                break;
            }
            case DIRECTION_DOWN: {
                int lastViewIndex = listView.getChildCount() - 1;
                int lastPosition = firstPosition + lastViewIndex;

                // A list with no children ends the scroll without reposting.
                if (lastViewIndex < 0) {
                    return;
                }
                if (lastPosition == lastScrolledPosition) {
                    listView.post(this);
                    return;
                }

                final View lastView = listView.getChildAt(lastViewIndex);
                final int lastViewHeight = lastView.getHeight();
                final int lastViewTop = lastView.getTop();
                // This is how much of the last view is on screen. With a list height of 800, a top
                // of 700 and a height of 200, 100 px show, so the scroll is 100 plus extraScroll.
                final int lastViewPixelsShowing = listHeight - lastViewTop;
                final int extraScroll;
                // Fading-edge room is left unless this is the adapter's last item, which scrolls
                // only to the bottom padding.
                if (lastPosition < listView.getCount() - 1) {
                    extraScroll = fadingEdgeLength;
                } else {
                    extraScroll = listView.getPaddingBottom();
                }

                final int scrollBy = (lastViewHeight - lastViewPixelsShowing)
                        + extraScroll;

                lastScrolledPosition = lastPosition;

                listView.smoothScrollBy(scrollBy, scrollDuration);
                // Reposts while the last visible position is still before the target.
                if (lastPosition < targetPosition) {
                    listView.post(this);
                }

                break;
            }
        }


    }

}
