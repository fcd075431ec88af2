/*
 * Supplies the LateinitVerifyTypeAdapterFactory from GsonModule, which takes no inputs, so this
 * factory has no fields and both the static method and get just call it through a null check.
 */
package com.news.screens.di.app;

import com.news.screens.repository.typeadapter.LateinitVerifyTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ProvideLateinitVerifyTypeAdapterFactoryFactory implements Factory<LateinitVerifyTypeAdapterFactory> {
    /**
     * With no state that could differ between instances, create hands back this one shared object
     * instead of making new ones.
     */
    private static final GsonModule_ProvideLateinitVerifyTypeAdapterFactoryFactory INSTANCE = new GsonModule_ProvideLateinitVerifyTypeAdapterFactoryFactory();

    public static GsonModule_ProvideLateinitVerifyTypeAdapterFactoryFactory create() {
        return INSTANCE;
    }

    public static LateinitVerifyTypeAdapterFactory provideLateinitVerifyTypeAdapterFactory() {
        return Preconditions.checkNotNull(
                GsonModule.provideLateinitVerifyTypeAdapterFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LateinitVerifyTypeAdapterFactory get() {
        return provideLateinitVerifyTypeAdapterFactory();
    }
}
