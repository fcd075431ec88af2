/*
 * Verifies a TimelineFrameParam by type and background colour only; its nested frames list and its
 * paragraph are not checked here.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TimelineFrameParam_Verifier {
  public static final void verify(Verifiable verifiableObject,
      Map<Class<?>, ? extends FieldValidator> fieldValidators) {
    // A null or other-typed object fails here first, so the validator map is never consulted for
    // it.
    if (!(verifiableObject instanceof TimelineFrameParam)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TimelineFrameParam");
    }
    TimelineFrameParam TimelineFrameParam = (TimelineFrameParam) verifiableObject;
    // The lookup is keyed by ColorString.class, and a miss falls into the RuntimeException branch.
    FieldValidator colorStringValidator = fieldValidators.get(ColorString.class);
    if(colorStringValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    colorStringValidator.validate(TimelineFrameParam.getBackgroundColor());
  }
}
