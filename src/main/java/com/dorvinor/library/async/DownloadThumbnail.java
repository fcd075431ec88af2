/*
 * Loads a feed item's thumbnail off the main thread and hands it to the item through setThumbnail
 * followed by stateChanged. It first tries the bitmap the item already holds, then decodes a file
 * from FileManager's image cache. Only when both yield nothing does it check the network and, if
 * online, download from the item's thumb path, save the result to the cache under the item's id
 * and apply it.
 */
package com.dorvinor.library.async;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.marckregio.makunatlib.http.NetworkCheck;
import com.marckregio.makunatlib.util.DownloadImage;
import com.dorvinor.library.model.NewsFeedObj;
import com.dorvinor.library.util.FileManager;

import java.io.File;

public class DownloadThumbnail {
    private Activity parentActivity;

    public DownloadThumbnail(Activity parentActivity) {
        this.parentActivity = parentActivity;
    }

    /**
     * Returns at once, because all the work, including any network wait, happens on the spawned
     * thread and in the callbacks it starts.
     */
    public void start(final NewsFeedObj newsFeedObj, final boolean syncTimeStamp) {
        new Thread() {
            @Override
            public void run() {
                // A one-element array lets the anonymous callbacks below assign the bitmap, since
                // locals they capture must be effectively final.
                final Bitmap[] bitmapCover = {null};
                if (newsFeedObj.getThumbnail()!=null) {
                    bitmapCover[0] = newsFeedObj.getThumbnail();
                } else {
                    File imgFile = FileManager.getImgCache(newsFeedObj.getImageFileName());
                    // A null file means there is no cached copy. A file that BitmapFactory cannot
                    // decode also leaves the bitmap null, and both cases fall through to the
                    // network path below.
                    if (imgFile != null) {
                        bitmapCover[0] = BitmapFactory.decodeFile(imgFile.getPath());
                    }
                }

                if (bitmapCover[0]!=null) {
                    newsFeedObj.setThumbnail(bitmapCover[0]);
                    newsFeedObj.stateChanged();
                } else {
                    new NetworkCheck(parentActivity) {
                        @Override
                        protected void onPostExecute(Boolean aBoolean) {
                            // When offline, the chain stops here: the item gets no thumbnail and
                            // stateChanged is not called.
                            if (aBoolean) {
                                new DownloadImage() {
                                    @Override
                                    protected void onPostExecute(final Bitmap bitmap) {
                                        // Caching and applying run on a fresh thread so the file
                                        // write does not occupy the callback's thread.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                bitmapCover[0] = bitmap;
                                                FileManager.saveImgCache(newsFeedObj.getId(),bitmap);
                                                newsFeedObj.setThumbnail(bitmapCover[0]);
                                                newsFeedObj.stateChanged();
                                            }
                                        }).start();
                                    }
                                }.execute(newsFeedObj.getItemThumbPath());
                            }
                        }
                    }.execute(true);
                }
            }
        }.start();
    }
}
