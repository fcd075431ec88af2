package com.dorvinor.newspaper.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.artifex.mupdfdemo.ReaderView;

/**
 * The reader's page view: MuPDF's reader view that can zoom the displayed page onto an article's
 * title rect (database units).
 */
public class PDFReaderView extends ReaderView {

	public PDFReaderView(Context context) {
		super(context);
	}

	public void zoomWithTitleRect(Rect rect) {
		View v = getDisplayedView();
		if (!(v instanceof PageView) || ((PageView) v).mSize == null || rect == null || rect.width() <= 0) {
			return;
		}
		PageView page = (PageView) v;
		float scale = Math.max(1f, Math.min(4f, page.mSize.x / rect.width()));
		float ratio = page.getWidth() / page.mSize.x;
		page.setPivotX(rect.left * ratio);
		page.setPivotY(rect.top * ratio);
		page.setScaleX(scale);
		page.setScaleY(scale);
	}

	/** The reader library's form: the displayed page is already laid out for the orientation. */
	public void zoomWithTitleRect(int orientation, Rect rect) {
		zoomWithTitleRect(rect);
	}

	/** Told when the document moves; this view neither scrolls nor flings, so nothing tells it. */
	protected void onDocMotion() {
	}
}
