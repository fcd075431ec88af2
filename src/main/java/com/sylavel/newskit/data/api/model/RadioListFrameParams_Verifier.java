/*
 * Verifies a RadioListFrameParams. It reads the item list without inspecting it, then applies the
 * ColorString validator to the background color.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class RadioListFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      final Map<Class<?>,? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof RadioListFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of RadioListFrameParams");
    }
    RadioListFrameParams objInstance = (RadioListFrameParams)verifiableObj;

     // Nothing here iterates the list, so the individual items are not validated by this method.
     objInstance.getItems();
    FieldValidator validator;
    validator=validatorMap.get(ColorString.class);
    if(validator==null) {
          throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    validator.validate(objInstance.getBackgroundColor());
  }
}
