/*
 * Confirms the object is a Divider and hands its color to the validator registered under the
 * ColorString annotation key.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Divider_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        if(!(verifiableObj instanceof Divider))
            throw new IllegalArgumentException("expected verifiableObj as instance of Divider");

        Divider verifiable = (Divider) verifiableObj;

        // A failed lookup is fatal: null here means a RuntimeException, not a skipped check.
        FieldValidator validator1 = validators.get(ColorString.class);
        if(validator1 != null) {
            validator1.validate(verifiable.getColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
