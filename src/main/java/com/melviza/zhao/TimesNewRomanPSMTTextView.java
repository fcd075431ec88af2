/*
 * Text view that replaces its typeface at construction with one of four bundled Times New Roman PS
 * MT font assets. The android:textStyle attribute, read from the inflating attributes with normal
 * as the fallback, picks the file. Bold, italic and bold italic each get their own face. Normal
 * and any unrecognised value get the regular one.
 */
package com.melviza.zhao;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TimesNewRomanPSMTTextView extends AppCompatTextView {

	public TimesNewRomanPSMTTextView(Context context, AttributeSet attrs) {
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
		case Typeface.BOLD: { // bold
			return createBoldTypeface(context);
		}
		case Typeface.ITALIC: { // italic
			return createItalicTypeface(context);
		}
		// 3 is Typeface.BOLD_ITALIC, the bitwise OR of BOLD (1) and ITALIC (2).
		case 3: { // bold italic
			return createBoldItalicTypeface(context);
		}

		case Typeface.NORMAL: // regular
		// Any value outside 1 to 3 lands here and uses the regular face.
		default: {
			return createRegularTypeface(context);
		}
		}
	}

	private Typeface createBoldItalicTypeface(Context context) {
		return Typeface.createFromAsset(context.getAssets(),
				"fonts/TimesNewRomanPS-BoldItalicMT.ttf");
	}

	private Typeface createBoldTypeface(Context context) {
		return Typeface.createFromAsset(context.getAssets(),
				"fonts/TimesNewRomanPS-BoldMT.ttf");
	}

	private Typeface createItalicTypeface(Context context) {
		return Typeface.createFromAsset(context.getAssets(),
				"fonts/TimesNewRomanPS-ItalicMT.ttf");
	}

	private Typeface createRegularTypeface(Context context) {
		return Typeface.createFromAsset(context.getAssets(),
				"fonts/TimesNewRomanPSMT.ttf");
	}

}
