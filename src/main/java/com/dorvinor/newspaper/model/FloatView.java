/*
 * Base for overlay items tied to a PageLink. Each keeps its link, an optional zoom rectangle and a
 * highlight paint made on first use, and draws itself as a rounded rectangle; subclasses decide
 * what a tap does.
 */
package com.dorvinor.newspaper.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.dorvinor.newspaper.CONFIG;

public abstract class FloatView {
	protected PageLink mPageLink = null;
	protected Rect mZoomCoords = null;
	private Paint mPaint = null;

	protected FloatView(PageLink pageLink) {
		this.mPageLink = pageLink;
	}

	public void setZoomCoords(Rect coords) {
		mZoomCoords = coords;
	}

	public Rect getZoomCoords() {
		return mZoomCoords;
	}

	public PageLink getPageLink() {
		return mPageLink;
	}

	public abstract void handleTap();

	public Paint getPaint() {
		// Created once and reused; CONFIG's four entries go to alpha, red, green and blue in that
		// order.
		if (mPaint == null) {
			mPaint = new Paint();
			mPaint.setARGB(CONFIG.DEFAULT_HIGHLIGHT_HEADLINE_COLOR[0],
					CONFIG.DEFAULT_HIGHLIGHT_HEADLINE_COLOR[1],
					CONFIG.DEFAULT_HIGHLIGHT_HEADLINE_COLOR[2],
					CONFIG.DEFAULT_HIGHLIGHT_HEADLINE_COLOR[3]);
		}
		return mPaint;
	}

	public void drawView(Canvas canvas, RectF rect) {
		// Corner radii are 4 on both axes.
		canvas.drawRoundRect(rect, 4, 4, getPaint());
	}
}
