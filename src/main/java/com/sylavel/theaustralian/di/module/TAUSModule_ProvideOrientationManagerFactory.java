/*
 * Supplies a new OrientationManager on each get() by calling TAUSModule.provideOrientationManager,
 * which takes no inputs, so the factory holds only the module.
 */
package com.sylavel.theaustralian.di.module;

import com.sylavel.theaustralian.di.OrientationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TAUSModule_ProvideOrientationManagerFactory
    implements Factory<OrientationManager> {
  private final TAUSModule module;

  public TAUSModule_ProvideOrientationManagerFactory(TAUSModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrientationManager get() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideOrientationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrientationManager> create(TAUSModule module) {
    return new TAUSModule_ProvideOrientationManagerFactory(module);
  }
}
