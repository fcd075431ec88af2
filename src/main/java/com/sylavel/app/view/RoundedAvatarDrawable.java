/*
 * Paints a bitmap clipped to an oval that fills the drawable's bounds. The constructor wires the
 * bitmap into a Paint through a BitmapShader, onBoundsChange copies each new bounds into a RectF,
 * and draw fills that oval with the shader paint. The paint-flag setters change the shared Paint
 * and invalidate so the next draw uses them. The intrinsic size is the bitmap's pixel size,
 * captured once at construction.
 */
package com.sylavel.app.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundedAvatarDrawable extends Drawable {

    private final Paint paint;
    private final Bitmap bitmap;
    private final RectF bounds;
    private final int width;
    private final int height;

    public RoundedAvatarDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        bounds = new RectF();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        // With no local matrix the shader maps bitmap pixels 1:1 from the canvas origin, and CLAMP
        // repeats the edge pixels wherever the oval reaches past the bitmap.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        width = this.bitmap.getWidth();
        height = this.bitmap.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawOval(bounds, paint);
    }

    @Override
    protected void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        bounds.set(rect);
    }

    @Override
    public void setAlpha(int i) {
        if (paint.getAlpha() != i) {
            paint.setAlpha(i);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because everything outside the oval stays transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    public void setAntiAlias(boolean aa) {
        paint.setAntiAlias(aa);
        invalidateSelf();
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        paint.setFilterBitmap(filter);
        invalidateSelf();
    }

    @Override
    public void setDither(boolean dither) {
        paint.setDither(dither);
        invalidateSelf();
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

}
