/*
 * Creates an NKReelLocationManager from the Application by forwarding it to
 * NewsKitDynamicProviderDefaultsModule.provideLocationManager. Each get() reads the application
 * provider and calls the module method again, and nothing is cached in this class.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;

import com.sylavel.newskit.data.NKReelLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the default location manager from NewsKitDynamicProviderDefaultsModule.provideLocationManager.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory implements Factory<NKReelLocationManager> {
  private final Provider<Application> applicationProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory(Provider<Application> applicationProvider) {
    // Holds the provider only. The Application is not looked up until get().
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NKReelLocationManager get() {
    // The Application is fetched on every call and passed straight to the static helper below.
    return provideLocationManager(applicationProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory create(Provider<Application> applicationProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory(applicationProvider);
  }

  public static NKReelLocationManager provideLocationManager(Application application) {
    // If the module method returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideLocationManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
