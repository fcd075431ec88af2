/*
 * A static verify method throws IllegalArgumentException unless the Verifiable is a TAUSImageData,
 * then casts it and calls getImage. The instanceof test is false for null, so a null argument
 * throws too.
 */
package com.sylavel.theaustralian.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TAUSImageData_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof com.sylavel.theaustralian.model.TAUSImageData)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TAUSImageData");
    }
    final com.sylavel.theaustralian.model.TAUSImageData obj = (com.sylavel.theaustralian.model.TAUSImageData) verifiableObj;
    obj.getImage();
  }
}
