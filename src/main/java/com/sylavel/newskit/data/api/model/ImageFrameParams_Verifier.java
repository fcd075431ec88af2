/*
 * Verifies an ImageFrameParams by confirming its type and running its background color through the
 * ColorString validator from the supplied map.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ImageFrameParams_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        if(!(verifiableObj instanceof ImageFrameParams))
            throw new IllegalArgumentException("expected verifiableObj as instance of ImageFrameParams");

        ImageFrameParams verifiable = (ImageFrameParams) verifiableObj;

        // The lookup uses the annotation class as key. Without a matching entry the method throws
        // a RuntimeException.
        FieldValidator validator1 = validators.get(ColorString.class);
        if(validator1 != null) {
            validator1.validate(verifiable.getBackgroundColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
