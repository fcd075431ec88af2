package com.sylavel.api.client.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.R;

import java.io.Serializable;

/**
 * A {@link Page} which displays a given {@link Section} as a list.
 */
public class SectionListPage implements Page, Serializable {

	/**
	 * Serialized with the page, so the whole section is written along with it.
	 */
	private Section mSection;
	
	public SectionListPage(Section section) {
		mSection = section;
	}
	
    @Override
	public Section getSection() { 
		return mSection; 
		}

    @Override
	public View generateView(LayoutInflater inflater, ViewGroup container, PageCreatorListener listener){
		return inflater.inflate(R.layout.fragment_pager_list_normal, container, false);
	}

    public boolean isFrontPage(){
    	// False when the page has no section, otherwise the section's title check decides.
    	return mSection != null ? mSection.isFrontPage() : false;
    }
}
