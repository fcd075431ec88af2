/*
 * Builds AuthNavigationDataSourceImpl objects, which need no dependencies, through one shared
 * factory reached via create().
 */
package com.sylavel.taus.common.util;

import dagger.internal.Factory;

public final class AuthNavigationDataSourceImpl_Factory implements Factory<AuthNavigationDataSourceImpl> {
  @Override
  public AuthNavigationDataSourceImpl get() {
    // Returns a new object on each call, so any sharing must come from scoping outside this
    // factory.
    return newInstance();
  }

  public static AuthNavigationDataSourceImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AuthNavigationDataSourceImpl newInstance() {
    return new AuthNavigationDataSourceImpl();
  }

  public static final class InstanceHolder {
    private static final AuthNavigationDataSourceImpl_Factory INSTANCE = new AuthNavigationDataSourceImpl_Factory();

    private InstanceHolder() {}

    public static AuthNavigationDataSourceImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
