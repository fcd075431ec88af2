/*
 * Dagger factory for the theater dynamic provider: get and newInstance each build a new instance
 * through the protected constructor, which is reachable here because both classes share a package,
 * while create always returns one shared factory.
 */
package com.news.screens.di.theater;

import dagger.internal.Factory;

public final class ScreenKitTheaterDynamicProvider_Factory implements Factory<ScreenKitTheaterDynamicProvider> {
    @Override
    public ScreenKitTheaterDynamicProvider get() {
        return newInstance();
    }

    public static ScreenKitTheaterDynamicProvider_Factory create() {
        return InstanceHolder.instance;
    }

    public static ScreenKitTheaterDynamicProvider newInstance() {
        return new ScreenKitTheaterDynamicProvider();
    }

    /**
     * Holder idiom: the JVM initialises this class, and with it the single factory, on the first
     * call to create.
     */
    private static final class InstanceHolder {
        private static final ScreenKitTheaterDynamicProvider_Factory instance = new ScreenKitTheaterDynamicProvider_Factory();
    }
}
