/*
 * Supplies OfflineMode to Dagger through one shared enum constant; each get call builds a new
 * instance.
 */
package com.sylavel.newskit.ui;

import dagger.internal.Factory;

public enum OfflineMode_Factory implements Factory<OfflineMode> {
    INSTANCE;

    @Override
    public OfflineMode get() {
        return new OfflineMode();
    }

    public static Factory<OfflineMode> create() {
        return INSTANCE;
    }
}
