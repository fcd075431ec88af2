/*
 * Rejects anything that is not an OpenWebViewAction with IllegalArgumentException, then reads
 * getIdentifier; validatorMap is not used.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class OpenWebViewAction_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof OpenWebViewAction)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of OpenWebViewAction");
        }
        OpenWebViewAction obj = (OpenWebViewAction) vObj;
        // The identifier is discarded, so only an exception from the getter can fail verify.
        obj.getIdentifier();

    }

}
