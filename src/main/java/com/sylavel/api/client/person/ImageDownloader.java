package com.sylavel.api.client.person;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.sylavel.api.client.storage.StorageType;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads images into ImageViews from the cache, then from files or the network, and scales them for
 * low density screens.
 */
public class ImageDownloader {

    final private static String TAG = ImageDownloader.class.getName();
    static ImageDownloader instance = null;
    /**
     * The Handler binds to the looper of the thread that first calls getInstance, and delayed load
     * starts run on that thread.
     */
    private Handler handler = new Handler();
    private Logger logger = LoggerFactory.getLogger(ImageDownloader.class);
    /**
     * Shared by all calls; stays 0 until loadImage first reads it from a view, and scaleToDensity
     * depends on it.
     */
    private static int screenDensity;

    private ImageDownloader() {
    }

    /**
     * This class is a singleton implementation to download image and set them to the given ImageView.
     * The image cache is stored as files on the memory of the device.
     *
     * @return instance of {@link ImageDownloader}
     */
    public static ImageDownloader getInstance() {
        if (instance == null)
            instance = new ImageDownloader();
        return instance;
    }


    /**
     * Submit an image url and get the image for that url to be inflated into the passed in ImageView
     *
     * @param url         the url of the image to download
     * @param storageType the storage type for which this image will be saved
     * @param view        the view the downloaded image will be set into
     * @param ihi         an interface for ImageView icon sized/scaled/cropped/cached for performance/memory
     */
    public void loadImage(String url, StorageType storageType, ImageView view, @NotNull IconHelperInterface ihi) {
        loadImage(url, storageType, view, ihi, null);
    }

    /**
     * Submit an image url and get the image for that url to be inflated into the passed in ImageView
     *
     * @param url         the url of the image to download
     * @param storageType the storage type for which this image will be saved
     * @param view        the view the downloaded image will be set into
     * @param ihi         an interface for ImageView icon sized/scaled/cropped/cached for performance/memory
     * @param listener        the listener for loading complete callback
     */
    public void loadImage(@Nullable String url, StorageType storageType, ImageView view, @NotNull IconHelperInterface ihi, OnprogressListener listener) {
        // A null url leaves the view unchanged and never calls the listener.
        if(url == null) return;
        final String filepath = storageType.getFilePath(url);
        if (ihi != null) {
            final Bitmap cacheicon = ihi.getImageFromCache(filepath);
            // A cache hit sets the bitmap and calls the listener right away, without any task.
            if (cacheicon != null) {
                view.setImageBitmap(cacheicon);
                if(listener!=null)
                    listener.hasLoaded();
                return;
            }
        }
        // The density is read only once, from the first view that needs a load.
        if (screenDensity <= 0) {
            DisplayMetrics dm = view.getResources().getDisplayMetrics();
            if (dm != null)
                screenDensity = dm.densityDpi;
        }

        boolean doLoad;

        // The view's drawable can carry a task from an earlier call, as when list rows are reused.
        // A task for another url is cancelled and replaced; one for the same url is left to
        // finish.
        ImageLoadTask task = findLoadTask(view);
        if (task != null && (task.url == null || !task.url.equals(url))) {
                task.cancel(true);
                doLoad = true;
        } else {
            doLoad = task == null;
        }

        if (doLoad) {
            final ImageLoadTask task1 = new ImageLoadTask(storageType, view, url, filepath, ihi, listener);
            // The placeholder holds the new task so findLoadTask can find it and a later call can
            // cancel it.
            AsyncImageDrawable asyncImageDrawable = new AsyncImageDrawable(task1, ihi.getColorLoadingThumbnail());
            if (view != null)
                view.setImageDrawable(asyncImageDrawable);

            int genericDelay;
            // Starts are delayed while the list is flung (1000 ms) or touch-scrolled (100 ms), so
            // rows that scroll past quickly can be cancelled before any download begins.
            switch (ihi.getScrollState()) {
                case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                    genericDelay = 1000;
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    genericDelay = 100;
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    genericDelay = 0;
                    break;
                default:
                    genericDelay = 0;
                    break;
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A task cancelled during the delay is never started.
                    if (!task1.isCancelled()) {
                        task1.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                    }
                }
            }, genericDelay);
        }
    }

    /**
     * Downloads the image at the url to the given filepath and returns it as a bitmap.
     *
     * @param url         the url of the bitmap to download
     * @param storageType the storage type for which this image will be saved
     * @param filepath    the path of the bitmap on the filesystem
     * @param ihi         the IconHelperInterface for optionally resizing
     * @return bitmap for this url on the filesystem, null if the download failed
     */
    public static Bitmap retrieveBitmap(final String url, final StorageType storageType, final String filepath, IconHelperInterface ihi) {
        // Always downloads, even when the file already exists; a failed download gives null.
        boolean downloaded = downloadFile(url, storageType, filepath);
        if (downloaded) {
            return getBitmapFromFile(filepath, ihi);
        }
        return null;
    }

    /**
     * Downloads a bitmap from the given url and stores it to the filepath indicated
     *
     * @param url         the url of the bitmap to download
     * @param storageType the storage type for which this image will be saved
     * @param filepath    the filepath to download it to
     * @return true if no errors encountered
     */
    public static boolean downloadFile(String url, StorageType storageType, String filepath) {
        Logger logger = LoggerFactory.getLogger(ImageDownloader.class);
        HttpURLConnection connection = null;
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        boolean done = false;
        try {
            //create the storage folder, open the connection and connect to the remote file
            new File(storageType.getFolderPath()).mkdirs();
            connection = (HttpURLConnection) (new URL(url)).openConnection();
            connection.setRequestMethod("GET");
            connection.connect();

            // Will be used to read the file from the internet
            in = new BufferedInputStream(connection.getInputStream());

            // Will be used to write the downloaded file to the device
            out = new BufferedOutputStream(new FileOutputStream(filepath));

            // Set up a buffer to store the data
            // and a variable to store how many bytes we've read from the file online
            byte[] buffer = new byte[1];
            int bufferLength;

            // Read the file and write it to the device
            while ((bufferLength = in.read(buffer)) > 0) {
                out.write(buffer, 0, bufferLength);
            }

            // Close the output file and the input stream
            out.flush();
            out.close();
            in.close();
            // True is returned only after the whole stream has been copied and both streams
            // closed.
            done = true;
            return true;
        } catch (Exception e) {
            // NOTE! Swallowing errors for downloading
            logger.error("Error downloading image from url " + url, e);
        } finally {
            if (!done) {
                closeQuietly(out);
                closeQuietly(in);
                if (out != null) {
                    new File(filepath).delete();
                }
            }
            if (connection != null) {
                // Runs on success and failure alike, releasing the connection.
                connection.disconnect();
            }
        }
        return false;
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Returns a bitmap representation of the file specified by the filename
     * @param filepath  the filepath to the file to turn into a bitmap
     * @param ihi       the IconHelperInterface for optionally resizing
     * @return the bitmap for that file, null if not found
     */
    public static Bitmap getBitmapFromFile(String filepath, IconHelperInterface ihi) {
        // Sampled decoding is used only when both desired sizes are nonzero; otherwise the file is
        // decoded at full size with no density scaling.
        if (ihi != null && ihi.getDesiredWidth() != 0 && ihi.getDesiredHeight() != 0) {
            return DecodeSampledBitmapFromPath(filepath, ihi.getDesiredWidth(), ihi.getDesiredHeight());
        }
        return getBitmapFromFile(filepath);
    }

    /**
     * Returns a bitmap representation of the file specified by the filename
     * @param filepath  the filepath to the file to turn into a bitmap
     * @return the bitmap for that file, null if not found
     */
    public static Bitmap getBitmapFromFile(String filepath) {
        File f = new File(filepath);
        // A missing file gives null without trying to decode; BitmapFactory also returns null for
        // a file it cannot decode.
        if (f.exists()) {
            return BitmapFactory.decodeFile(filepath);
        } else {
            return null;
        }
    }

    /**
     * Find a running loading task for the given view
     * @param imageView the view whose drawable may hold a loading task
     * @return the loading task, or null if there is none
     */
    static ImageLoadTask findLoadTask(ImageView imageView) {
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncImageDrawable) {
                AsyncImageDrawable downloadedDrawable = (AsyncImageDrawable) drawable;
                return downloadedDrawable.getLoadTask();
            }
        }
        return null;
    }


    /**
     * Supplies sizing, loading color, scroll state and cache access for loadImage.
     */
    public interface IconHelperInterface {
        /**
         * @return the desired width of the bitmap
         */
        public int getDesiredWidth();

        /**
         * @return the desired height of the bitmap
         */
        public int getDesiredHeight();

        /**
         * @return the color of the loading thumbnail
         */
        public int getColorLoadingThumbnail();

        /**
         * @return the state of the scrolling list the imageview is in
         */
        public int getScrollState();

        /**
         * Add a Bitmap to the Cache
         *
         * @param filename The url name for the bitmap.
         * @param bmp      The Bitmap.
         *
         */
        public void addToCache(String filename, Bitmap bmp);

        /**
         * Returns a Bitmap from the Cache.
         *
         * @param name The name of the bitmap.
         * @return The bitmap if found in cache, {@code null} otherwise.
         */
        public Bitmap getImageFromCache(String name);

        /**
         * Removes a Bitmap from the Cache.
         * @param filepath the path of the bitmap to remove
         */
        public void removeFromCache(String filepath);
    }

    /**
     * Decodes a resource sampled to a fixed 1024x1024 bound and scaled to the screen density.
     * @param res       the resources to decode from
     * @param resId     the resource id
     * @param reqWidth  not used
     * @param reqHeight not used
     * @return the sampled and scaled bitmap
     */
    public static Bitmap DecodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass only fills outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, 1024, 1024);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // The requested size parameters are ignored.
        return scaleToDensity(BitmapFactory.decodeResource(res, resId, options));
    }


    /**
     * Uses the filepath to resize the bitmap.
     * @param filepath     the filesystem path to the bitmap resource
     * @param reqWidth     image width
     * @param reqHeight    image height
     * @return Returns a sampled and scaled bitmap as per the density requirements.
     */
    public static Bitmap DecodeSampledBitmapFromPath(String filepath, int reqWidth, int reqHeight) {
        // A missing file gives null before any decoding.
        if (!(new File(filepath)).exists()) {
            return null;
        }
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filepath, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, 1024, 1024);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // The second pass decodes the pixels at the sample size, then scales them for the screen
        // density.
        return scaleToDensity(BitmapFactory.decodeFile(filepath, options));
    }

    /**
     * Calculates the sample size needed to bring the image down towards the requested size.
     * @param options  the options holding the decoded bounds of the image
     * @param reqWidth  the requested width
     * @param reqHeight the requested height
     * @return the sample size, rounded up
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final float rawHeight = options.outHeight;
        final float rawWidth = options.outWidth;
        float scale = 1;

        // Images within 1024 on both sides keep a scale of 1.
        if (rawHeight > reqHeight || rawWidth > reqWidth) {
            // Grow the scale by 1.5 while both scaled height and width are still larger
            // than the requested height and width.
            while ((rawHeight / scale > reqHeight) && (rawWidth / scale > reqWidth)) {
                // The loop stops once either side fits, so the other side can stay above the
                // bound.
                scale *= 1.5;
            }
        }

        // For example, 3000x2000 against 1024x1024 grows the scale 1, 1.5, 2.25 (2000 / 2.25 is
        // about 889), and ceil gives 3.
        return (int) Math.ceil(scale);
    }

    /**
     * Scales the bitmap to 240 density.
     */
    private static Bitmap scaleToDensity(Bitmap bmp) {
        // Sizes are multiplied by screenDensity / 240, e.g. at 160 dpi a 480x320 bitmap becomes
        // 320x213.
        if (bmp != null && screenDensity > 0 && screenDensity < 213) { // only resize on screens below 213 dpi
            Bitmap newbmp = Bitmap.createScaledBitmap(bmp, (int) (bmp.getWidth() / (240 / (float) screenDensity)), (int) (bmp.getHeight() / (240 / (float) screenDensity)), true);
            // createScaledBitmap can hand back the same bitmap when the size does not change, and
            // recycling it then would leave the returned bitmap unusable.
            if (!newbmp.equals(bmp)) { // we have a new bmp, recycle the original.
                bmp.recycle();
            }
            bmp = newbmp;
        }
        return bmp;
    }

    /**
     * Called when an image is set; loadImage calls it directly only on a cache hit and hands it to
     * the load task otherwise.
     */
    public interface OnprogressListener {
        public void hasLoaded();
    }

}
