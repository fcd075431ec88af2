/*
 * PageUrl whose target holds a video URL read from the videos table, reported as kind 16.
 */
package com.dorvinor.newspaper.util;

import android.graphics.Rect;

public class PageVideo extends PageUrl {
	
	final DatabaseHelper databaseHelper;
	
	public PageVideo(final DatabaseHelper databaseHelper, Rect rect, String targetId) {
		super(databaseHelper, rect, targetId);
		this.databaseHelper = databaseHelper;
	}

	@Override
	public int getType() {
		return 16;
	}

}
