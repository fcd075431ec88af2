/*
 * Contract for objects that build a View and report its success or failure through a
 * StatusListener, with getView returning the view that was built.
 */
package com.sylavel.app.view;

import android.view.View;

public interface ViewBuilder {

	interface StatusListener {

		void onError(Throwable e);

		void onComplete(View v);
	}

	boolean build(StatusListener statusListener);
	View getView();
}
