/*
 * Verifies a FacebookFrameParam by confirming its runtime type and passing its background color to
 * the ColorString validator taken from the map.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FacebookFrameParam_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        if(!(verifiableObj instanceof FacebookFrameParam))
            throw new IllegalArgumentException("expected verifiableObj as instance of FacebookFrameParam");

        FacebookFrameParam verifiable = (FacebookFrameParam) verifiableObj;

        // A map with no ColorString entry makes this method throw a RuntimeException instead of
        // returning quietly.
        FieldValidator validator1 = validators.get(ColorString.class);
        if(validator1 != null) {
            validator1.validate(verifiable.getBackgroundColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
