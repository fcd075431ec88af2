/*
 * List page that differs from SectionListPage only by inflating the search layout.
 */
package com.sylavel.api.client.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.R;

public class SearchSectionListPage extends SectionListPage{
	public SearchSectionListPage(Section section) {
		super(section);
	}

	@Override
	public View generateView(LayoutInflater inflater, ViewGroup container, PageCreatorListener listener) {
        // Passing false returns the view unattached; the container only supplies layout
        // parameters.
        return inflater.inflate(R.layout.fragment_pager_list_normal_search, container, false);
	}
}
