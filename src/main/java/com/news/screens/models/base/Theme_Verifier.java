/*
 * Rejects anything that is not a Theme with IllegalArgumentException, then reads getBarStyles;
 * validatorMap is unused.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Theme_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof Theme)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Theme");
        }
        Theme obj = (Theme) vObj;
        // The value is dropped, so only an exception from the getter can fail verify.
        obj.getBarStyles();

    }

}
