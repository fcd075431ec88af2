/*
 * Highlights a picture on the page; tapping opens the gallery screen with the picture's title and
 * name as extras.
 */
package com.dorvinor.newspaper.view.floatview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;

import com.dorvinor.newspaper.CONFIG;
import com.dorvinor.newspaper.activity.GalleryActivity;
import com.dorvinor.newspaper.util.PagePic;

public class PicFloatView extends FloatView {
	Paint paint;

	public PicFloatView(Context context, PagePic pic) {
		super(context, pic);
	}

	@Override
	public void handleTap() {
		PagePic pagePic = (PagePic) mPageLink;
		Intent intent = new Intent(mContext, GalleryActivity.class);
		intent.putExtra("PIC_TITLE", pagePic.getTitle());
		intent.putExtra("PIC_NAME", pagePic.getName());
		mContext.startActivity(intent);
	}

	@Override
	public Paint getPaint() {
		paint = new Paint();
		paint.setARGB(CONFIG.DEFAULT_HIGHLIGHT_PIC_COLOR[0], CONFIG.DEFAULT_HIGHLIGHT_PIC_COLOR[1],
				CONFIG.DEFAULT_HIGHLIGHT_PIC_COLOR[2], CONFIG.DEFAULT_HIGHLIGHT_PIC_COLOR[3]);
		return paint;
	}

}
