/*
 * Confirms the object is a GifFrameParams and validates its background color with the validator
 * the map supplies for ColorString.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class GifFrameParams_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        if(!(verifiableObj instanceof GifFrameParams))
            throw new IllegalArgumentException("expected verifiableObj as instance of GifFrameParams");

        GifFrameParams verifiable = (GifFrameParams) verifiableObj;

        // No ColorString validator means a RuntimeException, and the background color is then
        // never validated.
        FieldValidator validator1 = validators.get(ColorString.class);
        if(validator1 != null) {
            validator1.validate(verifiable.getBackgroundColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
