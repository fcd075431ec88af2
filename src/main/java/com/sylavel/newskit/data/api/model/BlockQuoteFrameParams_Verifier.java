/*
 * Confirms the object is a BlockQuoteFrameParams and runs its background color through the
 * ColorString validator taken from the supplied map.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class BlockQuoteFrameParams_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        // The type check runs before the map is touched, so a wrong type is reported even when the
        // map lacks a ColorString validator.
        if(!(verifiableObj instanceof BlockQuoteFrameParams))
            throw new IllegalArgumentException("expected verifiableObj as instance of BlockQuoteFrameParams");

        BlockQuoteFrameParams verifiable = (BlockQuoteFrameParams) verifiableObj;

        FieldValidator validator1 = validators.get(ColorString.class);
        if(validator1 != null) {
            validator1.validate(verifiable.getBackgroundColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
