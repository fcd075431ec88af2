/*
 * Checks that the object is a PodcastFollowFrameParams and that its background color passes the
 * ColorString validator; both the type and the map entry are required, and each failure throws its
 * own exception type.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Source FrameParams class: PodcastFollowFrameParams
 */
public final class PodcastFollowFrameParams_Verifier {
	/**
	 * Source FrameParams class: PodcastFollowFrameParams
	 */
	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        // Catches null and unrelated types; subclasses of PodcastFollowFrameParams pass.
        if (!(verifiableObj instanceof PodcastFollowFrameParams)) {
        	throw new IllegalArgumentException("expected verifiableObj as instance of PodcastFollowFrameParams");
		}
		PodcastFollowFrameParams obj = (PodcastFollowFrameParams) verifiableObj;

		FieldValidator tempFieldValidator = null;
				
        tempFieldValidator = validators.get(ColorString.class);
				// The background color is passed to validate as is, even if it is null.
				if (tempFieldValidator != null) {
					tempFieldValidator.validate(obj.getBackgroundColor());
				} else {
					throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
				}
		
	}
}
