/*
 * Supplies a new SecurityManager on each get() through TAUSModule.provideSecurityManager, which
 * needs no inputs, so only the module is held.
 */
package com.sylavel.theaustralian.di.module;

import com.sylavel.theaustralian.di.SecurityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TAUSModule_ProvideSecurityManagerFactory
    implements Factory<SecurityManager> {
  private final TAUSModule module;

  public TAUSModule_ProvideSecurityManagerFactory(TAUSModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SecurityManager get() {
    // If the module returned null, this would throw a NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.provideSecurityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurityManager> create(TAUSModule module) {
    return new TAUSModule_ProvideSecurityManagerFactory(module);
  }
}
