/*
 * Confirms the object is a TAUSGalleryFrameParam and runs the ColorString validator from the map
 * on its background color; the headline and excerpt texts are not checked.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Source FrameParams class: TAUSGalleryFrameParam
 */
public final class TAUSGalleryFrameParam_Verifier {
	/**
	 * Source FrameParams class: TAUSGalleryFrameParam
	 */
	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        // Subclasses pass; null and unrelated types throw IllegalArgumentException.
        if (!(verifiableObj instanceof TAUSGalleryFrameParam)) {
        	throw new IllegalArgumentException("expected verifiableObj as instance of TAUSGalleryFrameParam");
		}
		TAUSGalleryFrameParam obj = (TAUSGalleryFrameParam) verifiableObj;

		FieldValidator tempFieldValidator = null;
				
        // A null validators map would throw NullPointerException on this lookup, and a missing
        // entry throws RuntimeException below.
        tempFieldValidator = validators.get(ColorString.class);
				if (tempFieldValidator != null) {
					tempFieldValidator.validate(obj.getBackgroundColor());
				} else {
					throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
				}
		
	}
}
