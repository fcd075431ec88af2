/*
 * Adapts the module's VerifyTypeAdapterFactory provider method to a Dagger Factory. Each get()
 * pulls the current validator map from its provider and passes it to the module. If the module
 * returns null, checkNotNull turns that into a NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class GsonModule_ProvideVerifyTypeAdapterFactoryFactory implements Factory<VerifyTypeAdapterFactory> {
  private final GsonModule module;

  /**
   * Read on every get(), so the map is resolved again on each call rather than captured when the
   * factory is constructed.
   */
  private final Provider<Map<Class<?>, FieldValidator>> validatorsProvider;

  public GsonModule_ProvideVerifyTypeAdapterFactoryFactory(GsonModule module,
      Provider<Map<Class<?>, FieldValidator>> validatorsProvider) {
    this.module = module;
    this.validatorsProvider = validatorsProvider;
  }

  @Override
  public VerifyTypeAdapterFactory get() {
    return provideVerifyTypeAdapterFactory(module, validatorsProvider.get());
  }

  public static GsonModule_ProvideVerifyTypeAdapterFactoryFactory create(GsonModule module,
      Provider<Map<Class<?>, FieldValidator>> validatorsProvider) {
    return new GsonModule_ProvideVerifyTypeAdapterFactoryFactory(module, validatorsProvider);
  }

  public static VerifyTypeAdapterFactory provideVerifyTypeAdapterFactory(GsonModule instance,
      Map<Class<?>, FieldValidator> validators) {
    // Static, so the value can be built from a module and a map without a factory instance.
    return Preconditions.checkNotNull(instance.provideVerifyTypeAdapterFactory(validators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
