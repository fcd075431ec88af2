/*
 * Contract for turning a source Bitmap into a blurred Bitmap.
 */
package com.sylavel.app.util;

import android.content.Context;
import android.graphics.Bitmap;

public interface ImageBlurrer {

    Bitmap blurBitmap(Context context, Bitmap bitmap);

}
