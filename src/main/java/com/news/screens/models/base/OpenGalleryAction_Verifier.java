/*
 * Rejects anything that is not an OpenGalleryAction with IllegalArgumentException, then reads
 * getIdentifier and getImageData; validatorMap is unused.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class OpenGalleryAction_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof OpenGalleryAction)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of OpenGalleryAction");
        }
        OpenGalleryAction obj = (OpenGalleryAction) vObj;
        // Both results are dropped, so only a getter that throws fails verify.
        obj.getIdentifier();

        obj.getImageData();

    }

}
