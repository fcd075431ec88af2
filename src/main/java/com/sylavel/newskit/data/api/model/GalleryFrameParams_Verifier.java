/*
 * Verifies a GalleryFrameParams by checking its runtime type and passing its background color to
 * the validator kept under the ColorString key.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class GalleryFrameParams_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        if(!(verifiableObj instanceof GalleryFrameParams))
            throw new IllegalArgumentException("expected verifiableObj as instance of GalleryFrameParams");

        GalleryFrameParams verifiable = (GalleryFrameParams) verifiableObj;

        // Returns normally only when a ColorString validator exists and its validate call does not
        // throw.
        FieldValidator validator1 = validators.get(ColorString.class);
        if(validator1 != null) {
            validator1.validate(verifiable.getBackgroundColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
