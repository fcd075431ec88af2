/*
 * Exposes the key string from PlaceHolderViewModel_HiltModules.KeyModule as a Factory. The factory
 * holds no state, so create always returns one shared instance.
 */
package com.sylavel.theaustralian.appwidget.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceHolderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaceHolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if the module returns null, so get never hands back null.
    return Preconditions.checkNotNullFromProvides(PlaceHolderViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded on the first create call. Class initialisation
     * guarantees a single instance across threads.
     */
    private static final PlaceHolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceHolderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PlaceHolderViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
