/*
 * Supplies a FollowManager built by ScreenKitDefaultProviders.createFollowManager from a Gson
 * instance, the UserManager and the SKAppConfig. The three providers are stored at construction
 * and each is resolved once per get() call, then passed to the static provideFollowManager; no
 * result is cached, so each get() asks the default provider afresh.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory implements Factory<FollowManager> {
  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory(Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider, Provider<SKAppConfig> appConfigProvider) {
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory create(
      Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider,
      Provider<SKAppConfig> appConfigProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory(gsonProvider, userManagerProvider, appConfigProvider);
  }

  public static FollowManager provideFollowManager(Gson gson, UserManager userManager,
      SKAppConfig appConfig) {
    // Callers that already hold the three dependencies can use this directly; a null from
    // createFollowManager throws a NullPointerException with this message.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.createFollowManager(gson, userManager, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FollowManager get() {
    // Resolution order is Gson, then UserManager, then SKAppConfig, by Java's left-to-right
    // argument evaluation.
    return provideFollowManager(gsonProvider.get(), userManagerProvider.get(), appConfigProvider.get());
  }
}
