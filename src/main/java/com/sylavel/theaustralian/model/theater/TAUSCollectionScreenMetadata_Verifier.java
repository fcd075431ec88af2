/*
 * Verifies TAUSCollectionScreenMetadata by first rejecting any other type with
 * IllegalArgumentException, then running the validator registered for the ColorString annotation
 * over the background color read through the CollectionScreenMetadata base type.
 */
package com.sylavel.theaustralian.model.theater;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata;

import java.util.Map;

@SuppressWarnings("unused")
public final class TAUSCollectionScreenMetadata_Verifier {
    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof TAUSCollectionScreenMetadata))
            throw new IllegalArgumentException("expected verifiableObj as instance of TAUSCollectionScreenMetadata");
        CollectionScreenMetadata obj = (TAUSCollectionScreenMetadata) verifiableObj;
        {
            // The map is keyed by annotation class, so callers must register a ColorString entry;
            // without one the lookup yields null and verify throws RuntimeException before any
            // value is checked.
            final FieldValidator validator = validators.get(ColorString.class);
            if (validator == null)
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            validator.validate(obj.getBackgroundColor());
        }
    }
}
