/*
 * Verifies a TAUSCollectionTheater by rejecting other types with IllegalArgumentException and then
 * reading the id and type through the Theater base type.
 */
package com.sylavel.theaustralian.model.theater;

import com.news.screens.models.base.Theater;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

@SuppressWarnings("unused")
public final class TAUSCollectionTheater_Verifier {
    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof TAUSCollectionTheater))
            throw new IllegalArgumentException("expected verifiableObj as instance of TAUSCollectionTheater");
        Theater obj = (TAUSCollectionTheater) verifiableObj;
        // The results are discarded, and the validators map is not consulted.
        obj.getId();
        obj.getType();
    }
}
