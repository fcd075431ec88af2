/*
 * Verifies a TickerListFrameParams. It reads the ticker list without walking it, then validates
 * the background color through the map's ColorString validator.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TickerListFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      final Map<Class<?>,? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof TickerListFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TickerListFrameParams");
    }
    TickerListFrameParams objInstance = (TickerListFrameParams)verifiableObj;

     // No element of the ticker list is inspected here, so the fields of each Ticker are not
     // verified by this method.
     objInstance.getTickers();
    FieldValidator validator;
    validator=validatorMap.get(ColorString.class);
    if(validator==null) {
          throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    validator.validate(objInstance.getBackgroundColor());
  }
}
