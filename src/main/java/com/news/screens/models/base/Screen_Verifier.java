/*
 * Rejects anything that is not a Screen with IllegalArgumentException, then reads getFrames and
 * getId; validatorMap is never used.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Screen_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof Screen)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Screen");
        }
        Screen obj = (Screen) vObj;
        // Both values are dropped, so only a getter that throws fails verify.
        obj.getFrames();

        obj.getId();

    }

}
