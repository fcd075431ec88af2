package com.sylavel.app.menu;

import android.view.View;
import android.widget.ToggleButton;

import com.sylavel.theaustralian.R;

/**
 * Displays a row with a toggle on the right
 * 
 * Used to display a full screen mode
 */
public class RowFullScreen extends Row {

	/**
	 * Whether the toggle is currently set to full screen
	 */
	boolean fullScreen = false;
	/**
	 * Listener for if the toggle is changed, update the caller
	 */
	RowFullScreen$OnFullScreen listener;

	/**
	 * Initialised Full Screen toggle row
	 * 
	 * @param fullScreen
	 *            Whether the toggle starts on or off
	 * @param listener
	 *            The calling class that is to be updated if the toggle is
	 *            changed
	 */
	public RowFullScreen(boolean fullScreen, RowFullScreen$OnFullScreen listener) {
		// Passes true to Row, where RowEmpty passes false.
		super(true);
		this.fullScreen = fullScreen;
		this.listener = listener;
	}

	@Override
	public void setView(View rowView) {
		super.setView(rowView);

		// The row layout must contain toggleButton.
		ToggleButton ticket = (ToggleButton) rowView.findViewById(R.id.toggleButton);
		// The state is set before the listener is attached, so restoring it never calls
		// setToFullScreen.
		ticket.setChecked(fullScreen);
		ticket.setOnCheckedChangeListener(new RowFullScreen$1(this));
	}

	@Override
	public int getViewId() {
		return R.layout.menu_row_full_screen;
	}
}
