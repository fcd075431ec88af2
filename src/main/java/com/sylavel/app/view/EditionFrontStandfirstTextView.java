/*
 * Text view for edition-front standfirsts that shows its text in one typeface and pixel size read
 * from resources. Each constructor runs the same setup. Both formatText overrides wrap text in a
 * new Spannable with a CustomTypefaceSpan covering the whole text, so the look comes from the span
 * rather than the view's own size.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;

import com.sylavel.theaustralian.R;

public class EditionFrontStandfirstTextView extends ProperCutoffTextView {
	
	public EditionFrontStandfirstTextView(Context context) {
		super(context);
		initialize();
	}

	public EditionFrontStandfirstTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public EditionFrontStandfirstTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}
	
	/**
	 * Subpixel positioning is OR-ed into the existing paint flags, so flags already set are kept.
	 */
	private void initialize() {
		setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
	}

	@Override
    public void setTypeface(Typeface tf) {
        // The passed typeface is ignored and the front-page standfirst font is loaded through the
        // Fonts cache, so any typeface from a style or a caller is replaced.
        super.setTypeface(Fonts.getFont(getContext(), getResources().getString(R.string.front_page_standfirst)));
    }

    @Override
    protected Spannable formatText(int truncatedTextLength, int cutoffTextLength) {
        // Built from the view's current text, with a span from 0 to the full length so every
        // character gets the standfirst face and size.
        Spannable originalText = new SpannableString(getText());

        originalText.setSpan(new CustomTypefaceSpan("",
                        Fonts.getFont(getContext(), getResources().getString(R.string.front_page_standfirst)),
                        getResources().getDimensionPixelSize(R.dimen.edition_front_standfirst_font_size)),
                0, originalText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return originalText;
    }

    @Override
    protected Spannable formatText(CharSequence originalText, String suffix) {
        Spannable originalTextWithFormat = new SpannableString(originalText);

        originalTextWithFormat.setSpan(new CustomTypefaceSpan("",
                        Fonts.getFont(getContext(), getResources().getString(R.string.front_page_standfirst)),
                        getResources().getDimensionPixelSize(R.dimen.edition_front_standfirst_font_size)),
                0, originalTextWithFormat.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return originalTextWithFormat;
    }
}
