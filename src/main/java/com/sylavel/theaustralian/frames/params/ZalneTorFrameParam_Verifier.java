/*
 * Validates a ZalneTorFrameParam: a type check guarded by IllegalArgumentException, then the
 * background color checked by the ColorString validator from the map, with RuntimeException when
 * that validator is missing.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Source FrameParams class: ZalneTorFrameParam
 */
public final class ZalneTorFrameParam_Verifier {
	/**
	 * Source FrameParams class: ZalneTorFrameParam
	 */
	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        // Null input fails here, because instanceof is false for null.
        if (!(verifiableObj instanceof ZalneTorFrameParam)) {
        	throw new IllegalArgumentException("expected verifiableObj as instance of ZalneTorFrameParam");
		}
		ZalneTorFrameParam obj = (ZalneTorFrameParam) verifiableObj;

		FieldValidator tempFieldValidator = null;
				
        tempFieldValidator = validators.get(ColorString.class);
				// Only the background color is checked, as with the other webview-based frame
				// verifiers.
				if (tempFieldValidator != null) {
					tempFieldValidator.validate(obj.getBackgroundColor());
				} else {
					throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
				}
		
	}
}
