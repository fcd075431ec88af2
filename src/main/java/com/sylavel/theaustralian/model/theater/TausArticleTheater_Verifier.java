/*
 * Verifies a TausArticleTheater by checking its type, throwing IllegalArgumentException for any
 * other Verifiable, and then reading its id and type through Theater.
 */
package com.sylavel.theaustralian.model.theater;

import com.news.screens.models.base.Theater;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

@SuppressWarnings("unused")
public final class TausArticleTheater_Verifier {
    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof TausArticleTheater))
            throw new IllegalArgumentException("expected verifiableObj as instance of TausArticleTheater");
        Theater obj = (TausArticleTheater) verifiableObj;
        // The getter results are dropped; no validator is applied.
        obj.getId();
        obj.getType();
    }
}
