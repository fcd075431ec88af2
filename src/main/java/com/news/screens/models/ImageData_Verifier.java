/*
 * Rejects anything that is not an ImageData with IllegalArgumentException, then reads getImage;
 * validatorMap is never used.
 */
package com.news.screens.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ImageData_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof ImageData)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ImageData");
        }
        ImageData obj = (ImageData) vObj;
        // The value is discarded, so only an exception from getImage can fail verify.
        obj.getImage();

    }

}
