/*
 * Confirms the object is a FollowFrameParams and runs its background color through the validator
 * registered for the ColorString annotation.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FollowFrameParams_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        if(!(verifiableObj instanceof FollowFrameParams))
            throw new IllegalArgumentException("expected verifiableObj as instance of FollowFrameParams");

        FollowFrameParams verifiable = (FollowFrameParams) verifiableObj;

        // If the map lacks that validator, a RuntimeException naming the annotation is thrown and
        // the color goes unchecked.
        FieldValidator validator1 = validators.get(ColorString.class);
        if(validator1 != null) {
            validator1.validate(verifiable.getBackgroundColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
