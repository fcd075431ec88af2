/*
 * Type-checks the object as an ArticleFrameParams, then sends its background color through the
 * validator registered for the ColorString annotation.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleFrameParams_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        if(!(verifiableObj instanceof ArticleFrameParams))
            throw new IllegalArgumentException("expected verifiableObj as instance of ArticleFrameParams");

        ArticleFrameParams verifiable = (ArticleFrameParams) verifiableObj;

        // With no entry for ColorString.class the method throws a RuntimeException, and nothing is
        // validated.
        FieldValidator validator2 = validators.get(ColorString.class);
        if(validator2 != null) {
            validator2.validate(verifiable.getBackgroundColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
