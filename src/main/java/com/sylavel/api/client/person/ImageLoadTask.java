package com.sylavel.api.client.person;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.sylavel.api.client.storage.StorageType;

import java.lang.ref.WeakReference;

/**
 * Loads one image for ImageDownloader: downloads it to its file, decodes it at the size that the
 * helper asks for, caches it and shows it in the view, unless a later load has taken the view.
 */
class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
    final String url;
    private final StorageType storageType;
    private final WeakReference<ImageView> view;
    private final String filepath;
    private final ImageDownloader.IconHelperInterface ihi;
    private final ImageDownloader.OnprogressListener listener;

    ImageLoadTask(StorageType storageType, ImageView view, String url, String filepath,
                  ImageDownloader.IconHelperInterface ihi, ImageDownloader.OnprogressListener listener) {
        this.storageType = storageType;
        this.view = new WeakReference<>(view);
        this.url = url;
        this.filepath = filepath;
        this.ihi = ihi;
        this.listener = listener;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return ImageDownloader.retrieveBitmap(url, storageType, filepath, ihi);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (isCancelled() || bitmap == null) {
            return;
        }
        ihi.addToCache(filepath, bitmap);
        ImageView imageView = view.get();
        if (imageView != null && ImageDownloader.findLoadTask(imageView) == this) {
            imageView.setImageBitmap(bitmap);
        }
        if (listener != null) {
            listener.hasLoaded();
        }
    }
}
