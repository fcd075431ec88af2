/*
 * Exposes the default coroutine dispatcher from DispatcherModule as an injectable factory. Every
 * get() call asks the module again, and one factory object is shared through the lazy holder
 * class.
 */
package com.sylavel.taus.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static DispatcherModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.providesDefaultDispatcher());
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this object once, when InstanceHolder is first used, so every create() call
     * returns the same factory.
     */
    private static final DispatcherModule_ProvidesDefaultDispatcherFactory INSTANCE = new DispatcherModule_ProvidesDefaultDispatcherFactory();

    private InstanceHolder() {}

    public static DispatcherModule_ProvidesDefaultDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
