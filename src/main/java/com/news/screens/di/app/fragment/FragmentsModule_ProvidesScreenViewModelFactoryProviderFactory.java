/*
 * Builds a ScreenViewModelFactoryProvider from the set of ScreenViewModelEntry values bound in the
 * graph, by handing that set to FragmentsModule. The set is read from entriesProvider at each
 * get(), so its contents are those resolved at call time, not when this factory is created.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Set;

public final class FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory implements Factory<ScreenViewModelFactoryProvider> {
  private final FragmentsModule module;

  /**
   * Resolved only inside get(); constructing the factory does not touch the entries.
   */
  private final Provider<Set<ScreenViewModelEntry>> entriesProvider;

  public FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory(FragmentsModule module, Provider<Set<ScreenViewModelEntry>> entriesProvider) {
    this.module = module;
    this.entriesProvider = entriesProvider;
  }

  @Override
  public ScreenViewModelFactoryProvider get() {
    // This class keeps no result, so each call fetches the set and delegates to the module again.
    return providesScreenViewModelFactoryProvider(module, entriesProvider.get());
  }

  public static FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory create(FragmentsModule module, Provider<Set<ScreenViewModelEntry>> entriesProvider) {
    return new FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory(module, entriesProvider);
  }

  public static ScreenViewModelFactoryProvider providesScreenViewModelFactoryProvider(FragmentsModule instance, Set<ScreenViewModelEntry> entries) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesScreenViewModelFactoryProvider(entries), "Cannot return null from a non-@Nullable @Provides method");
  }
}
