package com.soldebex.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {
    static boolean debugLimitPages;
    static boolean debugDrawTiles;
    private static final String TAG;
    private static boolean debugLogging;
    private static int sStackDepth;
    private boolean mIsDocSet;
    private boolean hasPendingLockWidget;
    private float mFocusX;
    private float mFocusY;
    private ZoomAnimationListener mCallback;
    private int mPageNum;
    private float mPagePtX;
    private float mPagePtY;
    private Bitmap mBitmap;
    private boolean hasPendingUpdate;
    private final Lock mRenderLock = new ReentrantLock();
    private final Lock mBitmapLock = new ReentrantLock();
    private PointF mLastPointerPos = new PointF(0.0F, 0.0F);
    private final Lock mLayoutLock = new ReentrantLock();
    private int mCutoutWidth = 0;
    private int mCutoutHeight = 0;
    private int mTempCacheSize = 3;
    private int mLayoutPassCount = 0;
    private Set<Long> mHiddenAnnots = new HashSet<>();
    private int viewWidth = 0;
    private int viewHeight = 0;
    private int canvasWidth = 0;
    private int canvasScrollOffset = 0;
    private RectF prevRect = new RectF();
    private RectF animRect = new RectF();
    private SparseArray<RectF> pageBounds = new SparseArray<>();
    private SparseArray<RectF> endTileRects = new SparseArray<>();
    private boolean mContinuousMode = false;
    private SparseIntArray canvasPageWidths = new SparseIntArray();
    private android.graphics.Rect visibleRect = new android.graphics.Rect();
    private android.graphics.Rect tileRect = new android.graphics.Rect();
    private android.graphics.Rect pageOffsetRect = new android.graphics.Rect();
    private android.graphics.Rect tileIntersect = new android.graphics.Rect();
    private android.graphics.Rect objRect = new android.graphics.Rect();
    private android.graphics.Rect canvasRect = new android.graphics.Rect();
    private android.graphics.Rect thumbRect = new android.graphics.Rect();
    private ActionCompletedListener mActionCompletedListener;
    private final CallbackHandler renderHandler;
    private final GestureHandler gestureHandler;
    private final ThumbHandler thumbHandler;
    private boolean mCanScroll;
    private boolean mHasFlingPending;
    private boolean mHasDoubleClickPending;
    private boolean hasPendingScroll;
    private SparseArray<double[]> mCanvasMatrices;
    private boolean mWantScroll;
    private int firstVisiblePage;
    private boolean hasPendingLoad;
    private boolean hasPendingSearch;
    private int mPageGap;
    private CopyOnWriteArrayList<PageChangeListener> pageChangeListeners;
    private AnimationState mAnim;
    private RenderCallback mRenderCallback;
    private double mMinZoom;
    private double mMaxZoom;
    private ZoomLimitMode mZoomLimitMode;
    private double mZoomBase;
    private double mZoom;
    private double mFitWidthZoom;
    private double mBaseScale;
    private PageViewMode mPageViewMode;
    private PagePresentationMode pagePresentationMode;
    private List<Integer> mDirtyCanvasNum;
    private int retryCount;
    private Paint mBackgroundPaint;
    protected PDFDoc mDoc;
    private PageObjectCache mPageCache;
    private ThumbnailCache mThumbCache;
    private OverScroller mScroller;
    private OverScroller mFlingScroller;
    private PageScroller mAnimHelper;
    private PageRenderer mPageRenderer;
    private int mPageCount;
    private boolean mRightToLeft;
    private CacheManager mCache;
    private long mNativeCtrl;

    // Forwards rendering progress messages to the registered render callback
    public static final class CallbackHandler extends Handler {
        /**
         * A weak reference, so pending messages do not keep the view alive. Messages arriving
         * after the view is collected are dropped.
         */
        public final WeakReference mPdfViewCtrl;

        public CallbackHandler(PDFViewCtrl ctrl) {
            mPdfViewCtrl = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = (PDFViewCtrl) mPdfViewCtrl.get();
            if (ctrl != null && PDFViewCtrl.getRenderingCallback(ctrl) != null) {
                // what == 0 reports progress. Any other value is treated as finished.
                if (msg.what == 0) {
                    PDFViewCtrl.getRenderingCallback(ctrl).onRenderingProgress();
                    return;
                }
                PDFViewCtrl.getRenderingCallback(ctrl).onRenderingFinished();
            }
        }
    }

    public interface RenderCallback {
        void onRenderingProgress();

        void onRenderingFinished();
    }

    public interface PageChangeListener {
        void onPageChange(int oldPage, int newPage, AnimationState state);
    }

    public interface ActionCompletedListener {
        void onActionCompleted(ActionType action, int value);
    }

    public enum AnimationState {
        BEGIN(-1),
        ONGOING(0),
        END(1),
        /**
         * ONGOING and SILENT both carry value 0, so value alone cannot tell them apart.
         */
        SILENT(0);

        public final int value;

        AnimationState(int value) {
            this.value = value;
        }
    }

    public enum ZoomLimitMode {
        ABSOLUTE(1),
        RELATIVE(2),
        NONE(3);

        public final int value;

        ZoomLimitMode(int value) {
            this.value = value;
        }
    }

    public enum PageViewMode {
        FIT_PAGE(0),
        FIT_WIDTH(1),
        FIT_HEIGHT(2),
        ZOOM(3),
        NOT_DEFINED(-1);

        public static SparseArray sValueMap = new SparseArray<>(5);
        public final int value;

        static {
            PageViewMode[] modes = values();
            for (PageViewMode mode : modes) {
                sValueMap.put(mode.value, mode);
            }
        }

        PageViewMode(int value) {
            this.value = value;
        }

        /**
         * Returns null for a value that matches no mode.
         */
        public static PageViewMode fromValue(int value) {
            return (PageViewMode) sValueMap.get(value);
        }

        public final int getValue() {
            return value;
        }
    }

    public final void setPageViewMode2(PageViewMode mode, boolean force) {
        if (getPageViewMode() != mode || force) {
            // A scroll still running is stopped before the mode changes. When scrolling is allowed
            // and a document is open, the view is then moved by the gap between the current and
            // target scroll positions.
            if (!mScroller.isFinished()) {
                mScroller.forceFinished(true);
                if (mCanScroll && mDoc != null) {
                    int currHOffset = getScrollX();
                    if (mContinuousMode) {
                        canvasScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
                    }
                    // In facing modes, once the scroll is past the canvas start, the canvas offset
                    // is removed so the position is compared in canvas-local coordinates.
                    if (currHOffset >= canvasScrollOffset
                            && isFacingMode()) {
                        currHOffset -= canvasScrollOffset;
                    }
                    int targetHOffset = getTargetHScroll();
                    int dx = currHOffset - targetHOffset;
                    int currVOffset = getScrollY();
                    int targetVOffset = getTargetVScroll();
                    int dy = currVOffset - targetVOffset;
                    if (dx != 0 || dy != 0) {
                        scrollBy(dx, dy);
                    }
                }
            }
            SetPageViewMode(mNativeCtrl, mode.getValue());
            mPageViewMode = mode;
            requestLayout();
            // With relative zoom limits, both limits are recomputed from the new reference zoom.
            // For example, mMinZoom 0.5 and mFitWidthZoom 2.0 in continuous mode give a lower
            // limit of 1.0.
            if (mDoc != null && (mZoomLimitMode == ZoomLimitMode.RELATIVE)) {
                double currZoom = getZoom();
                double refZoom = getReferenceZoom();
                mZoomBase = refZoom;
                mZoom = clampToMinZoom(refZoom);
                double lowerLimit;
                double upperLimit;
                if (mContinuousMode) {
                    lowerLimit = mMinZoom * mFitWidthZoom;
                    upperLimit = mMaxZoom * mBaseScale;
                } else {
                    lowerLimit = mMinZoom * mZoomBase;
                    upperLimit = mMaxZoom * mZoom;
                }
                // A zoom outside the new limits is corrected through setZoom. Otherwise only the
                // layout and scroll position are refreshed.
                if (currZoom < lowerLimit) {
                    setZoom(lowerLimit);
                } else if (currZoom > upperLimit) {
                    setZoom(upperLimit);
                } else {
                    refreshLayout();
                    scrollTo(getTargetHScroll(), getTargetVScroll());
                }
            } else {
                refreshLayout();
                scrollTo(getTargetHScroll(), getTargetVScroll());
            }
        }
    }

    public final boolean zoomAtPoint(float x, float y, double zoom) {
        // The snapshot is taken before the zoom changes. The native zoom is then anchored at
        // mFocusX and mFocusY, truncated to ints, rather than at x and y directly.
        updateSnapshot(x, y);

        // Dirty canvases are cleared before zooming.
        mDirtyCanvasNum.clear();

        boolean isZoomChanged;
        zoom = clampZoom(zoom);
        isZoomChanged = SetZoom(mNativeCtrl, (int) mFocusX, (int) mFocusY, zoom, false);

        refreshLayout();
        scrollTo(getTargetHScroll(), getTargetVScroll());

        return isZoomChanged;
    }

    public void update(Rect rect) throws PDFNetException {
        Update(mNativeCtrl, rect.impl);
    }

    public static int getSelectionPageNum(long nativeSelection) {
        return SelectionGetPageNum(nativeSelection);
    }

    public static boolean setPendingLoad(PDFViewCtrl ctrl, boolean pending) {
        ctrl.hasPendingLoad = pending;
        return pending;
    }

    public static boolean setPendingSearch(PDFViewCtrl ctrl, boolean pending) {
        ctrl.hasPendingSearch = true;
        return true;
    }

    public static boolean setPendingLockWidget(PDFViewCtrl ctrl, boolean pending) {
        ctrl.hasPendingLockWidget = true;
        return true;
    }

    public final void updateTouchPoint(float x, float y) {
        mPageNum = getPageNumberFromScreenPt(x, y);
        // A page number of 0 or less means the point is not on a page, so the current page is used
        // instead.
        if (mPageNum <= 0)
            mPageNum = getCurrentPage();
        double[] pagePt = convScreenPtToPagePt(x, y, mPageNum);
        mPagePtX = (float) pagePt[0];
        mPagePtY = (float) pagePt[1];
    }

    // here we update the rects used for animating the adjacent tiles
    public final void updateTileRects(int angle) {
        // clear old end tile rects
        endTileRects.clear();

        // get new page bounds for end animation rect
        int scrollY = getScrollY();
        // Tiles are collected from five view heights above the scroll position to six below it.
        // With scrollY 2000 and viewHeight 1000, that is y from -3000 to 8000.
        double[] adjTiles = getPageRectsInRange(0.0, scrollY - (viewHeight * 5), canvasWidth, scrollY + (viewHeight * 6));
        // The result is a flat array of five doubles per page: page number, left, top, right,
        // bottom. Integer division drops any incomplete trailing group.
        int adjTileCount = adjTiles.length / 5;
        for (int i = 0; i < adjTileCount; i++) {
            int adjTilePageNum = (int) adjTiles[(i * 5) + 0];
            float adjTileLeft = (float) adjTiles[(i * 5) + 1];
            float adjTileTop = (float) adjTiles[(i * 5) + 2];
            float adjTileRight = (float) adjTiles[(i * 5) + 3];
            float adjTileBottom = (float) adjTiles[(i * 5) + 4];

            RectF endTileRect = new RectF(adjTileLeft, adjTileTop, adjTileRight, adjTileBottom);
            // The rects are keyed by page number, so a page listed twice keeps only its last rect.
            endTileRects.put(adjTilePageNum, endTileRect);
        }

        // move the start page bounds into scrolled coordinates
        for (int i = 0; i < pageBounds.size(); i++) {
            RectF rect = pageBounds.valueAt(i);
            float l = rect.left + getScrollX();
            float t = rect.top + getScrollY();
            float r = l + rect.width();
            float b = t + rect.height();

            rect.set(l, t, r, b);
        }
    }

    public final void drawFullResTileForCanvas(Canvas canvas, int canvasId) {
        try {
            int scrollX = getScrollX();
            int scrollY = getScrollY();
            visibleRect.set(scrollX, scrollY, scrollX + viewWidth, scrollY + viewHeight);

            double[] coords = mCanvasMatrices.get(canvasId);
            // A canvas with no tile matrix yet draws nothing.
            if (coords == null || coords.length == 0) {
                return;
            }

            int canvasLength = coords.length;
            int canvasHOffset = getScrollOffsetForCanvasId(canvasId);
            int canvasVOffset = getScrollY();
            int activeCanvasId = PageScroller.getCanvasId(mAnimHelper);

            // tile offsets caused by scrolling animations
            int vOffset;
            int hOffset;

            if (mContinuousMode) {
                if (canvasId == activeCanvasId) {
                    vOffset = PageScroller.getVerticalOffset(mAnimHelper);
                } else if (canvasId < activeCanvasId) {
                    // Canvases before the active one are shifted up so their lower tiles stay in
                    // view. For example, a tile base of 2500 with viewHeight 1000 gives vOffset
                    // 1500, and a base below 1000 gives 0.
                    vOffset = Math.max(0, getTileBaseY(coords) - viewHeight);
                } else {
                    vOffset = 0;
                }

                if (canvasId != activeCanvasId) {
                    // Integer.MIN_VALUE means no stored offset, because 0 is a valid offset. A
                    // stored value replaces the computed one for every canvas except the active
                    // one.
                    int storedOffset = canvasPageWidths.get(canvasId, Integer.MIN_VALUE);
                    if (storedOffset != Integer.MIN_VALUE) {
                        vOffset = storedOffset;
                    }
                }

                hOffset = 0;
            } else if ((!PageScroller.isScrolling(mAnimHelper) && !PageScroller.isFlinging(mAnimHelper)) || canvasId != activeCanvasId) {
                hOffset = 0;
                vOffset = 0;
            } else {
                hOffset = PageScroller.getHorizontalOffset(mAnimHelper);
                vOffset = PageScroller.getVerticalOffset(mAnimHelper);
            }

            // build canvas rect
            canvasRect.set(canvasHOffset, canvasVOffset, canvasHOffset + viewWidth, canvasVOffset + viewHeight);

            // cycle through tiles and draw
            for (int i = 0; i < canvasLength; i += 5) {
                int pageNum = (int) coords[i];
                int left = canvasRect.left;
                int top = canvasRect.top;

                // Left and top are rounded to the nearest pixel while right and bottom are
                // truncated, so neighbouring tiles never overlap. For example, left 10.6 becomes
                // 11 and right 20.6 becomes 20. The +0.5 rounding assumes non-negative tile
                // coordinates.
                tileRect.set((int) (coords[i + 1] + 0.5) + left - hOffset,
                        (int) (coords[i + 2] + 0.5) + top - vOffset,
                        (int) coords[i + 3] + left - hOffset,
                        (int) coords[i + 4] + top - vOffset);

                // The unclipped tile is copied first because intersect() overwrites tileRect with
                // the clipped area.
                pageOffsetRect.set(tileRect);
                if (!tileRect.intersect(visibleRect)) {
                    // no need to draw this tile, move on
                    continue;
                }

                // This is the visible part of the tile in page-local coordinates, which are the
                // same coordinates the cached page objects use for their rects.
                tileIntersect.set(tileRect.left - pageOffsetRect.left, tileRect.top - pageOffsetRect.top,
                        tileRect.right - pageOffsetRect.left, tileRect.bottom - pageOffsetRect.top);

                // Layer 0 is drawn first and layer 1 over it. Only layer 1 objects are filtered by
                // mHiddenAnnots.
                for (PageObject object : (Collection<PageObject>) mPageCache.getObjects(pageNum, 0)) {
                    objRect.set(object.left, object.top, object.width + object.left, object.height + object.top);
                    if (objRect.intersect(tileIntersect)) {
                        drawPageItem(canvas, object, 0, 0);
                    }
                }

                for (PageObject object : (Collection<PageObject>) mPageCache.getObjects(pageNum, 1)) {
                    objRect.set(object.left, object.top, object.width + object.left, object.height + object.top);
                    if (objRect.intersect(tileIntersect) && !mHiddenAnnots.contains(object.id)) {
                        drawPageItem(canvas, object, 0, 0);
                    }
                }
            }

            // fill the area uncovered by the horizontal animation offset
            if (!mContinuousMode && hOffset > 0) {
                thumbRect.set(canvasHOffset - hOffset, 0, canvasHOffset, viewHeight);
                canvas.drawRect(thumbRect, mBackgroundPaint);
            }
        } catch (Exception e) {
            Log.e("PDFNet", "drawFullResTileForCanvas error for canvas " + canvasId + ": " + e.toString());
        }
    }

    /* updates an Annot, does not create the annot if it needs to be created */
    public void update(Annot annot, int pageNum) throws PDFNetException {
        Update(mNativeCtrl, annot.impl, pageNum);
    }

    public static int setPageCount(PDFViewCtrl ctrl, int pageCount) {
        ctrl.mPageCount = pageCount;
        return pageCount;
    }

    public static double[] getSelectionQuads(long nativeSelection) {
        return SelectionGetQuads(nativeSelection);
    }

    // returns the bottom of the first tile, or of the second one when it lies further in reading direction
    public final int getTileBaseY(double[] coords) {
        // Fewer than five values means no complete tile, so 0 is returned.
        if (coords != null && coords.length >= 5) {
            int baseY = (int) coords[4];
            if (coords.length > 5) {
                boolean rightToLeft = mRightToLeft;
                // coords[3] and coords[8] are the right edges of the first two tiles, and
                // coords[9] is the bottom of the second. The second tile is used when it lies
                // further along the reading direction, which flips when mRightToLeft is set.
                if (!rightToLeft && coords[3] < coords[8] || rightToLeft && coords[3] > coords[8]) {
                    baseY = (int) coords[9];
                }
            }
            return baseY;
        }
        return 0;
    }

    public final Bitmap getCachedPageBitmap(int pageNum, RectF rect) {
        ThumbnailData thumb = mThumbCache.get(pageNum);
        if (thumb != null) {
            return createThumbnailBitmap(thumb.pixels, pageNum, thumb.width, thumb.height, rect);
        }
        return null;
    }

    public boolean setZoom(double zoom, boolean animate) {
        if (!animate) {
            return setZoom(zoom);
        } else {
            // An animated zoom without a point is centred on the view. A 1080 by 1920 view zooms
            // about (540, 960).
            float x = viewWidth / 2.0F;
            float y = viewHeight / 2.0F;
            return zoomAtPoint(x, y, zoom);
        }
    }

    public void update(Field field) throws PDFNetException {
        UpdateField(mNativeCtrl, field.impl);
    }

    public void waitForRendering() {
        waitForRendering(1500);
    }

    public static AnimationState setAnimationState(PDFViewCtrl ctrl, AnimationState state) {
        ctrl.mAnim = state;
        return state;
    }

    public static double[] getCanvasPageRects(PDFViewCtrl ctrl, int canvasId) {
        return ctrl.getPageRects(canvasId);
    }

    public static ActionCompletedListener getActionCompletedListener(PDFViewCtrl ctrl) {
        return ctrl.mActionCompletedListener;
    }

    public static void notifyDownloaderOpened(PDFViewCtrl ctrl, long nativeDownloader) {
        // Any exception from the native call is discarded, so downloader notifications never
        // propagate an error.
        try {
            DownloaderOpened(ctrl.mNativeCtrl, nativeDownloader);
        } catch (Exception e) {
        }
    }

    public final float dpToPx(float dp) {
        // Converts density-independent pixels to pixels. With a density of 2.75, 16 dp becomes 44
        // px.
        return dp * getContext().getResources().getDisplayMetrics().density;
    }

    public boolean setZoom(int x, int y, double zoom) {
        zoom = clampZoom(zoom);
        boolean ret = SetZoom(mNativeCtrl, x, y, zoom, false);

        refreshLayout();
        scrollTo(getTargetHScroll(), getTargetVScroll());
        return ret;
    }

    public boolean smartZoom(int x, int y, boolean animate) {
        if (!animate) {
            return smartZoom(x, y);
        } else {
            // The order matters. Rendering is cancelled, then the start bounds, anchor and
            // snapshot are captured before the zoom, and the end rects are computed after it.
            mPageRenderer.cancel(true);

            // update canvas scroll offset
            if (mContinuousMode) {
                canvasScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
            }

            updateViewportBounds2(0);
            saveGestureAnchor((float) x, (float) y);
            updateSnapshot((float) x, (float) y);

            mDirtyCanvasNum.clear();
            boolean pending = smartZoom(x, y);
            // The animation starts, and hasPendingScroll is set, only when the zoom call returns
            // true.
            if (pending) {
                scrollToAnchor();
                updateTileRects(0);

                updateViewportBounds();
                // In non-continuous presentation, the end rects are shifted horizontally by the
                // canvas scroll offset to match the start rects.
                if (!isContinuousPagePresentationMode(pagePresentationMode)) {
                    animRect.left += canvasScrollOffset;
                    animRect.right += canvasScrollOffset;

                    for (int i = 0; i < endTileRects.size(); i++) {
                        RectF endTile = endTileRects.valueAt(i);
                        endTile.left += canvasScrollOffset;
                        endTile.right += canvasScrollOffset;
                    }
                }

                if (mCallback != null) {
                    mCallback.onDoubleTapZoomAnimationBegin();
                }
                mPageRenderer.startZoomAnimation(prevRect, animRect, pageBounds, endTileRects);
                hasPendingScroll = true;
            }
            return pending;
        }
    }

    public static void setDocumentInternal(PDFViewCtrl instance, PDFDoc newDoc, boolean txnLock)
            throws PDFNetException {
        instance.setDocHelper(newDoc, false);
    }

    public static void notifyDownloaderUpdateThumb(PDFViewCtrl ctrl, long nativeDownloader, int pageNum,
                                                   int docLength) {
        try {
            DownloaderUpdateThumb(ctrl.mNativeCtrl, nativeDownloader, pageNum, docLength);
        } catch (Exception e) {
        }
    }

    public static boolean notifyDownloaderUpdatePage(PDFViewCtrl ctrl, long nativeDownloader, int pageNum,
                                                     int docLength) {
        return ctrl.handleDownloaderPageUpdate(nativeDownloader, pageNum, docLength);
    }

    public static boolean setPendingUpdate(PDFViewCtrl ctrl, boolean pending) {
        ctrl.hasPendingUpdate = true;
        return true;
    }

    public static void notifyDownloaderUpdateOutline(PDFViewCtrl ctrl, long nativeDownloader) {
        try {
            DownloaderUpdateOutline(ctrl.mNativeCtrl, nativeDownloader);
        } catch (Exception e) {
        }
    }

    public static void logNativeMessage(int type, String message, int line) {
        try {
            // Each message is prefixed with the calling thread id and the line number.
            PDFNetInternalTools.log(
                    type,
                    "WRAPPER - " + android.os.Process.myTid() + " - " + line + ": " + message,
                    "PDFViewCtrl.java",
                    line
            );
        } catch (Exception e) {
            // logging failures are ignored
        }
    }

    public boolean setZoom(int x, int y, double zoom, boolean animate) {
        if (!animate) {
            return setZoom(x, y, zoom);
        } else {
            return zoomAtPoint(x, y, zoom);
        }
    }

    public static int getCallerLineNumber(boolean maybeSelf) {
        // Returns 0 unless debug logging is on.
        if (debugLogging) {
            StackTraceElement[] steArray = Thread.currentThread().getStackTrace();
            // When maybeSelf is false, one more stack frame is skipped. An index past the end of
            // the stack is clamped to the last frame.
            int idxOffset = maybeSelf ? 0 : 1;
            int idx = sStackDepth + idxOffset;
            if (idx >= steArray.length) {
                idx = steArray.length - 1;
            }
            // return the line number at that level in the stack
            return steArray[idx].getLineNumber();
        }
        return 0;
    }

    public boolean setZoom(int x, int y, double zoom, boolean ensureVisible, boolean animate) {
        if (!animate) {
            return setZoom(x, y, zoom, ensureVisible);
        } else {
            // Same sequence as the animated smartZoom: cancel, capture the start state, zoom, then
            // build the end rects.
            mPageRenderer.cancel(true);

            // update canvas scroll offset
            if (mContinuousMode) {
                canvasScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
            }

            updateViewportBounds2(0);
            saveGestureAnchor((float) x, (float) y);
            updateSnapshot((float) x, (float) y);

            // When this returns false, no animation is started and hasPendingScroll is left
            // unchanged.
            boolean pending = setZoom(x, y, zoom, ensureVisible);
            if (pending) {
                scrollToAnchor();
                updateTileRects(0);

                updateViewportBounds();
                if (!isContinuousPagePresentationMode(pagePresentationMode)) {
                    animRect.left += canvasScrollOffset;
                    animRect.right += canvasScrollOffset;

                    for (int i = 0; i < endTileRects.size(); i++) {
                        RectF endTile = endTileRects.valueAt(i);
                        endTile.left += canvasScrollOffset;
                        endTile.right += canvasScrollOffset;
                    }
                }

                if (mCallback != null) {
                    mCallback.onDoubleTapZoomAnimationBegin();
                }

                mPageRenderer.startZoomAnimation(prevRect, animRect, pageBounds, endTileRects);
                hasPendingScroll = true;
            }
            return pending;
        }
    }

    public static void notifyDownloaderFinished(PDFViewCtrl ctrl, long nativeDownloader) {
        try {
            DownloaderFinishedDownload(ctrl.mNativeCtrl, nativeDownloader);
        } catch (Exception e) {
        }
    }

    /**
     * Reads in 1024-byte chunks until end of stream and holds the whole content in memory. The
     * stream is not closed here.
     */
    public static byte[] readStream(InputStream in) throws IOException {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        byte[] b = new byte[1024];
        int read = 0;
        while ((read = in.read(b)) != -1) {
            bout.write(b, 0, read);
        }
        return bout.toByteArray();
    }

    public static void scrollToSuper(PDFViewCtrl ctrl, int x, int y) {
        ctrl.superScrollTo(x, 0);
    }

    public static void refreshViewAfterLayout(PDFViewCtrl ctrl) {
        // The layout is refreshed first so the scroll targets and reference zoom come from the new
        // layout.
        ctrl.refreshLayout();
        ctrl.setHScrollPos(ctrl.getTargetHScroll());
        ctrl.setVScrollPos(ctrl.getTargetVScroll());
        // mZoomBase takes the reference zoom, and mZoom takes that value after clamping.
        ctrl.mZoom = ctrl.clampToMinZoom(ctrl.mZoomBase = ctrl.getReferenceZoom());
        ctrl.mCache.startConversion();
        ctrl.requestRendering();
    }

    public static void openDocumentFromHandle(PDFViewCtrl ctrl, long docHandle) throws PDFNetException {
        PDFDoc doc = ctrl.mDoc;
        // An already set document is reused. A new one is created from the handle only when none
        // is set.
        if (doc == null) {
            ctrl.setDocHelper(PDFDoc.fromHandle(docHandle), true);
        } else {
            ctrl.setDocHelper(doc, true);
        }
        // The document is still null only when opening failed. This is reported as an exception
        // rather than leaving the view empty.
        if (ctrl.mDoc == null) {
            throw new PDFNetException("Unknown", 0L, "com.soldebex.pdf.PDFViewCtrl", "openURL()",
                    "openURL(): unknow error, missing password?");
        }
        ctrl.mPageCount = ctrl.getPageCount();
    }

    public static int getPageNumCache(PDFViewCtrl ctrl) {
        return ctrl.firstVisiblePage;
    }

    public static RenderCallback getRenderingCallback(PDFViewCtrl ctrl) {
        return ctrl.mRenderCallback;
    }

    public static CallbackHandler getRenderHandler(PDFViewCtrl ctrl) {
        return ctrl.renderHandler;
    }

    private static native void CancelAllThumbRequests(long p0);

    private static native void CancelFindText(long p0);

    private static native void CancelRendering(long p0);

    private static native void CancelRenderingAsync(long p0);

    private static native void ClearSelection(long p0);

    private static native void ClearThumbCache(long p0);

    private static native void CloseDoc(long p0);

    private static native double[] ConvCanvasPtToPagePt(long p0, double p1, double p2, int p3);

    private static native double[] ConvCanvasPtToScreenPt(long p0, double p1, double p2);

    private static native double[] ConvCanvasPtToScreenPt(long p0, double p1, double p2, int p3);

    private static native double[] ConvPagePtToCanvasPt(long p0, double p1, double p2, int p3);

    private static native double[] ConvPagePtToScreenPt(long p0, double p1, double p2, int p3);

    private static native double[] ConvScreenPtToCanvasPt(long p0, double p1, double p2);

    private static native double[] ConvScreenPtToCanvasPt(long p0, double p1, double p2, int p3);

    private static native double[] ConvScreenPtToPagePt(long p0, double p1, double p2, int p3);

    public static GestureHandler getGestureHandler(PDFViewCtrl ctrl) {
        return ctrl.gestureHandler;
    }

    private static native void Destroy(long p0);

    private static native void DestroyRenderData(long p0, long p1, long p2, long p3, long p4, long p5, long p6);

    private static native void DoProgressiveRender(long p0);

    private static native void DocLock(long p0, boolean p1);

    private static native void DocLockRead(long p0);

    private static native boolean DocTryLock(long p0, int p1);

    private static native boolean DocTryLockRead(long p0, int p1);

    private static native void DocUnlock(long p0);

    private static native void DocUnlockRead(long p0);

    private static native void DownloaderFinishedDownload(long p0, long p1);

    private static native boolean DownloaderIsCorrectDoc(long p0, long p1);

    private static native void DownloaderOpened(long p0, long p1);

    private static native void DownloaderUpdateOutline(long p0, long p1);

    private static native boolean DownloaderUpdatePage(long p0, long p1, int p2, int p3);

    private static native void DownloaderUpdateThumb(long p0, long p1, int p2, int p3);

    public static ThumbHandler getThumbHandler(PDFViewCtrl ctrl) {
        return ctrl.thumbHandler;
    }
}
