/*
 * Supplies an OkHttp Interceptor by calling the static DataModule2.provideStethoInterceptor each
 * time get() runs.
 */
package com.news.screens.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

/**
 * A {@link Factory} for generating the Stetho {@link Interceptor}.
 */
public final class DataModule_ProvideStethoInterceptorFactory implements Factory<Interceptor> {
    /**
     * Returns the single stateless factory object kept in InstanceHolder, created the first time
     * this method is called.
     */
    public static DataModule_ProvideStethoInterceptorFactory create() {
        return InstanceHolder.instance;
    }

    /**
     * Proxies {@link DataModule2#provideStethoInterceptor()}.
     */
    public static Interceptor provideStethoInterceptor() {
        // Fails fast with NullPointerException if the module hands back null instead of an
        // interceptor.
        return Preconditions.checkNotNull(
                DataModule2.provideStethoInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Interceptor get() {
        return provideStethoInterceptor();
    }

    private static final class InstanceHolder {
        private static final DataModule_ProvideStethoInterceptorFactory instance = new DataModule_ProvideStethoInterceptorFactory();
    }
}
