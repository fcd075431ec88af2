/*
 * Guards a KuratorPodcastEpisodeFrameParams: anything else, null included, raises
 * IllegalArgumentException; otherwise the validator stored under ColorString.class checks the
 * background color, and a missing entry raises RuntimeException.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Source FrameParams class: KuratorPodcastEpisodeFrameParams
 */
public final class KuratorPodcastEpisodeFrameParams_Verifier {
	/**
	 * Source FrameParams class: KuratorPodcastEpisodeFrameParams
	 */
	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof KuratorPodcastEpisodeFrameParams)) {
        	throw new IllegalArgumentException("expected verifiableObj as instance of KuratorPodcastEpisodeFrameParams");
		}
		// The cast follows the instanceof check, so it cannot throw ClassCastException.
		KuratorPodcastEpisodeFrameParams obj = (KuratorPodcastEpisodeFrameParams) verifiableObj;

		FieldValidator tempFieldValidator = null;
				
        // The map must contain a ColorString entry; a null map throws NullPointerException here.
        tempFieldValidator = validators.get(ColorString.class);
				if (tempFieldValidator != null) {
					tempFieldValidator.validate(obj.getBackgroundColor());
				} else {
					throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
				}
		
	}
}
