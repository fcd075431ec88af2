package com.soldebex.pdf;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {

    // set by docLock; rendering is requested again on docUnlock
    private boolean mHasScrolled;
    private boolean hasPendingLoad;

    // gesture anchor
    private float gestureZoom;
    private float gestureScreenX;
    private float gestureScreenY;
    private float gestureCanvasX;
    private float gestureCanvasY;
    private float gesturePageX;
    private float gesturePageY;
    private int gesturePageNumber;
    private int gestureCurrentPage;


    private ViewListener toolManager;

    private CopyOnWriteArrayList<ConversionListener> universalConversionListeners;
    private ArrayList<ThumbAsyncListener> thumbAsyncListeners;
    private int mLockMode;
    private ArrayList<CanvasSizeChangeListener> canvasSizeListeners;

    private Thread findTextThread;
    private ExternalAnnotManager externalAnnotManager;

    protected com.soldebex.filters.DocumentConversionFilter mDocumentConversionFilter;

    private int mHighPage;

    /////////////////////////////////////////////
    //               PRIVATE DATA
    /////////////////////////////////////////////

    // Thread Control
    private final Lock renderLock = new ReentrantLock();

    private PointF mLastPointerPos = new PointF(0,0);

    // guards mLastPointerPos
    private final Lock canvasLock = new ReentrantLock();

    private int cutoutWidth = 0;
    private int cutoutHeight = 0;
    ////////////////////////////////////////////
    //       CACHE RELATED THINGS
    ////////////////////////////////////////////
    private int cacheRadius = 3;


    private SparseArray<android.graphics.Rect> pageRects = new SparseArray<>();


    ////////////////////////////////////////////////
    // SCROLLING RELATED
    ////////////////////////////////////////////////

    // view dimensions
    private int viewWidth = 0;
    private int viewHeight = 0;

    // content dimensions
    private int contentWidth = 0;
    private int contentHeight = 0;


    private int edgeEffectOffset = 0;

    private int facingScrollRangeWidth = 0;
    private int canvasScrollOffset = 0;

    // viewport before and after a zoom gesture
    private RectF prevRect = new RectF();
    private RectF animRect = new RectF();

    private SparseArray<RectF> pageBounds = new SparseArray<>();

    ////////////////////////////////////////////
    //      RENDERING RELATED
    ////////////////////////////////////////////

    // locks the document with a reentrant lock
    private final Lock docLock = new ReentrantLock();

    private boolean directionalLock = false;

    private boolean isContinuousMode = false;


    private SparseIntArray canvasPageHeights = new SparseIntArray();
    private SparseIntArray canvasPageWidths = new SparseIntArray();
    private boolean undoRedoEnabled = false;

    private boolean annotationLayerEnabled = false;
    private int docCloseCount = 0;
    private boolean conversionPending;

    private final PeriodicUpdateHandler renderCallbackHelper;


    ////////////////////////////////////////////
    //      TEXT SEARCHING
    ////////////////////////////////////////////

    private final FindTextHandler findTextHandler;

    private boolean canScroll;
    private boolean isInitialLayoutDone;
    private boolean isPageDirty;
    private boolean pendingRedraw;
    private boolean flingActive;
    private boolean mNeedsLayout;
    private boolean autoScroll;

    // current Canvas Id
    private int currentCanvasId;
    private int findTaskCount;

    private boolean findTextCancelled;

    ///////////////////////////////////////////////////////////
    //  PAGE PRESENTATION MODE (DUAL PAGE LAYOUT DEFINITIONS)
    ///////////////////////////////////////////////////////////
    private PagePresentationMode pagePresentationMode;

    private FrameDialog imageCache;

    private List<Integer> dirtyCanvases;

    ////////////////////////////////////////
    // STYLES
    ////////////////////////////////////////
    private int backgroundColor;
    private int backgroundColor2;
    protected PDFDoc mDoc;
    private PageCache2 currentPage;
    private PageCache tileManager;

    private OverScroller scroller;
    private OverScroller flingScroller;

    private boolean animationsEnabled;
    private PageScroller layoutHelper;
    private CacheManager animationManager;

    private long nativeHandle;
    private long nativeHandle2;
    private long javaScriptCallbackId;


    /**
     * CanvasSizeChangeListener is the interface which fires when the canvas size is known or changed.
     */
    public interface CanvasSizeChangeListener
    {
        /**
         * Callback for canvas size changes.
         */
        void onCanvasSizeChanged();
    }

    /**
     * ThumbAsyncListener is the interface which fires actions when asynchronous thumbnail
     * rendering has been completed.
     */
    public interface ThumbAsyncListener
    {
        /**
         * Called when a thumbnail is ready.
         *
         * @param page_num the page number of the thumbnail.
         * @param thumb_bmp the bitmap with generated thumbnail.
         * @param width width of given thumbnail.
         * @param height height of the given thumbnail.
         */
        void onThumbAsyncReady(int page_num, int[] thumb_bmp, int width, int height);
    }

    /**
     * Conversion listener notifies about the state of document conversion.
     */
    public interface ConversionListener
    {
        /**
         * Callback used to notify the user of the document conversion status.
         *
         * @param status the conversion status.
         * @param page the page that the conversion status corresponds to.
         */
        void onConversionStatus(ConversionEvent status, int page);
    }


    ///////////////////////////////////////////////////////////////////////////
    //                     THUMBNAIL GENERATION
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Adds {@link ThumbAsyncListener} listener for async thumbnail returns.
     *
     * @param listener {@link ThumbAsyncListener} callback.
     */
    public void addThumbAsyncListener(ThumbAsyncListener listener)
    {
        // The list is created on first use, and a listener already present is not added again.
        if (thumbAsyncListeners == null)
            thumbAsyncListeners = new ArrayList<>();
        if (!thumbAsyncListeners.contains(listener))
            thumbAsyncListeners.add(listener);
    }

    ///////////////////////////////////////////////////////////////////////////
    //                     DOCUMENT CONVERSION
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Registers {@link ConversionListener} listener to listen for conversion status.
     *
     * @param listener {@link ConversionListener} callback.
     */
    public void addUniversalDocumentConversionListener(ConversionListener listener)
    {
        // A copy-on-write list lets listeners be added while another thread iterates it.
        // Duplicates are ignored.
        if (universalConversionListeners == null)
            universalConversionListeners = new CopyOnWriteArrayList<>();
        if (!universalConversionListeners.contains(listener))
            universalConversionListeners.add(listener);
    }

    public final void refreshLayout() {
        // Cached canvas page sizes are cleared before the new tiling region size is read.
        conversionPending = false;
        canvasPageHeights.clear();
        canvasPageWidths.clear();
        contentWidth = GetTilingRegionWidth(nativeHandle);
        contentHeight = GetTilingRegionHeight(nativeHandle);
        int id = getCurCanvasId();
        currentPage.updateCanvas(id);
        animationManager.onLayoutChanged();
        // Restoring the canvas scroll is only tried in continuous mode. If that fails, or in any
        // other mode, the scroll position is recomputed.
        if(!isContinuousMode || !restoreCanvasScroll()) {
            updateScrollPosition();
        }
        // Size listeners run last, after content size, canvas and scroll are updated.
        if (canvasSizeListeners != null) {
            for (CanvasSizeChangeListener listener : canvasSizeListeners) {
                listener.onCanvasSizeChanged();
            }
        }
    }

    /**
     * Records zoom, screen, canvas and page coordinates of the touch point. updateViewportBounds
     * depends on every one of these being set first.
     */
    public final void saveGestureAnchor(float x, float y) {
        animationManager.onGestureStart();

        this.gestureZoom = (float) getZoom();

        this.gestureScreenX = x;
        this.gestureScreenY = y;
        this.gestureCurrentPage = getCurrentPage();
        double gestureCanvasPos[] = convScreenPtToCanvasPt(this.gestureScreenX,
                this.gestureScreenY);
        this.gestureCanvasX = (float) gestureCanvasPos[0];
        this.gestureCanvasY = (float) gestureCanvasPos[1];
        this.gesturePageNumber = this.getPageNumberFromScreenPt(this.gestureScreenX, this.gestureScreenY);

        double gesturePagePos[] = convScreenPtToPagePt(this.gestureScreenX,
                this.gestureScreenY, this.gesturePageNumber);
        this.gesturePageX = (float) gesturePagePos[0];
        this.gesturePageY = (float) gesturePagePos[1];
    }

    /**
     * Checks if can go to next page.
     *
     * @return true if there are more pages, otherwise false.
     */
    public boolean canGotoNextPage() {
        return canTurnPage(getCurrentPage(), true);
    }

    /**
     * Checks if can go to previous page.
     *
     * @return true if there are previous pages, otherwise false.
     */
    public boolean canGotoPreviousPage() {
        return canTurnPage(getCurrentPage(), false);
    }

    /**
     * Determines whether if the scrolling can be done horizontally.
     *
     * @param direction can be negative or positive value.
     *
     * @return true if scrolling horizontally is possible, otherwise false.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        // Only an offset of exactly 1 is checked here. Any other offset defers to the ViewGroup
        // logic.
        int offset = computeHorizontalScrollOffset();
        if (offset != 1) {
            return super.canScrollHorizontally(direction);
        }
        int range = computeHorizontalScrollRange() - computeHorizontalScrollExtent();
        // A zero range means the content fits, so neither direction scrolls.
        if (range == 0) return false;
        if (direction < 0) {
            // One pixel at each end counts as the edge. For example, with range 500, offsets
            // 2..498 can scroll back and offsets 1..498 can scroll forward.
            return offset > 1;
        } else {
            return offset < range - 1;
        }
    }

    /**
     * Cancels all Thumb asynchronous requests.
     *
     */
    public void cancelAllThumbRequests() throws PDFNetException {
        // A zero handle means destroy already ran, so nothing is cancelled.
        if (nativeHandle != 0) {
            CancelAllThumbRequests(nativeHandle);
        }
    }

    /**
     * Cancels any find text that is currently happening.
     *
     */
    public void cancelFindText()
    {
        synchronized (PDFViewCtrl.this)
        {
            // Runs only while a find task is counted. Interrupts the search thread, drops queued
            // progress messages and cancels the native search.
            if (findTaskCount > 0)
            {
                if (findTextThread != null) {
                    findTextThread.interrupt();
                }

                findTextHandler.removeMessages(0); //this will remove the update messages
                CancelFindText(nativeHandle);
                findTextCancelled = true;
            }
        }
    }

    /**
     * Aborts rebuilding cache and rerendering.
     */
    public void cancelRendering() {
        // Queued render callbacks are removed before the native cancel. Exceptions are swallowed,
        // and a zero handle skips the native call.
        renderCallbackHelper.removeMessages(0);
        if (nativeHandle != 0) {
            try
            {
                CancelRendering(nativeHandle);
            }
            catch(Exception e)
            {
            }
        }
    }

    /**
     * Cancels rendering asynchronously.
     */
    public void cancelRenderingAsync()
    {
        // Same as cancelRendering, but the native cancel is asynchronous.
        renderCallbackHelper.removeMessages(0);
        if (nativeHandle != 0) {
            try
            {
                CancelRenderingAsync(nativeHandle);
            }
            catch(Exception e)
            {
            }
        }
    }

    /**
     * Clears all text selection.
     */
    public void clearSelection()
    {
        ClearSelection(nativeHandle);
    }

    /**
     * Clear all thumbnails from memory.
     *
     */
    public void clearThumbCache() throws PDFNetException {
        ClearThumbCache(nativeHandle);
    }

    /**
     * Closes the document that is currently in the viewer. If no documents are in the
     * viewer, this function has no effect.
     *
     */
    public void closeDoc()
    {
        this.docLock.lock();
        try{
            // Runs when a document or a pending conversion is present, so a conversion in progress
            // is also torn down.
            if (mDoc != null || animationManager.conversion != null) {
                releaseResources();
                // The render lock is taken while the document lock is held. destroy uses the same
                // order, and keeping it avoids the two paths waiting on each other.
                this.renderLock.lock();

                try {
                    currentPage.clear();
                    tileManager.clear();
                } finally {
                    this.renderLock.unlock();
                }
                // The page caches are emptied before the native document is closed.
                this.CloseDoc(nativeHandle);

                // Counts every close that actually tore something down. A call with nothing loaded
                // does not count.
                docCloseCount += 1;

                animationManager.reset();

                mDoc = null;
                releaseResources();

                if (mDoc != null)
                {
                    mNeedsLayout = true;
                    this.requestLayout();
                }

            }
        }
        finally {
            this.docLock.unlock();
        }

    }

    /**
     * Closes the tool that is currently in the viewer.
     *
     */
    public void closeTool()
    {
        if (toolManager != null) {
            toolManager.onClose();
        }
    }

    /**
     * @hide
     */
    @Override
    public int computeHorizontalScrollRange() {
        // In continuous mode the horizontal range is edgeEffectOffset, not the content width.
        if (isContinuousMode) {
            return edgeEffectOffset;
        }
        // In non-continuous presentation with animations on, the range is facingScrollRangeWidth
        // when content is exactly view-wide or a fling is active.
        if (animationsEnabled &&
                !isContinuousPagePresentationMode(pagePresentationMode) &&
                (viewWidth == contentWidth || layoutHelper.isFlingActive())) {
            return facingScrollRangeWidth;
        }
        return contentWidth;
    }

    /**
     * @hide
     */
    @Override
    public void computeScroll() {
        boolean flingdecelerating = false;

        // While the fling scroller runs, the page under the horizontal centre of the view becomes
        // the fling's last offset.
        if (flingScroller.computeScrollOffset()) {
            // translate the current fling position into a page offset
            layoutHelper.setLastOffset(getOffsetForScrollX(flingScroller.getCurrX() + viewWidth/2));
            if (contentWidth > viewWidth) {
                if (layoutHelper.isAnimating()) {
                    layoutHelper.setLastOffset(layoutHelper.computeOffsetForIndex(layoutHelper.getLastOffset()));
                } else {
                    layoutHelper.setLastOffset(layoutHelper.computeIndexForOffset(layoutHelper.getLastOffset()));
                }
            }
            // clamp the index to page count bounds
            layoutHelper.setLastOffset(Math.max(1, Math.min(layoutHelper.getLastOffset(), getPageCount())));
            // check if we need to update the page
            if (layoutHelper.isLocked() && !(layoutHelper.isSettled() && layoutHelper.getLastOffset() == layoutHelper.getRange())) {
                if (layoutHelper.isRunning()) {
                    SetCurrentPage(nativeHandle, layoutHelper.getLastOffset());
                    requestRendering();
                }
            }
            // scroll to the position that we got from the fling
            super.scrollTo(flingScroller.getCurrX(), flingScroller.getCurrY());
            refresh();

        } else {
            // the fling is finished
            if (layoutHelper.getLastPage() != -1) {
                navigateToPage(layoutHelper.getSnapEnd());
            }

            // Without canScroll the scroller is applied as a relative delta. With it, the position
            // is absolute.
            if (!canScroll) {
                if (scroller.computeScrollOffset()) {
                    int dx;
                    int dy;
                    dx = scroller.getCurrX() - getScrollX();
                    dy = scroller.getCurrY() - getScrollY();

                    if (dx != 0 || dy != 0) {
                        scrollBy(dx, dy);
                    }
                    flingdecelerating = false;
                } else {
                    flingdecelerating = true;
                }
            } else {
                if (scroller.computeScrollOffset()) {
                    int beginOffSetX = 0;
                    // In horizontal scroll mode the scroller position is relative to the current
                    // canvas, so the canvas offset is added. In continuous mode that offset is
                    // re-read first.
                    if(isHorizontalScrollMode()) {
                        if (isContinuousMode) {
                            beginOffSetX = getScrollOffsetForCanvasId(getCurCanvasId());
                            canvasScrollOffset = beginOffSetX;
                        }
                        else {
                            beginOffSetX = canvasScrollOffset;
                        }
                    }

                    super.scrollTo(scroller.getCurrX() + beginOffSetX, scroller.getCurrY());
                    refresh();
                    flingdecelerating = false;
                }
                else {
                    flingdecelerating = true;
                }
            }
        }

        // onFlingStop runs once, only when the scroller has finished and the page was marked
        // dirty.
        if (isPageDirty && flingdecelerating) {
            isPageDirty = false;
            onFlingStop();
        }
    }

    /**
     * @hide
     */
    @Override
    public int computeVerticalScrollRange() {
        // During an animated fling in non-continuous presentation, the vertical range is one view
        // height.
        if (animationsEnabled &&
                !isContinuousPagePresentationMode(pagePresentationMode) &&
                layoutHelper.isFlingActive()) {
            return viewHeight;
        }
        return contentHeight;
    }


    /**
     * Converts a point in Horizontal Scrolling mode to a point on the page.
     *
     * @param page_x the x coordinate of the point in Horizontal Scrolling mode.
     * @param page_y the y coordinate of the point in Horizontal Scrolling mode.
     * @param pageno the page number in document.
     * @return page coordinates that correspond to the given point.
     */
    public double[] convHorizontalScrollingPtToPagePt(double page_x, double page_y,
                                                      int pageno)
    {
        int canvas_id = toCanvasPageIndex(pageno);
        // The reverse of convPagePtToHorizontalScrollingPt: the same offsets are subtracted here
        // and added there.
        if (!isContinuousPagePresentationMode(pagePresentationMode)) {
            // When content is exactly view-wide or a fling is active, X is offset by the page's
            // canvas scroll offset instead of getScrollX.
            if (viewWidth == contentWidth || layoutHelper.isFlingActive()) {
                page_x -= (double) getScrollOffsetForCanvasId(canvas_id);
                page_y -= (double) getScrollY();
            } else {
                page_x -= (double) getScrollX();
                page_y -= (double) getScrollY();
            }
        } else {
            page_x -= (double) getScrollX();
            page_y -= (double) getScrollY();
        }
        return convScreenPtToPagePt(page_x, page_y, pageno);
    }



    /**
     * Convert a given point on page to screen point on Horizontal Scrolling mode.
     *
     * @param page_x the x coordinate of a point on the page in PDF coordinates.
     * @param page_y the y coordinate of a point on the page in PDF coordinates.
     * @param pageno the page number in document.
     * @return screen coordinates that corresponds to the point on the page given in PDF
     * coordinates.
     * @deprecated use method {@link #convPagePtToHorizontalScrollingPt(double, double, int)} instead.
     */
    @Deprecated
    public double[] convPagePtToHorizonalScrollingPt(double page_x, double page_y,
                                                     int pageno)
    {
        return convPagePtToHorizontalScrollingPt(page_x, page_y, pageno);
    }

    /**
     * Convert a given point on page to screen point on Horizontal Scrolling mode.
     *
     * @param page_x the x coordinate of a point on the page in PDF coordinates.
     * @param page_y the y coordinate of a point on the page in PDF coordinates.
     * @param pageno the page number in document.
     * @return screen coordinates that corresponds to the point on the page given in PDF
     * coordinates.
     */
    public double[] convPagePtToHorizontalScrollingPt(double page_x, double page_y,
                                                     int pageno)
    {
        int canvas_id = toCanvasPageIndex(pageno);
        double[] ret = convPagePtToScreenPt(page_x, page_y, pageno);
        // Adds the same offsets that convHorizontalScrollingPtToPagePt subtracts, so the two calls
        // round-trip.
        if (!isContinuousPagePresentationMode(pagePresentationMode)) {
            if (viewWidth == contentWidth || layoutHelper.isFlingActive()) {
                ret[0] += (double)getScrollOffsetForCanvasId(canvas_id);
                ret[1] += (double)getScrollY();
            } else {
                ret[0] += (double)getScrollX();
                ret[1] += (double)getScrollY();
            }
        } else {
            ret[0] += (double)getScrollX();
            ret[1] += (double)getScrollY();
        }

        return ret;
    }

    /**
     * Converts page from page coordinate system to screen coordinate system.
     *
     * @param page_x the x coordinate of a point on the page in PDF coordinates.
     * @param page_y the y coordinate of a point on the page in PDF coordinates.
     * @param pageno the page number in document.
     * @return screen coordinates that corresponds to the point on the page given in PDF
     * coordinates.
     */
    public double[] convPagePtToScreenPt(double page_x, double page_y,
                                                      int pageno)
    {
        return ConvPagePtToScreenPt(nativeHandle, page_x, page_y, pageno);
    }

    /**
     * Computes the viewport bounds before and after the current zoom gesture.
     */
    public final void updateViewportBounds() {
        // The gesture anchor's canvas point is scaled by the current zoom. This relies on
        // saveGestureAnchor having run at gesture start.
        float zoom = (float) getZoom();
        float canvasX = this.gestureCanvasX * zoom;
        float canvasY = this.gestureCanvasY * zoom;

        float bias[] = {0, 0};
        float scaledScrollX = getScrollX();
        float scaledScrollY = getScrollY();

        // In horizontal scroll mode the scroll X is made relative to the current canvas. Otherwise
        // the bias test below would see an offset that belongs to earlier canvases.
        if(isHorizontalScrollMode()) {
            if (isContinuousMode) {
                this.canvasScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
            }
            scaledScrollX -= this.canvasScrollOffset;
        }

        // When the view is scrolled to or before the canvas origin, the origin can sit inside the
        // screen, for example when small content is centred. That on-screen offset is added so the
        // anchor maps to the right place.
        if (scaledScrollX <= 0 || scaledScrollY <= 0) {
            double clientOri[] = convCanvasPtToScreenPt(0, 0);
            if (scaledScrollX <= 0 && clientOri[0] > 0) {
                bias[0] = (float) clientOri[0];
            }
            if (scaledScrollY <= 0 && clientOri[1] > 0) {
                bias[1] = (float) clientOri[1];
            }
        }

        canvasX += bias[0];
        canvasY += bias[1];

        // The target viewport keeps the anchor under the same screen point. For example,
        // gestureZoom 1, zoom 2, gestureCanvasX 300 and gestureScreenX 100 give canvasX 600, x1 =
        // 600 - 2*100 = 400 and x2 = 600 + 2*(viewWidth - 100).
        float scale = zoom/this.gestureZoom;
        float x1 = canvasX - scale*this.gestureScreenX;
        float y1 = canvasY - scale*this.gestureScreenY;
        float x2 = canvasX + scale*(viewWidth - this.gestureScreenX);
        float y2 = canvasY + scale*(viewHeight - this.gestureScreenY);
        float zoomCanvasX = 0;
        float zoomCanvasY = 0;
        // In continuous presentation past page 1, the result is shifted back by the anchor's
        // scaled offset from its page's canvas origin.
        if (gestureCurrentPage > 1 && isContinuousPagePresentationMode(pagePresentationMode)) {
            double page_x = this.gesturePageX;
            double page_y = this.gesturePageY;
            int pageno = this.gesturePageNumber;
            double gesturePageCanvas[] = convPagePtToCanvasPt(page_x, page_y, pageno);
            zoomCanvasX = (this.gestureCanvasX - (float)gesturePageCanvas[0])*zoom;
            zoomCanvasY = (this.gestureCanvasY - (float)gesturePageCanvas[1])*zoom;
        }

        // prevRect is the viewport before the zoom, in scroll coordinates. animRect is the
        // viewport after it.
        prevRect.set(getScrollX(), getScrollY(),
                getScrollX() + viewWidth, getScrollY() + viewHeight);


        animRect.set(x1 - zoomCanvasX, y1 - zoomCanvasY,
                x2 - zoomCanvasX, y2 - zoomCanvasY);
    }



    /**
     * Destroys the PDFViewCtrl and releases the native resources used by it.
     *
     */
    public void destroy()
    {

        // A zero handle means destroy already ran, so a second call, including the one from
        // finalize, does nothing.
        if (nativeHandle == 0) return;

        // The event queue is disabled while it and the bitmap pool are cleared, then re-enabled
        // for other users.
        QueueEvent queueEvent = QueueEvent.Holder.getInstance();
        queueEvent.setEnabled(false);
        queueEvent.clear();

        BitmapPool.Holder.getInstance().clear();

        queueEvent.setEnabled(true);

        if (toolManager != null) {
            toolManager.onDestroy();
        }

        // The document lock is held for the whole teardown and released in the finally block even
        // when a step throws.
        docLock.lock();
        try {
            if (imageCache != null && imageCache.isShowing()) {
                imageCache.dismiss();
            }
        } catch (Exception e) {
        }
        try {
            pause();
            this.renderLock.lock();
            try {
                currentPage.clear();
                tileManager.clear();
            } finally {
                this.renderLock.unlock();
            }
            this.CloseDoc(nativeHandle);
            mDoc = null;

            pause();
            if (nativeHandle != 0) {
                try {
                    // The handle is zeroed only after Destroy succeeds. Other methods test it for
                    // zero before calling native code.
                    Destroy(nativeHandle);
                    nativeHandle = 0;
                } catch (Exception e) {
                }
            }
            removeAllCallbacks();
            if (nativeHandle2 != 0) {
                try {
                    // The second native handle is released separately and zeroed the same way.
                    DestroyRenderData(nativeHandle2, 0,0,0,0,0, javaScriptCallbackId);
                    nativeHandle2 = 0;
                } catch (Exception e) {
                }
            }

            if (mDocumentConversionFilter != null)
            {
                mDocumentConversionFilter.destroy();
                mDocumentConversionFilter = null;
            }

        } catch (Exception e) {
            // Teardown failures are logged, not rethrown, so finalize cannot fail here.
            if (e.getMessage() != null) Log.e("PDFNet", e.getMessage());
        } finally{
            docLock.unlock();
        }
    }

    /**
     * Locks the document for exclusive use.
     * IMPORTANT: the lock is released with docUnlock() else the lock is lost!
     *
     * @param reason if true, rendering is requested again when the lock is released.
     */
    public void docLock(boolean reason) throws PDFNetException
    {
        // The flag records whether rendering should be requested once this exclusive lock is
        // released. docLockRead does not touch it.
        mHasScrolled = reason;
        DocLock(nativeHandle, reason);
    }

    /**
     * Acquires a shared lock on the document so other threads can also access the document.
     * IMPORTANT: the lock is released with docUnlockRead() else the lock is lost!
     *
     * @throws PDFNetException for any error encountered.
     */
    public void docLockRead() throws PDFNetException
    {
        DocLockRead(nativeHandle);
    }

    /**
     * Tries to lock the document for exclusive use.
     * IMPORTANT: the lock is released with docUnlock() call, else the lock is lost!
     *
     * @param timeout how long to wait for the lock to be acquired.
     * @return true if a lock has been acquired, false otherwise.
     * @throws PDFNetException if internal error occurs.
     */
    public boolean docTryLock(int timeout) throws PDFNetException
    {
        return DocTryLock(nativeHandle, timeout);
    }

    /**
     * Tries to acquire a shared lock on the document.
     * IMPORTANT: the lock is released with docUnlockRead() else the lock is lost!
     *
     * @param timeout how long to wait for the lock to be acquired.
     * @return true if the lock is acquired, false otherwise.
     * @throws PDFNetException if internal error occurs.
     */
    public boolean docTryLockRead(int timeout) throws PDFNetException
    {
        return DocTryLockRead(nativeHandle, timeout);
    }

    /**
     * Unlocks the document. It is important that you call this when you are done with the document.
     *
     * @return true if unlock succeeded, false otherwise.
     */
    public boolean docUnlock() {
        try
        {
            DocUnlock(nativeHandle);
            // Rendering is requested at most once per flagged lock, and the flag is cleared before
            // the request. If DocUnlock throws, the flag stays set and false is returned.
            if (mHasScrolled) {
                mHasScrolled = false;
                requestRendering();
            }
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Unlocks the shared document lock.
     *
     * @return true if unlock succeeded, false otherwise.
     */
    public boolean docUnlockRead(){
        try
        {
            DocUnlockRead(nativeHandle);
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Caches the bounds of pages near the viewport, keyed by page number, in coordinates relative
     * to the current scroll position. The page_num argument is not read. getPageRects returns five
     * doubles per page: page number, then x1, y1, x2, y2.
     */
    public final void rebuildPageRects(int page_num) {
        pageBounds.clear();
        // The query window runs from five view heights above the scroll position to six below. For
        // example, viewHeight 1000 and scrollY 3000 give -2000..9000.
        int startY = getScrollY() - (viewHeight * 5);
        int endY = getScrollY() + (viewHeight * 6);
        double[] rects = getPageRects(0,startY,contentWidth,endY);
        int len = rects.length/5;
        int scrollOffset = 0;
        // In continuous mode canvasScrollOffset is refreshed from the current canvas before it is
        // read below.
        if (isContinuousMode) {
            int canvasId = getCurCanvasId();
            scrollOffset = getScrollOffsetForCanvasId(canvasId);
            canvasScrollOffset = scrollOffset;
        }
        // The horizontal shift applies only in horizontal scroll mode. In every other mode it is
        // zero, whatever was computed above.
        scrollOffset = isHorizontalScrollMode() ? canvasScrollOffset : 0;
        // pages from five view heights above to six view heights below, relative to the screen
        for (int i = 0; i < len; i++) {
            int current_page = (int)rects[i*5];
            float x1 = (float)rects[i*5+1];
            float y1 = (float)rects[i*5+2];
            float x2 = (float)rects[i*5+3];
            float y2 = (float)rects[i*5+4];
            pageBounds.put(current_page,
                    new RectF(x1 - getScrollX() + scrollOffset, y1 - getScrollY(), x2 - getScrollX() + scrollOffset, y2 - getScrollY()));
        }
    }

    /**
     * Enables the annotation layer.
     *
     */
    public void enableAnnotationLayer()
    {
        EnableFloatingAnnotTiles(nativeHandle, nativeHandle2, 0x21);
        annotationLayerEnabled = true;
    }

    /**
     * Enables the collection of annotations from a third party.
     *
     * @param connectionLink the connection string passed to the external annotation manager.
     * @return ExternalAnnotManager for management of external annotations.
     */
    public ExternalAnnotManager enableExternalAnnotManager(String connectionLink) throws PDFNetException {
        externalAnnotManager = new ExternalAnnotManager(GetExternalAnnotManager(nativeHandle, connectionLink));
        return externalAnnotManager;
    }

    /**
     * Enables undo-redo feature.
     *
     */
    public void enableUndoRedo() throws PDFNetException {
        EnableUndoRedo(nativeHandle);
        undoRedoEnabled = true;
    }

    /**
     * Determines if the lock mode is {@link DirectionLock#HORIZONTAL_LOCK} or {@link DirectionLock#MODE_2}.
     *
     * @return true if two-page layout enabled, otherwise false.
     */
    public final boolean isDualPageLayout() {
        // True only for modes 3 and 2.
        return mLockMode == DirectionLock.HORIZONTAL_LOCK || mLockMode == DirectionLock.MODE_2;
    }

    @Override
    public void finalize() throws Throwable {
        // Delegates to destroy, which does nothing once the native handle is zero.
        super.finalize();
        destroy();
    }

    public final boolean isDownloaderForDoc(long docHandle) {
        try {
            // Any exception counts as not matching.
            return DownloaderIsCorrectDoc(nativeHandle, docHandle);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Function that returns the page sizes in pixels of the client Canvas.
     *
     * @return an array of canvas pixel sizes.
     */
    public long[] getAllCanvasPixelSizes()
    {
        return GetAllCanvasPixelSizes(nativeHandle);
    }

    /**
     * Get annotation under a particular point on screen.
     *
     * @param screen_x the x coordinate on screen.
     * @param screen_y the y coordinate on screen.
     * @return Annot type under the given point, or 28 if it cannot be determined.
     */
    public int getAnnotTypeUnder(double screen_x, double screen_y)
    {
        try{
            // Any failure returns 28.
            return GetAnnotTypeUnder(nativeHandle, screen_x, screen_y);
        }catch (Exception e){
            e.printStackTrace();
        }
        return 28;
    }

    /**
     * Gets annotations inside a screen rectangle.
     *
     * @param screen_x1 left of the screen rectangle
     * @param screen_y1 top of the screen rectangle
     * @param screen_x2 right of the screen rectangle
     * @param screen_y2 bottom of the screen rectangle
     * @return list of annotations.
     */
    public ArrayList<Annot> getAnnotationListAt(int screen_x1,
                           int screen_y1,
                           int screen_x2,
                           int screen_y2)
    {
        ArrayList<Annot> annot_list = new ArrayList<Annot>();

        try {
            // A native failure yields an empty list, or a partial one if it occurs while wrapping.
            long[] annots =
                    GetAnnotationListAt(nativeHandle, screen_x1, screen_y1, screen_x2, screen_y2);

            for (long annot : annots) {
                Annot target_annot = new Annot(annot, this);
                annot_list.add(target_annot);
            }
        } catch (Exception e) {

        }

        return annot_list;
    }

    /**
     * Gets AnnotationPainter for a certain page.
     *
     * @param pageno target page number
     * @param handle1 handle used to look up the cached page
     * @return an instance of AnnotationPainter, or null if none is available.
     */
    public AnnotationPainter getAnnotationPainter(int pageno, long handle1)
    {
        // The cached page object is looked up under the render lock. Null is returned when either
        // the page or its painter is absent.
        this.renderLock.lock();

        try
        {
            PageObject pageCache = currentPage.getPageObject(pageno,
                    handle1, 1);

            if (pageCache == null) {
                return null;
            }
            com.soldebex.pdf.AnnotationPainter painter = pageCache.annotationPainter;
            if(painter == null)
                return null;
            return com.soldebex.pdf.AnnotationPainter.copyOf(painter);
        } finally {
            renderLock.unlock();
        }
    }

    /**
     * Gets annotations that exist on target page.
     *
     * @param page_num pageno
     * @return list of annotations.
     */
    public ArrayList<Annot> getAnnotationsOnPage(int page_num)
    {
        ArrayList<Annot> annot_list = new ArrayList<Annot>();

        try {
            // Errors give an empty or partial list.
            long[] annots =
                    GetAnnotationsOnPage(nativeHandle, page_num);


            for (long annot : annots) {
                Annot target_annot = new Annot(annot, this);
                annot_list.add(target_annot);
            }
        } catch (Exception e) {

        }

        return annot_list;
    }

    /**
     * Returns the canvas height without zoom transformation or scroll.
     *
     * @return the canvas height without zoom transformation or scroll.
     */
    public double getCanvasHeight()
    {
        return GetCanvasHeight(nativeHandle);
    }

    /**
     * Gets the canvas width without zoom transformation or scroll.
     *
     * @return the canvas width without zoom transformation or scroll.
     */
    public double getCanvasWidth()
    {
        return GetCanvasWidth(nativeHandle);
    }

    /**
     * Returns the background color of the widget.
     *
     * @return The background color
     */
    public int getClientBackgroundColor() {
        return backgroundColor2;
    }

    /**
     * Returns the integer corresponding to the current color post processing mode of the canvas.
     *
     * @return The integer corresponding to the current color post processing mode of the canvas.
     */
    public int getColorPostProcessMode()  throws PDFNetException{
        return GetColorPostProcessMode(nativeHandle);
    }

    /**
     * Gets the size of the area covered by the pages, including page spacing.
     *
     * @param size_arr a 2-element array that will receive the size information.
     *                 On output, the first element of this array will correspond to the width,
     *                 while the second element will correspond to the height.
     */
    public void getContentSize(int[] size_arr)
    {
        // Takes the bounding box of every page rectangle over the whole content. If there are no
        // pages, the box is 0 by 0.
        double[] pageRects = getPageRects(0,0,contentWidth, contentHeight);
        double xMin = 0;
        double xMax = 0;
        double yMin = 0;
        double yMax = 0;
        if(pageRects.length > 0) {
            xMin = (int)Math.min(pageRects[1], pageRects[3]);
            xMax = (int)Math.max(pageRects[1], pageRects[3]);
            yMin = (int)Math.min(pageRects[2], pageRects[4]);
            yMax = (int)Math.max(pageRects[2], pageRects[4]);
            int len = pageRects.length;
            for(int i = 5; i < len; i+=5 ) {
                xMin = (int)Math.min(pageRects[i+1], Math.min(pageRects[i+3], xMin));
                xMax = (int)Math.max(pageRects[i+1], Math.max(pageRects[i+3], xMax));
                yMin = (int)Math.min(pageRects[i+2], Math.min(pageRects[i+4], yMin));
                yMax = (int)Math.max(pageRects[i+2], Math.max(pageRects[i+4], yMax));
            }
        }

        int spacings[];
        spacings = GetPageSpacing(nativeHandle);
        // Spacing entries 2 and 3 are used for the horizontal and vertical margins.
        int cachehorzSpacing = spacings[2];
        // Page spacing is added on both sides. For example, pages spanning x 10..610 with spacing
        // 10 give width 620.
        size_arr[0] = (int)(xMax - xMin) + cachehorzSpacing + cachehorzSpacing;

        int cachevertSpacing = spacings[3];
        size_arr[1] = (int)(yMax - yMin) + cachevertSpacing + cachevertSpacing;
    }

    /**
     * @return the numerical identifier of the canvas being used by this view.
     */
    public int getCurCanvasId()
    {
        return GetCurCanvasId(nativeHandle);
    }


    /**
     * Function to get the current mouse position.
     *
     * @return PointF object with x and y coordinate.
     */
    public PointF getCurrentMousePosition()
    {
        // Returns a new point copied under canvasLock, so x and y come from the same update.
        canvasLock.lock();
        final PointF ret = new PointF(mLastPointerPos.x,mLastPointerPos.y);
        canvasLock.unlock();
        return ret;
    }


    /**
     * Gets page number of the page that is occupying most of the area.
     *
     * @return page number of the page occupying most of the area.
     */
    public int getCurrentPage()
    {
        // With no document this returns 0. During an animated fling it returns the fling's target
        // page rather than asking the native layer.
        if (mDoc != null)
        {
            if (this.animationsEnabled && this.layoutHelper.isFlingActive()) {
                return this.layoutHelper.getLastOffset();
            }
            // While a scroll is still running in continuous or facing mode, the current page is
            // the one with the largest visible area. For example, with a 1000-pixel view at y 0, a
            // page spanning -200..600 shows 600 rows and beats one spanning 620..1500, which shows
            // 380.
            if (!scroller.isFinished() && canScroll && (isContinuousPagePresentationMode(pagePresentationMode) || isFacingPagePresentationMode(
                    pagePresentationMode)))
            {
                // when scrolling we need to know from the scroller which pages are visible to the user, and then based on how large its exposure, decide the current page
                int x = getScrollX();
                int y = getScrollY();
                double[] pageSet = getPageRects(x, y, x + viewWidth, y + viewHeight);
                // When the native layer reports no pages in view, the plain native current page is
                // used.
                if (pageSet == null || pageSet.length == 0) {
                    return GetCurrentPage(nativeHandle);
                }

                int len = pageSet.length/5;
                double mx = 0;
                int mp = 0;//stays 0 if no page has a visible area
                double ulx = x;
                double uly = y;
                for(int i = 0; i < len; i++) {
                    double page_ulx = pageSet[5*i+1];//upper-left coord
                    double page_uly = pageSet[5*i+2];
                    double page_lrx = pageSet[5*i+3];//lower-right coord
                    double page_lry = pageSet[5*i+4];

                    // Each page rectangle is clipped to the viewport before its area is measured.
                    if(page_ulx < ulx) {
                        page_ulx = ulx;
                    }
                    if(page_uly < uly) {
                        page_uly = uly;
                    }
                    if(page_lrx > x + viewWidth) {
                        page_lrx = x + viewWidth;
                    }
                    if(page_lry > y + viewHeight) {
                        page_lry = y + viewHeight;
                    }
                    double width = page_lrx - page_ulx;
                    double height = page_lry - page_uly;
                    double ar = width*height;
                    // The area's sign is dropped, so only its size decides between pages.
                    if(ar < 0) {
                        ar = -ar;
                    }
                    if(ar > mx) {
                        mx = ar;
                        mp = (int)pageSet[5*i];
                    }
                }

                // The winning page number is capped at the page count. It stays 0 only when no
                // page has a positive area.
                if(mp > getPageCount()){
                    mp = getPageCount();
                }
                return mp;
            } else {
                return GetCurrentPage(nativeHandle);
            }
        }
        return 0;
    }

    public boolean getDirectionalLockEnabled() {
        return this.directionalLock;
    }

    /**
     * Gets the bottom display cutout size.
     * */
    public int getDisplayCutoutBottom() {
        return cutoutHeight;
    }

    /**
     * Gets the top display cutout size.
     * */
    public int getDisplayCutoutTop() {
        return cutoutWidth;
    }

    /**
     * The direction lock mode.
     */
    public abstract static class DirectionLock {
        public static final int MODE_1 = 1;

        public static final int MODE_2 = 2;

        public static final int HORIZONTAL_LOCK = 3;

        public static final int FOUR = 4;

        /**
         * All direction lock modes.
         */
        public static final int[] MODES = new int[] {
                MODE_1,
                MODE_2,
                HORIZONTAL_LOCK,
                FOUR
        };

        protected DirectionLock() {}
    }

}
