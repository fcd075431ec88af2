/*
 * Rejects anything that is not a MenuItem with IllegalArgumentException, then reads getId;
 * validatorMap is not consulted.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MenuItem_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof MenuItem)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of MenuItem");
        }
        MenuItem obj = (MenuItem) vObj;
        // The id is discarded, so only an exception from getId can fail verify.
        obj.getId();

    }

}
