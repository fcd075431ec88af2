package com.soldebex.pdf;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.Obj;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {

    static boolean debugLogging;
    static boolean debugLogging2;
    private static final String TAG;
    private static boolean sInitialized;
    private float snapshotZoom;
    private float snapshotX;
    private float snapshotY;
    private boolean forceRedraw;
    private EdgeEffectListener toolManager;
    private CopyOnWriteArrayList<Snapshot> snapshots;
    private PageViewMode preferredViewMode;
    private Bitmap snapshotBitmap;
    private boolean snapshotInvalid;
    private final Lock renderLock = new ReentrantLock();
    private final Lock snapshotLock = new ReentrantLock();
    private int pageBufferSize = 3;
    private SparseArray<android.graphics.Rect> snapshotRects = new SparseArray<>();
    private Set<Long> trackedHandles = new HashSet<>();
    private int viewWidth = 0;
    private int viewHeight = 0;
    private int contentWidth = 0;
    private int canvasScrollOffset = 0;
    private boolean isContinuousMode = false;
    private SparseIntArray pageScrollPositions = new SparseIntArray();
    private android.graphics.Rect pageOffsetRect = new android.graphics.Rect();
    private android.graphics.Rect objRect = new android.graphics.Rect();
    private final MemoryHandler memoryHandler;
    private boolean controlReady;
    private boolean isRenderingPaused;
    private boolean needsLayout;
    private boolean renderPending;
    private boolean scrollRequested;
    private boolean externalLayout;
    private boolean needsZoomReset;
    private boolean highlightRectForTile;
    private boolean canScroll;
    private boolean hasPendingScroll;
    private int snapshotCanvasId;
    private boolean isDocLoaded;
    private double minZoom;
    private double maxZoom;
    private ZoomLimitMode zoomLimitMode;
    private double baseZoom;
    private double displayZoom;
    private double mFitWidthZoom;
    private double baseScale;
    private int backgroundColor;
    private Paint bitmapPaint;
    private Paint highlightPaint;
    private int highlightColor;
    private Paint borderPaint;
    private Paint highlightPaint2;
    private Paint highlightPaint3;
    private Paint bgPaint;
    private Paint debugPaint;
    private Paint textPaint;
    protected PDFDoc mDoc;
    private com.soldebex.pdf.PageCache2 currentPage;
    private com.soldebex.pdf.PageCache tileManager;
    private OverScroller scroller;
    private OverScroller flingScroller;
    private Matrix drawMatrix;
    private android.graphics.Rect clipRect;
    private android.graphics.Rect visibleRect;
    private RectF pageRectF;
    private RectF canvasRectF;
    private boolean verticalScrollEnabled;
    private PageChangeState pageChangeState;
    private com.soldebex.pdf.RenderQueue renderQueue;
    private boolean isRightToLeft;
    private CacheManager animationManager;
    private long nativeHandle;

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

        public static SparseArray valueMap = new SparseArray<>(5);
        public final int value;

        static {
            PageViewMode[] modes = values();
            for (PageViewMode mode : modes) {
                valueMap.put(mode.value, mode);
            }
        }

        PageViewMode(int value) {
            this.value = value;
        }

        public static PageViewMode fromValue(int value) {
            // Returns null for a value no constant has.
            return (PageViewMode) valueMap.get(value);
        }

        public final int getValue() {
            return value;
        }
    }

    public final void takeSnapshot(float x, float y) {
        try {
            snapshotZoom = (float) getZoom();
            this.snapshotX = x;
            this.snapshotY = y;
            // An up-to-date snapshot is already there
            if (!snapshotInvalid && this.snapshotBitmap != null && snapshotRects.size() > 0) {
                return;
            }
            try {
                snapshotLock.lock();
                try {
                    Bitmap snapshotBitmap = this.snapshotBitmap;
                    // The bitmap is replaced only when its size differs from the view. The old one
                    // goes back to the pool first, and a new ARGB_8888 bitmap is made only when
                    // the pool has none of that size.
                    if (snapshotBitmap == null || snapshotBitmap.getWidth() != viewWidth
                            || this.snapshotBitmap.getHeight() != viewHeight) {
                        BitmapPool pool = BitmapPool.Holder.getInstance();
                        pool.recycle(this.snapshotBitmap);
                        Bitmap bitmap = pool.obtain(viewWidth, viewHeight);
                        this.snapshotBitmap = bitmap == null
                                ? Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888) : bitmap;
                    }
                    boolean taken = renderToBitmap(this.snapshotBitmap);
                    if (taken) {
                        snapshotInvalid = false;
                        // Records which canvas the snapshot was rendered from.
                        snapshotCanvasId = getCurCanvasId();
                        if (snapshotRects.size() == 0) {
                            Log.e("DRAW", "Error, we got a snapshot, but rects are empty");
                        }
                    } else {
                        Log.e("DRAW", "Error, couldn't take a snapshot");
                        // A failed render leaves snapshotInvalid as it was and asks the memory
                        // handler to update.
                        memoryHandler.scheduleUpdate();
                    }
                } finally {
                    snapshotLock.unlock();
                }
            } catch (Exception e) {
                return;
            } catch (OutOfMemoryError e) {
                if (debugLogging2) {
                    logNativeMessage(4, "No snapshot due to out of memory", getCallerLineNumber(true));
                } else {
                    Log.e("PDFNet", "No snapshot due to out of memory");
                }
                memoryHandler.scheduleUpdate();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void changePage(int page) {
        setCurrentPage(page);
        PageChangeState.setTargetPage(pageChangeState, page);
        PageChangeState.setNextPage(pageChangeState, -1);
        PageChangeState.markChanged(pageChangeState);
        if (isContinuousMode) {
            // maxScrollY is the scroll that brings the target page's bottom to the view's bottom,
            // floored at 0. Example: a page bottom at 2400 with a view height of 800 gives 1600.
            int maxScrollX = contentWidth - viewWidth;
            int pageBottom = getBoundsBottom(getPageBounds(PageChangeState.getTargetPage(pageChangeState))) - viewHeight;
            int maxScrollY = Math.max(0, pageBottom);
            // Going back lands at the end of the page, going forward at its start
            if (isRightToLeft) {
                if (PageChangeState.getPreviousPage(pageChangeState) > PageChangeState.getTargetPage(pageChangeState)) {
                    scrollTo(0, maxScrollY);
                } else if (PageChangeState.getPreviousPage(pageChangeState) < PageChangeState.getTargetPage(pageChangeState)) {
                    scrollTo(maxScrollX, 0);
                }
            } else if (PageChangeState.getPreviousPage(pageChangeState) > PageChangeState.getTargetPage(pageChangeState)) {
                scrollTo(maxScrollX, maxScrollY);
            } else if (PageChangeState.getPreviousPage(pageChangeState) < PageChangeState.getTargetPage(pageChangeState)) {
                scrollTo(0, 0);
            }
            // Integer.MIN_VALUE means no vertical position is saved for the page. A saved position
            // replaces the default landing spot chosen above.
            int savedScrollY = pageScrollPositions.get(PageChangeState.getTargetPage(pageChangeState), Integer.MIN_VALUE);
            if (PageChangeState.getPreviousPage(pageChangeState) != PageChangeState.getTargetPage(pageChangeState)) {
                if (savedScrollY != Integer.MIN_VALUE) {
                    scrollTo(getScrollXOffset(), savedScrollY);
                    return;
                }
            } else if (PageChangeState.isRestoreScroll(pageChangeState)) {
                PageChangeState.setRestoreScroll(pageChangeState, false);
                if (savedScrollY != Integer.MIN_VALUE) {
                    scrollTo(PageChangeState.getSavedScrollX(pageChangeState)
                            - getScrollOffsetForCanvasId(PageChangeState.getPreviousPage(pageChangeState)), savedScrollY);
                    return;
                }
                int scrollLimit = getPageScrollLimit(PageChangeState.getPreviousPage(pageChangeState));
                // With no saved y, a saved scroll at or past the page's scroll limit lands at the
                // bottom; anything less lands at the top.
                int scrollY = PageChangeState.getSavedScrollY(pageChangeState) >= scrollLimit ? maxScrollY : 0;
                scrollTo(PageChangeState.getSavedScrollX(pageChangeState)
                        - getScrollOffsetForCanvasId(PageChangeState.getPreviousPage(pageChangeState)), scrollY);
            }
        }
    }

    public final double getRefZoom(int page) {
        PageViewMode mode = this.preferredViewMode;
        // Only the three fit modes ask the native side. ZOOM and NOT_DEFINED always give 1.0.
        return mode != PageViewMode.FIT_PAGE && mode != PageViewMode.FIT_WIDTH && mode != PageViewMode.FIT_HEIGHT ? 1.0
                : GetRefZoomForPage(nativeHandle, mode.getValue(), page);
    }

    public static float callScaleLength(PDFViewCtrl ctrl, float value) {
        return ctrl.scaleLength(value);
    }

    public static boolean callIsTrackedHandle(PDFViewCtrl ctrl, long handle) {
        return ctrl.isTrackedHandle(handle);
    }

    public static String getSelectionAsUnicode(long handle) {
        return SelectionGetAsUnicode(handle);
    }

    public static CopyOnWriteArrayList getSnapshots(PDFViewCtrl ctrl) {
        return ctrl.snapshots;
    }

    public static boolean setExternalLayout(PDFViewCtrl ctrl, boolean value) {
        ctrl.externalLayout = value;
        return value;
    }

    public static boolean setScrollRequested(PDFViewCtrl ctrl, boolean value) {
        ctrl.scrollRequested = true;
        return true;
    }

    public static boolean setForceRedraw(PDFViewCtrl ctrl, boolean value) {
        ctrl.forceRedraw = true;
        return true;
    }

    // Crops the thumbnail to the crop box inside the media box and rotates it; the parts
    // of pixels cut off at each side are returned in cropMargins
    public final Bitmap cropAndRotateBitmap(Bitmap bitmap, int pageNumber, Rect mediaBox, Rect cropBox, RectF cropMargins) {
        if (bitmap == null) {
            return null;
        }
        int pageRotation = this.getPageRotation();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int srcX = 0;
        int srcY = 0;

        try {
            // Cropping happens only when GetPageBox does not return 1 and both boxes are given.
            // Otherwise the margins are zeroed and the whole bitmap is used.
            if (GetPageBox(this.nativeHandle) != 1 && mediaBox != null && cropBox != null) {
                if (mediaBox.getHeight() > 0.0 && cropBox.getWidth() > 0.0) {
                    // Each value is the fraction of the media box cut off on one side. PDF y grows
                    // upward, so top is measured down from Y2 and bottom up from Y1.
                    double left = (cropBox.getX1() - mediaBox.getX1()) / mediaBox.getWidth();
                    double right = (mediaBox.getX2() - cropBox.getX2()) / mediaBox.getWidth();
                    double top = (mediaBox.getY2() - cropBox.getY2()) / mediaBox.getHeight();
                    double bottom = (cropBox.getY1() - mediaBox.getY1()) / mediaBox.getHeight();
                    int rotation = this.mDoc.getPage(pageNumber).getRotation();
                    double swap;
                    // The fractions are in unrotated page space. Each case turns them by the
                    // page's own rotation; in case 1, for example, the bottom fraction moves to
                    // the left side.
                    switch (rotation) {
                        case 1:
                            swap = left;
                            left = bottom;
                            bottom = right;
                            right = top;
                            top = swap;
                            break;
                        case 2:
                            swap = top;
                            top = bottom;
                            bottom = swap;
                            swap = left;
                            left = right;
                            right = swap;
                            break;
                        case 3:
                            swap = right;
                            right = bottom;
                            bottom = left;
                            left = top;
                            top = swap;
                            break;
                        default:
                            break;
                    }
                    double leftPx = left * width;
                    double rightPx = (1.0 - right) * width;
                    double topPx = top * height;
                    double bottomPx = (1.0 - bottom) * height;
                    srcX = (int) leftPx;
                    int endX = (int) Math.ceil(rightPx);
                    srcY = (int) topPx;
                    int endY = (int) Math.ceil(bottomPx);
                    // Crop edges are floored at the start and rounded up at the end, so only whole
                    // pixels are copied. The fractional leftovers go into cropMargins. Example:
                    // width 100, left 0.125 and right 0.25 give leftPx 12.5 and rightPx 75, so
                    // srcX is 12, endX is 75, the left margin is 0.5 px and the new width is 63.
                    cropMargins.set((float) (leftPx - srcX), (float) (topPx - srcY), (float) (endX - rightPx), (float) (endY - bottomPx));
                    height = endY - srcY;
                    width = endX - srcX;
                }
            } else {
                cropMargins.set(0.0F, 0.0F, 0.0F, 0.0F);
            }
        } catch (Exception e) {
            srcX = 0;
            srcY = 0;
            cropMargins.set(0.0F, 0.0F, 0.0F, 0.0F);
        }

        float degrees;
        // The control's rotation, not the page's, turns the margins the same way again and sets
        // the angle passed to the matrix.
        switch (pageRotation) {
            case 1: {
                float left = cropMargins.left;
                cropMargins.left = cropMargins.bottom;
                cropMargins.bottom = cropMargins.right;
                cropMargins.right = cropMargins.top;
                cropMargins.top = left;
                degrees = 90.0F;
                break;
            }
            case 2: {
                float left = cropMargins.left;
                cropMargins.left = cropMargins.right;
                cropMargins.right = left;
                float top = cropMargins.top;
                cropMargins.top = cropMargins.bottom;
                cropMargins.bottom = top;
                degrees = 180.0F;
                break;
            }
            case 3: {
                float left = cropMargins.left;
                cropMargins.left = cropMargins.top;
                cropMargins.top = cropMargins.right;
                cropMargins.right = cropMargins.bottom;
                cropMargins.bottom = left;
                degrees = 270.0F;
                break;
            }
            default:
                degrees = 0.0F;
        }

        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            return Bitmap.createBitmap(bitmap, srcX, srcY, width, height, matrix, true);
        } catch (Exception e) {
        } catch (OutOfMemoryError e) {
            if (debugLogging2) {
                logNativeMessage(4, "Rotate thumbnail for page " + pageNumber + " ran out of memory", getCallerLineNumber(true));
            } else {
                Log.e("PDFNet", "Rotate thumbnail for page " + pageNumber + " ran out of memory");
            }
            this.memoryHandler.scheduleUpdate();
        }
        // On failure the input bitmap comes back neither cropped nor rotated. Out of memory also
        // asks the memory handler to update.
        return bitmap;
    }

    public void executeAction(ActionParameter parameter) throws PDFNetException {
        int currentPage = this.getCurrentPage();
        Obj obj = parameter.getAction().getObj();
        HashSet set = new HashSet<>();
        double zoom = this.getZoom();
        ExecuteAction(this.nativeHandle, parameter.handle);
        if (this.hasValidActionChain(obj, set)) {
            // In continuous mode the zoom from before the action is kept; otherwise the action's
            // new zoom is clamped.
            double newZoom = !this.isContinuousMode ? this.getZoom() : zoom;
            int[] visiblePages = GetVisiblePages(this.nativeHandle);
            // Takes the first visible page, or -1 when none is visible. With -1 there is no scroll
            // correction after zooming.
            int page = visiblePages.length > 0 ? visiblePages[0] : -1;
            double pageX;
            double pageY;
            // Remember the page point at the top left corner to scroll back to it after zooming
            if (page > 0) {
                double[] pagePt = this.convScreenPtToPagePt(0.0, 0.0, page);
                pageX = pagePt[0];
                pageY = pagePt[1];
            } else {
                pageY = 0.0;
                pageX = 0.0;
            }

            int newPage = this.getCurrentPage();
            if (newPage != currentPage) {
                this.setCurrentPage(newPage);
            }

            // RELATIVE limits are factors of a reference zoom. Continuous mode uses mFitWidthZoom
            // and baseScale; single-page mode uses baseZoom and displayZoom. Example: minZoom 0.5
            // with a fit-width zoom of 2.0 gives a lower limit of 1.0.
            ZoomLimitMode limitMode = this.zoomLimitMode;
            double lowerLimit;
            if (limitMode == ZoomLimitMode.RELATIVE) {
                if (this.isContinuousMode) {
                    lowerLimit = this.minZoom * this.mFitWidthZoom;
                } else {
                    lowerLimit = this.baseZoom * this.minZoom;
                }
            } else {
                lowerLimit = this.minZoom;
            }

            double upperLimit;
            if (limitMode == ZoomLimitMode.RELATIVE) {
                if (this.isContinuousMode) {
                    upperLimit = this.maxZoom * this.baseScale;
                } else {
                    upperLimit = this.maxZoom * this.displayZoom;
                }
            } else {
                upperLimit = this.maxZoom;
            }

            // The lower limit is checked first, so if the limits cross, the lower one wins.
            if (newZoom < lowerLimit) {
                newZoom = lowerLimit;
            } else if (newZoom > upperLimit) {
                newZoom = upperLimit;
            }

            this.setZoom(newZoom);
            if (page > 0) {
                double[] screenPt = this.convPagePtToScreenPt(pageX, pageY, page);
                double screenX = screenPt[0];
                double screenY = screenPt[1];
                // Adding the remembered point's new screen position to the current scroll brings
                // that point back to the top left corner.
                this.scrollTo((int) screenX + this.getScrollXOffset(), (int) screenY + this.getScrollYOffset());
            }

            // The base zoom is refreshed only after the action; displayZoom is the same value
            // clamped to the minimum zoom.
            this.displayZoom = this.clampToMinZoom(this.baseZoom = this.getReferenceZoom());
        }
    }

    public final void drawTiles(Canvas canvas, int l, int t, int r, int b, boolean bAll) {
        double[] pageRects = getPageRects(r, b, r + this.viewWidth, this.viewHeight + b);
        // Nothing is drawn when there are no page rects.
        if (pageRects == null) {
            return;
        }
        // Each page takes five values: page number, left, top, right, bottom
        int pageCount = pageRects.length / 5;
        int offset;
        // The canvas offset shifts only x; y is used as is.
        if (this.usesCanvasOffset()) {
            if (this.isContinuousMode) {
                this.canvasScrollOffset = this.getScrollOffsetForCanvasId(this.getCurCanvasId());
            }
            offset = this.canvasScrollOffset;
        } else {
            offset = 0;
        }

        boolean nextPageVisible = false;
        for (int index = 0; index < pageCount; ++index) {
            int base = index * 5;
            int page = (int) pageRects[base];
            // With bAll, a page's thumbnail is drawn when one exists. Otherwise the page rect is
            // just filled with bitmapPaint.
            if (bAll) {
                RectF margins = new RectF();
                Bitmap bitmap = this.getTileBitmap(page, margins);
                if (bitmap != null) {
                    float bitmapWidth = (float) bitmap.getWidth();
                    float bitmapHeight = (float) bitmap.getHeight();
                    float left = (float) pageRects[base + 1];
                    float top = (float) pageRects[base + 2];
                    float right = (float) pageRects[base + 3];
                    float bottom = (float) pageRects[base + 4];
                    float width = right - left;
                    float height = bottom - top;
                    canvas.save();
                    float offsetF = offset;
                    float clipLeft = left + offsetF;
                    float clipRight = right + offsetF;

                    try {
                        canvas.clipRect(clipLeft, top, clipRight, bottom, Region.Op.INTERSECT);
                        float marginLeft = margins.left;
                        float marginRight = margins.right;
                        float marginTop = margins.top;
                        float marginBottom = margins.bottom;
                        // Widen the page rect by the cropped margins so the thumbnail lines up
                        float scaleX = width / (bitmapWidth + marginLeft + marginRight);
                        float fullLeft = left - marginLeft * scaleX;
                        float fullRight = right + marginRight * scaleX;
                        float scaleY = height / (bitmapHeight + marginTop + marginBottom);
                        float fullTop = top - marginTop * scaleY;
                        float fullBottom = bottom + marginBottom * scaleY;
                        float fullWidth = fullRight - fullLeft;
                        float fullHeight = fullBottom - fullTop;
                        float visibleLeft = Math.max(l, fullLeft);
                        float visibleTop = Math.max(t, fullTop);
                        float visibleRight = Math.min(this.viewWidth + l, fullRight);
                        float visibleBottom = Math.min(this.viewHeight + t, fullBottom);
                        // Maps the visible part of the widened rect back into bitmap pixels. l and
                        // t are the visible origin.
                        this.pageRectF.set((visibleLeft - fullLeft) / fullWidth * bitmapWidth,
                                bitmapHeight * ((visibleTop - fullTop) / fullHeight),
                                (visibleRight - fullLeft) / fullWidth * bitmapWidth,
                                (visibleBottom - fullTop) / fullHeight * bitmapHeight);
                        this.canvasRectF.set(visibleLeft + offsetF, visibleTop, visibleRight + offsetF, visibleBottom);
                        this.drawMatrix.setRectToRect(this.pageRectF, this.canvasRectF, Matrix.ScaleToFit.CENTER);
                        // Filtering is on only for this draw and is turned off again right after,
                        // since the paint is shared with other draws.
                        this.bitmapPaint.setFilterBitmap(true);
                        canvas.drawBitmap(bitmap, this.drawMatrix, this.bitmapPaint);
                        this.bitmapPaint.setFilterBitmap(false);
                        if (debugLogging) {
                            canvas.drawRect(this.canvasRectF, this.debugPaint);
                        }
                    } finally {
                        canvas.restore();
                    }

                    continue;
                }
            }

            float left = (float) pageRects[base + 1];
            float offsetF = offset;
            float screenLeft = left + offsetF;
            float top = (float) pageRects[base + 2];
            float screenRight = (float) pageRects[base + 3] + offsetF;
            float bottom = (float) pageRects[base + 4];
            canvas.drawRect(screenLeft, top, screenRight, bottom, this.bitmapPaint);
            CacheManager animationManager = this.animationManager;
            // Only pages drawn as plain rects get here, since a drawn thumbnail continues the
            // loop. Seeing the animation's next page enables its rendering; otherwise it is
            // disabled after the loop.
            if (page == animationManager.nextPage) {
                nextPageVisible = true;
                CacheManager.setRenderingEnabled(animationManager, true);
                CacheManager.updateRegion(this.animationManager, screenLeft, top, screenRight, bottom);
            }
        }

        if (!nextPageVisible) {
            CacheManager.setRenderingEnabled(this.animationManager, false);
        }
    }

    public final void drawPageItem(Canvas canvas, com.soldebex.pdf.PageObject pageObject, int l, int t) {
        android.graphics.Rect objRect = this.objRect;
        // objRect is the part of the item to draw. Taking off the item's position turns it into
        // the source rect inside the item's bitmap.
        int srcLeft = objRect.left - pageObject.x;
        int srcTop = objRect.top - pageObject.y;
        this.clipRect.set(srcLeft, srcTop, objRect.width() + srcLeft, this.objRect.height() + srcTop);

        android.graphics.Rect pageOffsetRect = this.pageOffsetRect;
        android.graphics.Rect objRect1 = this.objRect;
        // The destination adds the page offset and the visible origin l, t; type 1 items also add
        // their own offset.
        int dstLeft = pageOffsetRect.left + objRect1.left + l;
        int dstTop = pageOffsetRect.top + objRect1.top + t;
        if (pageObject.type == 1) {
            dstLeft += pageObject.offsetX;
            dstTop += pageObject.offsetY;
        }

        this.visibleRect.set(dstLeft, dstTop, objRect1.width() + dstLeft, this.objRect.height() + dstTop);
        Paint paint = this.bitmapPaint;

        boolean drawnDirectly;
        if (pageObject.type == 1) {
            if (pageObject.highlighted) {
                paint = this.highlightPaint;
            }

            // Without a bitmap the item draws itself onto the canvas
            if (pageObject.bitmap == null) {
                double zoom = this.getZoom();
                android.graphics.Rect pageOffsetRect1 = this.pageOffsetRect;
                int itemX = pageOffsetRect1.left + pageObject.x + l;
                int itemY = pageOffsetRect1.top + pageObject.y + t;
                this.visibleRect.set(itemX, itemY, pageObject.width + itemX, pageObject.height + itemY);
                canvas.save();

                try {
                    canvas.clipRect(this.visibleRect);
                    // Renderer failures are printed and the canvas is restored either way.
                    pageObject.renderer.draw(canvas, itemX, itemY, zoom, zoom, zoom, zoom);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    canvas.restore();
                }
                drawnDirectly = true;
            } else {
                drawnDirectly = false;
            }
        } else {
            drawnDirectly = false;
        }

        if (!drawnDirectly) {
            // Items with a bitmap are copied from the source rect into visibleRect. Highlighted
            // type 1 items use highlightPaint.
            canvas.drawBitmap(pageObject.bitmap, this.clipRect, this.visibleRect, paint);
        }

        // The debug overlay draws over the item after it is drawn.
        if (debugLogging) {
            int type = pageObject.type;
            if (type == 0) {
                String label = String.valueOf(pageObject.id) + "-t";
                canvas.drawText(label, this.visibleRect.left, this.visibleRect.bottom, this.textPaint);
                canvas.drawRect(this.visibleRect, this.borderPaint);
                canvas.drawLine(this.visibleRect.left, this.visibleRect.top, this.visibleRect.right, this.visibleRect.bottom, this.highlightPaint2);
                canvas.drawRect(this.visibleRect, this.highlightPaint2);
                return;
            }
            if (type == 1) {
                Paint debugItemPaint = drawnDirectly ? this.bgPaint : this.highlightPaint3;
                canvas.drawRect(this.visibleRect, debugItemPaint);
            }
        }
    }

    /**
     * Checks the password and the page count of the document, then shows it.
     */
    public final void openDocument(PDFDoc doc, String password) {
        try {
            // A null password is tried as an empty one. setDoc runs only after both the password
            // and page-count checks pass.
            if (!doc.unlockWithPassword(password == null ? "" : password)) {
                throw new PDFNetException("", 0L, "PDFViewCtrl", "openPDFUri", "Incorrect password");
            }
            if (doc.getPageCount() <= 0) {
                throw new PDFNetException("", 0L, "PDFViewCtrl", "openPDFUri", "Trying to open PDF with no pages.");
            }
            this.setDoc(doc);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void setDocHelper(PDFDoc doc, boolean skipNativeSetDoc) {
        try {
            // Rendering is cancelled, and the page caches are cleared under renderLock, before the
            // document changes.
            this.cancelRendering();
            this.renderLock.lock();

            try {
                this.currentPage.reset();
                this.tileManager.clear();
            } finally {
                this.renderLock.unlock();
            }

            if (!skipNativeSetDoc) {
                try {
                    SetDoc(this.nativeHandle, doc.getHandle());
                    this.mDoc = doc;
                } catch (Exception e) {
                    // If the native SetDoc fails, mDoc is cleared and the view invalidated before
                    // the error is thrown.
                    this.mDoc = null;
                    this.invalidate();
                    throw new PDFNetException("", 0L, "PDFViewCtrl.java", "setDocHelper", e.getMessage());
                }
            } else {
                this.mDoc = doc;
            }

            if (this.mDoc == null) {
                throw new PDFNetException("", 0L, "PDFViewCtrl.java", "setDocHelper", "PDFDoc is null");
            }

            this.closeTool();
            EdgeEffectListener toolManager = this.toolManager;
            // controlReady is set, and the tool manager told, only when a tool manager is present.
            if (toolManager != null) {
                this.controlReady = true;
                toolManager.onControlReady();
            }

            // These flags make the next layout pass redo the layout and reset the zoom for the new
            // document.
            this.isDocLoaded = true;
            this.needsLayout = true;
            this.needsZoomReset = true;
            this.requestLayout();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
}
