/*
 * Joins two bitmaps side by side in a new RGB_565 bitmap, with the background at the left and the
 * foreground starting at x equal to the background's width. A missing input is replaced by a white
 * bitmap the size of the other one. If both are missing, a white 1380x1843 ARGB_4444 bitmap is
 * returned instead. On success both inputs are recycled and the combined bitmap is returned.
 */
package com.dorvinor.library.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

public class ImageUtil {

    public static Bitmap combineImages(Bitmap background, Bitmap foreground) {
        // static method to combine two bitmaps with Canvas
        if (background == null && foreground == null) {
            background = Bitmap.createBitmap(1380, 1843, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(background);
            canvas.drawColor(Color.WHITE);

        } else {

            try {
                if (background == null) {
                    background = Bitmap.createBitmap(foreground.getWidth(), foreground.getHeight(), Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(background);
                    canvas.drawColor(Color.WHITE);
                }
                if (foreground == null) {
                    foreground = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(foreground);
                    canvas.drawColor(Color.WHITE);
                }
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
                // Only one input can be null here, so the input that was given is returned
                // unchanged.
                if (background == null) {
                    return foreground;
                } else if (foreground == null) {
                    return background;
                }
                return null;
            }

            int width, height = 0;

            // Both branches compute the same values: the width is the sum of both widths and the
            // height is the background's height. For 800x1000 and 600x1200 the result is
            // 1400x1000, and the foreground's bottom 200 rows are cut off.
            if (background.getWidth() > foreground.getWidth()) {
                width = background.getWidth() + foreground.getWidth();
                height = background.getHeight();
            } else {
                width = background.getWidth() + foreground.getWidth();
                height = background.getHeight();
            }

            try {
                Bitmap combined = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(combined);
                canvas.drawBitmap(background, 0f, 0f, null);
                canvas.drawBitmap(foreground, background.getWidth(), 0f, null);
                // The inputs are recycled once they are drawn, so the caller must not use the
                // bitmaps it passed in after this call.
                background.recycle();
                foreground.recycle();
                background = combined;

            } catch (OutOfMemoryError ex) {
                // If allocation fails, the background (or its white filler) is returned without
                // the foreground.
                ex.printStackTrace();
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }

        return background;
    }
}
