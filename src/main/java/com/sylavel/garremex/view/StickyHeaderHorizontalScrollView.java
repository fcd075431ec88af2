package com.sylavel.garremex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import scroll.ScrollViewData;

/**
 * A horizontal scroller of a stats table (the sticky header or a row) that keeps in step with the
 * others: its own scrolling goes to the listener, which posts a ScrollViewData on the event bus,
 * and every other attached scroller of the table scrolls to the same offset. release() takes it
 * off the bus.
 */
public class StickyHeaderHorizontalScrollView extends HorizontalScrollView {

    /** Told of each scroll of the view, with its new offsets. */
    public interface OnScrollListener {
        void onScroll(HorizontalScrollView view, int distanceX, int distanceY);
    }

    private OnScrollListener onScrollListener;
    private boolean following;

    public StickyHeaderHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!following && onScrollListener != null) {
            onScrollListener.onScroll(this, l, t);
        }
    }

    @Subscribe
    public void onScrollViewData(ScrollViewData data) {
        if (data.getView() != this && getScrollX() != data.getScrollX()) {
            following = true;
            scrollTo(data.getScrollX(), getScrollY());
            following = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    public void release() {
        EventBus.getDefault().unregister(this);
    }
}
