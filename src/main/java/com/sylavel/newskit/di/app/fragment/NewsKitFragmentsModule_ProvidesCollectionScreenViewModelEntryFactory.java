/*
 * Supplies a ScreenViewModelEntry for collection screens. It resolves a text scale cycler and a
 * bar style applier and passes both to
 * NewsKitFragmentsModule.providesCollectionScreenViewModelEntry. Providers are stored at
 * construction and read only inside get(), so every get() fetches fresh provider values and calls
 * the module again.
 */
package com.sylavel.newskit.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.screen.fragment.BarStyleApplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory
    implements Factory<ScreenViewModelEntry> {
  private final NewsKitFragmentsModule module;

  private final Provider<TextScaleCycler> textScaleCyclerProvider;

  private final Provider<BarStyleApplier> barStyleApplierProvider;

  public NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory(
      NewsKitFragmentsModule module,
      Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<BarStyleApplier> barStyleApplierProvider) {
    this.module = module;
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    this.barStyleApplierProvider = barStyleApplierProvider;
  }

  // Text scale cycler is fetched before the bar style applier, matching the module method's
  // parameter order.
  @Override
  public ScreenViewModelEntry get() {
    return providesCollectionScreenViewModelEntry(module, textScaleCyclerProvider.get(), barStyleApplierProvider.get());
  }

  // Builds a new factory on each call; it does not reuse an existing one.
  public static NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory create(
      NewsKitFragmentsModule module,
      Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<BarStyleApplier> barStyleApplierProvider) {
    return new NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory(module, textScaleCyclerProvider, barStyleApplierProvider);
  }

  public static ScreenViewModelEntry providesCollectionScreenViewModelEntry(
      NewsKitFragmentsModule instance, TextScaleCycler textScaleCycler,
      BarStyleApplier barStyleApplier) {
    // A null return from the module raises a NullPointerException carrying this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.providesCollectionScreenViewModelEntry(textScaleCycler, barStyleApplier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
