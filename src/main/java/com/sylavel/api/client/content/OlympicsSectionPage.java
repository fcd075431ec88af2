/*
 * Page with no state: getSection and generateView both return null.
 */
package com.sylavel.api.client.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class OlympicsSectionPage implements Page{

	@Override
	public Section getSection() {
		return null;
	}

    @Override
	public View generateView(LayoutInflater inflater, ViewGroup container, PageCreatorListener listener) {
		return null;
	}

}
