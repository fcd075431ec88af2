package com.soldebex.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;
import android.widget.VideoView;
import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.Obj;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {

    private static final String logTag;

    /**
     * Outlines the target rect of every drawn page bitmap.
     */
    static boolean debugDraw;

    /**
     * Activates debug logging.
     */
    static boolean debugLogging;

    private static boolean staticFlag;
    private static int staticCounter;
    private boolean stateFlag;
    private ToolManager toolManager;
    private int lastWidth;
    private int lastHeight;
    private boolean viewFlag;
    private final Lock renderLock = new ReentrantLock();
    private final Lock tileLock = new ReentrantLock();
    private int configLevel = 3;
    private int configOffset = 0;
    private int viewWidth = 0;
    private int viewHeight = 0;
    private int tilingRegionWidth = 0;
    private int tilingRegionHeight = 0;
    private int canvasScrollOffset = 0;
    private RectF prevRect = new RectF();
    private RectF animRect = new RectF();
    private SparseArray<RectF> pageBounds = new SparseArray<>();
    private SparseArray<RectF> endTileRects = new SparseArray<>();
    private boolean isContinuousMode = false;
    private SparseIntArray canvasPageHeights = new SparseIntArray();
    private SparseIntArray canvasPageWidths = new SparseIntArray();
    private android.graphics.Rect thumbRect = new android.graphics.Rect();
    private RectF tileBounds = new RectF();
    private final MemoryHandler memoryHandler;
    private final RenderHandler actionHelper;
    private boolean drawFlag;
    private boolean needsRelayout;
    private boolean scrollFlag;
    private boolean hasPendingScroll;
    private SparseArray<double[]> canvasMatrices;
    private boolean continuousMode;
    private int firstVisiblePage;
    private int currentPageIndex;
    private boolean renderFlag;
    private boolean zoomFlag;
    private int pendingPage;
    private AnimationState gestureState;
    private double minZoom;
    private double maxZoom;
    private double baseZoom;
    private double displayZoom;
    private double mFitWidthZoom;
    private double baseScale;
    private PagePresentationMode pagePresentationMode;
    private List<Integer> dirtyCanvases;
    private int backgroundColor;
    private int colorPostProcessB;
    private Paint bitmapPaint;
    private Paint backgroundPaint;
    private Paint bluePaint;
    protected PDFDoc mDoc;
    private RenderHelper renderHelper;
    private DrawHelper drawHelper;
    private OverScroller scroller;
    private OverScroller secondaryScroller;
    private Matrix drawMatrix;
    private RectF srcRect;
    private RectF dstRect;
    private PageScroller layoutHelper;
    private PageRenderer mPageRenderer;
    private boolean mRTLMode;
    private CacheManager animationManager;
    private long nativeHandle;

    /**
     * Zoom limit modes control how the PDFViewCtrl will behave when the user attempts to zoom in or
     * out.
     * <ul>
     * <li>{@link #ABSOLUTE}: min/max zoom are based on static values.</li>
     * <li>{@link #RELATIVE}: min/max zoom are relative to the current base zoom.</li>
     * <li>{@link #NONE}: no limits to zoom.</li>
     * </ul>
     */
    public enum ZoomLimitMode {
        /**
         * Min/max zoom are based on static values.
         */
        ABSOLUTE(1),
        /**
         * Min/max zoom are relative to the current base zoom.
         */
        RELATIVE(2),
        /**
         * No limits to zoom.
         */
        NONE(3);

        public final int value;

        ZoomLimitMode(int i) {
            value = i;
        }
    }

    private ZoomLimitMode zoomLimitMode;

    /**
     * Layout modes control the way pages are laid out in the PDFViewCtrl.
     * <ul>
     * <li>{@link #SINGLE}: Single pages.</li>
     * <li>{@link #SINGLE_CONT}: Single pages continuous.</li>
     * <li>{@link #FACING}: Facing pages.</li>
     * <li>{@link #FACING_CONT}: Facing pages continuous.</li>
     * <li>{@link #FACING_COVER}: Facing pages with cover.</li>
     * <li>{@link #FACING_COVER_CONT}: Facing pages with cover continuous.</li>
     * </ul>
     */
    public enum PagePresentationMode {
        /**
         * Single pages.
         */
        SINGLE(1),
        /**
         * Single pages continuous.
         */
        SINGLE_CONT(2),
        /**
         * Facing pages.
         */
        FACING(3),
        /**
         * Facing pages continuous.
         */
        FACING_CONT(4),
        /**
         * Facing pages with cover.
         */
        FACING_COVER(5),
        /**
         * Facing pages with cover continuous.
         */
        FACING_COVER_CONT(6);

        /**
         * This field must be declared above the static block, because static initializers run in
         * text order after the enum constants are built.
         */
        public static SparseArray layoutsByCode = new SparseArray<PagePresentationMode>(7);

        static {
            for (final PagePresentationMode mode :
                    PagePresentationMode.values()) {
                layoutsByCode.put(mode.getValue(), mode);
            }
        }

        public final int value;

        /**
         * Returns null for a code with no constant.
         */
        public static PagePresentationMode fromValue(final int value) {
            return (PagePresentationMode) layoutsByCode.get(value);
        }


        PagePresentationMode(final int i) {
            value = i;
        }

        public final int getValue() {
            return value;
        }
    }


    /**
     * Standard view modes control the zoom of the pages.
     * <ul>
     * <li>{@link #FIT_PAGE}: Fit page to view.</li>
     * <li>{@link #FIT_WIDTH}: Fit page to view's width.</li>
     * <li>{@link #FIT_HEIGHT}: Fit page to view's height.</li>
     * <li>{@link #ZOOM}: Arbitrary zoom.</li>
     * </ul>
     */
    public enum PageViewMode {
        /**
         * Fit page to view.
         */
        FIT_PAGE(0),
        /**
         * Fit page to view's width.
         */
        FIT_WIDTH(1),
        /**
         * Fit page to view's height.
         */
        FIT_HEIGHT(2),
        /**
         * Arbitrary zoom.
         */
        ZOOM(3),
        NOT_DEFINED(-1);

        /**
         * This must be declared above the static block that fills it.
         */
        public static SparseArray valueMap = new SparseArray<PageViewMode>(PageViewMode.values().length);

        /**
         * Returns null for an unknown value. -1 maps to NOT_DEFINED.
         */
        public static PageViewMode fromValue(int x) {
            return (PageViewMode) valueMap.get(x);
        }

        static {
            for (final PageViewMode mode : PageViewMode.values()) {
                valueMap.put(mode.getValue(), mode);
            }
        }

        public final int value;

        PageViewMode(final int i) {
            value = i;
        }

        public final int getValue() {
            return value;
        }
    }

    public enum AnimationState {
        BEGIN(-1), ONGOING(0), END(1),
        /**
         * SILENT and ONGOING share the value 0, so value does not identify a state uniquely.
         */
        SILENT(0);

        final public int value;

        AnimationState(int i) {
            value = i;
        }
    }

    /**
     * Sets the default page background color.
     *
     * @param color Default page background color to render the pages with. Only its RGB part
     *              is passed to the renderer.
     * @throws PDFNetException PDFNet exception.
     */
    public void setDefaultPageColor(int color) throws PDFNetException {
        final int red = Color.red(color);
        final int green = Color.green(color);
        final int blue = Color.blue(color);
        final int alpha = Color.alpha(color);

        // This recombines to the same value as color. The alpha is kept on the Java side, while
        // the native renderer receives only red, green and blue.
        final int effectiveColor = Color.argb(alpha, red, green, blue);

        // An unchanged color skips the native call and the redraw.
        if (this.backgroundColor != effectiveColor) {
            // Channels above 127 become negative bytes but keep their bit pattern, so a red of 200
            // is passed as -56.
            SetDefaultPageColor(nativeHandle, (byte) red, (byte) green, (byte) blue);
            this.backgroundColor = effectiveColor;
            this.colorPostProcessB = effectiveColor;
            this.bitmapPaint.setColor(this.backgroundColor);
            update();
        }
    }

    /**
     * Use this method to animate the change from the current {@link PageViewMode}
     * to another {@link PageViewMode} while maintaining a point on the PDFViewCtrl at a fixed
     * position.
     *
     * @param mode The {@link PageViewMode}
     * @param pdfX The X coordinate of the anchor point.
     * @param pdfY The Y coordinate of the anchor point.
     * @param animated {@code true} to animate the change in zoom, {@code false} otherwise.
     */
    public void setPageViewMode(final PageViewMode mode, final int pdfX, final int pdfY, final boolean animated) {

        if (!animated) {
            setPageViewMode(mode);
            return;
        }

        // The order matters. The old page rects and anchor are captured before the mode changes,
        // and the target rects only after the new scroll position is applied. Otherwise both ends
        // of the animation would describe the same layout.
        mPageRenderer.setAnimating(true);
        if (isContinuousMode) {
            canvasScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
        }

        rebuildPageRects(0);
        saveGestureAnchor(pdfX, pdfY);
        updateSnapshot(pdfX, pdfY);
        dirtyCanvases.clear();
        setPageViewMode(mode);
        scrollToAnchor();
        updateTileRects(0);
        updateViewportBounds();

        // ensure the RectF are correct once we update the scroll position
        if (!isContinuousPagePresentationMode(pagePresentationMode)) {
            animRect.left += getScrollX();
            animRect.right += getScrollX();
            for (int i = 0; i < endTileRects.size(); i++) {
                final RectF rect = endTileRects.valueAt(i);
                rect.left += getScrollX();
                rect.right += getScrollX();
            }
        }

        if (toolManager != null) {
            toolManager.onDoubleTapZoomAnimationBegin();
        }
        mPageRenderer.startAnimation(prevRect, animRect, pageBounds, endTileRects);

        // This is set only after the animation has started.
        hasPendingScroll = true;
    }

    /**
     * Sets progressive rendering.
     *
     * @param continuous Whether progressive rendering is continuous.
     * @param firstPage  Setting this less than or equal to zero does not change the first page setting.
     * @param lastPage   Setting this less than or equal to zero does not change the last page setting.
     */
    public void setProgressiveRendering(boolean continuous, int firstPage, int lastPage) {
        this.continuousMode = continuous;
        // When continuous is false, the stored first and last pages are left as they were.
        if (continuous == true) {
            this.firstVisiblePage = firstPage > 0 ? firstPage : this.firstVisiblePage;
            this.currentPageIndex = lastPage > 0 ? lastPage : this.currentPageIndex;
        }
    }

    /**
     * Goes to a page.
     *
     * @param operation -2 for the first page, -1 for the previous page, 0 for the page
     *                  <code>ref</code>, 1 for the next page, 2 for the last page.
     * @param ref       Page number (starting with 1) used when <code>operation</code> is 0.
     * @return Whether the operation succeeded.
     */
    public final boolean gotoPage(int operation, int ref) {
        try {
            if (mDoc == null) {
                return false;
            }
            final int oldPage = getCurrentPage();
            final boolean oldVisiblePage = !isContinuousPagePresentationMode(pagePresentationMode);
            boolean success = false;
            // An operation code outside -2 to 2 leaves success false, so nothing moves.
            switch (operation) {
                case -2:
                    success = GotoFirstPage(nativeHandle);
                    break;
                case 2:
                    success = GotoLastPage(nativeHandle);
                    break;
                case 1:
                    success = GotoNextPage(nativeHandle);
                    break;
                case -1:
                    success = GotoPreviousPage(nativeHandle);
                    break;
                case 0:
                    success = SetCurrentPage(nativeHandle, ref);
                    break;
            }
            if (success) {
                // A running fling is stopped so that it cannot scroll the view away from the page
                // just set.
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                }
                if (oldVisiblePage) {
                    tilingRegionWidth = GetTilingRegionWidth(nativeHandle);
                    tilingRegionHeight = GetTilingRegionHeight(nativeHandle);
                    if (!needsRelayout) {
                        // In FACING or FACING_COVER, a step of exactly one page that passes
                        // needsRelayoutCheck keeps the current zoom. Any other change of page
                        // recomputes it from the reference zoom.
                        if (oldPage != ref && !isContinuousMode) {
                            if (!(PageScroller.needsRelayoutCheck(layoutHelper) && (
                                    getPagePresentationMode() == PagePresentationMode.FACING_COVER ||
                                            getPagePresentationMode() ==
                                                    PagePresentationMode.FACING) &&
                                    Math.abs(oldPage - ref) == 1)) {
                                baseZoom = getReferenceZoom();
                                displayZoom = clampToMinZoom(baseZoom);
                            }
                        }
                        gestureState = AnimationState.END;
                        // Removing pending messages first means only one message 0 is left queued,
                        // no matter how often the page changes.
                        actionHelper.removeMessages(0);
                        actionHelper.sendEmptyMessage(0);
                        PageScroller.resetDirty(layoutHelper, false);
                        final int currPage = getCurrentPage();
                        onPageChanged();
                        if (toolManager != null) {
                            toolManager.onPageTurning(PageScroller.getCurrentIndex
                                    (layoutHelper), currPage);
                        }
                    }

                }
                final int canvasId = toCanvasPageIndex(oldPage);
                final int canvasId2 = toCanvasPageIndex(ref);
                if (isContinuousMode && canvasId != canvasId2) {
                    // canvasPageHeights stores the scroll X and canvasPageWidths the scroll Y of
                    // the canvas being left. They are read back in the same way below and in
                    // drawThumbnailForCanvas.
                    canvasPageHeights.put(canvasId, getTargetScrollX());
                    canvasPageWidths.put(canvasId, getTargetScrollY());
                }
                if (!needsRelayout) {
                    int savedX = canvasPageHeights.get(canvasId2, Integer.MIN_VALUE);
                    int savedY = canvasPageWidths.get(canvasId2, Integer.MIN_VALUE);
                    // A saved position is restored only when moving to a different canvas in
                    // continuous mode, and only if both coordinates were stored. Otherwise the
                    // target scroll is used.
                    if (oldVisiblePage && isContinuousMode && canvasId2 != canvasId && savedX != Integer.MIN_VALUE && savedY != Integer.MIN_VALUE) {
                        scrollTo(savedX, savedY);
                    } else {
                        savedX = getTargetScrollX();
                        savedY = getTargetScrollY();
                        scrollTo(savedX, savedY);
                    }
                    invalidate();
                }
                if (isContinuousMode) {
                    // In continuous mode, mFitWidthZoom keeps the smallest and baseScale the
                    // largest page zoom seen. These are the bases that clampZoom uses in RELATIVE
                    // mode.
                    mFitWidthZoom = Math.min(mFitWidthZoom, getZoomForPage(ref));
                    baseScale = Math.max(baseScale, getZoomForPage(ref));
                    baseScale = clampToMinZoom(baseScale);
                } else {
                    baseZoom = getReferenceZoom();
                    displayZoom = clampToMinZoom(baseZoom);
                }
            }
            return success;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns whether it is possible to turn the indicated page.
     *
     * @param pageNum Page number that needs to be turned.
     * @param forward True if the page is being turned forwards, false if backwards.
     * @return Whether the page can be turned; always false in continuous presentation modes.
     */
    public final boolean canTurnPage(final int pageNum, final boolean forward) {
        // Page 1 cannot be turned backward and the last page cannot be turned forward.
        return !isContinuousPagePresentationMode(pagePresentationMode) && (forward ? pageNum < getPageCount() : pageNum > 1);
    }

    /**
     * Prepares all annotations for mouse tracking of mouse hovering events.
     *
     * @param page Page number of the document to track annotations on.
     * @param x    Horizontal coordinate relative to the left edge of the View.
     * @param y    Vertical coordinate relative to the top edge of the View.
     */
    public void prepareAnnotsForMouse(int page, double x, double y) {
        try {
            // Coordinates are converted from dp to pixels before the native call. Errors are
            // printed and ignored.
            x = dpToPx((float) x);
            y = dpToPx((float) y);
            PrepareAnnotsForMouse(nativeHandle, page, x, y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Updates a page with data from the downloader.
     *
     * @param downloader Handle to the downloader that is being updated.
     * @param pageNum    Page number of downloader whose page requires an update.
     * @param data_size  Current allocated client data
     * @return The native result, or true if the update threw an exception.
     */
    public final boolean downloadUpdatePage(long downloader, int pageNum, int data_size) {
        try {
            return DownloaderUpdatePage(nativeHandle, downloader, pageNum, data_size);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Takes a snapshot of the view and draws into the given bitmap.
     * Child views other than {@link VideoView} are hidden while drawing.
     *
     * @param canvasBitmap bitmap Bitmap to draw PDFViewCtrl into.
     * @return <code>true</code> if the snapshot was successfully captured in the bitmap.
     * <code>false</code> if there as an error or <code>OutOfMemoryError</code> was thrown.
     */
    public final boolean takeSnapshot(Bitmap canvasBitmap) {
        //make sure se hide all the child views before taking a snapshot
        int[] visibilities = null;
        // Each child's visibility is recorded by index and restored by index. This assumes draw()
        // does not add or remove children.
        final int cChild = getChildCount();
        if (cChild > 0) {
            visibilities = new int[cChild];
            for (int i = 0; i < cChild; i++) {
                View child = getChildAt(i);
                visibilities[i] = child.getVisibility();
                // A VideoView keeps its visibility and is never touched on restore.
                if (!(child instanceof VideoView)) {
                    child.setVisibility(View.INVISIBLE);
                }
            }
        }
        boolean success;
        final Drawable bg = getBackground();
        try {
            if (bg != null) {
                // The background is removed so it is not drawn into the bitmap, and it is always
                // put back in finally.
                setBackground(null);
            }
            Canvas canvas = new Canvas();
            canvas.setBitmap(canvasBitmap);
            // needsRelayout stays true only for the duration of this draw and is always reset in
            // finally.
            needsRelayout = true;
            draw(canvas);
            success = true;
        } catch (Exception e) {
            success = false;
        } catch (OutOfMemoryError e) {
            if (debugLogging) {
                logNativeMessage(Log.INFO, "Taking snapshot ran out of memory",
                        getCallerLineNumber(true));
            } else {
                Log.e("PDFNet", "Taking snapshot ran out of memory");
            }
            // After an OutOfMemoryError, a memory update is scheduled and false is returned. The
            // finally block still restores the background and child visibility.
            memoryHandler.scheduleUpdate();
            return false;
        } finally {
            needsRelayout = false;
            if (bg != null) {
                setBackground(bg);
            }
            //restore the visibility
            if (visibilities != null) {
                for (int i = 0; i < cChild; i++) {
                    View child = getChildAt(i);
                    if (!(child instanceof VideoView)) {
                        child.setVisibility(visibilities[i]);
                    }
                }
            }
        }
        return success;
    }

    /**
     * Draws the page tiles of a canvas.
     *
     * @param c        Canvas to draw on.
     * @param position Id of the canvas to draw.
     * @param focused  Whether cached page bitmaps are drawn; otherwise only the page
     *                 rectangles are filled.
     * @return Whether the page tracked by the cache manager was drawn without a bitmap.
     */
    public final boolean drawThumbnailForCanvas(Canvas c, int position, boolean focused) {
        boolean currentPageThumbLoaded = false;
        try {
            final int offset = getScrollOffsetForCanvasId(position);
            final double[] tiles = canvasMatrices.get(position);

            if (tiles == null) {
                return currentPageThumbLoaded;
            }

            int currentCanvasId = PageScroller.getRange(layoutHelper);

            int renderingOffsetX = 0;
            int renderingOffsetY = 0;

            if (isContinuousMode) {
                // get the offset to manually shift rendering for continuous mode
                if (position == currentCanvasId) {
                    // In continuous mode the current canvas is shifted by the layout offsets
                    // relative to this canvas's scroll offset. Canvases on the leading side, which
                    // depends on mRTLMode, get only the horizontal shift.
                    renderingOffsetX = PageScroller.getAnimOffset(layoutHelper) + PageScroller.getOffset(layoutHelper) - offset;
                    renderingOffsetY = PageScroller.getTargetOffset(layoutHelper);
                } else if ((position < currentCanvasId && !mRTLMode) || (position > currentCanvasId && mRTLMode)) {
                    renderingOffsetX = PageScroller.getAnimOffset(layoutHelper) + PageScroller.getOffset(layoutHelper) - offset;
                }

                // Earlier canvases are moved up by getTileBaseY less the view height, never below
                // 0. A saved vertical scroll for the canvas, when present, replaces this value.
                if (position < currentCanvasId) {
                    renderingOffsetY = Math.max(0, getTileBaseY(tiles) - viewHeight);
                }

                // use the saved scroll position of other canvases
                if (position != currentCanvasId) {
                    // Integer.MIN_VALUE marks a canvas with no saved scroll position.
                    final int savedY = canvasPageWidths.get(position, Integer.MIN_VALUE);
                    if (savedY != Integer.MIN_VALUE) {
                        renderingOffsetY = savedY;
                    }
                }
            } else {
                // In the non-continuous modes, only the current canvas is shifted, and only once
                // the layout bounds are set or its scroll has finished.
                if ((PageScroller.isBoundsSet(layoutHelper) || PageScroller.isScrollFinished(layoutHelper)) &&
                        position == currentCanvasId) {
                    renderingOffsetX = PageScroller.getOffset(layoutHelper);
                    renderingOffsetY = PageScroller.getTargetOffset(layoutHelper);
                }
            }

            // The tiles array holds five doubles per tile: page number, then left, top, right and
            // bottom in canvas coordinates. A trailing partial group is dropped by the integer
            // division, so a length of 12 yields two tiles.
            int tilesSize = tiles.length / 5;
            for (int i = 0; i < tilesSize; i++) {
                final int j = i * 5;

                int pageNum = (int) tiles[j];
                boolean bitmapRendered = false;
                // When focused is false, no bitmap is looked up and every tile gets only the plain
                // page-color fill.
                Bitmap bm = focused ? getTileBitmap(pageNum, tileBounds) : null;
                if (bm != null) {
                    c.save();
                    float bmW = bm.getWidth();
                    float bmH = bm.getHeight();
                    float posX1 = (float) tiles[j + 1];
                    float posY1 = (float) tiles[j + 2];
                    float posX2 = (float) tiles[j + 3];
                    float posY2 = (float) tiles[j + 4];
                    float viewW = posX2 - posX1;
                    float viewH = posY2 - posY1;
                    try {
                        c.clipRect(posX1 + offset - (isContinuousMode ? 0 : renderingOffsetX),
                                posY1 + 0.0f - (isContinuousMode ? 0 : renderingOffsetY),
                                posX2 + offset - (isContinuousMode ? 0 : renderingOffsetX),
                                posY2 + 0.0f - (isContinuousMode ? 0 : renderingOffsetY),
                                Region.Op.INTERSECT);
                        float bLeft = tileBounds.left;
                        float bRight = tileBounds.right;
                        float bTop = tileBounds.top;
                        float bBottom = tileBounds.bottom;
                        float left, right, top, bottom;
                        // tileBounds holds margins in bitmap pixels around the page image. evalX
                        // converts bitmap pixels to view units, so the page rect is widened by the
                        // scaled margins. For example, with a view width of 100, a bitmap width of
                        // 120 and margins of 10 each, evalX is 1 and left becomes posX1 - 10.
                        float evalX = viewW / (bmW - bLeft - bRight);
                        left = posX1 - bLeft * evalX;
                        right = posX2 + bRight * evalX;
                        float evalY = viewH / (bmH - bTop - bBottom);
                        top = posY1 - bTop * evalY;
                        bottom = posY2 + bBottom * evalY;

                        float pageWidth = right - left;
                        float pageHeight = bottom - top;

                        float region_left, region_top,
                                region_right, region_bottom;


                        // Only the part of the page inside the visible window [renderingOffset,
                        // renderingOffset + view size] is drawn. This keeps the source rect within
                        // the part of the bitmap that is actually shown.
                        region_left = Math.max(renderingOffsetX, left);
                        region_top = Math.max(renderingOffsetY, top);
                        region_right = Math.min(renderingOffsetX + viewWidth, right);
                        region_bottom = Math.min(renderingOffsetY + viewHeight, bottom);

                        float bmpLeft, bmpTop, bmpRight, bmpBottom;
                        // The visible region is mapped back to bitmap pixels by proportion. With
                        // left 0, a page width of 200 and region_left 50, bmpLeft is a quarter of
                        // the bitmap width.
                        bmpLeft = ((region_left - left) / pageWidth) * bmW;
                        bmpTop = ((region_top - top) / pageHeight) * bmH;
                        bmpRight = ((region_right - left) / pageWidth) * bmW;
                        bmpBottom = ((region_bottom - top) / pageHeight) * bmH;

                        float sL = region_left + offset - (isContinuousMode ? 0 : renderingOffsetX);
                        float sT = region_top + 0 - renderingOffsetY;
                        float sR = region_right + offset - (isContinuousMode ? 0 : renderingOffsetX);
                        float sB = region_bottom + 0 - renderingOffsetY;

                        srcRect.set(bmpLeft, bmpTop, bmpRight, bmpBottom);
                        dstRect.set(sL, sT, sR, sB);

                        // setRectToRect returns false for an empty source rect, for example when
                        // the page lies wholly outside the window. The tile then gets the plain
                        // fill below instead of a bitmap.
                        if (drawMatrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.CENTER)) {
                            bitmapRendered = true;
                            final Paint paint = bitmapPaint;
                            // bitmapPaint is also used for the plain page fills, so filtering is
                            // turned off again right after the bitmap is drawn.
                            paint.setFilterBitmap(true);
                            c.drawBitmap(bm, drawMatrix, paint);
                            paint.setFilterBitmap(false);
                            if (debugDraw) {
                                c.drawRect(dstRect, bluePaint);
                            }
                        }
                    } finally {
                        // The clip is popped in finally so that it cannot narrow the drawing of
                        // the next tile or the side fills, even if drawing throws.
                        c.restore();
                    }
                }

                if (!bitmapRendered) {
                    c.drawRect((float) tiles[j + 1] + offset - (isContinuousMode ? 0 : renderingOffsetX),
                            (float) tiles[j + 2] + 0.0f - renderingOffsetY,
                            (float) tiles[j + 3] + offset - (isContinuousMode ? 0 : renderingOffsetX),
                            (float) tiles[j + 4] + 0.0f - renderingOffsetY,
                            bitmapPaint);
                }

                // record where the tracked page was drawn without a bitmap
                if (!bitmapRendered && pageNum == animationManager.nextPage) {
                    currentPageThumbLoaded = true;
                    CacheManager.setRenderingEnabled(animationManager, true);
                    CacheManager.updateRegion(animationManager, (float) tiles[j + 1] + offset - (isContinuousMode ? 0 : renderingOffsetX),
                            (float) tiles[j + 2] + 0.0f - renderingOffsetY,
                            (float) tiles[j + 3] + offset - (isContinuousMode ? 0 : renderingOffsetX),
                            (float) tiles[j + 4] + 0.0f - renderingOffsetY);
                }
            }

            // fill the areas beside the current page in single page mode
            if (!isContinuousMode && position == PageScroller.getRange(layoutHelper)) {
                // These are the view-sized strips just left and right of the current page. They
                // are painted with the background color while bounds are set and the scroller is
                // not locked.
                if (PageScroller.isBoundsSet(layoutHelper) && !PageScroller.isLocked(layoutHelper)) {
                    thumbRect.set(offset + viewWidth, 0, offset + (viewWidth << 1), viewHeight);
                    c.drawRect(thumbRect, backgroundPaint);

                    thumbRect.set(offset - viewWidth, 0, offset, viewHeight);
                    c.drawRect(thumbRect, backgroundPaint);
                }
            }

        } catch (Exception e) {
            Log.e("PDFNet", "drawThumbnailForCanvas error for canvas " + position +
                    ": " + e.toString());
            return false;
        }

        return currentPageThumbLoaded;
    }

    /**
     * Selects text on the current document.
     *
     * @param x1   The x coordinate of the first point of the selection.
     * @param y1   The y coordinate of the first point of the selection.
     * @param page The page number which the select operation should be applied to.
     * @param x2   The x coordinate of the second point of the selection.
     * @param y2   The y coordinate of the second point of the selection.
     * @param q    The selection mode.
     * @return Whether any text has actually been selected.
     */
    public boolean select(double x1, double y1, int page, double x2, double y2, int q) {
        return Select(nativeHandle, x1, y1, page, x2, y2, q);
    }

    /**
     * Follows the action chain starting at <code>obj</code>.
     *
     * @return false for a null object, an action already visited, an error or a broken link
     * in the chain; true otherwise.
     */
    public final boolean hasValidActionChain(Obj obj, HashSet alreadyVisited) {
        boolean result = false;
        if (obj != null) {
            try {
                // Actions are identified by their object handle, so the set holds Long values.
                Long key = obj.getHandle();
                if (!alreadyVisited.contains(key)) {
                    alreadyVisited.add(key);
                    Action a = new Action(obj);
                    int type = a.getType();
                    // action types 0 and 9 end the chain
                    if (type != 0 && type != 9 && !hasValidActionChain(a.getNext(), alreadyVisited)) {
                        return result;
                    }
                    result = true;
                }
            } catch (PDFNetException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Gets the tile rects that lie in the given region.
     *
     * @param srcLeft   The top-left x coordinate of the region.
     * @param srcTop    The top-left y coordinate of the region.
     * @param srcRight  The bottom-right x coordinate of the region.
     * @param srcBottom The bottom-right y coordinate of the region.
     * @return an array of tile rects.
     */
    public final double[] getPageRects(final double srcLeft, final double srcTop,
                                  final double srcRight, final double srcBottom) {
        return GetPageRects(nativeHandle, srcLeft, srcTop, srcRight, srcBottom);
    }


    /**
     * Forces a complete update of the view.
     *
     * @param notify Passed on to the native update.
     * @throws PDFNetException PDFNet exception.
     */
    public void update(boolean notify) throws PDFNetException {
        Update(nativeHandle, notify);
    }


    public final double clampZoom(double zoom) {
        if (zoomLimitMode == ZoomLimitMode.NONE) {
            return zoom;
        }

        double minZoom, maxZoom;

        if (zoomLimitMode == ZoomLimitMode.RELATIVE) {
            // In RELATIVE mode the limits are factors. A min factor of 0.5 with a baseZoom of 2
            // gives a minimum zoom of 1.0.
            if (isContinuousMode) {
                minZoom = this.minZoom * mFitWidthZoom;
                maxZoom = this.maxZoom * baseScale;
            }
            else {
                minZoom = this.minZoom * baseZoom;
                maxZoom = this.maxZoom * displayZoom;
            }
        }
        else {
            minZoom = this.minZoom;
            maxZoom = this.maxZoom;
        }

        // Limit zoom if min/max set
        if (minZoom >= 0 && zoom < minZoom) {
            zoom = minZoom;
        }
        if (maxZoom >= 0 && zoom > maxZoom) {
            zoom = maxZoom;
        }

        return zoom;
    }

    /**
     * Returns the free Java heap.
     *
     * @return the free heap size, or 0 when less than HEAP_MIN_MEM is left
     */
    public final long getAvailableHeapSize() {
        // This is 10,485,760 bytes. With a max heap of 256 MB and 250 MB in use, 6 MB is left, so
        // 0 is returned.
        final long HEAP_MIN_MEM = 10 * 1024 * 1024;

        long heap_max_mem = Runtime.getRuntime().maxMemory();

        if (PDFViewCtrl.debugLogging) {
            logNativeMessage(1, "getAllowedMaxHeapSize: " + heap_max_mem,
                    getCallerLineNumber(true));
        }

        // Heap in use is the allocated total minus its free part. It does not include heap the
        // runtime has not yet claimed.
        long heap_used_mem = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();

        if (PDFViewCtrl.debugLogging) {
            logNativeMessage(1, "getAllocatedHeapSize: " + heap_used_mem,
                    getCallerLineNumber(true));
        }

        long heap_avail_mem = heap_max_mem - heap_used_mem;

        // Report nothing when less than HEAP_MIN_MEM is left
        if (heap_avail_mem < HEAP_MIN_MEM) {
            heap_avail_mem = 0;
        }

        if (PDFViewCtrl.debugLogging) {
            logNativeMessage(1, "getAvailableHeapSize: " + heap_avail_mem,
                    getCallerLineNumber(true));
        }

        return heap_avail_mem;
    }
}
