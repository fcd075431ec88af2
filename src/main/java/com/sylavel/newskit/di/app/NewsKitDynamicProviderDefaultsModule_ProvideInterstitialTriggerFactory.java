/*
 * Creates an InterstitialTrigger from the Application and the NKAppConfig by forwarding both to
 * NewsKitDynamicProviderDefaultsModule.provideInterstitialTrigger. Each get() reads the two
 * providers and calls the module method again, so this factory holds no trigger of its own, and
 * any sharing depends on the bindings and the module.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;

import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.article.InterstitialTrigger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the default interstitial trigger from NewsKitDynamicProviderDefaultsModule.provideInterstitialTrigger.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory implements Factory<InterstitialTrigger> {
  private final Provider<Application> applicationProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  /**
   * Stores both providers without querying them, so neither the application nor the config is
   * resolved at construction.
   */
  public NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory(Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public InterstitialTrigger get() {
    // The application provider is asked before the config provider, because arguments evaluate
    // left to right. An exception from either one skips the module call.
    return provideInterstitialTrigger(applicationProvider.get(), appConfigProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory create(Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory(applicationProvider, appConfigProvider);
  }

  public static InterstitialTrigger provideInterstitialTrigger(Application application, NKAppConfig appConfig) {
    // Null from the module method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideInterstitialTrigger(application, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
