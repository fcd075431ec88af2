/*
 * Validates a TausScrollingGalleryFrameParams: a wrong or null object is rejected with
 * IllegalArgumentException and a missing ColorString validator with RuntimeException; otherwise
 * the background colour is passed to that validator.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TausScrollingGalleryFrameParams_Verifier {
  /**
   * The method is static and the class has no fields, so calls share nothing except the map the
   * caller passes in.
   */
  public static final void verify(Verifiable verifiableObject,
      Map<Class<?>, ? extends FieldValidator> fieldValidators) {
    if (!(verifiableObject instanceof TausScrollingGalleryFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TausScrollingGalleryFrameParams");
    }
    TausScrollingGalleryFrameParams TausScrollingGalleryFrameParams = (TausScrollingGalleryFrameParams) verifiableObject;
    // The map is only read, never modified.
    FieldValidator colorStringValidator = fieldValidators.get(ColorString.class);
    if(colorStringValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    colorStringValidator.validate(TausScrollingGalleryFrameParams.getBackgroundColor());
  }
}
