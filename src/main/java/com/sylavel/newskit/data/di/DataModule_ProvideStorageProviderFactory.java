/*
 * Supplies a StorageProvider by passing the base directory from baseDirProvider to
 * DataModule.provideStorageProvider.
 */
package com.sylavel.newskit.data.di;

import com.sylavel.newskit.data.persistence.StorageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DataModule_ProvideStorageProviderFactory implements Factory<StorageProvider> {
  private final DataModule module;
  private final Provider<File> baseDirProvider;

  public DataModule_ProvideStorageProviderFactory(DataModule module, Provider<File> baseDirProvider) {
    // Enforced only with assertions enabled; otherwise a null provider fails later, inside get().
    assert module != null;
    this.module = module;
    assert baseDirProvider != null;
    this.baseDirProvider = baseDirProvider;
  }

  @Override
  public StorageProvider get() {  
    // Each call resolves the directory again and builds a new LocalFileStorageProvider rooted
    // there. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideStorageProvider(baseDirProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StorageProvider> create(DataModule module, Provider<File> baseDirProvider) {  
    return new DataModule_ProvideStorageProviderFactory(module, baseDirProvider);
  }
}
