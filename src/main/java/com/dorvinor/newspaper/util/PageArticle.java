/*
 * Tappable headline region on a page that points to an article id. DatabaseHelper builds one per
 * PAGE_ARTICLE row, and getType reports kind 1.
 */
package com.dorvinor.newspaper.util;

import android.graphics.Rect;

import com.dorvinor.newspaper.model.PageLink;

public class PageArticle implements PageLink {
	
	final DatabaseHelper databaseHelper;
	Rect mRect;
	
	String mArticleId;
	
	public PageArticle(final DatabaseHelper databaseHelper, String articleId, Rect rect) {
		this.databaseHelper = databaseHelper;
		mArticleId = articleId;
		mRect = rect;
	}
	
	/**
	 * Leaves the id and rect null, as returned by getArticleDimensions when no row matches.
	 */
	public PageArticle(final DatabaseHelper databaseHelper) {
		this.databaseHelper = databaseHelper;
	}

	public String getArticleId() {
		return mArticleId;
	}

	@Override
	public int getType() {
		return 1;
	}

	@Override
	public Rect getRect() {
		return mRect;
	}

}
