/*
 * Supplies a ScreenViewModelEntry for article screens. It resolves a text scale cycler, bookmark
 * manager, event bus, recently viewed manager and bar style applier from their providers. It then
 * passes them to NewsKitFragmentsModule.providesArticleScreenViewModelEntry. The providers are
 * kept unresolved at construction and queried only inside get(), so each get() asks every provider
 * again and calls the module again. Whether the same entry object comes back depends on those
 * providers and the module, not on this class.
 */
package com.sylavel.newskit.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.events.EventBus;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory
    implements Factory<ScreenViewModelEntry> {
  // Receiver for the builder method; the same module instance is used on every get().
  private final NewsKitFragmentsModule module;

  private final Provider<TextScaleCycler> textScaleCyclerProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RecentlyViewedManager> recentlyViewedManagerProvider;

  private final Provider<BarStyleApplier> barStyleApplierProvider;

  // Only stores the providers; no dependency is fetched here, so building the factory has no side
  // effects on them.
  public NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory(
      NewsKitFragmentsModule module,
      Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RecentlyViewedManager> recentlyViewedManagerProvider,
      Provider<BarStyleApplier> barStyleApplierProvider) {
    this.module = module;
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.recentlyViewedManagerProvider = recentlyViewedManagerProvider;
    this.barStyleApplierProvider = barStyleApplierProvider;
  }

  // Provider values are fetched in parameter order, text scale first and bar style last, then
  // handed to the static method.
  @Override
  public ScreenViewModelEntry get() {
    return providesArticleScreenViewModelEntry(module, textScaleCyclerProvider.get(), bookmarkManagerProvider.get(), eventBusProvider.get(), recentlyViewedManagerProvider.get(), barStyleApplierProvider.get());
  }

  // Same effect as the constructor; every call returns a new factory holding the given providers.
  public static NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory create(
      NewsKitFragmentsModule module,
      Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RecentlyViewedManager> recentlyViewedManagerProvider,
      Provider<BarStyleApplier> barStyleApplierProvider) {
    return new NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory(module, textScaleCyclerProvider, bookmarkManagerProvider, eventBusProvider, recentlyViewedManagerProvider, barStyleApplierProvider);
  }

  // Usable directly when the caller already holds resolved dependencies and needs no Provider
  // indirection.
  public static ScreenViewModelEntry providesArticleScreenViewModelEntry(
      NewsKitFragmentsModule instance, TextScaleCycler textScaleCycler,
      BookmarkManager bookmarkManager, EventBus eventBus,
      RecentlyViewedManager recentlyViewedManager, BarStyleApplier barStyleApplier) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(instance.providesArticleScreenViewModelEntry(textScaleCycler, bookmarkManager, eventBus, recentlyViewedManager, barStyleApplier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
