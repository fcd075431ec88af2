/*
 * Contract for any object that can hand back a Bitmap.
 */
package com.sylavel.app.view;

import android.graphics.Bitmap;

public interface IBitmapDrawable {
    public Bitmap getBitmap();
}
