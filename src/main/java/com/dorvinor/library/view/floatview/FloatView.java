/*
 * Base for tappable overlays tied to a page link. Each overlay keeps the context and link it was
 * built with. By default it draws itself into the given bounds as a rounded rectangle, and each
 * subclass decides what a tap does. The default highlight paint is one static instance, built
 * lazily from the headline colour and shared by all instances.
 */
package com.dorvinor.library.view.floatview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.dorvinor.library.CONFIG;
import com.dorvinor.library.model.PageLink;

public abstract class FloatView{
	/******************************Attributes********************************/
	//general
	protected Context mContext;
	protected PageLink mPageLink = null;

	//ui
	protected static Paint mPaint = null;
	protected Rect mZoomCoords = null;
	
	/******************************Constructor********************************/
	protected FloatView(Context context, PageLink pageLink){
		mContext = context;
		mPageLink = pageLink;
	}

	public void drawView(Canvas canvas, RectF bounds){
		// Corner radii of 4 on both axes, filled with whatever getPaint returns, so a subclass can
		// change the colour by overriding getPaint.
		canvas.drawRoundRect(bounds, 4, 4, getPaint());
	}

	public abstract void handleTap();
	
	public PageLink getPageLink(){
		return mPageLink;
	}
	
	public Paint getPaint() {
		if (mPaint == null) {
			mPaint = new Paint();
			// The colour array is read in alpha, red, green, blue order, as setARGB expects.
			mPaint.setARGB(CONFIG.DEFAULT_HIGHLIGHT_HEADLINE_COLOR[0], CONFIG.DEFAULT_HIGHLIGHT_HEADLINE_COLOR[1],
					CONFIG.DEFAULT_HIGHLIGHT_HEADLINE_COLOR[2], CONFIG.DEFAULT_HIGHLIGHT_HEADLINE_COLOR[3]);
		}

		return mPaint;
	}

	public void setZoomCoords(Rect zoomCoords){
		mZoomCoords = zoomCoords;
	}
	
	public Rect getZoomCoords(){
		return mZoomCoords;
	}
}
