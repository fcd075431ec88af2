/*
 * Creates the parsing Gson by pulling four adapter factories from their providers, for tile
 * params, ad units, content entries and vendor extensions, and passing them to
 * ParsingModule.provideGson. Each provider is queried on every get(), in the listed order. A Gson
 * built on a later call may therefore hold different factory objects if a provider returns fresh
 * ones. A null Gson from the module raises NullPointerException instead of being returned.
 */
package com.sylavel.newskit.data.di;

import com.google.gson.Gson;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.data.api.model.ContentEntry;
import com.sylavel.newskit.data.api.model.TileParams;
import com.sylavel.newskit.data.api.model.VendorExtensions;
import com.sylavel.newskit.data.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;
import com.sylavel.newskit.data.typeadapter.RuntimeTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParsingModule_ProvideGsonFactory implements Factory<Gson> {
  private final ParsingModule module;

  /**
   * Same type that TileModule.provideRuntimeTypeAdapterFactory returns: a factory that picks a
   * TileParams subclass from the JSON "type" field, filled from a TileRegistry.
   */
  private final Provider<RuntimeTypeAdapterFactory<TileParams>>
      tileParamsRuntimeTypeAdapterFactoryProvider;

  /**
   * Same type that ParsingModule.provideAdRuntimeTypeAdapterFactory returns, keyed on the "name"
   * field.
   */
  private final Provider<RuntimeTypeAdapterFactory<AdUnit>> adUnitRuntimeTypeAdapterFactoryProvider;

  private final Provider<RuntimeTypeAdapterFactory<ContentEntry>>
      contentEntryRuntimeTypeAdapterFactoryProvider;

  /**
   * The wildcard matches the return type of provideVendorExtensionTypeAdapterFactory, so that
   * method's result fits here without a cast.
   */
  private final Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>>
      extensionsRuntimeTypeAdapterFactoryProvider;

  public ParsingModule_ProvideGsonFactory(
      ParsingModule module,
      Provider<RuntimeTypeAdapterFactory<TileParams>> tileParamsRuntimeTypeAdapterFactoryProvider,
      Provider<RuntimeTypeAdapterFactory<AdUnit>> adUnitRuntimeTypeAdapterFactoryProvider,
      Provider<RuntimeTypeAdapterFactory<ContentEntry>>
          contentEntryRuntimeTypeAdapterFactoryProvider,
      Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>>
          extensionsRuntimeTypeAdapterFactoryProvider) {
    assert module != null;
    this.module = module;
    assert tileParamsRuntimeTypeAdapterFactoryProvider != null;
    this.tileParamsRuntimeTypeAdapterFactoryProvider = tileParamsRuntimeTypeAdapterFactoryProvider;
    assert adUnitRuntimeTypeAdapterFactoryProvider != null;
    this.adUnitRuntimeTypeAdapterFactoryProvider = adUnitRuntimeTypeAdapterFactoryProvider;
    assert contentEntryRuntimeTypeAdapterFactoryProvider != null;
    this.contentEntryRuntimeTypeAdapterFactoryProvider =
        contentEntryRuntimeTypeAdapterFactoryProvider;
    assert extensionsRuntimeTypeAdapterFactoryProvider != null;
    this.extensionsRuntimeTypeAdapterFactoryProvider = extensionsRuntimeTypeAdapterFactoryProvider;
  }

  @Override
  public Gson get() {
    // Arguments follow provideGson's parameter order: tile params, ad units, content entries,
    // vendor extensions.
    return Preconditions.checkNotNull(
        module.provideGson(
            tileParamsRuntimeTypeAdapterFactoryProvider.get(),
            adUnitRuntimeTypeAdapterFactoryProvider.get(),
            contentEntryRuntimeTypeAdapterFactoryProvider.get(),
            extensionsRuntimeTypeAdapterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(
      ParsingModule module,
      Provider<RuntimeTypeAdapterFactory<TileParams>> tileParamsRuntimeTypeAdapterFactoryProvider,
      Provider<RuntimeTypeAdapterFactory<AdUnit>> adUnitRuntimeTypeAdapterFactoryProvider,
      Provider<RuntimeTypeAdapterFactory<ContentEntry>>
          contentEntryRuntimeTypeAdapterFactoryProvider,
      Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>>
          extensionsRuntimeTypeAdapterFactoryProvider) {
    return new ParsingModule_ProvideGsonFactory(
        module,
        tileParamsRuntimeTypeAdapterFactoryProvider,
        adUnitRuntimeTypeAdapterFactoryProvider,
        contentEntryRuntimeTypeAdapterFactoryProvider,
        extensionsRuntimeTypeAdapterFactoryProvider);
  }
}
