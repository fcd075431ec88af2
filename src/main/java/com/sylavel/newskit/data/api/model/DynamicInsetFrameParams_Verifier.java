/*
 * Verifies a DynamicInsetFrameParams by type-checking it and then passing its background color to
 * the validator the caller registered for ColorString.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class DynamicInsetFrameParams_Verifier {

  public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

    if (!(verifiableObj instanceof DynamicInsetFrameParams))
      throw new IllegalArgumentException("expected verifiableObj as instance of DynamicInsetFrameParams");

    DynamicInsetFrameParams verifiable = (DynamicInsetFrameParams) verifiableObj;

    FieldValidator validator1 = validators.get(ColorString.class);
    if (validator1 != null) {
      validator1.validate(verifiable.getBackgroundColor());
    } else {
      // Reached when the map has no ColorString.class entry or maps it to null. Both cases throw
      // the same RuntimeException.
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }

  }


}
