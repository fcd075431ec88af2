package com.dorvinor.library.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;

import com.dorvinor.library.model.BitmapHolder;

/**
 * One page of the reader library: the newspaper's PageView (the page's thumbnail until the page is
 * drawn at the view's size), drawn through the library's bitmap holder. Strike-outs are not kept.
 */
public abstract class PageView extends com.dorvinor.newspaper.view.PageView {
	private final BitmapHolder mHolder = new BitmapHolder();

	public PageView(Context c, Point parentSize) {
		super(c, parentSize);
	}

	protected abstract Bitmap updatePage(BitmapHolder h, int sizeX, int sizeY, int patchX, int patchY,
			int patchWidth, int patchHeight);

	@Override
	protected Bitmap updatePage(com.dorvinor.newspaper.model.BitmapHolder h, int sizeX, int sizeY, int patchX,
			int patchY, int patchWidth, int patchHeight) {
		Bitmap bm = updatePage(mHolder, sizeX, sizeY, patchX, patchY, patchWidth, patchHeight);
		h.setBm(bm);
		return bm;
	}

	@Override
	protected void addStrikeOut(RectF[] annotation) {
	}
}
