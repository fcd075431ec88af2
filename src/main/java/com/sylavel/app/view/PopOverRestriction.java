/*
 * Shows or hides the subscriber roadblock overlay of an article. showLoginView inflates the
 * overlay from a ViewStub in the root view when needed, then wires its login button and roadblock
 * image to the current user. It also loads the image and fades the overlay in. Callers keep the
 * returned view, pass it back on later calls and hand it to hideSubscriberView.
 */
package com.sylavel.app.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.person.User;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.theaustralian.R;

public class PopOverRestriction {

	public static void hideSubscriberView(View view) {
		if (view != null && view.getVisibility() == View.VISIBLE) {
			view.setVisibility(View.GONE);
		}
	}

	public static View showLoginView(View subscribeView, View rootView, final Activity activity) {
		// Inflation happens only when no view was passed in and the stub is still present in the
		// root. The new view starts INVISIBLE so that it appears only after it is set up below.
		if (subscribeView == null && rootView != null
				&& (rootView.findViewById(R.id.articleStubSubscriberLayout)) != null) {
			final ViewStub subscriber = (ViewStub) rootView.findViewById(R.id.articleStubSubscriberLayout);
			subscribeView = subscriber.inflate();
			subscribeView.setVisibility(View.INVISIBLE);
		}
		// An overlay that is already VISIBLE is skipped, so its listeners and the fade-in
		// animation are not applied again.
		if (subscribeView != null && activity != null && subscribeView.getVisibility() != View.VISIBLE) {
			subscribeView.findViewById(R.id.buttonLogin).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The user is looked up at click time, not when the overlay is built. With no
					// user, the tap does nothing.
					User user = NewsKit.getInstance().getUser();
					if (user != null) {
						user.logInInBackground(activity);
					}
				}
			});

			// Load the roadblock image; tapping it opens the subscription
			final ImageView roadblockImage = (ImageView) subscribeView.findViewById(R.id.marketing_roadblock_image);

			// Without the roadblock image the overlay is never made visible here, so it stays
			// hidden.
			if (roadblockImage != null) {

				final String imageUrl = AppSettings.GetInstance().getRoadblockImageUrl(activity.getApplicationContext());

				PicassoHelper.with(activity.getApplicationContext()).load(imageUrl).into(roadblockImage);

				roadblockImage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						User user = NewsKit.getInstance().getUser();
						if (user != null) {
							user.subscribeInBackground(activity, AppSettings.GetInstance().getSubscriptionUrl(
									activity.getApplicationContext()));
						}
					}
				});

				subscribeView.setVisibility(View.VISIBLE);
				subscribeView.setClickable(true);
				subscribeView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
			}
		}
		return subscribeView;
	}
}
