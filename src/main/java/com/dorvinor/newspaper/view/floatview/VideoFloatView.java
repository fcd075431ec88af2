/*
 * Marks a video on the page with an icon; tapping starts the video web screen with the video
 * target passed under the video_url extra.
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
import com.dorvinor.newspaper.activity.VideoWebActivity;
import com.dorvinor.newspaper.util.PageVideo;

public class VideoFloatView extends FloatView {

	/**
	 * Decoded from the resource on first draw and then shared by every video view.
	 */
	private static Bitmap mBitmap = null;

	public VideoFloatView(Context context,
			PageVideo video) {
		super(context, video);
	}
	
	@Override
	public void handleTap(){
		PageVideo pageVideo = (PageVideo) mPageLink;
		Intent intent = new Intent(mContext, VideoWebActivity.class);
		intent.putExtra("video_url", pageVideo.getTarget());
		mContext.startActivity(intent);
	}
	

	@Override
	public void drawView(Canvas canvas, RectF rect){
		// The whole icon is scaled into the given rect with bitmap filtering, replacing the
		// inherited highlight.
		canvas.drawBitmap(getBitmap(), new Rect(0,0,getBitmap().getWidth(),getBitmap().getHeight())
		, rect, new Paint(Paint.FILTER_BITMAP_FLAG));
	}
	
	private Bitmap getBitmap(){
		if(mBitmap == null){
			mBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.btn_video_link);
		}
		
		return mBitmap;
	}
}
