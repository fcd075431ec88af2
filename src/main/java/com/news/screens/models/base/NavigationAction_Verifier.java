/*
 * Rejects anything that is not a NavigationAction with IllegalArgumentException, then reads
 * getIdentifier; validatorMap is never used.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NavigationAction_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof NavigationAction)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of NavigationAction");
        }
        NavigationAction obj = (NavigationAction) vObj;
        // The identifier is dropped, so only an exception from the getter can fail verify.
        obj.getIdentifier();

    }

}
