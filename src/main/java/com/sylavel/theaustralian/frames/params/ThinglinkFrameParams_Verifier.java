/*
 * Checks that a Verifiable is a ThinglinkFrameParams and validates its background colour with the
 * ColorString validator from the caller's map; sceneId is not examined.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ThinglinkFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObject,
      Map<Class<?>, ? extends FieldValidator> fieldValidators) {
    // Because ThinglinkFrameParams extends WebviewBasedFrameParam, its instances also pass
    // WebviewBasedFrameParam_Verifier, while a plain WebviewBasedFrameParam fails this test.
    if (!(verifiableObject instanceof ThinglinkFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ThinglinkFrameParams");
    }
    ThinglinkFrameParams ThinglinkFrameParams = (ThinglinkFrameParams) verifiableObject;
    FieldValidator colorStringValidator = fieldValidators.get(ColorString.class);
    if(colorStringValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    colorStringValidator.validate(ThinglinkFrameParams.getBackgroundColor());
  }
}
