/*
 * Plays either one Brightcove video or a playlist, chosen by the "videoId" or "playlistId" extra,
 * with Google IMA ads built from the "adUrls" extra. The two static builders fill those extras and
 * add "publisher" only when it is non-empty. onCreate wires the video view and media controller,
 * registers the ad listeners and the IMA component, then looks up catalog credentials. It asks the
 * catalog for the video or playlist, and the callbacks add the result to the view and start
 * playback.
 */
package com.sylavel.theaustralian.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.annimon.stream.Optional;
import com.brightcove.ima.GoogleIMAComponent;
import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.PlaylistListener;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.brightcove.player.view.BrightcovePlayer;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.news.screens.util.Util;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.TAUSApp;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import timber.log.Timber;

public class TAUSBrightcoveTileActivity extends BrightcovePlayer
{
    private static final String TAG = TAUSBrightcoveTileActivity.class.getSimpleName();

    /**
     * Builds the intent for a playlist. An empty adRequestUrls array yields an empty "adUrls"
     * list, so each ad request event then carries no requests.
     */
    public static Intent createPlaylistIntentWithAdRules(Context context, String publisher, String playlistId, String... adRequestUrls) {
        Intent intent = new Intent(context, TAUSBrightcoveTileActivity.class);
        intent.putExtra("playlistId", playlistId);
        intent.putStringArrayListExtra("adUrls", new ArrayList<String>(Arrays.asList(adRequestUrls)));

        if (!Util.isEmpty(publisher)) {
            intent.putExtra("publisher", publisher);
        }
        return intent;
    }

    /**
     * Same as the playlist builder but sets a "videoId" extra.
     */
    public static Intent createVideoIntentWithAdRules(Context context, String publisher, String videoId, String... adRequestUrls) {
        Intent intent = new Intent(context, TAUSBrightcoveTileActivity.class);
        intent.putExtra("videoId", videoId);
        intent.putStringArrayListExtra("adUrls", new ArrayList<String>(Arrays.asList(adRequestUrls)));

        if (!Util.isEmpty(publisher)) {
            intent.putExtra("publisher", publisher);
        }
        return intent;
    }

    @Inject
    AppConfig appConfig;

    private GoogleIMAComponent googleIMAComponent;

    private BrightcoveMediaController mediaController;

    private EventEmitter eventEmitter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The view and media controller are set before super.onCreate, so the inherited
        // brightcoveVideoView field is already assigned when the base onCreate runs.
        setContentView(R.layout.activity_brightcove_video_player);
        brightcoveVideoView = (BrightcoveExoPlayerVideoView)findViewById(R.id.brightcove_video_view);
        mediaController = new BrightcoveMediaController(brightcoveVideoView);
        brightcoveVideoView.setMediaController(mediaController);

        super.onCreate(savedInstanceState);

        TAUSApp app = (TAUSApp)getApplication();
        app.component().inject(this);

        // eventEmitter must be assigned before setUpGoogleIMAPlugin, which registers its listeners
        // on it.
        eventEmitter = brightcoveVideoView.getEventEmitter();
        eventEmitter.emit("enterFullScreen");

        // The intent extras are read on every creation, including after the activity is
        // recreated, since they carry the keys, "adUrls" included.
        Bundle sourceBundle = getIntent().getExtras();
        setUpGoogleIMAPlugin(sourceBundle.getStringArrayList("adUrls"));

        String playlistId;
        // Null when the builder got an empty publisher, since the extra is omitted in that case.
        String publisher = sourceBundle.getString("publisher");

        Analytics analytics = brightcoveVideoView.getAnalytics();
        // Set the account ID to send data to
        Optional<AppConfig.BrightcoveCredentials> brightcoveCredentials = appConfig.getBrightcoveCredentials("5348771528001");
        // If no credentials are found, the analytics account is set to null and the token check
        // below skips the catalog load.
        analytics.setAccount(brightcoveCredentials.map(creds -> creds.accountId).orElse(null));
        String token = brightcoveCredentials.map(creds -> creds.catalogToken).orElse(null);
        // Without a token nothing is loaded, but the event listeners below are still registered.
        if (token == null) {
            Timber.tag(TAG).w("Catalog token == null; cannot load Brightcove video");
        } else {

            final Catalog catalog = new Catalog(eventEmitter, publisher, token);
            // A video ID wins when both extras are present, though each builder sets only one of
            // them.
            if (sourceBundle.getString("videoId") != null) {
                catalog.findVideoByID(sourceBundle.getString("videoId"), new VideoListener() {
                    public void onError(String error)
                    {
                        Log.d(TAG, "Failed to get video from catalog: " + error);
                    }

                    public void onVideo(Video video)
                    {
                        brightcoveVideoView.add(video);
                        brightcoveVideoView.start();
                    }
                });
            } else if (sourceBundle.getString("playlistId") != null) {
                playlistId = sourceBundle.getString("playlistId");
                catalog.findPlaylistByID(playlistId, new PlaylistListener() {
                    @Override
                    public void onPlaylist(Playlist playlist) {
                        // An empty playlist is ignored: nothing is added and playback does not
                        // start.
                        if (playlist.getCount() > 0) {
                            brightcoveVideoView.addAll(playlist.getVideos());
                            brightcoveVideoView.setCurrentIndex(0);
                            brightcoveVideoView.start();
                        }
                    }

                    @Override
                    public void onError(String s) {
                        Log.w(TAG, "Failed to retrieve playlist " + playlistId + ": " + s);
                    }
                });
            }
        }

        // The wildcard listener runs for every emitted event and hides the closed-caption button
        // each time.
        eventEmitter.on("*",
            new EventListener() {
                public void processEvent(Event event) {
                    Log.d(TAG, "Processing event: " + event);
                    View closedCaption = brightcoveVideoView.getBrightcoveMediaController().getBrightcoveControlBar().findViewById(R.id.closed_caption);
                    closedCaption.setVisibility(View.GONE);
                }
            }
        );
        // Playback is also started when the view emits readyToPlay, in addition to the start calls
        // in the catalog callbacks.
        eventEmitter.on("readyToPlay",
            new EventListener() {
                public void processEvent(Event event) {
                    Log.d(TAG, "Handling READY_TO_PLAY by starting video");
                    brightcoveVideoView.start();
                }
            }
        );
    }

    /**
     * Logs ad start, failure and completion, and answers each adsRequestForVideo event with one
     * AdsRequest per URL. The GoogleIMAComponent is created last, and the request listener reads
     * that field only when the event fires.
     */
    private void setUpGoogleIMAPlugin(final ArrayList<String> adRequestUrls) {

        final ImaSdkFactory factory = ImaSdkFactory.getInstance();

         eventEmitter.on("adStarted",
            new EventListener() {
                @Override
                public void processEvent(Event event) {
                    Log.v(TAG, event.getType());
                }
            }
        );
        eventEmitter.on("didFailToPlayAd",
            new EventListener() {
                @Override
                public void processEvent(Event event) {
                    Log.v(TAG, event.getType());
                }
            }
        );
        eventEmitter.on("adCompleted",
            new EventListener() {
                @Override
                public void processEvent(Event event) {
                    Log.v(TAG, event.getType());
                }
            }
        );

        eventEmitter.on("adsRequestForVideo",
            new EventListener()
            {
                @Override
                public void processEvent(Event event)
                {
                    Log.d(TAG, "Processing ADS_REQUEST_FOR_VIDEO event: " + event);

                    // A new display container is built for each request event and shared by all of
                    // that event's requests, using the IMA component's ad player and the video
                    // view as the ad container.
                    AdDisplayContainer adDisplayContainer = factory.createAdDisplayContainer();
                    adDisplayContainer.setPlayer(googleIMAComponent.getVideoAdPlayer());
                    adDisplayContainer.setAdContainer(brightcoveVideoView);

                    // Create one ads request per ad URL so that multiple ads play back-to-back.
                    ArrayList<AdsRequest> adRequests = new ArrayList<AdsRequest>(adRequestUrls.size());
                    for (String adUrl : adRequestUrls) {
                        Log.v(TAG, "creating ad request for url " + adUrl);
                        AdsRequest adsRequest = factory.createAdsRequest();
                        adsRequest.setAdTagUrl(adUrl);
                        adsRequest.setAdDisplayContainer(adDisplayContainer);
                        adRequests.add(adsRequest);
                    }
                    // The filled list goes on the event under "adsRequests" and respond hands the
                    // event back through the emitter; with two URLs the list holds two requests.
                    event.properties.put("adsRequests", adRequests);
                    eventEmitter.respond(event);
                }
            }
        );
        googleIMAComponent = new GoogleIMAComponent(brightcoveVideoView, eventEmitter);
    }
}
