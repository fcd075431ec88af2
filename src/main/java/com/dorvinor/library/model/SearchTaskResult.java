/*
 * Holds one search outcome: the text, the page, the hit boxes and the page size. Only code in this
 * package can build it.
 */
package com.dorvinor.library.model;

import android.graphics.PointF;
import android.graphics.RectF;

public class SearchTaskResult {
	public final int pageNumber;
	public final String txt;
	public final RectF searchBoxes[];
	public final PointF sizeOfPDF;
	private static SearchTaskResult singleton;
	
	SearchTaskResult(String _txt,int _pageNumber,RectF _searchBoxes[],PointF _sizeOfPDF) {
		txt=_txt;
		pageNumber=_pageNumber;
		searchBoxes=_searchBoxes;
		sizeOfPDF=_sizeOfPDF;
	}
	
	/**
	 * Keeps one shared result in a static field, replacing any earlier one.
	 */
	public static void set(SearchTaskResult r) {
		singleton=r;
	}
}
