/*
 * Ensures a StateOfPlayFrameParam is given and that its background color passes the validator
 * registered for the ColorString annotation; a wrong type or a missing validator each throws.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Source FrameParams class: StateOfPlayFrameParam
 */
public final class StateOfPlayFrameParam_Verifier {
	/**
	 * Source FrameParams class: StateOfPlayFrameParam
	 */
	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        // instanceof returns false for null, so a null object throws IllegalArgumentException
        // here.
        if (!(verifiableObj instanceof StateOfPlayFrameParam)) {
        	throw new IllegalArgumentException("expected verifiableObj as instance of StateOfPlayFrameParam");
		}
		StateOfPlayFrameParam obj = (StateOfPlayFrameParam) verifiableObj;

		FieldValidator tempFieldValidator = null;
				
        tempFieldValidator = validators.get(ColorString.class);
				// Whether an invalid color throws depends on the validator; this method adds no
				// check of its own.
				if (tempFieldValidator != null) {
					tempFieldValidator.validate(obj.getBackgroundColor());
				} else {
					throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
				}
		
	}
}
