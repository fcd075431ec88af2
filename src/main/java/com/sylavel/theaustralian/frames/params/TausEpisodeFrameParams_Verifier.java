/*
 * Runs two checks on TausEpisodeFrameParams: the type, via instanceof, and then the background
 * colour, through the ColorString validator from the caller's map.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TausEpisodeFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObject,
      Map<Class<?>, ? extends FieldValidator> fieldValidators) {
    if (!(verifiableObject instanceof TausEpisodeFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TausEpisodeFrameParams");
    }
    // The cast cannot throw ClassCastException, since the guard above lets only
    // TausEpisodeFrameParams instances through.
    TausEpisodeFrameParams TausEpisodeFrameParams = (TausEpisodeFrameParams) verifiableObject;
    FieldValidator colorStringValidator = fieldValidators.get(ColorString.class);
    if(colorStringValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // Only this one validator is invoked.
    colorStringValidator.validate(TausEpisodeFrameParams.getBackgroundColor());
  }
}
