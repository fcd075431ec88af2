/*
 * Shows an article in a frameless dialog fragment, with every case-insensitive occurrence of a
 * search word highlighted. getInstance hands out one shared dialog, dismissing it first if it is
 * visible and resetting its configuration. setHighLightWord must be called before the text is set,
 * because setText colours the headlines and content through getColorText. onCreateView sizes the
 * window from the display. A static flag set on state save lets a fragment recreated by the system
 * dismiss itself in onStart.
 */
package com.dorvinor.newspaper.view;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorvinor.newspaper.CONFIG;
import com.dorvinor.newspaper.R;

public class SearchResultDialog extends ContentDialog {

	private static final float WINDOW_WIDTH_RATIO = 0.5f;
	private static final float WINDOW_HEIGHT_RATIO = 0.86f;
	private static final int WINDOW_POS_Y = 50;

	private static SearchResultDialog mInstance = null;

	public static synchronized SearchResultDialog getInstance() {
		if (mInstance == null) {

			synchronized (SearchResultDialog.class) {
				if (mInstance == null) {
					mInstance = new SearchResultDialog();
				}
			}

		} else if (mInstance.isVisible()) {
			// Dismissing a visible dialog before it is reused lets a caller show a new article
			// from the same instance.
			mInstance.dismiss();
		}

		mInstance.resetConfig();
		return mInstance;
	}

	/**
	 * Static so it outlives the fragment being recreated; onStart reads it and clears it.
	 */
	private static boolean mIsReConstructed = false;

	private String highlightWord = null;
	private CharSequence headline1CS = null;
	private CharSequence headline2CS = null;
	private CharSequence contentCS = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int style = STYLE_NO_FRAME, theme = R.style.colorPickerStyle;
		setStyle(style, theme);
		// Not retained, so after a configuration change the system builds a new fragment that is
		// not mInstance.
		setRetainInstance(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		getDialog().setCanceledOnTouchOutside(true);
		resId = R.layout.fragment_search_result;
		WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

		// Left-aligned, 50 pixels down, half the display width and 86% of its height: on a 1920 by
		// 1080 display the window is 960 by 928 pixels.
		params.gravity = Gravity.LEFT;
		params.y = WINDOW_POS_Y;
		params.width = (int) (getDialog().getWindow().getWindowManager().getDefaultDisplay().getWidth() * WINDOW_WIDTH_RATIO);
		params.height = (int) (getDialog().getWindow().getWindowManager().getDefaultDisplay().getHeight() * WINDOW_HEIGHT_RATIO);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	public void setHighLightWord(String word) {
		highlightWord = word;
	}

	@Override
	protected void setText() {

		String contentStr = mArticle.getContent();
		// With a null highlight word, getColorText returns empty text, so the headlines and
		// content would all show blank.
		headline1CS = getColorText(mArticle.getHeadline1(), highlightWord);
		headLine1TextView.setText(headline1CS, TextView.BufferType.SPANNABLE);
		headLine1TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				CONFIG.articleTitleSize);

		contentCS = getColorText(contentStr, highlightWord);
		contentTextView.setText(contentCS, TextView.BufferType.SPANNABLE);
		contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				CONFIG.articleContentSize);
		// Runs after the coloured text is set, making URLs and email addresses in the content
		// clickable.
		Linkify.addLinks(contentTextView, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);

		// The second headline is shown only when non-empty; otherwise its visibility is left as it
		// was.
		if (mArticle.getHeadline2() != null
				&& mArticle.getHeadline2().length() > 0
				&& !mArticle.getHeadline2().equals("")) {
			headLine2TextView.setVisibility(View.VISIBLE);
			headline2CS = getColorText(mArticle.getHeadline2(), highlightWord);
			headLine2TextView.setText(headline2CS, TextView.BufferType.SPANNABLE);
			headLine2TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					CONFIG.articleTitleSize);
		}

	}

	protected CharSequence getColorText(String content, String highlightWord) {
		
		Spannable spannable;
			
		// A null content or word yields an empty spannable rather than the plain content.
		if (null == content || null == highlightWord) {
			String emptyStr = "";
			spannable = new SpannableString(emptyStr);
			return spannable;
		}
		
		int start = 0, end = 0;
		// Case-insensitive search for every occurrence of the word
		String eContent = content.toLowerCase(), eWord = highlightWord
				.toLowerCase();
		int strlen = eContent.length();
		spannable = new SpannableString(content);
		// The next search starts one character after the previous match, so overlapping matches
		// are all marked: for "banana" and "ana", spans cover 1 to 4 and 3 to 6. An empty word
		// matches at every index and gives zero-length spans.
		for (int i = 0; i < strlen && end != -1; i = end + 1) {
			end = eContent.indexOf(eWord, i);
			if (end == -1)
				break;
			spannable.setSpan(
					new BackgroundColorSpan(getResources().getColor(
							R.color.search_edition_keyword_bg)), start + end,
					end + eWord.length(), Spannable.SPAN_INTERMEDIATE);
			spannable.setSpan(
					new ForegroundColorSpan(getResources().getColor(
							R.color.search_edition_keyword_fg)), start + end,
					end + eWord.length(), Spannable.SPAN_INTERMEDIATE);
			spannable.setSpan(new UnderlineSpan(), start + end, end
					+ eWord.length(), Spannable.SPAN_INTERMEDIATE);
		}
		return spannable;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mIsReConstructed = true;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Only a copy recreated by the system is dismissed, never the shared instance, and the
		// flag is cleared so later starts are not affected.
		if (mIsReConstructed && mInstance != this) {
			dismiss();
			mIsReConstructed = false;
		}
	}

}
