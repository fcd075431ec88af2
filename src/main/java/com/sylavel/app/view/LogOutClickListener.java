/*
 * Click handler for a logout item: hides the overlay, starts a background logout, switches the
 * given image to the login icon, hides the given layout and resets the navigation bar.
 */
package com.sylavel.app.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sylavel.api.client.NewsKit;
import com.sylavel.theaustralian.R;

final class LogOutClickListener implements View.OnClickListener {
    final CinqNavigator navigator;
    final ImageView imageView;
    final RelativeLayout layout;

    LogOutClickListener(CinqNavigator navigator, ImageView imageView, RelativeLayout layout) {
        this.navigator = navigator;
        this.imageView = imageView;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        final View overlay = v.getRootView().getRootView().findViewById(R.id.cinq_navigation_overlay);
        if (overlay != null) {
            overlay.setVisibility(View.GONE);
        }
        // Casts the navigator's context to Activity, so setup must have supplied one.
        NewsKit.getInstance().getUser().logOutInBackground((Activity) navigator.context);

        // The icon changes as soon as the logout call returns.
        imageView.setImageDrawable(navigator.context.getResources().getDrawable(R.drawable.cinq_login));
        layout.setVisibility(View.GONE);
        CinqNavigator.reset(v.getRootView().findViewById(R.id.cinq_navigation));
    }
}
