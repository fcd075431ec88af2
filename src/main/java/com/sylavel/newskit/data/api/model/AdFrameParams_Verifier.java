/*
 * Verifies an AdFrameParams by handing its background color to the validator stored under the
 * ColorString key. Any other object type is rejected first.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class AdFrameParams_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        if(!(verifiableObj instanceof AdFrameParams))
            throw new IllegalArgumentException("expected verifiableObj as instance of AdFrameParams");

        AdFrameParams verifiable = (AdFrameParams) verifiableObj;

        FieldValidator validator1 = validators.get(ColorString.class);
        // Without a ColorString validator the method throws instead of skipping the field, so
        // callers must register one.
        if(validator1 != null) {
            validator1.validate(verifiable.getBackgroundColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
