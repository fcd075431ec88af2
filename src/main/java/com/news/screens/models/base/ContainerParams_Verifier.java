/*
 * Verifies a ContainerParams by type check, throwing IllegalArgumentException on a mismatch, then
 * hands its background color to the validator the map holds under ColorString.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ContainerParams_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof ContainerParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ContainerParams");
        }
        ContainerParams obj = (ContainerParams) vObj;
        // validation for field backgroundColor
        FieldValidator backgroundColorValidator = validatorMap.get(ColorString.class);
        // The lookup is keyed by annotation class, so a map without a ColorString entry makes
        // verify throw RuntimeException.
        if (backgroundColorValidator == null) {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
        // Whatever validate returns is ignored; only an exception from it fails verify.
        backgroundColorValidator.validate(obj.getBackgroundColor());
    }

}
