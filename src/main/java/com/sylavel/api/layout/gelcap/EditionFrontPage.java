/*
 * A serializable Page that only carries the Section given to its constructor. generateView ignores
 * its arguments and returns null, so callers get no view from it.
 */
package com.sylavel.api.layout.gelcap;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.api.client.content.Page;
import com.sylavel.api.client.content.PageCreatorListener;
import com.sylavel.api.client.content.Section;

import java.io.Serializable;

public class EditionFrontPage implements Page, Serializable {

	private Section section;
	
	public EditionFrontPage(Section section) {
		this.section = section;
	}
	
	@Override
	public Section getSection() {
		return section;
	}

	@Override
	public View generateView(LayoutInflater inflater, ViewGroup container, PageCreatorListener pageCreatorListener) {
		return null;
	}
}
