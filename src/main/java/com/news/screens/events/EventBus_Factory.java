/*
 * Dagger factory for EventBus: get and newInstance build a new bus on every call, while create
 * returns one factory that a holder class creates lazily.
 */
package com.news.screens.events;

import dagger.internal.Factory;

public final class EventBus_Factory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    return newInstance();
  }

  public static EventBus_Factory create() {
    return InstanceHolder.instance;
  }

  public static EventBus newInstance() {
    return new EventBus();
  }

  private static final class InstanceHolder {
    private static final EventBus_Factory instance = new EventBus_Factory();
  }
}
