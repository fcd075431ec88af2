/*
 * Rejects anything that is not an Addition with IllegalArgumentException, then reads getType;
 * validatorMap is never consulted.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Addition_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof Addition)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Addition");
        }
        Addition obj = (Addition) vObj;
        // The value is dropped, so only an exception from getType can fail verify.
        obj.getType();

    }

}
