/*
 * Puts an activity's window or a single view into sticky immersive full-screen mode, hiding the
 * status and navigation bars, but only where canApplyImmersiveMode holds. Each set overload hides
 * the bars once, then installs a listener that hides them again whenever the system reports them
 * visible, so they stay hidden after the user swipes them in.
 */
package com.sylavel.api.client.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import com.sylavel.R;
import com.sylavel.api.client.NewsKit;

public class ImmersiveMode {
	@SuppressLint("NewApi")
	public static void set(final Activity activity) {
		if (canApplyImmersiveMode()) {
			hideSystemUi(activity);

			activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
				@Override
				public void onSystemUiVisibilityChange(int visibility) {
					// A visibility of 0 means none of the hide flags remain set, so the bars are
					// showing and the flags are reapplied.
					if (visibility == 0) {
						hideSystemUi(activity);						
					}
				}
			});
		}
	}
	
	@SuppressLint("NewApi")
	public static void set(final View view) {
		if (canApplyImmersiveMode()) {
			hideSystemUi(view);

			view.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
				@Override
				public void onSystemUiVisibilityChange(int visibility) {
					if (visibility == 0) {
						hideSystemUi(view);						
					}
				}
			});
		}
	}

	private static void hideSystemUi(Activity activity) {
		if (activity != null) {
			activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
					| View.SYSTEM_UI_FLAG_FULLSCREEN);			
		}
	}
	
	private static void hideSystemUi(View view) {
		if (view != null) {
			view.setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
					| View.SYSTEM_UI_FLAG_FULLSCREEN);			
		}

	}
		
	public static boolean canApplyImmersiveMode()
	{
		// The R.bool.tablet resource and Software.hasKitkat() must both be true; IMMERSIVE_STICKY
		// needs API 19 (KitKat).
		return NewsKit.getContext().getResources().getBoolean(R.bool.tablet) && Software.hasKitkat(); // currently only tabs
	}
}
