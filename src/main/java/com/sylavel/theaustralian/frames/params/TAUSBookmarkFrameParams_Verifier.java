/*
 * Verifies a TAUSBookmarkFrameParams: after the type check only the background color is validated,
 * via the ColorString validator; its title, author and excerpt texts are not checked.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Source FrameParams class: TAUSBookmarkFrameParams
 */
public final class TAUSBookmarkFrameParams_Verifier {
	/**
	 * Source FrameParams class: TAUSBookmarkFrameParams
	 */
	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        // Null fails this test too and is reported as a wrong type.
        if (!(verifiableObj instanceof TAUSBookmarkFrameParams)) {
        	throw new IllegalArgumentException("expected verifiableObj as instance of TAUSBookmarkFrameParams");
		}
		TAUSBookmarkFrameParams obj = (TAUSBookmarkFrameParams) verifiableObj;

		FieldValidator tempFieldValidator = null;
				
        tempFieldValidator = validators.get(ColorString.class);
				// A map lacking the ColorString entry makes verification throw RuntimeException
				// rather than skip the check.
				if (tempFieldValidator != null) {
					tempFieldValidator.validate(obj.getBackgroundColor());
				} else {
					throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
				}
		
	}
}
