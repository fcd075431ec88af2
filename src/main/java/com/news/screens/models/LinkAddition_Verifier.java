/*
 * Rejects anything that is not a LinkAddition with IllegalArgumentException, then reads getType;
 * validatorMap is never consulted.
 */
package com.news.screens.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class LinkAddition_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof LinkAddition)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of LinkAddition");
        }
        LinkAddition obj = (LinkAddition) vObj;
        // The type is discarded, so only an exception from getType can fail verify.
        obj.getType();

    }

}
