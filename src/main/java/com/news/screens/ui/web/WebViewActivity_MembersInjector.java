package com.news.screens.ui.web;

import com.news.screens.events.EventBus;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;

import dagger.internal.InjectedFieldSignature;

import h.b;

import i.a.a;

/**
 * Assigns five WebViewActivity fields directly, so each must stay non-private and in
 * com.news.screens.ui.web. Field names mix the sK and sk prefixes, and each inject method matches
 * its field's spelling.
 */
public final class WebViewActivity_MembersInjector implements b<WebViewActivity> {
  private final a<SKWebViewClient> sKWebViewClientProvider;

  private final a<SKWebChromeClient> skWebChromeClientProvider;

  private final a<EventBus> eventBusProvider;

  private final a<VersionChecker> versionCheckerProvider;

  private final a<UiModeHelper> uiModeHelperProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public WebViewActivity_MembersInjector(
      a<SKWebViewClient> sKWebViewClientProvider,
      a<SKWebChromeClient> skWebChromeClientProvider,
      a<EventBus> eventBusProvider,
      a<VersionChecker> versionCheckerProvider,
      a<UiModeHelper> uiModeHelperProvider) {
    this.sKWebViewClientProvider = sKWebViewClientProvider;
    this.skWebChromeClientProvider = skWebChromeClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.uiModeHelperProvider = uiModeHelperProvider;
  }

  public static b<WebViewActivity> create(
      a<SKWebViewClient> sKWebViewClientProvider,
      a<SKWebChromeClient> skWebChromeClientProvider,
      a<EventBus> eventBusProvider,
      a<VersionChecker> versionCheckerProvider,
      a<UiModeHelper> uiModeHelperProvider) {
    return new WebViewActivity_MembersInjector(
        sKWebViewClientProvider,
        skWebChromeClientProvider,
        eventBusProvider,
        versionCheckerProvider,
        uiModeHelperProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Fields are set in this fixed order, each from its own provider's get(). Any of these fields
    // read before injectMembers runs is still null.
    injectSKWebViewClient(instance, sKWebViewClientProvider.get());
    injectSkWebChromeClient(instance, skWebChromeClientProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectVersionChecker(instance, versionCheckerProvider.get());
    injectUiModeHelper(instance, uiModeHelperProvider.get());
  }

  @InjectedFieldSignature
  public static void injectSKWebViewClient(com.news.screens.ui.web.WebViewActivity instance, com.news.screens.ui.web.SKWebViewClient sKWebViewClient) {
    instance.sKWebViewClient = sKWebViewClient;
  }

  @InjectedFieldSignature
  public static void injectSkWebChromeClient(com.news.screens.ui.web.WebViewActivity instance, com.news.screens.ui.web.SKWebChromeClient skWebChromeClient) {
    instance.skWebChromeClient = skWebChromeClient;
  }

  @InjectedFieldSignature
  public static void injectEventBus(com.news.screens.ui.web.WebViewActivity instance, com.news.screens.events.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature
  public static void injectVersionChecker(com.news.screens.ui.web.WebViewActivity instance, com.news.screens.util.versions.VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  @InjectedFieldSignature
  public static void injectUiModeHelper(com.news.screens.ui.web.WebViewActivity instance, com.news.screens.util.styles.UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }
}
