/*
 * Fills the appConfig field of a WebViewUrlSpan. injectMembers asks the provider for a value on
 * each call and passes it to the static injectAppConfig, which assigns the field directly, so that
 * field must be visible from this package.
 */
package com.news.screens.ui.span;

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

  public static void injectAppConfig(WebViewUrlSpan instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @Override
  public void injectMembers(WebViewUrlSpan instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }
}
