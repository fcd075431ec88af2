/*
 * Shows a video frame as a thumbnail with a play button, which can be swapped for a muted inline
 * player or can hand playback to a separate video activity. Binding resets any player, reads the
 * inline and autoPlay flags and calls prepare, which fills the thumbnail and description and plays
 * at once if autoplay applies. play builds a new VideoPlayerView each time and fades the preview
 * out, while stop fades it back in and releases the player. The player view can move into a
 * full-screen dialog and back. Every path that starts a player first calls stop(false), so at most
 * one player belongs to a holder at a time.
 */
package com.sylavel.newskit.frame;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.VideoFrameParams;
import com.sylavel.newskit.frame.video.SKExoPlayerErrorMessageProvider;
import com.sylavel.newskit.ui.video.ExoPlayerMediaSourceCreator;
import com.sylavel.newskit.ui.video.VideoPlayerView;
import com.sylavel.newskit.ui.video.VideoPlayerViewListener;

import java.util.Map;

public class VideoFrame extends Frame<VideoFrameParams> {
    /**
     * The only view type this frame produces; ViewHolderFactory lists the same string and always
     * inflates video_frame for it.
     */
    private static final String VIEW_TYPE_VIDEO_FRAME = "VideoFrame.VIEW_TYPE_VIDEO_FRAME";

    public VideoFrame(Context context, VideoFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {
        VideoFrameParams params = getParams();
        Map<String, FrameTextStyle> map = getTextStyles();
        // Only the description receives the frame text styles.
        applyTextStylesToText(params.getDescription(), map);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_VIDEO_FRAME;
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_VIDEO_FRAME};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String
                viewType) {
            return new ViewHolder(inflater.inflate(R.layout.video_frame, parent, false));
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<VideoFrame> {

        private final TextView description;
        private final NCImageView thumbnail;
        private final View manualPlay;
        private final FrameLayout videoPlayerContent;

        /**
         * Non-null only while a player exists; set in play and cleared in releasePlayer.
         */
        private VideoPlayerView videoPlayer;
        /**
         * These two controls come from the current player view and are cleared with it in
         * releasePlayer.
         */
        private View fullScreenEnter;
        private View fullScreenExit;
        private boolean inline;
        private boolean autoPlay;
        private AnimatorSet animatorSet;
        /**
         * Taken from the platform's short animation time and used for both the fade-out in play
         * and the fade-in in stop.
         */
        private final int animationDuration;
        boolean fullScreen;
        /**
         * Non-null only while the player is shown full screen; both leaveFullScreen and
         * releasePlayer dismiss it and clear the field.
         */
        private Dialog fullScreenDialog;

        public ViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = (NCImageView) itemView.findViewById(R.id.thumbnail);
            this.description = (TextView) itemView.findViewById(R.id.description);
            this.manualPlay = itemView.findViewById(R.id.manual_play);
            this.videoPlayerContent = (FrameLayout) itemView.findViewById(R.id
                    .video_player_content);
            // Reading the duration once here means every fade uses the same length.
            this.animationDuration = itemView.getContext().getResources().getInteger(android.R
                    .integer.config_shortAnimTime);
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public boolean needsVisibleObserver() {
            return true;
        }

        @Override
        public void onAppear() {
            super.onAppear();
            // prepare resets the preview and may start autoplay, so a frame that appears again
            // returns to its initial state.
            prepare();
        }

        @Override
        public void onDisappear() {
            super.onDisappear();
            // Stopping without animation tears the player down at once, because the view is no
            // longer on screen to show a fade.
            stop(false);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            stop(false);
        }

        @Override
        public void onVisibilityChange(boolean visible) {
            super.onVisibilityChange(visible);
            if (visible) {
                if (checkAutoPlay()) {
                    play();
                }
            } else {
                // Hiding fades the thumbnail and play button back in before the player is
                // released.
                stop(true);
            }
        }

        private boolean checkAutoPlay() {
            // Autoplay needs all three: the holder visible, inline playback and the autoPlay flag.
            return isVisible() && inline && autoPlay;
        }

        private void prepare() {
            Frame v = getFrame();
            if (v == null) {
                timber.log.Timber.w("prepare called with a null frame, skipping.");
                return;
            }

            // The raw Frame type needs a cast; this holder is only bound to VideoFrame instances.
            VideoFrameParams params = (VideoFrameParams) v.getParams();
            Image thumbnail = params.getThumbnail();
            // Without a thumbnail the image view is left as it is, and onVideoSizeChanged later
            // sizes it from the video's aspect ratio.
            if (thumbnail != null) {
                this.thumbnail.setVisibility(View.VISIBLE);
                addImageRequest(v.getImageLoader().loadInto(thumbnail, this.thumbnail));
            }

            Text description = params.getDescription();
            if (description != null) {
                this.description.setText(description.getText());
                // The scale factor is 1.0; the TextScale subscription below lets the description
                // react to later text-size changes.
                getTextStyleHelper().applyToTextView(this.description, description, 1.0f,
                        getColorStyles());

                TextScale textScale = getTextScale();
                if (textScale != null) {
                    textScale.subscribe(this.description, getColorStyles());
                } else {
                    timber.log.Timber.w("TextScale null. Skipping subscribe.");
                }
            } else {
                // Clearing the text keeps a recycled holder from showing the previous frame's
                // description.
                this.description.setText(null);
            }

            // The preview state is play button shown and player container hidden; play and stop
            // move between this state and the playing one.
            this.manualPlay.setVisibility(View.VISIBLE);
            videoPlayerContent.setVisibility(View.GONE);
            this.manualPlay.setOnClickListener(this::onManualPlayClick);

            if (checkAutoPlay()) {
                play();
            }
        }

        private void play() {
            // Releases any earlier player and dismisses any full-screen dialog before a new player
            // is built.
            stop(false);

            Frame frame = getFrame();
            if (frame == null) {
                timber.log.Timber.w("play called with a null frame, skipping.");
                return;
            }

            final Context context = this.itemView.getContext();
            // Each play builds a new player, muted; enterFullScreen raises the volume to 1.
            VideoPlayerView videoPlayer = new VideoPlayerView(videoPlayerContent.getContext()).setVolume(0.0f);
            this.videoPlayer = videoPlayer;

            videoPlayerContent.addView(videoPlayer);
            final View fullScreenEnter = videoPlayer.findViewById(R.id.full_screen_enter);
            final View fullScreenExit = videoPlayer.findViewById(R.id.full_screen_exit);
            this.fullScreenEnter = fullScreenEnter;
            this.fullScreenExit = fullScreenExit;

            // The context is captured so the full-screen dialog is created on the item view's
            // context.
            fullScreenEnter.setOnClickListener(view -> openFullScreen(context, view));
            fullScreenExit.setOnClickListener(this::onFullScreenExitClick);

            if (inline) {
                fullScreenEnter.setVisibility(View.VISIBLE);
                fullScreenExit.setVisibility(View.GONE);

                // A fade still running from stop would otherwise fight the fade-out started here.
                cancelAnimator();
                this.animatorSet = new AnimatorSet();
                // The thumbnail and play button fade from their current alpha to 0 together, so a
                // fade interrupted halfway resumes from where it stopped.
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(this.thumbnail, "alpha", this.thumbnail.getAlpha
                                (), 0f));
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(this.manualPlay, "alpha", this.manualPlay
                                .getAlpha(), 0f));
                this.animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                this.animatorSet.setDuration(this.animationDuration);
                this.animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The video source is set when the fade starts, not when it ends, so the
                        // player can begin loading while the preview fades out.
                        VideoFrame frame = getFrame();
                        if (frame == null) {
                            timber.log.Timber.w("Failed to start the video because the VideoFrame was null.");
                            return;
                        }

                        VideoFrameParams params = frame.getParams();
                        String destVideoUrl = params.getUrl();
                        if (destVideoUrl == null) {
                            timber.log.Timber.w("Failed to start the video because the Url is null");
                            return;
                        }

                        // The page URL is turned into the URI the player loads, and the same URI
                        // is passed to getMediaSource.
                        Uri videoMerlinUri = new VideoUriTransformer().transform(destVideoUrl);

                        // Display the new video player
                        videoPlayerContent.setVisibility(View.VISIBLE);
                        videoPlayer.setVideoUri(videoMerlinUri, getVideoPlayerViewListener(),
                                getVisibilityListener(),
                                getErrorMessageProvider(),
                                getMediaSource(videoPlayer.getContext(), videoMerlinUri),
                                true, autoPlay);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // INVISIBLE rather than GONE keeps the thumbnail's space in the layout;
                        // alpha goes back to 1 so the next showPreview shows the views fully
                        // opaque.
                        ViewHolder.this.thumbnail.setVisibility(View.INVISIBLE);
                        ViewHolder.this.thumbnail.setAlpha(1.0f);
                        ViewHolder.this.manualPlay.setVisibility(View.GONE);
                        ViewHolder.this.manualPlay.setAlpha(1.0f);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                this.animatorSet.start();
            } else {
                // Outside inline mode neither full-screen control is shown, and the video opens in
                // another activity instead.
                fullScreenEnter.setVisibility(View.GONE);
                fullScreenExit.setVisibility(View.GONE);

                VideoFrameParams params = (VideoFrameParams) frame.getParams();
                String destVideoUrl = params.getUrl();
                if (destVideoUrl == null) {
                    // With no URL the user sees a short error toast instead of a launch.
                    Toast.makeText(context, R.string.video_error, Toast.LENGTH_SHORT).show();
                } else {
                    context.startActivity(frame.getIntentHelper().createVideoIntent(destVideoUrl,
                            null));
                }
            }
        }


        private void stop(boolean animate) {
            cancelAnimator();
            // showPreview runs when the fade begins and releasePlayer when it ends, so the player
            // stays visible under the returning thumbnail until the fade finishes.
            final Runnable startTask = this::showPreview;
            final Runnable endTask = this::releasePlayer;

            // Without animation both tasks run at once, in the same order.
            if (animate) {
                this.animatorSet = new AnimatorSet();
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(this.thumbnail, "alpha", this.thumbnail.getAlpha
                                (), 1.0f));
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(this.manualPlay, "alpha", this.manualPlay
                                .getAlpha(), 1.0f));
                this.animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                this.animatorSet.setDuration(this.animationDuration);
                this.animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        startTask.run();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        endTask.run();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animatorSet.start();
            } else {
                startTask.run();
                endTask.run();
            }
        }

        private void cancelAnimator() {
            // Only a running set is cancelled and cleared; a finished set stays referenced until
            // the next play or stop replaces it.
            if (this.animatorSet != null && this.animatorSet.isRunning()) {
                this.animatorSet.cancel();
                this.animatorSet = null;
            }
        }

        @Override
        public void bind(VideoFrame frame) {
            super.bind(frame);
            // A recycled holder may still own the previous frame's player, so it is released
            // before the new flags are read.
            stop(false);

            VideoFrameParams params = frame.getParams();

            this.inline = params.isInline();
            this.autoPlay = params.isAutoPlay();

            // prepare reads the frame's params, so it must run after super.bind has attached the
            // frame.
            prepare();
        }

        @Override
        public void unbind() {
            super.unbind();
            stop(false);
            this.thumbnail.setImageDrawable(null);

            // Undoes the height set in onVideoSizeChanged, so the next frame bound to this holder
            // starts with a wrap-content thumbnail.
            if (getFrame() != null && getFrame().getParams().getThumbnail() == null) {
                ViewGroup.LayoutParams layoutParams = thumbnail.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                thumbnail.setLayoutParams(layoutParams);
                thumbnail.requestLayout();
            }
        }

        /**
         * Returns a new provider for each call; play requests one each time it sets a video.
         */
        protected SKExoPlayerErrorMessageProvider getErrorMessageProvider() {
            return new SKExoPlayerErrorMessageProvider();
        }

        public void openFullScreen(Context context, View playerView) {
            // The back button leaves full screen, which moves the player back inline, instead of
            // only closing the dialog.
            fullScreenDialog = new Dialog(context, android.R.style
                    .Theme_Black_NoTitleBar_Fullscreen) {
                @Override
                public void onBackPressed() {
                    leaveFullScreen();
                }
            };

            enterFullScreen(fullScreenDialog);
        }

        private void enterFullScreen(Dialog fullScreenDialog) {
            if (videoPlayer != null) {
                fullScreen = true;

                // A view can have only one parent, so the player is detached from the inline
                // container before the dialog adopts it.
                videoPlayerContent.removeView(videoPlayer);

                // Full-screen playback is unmuted, while the inline player starts at volume 0.
                videoPlayer.setVolume(1);
                fullScreenDialog.addContentView(videoPlayer, new ViewGroup.LayoutParams(ViewGroup
                        .LayoutParams
                        .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                fullScreenDialog.show();

                if (fullScreenEnter != null) {
                    fullScreenEnter.setVisibility(View.GONE);
                }
                if (fullScreenExit != null) {
                    fullScreenExit.setVisibility(View.VISIBLE);
                }
            }
        }

        protected com.google.android.exoplayer2.source.MediaSource getMediaSource(Context context, Uri
                uri) {
            // The string is the user agent passed to DefaultDataSourceFactory; the two trailing
            // nulls go unchanged to buildMediaSource.
            return ExoPlayerMediaSourceCreator.buildMediaSource(new DefaultDataSourceFactory(context,
                    "com.sylavel.newskit"), uri, null, null);
        }

        public com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener getVisibilityListener() {
            // Returns no listener; subclasses can override this method to supply one.
            return null;
        }

        public VideoPlayerViewListener getVideoPlayerViewListener() {
            return new VideoPlayerViewListener() {
                @Override
                public void onRenderedFirstFrame() {
                }

                @Override
                public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                                               float pixelWidthHeightRatio) {

                    // If there is no thumbnail then wait until the video loads so we can scale
                    // the view to the correct aspect ratio. Only active if no thumbnail
                    // is provided.
                    if (getFrame() != null && getFrame().getParams().getThumbnail() == null) {
                        ViewGroup.LayoutParams layoutParams = thumbnail.getLayoutParams();
                        layoutParams.height = (int) ((float) height / (float) width * thumbnail
                                .getWidth());
                        thumbnail.setLayoutParams(layoutParams);
                        requestLayout();
                    }
                }

                @Override
                public void onError(ExoPlaybackException e) {
                    // A playback error cancels a fade still in progress; the player itself is left
                    // in place until the next stop.
                    cancelAnimator();
                }

                @Override
                public void onEnded() {
                }
            };
        }

        public void releasePlayer() {
            if (videoPlayer != null) {
                videoPlayer.release();
                videoPlayer = null;
            }

            // Releasing while full screen also closes the dialog, so the full-screen window never
            // outlives the player.
            if (fullScreenDialog != null) {
                fullScreenDialog.dismiss();
                fullScreenDialog = null;
            }

            fullScreenEnter = null;
            fullScreenExit = null;
            // Emptying the container drops the released player view, and hiding it returns the
            // frame to the preview layout.
            videoPlayerContent.removeAllViews();
            videoPlayerContent.setVisibility(View.GONE);
        }

        public void showPreview() {
            thumbnail.setVisibility(View.VISIBLE);
            manualPlay.setVisibility(View.VISIBLE);
        }

        public void onManualPlayClick(View v) {
            play();
        }

        public void onFullScreenExitClick(View v) {
            leaveFullScreen();
        }

        final void leaveFullScreen() {
            fullScreen = false;
            if (videoPlayer != null) {
                ((ViewGroup) videoPlayer.getParent()).removeView(videoPlayer);
                videoPlayerContent.addView(videoPlayer);
            }
            if (fullScreenDialog != null) {
                fullScreenDialog.dismiss();
                fullScreenDialog = null;
            }
            if (fullScreenEnter != null) {
                fullScreenEnter.setVisibility(View.VISIBLE);
            }
            if (fullScreenExit != null) {
                fullScreenExit.setVisibility(View.GONE);
            }
        }
    }

    public static class Factory implements FrameFactory<VideoFrameParams> {
        @Override
        public String typeKey() {
            return "video";
        }

        @Override
        public Class<VideoFrameParams> paramClass() {
            return VideoFrameParams.class;
        }

        @Override
        public Frame make(Context context, VideoFrameParams params) {
            return new VideoFrame(context, params);
        }
    }
}
