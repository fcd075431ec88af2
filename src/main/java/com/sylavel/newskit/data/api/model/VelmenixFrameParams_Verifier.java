/*
 * Looks up the ColorString validator in validatorMap and, once the type test passes, applies it to
 * the background color of a VelmenixFrameParams.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Checks an VelmenixFrameParams against validators keyed by annotation class. A null or differently
 * typed object is rejected with IllegalArgumentException.
 */
public final class VelmenixFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      final Map<Class<?>,? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof VelmenixFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of VelmenixFrameParams");
    }
    VelmenixFrameParams objInstance = (VelmenixFrameParams)verifiableObj;
    FieldValidator validator;
    // The lookup is keyed on the annotation class. If the caller's map has no ColorString entry,
    // the check below turns that into a RuntimeException instead of a NullPointerException at
    // validate.
    validator=validatorMap.get(ColorString.class);
    if(validator==null) {
          throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // Only the background color is validated. What happens on a null color depends on the
    // validator supplied.
    validator.validate(objInstance.getBackgroundColor());
  }
}
