package com.sylavel.app.menu;

import android.view.View;

/**
 * Base of the drawer's rows: the rows that can be selected pass true, the others false.
 */
public abstract class Row implements RowInterface {

	/**
	 * Whether the row can be selected in the drawer
	 */
	protected final boolean selectable;

	public Row(boolean selectable) {
		this.selectable = selectable;
	}

	@Override
	public void setView(View rowView) {
		rowView.setEnabled(selectable);
	}
}
