/*
 * Verifies a TagCloudFrameParams in three steps: the type test, the ColorString validator lookup,
 * and validation of the background color.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TagCloudFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      final Map<Class<?>,? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof TagCloudFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TagCloudFrameParams");
    }
    TagCloudFrameParams objInstance = (TagCloudFrameParams)verifiableObj;
    FieldValidator validator;
    validator=validatorMap.get(ColorString.class);
    if(validator==null) {
          throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // Any exception from validate reaches the caller unchanged, because nothing here catches it.
    validator.validate(objInstance.getBackgroundColor());
  }
}
