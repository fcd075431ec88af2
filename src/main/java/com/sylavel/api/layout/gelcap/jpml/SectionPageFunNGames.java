/*
 * A Page that only keeps the Section passed to its constructor and returns it from getSection.
 */
package com.sylavel.api.layout.gelcap.jpml;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.api.client.content.Page;
import com.sylavel.api.client.content.PageCreatorListener;
import com.sylavel.api.client.content.Section;

import java.io.Serializable;

public class SectionPageFunNGames implements Page, Serializable {
	private Section section;
	public SectionPageFunNGames(Section section){
		this.section = section;
	}
	/**
	 * Returns null for any inflater, parent and listener, so no view is built for this page.
	 */
	@Override
	public Section getSection() {
		return section;
	}
	@Override
	public View generateView(LayoutInflater width, ViewGroup maxHeight, PageCreatorListener mListener) {
		return null;
	}
}
