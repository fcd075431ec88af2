/*
 * Caption text view that always draws in the media caption font from resources, with subpixel text
 * and no extra font padding.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sylavel.theaustralian.R;

public class ImageCaptionTextView extends TextView {

	public ImageCaptionTextView(Context context) {
		super(context);
		applyStyle();
	}

	public ImageCaptionTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyStyle();
	}

	public ImageCaptionTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		applyStyle();
	}

	private void applyStyle() {
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        setIncludeFontPadding(false);
	}

	@Override
	public void setTypeface(Typeface tf) {
		// The argument is dropped and the caption font is taken from the Fonts cache, so any
		// typeface from a style or a caller is replaced.
		super.setTypeface(Fonts.getFont(getContext(), getResources().getString(R.string.mediabucket_item_description_font)));
	}

}
