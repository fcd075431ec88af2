/*
 * Confirms an object is an InfogramFrameParam and passes its background color to the ColorString
 * validator from the map, throwing when the type is wrong or the validator is missing.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Source FrameParams class: InfogramFrameParam
 */
public final class InfogramFrameParam_Verifier {
	/**
	 * Source FrameParams class: InfogramFrameParam
	 */
	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        // instanceof is false for null, so null input throws here as well.
        if (!(verifiableObj instanceof InfogramFrameParam)) {
        	throw new IllegalArgumentException("expected verifiableObj as instance of InfogramFrameParam");
		}
		InfogramFrameParam obj = (InfogramFrameParam) verifiableObj;

		FieldValidator tempFieldValidator = null;
				
        // A null validators map throws NullPointerException on this lookup.
        tempFieldValidator = validators.get(ColorString.class);
				if (tempFieldValidator != null) {
					tempFieldValidator.validate(obj.getBackgroundColor());
				} else {
					throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
				}
		
	}
}
