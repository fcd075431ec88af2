/*
 * Adapts the module's Theater RuntimeTypeAdapterFactory provider method to a Dagger Factory. Each
 * get() asks registryProvider for the Theater TypeRegistry and hands it to the module. A null
 * result from the module fails with a NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.Theater;
import com.sylavel.newskit.data.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.util.TypeRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<Theater<?, ?>>> {
  private final GsonModule module;

  /**
   * Queried on each get(); the registry itself is never stored in this factory.
   */
  private final Provider<TypeRegistry<Theater<?, ?>>> registryProvider;

  public GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory(GsonModule module,
      Provider<TypeRegistry<Theater<?, ?>>> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<Theater<?, ?>> get() {
    return providesTheaterRuntimeTypeAdapterFactory(module, registryProvider.get());
  }

  public static GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory create(
      GsonModule module, Provider<TypeRegistry<Theater<?, ?>>> registryProvider) {
    return new GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory(module, registryProvider);
  }

  /**
   * Follows the same path as get() but takes an already-resolved registry. Generics are invariant,
   * so only a TypeRegistry<Theater<?, ?>> is accepted and a registry typed to a narrower Theater
   * parameterisation fails to compile.
   */
  public static RuntimeTypeAdapterFactory<Theater<?, ?>> providesTheaterRuntimeTypeAdapterFactory(
      GsonModule instance, TypeRegistry<Theater<?, ?>> registry) {
    return Preconditions.checkNotNull(instance.providesTheaterRuntimeTypeAdapterFactory(registry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
