/*
 * Checks a ScrollingGalleryBehavior by validating its current-page and other-page indicator colors
 * with the validator registered under ColorString.class. There is no background color to check
 * here, unlike in the frame params verifiers.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ScrollingGalleryBehavior_Verifier {
  public static final void verify(Verifiable verifiableObj,
      final Map<Class<?>,? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof ScrollingGalleryBehavior)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ScrollingGalleryBehavior");
    }
    ScrollingGalleryBehavior objInstance = (ScrollingGalleryBehavior)verifiableObj;
    FieldValidator validator;
    validator=validatorMap.get(ColorString.class);
    if(validator==null) {
          throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // The current-page color is validated first. If that call throws, the other-page color is
    // never reached.
    validator.validate(objInstance.getCurrentPageIndicatorColor());
    validator.validate(objInstance.getOtherPageIndicatorColor());
  }
}
