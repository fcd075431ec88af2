/*
 * Supplies the appConfig field of CollectionTabOnPageChangeListener from a Provider; the
 * listener's constructor triggers this injection through the application component.
 */
package com.sylavel.newskit.ui.collection;

import com.news.screens.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionTabOnPageChangeListener_MembersInjector implements MembersInjector<CollectionTabOnPageChangeListener> {
  private final Provider<AppConfig> appConfigProvider;

  public CollectionTabOnPageChangeListener_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<CollectionTabOnPageChangeListener> create(
      Provider<AppConfig> appConfigProvider) {
    return new CollectionTabOnPageChangeListener_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(CollectionTabOnPageChangeListener instance) {
    // A value is requested from the provider on every injection; whether instances are shared
    // depends on the provider's scope.
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectAppConfig(CollectionTabOnPageChangeListener instance,
      AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
