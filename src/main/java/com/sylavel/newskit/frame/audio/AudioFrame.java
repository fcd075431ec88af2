/*
 * Shows one audio item as a thumbnail with a play button, which cross-fades to an ExoPlayer
 * control bar once the shared audio service is playing this item's media. The factory builds a
 * frame from "audio" params, and the frame gets an AudioPlayerServiceManager injected when it is
 * constructed. The view holder registers a connection listener with that manager on bind and
 * removes it on unbind or view destruction. When the service connects, the holder attaches only if
 * the service's now-playing content URL equals the frame's, then hooks its notification and event
 * listeners to the adapter. Tapping play sends an intent built from the params through the
 * manager; playback states 1 and 4 detach the adapter and bring the play button back.
 */
package com.sylavel.newskit.frame.audio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.annimon.stream.Optional;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.newskit.NKApp;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.AudioFrameParams;
import com.sylavel.newskit.data.api.model.Media;
import com.sylavel.newskit.ui.Router;
import com.sylavel.newskit.ui.video.ExoPlayerEventListener;
import com.sylavel.newskit.util.ButtonUtils;

import javax.inject.Inject;

public class AudioFrame extends Frame<AudioFrameParams> {
    /**
     * getViewType and getViewTypes both return this string, so frames of this class are paired
     * with this holder factory.
     */
    protected final static String VIEW_TYPE_AUDIO_FRAME = "AudioFrame.VIEW_TYPE_AUDIO_FRAME";

    public static class Factory implements FrameFactory<AudioFrameParams> {
        @Override
        public String typeKey() {
            return "audio";
        }

        @Override
        public Frame make(Context context, AudioFrameParams params) {
            return new AudioFrame(context, params);
        }

        @Override
        public Class<AudioFrameParams> paramClass() {
            return AudioFrameParams.class;
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory {
        public ViewHolderFactory() {
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_AUDIO_FRAME};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup container, String viewType) {
            // Inflates with attachToRoot false so the container adds the row itself.
            return new ViewHolder(inflater.inflate(R.layout.audio_frame, container, false));
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<AudioFrame> {
        protected final PlayerView playerView;
        protected NCImageView imageView;
        protected ImageView btnPlay;
        protected ViewGroup layoutController;
        protected ImageButton buttonPlay;
        protected ImageButton buttonPrev;
        protected ImageButton buttonRew;
        protected ImageButton buttonPause;
        protected ImageButton buttonFfwd;
        protected ImageButton buttonNext;
        protected final DefaultTimeBar progress;
        protected Context context;

        protected PlayerAdapter playerAdapter;
        protected ExoPlayerEventListener eventListener;
        protected PlayerAdapter.PlayerNotificationListener notificationListener;

        /**
         * One listener instance is kept per holder, so the object added in bind is the same one
         * removed in unBindFromServiceConnection; it forwards to the overridable holder methods.
         */
        private AudioPlayerServiceManager.ServiceConnectionListener connection = new AudioPlayerServiceManager.ServiceConnectionListener() {
            @Override
            public void onAudioServiceConnected(PlayerAdapter playerAdapter) {
                ViewHolder.this.onAudioServiceConnected(playerAdapter);
            }

            @Override
            public void onAudioServiceDisconnected() {
                ViewHolder.this.onAudioServiceDisconnected();
            }
        };

        /**
         * The control buttons, controller layout and time bar are looked up inside playerView, so
         * they are found only if the player's controller layout carries those ids; later code
         * null-checks most of them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            playerView = itemView.findViewById(R.id.exo_player_view);
            imageView = itemView.findViewById(R.id.thumbnail);
            btnPlay = itemView.findViewById(R.id.btn_play);
            buttonPlay = playerView.findViewById(R.id.exo_play);
            buttonPrev = playerView.findViewById(R.id.exo_prev);
            buttonRew = playerView.findViewById(R.id.exo_rew);
            buttonPause = playerView.findViewById(R.id.exo_pause);
            buttonFfwd = playerView.findViewById(R.id.exo_ffwd);
            buttonNext = playerView.findViewById(R.id.exo_next);
            layoutController = playerView.findViewById(R.id.playback_controller);
            progress = playerView.findViewById(R.id.exo_progress);
        }

        @Override
        public void bind(AudioFrame frame) {
            super.bind(frame);
            final AudioFrameParams params = frame.getParams();
            // The context must be set before buildAudioServiceIntent runs, since that method
            // returns null without it.
            context = itemView.getContext();

            bindImage(params.getImage(), frame.getImageLoader());
            Optional.ofNullable(btnPlay).ifPresent(btn -> {
                btn.setOnClickListener(v -> {
                    onButtonPlayClicked(params, btn);
                });
                // Each bind starts with the play button fading in and the player view fading out;
                // the player is shown again only after a matching service connection.
                crossFade(btn, playerView);
            });

            initializePlayerView();

            customizeControls(params);

            handleProgressTouch();

            // Registers for connection events, then hands reAttach the same listener with an
            // intent for this item; reAttach is skipped when no intent can be built.
            Optional.ofNullable(getFrame()).ifPresent(audioFrame -> {
                audioFrame.audioPlayerServiceManager.addServiceConnectionListener(connection);
            });

            Intent intent = buildAudioServiceIntent(params);
            if (intent != null && getFrame() != null) {
                getFrame().audioPlayerServiceManager.reAttach(
                        intent,
                        connection
                );
            }
        }

        @Override
        public void onDestroyView() {
            // Releases the adapter and the connection listener before the base class tears the
            // view down.
            unBindFromServiceConnection();

            super.onDestroyView();
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public void unbind() {
            super.unbind();
            // Same cleanup as onDestroyView; when it runs a second time, clearPlayerAdapter does
            // nothing because the adapter is already null.
            unBindFromServiceConnection();
        }

        protected boolean shouldAttachPlayerAdapter(final Media media) {
            // True only when the service's now-playing URL equals this frame's media URL, for
            // example both ".../a.mp3". A frame without media maps to null, and equals(null) is
            // false, so such a frame never attaches.
            return getFrame() != null
                    && media != null
                    && media.getContentUrl() != null
                    && media.getContentUrl()
                           .equals(getFrame().getParams()
                                             .getMedia()
                                             .map(Media::getContentUrl)
                                             .orElse(null));
        }

        /**
         * Created once and cached, so the instance passed to addEventListener is the one later
         * passed to removeEventListener in clearPlayerAdapter.
         */
        protected ExoPlayerEventListener getEventListener() {
            if (eventListener == null) {
                eventListener = new ExoPlayerEventListener() {
                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        super.onPlayerStateChanged(playWhenReady, playbackState);

                        // For playback states 1 and 4 the holder lets go of the adapter and fades
                        // the play button back in over the player view; other states leave the
                        // views as they are.
                        switch (playbackState) {
                            case 1:
                            case 4: {
                                clearPlayerAdapter();
                                Optional.ofNullable(btnPlay).ifPresent(btn -> crossFade(btn, playerView));
                                break;
                            }
                        }
                    }
                };
            }

            return eventListener;
        }

        protected PlayerAdapter.PlayerNotificationListener getNotificationListener() {
            if (notificationListener == null) {
                notificationListener = new PlayerAdapter.PlayerNotificationListener() {
                    @Override
                    public void onNotificationStarted() {

                    }

                    @Override
                    public void onNotificationCancelled() {

                    }

                    // Supplies the notification's tap target from the router for this frame's
                    // params; returns null before bind has set the context or when no frame is
                    // bound.
                    @Override
                    public PendingIntent getPendingIntent() {
                        if (context != null && getFrame() != null) {
                            return ((Router) getFrame().getRouter())
                                    .getPendingIntentForAudio(
                                            context,
                                            getFrame().getParams()
                                    );
                        } else {
                            return null;
                        }
                    }
                };
            }

            return notificationListener;
        }

        protected void onAudioServiceConnected(PlayerAdapter playerAdapter) {
            // The adapter is stored first so clearPlayerAdapter has something to release even when
            // the media does not match. On a match, the player is bound and the player view fades
            // in over the play button.
            this.playerAdapter = playerAdapter;

            if (shouldAttachPlayerAdapter(playerAdapter.getNowPlayingMedia())) {
                prepareAudio();

                playerAdapter.setPlayerNotificationListener(getNotificationListener());
                playerAdapter.addEventListener(getEventListener());

                Optional.ofNullable(btnPlay).ifPresent(btn -> crossFade(playerView, btn));
            } else {
                clearPlayerAdapter();
            }
        }

        protected void onAudioServiceDisconnected() {
        }

        /**
         * Starts playback unless the player is already ready and paused. READY and playing gives
         * true, READY and paused gives false, and any other state gives true.
         */
        protected boolean shouldStartPlayback(PlayerAdapter playerAdapter) {
            return playerAdapter.getPlaybackState() != Player.STATE_READY
                    || playerAdapter.isPlaying();
        }

        /**
         * Removes only listeners this holder created, then drops the adapter; with no adapter it
         * does nothing.
         */
        final void clearPlayerAdapter() {
            if (playerAdapter != null) {
                if (notificationListener != null) {
                    playerAdapter.removePlayerNotificationListener(notificationListener);
                }
                if (eventListener != null) {
                    playerAdapter.removeEventListener(eventListener);
                }
                playerAdapter = null;
            }
        }

        protected void onButtonPlayClicked(AudioFrameParams params, ImageView btn) {
            play(params);
        }

        protected void play(AudioFrameParams params) {
            final Intent intent = buildAudioServiceIntent(params);

            if (intent != null && getFrame() != null) {
                getFrame().audioPlayerServiceManager.play(intent);
            }
        }

        private void unBindFromServiceConnection() {
            clearPlayerAdapter();

            Optional.ofNullable(getFrame()).ifPresent(frame -> {
                frame.audioPlayerServiceManager.removeServiceConnectionListener(connection);
            });
        }

        /**
         * The load request is handed to addImageRequest. With no image, the thumbnail is set to
         * GONE so it takes no space.
         */
        private void bindImage(Image image, ImageLoader imageLoader) {
            if (image != null && imageView != null) {
                addImageRequest(imageLoader.loadInto(
                        image,
                        imageView,
                        new ImageLoader.CallBack() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFailure() {

                            }
                        }
                ));
            } else if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }

        private void customizeControls(AudioFrameParams params) {
            customizePlayerControlLayout(params);

            customizeProgress(params);

            customizeButtons(params);
        }

        /**
         * The listener returns the bar's own onTouchEvent result, so scrubbing still works after
         * the ancestors are told not to intercept.
         */
        private void handleProgressTouch() {
            if (progress != null) {
                progress.setOnTouchListener((v, event) -> {
                    final ViewParent viewParent = v.getParent();
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            attemptClaimDrag(viewParent, true);
                            break;
                        case MotionEvent.ACTION_CANCEL: {
                            attemptClaimDrag(viewParent, false);
                            break;
                        }
                        case MotionEvent.ACTION_UP: {
                            attemptClaimDrag(viewParent, false);
                            break;
                        }
                    }
                    return v.onTouchEvent(event);
                });
            }
        }

        /**
         * Clearing the fading-in view's listener stops a hide-on-end listener left by an earlier
         * fade-out of the same view from setting it GONE again. Both fades last 200 ms.
         */
        final void crossFade(View fadeIn, final View fadeOut) {
            fadeIn.setAlpha(0f);
            fadeIn.setVisibility(View.VISIBLE);
            fadeIn.animate()
                  .alpha(1f)
                  .setDuration(200)
                  .setListener(null);

            fadeOut.animate()
                   .alpha(0f)
                   .setDuration(200)
                   .setListener(new AnimatorListenerAdapter() {
                       @Override
                       public void onAnimationEnd(Animator animation) {
                           // The view goes GONE only after the fade ends, so it stays in the
                           // layout while fading.
                           fadeOut.setVisibility(View.GONE);
                       }
                   });
        }

        private void initializePlayerView() {
            // A timeout of 0 keeps the controls on screen instead of auto-hiding, and touches do
            // not hide them either. The video surface is removed because only audio is shown.
            playerView.setControllerShowTimeoutMs(0);
            playerView.setControllerHideOnTouch(false);
            playerView.removeView(playerView.getVideoSurfaceView());
        }

        protected void prepareAudio() {
            // Does nothing until an adapter with a player is present. The player is bound to the
            // view and the controller shown before play is called.
            if (playerAdapter != null) {
                SimpleExoPlayer player = playerAdapter.getPlayer();
                if (player != null) {
                    playerView.setPlayer(player);
                    playerView.showController();
                    if (shouldStartPlayback(playerAdapter)) {
                        playerAdapter.play();
                    }
                }
            }
        }

        private void attemptClaimDrag(ViewParent viewParent, boolean disallow) {
            // Starts from the bar's parent and, while the current node is a ViewGroup, calls
            // requestDisallowInterceptTouchEvent on the next ancestor up. It passes true on down
            // and false on up or cancel, so scrolling containers do not take over a scrub drag.
            while (viewParent instanceof ViewGroup) {
                viewParent = viewParent.getParent();
                viewParent.requestDisallowInterceptTouchEvent(disallow);
            }
        }

        protected Intent buildAudioServiceIntent(AudioFrameParams params) {
            // Returns null without params or context. Title, description, image URL and media are
            // each set only when present.
            if (params != null && this.context != null) {
                final AudioPlayerService.IntentBuilder builder = new AudioPlayerService.IntentBuilder(
                        this.context);
                Optional.ofNullable(params.getTitle()).ifPresent(builder::title);
                Optional.ofNullable(params.getDescription()).ifPresent(builder::desc);
                Optional.ofNullable(params.getImage()).ifPresent(img -> Optional.ofNullable(img.getUrl()).ifPresent(builder::image));
                params.getMedia().ifPresent(builder::media);

                return builder.build();
            } else {
                return null;
            }
        }

        protected void customizePlayerControlLayout(AudioFrameParams params) {
            // Colour strings must be ones Color.parseColor accepts, such as "#202020"; a rejected
            // string throws IllegalArgumentException during bind.
            if (layoutController != null)
                Optional.ofNullable(params.getControlsBackground()).map(s -> {
                    return Color.parseColor(s);
                }).ifPresent(layoutController::setBackgroundColor);
        }

        protected void customizeProgress(AudioFrameParams params) {
            if (progress != null) {
                Optional.ofNullable(params.getTrackBackgroundColor())
                        .map(Color::parseColor)
                        .ifPresent(progress::setBackgroundColor);

                // The buffered colour falls back to the track background colour. With only a
                // background of "#CCCCCC" set, the buffered part is drawn in that colour too.
                Optional.ofNullable(params.getTrackSecondaryProgressColor())
                        .map(Color::parseColor)
                        .ifPresentOrElse(progress::setBufferedColor, () -> {
                            Optional.ofNullable(params.getTrackBackgroundColor())
                                    .map(Color::parseColor)
                                    .ifPresent(progress::setBufferedColor);
                        });

                Optional.ofNullable(params.getTrackProgressColor())
                        .map(Color::parseColor)
                        .ifPresent(progress::setPlayedColor);

                Optional.ofNullable(params.getProgressIndicatorColor())
                        .map(Color::parseColor)
                        .ifPresent(progress::setScrubberColor);
            }
        }

        protected void customizeButtons(AudioFrameParams params) {
            // A null or empty icon colour leaves all six buttons with their default tint.
            if (!TextUtils.isEmpty(params.getControlsIconColor())) {
                final int iconColor = Color.parseColor(params.getControlsIconColor());

                Optional.ofNullable(buttonPlay).ifPresent(button -> ButtonUtils.tintButton(button, iconColor));
                Optional.ofNullable(buttonPrev).ifPresent(button -> ButtonUtils.tintButton(button, iconColor));
                Optional.ofNullable(buttonRew).ifPresent(button -> ButtonUtils.tintButton(button, iconColor));
                Optional.ofNullable(buttonPause).ifPresent(button -> ButtonUtils.tintButton(button, iconColor));
                Optional.ofNullable(buttonFfwd).ifPresent(button -> ButtonUtils.tintButton(button, iconColor));
                Optional.ofNullable(buttonNext).ifPresent(button -> ButtonUtils.tintButton(button, iconColor));
            }
        }
    }

    @Inject AudioPlayerServiceManager audioPlayerServiceManager;

    public AudioFrame(Context context, AudioFrameParams params) {
        super(context, params);

        ((NKApp) context.getApplicationContext()).component().inject(this);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_AUDIO_FRAME;
    }

    @Override
    public void setFrameTextStyle() {

    }
}
