/*
 * A Dagger factory for OfflineMode: create returns one shared factory held in InstanceHolder, and
 * each get builds a new OfflineMode through newInstance.
 */
package com.news.screens.ui;

import dagger.internal.Factory;

public final class OfflineMode_Factory implements Factory<OfflineMode> {
  @Override
  public OfflineMode get() {
    return newInstance();
  }

  public static OfflineMode_Factory create() {
    return InstanceHolder.instance;
  }

  public static OfflineMode newInstance() {
    return new OfflineMode();
  }

  private static final class InstanceHolder {
    private static final OfflineMode_Factory instance = new OfflineMode_Factory();
  }
}
