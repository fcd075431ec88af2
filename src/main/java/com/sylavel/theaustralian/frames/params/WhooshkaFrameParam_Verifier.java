/*
 * Accepts a Verifiable only as a WhooshkaFrameParam and validates its background colour with the
 * ColorString validator from the map; the iFrame field is not checked.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class WhooshkaFrameParam_Verifier {
  public static final void verify(Verifiable verifiableObject,
      Map<Class<?>, ? extends FieldValidator> fieldValidators) {
    if (!(verifiableObject instanceof WhooshkaFrameParam)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of WhooshkaFrameParam");
    }
    // After the guard the cast cannot throw, so any later failure comes from the missing-validator
    // check or from validate itself.
    WhooshkaFrameParam WhooshkaFrameParam = (WhooshkaFrameParam) verifiableObject;
    FieldValidator colorStringValidator = fieldValidators.get(ColorString.class);
    if(colorStringValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    colorStringValidator.validate(WhooshkaFrameParam.getBackgroundColor());
  }
}
