package com.sylavel.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * An ImageView that changes its measured dimensions to follow the aspect ratio of its Drawable.
 * Either :
 *
 * android:layout_width="match_parent"
 * or
 * android:layout_height="match_parent/and or an actual dimension in dp.
 * must be set in the layout, otherwise measuring throws an IllegalStateException.
 *
 * e.g. This XML snippet will work with a wrap_content on the other dimension.
 *         <layout_width="wrap_content"  or <layout_height="wrap_content>
 *
 *         <com.sylavel.app.view.ScaleImageView
 *             android:id="@+id/weekly_banner"
 *             android:layout_width="match_parent" or   <- layout_width OR
 *             android:layout_height="match_parent"    <- layout_height MUST be set
 *             android:layout_weight="0.5"
 *             android:background="@color/white" />
 */
public class ScaleImageView extends ImageView {

    private ImageChangeListener imageChangeListener;

    private boolean widthConstrained = false;

    /**
     * Starts as CENTER_INSIDE. onMeasure switches it to CENTER_CROP once a drawable is measured
     * against a width constraint.
     */
    public ScaleImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_INSIDE);

    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.CENTER_INSIDE);

    }

    @Override
    public void setImageBitmap(Bitmap b) {
        super.setImageBitmap(b);
        // The listener receives true when the image was cleared. setImageResource below does not
        // notify it.
        if (imageChangeListener != null) {
            imageChangeListener.changed(b == null);
        }
    }

    @Override
    public void setImageDrawable(Drawable d) {
        super.setImageDrawable(d);
        if (imageChangeListener != null) {
            imageChangeListener.changed(d == null);
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }

    public ImageChangeListener getImageChangeListener() {
        return imageChangeListener;
    }

    public void setImageChangeListener(ImageChangeListener imageChangeListener) {
        this.imageChangeListener = imageChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int requestedFixedWidth = MeasureSpec.getMode(widthMeasureSpec);
        int requestedFixedHeight = MeasureSpec.getMode(heightMeasureSpec);

        int newWidth = MeasureSpec.getSize(widthMeasureSpec);
        int newHeight = MeasureSpec.getSize(heightMeasureSpec);

        // The width constraint wins whenever the width has a mode, and the height is used only
        // when the width is UNSPECIFIED. If both are UNSPECIFIED, for example wrap_content inside
        // a scroll container, measuring throws.
        if (requestedFixedWidth == MeasureSpec.EXACTLY || requestedFixedWidth == MeasureSpec.AT_MOST) {
            widthConstrained = true;
        } else if (requestedFixedHeight == MeasureSpec.EXACTLY || requestedFixedHeight == MeasureSpec.AT_MOST) {
            widthConstrained = false;
        } else {
            throw new IllegalStateException("width or height needs to be set to match_parent or a specific dimension");
        }

        // With no drawable or a zero intrinsic width, ImageView measures as usual, which also
        // avoids dividing by zero below.
        if (getDrawable() == null || getDrawable().getIntrinsicWidth() == 0) {
            // have not received a drawable yet
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            if (widthConstrained) {
                int drawableWidth = getDrawable().getIntrinsicWidth();
                int drawableHeight = getDrawable().getIntrinsicHeight();

                // calculate the ratio of height to width and multiply it by the new width
                int scaledHeight = newWidth * drawableHeight / drawableWidth;
                // if the scaled height exceeds the supplied height, shrink the width instead;
                // otherwise the measured height will be the scaled height
                if (newHeight > 0 && scaledHeight > newHeight) {
                    // Example: an 800x400 drawable with width 1080 and height 500 gives
                    // scaledHeight 540, which is over 500, so the width becomes 500*800/400 =
                    // 1000. A height of 0 means no limit.
                    newWidth = newHeight * drawableWidth / drawableHeight;
                } else {
                    newHeight = scaledHeight;
                }
                // need scale type set so parent does not apply layout
                setScaleType(ScaleType.CENTER_CROP);
                setMeasuredDimension(newWidth, newHeight);
            } else {
                //
                // height is constrained
                //

                // calculate the ratio of width to height and multiply it by the new height
                int inheritedTopBottomPadding = 0;
                // The grandparent must be a RelativeLayout, otherwise the cast throws. Its top and
                // bottom padding is removed from the measured height.
                if (getParent() != null && getParent().getParent() != null) {
                    inheritedTopBottomPadding = ((RelativeLayout) getParent().getParent()).getPaddingTop() +
                            ((RelativeLayout) getParent().getParent()).getPaddingBottom();
                }
                // Example: a 400x200 drawable at height 300 gives width 600. The width uses the
                // height before the padding is removed.
                newWidth = getDrawable().getIntrinsicWidth() * newHeight /
                        getDrawable().getIntrinsicHeight();

                setMeasuredDimension(newWidth, newHeight - inheritedTopBottomPadding);
            }
        }
    }

    public interface ImageChangeListener {
        void changed(boolean wasChangeToNullDrawable);
    }

}
