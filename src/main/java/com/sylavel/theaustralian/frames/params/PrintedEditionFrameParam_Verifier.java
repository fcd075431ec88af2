/*
 * Verifies a PrintedEditionFrameParam, which adds no fields of its own, so the only check after
 * the type test is the background color against the ColorString validator from the map.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Source FrameParams class: PrintedEditionFrameParam
 */
public final class PrintedEditionFrameParam_Verifier {
	/**
	 * Source FrameParams class: PrintedEditionFrameParam
	 */
	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        // Null input also reaches this throw, as instanceof is false for null.
        if (!(verifiableObj instanceof PrintedEditionFrameParam)) {
        	throw new IllegalArgumentException("expected verifiableObj as instance of PrintedEditionFrameParam");
		}
		PrintedEditionFrameParam obj = (PrintedEditionFrameParam) verifiableObj;

		FieldValidator tempFieldValidator = null;
				
        tempFieldValidator = validators.get(ColorString.class);
				// If no ColorString validator is registered, RuntimeException is thrown instead.
				if (tempFieldValidator != null) {
					tempFieldValidator.validate(obj.getBackgroundColor());
				} else {
					throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
				}
		
	}
}
