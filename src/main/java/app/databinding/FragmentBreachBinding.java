/*
 * Binds the breach fragment layout to typed fields, looking up each required child by id in a
 * fixed order and nesting SubscriptionBinding and ViewLoginBinding for two of them. inflate
 * creates the views and calls bind, which either returns a complete binding or throws
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.di.IdRes;
import app.core.di.LayoutRes;

public final class FragmentBreachBinding implements ViewBinding {
	public final ConstraintLayout root;

	public final SubscriptionBinding subscription;

	public final ConstraintLayout container;

	public final FrameLayout viewContainer;

	public final ViewLoginBinding login;

	public FragmentBreachBinding(ConstraintLayout root, SubscriptionBinding subscription,
			ConstraintLayout container, FrameLayout viewContainer, ViewLoginBinding login) {
		this.root = root;
		this.subscription = subscription;
		this.container = container;
		this.viewContainer = viewContainer;
		this.login = login;
	}

	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	public static FragmentBreachBinding bind(View rootView) {
		// Leaves the block with the id of the first required view that is missing.
		int id;
		missingId: {
			id = IdRes.main_view;
			View subscription = ViewBindings.findChildViewById(rootView, id);
			if (subscription == null) {
				break missingId;
			}
			// Binding the subscription child runs its own lookups, so a view missing inside it
			// throws from SubscriptionBinding.bind before viewContainer is even checked.
			SubscriptionBinding binding_subscription = SubscriptionBinding.bind(subscription);

			// The root doubles as container, so root and container reference the same
			// ConstraintLayout.
			ConstraintLayout container = (ConstraintLayout) rootView;

			id = IdRes.viewContainer;
			FrameLayout viewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
			if (viewContainer == null) {
				break missingId;
			}

			id = IdRes.view_login;
			View loginFragment = ViewBindings.findChildViewById(rootView, id);
			if (loginFragment == null) {
				break missingId;
			}
			ViewLoginBinding binding_login = ViewLoginBinding.bind(loginFragment);

			return new FragmentBreachBinding((ConstraintLayout) rootView, binding_subscription,
					container, viewContainer, binding_login);
		}
		// Reached only through break; id still holds the lookup that failed, for example
		// IdRes.viewContainer when the FrameLayout is absent, and getResourceName turns it into
		// the full resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static FragmentBreachBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(LayoutRes.fragment_breach, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
