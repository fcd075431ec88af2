/*
 * Rejects anything that is not a Trigger with IllegalArgumentException, then reads getEvent and
 * getIdentifier; validatorMap is never consulted.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Trigger_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof Trigger)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Trigger");
        }
        Trigger obj = (Trigger) vObj;
        // Both values are discarded, so only a getter that throws fails verify.
        obj.getEvent();

        obj.getIdentifier();

    }

}
