package com.sylavel.app.menu;

import android.view.View;

/**
 * Defines the minimum requirements for running a row in the drawer adapter
 * 
 */
public interface RowInterface {

	/**
	 * Returns the ID of the layout that will be displayed for the menu item
	 * 
	 * @return The ID of the layout resource used to show the item
	 */
	public abstract int getViewId();

	/**
	 * Method that the DrawerAdapter will call when the View is created
	 * 
	 * @see DrawerAdapter#getGroupView(int, boolean, View, android.view.ViewGroup)
	 * 
	 * @param rowView
	 *            The View that was made to show the list item
	 */
	public abstract void setView(View rowView);

}
