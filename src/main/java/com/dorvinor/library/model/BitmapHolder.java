/*
 * Holds one bitmap under the instance lock. Replacing it recycles the old bitmap unless it is the
 * same object or already recycled.
 */
package com.dorvinor.library.model;

import android.graphics.Bitmap;

public class BitmapHolder {
	private Bitmap bm;

	public BitmapHolder() {
		bm = null;
	}

	/**
	 * Clears the reference without recycling the bitmap.
	 */
	public void drop() {
		synchronized(this)
		{
			bm = null;
		}
	}

	public Bitmap getBm() {
		synchronized(this)
		{
			return bm;
		}
	}

	public void setBm(Bitmap nbm) {
		synchronized(this)
		{
			if (bm != null && bm != nbm && !bm.isRecycled()) {
				bm.recycle();
				bm = null;
			}
			bm = nbm;
		}
	}
}
