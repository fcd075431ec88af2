/*
 * Overlay for a picture link. It draws the base rounded rectangle, but in the picture highlight
 * colour, and on tap opens the gallery activity with the picture's title and name.
 */
package com.dorvinor.library.view.floatview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;

import com.dorvinor.library.CONFIG;
import com.dorvinor.library.activity.GalleryActivity;
import com.dorvinor.library.util.DatabaseHelper;

public class PicFloatView extends FloatView {
	/******************************Attributes********************************/
	Paint paint;

	/******************************Constructor********************************/
	public PicFloatView(Context context, DatabaseHelper.PagePic pagePic) {
		super(context, pagePic);
	}

	/******************************Override function********************************/
	@Override
	public Paint getPaint() {
		// Unlike the base class, this builds a new Paint on every call and stores it in the field,
		// rather than caching it.
		paint = new Paint();
		paint.setARGB(CONFIG.DEFAULT_HIGHLIGHT_PIC_COLOR[0],
				CONFIG.DEFAULT_HIGHLIGHT_PIC_COLOR[1],
				CONFIG.DEFAULT_HIGHLIGHT_PIC_COLOR[2],
				CONFIG.DEFAULT_HIGHLIGHT_PIC_COLOR[3]);

		return paint;
	}

	@Override
	public void handleTap() {
		DatabaseHelper.PagePic pagePic = (DatabaseHelper.PagePic) this.mPageLink;

		// launch gallery activity
		Intent intent = new Intent(mContext, GalleryActivity.class);
		intent.putExtra("PIC_TITLE", pagePic.getTitle());
		// The name is added beside the title, which is the extra the gallery overlay does not
		// send.
		intent.putExtra("PIC_NAME", pagePic.getName());
		mContext.startActivity(intent);
	}
}
