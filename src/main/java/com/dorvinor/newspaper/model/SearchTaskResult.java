/*
 * Holds the hits for one search on one page, plus one static slot that code can use to share a
 * single current result.
 */
package com.dorvinor.newspaper.model;

import android.graphics.PointF;
import android.graphics.RectF;

public class SearchTaskResult {
	public final String txt;
	public final int pageNumber;
	public final RectF searchBoxes[];
	public final PointF sizeOfPDF;
	static private SearchTaskResult singleton;

	/**
	 * Package-private, so only classes in this package, such as SearchTask, create results.
	 */
	SearchTaskResult(String _txt, int _pageNumber, RectF[] _searchBoxes, PointF _sizeOfPDF) {
		txt = _txt;
		pageNumber = _pageNumber;
		searchBoxes = _searchBoxes;
		sizeOfPDF = _sizeOfPDF;
	}
	
	/**
	 * Returns whatever set last stored, or null before any set call.
	 */
	static public SearchTaskResult get() {
		return singleton;
	}

	static public void set(SearchTaskResult r) {
		singleton = r;
	}
}
