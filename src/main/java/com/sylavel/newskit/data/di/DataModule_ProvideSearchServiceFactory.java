/*
 * Supplies a SearchService by handing the Retrofit from retrofitProvider to
 * DataModule.provideSearchService.
 */
package com.sylavel.newskit.data.di;

import com.sylavel.newskit.data.api.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideSearchServiceFactory implements Factory<SearchService> {
  private final DataModule module;
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideSearchServiceFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and fails in
    // get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {  
    // Each call fetches a Retrofit and has it build a SearchService implementation. A null module
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSearchService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchService> create(DataModule module, Provider<Retrofit> retrofitProvider) {  
    return new DataModule_ProvideSearchServiceFactory(module, retrofitProvider);
  }
}
