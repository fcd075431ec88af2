package com.sylavel.app.menu;

import android.view.View;

import com.sylavel.theaustralian.R;

/**
 * Defines a row that has no functionality
 */
public class RowEmpty extends Row {

	/**
	 * Default constructor for empty row
	 */
	public RowEmpty() {
		// Passes false to Row, where RowFullScreen passes true.
		super(false);
	}

	@Override
	public void setView(View rowView) {
		super.setView(rowView);
	}

	@Override
	public int getViewId() {
		return R.layout.menu_row_empty;
	}
}
