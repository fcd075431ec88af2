/*
 * Type-checks a FacebookOembedFrameParams and validates its background color with whatever
 * validator the caller stored under ColorString.class.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FacebookOembedFrameParams_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        // The type check comes before the lookup, so a wrong object yields
        // IllegalArgumentException even when the validator map is null.
        if(!(verifiableObj instanceof FacebookOembedFrameParams))
            throw new IllegalArgumentException("expected verifiableObj as instance of FacebookOembedFrameParams");

        FacebookOembedFrameParams verifiable = (FacebookOembedFrameParams) verifiableObj;

        FieldValidator validator1 = validators.get(ColorString.class);
        if(validator1 != null) {
            validator1.validate(verifiable.getBackgroundColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
