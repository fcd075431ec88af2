/*
 * Shows a news-screen frame for a single YouTube video and opens that video in full screen when
 * tapped. Factory turns "youtube" params into a YouTubeFrame, and ViewHolderFactory inflates the
 * layout that ViewHolder binds. On bind the holder shows either an inline player or a thumbnail
 * with a play icon, depending on the params' inline flag. The inline path works by callbacks:
 * initializing the player view hands the player to attachPlayer, and its listener cues the video
 * and may autoplay once the player is ready. Visibility callbacks clear the autoplay flag and
 * pause playback, and unbind and onDestroyView drop the stored player.
 */
package com.sylavel.newskit.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.news.screens.events.FrameEvent;
import com.news.screens.events.FrameTap;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.YoutubeFrameParams;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;
import com.pierfrancescosoffritti.youtubeplayer.ui.PlayerUIController;

import java.lang.reflect.Field;

/**
 * A frame holds only its params; all display and playback work happens in ViewHolder.
 */
public class YouTubeFrame extends Frame<YoutubeFrameParams> {
    /**
     * This one view type links the frame to ViewHolderFactory, which lists the same constant in
     * getViewTypes.
     */
    private static final String VIEW_TYPE_YOUTUBE = "YouTubeFrame.VIEW_TYPE_YOUTUBE";

    public YouTubeFrame(final Context context, final YoutubeFrameParams frameParams) {
        super(context, frameParams);
    }

    /**
     * Left empty, so binding applies no frame text style.
     */
    @Override
    public void setFrameTextStyle() {}

    @Override
    public String getViewType() {
        return VIEW_TYPE_YOUTUBE;
    }

    /**
     * Builds a YouTubeFrame from params parsed into YoutubeFrameParams for frames whose type key
     * is "youtube".
     */
    public static class Factory implements FrameFactory<YoutubeFrameParams> {
        @Override
        public String typeKey() {
            return "youtube";
        }

        @Override
        public Class<YoutubeFrameParams> paramClass() {
            return YoutubeFrameParams.class;
        }

        @Override
        public Frame make(Context context, YoutubeFrameParams params) {
            return new YouTubeFrame(context, params);
        }
    }

    /**
     * Serves only VIEW_TYPE_YOUTUBE, so every holder it makes is a ViewHolder over the
     * youtube_frame layout.
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_YOUTUBE};
        }

        @Override
        public ViewHolder makeViewHolder(final LayoutInflater inflater,
                                         final ViewGroup parent,
                                         final String viewType) {
            // attachToRoot is false because the parent list adds the item view itself; the holder
            // only looks up children of the inflated view.
            return new ViewHolder(inflater.inflate(R.layout.youtube_frame, parent, false));

        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<YouTubeFrame> {
        private final NCImageView thumbnailView;
        private final TextView errorMessage;
        private final ImageView youtubePlayIcon;
        private final YouTubePlayerView youTubePlayerView;
        /**
         * Set only through onPlayerInitialized and cleared in unbind and onDestroyView, so any
         * code that uses it must check for null first.
         */
        private YouTubePlayer youTubePlayer;

        /**
         * Whether autoplay may trigger at all, based on the visibility of this frame as reported
         * to the view holder. Cleared once the frame is no longer visible.
         */
        boolean autoPlayDerivedFromVisibility = false;

        /**
         * Keeps the full-screen listener from being added again each time this recycled holder is
         * bound to a new frame; each extra listener would make one full-screen request start the
         * video activity more than once.
         */
        private boolean fullScreenListenerAdded = false;

        public ViewHolder(final View itemView) {
            super(itemView);
            timber.log.Timber.d("createViewHolder()");
            this.thumbnailView = (NCImageView) itemView.findViewById(R.id.thumbnail_image_view);
            this.errorMessage = (TextView) itemView.findViewById(R.id.error_text);
            this.youtubePlayIcon = (ImageView) itemView.findViewById(R.id.youtube_icon_view);

            youTubePlayerView = itemView.findViewById(R.id.youtubePlayer);
        }

        /**
         * Non-inline path: the thumbnail is loaded from a URL built from the video id, and tapping
         * it opens the video through startFullScreen.
         */
        private void displayNotInlineVideo(final YouTubeFrame frame) {
            thumbnailView.setVisibility(View.VISIBLE); //thumbnail
            youtubePlayIcon.setVisibility(View.VISIBLE); // mp_youtube_logo
            youTubePlayerView.setVisibility(View.GONE);
            // The youtube_thumbnail_url string is a format pattern; the video id fills its
            // placeholder.
            Image image = new Image(String.format(itemView.getContext().getString(R.string.youtube_thumbnail_url), frame.getParams().getVideoId()));

            // The click listener is set only after the image loads, so a thumbnail that failed to
            // load shows the error text and does nothing when tapped.
            ImageLoader.ImageRequest req = frame.getImageLoader().loadInto(image, thumbnailView, new ImageLoader.CallBack() {
                @Override
                public void onSuccess() {
                    showErrorMessage(false);

                    // A debounced listener, so quick repeated taps do not start the full-screen
                    // activity several times.
                    thumbnailView.setOnClickListener(new DebouncedOnClickListener() {
                        @Override
                        public void onDebouncedClick(final View v) {
                            startFullScreen();
                        }
                    });
                }

                @Override
                public void onFailure() {
                    showErrorMessage(true);

                    thumbnailView.setOnClickListener(null);
                }
            });

            // Registering the request with the holder lets the base class manage it along with the
            // holder's other image requests.
            addImageRequest(req);
        }

        /**
         * Overrides the touch listener of the player's seek bar so that dragging it is not
         * intercepted by parent views and the player controls do not fade while dragging.
         */
        @SuppressLint("ClickableViewAccessibility")
        private void initSeekBarTouchListenerOverride() {
            // The seek bar is looked up inside the player view, so this must run after the player
            // view has its UI in place; displayInlineVideoView calls it right after initialize.
            final View seekBar = youTubePlayerView.findViewById(R.id.seek_bar);
            seekBar.setOnTouchListener(this::handleTouch);
        }

        /**
         * Attempt to repeat up the view parent ladder, invoking
         * {@link ViewParent#requestDisallowInterceptTouchEvent(boolean)}.
          * @param disallowIntercept true stops the parent of the view from intercepting the touch
         */
        private void attemptClaimDrag(ViewParent viewParent, final boolean disallowIntercept) {
            // Each pass first moves up one level and then calls that ancestor. The starting parent
            // itself is never called, and the loop ends after calling the first ancestor that is
            // not a ViewGroup.
            while (viewParent instanceof ViewGroup) {
                viewParent = viewParent.getParent();
                viewParent.requestDisallowInterceptTouchEvent(disallowIntercept);
            }
        }

        /**
         * Attempt to set the {@code canFadeControls} field of the {@link PlayerUIController} via
         * reflection, such that when the user is dragging, the {@link PlayerUIController} is unable to
         * dismiss itself.
         */
        private void setAllowPlaybackUIControllerFade(final PlayerUIController playerUIController,
                                                      final boolean allow) {
            try {
                // Reads the private field by name on the controller's runtime class, so this only
                // works while that class declares a field named exactly "canFadeControls".
                Field field = playerUIController.getClass().getDeclaredField("canFadeControls");
                field.setAccessible(true);
                field.setBoolean(playerUIController, allow);
                timber.log.Timber.d("%sllowing PlayerUIController fade.", allow ? "A" : "Disa");
            } catch (NoSuchFieldException e) {
                timber.log.Timber.d(e);
            } catch (IllegalAccessException e) {
                timber.log.Timber.d(e);
            }
        }

        /**
         * Inline path: the player view is initialized on every bind, and the player arrives later
         * through attachPlayer.
         */
        private void displayInlineVideoView(final YouTubeFrame frame) {
            /*
             The "autoplay" flag from the params can only take effect while the frame
             is considered visible.
             */
            autoPlayDerivedFromVisibility = frame.getParams().isAutoplay();

            // The method reference is the init callback: attachPlayer adds the ready listener and
            // stores the player.
            youTubePlayerView.initialize(this::attachPlayer, true);
            if (!fullScreenListenerAdded) {
                fullScreenListenerAdded = true;
                youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
                    @Override
                    public void onYouTubePlayerEnterFullScreen() {
                        // Pausing and clearing the autoplay flag keeps the inline player from
                        // playing behind the full-screen activity. If no player is stored yet, the
                        // full-screen activity still starts.
                        if (youTubePlayer != null) {
                            youTubePlayer.pause();
                            autoPlayDerivedFromVisibility = false;
                        }
                        startFullScreen();
                    }

                    @Override
                    public void onYouTubePlayerExitFullScreen() { }
                });
            }

            initSeekBarTouchListenerOverride();
        }

        /**
         * Error and thumbnail are mutually exclusive: the thumbnail becomes GONE on error, but the
         * play icon is only INVISIBLE, so it keeps its place in the layout.
         */
        private void showErrorMessage(final boolean showError) {
            if (showError) {
                errorMessage.setVisibility(View.VISIBLE);
                thumbnailView.setVisibility(View.GONE);
                youtubePlayIcon.setVisibility(View.INVISIBLE);
            } else {
                errorMessage.setVisibility(View.INVISIBLE);
                thumbnailView.setVisibility(View.VISIBLE);
                youtubePlayIcon.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Sends a tap event, logs analytics, then opens the video in the YouTube standalone player
         * or falls back to a plain view intent. It returns early when the holder is not bound to a
         * frame.
         */
        private void startFullScreen() {
            final Frame frame = getFrame();
            if (frame == null) {
                timber.log.Timber.w("startFullScreen called with a null frame, skipping.");
                return;
            }

            // The frame is typed as the raw Frame here, so its params must be cast back to
            // YoutubeFrameParams.
            final YoutubeFrameParams params = (YoutubeFrameParams) frame.getParams();
            final String videoId = params.getVideoId();

            final String type = params.getType();

            // dispatch event to subscribed parents
            if (type != null && videoId != null) {
                // Parents listening on the frame's event bus get the frame type and video id; both
                // must be non-null or the event is skipped.
                frame.getEventBus().send(new FrameTap(type, videoId));
            } else {
                timber.log.Timber.w("type: %s, and/or videoId: %s, is null, skipping event broadcast.", type, videoId);
            }

            if (videoId != null) {
                frame.logEvent(new FrameEvent("Click on video", "Click on video", videoId));
            } else {
                timber.log.Timber.w("videoId is null, skipping logEvent.");
            }

            // transition animation
            final Context context = thumbnailView.getContext();
            // Fade-in and fade-out animations are passed to startActivity as options for the
            // transition to the player.
            final Bundle anim = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.fade_out).toBundle();

            // play in youtube player
            final Intent intent;

            final NKAppConfig appConfig = (NKAppConfig)frame.getAppConfig();
            final com.annimon.stream.Optional<String> youtubeDeveloperKey = appConfig.getYoutubeDeveloperKey();

            // The standalone player is chosen only when the YouTube app is installed, can resolve
            // a play intent, a developer key is configured and the video id is known; if any of
            // these is missing, the URL fallback is used.
            if (com.google.android.youtube.player.YouTubeIntents.isYouTubeInstalled(thumbnailView.getContext())
                    && com.google.android.youtube.player.YouTubeIntents.canResolvePlayVideoIntent(thumbnailView.getContext())
                    && youtubeDeveloperKey.isPresent() && videoId != null) {
                timber.log.Timber.d("YouTube app is installed, using standalone player");

                // Casts the thumbnail's context to Activity, so the holder must be inflated with
                // an Activity context or this throws ClassCastException. The arguments start at 0
                // ms with autoplay and lightbox mode on.
                intent = YouTubeStandalonePlayer.createVideoIntent(
                    (Activity)thumbnailView.getContext(),
                    youtubeDeveloperKey.get(),
                    videoId,
                    0,
                    true,
                    true
                );
            } else {
                // The youtube_video_url string is a format pattern filled with the video id, then
                // parsed into the URI for ACTION_VIEW.
                final Uri youtubeVideoUri = Uri.parse(String.format(itemView.getContext().getString(R.string.youtube_video_url), videoId));
                timber.log.Timber.d("YouTube isn't installed, creating ACTION_VIEW intent for %s", youtubeVideoUri.toString());
                intent = new Intent(Intent.ACTION_VIEW, youtubeVideoUri);
            }

            if (videoId != null) {
                frame.logEvent(new FrameEvent("Video View", "Video View", videoId));
            } else {
                timber.log.Timber.w("videoId is null, skipping logEvent.");
            }

            // start
            if (Util.isIntentSafe(intent, thumbnailView.getContext())) {
                // Runs only when Util.isIntentSafe accepts the intent; otherwise an error is
                // logged and nothing opens.
                thumbnailView.getContext().startActivity(intent, anim);
            } else {
                timber.log.Timber.e("No activity available to handle this intent");
            }
        }


        @Override
        public void bind(final YouTubeFrame frame) {
            // The base bind runs first so that getFrame and image-request tracking refer to this
            // frame before either display path uses them.
            super.bind(frame);

            // The params' inline flag picks the inline player or the tappable thumbnail.
            if(frame.getParams().isInline()){
                displayInlineVideoView(frame);
            }else{
                displayNotInlineVideo(frame);
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            timber.log.Timber.d("unbind()");

            // Resets every view and listener so that a recycled holder shows nothing from the
            // previous frame before the next bind.
            thumbnailView.setImageDrawable(null);
            thumbnailView.setOnClickListener(null);
            errorMessage.setVisibility(View.INVISIBLE);
            thumbnailView.setVisibility(View.GONE);
            youtubePlayIcon.setVisibility(View.INVISIBLE);
            youtubePlayIcon.setOnClickListener(null);
            youTubePlayerView.setVisibility(View.INVISIBLE);
            // Dropping the player makes a late onReady from the previous binding return early
            // instead of cueing a video into this holder.
            youTubePlayer = null;
        }

        @Override
        public boolean needsLifeCycle() {
            // Returning true asks the screen to call onAppear, onDisappear and onDestroyView on
            // this holder.
            return true;
        }

        @Override
        public void onAppear() {
            timber.log.Timber.d("onAppear()");
            // Calls both handlers, so appearing or disappearing has the same effect as a
            // visibility change.
            onYoutubeFrameVisibilityChanged(true);
            onVisibilityChange(true); //TODO check if this is required
        }

        @Override
        public void onDisappear() {
            timber.log.Timber.d("onDisappear()");
            onYoutubeFrameVisibilityChanged(false);
            onVisibilityChange(false); //TODO check if this is required
        }

        @Override
        public boolean needsVisibleObserver() {
            // Returning true subscribes the holder to visibility changes, which clear autoplay and
            // pause the player.
            return true;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            timber.log.Timber.d("onDestroyView()");
            // Releases the player view's resources; after this the stored player is dropped and
            // must not be used.
            youTubePlayerView.release();
            youTubePlayer = null;
        }

        protected void onYoutubeFrameVisibilityChanged(final boolean visible) {
            // Before attachPlayer has run there is no player to restore, so nothing changes.
            if (youTubePlayer == null) {
                timber.log.Timber.d("Player not instantiated yet. Returning...");
                return;
            }
            // resume the view if the user left while it was playing.
            if (visible && youTubePlayer.getCurrentState() == 2) {
                // Only when the player's state equals 2 is the thumbnail hidden and the player
                // controls shown again.
                thumbnailView.setVisibility(View.GONE);
                youTubePlayerView.getPlayerUIController().showUI(true);
            }
        }

        @Override
        public void onVisibilityChange(final boolean visible) {
            super.onVisibilityChange(visible);
            timber.log.Timber.d("onVisibilityChange() visible [ %s ]", visible);
            // Once the frame is hidden, autoplay stays off until the next bind sets the flag again
            // from the params.
            if (!visible) {
                autoPlayDerivedFromVisibility = false;
            }

            // video not visible anymore, pause it
            if (!visible && youTubePlayer != null) {
                // Pauses without releasing, so the same player can be resumed after the frame
                // appears again.
                youTubePlayer.pause();
            }
        }

        //Attaches the PlayerListener and invokes onPlayerInitialized.
        public void attachPlayer(final YouTubePlayer player){
            // The listener is added before the player is stored, and onReady checks that the
            // player is stored before using it.
            player.addListener(new YouTubeFramePlayerListener());
            onPlayerInitialized(player);
        }

        /**
         * Inner class so it can read the holder's current frame and player; callbacks from an
         * unbound holder return early.
         */
        protected class YouTubeFramePlayerListener extends AbstractYouTubePlayerListener {
            @Override
            public void onReady() {
                // Guards against onReady arriving after unbind or before a frame is bound, when
                // there is nothing to cue.
                if (youTubePlayer == null || getFrame() == null) {
                    return;
                }

                YoutubeFrameParams params = getFrame().getParams();

                youtubePlayIcon.setVisibility(View.VISIBLE); // mp_youtube_logo
                youTubePlayerView.setVisibility(View.VISIBLE);
                // Cueing loads the video at 0 seconds without playing it; attemptAutoPlay decides
                // whether play starts.
                youTubePlayer.cueVideo(params.getVideoId(), 0);

                // autoplay once the player is ready
                attemptAutoPlay(params);

                // Tapping the icon hides it and starts playback, if a player is still stored.
                youtubePlayIcon.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(final View v) {
                        if (youTubePlayer != null) {
                            youtubePlayIcon.setVisibility(View.GONE);
                            youTubePlayer.play();
                        }
                    }
                });
            }

            @Override
            public void onMessage(final String message) {
                timber.log.Timber.d(message);
            }

            @Override
            public void onError(final int error) {
                super.onError(error);
                timber.log.Timber.e("Youtube player failed: %d", error);
            }
        }

        /**
         * Keeps the player reference; may be overridden by subclasses.
         */
        protected void onPlayerInitialized(final YouTubePlayer player) {
            // Subclasses that override this must still store the player, or onReady and the
            // visibility handlers treat the player as missing.
            this.youTubePlayer = player;
        }

        protected boolean attemptAutoPlay(final YoutubeFrameParams frameParams) {
            if (youTubePlayer == null) {
                timber.log.Timber.w("Could not attempt auto play. YouTubePlayer is null");
                return false;
            }
            // The value named hasWindowFocus is only verifyAutoPlay's result, so the player plays
            // exactly when that check passes.
            final boolean hasWindowFocus = verifyAutoPlay(frameParams);
            if (hasWindowFocus) {
                youTubePlayer.play();
            }
            return hasWindowFocus;
        }

        /**
         * Autoplay only when the params request it and the frame is currently visible.
         */
        protected boolean verifyAutoPlay(final YoutubeFrameParams frameParams) {
            // Both must hold: for example, autoplay requested but the frame already hidden gives
            // false and the video stays cued.
            return frameParams.isAutoplay() && autoPlayDerivedFromVisibility;
        }

        public boolean handleTouch(final View view, final MotionEvent event) {
            final ViewParent viewParent = view.getParent();
            final PlayerUIController playerUIController
                = youTubePlayerView.getPlayerUIController();
            // ACTION_DOWN claims the drag and pins the controls; UP and CANCEL undo both in
            // reverse order. Other actions, such as moves, pass straight through.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setAllowPlaybackUIControllerFade(playerUIController, false);
                    attemptClaimDrag(viewParent, true);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    attemptClaimDrag(viewParent, false);
                    setAllowPlaybackUIControllerFade(playerUIController, true);
                    break;
            }
            // The event is still given to the seek bar's own handler, so seeking works as usual
            // and its result decides whether the touch is consumed.
            return view.onTouchEvent(event);
        }
    }
}
