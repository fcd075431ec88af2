/*
 * Wraps an ExoPlayer PlayerView with a loading spinner and a pair of mute and unmute icons.
 * setVideoUri releases any earlier player, builds a new one, attaches it to the PlayerView, picks
 * or builds a MediaSource and prepares it. The player listeners then hide the spinner and enable
 * the controls on the first rendered frame, or switch to a tap-to-retry error layout when playback
 * fails. The volume lives in a field so it carries over to each new player, and release frees the
 * current player and clears the reference.
 */
package com.sylavel.newskit.ui.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.video.VideoListener;
import com.sylavel.newskit.R;
import com.sylavel.newskit.frame.video.SKExoPlayerErrorMessageProvider;

public class VideoPlayerView extends FrameLayout {

    /**
     * init sets this tag on each instance.
     */
    public static final String VIDEO_PLAYER_VIEW_TAG = "SKVideoPlayerView";

    protected final PlayerView playerView;
    protected final ProgressBar progressBar;
    protected final View volumeOn;
    protected final View volumeOff;

    /**
     * Null before the first setVideoUri call and after release; each method that uses it checks
     * for null first.
     */
    protected SimpleExoPlayer exoPlayer;
    /**
     * The last volume requested, 0 for muted and 1 for full; setVideoUri applies it to each new
     * player.
     */
    protected float volume;
    /**
     * The source used by the latest setVideoUri call, kept so that retryPlayback can prepare it
     * again.
     */
    MediaSource exoPlayerMediaSource;

    public VideoPlayerView(Context context) {
        this(context, null);
        init();
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        // The view ids read below must exist in this layout, or the click listeners set on them
        // fail with a null reference.
        LayoutInflater.from(context).inflate(R.layout.video_player_view, this, true);
        this.playerView = findViewById(R.id.exo_player_view);
        this.progressBar = findViewById(R.id.progress_bar);
        this.volumeOn = findViewById(R.id.volume_on);
        this.volumeOff = findViewById(R.id.volume_off);
        // Tapping the volume-on icon mutes and tapping the volume-off icon unmutes; setVolume
        // swaps which icon is visible.
        volumeOn.setOnClickListener(this::mute);
        volumeOff.setOnClickListener(this::unmute);
        // The view starts muted; no player exists yet, so this only sets the icons and the field
        // that setVideoUri later applies.
        setVolume(0);
    }

    private void init() {
        setTag(VIDEO_PLAYER_VIEW_TAG);
    }

    public void mute(View view) {
        setVolume(0);
    }

    public void unmute(View view) {
        setVolume(1);
    }

    /**
     * This runs when the error message is tapped. It prepares the stored source again without
     * resetting the position or state, and it does nothing if no player or source is set.
     */
    public void retryPlayback(View view) {
        if (exoPlayer != null && exoPlayerMediaSource != null) {
            progressBar.setVisibility(View.VISIBLE);
            exoPlayer.prepare(exoPlayerMediaSource, false, false);
        }
    }

    /**
     * Shows the error message without player controls; tapping the message retries playback.
     *
     * @param error The playback error.
     */
    protected void onDisplayPlaybackError(ExoPlaybackException error) {
        timber.log.Timber.d("Preparing error recovery layout for ExoPlaybackException %s", error.getMessage());
        // The controller is turned off so the error message stays visible and a tap reaches the
        // retry listener; onRenderedFirstFrame turns the controller back on after a retry
        // succeeds.
        playerView.setControllerAutoShow(false);
        playerView.setControllerHideOnTouch(false);
        playerView.setUseController(false);
        playerView.hideController();
        playerView.findViewById(R.id.exo_error_message).setOnClickListener(this::retryPlayback);
    }

    /**
     * After this, setVolume and retryPlayback skip the player until setVideoUri creates a new one,
     * and a second call does nothing.
     */
    public void release(){
        if (this.exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    /**
     * Sets the source for an ExoPlayer instance.
     * @param uri      The media source's URI
     * @param listener An optional listener for first frame, video size, error and end events
     * @param controllerVisibilityListener an optional Exoplayer listener for visibility of any
     *                                     player controls
     * @param exoErrorMessageProvider Optional message provider for errors
     * @param exoPlayerMediaSource Optional prebuilt MediaSource
     * @param playWhenReady true if media should start playing when ready to do so
     * @param resetState Resets the player state when preparing the media if true.
     */
    public void setVideoUri(@NonNull final Uri uri,
                            final VideoPlayerViewListener listener,
                            final PlayerControlView.VisibilityListener controllerVisibilityListener,
                            final SKExoPlayerErrorMessageProvider exoErrorMessageProvider,
                            final MediaSource exoPlayerMediaSource,
                            final boolean playWhenReady,
                            final boolean resetState) {

        // Every call releases any earlier instance and replaces exoPlayer with a new instance.
        release();
        // The new player uses default track selection.
        exoPlayer = ExoPlayerFactory.newSimpleInstance(
                this.getContext(),
                new DefaultTrackSelector(this.getContext())
        );

        // If playWhenReady is false, the player prepares the media but stays paused.
        exoPlayer.setPlayWhenReady(playWhenReady);

        // The stored volume is applied so a muted view stays muted with the new player.
        exoPlayer.setVolume(this.volume);
        playerView.setPlayer(exoPlayer);
        playerView.setControllerHideDuringAds(true);
        if (exoErrorMessageProvider != null) {
            // This adapts the provider to the PlayerView error-text callback by casting each error
            // to ExoPlaybackException.
            playerView.setErrorMessageProvider(e -> exoErrorMessageProvider.getErrorMessage((ExoPlaybackException) e));
        }

        // The controls stay hidden until the first frame renders.
        playerView.hideController();
        playerView.setControllerVisibilityListener(controllerVisibilityListener);
        ((TextView) playerView.findViewById(R.id.exo_error_message)).setTextColor(
                ContextCompat.getColor(getContext(), R.color.white));

        exoPlayer.addListener(new VideoListener(){

            // The first rendered frame ends loading: the spinner goes away, the controls turn on
            // and hide on touch, and only then is the caller told.
            @Override public void onRenderedFirstFrame(){
                progressBar.setVisibility(View.GONE);
                playerView.showController();
                playerView.setUseController(true);
                playerView.setControllerHideOnTouch(true);
                if (listener != null) {
                    listener.onRenderedFirstFrame();
                }
            }

            @Override public void onVideoSizeChanged(int width,int height,int unappliedRotationDegrees,float pixelWidthHeightRatio){
                if (listener != null) {
                    listener.onVideoSizeChanged(width, height, unappliedRotationDegrees,
                            pixelWidthHeightRatio);
                }
            }
        });

        // A prebuilt source is used as given, and then uri is not used. Otherwise a source is
        // built from uri with no override extension and no stream keys, so the type is inferred
        // from the URI alone.
        if (exoPlayerMediaSource != null) {
            this.exoPlayerMediaSource = exoPlayerMediaSource;
        } else {
            this.exoPlayerMediaSource = ExoPlayerMediaSourceCreator.buildMediaSource(
                    new DefaultDataSourceFactory(this.getContext(), "com.google.android.exoplayer2"), uri, null, null);
        }

        exoPlayer.addListener(new ExoPlayerEventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                progressBar.setVisibility(View.GONE);
                onDisplayPlaybackError(error);
                if (listener != null) {
                    listener.onError(error);
                }
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int state) {
                // Only the ended state is forwarded, as onEnded; every other state change is
                // ignored here.
                if (state == SimpleExoPlayer.STATE_ENDED) {
                    if (listener != null) {
                        listener.onEnded();
                    }
                }
            }
        });

        // Prepares the media, always resetting the position to the start.
        exoPlayer.prepare(this.exoPlayerMediaSource,true, resetState);
    }

    /**
     * Stores the volume, pushes it to the current player if there is one, and treats any value at
     * or below 0 as muted. For example, 0 shows volume_off, and 0.5 or 1 shows volume_on. It
     * returns this for chaining.
     */
    public VideoPlayerView setVolume(float volume) {
        this.volume = volume;
        if (exoPlayer != null){
            exoPlayer.setVolume(volume);
        }
        boolean isMuted = volume <= 0;
        volumeOn.setVisibility(isMuted ? View.GONE : View.VISIBLE);
        volumeOff.setVisibility(isMuted ? View.VISIBLE : View.GONE);
        return this;
    }
}
