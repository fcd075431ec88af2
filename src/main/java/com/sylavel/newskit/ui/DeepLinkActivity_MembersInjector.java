/*
 * Dagger member injector for DeepLinkActivity: on injectMembers it takes an IntentHelper from its
 * provider and stores it in the activity's intentHelper field, which onCreate there uses to build
 * the deep-link intent.
 */
package com.sylavel.newskit.ui;

import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<IntentHelper> intentHelperProvider;

  public DeepLinkActivity_MembersInjector(Provider<IntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(Provider<IntentHelper> intentHelperProvider) {
    return new DeepLinkActivity_MembersInjector(intentHelperProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // A new get() happens on every injection, so each activity instance receives whatever the
    // binding supplies at that moment.
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.DeepLinkActivity.intentHelper")
  public static void injectIntentHelper(DeepLinkActivity instance, IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}
