/*
 * Shows a sign-in roadblock screen and closes it once an authentication attempt has finished.
 * onCreate inflates the layout, registers a status callback with the shared NewsKit instance and
 * places the login pop-over inside the roadblock container. onDestroy removes the callback again.
 * The callback finishes the activity only when the auth load succeeded with no exception and the
 * result is logged in, logged out or signed up.
 */
package com.sylavel.app;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.NewsKit$StatusCallback;
import com.sylavel.api.config.ConfigStateChangedListener;
import com.sylavel.api.config.ConfigStateChangedListener;
import com.sylavel.api.person.AuthenticationStateListener;
import com.sylavel.api.person.AuthenticationStateListener;
import com.sylavel.app.view.PopOverRestriction;
import com.sylavel.theaustralian.R;

import roboguice.activity.RoboActivity;

public class ShowRoadblockActivity extends RoboActivity {

    private NewsKit mNewsKit = NewsKit.getInstance();
    View pop_up_view;
	private NewsKit$StatusCallback statusCallback = new NewsKit$StatusCallback() {
		@Override
		public void onAuthenticationStateChanged(AuthenticationStateListener.NewsKitAuthenticationState authState, AuthenticationStateListener.NewsKitAuthLoadState loadState, Exception e) {
            // A failed or unfinished load, an exception or any other auth state leaves the
            // roadblock open.
            if(e == null && loadState == AuthenticationStateListener.NewsKitAuthLoadState.SUCCESSFUL &&
                    (authState == AuthenticationStateListener.NewsKitAuthenticationState.LOGGED_IN ||
                            authState == AuthenticationStateListener.NewsKitAuthenticationState.LOGGED_OUT ||
                            authState == AuthenticationStateListener.NewsKitAuthenticationState.SIGNED_UP))
            {
                ShowRoadblockActivity.this.finish();
            }
        }

		@Override
		public void onConfigStateChanged(ConfigStateChangedListener.ConfigState configState, ConfigStateChangedListener.ConfigLoadState loadState, Exception e) {
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_subscriberonly);
		mNewsKit.addCallback(statusCallback);

        // pop_up_view is still null on this first call; the view returned by showLoginView is kept
        // in the field.
        pop_up_view = PopOverRestriction.showLoginView(pop_up_view, findViewById(R.id.roadblock), this);
        ((RelativeLayout.LayoutParams) findViewById(R.id.scrollView).getLayoutParams()).setMargins(0, 0, 0, 0);
	}

	@Override
	protected void onDestroy() {
		// Pairs with addCallback in onCreate. Without it, the singleton keeps a reference to this
		// activity and could call finish on a destroyed instance.
		mNewsKit.removeCallback(statusCallback);
		super.onDestroy();
	}
}
