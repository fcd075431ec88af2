/*
 * Creates NewsKitScreenDynamicProvider instances, which need no dependencies. create() hands back
 * one shared factory, while get() and newInstance() build a new provider on every call.
 */
package com.sylavel.newskit.di.screen;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class NewsKitScreenDynamicProvider_Factory
    implements Factory<NewsKitScreenDynamicProvider> {
  @Override
  public NewsKitScreenDynamicProvider get() {
    return newInstance();
  }

  public static NewsKitScreenDynamicProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsKitScreenDynamicProvider newInstance() {
    return new NewsKitScreenDynamicProvider();
  }

  // The holder class is initialized only on the first create(), so the shared factory is built
  // lazily and once, under the JVM's class-initialization locking.
  private static final class InstanceHolder {
    private static final NewsKitScreenDynamicProvider_Factory INSTANCE = new NewsKitScreenDynamicProvider_Factory();
  }
}
