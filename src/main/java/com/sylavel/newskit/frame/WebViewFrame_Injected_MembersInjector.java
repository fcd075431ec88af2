/*
 * Sets the versionChecker and uiModeHelper fields of a WebViewFrame.Injected instance from Dagger
 * providers. injectMembers takes one value from each provider per call, version checker first, and
 * writes the fields directly. Each static method sets a single field for a caller that already has
 * the value, and create builds the injector from the two providers.
 */
package com.sylavel.newskit.frame;

import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WebViewFrame_Injected_MembersInjector
    implements MembersInjector<WebViewFrame.Injected> {
  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<UiModeHelper> uiModeHelperProvider;

  public WebViewFrame_Injected_MembersInjector(
      Provider<VersionChecker> versionCheckerProvider,
      Provider<UiModeHelper> uiModeHelperProvider) {
    this.versionCheckerProvider = versionCheckerProvider;
    this.uiModeHelperProvider = uiModeHelperProvider;
  }

  public static MembersInjector<WebViewFrame.Injected> create(
      Provider<VersionChecker> versionCheckerProvider,
      Provider<UiModeHelper> uiModeHelperProvider) {
    return new WebViewFrame_Injected_MembersInjector(
        versionCheckerProvider, uiModeHelperProvider);
  }

  @Override
  public void injectMembers(WebViewFrame.Injected instance) {
    // A value is requested from each provider every time an instance is injected; whether that
    // value is shared depends on the provider's scope.
    injectVersionChecker(instance, versionCheckerProvider.get());
    injectUiModeHelper(instance, uiModeHelperProvider.get());
  }

  /**
   * The annotation records the full name of the field the method below writes.
   */
  @InjectedFieldSignature(
      "com.sylavel.newskit.frame.WebViewFrame.Injected.versionChecker")
  public static void injectVersionChecker(
      WebViewFrame.Injected instance, VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  @InjectedFieldSignature(
      "com.sylavel.newskit.frame.WebViewFrame.Injected.uiModeHelper")
  public static void injectUiModeHelper(
      WebViewFrame.Injected instance, UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }
}
