/*
 * Creates ScreenKitScreenDynamicProvider objects, which need no dependencies; one lazily held
 * factory instance serves all callers, while each get() returns a new object.
 */
package com.news.screens.di.screen;

import dagger.internal.Factory;

public final class ScreenKitScreenDynamicProvider_Factory implements Factory<ScreenKitScreenDynamicProvider> {
  @Override
  public ScreenKitScreenDynamicProvider get() {
    return newInstance();
  }

  public static ScreenKitScreenDynamicProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenKitScreenDynamicProvider newInstance() {
    return new ScreenKitScreenDynamicProvider();
  }

  private static final class InstanceHolder {
    /**
     * Built the first time create() touches InstanceHolder.
     */
    private static final ScreenKitScreenDynamicProvider_Factory INSTANCE = new ScreenKitScreenDynamicProvider_Factory();
  }
}
