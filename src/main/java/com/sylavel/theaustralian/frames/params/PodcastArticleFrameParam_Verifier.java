/*
 * Runs the checks for a PodcastArticleFrameParam: a type check, then a single check of the
 * background color using the ColorString validator looked up from the given map.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Source FrameParams class: PodcastArticleFrameParam
 */
public final class PodcastArticleFrameParam_Verifier {
	/**
	 * Source FrameParams class: PodcastArticleFrameParam
	 */
	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        // Null is handled by this branch too, giving IllegalArgumentException.
        if (!(verifiableObj instanceof PodcastArticleFrameParam)) {
        	throw new IllegalArgumentException("expected verifiableObj as instance of PodcastArticleFrameParam");
		}
		PodcastArticleFrameParam obj = (PodcastArticleFrameParam) verifiableObj;

		FieldValidator tempFieldValidator = null;
				
        tempFieldValidator = validators.get(ColorString.class);
				// The same ColorString key is used whatever the frame type; an absent entry ends
				// in RuntimeException.
				if (tempFieldValidator != null) {
					tempFieldValidator.validate(obj.getBackgroundColor());
				} else {
					throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
				}
		
	}
}
