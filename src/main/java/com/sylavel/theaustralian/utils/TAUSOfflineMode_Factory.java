/*
 * A Dagger factory held as a single enum constant; each get call builds a new TAUSOfflineMode, so
 * nothing is shared.
 */
package com.sylavel.theaustralian.utils;

import dagger.internal.Factory;

public enum TAUSOfflineMode_Factory implements Factory<TAUSOfflineMode> {
  INSTANCE;

  public static Factory<TAUSOfflineMode> create() {
    return INSTANCE;
  }

  @Override
  public TAUSOfflineMode get() {
    return new TAUSOfflineMode();
  }
}
