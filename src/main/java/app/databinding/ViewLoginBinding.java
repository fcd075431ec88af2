/*
 * Binds an already inflated login view, finding its four required children, two text views and two
 * plain views, by id in a fixed order and failing with NullPointerException that names the first
 * one absent. It has no inflate method; FragmentBreachBinding creates it from its view_login
 * child.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.di.IdRes;

public final class ViewLoginBinding implements ViewBinding {
	public final ConstraintLayout root;

	public final AppCompatTextView btnLogin;

	public final AppCompatTextView txtAlreadyUser;

	public final View viewOne;

	public final View viewTwo;

	public ViewLoginBinding(ConstraintLayout root, AppCompatTextView btnLogin,
			AppCompatTextView txtAlreadyUser, View viewOne, View viewTwo) {
		this.root = root;
		this.btnLogin = btnLogin;
		this.txtAlreadyUser = txtAlreadyUser;
		this.viewOne = viewOne;
		this.viewTwo = viewTwo;
	}

	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	public static ViewLoginBinding bind(View rootView) {
		// Leaves the block with the id of the first required view that is missing.
		int id;
		missingId: {
			id = IdRes.btn_login;
			AppCompatTextView btnLogin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
			if (btnLogin == null) {
				break missingId;
			}

			id = IdRes.txt_already_user;
			AppCompatTextView txtAlreadyUser = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
			if (txtAlreadyUser == null) {
				break missingId;
			}

			// view1 and view2 are kept as plain View with no cast, so any widget class under those
			// ids is accepted, though they must still exist.
			id = IdRes.view1;
			View viewOne = ViewBindings.findChildViewById(rootView, id);
			if (viewOne == null) {
				break missingId;
			}

			id = IdRes.view2;
			View viewTwo = ViewBindings.findChildViewById(rootView, id);
			if (viewTwo == null) {
				break missingId;
			}

			// Unlike the other fields, the root is cast rather than looked up, so a root that is
			// not a ConstraintLayout throws ClassCastException.
			return new ViewLoginBinding((ConstraintLayout) rootView, btnLogin, txtAlreadyUser,
					viewOne, viewTwo);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
