/*
 * Supplies a PushIntentHandler to Dagger: get() reads an OfflineManager from the stored Provider
 * on every call and passes it to NewsKitDynamicProviderDefaultsModule's static
 * providePushIntentHandler, and this factory keeps no result of its own.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.offline.OfflineManager;
import com.sylavel.newskit.push.PushIntentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory implements Factory<PushIntentHandler> {
  private final Provider<OfflineManager> managerProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory(
      Provider<OfflineManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PushIntentHandler get() {
    return providePushIntentHandler(managerProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory create(
      Provider<OfflineManager> managerProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory(managerProvider);
  }

  public static PushIntentHandler providePushIntentHandler(OfflineManager manager) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.providePushIntentHandler(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
