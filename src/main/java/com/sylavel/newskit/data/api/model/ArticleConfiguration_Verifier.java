/*
 * Verifies an ArticleConfiguration by passing its background color and its selected background
 * color to the one validator looked up under the ColorString key.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleConfiguration_Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {

        // A null argument also fails here: instanceof is false for null, so the result is
        // IllegalArgumentException, not NullPointerException.
        if(!(verifiableObj instanceof ArticleConfiguration))
            throw new IllegalArgumentException("expected verifiableObj as instance of ArticleConfiguration");

        ArticleConfiguration verifiable = (ArticleConfiguration) verifiableObj;

        FieldValidator validator1 = validators.get(ColorString.class);
        if(validator1 != null) {
            // The background color is checked before the selected background color, so if validate
            // throws on the first, the second is never checked.
            validator1.validate(verifiable.getBackgroundColor());
            validator1.validate(verifiable.getSelectedBackgroundColor());
        } else throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

    }


}
