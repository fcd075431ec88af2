/*
 * Base for tappable overlays drawn over a newspaper page: each holds the page link it stands for
 * and the context used to act on it, subclasses decide what a tap does, and by default the region
 * is painted as a rounded highlight.
 */
package com.dorvinor.newspaper.view.floatview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.dorvinor.newspaper.CONFIG;
import com.dorvinor.newspaper.model.PageLink;

public abstract class FloatView {

	/**
	 * Shared by every instance whose class does not override getPaint, and created on first use.
	 */
	protected static Paint mPaint = null;
	
	protected PageLink mPageLink = null;
	
	protected Context mContext;
	protected Rect mZoomCoords = null;
	
	protected FloatView(Context context, PageLink pageLink){
		mContext = context;
		mPageLink = pageLink;
		
	}
	
	public void setZoomCoords(Rect zoomCoords){
		this.mZoomCoords = zoomCoords;
	}
	
	public Rect getZoomCoords(){
		return mZoomCoords;
	}
	
	public PageLink getPageLink(){
		return mPageLink;
	}
	
	public Paint getPaint(){
		if(mPaint == null){
			mPaint = new Paint();
			mPaint.setARGB(CONFIG.DEFAULT_HIGHLIGHT_HEADLINE_COLOR[0],CONFIG.DEFAULT_HIGHLIGHT_HEADLINE_COLOR[1],CONFIG.DEFAULT_HIGHLIGHT_HEADLINE_COLOR[2],CONFIG.DEFAULT_HIGHLIGHT_HEADLINE_COLOR[3]);
		}
		
		return mPaint;
	}
	
	public void drawView(Canvas canvas, RectF rect){
		canvas.drawRoundRect(rect, 4, 4, getPaint());
	}
	
	public abstract void handleTap();
	
}
