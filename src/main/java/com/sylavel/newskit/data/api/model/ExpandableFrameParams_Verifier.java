/*
 * Checks that the object is an ExpandableFrameParams and validates its background color with the
 * validator the map holds under ColorString.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ExpandableFrameParams_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        // Any other type, including null, gives IllegalArgumentException.
        if(!(verifiableObj instanceof ExpandableFrameParams))
            throw new IllegalArgumentException("expected verifiableObj as instance of ExpandableFrameParams");

        ExpandableFrameParams verifiable = (ExpandableFrameParams) verifiableObj;

        verifiable.getCollapsibleFrame();
        verifiable.getExpandOn();
        verifiable.getTopFrame();

        // Only the background color is passed to a validator here. The lookup throws a
        // RuntimeException if no ColorString validator is present.
        FieldValidator validator1 = validators.get(ColorString.class);
        if(validator1 != null) {
            validator1.validate(verifiable.getBackgroundColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
