/*
 * Verifies a TAUSDividerFrameParams by checking its type, then running the ColorString validator
 * twice, first on the background color and then on the divider color, throwing when the validator
 * is missing.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Source FrameParams class: TAUSDividerFrameParams
 */
public final class TAUSDividerFrameParams_Verifier {
	/**
	 * Source FrameParams class: TAUSDividerFrameParams
	 */
	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        // Null input also ends here, since instanceof is false for null.
        if (!(verifiableObj instanceof TAUSDividerFrameParams)) {
        	throw new IllegalArgumentException("expected verifiableObj as instance of TAUSDividerFrameParams");
		}
		TAUSDividerFrameParams obj = (TAUSDividerFrameParams) verifiableObj;

		FieldValidator tempFieldValidator = null;
				
        tempFieldValidator = validators.get(ColorString.class);
				if (tempFieldValidator != null) {
					tempFieldValidator.validate(obj.getBackgroundColor());
				} else {
					throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
				}
		
				// The same map entry is looked up again; if validate throws for the background
				// color, this second check never runs.
				tempFieldValidator = validators.get(ColorString.class);
				if (tempFieldValidator != null) {
					tempFieldValidator.validate(obj.getColor());
				} else {
					throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
				}
		
	}
}
