/*
 * Validates a SleepTimerFrameParams with the same steps as the audio frame verifier. A wrong type
 * gives IllegalArgumentException and a missing ColorString validator gives RuntimeException, and
 * after that only the background colour is validated.
 */
package com.sylavel.newskit.audio.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class SleepTimerFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorByClass) {
    if (!(verifiableObj instanceof SleepTimerFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of SleepTimerFrameParams");
    }

    SleepTimerFrameParams obj = (SleepTimerFrameParams) verifiableObj;
    obj.getItems();
    FieldValidator validatorByColorString0 = validatorByClass.get(ColorString.class);
    if (validatorByColorString0 == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }

    // The single colour field checked; no other getter result is passed to a validator.
    validatorByColorString0.validate(obj.getBackgroundColor());
  }
}
