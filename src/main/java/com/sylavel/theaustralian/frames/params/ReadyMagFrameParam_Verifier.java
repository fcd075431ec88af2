/*
 * Validates a ReadyMagFrameParam: rejects other types and null, then looks up the ColorString
 * validator and applies it to the background color, throwing RuntimeException when the map has
 * none.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Source FrameParams class: ReadyMagFrameParam
 */
public final class ReadyMagFrameParam_Verifier {
	/**
	 * Source FrameParams class: ReadyMagFrameParam
	 */
	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        // Subclasses of ReadyMagFrameParam pass this check too.
        if (!(verifiableObj instanceof ReadyMagFrameParam)) {
        	throw new IllegalArgumentException("expected verifiableObj as instance of ReadyMagFrameParam");
		}
		ReadyMagFrameParam obj = (ReadyMagFrameParam) verifiableObj;

		FieldValidator tempFieldValidator = null;
				
        // Calling get on a null validators map throws NullPointerException before any color is
        // checked.
        tempFieldValidator = validators.get(ColorString.class);
				if (tempFieldValidator != null) {
					tempFieldValidator.validate(obj.getBackgroundColor());
				} else {
					throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
				}
		
	}
}
