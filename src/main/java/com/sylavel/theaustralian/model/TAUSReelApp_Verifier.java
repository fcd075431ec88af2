/*
 * A static verify method throws IllegalArgumentException unless the Verifiable is a TAUSReelApp,
 * then casts it and calls getId. A null argument also fails the instanceof test and throws.
 */
package com.sylavel.theaustralian.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TAUSReelApp_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof com.sylavel.theaustralian.model.TAUSReelApp)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TAUSReelApp");
    }
    final com.sylavel.theaustralian.model.TAUSReelApp obj = (com.sylavel.theaustralian.model.TAUSReelApp) verifiableObj;
    obj.getId();
  }
}
