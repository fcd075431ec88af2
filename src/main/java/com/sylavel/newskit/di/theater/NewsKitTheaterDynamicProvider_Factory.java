/*
 * Creates NewsKitTheaterDynamicProvider instances, which need no dependencies. create() always
 * returns the same factory object, while get() and newInstance() construct a new provider on every
 * call.
 */
package com.sylavel.newskit.di.theater;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class NewsKitTheaterDynamicProvider_Factory
    implements Factory<NewsKitTheaterDynamicProvider> {
  @Override
  public NewsKitTheaterDynamicProvider get() {
    return newInstance();
  }

  public static NewsKitTheaterDynamicProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsKitTheaterDynamicProvider newInstance() {
    return new NewsKitTheaterDynamicProvider();
  }

  // Loaded only when create() first reads INSTANCE, so the shared factory is built lazily and
  // exactly once by class initialization.
  private static final class InstanceHolder {
    private static final NewsKitTheaterDynamicProvider_Factory INSTANCE = new NewsKitTheaterDynamicProvider_Factory();
  }
}
