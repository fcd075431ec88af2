/*
 * Builds a TheaterViewModelFactoryProvider from the set of TheaterViewModelEntry values bound in
 * the graph, by handing that set to FragmentsModule. The set is read from entriesProvider at each
 * get(), so its contents are those resolved at call time, not when this factory is created.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Set;

public final class FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory implements Factory<TheaterViewModelFactoryProvider> {
  private final FragmentsModule module;

  /**
   * Resolved only inside get(); constructing the factory does not touch the entries.
   */
  private final Provider<Set<TheaterViewModelEntry>> entriesProvider;

  public FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory(FragmentsModule module, Provider<Set<TheaterViewModelEntry>> entriesProvider) {
    this.module = module;
    this.entriesProvider = entriesProvider;
  }

  @Override
  public TheaterViewModelFactoryProvider get() {
    // This class keeps no result, so each call fetches the set and delegates to the module again.
    return providesTheaterViewModelFactoryProvider(module, entriesProvider.get());
  }

  public static FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory create(FragmentsModule module, Provider<Set<TheaterViewModelEntry>> entriesProvider) {
    return new FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory(module, entriesProvider);
  }

  public static TheaterViewModelFactoryProvider providesTheaterViewModelFactoryProvider(FragmentsModule instance, Set<TheaterViewModelEntry> entries) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesTheaterViewModelFactoryProvider(entries), "Cannot return null from a non-@Nullable @Provides method");
  }
}
