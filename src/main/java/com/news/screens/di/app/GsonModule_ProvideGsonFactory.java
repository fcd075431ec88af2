/*
 * Assembles a Gson instance from a GsonBuilder, the SKAppConfig and seven adapter factories. Five
 * of these are RuntimeTypeAdapterFactory instances, for FrameParams, ContentEntry, Theater,
 * Addition and Action. The other two are a ConcreteTypeRuntimeTypeAdapterFactory for a
 * VendorExtensions subtype and a VerifyTypeAdapterFactory. Each get() pulls one value from every
 * provider and passes them all, with the stored module, to the static provideGson. That method
 * forwards them to GsonModule.provideGson and rejects a null result. The factory holds nothing but
 * the module and the nine providers, so no Gson is cached here.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.ContentEntry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.sylavel.newskit.data.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;
import com.sylavel.newskit.data.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating instances of {@link Gson}. This module will be constructed with the supplied
 * {@link ConcreteTypeRuntimeTypeAdapterFactory <? extends VendorExtensions>},
 * as well as the factories for {@link FrameParams}, {@link Action}, {@link Addition}, {@link ContentEntry}, and
 * {@link Theater}.
 */
public final class GsonModule_ProvideGsonFactory implements Factory<Gson> {
    /**
     * Module whose provideGson instance method does the actual building; it is stored as given and
     * used on every get().
     */
    private final GsonModule module;
    /**
     * Supplies the builder handed to provideGson; a value is requested once per get() call.
     */
    private final Provider<GsonBuilder> gsonBuilderProvider;
    /**
     * Supplies the app configuration that provideGson receives as its first argument.
     */
    private final Provider<SKAppConfig> appConfigProvider;
    /**
     * Supplies the adapter factory for the FrameParams hierarchy.
     */
    private final Provider<RuntimeTypeAdapterFactory<FrameParams>>
            frameParamsRuntimeTypeAdapterFactoryProvider;
    /**
     * Supplies the adapter factory for the ContentEntry hierarchy.
     */
    private final Provider<RuntimeTypeAdapterFactory<ContentEntry>> contentEntryRuntimeTypeAdapterFactoryProvider;
    /**
     * Any ConcreteTypeRuntimeTypeAdapterFactory for a VendorExtensions subtype fits this wildcard,
     * so the concrete subtype is fixed by whatever is bound to this provider.
     */
    private final Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> extensionsRuntimeTypeAdapterFactoryProvider;
    /**
     * Theater takes two type parameters, both left as wildcards here, so one adapter factory
     * covers every parameterization.
     */
    private final Provider<RuntimeTypeAdapterFactory<Theater<?,?>>> theaterRuntimeTypeAdapterFactoryProvider;
    private final Provider<RuntimeTypeAdapterFactory<Addition>> additionsRuntimeTypeAdapterFactoryProvider;
    private final Provider<RuntimeTypeAdapterFactory<Action>> actionsRuntimeTypeAdapterFactoryProvider;
    /**
     * Supplies the verifying adapter factory, passed as the last argument to provideGson.
     */
    private final Provider<VerifyTypeAdapterFactory> verifyTypeAdapterFactoryProvider;

    /**
     * The parameter order differs from the field order, with appConfig before gsonBuilder. Because
     * every provider has a distinct generic type, passing them in the wrong order fails to compile
     * rather than mixing them up.
     */
    public GsonModule_ProvideGsonFactory(GsonModule module, Provider<SKAppConfig> appConfigProvider,
            Provider<GsonBuilder> gsonBuilderProvider,
            Provider<RuntimeTypeAdapterFactory<FrameParams>> frameParamsRuntimeTypeAdapterFactoryProvider,
            Provider<RuntimeTypeAdapterFactory<ContentEntry>> contentEntryRuntimeTypeAdapterFactoryProvider,
            Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> extensionsRuntimeTypeAdapterFactoryProvider,
            Provider<RuntimeTypeAdapterFactory<Theater<?,?>>> theaterRuntimeTypeAdapterFactoryProvider,
            Provider<RuntimeTypeAdapterFactory<Addition>> additionsRuntimeTypeAdapterFactoryProvider,
            Provider<RuntimeTypeAdapterFactory<Action>> actionsRuntimeTypeAdapterFactoryProvider,
            Provider<VerifyTypeAdapterFactory> verifyTypeAdapterFactoryProvider) {
        this.module = module;
        this.appConfigProvider = appConfigProvider;
        this.gsonBuilderProvider = gsonBuilderProvider;
        this.frameParamsRuntimeTypeAdapterFactoryProvider = frameParamsRuntimeTypeAdapterFactoryProvider;
        this.contentEntryRuntimeTypeAdapterFactoryProvider = contentEntryRuntimeTypeAdapterFactoryProvider;
        this.extensionsRuntimeTypeAdapterFactoryProvider = extensionsRuntimeTypeAdapterFactoryProvider;
        this.theaterRuntimeTypeAdapterFactoryProvider = theaterRuntimeTypeAdapterFactoryProvider;
        this.additionsRuntimeTypeAdapterFactoryProvider = additionsRuntimeTypeAdapterFactoryProvider;
        this.actionsRuntimeTypeAdapterFactoryProvider = actionsRuntimeTypeAdapterFactoryProvider;
        this.verifyTypeAdapterFactoryProvider = verifyTypeAdapterFactoryProvider;
    }

    /**
     * Takes its arguments in the same order as the constructor and only wraps them in a new
     * factory.
     */
    public static GsonModule_ProvideGsonFactory create(GsonModule module,
                                               Provider<SKAppConfig> appConfigProvider,
                                               Provider<GsonBuilder> gsonBuilderProvider,
            Provider<RuntimeTypeAdapterFactory<FrameParams>> frameParamsRuntimeTypeAdapterFactoryProvider,
                                               Provider<RuntimeTypeAdapterFactory<ContentEntry>>
                                                       contentEntryRuntimeTypeAdapterFactoryProvider,
                                               Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>>
                                                       extensionsRuntimeTypeAdapterFactoryProvider,
            Provider<RuntimeTypeAdapterFactory<Theater<?,?>>> theaterRuntimeTypeAdapterFactoryProvider,
                                               Provider<RuntimeTypeAdapterFactory<Addition>>
                                                       additionsRuntimeTypeAdapterFactoryProvider,
                                               Provider<RuntimeTypeAdapterFactory<Action>>
                                                       actionsRuntimeTypeAdapterFactoryProvider,
            Provider<VerifyTypeAdapterFactory> verifyTypeAdapterFactoryProvider) {
        return new GsonModule_ProvideGsonFactory(module, appConfigProvider, gsonBuilderProvider,
                frameParamsRuntimeTypeAdapterFactoryProvider, contentEntryRuntimeTypeAdapterFactoryProvider,
                extensionsRuntimeTypeAdapterFactoryProvider, theaterRuntimeTypeAdapterFactoryProvider,
                additionsRuntimeTypeAdapterFactoryProvider, actionsRuntimeTypeAdapterFactoryProvider,
                verifyTypeAdapterFactoryProvider);
    }

    /**
     * Static entry for callers that already hold every dependency; it skips the providers but
     * keeps the null check.
     */
    public static Gson provideGson(
            GsonModule instance,
            SKAppConfig appConfig,
            GsonBuilder gsonBuilder,
            RuntimeTypeAdapterFactory<FrameParams> frameRuntimeTypeAdapterFactory,
            RuntimeTypeAdapterFactory<ContentEntry> contentEntryRuntimeTypeAdapterFactory,
            ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions> extensionsRuntimeTypeAdapterFactory,
            RuntimeTypeAdapterFactory<Theater<?,?>> theaterRuntimeTypeAdapterFactory,
            RuntimeTypeAdapterFactory<Addition> additionsRuntimeTypeAdapterFactory,
            RuntimeTypeAdapterFactory<Action> actionsRuntimeTypeAdapterFactory,
            VerifyTypeAdapterFactory verifyTypeAdapterFactory) {
        // If the module returns null, this throws NullPointerException with the message below
        // instead of letting a null Gson escape.
        return Preconditions.checkNotNull(
                instance.provideGson(
                        appConfig,
                        gsonBuilder,
                        frameRuntimeTypeAdapterFactory,
                        contentEntryRuntimeTypeAdapterFactory,
                        extensionsRuntimeTypeAdapterFactory,
                        theaterRuntimeTypeAdapterFactory,
                        additionsRuntimeTypeAdapterFactory,
                        actionsRuntimeTypeAdapterFactory,
                        verifyTypeAdapterFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override public Gson get() {
        // The arguments are evaluated left to right, so the providers are queried in the listed
        // order, each exactly once per call. If any provider throws, the later ones are not
        // queried and no Gson is built.
        return provideGson(
                module,
                appConfigProvider.get(),
                gsonBuilderProvider.get(),
                frameParamsRuntimeTypeAdapterFactoryProvider.get(),
                contentEntryRuntimeTypeAdapterFactoryProvider.get(),
                extensionsRuntimeTypeAdapterFactoryProvider.get(),
                theaterRuntimeTypeAdapterFactoryProvider.get(),
                additionsRuntimeTypeAdapterFactoryProvider.get(),
                actionsRuntimeTypeAdapterFactoryProvider.get(),
                verifyTypeAdapterFactoryProvider.get());
    }
}
