package com.sylavel.api.client.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

/** 
 * The representation of a page, for the pager.
 */
public interface Page extends Serializable{
	/** Every page is tied to a {@link Section}.
	 * @return The associated section.
	 */
	Section getSection();

	/**
	 * Creates the view of this page.
	 * @param inflater
	 * @param container
	 * @param listener
	 */
	View generateView(LayoutInflater inflater, ViewGroup container, PageCreatorListener listener);
}
