/*
 * Supplies a CollectionParser to Dagger. Each get() hands the stored NewsKitDynamicProviderModule
 * to the static provideCollectionParser, which calls the module's binding and refuses a null
 * result.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideCollectionParserFactory implements Factory<CollectionParser> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideCollectionParserFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public CollectionParser get() {
    return provideCollectionParser(module);
  }

  public static NewsKitDynamicProviderModule_ProvideCollectionParserFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideCollectionParserFactory(module);
  }

  public static CollectionParser provideCollectionParser(NewsKitDynamicProviderModule instance) {
    // The check runs on every get(), since the module is asked afresh each time and may return a
    // different object.
    return Preconditions.checkNotNull(instance.provideCollectionParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
