package com.soldebex.pdf;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.SDFDoc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * View that draws pages produced by a native viewer. The static access methods let nested handlers
 * and other classes read private state; they hand back the live fields, not copies.
 */
public class PDFViewCtrl extends ViewGroup {
    /**
     * Static, so these logging flags apply to every instance at once.
     */
    static boolean verboseLogging;
    static boolean debugLogging;
    private static int instanceCount;
    private boolean layoutPending;
    private MotionEvent lastMotionEvent;
    private boolean scaling;
    /**
     * Copy-on-write lists let listeners be walked while others are added or removed, without a
     * ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<DocumentLoadListener> documentLoadListeners;
    private Thread renderThread;
    private int m_cacheSize = 3;
    private int m_cacheRadius = 3;
    private int fadeCount = 0;
    private SparseArray<android.graphics.Rect> visible_hidden_annot_coords = new SparseArray<>();
    private Set<Long> visible_hidden_annot_ids = new HashSet<>();
    private int scrollDelta = 0;
    private int scrollDeltaX = 0;
    private int scrollDeltaY = 0;
    private SparseIntArray canvasPageHeights = new SparseIntArray();
    private SparseIntArray canvasPageWidths = new SparseIntArray();
    private int curCanvasId = 0;
    private final MemoryHandler memoryHandler;
    private final RenderingHandler renderingHandler;
    private final ThumbAsyncHandler thumbAsyncHandler;
    private final ActionHandler actionHandler;
    private SparseArray<double[]> canvasMatrices;
    private boolean progressiveRenderingEnabled;
    private int layoutWidth;
    private int layoutHeight;
    private boolean pageTurnEnabled;
    private boolean touchScrolling;
    private boolean flinging;
    private boolean zooming;
    private boolean pinching;
    private boolean rotating;
    private PageTransitionListener transitionListener;
    private int pendingRenderCount;
    private boolean pageSlideEnabled;
    private boolean pageSlideAnimating;
    private CopyOnWriteArrayList<PageChangeListener> pageChangeListeners;
    private int oldPageNum;
    private int newPageNum;
    private AnimationState pageChangeState;
    private CopyOnWriteArrayList<DocumentDownloadListener> documentDownloadListeners;
    private boolean documentLoaded;
    private PagePresentationMode pagePresentationMode;
    private List<Integer> dirtyCanvases;
    private Paint bitmapPaint;
    private Paint overlayPaint;
    private Matrix drawMatrix;
    private Matrix scaleMatrix;
    private android.graphics.Rect srcRect;
    private android.graphics.Rect dstRect;
    private RectF srcRectF;
    private RectF dstRectF;
    private boolean destroyed;
    private Object renderLock;
    private int renderRequestCount;
    private int renderedCount;
    private long nativeView;

    /**
     * Holds the view only weakly, so a queued message never keeps a discarded view alive. Messages
     * arriving after the view is collected are dropped.
     */
    public static final class ActionHandler extends Handler {
        public final WeakReference<PDFViewCtrl> viewRef;

        public ActionHandler(PDFViewCtrl ctrl) {
            viewRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            // Null once the view has been collected. The message is then ignored.
            PDFViewCtrl ctrl = viewRef.get();
            if (ctrl != null && PDFViewCtrl.accessActionCompletedListener(ctrl) != null) {
                Object obj = message.obj;
                // Only a Vector payload is handled. Any other object, or a null one, is skipped
                // silently.
                if (obj instanceof Vector) {
                    // Element 0 must be an Action. An empty vector throws
                    // ArrayIndexOutOfBoundsException, and another type throws ClassCastException.
                    Action action = (Action) ((Vector) obj).elementAt(0);
                    PDFViewCtrl.accessActionCompletedListener(ctrl).onActionCompleted(action);
                }
            }
        }
    }

    /**
     * Weak reference for the same reason as ActionHandler: pending thumbnail messages must not pin
     * the view.
     */
    public static final class ThumbAsyncHandler extends Handler {
        public final WeakReference<PDFViewCtrl> viewRef;

        public ThumbAsyncHandler(PDFViewCtrl ctrl) {
            viewRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = viewRef.get();
            if (ctrl != null && PDFViewCtrl.accessThumbAsyncListeners(ctrl) != null) {
                Object obj = message.obj;
                if (obj instanceof Vector) {
                    // Payload layout is fixed: page number, pixel buffer, width, height. Any other
                    // order or type fails the casts below, and a null Integer fails on unboxing.
                    Vector messageData = (Vector) obj;
                    int page = (Integer) messageData.elementAt(0);
                    int[] buffer = (int[]) messageData.elementAt(1);
                    int width = (Integer) messageData.elementAt(2);
                    int height = (Integer) messageData.elementAt(3);
                    // Every listener gets the same int[] instance, so a listener that writes into
                    // it changes what later listeners see.
                    for (ThumbAsyncListener listener : PDFViewCtrl.accessThumbAsyncListeners(ctrl)) {
                        listener.onThumbReceived(page, buffer, width, height);
                    }
                }
            }
        }
    }

    /**
     * Weakly bound like the other handlers.
     */
    public static final class RenderingHandler extends Handler {
        public final WeakReference<PDFViewCtrl> viewRef;

        public RenderingHandler(PDFViewCtrl ctrl) {
            viewRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = viewRef.get();
            if (ctrl != null) {
                PDFViewCtrl.accessRenderingListener(ctrl);
            }
        }
    }

    /**
     * Built only from native code, because the constructor is private. A default instance has all
     * coordinates 0 and an empty URL.
     */
    public static class LinkInfo
    {
    	private double mX1, mX2, mY1, mY2;
    	private String mUrl;
    	private LinkInfo()
    	{
    	    mX1 = mX2 = mY1 = mY2 = 0;
            mUrl = "";
    	}
    	
        public Rect getRect()
        {
            // The Rect constructor can throw PDFNetException; callers then get null rather than an
            // exception.
            try
		    {
			    return new Rect(mX1, mY1, mX2, mY2);
		    }
		    catch (PDFNetException e1)
		    {
			    return null;
		    }
        }
        
        public String getURL()
        {
            return mUrl;
        }	
    }

    public interface PageTransitionListener {
        void onTransitionStateChanged(TransitionState state);

        void onTransitionFinished();

        void onTransitionProgress(int progress);
    }

	/**
	 * ONGOING and SILENT share the value 0, so value alone cannot tell them apart. Compare the
	 * constants themselves.
	 */
	public enum AnimationState {
		BEGIN (-1),
		ONGOING (0),
		END (1),
		SILENT (0);

		public final int value;

		AnimationState(int i) {
			this.value = i;
		}
	}

    /**
     * The values 1 to 6 are the integers exchanged with the native Get/SetPagePresentationMode
     * calls.
     */
    public enum PagePresentationMode {
        SINGLE(1),
        SINGLE_CONT(2),
        FACING(3),
        FACING_CONT(4),
        FACING_COVER(5),
        FACING_COVER_CONT(6);

        // Maps the native mode value to its enum constant
        public static SparseArray<PagePresentationMode> lookup = new SparseArray<>(7);
        public final int value;

        static {
            PagePresentationMode[] modes = values();
            for (PagePresentationMode mode : modes) {
                lookup.put(mode.value, mode);
            }
        }

        PagePresentationMode(int value) {
            this.value = value;
        }

        /**
         * SparseArray.get returns null for a key that is absent, so an unknown native value such
         * as 0 or 7 yields null, not an exception.
         */
        public static PagePresentationMode fromValue(int value) {
            return lookup.get(value);
        }

        public final int getValue() {
            return value;
        }
    }

    /**
     * Every native call takes the handle held in nativeView as its first argument.
     */
    private static native void EnableFloatingAnnotTiles(long view, long annot, int page);

    private static native void EnableUndoRedo(long view);

    private static native void ExecuteAction(long view, long action);

    public static int accessCurCanvasId(PDFViewCtrl ctrl) {
        return ctrl.curCanvasId;
    }

    private static native void FindTextAsync(long view, String searchText, boolean matchCase, boolean wholeWord, boolean searchUp, boolean regExp, int startPage);

    public static RenderingHandler accessRenderingHandler(PDFViewCtrl ctrl) {
        return ctrl.renderingHandler;
    }

    private static native long[] GetAllCanvasPixelSizes(long view);

    private static native int GetAnnotTypeUnder(long view, double x, double y);

    private static native long GetAnnotationAt(long view, int x, int y, double distanceThreshold, double minDistance);

    private static native long[] GetAnnotationListAt(long view, int x1, int y1, int x2, int y2);

    private static native long[] GetAnnotationsOnPage(long view, int pageNum);

    private static native double GetCanvasHeight(long view);

    private static native double GetCanvasWidth(long view);

    private static native int GetColorPostProcessMode(long view);

    private static native int GetCurCanvasId(long view);

    private static native int GetCurrentPage(long view);

    private static native long GetDeviceTransform(long view, int pageNum);

    private static native long GetExternalAnnotManager(long view, String author);

    private static native double GetFindTextProgress(long view);

    private static native double GetHScrollPos(long view);

    private static native LinkInfo GetLinkAt(long view, int x, int y);

    private static native String GetNextRedoInfo(long view);

    private static native String GetNextUndoInfo(long view);

    private static native long GetOCGContext(long view);

    private static native int GetPageBox(long view);

    private static native int GetPageNumberFromScreenPt(long view, double x, double y);

    private static native int GetPagePresentationMode(long view);

    private static native double[] GetPageRects(long view, double x1, double y1, double x2, double y2);

    private static native double[] GetPageRectsOnCanvas(long view, int pageNum);

    private static native int GetPageRefViewMode(long view);

    private static native int[] GetPageSpacing(long view);

    private static native int GetPageViewMode(long view);

    private static native int GetPagesCount(long view);

    private static native long GetPostProcessedColor(long view, long color);

    private static native double GetRefZoom(long view, int mode);

    private static native double GetRefZoomForPage(long view, int mode, int pageNum);

    private static native int GetRotation(long view);

    private static native long GetScreenRectForAnnot(long view, long annot, int pageNum);

    private static native long GetSelection(long view, int pageNum);

    private static native int GetSelectionBeginPage(long view);

    private static native int GetSelectionEndPage(long view);

    private static native void GetThumbAsync(long view, long pageNum, long callback);

    private static native int GetTilingRegionHeight(long view);

    private static native int GetTilingRegionWidth(long view);

    private static native double GetVScrollPos(long view);

    private static native int[] GetVisiblePages(long view);

    private static native double GetZoom(long view);

    private static native boolean GotoFirstPage(long view);

    private static native boolean GotoLastPage(long view);

    private static native boolean GotoNextPage(long view);

    private static native boolean GotoPreviousPage(long view);

    public static ThumbAsyncHandler accessThumbAsyncHandler(PDFViewCtrl ctrl) {
        return ctrl.thumbAsyncHandler;
    }

    private static native boolean HasSelection(long view);

    private static native boolean HasSelectionOnPage(long view, int pageNum);

    private static native void HideAnnotation(long view, long annot);

    public static ActionHandler accessActionHandler(PDFViewCtrl ctrl) {
        return ctrl.actionHandler;
    }

    private static native boolean IsFinishedRendering(long view, boolean visibleRegionOnly);

    private static native boolean IsThereTextInRect(long view, double x1, double y1, double x2, double y2);

    public static boolean accessDestroyed(PDFViewCtrl ctrl) {
        return ctrl.destroyed;
    }

    // Progressive rendering only runs while no color post-processing is active
    public static void runProgressiveRender(PDFViewCtrl ctrl) {
        try {
            // Skipped entirely when the flag is off or the post-process mode is nonzero.
            if (ctrl.progressiveRenderingEnabled && ctrl.getColorPostProcessMode() == 0) {
                DoProgressiveRender(ctrl.nativeView);
            }
        } catch (Exception e) {
        } catch (OutOfMemoryError e) {
            if (debugLogging) {
                debugLog(4, "progressive render ran out of memory", getDebugTag(true));
            } else {
                Log.e("PDFNet", "progressive render ran out of memory");
            }
            // Runs after logging, whichever logging path was taken.
            ctrl.memoryHandler.onOutOfMemory();
        }
    }

    public static int accessLayoutHeight(PDFViewCtrl ctrl) {
        return ctrl.layoutHeight;
    }

    public static long accessNativeView(PDFViewCtrl ctrl) {
        return ctrl.nativeView;
    }

    public static CopyOnWriteArrayList<DocumentLoadListener> accessDocumentLoadListeners(PDFViewCtrl ctrl) {
        return ctrl.documentLoadListeners;
    }

    public static boolean accessDocumentLoaded(PDFViewCtrl ctrl) {
        return ctrl.documentLoaded;
    }

    private static native void OnScroll(long view, int dx, int dy, boolean finished);

    private static native void OnSize(long view, int width, int height, int orientation, boolean force);

    private static native void OpenURL(long view, String url, String cachePath, String password, long options);

    private static native void OpenUniversalDocumentNoDoc(long view, long options);

    public static CopyOnWriteArrayList<PageChangeListener> accessPageChangeListeners(PDFViewCtrl ctrl) {
        return ctrl.pageChangeListeners;
    }

    private native long[] PDFViewCtrlCreate(RenderCallback callback);

    private static native void PrepareAnnotsForMouse(long view, int pageNum, double distanceThreshold, double minDistance);

    private static native void PrepareWords(long view, int pageNum);

    private static native void PurgeMemory(long view);

    public static int accessOldPageNum(PDFViewCtrl ctrl) {
        return ctrl.oldPageNum;
    }

    public static int accessNewPageNum(PDFViewCtrl ctrl) {
        return ctrl.newPageNum;
    }

    private static native String Redo(long view);

    private static native void RefreshAndUpdate(long view, long options);

    private static native void RequestRender(long view);

    private static native void RevertAllChanges(long view);

    private static native void RotateClockwise(long view);

    private static native void RotateCounterClockwise(long view);

    public static AnimationState accessPageChangeState(PDFViewCtrl ctrl) {
        return ctrl.pageChangeState;
    }

    private static native boolean Select(long view, double x1, double y1, double x2, double y2);

    private static native boolean Select(long view, double x1, double y1, int page1, double x2, double y2, int page2);

    private static native void SelectAll(long view);

    private static native boolean SelectByHighlights(long view, long highlights);

    private static native boolean SelectByRect(long view, double x1, double y1, double x2, double y2);

    private static native boolean SelectBySelection(long view, long selection);

    private static native boolean SelectByStructWithSmartSnapping(long view, double x1, double y1, double x2, double y2);

    private static native String SelectionGetAsHtml(long selection);

    private static native String SelectionGetAsUnicode(long selection);

    private static native int SelectionGetPageNum(long selection);

    private static native double[] SelectionGetQuads(long selection);

    private static native void SetAntiAliasing(long view, boolean enabled);

    private static native void SetBackgroundColor(long view, byte red, byte green, byte blue, byte alpha);

    private static native void SetCaching(long view, boolean enabled);

    private static native void SetColorPostProcessColors(long view, int whiteColor, int blackColor);

    private static native void SetColorPostProcessMapFile(long view, long mapFile);

    private static native void SetColorPostProcessMode(long view, int mode);

    private static native boolean SetCurrentPage(long view, int pageNum);

    private static native void SetDefaultPageColor(long view, byte red, byte green, byte blue);

    private static native void SetDevicePixelDensity(long view, double dpi, double scaleFactor);

    private static native void SetDoc(long view, long doc);

    private static native void SetDrawAnnotations(long view, boolean enabled);

    private static native void SetGamma(long view, double exp);

    private static native void SetHighlightFields(long view, boolean enabled);

    private static native void SetHorizontalAlign(long view, int align);

    private static native void SetImageSmoothing(long view, boolean enabled);

    private static native long SetJavaScriptEventCallback(long view, JavaScriptEventProc proc, Object data);

    private static native void SetMemInfo(long view, double totalMem, double maxMem);

    private static native void SetOCGContext(long view, long context);

    private static native void SetOverprint(long view, int mode);

    private static native void SetPageBorderVisibility(long view, boolean visible);

    private static native void SetPageBox(long view, int box);

    private static native void SetPagePresentationMode(long view, int mode);

    private static native void SetPageRefViewMode(long view, int mode);

    private static native void SetPageSpacing(long view, int horizCol, int vertCol, int horizPad, int vertPad);

    private static native void SetPageTransparencyGrid(long view, boolean enabled);

    private static native void SetPageViewMode(long view, int mode);

    private static native void SetPathHinting(long view, boolean enabled);

    private static native void SetRightToLeftLanguage(long view, boolean enabled);

    private static native void SetTextSelectionMode(long view, int mode);

    private static native void SetThinLineAdjustment(long view, boolean pixelGrid, boolean strokeAdjust);

    private static native void SetUrlExtraction(long view, boolean enabled);

    private static native void SetVerticalAlign(long view, int align);

    /**
     * Takes a document handle, not a view handle, so the setting is tied to the document.
     */
    private static native void SetViewerCache(long doc, int maxCacheSize, boolean onDisk);

    private static native boolean SetZoom(long view, double zoom, boolean animate);

    private static native boolean SetZoom(long view, int x, int y, double zoom, boolean animate);

    private static native void SetupThumbnails(long view, boolean useEmbedded, boolean generateAtRuntime, boolean useDiskCache, int thumbMaxSideLength, long maxAbsoluteCacheSize, double maxPercentageCacheSize);

    private static native void ShowAnnotation(long view, long annot);

    private static native boolean ShowRect(long view, int pageNum, long rect);

    private static native boolean SmartZoom(long view, int x, int y);

    private static native double[] SnapToNearestInDoc(long view, double x, double y);

    public static MotionEvent accessLastMotionEvent(PDFViewCtrl ctrl) {
        return ctrl.lastMotionEvent;
    }

    private static native void TakeSnapshot(long view, String path);

    public static Object accessRenderLock(PDFViewCtrl ctrl) {
        return ctrl.renderLock;
    }

    private static native String Undo(long view);

    private static native void Update(long view, long annot);

    private static native void Update(long view, long annot, int pageNum);

    private static native void Update(long view, boolean all);

    private static native void UpdateField(long view, long field);

    private static native void UpdateOCGContext(long view);

    private static native void UpdatePageLayout(long view);

    // Returns the count before it is decremented
    public static int decrementPendingRenderCount(PDFViewCtrl ctrl) {
        return ctrl.pendingRenderCount--;
    }

    public static Thread accessRenderThread(PDFViewCtrl ctrl) {
        return ctrl.renderThread;
    }

    private static native boolean WereAnnotsForMousePrepared(long view, int pageNum);

    private static native boolean WereWordsPrepared(long view, int pageNum);

    public static PagePresentationMode accessPagePresentationMode(PDFViewCtrl ctrl) {
        return ctrl.pagePresentationMode;
    }

    public static void accessUpdateLayout(PDFViewCtrl ctrl) {
        ctrl.updateLayout();
    }

    public static int accessViewWidth(PDFViewCtrl ctrl) {
        return ctrl.computeViewWidth();
    }

    // Reads the whole stream line by line, without line separators
    public static String readStreamAsString(InputStream stream) {
        // A null stream gives an empty string instead of an exception.
        if (stream == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            // InputStreamReader without a charset decodes with the platform default. Bytes in
            // another encoding may come out altered.
            reader = new BufferedReader(new InputStreamReader(stream));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // readLine strips the terminator, so lines are joined directly. For example
                // "ab\ncd" becomes "abcd".
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

    public static SparseArray<double[]> accessCanvasMatrices(PDFViewCtrl ctrl) {
        return ctrl.canvasMatrices;
    }

    public static SparseIntArray accessCanvasPageHeights(PDFViewCtrl ctrl) {
        return ctrl.canvasPageHeights;
    }

    public static SparseIntArray accessCanvasPageWidths(PDFViewCtrl ctrl) {
        return ctrl.canvasPageWidths;
    }

    public static int accessViewHeight(PDFViewCtrl ctrl) {
        return ctrl.computeViewHeight();
    }

    public static PageTransitionListener accessTransitionListener(PDFViewCtrl ctrl) {
        return ctrl.transitionListener;
    }

    public static boolean accessPageSlideEnabled(PDFViewCtrl ctrl) {
        return ctrl.pageSlideEnabled;
    }

    public static boolean accessPageSlideAnimating(PDFViewCtrl ctrl) {
        return ctrl.pageSlideAnimating;
    }

    public static boolean accessTouchScrolling(PDFViewCtrl ctrl) {
        return ctrl.touchScrolling;
    }

    // Returns the count before it is incremented
    public static int incrementRenderRequestCount(PDFViewCtrl ctrl) {
        return ctrl.renderRequestCount++;
    }

    public static int accessRenderRequestCount(PDFViewCtrl ctrl) {
        return ctrl.renderRequestCount;
    }

    public static int accessRenderedCount(PDFViewCtrl ctrl) {
        return ctrl.renderedCount;
    }

    public static CopyOnWriteArrayList<DocumentDownloadListener> accessDocumentDownloadListeners(PDFViewCtrl ctrl) {
        return ctrl.documentDownloadListeners;
    }

    // No rendering listener is kept, so this always yields null
    public static RenderingListener accessRenderingListener(PDFViewCtrl ctrl) {
        return null;
    }

    public static ArrayList<ThumbAsyncListener> accessThumbAsyncListeners(PDFViewCtrl ctrl) {
        return ctrl.thumbAsyncListeners;
    }

    public static ActionCompletedListener accessActionCompletedListener(PDFViewCtrl ctrl) {
        return ctrl.actionCompletedListener;
    }

    public static float accessFindTextProgress(PDFViewCtrl ctrl) {
        // The native double is narrowed to float.
        return (float) GetFindTextProgress(ctrl.nativeView);
    }

    public static ViewerDialog accessViewerDialog(PDFViewCtrl ctrl) {
        return ctrl.viewerDialog;
    }

    /**
     * Does nothing when no edge effect listener is set.
     */
    public static void releaseEdgeEffects(PDFViewCtrl ctrl) {
        EdgeEffectListener edgeEffectListener = ctrl.edgeEffectListener;
        if (edgeEffectListener != null) {
            edgeEffectListener.onReleaseEdgeEffects();
        }
    }

    public static int accessViewScrollX(PDFViewCtrl ctrl) {
        return ctrl.viewScrollX;
    }

    public static int accessViewScrollY(PDFViewCtrl ctrl) {
        return ctrl.viewScrollY;
    }

    public static int accessMaxScroll(PDFViewCtrl ctrl) {
        return ctrl.computeMaxScroll();
    }

    public static boolean accessNeedsRelayout(PDFViewCtrl ctrl) {
        return ctrl.needsRelayout;
    }

    public static int accessOverscrollX(PDFViewCtrl ctrl) {
        return ctrl.overscrollX;
    }

    public static int accessOverscrollY(PDFViewCtrl ctrl) {
        return ctrl.overscrollY;
    }

    public static boolean accessScrollerActive(PDFViewCtrl ctrl) {
        return ctrl.scrollerActive;
    }

    public static OverScroller accessScroller(PDFViewCtrl ctrl) {
        return ctrl.scroller;
    }

    public static int accessScrollDeltaX(PDFViewCtrl ctrl) {
        return ctrl.scrollDeltaX;
    }

    public static int accessScrollDeltaY(PDFViewCtrl ctrl) {
        return ctrl.scrollDeltaY;
    }

    public static UpdateHandler accessUpdateHandler(PDFViewCtrl ctrl) {
        return ctrl.updateHandler;
    }

    /**
     * The low-bit test also holds for negative values: -4 gives true, -3 gives false, and 0 counts
     * as even.
     */
    public static boolean isEven(int value) {
        return (value & 1) == 0;
    }

    /**
     * Static, since the cache setting applies to the document rather than to any one view.
     */
    public static void setViewerCache(SDFDoc doc, int maxCacheSize, boolean onDisk) throws PDFNetException {
        SetViewerCache(doc.getNativeHandle(), maxCacheSize, onDisk);
    }

    /**
     * The list is created on first use. Until then the field is null, which
     * accessDocumentDownloadListeners returns as is.
     */
    public void addDocumentDownloadListener(DocumentDownloadListener listener) {
        if (documentDownloadListeners == null) {
            documentDownloadListeners = new CopyOnWriteArrayList<>();
        }
        // A listener already present is not added again, so each one is notified once per event.
        if (!documentDownloadListeners.contains(listener)) {
            documentDownloadListeners.add(listener);
        }
    }

    public void addDocumentLoadListener(DocumentLoadListener listener) {
        if (documentLoadListeners == null) {
            documentLoadListeners = new CopyOnWriteArrayList<>();
        }
        if (!documentLoadListeners.contains(listener)) {
            documentLoadListeners.add(listener);
        }
    }

    /**
     * Unlike the other listener lists this is a plain ArrayList, and it is also created lazily and
     * kept free of duplicates.
     */
    public void addOnCanvasSizeChangeListener(OnCanvasSizeChangeListener listener) {
        if (onCanvasSizeChangeListeners == null) {
            onCanvasSizeChangeListeners = new ArrayList<>();
        }
        if (!onCanvasSizeChangeListeners.contains(listener)) {
            onCanvasSizeChangeListeners.add(listener);
        }
    }

    /**
     * No duplicate check is done here, so a listener added twice is kept twice and notified twice.
     */
    public void addPageChangeListener(PageChangeListener listener) {
        if (pageChangeListeners == null) {
            pageChangeListeners = new CopyOnWriteArrayList<>();
        }
        pageChangeListeners.add(listener);
    }
}
