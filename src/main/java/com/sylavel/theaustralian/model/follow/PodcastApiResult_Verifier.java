/*
 * Rejects any Verifiable that is not a PodcastApiResult by throwing IllegalArgumentException; the
 * type check is the only verification performed.
 */
package com.sylavel.theaustralian.model.follow;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for PodcastApiResult
 */
public final class PodcastApiResult_Verifier {

    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        // A null verifiableObj also fails instanceof, so null gets the same
        // IllegalArgumentException.
        if (!(verifiableObj instanceof PodcastApiResult)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of PodcastApiResult");
        }

        PodcastApiResult instance = (PodcastApiResult) verifiableObj;
    }

}
