package com.soldebex.pdf;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.Obj;
import com.soldebex.sdf.ObjSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {
    protected PDFDoc mDoc;
    private boolean animationsEnabled;
    private Bitmap pageBitmap;
    private PageCache2.PageCanvas[] mPageBoxes;
    private PageCache2 currentPage;
    private RenderContext renderContext;
    private long nativeHandle;
    private boolean hasPendingScroll;
    private DocumentDownloader mPageRenderer;
    private OverScroller scroller;
    private OverScroller flingScroller;
    private PageScroller layoutHelper;
    private List<Integer> dirtyCanvases;
    private boolean hasPendingSearch;
    private Matrix drawMatrix;
    private Matrix inverseMatrix;
    private Paint bitmapPaint;
    private Paint debugPaint1;
    private Paint debugPaint2;
    private Paint debugPaint3;
    private Paint borderPaint2;
    private RectF pageRectF;
    private RectF canvasRectF;
    private RectF srcRect = new RectF();
    private RectF bitmapTileRect = new RectF();
    private RectF destRect = new RectF();
    private android.graphics.Rect visibleRect2 = new android.graphics.Rect();
    private android.graphics.Rect tileRect = new android.graphics.Rect();
    private android.graphics.Rect pageOffsetRect = new android.graphics.Rect();
    private android.graphics.Rect tileIntersect = new android.graphics.Rect();
    private android.graphics.Rect objRect = new android.graphics.Rect();
    private SparseArray<android.graphics.Rect> pageRects = new SparseArray<>();
    private Set<Long> hiddenAnnots = new HashSet<>();
    private static boolean sInitialized;
    private static int instanceCount;
    private boolean flinging;
    private boolean isFlingActive;
    private boolean doubleTapPending;
    private boolean continuousMode;
    private int backgroundColor;
    private int mRenderPriority = 3;
    private int mRenderFlags = 0;
    private int viewWidth = 0;
    private int viewHeight = 0;
    private int contentWidth = 0;
    private int contentHeight = 0;
    private boolean canScroll;
    private ZoomController pageViewMode;
    private int currentCanvasId;
    private PagePresentationMode pagePresentationMode;
    private boolean handlingTouch;
    private int mHighPage;
    private float mScaleAccum;
    private float mAccumDx;
    private float mAccumDy;
    private int mLockMode;
    private DownloadQueue animationManager;
    private ViewListener toolManager;
    private boolean flingPending;
    private int edgeEffectOffset = 0;
    private int canvasScrollOffset = 0;
    private boolean isContinuousMode = false;
    private final Lock renderLock = new ReentrantLock();
    private final Lock bitmapLock = new ReentrantLock();
    private final RenderHandler actionHelper;
    static boolean debugLogging;
    static boolean debugLogging2;
    private static final String logTag;

    public static class HttpRequestOptions {
        public ObjSet objSet;
        public Obj options;

        public HttpRequestOptions() {
            // On failure the exception is only printed and both fields stay null.
            try {
                objSet = new ObjSet();
                options = this.objSet.createDict();
            }
            catch (PDFNetException ex) {
                System.err.println("Error Occurred when creating HTTPRequestOptions.");
            }
        }

        public void setMinimalDownload(boolean minimal) {
            options.putBool("MINIMAL_DOWNLOAD", minimal);
        }
    }

    public interface PageChangeListener {

        void onPageChanged(int fromPage, int toPage, AnimationState state);
    }

    public enum AnimationState {

        /**
         * ONGOING and SILENT share value 0, so value alone cannot tell them apart.
         */
        BEGIN(-1),
        ONGOING(0),
        END(1),
        SILENT(0);

        public final int value;

        AnimationState(int value) {
            this.value = value;
        }
    }

    public enum GestureType {

        SCROLLING(1),
        PINCH(2),
        FLING(3),
        DOUBLE_TAP(4),
        PAGE_SLIDING(5),
        /**
         * OTHER has value 0; named gestures use 1 to 5.
         */
        OTHER(0);

        public final int value;

        GestureType(int value) {
            this.value = value;
        }
    }

    public boolean onDoubleTap(MotionEvent e) {
        boolean handled = toolManager != null && toolManager.onDoubleTap(e);
        if (!handled && mDoc != null) {
            cancelRendering();
            double zoom = getZoom();
            // A tolerance of 0.01 absorbs rounding, so any zoom measurably away from the reference
            // zoom counts as zoomed and the double tap resets the view mode instead of zooming
            // further.
            if (Math.abs(zoom - getReferenceZoom()) > 0.01f) {
                setPageViewMode2(pageViewMode, true);
            } else {
                // At the reference zoom a double tap doubles it within the clamp, e.g. 1.0 becomes
                // 2.0, centred on the tap point.
                double targetZoom = clampZoom(2 * zoom);
                zoomAtPoint(e.getX(), e.getY(), targetZoom);
            }
        }
        // Called even when the tool layer handled the tap, so it always sees the end of the
        // gesture.
        if (toolManager != null) {
            toolManager.onDoubleTapEnd(e);
        }

        // Always consumed, whether or not anything changed.
        return true;
    }

    public boolean onDoubleTapEvent(MotionEvent e) {
        if (toolManager != null) return toolManager.onDoubleTapEvent(e);
        return false;
    }

    public boolean onDown(MotionEvent e) {
        // Every gesture starts with the direction lock reset and the pinch and pan accumulators
        // cleared.
        mLockMode = DirectionLock.FOUR;
        mScaleAccum = 1;
        mAccumDx = mAccumDy = 0;

        isFlingActive = false;
        // A touch stops any running fling; isFlingActive records that this touch interrupted one.
        if (!scroller.isFinished()) {
            isFlingActive = true;
            scroller.forceFinished(true);
        }
        if (!PageScroller.isFlingActive(layoutHelper)) {
            if (canScroll && mDoc != null) {
                final int sx = getScrollX();
                if (isContinuousMode) {
                    canvasScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
                }
                // In canvas-offset layouts the scroll X is made relative to the current canvas,
                // but only when it lies past that canvas's offset. For example, with sx 2500 and
                // offset 2000, xdiff is 500.
                final int xdiff = (sx >= canvasScrollOffset && hasCanvasScrollOffset()) ? sx - canvasScrollOffset : sx;
                final int diffx = xdiff - getTargetScrollX();
                final int diffy = getScrollY() - getTargetScrollY();
                // Snaps the view onto the target scroll position so the new gesture starts from a
                // settled spot. With xdiff 500 and target 480 this scrolls by 20.
                if (diffx != 0 || diffy != 0) {
                    scrollBy(diffx, diffy);
                }
            }
        }
        handlingTouch = false;
        updateTouchPoint(e.getX(), e.getY());

        if (toolManager != null) {
            toolManager.onDown(e);
        }
        if (mDoc != null) {
            if (!isContinuousPagePresentationMode(pagePresentationMode)) {
                // In page-by-page modes a running page slide is aborted before the page scroller
                // sees the down event.
                if (!flingScroller.isFinished()) flingScroller.abortAnimation();
                layoutHelper.onDown2(e);
            }
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mDoc == null) return;
        // Tracks whether renderLock is held. The lock is released early, before the tool layer
        // draws, and the finally block must unlock only if that early release was skipped by an
        // exception.
        boolean locked = false;
        try {
            renderLock.lock();
            locked = true;
            int curCanvasId = getCurCanvasId();
            int scrollX = getScrollX();
            final int scrollY = getScrollY();
            if (hasCanvasScrollOffset()) {
                if (isContinuousMode) {
                    canvasScrollOffset = getScrollOffsetForCanvasId(curCanvasId);
                }
                scrollX -= canvasScrollOffset;
            }

            int renderMode = mPageRenderer.getRenderMode();

            // In render mode 2 the cached snapshot rects of dirty canvases go back to the pool, so
            // stale snapshots are never drawn over them.
            if (renderMode == 2) {
                animationManager.startConversion();
                for (int canvasId : dirtyCanvases) {
                    android.graphics.Rect r = pageRects.get(canvasId, null);
                    if (r != null) {
                        RenderPools.BitmapPool.getInstance().recycle(r);
                        pageRects.remove(canvasId);
                    }
                }
            }

            if (!isAnimating()) {
                // Posts message 0 only when none is queued, so repeated draws do not flood the
                // handler.
                if (!flinging && !actionHelper.hasMessages(0)) {
                    actionHelper.sendEmptyMessage(0);
                }
            }

            int nPages;

            PageCache2.PageCanvas mainCanvas = currentPage.getCanvas(curCanvasId);
            if (mainCanvas == null && !isContinuousPagePresentationMode(pagePresentationMode)) {
                int l = getCurCanvasId();
                if (currentPage.getCanvas(l) == null) {
                    currentPage.addCanvas(l);
                }
                mainCanvas = currentPage.getCanvas(curCanvasId);
            }

            if (mainCanvas != null) {
                mPageBoxes[0] = mainCanvas;
                nPages = 1;
            } else {
                nPages = 0;
            }

            // While a page slide is active, only thumbnails and full-resolution tiles of the
            // sliding page and its neighbours are drawn, and the tile loop below is skipped.
            boolean bail = false;
            if (PageScroller.isFlingActive(layoutHelper)) {
                bail = true;
                int page = PageScroller.getRange(layoutHelper);
                if (PageScroller.isLocked(layoutHelper)) {
                    page = getSlidingPage();
                }
                boolean rendered = drawThumbnailForCanvas(canvas, page, !flinging);
                if (!currentPage.isEmpty()) {
                    drawFullResTileForCanvas(canvas, page);
                }
                if (PageScroller.scrollToPage(layoutHelper, page, page)) {
                    int otherPage = PageScroller.offsetToPage(layoutHelper, page);
                    rendered |= drawThumbnailForCanvas(canvas, otherPage, !flinging);
                    if (!currentPage.isEmpty()) {
                        drawFullResTileForCanvas(canvas, otherPage);
                    }
                }
                if (PageScroller.isPageVisible(layoutHelper, page, page)) {
                    int otherPage = PageScroller.pageToOffset(layoutHelper, page);
                    rendered |= drawThumbnailForCanvas(canvas, otherPage, !flinging);
                    if (!currentPage.isEmpty()) {
                        drawFullResTileForCanvas(canvas, otherPage);
                    }
                }
                // When no thumbnail was available for any of those pages, rendering on the queue
                // is switched off.
                if (!rendered) {
                    DownloadQueue.setRenderingEnabled(animationManager, false);
                }
            }

            int xoff;
            if (hasCanvasScrollOffset()) {
                if (isContinuousMode) {
                    canvasScrollOffset = getScrollOffsetForCanvasId(curCanvasId);
                }
                xoff = canvasScrollOffset;
            } else {
                xoff = 0;
            }

            // While flinging, the tile grid is drawn and pageRects is cleared so the snapshot
            // rects are rebuilt from this frame only.
            if (flinging) {
                drawTiles(canvas, scrollX, scrollY, scrollX, scrollY, false);
                pageRects.clear();
            }

            // Render mode 1 skips the tile loop; the per-canvas bitmap path below draws instead.
            if (renderMode == 1) {
                nPages = 0;
            }

            int offsetY = 0;
            // render all the canvases first
            for (int i = 0; i < nPages; i++) {
                mainCanvas = mPageBoxes[i];
                boolean needsFallback;
                if (!currentPage.isEmpty() && !bail) {
                    visibleRect2.set(scrollX, scrollY, scrollX + viewWidth, scrollY + viewHeight);
                    if (flinging) {
                        // While flinging, items are shifted by the negated scroll position.
                        xoff = -scrollX;
                        offsetY = -scrollY;
                    }

                    // draw the tiles; each page entry holds the page number and its left, top, right and bottom
                    double[] pages = getPageRects(visibleRect2.left, visibleRect2.top, visibleRect2.right, visibleRect2.bottom);
                    // getPageRects returns a flat array of five doubles per page: page number,
                    // left, top, right, bottom.
                    final int ppl = 5;
                    needsFallback = false;
                    for (int ip = 0, npt = pages.length; ip < npt; ip += ppl) {
                        final int pn = (int) pages[ip];
                        // Adding 0.5 before truncating rounds non-negative coordinates to the
                        // nearest pixel, e.g. 10.6 becomes 11 and 10.4 becomes 10.
                        tileRect.set((int) (pages[ip + 1] + 0.5), (int) (pages[ip + 2] + 0.5), (int) (pages[ip + 3] + 0.5), (int) (pages[ip + 4] + 0.5));
                        pageOffsetRect.set(tileRect);
                        if (tileRect.intersect(visibleRect2)) {
                            // Converts the visible part of the page into page-local coordinates. A
                            // page at (100,200)-(700,1000) that is visible from y=500 gives
                            // (0,300,600,800).
                            tileIntersect.set(tileRect.left - pageOffsetRect.left, tileRect.top - pageOffsetRect.top, tileRect.right - pageOffsetRect.left, tileRect.bottom - pageOffsetRect.top);
                            int totalTileArea = tileRect.width() * tileRect.height();
                            int itemArea = 0;
                            for (PageObject item : (Collection<PageObject>) currentPage.getTiles(pn, 0)) {
                                objRect.set(item.x, item.y, item.x + item.width, item.y + item.height);
                                if (objRect.intersect(tileIntersect)) {
                                    // Sums the tile area that falls inside the visible part of the
                                    // page. This sum decides below whether the cached tiles cover
                                    // the page.
                                    itemArea += objRect.width() * objRect.height();
                                    drawPageItem(canvas, item, xoff, offsetY);
                                }
                            }
                            // Overlay tiles are drawn unless their id is in hiddenAnnots, and they
                            // never count toward coverage.
                            for (PageObject item : (Collection<PageObject>) currentPage.getOverlayTiles(pn)) {
                                objRect.set(item.x, item.y, item.x + item.width, item.y + item.height);
                                if (!hiddenAnnots.contains(item.id)) {
                                    drawPageItem(canvas, item, xoff, offsetY);
                                }
                            }
                            // Less tile area than visible area means gaps, so the tile grid is
                            // drawn as a fallback.
                            if (totalTileArea > itemArea) {
                                needsFallback = true;
                            } else {
                                if (flinging) {
                                    // A fully covered page seen during a fling gets its rect
                                    // relative to the view's top-left recorded from the pool. This
                                    // lets the offscreen bitmap be redrawn for it later.
                                    android.graphics.Rect r = RenderPools.BitmapPool.getInstance().obtain();
                                    r.set(pageOffsetRect.left - visibleRect2.left,
                                            pageOffsetRect.top - visibleRect2.top,
                                            pageOffsetRect.right - visibleRect2.left,
                                            pageOffsetRect.bottom - visibleRect2.top);
                                    pageRects.put(pn, r);
                                }
                            }
                        }
                    }
                } else {
                    needsFallback = true;
                }

                if (needsFallback && !bail) {
                    if (!flinging) {
                        drawTiles(canvas, scrollX, scrollY, scrollX, scrollY, true);
                    }
                }
            }

            // With no page canvas, the tile grid is drawn directly.
            if (mainCanvas == null) {
                drawTiles(canvas, scrollX, scrollY, scrollX, scrollY, false);
            }

            if (!flinging) {
                if (renderMode == 1) {
                    // bitmapLock is locked again inside this block; this relies on it being a
                    // ReentrantLock, and each lock needs its own unlock.
                    bitmapLock.lock();
                    try {
                        bitmapPaint.setFilterBitmap(true);
                        SparseArray canvas_rects = mPageRenderer.getCanvasRects();
                        for (int i = 0; i < canvas_rects.size(); i++) {
                            int canvas_num = mPageRenderer.getCanvasRects().keyAt(i);
                            destRect.set((RectF) canvas_rects.get(canvas_num));

                            Bitmap bmp = getTileBitmap(canvas_num, bitmapTileRect);
                            if (bmp != null) {
                                canvas.drawBitmap(bmp, null, destRect, bitmapPaint);
                            } else {
                                canvas.drawRect(destRect.left, destRect.top, destRect.right, destRect.bottom, bitmapPaint);
                            }

                            android.graphics.Rect bmp_rect = pageRects.get(canvas_num);
                            if (bmp_rect != null) {
                                srcRect.set(bmp_rect);
                                drawMatrix.setRectToRect(srcRect, destRect, Matrix.ScaleToFit.CENTER);
                                canvas.save();

                                try {
                                    canvas.clipRect(destRect.left, destRect.top, destRect.right, destRect.bottom);
                                    bitmapLock.lock();
                                    try {
                                        canvas.drawBitmap(pageBitmap, drawMatrix, bitmapPaint);
                                    } finally {
                                        bitmapLock.unlock();
                                    }
                                    if (debugLogging) {
                                        // Debug borders cycle through four paints by canvas number
                                        // modulo 4.
                                        Paint p =
                                                canvas_num % 4 == 1 ? debugPaint1 :
                                                        canvas_num % 4 == 2 ? borderPaint2 :
                                                                canvas_num % 4 == 3 ? debugPaint3 : debugPaint2;
                                        canvas.drawRect(destRect, p);
                                    }
                                } finally {
                                    canvas.restore();
                                }
                            }
                        }
                        // Filtering is enabled only for this scaled per-canvas drawing.
                        bitmapPaint.setFilterBitmap(false);

                        refresh();

                    } finally {
                        bitmapLock.unlock();
                    }
                } else {
                    // A pending double tap zoom is reported to the tool layer once, on the first
                    // frame drawn outside render mode 1.
                    if (doubleTapPending) {
                        doubleTapPending = false;
                        if (toolManager != null) {
                            toolManager.onDoubleTapZoomAnimationEnd();
                        }
                    }

                    bitmapLock.lock();
                    try {
                        // draw the cached offscreen bitmap over the visible pages
                        drawOffscreen:
                        if (pageBitmap != null && pageRects.size() > 0) {
                            int sx = getScrollX();
                            int sy = getScrollY();
                            final RectF visibleRect = new RectF(sx, sy, sx + viewWidth, sy + viewHeight);
                            int canvasOffset;
                            if (hasCanvasScrollOffset()) {
                                canvasOffset = getScrollOffsetForCanvasId(currentCanvasId);
                                RectF tr = new RectF(canvasOffset, 0, canvasOffset + contentWidth, contentHeight);
                                if (!RectF.intersects(tr, visibleRect)) {
                                    break drawOffscreen;
                                }
                            } else {
                                canvasOffset = 0;
                            }

                            int ox = 0;
                            int oy = 0;
                            // During a page slide the snapshot is shifted by the slide offsets. In
                            // continuous mode the canvas offset is taken back out of X.
                            if (bail && (isContinuousMode || PageScroller.isBoundsSet(layoutHelper) || PageScroller.isFinished2(layoutHelper))) {
                                int s = isContinuousMode ? canvasOffset : 0;
                                ox = PageScroller.getOffset(layoutHelper) - s;
                                oy = PageScroller.getTargetOffset(layoutHelper);
                            }
                            boolean anyVisible = false;

                            double[] pages = getPageRects(sx - canvasOffset, sy, sx - canvasOffset + viewWidth, sy + viewHeight);
                            if (pages != null) {
                                final int ppl = 5;
                                for (int ip = 0, npt = pages.length; ip < npt; ip += ppl) {
                                    final int pn = (int) pages[ip];
                                    android.graphics.Rect cachedRect = pageRects.get(pn);
                                    if (cachedRect != null) {
                                        pageRectF.set(cachedRect.left, cachedRect.top, cachedRect.right, cachedRect.bottom);

                                        canvasRectF.set((float) pages[ip + 1] + canvasOffset - ox, (float) pages[ip + 2] - oy,
                                                (float) pages[ip + 3] + canvasOffset - ox, (float) pages[ip + 4] - oy);

                                        drawMatrix.setRectToRect(pageRectF, canvasRectF, Matrix.ScaleToFit.CENTER);
                                        canvas.save();

                                        try {
                                            if (hasCanvasScrollOffset()) {
                                                // intersect clips canvasRectF to the current canvas
                                                // band in place. The later clipRect and visibility
                                                // test therefore use the clipped rect.
                                                if (!canvasRectF.intersect(new RectF(canvasOffset, sy, canvasOffset + contentWidth, sy + contentHeight))) {
                                                    Log.e("DRAW", "these should intersect");
                                                }
                                            }

                                            canvas.clipRect(canvasRectF.left, canvasRectF.top, canvasRectF.right, canvasRectF.bottom);
                                            bitmapLock.lock();
                                            try {
                                                canvas.drawBitmap(pageBitmap, drawMatrix, bitmapPaint);
                                            } finally {
                                                bitmapLock.unlock();
                                            }
                                            if (debugLogging) {
                                                Paint p =
                                                        pn % 4 == 1 ? debugPaint1 :
                                                                pn % 4 == 2 ? borderPaint2 :
                                                                        pn % 4 == 3 ? debugPaint3 : debugPaint2;
                                                canvas.drawRect(canvasRectF, p);
                                            }
                                        } finally {
                                            canvas.restore();
                                        }

                                        anyVisible |= RectF.intersects(visibleRect, canvasRectF);
                                    }
                                }
                                // Once no cached rect lies in view, the snapshot rects are
                                // discarded so they are not reused at a later position.
                                if (!anyVisible) {
                                    pageRects.clear();
                                }
                            }
                        }
                    } finally {
                        bitmapLock.unlock();
                    }
                }
            }

            if (animationsEnabled) {
                if (!isContinuousPagePresentationMode(pagePresentationMode)) {
                    if (toolManager != null) {
                        if (toolManager.onDrawEdgeEffects(canvas, edgeEffectOffset, getScrollY())) {
                            refresh();
                        }
                    }
                }
            }
            // renderLock is released before the tool layer draws, so the tool layer runs outside
            // it.
            renderLock.unlock();
            locked = false;
            // while flinging, the tool layer is drawn relative to the scroll origin
            if (toolManager != null && (!isAnimating() || flinging)) {
                boolean translated = false;
                if (flinging) {
                    canvas.save();
                    canvas.translate(-getScrollX(), -getScrollY());
                    translated = true;
                }
                toolManager.onDraw(canvas, inverseMatrix);
                if (translated) {
                    canvas.restore();
                }
            }
        } catch (Exception e) {
            // Draw errors are never rethrown; ones without a message are dropped silently.
            if (e.getMessage() != null) {
                if (debugLogging2) {
                    logNativeMessage(4, "OnDraw Error: " + e.getMessage(), getCallerLineNumber(true));
                } else {
                    Log.e("PDFNet", "onDraw Error: " + e.getMessage());
                }
            }
        } finally {
            if (locked) {
                renderLock.unlock();
            }
        }
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // In render mode 1 flings are consumed without scrolling.
        if (mPageRenderer.getRenderMode() == 1) {
            return true;
        }
        // An active page slide takes the fling as a horizontal velocity only.
        if (PageScroller.isFlingActive(layoutHelper) && mDoc != null) {
            return layoutHelper.fling(velocityX);
        }
        if (toolManager != null && toolManager.onUp(e2, GestureType.FLING)) {
            return true;
        }

        if (mDoc != null) {
            if (animationsEnabled) {
                if (!isContinuousPagePresentationMode(pagePresentationMode)) {
                    // In animated page-by-page modes sliding handles the fling, so no free scroll
                    // starts.
                    if (isSlidingAllowed()) {
                        return true;
                    }
                }
            }
            int limitX = contentWidth - viewWidth;
            int limitY = contentHeight - viewHeight;

            // Horizontal motion is kept only when it clearly dominates. With vx 1000 and vy 800,
            // 1000 < 1200, so the fling becomes vertical.
            boolean isPortraitFling = Math.abs(velocityX) < Math.abs(velocityY) * 1.5;
            if (isPortraitFling) {
                velocityX = 0;
            }

            // Velocity is damped to 75%, e.g. 2000 becomes 1500.
            velocityX = (float) (velocityX * 0.75);
            velocityY = (float) (velocityY * 0.75);

            int currentX = getScrollX();
            if (isContinuousMode) {
                canvasScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
            }
            final int tx = currentX >= canvasScrollOffset && hasCanvasScrollOffset() ? currentX - canvasScrollOffset : currentX;
            // Velocities are negated because scroll offsets move opposite to the finger.
            scroller.fling(tx, getScrollY(), -(int) velocityX, -(int) velocityY, 0, limitX, 0, limitY);

            if (canScroll) {
                // The native side is told the whole predicted displacement up front so it can
                // schedule rendering for the landing area.
                int dx = scroller.getFinalX() - scroller.getStartX();
                int dy = scroller.getFinalY() - scroller.getStartY();
                try {
                    OnScroll(nativeHandle, dx, dy, false);
                } catch (Exception ex) {
                }

                requestRendering();
            }
            invalidate();
        }
        return true;
    }

    public void onFlingStop() {
        // The download queue is drained only when the fling did not come from a page slide.
        if (!PageScroller.isFlingActive(layoutHelper)) {
            animationManager.drainQueue();
        }
        if (toolManager != null) {
            toolManager.onFlingStop();
        }
    }

    public static abstract class DirectionLock {

        public static final int MODE_1 = 1;
        public static final int MODE_2 = 2;
        public static final int HORIZONTAL_LOCK = 3;
        public static final int FOUR = 4;
        /**
         * onDown resets the lock to FOUR at the start of each gesture.
         */
        public static final int[] MODES = new int[]{DirectionLock.MODE_1, DirectionLock.MODE_2, HORIZONTAL_LOCK, DirectionLock.FOUR};

        protected DirectionLock() {
        }
    }
}
