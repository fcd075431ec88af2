/*
 * Pairs a bitmap with a rotation in degrees and reports the rotated size and the matrix that draws
 * it rotated. Width and height swap when the rotation is an odd multiple of 90.
 */
package com.dorvinor.util.cropimage;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class RotateBitmap{
	/******************************Attributes********************************/
	//Image
	private Bitmap mBitmap = null;
	private int mRotation = 0;

	/******************************Constructor********************************/
	public RotateBitmap(Bitmap bitmap){
		mBitmap = bitmap;
		mRotation = 0;
	}
	
	/*****************************Re-use functions*******************************/
	public Bitmap getBitmap(){
		return mBitmap;
	}
	
	public int getHeight(){
		return isOrientationChanged() ? mBitmap.getWidth() : mBitmap.getHeight();
	}
	
	public Matrix getRotateMatrix(){
		Matrix matrix = new Matrix();

		// A zero rotation returns the identity matrix.
		if (mRotation != 0) {
			// Translate the bitmap to origin for rotation
			matrix.preTranslate(-(mBitmap.getWidth()/2), -(mBitmap.getHeight()/2));
			matrix.postRotate(mRotation);
			// The bitmap centre is moved to the origin, rotated, then moved to the centre of the
			// rotated size. For example, 200x100 at 90 translates by -100,-50, rotates, then
			// translates by 50,100.
			matrix.postTranslate(getWidth()/2, getHeight()/2);
		}
		
		return matrix;
	}
	
	public int getRotation(){
		return mRotation;
	}
	
	public int getWidth(){
		return isOrientationChanged() ? mBitmap.getHeight() : mBitmap.getWidth();
	}
	
	public boolean isOrientationChanged(){
		// Integer division gives 90 to 1 and 270 to 3, both swapped, and 180 to 2, not swapped. It
		// gives 45 to 0, not swapped, and -90 to -1, swapped.
		return ((mRotation / 90) % 2) != 0;
	}
	
	public void setBitmap(Bitmap bitmap){
		mBitmap = bitmap;
	}
	
	public void setRotation(int rotation){
		mRotation = rotation;
	}
}
