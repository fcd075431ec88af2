package com.sylavel.api.client.person;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.util.LruCache;
import android.util.DisplayMetrics;

import com.sylavel.api.client.QueueDownloadable;
import com.sylavel.api.client.storage.StorageType;
import com.sylavel.api.client.util.Software;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Bitmap cache keyed by file path; since sizeOf returns bytes, maxSize is a byte budget rather
 * than an entry count.
 */
public class ImageCacher extends LruCache<String, Bitmap> {

    private static Logger logger = LoggerFactory.getLogger(ImageCacher.class);

    private Bitmap placeholder = null;

    public ImageCacher(int maxSize) {
        super(maxSize);
    }


    /**
     * LruCache adds these values up and evicts once the total passes maxSize, so they must stay in
     * the same unit as the size given to the constructor.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    @Override
    protected int sizeOf(String key, Bitmap value) {
        if (Software.hasHoneycombMR1()) {
            return value.getByteCount(); // API level 12 includes the correct byteCount method to use
        }
        return value.getRowBytes() * value.getHeight(); // Below API level 12, approximate with row bytes multiplied by height.
    }

    @Override
    protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
        super.entryRemoved(evicted, key, oldValue, newValue);
    }

    /**
     * Creates an image cache sized as a fraction of the heap memory class of the device.
     *
     * @param context the context used to read the display metrics and memory class
     * @return the image cache for the device.
     */
    @SuppressLint("NewApi")
    public static ImageCacher prepareCaching(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // For example, a memory class of 64 gives 67108864 bytes.
        int memoryClass = am.getMemoryClass() * 1024 * 1024;//Get the heap memory class of the phone in bytes.

        ImageCacher cacheIcons;
        // Devices below 213 dpi or before Honeycomb get one eighth of the heap, others one sixth;
        // with 64 MB that is 8 MB against about 10.7 MB. A null DisplayMetrics on Honeycomb or
        // later takes the larger share.
        if ((dm != null && dm.densityDpi < 213) || !Software.hasHoneycomb()) {

            logger.info("Memory Total " + memoryClass / 1048576 + " MB");
            logger.info("Memory Allocated cacheThumbnails " + memoryClass / (1048576 * 8) + "  MB");
            logger.info("Memory Allocated cacheFaces " + memoryClass / (1048576 * 16) + "  MB");

            cacheIcons = new ImageCacher(memoryClass / 8);
        }
        else {
            logger.info("Memory Total " + memoryClass / 1048576 + " MB");
            logger.info("Memory Allocated cacheThumbnails " + memoryClass / (1048576 * 6) + "  MB");
            logger.info("Memory Allocated cacheFaces " + memoryClass / (1048576 * 32) + "  MB");

            cacheIcons = new ImageCacher(memoryClass / 6);
        }
        return cacheIcons;
    }


    /**
     * Batch/queue images for caching in to image cacher.
     * Loads the images from their files on a queued download thread.
     *
     * @param storageType    the thumbnails or faces storage type
     * @param urls images to be converted and added to cache
     */
    public void cacheImages(final StorageType storageType, final Set<String> urls) {
        // Captured so the queued thread can read and fill this cache.
        final ImageCacher imageCacher = this;
        QueueDownloadable.AddElement(new QueueDownloadable.DownloadThread(QueueDownloadable.Priority.HIGH) {

            @Override
            public final void run() {
                for (String url : urls) {
                    final String filePath = storageType.getFilePath(url);
                    // Files already cached are not decoded again.
                    if (imageCacher.get(filePath) == null) {
                        final Bitmap bitmap = ImageDownloader.getBitmapFromFile(filePath);
                        // Files that are missing or fail to decode are skipped, since LruCache
                        // does not accept null values.
                        if (bitmap != null) {
                            imageCacher.put(filePath, bitmap);
                        }
                    }
                }
            }
        });

    }

    /**
     * Queues a single image for caching if it isn't cached yet.
     *
     * @param storageType the thumbnails or faces storage type
     * @param url        image to be converted and added to cache
     */
    public void cacheImage(final StorageType storageType, final String url) {
        // Wraps the single url so it goes through the same queued path as a batch.
        Set<String> urls = new HashSet<String>();
        urls.add(url);
        cacheImages(storageType, urls);
    }
}
