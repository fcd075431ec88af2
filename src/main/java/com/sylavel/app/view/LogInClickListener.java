/*
 * Click handler for a login item: hides the overlay, starts a background login for the navigator's
 * context, hides the given layout and resets the navigation bar.
 */
package com.sylavel.app.view;

import android.view.View;
import android.widget.RelativeLayout;

import com.sylavel.api.client.NewsKit;
import com.sylavel.app.EditionActivity;
import com.sylavel.theaustralian.R;

final class LogInClickListener implements View.OnClickListener {
    final CinqNavigator navigator;
    final RelativeLayout layout;

    LogInClickListener(CinqNavigator navigator, RelativeLayout layout) {
        this.navigator = navigator;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        final View overlay = v.getRootView().getRootView().findViewById(R.id.cinq_navigation_overlay);

        if (overlay != null) {
            overlay.setVisibility(View.GONE);
        }

        // The navigator's context must be an EditionActivity, so setup must have run on it.
        NewsKit.getInstance().getUser().logInInBackground((EditionActivity) navigator.context);
        layout.setVisibility(View.GONE);

        CinqNavigator.reset(v.getRootView().findViewById(R.id.cinq_navigation));
    }

}
