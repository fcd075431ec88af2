/*
 * Checks a FactboxFrameParams before use: it rejects any other type, then finds the validator
 * registered under the ColorString annotation class and runs it on the background color, throwing
 * if no such validator is registered.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Source FrameParams class: FactboxFrameParams
 */
public final class FactboxFrameParams_Verifier {
	/**
	 * Source FrameParams class: FactboxFrameParams
	 */
	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        // A null argument also lands here, since instanceof is false for null.
        if (!(verifiableObj instanceof FactboxFrameParams)) {
        	throw new IllegalArgumentException("expected verifiableObj as instance of FactboxFrameParams");
		}
		FactboxFrameParams obj = (FactboxFrameParams) verifiableObj;

		FieldValidator tempFieldValidator = null;
				
        // The map is keyed by annotation class; a null map throws NullPointerException here.
        tempFieldValidator = validators.get(ColorString.class);
				if (tempFieldValidator != null) {
					tempFieldValidator.validate(obj.getBackgroundColor());
				} else {
					throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
				}
		
	}
}
