/*
 * An ImageView whose measured size keeps a height-to-width ratio, 9/16 unless the XML ratio
 * attribute or setRatio gives another. With a layout width of match_parent or 0, the height
 * follows the width; otherwise the width follows the height.
 */
package com.sylavel.api.client;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sylavel.R;

public class ImageViewRatio extends ImageView {
    /** Different Ratio applied to the view to set its size proportionally */
    private float ratio = 9f / 16f;

    public ImageViewRatio(Context context) {
        super(context);
    }

    public ImageViewRatio(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ImageResizable,
                0, 0
        );

        try {
            ratio = a.getFloat(R.styleable.ImageResizable_ratio, 9f / 16f);
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            a.recycle();
        }

    }

    public ImageViewRatio(Context context, AttributeSet attrs, int defStyle) {
        // Unlike the two-argument form, this one reads no ratio attribute, so the ratio stays 9/16
        // until setRatio.
        super(context, attrs, defStyle);
    }

    /** Get the resize ratio */
    public float getRatio() {
        return ratio;
    }

    /** Set the resize ratio */
    public void setRatio(final float ratio) {
        this.ratio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT || getLayoutParams().width == 0) {
            // A 1080 px width spec with ratio 0.5625 gives a height of 607, truncated from 607.5.
            this.setMeasuredDimension(
                    MeasureSpec.getSize(widthMeasureSpec), (int) (MeasureSpec.getSize(widthMeasureSpec) * ratio)
            );
        } else {
            // A 720 px height spec with ratio 0.5625 gives a width of 1280.
            this.setMeasuredDimension(
                    (int) (MeasureSpec.getSize(heightMeasureSpec) / ratio), MeasureSpec.getSize(heightMeasureSpec)
            );
        }
    }
}
