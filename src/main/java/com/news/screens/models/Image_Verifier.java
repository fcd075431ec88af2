/*
 * Verifies an Image: a type check that throws IllegalArgumentException, a read of getUrl whose
 * value is dropped, then the background color passed to the validator registered under
 * ColorString.
 */
package com.news.screens.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Image_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof Image)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Image");
        }
        Image obj = (Image) vObj;
        obj.getUrl();

        // validation for field backgroundColor
        FieldValidator backgroundColorValidator = validatorMap.get(ColorString.class);
        // With no ColorString entry in the map, RuntimeException is thrown before the color is
        // read.
        if (backgroundColorValidator == null) {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
        // The result of validate is ignored, so only an exception from it rejects the color.
        backgroundColorValidator.validate(obj.getBackgroundColor());
    }

}
