/*
 * Sizes an image view so a page or spread image, less a safe-area margin, fits its available
 * space, then centre-crops the image into that size. Image dimensions come from the drawable, or
 * else from the width and height set by attribute or setter. The fit mode decides which side
 * follows the space and which is derived. Safe areas are given per 1024 px and are removed from
 * both top and bottom.
 */
package com.sylavel.app.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sylavel.app.R;

public class SpreadCoverImageView extends ImageView {

    private int imageWidth;
    private int imageHeight;
    private int safeArea = -1;
    private int fitMode;

    public SpreadCoverImageView(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public SpreadCoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public SpreadCoverImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SpreadCoverImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // Scale to fill the view.
        setScaleType(ScaleType.CENTER_CROP);

        if (attrs != null && context != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SpreadCoverImageView);
            // Read by index: 0 is fit mode (default 0, automatic), 1 and 2 are image width and
            // height, and 3 is the safe area; -1 means unset.
            imageWidth = ta.getInt(1, -1);
            imageHeight = ta.getInt(2, -1);
            safeArea = ta.getInt(3, -1);
            fitMode = ta.getInt(0, 0);
            ta.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newWidth = -1;
        int newHeight = -1;

        Drawable drawable = this.getDrawable();
        if (drawable != null) {
            newWidth = drawable.getIntrinsicWidth();
            newHeight = drawable.getIntrinsicHeight();
        }

        // No drawable, or one with no intrinsic size, falls back to the stored size; if that is
        // still not positive, plain ImageView measuring applies.
        if (newWidth == -1 || newHeight == -1) {
            newWidth = imageWidth;
            newHeight = imageHeight;
        }

        if (newWidth <= 0 || newHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);

        if (fitMode == 0) {
            // Work out if the new height was defined as the width of a spread or a full spread.
            if (newHeight > newWidth) {
                // If the available area is wider than the image's aspect, fit to the height,
                // otherwise fit to the width.
                float maxAspect = (float)maxWidth / maxHeight;
                // The result is written to fitMode, so later measures reuse it. Example: a
                // 1024x1536 image in 1080x1920 compares 0.5625 with 0.667, giving mode 1; in
                // 2560x1600 it gives mode 3.
                if (maxAspect > (float)newWidth / newHeight) {
                    fitMode = 3;
                } else {
                    fitMode = 1;
                }
            } else {
                fitMode = 2;
            }
        }

        if (fitMode == 1) {
            // Example: 1024x1536 with the default safe area of 50 has a safe height of 1386, so a
            // width of 1080 measures 1080*1386/1024 = 1461 high.
            maxHeight = (maxWidth * safeAreaHeight(newHeight)) / newWidth;
        } else if (fitMode == 3) {
            maxWidth = (newWidth * maxHeight) / safeAreaHeight(newHeight);
        } else {
            // Make sure the full spread is scaled to fit.
            int safeArea = this.safeArea != -1 ? this.safeArea : 60;
            // Every mode besides 1 and 3 ends here. A 2048x1536 image with the default safe area
            // of 60 insets to 1296, so a height of 1200 measures 2048*1200/1296 = 1896 wide.
            int insetHeight = insetBySafeArea(newWidth, newHeight, safeArea);
            maxWidth = (newWidth * maxHeight) / insetHeight;
        }

        this.setMeasuredDimension(maxWidth, maxHeight);
    }

    private int safeAreaHeight(int rawHeight) {
        int safeArea = this.safeArea != -1 ? this.safeArea : 50;
        // Passes the height as the width, so this inset scales with the image height.
        return insetBySafeArea(rawHeight, rawHeight, safeArea);
    }

    private static int insetBySafeArea(int rawWidth, int rawHeight, int safeArea) {
        float width = (float) rawWidth / 1024.0f;
        int paddedHeight = rawHeight - ((int) ((float) safeArea * width * 2));
        return paddedHeight;
    }

    public void setImageWidth(int width) {
        this.imageWidth = width;
    }

    public void setImageHeight(int height) {
        this.imageHeight = height;
    }

    public void setImageSafeArea(int safeArea) {
        this.safeArea = safeArea;
    }

    public void setImageFitToWidth() {
        fitMode = 1;
    }

    public void setImageFitToHeight() {
        // Mode 2 is the full-spread branch, not mode 3, which the automatic choice uses to fit
        // height.
        fitMode = 2;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }
}
