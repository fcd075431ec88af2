/*
 * Builds a RepositoryBuilder for the injector from five providers, one per constructor dependency,
 * fetching each and passing them to the module's providesRepositoryBuilder. Nothing is cached, so
 * every get asks each provider again and returns a new builder.
 */
package com.sylavel.newskit.data.repository;

import com.sylavel.newskit.data.PersistenceManager;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.data.repository.cache.MemoryCache;
import com.sylavel.newskit.data.repository.network.Network;
import com.sylavel.newskit.data.repository.parse.ParserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesRepositoryBuilderFactory implements Factory<RepositoryBuilder> {
  private final RepositoryModule module;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<MemoryCache> memoryCacheProvider;
  private final Provider<Network> networkProvider;
  private final Provider<ParserProvider> parserProvider;
  /**
   * Supplies the PersistenceManager, the last argument to providesRepositoryBuilder.
   */
  private final Provider<PersistenceManager> cacheManagerProvider;

  public RepositoryModule_ProvidesRepositoryBuilderFactory(RepositoryModule module, Provider<AppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<ParserProvider> parserProvider, Provider<PersistenceManager> cacheManagerProvider) {
    // Each null check here runs only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert memoryCacheProvider != null;
    this.memoryCacheProvider = memoryCacheProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert parserProvider != null;
    this.parserProvider = parserProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public RepositoryBuilder get() {
    // Java evaluates arguments left to right, so the providers are called in the order config,
    // cache, network, parser, persistence, matching the module method's parameters; an exception
    // from one stops the ones after it.
    RepositoryBuilder provided = module.providesRepositoryBuilder(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), cacheManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the constructor; arguments go in the same order as the fields above.
   */
  public static Factory<RepositoryBuilder> create(RepositoryModule module, Provider<AppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<ParserProvider> parserProvider, Provider<PersistenceManager> cacheManagerProvider) {
    return new RepositoryModule_ProvidesRepositoryBuilderFactory(module, appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, cacheManagerProvider);
  }
}
