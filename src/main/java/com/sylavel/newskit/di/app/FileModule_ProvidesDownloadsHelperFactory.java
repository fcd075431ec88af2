/*
 * Dagger Factory for the DownloadsHelper. It draws RxSharedPreferences and an IdentifierProvider
 * from the graph and passes both to FileModuleProviders.downloadsHelper.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.preferences.RxSharedPreferences;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.util.identifier.IdentifierProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvidesDownloadsHelperFactory implements Factory<DownloadsHelper> {
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  private final Provider<IdentifierProvider> identifierProvider;

  /**
   * Only stores the two providers; neither dependency is resolved until get runs.
   */
  public FileModule_ProvidesDownloadsHelperFactory(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<IdentifierProvider> identifierProvider) {
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.identifierProvider = identifierProvider;
  }

  @Override
  public DownloadsHelper get() {
    // The preferences provider is queried before the identifier provider, on every call, matching
    // the parameter order of providesDownloadsHelper.
    return providesDownloadsHelper(rxSharedPreferencesProvider.get(), identifierProvider.get());
  }

  public static FileModule_ProvidesDownloadsHelperFactory create(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<IdentifierProvider> identifierProvider) {
    return new FileModule_ProvidesDownloadsHelperFactory(rxSharedPreferencesProvider, identifierProvider);
  }

  /**
   * Static form that needs no factory instance. It forwards both arguments to FileModuleProviders
   * in the same order.
   */
  public static DownloadsHelper providesDownloadsHelper(
      RxSharedPreferences rxSharedPreferences, IdentifierProvider identifierProvider) {
    // A null helper is not passed on; it raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(FileModuleProviders.downloadsHelper(rxSharedPreferences, identifierProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
