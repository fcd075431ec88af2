/*
 * Verifies a BrightcoveFrameParams by checking its runtime type and then passing its background
 * color to the validator registered under the ColorString key.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class BrightcoveFrameParams_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        if(!(verifiableObj instanceof BrightcoveFrameParams))
            throw new IllegalArgumentException("expected verifiableObj as instance of BrightcoveFrameParams");

        BrightcoveFrameParams verifiable = (BrightcoveFrameParams) verifiableObj;

        verifiable.getPublisher();

        // Only the background color goes through the validator. A missing ColorString entry ends
        // the method with a RuntimeException.
        FieldValidator validator1 = validators.get(ColorString.class);
        if(validator1 != null) {
            validator1.validate(verifiable.getBackgroundColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
