/*
 * Supplies a ParserProvider by passing the Application from its provider to providesParserProvider
 * on every get, so each call builds a new JSON parser provider.
 */
package com.sylavel.newskit.data.repository;

import android.app.Application;

import com.sylavel.newskit.data.repository.parse.ParserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesParserProviderFactory implements Factory<ParserProvider> {
  private final RepositoryModule module;
  private final Provider<Application> appProvider;

  public RepositoryModule_ProvidesParserProviderFactory(RepositoryModule module, Provider<Application> appProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public ParserProvider get() {
    // The Application must be an NKApp, since the module casts it.
    ParserProvider provided = module.providesParserProvider(appProvider.get());
    // Null from the module is turned into a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ParserProvider> create(RepositoryModule module, Provider<Application> appProvider) {
    return new RepositoryModule_ProvidesParserProviderFactory(module, appProvider);
  }
}
