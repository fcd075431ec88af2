/*
 * Link region on a page with a target id from PAGE_URL's TARGET column. getType reports kind 2.
 * PageVideo extends this class and reuses the target for a video URL.
 */
package com.dorvinor.newspaper.util;

import android.graphics.Rect;

import com.dorvinor.newspaper.model.PageLink;

public class PageUrl implements PageLink {
	
	final DatabaseHelper databaseHelper;
	Rect mRect;
	
	String mTarget;
	
	public PageUrl(final DatabaseHelper databaseHelper, Rect rect, String targetId) {
		this.databaseHelper = databaseHelper;
		mRect = rect;
		mTarget = targetId;
	}
	
	public PageUrl(final DatabaseHelper databaseHelper) {
		this.databaseHelper = databaseHelper;
	}

	@Override
	public int getType() {
		return 2;
	}

	@Override
	public Rect getRect() {
		return mRect;
	}

	public String getTarget() {
		return mTarget;
	}
}
