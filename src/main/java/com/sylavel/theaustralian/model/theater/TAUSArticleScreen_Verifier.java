/*
 * Verifies a TAUSArticleScreen: verify rejects any other Verifiable with IllegalArgumentException,
 * then reads the frames and id through the Screen base type.
 */
package com.sylavel.theaustralian.model.theater;

import com.news.screens.models.base.Screen;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

@SuppressWarnings("unused")
public final class TAUSArticleScreen_Verifier {
    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof TAUSArticleScreen))
            throw new IllegalArgumentException("expected verifiableObj as instance of TAUSArticleScreen");
        Screen obj = (TAUSArticleScreen) verifiableObj;
        // Both getter results are discarded, and no validator from the map is consulted for them.
        obj.getFrames();
        obj.getId();
    }
}
