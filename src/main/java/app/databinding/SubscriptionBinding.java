/*
 * Binds an already inflated subscription view, checking six required children by id in a fixed
 * order and storing the root a second time as layout. It has no inflate method;
 * FragmentBreachBinding builds it from its main_view child. bind either returns a full binding or
 * throws NullPointerException naming the first child it could not find.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.di.IdRes;

public final class SubscriptionBinding implements ViewBinding {
	public final ConstraintLayout root;

	public final AppCompatTextView btnSubscription;

	public final AppCompatImageView imgBreach;

	public final ConstraintLayout layout;

	public final AppCompatTextView txtForDays;

	public final AppCompatTextView txtSubscribeFor;

	public final AppCompatTextView txtTerms;

	public final ProgressBar progressBar;

	public SubscriptionBinding(ConstraintLayout root, AppCompatTextView btnSubscription,
			AppCompatImageView imgBreach, ConstraintLayout layout, AppCompatTextView txtForDays,
			AppCompatTextView txtSubscribeFor, AppCompatTextView txtTerms,
			ProgressBar progressBar) {
		this.root = root;
		this.btnSubscription = btnSubscription;
		this.imgBreach = imgBreach;
		this.layout = layout;
		this.txtForDays = txtForDays;
		this.txtSubscribeFor = txtSubscribeFor;
		this.txtTerms = txtTerms;
		this.progressBar = progressBar;
	}

	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	public static SubscriptionBinding bind(View rootView) {
		// Leaves the block with the id of the first required view that is missing.
		int id;
		// Each lookup sets id before searching so that, on break, id names the view that was
		// missing; the order of the checks decides which one is reported when several are absent.
		missingId: {
			id = IdRes.btn_subscription;
			AppCompatTextView btnSubscription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
			if (btnSubscription == null) {
				break missingId;
			}

			id = IdRes.img_breach;
			AppCompatImageView imgBreach = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (imgBreach == null) {
				break missingId;
			}

			// layout is the root itself, not a child, so it needs no lookup and cannot be missing.
			ConstraintLayout layout = (ConstraintLayout) rootView;

			id = IdRes.txt_for_days;
			AppCompatTextView txtForDays = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
			if (txtForDays == null) {
				break missingId;
			}

			id = IdRes.txt_subscribe_for;
			AppCompatTextView txtSubscribeFor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
			if (txtSubscribeFor == null) {
				break missingId;
			}

			id = IdRes.txt_terms;
			AppCompatTextView txtTerms = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
			if (txtTerms == null) {
				break missingId;
			}

			id = IdRes.view_progress_bar;
			ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}

			return new SubscriptionBinding((ConstraintLayout) rootView, btnSubscription, imgBreach,
					layout, txtForDays, txtSubscribeFor, txtTerms, progressBar);
		}
		// Only reached via break; if two views are missing, say txt_terms and the progress bar,
		// the message names txt_terms because it is checked first.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
