/*
 * Rejects anything that is not a VimeoAuthConfig with IllegalArgumentException, then reads
 * getAccessToken; validatorMap is not used.
 */
package com.news.screens.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class VimeoAuthConfig_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof VimeoAuthConfig)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of VimeoAuthConfig");
        }
        VimeoAuthConfig obj = (VimeoAuthConfig) vObj;
        // The token is discarded, so only an exception from the getter can fail verify.
        obj.getAccessToken();

    }

}
