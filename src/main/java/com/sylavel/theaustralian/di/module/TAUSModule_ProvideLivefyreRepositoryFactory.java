/*
 * Supplies a LivefyreRepository on each get() by asking its provider for an OkHttpClient and
 * passing it to TAUSModule.provideLivefyreRepository.
 */
package com.sylavel.theaustralian.di.module;

import com.sylavel.theaustralian.livefyre.repo.LivefyreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TAUSModule_ProvideLivefyreRepositoryFactory
    implements Factory<LivefyreRepository> {
  private final TAUSModule module;

  /**
   * Which client arrives here depends on the provider passed to create(); the module's own
   * provideLivefyreHttpClient builds a new one per call.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public TAUSModule_ProvideLivefyreRepositoryFactory(
      TAUSModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LivefyreRepository get() {
    // A null repository would throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLivefyreRepository(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LivefyreRepository> create(
      TAUSModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new TAUSModule_ProvideLivefyreRepositoryFactory(module, okHttpClientProvider);
  }
}
