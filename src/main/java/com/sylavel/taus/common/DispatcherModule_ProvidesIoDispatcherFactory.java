/*
 * Exposes the IO coroutine dispatcher from DispatcherModule as an injectable factory. One
 * stateless factory is shared through the holder class, and each get() call delegates to the
 * module.
 */
package com.sylavel.taus.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static DispatcherModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    // Throws if the module hands back null instead of passing a null dispatcher to callers.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.providesIoDispatcher());
  }

  public static final class InstanceHolder {
    private static final DispatcherModule_ProvidesIoDispatcherFactory INSTANCE = new DispatcherModule_ProvidesIoDispatcherFactory();

    private InstanceHolder() {}

    public static DispatcherModule_ProvidesIoDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
