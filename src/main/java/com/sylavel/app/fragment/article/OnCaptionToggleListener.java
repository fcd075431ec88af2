package com.sylavel.app.fragment.article;

/**
 * Callback for communicating changes in visibility of galleries captions
 */
public interface OnCaptionToggleListener {

	/***
	 * Communicates changes in visibility of galleries captions
	 * @param captionVisible if captions of the gallery are visible
	 */
	public void OnCaptionToggled(boolean captionVisible);

}
