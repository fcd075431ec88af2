/*
 * Builds a RecentlyViewedManager for Dagger from a Gson, a UserManager and an NKAppConfig. The
 * constructor and create only keep the three providers. get() resolves them and hands them to the
 * defaults module's static method through provideRecentlyViewedManager, which rejects a null
 * result.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.RecentlyViewedManager;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory implements Factory<RecentlyViewedManager> {
  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory(
      Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider,
      Provider<NKAppConfig> appConfigProvider) {
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RecentlyViewedManager get() {
    // The providers are read on each call, in the module method's parameter order. Whether the
    // same Gson or UserManager comes back each time depends on those providers' own bindings, not
    // on this factory.
    return provideRecentlyViewedManager(gsonProvider.get(), userManagerProvider.get(), appConfigProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory create(
      Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider,
      Provider<NKAppConfig> appConfigProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory(gsonProvider, userManagerProvider, appConfigProvider);
  }

  /**
   * Being public and static, it can also be called with values that are already resolved,
   * bypassing the providers while keeping the same null check.
   */
  public static RecentlyViewedManager provideRecentlyViewedManager(Gson gson,
      UserManager userManager, NKAppConfig appConfig) {
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideRecentlyViewedManager(gson, userManager, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
