/*
 * Builds the FieldValidator that checks color strings. It fetches a ColorParser from its provider
 * and passes it to provideColorStringValidator on the stored GsonModule instance, and every get()
 * repeats that call.
 */
package com.news.screens.di.app;

import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.news.screens.util.color.ColorParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} to produce an implementation of {@link FieldValidator} for color strings.
 */
public final class GsonModule_ProvideColorStringValidatorFactory implements Factory<FieldValidator> {
    private final GsonModule module;
    /**
     * Parser handed to the module; it is fetched when get() runs, not when the factory is built.
     */
    private final Provider<ColorParser> colorParserProvider;

    public GsonModule_ProvideColorStringValidatorFactory(GsonModule module, Provider<ColorParser> colorParserProvider) {
        this.module = module;
        this.colorParserProvider = colorParserProvider;
    }

    public static GsonModule_ProvideColorStringValidatorFactory create(GsonModule module, Provider<ColorParser> colorParserProvider) {
        return new GsonModule_ProvideColorStringValidatorFactory(module, colorParserProvider);
    }

    /**
     * Static path for callers that already hold a module and a parser; it applies the same null
     * check.
     */
    public static FieldValidator provideColorStringValidator(GsonModule instance, ColorParser colorParser) {
        // Throws NullPointerException with the message below if the module returns no validator.
        return Preconditions.checkNotNull(
                instance.provideColorStringValidator(colorParser), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FieldValidator get() {
        return provideColorStringValidator(module, colorParserProvider.get());
    }
}
