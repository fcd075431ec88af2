/*
 * Exposes the main coroutine dispatcher from DispatcherModule as an injectable factory. Each get()
 * call delegates to the module, and one factory object is shared through the holder class.
 */
package com.sylavel.taus.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static DispatcherModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.providesMainDispatcher());
  }

  public static final class InstanceHolder {
    /**
     * Class initialization of InstanceHolder builds this object exactly once, on the first
     * create() call.
     */
    private static final DispatcherModule_ProvidesMainDispatcherFactory INSTANCE = new DispatcherModule_ProvidesMainDispatcherFactory();

    private InstanceHolder() {}

    public static DispatcherModule_ProvidesMainDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
