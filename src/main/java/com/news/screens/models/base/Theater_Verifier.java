/*
 * Rejects anything that is not a Theater with IllegalArgumentException, then reads getId and
 * getType; validatorMap is unused.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Theater_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof Theater)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Theater");
        }
        Theater obj = (Theater) vObj;
        // Both results are discarded, so only a getter that throws fails verify.
        obj.getId();

        obj.getType();

    }

}
