/*
 * Verifies an InlineFrameParam by type, then validates its background color with the ColorString
 * validator taken from the map; none of the inline image or text fields are checked.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Source FrameParams class: InlineFrameParam
 */
public final class InlineFrameParam_Verifier {
	/**
	 * Source FrameParams class: InlineFrameParam
	 */
	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        // This also catches null, because instanceof yields false for it.
        if (!(verifiableObj instanceof InlineFrameParam)) {
        	throw new IllegalArgumentException("expected verifiableObj as instance of InlineFrameParam");
		}
		InlineFrameParam obj = (InlineFrameParam) verifiableObj;

		FieldValidator tempFieldValidator = null;
				
        tempFieldValidator = validators.get(ColorString.class);
				// Without a registered validator the method throws instead of skipping the color
				// check.
				if (tempFieldValidator != null) {
					tempFieldValidator.validate(obj.getBackgroundColor());
				} else {
					throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
				}
		
	}
}
