/*
 * Synchronized holder for one Bitmap; replacing it recycles the old bitmap, while drop only
 * forgets it.
 */
package com.dorvinor.newspaper.model;

import android.graphics.Bitmap;

public class BitmapHolder {
	private Bitmap bm = null;
	public synchronized void setBm(Bitmap bm) {
		// Passing the bitmap already held keeps it and does not recycle it.
		if (this.bm != null && this.bm != bm && !this.bm.isRecycled()){
			this.bm.recycle();
			this.bm = null;
		}
		
		this.bm = bm;
	}
	
	public synchronized void drop() {
		this.bm=null;
	}
	
	public synchronized Bitmap getBm() {
		return bm;
	}
}
