/*
 * Box on a page that marks where an article continues. It holds the target article id from
 * CONTINUATION_TO and the rect from CONTINUATION_BOX, and getType reports kind 4.
 */
package com.dorvinor.newspaper.util;

import android.graphics.Rect;

import com.dorvinor.newspaper.model.PageLink;

public class PageContinuation implements PageLink {
	
	final DatabaseHelper databaseHelper;
	Rect mRect;
	
	String mArticleId;
	
	public PageContinuation(final DatabaseHelper databaseHelper, String continuationId, Rect rect) {
		this.databaseHelper = databaseHelper;
		mArticleId = continuationId;
		mRect = rect;
	}
	
	public PageContinuation(final DatabaseHelper databaseHelper) {
		this.databaseHelper = databaseHelper;
	}

	public String getArticleId() {
		return mArticleId;
	}

	@Override
	public int getType() {
		return 4;
	}

	@Override
	public Rect getRect() {
		return mRect;
	}

}
