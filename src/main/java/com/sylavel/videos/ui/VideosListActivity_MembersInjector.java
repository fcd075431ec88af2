/*
 * Dagger MembersInjector that writes eight dependencies into the fields of a VideosListActivity.
 * create and the constructor only store the Providers; nothing is resolved until injectMembers.
 * That method calls get() on seven of them in a fixed order and assigns each result through a
 * static setter. The eighth, castContextProvider, is a raw Provider handed to the activity
 * unresolved, so its value is fetched only when the activity calls get(). The static inject
 * methods can also set a single field on their own, writing the activity's non-private fields
 * directly.
 */
package com.sylavel.videos.ui;

import app.video.player.DefaultVideoPlayerFactory;
import app.video.player.VideoPlayerConfig;

import java.util.Optional;

import app.video.tracking.VideoCommentsHelper;
import app.video.tracking.VideoEventTracker;

import playerconfig.PlayerFeatureConfig;

import pelnovio.VideoPreferences;

import navigation.ExternalLinkHandler;

public final class VideosListActivity_MembersInjector implements dagger.MembersInjector<VideosListActivity> {
    /**
     * Each Provider is kept rather than its value, so every injectMembers call makes a fresh
     * get(); whether that returns a new object depends on the binding's scope.
     */
    private final javax.inject.Provider<VideoPlayerConfig.Builder> defaultBrightcoveConfigProvider;

    private final javax.inject.Provider<DefaultVideoPlayerFactory> brightcoveProvider;

    private final javax.inject.Provider<VideoPreferences> videoPreferenceManagerProvider;

    private final javax.inject.Provider<VideoEventTracker> eventTrackerProvider;

    private final javax.inject.Provider<VideoCommentsHelper> videoCommentsHelperProvider;

    private final javax.inject.Provider<ExternalLinkHandler> ctaNavigationHandlerProvider;

    /**
     * Resolves to a java.util.Optional, so the activity has to test for presence of the config
     * instead of testing for null.
     */
    private final javax.inject.Provider<Optional<PlayerFeatureConfig>> playerFeatureConfigOptionalProvider;

    /**
     * Raw-typed Provider; this class never calls get() on it and only passes it through to the
     * activity.
     */
    private final javax.inject.Provider castContextProvider;

    public VideosListActivity_MembersInjector(
            javax.inject.Provider<VideoPlayerConfig.Builder> defaultBrightcoveConfigProvider,
            javax.inject.Provider<DefaultVideoPlayerFactory> brightcoveProvider,
            javax.inject.Provider<VideoPreferences> videoPreferenceManagerProvider,
            javax.inject.Provider<VideoEventTracker> eventTrackerProvider,
            javax.inject.Provider<VideoCommentsHelper> videoCommentsHelperProvider,
            javax.inject.Provider<ExternalLinkHandler> ctaNavigationHandlerProvider,
            javax.inject.Provider<Optional<PlayerFeatureConfig>> playerFeatureConfigOptionalProvider,
            javax.inject.Provider castContextProvider) {
        this.defaultBrightcoveConfigProvider = defaultBrightcoveConfigProvider;
        this.brightcoveProvider = brightcoveProvider;
        this.videoPreferenceManagerProvider = videoPreferenceManagerProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.videoCommentsHelperProvider = videoCommentsHelperProvider;
        this.ctaNavigationHandlerProvider = ctaNavigationHandlerProvider;
        this.playerFeatureConfigOptionalProvider = playerFeatureConfigOptionalProvider;
        this.castContextProvider = castContextProvider;
    }

    /**
     * Static factory used to build the injector; it only forwards its arguments, in the same
     * order, to the constructor.
     */
    public static dagger.MembersInjector<VideosListActivity> create(
            javax.inject.Provider<VideoPlayerConfig.Builder> defaultBrightcoveConfigProvider,
            javax.inject.Provider<DefaultVideoPlayerFactory> brightcoveProvider,
            javax.inject.Provider<VideoPreferences> videoPreferenceManagerProvider,
            javax.inject.Provider<VideoEventTracker> eventTrackerProvider,
            javax.inject.Provider<VideoCommentsHelper> videoCommentsHelperProvider,
            javax.inject.Provider<ExternalLinkHandler> ctaNavigationHandlerProvider,
            javax.inject.Provider<Optional<PlayerFeatureConfig>> playerFeatureConfigOptionalProvider,
            javax.inject.Provider castContextProvider) {
        return new VideosListActivity_MembersInjector(defaultBrightcoveConfigProvider, brightcoveProvider, videoPreferenceManagerProvider, eventTrackerProvider, videoCommentsHelperProvider, ctaNavigationHandlerProvider, playerFeatureConfigOptionalProvider, castContextProvider);
    }

    @Override
    public void injectMembers(VideosListActivity instance) {
        // Each get() may build or look up its object, so if one throws, the fields earlier in this
        // order stay set and the later ones are left unassigned.
        injectDefaultBrightcoveConfig(instance, defaultBrightcoveConfigProvider.get());
        injectBrightcove(instance, brightcoveProvider.get());
        injectVideoPreferenceManager(instance, videoPreferenceManagerProvider.get());
        injectEventTracker(instance, eventTrackerProvider.get());
        injectVideoCommentsHelper(instance, videoCommentsHelperProvider.get());
        injectCtaNavigationHandler(instance, ctaNavigationHandlerProvider.get());
        injectPlayerFeatureConfigOptional(instance, playerFeatureConfigOptionalProvider.get());
        // Passes the Provider itself, not a get() result, so no cast value is requested during
        // injection.
        injectCastContextProvider(instance, castContextProvider);
    }

    /**
     * Plain field write with no null check, so a null argument leaves the field null.
     */
    public static void injectBrightcove(VideosListActivity instance,
                                        DefaultVideoPlayerFactory brightcove) {
        instance.brightcove = brightcove;
    }

    /**
     * Stores the raw Provider; when to call get() is left to the activity.
     */
    public static void injectCastContextProvider(VideosListActivity instance,
                                                 javax.inject.Provider castContextProvider) {
        instance.castContextProvider = castContextProvider;
    }

    public static void injectCtaNavigationHandler(VideosListActivity instance,
                                                  ExternalLinkHandler ctaNavigationHandler) {
        instance.ctaNavigationHandler = ctaNavigationHandler;
    }

    public static void injectDefaultBrightcoveConfig(VideosListActivity instance,
                                                     VideoPlayerConfig.Builder defaultBrightcoveConfig) {
        instance.defaultBrightcoveConfig = defaultBrightcoveConfig;
    }

    public static void injectEventTracker(VideosListActivity instance,
                                          VideoEventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void injectPlayerFeatureConfigOptional(VideosListActivity instance,
                                                         Optional<PlayerFeatureConfig> playerFeatureConfigOptional) {
        instance.playerFeatureConfigOptional = playerFeatureConfigOptional;
    }

    public static void injectVideoCommentsHelper(VideosListActivity instance,
                                                 VideoCommentsHelper videoCommentsHelper) {
        instance.videoCommentsHelper = videoCommentsHelper;
    }

    public static void injectVideoPreferenceManager(VideosListActivity instance,
                                                    VideoPreferences videoPreferenceManager) {
        instance.videoPreferenceManager = videoPreferenceManager;
    }
}
