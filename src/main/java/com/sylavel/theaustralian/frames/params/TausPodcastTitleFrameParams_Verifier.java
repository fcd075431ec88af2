/*
 * Accepts a Verifiable only if it is a TausPodcastTitleFrameParams, then requires a ColorString
 * validator in the map and applies it to the object's background colour.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TausPodcastTitleFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObject,
      Map<Class<?>, ? extends FieldValidator> fieldValidators) {
    if (!(verifiableObject instanceof TausPodcastTitleFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TausPodcastTitleFrameParams");
    }
    TausPodcastTitleFrameParams TausPodcastTitleFrameParams = (TausPodcastTitleFrameParams) verifiableObject;
    FieldValidator colorStringValidator = fieldValidators.get(ColorString.class);
    // Checking for null before validate keeps a missing registration from surfacing as an
    // unexplained NullPointerException, and the message names the annotation class that needs a
    // validator.
    if(colorStringValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    colorStringValidator.validate(TausPodcastTitleFrameParams.getBackgroundColor());
  }
}
