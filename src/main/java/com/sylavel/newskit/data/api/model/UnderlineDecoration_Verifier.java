/*
 * Verifies a BylineFrameParams.UnderlineDecoration, the nested type imported above, by passing its
 * single color to the ColorString validator from the map.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.sylavel.newskit.data.api.model.BylineFrameParams.UnderlineDecoration;

import java.util.Map;

public final class UnderlineDecoration_Verifier {
  public static final void verify(Verifiable verifiableObj,
      final Map<Class<?>,? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof UnderlineDecoration)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of BylineFrameParams.UnderlineDecoration");
    }
    UnderlineDecoration objInstance = (UnderlineDecoration)verifiableObj;
    FieldValidator validator;
    validator=validatorMap.get(ColorString.class);
    if(validator==null) {
          throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // The field checked is getColor, not a background color as in the frame params verifiers.
    // Renaming that getter must be matched here.
    validator.validate(objInstance.getColor());
  }
}
