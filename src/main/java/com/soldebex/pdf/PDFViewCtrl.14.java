package com.soldebex.pdf;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Debug;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.Obj;
import com.soldebex.sdf.ObjSet;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup
{
    static boolean debugLogging;
    static boolean debugLogging2;

    private static final String logTag;

    private static boolean sInitialized;

    private boolean initialized;

    private Bitmap pageBitmap;

    private int oldViewport_x;
    private int oldViewport_y;
    private boolean oldViewport_defined;

    private final Lock renderLock = new ReentrantLock();

    private PointF mLastPointerPos = new PointF(0, 0);

    private final Lock canvasLock = new ReentrantLock();

    private int cutoutWidth = 0;
    private int cutoutHeight = 0;

    private int cacheSize = 3;
    private int cacheRadius = 3;

    private int fadeCount = 0;

    private SparseArray<android.graphics.Rect> pageRects = new SparseArray<>();

    private boolean mHasScrolled;
    private boolean canScroll;
    private boolean flingPending;
    private boolean flinging;
    private boolean doubleTapPending;
    private boolean mLowMemory;

    private int currentCanvasId;
    private int backgroundColor;
    private int colorPostProcessB;
    private int backgroundColor2;

    private com.soldebex.pdf.TileManager tileManager;

    private OverScroller scroller;

    private com.soldebex.pdf.PageRenderer mPageRenderer;

    /**         * Implements the basic interface for Selection in the PDFViewCtrl
     */
    public class Selection
    {
        public long handle;

        public Selection ( long newHandle, Object pdfViewInstance, byte unused )
        {
            this( newHandle, pdfViewInstance );
        }

        public Selection ( long newHandle, Object pdfViewInstance )
        {
            handle = newHandle;
        }

        public static long getHandle ( Selection selection )
        {
            return selection.handle;
        }

        public String getText ()
        {
            return getSelectionText ( handle );
        }

        public double [] getBounds ()
        {
            return getSelectionQuads( handle);
        }

    };

    /**
     * Options live in their own ObjSet, created along with it.
     */
    public static class HttpRequestOptions
    {
        public ObjSet objSet;
        public Obj options;

        public HttpRequestOptions()
        {
            try
            {
                objSet = new ObjSet ();
                options = objSet.createObj();
            } catch ( PDFNetException ex )
            {
                System.err.println( "Error Occurred when creating HTTPRequestOptions." );
            }
        }

        /**         * Sets the MINIMAL_DOWNLOAD option for this request.         */
        public void setMinimalDownload ( boolean minimal )
        {
            // The flag is stored as a boolean under the MINIMAL_DOWNLOAD key of the options
            // object.
            options.putBool ( "MINIMAL_DOWNLOAD", minimal );
        }
    };

    /**
     * A callback function interface
     */
    public class RenderCallback
    {
        /**
         * String.format follows the default locale; the formatted text only goes to logs.
         */
        @SuppressLint("DefaultLocale")
        private void AnnotBitmapProc(PDFViewCtrl ctrl,
                int operation, int [] data, int width, int height, int rowStride,
                int page, int annot_index, long handle, long destX, long destY,
                int xOffset, int yOffset, int partID, int sequence)
        {
            if (debugLogging)
            {
                Log.d("annotlayer", "operation: " + operation);
                Log.d("annotlayer", String.format("w: %d, h: %d, pg: %d", width, height, page));
                Log.d("annotlayer", String.format("annot_index %d, key %d, x: %d, y: %d, xOff: %d, yOff: %d",
                        annot_index, handle, destX, destY, xOffset, yOffset));
            }

            if (operation == 128)
            {
                // Operations 128 and 132 are dropped when their sequence is no longer current, so
                // a late result from an earlier pass never touches the overlay.
                if(!getAnnotationOverlayRenderer(PDFViewCtrl.this).isCurrentSequence(sequence)){
                    return;
                }
                // Compositing runs under the tile lock, the same lock that guards addTile, so a
                // composite never interleaves with tile insertion; finally releases it even when
                // drawComposite throws.
                getTileLock(PDFViewCtrl.this).lock();
                try {
                    // destX and destY arrive as long and are narrowed to int here; values outside
                    // the int range would wrap.
                    int xOff = (int)destX;
                    int yOff = (int)destY;
                    getAnnotationOverlayRenderer(PDFViewCtrl.this).drawComposite(handle, page, xOffset, yOffset, xOff, yOff, width, height);
                }
                catch (Exception ex) {
                    if(debugLogging)
                        ex.printStackTrace();
                }
                finally {
                    getTileLock(PDFViewCtrl.this).unlock();
                }
            }
            else if (operation == 132)
            {

                if(!getAnnotationOverlayRenderer(PDFViewCtrl.this).isCurrentSequence(sequence)){
                    return;
                }
                getTileLock(PDFViewCtrl.this).lock();
                try {
                    getAnnotationOverlayRenderer(PDFViewCtrl.this).endComposite(handle, page, width);
                }
                catch (Exception ex) {
                    if(debugLogging)
                        ex.printStackTrace();
                }
                finally {
                    getTileLock(PDFViewCtrl.this).unlock();
                }
            }
            else if (operation == 129)
            {
                // remove the tile
                removeTileProc(-1, handle, page, sequence, 1);
            }
            else if (operation == 130)
            {
                removeTileProc(-1, -1, -1, sequence, 1);
            }
            else if (operation == 131)
            {
                // Operation 131 sends message 0 to the second render handler and asks for a
                // redraw.
                getRenderHandler2(PDFViewCtrl.this).sendEmptyMessage(0);
                postInvalidate();
            }
            else
            {

            Bitmap newImage = null;
            if (isLowMemory(PDFViewCtrl.this))
            {
                if (debugLogging2)
                {
                    logNativeMessage( 4, String.format("Ignore annotation %d due to out of memory", annot_index), getCallerLineNumber( false ));
                } else
                {
                    Log.e("PDFNet", String.format("Ignore annotation %d due to out of memory", annot_index));
                }
                return;
            }

            NavItem navImage = null;

            // While rendering is idle, results for pages from the first visible page to the high
            // page, both ends inclusive, are discarded.
            if (isRenderingIdle(PDFViewCtrl.this))
            {
                if (page >= getFirstVisiblePage(PDFViewCtrl.this) && page <= getHighPage(PDFViewCtrl.this))
                {
                    return;
                }
            }

            // An empty or null buffer means the pixel allocation failed; memory is purged and the
            // tile is dropped rather than drawn blank.
            if(data == null || data.length == 0) // allocation of memory for buffer failed ...
            {
                if (debugLogging2)
                {
                    logNativeMessage( 4, String.format("Null buffer, will invoke purge memory", annot_index), getCallerLineNumber( false ));
                } else
                {
                    Log.e("PDFNet", "not enough memory to allocate the bitmap");
                }
                getPageUpdateHandler(PDFViewCtrl.this).purgeMemory();
                return;
            }

            if (operation == 1 || operation == 2)
            {
                // create the bitmap from an int[] pixel buffer
                newImage = BitmapCache.BitmapPool.getInstance().obtain(width, height);
                if (newImage == null)
                {
                    try {
                        // Without a pooled bitmap a new ARGB_8888 one is built from data; on
                        // OutOfMemoryError memory is purged and this tile is skipped.
                        newImage = Bitmap.createBitmap(data, width, height, Bitmap.Config.ARGB_8888);
                    }
                    catch (OutOfMemoryError ex) {
                        if (debugLogging2)
                        {
                            logNativeMessage( 4, "Can't create bitmap due to out of memory:" + annot_index, getCallerLineNumber( false ));
                        } else
                        {
                            Log.e("PDFNet", "Can't create bitmap due to out of memory:" + annot_index);
                        }
                        getPageUpdateHandler(PDFViewCtrl.this).purgeMemory();
                        return;
                    }
                } else
                {
                    newImage.setPixels(data, 0, width, 0, 0, width, height);
                }
                navImage = new NavItem(newImage);
                // Adding .5 before the int cast leaves a non-negative integer offset unchanged,
                // e.g. xOffset 10 and width 20 give left 10 and right 30.
                navImage.setBounds(new android.graphics.Rect((int) (xOffset + .5), (int) (yOffset + .5), (int) (xOffset + width + .5), (int) (yOffset + height + .5)));
            }
            else if (operation == 3 || operation == 4)
            {
                // keep the raw int[] pixel buffer
                boolean saveMemory = operation == 4 ? true : false;
                navImage = new NavItem(data);
                navImage.setSaveMemory(saveMemory);
                // Here destX and destY are the origin and xOffset and yOffset the extent, e.g.
                // destX 5 and xOffset 100 give left 5 and right 105.
                navImage.setBounds(new android.graphics.Rect((int) destX, (int) destY, (int) (destX + xOffset), (int) (destY + yOffset)));
            }

            getTileLock(PDFViewCtrl.this).lock();
            if (debugLogging)
            {
                Log.i("annotlayer", String.format("Got tile: page %d - index %d - sequence %d", page, annot_index, sequence));
            }
            try
            {
                Log.d("annotlayer", "addTile core w: " + width + " h:" + height);
                // Operations 2 and 4 are flagged as ARGB; 1 and 3 are not.
                boolean isARGB = ((operation == 2) || (operation == 4));
                // Annotation tiles pass 1 and their annot_index where page tiles pass 0 and -1.
                getAnnotationOverlayRenderer(PDFViewCtrl.this).addTile(handle, page, xOffset, yOffset, (int)destX, (int)destY, width, height, newImage, navImage, sequence, 1, isARGB, annot_index);
            }
            catch (Exception ex)
            {
                if (debugLogging)
                    ex.printStackTrace();
            }
            catch (OutOfMemoryError ex)
            {
                // An OutOfMemoryError while adding is caught apart from Exception so memory can be
                // purged; the tile lock is still released in finally.
                if (debugLogging2)
                {
                    logNativeMessage( 4, "Will invoke purge memory when batch of tiles is done", getCallerLineNumber( false ));
                } else
                {
                    Log.e("PDFNet", "Will invoke purge memory when batch of tiles is done");
                }
                getPageUpdateHandler(PDFViewCtrl.this).purgeMemory();
            }

            finally
            {
                getTileLock(PDFViewCtrl.this).unlock();
            }
            // The listener is called after the tile lock is released, so listener code never runs
            // while holding it.
            if(getDocumentListener(PDFViewCtrl.this) != null)
                getDocumentListener(PDFViewCtrl.this).onAnnotPainterUpdated(page, handle, NavItem.getImage(navImage));
            }
        }

        private void CreateTileProc (
                PDFViewCtrl ctrl,
                int [] buf,
                int buf_size,
                int cutoutwidth,
                int cutoutheight,
                int buffer_bits_per_component,
                int componentsPerPixel,
                long handle,
                boolean compressed,
                boolean last,
                int currentcanvasid,
                boolean spotColor,
                int component_num,
                int clip_x1,
                int clip_y1,
                int clip_x2,
                int clip_y2,
                int canvasId)
        {
        }

        @SuppressLint("DefaultLocale")
        private void DeluxeCreateTileProc(PDFViewCtrl ctrl, int [] buf, int width, int height, int rowStride,
                int pageNum, long offsetX, long offsetY, int tileId, int destX, int destY, int canvasId,
                int remainingTiles, int tileType, int sequence)
        {
            if (isLowMemory(PDFViewCtrl.this))
            {
                if (debugLogging2)
                {
                    logNativeMessage( 4, String.format("Ignore Tile %d due to out of memory", tileId), getCallerLineNumber( false ));
                } else
                {
                    Log.e("PDFNet", String.format("Ignore Tile %d due to out of memory", tileId));
                }
                return;
            }

            // Thumbnails, tile type 3, are exempt from the idle discard; other tiles for pages in
            // the visible range are dropped while rendering is idle.
            if (isRenderingIdle(PDFViewCtrl.this) && tileType != 3
                    && pageNum >= getFirstVisiblePage(PDFViewCtrl.this) && pageNum <= getHighPage(PDFViewCtrl.this))
            {
                return;
            }

            // Same rule as for annotations: a null or empty buffer purges memory and drops the
            // tile.
            if(buf == null || buf.length == 0) // allocation of memory for buffer failed ...
            {
                if (debugLogging2)
                {
                    logNativeMessage( 4, String.format("Null buffer, will invoke purge memory", tileId), getCallerLineNumber( false ));
                } else
                {
                    Log.e("PDFNet", "not enough memory to allocate the bitmap");
                }
                getPageUpdateHandler(PDFViewCtrl.this).purgeMemory();
                return;
            }

            Bitmap bitmap = BitmapCache.BitmapPool.getInstance().obtain(width, height);
            if (bitmap == null)
            {
                try {
                    bitmap = Bitmap.createBitmap(buf, width, height, Bitmap.Config.ARGB_8888);
                }
                catch (OutOfMemoryError ex) {
                    if (debugLogging2)
                    {
                        logNativeMessage( 4, "Can't create bitmap due to out of memory:" + tileId, getCallerLineNumber( false ));
                    } else
                    {
                        Log.e("PDFNet", "Can't create bitmap due to out of memory:" + tileId);
                    }
                    getPageUpdateHandler(PDFViewCtrl.this).purgeMemory();
                    return;
                }
            } else
            {
                // The pooled bitmap must match width x height, since setPixels fills exactly that
                // area with row stride width.
                bitmap.setPixels(buf, 0, width, 0, 0, width, height);
            }

            // Thumbnails are handed over together with the page's boxes.
            Rect pageRect = null;
            Rect boxRect = null;
            // Thumbnails carry the page bounds and the box chosen by getPageBox, read under the
            // document read lock.
            if (tileType == 3)
            {
                boolean locked = false;
                try
                {
                    pageRect = new Rect();
                    boxRect = new Rect();
                    PDFViewCtrl.this.docLockRead();
                    // locked is set only after docLockRead returns, so finally never unlocks a
                    // lock it did not take.
                    locked = true;
                    Page page = PDFViewCtrl.this.getDoc().getPage(pageNum);
                    pageRect = page.getBounds();
                    boxRect = page.getBox(PDFViewCtrl.this.getPageBox());
                }
                catch (Exception ex)
                {
                    // the thumbnail is still added with whatever boxes were obtained
                }
                finally
                {
                    if (locked)
                    {
                        PDFViewCtrl.this.docUnlockRead();
                    }
                }
            }

            getTileLock(PDFViewCtrl.this).lock();
            if (debugLogging)
            {
                Log.i("TILES", String.format("Got tile: page %d - id %d - sequence %d", pageNum, tileId, sequence));
            }
            // The first tile after the sequence is reset fixes the base one below its own
            // sequence, e.g. sequence 7 gives base 6.
            if (!getAnnotationOverlayRenderer(PDFViewCtrl.this).sequenceStarted)
            {
                getAnnotationOverlayRenderer(PDFViewCtrl.this).sequenceStarted = true;
                getAnnotationOverlayRenderer(PDFViewCtrl.this).sequenceBase = sequence - 1;
            }
            try
            {
                if (tileType != 3)
                {
                    // A layer is created on demand the first time a canvasId is seen, before its
                    // first tile is added.
                    if (getAnnotationOverlayRenderer(PDFViewCtrl.this).getLayer(canvasId) == null)
                    {
                        getAnnotationOverlayRenderer(PDFViewCtrl.this).addLayer(canvasId);
                    }
                    getAnnotationOverlayRenderer(PDFViewCtrl.this).addTile(tileId, pageNum, offsetX, offsetY, destX, destY, width, height, bitmap, null, sequence, 0, false, -1);
                }
                else
                {
                    getThumbnailManager(PDFViewCtrl.this).addThumbnail(pageNum, bitmap, pageRect, boxRect);
                    if (debugLogging)
                    {
                        Log.d(getLogTag(), "received thumbnails for page: " + pageNum);
                    }
                }
            }
            catch (Exception ex)
            {
                if (debugLogging)
                    ex.printStackTrace();
            }
            catch (OutOfMemoryError ex)
            {
                if (debugLogging2)
                {
                    logNativeMessage( 4, "Will invoke purge memory when batch of tiles is done", getCallerLineNumber( false ));
                } else
                {
                    Log.e("PDFNet", "Will invoke purge memory when batch of tiles is done");
                }
                getPageUpdateHandler(PDFViewCtrl.this).purgeMemory();
            }
            finally
            {
                getTileLock(PDFViewCtrl.this).unlock();
            }

            // A thumbnail only triggers a redraw; page rects are updated only when the last tile
            // of a batch arrives, that is when remainingTiles is 0.
            if (tileType == 3)
            {
                postInvalidate();
            }
            else if (remainingTiles == 0)
            {
                // The page-rects lock guards both the page rect map and the deferred page list;
                // finally releases it.
                getPageRectsLock(PDFViewCtrl.this).lock();
                try
                {
                    markDirty(PDFViewCtrl.this, true);
                    android.graphics.Rect rect = (android.graphics.Rect) getPageRects(PDFViewCtrl.this).get(pageNum);
                    if (rect != null)
                    {
                        // While the animator is still running the page is deferred instead of
                        // releasing its rect now.
                        if (getAnimator(PDFViewCtrl.this) != null && !getAnimator(PDFViewCtrl.this).isFinished())
                        {
                            getDeferredPages(PDFViewCtrl.this).add(Integer.valueOf(pageNum));
                        }
                        else
                        {
                            // The rect goes back to the shared pool before it is removed from the
                            // map; once the map is empty the deferred list is cleared too.
                            com.soldebex.pdf.RectCache.RectPool.getInstance().recycle(rect);
                            getPageRects(PDFViewCtrl.this).remove(pageNum);
                            if (getPageRects(PDFViewCtrl.this).size() == 0)
                            {
                                getDeferredPages(PDFViewCtrl.this).clear();
                            }
                        }
                    }
                }
                finally
                {
                    getPageRectsLock(PDFViewCtrl.this).unlock();
                }
                // Only tile type 0 sends message 1 to the second render handler.
                if (tileType == 0)
                {
                    getRenderHandler2(PDFViewCtrl.this).sendEmptyMessage(1);
                }
                postInvalidate();
            }

            if (debugLogging2 || debugLogging)
            {
                // Memory figures are logged in whole MB, e.g. an availMem of 524288000 bytes logs
                // as 500MB.
                ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                ActivityManager activityManager = (ActivityManager) PDFViewCtrl.this.getContext().getSystemService("activity");
                if (activityManager != null)
                {
                    activityManager.getMemoryInfo(info);
                    if (debugLogging2)
                    {
                        logNativeMessage( 1, "available memory size: " + info.availMem / 1048576L
                                + "MB, native heap allocated size: " + Debug.getNativeHeapAllocatedSize() / 1048576L
                                + "MB", getCallerLineNumber( false ));
                    }
                }
                if (debugLogging)
                {
                    Log.v("MemorySize", "available memory size: " + info.availMem / 1048576L + "MB");
                    Log.v("MemorySize", "native heap allocated size: " + Debug.getNativeHeapAllocatedSize() / 1048576L + "MB");
                }
            }
        }

        private void DoActionCompletedCallback (
                PDFViewCtrl ctrl,
                long actionHandle)
        {
            // Hand the result over to the UI thread.
            Thread.yield();

            // The action handle is wrapped at once so the handler receives an Action and not a raw
            // handle.
            Action action = new Action( actionHandle, null );
            Message msg = new Message();
            msg.setTarget( getActionHandler( PDFViewCtrl.this ) );

            // The handler reads the Vector by position, so the order of entries is part of the
            // contract.
            Vector params = new Vector();
            params.add( action );

            msg.obj = params;

            msg.sendToTarget();
        }

        private void ErrorReportProcCallback( String errMsg )
        {
            // Hand the message over to the UI thread.
            Thread.yield();

            Message msg = new Message();
            msg.setTarget( getUpdateHandler( PDFViewCtrl.this ) );

            Vector params = new Vector();
            params.add( errMsg );

            msg.obj = params;
            msg.sendToTarget();
        }

        private void FindTextProcCallback (
                boolean searchStatus,
                long handle)
        {
            // Hand the result over to the UI thread.
            Thread.yield();

            Message msg = new Message();
            msg.setTarget( getGestureListener( PDFViewCtrl.this ) );

            PDFViewCtrl ctrl = PDFViewCtrl.this;
            // The byte argument only selects this constructor overload; it delegates to the
            // two-argument one, which keeps only the handle.
            Selection sel = new Selection( handle, PDFViewCtrl.this, (byte) 0 );
            Vector params = new Vector();
            // Entry order is the search status first, then the selection.
            params.add( searchStatus );
            params.add( sel );

            msg.obj = params;

            msg.sendToTarget();
        }

        private long GetAvailableTileBytes ( )
        {
            return getAvailableTileBytes( PDFViewCtrl.this );
        }

        private void OnRequestRenderInWorkerThreadCallback ( )
        {
        }

        private void PartDownloadedProcCallback ( 
                int pageNum,
                long native_handle,
                int currentcanvasId,
                int transferred_size,
                String errMsg,
                PDFViewCtrl ctrl )
        {
            // Hand the progress over to the UI thread.
            Thread.yield();
            Message msg = new Message();
            msg.setTarget( getThumbAsyncHandler( PDFViewCtrl.this ) );

            Vector params = new Vector();
            // Entry order is page, handle, canvas id, transferred size, error message, then the
            // render request count taken at send time.
            params.add( pageNum );
            params.add( native_handle );
            params.add( currentcanvasId );
            params.add( transferred_size );
            params.add( errMsg  );
            params.add( getRenderRequestCount( PDFViewCtrl.this ) );

            msg.obj = params;


            msg.sendToTarget();
        }

        private void RemoveTileProc (
                int pageNum,
                long native_handle,
                int currentcanvasId,
                int buf_bytes)
        {
            // Page tile removals pass 0 as the last argument, where annotation removals pass 1.
            removeTileProc( pageNum, native_handle, currentcanvasId, buf_bytes, 0 );
        }

        /**
         * Informs that rendering has started         */
        private void RenderBegin ( PDFViewCtrl ctrl, boolean doc_render )
        {
            // Pending message 0 is cleared before the delayed resend, so at most one stays queued;
            // its delay comes from getPageNumCache.
            getRenderHandler( PDFViewCtrl.this ).removeMessages( 0 );
            getRenderHandler( PDFViewCtrl.this ).sendEmptyMessageDelayed( 0, getPageNumCache( PDFViewCtrl.this ) );
            // The rendering callback fires only for document renders with a listener set: message
            // 0 at begin, 1 at end.
            if ( doc_render && getRenderingListener( PDFViewCtrl.this ) != null )
            {
                getRenderingCallback( PDFViewCtrl.this ).sendEmptyMessage( 0 );
            }
        }

        /**
         * Informs that rendering has ended         */
        private void RenderEnd ( boolean doc_render )
        {
            // Ending cancels the delayed message 0 scheduled by RenderBegin.
            getRenderHandler( PDFViewCtrl.this ).removeMessages( 0 );
            if ( doc_render && getRenderingListener( PDFViewCtrl.this ) != null )
            {
                getRenderingCallback( PDFViewCtrl.this ).sendEmptyMessage( 1 );
            }
        }

        private void ThumbAsyncHandlerProc (
                int pageNum,
                boolean succeeded,
                int [] buf,
                int width,
                int height )
        {
            Thread.yield();
            // When succeeded is false the message is built but never sent, so the handler gets
            // nothing for that page.
            Message msg = new Message();
            msg.setTarget( getThumbHandler( PDFViewCtrl.this ) );
            // only successful results are passed on
            if ( succeeded )
            {
                // Entry order is page, pixel buffer, width, then height.
                Vector params = new Vector();
                params.add( pageNum );
                params.add( buf );
                params.add( width );
                params.add( height );
                msg.obj = params;
                msg.sendToTarget();
            }
        }
    };

}
