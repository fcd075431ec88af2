/*
 * Shows an animated GIF in a frame and controls its playback. The Factory builds a GifFrame from
 * GifFrameParams, and the ViewHolderFactory inflates the layout for the frame's single view type.
 * On bind, the ViewHolder downloads the image file on a high-priority scheduler and decodes it
 * into a GifDrawable. Back on the main thread, onGifReady applies the auto-play and looping
 * settings. Clicks, animation completion and visibility changes then drive start, stop and pause,
 * which share the stoppedPlaying flag and the play button's visibility; unbind recycles the
 * drawable and cancels the pending load.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.GifFrameParams;

import java.io.File;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

public class GifFrame extends Frame<GifFrameParams> {

    /**
     * Returned by both getViewType and ViewHolderFactory.getViewTypes, so the frame and its holder
     * factory always report the same view type.
     */
    private static final String VIEW_TYPE_GIF = "GifFrame.VIEW_TYPE_GIF";

    public GifFrame(Context context, GifFrameParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_GIF;
    }

    /**
     * Left empty: this frame applies no text styles.
     */
    @Override
    public void setFrameTextStyle() {

    }

    public static class Factory implements FrameFactory<GifFrameParams> {

        @Override
        public Class<GifFrameParams> paramClass() {
            return GifFrameParams.class;
        }

        @Override
        public Frame make(Context context, GifFrameParams params) {
            return new GifFrame(context, params);
        }

        @Override
        public String typeKey() {
            return "gif";
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_GIF};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.gif_frame, parent, false));
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<GifFrame>
        implements AnimationListener {

        private final ViewGroup viewGroup;
        private final ImageView imageView;
        private final ImageView playButton;

        /**
         * Set when the download finishes, and null before that and after unbind, so every playback
         * method checks it before use.
         */
        private GifDrawable gifDrawable;

        /**
         * Set by stop (a tap on the image, a finished single play, or no auto-play) and cleared by
         * start. onVisibilityChange reads it so that a stopped GIF stays stopped when it scrolls
         * back into view, while a merely paused one resumes.
         */
        private boolean stoppedPlaying = false;


        public ViewHolder(View itemView) {
            super(itemView);
            viewGroup = (RelativeLayout) itemView;
            imageView = (ImageView) itemView.findViewById(R.id.gif_frame_view);
            playButton = (ImageView) itemView.findViewById(R.id.btn_play);
        }

        /**
         * Runs on the main thread with the decoded drawable. The drawable is stored and shown
         * before the null checks, so a null result clears the image view.
         */
        private void onGifReady(GifDrawable gifDrawable) {
            this.gifDrawable = gifDrawable;
            imageView.setImageDrawable(gifDrawable);

            GifFrame frame = getFrame();
            if (frame == null) {
                timber.log.Timber.w("onGifReady called but frame is null, skipping.");
                return;
            }

            if (gifDrawable == null) {
                timber.log.Timber.w("onGifReady called but gifDrawable is null, skipping.");
                return;
            }

            GifFrameParams params = frame.getParams();
            // With auto-play and looping, loop count 0 tells the GIF library to repeat endlessly.
            // Without looping, it plays once and registers this holder as listener so that
            // onAnimationCompleted can stop it and show the play button. Without auto-play, the
            // GIF stays stopped with the play button visible.
            if (params.isAutoPlay()) {
                if (params.isLooping()) {
                    gifDrawable.setLoopCount(0);
                } else {
                    gifDrawable.setLoopCount(1);
                    gifDrawable.addAnimationListener(this);
                }
                start();
            } else {
                stop();
            }
        }

        /**
         * Unlike stop, this leaves stoppedPlaying untouched, so the next visible event restarts
         * playback.
         */
        private void pause() {
            if (gifDrawable != null) {
                gifDrawable.pause();
            } else {
                timber.log.Timber.w("pause called but gifDrawable is null, not pausing.");
            }

            View playButton = viewGroup.findViewById(R.id.btn_play);
            playButton.setVisibility(View.VISIBLE);
        }


        private void start() {
            stoppedPlaying = false;
            if (gifDrawable != null) {
                gifDrawable.start();
            } else {
                timber.log.Timber.w("start called but gifDrawable is null, not starting.");
            }

            View playButton = viewGroup.findViewById(R.id.btn_play);
            // The play button is hidden only while playing; pause and stop make it visible again.
            playButton.setVisibility(View.INVISIBLE);
        }

        private void stop() {
            stoppedPlaying = true;
            if (gifDrawable != null) {
                gifDrawable.stop();
            } else {
                timber.log.Timber.w("stop called but gifDrawable is null, not stopping.");
            }

            View playButton = viewGroup.findViewById(R.id.btn_play);
            playButton.setVisibility(View.VISIBLE);
        }

        /**
         * Drops the single-play listener and switches to endless looping, so after a tap the GIF
         * keeps playing even when its params ask for one play.
         */
        public void onPlayClick(View v) {
            if (gifDrawable == null) {
                timber.log.Timber.w("Click triggered but the gif drawable is null, skipping.");
                return;
            }

            gifDrawable.removeAnimationListener(this);
            gifDrawable.setLoopCount(0);
            start();
        }

        public void onStopClick(View v) {
            stop();
        }

        @Override
        public void onAnimationCompleted(int loopNumber) {
            GifFrame frame = getFrame();
            if (frame != null) {
                GifFrameParams params = frame.getParams();
                // Only frames whose params say not to loop are stopped when an animation pass
                // completes.
                if (!params.isLooping()) {
                    stop();
                }
            }
        }

        @Override
        public void onVisibilityChange(boolean valueChanged) {
            super.onVisibilityChange(valueChanged);

            if (gifDrawable == null) {
                timber.log.Timber.w("onVisibilityChange called but gifDrawable is null, skipping.");
                return;
            }

            // A true value resumes play unless playback was stopped; a false value pauses. Events
            // that arrive before the download completes are ignored by the check above.
            if(valueChanged) {
                if (!stoppedPlaying) { start(); }
            } else {
                pause();
            }
        }

        /**
         * Clears the view, detaches the listener and recycles the drawable so the library frees
         * its bitmap memory. It then disposes the holder's disposable, which cancels the download
         * subscription added in bind.
         */
        @Override
        public void unbind() {
            super.unbind();
            imageView.setImageDrawable(null);
            if (gifDrawable != null) {
                gifDrawable.removeAnimationListener(this);
                gifDrawable.recycle();
                gifDrawable = null;
            }
            this.getDisposable().dispose();
        }

        @Override
        public void bind(GifFrame frame) {
            super.bind(frame);

            // The play button starts endless playback, and tapping the GIF itself stops it.
            playButton.setOnClickListener(this::onPlayClick);
            imageView.setOnClickListener(this::onStopClick);


            // The blocking download and decode run on the frame's high-priority scheduler, and the
            // result is delivered on the Android main thread, where views may be changed.
            io.reactivex.Single<GifDrawable> result = GifObservable.instance.call(frame, itemView);
            io.reactivex.Single<GifDrawable> subscribeToWorkerThread =
                result.subscribeOn(frame.getSchedulersProvider().highPriorityScheduler());
            io.reactivex.Single<GifDrawable> observeOnMainThread =
                subscribeToWorkerThread.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            GifSubscriber subscriber = new GifSubscriber();
            io.reactivex.disposables.Disposable disposable = observeOnMainThread.subscribe(subscriber::onSuccess, subscriber::onError);
            this.getDisposable().add(disposable);
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public boolean needsVisibleObserver() {
            return true;
        }

        /**
         * A stateless singleton that builds the Single which fetches and decodes a frame's GIF.
         */
        static class GifObservable {

            public static final GifObservable instance = new GifObservable();

            private GifObservable() {

            }

            public io.reactivex.Single<GifDrawable> call(GifFrame frame, View itemView) {
                return io.reactivex.Single.create(emitter -> {
                    // A missing image or URL yields a null Uri, which is still passed to the
                    // loader. Any exception thrown inside create, including one from get(),
                    // reaches onError.
                    String url = com.annimon.stream.Optional.ofNullable(frame.getParams().getImage()).map(Image::getUrl).orElse(null);
                    Uri uri = url != null ? frame.getImageUriTransformer().transform(url) : null;
                    // Downloads the gif to a local file on the calling thread
                    File file = com.bumptech.glide.Glide.with(itemView).downloadOnly().load(uri).submit().get();
                    // Skips emitting if the subscription was disposed during the download, for
                    // example by unbind.
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(new GifDrawable(file));
                    }
                });
            }
        }

        /**
         * An inner class, so its callbacks can reach this holder's onGifReady. bind passes only
         * onSuccess and onError as method references, so onSubscribe is never relied on.
         */
        class GifSubscriber implements io.reactivex.SingleObserver<GifDrawable> {

            private GifSubscriber() {

            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

            }

            @Override
            public void onError(Throwable throwable) {
                timber.log.Timber.e(throwable, "Error loading gif");
            }

            @Override
            public void onSuccess(GifDrawable gifDrawable) {
                onGifReady(gifDrawable);
                // Requests a new layout because the decoded image's size can differ from that of
                // the empty view.
                requestLayout();
            }
        }
    }
}
