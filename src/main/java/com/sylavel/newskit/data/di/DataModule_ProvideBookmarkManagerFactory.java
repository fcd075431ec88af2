/*
 * Supplies a BookmarkManager built by DataModule.provideBookmarkManager from the Application that
 * appProvider returns.
 */
package com.sylavel.newskit.data.di;

import android.app.Application;

import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideBookmarkManagerFactory implements Factory<BookmarkManager> {
  private final DataModule module;
  private final Provider<Application> appProvider;

  public DataModule_ProvideBookmarkManagerFactory(DataModule module, Provider<Application> appProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, inside
    // get().
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public BookmarkManager get() {  
    // Every call resolves the Application again and builds a new BookmarkManager. A null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBookmarkManager(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookmarkManager> create(DataModule module, Provider<Application> appProvider) {  
    return new DataModule_ProvideBookmarkManagerFactory(module, appProvider);
  }
}
