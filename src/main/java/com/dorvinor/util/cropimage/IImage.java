/*
 * Contract for a source that yields a full-size bitmap at a requested width and height.
 */
package com.dorvinor.util.cropimage;

import android.graphics.Bitmap;

public interface IImage {
	public Bitmap fullSizeBitmap(int width, int height);
}
