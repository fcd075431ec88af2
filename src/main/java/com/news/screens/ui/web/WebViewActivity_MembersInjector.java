package com.news.screens.ui.web;

import com.news.screens.events.EventBus;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns five WebViewActivity fields directly, so each must stay non-private and in
 * com.news.screens.ui.web. Field names mix the sK and sk prefixes, and each inject method matches
 * its field's spelling.
 */
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<SKWebViewClient> sKWebViewClientProvider;

  private final Provider<SKWebChromeClient> skWebChromeClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<UiModeHelper> uiModeHelperProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public WebViewActivity_MembersInjector(
      Provider<SKWebViewClient> sKWebViewClientProvider,
      Provider<SKWebChromeClient> skWebChromeClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<UiModeHelper> uiModeHelperProvider) {
    this.sKWebViewClientProvider = sKWebViewClientProvider;
    this.skWebChromeClientProvider = skWebChromeClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.uiModeHelperProvider = uiModeHelperProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<SKWebViewClient> sKWebViewClientProvider,
      Provider<SKWebChromeClient> skWebChromeClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<UiModeHelper> uiModeHelperProvider) {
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

  @InjectedFieldSignature("com.news.screens.ui.web.com.news.screens.ui.web.WebViewActivity.sKWebViewClient")
  public static void injectSKWebViewClient(com.news.screens.ui.web.WebViewActivity instance, com.news.screens.ui.web.SKWebViewClient sKWebViewClient) {
    instance.sKWebViewClient = sKWebViewClient;
  }

  @InjectedFieldSignature("com.news.screens.ui.web.com.news.screens.ui.web.WebViewActivity.skWebChromeClient")
  public static void injectSkWebChromeClient(com.news.screens.ui.web.WebViewActivity instance, com.news.screens.ui.web.SKWebChromeClient skWebChromeClient) {
    instance.skWebChromeClient = skWebChromeClient;
  }

  @InjectedFieldSignature("com.news.screens.ui.web.com.news.screens.ui.web.WebViewActivity.eventBus")
  public static void injectEventBus(com.news.screens.ui.web.WebViewActivity instance, com.news.screens.events.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.news.screens.ui.web.com.news.screens.ui.web.WebViewActivity.versionChecker")
  public static void injectVersionChecker(com.news.screens.ui.web.WebViewActivity instance, com.news.screens.util.versions.VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  @InjectedFieldSignature("com.news.screens.ui.web.com.news.screens.ui.web.WebViewActivity.uiModeHelper")
  public static void injectUiModeHelper(com.news.screens.ui.web.WebViewActivity instance, com.news.screens.util.styles.UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }
}
