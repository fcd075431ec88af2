/*
 * Renders PDF pages for PageView by delegating to a MuPDFCore. drawPage asks the core for a fresh
 * bitmap of the requested patch, and updatePage asks it to redraw into an existing BitmapHolder.
 * Pinch events only record the latest scale factor.
 */
package com.dorvinor.library.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.ScaleGestureDetector;

import com.artifex.mupdfdemo.MuPDFCore;
import com.dorvinor.library.intface.IPDFView;
import com.dorvinor.library.model.BitmapHolder;

public class PDFPageView extends PageView implements ScaleGestureDetector.OnScaleGestureListener, IPDFView {

    float mScale =1f;
    private final MuPDFCore mCore;

    public PDFPageView(Context c, MuPDFCore core, Point parentSize) {
        super(c,parentSize);
        mCore = core;
    }

    @Override
    protected Bitmap drawPage(int sizeX, int sizeY,
                              int patchX, int patchY, int patchWidth, int patchHeight) {
        // When the inherited flag says the two pages differ in size, the left and right page sizes
        // are passed to the core. Otherwise both are zero points.
        return mIsPagesSizeDifferent ? mCore.drawPage(mPageNumber, sizeX, sizeY, patchX, patchY, patchWidth, patchHeight, mLeftPageSize, mRightPageSize)
                    : mCore.drawPage(mPageNumber, sizeX, sizeY, patchX, patchY, patchWidth, patchHeight, new PointF(0,0), new PointF(0,0));
    }

    @Override
    protected Bitmap updatePage(BitmapHolder h, int sizeX, int sizeY,
                                int patchX, int patchY, int patchWidth, int patchHeight) {
        return mCore.updatePage(h, mPageNumber, sizeX, sizeY, patchX, patchY, patchWidth, patchHeight);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Stores only the factor from the current scale event, not a running product across the
        // gesture.
        mScale = detector.getScaleFactor();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true accepts the gesture, so onScale events follow.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
    }

    @Override
    public void setPage(int page, PointF size) {
        super.setPage(page, size);
    }


}
