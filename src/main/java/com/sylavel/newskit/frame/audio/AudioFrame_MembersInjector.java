/*
 * Fills an AudioFrame's audioPlayerServiceManager field from a provider. create wraps the
 * provider, and injectMembers takes one instance from it on each call and assigns it through the
 * static helper. That helper can also be called directly with a ready manager.
 */
package com.sylavel.newskit.frame.audio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioFrame_MembersInjector implements MembersInjector<AudioFrame> {
  private final Provider<AudioPlayerServiceManager> audioPlayerServiceManagerProvider;

  public AudioFrame_MembersInjector(
      Provider<AudioPlayerServiceManager> audioPlayerServiceManagerProvider) {
    this.audioPlayerServiceManagerProvider = audioPlayerServiceManagerProvider;
  }

  public static MembersInjector<AudioFrame> create(
      Provider<AudioPlayerServiceManager> audioPlayerServiceManagerProvider) {
    return new AudioFrame_MembersInjector(audioPlayerServiceManagerProvider);
  }

  @Override
  public void injectMembers(AudioFrame instance) {
    injectAudioPlayerServiceManager(instance, audioPlayerServiceManagerProvider.get());
  }

  public static void injectAudioPlayerServiceManager(AudioFrame instance,
      AudioPlayerServiceManager audioPlayerServiceManager) {
    instance.audioPlayerServiceManager = audioPlayerServiceManager;
  }
}
