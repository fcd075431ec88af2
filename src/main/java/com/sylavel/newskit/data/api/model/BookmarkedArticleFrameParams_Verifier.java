/*
 * Checks a BookmarkedArticleFrameParams by giving its background color to the validator that the
 * caller keyed under ColorString.class.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class BookmarkedArticleFrameParams_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        if(!(verifiableObj instanceof BookmarkedArticleFrameParams))
            throw new IllegalArgumentException("expected verifiableObj as instance of BookmarkedArticleFrameParams");

        BookmarkedArticleFrameParams verifiable = (BookmarkedArticleFrameParams) verifiableObj;

        // The key is the annotation class. A map keyed by anything else finds null here, and the
        // method throws a RuntimeException naming the annotation.
        FieldValidator validator1 = validators.get(ColorString.class);
        if(validator1 != null) {
            validator1.validate(verifiable.getBackgroundColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
