/*
 * Only checks that the object is a NewskitApp, throwing IllegalArgumentException otherwise. No
 * field is passed to any validator.
 */
package com.sylavel.newskit.data.screens.newskit.app;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NewskitApp_Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // A null argument also fails this instanceof check and throws.
        if (!(verifiableObj instanceof NewskitApp)) throw new IllegalArgumentException("expected verifiableObj as instance of NewskitApp");
        NewskitApp obj = (NewskitApp) verifiableObj;
        String s_id = obj.getId();
    }
}
