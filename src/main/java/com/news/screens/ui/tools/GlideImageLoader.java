/*
 * Loads images through Glide for views, prefetching and bitmap callers, passing every URL through
 * the ImageUriTransformer first. View loads use the image's width and height for the transform,
 * while prefetch and bitmap loads pass 0 for both. Each request gets a listener that maps Glide's
 * success or failure onto the caller's CallBack or BitmapCallback and logs failures with Timber.
 * Every listener returns false, so Glide's own handling still runs. loadInto returns a
 * GlideImageRequest that can later cancel the view load.
 */
package com.news.screens.ui.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;
import com.news.screens.models.Image;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.NCImageView;

public class GlideImageLoader implements ImageLoader {

    private final ImageUriTransformer imageUriTransformer;

    public GlideImageLoader(ImageUriTransformer imageUriTransformer) {
        this.imageUriTransformer = imageUriTransformer;
    }

    @Override
    public ImageRequest loadInto(Image image, ImageView view) {
        // The shorter overloads pass null for the callback and the placeholder, both of which the
        // full version treats as optional.
        return loadInto(image, view, null, null);
    }

    @Override
    public ImageRequest loadInto(Image image, ImageView view, final CallBack callback) {
       return loadInto(image, view, callback, null);
    }

    @Override
    public ImageRequest loadInto(Image image, ImageView view, final CallBack callback, Drawable placeholder) {

        final String url = image.getUrl();

        // A null or empty URL starts no request, returns null and calls neither callback method,
        // so callers must handle a null request.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        // The request is tied to the view's context.
        RequestBuilder<Drawable> builder = Glide.with(view.getContext())
                .load(imageUriTransformer.transform(url, image.getWidth(), image.getHeight()));

        // An NCImageView is given the image's parameters before the load starts.
        if (view instanceof NCImageView) {
            ((NCImageView)view).applyImageParams(image);
        }

        if (placeholder != null) {
            builder = builder.apply(RequestOptions.placeholderOf(placeholder));
        }

        ViewTarget<ImageView, Drawable> request = builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (callback != null) {
                    callback.onSuccess();
                }
                // Returning false lets Glide go on and set the drawable on the view.
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (callback != null) {
                    callback.onFailure();
                }
                if (e != null) {
                    timber.log.Timber.e("Error loading image: %s", e.getMessage());
                }
                return false;
            }
        }).into(view);

        // Glide clears the request when the view leaves its window and restarts it when the view
        // is attached again.
        request.clearOnDetach();

        // The returned handle keeps the context only weakly, so it does not hold an activity
        // alive.
        return new GlideImageRequest(view.getContext(), request);
    }

    @Override
    public void prefetchImage(Context context, String imageUrl, final CallBack callback) {

        if (!TextUtils.isEmpty(imageUrl)) {

            // The load runs at low priority, caches the original data on disk and skips the memory
            // cache. A prefetch therefore fills the disk cache without competing with visible
            // loads or taking memory, and submit runs it with no view.
            Glide.with(context)
                    .load(imageUriTransformer.transform(imageUrl, 0, 0))
                    .apply(RequestOptions.priorityOf(Priority.LOW))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (callback != null) {
                                callback.onFailure();
                            }

                            if (e != null) {
                                timber.log.Timber.e(e, "Error pre-loading image");
                            }
                            return false;
                        }
                    }).submit();

        } else {
            // An empty URL is reported as a failure straight away, on the calling thread.
            timber.log.Timber.w("prefetchImage called with an invalid imageUrl: %s", imageUrl);
            if (callback != null) {
                callback.onFailure();
            }
        }

    }

    @Override
    public Drawable loadDrawableSync(Context context, String imageUrl) {
        // Uses the interface default, which wraps the result of loadBitmap in a BitmapDrawable or
        // returns null.
        return ImageLoader.super.loadDrawableSync(context, imageUrl);
    }


    @Override
    public DecoderFactory<ImageDecoder> createDecoderFactory(Context context, String uri) {
        // The uri is handed on without going through the transformer here.
        return new GlideDecoderFactory(uri, Glide.with(context));
    }

    @Override
    public Bitmap loadBitmap(Context context, final String imageUrl) {
        Bitmap bitmap = null;
        // Blocks until Glide finishes. Any failure, including interruption or a failed load, is
        // logged at debug level and yields null.
        try {
            bitmap = Glide.with(context)
                .asBitmap()
                .load(imageUriTransformer.transform(imageUrl, 0, 0))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                .submit()
                .get();
        } catch (Exception e) {
            timber.log.Timber.d(e);
        }

        return bitmap;
    }

    @Override
    public void loadBitmapAsync(Context context, final String imageUrl, final BitmapCallback bitmapCallback) {
        // Like prefetchImage, this skips the memory cache.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context)
                .asBitmap()
                .load(imageUriTransformer.transform(imageUrl, 0, 0))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (bitmapCallback != null) {
                            bitmapCallback.onError();
                        }
                        if (e != null) {
                            timber.log.Timber.e("Error loading bitmap image: %s", e.getMessage());
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (bitmapCallback != null) {
                            // A null bitmap is treated as an error, so onSuccess always receives a
                            // non-null bitmap.
                            if (resource == null) {
                                bitmapCallback.onError();
                            } else {
                                bitmapCallback.onSuccess(resource);
                            }
                        }
                        return false;
                    }

                })
                .submit();
        } else {
            timber.log.Timber.w("loadBitmapAsync called with an invalid imageUrl: %s", imageUrl);
            if (bitmapCallback != null) {
                bitmapCallback.onError();
            }
        }
    }
}
