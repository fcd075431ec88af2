/*
 * Verifies a GoogleMapsFrameParam in two steps: a type check that throws IllegalArgumentException,
 * then a lookup of the ColorString validator, which is applied to the background color or, when
 * absent, replaced by a RuntimeException.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Source FrameParams class: GoogleMapsFrameParam
 */
public final class GoogleMapsFrameParam_Verifier {
	/**
	 * Source FrameParams class: GoogleMapsFrameParam
	 */
	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        // Null input fails this check too, so it is reported as a wrong type rather than as null.
        if (!(verifiableObj instanceof GoogleMapsFrameParam)) {
        	throw new IllegalArgumentException("expected verifiableObj as instance of GoogleMapsFrameParam");
		}
		GoogleMapsFrameParam obj = (GoogleMapsFrameParam) verifiableObj;

		FieldValidator tempFieldValidator = null;
				
        tempFieldValidator = validators.get(ColorString.class);
				if (tempFieldValidator != null) {
					// Only the background color is validated; no other field is checked.
					tempFieldValidator.validate(obj.getBackgroundColor());
				} else {
					throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
				}
		
	}
}
