/*
 * Rejects anything that is not a Navigation with IllegalArgumentException, then reads getType;
 * validatorMap is never consulted.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Navigation_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof Navigation)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Navigation");
        }
        Navigation obj = (Navigation) vObj;
        // The type is discarded, so only an exception from getType can fail verify.
        obj.getType();

    }

}
