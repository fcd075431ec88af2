/*
 * Checks that the object is a TAUSComplexArticlesFrameParam and validates its background color
 * with the ColorString validator from the map; the items list is not inspected.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Source FrameParams class: TAUSComplexArticlesFrameParam
 */
public final class TAUSComplexArticlesFrameParam_Verifier {
	/**
	 * Source FrameParams class: TAUSComplexArticlesFrameParam
	 */
	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        // instanceof is false for null, so null input throws IllegalArgumentException.
        if (!(verifiableObj instanceof TAUSComplexArticlesFrameParam)) {
        	throw new IllegalArgumentException("expected verifiableObj as instance of TAUSComplexArticlesFrameParam");
		}
		TAUSComplexArticlesFrameParam obj = (TAUSComplexArticlesFrameParam) verifiableObj;

		FieldValidator tempFieldValidator = null;
				
        tempFieldValidator = validators.get(ColorString.class);
				// When the ColorString validator exists it is applied once; otherwise
				// RuntimeException is thrown and nothing is validated.
				if (tempFieldValidator != null) {
					tempFieldValidator.validate(obj.getBackgroundColor());
				} else {
					throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
				}
		
	}
}
