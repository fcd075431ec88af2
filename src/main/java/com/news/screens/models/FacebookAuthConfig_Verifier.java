/*
 * Rejects anything that is not a FacebookAuthConfig with IllegalArgumentException, then reads
 * getAppId and getAppSecret; validatorMap is not used.
 */
package com.news.screens.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FacebookAuthConfig_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof FacebookAuthConfig)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of FacebookAuthConfig");
        }
        FacebookAuthConfig obj = (FacebookAuthConfig) vObj;
        // Values are discarded, so only a getter that throws fails verify.
        obj.getAppId();

        obj.getAppSecret();

    }

}
