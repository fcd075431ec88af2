package com.sylavel.app.fragment.popup;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import roboguice.fragment.RoboFragment;

/**
 * Base of the popups. The host activity must implement OnPopUpFragmentPosition, otherwise
 * attaching throws a ClassCastException naming the activity.
 */
public abstract class PopUpFragment extends RoboFragment {

	public enum PopUp {
		INFORMATION, SHARE, SETTINGS
	}

	/**
	 * @param popUp
	 * @param tabulation
	 * @return The {@link Fragment} to show depending of the type of
	 *         {@link PopUp} asked.
	 */
	public static Fragment newInstance(final PopUp popUp, final InformationTabulation tabulation) {
		// SETTINGS, and any other value, also produce the information popup.
		if (popUp == PopUp.INFORMATION)
			return InformationPopUpFragment.newInstance(tabulation);
		else if (popUp == PopUp.SHARE)
			return SharePopUpFragment.newInstance();
		return InformationPopUpFragment.newInstance(tabulation);
	}

	protected OnPopUpFragmentPosition mListenerFragmentPosition = null;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		try {
			mListenerFragmentPosition = (OnPopUpFragmentPosition) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement " + OnPopUpFragmentPosition.class.getName());
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Any touch on the popup's root view closes it
		getView().setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (mListenerFragmentPosition != null)
					mListenerFragmentPosition.onClose();
				return false;
			}
		});
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared on detach so the popup holds no reference to the activity. Code that may run
		// later must check for null, as the touch listener does.
		mListenerFragmentPosition = null;
	}

	/**
	 * Apply the correct margin to the layout.
	 * 
	 * @param arrow
	 *            The arrow which should be put with correct margin.
	 */
	public void applyMarginToLayout(View arrow) {

		// The arrow's parent must be a LinearLayout and the popup must be attached. The right
		// margin is the host margin minus the arrow width, e.g. 100 − 20 = 80. Only the top or
		// only the bottom margin is set, depending on showOnTop.
		LinearLayout.LayoutParams itemViewParams = (LinearLayout.LayoutParams) (arrow).getLayoutParams();
		itemViewParams.setMargins(0, mListenerFragmentPosition.showOnTop() ? mListenerFragmentPosition.getMarginTop() : 0, mListenerFragmentPosition.getMarginRight()
				- itemViewParams.width, !mListenerFragmentPosition.showOnTop() ? mListenerFragmentPosition.getMarginBottom() : 0);

	}

}
