/*
 * Hands out ImageUriTransformer instances from ParsingModule.provideImageUriTransformer, which
 * constructs a new one per call, so each get() returns a distinct transformer unless the factory
 * is wrapped in a scope.
 */
package com.sylavel.newskit.data.di;

import com.sylavel.newskit.ImageUriTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParsingModule_ProvideImageUriTransformerFactory
    implements Factory<ImageUriTransformer> {
  private final ParsingModule module;

  public ParsingModule_ProvideImageUriTransformerFactory(ParsingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ImageUriTransformer get() {
    return Preconditions.checkNotNull(
        module.provideImageUriTransformer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageUriTransformer> create(ParsingModule module) {
    return new ParsingModule_ProvideImageUriTransformerFactory(module);
  }
}
