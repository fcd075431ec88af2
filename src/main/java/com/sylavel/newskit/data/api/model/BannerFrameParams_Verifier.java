/*
 * Validates a BannerFrameParams by confirming its runtime type, fetching the ColorString validator
 * from the map and applying it to the background color.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class BannerFrameParams_Verifier {

    /**
     * A null validators map causes a NullPointerException at the lookup, but only after the type
     * check has passed.
     */
    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        if(!(verifiableObj instanceof BannerFrameParams))
            throw new IllegalArgumentException("expected verifiableObj as instance of BannerFrameParams");

        BannerFrameParams verifiable = (BannerFrameParams) verifiableObj;

        FieldValidator validator1 = validators.get(ColorString.class);
        if(validator1 != null) {
            validator1.validate(verifiable.getBackgroundColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
