/*
 * Overlay that draws a gallery-link button image and, on tap, starts the gallery activity with the
 * linked gallery's title. The button bitmap is decoded once from a drawable resource and kept in a
 * static field shared by all instances. That field is only read through getBitmap, which fills it
 * on first use.
 */
package com.dorvinor.library.view.floatview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.dorvinor.library.R;
import com.dorvinor.library.activity.GalleryActivity;
import com.dorvinor.library.util.DatabaseHelper;

public class GalleryFloatView extends FloatView {

	/******************************Attributes********************************/
	// ui
	private static Bitmap mBitmap = null;

	/****************************** Constructor ********************************/
	public GalleryFloatView(Context context, DatabaseHelper.PageGallery pageLink) {
		super(context, pageLink);
	}

	/******************************Re-used get function********************************/
	private Bitmap getBitmap() {
		// Only the first call decodes. Later calls reuse the static bitmap, even from another
		// instance with a different context.
		if (mBitmap == null) {
			mBitmap = BitmapFactory.decodeResource(mContext.getResources(),
					R.drawable.btn_gallery_link);
		}
		return mBitmap;
	}

	/******************************Override function********************************/
	@Override
	public void drawView(Canvas canvas, RectF bounds) {
		//draw bitmap
		Rect src = new Rect(0,0,getBitmap().getWidth(), getBitmap().getHeight());
		// The source rectangle covers the whole bitmap, so the image is scaled to fill the bounds,
		// and the filter flag smooths that scaling.
		canvas.drawBitmap(getBitmap(), src, bounds, new Paint(Paint.FILTER_BITMAP_FLAG));
	}

	@Override
	public void handleTap() {
		// This cast holds because the constructor only accepts a PageGallery link.
		DatabaseHelper.PageGallery pagePic = (DatabaseHelper.PageGallery)this.mPageLink;
		
		//launch gallery activity
		Intent intent = new Intent(mContext, GalleryActivity.class);
		// Only the title is passed, under the same "PIC_TITLE" key the picture overlay uses.
		intent.putExtra("PIC_TITLE", pagePic.getTitle());
		mContext.startActivity(intent);
	}
}
