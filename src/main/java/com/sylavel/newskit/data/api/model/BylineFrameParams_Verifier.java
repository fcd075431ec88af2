/*
 * Confirms the object is a BylineFrameParams, then validates its background color with the
 * validator the map holds for the ColorString annotation.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class BylineFrameParams_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        // For null input instanceof is false, so the result is IllegalArgumentException with the
        // message below.
        if(!(verifiableObj instanceof BylineFrameParams))
            throw new IllegalArgumentException("expected verifiableObj as instance of BylineFrameParams");

        BylineFrameParams verifiable = (BylineFrameParams) verifiableObj;

        FieldValidator validator1 = validators.get(ColorString.class);
        if(validator1 != null) {
            validator1.validate(verifiable.getBackgroundColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
