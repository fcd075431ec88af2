/*
 * Checks that the object handed to verify is a SyncApiResult and throws IllegalArgumentException
 * if it is not; after the cast no field is checked, so the validators map is never read.
 */
package com.sylavel.theaustralian.model.follow;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

@SuppressWarnings("unused")
public final class SyncApiResult_Verifier {
    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof SyncApiResult))
            throw new IllegalArgumentException("expected verifiableObj as instance of SyncApiResult");
        SyncApiResult obj = (SyncApiResult) verifiableObj;
    }
}
