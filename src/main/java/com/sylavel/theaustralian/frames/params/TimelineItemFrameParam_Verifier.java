/*
 * Confirms a Verifiable is a TimelineItemFrameParam and runs the caller-supplied ColorString
 * validator over its background colour, throwing if the type is wrong or the validator is missing.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TimelineItemFrameParam_Verifier {
  public static final void verify(Verifiable verifiableObject,
      Map<Class<?>, ? extends FieldValidator> fieldValidators) {
    if (!(verifiableObject instanceof TimelineItemFrameParam)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TimelineItemFrameParam");
    }
    // The local name matches the class name; Java prefers the variable, so the getBackgroundColor
    // call below is an instance call on this object.
    TimelineItemFrameParam TimelineItemFrameParam = (TimelineItemFrameParam) verifiableObject;
    FieldValidator colorStringValidator = fieldValidators.get(ColorString.class);
    if(colorStringValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    colorStringValidator.validate(TimelineItemFrameParam.getBackgroundColor());
  }
}
