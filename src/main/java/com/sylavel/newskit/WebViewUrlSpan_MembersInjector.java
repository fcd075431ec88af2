/*
 * Dagger members injector for WebViewUrlSpan: it holds a Provider of AppConfig and, on each
 * injectMembers call, asks the provider for a value and writes it straight into the span's
 * package-private field.
 */
package com.sylavel.newskit;

import com.news.screens.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewUrlSpan_MembersInjector implements MembersInjector<WebViewUrlSpan> {
  private final Provider<AppConfig> appConfigProvider;

  public WebViewUrlSpan_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<WebViewUrlSpan> create(Provider<AppConfig> appConfigProvider) {
    return new WebViewUrlSpan_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(WebViewUrlSpan instance) {
    // The provider is asked on every call, so whether spans share one AppConfig depends on how
    // that provider is bound.
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Assigns the field directly, which only works because this class sits in the same package as
   * WebViewUrlSpan.
   */
  public static void injectAppConfig(WebViewUrlSpan instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
