/*
 * Validates an ImageGalleryFrameParams by checking its type and passing its background color to
 * the ColorString validator. Its gallery entries are not visited by this method.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ImageGalleryFrameParams_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        if(!(verifiableObj instanceof ImageGalleryFrameParams))
            throw new IllegalArgumentException("expected verifiableObj as instance of ImageGalleryFrameParams");

        ImageGalleryFrameParams verifiable = (ImageGalleryFrameParams) verifiableObj;

        // Throws a RuntimeException when the map has no ColorString validator, leaving the
        // background color unchecked.
        FieldValidator validator1 = validators.get(ColorString.class);
        if(validator1 != null) {
            validator1.validate(verifiable.getBackgroundColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
