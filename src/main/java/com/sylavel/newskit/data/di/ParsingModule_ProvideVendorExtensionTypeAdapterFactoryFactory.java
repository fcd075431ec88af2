/*
 * Exposes ParsingModule's vendor extension adapter factory, which pairs VendorExtensions with
 * NewsKitVendorExtensions; it takes no providers, only the module.
 */
package com.sylavel.newskit.data.di;

import com.sylavel.newskit.data.api.model.VendorExtensions;
import com.sylavel.newskit.data.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParsingModule_ProvideVendorExtensionTypeAdapterFactoryFactory
    implements Factory<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> {
  private final ParsingModule module;

  public ParsingModule_ProvideVendorExtensionTypeAdapterFactoryFactory(ParsingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions> get() {
    // A null from the module makes checkNotNull throw NullPointerException with the message below,
    // so null never reaches the consumer that requested this factory.
    return Preconditions.checkNotNull(
        module.provideVendorExtensionTypeAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> create(
      ParsingModule module) {
    return new ParsingModule_ProvideVendorExtensionTypeAdapterFactoryFactory(module);
  }
}
