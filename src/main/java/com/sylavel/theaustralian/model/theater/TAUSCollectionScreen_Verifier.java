/*
 * Verifies a TAUSCollectionScreen: any other Verifiable is rejected with IllegalArgumentException,
 * and the frames and id are then read through the Screen base type.
 */
package com.sylavel.theaustralian.model.theater;

import com.news.screens.models.base.Screen;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

@SuppressWarnings("unused")
public final class TAUSCollectionScreen_Verifier {
    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof TAUSCollectionScreen))
            throw new IllegalArgumentException("expected verifiableObj as instance of TAUSCollectionScreen");
        Screen obj = (TAUSCollectionScreen) verifiableObj;
        // The returned values are dropped; no validator is applied to them.
        obj.getFrames();
        obj.getId();
    }
}
