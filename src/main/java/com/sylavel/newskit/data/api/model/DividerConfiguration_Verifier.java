/*
 * Checks that the object is a DividerConfiguration and passes its color, rather than a background
 * color, to the validator stored under the ColorString key.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class DividerConfiguration_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        if(!(verifiableObj instanceof DividerConfiguration))
            throw new IllegalArgumentException("expected verifiableObj as instance of DividerConfiguration");

        DividerConfiguration verifiable = (DividerConfiguration) verifiableObj;

        // A missing ColorString validator throws a RuntimeException, so the color is never checked
        // in that case.
        FieldValidator validator1 = validators.get(ColorString.class);
        if(validator1 != null) {
            validator1.validate(verifiable.getColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
