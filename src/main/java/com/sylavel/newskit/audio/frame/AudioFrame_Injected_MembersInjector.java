/*
 * Dagger members injector that fills the mediaBrowserHelper field of AudioFrame.Injected.
 * injectMembers resolves the provider with get() at injection time and writes the result straight
 * into the field through the static injectMediaBrowserHelper.
 */
package com.sylavel.newskit.audio.frame;

import com.sylavel.newskit.audio.api.MediaBrowserHelper;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioFrame_Injected_MembersInjector implements MembersInjector<AudioFrame.Injected> {
  private final Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

  public AudioFrame_Injected_MembersInjector(Provider<MediaBrowserHelper> mediaBrowserHelperProvider) {
    this.mediaBrowserHelperProvider = mediaBrowserHelperProvider;
  }

  public static MembersInjector<AudioFrame.Injected> create(
          Provider<MediaBrowserHelper> mediaBrowserHelperProvider) {
    return new AudioFrame_Injected_MembersInjector(mediaBrowserHelperProvider);
  }

  @Override
  public void injectMembers(AudioFrame.Injected instance) {
    // get() is called on every injectMembers call, so each instance gets whatever the provider
    // returns at that moment.
    injectMediaBrowserHelper(instance, mediaBrowserHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method assigns.
   */
  @InjectedFieldSignature("com.sylavel.newskit.audio.frame.AudioFrame.Injected.mediaBrowserHelper")
  public static void injectMediaBrowserHelper(AudioFrame.Injected instance,
                                              MediaBrowserHelper mediaBrowserHelper) {
    instance.mediaBrowserHelper = mediaBrowserHelper;
  }
}
