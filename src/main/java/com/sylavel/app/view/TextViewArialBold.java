package com.sylavel.app.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sylavel.theaustralian.R;

/**
 * Extends the {@link TextView} so that it always renders its text with the Arial bold font.
 */
public class TextViewArialBold extends TextView {

	/**
	 * Every constructor enables subpixel text after the superclass has set up the paint.
	 */
	public TextViewArialBold(Context context) {

		super(context);
		enableSubpixelText();
	}

	public TextViewArialBold(Context context, AttributeSet attrs) {

		super(context, attrs);
		enableSubpixelText();
	}

	public TextViewArialBold(Context context, AttributeSet attrs, int defStyle) {

		super(context, attrs, defStyle);
		enableSubpixelText();
	}

	/**
	 * The flag is OR'ed into the existing flags, so flags set by the superclass remain.
	 */
	private void enableSubpixelText() {

		setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
	}

	@Override
	public void setTypeface(Typeface tf) {

		// always uses the Arial bold font, ignoring the given typeface
		super.setTypeface(Fonts.getFont(getContext(), getResources().getString(R.string
				.arial_bold_font)));
	}
}
