package com.sylavel.newskit.ui;

import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.internal.InjectedFieldSignature;

import h.b;

import i.a.a;

/**
 * Sets DeepLinkActivity.intentHelper from intentHelperProvider. The field has package access, so
 * this class in the same package can assign it directly.
 */
public final class DeepLinkActivity_MembersInjector implements b<DeepLinkActivity> {
  private final a<IntentHelper> intentHelperProvider;

  public DeepLinkActivity_MembersInjector(a<IntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }

  public static b<DeepLinkActivity> create(a<IntentHelper> intentHelperProvider) {
    return new DeepLinkActivity_MembersInjector(intentHelperProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.DeepLinkActivity.intentHelper")
  public static void injectIntentHelper(DeepLinkActivity instance, IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}
