package com.soldebex.pdf;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.PointF;
import android.net.Uri;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {
    private boolean mHasScrolled;
    private boolean hasPendingLoad;
    private float lastZoom;
    private float mFocusX;
    private float mFocusY;
    private float mLastFocusX;
    private float mLastFocusY;
    private MotionEvent lastMotionEvent;
    private boolean isRenderingPaused;
    private ViewListener toolManager;
    private boolean handlingTouch;
    private int mLockMode;
    private float mAccumDy;
    private float mScaleAccum;
    private PageViewMode preferredViewMode;
    protected com.soldebex.filters.ContentUriFilter mDocumentConversionFilter;
    /**
     * These extreme starting values make each finger's first delta in onScroll huge and opposite
     * in sign (x - 1.7e38 < 0, x + 1.7e38 > 0). That resets both accumulators on the first
     * two-finger sample.
     */
    private float mLastX1 = -1.7014117E38F;
    private float mLastY0 = 1.7014117E38F;
    private float mLastY1 = -1.7014117E38F;
    private CanvasManager conversionListener;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector mScaleDetector;
    private boolean directionalLock = false;
    private int mScrollDirection = ModeConstants.FOUR;
    private boolean isContinuousMode = false;
    private boolean mAddAnnotOnZoom = true;
    private boolean mNeedsLayout;
    private boolean autoScroll;
    private boolean interactionEnabled;
    private boolean animationsEnabled;
    private int lastTouchX;
    private int lastTouchY;
    private double minZoom;
    private double maxZoom;
    private double displayZoom;
    private double baseScale;
    private int mPageNumber;
    private PageRenderer mPageRenderer;
    private int pageBackgroundColor;
    private int mCurrentCanvasId;
    private int mCancelCount;

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // x and y are written under canvasLock, so readers holding the lock see a consistent pair.
        canvasLock.lock();
        mLastPointerPos.x = event.getX();
        mLastPointerPos.y = event.getY();
        canvasLock.unlock();
        if (toolManager != null && toolManager.onGenericMotionEvent(event)) {
            return true;
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Without a tool manager this returns false without calling super.
        if (toolManager != null) {
            return toolManager.onKeyUp(keyCode, event);
        }
        return false;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Pending scroll values are read and cleared before any early return, so they are used at
        // most once. A layout that keeps the same size drops them.
        int xs = mPendingScrollX;
        int ys = mPendingScrollY;
        boolean re = mPendingRelayout;
        mPendingScrollX = 0;
        mPendingScrollY = 0;
        mPendingRelayout = false;

        int width = right - left;
        int height = bottom - top;
        // Relayout runs when the size changed, when no document is set, or when flinging or
        // mNeedsLayout asks for it; otherwise only the annotation handler is refreshed.
        if ((viewWidth != width || viewHeight != height || mDoc == null || flinging || mNeedsLayout)) {
            viewHeight = height;
            viewWidth = width;
        } else {
            // Size unchanged: only refresh the annotation handler.
            if (isDocLoaded) {
                annotHandler.removeMessages(0);
                annotHandler.sendEmptyMessage(0);
            }
            return;
        }

        // mNeedsLayout is cleared only when a document is set and the size is non-zero. A
        // zero-size pass leaves it set, so the next layout retries.
        if (mDoc != null && width > 0 && height > 0) {
            mNeedsLayout = false;
            try {
                // A failure from the native resize is ignored so that layout and rendering still
                // go ahead.
                OnSize(nativeHandle, width, height, width, false);
            } catch (Exception e) {
                // ignored
            }

            // When flinging is set, this pass re-applies the presentation and view modes, returns
            // to the origin, recomputes the reference zooms and tells the tool manager about the
            // document.
            if (flinging) {
                flinging = false;

                setPagePresentationMode(pagePresentationMode);
                setPageViewMode(pageViewMode);
                scrollTo(0, 0);

                baseZoom = getReferenceZoom();
                displayZoom = clampToMinZoom(baseZoom);
                mFitWidthZoom = getRefZoomForMode();
                baseScale = clampToMinZoom(mFitWidthZoom);

                // Both fields get the current page number.
                lastTouchX = lastTouchY = getCurrentPage();

                if (toolManager != null) {
                    toolManager.onSetDoc();
                }
            }
            refreshLayout();
            // The pending scroll is applied after refreshLayout, so it is relative to the new
            // layout. The following scrollTo then syncs the view with the native scroll position.
            if (xs != 0 || ys != 0) {
                OnScroll(nativeHandle, xs, ys, false);
            }
            scrollTo(getHScrollPos(), getVScrollPos());

            requestRendering();
        } else if (mDoc == null) {
            contentWidth = 0;
            contentHeight = 0;
            edgeEffectOffset = 0;
        }

        if (changed && mDoc != null) {
            // In RELATIVE mode, minZoom and maxZoom are factors of a reference zoom. With minZoom
            // 0.5 and mFitWidthZoom 2.0 in continuous mode, min = 1.0.
            if (zoomLimitMode == ZoomLimitMode.RELATIVE) {
                double zoom = getZoom();
                baseZoom = getReferenceZoom();
                displayZoom = clampToMinZoom(baseZoom);
                mFitWidthZoom = getRefZoomForMode();
                baseScale = clampToMinZoom(mFitWidthZoom);

                double min;
                double max;

                if (isContinuousMode) {
                    min = minZoom * mFitWidthZoom;
                    max = maxZoom * baseScale;
                } else {
                    min = minZoom * baseZoom;
                    max = maxZoom * displayZoom;
                }

                // Below the minimum, the view returns to a fit mode. In continuous mode this
                // happens only if the preferred mode is a fit mode; otherwise nothing changes.
                if (zoom < min) {
                    if (isContinuousMode) {
                        if (preferredViewMode == PageViewMode.FIT_PAGE || preferredViewMode == PageViewMode.FIT_WIDTH || preferredViewMode == PageViewMode.FIT_HEIGHT) {
                            setPageViewMode(preferredViewMode, viewWidth / 2, viewHeight / 2, re);
                        }
                    } else {
                        setPageViewMode(defaultViewMode == PageViewMode.FIT_PAGE || defaultViewMode == PageViewMode.FIT_WIDTH || defaultViewMode == PageViewMode.FIT_HEIGHT ? defaultViewMode : getPageRefViewMode(), viewWidth / 2, viewHeight / 2, re);
                    }
                }
                // Above the maximum, zoom is clamped to max around the view centre.
                if (zoom > max) {
                    setZoom(viewWidth / 2, viewHeight / 2, max, re, re);
                }
                requestRendering();
            }
        }

        if (viewHeight > 0 && viewWidth > 0 && mDoc != null) {
            annotHandler.removeMessages(0);
            annotHandler.sendEmptyMessage(0);

            if (toolManager != null) {
                // onControlReady fires only once: on the first layout that has a document and a
                // non-zero size.
                if (!controlReady) {
                    controlReady = true;
                    toolManager.onControlReady();
                }
            }

            animationManager.startConversion();
        }

        if (toolManager != null) {
            toolManager.onLayout(changed, left, top, right, bottom);
        }
    }

    private boolean isPageDirty;
    private boolean pinchPending;

    public void onLongPress(MotionEvent e) {
        // Long presses are ignored while a page slide is active or when long press is disabled.
        if (PageScroller.isFlingActive(layoutHelper)) {
            return;
        }
        if (!longPressEnabled) {
            return;
        }
        if (toolManager != null) {
            toolManager.onLongPress(e);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view takes the spec sizes whatever the mode. Children get the same specs, and GONE
        // children are skipped.
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);

        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View view = getChildAt(i);
            if (view.getVisibility() != GONE) {
                measureChild(view, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    public boolean onScale(ScaleGestureDetector detector) {
        if (!mScaleEnabled) {
            return true;
        }

        if (mPageRenderer.getMode() == 1) {
            return true;
        }

        if (!PageScroller.isDragging(layoutHelper) && animationsEnabled && !isContinuousPagePresentationMode(pagePresentationMode) && PageScroller.isFlingActive(layoutHelper) && mDoc != null) {
            if (!(Math.abs(PageScroller.getAnimOffset(layoutHelper)) < PageScroller.getMaxPx(layoutHelper)) || PageScroller.isLocked(layoutHelper)) {
                return true;
            }
            navigateToPage(getPageNumberFromScreenPt(detector.getFocusX(), detector.getFocusY()));
            PageScroller.setDragging(layoutHelper, true);
        }

        if (!autoScroll && mDoc != null) {
            handlingTouch = true;

            mFocusX = detector.getFocusX();
            mFocusY = detector.getFocusY();
            // A negative last focus means it is unset (onScaleBegin stores -1), so the first step
            // of a pinch has no pan.
            if (mLastFocusX < 0.0f) {
                mLastFocusX = mFocusX;
            }
            if (mLastFocusY < 0.0f) {
                mLastFocusY = mFocusY;
            }
            // dx is last minus current focus, so the content follows the fingers. For a focus
            // moving right by 10 px, dx = -10 and scrollBy(-10).
            float dx = -mFocusX + mLastFocusX;
            float dy = -mFocusY + mLastFocusY;
            mLastFocusX = mFocusX;
            mLastFocusY = mFocusY;

            float scale = detector.getScaleFactor();

            if (toolManager != null) {
                if (toolManager.isCreatingAnnotation()) {
                    if (mLockMode == DirectionLock.FOUR) {
                        // mScaleAccum is the product of all scale factors. Leaving 0.5..2, or one
                        // step outside 0.8..1.25, locks the gesture as a pinch (MODE_1).
                        mScaleAccum *= scale;
                        if (mScaleAccum > 2.0f || mScaleAccum < 0.5f
                                || scale > 1.25f || scale < 0.80f) {
                            mLockMode = DirectionLock.MODE_1;
                        } else if (detector.getCurrentSpan() < detector.getPreviousSpan() * 1.1 &&
                                detector.getCurrentSpan() > detector.getPreviousSpan() * 0.9090909f) {
                            // Roughly a pure two-finger pan: decide which axis to lock.
                            float threshold = Resources.getSystem().getDisplayMetrics().densityDpi / 160.0f * 32.0f;
                            mAccumDx += dx;
                            mAccumDy += dy;
                            if (Math.abs(mAccumDx) > threshold && Math.abs(mAccumDx) > Math.abs(mAccumDy)) {
                                mLockMode = DirectionLock.HORIZONTAL_LOCK;
                            } else if (Math.abs(mAccumDy) > threshold) {
                                mLockMode = DirectionLock.MODE_2;
                            }
                        }
                    }
                }
            }

            // In dual page layout the pinch only pans along the locked axis and never zooms.
            // Before an axis is decided, both deltas are 0.
            if (isDualPageLayout()) {
                scrollBy((int) (mLockMode == DirectionLock.HORIZONTAL_LOCK ? dx : 0), (int) (mLockMode == DirectionLock.MODE_2 ? dy : 0));
                return true;
            } else {
                scrollBy((int) (dx), (int) (dy));

                // The zoom is based on lastZoom, not the current zoom. Changes under 0.01 are
                // skipped to avoid redundant relayouts.
                float z = (float) clampZoom(lastZoom * scale);
                if (Math.abs(z - getZoom()) >= 0.01) {
                    // Adding 0.5 rounds the focus to the nearest pixel.
                    setZoom((int) (mFocusX + 0.5), (int) (mFocusY + 0.5), z);
                    // Rescheduling on each step makes the layout message fire 1 s after the last
                    // zoom change.
                    layoutHandler.removeMessages(0);
                    layoutHandler.sendEmptyMessageDelayed(0, 1000);
                    invalidate();
                }
            }
        }

        if (toolManager != null && toolManager.onScale(detector.getFocusX(), detector.getFocusY())) {
            return true;
        }

        return false;
    }

    /**
     * Returning false rejects the pinch, so onScale and onScaleEnd are not called for it.
     */
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        handlingTouch = false;

        if (!mScaleEnabled) {
            return false;
        }

        if (animationsEnabled && !isContinuousPagePresentationMode(pagePresentationMode) && PageScroller.isFlingActive(layoutHelper) && mDoc != null) {
            if (mAddAnnotOnZoom && toolManager != null && toolManager.isCreatingAnnotation()) {
                return false;
            }
            if (!(Math.abs(PageScroller.getAnimOffset(layoutHelper)) < PageScroller.getMaxPx(layoutHelper)) || PageScroller.isLocked(layoutHelper)) {
                return false;
            }
            navigateToPage(getPageNumberFromScreenPt(detector.getFocusX(), detector.getFocusY()));
            PageScroller.setDragging(layoutHelper, true);
        }

        animationManager.stopConversion();

        // When the tool manager takes the pinch, autoScroll is set, and onScale and onScaleEnd
        // then leave the viewer zoom alone.
        if (toolManager != null && toolManager.onScaleBegin(detector.getFocusX(), detector.getFocusY())) {
            autoScroll = true;
            return true;
        }

        if (mDoc != null) {
            cancelRenderingAsync();

            // The visible page range defaults to all pages. Non-continuous modes narrow it using
            // the page rectangles of the current canvas.
            mFirstVisiblePage = 1;
            mHighPage = getPageCount();
            if (!isContinuousPagePresentationMode(pagePresentationMode)) {
                int cid = GetCurCanvasId(nativeHandle);
                double[] pids = GetPageRectsOnCanvas(nativeHandle, cid);
                if (pids.length > 0) {
                    mFirstVisiblePage = (int) pids[0];
                    mHighPage = (int) pids[pids.length - 5];
                }
            }

            // While set, onScroll skips the two-finger axis lock.
            doubleTapPending = true;

            updateSnapshot(detector.getFocusX(), detector.getFocusY());

            // Negative values mark the last focus point as not yet set.
            mLastFocusX = -1;
            mLastFocusY = -1;

            layoutHandler.removeMessages(0);
            layoutHandler.sendEmptyMessageDelayed(0, 1000);
        }

        return true;
    }

    public void onScaleEnd(ScaleGestureDetector detector) {
        doubleTapPending = false;

        // In dual page layout this returns before the final zoom, the dragging reset and the tool
        // manager callback.
        if (isDualPageLayout()) {
            return;
        }

        refreshLayout();

        if (!mScaleEnabled) {
            return;
        }

        if (!PageScroller.isDragging(layoutHelper) && animationsEnabled && !isContinuousPagePresentationMode(pagePresentationMode) && PageScroller.isFlingActive(layoutHelper) && mDoc != null) {
            if (!(Math.abs(PageScroller.getAnimOffset(layoutHelper)) < PageScroller.getMaxPx(layoutHelper)) || PageScroller.isLocked(layoutHelper)) {
                return;
            }
            navigateToPage(getPageNumberFromScreenPt(detector.getFocusX(), detector.getFocusY()));
            PageScroller.setDragging(layoutHelper, true);
        }

        if (!autoScroll && mDoc != null) {
            mFocusX = detector.getFocusX();
            mFocusY = detector.getFocusY();
            float scale = detector.getScaleFactor();
            float z = (float) clampZoom(lastZoom * scale);
            // Cancels the delayed layout message from onScale before the final zoom is applied.
            layoutHandler.removeMessages(0);
            setZoom((int) (mFocusX), (int) (mFocusY), z);
        }

        PageScroller.setDragging(layoutHelper, false);

        if (toolManager != null && !isDualPageLayout()) {
            toolManager.onScaleEnd(detector.getFocusX(), detector.getFocusY());
            invalidate();
        }

        invalidate();

        animationManager.startConversion();
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (mPageRenderer.getMode() == 1) {
            return true;
        }

        if (PageScroller.isDragging(layoutHelper)) {
            return true;
        }

        if (toolManager != null && toolManager.isCreatingAnnotation()) {
            if (e2.getPointerCount() == 2 && !doubleTapPending) {
                if (mLockMode == DirectionLock.FOUR) {
                    // 16 dp in pixels, e.g. 320 / 160 * 16 = 32 px at 320 dpi.
                    float threshold = Resources.getSystem().getDisplayMetrics().densityDpi / 160.0f * 16.0f;

                    mAccumDx += distanceX;
                    mAccumDy += distanceY;

                    float ddx0 = e2.getX(0) - mLastX0;
                    float ddx1 = e2.getX(1) - mLastX1;
                    float ddy0 = e2.getY(0) - mLastY0;
                    float ddy1 = e2.getY(1) - mLastY1;

                    mLastX0 = e2.getX(0);
                    mLastX1 = e2.getX(1);
                    mLastY0 = e2.getY(0);
                    mLastY1 = e2.getY(1);

                    // Fingers moving apart or together on an axis reset that axis.
                    if (ddx0 <= 0 && ddx1 >= 0 || ddx0 >= 0 && ddx1 <= 0) {
                        mAccumDx = 0;
                    }
                    if (ddy0 <= 0 && ddy1 >= 0 || ddy0 >= 0 && ddy1 <= 0) {
                        mAccumDy = 0;
                    }

                    // Once an axis locks, the whole accumulated distance is applied at once, so
                    // the movement held back so far is not lost.
                    if (Math.abs(mAccumDx) > threshold && Math.abs(mAccumDx) > Math.abs(mAccumDy)) {
                        mLockMode = DirectionLock.HORIZONTAL_LOCK;
                        distanceX = mAccumDx;
                    } else if (Math.abs(mAccumDy) > threshold) {
                        mLockMode = DirectionLock.MODE_2;
                        distanceY = mAccumDy;
                    }
                }

                if (!PageScroller.isFlingActive(layoutHelper) && isDualPageLayout()) {
                    if (mLockMode != DirectionLock.HORIZONTAL_LOCK) {
                        distanceX = 0;
                    }
                    if (mLockMode != DirectionLock.MODE_2) {
                        distanceY = 0;
                    }
                    scrollBy((int) distanceX, (int) distanceY);
                }
            }
        }

        if (toolManager != null && toolManager.onMove(e1, e2, distanceX, distanceY)) {
            return true;
        }

        if (mDoc == null) {
            return true;
        }

        // For animated page sliding, the slider's offsets are taken from the current scroll
        // whenever no fling is active.
        if (animationsEnabled && !isContinuousPagePresentationMode(pagePresentationMode)) {
            if (!PageScroller.isFlingActive(layoutHelper)) {
                PageScroller.setOffset(layoutHelper,
                        PageScroller.isBoundsSet(layoutHelper) || isContinuousMode ? getScrollX() : 0);
                PageScroller.setTargetOffset(layoutHelper, getScrollY());
            }

            layoutHelper.onScroll2(e2);
            if (isUnderScrollLocked()) {
                return true;
            }
        }

        // handlingTouch is set by onScale. The first scroll after a pinch re-anchors the tracked
        // page point so the content does not jump.
        if (handlingTouch) {
            updateTouchPoint(e2.getX(), e2.getY());
            handlingTouch = false;
        }

        if (PageScroller.isFlingActive(layoutHelper) && toolManager != null && toolManager.isCreatingAnnotation() && e2.getPointerCount() == 2) {
            return true;
        }

        PageScroller.clearFlingActive(layoutHelper, false);

        // Scroll so that the tracked page point stays under the finger.
        float sx = e2.getX();
        float sy = e2.getY();
        double[] pt = convPagePtToScreenPt(mPagePtX, mPagePtY, mPageNumber);
        // For a tracked point at 100 px and the finger at 90 px, dx = 10. scrollBy(10) moves the
        // point under the finger.
        float dx = (float) pt[0] - sx;
        float dy = (float) pt[1] - sy;

        if (directionalLock) {
            // The direction is fixed by the first move and reset on ACTION_UP. A move is vertical
            // when |dy| > 1.4 * |dx|: 15 vs 10 gives 15 > 14.
            if (mScrollDirection == ModeConstants.FOUR) {
                if (Math.abs(distanceY) > Math.abs(distanceX) * 1.4f) {
                    mScrollDirection = ModeConstants.ONE;
                } else if (Math.abs(distanceX) > Math.abs(distanceY) * 1.4f) {
                    mScrollDirection = ModeConstants.HORIZONTAL;
                } else {
                    mScrollDirection = ModeConstants.DIAGONAL;
                }
            }

            // DIAGONAL keeps both axes.
            switch (mScrollDirection) {
                case ModeConstants.HORIZONTAL:
                    dy = 0;
                    break;
                case ModeConstants.ONE:
                    dx = 0;
                    break;
            }
        }

        scrollBy((int) (dx), (int) (dy));

        return true;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (toolManager != null) {
            toolManager.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void onShowPress(MotionEvent e) {
        if (toolManager != null) {
            toolManager.onShowPress(e);
        }
    }

    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (isFlingActive) {
            return false;
        }

        if (toolManager != null) {
            toolManager.onSingleTapConfirmed(e);
            // The single-tap message fires after 200 ms. If a new touch comes first, onTouchEvent
            // runs it at once.
            mSingleTapHandler.sendEmptyMessageDelayed(0, 200);
        }
        return false;
    }

    public boolean onSingleTapUp(MotionEvent e) {
        if (toolManager != null) {
            toolManager.onSingleTapUp(e);
        }
        return false;
    }

    @Override
    public void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Convert the raw screen position into view-local coordinates.
        int[] location = {0, 0};
        getLocationOnScreen(location);
        PointF pointF = new PointF(event.getRawX() - location[0], event.getRawY() - location[1]);
        event.setLocation(pointF.x, pointF.y);

        super.onTouchEvent(event);
        if (mDoc == null) {
            return true;
        }

        if (!interactionEnabled) {
            return true;
        }

        // Pending single-tap and double-tap messages are run synchronously, so they finish before
        // this touch is processed.
        if (mSingleTapHandler.hasMessages(0)) {
            mSingleTapHandler.removeMessages(0);
            mSingleTapHandler.dispatchMessage(mSingleTapHandler.obtainMessage(0));
        }

        if (annotHelper.hasMessages(0)) {
            annotHelper.removeMessages(0);
            annotHelper.dispatchMessage(annotHelper.obtainMessage(0));
        }

        boolean handled = gestureDetector.onTouchEvent(event);
        if (!handled) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (toolManager != null) {
                    toolManager.onMove(event, event, -1, -1);
                }
            }
        }

        if (event.getPointerCount() > 1 &&
            ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN)) {
            if (toolManager != null) {
                toolManager.onPointerDown(event);
            }
        }

        isRenderingPaused = false;
        // Quick scale is turned off on every event, so double-tap-and-drag does not zoom.
        mScaleDetector.setQuickScaleEnabled(false);
        boolean scaleHandled = mScaleDetector.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mLongPressHandler.removeMessages(1);
            // A copy of the down event is kept for the long-press message. That message fires 500
            // ms after the down time unless cancelled by up or by a handled gesture.
            lastMotionEvent = MotionEvent.obtain(event);
            mLongPressHandler.sendEmptyMessageAtTime(1, event.getDownTime() + 500L);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            mLongPressHandler.removeMessages(1);
        } else if (handled) {
            mLongPressHandler.removeMessages(1);
        } else if (isRenderingPaused) {
            mLongPressHandler.removeMessages(1);
        }

        boolean result = handled | scaleHandled;

        if (event.getAction() == MotionEvent.ACTION_UP) {
            mScrollDirection = ModeConstants.FOUR;

            // The checks run in this order; the first true flag picks the gesture type passed to
            // onUp.
            if (isInitialLayoutDone) {
                onUp(event, GestureType.SCROLLING);
                isInitialLayoutDone = false;
                pinchPending = false;
            } else if (pinchPending && flingActive) {
                onUp(event, GestureType.PINCH);
                pinchPending = false;
            } else if (hasPendingLoad) {
                hasPendingLoad = false;
                onUp(event, GestureType.DOUBLE_TAP);
            } else if (isPageDirty) {
                onUp(event, GestureType.FLING);
            } else {
                onUp(event, GestureType.OTHER);
            }
        }

        return result;
    }

    public boolean onUp(MotionEvent e, GestureType type) {
        boolean handledTransform;
        // An active fling is finished as a page slide and reported as PAGE_SLIDING whatever type
        // was passed in.
        if (PageScroller.isFlingActive(layoutHelper) && mDoc != null) {
            handledTransform = layoutHelper.onFling2(0.0f);
            type = GestureType.PAGE_SLIDING;
        } else {
            handledTransform = false;
        }

        // The tool manager decides when present; otherwise the page slide result does.
        boolean notHandled = toolManager != null ? !toolManager.onUp(e, type) : !handledTransform;

        // Rendering is requested only for an unhandled SCROLLING up. The method always returns
        // true.
        if (notHandled && type == GestureType.SCROLLING) {
            requestRendering();
        }

        return true;
    }

    /**
     * Opens a non-PDF document from the given URI and starts converting it to PDF.
     *
     * @param uri     The URI to the original file.
     * @param options The conversion options used by the converter.
     * @return the conversion, or null if the file of a non-content URI does not exist
     * @throws PDFNetException       A PDFNet exception caught
     * @throws FileNotFoundException A FileNotFound exception caught
     */
    public DocumentConversion openNonPDFUri(Uri uri, ConversionOptions options)
            throws PDFNetException, FileNotFoundException {
        DocumentConversion convert_result;
        // Content URIs are read through a filter kept in mDocumentConversionFilter. Other URIs are
        // opened by path.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            mDocumentConversionFilter = new com.soldebex.filters.ContentUriFilter(getContext(), uri);
            convert_result = Convert.fromFilter(mDocumentConversionFilter, options);
        } else {
            String filename = uri.getPath();
            File f = new File(filename);
            if (f.exists()) {
                convert_result = Convert.fromFile(filename, options);
            } else {
                return null;
            }
        }

        openUniversalDocument(convert_result);
        // The conversion listener is added only after the document is opened.
        this.addUniversalDocumentConversionListener(this.conversionListener);
        return convert_result;
    }

    //
    // Inner Classes
    //

    /**
     * Axis lock states used while creating annotations with two fingers.
     */
    public abstract static class DirectionLock {
        public static final int MODE_1 = 1;
        public static final int MODE_2 = 2;
        public static final int HORIZONTAL_LOCK = 3;
        public static final int FOUR = 4;

        public static final int[] MODES = {MODE_1, MODE_2, HORIZONTAL_LOCK, FOUR};

        protected DirectionLock() {
        }
    }

    private final ZoomHandler layoutHandler;

    private final SingleTapHandler mSingleTapHandler;
    private boolean controlReady;
    private boolean canScroll;
    private boolean doubleTapPending;
    private boolean flingActive;

    private boolean isInitialLayoutDone;
    private double mFitWidthZoom;
    private boolean flingPending;
    private boolean flinging;
    private boolean isFlingActive;
    private boolean isDocLoaded;

    private PageViewMode pageViewMode;
    private PageViewMode defaultViewMode;
    private PagePresentationMode pagePresentationMode;
    private ZoomLimitMode zoomLimitMode;

    private int backgroundColor;
    private boolean longPressEnabled;
    private int backgroundColor2;
    protected PDFDoc mDoc;
    private OverScroller flingScroller;
    private PageScroller layoutHelper;
    private OverScroller scroller;
    private CacheManager animationManager;

    private long nativeHandle;
    private static int instanceCount;

    /**
     * Scroll direction lock states: "ONE" (vertical), "HORIZONTAL", "DIAGONAL"
     * or "FOUR" (not yet decided).
     */
    public abstract static class ModeConstants {

        public static final int ONE = 1;
        public static final int HORIZONTAL = 2;
        public static final int DIAGONAL = 3;
        public static final int FOUR = 4;

        public static final int[] DIRECTION_VALUES = {ONE, HORIZONTAL, DIAGONAL, FOUR};

        public static int[] getValues() {
            // A copy is returned, so callers cannot change the shared array.
            return DIRECTION_VALUES.clone();
        }

        protected ModeConstants() {
        }
    }

    /**
     * The page view mode to use in the viewer: FIT_PAGE, FIT_WIDTH,
     * FIT_HEIGHT, ZOOM or NOT_DEFINED.
     */
    public enum PageViewMode {
        FIT_PAGE(0), FIT_WIDTH(1), FIT_HEIGHT(2), ZOOM(3), NOT_DEFINED(-1);

        public static SparseArray valueMap;

        public final int value;

        PageViewMode(int i) {
            this.value = i;
        }

        public final int getValue() {
            return value;
        }

        static {
            valueMap = new SparseArray(5);
            for (PageViewMode type : PageViewMode.values()) {
                valueMap.put(type.value, type);
            }
        }

        public static PageViewMode fromValue(int value) {
            // Returns null for an int with no matching mode. NOT_DEFINED maps from -1.
            return (PageViewMode) valueMap.get(value);
        }
    }

    static boolean debugLogging;
    private static boolean sInitialized;

    public enum GestureType {
        /**
         * The int values are independent of declaration order; OTHER is 0.
         */
        SCROLLING(1), PINCH(2), FLING(3), DOUBLE_TAP(4), PAGE_SLIDING(5), OTHER(0);

        public final int value;

        GestureType(int value) {
            this.value = value;
        }
    }

    private float mLastX0 = 1.7014117E38F;

    private PointF mLastPointerPos = new PointF(0.0f, 0.0f);

    private final Lock canvasLock = new ReentrantLock();
    private boolean hasPendingSearch;
    private double baseZoom;

    private final AnnotHandler annotHandler;

    private final DoubleTapHandler annotHelper;

    private final Lock renderLock = new ReentrantLock();

    private final LongPressHandler mLongPressHandler;

    private final Lock bitmapLock = new ReentrantLock();

    private int viewWidth = 0;
    private int viewHeight = 0;
    private int contentWidth = 0;
    private int contentHeight = 0;
    private int edgeEffectOffset = 0;

    private int mFirstVisiblePage;

    private boolean mScaleEnabled = true;

    private int mPendingScrollX = 0;
    private int mPendingScrollY = 0;
    private boolean mPendingRelayout = false;

    private float mPagePtX, mPagePtY;

    public enum ZoomLimitMode {
        ABSOLUTE(1), RELATIVE(2), NONE(3);

        public final int value;

        ZoomLimitMode(int value) {
            this.value = value;
        }
    }

    private int mHighPage;

    private float mAccumDx;
}
