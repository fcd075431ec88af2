/*
 * Rejects anything that is not a Filter with IllegalArgumentException, then reads getKey and
 * getValue; validatorMap is never used.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Filter_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof Filter)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Filter");
        }
        Filter obj = (Filter) vObj;
        // Both results are dropped, so only a getter that throws fails verify.
        obj.getKey();

        obj.getValue();

    }

}
