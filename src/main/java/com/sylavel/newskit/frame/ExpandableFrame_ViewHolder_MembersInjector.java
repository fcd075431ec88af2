/*
 * A Dagger members injector for ExpandableFrame.ViewHolder that sets the holder's
 * viewHolderFactory field to a FrameViewHolderRegistry from the provider it holds. create wraps
 * that provider, and injectMembers delegates to the static setter.
 */
package com.sylavel.newskit.frame;

import com.news.screens.frames.FrameViewHolderRegistry;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ExpandableFrame_ViewHolder_MembersInjector implements MembersInjector<ExpandableFrame.ViewHolder> {
  private final Provider<FrameViewHolderRegistry> viewHolderFactoryProvider;

  public ExpandableFrame_ViewHolder_MembersInjector(
      Provider<FrameViewHolderRegistry> viewHolderFactoryProvider) {
    this.viewHolderFactoryProvider = viewHolderFactoryProvider;
  }

  public static MembersInjector<ExpandableFrame.ViewHolder> create(
      Provider<FrameViewHolderRegistry> viewHolderFactoryProvider) {
    return new ExpandableFrame_ViewHolder_MembersInjector(viewHolderFactoryProvider);
  }

  @Override
  public void injectMembers(ExpandableFrame.ViewHolder instance) {
    // The provider is asked for a registry on every call. The holder needs this field set before
    // its first bind creates child view holders.
    injectViewHolderFactory(instance, viewHolderFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.ExpandableFrame.ViewHolder.viewHolderFactory")
  public static void injectViewHolderFactory(ExpandableFrame.ViewHolder instance,
      FrameViewHolderRegistry viewHolderFactory) {
    instance.viewHolderFactory = viewHolderFactory;
  }
}
