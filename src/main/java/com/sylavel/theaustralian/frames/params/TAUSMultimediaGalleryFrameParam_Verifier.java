/*
 * Checks at run time that an object handed in as Verifiable is a TAUSMultimediaGalleryFrameParam,
 * then passes its background colour to the validator the caller registered under the ColorString
 * key.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TAUSMultimediaGalleryFrameParam_Verifier {
  public static final void verify(Verifiable verifiableObject,
      Map<Class<?>, ? extends FieldValidator> fieldValidators) {
    // A null argument also fails this test, so it ends in IllegalArgumentException before the
    // validator map is touched.
    if (!(verifiableObject instanceof TAUSMultimediaGalleryFrameParam)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TAUSMultimediaGalleryFrameParam");
    }
    TAUSMultimediaGalleryFrameParam TAUSMultimediaGalleryFrameParam = (TAUSMultimediaGalleryFrameParam) verifiableObject;
    FieldValidator colorStringValidator = fieldValidators.get(ColorString.class);
    if(colorStringValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // Any exception the validator throws propagates unchanged to the caller.
    colorStringValidator.validate(TAUSMultimediaGalleryFrameParam.getBackgroundColor());
  }
}
