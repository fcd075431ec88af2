/*
 * Binds the home fragment layout, holding its ConstraintLayout root and the one required text
 * view, txt_home. inflate creates the views and passes the root to bind, which throws
 * NullPointerException naming the id if txt_home is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.di.IdRes;
import app.core.di.LayoutRes;

public final class FragmentHomeBinding implements ViewBinding {
	public final ConstraintLayout root;

	public final AppCompatTextView txtHome;

	public FragmentHomeBinding(ConstraintLayout root, AppCompatTextView txtHome) {
		this.root = root;
		this.txtHome = txtHome;
	}

	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	public static FragmentHomeBinding bind(View rootView) {
		// Leaves the block with the id of the first required view that is missing.
		int id;
		missingId: {
			id = IdRes.txt_home;
			AppCompatTextView txtHome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
			if (txtHome == null) {
				break missingId;
			}

			// The root is cast to ConstraintLayout without a check, so a layout with a different
			// root class fails here with ClassCastException.
			return new FragmentHomeBinding((ConstraintLayout) rootView, txtHome);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Inflated with attachToParent false and added afterwards, so the returned root is the
		// inflated view itself; a true flag with a null parent throws from addView.
		View root = inflater.inflate(LayoutRes.fragment_home, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
