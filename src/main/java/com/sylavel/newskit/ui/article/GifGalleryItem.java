/*
 * Shows an animated GIF page. The content view is a plain ImageView, and creating it starts an
 * RxJava Single that downloads the file through Glide on an IO thread. The Single wraps the file
 * in a GifDrawable and hands it to onGifReady on the main thread. The subscription is kept in
 * disposable, so detaching the view or finalizing the item cancels the download. Once shown, the
 * GIF loops, and a tap on it pauses or resumes playback.
 */
package com.sylavel.newskit.ui.article;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.news.screens.models.ImageData;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.TextScale;

import java.io.File;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

public class GifGalleryItem extends GalleryItem {

    private final ImageUriTransformer transformer;

    /**
     * Set in inflateContentView and read by the Single and by onGifReady; null until the content
     * view is made.
     */
    private ImageView imageView;

    /**
     * Non-null from the first subscribe until disposed on detach or in finalize; it is not cleared
     * when the download succeeds.
     */
    private io.reactivex.disposables.Disposable disposable;
    /**
     * One flag per item, flipped on every tap; it starts false because onGifReady starts playback.
     */
    private boolean paused;

    public GifGalleryItem(Context context, TextScale textScale, ImageData imageData, ImageUriTransformer transformer, Map<String, ColorStyle> colorStyles) {
        super(context, textScale, imageData, colorStyles);
        this.transformer = transformer;

        paused = false;
    }

    private void onGifReady(GifDrawable gifDrawable) {
        if (gifDrawable == null) {
            timber.log.Timber.w("onGifReady called with a null gif, skipping.");
            return;
        }

        if (imageView != null) {
            imageView.setImageDrawable(gifDrawable);
            // This replaces whatever click listener the view had, such as the activity's caption
            // toggle, so after the GIF appears a tap on it controls playback.
            imageView.setOnClickListener(view -> toggleGifPlayback(gifDrawable, view));
        } else {
            timber.log.Timber.w("onGifReady called with a null imageView, skipping imageView setup.");
        }

        // A loop count of 0 makes the GifDrawable repeat without end.
        gifDrawable.setLoopCount(0);
        gifDrawable.start();
    }

    /**
     * Starts the drawable when paused and pauses it when playing, then flips the flag.
     */
    public void toggleGifPlayback(final GifDrawable gifDrawable, final View view)  {
        if (paused) {
            gifDrawable.start();
        } else {
            gifDrawable.pause();
        }

        paused = !paused;
    }

    @Override
    protected void finalize() throws Throwable {
        // Disposing also cancels the Glide download through the cancellable set in loadGif.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        super.finalize();
    }

    @Override
    protected View inflateContentView() {
        imageView = new ImageView(getContext());

        // Loading starts as soon as the content view is made and errors are only printed. The
        // subscription is disposed when the view leaves the window and started again if the view
        // returns before the gif has been shown.
        imageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Subscribes again only if the earlier load was disposed and nothing is shown yet;
                // the first attach after inflateContentView finds disposable already set and does
                // nothing.
                if (disposable == null && ((ImageView) v).getDrawable() == null) {
                    subscribeGif();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (disposable != null) {
                    disposable.dispose();
                    disposable = null;
                }
            }
        });
        // The subscription exists before the view is ever attached, which is why the attach
        // handler checks disposable first.
        subscribeGif();

        return imageView;
    }

    private void subscribeGif() {
        // The blocking download runs on the io scheduler, while onGifReady and the error printer
        // run on the main thread.
        disposable = GifObservable.instance.call(getImageData(), imageView, transformer)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        this::onGifReady,
                        Throwable::printStackTrace
                );
    }

    /**
     * One shared instance; call only wraps loadGif in a Single, so each subscription starts its
     * own download.
     */
    static class GifObservable {

        private static final GifObservable instance = new GifObservable();

        @SuppressWarnings("unused")
        private GifObservable() {
        }

        @SuppressLint("NewApi")
        private static void loadGif(View view, ImageUriTransformer transformer, final ImageData imageData, io.reactivex.SingleEmitter<GifDrawable> subscriber) throws Exception {
            // The URL passes through the transformer first, and Glide downloads it to a file
            // rather than decoding a bitmap.
            final java.util.concurrent.Future<File> future = com.bumptech.glide.Glide.with(view).downloadOnly()
                    .load(transformer.transform(imageData.getImage().getUrl(), 0, 0))
                    .submit();
            // Disposing the subscription cancels the future with interruption, which makes the
            // blocked get below fail.
            subscriber.setCancellable(() -> future.cancel(true));
            File file;
            try {
                file = future.get();
            } catch (Exception e) {
                // A failure caused by disposal is dropped quietly. Any other failure is rethrown,
                // and Single.create turns it into the error that subscribeGif prints.
                if (subscriber.isDisposed()) {
                    return;
                }
                throw e;
            }

            // Skipped once disposed, so a late result is neither decoded nor delivered.
            if (!subscriber.isDisposed()) {
                subscriber.onSuccess(new GifDrawable(file));
            }
        }

        public io.reactivex.Single<GifDrawable> call(final ImageData imageData, final View view, final ImageUriTransformer transformer) {
            // Lazy: nothing is downloaded until the Single is subscribed.
            return io.reactivex.Single.create(emitter -> GifObservable.loadGif(view, transformer, imageData, emitter));
        }

    }
}
