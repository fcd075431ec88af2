/*
 * Supplies an IdentifierProvider by calling providesIdentifierProvider on the UtilsModule instance
 * given at construction, and rejects a null result.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.util.identifier.IdentifierProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvidesIdentifierProviderFactory implements Factory<IdentifierProvider> {
  private final UtilsModule module;

  public UtilsModule_ProvidesIdentifierProviderFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public IdentifierProvider get() {
    // Goes through the static helper, so each get() calls the module method again and the same
    // null check applies.
    return providesIdentifierProvider(module);
  }

  public static UtilsModule_ProvidesIdentifierProviderFactory create(UtilsModule module) {
    return new UtilsModule_ProvidesIdentifierProviderFactory(module);
  }

  public static IdentifierProvider providesIdentifierProvider(UtilsModule instance) {
    return Preconditions.checkNotNull(instance.providesIdentifierProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
