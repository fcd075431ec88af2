/*
 * Checks a Tag by applying the ColorString validator to its background, border, highlighted
 * background and highlighted border colors, in that order.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Tag_Verifier {
  public static final void verify(Verifiable verifiableObj,
      final Map<Class<?>,? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof Tag)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Tag");
    }
    Tag objInstance = (Tag)verifiableObj;
    FieldValidator validator;
    // One lookup covers all four colors. Without a ColorString entry the method throws
    // RuntimeException before any color is checked.
    validator=validatorMap.get(ColorString.class);
    if(validator==null) {
          throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // Each call runs only if the previous one returned. For example, a rejected border color stops
    // both highlighted colors from being checked.
    validator.validate(objInstance.getBackgroundColor());
    validator.validate(objInstance.getBorderColor());
    validator.validate(objInstance.getHighlightedBackgroundColor());
    validator.validate(objInstance.getHighlightedBorderColor());
  }
}
