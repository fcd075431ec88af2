/*
 * Operations a PDF page view offers: setting the page and scale, search box highlights, Hq add and
 * remove, and release of bitmaps and resources.
 */
package com.dorvinor.newspaper.view;

import android.graphics.PointF;
import android.graphics.RectF;

public interface IPDFView {
	void update();
	void setSearchBoxes(RectF[] searchBoxes);
	void addHq(boolean update);
	void removeHq();
	void setScale(float scale);
	void setPage(int page, PointF position);
	void releaseBitmaps();
	int getPage();
	void blank(int page);
	void releaseResources();
}
