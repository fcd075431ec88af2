/*
 * Stand-in for the PDF reader SDK's TopCropImageView (com.sollario.reader_sdk.widget), which no
 * registry serves: an image view that, with cropping on, fills its width and keeps the image's top.
 */
package com.sollario.reader_sdk.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TopCropImageView extends AppCompatImageView {
    private boolean croppingEnabled = true;

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCroppingEnabled(boolean enabled) {
        croppingEnabled = enabled;
        requestLayout();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        Drawable drawable = getDrawable();
        if (croppingEnabled && drawable != null && drawable.getIntrinsicWidth() > 0) {
            setScaleType(ScaleType.MATRIX);
            float scale = (float) (r - l) / drawable.getIntrinsicWidth();
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            setImageMatrix(matrix);
        }
        return super.setFrame(l, t, r, b);
    }
}
