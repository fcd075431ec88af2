/*
 * Confirms that a Verifiable object is the screen metadata type nested in CollectionTheater, then
 * calls its frames and id getters so that any exception they raise surfaces during verification.
 */
package com.sylavel.newskit.data.screens.newskit.theater;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CollectionTheaterScreenMetadata_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // A top-level CollectionTheater does not pass this check, nor does null.
    if (!(verifiableObj instanceof CollectionTheater.CollectionTheaterScreenMetadata)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of CollectionTheater.CollectionTheaterScreenMetadata");
    } CollectionTheater.CollectionTheaterScreenMetadata obj = (CollectionTheater.CollectionTheaterScreenMetadata) verifiableObj;
    obj.getFrames();
    obj.getId();
  }
}
