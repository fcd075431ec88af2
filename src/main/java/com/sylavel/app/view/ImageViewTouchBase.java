package com.sylavel.app.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that lays its picture out by a display type and keeps a zoom factor on top of
 * that layout: FIT_TO_SCREEN fits the picture into the view, FIT_IF_BIGGER shrinks only a picture
 * larger than the view, NONE shows it at its own size.
 */
public class ImageViewTouchBase extends ImageView {

    public enum DisplayType {
        NONE, FIT_TO_SCREEN, FIT_IF_BIGGER
    }

    protected DisplayType displayType = DisplayType.FIT_TO_SCREEN;
    protected float scale = 1f;
    protected float translateX;
    protected float translateY;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        displayType = type;
        resetZoom();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    protected void resetZoom() {
        scale = 1f;
        translateX = 0;
        translateY = 0;
        updateMatrix();
    }

    /** The picture's layout by the display type, then the zoom about the view's centre and the pan. */
    protected void updateMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        Matrix matrix = new Matrix();
        RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF view = new RectF(0, 0, getWidth(), getHeight());
        boolean bigger = source.width() > view.width() || source.height() > view.height();
        if (displayType == DisplayType.FIT_TO_SCREEN || (displayType == DisplayType.FIT_IF_BIGGER && bigger)) {
            matrix.setRectToRect(source, view, Matrix.ScaleToFit.CENTER);
        } else {
            matrix.setTranslate((view.width() - source.width()) / 2f, (view.height() - source.height()) / 2f);
        }
        matrix.postScale(scale, scale, view.centerX(), view.centerY());
        matrix.postTranslate(translateX, translateY);
        setImageMatrix(matrix);
    }
}
