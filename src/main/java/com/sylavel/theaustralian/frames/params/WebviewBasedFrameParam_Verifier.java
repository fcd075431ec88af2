/*
 * Type-checks a WebviewBasedFrameParam and validates its background colour through the ColorString
 * validator; value and asHtml are left unchecked.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class WebviewBasedFrameParam_Verifier {
  public static final void verify(Verifiable verifiableObject,
      Map<Class<?>, ? extends FieldValidator> fieldValidators) {
    // Subclasses such as ThinglinkFrameParams pass this instanceof test as well, so this verifier
    // accepts them and checks only their background colour.
    if (!(verifiableObject instanceof WebviewBasedFrameParam)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of WebviewBasedFrameParam");
    }
    WebviewBasedFrameParam WebviewBasedFrameParam = (WebviewBasedFrameParam) verifiableObject;
    FieldValidator colorStringValidator = fieldValidators.get(ColorString.class);
    // There is no fallback when the ColorString entry is absent.
    if(colorStringValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    colorStringValidator.validate(WebviewBasedFrameParam.getBackgroundColor());
  }
}
