package com.sylavel.app.util;

import android.graphics.Bitmap;

public class BitmapResizer {

	/**
	 * Makes the longer side equal longestSizeDimens and upscales if needed. Example: 2000x1000
	 * with 500 gives scale 4 and 500x250. A square input takes the else branch. longestSizeDimens
	 * must be positive.
	 */
	public static Bitmap scaleBitmapWithLongestSize(Bitmap bitmap, int longestSizeDimens) {
		Bitmap scaledBitmap = null;

		int sourceWidth = bitmap.getWidth();
		int sourceheight = bitmap.getHeight();
		int width;
		int height;
		float scale;

		// Scale is based on the longer side, the other side is
		// calculated from it to keep the aspect ratio
		if (bitmap.getHeight() > bitmap.getWidth()) {
			scale = sourceheight / (float) longestSizeDimens;

			width = Math.round(sourceWidth / scale);
			height = longestSizeDimens;
		} else {
			scale = sourceWidth / (float) longestSizeDimens;

			width = longestSizeDimens;
			height = Math.round(sourceheight / scale);
		}

		// Create the scaled output bitmap
		scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);

		return scaledBitmap;
	}
}
