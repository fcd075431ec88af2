/*
 * Guards that a Verifiable is a TausCLScrollingGalleryFrameParams, then validates only its
 * background colour with whichever ColorString validator the caller supplies.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TausCLScrollingGalleryFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObject,
      Map<Class<?>, ? extends FieldValidator> fieldValidators) {
    // Any subclass instance would pass this instanceof test too, so the verifier also accepts
    // classes extending TausCLScrollingGalleryFrameParams.
    if (!(verifiableObject instanceof TausCLScrollingGalleryFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TausCLScrollingGalleryFrameParams");
    }
    TausCLScrollingGalleryFrameParams TausCLScrollingGalleryFrameParams = (TausCLScrollingGalleryFrameParams) verifiableObject;
    FieldValidator colorStringValidator = fieldValidators.get(ColorString.class);
    if(colorStringValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // The value is read through the getter and passed to validate as is.
    colorStringValidator.validate(TausCLScrollingGalleryFrameParams.getBackgroundColor());
  }
}
