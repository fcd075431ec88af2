/*
 * Verifies a DividerFrameParams by running its background color and its color through the single
 * validator stored under ColorString.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class DividerFrameParams_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        if(!(verifiableObj instanceof DividerFrameParams))
            throw new IllegalArgumentException("expected verifiableObj as instance of DividerFrameParams");

        DividerFrameParams verifiable = (DividerFrameParams) verifiableObj;

        // Both fields share one lookup, so the same validator instance checks both.
        FieldValidator validator1 = validators.get(ColorString.class);
        if(validator1 != null) {
            // The background color is validated first. If that call throws, the color is not
            // reached.
            validator1.validate(verifiable.getBackgroundColor());
            validator1.validate(verifiable.getColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
