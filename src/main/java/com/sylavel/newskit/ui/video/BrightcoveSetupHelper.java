package com.sylavel.newskit.ui.video;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.brightcove.ima.GoogleIMAComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.CuePoint;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.video.BrightcoveCredentials;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Use this class to offer GoogleIMA functionality in a brightcove video
 * <p>
 * In order to create AdsLoader instances and play ads we need to create an instance of ImaSdkFactory
 * We pass the plugin to our BrightcoveVideoView so it knows how to play the ad
 */

public class BrightcoveSetupHelper {

    private BaseVideoView brightcoveVideoView;
    private ViewGroup adFrameViewGroup;
    private final List<Video> videos;
    private final Boolean isAutoplay;
    private EventEmitter eventEmitter;
    private final Boolean isFullScreen;
    private BrightcoveMediaController mediaController;
    private BrightcoveCredentials credentials;
    private GoogleIMAComponent googleIMAComponent;
    private final List<String> extraAdUrls;

    /**
     * These values are read when the ad-limit map is built during construction.
     */
    private int prerollAddNumber = 1; //show preroll add once
    private int cuepointsAddNumber = 0; //show midroll add not at all
    private int postRollAddNumber = 0; //show postroll add not at all

    /**
     * @param videoView    video view handling the video playing Brightcove video
     * @param frame        optional View holding the companion frame to display the ad
     * @param extraAdUrls  list of ad urls to request ads for
     * @param isAutoPlay   check if the video should autoplay
     * @param isFullscreen check if the video is being viewed in full screen
     */
    public BrightcoveSetupHelper(BaseVideoView videoView, ViewGroup frame, BrightcoveCredentials credentials, List<Video> videos, List<String> extraAdUrls, Boolean isAutoPlay, Boolean isFullscreen) {
        this.brightcoveVideoView = videoView;
        this.adFrameViewGroup = frame;
        this.credentials = credentials;
        this.videos = videos;
        this.extraAdUrls = extraAdUrls;
        this.isAutoplay = isAutoPlay;
        this.isFullScreen = isFullscreen;

        // Runs last, after every field it reads has been assigned.
        init();

    }


    /**
     * The event emitter must be fetched before setupFullScreen and the IMA setup, because both do
     * nothing when it is null.
     */
    private void init() {
        // Set up a media controller in case one is absent.
        mediaController = brightcoveVideoView.getBrightcoveMediaController();
        if (mediaController == null) {
            mediaController = new BrightcoveMediaController(brightcoveVideoView);
            brightcoveVideoView.setMediaController(mediaController);
        }

        eventEmitter = brightcoveVideoView.getEventEmitter();

        if (isFullScreen) {
            setupFullScreen();
        }

        setUpGoogleIMAPlugin(extraAdUrls);
        //Set The Analytics Account ID for Brightcove Analytics
        brightcoveVideoView.getAnalytics().setAccount(Optional.of(credentials).map(BrightcoveCredentials::getAccountId).orElse(null));

        //If we have the videos then add them and start or pause depending on autoplay
        if (videos != null && videos.size() == 1) {
            brightcoveVideoView.add(videos.get(0));
            if (isAutoplay) {
                brightcoveVideoView.start();
            } else {
                brightcoveVideoView.pause();
            }
        } else if (videos != null && !videos.isEmpty()) {
            // Several videos are added as a list, with playback pointed at the first. A null or
            // empty list adds nothing and leaves playback untouched.
            brightcoveVideoView.addAll(videos);
            brightcoveVideoView.setCurrentIndex(0);
            if (isAutoplay) {
                brightcoveVideoView.start();
            } else {
                brightcoveVideoView.pause();
            }
        }
    }

    /**
     * The ad-limit map below is created once and shared by every ad request for this helper. With
     * the defaults (1, 0, 0), only the first pre-roll cue point across all requests gets an ad.
     */
    private void setUpGoogleIMAPlugin(List<String> urls) {

        if (eventEmitter == null) {
            timber.log.Timber.w("setUpGoogleIMAPlugin called with a null eventEmitter, skipping.");
            return;
        }

        final ImaSdkFactory sdkFactory = ImaSdkFactory.getInstance();

        // When the source is set we set up the cue points that we'll use
        eventEmitter.on("didSetSource", this::onDidSetSource);

        // When the ad starts to play we pause the video
        eventEmitter.on("adStarted", this::onAdStarted);

        // When an ad fails to play we resume the video
        eventEmitter.on("didFailToPlayAd", this::onAdFailedToPlay);

        // When an ad completes we resume the video
        eventEmitter.on("adCompleted", this::onAdCompleted);

        // Remaining number of ads allowed for each position type
        final Map<CuePoint.PositionType, Integer> remainingAllowedAdsOfType = new HashMap<>();
        remainingAllowedAdsOfType.put(CuePoint.PositionType.BEFORE, prerollAddNumber);
        remainingAllowedAdsOfType.put(CuePoint.PositionType.POINT_IN_TIME, cuepointsAddNumber);
        remainingAllowedAdsOfType.put(CuePoint.PositionType.AFTER, postRollAddNumber);


        // Filter the requested cue points and respond with the ad requests for the given urls
        eventEmitter.on("adsRequestForVideo", event ->
            onAdsRequestForVideo(remainingAllowedAdsOfType, sdkFactory, urls, eventEmitter, event)
        );

        // Create an ImaSdkSettings instance
        ImaSdkFactory factory = ImaSdkFactory.getInstance();
        ImaSdkSettings settings = factory.createImaSdkSettings();
        // Create an AdsLoader instance for IMA.
        AdsLoader adsLoader = factory.createAdsLoader(brightcoveVideoView.getContext(), settings);

        // Add a listener for errors from IMA and the resulting ads
        adsLoader.addAdErrorListener(adErrorEvent ->
            timber.log.Timber.i("Ad Error Event %s", adErrorEvent)
        );

        adsLoader.addAdsLoadedListener(adsManagerLoadedEvent ->
            timber.log.Timber.i("Ads Manager Loaded Event %s", adsManagerLoadedEvent)
        );

        // Finally, create an IMA Plugin and associate the eventEmitter with it.
        // we declare a class variable here so we can refer to it when creating our ad display container
        // in the ADS_REQUEST_FOR_VIDEO responder block
        googleIMAComponent = new GoogleIMAComponent(brightcoveVideoView, eventEmitter);
    }

    /**
     * Pre-roll and post-roll cue points are emitted for every non-null source. The same properties
     * map is reused, and its cue_point entry is replaced before each emit.
     */
    private void setupCuePoints(Source source) {

        if (eventEmitter == null) {
            timber.log.Timber.w("setupCuePoints called with a null eventEmitter, skipping.");
            return;
        }

        if (source == null) {
            timber.log.Timber.w("setupCuePoints called with a null source, skipping.");
            return;
        }

        Map<String, Object> adProperties = new HashMap<>();
        Map<String, Object> properties = new HashMap<>();

        CuePoint preRollCuePoint = new CuePoint(CuePoint.PositionType.BEFORE, "ad", adProperties);
        properties.put("cue_point", preRollCuePoint);
        eventEmitter.emit("setCuePoint", properties);

        //midroll cue points are only added if cuepointsAddNumber is above 0, which is not the default,
        //and never for HLS sources
        if (cuepointsAddNumber > 0 && !source.getDeliveryType().equals(DeliveryType.HLS)) {
            // The cue point and the seek-bar marker use the same value, so the marker lines up
            // with the mid-roll.
            CuePoint midRollCuePoint = new CuePoint(20000, "ad", adProperties);
            properties.put("cue_point", midRollCuePoint);
            eventEmitter.emit("setCuePoint", properties);
            if (mediaController != null)
                mediaController.getBrightcoveSeekBar().addMarker(20000);
            else
                timber.log.Timber.w("mediaController is null, skipping seekBar marker.");
        }

        CuePoint postRollCuePoint = new CuePoint(CuePoint.PositionType.AFTER, "ad", adProperties);
        properties.put("cue_point", postRollCuePoint);
        eventEmitter.emit("setCuePoint", properties);

    }

    public void onDidSetSource(Event event) {

        // A missing source property arrives here as null. setupCuePoints skips it.
        Source source = (Source) event.properties.get("source");
        setupCuePoints(source);

    }

    /**
     * Ad playback pauses the content. A completed or failed ad starts it again, so a failed ad
     * does not leave the video paused.
     */
    public void onAdStarted(Event event) {
        timber.log.Timber.i(event.getType());
        brightcoveVideoView.pause();
    }

    public void onAdCompleted(Event event) {
        timber.log.Timber.i(event.getType());
        brightcoveVideoView.start();
    }

    public void onAdFailedToPlay(Event event) {
        timber.log.Timber.i(event.getType());
        brightcoveVideoView.start();
    }

    /**
     * The IMA component is released only if it was created. The player is stopped and cleared
     * either way.
     */
    public void dispose() {
        if (googleIMAComponent != null)
            googleIMAComponent.h0();
        brightcoveVideoView.stopPlayback();
        brightcoveVideoView.clear();
    }

    /**
     * Keeps only the cue points still allowed by the shared per-position counts and decrements
     * those counts. It then responds with one ads request per URL. For example, with the defaults
     * and cue points [BEFORE, AFTER], only BEFORE is kept and its count drops to 0. A later
     * request then keeps nothing and returns without responding.
     */
    public void onAdsRequestForVideo(Map<CuePoint.PositionType, Integer> remainingAllowedAdsOfType, ImaSdkFactory sdkFactory, List<String> urls, EventEmitter eventEmitter, Event event) {
        timber.log.Timber.d("Processing ADS_REQUEST_FOR_VIDEO event: %s", event);

        final Object cuePoints = event.properties.get("cue_points");

        if (cuePoints == null || !(cuePoints instanceof List)) {
            timber.log.Timber.d("Unable to get the CuePoints to the event %s, skipping.", event);
            return;
        }

        final List<CuePoint> cuePointsList = (List<CuePoint>) cuePoints;
        if (cuePointsList.isEmpty()) {
            timber.log.Timber.d("Received an empty list of CuePoints, skipping.");
            return;
        }

        List<CuePoint> actualCuePoints = new ArrayList<>();
        for (CuePoint cuePoint : cuePointsList) {

            final CuePoint.PositionType positionType = cuePoint.getPositionType();

            final int remainingAllowedTimes = Optional.ofNullable(remainingAllowedAdsOfType.get(positionType)).orElse(0);
            if (remainingAllowedTimes > 0) {

                timber.log.Timber.i("Showing ad of type %s, still allowed %d times.", positionType, remainingAllowedTimes - 1);

                remainingAllowedAdsOfType.put(positionType, remainingAllowedTimes - 1);
                actualCuePoints.add(cuePoint);

            } else {
                timber.log.Timber.i("Already showed the maximum amount of ads of type %s, skipping", positionType);
            }
        }

        if (actualCuePoints.isEmpty()) {
            timber.log.Timber.d("The filter has removed all CuePoints, skipping.");
            return;
        }

        // The filtered list replaces the requested one, so only the kept cue points are served
        // ads.
        event.properties.put("cue_points", actualCuePoints);

        final AdDisplayContainer container = sdkFactory.createAdDisplayContainer();

        if (googleIMAComponent != null) {
            container.setPlayer(googleIMAComponent.getVideoAdPlayer());
        } else {
            timber.log.Timber.w("googleIMAComponent is null, skipping setPlayer.");
        }

        container.setAdContainer(brightcoveVideoView);

        // Add a companion slot when an ad frame is available
        final List<CompanionAdSlot> companionSlots = new ArrayList<>();
        // The slot is added only when there is an ad frame; otherwise an empty slot list is set.
        // Its size is read at request time, and a frame not yet laid out reports 0 by 0.
        final CompanionAdSlot companionSlot = sdkFactory.createCompanionAdSlot();

        if (adFrameViewGroup != null) {
            companionSlot.setContainer(adFrameViewGroup);
            companionSlot.setSize(adFrameViewGroup.getWidth(), adFrameViewGroup.getHeight());
            companionSlots.add(companionSlot);
        } else {
            timber.log.Timber.e("Ad Frame ViewGroup not set for Brightcove player");
        }

        container.setCompanionSlots(companionSlots);

        final List<AdsRequest> adsRequests = new ArrayList<>();

        if (urls != null) {
            for (String adUrlString : urls) {

                timber.log.Timber.i("creating ad request for url %s", adUrlString);
                Uri uri = Uri.parse(adUrlString);
                Set<String> names = uri.getQueryParameterNames();
                Uri.Builder builder = uri.buildUpon().clearQuery();
                // When the URL already has a correlator, the query is rebuilt with that value
                // replaced by the current time in milliseconds and the other parameters kept. A
                // repeated parameter keeps only its first value. For example,
                // ?sz=640x480&correlator=1 becomes ?sz=640x480&correlator=<current millis>.
                if (names.contains("correlator")) {
                    for (String name : names) {
                        builder.appendQueryParameter(name,
                            name.equals("correlator") ? Long.toString(System.currentTimeMillis()) :
                                uri.getQueryParameter(name));
                    }
                } else {
                    builder.appendQueryParameter("correlator", Long.toString(System.currentTimeMillis()));
                }
                adUrlString = builder.toString();

                // Every request shares the single display container built above.
                final AdsRequest request = sdkFactory.createAdsRequest();
                request.setAdTagUrl(adUrlString);
                request.setAdDisplayContainer(container);
                adsRequests.add(request);
            }
        }

        // The event is answered even when urls is null, in which case the adsRequests list is
        // empty.
        event.properties.put("adsRequests", adsRequests);
        eventEmitter.respond(event);
    }

    public BaseVideoView getBrightcoveVideoView() {
        return brightcoveVideoView;
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    /**
     * Registered for every event ("*") in setupFullScreen, so the button is hidden again after any
     * event.
     */
    public void hideFullScreenButton(Event event) {
        timber.log.Timber.d("Processing event: %s", event);
        if (brightcoveVideoView.getBrightcoveMediaController().getBrightcoveControlBar().findViewById(R.id.full_screen) != null)
            brightcoveVideoView.getBrightcoveMediaController().getBrightcoveControlBar().findViewById(R.id.full_screen).setVisibility(View.GONE);
    }

    /**
     * Does nothing without an event emitter, so it must run after eventEmitter is set, as init
     * does.
     */
    public void setupFullScreen() {
        if (eventEmitter != null) {
            eventEmitter.emit("enterFullScreen");
            //hide the full screen button on every event
            eventEmitter.on("*", this::hideFullScreenButton);
        }
    }

}
