/*
 * A cut-off text view whose text size comes from the user's stored font-size preference. The size
 * is read once during construction and applied in raw pixels.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.sylavel.app.preference.MyPreferences;

/**
 *
 * Subclass of ProperCutoffTextView that takes its font size from the user's preferences
 *
 */
public class ProperCutoffTextViewArticle extends ProperCutoffTextView {
	
	public ProperCutoffTextViewArticle(Context context) {
		super(context);
		initialize();
	}

	public ProperCutoffTextViewArticle(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public ProperCutoffTextViewArticle(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}
	/**
	 * This runs after the superclass constructor has finished, so the size set here replaces any
	 * text size given by XML attributes.
	 */
	private void initialize() { 
		setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(MyPreferences.getFontSize(getContext()).getResource()));
	}
}
