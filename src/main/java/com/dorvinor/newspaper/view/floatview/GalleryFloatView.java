/*
 * Marks a page gallery with an icon; tapping it opens the gallery screen with the gallery title
 * passed under the PIC_TITLE extra.
 */
package com.dorvinor.newspaper.view.floatview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.activity.GalleryActivity;
import com.dorvinor.newspaper.util.PageGallery;

public class GalleryFloatView extends FloatView {

	/**
	 * Decoded once from the drawable resource and then shared by all gallery views, so repeated
	 * draws don't decode it again.
	 */
	private static Bitmap mBitmap = null;
	
	public GalleryFloatView(Context context,
			PageGallery gallery) {
		super(context, gallery);

	}
	
	@Override
	public void handleTap(){
		PageGallery pageGallery = (PageGallery) mPageLink;
		Intent intent = new Intent(mContext, GalleryActivity.class);
		intent.putExtra("PIC_TITLE", pageGallery.getTitle());
		mContext.startActivity(intent);
	}

	@Override
	public void drawView(Canvas canvas, RectF rect){
		// The source rectangle spans the whole icon, which is scaled to fill the target rect;
		// bitmap filtering smooths that scaling.
		canvas.drawBitmap(getBitmap(), new Rect(0,0,getBitmap().getWidth(),getBitmap().getHeight())
		, rect, new Paint(Paint.FILTER_BITMAP_FLAG));
	}
	
	private Bitmap getBitmap(){
		if(mBitmap == null){
			mBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.btn_gallery_link);
		}
		
		return mBitmap;
	}
}
