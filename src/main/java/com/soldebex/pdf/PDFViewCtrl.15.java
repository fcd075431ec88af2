package com.soldebex.pdf;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.DictIterator;
import com.soldebex.sdf.Obj;
import com.soldebex.sdf.ObjSet;
import java.io.DataInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Provides a customized view to display and manipulate PDF
 * documents.
 */
public class PDFViewCtrl extends ViewGroup {

    /**
     * <p>
     * An enum type representing different conversion status.
     * <ul>
     * <li>ConversionStatus.FINISHED - The conversion process has finished
     * <li>ConversionStatus.PROGRESS - The conversion process is actively making
     * progress
     * <li>ConversionStatus.FAILED - The conversion process failed.
     * </ul>
     * </p>
     */
    public enum ConversionStatus {
        /**
         * The numeric values are passed through the value field, so reordering the constants does
         * not change them.
         */
        FINISHED(0), PROGRESS(1), FAILED(2);

        public final int value;

        ConversionStatus(int value) {
            this.value = value;
        }
    };

    /**
     * <p>
     * A callback interface to register in order to receive notification when
     * document conversion events occur.
     * </p>
     */
    public interface ConversionListener {
        /**
         * Notifies the listener about the status of the current conversion.
         *
         * @param status
         *            the <code>ConversionStatus</code> enum for the current
         *            conversion
         *
         * @param pageCount
         *            the number of pages that have been converted so far
         */
        void onConversionStatus(ConversionStatus status, int pageCount);
    };

    private static final String logTag;
    private static boolean sInitialized;
    private static int instanceCount;

    static boolean debugLogging;
    static boolean debugLogging2;

    public class Selection {

        public long handle;

        /**
         * The marker argument is ignored; both constructors store only the handle.
         */
        public Selection(long ptr, Object ref, byte marker) {
            this(ptr, ref);
        }

        public Selection(long ptr, Object ref) {
            handle = ptr;
        }

        public static long getHandle(Selection sel) {
            return sel.handle;
        }

        public String getText() {
            return PDFViewCtrl.getSelectionText(handle);
        }

        public double[] getBounds() {
            return PDFViewCtrl.getSelectionQuads(handle);
        }
    }

    public class RenderCallback {

        /**
        * Removes tiles or thumbnails from the caches.
        */
        private void removeTileProc(int pageNum, long pageObjId, int type, int sequence, int method)
        {
            // Held across the sequence bookkeeping and every cache change below. Method 0 records
            // a new current sequence; method 1 drops requests whose sequence is no longer current.
            PDFViewCtrl.getTileLock(PDFViewCtrl.this).lock();
            if (method == 0) {
                PDFViewCtrl.getTileCache(PDFViewCtrl.this).sequenceValid = true;
                PDFViewCtrl.getTileCache(PDFViewCtrl.this).currentSequence = sequence;
            } else if (method == 1) {
                if (!PDFViewCtrl.getTileCache(PDFViewCtrl.this).isCurrentSequence(sequence)) {
                    // This return happens before the try block, so the finally below will not
                    // release the lock; unlock here explicitly. Returns inside the try rely on the
                    // finally instead.
                    PDFViewCtrl.getTileLock(PDFViewCtrl.this).unlock();
                    return;
                }
            }

            try {
                if (type <= 0 || pageObjId > 0) {
                    if (PDFViewCtrl.getTileCache(PDFViewCtrl.this).shouldSkip(method)) {
                        return;
                    }

                    // Negative page number and negative id together clear the whole tile cache.
                    // Under method 1 the sequence is also recorded as cleared.
                    if (pageNum < 0 && pageObjId < 0) {
                        if (debugLogging)
                            Log.i("TILES", String.format("Removing all tiles - sequence %d, doc %s", sequence, mDoc.getFileName()));
                        PDFViewCtrl.getTileCache(PDFViewCtrl.this).removeAll(method);
                        if (method == 1) {
                            PDFViewCtrl.getTileCache(PDFViewCtrl.this).clearedSequence = sequence;
                        }
                    } else if (pageNum < 0 && pageObjId >= 0 && type > 0) {
                        if (method == 1) {
                            PDFViewCtrl.getTileCache(PDFViewCtrl.this).removeTile(type, pageObjId, sequence, method);
                        }
                    } else if (pageNum > 0 && pageObjId < 0) {
                        double[] pages = PDFViewCtrl.getPageCoords(PDFViewCtrl.this, pageNum);
                        // Each entry takes five values, the first being the page number
                        for (int i = 0, n = pages.length; i < n; i += 5) {
                            if (debugLogging)
                                Log.i("TILES", String.format("Removing page %d - sequence %d, doc %s",
                                        (int) (pages[i]), sequence, mDoc.getFileName()));
                            PDFViewCtrl.getTileCache(PDFViewCtrl.this).removePage((int) (pages[i]), method);
                        }
                    } else if (pageNum >= 0 && pageObjId >= 0) {
                        PDFViewCtrl.getTileCache(PDFViewCtrl.this).removeTile(type, pageObjId, sequence, method);

                        if (debugLogging) {
                            Log.i("TILES", String.format("Removing page %d - id %d, sequence %d, tile count %d, doc %s",
                                    type, pageObjId, sequence, PDFViewCtrl.getTileCache(PDFViewCtrl.this).getTileCount(), mDoc.getFileName()));
                        }
                    }
                } else {
                    // A positive id without a tile id refers to a thumbnail
                    PDFViewCtrl.getThumbnailCache(PDFViewCtrl.this).remove(type);
                    if (debugLogging)
                        Log.i("TILES", String.format("Removing thumb - id %d, thumb count %d, doc %s", type, PDFViewCtrl.getThumbnailCache(PDFViewCtrl.this).size(), mDoc.getFileName()));
                }

            } catch (Exception e) {
                Log.e("TILES", "Error in remove tile proc!!!! " + e.toString());
            } finally {
                PDFViewCtrl.getTileLock(PDFViewCtrl.this).unlock();
            }
        }
    }

    protected PDFDoc mDoc;

    private int mCanvasWidth;
    private int mCanvasHeight;
    private boolean mPageRefViewModeEnabled;

    private TileCache tileManager;
    private ThumbnailCache thumbnailCache;

    private final Lock renderLock = new ReentrantLock();
    private final Lock tileLock = new ReentrantLock();

    private CopyOnWriteArrayList<PageObject> pageChangeListeners;

    private List<Integer> pageIndices;

    private OverScroller scroller;
    private OverScroller flingScroller;
    private ScrollHelper scrollHelper;

    private Bitmap pageBitmap;
    private boolean doubleTapPending;
    private boolean flingPending;

    private int cutoutHeight = 0;
    private int fadeCount = 0;

    private boolean hasPendingScroll;

    static public class PrivateDownloader {
        static public void partDownloadRequested(long requestHandle, long responseHandle) {
            // A zero handle on either side means there is nothing to read from or write to.
            if (requestHandle == 0 || responseHandle == 0) return;
            Obj fromCPP = Obj.fromHandle(requestHandle, null); // request params fill this
            Obj toCPP = Obj.fromHandle(responseHandle, null); // response params fill this
            HttpURLConnection urlConnection = null;
            String errorStr = "";
            Boolean success = false;
            try {
                Obj retval;
                
                retval = fromCPP.findObj("url");
                if (retval == null) return; // bad request with no url
                String urlstr = retval.getAsText();

                String method = fromCPP.findObj("method").getAsText();
                
                URL url = new URL(urlstr);

                urlConnection = (HttpURLConnection) url.openConnection();
                if (method.equalsIgnoreCase("head")) {
                    urlConnection.setRequestMethod("HEAD"); // only headers: do not fill body
                } else if (method.equalsIgnoreCase("get")) {
                    urlConnection.setRequestMethod("GET");
                    success = true;
                } else {
                    // No status is written on this path, only the message.
                    toCPP.putString("message", "Unsupported HTTP Method called");
                    return;
                }

                DictIterator iter;

                Obj input_headers = fromCPP.findObj("headers");
                if (input_headers != null) {
                    iter = input_headers.getDictIterator();
                    while (iter.hasNext()) {
                        String key = iter.key().getName();
                        String val = iter.value().getAsText();
                        urlConnection.setRequestProperty(key, val);
                        iter.next();
                    }
                }

                int statusCode = urlConnection.getResponseCode();
                toCPP.putNumber("status", statusCode);
                Obj output_headers = toCPP.putDict("headers");
                for (Map.Entry<String, List<String>> entries : urlConnection.getHeaderFields().entrySet()) {
                    String key = entries.getKey();
                    // getHeaderField returns a single value per name, so repeated headers collapse
                    // to one entry.
                    String values = urlConnection.getHeaderField(key);
                    output_headers.putString(key, values);
                }

                // A body is only read for GET, which sets success, and only on 200 or 206. HEAD
                // and other status codes return status and headers only.
                if (success && (statusCode == HttpURLConnection.HTTP_OK || statusCode == 206)) {
                    byte[] buffer = null;
                    byte[] newbuffer = null;
                    int responselength = urlConnection.getContentLength();
                    // With a known length, for example 4096, the buffer is allocated at exactly
                    // 4096 bytes and filled in one call. Zero or -1 falls back to reading until
                    // end of stream.
                    if (responselength > 0) {
                        // use fast path readFully to copy bytes
                        buffer = new byte[responselength];
                        newbuffer = buffer;

                        DataInputStream dataIn = new DataInputStream(urlConnection.getInputStream());
                        dataIn.readFully(buffer);
                    } else {
                        // length unknown: read until the end of the stream
                        newbuffer = PDFViewCtrl.readStream(urlConnection.getInputStream());
                    }
                    if (newbuffer != null) {
                        toCPP.putBytes("response_body", newbuffer);
                        toCPP.putNumber("response_length", newbuffer.length);
                    }
                }
            } catch (IOException ie) {
                if (urlConnection != null) {
                    errorStr = PDFViewCtrl.readStream2(urlConnection.getErrorStream());
                    Log.e("PDFNet", errorStr);
                }
            } catch (Exception e) {
                errorStr = e.getMessage();
                if (errorStr != null) {
                    Log.e("PDFNet", errorStr);
                }
            } finally {
                // Disconnect runs on every path, including the unsupported-method return.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }

                try {
                    // Any recorded error replaces the status written earlier with 400 and adds the
                    // error text as the message.
                    if (errorStr != null && errorStr.length() > 0) {
                        toCPP.putNumber("status", 400);
                        toCPP.putString("message", errorStr);
                    }
                } catch (Exception ee) {
                    String errString = ee.getMessage();
                    if (errString != null) {
                        Log.e("PDFNet", ee.getMessage() + "\n" + errString);
                    }
                }
            }
        }
    }

    // Conversion / downloading members
    public static final class DownloadQueue {
        public static final class PendingEntry
        {
            /**
             * The file name is accepted but not stored.
             */
            public PendingEntry(long ptr, int pageNum, int sequence, String filename)
            {
                this.tileId = ptr;
                this.page = pageNum;
                this.sequence = sequence;
            }
            public long tileId;
            public int page;
            public int sequence;
        };

        /**
         * Weak, so the queue does not keep the viewer alive. Every method that needs the viewer
         * returns early once it has been collected.
         */
        public final WeakReference viewRef;
        public DocumentConversion conversion = null;
        public int nextPage = -1;
        public long pendingId = 0;
        public boolean started = false;
        public boolean renderingOn = false;
        public Rect rect;
        public Queue pending;
        public boolean suspended = false;

        public DownloadQueue(PDFViewCtrl parent)
        {
            pending = new LinkedList();
            viewRef = new WeakReference(parent);

            try {
                rect = new Rect();
            } catch (Exception ignored) {}
        }

        static public void finish(DownloadQueue q)
        {
            q.finishPending();
        }

        static public void updateRegion(DownloadQueue q, float x1, float y1, float x2, float y2)
        {
            try {
                // Region updates are forwarded only while a conversion is running and has been
                // started.
                if (q.isConverting() && q.started) {
                    PDFViewCtrl viewer = (PDFViewCtrl) q.viewRef.get();
                    if (viewer == null) return;
                    q.rect.set(x1, y1, x2, y2);
                    PDFViewCtrl.getConversionRenderer(viewer).onVisibleRectChanged(q.rect);
                }
            } catch (PDFNetException ignored) {
            }
        }

        static public void setPendingId(DownloadQueue q, long id)
        {
            q.pendingId = id;
        }

        static public void setRenderingEnabled(DownloadQueue q, boolean flag)
        {
            try {
                if (q.isConverting() && q.started) {
                    // Forwarded only on a change, so renderingOn always matches the last state
                    // sent to the renderer.
                    if (flag != q.renderingOn) {
                        PDFViewCtrl viewer = (PDFViewCtrl) q.viewRef.get();
                        if (viewer == null) return;
                        PDFViewCtrl.getConversionRenderer(viewer).onPinchStateChanged(flag);
                        q.renderingOn = flag;
                    }
                }
            } catch (PDFNetException ignored) {
            }
        }

        public final void reset()
        {
            // Stops the renderer first. Queued entries are then discarded without being added to
            // the viewer.
            stopConversion();
            this.nextPage = -1;
            this.renderingOn = false;
            this.conversion = null;
            this.pending.clear();
            this.pendingId = 0;
            this.suspended = false;
        }

        public final void enqueuePage(long ptr, int pageNum, int sequence, String filename)
        {
            pending.add(new PendingEntry(ptr, pageNum, sequence, filename));
        }

        public final void setSuspended(boolean flag)
        {
            PDFViewCtrl viewer = (PDFViewCtrl) this.viewRef.get();
            if (viewer == null) return;

            try {
                // Suspending needs an active conversion. Resuming only needs a renderer, so a
                // resume still goes through after the conversion has ended. Repeated calls with
                // the same flag do nothing.
                if (isConverting() && flag && !this.suspended) {
                    PDFViewCtrl.getConversionRenderer(viewer).onPageSettled();
                    this.suspended = true;
                } else if (!flag && this.suspended && PDFViewCtrl.getConversionRenderer(viewer) != null) {
                    PDFViewCtrl.getConversionRenderer(viewer).onScrollStateChanged();
                    this.suspended = false;
                }
            } catch (PDFNetException ignored) {
            }
        }

        public final void drainQueue()
        {
            if (this.pending.size() > 0) {
                PDFViewCtrl viewer = (PDFViewCtrl) this.viewRef.get();
                if (viewer == null) return;
                // Entries are added in the order they were queued.
                while (this.pending.size() > 0) {
                    PendingEntry entry = (PendingEntry) this.pending.remove();
                    PDFViewCtrl.addConvertedPage(viewer, entry.tileId, entry.page, entry.sequence);
                }

                int pageCount = viewer.getPageCount();
                PDFViewCtrl.updatePageCount(viewer, pageCount);
                if (PDFViewCtrl.getConversionListeners(viewer) != null) {
                    Iterator it = PDFViewCtrl.getConversionListeners(viewer).iterator();
                    while (it.hasNext()) {
                        ((ConversionListener)it.next()).onConversionStatus(ConversionStatus.PROGRESS, pageCount);
                    }
                }

                this.setSuspended(false);
                // The next expected page follows the current count; with 12 pages it becomes 13.
                this.nextPage = (pageCount + 1);
                PDFViewCtrl.updateAfterConversion(viewer);

                this.finishPending();

                // Only one delayed message 0 is kept pending, so repeated drains within 200 ms do
                // not stack callbacks.
                if (!PDFViewCtrl.getConversionHandler(viewer).hasMessages(0)) {
                    PDFViewCtrl.getConversionHandler(viewer).sendEmptyMessageDelayed(0, 200);
                }
            }
        }

        public final void startConversion()
        {
            // Resets started first, so the check below always begins a fresh conversion.
            stopConversion();
            try {
                PDFViewCtrl viewer = (PDFViewCtrl) this.viewRef.get();
                if (viewer == null) return;

                if (isConverting() && !started) {
                    PDFViewCtrl.getConversionRenderer(viewer).beginConversion();
                    started = true;
                    // The renderer starts with rendering off, and renderingOn is set to match.
                    PDFViewCtrl.getConversionRenderer(viewer).onPinchStateChanged(false);
                    renderingOn = false;
                }
            } catch (PDFNetException ignored) {
            }
        }

        public final void stopConversion()
        {
            PDFViewCtrl viewer = (PDFViewCtrl) this.viewRef.get();
            if (viewer == null) return;
            if (started && PDFViewCtrl.getConversionRenderer(viewer) != null) {
                PDFViewCtrl.getConversionRenderer(viewer).onLayoutChanged();
                started = false;
                renderingOn = false;
            }
        }

        public final void finishPending() {
            if (pendingId != 0) {
                PDFViewCtrl viewer = (PDFViewCtrl) this.viewRef.get();
                if (viewer == null) return;

                PDFViewCtrl.completeConversion(viewer, this.pendingId);
                PDFViewCtrl.getDownloadQueue(viewer).stopConversion();
                // Cleared before listeners run, so a listener that calls finishPending again does
                // nothing.
                pendingId = 0;
                this.setSuspended(false);

                if (PDFViewCtrl.getConversionListeners(viewer) != null) {
                    Iterator it = PDFViewCtrl.getConversionListeners(viewer).iterator();
                    while (it.hasNext()) {
                        ((ConversionListener)it.next()).onConversionStatus(ConversionStatus.FINISHED, 0);
                    }
                }
            }
        }

        public final boolean isConverting()
        {
            PDFViewCtrl viewer = (PDFViewCtrl) this.viewRef.get();
            // Also false once the viewer has been collected or has no renderer, so callers need no
            // separate null checks.
            return (conversion != null && conversion.getConversionStatus() == 1 && viewer != null && PDFViewCtrl.getConversionRenderer(viewer) != null);
        }
    }

    /**
     * <p>
     * A class that provides access to information about a link.
     * </p>
     */
    public static class LinkInfo {
        private double mX1 = 0;
        private double mX2 = 0;
        private double mY1 = 0;
        private double mY2 = 0;
        private String mUrl = "";

        private LinkInfo() {
        }

        /**
         * Gets the shape of the touched link
         *
         * @return the bounding rectangle of the link, <code>null</code> if an error occurs
         */
        public Rect getRect() {
            try {
                // Returns null instead of throwing when the rectangle cannot be built.
                return new Rect(mX1, mY1, mX2, mY2);
            } catch (PDFNetException e) {
                return null;
            }
        }

        /**
         * Gets the URL of the touched link.
         *
         * @return a string containing the URL, an empty string if there is no URL
         */
        public String getURL() {
            return mUrl;
        }
    };

    /**
     * <p>
     * Options for HTTP requests, kept in a dictionary object.
     * </p>
     */
    public static class HttpRequestOptions {
        public ObjSet objSet;
        public Obj options;

        public HttpRequestOptions() {
            // If creation fails, the error is printed and objSet and options remain null.
            try {
                objSet = new ObjSet();
                options = objSet.createDict();
            } catch (PDFNetException ex) {
                System.err.println("Error Occurred when creating HTTPRequestOptions.");
            }
        }

        /**
         * Sets the MINIMAL_DOWNLOAD option.
         *
         * @param toDownload - if true, only part of the file will be downloaded each time; else the whole file
         * will be returned.
         */
        public void setMinimalDownload(boolean toDownload) {
            this.options.putBool("MINIMAL_DOWNLOAD", toDownload);
        }
    }
}
