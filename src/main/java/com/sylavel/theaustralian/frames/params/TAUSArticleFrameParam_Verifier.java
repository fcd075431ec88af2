/*
 * Checks a TAUSArticleFrameParam by type, then runs the ColorString validator from the given map
 * over its background color, throwing when that validator is absent.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Source FrameParams class: TAUSArticleFrameParam
 */
public final class TAUSArticleFrameParam_Verifier {
	/**
	 * Source FrameParams class: TAUSArticleFrameParam
	 */
	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        // This test rejects null as well as unrelated types with IllegalArgumentException.
        if (!(verifiableObj instanceof TAUSArticleFrameParam)) {
        	throw new IllegalArgumentException("expected verifiableObj as instance of TAUSArticleFrameParam");
		}
		TAUSArticleFrameParam obj = (TAUSArticleFrameParam) verifiableObj;

		FieldValidator tempFieldValidator = null;
				
        // The lookup key is the annotation class itself, and the map must supply an entry for it.
        tempFieldValidator = validators.get(ColorString.class);
				if (tempFieldValidator != null) {
					tempFieldValidator.validate(obj.getBackgroundColor());
				} else {
					throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
				}
		
	}
}
