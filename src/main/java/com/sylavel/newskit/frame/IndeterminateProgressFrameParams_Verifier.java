/*
 * Checks an IndeterminateProgressFrameParams by running the ColorString validator from the
 * supplied map on its background color.
 */
package com.sylavel.newskit.frame;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 Validates fields of {@link IndeterminateProgressFrameParams}.
 */
public final class IndeterminateProgressFrameParams_Verifier {
    public static final void verify(Verifiable verifiableObject, Map<Class<?>, ? extends FieldValidator> validators) {
        // Any other type, including null, is rejected before the cast.
        if (!(verifiableObject instanceof IndeterminateProgressFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of IndeterminateProgressFrameParams");
        }

        IndeterminateProgressFrameParams target = (IndeterminateProgressFrameParams) verifiableObject;
        FieldValidator validator;

        // field backgroundColor
        // with validator com.news.screens.repository.typeadapter.annotations.ColorString
        if ((validator = validators.get(ColorString.class)) == null) {
            // Throws rather than skipping the check when the map has no ColorString validator.
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }

        // Nothing is caught here, so any exception the validator throws reaches the caller.
        validator.validate(target.getBackgroundColor());
    }

}
