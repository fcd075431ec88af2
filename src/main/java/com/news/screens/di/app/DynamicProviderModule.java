package com.news.screens.di.app;

import common.util.checks.Checks;

/**
 * Base for modules whose provider can be set at runtime.
 *
 * @param <T> The type of the object this is providing
 */
public abstract class DynamicProviderModule<T> {

    /**
     * Null until setDynamicProvider has been called.
     */
    private T provider;

    protected final T getDynamicProviderOrThrow() {
        // Fails fast when read before setDynamicProvider has run.
        if (provider == null) {
            throw new NullPointerException("uninitialized provider");
        }

        return provider;
    }

    /**
     * Sets the provider returned by {@link #getDynamicProviderOrThrow()}.
     * @param provider The {@link T} provider the module will use
     */
    public void setDynamicProvider(T provider) {
        Checks.checkNotNull(provider);
        this.provider = provider;
    }
}
