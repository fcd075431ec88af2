/*
 * Page tied to the Section given to its constructor; it reports that section but builds no view.
 */
package com.sylavel.api.client.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LiveNewsSectionPage implements Page{
	/** 
	 * The {@link Section} this page belongs to.
	 */
	private Section section = null;
	
	public LiveNewsSectionPage(Section section){
		this.section = section;
	}

    @Override
	public Section getSection() { 
		return section; 
	}

	@Override
	public View generateView(LayoutInflater inflater, ViewGroup container, PageCreatorListener listener) {
		// Callers get null here, so nothing is inflated for this page.
		return null;
	}

}
