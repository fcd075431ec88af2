/*
 * Binds the main activity layout, whose root is a CoordinatorLayout, to a typed holder: inflate
 * creates the view tree and bind wraps it, and no child is looked up by id, so both fields point
 * at the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.core.di.LayoutRes;

public final class ActivityMainBinding implements ViewBinding {
	public final CoordinatorLayout root;

	public final CoordinatorLayout layout;

	public ActivityMainBinding(CoordinatorLayout root, CoordinatorLayout layout) {
		this.root = root;
		this.layout = layout;
	}

	@Override
	public CoordinatorLayout getRoot() {
		return root;
	}

	public static ActivityMainBinding bind(View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// Passes rootView twice, so root and layout are the same object; a root of any other class
		// fails the cast with ClassCastException.
		return new ActivityMainBinding((CoordinatorLayout)rootView,(CoordinatorLayout)rootView);
	}

	public static ActivityMainBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(LayoutRes.activity_main, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
