/*
 * MediaController that couples its own show and hide with the activity's action bar and system UI.
 * Construction hides the action bar and dims the system bars; later show and hide calls change
 * them only while the visible flag is true, and that flag changes only through setVisible.
 */
package com.sylavel.app.view;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.MediaController;

public class CustomMediaController extends MediaController {

	private Activity activity;
	private ActionBar actionBar;
	private boolean visible;

	public CustomMediaController(Context context, ActionBar actionBar) {
		super(context);
		// The context must be an Activity, or this cast throws ClassCastException.
		this.activity = (Activity) context;
		this.actionBar = actionBar;
		this.visible = false;
		hideSystemUi();

	}

	private void hideSystemUi() {
		actionBar.hide();
		int uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE;
		activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);

	}

	@Override
	public void hide() {
		if (visible) {
			hideSystemUi();
		}
		super.hide();
	}

	@Override
	public void show() {
		if (visible) {
			actionBar.show();
			int uiOptions = View.SYSTEM_UI_FLAG_VISIBLE;
			activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
		}
		super.show();
	}

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
