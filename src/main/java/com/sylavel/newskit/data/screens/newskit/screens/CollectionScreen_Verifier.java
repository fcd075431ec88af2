/*
 * Confirms that a Verifiable object is a CollectionScreen, then calls its frames and id getters so
 * that any exception they raise surfaces during verification.
 */
package com.sylavel.newskit.data.screens.newskit.screens;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CollectionScreen_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Any other type fails here, and so does null, since instanceof is false for null.
    if (!(verifiableObj instanceof CollectionScreen)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of CollectionScreen");
    } CollectionScreen obj = (CollectionScreen) verifiableObj;
    obj.getFrames();
    obj.getId();
  }
}
