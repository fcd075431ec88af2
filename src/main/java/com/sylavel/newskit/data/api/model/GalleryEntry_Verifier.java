/*
 * Only checks that the object is an ImageGalleryFrameParams.GalleryEntry. No field is handed to a
 * validator and the map is never read.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class GalleryEntry_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        // Any other type, or null, is rejected with IllegalArgumentException.
        if(!(verifiableObj instanceof ImageGalleryFrameParams.GalleryEntry))
            throw new IllegalArgumentException("expected verifiableObj as instance of ImageGalleryFrameParams.GalleryEntry");

        ImageGalleryFrameParams.GalleryEntry verifiable = (ImageGalleryFrameParams.GalleryEntry) verifiableObj;

    }


}
