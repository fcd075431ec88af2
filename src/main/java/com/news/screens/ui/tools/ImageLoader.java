package com.news.screens.ui.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;
import com.news.screens.models.Image;

public interface ImageLoader {

    String PREFIX_LOCAL = "local://";

    ImageRequest loadInto(Image image, ImageView view);

    ImageRequest loadInto(Image image, ImageView view, CallBack callback);

    ImageRequest loadInto(Image image, ImageView view, CallBack callback, Drawable placeholder);

    void prefetchImage(Context context, String imageUrl, CallBack callBack);

    /**
     * This method is synchronous and must be run on a background thread.
     * @param context - The context to load the Drawable
     * @param imageUrl - The remote url to load the Drawable
     * @return Drawable or null if failed to be downloaded
     */
    default Drawable loadDrawableSync(Context context, String imageUrl) {
        // Wraps the loadBitmap result using the context's resources, which gives the drawable that
        // context's density. A null bitmap yields null. Blocks for as long as loadBitmap does.
        Bitmap bitmap = loadBitmap(context, imageUrl);
        return bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : null;
    }

    DecoderFactory<ImageDecoder> createDecoderFactory(Context context, String uri);

    /**
     * This method is synchronous and must be run on a background thread.
     * @param context - The context to load the Bitmap
     * @param imageUrl - The remote url to load the Bitmap
     * @return Bitmap or null if failed to be downloaded
     */
    Bitmap loadBitmap(Context context, String imageUrl);

    void loadBitmapAsync(Context context, String imageUrl, BitmapCallback callback);

    /**
     * loadInto may return null instead of a request; GlideImageLoader does so for an empty URL.
     * Callers must null-check before calling cancel().
     */
    interface ImageRequest {

        void cancel();
    }

    interface CallBack {
        void onSuccess();
        void onFailure();
    }

    /**
     * GlideImageLoader never passes null to onSuccess. Both failures and null results arrive at
     * onError.
     */
    interface BitmapCallback {
        void onSuccess(Bitmap bitmap);
        void onError();
    }
}
