/*
 * Verifies a ScreenFrameParams. The screen is read but not validated, and only the background
 * color goes through the ColorString validator from the map.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ScreenFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      final Map<Class<?>,? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof ScreenFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ScreenFrameParams");
    }
    // The cast cannot fail because the instanceof test above has already excluded null and other
    // types.
    ScreenFrameParams objInstance = (ScreenFrameParams)verifiableObj;

     objInstance.getScreen();
    FieldValidator validator;
    validator=validatorMap.get(ColorString.class);
    if(validator==null) {
          throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    validator.validate(objInstance.getBackgroundColor());
  }
}
