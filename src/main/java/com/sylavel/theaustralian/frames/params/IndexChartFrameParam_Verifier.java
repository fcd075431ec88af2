/*
 * Validates an IndexChartFrameParam against the supplied validator map; only its background color
 * is checked, using whatever validator is stored under ColorString.class.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Source FrameParams class: IndexChartFrameParam
 */
public final class IndexChartFrameParam_Verifier {
	/**
	 * Source FrameParams class: IndexChartFrameParam
	 */
	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        // Rejects null or any other type with IllegalArgumentException before the cast below.
        if (!(verifiableObj instanceof IndexChartFrameParam)) {
        	throw new IllegalArgumentException("expected verifiableObj as instance of IndexChartFrameParam");
		}
		IndexChartFrameParam obj = (IndexChartFrameParam) verifiableObj;

		FieldValidator tempFieldValidator = null;
				
        tempFieldValidator = validators.get(ColorString.class);
				// A missing validator is an error, not a skip: the RuntimeException below stops
				// verification.
				if (tempFieldValidator != null) {
					tempFieldValidator.validate(obj.getBackgroundColor());
				} else {
					throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
				}
		
	}
}
