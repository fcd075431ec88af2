package com.dorvinor.newspaper.activity;

import android.content.Context;

import com.artifex.mupdfdemo.MuPDFCore;
import com.dorvinor.newspaper.model.ArticleArticle;
import com.dorvinor.newspaper.model.SearchTask;
import com.dorvinor.newspaper.model.SearchTaskResult;

/**
 * Searches the chosen article's page for the search text, keeps the hits in the shared
 * SearchTaskResult, then shows that page zoomed onto the article's title.
 */
class XTaskPDFZoom extends SearchTask {
	private final MainPDFActivity mActivity;
	private final int mViewIndex;
	private final ArticleArticle mArticle;

	XTaskPDFZoom(MuPDFCore core, MainPDFActivity activity, String text, int viewIndex, ArticleArticle article) {
		super(core, activity, text);
		mActivity = activity;
		mViewIndex = viewIndex;
		mArticle = article;
	}

	@Override
	protected void onTextFound(SearchTaskResult result) {
		SearchTaskResult.set(result);
	}

	@Override
	protected void onTextNotFound(int pageNum) {
	}

	@Override
	protected void onPostExecute(SearchTaskResult result) {
		super.onPostExecute(result);
		mActivity.mDocView.setDisplayedViewIndex(mViewIndex);
		mActivity.mDocView.zoomWithTitleRect(mActivity.mDBHelper.getArticleDimensions(mArticle.getArticleId()).getRect());
	}
}
