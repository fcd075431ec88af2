package com.sylavel.app.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * The complication here is that we need to recycle the bitmap used. This
 * will only be done if we can tell that the bitmap isn't in use anymore!
 *
 * There are two ways that a bitmap can be used.
 *
 * 1) If the bitmap is displayed in an ImageView
 * 2) If the bitmap is in the cache.
 *
 * This works through a count of how often the bitmap has been used for
 * displaying, and how often it has been used for caching. Only if the
 * bitmap was displayed before and is now neither displayed nor cached
 * is it recycled. If it is still in use by either we will recycle it
 * later on.
 */
public class RecyclingBitmapDrawable extends BitmapDrawable {

    private int cacheCount = 0;
    private int displayCount = 0;

    /**
     * Once set, this stays true, so a bitmap that was only ever cached is never recycled here.
     */
    private boolean wasDisplayed;

    public RecyclingBitmapDrawable(Resources res, Bitmap b) {
        super(res, b);
    }

    /**
     * Notify the drawable that the displayed state has changed.
     * Internally keeps a count of every time the state is set to dislayed
     * and every time it's set to not-displayed. This way each time
     * setDisplayed(true) is called there be a matching setDisplayed(false)
     * to keep the count correct
     *
     * @param isDisplayed - is the Bimap currently being displayed.
     */
    public void setIsDisplayed(boolean isDisplayed) {
        synchronized(this) {
            if (isDisplayed) {
                displayCount++;
                wasDisplayed = true;
            } else {
                // Unmatched false calls can drive a count below zero; the recycle check uses <= 0
                // for that reason.
                displayCount--;
            }
        }
        // Check to see if recycle() can be called
        recycleIfUnused();
    }

    /**
     * Notify the drawable that the cache state has changed.
     * Keep a count of every time isCached is called with true, and the
     * number of times it is called with false.
     *
     * @param isCached - is this Bitmap used in the cache
     */
    public void setIsCached(boolean isCached) {
        synchronized(this) {
            if(isCached) {
                cacheCount++;
            } else {
                cacheCount--;
            }
        }
        recycleIfUnused();
    }

    /**
     * Recycles the bitmap if it isn't
     * <ul>
     * <li>in he cache</li>
     * <li> in an ImageView</li>
     * </ul>
     */
    private void recycleIfUnused() {
        synchronized(this) {
            // If the bitmap is invalid, or was never displayed, there is nothing to do here.
            if(cacheCount <= 0 && displayCount <= 0 && wasDisplayed && isBitmapValid()) {
                getBitmap().recycle();
            }
        }
    }

    /**
     * Called while recycleIfUnused already holds this lock; Java monitors are reentrant.
     */
    private synchronized boolean isBitmapValid() {

        Bitmap bitmap = getBitmap();

        return bitmap != null && !bitmap.isRecycled();
    }
}
