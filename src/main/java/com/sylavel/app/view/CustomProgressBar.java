/*
 * ProgressBar that replaces its interpolator in every constructor with a DecelerateInterpolator
 * built with its default factor. The unqualified name resolves to the class in this package rather
 * than the framework interpolator, since no import names the latter.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Decelerate Interpolator progress bar
 * 
 */
public class CustomProgressBar extends ProgressBar {

	public CustomProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initInterpolator();
	}

	public CustomProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initInterpolator();
	}

	public CustomProgressBar(Context context) {
		super(context);
		initInterpolator();
	}
	
	private void initInterpolator() {
        setInterpolator(new DecelerateInterpolator());
	}
}
