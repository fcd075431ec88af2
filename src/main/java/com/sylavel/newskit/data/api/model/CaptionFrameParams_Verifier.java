/*
 * Verifies a CaptionFrameParams by handing its background color to the ColorString validator. A
 * wrong object type or an absent validator each end in an exception.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CaptionFrameParams_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        if(!(verifiableObj instanceof CaptionFrameParams))
            throw new IllegalArgumentException("expected verifiableObj as instance of CaptionFrameParams");

        CaptionFrameParams verifiable = (CaptionFrameParams) verifiableObj;

        // The validator is looked up on every call and not kept, so changes to the map between
        // calls take effect.
        FieldValidator validator1 = validators.get(ColorString.class);
        if(validator1 != null) {
            validator1.validate(verifiable.getBackgroundColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
