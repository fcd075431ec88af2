/*
 * A single static verify method throws IllegalArgumentException unless the given Verifiable is a
 * PdfAddition, then casts it and calls getType, discarding what it returns.
 */
package com.sylavel.theaustralian.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class PdfAddition_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof com.sylavel.theaustralian.model.PdfAddition)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of PdfAddition");
    }
    final com.sylavel.theaustralian.model.PdfAddition obj = (com.sylavel.theaustralian.model.PdfAddition) verifiableObj;
    obj.getType();
  }
}
