/*
 * Fills the eventTracker field of a SettingsBottomSheetFragment. injectMembers takes one
 * VideoEventTracker from the provider per call and passes it to the static injectEventTracker,
 * which assigns the field directly. Because the field is written from another class, it must be
 * non-private.
 */
package com.sylavel.videos.ui.dialog;

import javax.inject.Provider;

import app.video.tracking.VideoEventTracker;

import dagger.MembersInjector;

public final class SettingsBottomSheetFragment_MembersInjector implements MembersInjector<SettingsBottomSheetFragment> {
  private final Provider<VideoEventTracker> eventTrackerProvider;

  public SettingsBottomSheetFragment_MembersInjector(
      Provider<VideoEventTracker> eventTrackerProvider) {
    // The provider is only stored here; get() is not called until injectMembers runs.
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<SettingsBottomSheetFragment> create(
      Provider<VideoEventTracker> eventTrackerProvider) {
    return new SettingsBottomSheetFragment_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(SettingsBottomSheetFragment instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectEventTracker(SettingsBottomSheetFragment instance,
      VideoEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
