/*
 * A page for a section that binds no articles. It keeps the section it was built with and always
 * inflates the same grid layout.
 */
package com.sylavel.api.layout.gelcap;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.api.client.content.Page;
import com.sylavel.api.client.content.PageCreatorListener;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.layout.R;

import java.io.Serializable;

public class SectionGridPage implements Page, Serializable {

	private Section section;

	public SectionGridPage(Section section) {
		this.section = section;
	}

	@Override
	public Section getSection() {
		return section;
	}

	@Override
	public View generateView(LayoutInflater inflater, ViewGroup container, PageCreatorListener mCallback) {
		// attachToRoot is false, so the caller must add the returned view to container. The
		// callback is not used.
		return inflater.inflate(R.layout.fragment_pager_grid_normal, container, false);
	}
}
