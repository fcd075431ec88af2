/*
 * Type-checks a Verifiable as TAUSTitleFrameParam and hands its background colour to the validator
 * found under ColorString in the caller's map; that colour is the only field this verifier checks.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TAUSTitleFrameParam_Verifier {
  public static final void verify(Verifiable verifiableObject,
      Map<Class<?>, ? extends FieldValidator> fieldValidators) {
    if (!(verifiableObject instanceof TAUSTitleFrameParam)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TAUSTitleFrameParam");
    }
    // The local variable shares the class's name; Java resolves the later getBackgroundColor call
    // to this variable, not to the type.
    TAUSTitleFrameParam TAUSTitleFrameParam = (TAUSTitleFrameParam) verifiableObject;
    FieldValidator colorStringValidator = fieldValidators.get(ColorString.class);
    if(colorStringValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    colorStringValidator.validate(TAUSTitleFrameParam.getBackgroundColor());
  }
}
