/*
 * Checks a RadioListFrameParams.RadioListItem. It reads the title and value, then runs one
 * ColorString validator over the background, divider and radio indicator colors, in that order.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.sylavel.newskit.data.api.model.RadioListFrameParams.RadioListItem;

import java.util.Map;

public final class RadioListItem_Verifier {
  public static final void verify(Verifiable verifiableObj,
      final Map<Class<?>,? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof RadioListItem)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of RadioListFrameParams.RadioListItem");
    }
    RadioListItem objInstance = (RadioListItem)verifiableObj;

     objInstance.getTitle();
     objInstance.getValue();
    FieldValidator validator;
    // A single lookup serves all three color checks. If it returns null, none of them runs.
    validator=validatorMap.get(ColorString.class);
    if(validator==null) {
          throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // If a validate call throws, the later colors are not checked. For example, a bad divider
    // color stops the radio indicator color from being validated.
    validator.validate(objInstance.getBackgroundColor());
    validator.validate(objInstance.getDividerColor());
    validator.validate(objInstance.getRadioIndicatorColor());
  }
}
