/*
 * Fills five fields of a VerticalVideoFragment from five Providers. injectMembers calls get() once
 * per provider in a fixed order: player config builder, player factory, preferences, event
 * tracker, then comments helper. Each value goes to a static setter that assigns the field
 * directly, so these fields must be non-private and visible within the package. Whether get()
 * returns a shared object or a new one depends on the provider, not on this class.
 */
package com.sylavel.videos.ui.fragment;

import javax.inject.Provider;

import app.video.player.DefaultVideoPlayerFactory;
import app.video.player.VideoPlayerConfig;

import app.video.tracking.VideoCommentsHelper;
import app.video.tracking.VideoEventTracker;

import pelnovio.VideoPreferences;

import dagger.MembersInjector;

public final class VerticalVideoFragment_MembersInjector implements MembersInjector<VerticalVideoFragment> {
  /**
   * Yields a VideoPlayerConfig.Builder rather than a built config, so the fragment receives a
   * builder from this provider.
   */
  private final Provider<VideoPlayerConfig.Builder> defaultBrightcoveConfigProvider;

  private final Provider<DefaultVideoPlayerFactory> brightcoveProvider;

  private final Provider<VideoPreferences> videoPreferenceManagerProvider;

  private final Provider<VideoEventTracker> videoEventTrackerProvider;

  private final Provider<VideoCommentsHelper> videoCommentsHelperProvider;

  public VerticalVideoFragment_MembersInjector(
      Provider<VideoPlayerConfig.Builder> defaultBrightcoveConfigProvider,
      Provider<DefaultVideoPlayerFactory> brightcoveProvider,
      Provider<VideoPreferences> videoPreferenceManagerProvider,
      Provider<VideoEventTracker> videoEventTrackerProvider,
      Provider<VideoCommentsHelper> videoCommentsHelperProvider) {
    this.defaultBrightcoveConfigProvider = defaultBrightcoveConfigProvider;
    this.brightcoveProvider = brightcoveProvider;
    this.videoPreferenceManagerProvider = videoPreferenceManagerProvider;
    this.videoEventTrackerProvider = videoEventTrackerProvider;
    // The providers are only stored here; none of them is called until injectMembers runs.
    this.videoCommentsHelperProvider = videoCommentsHelperProvider;
  }

  public static MembersInjector<VerticalVideoFragment> create(
      Provider<VideoPlayerConfig.Builder> defaultBrightcoveConfigProvider,
      Provider<DefaultVideoPlayerFactory> brightcoveProvider,
      Provider<VideoPreferences> videoPreferenceManagerProvider,
      Provider<VideoEventTracker> videoEventTrackerProvider,
      Provider<VideoCommentsHelper> videoCommentsHelperProvider) {
    // Passes its five providers positionally to the constructor, so the argument order here must
    // match the constructor's parameter order.
    return new VerticalVideoFragment_MembersInjector(defaultBrightcoveConfigProvider, brightcoveProvider, videoPreferenceManagerProvider, videoEventTrackerProvider, videoCommentsHelperProvider);
  }

  @Override
  public void injectMembers(VerticalVideoFragment instance) {
    // The assignments are not atomic. If one provider's get() throws, every field after it in this
    // sequence is left unassigned.
    injectDefaultBrightcoveConfig(instance, defaultBrightcoveConfigProvider.get());
    injectBrightcove(instance, brightcoveProvider.get());
    injectVideoPreferenceManager(instance, videoPreferenceManagerProvider.get());
    injectVideoEventTracker(instance, videoEventTrackerProvider.get());
    injectVideoCommentsHelper(instance, videoCommentsHelperProvider.get());
  }

  public static void injectBrightcove(VerticalVideoFragment instance,
      DefaultVideoPlayerFactory brightcove) {
    // Assigns the argument as given, with no null check; these static setters can also be called
    // one at a time.
    instance.brightcove = brightcove;
  }

  public static void injectDefaultBrightcoveConfig(VerticalVideoFragment instance,
      VideoPlayerConfig.Builder defaultBrightcoveConfig) {
    instance.defaultBrightcoveConfig = defaultBrightcoveConfig;
  }

  public static void injectVideoCommentsHelper(VerticalVideoFragment instance,
      VideoCommentsHelper videoCommentsHelper) {
    instance.videoCommentsHelper = videoCommentsHelper;
  }

  public static void injectVideoEventTracker(VerticalVideoFragment instance,
      VideoEventTracker videoEventTracker) {
    instance.videoEventTracker = videoEventTracker;
  }

  public static void injectVideoPreferenceManager(VerticalVideoFragment instance,
      VideoPreferences videoPreferenceManager) {
    instance.videoPreferenceManager = videoPreferenceManager;
  }
}
