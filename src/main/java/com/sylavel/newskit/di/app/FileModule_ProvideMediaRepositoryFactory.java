/*
 * Dagger factory that turns a RepositoryFactory<SavedFile> into a FileRepository through
 * FileModule.provideMediaRepository. get() pulls the factory from its provider and hands it to the
 * static method. The static method throws a NullPointerException if the module yields null.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.RepositoryFactory;
import com.sylavel.newskit.data.api.model.SavedFile;
import com.sylavel.newskit.data.repository.repositories.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvideMediaRepositoryFactory implements Factory<FileRepository> {
  private final Provider<RepositoryFactory<SavedFile>> mediaFactoryProvider;

  public FileModule_ProvideMediaRepositoryFactory(Provider<RepositoryFactory<SavedFile>> mediaFactoryProvider) {
    this.mediaFactoryProvider = mediaFactoryProvider;
  }

  @Override
  public FileRepository get() {
    // Each call fetches the SavedFile factory again and calls the module again, because nothing is
    // cached in this class.
    return provideMediaRepository(mediaFactoryProvider.get());
  }

  public static FileModule_ProvideMediaRepositoryFactory create(Provider<RepositoryFactory<SavedFile>> mediaFactoryProvider) {
    return new FileModule_ProvideMediaRepositoryFactory(mediaFactoryProvider);
  }

  public static FileRepository provideMediaRepository(RepositoryFactory<SavedFile> mediaFactory) {
    return Preconditions.checkNotNull(FileModule.provideMediaRepository(mediaFactory), "Cannot return null from a non-@Nullable @Provides method")
		;
  }
}
