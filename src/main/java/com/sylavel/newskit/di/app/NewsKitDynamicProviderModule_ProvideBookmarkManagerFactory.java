/*
 * Supplies a BookmarkManager to Dagger. Each get() passes the stored NewsKitDynamicProviderModule
 * to provideBookmarkManager, which calls the module's binding and checks the result.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory implements Factory<BookmarkManager> {
  private final NewsKitDynamicProviderModule module;

  /**
   * Only stores the module; the dynamic provider is not consulted until get() is called.
   */
  public NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public BookmarkManager get() {
    return provideBookmarkManager(module);
  }

  public static NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory(module);
  }

  public static BookmarkManager provideBookmarkManager(NewsKitDynamicProviderModule instance) {
    // A null from the module is rejected here with this message.
    return Preconditions.checkNotNull(instance.provideBookmarkManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
