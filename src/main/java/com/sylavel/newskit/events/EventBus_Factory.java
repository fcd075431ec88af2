/*
 * Dagger factory whose single enum instance builds a new EventBus on every get call, keeping none
 * itself.
 */
package com.sylavel.newskit.events;

import dagger.internal.Factory;

public enum EventBus_Factory implements Factory<EventBus> {
  INSTANCE;

  public static Factory<EventBus> create() {
    return INSTANCE;
  }

  @Override
  public EventBus get() {
    return new EventBus();
  }
}
