/*
 * Checks a VimeoFrameParams object by passing its background colour to the validator stored under
 * the ColorString key. A wrong type and a missing validator both throw, so the caller must
 * register a ColorString validator before calling.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.models.base.FrameParams;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class VimeoFrameParams_Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        // A null argument also fails this instanceof check and throws here.
        if (!(verifiableObj instanceof VimeoFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of VimeoFrameParams");
        FrameParams obj = (VimeoFrameParams) verifiableObj;
        FieldValidator colorString_vS = (FieldValidator)validatorMap.get(ColorString.class);
        if (colorString_vS != null) {
            colorString_vS.validate(obj.getBackgroundColor());
        } else {
            // A map with no ColorString entry is a setup error, not a reason to skip the check.
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
    }
}
