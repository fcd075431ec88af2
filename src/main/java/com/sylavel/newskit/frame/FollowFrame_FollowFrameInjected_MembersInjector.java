/*
 * Fills FollowFrame.FollowFrameInjected.followManager for the Dagger component. create wraps a
 * FollowManager provider, and injectMembers asks that provider for an instance on each call and
 * assigns it through the static injectFollowManager, which the annotation ties to the target field
 * by name.
 */
package com.sylavel.newskit.frame;

import com.news.screens.repository.local.storage.FollowManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FollowFrame_FollowFrameInjected_MembersInjector implements MembersInjector<FollowFrame.FollowFrameInjected> {
  private final Provider<FollowManager> followManagerProvider;

  public FollowFrame_FollowFrameInjected_MembersInjector(Provider<FollowManager> followManagerProvider) {
    this.followManagerProvider = followManagerProvider;
  }

  public static MembersInjector<FollowFrame.FollowFrameInjected> create(Provider<FollowManager> followManagerProvider) {
    return new FollowFrame_FollowFrameInjected_MembersInjector(followManagerProvider);
  }

  @Override
  public void injectMembers(FollowFrame.FollowFrameInjected instance) {
    // Makes a fresh provider lookup on each injection; whether the instance is shared depends on
    // the provider's binding.
    injectFollowManager(instance, followManagerProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.FollowFrame.FollowFrameInjected.followManager")
  public static void injectFollowManager(FollowFrame.FollowFrameInjected instance, FollowManager followManager) {
    instance.followManager = followManager;
  }
}
