/*
 * Produces a ConcreteTypeRuntimeTypeAdapterFactory for VendorExtensions. It takes a Class object
 * naming a VendorExtensions subtype from its provider and passes it to
 * provideVendorExtensionsTypeAdapter on the stored GsonModule instance. The declared result uses a
 * wildcard, so the concrete subtype depends on which class the provider supplies. A null result
 * from the module is rejected.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.VendorExtensions;
import com.sylavel.newskit.data.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory<T>} to produce the {@link ConcreteTypeRuntimeTypeAdapterFactory} of the {@link VendorExtensions}
 * class hierarchy, of the supplied concrete type.
 */
public final class GsonModule_ProvideVendorExtensionsTypeAdapterFactory implements
        Factory<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> {
    /**
     * Module whose instance method builds the adapter factory; it is kept for the lifetime of this
     * factory.
     */
    private final GsonModule module;
    /**
     * Supplies a runtime Class token, not an instance of the subtype. It is read on each get(), so
     * the class can be bound after this factory is created.
     */
    private final Provider<Class<? extends VendorExtensions>> concreteVendorExtensionsClassProvider;

    public GsonModule_ProvideVendorExtensionsTypeAdapterFactory(GsonModule module,
            Provider<Class<? extends VendorExtensions>> concreteVendorExtensionsClassProvider) {
        this.module = module;
        this.concreteVendorExtensionsClassProvider = concreteVendorExtensionsClassProvider;
    }

    public static GsonModule_ProvideVendorExtensionsTypeAdapterFactory create(
            GsonModule module,
            Provider<Class<? extends VendorExtensions>> concreteVendorExtensionsClassProvider) {
        return new GsonModule_ProvideVendorExtensionsTypeAdapterFactory(
                module,
                concreteVendorExtensionsClassProvider);
    }

    /**
     * Static form of get() for callers that already hold a module and a class. It goes through the
     * same module method and null check.
     */
    public static ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>
            provideVendorExtensionsTypeAdapter(
            GsonModule instance,
            Class<? extends VendorExtensions> concreteVendorExtensionsClass) {
        // Throws NullPointerException with the message below if the module yields no adapter
        // factory.
        return Preconditions.checkNotNull(
                instance.provideVendorExtensionsTypeAdapter(concreteVendorExtensionsClass),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>
            get() {
        // Resolves the class token first, then calls the module with it; an exception from the
        // provider stops the call before the module runs.
        return provideVendorExtensionsTypeAdapter(module, concreteVendorExtensionsClassProvider.get());
    }
}
