/*
 * Validates an AudioFrameParams against the validator registered for ColorString. verify first
 * rejects any other Verifiable type with IllegalArgumentException. It then looks up the
 * ColorString validator and throws RuntimeException if the map lacks it, before any field is
 * checked. That one validator then runs over seven colour getters in order, and if one validate
 * call throws, the later colours go unchecked.
 */
package com.sylavel.newskit.audio.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class AudioFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorByClass) {
    if (!(verifiableObj instanceof AudioFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of AudioFrameParams");
    }

    AudioFrameParams obj = (AudioFrameParams) verifiableObj;
    obj.getMedia();
    // Only the ColorString entry of the map is read; any other validators in it are ignored here.
    FieldValidator validatorByColorString0 = validatorByClass.get(ColorString.class);
    if (validatorByColorString0 == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }

    validatorByColorString0.validate(obj.getBackgroundColor());
    validatorByColorString0.validate(obj.getControlsBackground());
    validatorByColorString0.validate(obj.getControlsIconColor());
    validatorByColorString0.validate(obj.getProgressIndicatorColor());
    validatorByColorString0.validate(obj.getTrackBackgroundColor());
    validatorByColorString0.validate(obj.getTrackProgressColor());
    validatorByColorString0.validate(obj.getTrackSecondaryProgressColor());
  }
}
