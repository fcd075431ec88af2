/*
 * Supplies an MppService by handing the Retrofit from retrofitProvider to
 * DataModule.provideMppService.
 */
package com.sylavel.newskit.data.di;

import com.sylavel.newskit.data.api.MppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideMppServiceFactory implements Factory<MppService> {
  private final DataModule module;
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideMppServiceFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MppService get() {  
    // Each call fetches a Retrofit and has it build an MppService implementation. checkNotNull
    // turns a null module result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideMppService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory typed as Factory, so callers see only the interface.
   */
  public static Factory<MppService> create(DataModule module, Provider<Retrofit> retrofitProvider) {  
    return new DataModule_ProvideMppServiceFactory(module, retrofitProvider);
  }
}
