/*
 * Supplies a Network by calling providesNetwork with the Application from its provider on every
 * get; with the module shown, each call yields a new anonymous Network.
 */
package com.sylavel.newskit.data.repository;

import android.app.Application;

import com.sylavel.newskit.data.repository.network.Network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesNetworkFactory implements Factory<Network> {
  private final RepositoryModule module;
  private final Provider<Application> appProvider;

  public RepositoryModule_ProvidesNetworkFactory(RepositoryModule module, Provider<Application> appProvider) {
    // Checked only when assertions are enabled; otherwise a null shows up later, in get.
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public Network get() {
    Network provided = module.providesNetwork(appProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Network> create(RepositoryModule module, Provider<Application> appProvider) {
    return new RepositoryModule_ProvidesNetworkFactory(module, appProvider);
  }
}
