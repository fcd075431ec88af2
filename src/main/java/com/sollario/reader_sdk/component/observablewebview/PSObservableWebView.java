/*
 * Extends WebView so its owner can observe scrolling and control input. Scroll and over-scroll
 * events go to optional callbacks after the base handling, and each horizontal scroll range
 * computation is cached and reported. Touches can be swallowed, and vertical over-scroll can be
 * pinned to 0. The cached width and getCurrentPage let callers treat horizontal scrolling as
 * paging by view width. Each callback has a single slot, so setting one replaces the previous one
 * and setting null turns it off.
 */
package com.sollario.reader_sdk.component.observablewebview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class PSObservableWebView extends WebView {

    private boolean shouldBlockTouch = false;
    /**
     * Last value from computeHorizontalScrollRange; it stays 0 until the framework or
     * forceCalculate first calls that method.
     */
    private int mScrollWidth;
    private OnOverScrolledCallback mOnOverScrolledCallback;
    private OnScrollChangedCallback mOnScrollChangedCallback;
    private OnRecalculatedScroll mOnRecalculatedScrollCallback;
    private boolean disableVerticalScroll = false;


    public interface OnRecalculatedScroll {
        void calculatedScroll(int scroll);
    }

    public interface OnOverScrolledCallback {
        void onOverScrolled(int scrollX, int scrollY, final boolean clampedX, final boolean clampedY);
    }

    public interface OnScrollChangedCallback {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    public PSObservableWebView(Context context) {
        super(context);
    }

    public PSObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PSObservableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int computeHorizontalScrollRange() {
        mScrollWidth = super.computeHorizontalScrollRange();

        if(mOnRecalculatedScrollCallback!=null)
            mOnRecalculatedScrollCallback.calculatedScroll(mScrollWidth);

        return mScrollWidth;
    }

    /**
     * Runs the range computation on demand, so the cached width and the OnRecalculatedScroll
     * callback update without waiting for the framework to ask.
     */
    public void forceCalculate(){
        this.computeHorizontalScrollRange();
    }

    public int getCurrentPage(){
        // Rounds up, e.g. scrollX 1500 over width 1000 gives 2, while exactly 1000 gives 1. The
        // width stays 0 until the view has been laid out; then 0/0 casts to 0 and a positive
        // scroll casts to Integer.MAX_VALUE.
        return (int) Math.ceil((double) getScrollX() / (double) getWidth());
    }

    public OnRecalculatedScroll getOnRecalculatedScrollCallback() {
        return mOnRecalculatedScrollCallback;
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return mOnScrollChangedCallback;
    }

    public int getScrollWidth() {
        return mScrollWidth;
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, final boolean clampedX, final boolean clampedY) {

        // The zeroed value is what both the base handler and the callback receive, so listeners
        // never see a vertical over-scroll while this flag is set.
        if(disableVerticalScroll){
            scrollY = 0;
        }

        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        if (mOnOverScrolledCallback != null) mOnOverScrolledCallback.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (mOnScrollChangedCallback != null) mOnScrollChangedCallback.onScroll(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {

        // Returning true marks the event as consumed, so it never reaches the WebView's own touch
        // handling.
        if (shouldBlockTouch) {
            return true;
        }

        return super.onTouchEvent(motionEvent);
    }

    public void setDisableVerticalScroll(boolean disVertSc){
        disableVerticalScroll = disVertSc;
    }

    public void setOnOverScrolledCallback(final OnOverScrolledCallback onOverScrolledCallback) {
        mOnOverScrolledCallback = onOverScrolledCallback;
    }

    public void setOnRecalculatedScrollCallback(final OnRecalculatedScroll onRecalculatedScrollCallback) {
        mOnRecalculatedScrollCallback = onRecalculatedScrollCallback;
    }

    public void setOnScrollChangedCallback(final OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    public void setShouldBlockTouch(boolean shouldBlockTouch) {
        this.shouldBlockTouch = shouldBlockTouch;
    }

    public boolean shouldBlockTouch() {
        return this.shouldBlockTouch;
    }
}
