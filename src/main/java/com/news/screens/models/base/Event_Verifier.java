/*
 * Rejects anything that is not an Event with IllegalArgumentException, then reads getType;
 * validatorMap is unused.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Event_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof Event)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Event");
        }
        Event obj = (Event) vObj;
        // The type is discarded, so only an exception from getType can fail verify.
        obj.getType();

    }

}
