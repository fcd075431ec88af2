/*
 * ImageView that sizes itself from known image dimensions and picks its scale type from a fill
 * mode and two alignments. applyImageParams copies these settings from an Image. onMeasure then
 * derives the missing side from the width-to-height ratio when only one side is exact. On each
 * setFrame with a drawable, configureScaleType compares the view-to-image ratios to find the axis
 * with spare room (FIT) or overflow (COVER). It then uses that axis's alignment to pick a FIT
 * scale type, CENTER_CROP, or a matrix for start and end crops.
 */
package com.sylavel.newskit.tile;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sylavel.newskit.data.api.model.Image;

public class NCImageView extends ImageView {

    public FillMode fillMode = FillMode.FIT;
    public HorizontalAlignment horizontalAlignment = HorizontalAlignment.CENTER;
    public VerticalAlignment verticalAlignment = VerticalAlignment.CENTER;

    /**
     * -1 means unknown; hasDimensions requires both sides to be set.
     */
    public int width = -1;
    public int height = -1;

    public NCImageView(Context context) {
        super(context);
    }

    public NCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null image changes nothing. A non-null one resets both alignments and the fill mode, using
     * defaults for missing values, but replaces the dimensions only when both are positive, so
     * earlier dimensions survive otherwise.
     */
    public void applyImageParams(Image image) {
        if (image != null) {
            horizontalAlignment = image.horizontalAlignment != null ? image.horizontalAlignment : HorizontalAlignment.CENTER;
            verticalAlignment = image.verticalAlignment != null ? image.verticalAlignment : VerticalAlignment.CENTER;
            fillMode = image.fillMode != null ? image.fillMode : FillMode.FIT;

            if (image.width != null && image.height != null && image.width > 0 && image.height > 0) {
                width = image.width;
                height = image.height;
            }

        }
    }

    void configureScaleType(int left, int top, int right, int bottom, Drawable drawable) {
        int viewHeight = bottom - top;
        int viewWidth = right - left;

        // True when the width ratio is the larger one; for example, a 400x300 view and a 200x200
        // drawable give 2.0 against 1.5, so this is true.
        boolean scaleToWidth = viewWidth / (float) drawable.getIntrinsicWidth() > viewHeight / (float) drawable.getIntrinsicHeight();

        // FIT scales by the smaller ratio, so when scaleToWidth is true the image fills the height
        // and the spare room lies horizontally. That is why the horizontal alignment is used: in
        // the example, scale 1.5 gives a 300x300 image with 100 px spare across the width.
        if (fillMode == FillMode.FIT) {
            // both alignment enums share ordinals: start, center, end
            int selectedAlignment = (scaleToWidth ? horizontalAlignment : verticalAlignment).ordinal();

            switch (selectedAlignment) {

                case 0:
                    setScaleType(ScaleType.FIT_START);
                    break;
                case 1:
                    setScaleType(ScaleType.FIT_CENTER);
                    break;
                case 2:
                    setScaleType(ScaleType.FIT_END);
                    break;
                default:
                    // TODO Log error?
                    break;
            }
        } else {

            // COVER scales by the larger ratio, so when scaleToWidth is true the image overflows
            // vertically and the vertical alignment picks which part stays visible.
            int selectedAlignment = (scaleToWidth ? verticalAlignment : horizontalAlignment).ordinal();

            switch (selectedAlignment) {

                case 0:
                    // Start and end crops have no built-in ScaleType and are drawn with a matrix,
                    // while the centered crop uses CENTER_CROP.
                    setCustomScaleType(CustomCropMode.CENTER_CROP_START, viewWidth, viewHeight);
                    break;
                case 1:
                    setScaleType(ScaleType.CENTER_CROP);
                    break;
                case 2:
                    setCustomScaleType(CustomCropMode.CENTER_CROP_END, viewWidth, viewHeight);
                    break;
                default:
                    // TODO Log error?
                    break;
            }
        }
    }

    boolean hasDimensions() {
        return width != -1 && height != -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without known dimensions, the default ImageView measuring applies.
        if (!hasDimensions()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            if (heightMode != MeasureSpec.EXACTLY) {

                // The height follows the aspect ratio: an exact width of 600 px with a 1200x800
                // image gives 600 / 1200 * 800 = 400 px.
                heightSize = (int) ((widthSize * 1.0f / width) * height);

            } else {
                // exact size:
                // easy for us then
            }

        } else {
            if (heightMode == MeasureSpec.EXACTLY) {
                // The same ratio the other way round: an exact height of 400 px with a 1200x800
                // image gives a width of 600 px.
                widthSize = (int) ((heightSize * 1.0f / height) * width);

            } else {
                // Neither side is exact, so there is no size to scale from.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

        }
        // Both sides are now fixed and passed as EXACTLY, so the base measurement keeps them.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Reads getDrawable itself and so needs a drawable to be set, which setFrame checks before
     * configureScaleType is called.
     */
    void setCustomScaleType(CustomCropMode scaleType, int viewWidth, int viewHeight) {
        Drawable drawable = getDrawable();

        boolean scaleToWidth = viewWidth / (float) drawable.getIntrinsicWidth() > viewHeight / (float) drawable.getIntrinsicHeight();

        if (scaleType == CustomCropMode.CENTER_CROP_START
                || scaleType == CustomCropMode.CENTER_CROP_END) {

            setScaleType(ScaleType.MATRIX);
            Matrix matrix = getImageMatrix();

            float scale;
            if (scaleToWidth) {
                // The larger ratio is used so the image covers the view, and the origin stays at
                // 0,0, which shows the start edge for CENTER_CROP_START.
                scale = (float) viewWidth / (float) drawable.getIntrinsicWidth();
            } else {
                scale = (float) viewHeight / (float) drawable.getIntrinsicHeight();
            }
            matrix.setScale(scale, scale, 0.0f, 0.0f);

            if (scaleType == CustomCropMode.CENTER_CROP_END) {
                if (scaleToWidth) {
                    // END shifts the overflow past the start edge: with a 400x300 view and a
                    // 200x200 drawable, scale 2.0 gives a 400 px height, so yOffset is 300 - 400 =
                    // -100 and the bottom edges line up.
                    float yOffset = viewHeight - (scale * drawable.getIntrinsicHeight());
                    matrix.postTranslate(0, yOffset);
                } else {
                    float xOffset = viewWidth - (scale * drawable.getIntrinsicWidth());
                    matrix.postTranslate(xOffset, 0);
                }
            }
            setImageMatrix(matrix);
        }
    }

    @Override
    protected boolean setFrame(int left, int top, int right, int bottom) {
        // The scale type is chosen before the base call, so the new bounds are applied with a
        // matching scale type.
        Drawable drawable = getDrawable();

        if (drawable != null) {
            configureScaleType(left, top, right, bottom, drawable);
        }

        return super.setFrame(left, top, right, bottom);
    }

    /**
     * Crop variants handled by setCustomScaleType; the centered crop uses the platform
     * CENTER_CROP.
     */
    enum CustomCropMode {
        CENTER_CROP_START, CENTER_CROP_END
    }

    /**
     * Order matters: configureScaleType reads ordinals 0, 1 and 2 as start, center and end.
     */
    public enum VerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum HorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum FillMode {
        FIT, COVER
    }
}
