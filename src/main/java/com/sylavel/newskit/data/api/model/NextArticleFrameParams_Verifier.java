/*
 * Checks a NextArticleFrameParams. After the type test it reads the article id, then validates the
 * background color with the ColorString validator from the map.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NextArticleFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      final Map<Class<?>,? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof NextArticleFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NextArticleFrameParams");
    }
    NextArticleFrameParams objInstance = (NextArticleFrameParams)verifiableObj;

     // The article id is read before the validator lookup, so this getter runs even when the map
     // lacks a ColorString entry. Its value is not validated.
     objInstance.getArticleId();
    FieldValidator validator;
    validator=validatorMap.get(ColorString.class);
    if(validator==null) {
          throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    validator.validate(objInstance.getBackgroundColor());
  }
}
