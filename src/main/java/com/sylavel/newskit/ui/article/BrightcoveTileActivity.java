/*
 * Full-screen activity that plays one Brightcove video or playlist, with IMA ads taken from a list
 * of ad tag URLs. The static factories build the launching Intent. onCreate sets up the player
 * view and controller, injects AppConfig, registers the ad listeners and IMA component, and looks
 * up Brightcove credentials for the publisher extra. It then fetches the video or playlist from a
 * catalog whose callback passes it to playVideo or playPlaylist. Playback is also started on
 * readyToPlay, and every player event hides the full-screen button.
 */
package com.sylavel.newskit.ui.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.annimon.stream.Optional;
import com.brightcove.ima.GoogleIMAComponent;
import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.media.Catalog;
import com.brightcove.player.media.PlaylistListener;
import com.brightcove.player.media.VideoListener;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.brightcove.player.view.BrightcovePlayer;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.sylavel.newskit.NKApp;
import com.sylavel.newskit.R;
import com.news.screens.util.Util;
import com.sylavel.newskit.data.api.AppConfig;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import timber.log.Timber;

public class BrightcoveTileActivity extends BrightcovePlayer {

    private static final String TAG = BrightcoveTileActivity.class.getSimpleName();

    /**
     * Assigned in onCreate from the video view; the ad listeners, the IMA component and the edge
     * catalog all share this one emitter.
     */
    private EventEmitter eventEmitter;

    /**
     * Built at the end of setUpGoogleIMAPlugin; the adsRequestForVideo listener reads it only when
     * that event fires, after construction.
     */
    private GoogleIMAComponent googleIMAComponent;

    private BrightcoveMediaController mediaController;

    @Inject
    AppConfig appConfig;

    /**
     * The varargs ad URLs are copied into an ArrayList extra, which is empty when none are passed.
     * The publisher extra is added only when Util.isEmpty rejects it; otherwise onCreate reads
     * null and looks up credentials for null.
     */
    public static Intent createPlaylistIntentWithAdRules(Context context, String publisher, String playlistId, String... adUrls) {
        Intent i = new Intent(context, BrightcoveTileActivity.class);
        i.putExtra("playlistId", playlistId);
        i.putStringArrayListExtra("adUrls", new ArrayList<String>(Arrays.asList(adUrls)));
        if (!Util.isEmpty(publisher)) {
            i.putExtra("publisher", publisher);
        }
        return i;
    }

    /**
     * Same shape as the playlist factory but stores videoId, which onCreate checks before
     * playlistId.
     */
    public static Intent createVideoIntentWithAdRules(Context context, String publisher, String videoId, String... adUrls) {
        Intent i = new Intent(context, BrightcoveTileActivity.class);
        i.putExtra("videoId", videoId);
        i.putStringArrayListExtra("adUrls", new ArrayList<String>(Arrays.asList(adUrls)));
        if (!Util.isEmpty(publisher)) {
            i.putExtra("publisher", publisher);
        }
        return i;
    }

    /**
     * An empty playlist is ignored: nothing is queued and playback is not started. Otherwise all
     * videos are queued and playback begins at index 0.
     */
    private void playPlaylist(Playlist playlist) {
        if (playlist.getCount() > 0) {
            brightcoveVideoView.addAll(playlist.getVideos());
            brightcoveVideoView.setCurrentIndex(0);
            brightcoveVideoView.start();
        }
    }

    /**
     * Appends to the view's video list rather than replacing it, then starts playback; called from
     * either catalog's callback.
     */
    private void playVideo(Video video) {
        brightcoveVideoView.add(video);
        brightcoveVideoView.start();
    }

    /**
     * Needs eventEmitter already set, because every listener is registered on it; the IMA
     * component is created last with the same view and emitter.
     */
    private void setUpGoogleIMAPlugin(final ArrayList<String> adRequestUrls) {
        // Create the IMA SDK Factory instance.
        final ImaSdkFactory factory = ImaSdkFactory.getInstance();

        // The adStarted, didFailToPlayAd and adCompleted listeners only log the event type.
        eventEmitter.on("adStarted", new EventListener() {
            @Override
            public void processEvent(Event e) {
                Log.v(TAG, e.getType());
            }
        });

        eventEmitter.on("didFailToPlayAd", new EventListener() {
            @Override
            public void processEvent(Event e) {
                Log.v(TAG, e.getType());
            }
        });

        eventEmitter.on("adCompleted", new EventListener() {
            @Override
            public void processEvent(Event e) {
                Log.v(TAG, e.getType());
            }
        });

        // Answers the request for ads with one AdsRequest per URL, all sharing one
        // AdDisplayContainer bound to the IMA ad player and the video view, so two URLs give two
        // requests. The list goes into the event's adsRequests property, and respond returns the
        // event to the emitter. Both intent factories always put adUrls, so the list is non-null
        // for intents they build.
        eventEmitter.on("adsRequestForVideo", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Log.d(TAG, "Processing ADS_REQUEST_FOR_VIDEO event: " + event);
                AdDisplayContainer container = factory.createAdDisplayContainer();
                container.setPlayer(googleIMAComponent.getVideoAdPlayer());
                container.setAdContainer(brightcoveVideoView);

                // Create the list of ad requests.
                ArrayList<AdsRequest> adsRequestList = new ArrayList<>(adRequestUrls.size());
                AdsRequest adsRequest;
                for (String adUrl : adRequestUrls) {
                    Log.v(TAG, "creating ad request for url " + adUrl);
                    adsRequest = factory.createAdsRequest();
                    adsRequest.setAdTagUrl(adUrl);
                    adsRequest.setAdDisplayContainer(container);
                    adsRequestList.add(adsRequest);
                }
                event.properties.put("adsRequests",
                        adsRequestList);
                eventEmitter.respond(event);
            }
        });

        googleIMAComponent = new GoogleIMAComponent(brightcoveVideoView, eventEmitter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_brightcove);
        // brightcoveVideoView is a field inherited from BrightcovePlayer; it and its media
        // controller are assigned before super.onCreate runs.
        brightcoveVideoView = (BrightcoveExoPlayerVideoView) findViewById(R.id.brightcove_player_view);
        mediaController = new BrightcoveMediaController(brightcoveVideoView);
        brightcoveVideoView.setMediaController(mediaController);
        super.onCreate(savedInstanceState);
        ((NKApp) getApplication()).component().inject(this);

        eventEmitter = brightcoveVideoView.getEventEmitter();

        // Asks the player to go full screen as soon as the emitter is available.
        eventEmitter.emit("enterFullScreen");

        Bundle extras;
        // After recreation, entries in the saved bundle override intent extras with the same
        // keys.
        if (savedInstanceState != null) {
            // Copying first keeps putAll from writing into the intent's own extras Bundle; with
            // videoId "a" in the intent and "b" in saved state, the merged value is "b".
            extras = new Bundle(getIntent().getExtras());
            extras.putAll(savedInstanceState);
        }
        else {
            extras = getIntent().getExtras();
        }

        setUpGoogleIMAPlugin(extras.getStringArrayList("adUrls"));

        String publisherName = extras.getString("publisher");

        Analytics analytics = brightcoveVideoView.getAnalytics();
        // Each field maps to null when the Optional is empty, so with no credentials for this
        // publisher the token is null and the analytics account is set to null.
        Optional<AppConfig.BrightcoveCredentials> credentials = appConfig.getBrightcoveCredentials(publisherName);
        String accountId = credentials.map((c) -> c.accountId).orElse(null);
        analytics.setAccount(accountId);
        String newCatalogToken = credentials.map((c) -> c.catalogToken).orElse(null);
        String primaryKey = credentials.map((c) -> c.primaryKey).orElse(null);

        // Three outcomes: a null token only logs a warning and loads nothing; a non-empty token
        // uses the older token-based Catalog; an empty token falls to the edge Catalog, but only
        // when primaryKey is non-empty, else nothing loads.
        if (newCatalogToken == null) {
            Timber.w("Catalog token == null; cannot load Brightcove video");
        }
        else if (!TextUtils.isEmpty(newCatalogToken)) {
            Catalog catalog = new Catalog(newCatalogToken);
            // videoId takes precedence over playlistId when both are present; the edge branch
            // below keeps the same order.
            if (extras.getString("videoId") != null) {
                catalog.findVideoByID(extras.getString("videoId"), new VideoListener() {
                    @Override
                    public void onVideo(Video video) {
                        playVideo(video);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.d(TAG, "Failed to get video from catalog: " + msg);
                    }
                });
            }
            else if (extras.getString("playlistId") != null) {
                final String playlistId = extras.getString("playlistId");
                catalog.findPlaylistByID(playlistId, new PlaylistListener() {
                    @Override
                    public void onPlaylist(Playlist playlist) {
                        playPlaylist(playlist);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.w(TAG, "Failed to retrieve playlist " + playlistId + ": " + msg);
                    }
                });
            }
        }
        else if (!TextUtils.isEmpty(primaryKey)) {
            // The edge catalog is built with the emitter, the account id and the primary key, not
            // the catalog token.
            com.brightcove.player.edge.Catalog catalog = new com.brightcove.player.edge.Catalog(eventEmitter, accountId, primaryKey);
            if (extras.getString("videoId") != null) {
                catalog.findVideoByID(extras.getString("videoId"), new com.brightcove.player.edge.VideoListener() {
                    @Override
                    public void onVideo(Video video) {
                        playVideo(video);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.d(TAG, "Failed to get video from catalog: " + msg);
                    }
                });
            }
            else if (extras.getString("playlistId") != null) {
                final String playlistId = extras.getString("playlistId");
                catalog.findPlaylistByID(playlistId, new com.brightcove.player.edge.PlaylistListener() {
                    @Override
                    public void onPlaylist(Playlist playlist) {
                        playPlaylist(playlist);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.w(TAG, "Failed to retrieve playlist " + playlistId + ": " + msg);
                    }
                });
            }
        }

        // The wildcard listener runs on every event and hides the control bar's full-screen button
        // each time.
        eventEmitter.on("*", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Log.d(TAG, "Processing event: " + event);
                brightcoveVideoView
                        .getBrightcoveMediaController()
                        .getBrightcoveControlBar()
                        .findViewById(R.id.full_screen)
                        .setVisibility(View.GONE);
            }
        });

        // Starts playback on readyToPlay in addition to the start calls made in playVideo and
        // playPlaylist.
        eventEmitter.on("readyToPlay", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Log.d(TAG, "Handling READY_TO_PLAY by starting video");
                brightcoveVideoView.start();
            }
        });
    }
}
