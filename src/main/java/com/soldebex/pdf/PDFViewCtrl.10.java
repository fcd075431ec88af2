package com.soldebex.pdf;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.filters.ContentUriFilter;
import com.soldebex.filters.Filter;
import com.soldebex.sdf.Obj;
import com.soldebex.sdf.ObjSet;
import com.soldebex.sdf.SecurityHandler;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The main view control class, responsible for showing the document and
 * receiving user events such as scrolling and zooming.
 */
public class PDFViewCtrl extends ViewGroup {
    static boolean debugLogging;
    static boolean debugLogging2;
    private static boolean debugEnabled;
    // anchor point on screen and on the page, used by scrollToAnchor()
    private float gestureScreenY;
    private float gesturePageX;
    private float gesturePageY;
    private int gesturePageNumber;
    private ActionCompletedListener actionCompletedListener;
    private CopyOnWriteArrayList<ConversionListener> universalConversionListeners;
    private boolean docOpened;
    private CopyOnWriteArrayList<DocumentLoadListener> documentLoadListeners;
    private ArrayList<ThumbAsyncListener> thumbAsyncListeners;
    private PageViewMode pageViewMode;
    private ArrayList<CanvasSizeChangeListener> canvasSizeListeners;
    private ExternalAnnotManager externalAnnotManager;
    private Bitmap pageBitmap;
    private int cachedPageNum;
    private final Lock renderLock = new ReentrantLock();
    private final Lock bitmapLock = new ReentrantLock();
    private int cutoutWidth = 0;
    private int cutoutHeight = 0;
    private int cacheSize = 3;
    private int cacheRadius = 3;
    private int fadeCount = 0;
    private int canvasScrollOffset = 0;
    private double minRefZoom = 1.0;
    private final Lock docLock = new ReentrantLock();
    private boolean paused = false;
    private int mPendingScrollX = 0;
    private int mPendingScrollY = 0;
    private boolean mPendingRelayout = false;
    private boolean directionalLock = false;
    // whether the zoom level is maintained while changing layout
    private boolean isContinuousMode = false;
    private final ActionHelper actionHelper;
    private final MemoryHandler memoryHandler;
    private final SearchHandler searchHandler;
    private final SingleTapHandler singleTapHandler;
    private final LongPressHandler longPressHandler;
    private final FindTextHandler findTextHandler;
    private final CallbackHandler callbackHandler;
    private final ProgressHandler progressHandler;
    private final CustomEventHandler customEventHandler;
    private final CanvasHandler canvasHandler;
    private final DownloadEventHandler downloadHandler;
    private final RenderDoneHandler renderDoneHandler;
    private final ActionHandler actionHandler;
    private final RenderHandler renderHandler;
    private final ListenerNotifyHandler listenerNotifyHandler;
    private boolean canScroll;
    private boolean isInitialLayoutDone;
    private boolean purgingMemory;
    private CopyOnWriteArrayList<PageChangeListener> pageChangeListeners;
    private CopyOnWriteArrayList<DocumentDownloadListener> documentDownloadListeners;
    private boolean layoutPending;
    private double minZoom;
    private double maxZoom;
    private double referenceZoom;
    private double maxReferenceZoom;
    private double maxPageViewRefZoom;
    private PagePresentationMode pagePresentationMode;
    private FrameDialog frameDialog;
    private int backgroundColor;
    private int originalPageColor;
    private Paint bitmapPaint;
    private boolean longPressEnabled;
    private int backgroundColor2;
    private Paint backgroundPaint;
    protected PDFDoc mDoc;
    private PageCache pageCache;
    private TileManager tileManager;
    private OverScroller scroller;
    private boolean interactionEnabled;
    private boolean animationsEnabled;
    private boolean pageSlidingEnabled;
    private int longAnimTime;
    private int pageFlipDuration;
    private int shortAnimTime;
    private Object customEventData;
    private int conversionStateA;
    private int conversionStateB;
    private UniversalConversionInfo universalConversionInfo;
    private long nativeHandle;

    /**
     * Stores information about a text selection.
     */
    public class Selection {
        public long handle;

        /**
         * The extra byte only selects this overload. The owner is not stored.
         */
        public Selection(long handle, Object owner, byte unused) {
            this(handle, owner);
        }

        public Selection(long handle, Object owner) {
            this.handle = handle;
        }

        public static long getHandle(Selection selection) {
            return selection.handle;
        }

        public String getText() {
            return PDFViewCtrl.getSelectionText(handle);
        }

        public double[] getBounds() {
            return PDFViewCtrl.getSelectionQuads(handle);
        }
    }

    /**
     * Options used when retrieving a remote PDF.
     */
    public static class HttpRequestOptions {
        public ObjSet objSet;
        public Obj options;

        public HttpRequestOptions() {
            try {
                objSet = new ObjSet();
                options = objSet.createDict();
            } catch (PDFNetException e1) {
                System.err.println("Error Occurred when creating HTTPRequestOptions.");
            }
        }

        /**
         * @param value MINIMAL_DOWNLOAD
         */
        public void setMinimalDownload(boolean value) {
            options.putBool("MINIMAL_DOWNLOAD", value);
        }
    }

    /**
     * The DocumentLoadListener object
     */
    public interface DocumentLoadListener {
        void onDocumentLoaded();
    }

    /**
     * The CanvasSizeChangeListener object.
     */
    public interface CanvasSizeChangeListener {
        void onCanvasSizeChanged();
    }

    /**
     * The PageChangeListener object
     */
    public interface PageChangeListener {
        void onPageChanged(int old_page, int cur_page, PageChangeState state);
    }

    /**
     * Interface definition for a callback to be invoked when the user triggers an Action
     * on a field or annotation in the document.
     */
    public interface ActionCompletedListener {
        void onActionCompleted(Action action);
    }

    /**
     * The ThumbAsyncListener object
     */
    public interface ThumbAsyncListener {
        void onThumbAsyncReady(int pageNum, int[] theBuffer, int width, int height);
    }

    public interface ErrorReportListener {}

    /**
     * The ConversionListener object
     */
    public interface ConversionListener {
        void onConversionStatus(ConversionStatus event, int errorCode);
    }

    /**
     * The DocumentDownloadListener object
     */
    public interface DocumentDownloadListener {
        void onDownloadEvent(DocumentLoadEvent event, int page_num, int total_pages,
                             int bytes_downloaded, String message);
    }

    /**
     * The event passed to DocumentDownloadListener callbacks.
     */
    public enum DocumentLoadEvent {
        PAGE(0),
        THUMB(1),
        NAMED_DESTS(2),
        OUTLINE(3),
        FINISHED(4),
        FAILED(5),
        OPENED(6);

        public static SparseArray valueMap = new SparseArray<>(7);
        public final int value;

        static {
            for (DocumentLoadEvent val : values()) {
                valueMap.put(val.value, val);
            }
        }

        DocumentLoadEvent(int value) {
            this.value = value;
        }

        /**
         * Returns null for a value with no constant.
         */
        public static DocumentLoadEvent fromValue(int val) {
            return (DocumentLoadEvent) valueMap.get(val);
        }
    }

    public enum OverprintMode {
        OFF(0),
        ON(1),
        PDFX(2);

        public final int value;

        OverprintMode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    /**
     * The PageViewMode object
     */
    public enum PageViewMode {
        FIT_PAGE(0),
        FIT_WIDTH(1),
        FIT_HEIGHT(2),
        ZOOM(3),
        NOT_DEFINED(-1);

        public static SparseArray valueMap = new SparseArray<>(5);
        public final int value;

        static {
            for (PageViewMode val : values()) {
                valueMap.put(val.value, val);
            }
        }

        PageViewMode(int value) {
            this.value = value;
        }

        /**
         * Returns null for a value with no constant. The key -1 maps to NOT_DEFINED.
         */
        public static PageViewMode fromValue(int val) {
            return (PageViewMode) valueMap.get(val);
        }

        public final int getValue() {
            return value;
        }
    }

    /**
     * Opens a document from the given Uri. Content Uris and file Uris are opened
     * directly; http and https Uris are opened asynchronously and null is returned.
     *
     * @param uri      the Uri of the document
     * @param password the password of the document
     * @return the opened document, or null
     */
    public PDFDoc openPDFUri(Uri uri, String password) throws PDFNetException, FileNotFoundException {
        ContentUriFilter filter = null;
        if (uri == null) {
            return null;
        }
        String uriString = uri.toString();
        // Content Uris are read through a filter. The filter is closed only when building the
        // document fails; on success it stays open, since the new document was built on it.
        if ("content".equals(uri.getScheme())) {
            PDFDoc doc;
            try {
                filter = new ContentUriFilter(getContext(), uri);
                doc = new PDFDoc(filter);
            } catch (Throwable e) {
                if (filter != null) {
                    filter.close();
                }
                throw e;
            }
            openDocument(doc, password);
            return doc;
        }
        // Anything that is neither content nor http(s), such as a file Uri, is opened by its path.
        if (!URLUtil.isHttpUrl(uriString) && !URLUtil.isHttpsUrl(uriString)) {
            String path = uri.getPath();
            PDFDoc doc = new PDFDoc(path);
            openDocument(doc, password);
            return doc;
        }
        // Remote documents load asynchronously: the result is reported to DocumentDownloadListener
        // callbacks, and this method returns null.
        openUrlAsync(uriString, null, null, null);
        return null;
    }

    public void openUniversalDocument(DocumentConversion conversion) throws PDFNetException {
        // The conversion state is reset and the current document closed before the new one is
        // opened.
        conversionStateA = 0;
        conversionStateB = 0;
        closeDoc();
        try {
            OpenUniversalDocumentNoDoc(nativeHandle, conversion.getHandle());
            universalConversionInfo.conversion = conversion;
            docOpened = true;
        } catch (Exception e) {
            // Failures are not rethrown. They go to the download listeners as FAILED with zero
            // counts, and docOpened stays false.
            if (documentDownloadListeners != null) {
                for (DocumentDownloadListener listener : documentDownloadListeners) {
                    listener.onDownloadEvent(DocumentLoadEvent.FAILED, 0, 0, 0, e.getMessage());
                }
            }
        }
        // The layout is requested whether or not the open succeeded.
        requestLayout();
    }

    public void openUrlAsync(String url, String cacheDir, String cacheFileName, HttpRequestOptions options)
            throws PDFNetException {
        conversionStateA = 0;
        conversionStateB = 0;
        closeDoc();
        try {
            // A null options object becomes handle 0, and null cache names become empty strings,
            // so the native call never gets null.
            long optionsHandle = options == null ? 0L : options.options.getHandle();
            String dir = cacheDir == null ? "" : cacheDir;
            String fileName = cacheFileName == null ? "" : cacheFileName;
            OpenURL(nativeHandle, url, dir, fileName, optionsHandle);
            docOpened = true;
        } catch (Exception e) {
            if (documentDownloadListeners != null) {
                for (DocumentDownloadListener listener : documentDownloadListeners) {
                    listener.onDownloadEvent(DocumentLoadEvent.FAILED, 0, 0, 0, e.getMessage());
                }
            }
        }
    }

    public void pause() {
        // Rendering is paused before the flag is set. From then on requestRendering returns
        // without calling the native side until resume.
        pauseRendering();
        paused = true;
    }

    public void postCustomEvent(Object customEventData) {
        // Only the latest event is delivered: a pending message is dropped and its data
        // overwritten before the new one is sent.
        if (customEventHandler.hasMessages(0)) {
            customEventHandler.removeMessages(0);
        }
        this.customEventData = customEventData;
        customEventHandler.sendEmptyMessage(0);
    }

    public void prepareWords(int page) {
        try {
            PrepareWords(nativeHandle, page);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void purgeMemory() {
        // The memory cache stays disabled for the whole purge so that nothing refills it. The
        // finally block turns it back on even if cancelling or the native purge throws.
        purgingMemory = true;
        MemoryCache cache = MemoryCache.Holder.getInstance();
        cache.setEnabled(false);
        cache.clear();
        ResourceCache.Holder.getInstance().clear();
        try {
            cancelRendering();
            PurgeMemory(nativeHandle);
            // The page bitmap is dropped under bitmapLock so it is not cleared while another
            // thread holds it.
            bitmapLock.lock();
            pageBitmap = null;
            bitmapLock.unlock();
        } finally {
            cache.setEnabled(true);
            purgingMemory = false;
        }
    }

    /**
     * This lighter purge only empties the Java-side caches and notifies memoryHandler. It neither
     * cancels rendering nor frees native memory.
     */
    public void purgeMemoryDueToOOM() {
        MemoryCache cache = MemoryCache.Holder.getInstance();
        cache.setEnabled(false);
        cache.clear();
        cache.setEnabled(true);
        ResourceCache.Holder.getInstance().clear();
        memoryHandler.notifyMemoryPurged();
    }

    /**
     * @return the reference zoom of the current fit mode, or 1.0 when no fit mode is set
     */
    public final double getViewModeRefZoom() {
        PageViewMode mode = this.pageViewMode;
        // ZOOM and NOT_DEFINED have no native reference zoom and give 1.0.
        return mode != PageViewMode.FIT_PAGE && mode != PageViewMode.FIT_WIDTH && mode != PageViewMode.FIT_HEIGHT
                ? 1.0 : GetRefZoom(nativeHandle, mode.getValue());
    }

    public final void removeAllHandlerCallbacks() {
        // A null token removes every pending callback and message on each handler.
        actionHelper.removeCallbacksAndMessages(null);
        singleTapHandler.removeCallbacksAndMessages(null);
        callbackHandler.removeCallbacksAndMessages(null);
        findTextHandler.removeCallbacksAndMessages(null);
        longPressHandler.removeCallbacksAndMessages(null);
        progressHandler.removeCallbacksAndMessages(null);
        customEventHandler.removeCallbacksAndMessages(null);
        listenerNotifyHandler.removeCallbacksAndMessages(null);
        canvasHandler.removeCallbacksAndMessages(null);
        downloadHandler.removeCallbacksAndMessages(null);
        searchHandler.removeCallbacksAndMessages(null);
        renderDoneHandler.removeCallbacksAndMessages(null);
        actionHandler.removeCallbacksAndMessages(null);
        renderHandler.removeCallbacksAndMessages(null);
    }

    public String redo() throws PDFNetException {
        // An external annotation manager, when set, handles redo instead of the native view.
        if (externalAnnotManager != null) {
            return externalAnnotManager.redo();
        }
        return Redo(nativeHandle);
    }

    public void refreshAndUpdate(ViewChangeCollection collection) throws PDFNetException {
        RefreshAndUpdate(nativeHandle, collection.handle);
    }

    /**
     * Removes a listener which is called when the document is downloaded.
     */
    public void removeDocumentDownloadListener(DocumentDownloadListener listener) {
        if (documentDownloadListeners != null) {
            documentDownloadListeners.remove(listener);
        }
    }

    /**
     * Removes a listener which is called when the document is loaded.
     */
    public void removeDocumentLoadListener(DocumentLoadListener listener) {
        if (documentLoadListeners != null) {
            documentLoadListeners.remove(listener);
        }
    }

    /**
     * Removes a listener which is called when the canvas changes size.
     */
    public void removeOnCanvasSizeChangeListener(CanvasSizeChangeListener listener) {
        if (canvasSizeListeners != null) {
            canvasSizeListeners.remove(listener);
        }
    }

    /**
     * Removes a listener which is called when a new page becomes visible.
     */
    public void removePageChangeListener(PageChangeListener listener) {
        if (pageChangeListeners != null) {
            pageChangeListeners.remove(listener);
        }
    }

    /**
     * Removes the listener which receives thumbnails asynchronously.
     */
    public void removeThumbAsyncListener(ThumbAsyncListener listener) {
        if (thumbAsyncListeners != null) {
            thumbAsyncListeners.remove(listener);
        }
    }

    /**
     * Removes a listener which is called on universal document conversion events.
     */
    public void removeUniversalDocumentConversionListener(ConversionListener listener) {
        if (universalConversionListeners != null) {
            universalConversionListeners.remove(listener);
        }
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
    }

    public void requestRendering() {
        long handle = this.nativeHandle;
        // Nothing is rendered while the handle is 0 or the view is paused.
        if (handle != 0L && !paused) {
            try {
                RequestRender(handle);
            } catch (Exception e) {
                Log.e("PDFNet", "RR1 " + e.getMessage());
                // retry once after freeing memory
                purgeMemory();
                // The handle is read again for the retry after purgeMemory. A second failure is
                // only logged, and only when it has a message.
                try {
                    RequestRender(this.nativeHandle);
                } catch (Exception e2) {
                    if (e2.getMessage() != null) {
                        Log.e("PDFNet", "RR2 " + e2.getMessage());
                    }
                }
            }
        }
    }

    public void resume() {
        // The flag is cleared before requestRendering, because requestRendering does nothing while
        // paused is true.
        paused = false;
        if (layoutPending) {
            requestLayout();
        }
        if (nativeHandle != 0L && mDoc != null) {
            requestRendering();
        }
    }

    public void revertAllChanges() throws PDFNetException {
        RevertAllChanges(nativeHandle);
    }

    public void rotateClockwise() {
        RotateClockwise(nativeHandle);
    }

    public void rotateCounterClockwise() {
        RotateCounterClockwise(nativeHandle);
    }

    /**
     * Scrolls vertically so that the stored page anchor point is back at its screen position.
     */
    public final void scrollToAnchor() {
        // The cast truncates toward zero. For example, if the anchor's page point now maps to
        // screen y 420.7 and gestureScreenY is 400, the view scrolls down by 20.
        scrollBy(0, (int) ((float) convPagePtToScreenPt(gesturePageX, gesturePageY, gesturePageNumber)[1]
                - gestureScreenY));
    }

    @Override
    public void scrollBy(int dx, int dy) {
        try {
            // Exceptions from the native scroll are ignored, and the view scroll is still synced
            // to whatever the canvas position now is.
            OnScroll(nativeHandle, dx, dy, false);
        } catch (Exception e) {
        }
        if (isContinuousMode) {
            canvasScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
        }
        // The horizontal canvas offset is added only to the view's scroll; the native side keeps
        // the position without it.
        if (useCanvasScrollOffset()) {
            super.scrollTo(getCanvasScrollX() + canvasScrollOffset, getCanvasScrollY());
        } else {
            super.scrollTo(getCanvasScrollX(), getCanvasScrollY());
        }
        // Rendering is requested here only when no fling is running, the initial layout is not
        // done and sliding is not allowed.
        if (scroller.isFinished() && !isInitialLayoutDone && !isSlidingAllowed()) {
            requestRendering();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        try {
            // The absolute target is turned into a delta for the native side. For example, x 500
            // with a canvas scroll X of 300 scrolls by 200.
            OnScroll(nativeHandle, x - getCanvasScrollX(), y - getCanvasScrollY(), false);
        } catch (Exception e) {
        }
        if (isContinuousMode) {
            canvasScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
        }
        if (useCanvasScrollOffset()) {
            super.scrollTo(getCanvasScrollX() + canvasScrollOffset, getCanvasScrollY());
        } else {
            super.scrollTo(getCanvasScrollX(), getCanvasScrollY());
        }
        // Unlike scrollBy, this requests rendering whenever sliding is not allowed, whatever the
        // scroller state.
        if (!isSlidingAllowed()) {
            requestRendering();
        }
    }

    public void selectAll() {
        SelectAll(nativeHandle);
    }

    public boolean selectAndJumpWithHighlights(Highlights highlights) {
        boolean selected = selectWithHighlights(highlights);
        if (selected) {
            // Snapping to a page happens only in non-continuous modes. Scrolling to the current
            // canvas position then syncs the view's scroll with the new selection.
            if (!isContinuousPagePresentationMode(pagePresentationMode)) {
                snapToPage();
            }
            scrollTo(getCanvasScrollX(), getCanvasScrollY());
            invalidate();
        }
        return selected;
    }

    public boolean selectByRect(double x1, double y1, double x2, double y2) {
        return SelectByRect(nativeHandle, x1, y1, x2, y2);
    }

    public boolean selectByStructWithSmartSnapping(double x1, double y1, double x2, double y2) {
        return SelectByStructWithSmartSnapping(nativeHandle, x1, y1, x2, y2);
    }

    public boolean selectWithHighlights(Highlights highlights) {
        return SelectByHighlights(nativeHandle, highlights.handle);
    }

    public boolean selectWithSelection(Selection selection) {
        return SelectBySelection(nativeHandle, Selection.getHandle(selection));
    }

    public void setActionCompletedListener(ActionCompletedListener actionCompletedListener) {
        this.actionCompletedListener = actionCompletedListener;
    }

    /**
     * Specifies whether anti-aliasing is used, then updates the view.
     *
     * @param enabled boolean indicating whether to enable anti-aliasing.
     */
    public void setAntiAliasing(boolean enabled) throws PDFNetException {
        SetAntiAliasing(nativeHandle, enabled);
        update(true);
    }

    /**
     * @param duration page sliding animation duration
     */
    public void setBuiltInPageSlidingAnimationDuration(int duration) {
        longAnimTime = duration;
    }

    /**
     * @param pageSliding boolean indicating whether to enable page sliding
     */
    public void setBuiltInPageSlidingEnabled(boolean pageSliding) {
        pageSlidingEnabled = pageSliding;
        // Enabling or disabling page sliding also sets the animation state to the same value.
        animationsEnabled = pageSliding;
    }

    /**
     * Sets the page sliding state; has no effect while page sliding is disabled.
     *
     * @param bAnimState the new state
     */
    public void setBuiltInPageSlidingState(boolean bAnimState) {
        if (pageSlidingEnabled) {
            animationsEnabled = bAnimState;
        }
    }

    /**
     * @param speed page sliding threshold speed
     */
    public void setBuiltInPageSlidingThreshSpeed(int speed) {
        pageFlipDuration = speed;
    }

    /**
     * @param duration zoom animation duration
     */
    public void setBuiltInZoomAnimationDuration(int duration) {
        shortAnimTime = duration;
    }

    /**
     * @param mode boolean indicating whether to enable or disable caching mode.
     */
    public void setCaching(boolean mode) throws PDFNetException {
        SetCaching(nativeHandle, mode);
    }

    /**
     * Sets the background color of the document canvas.
     *
     * @param red         integer value from 0x00 to 0xFF
     * @param green       integer value from 0x00 to 0xFF
     * @param blue        integer value from 0x00 to 0xFF
     * @param transparent whether the background is fully transparent
     */
    public void setClientBackgroundColor(int red, int green, int blue,
                                         boolean transparent) throws PDFNetException {
        // Alpha is 0 when transparent, otherwise 255. Nothing is done if the color is unchanged.
        int c = Color.argb(transparent ? 0 : 255, red, green, blue);
        if (backgroundColor2 != c) {
            int r2 = Color.red(c);
            int g2 = Color.green(c);
            int b2 = Color.blue(c);
            int a2 = Color.alpha(c);
            // The channels are passed as signed bytes with the same bits. For example, 200 is
            // passed as -56.
            SetBackgroundColor(nativeHandle, (byte) r2, (byte) g2, (byte) b2, (byte) a2);
            backgroundColor2 = c;
            setBackgroundColor(c);
            backgroundPaint.setColor(backgroundColor2);
            invalidate();
        }
    }

    public void setColorPostProcessColors(int whiteColor, int blackColor) throws PDFNetException {
        SetColorPostProcessColors(nativeHandle, whiteColor, blackColor);
        backgroundColor = whiteColor;
        bitmapPaint.setColor(whiteColor);
        update();
    }

    public void setColorPostProcessMapFile(Filter filter) throws PDFNetException {
        SetColorPostProcessMapFile(nativeHandle, filter.getHandle());
        backgroundColor = -5422;
        bitmapPaint.setColor(-5422);
        update();
    }

    public void setColorPostProcessMode(int mode) throws PDFNetException {
        // Nothing runs when the mode is unchanged. Modes other than 0 and 3 leave backgroundColor
        // and the paint as they are, but still update the view.
        if (mode != getColorPostProcessMode()) {
            SetColorPostProcessMode(nativeHandle, mode);
            // mode 3 inverts the page color, mode 0 restores the original one
            if (mode == 3) {
                int color = originalPageColor;
                // Inversion keeps alpha. For example, an original page color of (255, 250, 240)
                // becomes (0, 5, 15).
                int inverted = backgroundColor = Color.argb(Color.alpha(color), 255 - Color.red(color),
                        255 - Color.green(color), 255 - Color.blue(color));
                bitmapPaint.setColor(inverted);
            } else if (mode == 0) {
                int color = backgroundColor = originalPageColor;
                bitmapPaint.setColor(color);
            }
            update();
        }
    }

    /**
     * Sets the current page.
     *
     * @param new_page the page number to go to
     * @return true if current page is correctly set
     */
    public boolean setCurrentPage(int new_page) {
        return gotoPage(0, new_page);
    }

    public void setDebug(boolean debug) {
        debugLogging = debug;
        debugLogging2 = debug;
        // Both flags always take the same value, so debugEnabled equals debug.
        debugEnabled = debugLogging || debugLogging2;
    }

    /**
     * @param densityX the X density value
     * @param densityY the Y density value
     */
    public void setDevicePixelDensity(double densityX, double densityY) {
        SetDevicePixelDensity(nativeHandle, densityX, densityY);
    }

    /**
     * @param enabled true if the directional lock is enabled
     */
    public void setDirectionalLockEnabled(boolean enabled) {
        directionalLock = enabled;
    }

    public void setDisplayCutout(int top, int bottom) {
        cutoutWidth = top;
        cutoutHeight = bottom;
        // Page spacing uses the larger of the two cutout values. For example, top 80 and bottom 0
        // give 80.
        setPageSpacing(cacheSize, cacheRadius, fadeCount, Math.max(top, bottom));
    }

    /**
     * Sets the document to be shown; asks for a password first when the
     * document cannot be opened without one.
     *
     * @param doc the document
     */
    public void setDoc(PDFDoc doc) throws PDFNetException {
        // The current document is closed before docLock is taken. A null doc therefore only closes
        // the current one.
        closeDoc();
        docLock.lock();
        try {
            if (doc != null) {
                try {
                    SecurityHandler handler = doc.getSecurityHandler();
                    if (handler != null) {
                        // With an existing security handler, the document is shown directly only
                        // when hasPermission(2) is true. Otherwise frameDialog is shown with the
                        // document.
                        if (handler.hasPermission(2)) {
                            setDocInternal(doc, false);
                        } else {
                            frameDialog.setDocument(doc);
                            frameDialog.show();
                        }
                    } else {
                        // Without a handler, initSecurityHandler returning false means the
                        // document cannot be opened as is, so frameDialog is shown.
                        boolean needsPassword = !doc.initSecurityHandler();
                        if (!needsPassword) {
                            setDocInternal(doc, false);
                        } else {
                            frameDialog.setDocument(doc);
                            frameDialog.show();
                        }
                    }
                } catch (Exception e) {
                    // Any failure is rethrown as PDFNetException carrying the cause's message. The
                    // lock is still released in the finally block.
                    throw new PDFNetException("", 0L, "PDFViewCtrl", "setDoc", e.getMessage());
                }
            }
        } finally {
            docLock.unlock();
        }
    }

    /**
     * Specifies whether annotations will be drawn.
     *
     * @param draw if set to false, annotations will not be drawn.
     */
    public void setDrawAnnotations(boolean draw) throws PDFNetException {
        SetDrawAnnotations(nativeHandle, draw);
        update(true);
    }

    public void setErrorReportListener(ErrorReportListener listener) {}

    /**
     * Sets gamma to adjust the image lightness or darkness.
     *
     * @param exponent The exponent to use when performing gamma correction.
     */
    public void setGamma(double exponent) throws PDFNetException {
        SetGamma(nativeHandle, exponent);
        update(true);
    }

    /**
     * Sets the horizontal scroll position.
     *
     * @param pos horizontal position to set
     */
    @TargetApi(14)
    public void setHScrollPos(int pos) {
        setScrollX(pos);
    }

    /**
     * Specifies whether form fields should be highlighted.
     */
    public void setHighlightFields(boolean highlight) throws PDFNetException {
        SetHighlightFields(nativeHandle, highlight);
        update(true);
    }

    /**
     * Sets the horizontal alignment within the view scrolling area.
     *
     * @param alignment the horizontal alignment
     */
    public void setHorizontalAlign(int alignment) throws PDFNetException {
        SetHorizontalAlign(nativeHandle, alignment);
    }

    /**
     * Turns image smoothing on or off.
     *
     * @param img_smoothing whether or not image smoothing is enabled
     */
    public void setImageSmoothing(boolean img_smoothing) throws PDFNetException {
        SetImageSmoothing(nativeHandle, img_smoothing);
        update();
    }

    public void setInteractionEnabled(boolean interactionEnabled) {
        this.interactionEnabled = interactionEnabled;
    }

    public void setLongPressEnabled(boolean longPressEnabled) {
        this.longPressEnabled = longPressEnabled;
    }

    /**
     * Sets whether zoom should be maintained while changing layout. Enabling it
     * switches the page reference view mode to ZOOM.
     *
     * @param isEnabled boolean indicating whether to maintain zoom level
     */
    public void setMaintainZoomEnabled(boolean isEnabled) throws PDFNetException {
        // Turning this off does not restore the earlier reference view mode.
        this.isContinuousMode = isEnabled;
        if (isEnabled) {
            SetPageRefViewMode(nativeHandle, PageViewMode.ZOOM.getValue());
        }
    }

    public void setMinimumRefZoomForMaximumZoomLimit(double minRefZoom) {
        this.minRefZoom = minRefZoom;
        maxReferenceZoom = refZoomForMaximumZoom(referenceZoom);
        maxPageViewRefZoom = refZoomForMaximumZoom(maxPageViewRefZoom);
    }

    /**
     * Sets offsets used by the next layout calculation.
     */
    public void setNextOnLayoutAdjustments(int sx_offset, int sy_offset, boolean bForceSync) {
        // These values replace any pending ones rather than adding to them.
        mPendingScrollX = sx_offset;
        mPendingScrollY = sy_offset;
        mPendingRelayout = bForceSync;
    }

    /**
     * Specifies the OCG context that determines the state of the optional
     * content; null clears it.
     *
     * @param ctx OCG context to be used during viewing.
     */
    public void setOCGContext(com.soldebex.pdf.ocg.Context ctx) throws PDFNetException {
        // A null context is passed to the native side as handle 0, which clears it.
        if (ctx == null) {
            SetOCGContext(nativeHandle, 0L);
            return;
        }
        SetOCGContext(nativeHandle, ctx.getHandle());
    }

    public void setOverprint(OverprintMode mode) throws PDFNetException {
        SetOverprint(nativeHandle, mode.getValue());
        update(true);
    }

    /**
     * @param bVisible visibility of the page border
     */
    public void setPageBorderVisibility(boolean bVisible) throws PDFNetException {
        SetPageBorderVisibility(nativeHandle, bVisible);
    }

    /**
     * @param valPageBox the page box used while rendering
     */
    public void setPageBox(int valPageBox) throws PDFNetException {
        SetPageBox(nativeHandle, valPageBox);
    }

    /**
     * Sets the page presentation mode.
     *
     * @param pagePresentationMode the new page presentation mode
     */
    public void setPagePresentationMode(PagePresentationMode pagePresentationMode) {
        try {
            if (pagePresentationMode != this.pagePresentationMode) {
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                    if (canScroll && mDoc != null) {
                        int cx = getScrollX();
                        if (isContinuousMode) {
                            canvasScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
                        }
                        // After a forced stop the view's scroll X may still include the canvas
                        // offset added in scrollTo, so the offset is taken off before comparing
                        // with the canvas position. For example, with cx 1200, an offset of 1000
                        // and a canvas scroll X of 150, dx is 50.
                        int dx = (cx >= canvasScrollOffset && useCanvasScrollOffset() ? cx - canvasScrollOffset : cx)
                                - getCanvasScrollX();
                        int dy = getScrollY() - getCanvasScrollY();
                        if (dx != 0 || dy != 0) {
                            scrollBy(dx, dy);
                        }
                    }
                }
                this.pagePresentationMode = pagePresentationMode;
                SetPagePresentationMode(nativeHandle, pagePresentationMode.getValue());
                requestLayout();
                // In relative zoom limit mode the current zoom is clamped into the new mode's
                // range. If it is out of range, setZoom runs and the method returns early,
                // skipping refreshLayout and the scrollTo below.
                if (mDoc != null && zoomLimitMode == ZoomLimitMode.RELATIVE) {
                    double prevZoom = getZoom();
                    maxReferenceZoom = refZoomForMaximumZoom(referenceZoom = getReferenceZoom());
                    double maxRefZoom = maxPageViewRefZoom = refZoomForMaximumZoom(pageViewRefZoom = getViewModeRefZoom());
                    double minzoom;
                    double maxzoom;
                    // While zoom is maintained, the view mode reference zoom sets the limits
                    // instead of the layout's reference zoom.
                    if (isContinuousMode) {
                        minzoom = minZoom * pageViewRefZoom;
                        maxzoom = maxZoom * maxRefZoom;
                    } else {
                        // For example, a reference zoom of 0.5 and a minZoom of 1.0 give a floor
                        // of 0.5, so a previous zoom of 0.4 is raised to 0.5.
                        minzoom = referenceZoom * minZoom;
                        maxzoom = maxReferenceZoom * maxZoom;
                    }
                    if (prevZoom < minzoom) {
                        setZoom(minzoom);
                        return;
                    }
                    if (prevZoom > maxzoom) {
                        setZoom(maxzoom);
                        return;
                    }
                }
                refreshLayout();
                scrollTo(getCanvasScrollX(), getCanvasScrollY());
            }
        } catch (Exception ex) {
        }
    }

    public void setPageRefViewMode(PageViewMode mode) throws PDFNetException {
        // While zoom is maintained, only ZOOM is accepted. Any other mode throws without touching
        // the native side.
        if (mode != PageViewMode.ZOOM && isContinuousMode) {
            throw new PDFNetException("", 0L, "PDFViewCtrl", "setPageRefViewMode",
                    "Page Ref View Mode cannot be other than PAGE_VIEW_ZOOM when maintain zoom level feature is enabled.");
        }
        SetPageRefViewMode(nativeHandle, mode.getValue());
    }
}
