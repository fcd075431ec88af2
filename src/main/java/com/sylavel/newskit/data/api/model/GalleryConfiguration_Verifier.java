/*
 * Verifies a GalleryConfiguration by passing its background color and then its selected background
 * color to the one validator stored under ColorString.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class GalleryConfiguration_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        if(!(verifiableObj instanceof GalleryConfiguration))
            throw new IllegalArgumentException("expected verifiableObj as instance of GalleryConfiguration");

        GalleryConfiguration verifiable = (GalleryConfiguration) verifiableObj;

        // One lookup covers both colors. A missing ColorString validator throws before either
        // color is checked.
        FieldValidator validator1 = validators.get(ColorString.class);
        if(validator1 != null) {
            validator1.validate(verifiable.getBackgroundColor());
            // Reached only if validating the background color returned normally.
            validator1.validate(verifiable.getSelectedBackgroundColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
