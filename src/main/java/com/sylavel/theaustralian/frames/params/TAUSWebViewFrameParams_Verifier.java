/*
 * Confirms the object is a TAUSWebViewFrameParams, looks up the ColorString validator in the
 * supplied map, and runs it on the background colour, in that order.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TAUSWebViewFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObject,
      Map<Class<?>, ? extends FieldValidator> fieldValidators) {
    if (!(verifiableObject instanceof TAUSWebViewFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TAUSWebViewFrameParams");
    }
    TAUSWebViewFrameParams TAUSWebViewFrameParams = (TAUSWebViewFrameParams) verifiableObject;
    FieldValidator colorStringValidator = fieldValidators.get(ColorString.class);
    // A map without a ColorString entry is treated as a setup error, so it fails with
    // RuntimeException instead of skipping the colour check.
    if(colorStringValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    colorStringValidator.validate(TAUSWebViewFrameParams.getBackgroundColor());
  }
}
