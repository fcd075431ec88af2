/*
 * Supplies a SubscriptionManager on each get() by handing the Application from its provider to
 * TAUSModule.provideSubscriptionManager.
 */
package com.sylavel.theaustralian.di.module;

import android.app.Application;

import com.sylavel.theaustralian.di.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TAUSModule_ProvideSubscriptionManagerFactory
    implements Factory<SubscriptionManager> {
  private final TAUSModule module;

  private final Provider<Application> contextProvider;

  public TAUSModule_ProvideSubscriptionManagerFactory(
      TAUSModule module, Provider<Application> contextProvider) {
    // Plain Java asserts, checked only when assertions are enabled; otherwise a null is stored
    // unnoticed.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Each call returns a new manager because neither this factory nor the module keeps one; a
    // null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSubscriptionManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscriptionManager> create(
      TAUSModule module, Provider<Application> contextProvider) {
    return new TAUSModule_ProvideSubscriptionManagerFactory(module, contextProvider);
  }
}
