/*
 * Produces the simple-screen ScreenViewModelEntry by passing a BarStyleApplier, fetched from its
 * provider on each get(), to the FragmentsModule instance held since construction. The static
 * method lets callers that already have both values call the module directly, with the same null
 * check.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.ui.screen.fragment.BarStyleApplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory implements Factory<ScreenViewModelEntry> {
  /**
   * Kept because providesSimpleScreenViewModelEntry is an instance method of FragmentsModule, not
   * a static one.
   */
  private final FragmentsModule module;

  private final Provider<BarStyleApplier> barStyleApplierProvider;

  public FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory(FragmentsModule module, Provider<BarStyleApplier> barStyleApplierProvider) {
    this.module = module;
    this.barStyleApplierProvider = barStyleApplierProvider;
  }

  @Override
  public ScreenViewModelEntry get() {
    return providesSimpleScreenViewModelEntry(module, barStyleApplierProvider.get());
  }

  public static FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory create(FragmentsModule module, Provider<BarStyleApplier> barStyleApplierProvider) {
    return new FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory(module, barStyleApplierProvider);
  }

  public static ScreenViewModelEntry providesSimpleScreenViewModelEntry(FragmentsModule instance, BarStyleApplier barStyleApplier) {
    // A null entry from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.providesSimpleScreenViewModelEntry(barStyleApplier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
