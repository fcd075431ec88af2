package com.soldebex.pdf;

import android.content.res.Configuration;
import android.graphics.Matrix;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A view for displaying PDF documents.
 */
public class PDFViewCtrl extends ViewGroup {

    static boolean s_debug_logging;
    private static final String TAG;
    private static int instanceCount;

    private ToolManager toolManager;
    private boolean docOpened; // true if the native document is in use.
    private PageViewMode preferredViewMode;
    private ExternalAnnotManager externalAnnotManager;
    private int currentPage;
    private final Lock lock = new ReentrantLock();
    private int renderMode = 3;
    private int renderState = 0;
    private Set<Long> hiddenAnnotations = new HashSet<>();
    private int viewWidth = 0;
    private int viewHeight = 0;
    private int viewCanvasWidth = 0;
    private int viewCanvasHeight = 0;
    private int transitionScrollX = 0;
    private boolean zoomEnabled = true;
    private boolean isContinuousMode = false;
    private SparseIntArray canvasPageWidths = new SparseIntArray();
    private boolean undoRedoEnabled = false;
    private boolean annotationLayerEnabled = false;
    private boolean zoomingInAddingAnnotationEnabled = true;
    private boolean conversionPending;
    private boolean pageSlidingEnabled;
    private SparseArray<double[]> canvasMatrices;
    private boolean progressiveRendering;
    private PageViewMode pageRefViewMode;
    private boolean longPressEnabled;
    protected PDFDoc mDoc;    // The currently loaded document.
    private com.soldebex.pdf.PageRenderer pageRenderer;
    private com.soldebex.pdf.PageRenderListener pageRenderListener;
    private OverScroller scroller;
    private Matrix slidingCanvasTransform;
    private LayoutHelper layoutHelper;
    private boolean isRightToLeft;
    private long nativeHandle;
    private long nativeHandle2;

    public boolean getLongPressEnabled() {
        return longPressEnabled;
    }

    public class Selection {
        public long /*Selection* */handle;

        public Selection(long h, Object owner) {
            this.handle = h;
        }

        public static long getHandle(Selection selection) {
            return selection.handle;
        }

        public String getText() {
            return getSelectionText(handle);
        }

        public double[] getBounds() {
            return getSelectionQuads(handle);
        }
    }

    // 页面内 URL 区域信息类
    public static class LinkInfo {
        // The link area, represented as X1, Y1, X2, Y2
        private double mX1 = 0.0;
        private double mX2 = 0.0;
        private double mY1 = 0.0;
        private double mY2 = 0.0;
        private String mUrl = "";

        private LinkInfo() {
        }

        /**
         * Returns null if the rectangle cannot be built.
         */
        public Rect getRect() {
            try {
                return new Rect(mX1, mY1, mX2, mY2);
            } catch (PDFNetException e) {
                return null;
            }
        }

        public String getURL() {
            return mUrl;
        }
    }

    //@formatter:off
    /**
     * Enumeration defines different predefined page display modes.
     */
    public static enum PageViewMode
    {
        FIT_PAGE (0),   //< Fit the entire page within the window.
        FIT_WIDTH(1),   //< Fit the page width within the window.
        FIT_HEIGHT(2),  //< Fit page height within the window.
        ZOOM(3),       //< Uses the actual (viewer) zoom
        NOT_DEFINED(-1); //< Not defined.

        public static SparseArray valueMap = new SparseArray<>(5);

        public final int value;

        static {
            PageViewMode[] values = values();
            for (PageViewMode value : values) valueMap.put(value.value, value);
        }

        PageViewMode(int value) {
            this.value = value;
        }

        /**
         * Unknown codes give null because SparseArray.get returns null for missing keys. The same
         * holds for the other fromValue methods.
         */
        public static PageViewMode fromValue(int coreValue) {
            return (PageViewMode) valueMap.get(coreValue);
        }

        public final int getValue() {
            return value;
        }
    }

    //@formatter:off
    /**
     * The enumeration defines the page layout modes used for laying out pages in a PDFView.
     */
    public static enum PagePresentationMode
    {
        SINGLE (1),            /**< One page at a time. */
        SINGLE_CONT (2),       /**< One page at a time, continuous scrolling. */
        FACING (3),            /**< Two pages at a time. */
        FACING_CONT (4),       /**< Two pages at a time, continuous scrolling. */
        FACING_COVER (5),      /**< Cover page, then two pages at a time. */
        FACING_COVER_CONT (6); /**< Cover page, then two pages at a time, continuous scrolling. */

        public static SparseArray layoutsByCode = new SparseArray<>(7);

        public final int value;

        static {
            PagePresentationMode[] values = values();
            for (PagePresentationMode layout : values)
                layoutsByCode.put(layout.value, layout);
        }

        PagePresentationMode(int value) {
            this.value = value;
        }

        public static PagePresentationMode fromValue(int layoutMode) {
            return (PagePresentationMode) layoutsByCode.get(layoutMode);
        }

        public final int getValue() {
            return value;
        }
    }

    /**
     * Gives the scroll offset where a canvas starts. Continuous mode sums measured canvas widths.
     * Other modes use one view width plus a gap per canvas slot. Only SINGLE, FACING and
     * FACING_COVER give a non-zero result in the non-continuous branch.
     */
    public int getScrollOffsetForCanvasId(int canvasId) {
        int offset = 0;
        PagePresentationMode presentationMode = getPagePresentationMode();
        int pageCount = getPageCount();

        if (isContinuousMode) {
            int maxCanvasId = pageCount;
            // Facing layouts can end on a canvas holding one page. Its id is one past the page
            // count: FACING with an odd count, FACING_COVER with an even count. Example: FACING
            // with 5 pages ends on canvas 6.
            if (presentationMode == PagePresentationMode.FACING_COVER && isEven(pageCount) || presentationMode == PagePresentationMode.FACING && !isEven(pageCount)) {
                maxCanvasId++;
            }
            // Canvas ids step by 1 only in SINGLE. The facing modes step by 2 because an id names
            // the right-hand page of a pair.
            int multiple = presentationMode == PagePresentationMode.SINGLE ? 1 : 2;

            // Cache the accumulated canvas offsets once
            if (!isSlidingAllowed() && !conversionPending) {
                int gap = (int) LayoutHelper.getDensityPx(layoutHelper);
                // If no sizes are available, this returns 0 before any cache exists.
                long[] pixelSizes = getAllCanvasPixelSizes();
                if (pixelSizes == null || pixelSizes.length == 0) {
                    return 0;
                }
                // Sized pageCount + 2 so that every slot up to maxCanvasId (at most pageCount + 1)
                // fits.
                canvasOffsets = new int[pageCount + 2];
                canvasOffsets[0] = 0;

                int value = 0;
                int startIndex = presentationMode == PagePresentationMode.FACING ? 2 : 1;
                // Each canvas takes three entries in pixelSizes and the second one is summed.
                // Right-to-left starts at the last canvas's second entry and walks backward, so
                // offsets still grow in scroll order.
                int sourceIndex = !isRightToLeft ? 1 : pixelSizes.length - 2;
                int sourceIncrement = !isRightToLeft ? 3 : -3;
                // canvasOffsets[i] holds the end of canvas i plus the gap. Example: FACING, 5
                // pages, widths 800 and gap 10 give slots 2, 4, 6 = 810, 1620, 2430.
                for (int i = startIndex; i <= maxCanvasId; i += multiple) {
                    value += (int) pixelSizes[sourceIndex] + gap;
                    canvasOffsets[i] = value;
                    sourceIndex += sourceIncrement;
                }

                // Cleared elsewhere when the cached offsets must be rebuilt.
                conversionPending = true;
            }

            if (canvasOffsets == null || canvasOffsets.length == 0) {
                return 0;
            }

            if (isRightToLeft) {
                if (presentationMode == PagePresentationMode.FACING_COVER) {
                    maxCanvasId--;
                }

                // Right-to-left mirrors the id, so the last canvas id lands at slot 0 and is
                // scrolled to first.
                int canvasIdIndex = Math.max(0, maxCanvasId - canvasId);
                canvasIdIndex = Math.min(canvasOffsets.length - 1, canvasIdIndex);

                return canvasOffsets[canvasIdIndex];
            } else {
                // Looking up slot canvasId - multiple gives the end of the previous canvas, which
                // is where this one starts. Example: FACING canvas 4 reads slot 2 = 810, and
                // canvas 2 reads slot 0 = 0. Both clamps keep out-of-range ids inside the array.
                int canvasIdIndex = Math.max(0, canvasId - multiple);
                canvasIdIndex = Math.min(canvasOffsets.length - 1, canvasIdIndex);

                return canvasOffsets[canvasIdIndex];
            }
        } else {
            if (isRightToLeft) {
                if (getPagePresentationMode() == PagePresentationMode.FACING) {
                    if (!isEven(pageCount)) {
                        pageCount++;
                    }
                    // Mirrors the id over a page count rounded up to the last canvas id, so the
                    // last canvas takes the first scroll position.
                    canvasId = pageCount - canvasId + 2;
                } else {
                    if (getPagePresentationMode() == PagePresentationMode.FACING_COVER && isEven(pageCount)) {
                        pageCount++;
                    }
                    canvasId = pageCount - canvasId + 1;
                }
            }

            if (presentationMode == PagePresentationMode.SINGLE) {
                // Example: viewWidth 1000, gap 10, canvas 3 gives 2 * 1010 = 2020.
                offset = (int) (viewWidth * (canvasId - 1) + (canvasId - 1) * LayoutHelper.getDensityPx(layoutHelper));
            } else if (presentationMode == PagePresentationMode.FACING) {
                // FACING ids are even, so canvasId / 2 - 1 is the zero-based slot. Canvas 2 maps
                // to slot 0.
                offset = (int) (viewWidth * (canvasId / 2 - 1) + (canvasId / 2 - 1) * LayoutHelper.getDensityPx(layoutHelper));
            } else if (presentationMode == PagePresentationMode.FACING_COVER) {
                // FACING_COVER ids are odd, so (canvasId + 1) / 2 - 1 maps 1, 3, 5 to slots 0, 1,
                // 2.
                offset = (int) (viewWidth * ((canvasId + 1) / 2 - 1) + ((canvasId + 1) / 2 - 1) * LayoutHelper.getDensityPx(layoutHelper));
            }
        }

        return offset;
    }

    /**
     * Horizontal shift of the canvas that is being flung to. It is non-zero only during a fling in
     * continuous mode and only for a canvas other than the current range.
     */
    public int getScrollXOffsetInTools(int canvasId) {
        int canvasX = 0;

        if (isContinuousMode) {
            if (LayoutHelper.isFlingActive(layoutHelper)) {
                int range = LayoutHelper.getRange(layoutHelper);
                if (range != toCanvasPageIndex(canvasId)) {
                    canvasX = LayoutHelper.getOffset(layoutHelper) - getScrollOffsetForCanvasId(range);
                }
            }
        }

        return canvasX;
    }

    /**
     * Vertical scroll for a canvas during a continuous-mode fling. The current canvas uses the
     * fling's target offset. Earlier canvases use their tile base minus the view height, never
     * below 0.
     */
    public int getScrollYOffsetInTools(int canvasId) {
        int canvasY = 0;

        if (isContinuousMode) {
            if (LayoutHelper.isFlingActive(layoutHelper)) {
                int range = LayoutHelper.getRange(layoutHelper);
                int canvasIdRange = toCanvasPageIndex(canvasId);

                if (canvasIdRange == range) {
                    canvasY = LayoutHelper.getTargetOffset(layoutHelper);
                } else if (canvasIdRange < range) {
                    double[] m = canvasMatrices.get(canvasIdRange);
                    if (m != null) {
                        canvasY = Math.max(0, getTileBaseY(m) - viewHeight);
                    }
                }

                if (canvasIdRange != range) {
                    // Integer.MIN_VALUE means no stored value. Any stored value overrides the one
                    // computed above.
                    int storedY = canvasPageWidths.get(canvasIdRange, Integer.MIN_VALUE);
                    if (storedY != Integer.MIN_VALUE) {
                        canvasY = storedY;
                    }
                }
            }
        }

        return canvasY;
    }

    /**
     * The enumeration defines the events reported while a document is loading.
     */
    public static enum DocumentLoadEvent
    {
        PAGE (0),
        THUMB (1),
        NAMED_DESTS (2),
        OUTLINE (3),
        FINISHED (4),
        FAILED (5),
        OPENED (6);

        public static SparseArray valueMap = new SparseArray<>( 7 );

        public final int value;

        static {
            DocumentLoadEvent[] values = values();
            for( DocumentLoadEvent value : values )
                valueMap.put( value.value, value );
        }

        DocumentLoadEvent( int value )
        {
            this.value = value;
        }

        public static DocumentLoadEvent fromValue( int value )
        {
            return (DocumentLoadEvent) valueMap.get( value );
        }
    }

    public interface DocumentDownloadListener {
        void onDownloadEvent(DocumentLoadEvent eventType, int pagesLoaded, int pagesTotal, int bytesLoaded, String message);
    }

    public PDFDoc getDoc() {
        return mDoc;
    }

    /**
     * Throws instead of returning null when no manager is set.
     */
    public ExternalAnnotManager getExternalAnnotManager() throws PDFNetException, NullPointerException {
        ExternalAnnotManager manager = this.externalAnnotManager;
        if (manager == null) {
            throw new NullPointerException("ExternalAnnotManager is not set");
        }
        return manager;
    }

    /**
     * In continuous mode the maintained position is reported instead of the raw view scroll.
     * getVScrollPos does the same.
     */
    public int getHScrollPos() {
        if (isMaintainZoomEnabled()) {
            return getMaintainedHScrollPos();
        }
        return getScrollX();
    }

    public LinkInfo getLinkAt(int x, int y) throws PDFNetException {
        return GetLinkAt(nativeHandle, x, y);
    }

    /**
     * An external manager, when set, owns undo and redo history in place of the native view.
     * getNextUndoInfo follows the same rule.
     */
    public String getNextRedoInfo() throws PDFNetException {
        ExternalAnnotManager manager = this.externalAnnotManager;
        if (manager != null) {
            return manager.getNextRedoInfo();
        }
        return GetNextRedoInfo(nativeHandle);
    }

    public String getNextUndoInfo() throws PDFNetException {
        ExternalAnnotManager manager = this.externalAnnotManager;
        if (manager != null) {
            return manager.getNextUndoInfo();
        }
        return GetNextUndoInfo(nativeHandle);
    }

    public com.soldebex.pdf.ocg.Context getOCGContext() throws PDFNetException {
        return com.soldebex.pdf.ocg.Context.create(GetOCGContext(nativeHandle), this);
    }

    public int getPageBox() throws PDFNetException {
        return GetPageBox(nativeHandle);
    }

    public int getPageCount() {
        return GetPagesCount(nativeHandle);
    }

    public int getPageNumberFromScreenPt(double x, double y) {
        return GetPageNumberFromScreenPt(nativeHandle, x, y);
    }

    public PagePresentationMode getPagePresentationMode() {
        return PagePresentationMode.fromValue(GetPagePresentationMode(nativeHandle));
    }

    /**
     * Both screen corners are converted separately and then sorted, so the result has x1 <= x2 and
     * y1 <= y2 whatever orientation the conversion yields.
     */
    public Rect getPageRectForAnnot(Annot annot, int pageNumber) throws PDFNetException {
        Rect screenRect = getScreenRectForAnnot(annot, pageNumber);
        double[] pt1 = convScreenPtToPagePt(screenRect.getX1(), screenRect.getY1(), pageNumber);
        double x1 = pt1[0];
        double y1 = pt1[1];
        double[] pt2 = convScreenPtToPagePt(screenRect.getX2(), screenRect.getY2(), pageNumber);
        double x2 = pt2[0];
        double y2 = pt2[1];
        double minX = x1 < x2 ? x1 : x2;
        double maxX = x1 > x2 ? x1 : x2;
        double minY = y1 < y2 ? y1 : y2;
        double maxY = y1 > y2 ? y1 : y2;
        return new Rect(minX, minY, maxX, maxY);
    }

    public PageViewMode getPageRefViewMode() {
        return PageViewMode.fromValue(GetPageRefViewMode(nativeHandle));
    }

    public int getPageRotation() {
        return GetRotation(nativeHandle);
    }

    /**
     * Returns a copy, so callers cannot change the internal transform.
     */
    public Matrix getPageSlidingCanvasTransform() {
        Matrix matrix = new Matrix();
        matrix.set(slidingCanvasTransform);
        return matrix;
    }

    public PageViewMode getPageViewMode() {
        return PageViewMode.fromValue(GetPageViewMode(nativeHandle));
    }

    public ColorPt getPostProcessedColor(ColorPt pt) {
        return new ColorPt(GetPostProcessedColor(nativeHandle, pt.getHandle()));
    }

    public PageViewMode getPreferredViewMode() {
        return preferredViewMode;
    }

    public boolean getProgressiveRendering() {
        return progressiveRendering;
    }

    public boolean getRightToLeftLanguage() {
        return isRightToLeft;
    }

    public Rect getScreenRectForAnnot(Annot annot, int pageNumber) throws PDFNetException {
        return new Rect(GetScreenRectForAnnot(nativeHandle, annot.handle, pageNumber));
    }

    public Selection getSelection(int pageNumber) {
        return new Selection(GetSelection(nativeHandle, pageNumber), this);
    }

    public int getSelectionBeginPage() {
        return GetSelectionBeginPage(nativeHandle);
    }

    public int getSelectionEndPage() {
        return GetSelectionEndPage(nativeHandle);
    }

    /**
     * Returns 0 when no fling is running.
     */
    public int getSlidingScrollY() {
        return LayoutHelper.isFlingActive(layoutHelper) ? LayoutHelper.getTargetOffset(layoutHelper) : 0;
    }

    public void getThumbAsync(int pageNumber) throws PDFNetException {
        GetThumbAsync(nativeHandle, pageNumber, nativeHandle2);
    }

    public ToolManager getToolManager() {
        return toolManager;
    }

    public int getVScrollPos() {
        if (isMaintainZoomEnabled()) {
            return getMaintainedVScrollPos();
        }
        return getScrollY();
    }

    public int getViewCanvasHeight() {
        return viewCanvasHeight;
    }

    public int getViewCanvasWidth() {
        return viewCanvasWidth;
    }

    public int[] getVisiblePages() {
        return GetVisiblePages(nativeHandle);
    }

    /**
     * During a fling this reports the pages on the previous, current and next canvases, in that
     * order and without duplicates. Otherwise the native list is returned.
     */
    public int[] getVisiblePagesInTransition() {
        if (LayoutHelper.isFlingActive(layoutHelper)) {
            int scrollX;
            // A non-continuous canvas that is wider or narrower than the view scrolls by the
            // recorded transition position rather than the live scroll X.
            if (viewWidth != viewCanvasWidth && !isContinuousMode) {
                scrollX = this.transitionScrollX;
            } else {
                scrollX = getScrollX();
            }
            int previousCanvasId = LayoutHelper.getPreviousCanvasId(layoutHelper, getCanvasIdFromScrollPos(scrollX));
            int currentCanvasId = getCanvasIdFromScrollPos(scrollX);
            int nextCanvasId = LayoutHelper.getNextCanvasId(layoutHelper, getCanvasIdFromScrollPos(scrollX));
            ArrayList<Integer> pages = new ArrayList<>();
            for (Integer page : getPagesForCanvasId(previousCanvasId)) {
                if (!pages.contains(page)) {
                    pages.add(page);
                }
            }
            for (Integer page : getPagesForCanvasId(currentCanvasId)) {
                if (!pages.contains(page)) {
                    pages.add(page);
                }
            }
            for (Integer page : getPagesForCanvasId(nextCanvasId)) {
                if (!pages.contains(page)) {
                    pages.add(page);
                }
            }
            int[] result = new int[pages.size()];
            Iterator<Integer> iterator = pages.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                result[index] = iterator.next();
                index++;
            }
            return result;
        }
        return GetVisiblePages(nativeHandle);
    }

    public double getZoom() {
        return GetZoom(nativeHandle);
    }

    public boolean getZoomEnabled() {
        return zoomEnabled;
    }

    /**
     * Only the three fit modes have a reference zoom. Any other mode throws.
     */
    public double getZoomForViewMode(PageViewMode viewMode) throws PDFNetException {
        if (viewMode != PageViewMode.FIT_PAGE && viewMode != PageViewMode.FIT_WIDTH && viewMode != PageViewMode.FIT_HEIGHT) {
            throw new PDFNetException("", 0L, "PDFViewCtrl", "getZoomForViewMode",
                    "viewMode must be one of PageViewMode.FIT_PAGE, PageViewMode.FIT_WIDTH, or PageViewMode.FIT_HEIGHT");
        }
        return GetRefZoom(nativeHandle, viewMode.getValue());
    }

    public boolean gotoFirstPage() {
        return navigatePage(-2, 0);
    }

    public boolean gotoLastPage() {
        return navigatePage(2, 0);
    }

    public final double[] getPageRectsOnCanvas(int pageNumber) {
        return GetPageRectsOnCanvas(nativeHandle, pageNumber);
    }

    public boolean hasSelection() {
        return HasSelection(nativeHandle);
    }

    public boolean hasSelectionOnPage(int pageNumber) {
        return HasSelectionOnPage(nativeHandle, pageNumber);
    }

    /**
     * With the annotation layer enabled, hiding is tracked locally and the view redrawn, and the
     * native view is not told.
     */
    public void hideAnnotation(Annot annot) {
        if (annotationLayerEnabled) {
            hiddenAnnotations.add(annot.getHandle());
            invalidate();
            return;
        }
        HideAnnotation(nativeHandle, annot.handle);
    }

    // Finds the canvas id shown at the given horizontal scroll position.
    public final int getCanvasIdFromScrollPos(int scrollPos) {
        PagePresentationMode presentationMode = getPagePresentationMode();
        int pageCount = getPageCount();

        if (isContinuousMode) {
            int maxCanvasId;
            int multiple;
            int base;
            int low;
            int high;
            if (presentationMode == PagePresentationMode.FACING) {
                maxCanvasId = pageCount + 1;
                high = maxCanvasId / 2;
                if (!isEven(pageCount)) {
                    maxCanvasId = pageCount;
                }
                multiple = 2;
                base = 2;
                low = 1;
            } else if (presentationMode == PagePresentationMode.FACING_COVER) {
                high = (pageCount + 2) / 2;
                if (isEven(pageCount)) {
                    pageCount++;
                }
                multiple = 2;
                low = 1;
                base = 1;
                maxCanvasId = pageCount;
            } else {
                maxCanvasId = pageCount;
                high = pageCount;
                low = 1;
                multiple = 1;
                base = 1;
            }
            // Binary search over the cached canvas offsets
            while (low != high) {
                int mid = (low + high) / 2;
                // The probe reads the start of the slot after mid, so low moves past mid only when
                // that next canvas has already begun. Example: SINGLE starts 0, 1010, 2020 and
                // scrollPos 1500 give canvas 2.
                if (getScrollOffsetForCanvasId(!isRightToLeft ? multiple * mid + base : maxCanvasId - (multiple * mid + base) + 1) <= scrollPos) {
                    low = mid + 1;
                    continue;
                }
                high = mid;
            }
            // Converts the slot back to an id. SINGLE gives low, FACING gives 2 * low, and
            // FACING_COVER gives 2 * low - 1.
            int canvasId = low * multiple - (multiple - 1) * (2 - base);
            return isRightToLeft ? maxCanvasId - canvasId + 1 : canvasId;
        }

        // Adding half a pixel keeps a position sitting right on a boundary from rounding down to
        // the previous canvas.
        float position = scrollPos + 0.5F;
        // Presentation modes not handled below keep the current canvas id.
        int curCanvasId = getCurCanvasId();
        if (presentationMode == PagePresentationMode.SINGLE) {
            curCanvasId = Math.max(1, Math.min((int) (position / (viewWidth + LayoutHelper.getDensityPx(layoutHelper))) + 1, getPageCount()));
        } else if (presentationMode == PagePresentationMode.FACING) {
            int lastCanvasId = isEven(getPageCount()) ? getPageCount() : getPageCount() + 1;
            // The slot is shifted left to give an even id, clamped to 2 up to the last even id.
            // Example: viewWidth 1000, gap 10, scrollPos 1010 give canvas 4.
            curCanvasId = Math.max(2, Math.min(((int) (position / (viewWidth + LayoutHelper.getDensityPx(layoutHelper))) + 1) << 1, lastCanvasId));
        } else if (presentationMode == PagePresentationMode.FACING_COVER) {
            int lastCanvasId = isEven(getPageCount()) ? getPageCount() + 1 : getPageCount();
            curCanvasId = Math.max(1, Math.min((((int) (position / (viewWidth + LayoutHelper.getDensityPx(layoutHelper))) + 1) << 1) - 1, lastCanvasId));
        }
        if (isRightToLeft) {
            int rtlPageCount = getPageCount();
            int shift = 2;
            if (getPagePresentationMode() == PagePresentationMode.FACING) {
                if (!isEven(rtlPageCount)) {
                    rtlPageCount++;
                }
            } else {
                if (getPagePresentationMode() == PagePresentationMode.FACING_COVER && isEven(rtlPageCount)) {
                    rtlPageCount++;
                }
                shift = 1;
            }
            // Right-to-left mirrors the id in the same way as getScrollOffsetForCanvasId, so the
            // two stay inverse.
            curCanvasId = rtlPageCount - curCanvasId + shift;
        }
        return curCanvasId;
    }

    public boolean isAnnotationLayerEnabled() {
        return annotationLayerEnabled;
    }

    public boolean isContinuousPagePresentationMode(PagePresentationMode mode) {
        return mode == PagePresentationMode.SINGLE_CONT || mode == PagePresentationMode.FACING_CONT || mode == PagePresentationMode.FACING_COVER_CONT;
    }

    public boolean isCurrentSlidingCanvas(int canvasId) {
        return LayoutHelper.getRange(layoutHelper) == toCanvasPageIndex(canvasId);
    }

    public boolean isFacingPagePresentationMode(PagePresentationMode mode) {
        return mode == PagePresentationMode.FACING || mode == PagePresentationMode.FACING_CONT || mode == PagePresentationMode.FACING_COVER || mode == PagePresentationMode.FACING_COVER_CONT;
    }

    @Override
    public boolean isHardwareAccelerated() {
        return super.isHardwareAccelerated();
    }

    public boolean isMaintainZoomEnabled() {
        return isContinuousMode;
    }

    public boolean isSlidingWhileZoomed() {
        return LayoutHelper.isFlingActive(layoutHelper) && (LayoutHelper.isZoomedHorizontally(layoutHelper) || LayoutHelper.isZoomedVertically(layoutHelper));
    }

    /**
     * Any exception from the native check is printed and reported as no text.
     */
    public boolean isThereTextInRect(double x1, double y1, double x2, double y2) {
        try {
            return IsThereTextInRect(nativeHandle, x1, y1, x2, y2);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isUndoRedoEnabled() {
        return undoRedoEnabled;
    }

    public boolean isZoomingInAddingAnnotationEnabled() {
        return zoomingInAddingAnnotationEnabled;
    }

    public final boolean isSlidingAllowed() {
        return pageSlidingEnabled && !isSlidingBlocked();
    }

    /**
     * Returns null when no external manager is set or the jump throws. After a jump the view
     * scrolls to the maintained position so the on-screen scroll matches.
     */
    public Rect jumpToAnnotWithID(String annotId) {
        ExternalAnnotManager manager = this.externalAnnotManager;
        if (manager == null) {
            return null;
        }
        try {
            Rect rect = manager.jumpToAnnotWithID(annotId);
            updateScrollPosition();
            scrollTo(getMaintainedHScrollPos(), getMaintainedVScrollPos());
            return rect;
        } catch (Exception e) {
            return null;
        }
    }

    // Returns the page numbers shown on the given canvas.
    public final ArrayList<Integer> getPagesForCanvasId(int canvasId) {
        ArrayList<Integer> pages = new ArrayList<>();
        if (getPagePresentationMode() == PagePresentationMode.SINGLE) {
            pages.add(Integer.valueOf(Math.max(1, Math.min(canvasId, getPageCount()))));
        } else if (getPagePresentationMode() == PagePresentationMode.FACING || getPagePresentationMode() == PagePresentationMode.FACING_COVER) {
            int rightPage = Math.max(1, Math.min(canvasId, getPageCount()));
            pages.add(Integer.valueOf(rightPage));
            int leftPage = Math.max(1, Math.min(canvasId - 1, getPageCount()));
            if (leftPage != rightPage) {
                pages.add(0, Integer.valueOf(leftPage));
            }
        }
        return pages;
    }

    public final void invalidateOnAnimation() {
        postInvalidateOnAnimation();
    }

    /**
     * Maps a page to the id of the canvas showing it. FACING moves odd pages to the next even id
     * (3 to 4). FACING_COVER moves even pages to the next odd id (2 to 3).
     */
    public final int toCanvasPageIndex(int pageNumber) {
        return (getPagePresentationMode() == PagePresentationMode.FACING ? !isEven(pageNumber)
                : getPagePresentationMode() == PagePresentationMode.FACING_COVER && isEven(pageNumber)) ? pageNumber + 1 : pageNumber;
    }

    // Closes the native document if open and stops all pending work.
    public final void releaseDocument() {
        try {
            if (docOpened) {
                CopyOnWriteArrayList<DocumentDownloadListener> listeners = this.documentDownloadListeners;
                if (listeners != null) {
                    for (DocumentDownloadListener listener : listeners) {
                        listener.onDownloadEvent(DocumentLoadEvent.FAILED, 0, 0, 0, "cancelled");
                    }
                }
                CloseDoc(nativeHandle);
                docOpened = false;
            }
            cancelAllThumbRequests();
            cancelRendering();
            cancelFindText();
            closeTool();
            resetViewState();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * A stored reference mode that is not a fit mode falls back to the native reference view mode.
     */
    public final double getReferenceZoom() {
        PageViewMode refMode = this.pageRefViewMode;
        return refMode != PageViewMode.FIT_PAGE && refMode != PageViewMode.FIT_WIDTH && refMode != PageViewMode.FIT_HEIGHT
                ? GetRefZoom(nativeHandle, getPageRefViewMode().getValue()) : GetRefZoom(nativeHandle, refMode.getValue());
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        ToolManager manager = this.toolManager;
        if (manager != null) {
            manager.onConfigurationChanged(configuration);
        }
    }

    private CopyOnWriteArrayList<DocumentDownloadListener> documentDownloadListeners;
    private int[] canvasOffsets;

}
