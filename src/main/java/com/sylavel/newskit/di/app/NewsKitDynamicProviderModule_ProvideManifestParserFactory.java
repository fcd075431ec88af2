/*
 * Yields the ManifestParser produced by the module; get() is a thin shim over the static
 * provideManifestParser, which also works on its own with any module.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideManifestParserFactory implements Factory<ManifestParser> {
  /**
   * Read by get() on every call; a null value here surfaces as a NullPointerException there.
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideManifestParserFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  public static NewsKitDynamicProviderModule_ProvideManifestParserFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideManifestParserFactory(module);
  }

  /**
   * Non-null results pass straight through.
   */
  public static ManifestParser provideManifestParser(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideManifestParser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ManifestParser get() {
    return provideManifestParser(module);
  }
}
