/*
 * Text view that swaps in a bundled Arial typeface when it is constructed. applyTypeface reads
 * android:textStyle from the inflating attributes, with normal as the fallback. selectTypeface
 * then maps normal to fonts/arial.ttf and every other value to fonts/Arial-Bold.ttf.
 */
package com.melviza.zhao;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ArialTextView extends AppCompatTextView {

	public ArialTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyTypeface(context, attrs);
	}

	private void applyTypeface(Context context, AttributeSet attrs) {
		Typeface typeface = selectTypeface(context, attrs.getAttributeIntValue(
				"http://schemas.android.com/apk/res/android", "textStyle",
				Typeface.NORMAL));
		setTypeface(typeface);
	}

	private Typeface selectTypeface(Context context, int textStyle) {
		switch (textStyle) {
		case Typeface.NORMAL: { // regular
			return createRegularTypeface(context);
		}

		case Typeface.BOLD: // bold
		// Italic (2) and bold italic (3) also reach this branch, so they render with the bold
		// face.
		default: {
			return createBoldTypeface(context);
		}
		}
	}

	private Typeface createBoldTypeface(Context context) {
		return Typeface.createFromAsset(context.getAssets(),
				"fonts/Arial-Bold.ttf");
	}

	private Typeface createRegularTypeface(Context context) {
		return Typeface.createFromAsset(context.getAssets(), "fonts/arial.ttf");
	}

}
