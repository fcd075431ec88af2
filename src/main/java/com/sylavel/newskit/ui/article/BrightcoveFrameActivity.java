package com.sylavel.newskit.ui.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.IntDef;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.brightcove.player.view.BrightcovePlayer;
import com.news.screens.util.Util;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.video.BrightcoveCredentials;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.ui.video.BrightcoveSetupHelper;
import com.sylavel.newskit.ui.video.BrightcoveVideoLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plays a single Brightcove video or a playlist and closes when playback completes. The source
 * comes from a video ID, a playlist ID, or the older Video/Playlist extras, checked in that order.
 */
public class BrightcoveFrameActivity extends BrightcovePlayer {

    public static final String PUBLISHER_ID = "publisher";

    private static final String EXTRA_PLAYLIST = "playlist";
    private static final String EXTRA_VIDEO = "video";
    private static final String EXTRA_VIDEO_ID = "videoId";
    private static final String EXTRA_PLAYLIST_ID = "playlistId";
    private static final String EXTRA_AD_URLS = "adUrls";

    NKAppConfig appConfig;
    private BrightcoveSetupHelper brightcoveSetupHelper;

    /**
     * Use the Intent returned from
     * {@link #intentBuilder(Context, String)} instead.
     */
    @Deprecated
    public static Intent createVideoIntentWithAdRules(Context context,
                                                      String publisherId,
                                                      Video video,
                                                      Playlist playlist,
                                                      List<String> adUrls) {
        // Video and Playlist are passed as Serializable extras. adUrls is copied into an ArrayList
        // because putStringArrayListExtra only takes that type. When adUrls is null, the extra is
        // absent and the player gets null ad URLs.
        Intent launchIntent = new Intent(context, BrightcoveFrameActivity.class);
        launchIntent.putExtra(BrightcoveFrameActivity.PUBLISHER_ID, publisherId);
        launchIntent.putExtra(BrightcoveFrameActivity.EXTRA_VIDEO, (Serializable) video);
        launchIntent.putExtra(BrightcoveFrameActivity.EXTRA_PLAYLIST, (Serializable) playlist);
        if (adUrls != null) {
            launchIntent.putStringArrayListExtra(BrightcoveFrameActivity.EXTRA_AD_URLS,
                    new ArrayList<String>(adUrls));
        }
        return launchIntent;
    }

    /**
     * Returns {@code true} if the activity intent extras provided by the
     * older-style launch intent are sufficient to launch the video
     * player; {@code false} if more information is required, e.g. if the
     * player needs to be launched with a video ID but no video or playlist data.
     */
    private boolean handleDeprecatedExtras(Bundle extras) {
        Video video = (Video) extras.getSerializable(EXTRA_VIDEO);
        Playlist playlist = (Playlist) extras.getSerializable(EXTRA_PLAYLIST);
        List<Video> videosToPlay = new ArrayList<>();
        // A video takes precedence over a playlist when both are present.
        if (video != null) {
            videosToPlay.add(video);
        } else if (playlist != null) {
            videosToPlay.addAll(playlist.getVideos());
        } else {
            // Don't know what to show.
            return false;
        }
        // A publisher ID is expected on this older path as well.
        setupBrightcoveView(videosToPlay, Util.requireNonEmpty(extras.getString(PUBLISHER_ID), "empty brightcove publisher id"));
        return true;
    }

    private void handleVideoLoadError(String errorMessage) {
        timber.log.Timber.e(errorMessage);
        finish();
    }

    /**
     * Given a context and a publisher ID, return a builder that will return an {@link Intent}
     * suitable for launching this Activity.
     */
    public static IntentBuilder<?> intentBuilder(Context context, String publisherId) {
        return new IntentBuilder<>(context, publisherId, BrightcoveFrameActivity.class);
    }

    private void setupBrightcoveView(List<Video> videos, String brightcovePublisherId) {
        com.annimon.stream.Objects.requireNonNull(videos);
        com.annimon.stream.Objects.requireNonNull(brightcovePublisherId);

        // Ad URLs are read from the launch intent here rather than passed in, so both the ID-based
        // path and the older path use the same extra.
        Bundle extras = getIntent().getExtras();
        ArrayList<String> adUrls = null;
        if (extras != null) {
            adUrls = extras.getStringArrayList(EXTRA_AD_URLS);
        }

        final com.annimon.stream.Optional<BrightcoveCredentials> credentialsOptional =
                appConfig.getBrightcoveCredentials(brightcovePublisherId);

        // Captions and autoplay are always on for this screen.
        final Boolean closedCaptions = true;
        final Boolean autoPlay = true;
        brightcoveSetupHelper = new BrightcoveSetupHelper(
                brightcoveVideoView,
                (ViewGroup) findViewById(R.id.ad_frame),
                credentialsOptional.get(),
                videos,
                adUrls,
                closedCaptions,
                autoPlay);
        // "completed" finishes the activity and "readyToPlay" starts playback. If the helper has
        // no emitter, neither happens.
        final EventEmitter eventEmitter = brightcoveSetupHelper.getEventEmitter();
        if (eventEmitter != null) {
            eventEmitter.on("completed", event -> onVideoCompleted(event));
            eventEmitter.on("readyToPlay", event -> onReadyToPlay(event));
        }
    }

    /**
     * Set up the player with a single loaded video.
     */
    public void setupVideo(String publisherId, Video video) {
        setupBrightcoveView(Collections.singletonList(video), publisherId);
    }

    /**
     * Set up the player with the videos of a loaded playlist.
     */
    public void setupPlaylist(String publisherId, Playlist playlist) {
        setupBrightcoveView(playlist.getVideos(), publisherId);
    }

    /**
     * Handle the "completed" event by ending the activity.
     */
    public void onVideoCompleted(Event event) {
        finish();
    }

    /**
     * Handle the "readyToPlay" event by starting the video.
     */
    public void onReadyToPlay(Event event) {
        timber.log.Timber.d("Handling READY_TO_PLAY by starting video");
        brightcoveVideoView.start();
    }

    /**
     * Return non-null {@link BrightcoveSetupHelper}.
     */
    protected BrightcoveSetupHelper getBrightcoveSetupHelper() {
        com.annimon.stream.Objects.requireNonNull(brightcoveSetupHelper);
        return brightcoveSetupHelper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and brightcoveVideoView are set before super.onCreate because the
        // BrightcovePlayer base class works with that view during its own onCreate.
        setContentView(R.layout.activity_brightcove);
        brightcoveVideoView = (BrightcoveExoPlayerVideoView) findViewById(R.id.brightcove_player_view);

        super.onCreate(savedInstanceState);
        ((HasNewsKitComponent) getApplicationContext()).getNewsKitComponent().inject(this);

        Util.filterTouchesWhenObscured(this);

        Bundle extras = getIntent().getExtras();
        com.annimon.stream.Objects.requireNonNull(extras, "empty extras");
        final Bundle extrasNotNull = extras;

        final String brightcovePublisherId = Util.requireNonEmpty(extrasNotNull.getString(PUBLISHER_ID), "empty brightcove publisher id");
        // appConfig was injected just above; this loader and setupBrightcoveView both depend on
        // it.
        BrightcoveVideoLoader videoLoader = new BrightcoveVideoLoader(appConfig);

        // Start process of loading with intent extras.  Check for video ID
        // extra or playlist ID extra.
        String videoId = extrasNotNull.getString(EXTRA_VIDEO_ID);
        String playlistId = extrasNotNull.getString(EXTRA_PLAYLIST_ID);
        // A video ID wins over a playlist ID. On a load error, reportLoadError finishes the
        // activity.
        if (!TextUtils.isEmpty(videoId)) {
            videoLoader.loadVideo(
                    brightcovePublisherId,
                    videoId,
                    video -> setupVideo(brightcovePublisherId, video),
                    errorMessage -> BrightcoveFrameActivity.reportLoadError(
                            BrightcoveFrameActivity.this, errorMessage));
        } else if (!TextUtils.isEmpty(playlistId)) {
            videoLoader.loadPlaylist(
                    brightcovePublisherId,
                    playlistId,
                    playlist -> setupPlaylist(brightcovePublisherId, playlist),
                    errorMessage -> BrightcoveFrameActivity.reportLoadError(
                            BrightcoveFrameActivity.this, errorMessage));
        } else {
            // Without any source, the launch fails with IllegalStateException.
            if (!handleDeprecatedExtras(extrasNotNull)) {
                throw new IllegalStateException("empty brightcove video or playlist");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper exists only once a video or playlist has been set up, so it is absent if
        // loading failed.
        if (brightcoveSetupHelper != null) {
            brightcoveSetupHelper.dispose();
        }
    }

    /**
     * Log given errorMessage, then finish the given activity.
     */
    public static void reportLoadError(BrightcoveFrameActivity activity, String errorMessage) {
        activity.handleVideoLoadError(errorMessage);
    }

    /**
     * Builds an {@link Intent} for launching a {@link BrightcoveFrameActivity} or a subclass of it.
     */
    public static class IntentBuilder<B extends BrightcoveFrameActivity.IntentBuilder<B>> {

        @IntDef({VIDEO, PLAYLIST})
        private @interface SourceIdType {
        }

        /**
         * VIDEO is 0, so until setVideoId or setPlaylistId is called, sourceIdType already reads
         * as VIDEO while sourceId is still null.
         */
        private static final int VIDEO = 0;
        private static final int PLAYLIST = 1;

        @SourceIdType
        private int sourceIdType;
        private String sourceId;

        private final Context context;
        private final String publisherId;
        private final Class<? extends BrightcoveFrameActivity> activityClass;
        /**
         * Ad URLs accumulate in call order. They are always written to the intent, as an empty
         * list if none were added.
         */
        private final List<String> adUrls = new ArrayList<>();

        public IntentBuilder(Context context, String publisherId, Class<? extends BrightcoveFrameActivity> activityClass) {
            com.annimon.stream.Objects.requireNonNull(context);
            this.context = context;
            this.publisherId = Util.requireNonEmpty(publisherId, "null or empty publisher id");
            com.annimon.stream.Objects.requireNonNull(activityClass);
            this.activityClass = activityClass;
        }

        /**
         * Add given adUrl to extras and return the builder.
         */
        public B addAdUrl(String adUrl) {
            adUrls.add(Util.requireNonEmpty(adUrl, "invalid ad url"));
            // Unchecked cast: B must be the builder's own class, so that chained calls on a
            // subclass builder keep its type.
            return (B) this;
        }

        /**
         * Build and return an {@link Intent} that can be used to launch the
         * Brightcove player, with all of the information provided to this
         * builder as extras on the Intent.
         */
        public Intent build() {
            Intent intent = new Intent(context, activityClass);
            intent.putExtra(PUBLISHER_ID, publisherId);
            // sourceId goes through Util.requireNonEmpty with "source id not set", so setVideoId
            // or setPlaylistId is expected to have been called first.
            intent.putExtra(getSourceExtraKey(sourceIdType), Util.requireNonEmpty(sourceId, "source id not set"));
            intent.putStringArrayListExtra(EXTRA_AD_URLS, new ArrayList<>(adUrls));
            return intent;
        }

        /**
         * Add given playlistId to Intent extras and return the builder.  This should be
         * used as opposed to {@link #setVideoId(String)} if the player is intended to
         * display a playlist of videos.
         */
        public B setPlaylistId(String playlistId) {
            // Video and playlist share sourceId and sourceIdType, so whichever setter is called
            // last decides the source.
            sourceIdType = PLAYLIST;
            sourceId = Util.requireNonEmpty(playlistId);
            return (B) this;
        }

        /**
         * Add given videoId to extras and return the builder.  This should be
         * used as opposed to {@link #setPlaylistId(String)} if the player is intended
         * to display a single video rather than a playlist.
         */
        public B setVideoId(String videoId) {
            sourceIdType = VIDEO;
            sourceId = Util.requireNonEmpty(videoId);
            return (B) this;
        }

        private static String getSourceExtraKey(@SourceIdType int sourceIdType) {
            switch (sourceIdType) {
                case VIDEO:
                    return EXTRA_VIDEO_ID;
                case PLAYLIST:
                    return EXTRA_PLAYLIST_ID;
            }
            // Reached only for a value other than VIDEO or PLAYLIST.
            throw new RuntimeException("source id type case not handled");
        }
    }
}
