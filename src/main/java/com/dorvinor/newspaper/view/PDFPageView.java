/*
 * Page view that renders through a MuPDFCore: drawPage and updatePage pass the current page
 * number, the requested size and the patch region to the core, and strike-out annotations go to
 * the core for the same page. When the inherited flag says the two pages differ in size, the
 * stored left and right page sizes are passed along, and otherwise zero points are passed in their
 * place. It also listens to scale gestures and keeps the latest factor in mScale.
 */
package com.dorvinor.newspaper.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.ScaleGestureDetector;
import android.view.ScaleGestureDetector.OnScaleGestureListener;

import com.artifex.mupdfdemo.MuPDFCore;
import com.dorvinor.newspaper.model.BitmapHolder;

/**
 * Page view that renders through MuPDFCore
 */
public class PDFPageView extends PageView implements
		OnScaleGestureListener, IPDFView { 
	private static final String TAG = "MuPDFPageView";
	private final MuPDFCore mCore;
	float mScale = 1.0f;

	public PDFPageView(Context c, MuPDFCore core, Point parentSize) {
		super(c, parentSize);
		mCore = core;
	}
	
	@Override
	protected Bitmap drawPage(int sizeX, int sizeY, int patchX, int patchY,
			int patchWidth, int patchHeight) {
	
		if (mIsPagesSizeDifferent){
			return mCore.drawPage(mPageNumber, sizeX, sizeY, patchX, patchY,
					patchWidth, patchHeight, mLeftPageSize, mRightPageSize);
		} else {// ignore PointF parameter
			return mCore.drawPage(mPageNumber, sizeX, sizeY, patchX, patchY,
					patchWidth, patchHeight,  new PointF(0 , 0), new PointF(0,0));
		}
	}

	@Override
	protected Bitmap updatePage(BitmapHolder h, int sizeX, int sizeY,
			int patchX, int patchY, int patchWidth, int patchHeight) {
		return mCore.updatePage(h, mPageNumber, sizeX, sizeY, patchX, patchY,
				patchWidth, patchHeight);
	}

	@Override
	protected void addStrikeOut(RectF[] annotation) {
		mCore.addStrikeOutAnnotation(mPageNumber, annotation);
	}

	@Override
	public void setPage(int page, PointF size) {

		super.setPage(page, size);
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		// The detector reports the factor since the previous scale event, so mScale holds only the
		// latest step, not a running total.
		mScale = detector.getScaleFactor();
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
	
		// Returning true lets the detector go on delivering onScale events for this gesture.
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
	
	}
}
