package com.sylavel.app.fragment.popup;

import com.sylavel.api.client.content.Article;

/**
 * Implemented by the activity hosting a popup. PopUpFragment casts the activity to it on attach
 * and uses it for placement, margins and closing. Margins are set on layout params, so they are in
 * pixels.
 */
public interface OnPopUpFragmentPosition {

	/**
	 * @return The margin right
	 */
	public int getMarginRight();

	/**
	 * @return The margin top
	 */
	public int getMarginTop();

	/**
	 * @return The margin bottom
	 */
	public int getMarginBottom();

	/**
	 * @return If the popup should be showed on the top
	 */
	public boolean showOnTop();
	
	/**
	 * @return If the popup should be showed on the center
	 */
	public boolean showOnCenter();

	/**
	 * Close the popup
	 */
	public void onClose();
	
	/**
	 * Restart the app by clear the cache and launching login screen  
	 */
	public void clearCacheAndRestartApp();
	
	/**
	 * Utility for FeedbackPopup Method
	 */
	public Article getArticleShowed();
}
