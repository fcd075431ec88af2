/*
 * Checks that the object is a HuluFrameParams, then passes its background color to the validator
 * that the caller keyed by ColorString.class.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class HuluFrameParams_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        // Null input fails this check too, producing IllegalArgumentException before the validator
        // map is used.
        if(!(verifiableObj instanceof HuluFrameParams))
            throw new IllegalArgumentException("expected verifiableObj as instance of HuluFrameParams");

        HuluFrameParams verifiable = (HuluFrameParams) verifiableObj;

        FieldValidator validator1 = validators.get(ColorString.class);
        if(validator1 != null) {
            validator1.validate(verifiable.getBackgroundColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
