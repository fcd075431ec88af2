/*
 * Turns raw touches on a RecyclerView into item callbacks. A GestureDetector classifies each event
 * stream, and onInterceptTouchEvent feeds it every event while reporting taps. Long presses and
 * horizontal flings are reported from the detector's own callbacks instead. The listener never
 * consumes events, so scrolling and child views keep working.
 */
package com.sylavel.videos.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerTouchListener provides a way to assign click event to recyclerview item
 */

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public GestureDetector      gestureDetector;
    public RecyclerClickListener listener;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final RecyclerClickListener listener) {
        this.listener = listener;
        gestureDetector =
                new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        // Returning true makes gestureDetector.onTouchEvent return true on the
                        // tap's ACTION_UP, which is what triggers onClick in
                        // onInterceptTouchEvent.
                        return true;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                        // This uses the constructor's listener parameter, not the field, so later
                        // reassigning the field does not change long-press or swipe delivery.
                        if (child != null && listener != null) {
                            listener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                        }
                    }

                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                            float velocityY) {
                        float diffX = e2.getX() - e1.getX();
                        float diffY = e2.getY() - e1.getY();
                        // Only a mostly horizontal fling with over 100 px of travel and over 100
                        // px/s counts. For example, diffX -150, diffY 40 and velocityX -800 call
                        // onSwipeLeft, while diffX 80 is ignored.
                        if (Math.abs(diffX) > Math.abs(diffY)) {
                            if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                                if (diffX > 0) {
                                    if (listener != null) {
                                        listener.onSwipeRight();
                                    }
                                } else {
                                    if (listener != null) {
                                        listener.onSwipeLeft();
                                    }
                                }
                            }
                        }
                        return true;
                    }
                });

    }


    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false leaves every event to the RecyclerView and its children. The position
        // passed to onClick may be RecyclerView.NO_POSITION if the child has no adapter position.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }


    public interface RecyclerClickListener {
        public void onClick(View view, int position);

        public void onLongClick(View view, int position);

        void onSwipeRight();

        void onSwipeLeft();
    }
}
