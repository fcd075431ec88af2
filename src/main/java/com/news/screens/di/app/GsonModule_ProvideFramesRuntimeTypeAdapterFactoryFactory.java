/*
 * Produces the RuntimeTypeAdapterFactory for the FrameParams hierarchy. On each get() it pulls a
 * FrameRegistry from its provider and hands it to provideFramesRuntimeTypeAdapterFactory on the
 * stored GsonModule instance. The result must not be null.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameRegistry;
import com.news.screens.models.base.FrameParams;
import com.sylavel.newskit.data.typeadapter.RuntimeTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory<T>} to produce the {@link RuntimeTypeAdapterFactory} of the
 * {@link com.news.screens.models.base.FrameParams} class hierarchy.
 */
public final class GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory implements
        Factory<RuntimeTypeAdapterFactory<FrameParams>> {
    /**
     * Module whose instance method builds the adapter; it is held for the factory's lifetime.
     */
    private final GsonModule module;
    /**
     * The registry is resolved per get() call, so the module sees whatever FrameRegistry is bound
     * at that time.
     */
    private final Provider<FrameRegistry> frameRegistryProvider;

    public GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory(GsonModule module,
                                                                    Provider<FrameRegistry> frameRegistryProvider) {
        this.module = module;
        this.frameRegistryProvider = frameRegistryProvider;
    }

    public static GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory create(GsonModule module,
            Provider<FrameRegistry> frameRegistryProvider) {
        return new GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory(
                module,
                frameRegistryProvider);
    }

    /**
     * Static version of get() for callers holding a module and registry; it keeps the same null
     * guard.
     */
    public static RuntimeTypeAdapterFactory<FrameParams> provideFramesRuntimeTypeAdapterFactory(
            GsonModule instance,
            FrameRegistry registry) {
        // Throws NullPointerException with the message below if the module returns null.
        return Preconditions.checkNotNull(
                instance.provideFramesRuntimeTypeAdapterFactory(registry),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override public RuntimeTypeAdapterFactory<FrameParams> get() {
        return provideFramesRuntimeTypeAdapterFactory(module, frameRegistryProvider.get());
    }
}
