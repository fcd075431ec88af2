package com.sylavel.theaustralian.appwidget.util

import android.graphics.Bitmap

/** Scales the story thumbnails down before they go into a widget's RemoteViews. */
object BitmapUtil {
    fun getResizedBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
}
