/*
 * Verifies a TausBaseFollowFrameParams first by type, then by background colour, and leaves the
 * colour rule to the ColorString validator taken from the map.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TausBaseFollowFrameParams_Verifier {
  /**
   * Returns nothing: passing means no exception, and either failed check throws.
   */
  public static final void verify(Verifiable verifiableObject,
      Map<Class<?>, ? extends FieldValidator> fieldValidators) {
    if (!(verifiableObject instanceof TausBaseFollowFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TausBaseFollowFrameParams");
    }
    TausBaseFollowFrameParams TausBaseFollowFrameParams = (TausBaseFollowFrameParams) verifiableObject;
    // The lookup uses the annotation's Class object as the key, so the entry must be registered
    // under exactly ColorString.class.
    FieldValidator colorStringValidator = fieldValidators.get(ColorString.class);
    if(colorStringValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    colorStringValidator.validate(TausBaseFollowFrameParams.getBackgroundColor());
  }
}
