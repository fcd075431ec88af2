package com.soldebex.pdf;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {
    static boolean debugLogging;
    static boolean debugLogging2;
    private static final String logTag;
    private static boolean sInitialized;
    private static int instanceCount;
    private boolean layoutChanged;
    private boolean touchInProgress;
    private ViewListener toolManager;
    private PageViewMode preferredViewMode;
    private ExternalAnnotManager externalAnnotManager;
    private Bitmap cachedBitmap;
    private int savedScrollX;
    private int savedScrollY;
    private boolean renderingPaused;
    private final Lock renderLock = new ReentrantLock();
    private final Lock drawLock = new ReentrantLock();
    private PointF lastTouchPoint = new PointF(0.0F, 0.0F);
    private final Lock scrollLock = new ReentrantLock();
    private int scrollOriginX = 0;
    private int scrollOriginY = 0;
    private int cacheSize = 3;
    private int cacheRadius = 3;
    private int fadeCount = 0;
    private SparseArray<android.graphics.Rect> pageRects = new SparseArray<>();
    private Set<Long> hiddenAnnots = new HashSet<>();
    private int viewWidth = 0;
    private int viewHeight = 0;
    private int contentWidth = 0;
    private int contentHeight = 0;
    private int edgeEffectOffset = 0;
    private int facingScrollRangeWidth = 0;
    private int canvasScrollOffset = 0;
    private int lastScrollX = 0;
    private boolean mScaleEnabled = true;
    private boolean isContinuousMode = false;
    private boolean annotationLayerEnabled = false;
    private boolean mAddAnnotOnZoom = true;
    private final UiHandler cacheHelper;
    private boolean imageSmoothing;
    private boolean antiAliasing;
    private boolean highlightFields;
    private boolean progressiveRendering;
    private boolean directRendering;
    private boolean overprintEnabled;
    private int rendererThreadCount;
    private int backgroundColor;
    private boolean caching;
    private boolean pageBorderVisible;
    private boolean pageShadowVisible;
    private boolean lockedScroll;
    private boolean mNeedsLayout;
    private boolean flingEnabled;
    private boolean doubleTapZoom;
    private boolean multiTouch;
    private int highlightColor;
    private SearchListener findListener;
    private RenderCallback renderingCallback;
    private DocumentStateListener actionListener;
    private double minZoom;
    private double maxZoom;
    private ZoomLimitMode zoomLimitMode;
    private double baseZoom;
    private double displayZoom;
    private double mFitWidthZoom;
    private double baseScale;
    private PageViewMode defaultViewMode;
    private PagePresentationMode pagePresentationMode;
    private PageCache2.PageEntry[] pageEntries;
    private List<Integer> visiblePages;
    private int touchSlop;
    private int minFlingVelocity;
    private int maxFlingVelocity;
    protected PDFDoc mDoc;
    private PageCache2 currentPage;
    private PageCache tileManager;
    private OverScroller scroller;
    private OverScroller flingScroller;
    private boolean scrollerActive;
    private PageRenderHelper layoutHelper;
    private RenderQueue renderQueue;
    private boolean isRightToLeft;
    private long nativeHandle;

    /**
     * Listener for the progress indicator of universal document conversion.
     */
    public interface DocumentStateListener {
        void onProgressStarted();

        void onProgressFinished(boolean success);

        void onProgressUpdated();

        void onProgressShown();

        void onProgressHidden();

        void onContentRegionChanged(Rect region);
    }

    /**
     * PDFViewCtrl callback for search events.
     */
    public interface SearchListener {
        void onSearchResult(SearchResult2 result);

        void onSearchCanceled();

        void onScrolled(int direction);
    }

    public interface RenderCallback {
        void onRenderingStarted();

        void onRenderingFinished();
    }

    public enum AnimationState {
        /**
         * ONGOING and SILENT share the value 0, so the value alone cannot tell them apart.
         */
        BEGIN(-1),
        ONGOING(0),
        END(1),
        SILENT(0);

        public final int value;

        AnimationState(int z) {
            value = z;
        }
    }

    /**
     * How the min/max zoom limits are interpreted.
     */
    public enum ZoomLimitMode {
        /**
         * The limits are absolute zoom values.
         */
        ABSOLUTE(1),
        /**
         * The limits are multiplied by the reference zoom of the reference page view mode.
         */
        RELATIVE(2),
        NONE(3);

        public final int value;

        ZoomLimitMode(int z) {
            value = z;
        }
    }

    /**
     * A selection mode for the selection tool.
     * <ul>
     * <li>0 - structural</li>
     * <li>1 - rectangular</li>
     * </ul>
     */
    public enum SelectionMode {
        STRUCTURAL(0),
        RECTANGULAR(1);

        public final int value;

        SelectionMode(int z) {
            value = z;
        }

        public final int getValue() {
            return value;
        }
    }

    public enum PagePresentationMode {
        SINGLE(1),
        SINGLE_CONT(2),
        FACING(3),
        FACING_CONT(4),
        FACING_COVER(5),
        FACING_COVER_CONT(6);

        public static SparseArray layoutsByCode = new SparseArray(7);

        public final int value;

        static {
            // This maps each code to its constant. fromValue returns null for a code not in the
            // enum.
            for (PagePresentationMode l : values()) layoutsByCode.put(l.value, l);
        }

        PagePresentationMode(int v) {
            value = v;
        }

        public static PagePresentationMode fromValue(int v) {
            return (PagePresentationMode) layoutsByCode.get(v);
        }

        public final int getValue() {
            return value;
        }
    }

    /**
     * Defines the page display mode of the PDFViewCtrl.
     */
    public enum PageViewMode {
        /**
         * Fit the entire page within the view.
         */
        FIT_PAGE(0),
        /**
         * Fit the entire width of the page within the view.
         */
        FIT_WIDTH(1),
        /**
         * Fit the entire height of the page within the view.
         */
        FIT_HEIGHT(2),
        /**
         * Allows the page to be displayed using a custom zoom ratio.
         */
        ZOOM(3),
        /**
         * A special value indicating that the page view mode has not been defined.
         */
        NOT_DEFINED(-1);

        public static SparseArray valueMap = new SparseArray(5);

        public final int value;

        static {
            // This maps each code to its constant, including -1 for NOT_DEFINED. An unknown code
            // gives null.
            for (PageViewMode l : values()) valueMap.put(l.value, l);
        }

        PageViewMode(int v) {
            value = v;
        }

        public static PageViewMode fromValue(int v) {
            return (PageViewMode) valueMap.get(v);
        }

        public final int getValue() {
            return value;
        }
    }

    public void setPageSpacing(int hor_geo, int hor_constant, int vert_geo, int vert_constant) {
        // Only the first three values are kept on the Java side. All four are passed to the native
        // layer.
        cacheSize = hor_geo;
        cacheRadius = hor_constant;
        fadeCount = vert_geo;
        SetPageSpacing(nativeHandle, hor_geo, hor_constant, vert_geo, vert_constant);
    }

    public void setPageSpacingDP(int hor_geo, int hor_constant, int vert_geo, int vert_constant) {
        // The cast truncates, so adding 0.5 rounds non-negative pixel values to the nearest
        // integer. Example: 7.6 px becomes 8.
        setPageSpacing(
                (int) (dpToPx((float) hor_geo) + 0.5f), (int) (dpToPx((float) hor_constant) + 0.5f),
                (int) (dpToPx((float) vert_geo) + 0.5f), (int) (dpToPx((float) vert_constant) + 0.5f)
        );
    }

    public void setPageTransparencyGrid(boolean val) throws PDFNetException {
        SetPageTransparencyGrid(nativeHandle, val);
    }

    public void setPathHinting(boolean val) throws PDFNetException {
        SetPathHinting(nativeHandle, val);
        update(true);
    }

    public void setPreferredViewMode(PageViewMode mode) {
        preferredViewMode = mode;
    }

    /**
     * Only the three fit modes can serve as a reference. Any other mode is logged and rejected,
     * leaving all limits unchanged.
     */
    public void setRelativeZoomLimits(PageViewMode ref_view_mode, double min, double max) throws PDFNetException {
        if (ref_view_mode != PageViewMode.FIT_PAGE &&
                ref_view_mode != PageViewMode.FIT_WIDTH &&
                ref_view_mode != PageViewMode.FIT_HEIGHT) {
            Log.e("PDFNet", "ref_view_mode must be one of PageViewMode.FIT_PAGE, PageViewMode.FIT_WIDTH, or PageViewMode.FIT_HEIGHT");
            return;
        }

        defaultViewMode = ref_view_mode;

        zoomLimitMode = ZoomLimitMode.RELATIVE;

        // The limits are widened so that the reference zoom, factor 1.0, always stays inside them.
        // Example: min 2.0 and max 0.5 become 1.0 and 1.0.
        if (max < 1.0) {
            max = 1.0;
        }
        if (min > 1.0) {
            min = 1.0;
        }

        minZoom = min;
        maxZoom = max;

        // The reference and clamped zooms are recomputed only after the new limits have been
        // stored.
        baseZoom = getReferenceZoom();

        displayZoom = clampToMinZoom(baseZoom);

        mFitWidthZoom = getRefZoomForMode();

        baseScale = clampToMinZoom(mFitWidthZoom);
    }

    /**
     * Sets the rendering cache size, in megabytes.
     */
    public void setRenderedContentCacheSize(long megabytes) throws PDFNetException {
        // The size is shifted left by 20 bits to turn megabytes into bytes, so 64 becomes
        // 67,108,864. A long is used so large sizes do not overflow an int.
        SetMemInfo(nativeHandle, 0.0, megabytes << 20);
    }

    public void setRenderingListener(RenderCallback listener) {
        renderingCallback = listener;
    }

    public void setRightToLeftLanguage(boolean val) throws PDFNetException {
        // An unchanged setting returns early, skipping a layout pass and a full redraw.
        if (val == isRightToLeft)
            return; // already in 'val' mode
        isRightToLeft = val;
        SetRightToLeftLanguage(nativeHandle, val);
        updatePageLayout();
        update(true);

    }

    public void setTextSearchListener(SearchListener l) {
        findListener = l;
    }

    /**
     * The enum's int code is what the native layer receives: 0 for structural, 1 for rectangular.
     */
    public void setTextSelectionMode(SelectionMode mode) {
        SetTextSelectionMode(nativeHandle, mode.getValue());
    }

    public void setThinLineAdjustment(boolean shift, boolean scale) throws PDFNetException {
        SetThinLineAdjustment(nativeHandle, shift, scale);
        update(true);
    }

    public void setToolManager(ViewListener tm) {
        toolManager = tm;
    }

    public void setUniversalDocumentProgressIndicatorListener(DocumentStateListener foo) {
        actionListener = foo;
    }

    public void setUrlExtraction(boolean extract) throws PDFNetException {
        SetUrlExtraction(nativeHandle, extract);
    }

    /**
     * View.setScrollY exists only from API level 14.
     */
    @TargetApi(14)
    public void setVScrollPos(int pos) {
        setScrollY(pos);
    }

    public void setVerticalAlign(int align) throws PDFNetException {
        SetVerticalAlign(nativeHandle, align);
    }

    public void setZoomEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /**
     * This clears the reference view mode, and it does not recompute the cached reference zooms.
     */
    public void setZoomLimits(ZoomLimitMode limit_mode, double min, double max) throws PDFNetException {
        zoomLimitMode = limit_mode;
        defaultViewMode = PageViewMode.NOT_DEFINED;

        // A negative min becomes 0, and a max below min is raised to min. Example in relative
        // mode: min 5, max 2 becomes max 5, then min 1, giving [1, 5].
        if (min < 0.0) {
            min = 0.0;
        }
        if (min > max) {
            max = min;
        }

        if (limit_mode == ZoomLimitMode.RELATIVE) {
            if (min > 1.0) {
                min = 1.0;
            }
            if (max < 1.0) {
                max = 1.0;
            }
        }

        minZoom = min;
        maxZoom = max;
    }

    public void setZoomingInAddingAnnotationEnabled(boolean enabled) {
        mAddAnnotOnZoom = enabled;
    }

    public void setupThumbnails(boolean include_annots, boolean cache2disk, boolean full_search,
                                int min_cached_pages, long min_data_size, double max_scan_ratio) throws PDFNetException {
        // Rendering is cancelled and the tile cache cleared before the thumbnail settings change.
        // This keeps tiles made under the old settings from surviving.
        cancelRendering();

        tileManager.clear();

        SetupThumbnails(nativeHandle, include_annots, cache2disk, full_search,
                min_cached_pages, min_data_size, max_scan_ratio);

        cacheHelper.sendEmptyMessage(0);
    }

    public void showAnnotation(Annot annot) {
        // With the annotation layer on, visibility is tracked in hiddenAnnots and redrawn locally.
        // Removing a key that is not there has no effect.
        if (annotationLayerEnabled) {
            hiddenAnnots.remove(annot.handleKey());
            invalidate();
        } else {
            ShowAnnotation(nativeHandle, annot.handle);
        }
    }

    public boolean showRect(int page_num, Rect r) throws PDFNetException {
        // The page is made current before the native call. The view then scrolls to the native
        // scroll position, so both sides agree.
        setCurrentPage(page_num);
        boolean shown_rect = ShowRect(nativeHandle, page_num, r.handle);
        refreshLayout();
        scrollTo(getHScrollPosition(), getVScrollPosition());
        return shown_rect;
    }

    public PointF snapToNearestInDoc(double x, double y) {
        double[] ds = SnapToNearestInDoc(nativeHandle, x, y);
        // The native result holds x at index 0 and y at index 1, narrowed to float.
        PointF pointF = new PointF((float) ds[0], (float) ds[1]);
        return pointF;
    }

    /**
     * This always returns false in continuous presentation modes.
     */
    public final boolean isNotScrollable() {
        if (isContinuousPagePresentationMode(pagePresentationMode))
            return false;
        return PageRenderHelper.isFlingActive(layoutHelper) || isContinuousMode || viewWidth == contentWidth;
    }

    /**
     * @param name The snapshot title
     * @return the external annotation manager's result, or null when the snapshot is taken natively
     * @throws PDFNetException
     */
    public String takeUndoSnapshot(String name) throws PDFNetException {
        // An external annotation manager takes over undo snapshots when it is set. The native path
        // returns null.
        if (externalAnnotManager != null) {
            return externalAnnotManager.takeSnapshot(name);
        } else {
            TakeSnapshot(nativeHandle, name);
            return null;
        }
    }

    /**
     * In non-continuous modes, this turns the page when a swipe reaches an edge. It returns true
     * when it consumed the gesture.
     */
    public boolean turnPageInNonContinuousMode(int frameId, boolean forward) {
        if (isContinuousPagePresentationMode(pagePresentationMode)) {
            return false;
        }

        // When the page fits the view width, the page is turned directly. Forward needs frameId <
        // page count, and backward needs frameId > 1.
        if (viewWidth == contentWidth) {
            if (forward) {
                if (frameId < getPageCount()) {
                    gotoNextPage();
                    return true;
                }
            } else {
                if (frameId > 1) {
                    gotoPreviousPage();
                    return true;
                }
            }

            return false;
        } else {
            // When zoomed in, the page turns only once the view touches the matching edge of the
            // current canvas. Otherwise false lets the scroll continue.
            if (frameId > 0) {
                if (isContinuousMode) {
                    // The offset is refreshed first, so that x is measured from the left edge of
                    // the current canvas.
                    canvasScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
                }
                int x = getScrollX() - canvasScrollOffset;
                if (forward) {
                    // A 1 px tolerance absorbs rounding. Example: content 1000, width 400 and x
                    // 599 give 999 >= 999, which counts as the edge.
                    if (x + getWidth() >= contentWidth - 1.0f) {
                        if (frameId < getPageCount()) {
                            // In right-to-left order the previous and next targets swap, so a
                            // forward swipe moves to the previous scroll position.
                            if (!isRightToLeft) {
                                PageRenderHelper.animateTo(layoutHelper.stopFling(),
                                        PageRenderHelper.pageToOffset(layoutHelper, getCurCanvasId()), 0);
                            } else {
                                PageRenderHelper.animateTo(layoutHelper.stopFling(),
                                        PageRenderHelper.offsetToPage(layoutHelper, getCurCanvasId()), 0);
                            }
                        }
                        // True is returned at the edge even when no turn is possible, so an edge
                        // swipe on the last page is still consumed.
                        return true;
                    }
                } else {
                    if (x <= 1.0f) {
                        if (frameId > 1) {
                            layoutHelper.stopFling();
                            if (!isRightToLeft) {
                                PageRenderHelper.animateTo(layoutHelper.stopFling(),
                                        PageRenderHelper.offsetToPage(layoutHelper, getCurCanvasId()), 0);
                            } else {
                                PageRenderHelper.animateTo(layoutHelper.stopFling(),
                                        PageRenderHelper.pageToOffset(layoutHelper, getCurCanvasId()), 0);
                            }
                        }
                        return true;
                    }
                }
            }

            return false;
        }
    }

    /**
     * This always returns false in continuous presentation modes. Otherwise it is true when the
     * view matches the content size in both axes, or while a fling is active.
     */
    public final boolean isAtEnd() {
        if (isContinuousPagePresentationMode(pagePresentationMode))
            return false;
        return (viewWidth == contentWidth && viewHeight == contentHeight) || PageRenderHelper.isFlingActive(layoutHelper);
    }

    public String undo() throws PDFNetException {
        // An external annotation manager handles undo when it is set, matching takeUndoSnapshot.
        if (externalAnnotManager != null) {
            return externalAnnotManager.undo();
        } else {
            return Undo(nativeHandle);
        }
    }

    /**
     * Updates the Optional Content Group (OCG) context used during rendering.
     *
     * @throws PDFNetException
     */
    @Deprecated
    public void updateOCGContext() throws PDFNetException {
        UpdateOCGContext(nativeHandle);
    }

    /**
     * Refreshes the page layout and the cached page boxes, and re-applies relative zoom limits.
     *
     * @throws PDFNetException
     */
    public void updatePageLayout() throws PDFNetException {
        // The native layout is updated first so that refreshLayout and the layout pass work from
        // the new page positions.
        UpdatePageLayout(nativeHandle);
        refreshLayout();
        mNeedsLayout = true;
        requestLayout();
        // Every cached page box is cleared under renderLock before any is read again. A page whose
        // lookup fails therefore keeps a null box rather than a stale one.
        renderLock.lock();
        try {
            int[] validTiles = tileManager.getPageNumbers();
            // Invalidate all cached page boxes
            for (int i : validTiles) {
                PageInfo next = tileManager.get(i);
                next.box = null;
            }

            // When getPageBox() returns 1, the boxes are left null. For any other value they are
            // read again under the document read lock, always taken inside renderLock.
            int invalidateBox = getPageBox();
            if (invalidateBox != 1) {
                docLockRead();
                try {
                    PDFDoc doc = getDoc();
                    for (int i : validTiles) {
                        // Cached page numbers outside 1..getPageCount() are skipped, since the
                        // document may now have fewer pages than the cache.
                        if (i <= 0 || i > getPageCount())
                            continue;
                        PageInfo next = tileManager.get(i);
                        Page pg = doc.getPage(i);
                        if (pg != null)
                            next.box = pg.getBox(invalidateBox);
                    }
                } catch (PDFNetException e) {
                    e.printStackTrace();
                } finally {
                    docUnlockRead();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            renderLock.unlock();
        }

        // Relative limits depend on the reference zoom, which changes with the layout, so they are
        // applied again here. Example: minZoom 0.5 with a reference zoom of 2.0 gives a floor of
        // 1.0, so a current zoom of 0.8 is raised to 1.0.
        if (mDoc != null && zoomLimitMode == ZoomLimitMode.RELATIVE) {
            // The rendering state is captured before cancelRendering. Rendering is restarted only
            // if it was running before this call.
            boolean w = !isFinishedRendering();
            double current = getZoom();
            cancelRendering();
            double zoom = getReferenceZoom();
            baseZoom = zoom;
            displayZoom = clampToMinZoom(zoom);
            double baseZoom2 = getRefZoomForMode();
            mFitWidthZoom = baseZoom2;
            baseScale = clampToMinZoom(baseZoom2);
            if (isContinuousMode)
                setPageViewMode(preferredViewMode);
            // With isContinuousMode set, the bounds scale from mFitWidthZoom and baseScale.
            // Otherwise they scale from baseZoom and displayZoom.
            double min = minZoom * (isContinuousMode ? mFitWidthZoom : baseZoom);
            double max = maxZoom * (isContinuousMode ? baseScale : displayZoom);
            if (current < min) {
                setZoom(min);
            }
            if (current > max) {
                setZoom(max);
            }
            if (w)
                requestRendering();
        }
    }

    public final int getHScrollPosition() {
        // This rounds to the nearest pixel for non-negative positions, so 12.5 becomes 13 and 12.4
        // becomes 12.
        return (int) (GetHScrollPos(nativeHandle) + 0.5);
    }

    public final int getVScrollPosition() {
        return (int) (GetVScrollPos(nativeHandle) + 0.5);
    }

    /**
     * @return true if the annotations of the given page have been prepared for mouse interaction
     */
    public boolean wereAnnotsForMousePrepared(int page_num) {
        // Any exception is printed and reported as false.
        try {
            return WereAnnotsForMousePrepared(nativeHandle, page_num);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @return true if the words of the given page have been prepared
     */
    public boolean wereWordsPrepared(int page_num) {
        try {
            return WereWordsPrepared(nativeHandle, page_num);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Recomputes the horizontal scroll range and the scroll offset of the current canvas.
     */
    public final void updateScrollBounds() {
        // This sets edgeEffectOffset and canvasScrollOffset. Only the FACING, FACING_COVER and
        // SINGLE branches also copy them into facingScrollRangeWidth and lastScrollX.
        PagePresentationMode mode = getPagePresentationMode();
        int pageCount = getPageCount();
        if (isContinuousMode) {
            if (isSlidingAllowed())
                return;

            // One canvas past the last page marks the end of the range. Facing layouts round this
            // up to a whole spread. Example for FACING: 5 pages gives 6, which is even, so 8; 4
            // pages gives 5, which is odd, so 6.
            int lastCanvasId = pageCount + 1;
            int extraCanvasId = 0;
            if (mode == PagePresentationMode.FACING) {
                if (isEven(lastCanvasId)) {
                    lastCanvasId = pageCount + 3;
                } else {
                    lastCanvasId = pageCount + 2;
                }
            } else if (mode == PagePresentationMode.FACING_COVER) {
                if (isEven(lastCanvasId)) {
                    lastCanvasId = pageCount + 2;
                } else {
                    lastCanvasId = pageCount + 3;
                }
                extraCanvasId = -1;
            }
            canvasScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
            edgeEffectOffset = (!isRightToLeft) ?
                    getScrollOffsetForCanvasId(lastCanvasId) :
                    getScrollOffsetForCanvasId(extraCanvasId);
            return;
        } else if (viewWidth != contentWidth) {
            edgeEffectOffset = 0;
            canvasScrollOffset = 0;
            return;
        } else if (mode == PagePresentationMode.SINGLE) {

            // recompute the scroll range
            edgeEffectOffset = (int) (viewWidth * pageCount + PageRenderHelper.getDensityPx(layoutHelper) * (pageCount - 1));
            canvasScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
        } else if (mode == PagePresentationMode.FACING) {
            // Facing pages pair into ceil(pageCount / 2) spreads. Example: 5 pages gives 3 spreads
            // and 2 gaps.
            double w = (double) pageCount / 2.0;
            int iw = (int) Math.ceil(w);
            edgeEffectOffset = (int) (viewWidth * iw + PageRenderHelper.getDensityPx(layoutHelper) * (int) (Math.ceil(w) - 1.0));
            canvasScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
        } else if (mode == PagePresentationMode.FACING_COVER) {
            // The cover takes a slot of its own, so one is added before pairing. Both 4 and 5
            // pages then give 3 spreads.
            pageCount += 1;
            double w = (double) pageCount / 2.0;
            int iw = (int) Math.ceil(w);
            edgeEffectOffset = (int) (viewWidth * iw + PageRenderHelper.getDensityPx(layoutHelper) * (int) (Math.ceil(w) - 1.0));
            canvasScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
        }

        facingScrollRangeWidth = edgeEffectOffset;
        lastScrollX = canvasScrollOffset;
    }

    /**
     * @return the canvas id at the horizontal center of the view.
     */
    public final int getCanvasIdAtCenter() {
        int scrollX;
        // The live scroll position is valid only when the page fits the view width or
        // isContinuousMode is set. Otherwise the value saved by updateScrollBounds is used.
        if (viewWidth == contentWidth || isContinuousMode) {
            scrollX = getScrollX();
        } else {
            scrollX = lastScrollX;
        }
        // Integer division drops the odd pixel, so a width of 1081 takes its center at +540.
        int centerPage = getCanvasIdForScrollX(scrollX + viewWidth / 2);
        return centerPage;
    }

    /**
     * Holds the scrolling and page-turning state used in non-continuous presentation modes.
     */
    public final class PageRenderHelper {
        public boolean mScaling;
        public int mDragDistanceX;
        public int mDragDistanceY;
        public int mTouchDownX;
        public int mTouchDownY;
        public float mLastMotionX;
        public float mLastMotionY;
        public float mLastVelocity;
        public int mStartScrollX;
        public int mCurrentCanvasId;
        public int mMinScrollX;
        public int mMaxScrollX;
        public int mTargetScrollX;
        public int mScrollDirection;
        public int mScrollDelta;
        public int mTouchSlopPx;
        public int mFlingDistance;
        public boolean mHorizontalOnly;
        public PDFViewCtrl mOwner = PDFViewCtrl.this;
        public int mActivePointerId = -1;
        public boolean mVertical = false;
        public boolean mFlingActive = false;
        public boolean mSettling = false;
        public boolean mDragging = false;
        public boolean mEdgeReached = false;
        public boolean mPendingSnap = false;
        public boolean mBounceBack = false;
        public boolean mOverScrolled = false;
        /**
         * The gap between pages is 10 dp in pixels. getDensityPx returns this gap.
         */
        public float mGapPx = PDFViewCtrl.convertDpToPx(PDFViewCtrl.this, 10.0F);
        public final float mMinZoomPx;
        public final int mHalfPage;
        public final float mMaxPx;
        public boolean mTurningForward;
        public boolean mTurningBackward;
        public boolean mPageTurnPending;

        /**
         * zlm is given in dp and stored in pixels. mMaxPx is fixed at 30 dp.
         */
        public PageRenderHelper(int hp, int zlm) {
            mMinZoomPx = PDFViewCtrl.convertDpToPx(PDFViewCtrl.this, (float) zlm);
            mHalfPage = hp;
            mMaxPx = PDFViewCtrl.convertDpToPx(PDFViewCtrl.this, 30.0F);
            mTurningForward = false;
            mTurningBackward = false;
            mPageTurnPending = false;
        }

        public static int getScrollDelta(PageRenderHelper helper) {
            return helper.mScrollDelta;
        }

        /**
         * Each static setter returns the value it stored.
         */
        public static int setDragDistanceY(PageRenderHelper helper, int distance) {
            helper.mDragDistanceY = distance;
            return distance;
        }

        /**
         * The clear helpers ignore their argument, always store false and always return false.
         */
        public static boolean clearPendingSnap(PageRenderHelper helper, boolean value) {
            helper.mPendingSnap = false;
            return false;
        }

        public static int getDragDistanceX(PageRenderHelper helper) {
            return helper.mDragDistanceX;
        }

        public static int setScrollDirection(PageRenderHelper helper, int direction) {
            helper.mScrollDirection = direction;
            return direction;
        }

        public static int getDragDistanceY(PageRenderHelper helper) {
            return helper.mDragDistanceY;
        }

        public static int pageIndexOf(PageRenderHelper helper, int i) {
            return helper.pageIndexAt(i);
        }

        public static int scrollXOf(PageRenderHelper helper, int i) {
            return helper.scrollXForIndex(i);
        }

        public static boolean isTurningForward(PageRenderHelper helper) {
            return helper.mTurningForward;
        }

        /**
         * The pointer id is reset to -1, meaning no active pointer, and -1 is returned.
         */
        public static int resetActivePointer(PageRenderHelper helper, int i) {
            helper.mActivePointerId = -1;
            return -1;
        }

        public static boolean isTurningBackward(PageRenderHelper helper) {
            return helper.mTurningBackward;
        }

        public static float getMaxPx(PageRenderHelper helper) {
            return helper.mMaxPx;
        }

        public static boolean isSettling(PageRenderHelper helper) {
            return helper.mSettling;
        }

        public static boolean isVertical(PageRenderHelper helper) {
            return helper.mVertical;
        }

        public static int getScrollDirection(PageRenderHelper helper) {
            return helper.mScrollDirection;
        }

        public static boolean isScaling(PageRenderHelper helper) {
            return helper.mScaling;
        }

        public static boolean isHorizontalOnly(PageRenderHelper helper) {
            return helper.mHorizontalOnly;
        }

        public static int getActivePointerId(PageRenderHelper helper) {
            return helper.mActivePointerId;
        }

        public static int getTargetScrollX(PageRenderHelper helper) {
            return helper.mTargetScrollX;
        }

        /**
         * Stops any running animation and clears the scroll state.
         */
        public static void reset(PageRenderHelper helper) {
            // The scroller is aborted only while it is still running.
            if (!PDFViewCtrl.getScroller(helper.mOwner).isFinished()) {
                PDFViewCtrl.getScroller(helper.mOwner).abortAnimation();
            }
            helper.mFlingActive = false;
            helper.mDragging = false;
            helper.mTurningForward = false;
            helper.mTurningBackward = false;
            helper.mPageTurnPending = false;
            helper.mScaling = false;
            helper.mOverScrolled = false;
            helper.mDragDistanceX = 0;
            helper.mDragDistanceY = 0;
            helper.mScrollDelta = 0;
            PDFViewCtrl.setAnimationState(helper.mOwner, AnimationState.END);
            // The pending message 0 is removed before a new one is sent, so at most one stays
            // queued.
            PDFViewCtrl.getPaintHandler(helper.mOwner).removeMessages(0);
            PDFViewCtrl.getPaintHandler(helper.mOwner).sendEmptyMessage(0);
            helper.mPendingSnap = false;
            // Pending pages and the render tracker are cleared before invalidate, so the redraw
            // starts from an empty state.
            PDFViewCtrl.getPendingPages(helper.mOwner).clear();
            PDFViewCtrl.getRenderTracker(helper.mOwner).reset();
            helper.mOwner.invalidate();
        }

        public static int getStartScrollX(PageRenderHelper helper) {
            return helper.mStartScrollX;
        }

        public static boolean isEdgeReached(PageRenderHelper helper) {
            return helper.mEdgeReached;
        }

        public static int getTouchDownX(PageRenderHelper helper) {
            return helper.mTouchDownX;
        }

        public static int getTouchDownY(PageRenderHelper helper) {
            return helper.mTouchDownY;
        }

        public static int getTouchSlopPx(PageRenderHelper helper) {
            return helper.mTouchSlopPx;
        }

        /**
         * This returns previousPageScrollX, and pageToOffset returns nextPageScrollX.
         */
        public static int offsetToPage(PageRenderHelper helper, int i) {
            return helper.previousPageScrollX(i);
        }

        public static float getDensityPx(PageRenderHelper helper) {
            return helper.mGapPx;
        }

        public static boolean isFlingActive(PageRenderHelper helper) {
            return helper.mFlingActive;
        }

        public static boolean tryBackwardTurn(PageRenderHelper helper, int i, int i1) {
            return helper.prepareBackwardTurn(i, i1);
        }

        public static boolean setSettling(PageRenderHelper helper, boolean settling) {
            helper.mSettling = settling;
            return settling;
        }

        public static int getFlingDistance(PageRenderHelper helper) {
            return helper.mFlingDistance;
        }

        public static int pageToOffset(PageRenderHelper helper, int i) {
            return helper.nextPageScrollX(i);
        }

        public static boolean tryForwardTurn(PageRenderHelper helper, int i, int i1) {
            return helper.prepareForwardTurn(i, i1);
        }

        public static boolean clearFlingActive(PageRenderHelper helper, boolean value) {
            helper.mFlingActive = false;
            return false;
        }

        public static int setDragDistanceX(PageRenderHelper helper, int distance) {
            helper.mDragDistanceX = distance;
            return distance;
        }

        public static void animateTo(PageRenderHelper helper, int i, int i1) {
            helper.smoothScrollTo(i, i1);
        }

        public static boolean isDragging(PageRenderHelper helper) {
            return helper.mDragging;
        }

        public static boolean clearEdgeReached(PageRenderHelper helper, boolean value) {
            helper.mEdgeReached = false;
            return false;
        }

        public final int currentPageScrollX() {
            return nextPageScrollX(mCurrentCanvasId);
        }
    }
}
