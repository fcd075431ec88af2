/*
 * Supplies an AdManager built by DataModule.provideAdManager from the Application that appProvider
 * returns.
 */
package com.sylavel.newskit.data.di;

import android.app.Application;

import com.sylavel.newskit.ads.AdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAdManagerFactory implements Factory<AdManager> {
  private final DataModule module;
  private final Provider<Application> appProvider;

  public DataModule_ProvideAdManagerFactory(DataModule module, Provider<Application> appProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public AdManager get() {  
    // Asks appProvider for the Application on every call and builds a new AdManager each time. A
    // null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAdManager(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory typed as Factory, so callers depend only on that interface.
   */
  public static Factory<AdManager> create(DataModule module, Provider<Application> appProvider) {  
    return new DataModule_ProvideAdManagerFactory(module, appProvider);
  }
}
