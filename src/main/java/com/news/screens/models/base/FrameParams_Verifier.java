/*
 * Verifies a FrameParams: a mismatched type throws IllegalArgumentException, and otherwise its
 * background color goes to the validator stored under the ColorString key.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FrameParams_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof FrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of FrameParams");
        }
        FrameParams obj = (FrameParams) vObj;
        // validation for field backgroundColor
        FieldValidator backgroundColorValidator = validatorMap.get(ColorString.class);
        // If the map has no ColorString entry, RuntimeException is thrown and the color is never
        // checked.
        if (backgroundColorValidator == null) {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
        // The return value of validate is ignored, so only an exception from it can reject the
        // color.
        backgroundColorValidator.validate(obj.getBackgroundColor());
    }

}
