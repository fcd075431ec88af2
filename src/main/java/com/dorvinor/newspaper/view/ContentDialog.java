/*
 * Shows an article in a dialog fragment that is reused across calls. getInstance builds the single
 * instance lazily and resets its layout each time, and setData stores the article in a static
 * field. onCreateView inflates resId, finds the three text views and fills them through setText
 * when an article is set. A subclass may change resId after getInstance and override setText.
 */
package com.dorvinor.newspaper.view;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.model.ArticleArticle;

/**
 * Shows one article's headlines and text. One shared dialog serves every article; a subclass sets
 * resId to its own layout (with the same text views) and fills them in setText.
 */
public class ContentDialog extends DialogFragment {
	private static ContentDialog mInstance = null;

	protected int resId = R.layout.fragment_article;
	protected TextView headLine1TextView;
	protected TextView headLine2TextView;
	protected TextView contentTextView;
	protected static ArticleArticle mArticle;

	public static synchronized ContentDialog getInstance() {
		if (mInstance == null) {
			mInstance = new ContentDialog();
		}
		// Reset on every call, so a layout chosen for an earlier use does not carry over.
		mInstance.resetConfig();
		return mInstance;
	}

	public void resetConfig() {
		resId = R.layout.fragment_article;
	}

	public void setData(ArticleArticle article) {
		mArticle = article;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(resId, container, false);
		headLine1TextView = (TextView) v.findViewById(R.id.headline1);
		headLine2TextView = (TextView) v.findViewById(R.id.headline2);
		contentTextView = (TextView) v.findViewById(R.id.content);
		if (mArticle != null) {
			setText();
		}
		return v;
	}

	protected void setText() {
		headLine1TextView.setText(mArticle.getHeadline1());
		headLine2TextView.setText(mArticle.getHeadline2());
		// The second headline is hidden when it is null or empty, so it takes no space.
		headLine2TextView.setVisibility(mArticle.getHeadline2() == null || mArticle.getHeadline2().isEmpty() ? View.GONE : View.VISIBLE);
		contentTextView.setText(mArticle.getContent());
	}
}
