/*
 * An ImageView that picks how its drawable is scaled from a fill mode and two alignments, and that
 * can size itself from a known aspect ratio. applyImageParams copies these settings from an Image
 * model, falling back to FIT and CENTER and storing -1 for both dimensions unless both are
 * positive. Each time layout assigns bounds, setFrame passes them to applyScaleType. That method
 * maps FIT to one of the FIT_* scale types, and any other fill mode either to CENTER_CROP or to a
 * start/end crop built by applyCenterCrop. onMeasure uses the stored width and height as a ratio
 * only when hasValidDimensions is true and at least one measure spec is EXACTLY.
 */
package com.news.screens.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.gson.annotations.SerializedName;
import com.news.screens.models.Image;

@SuppressLint("AppCompatCustomView")
public class NCImageView extends ImageView {

    /**
     * -1 marks an unknown dimension; hasValidDimensions checks for it, and onMeasure then falls
     * back to default ImageView measuring.
     */
    private Integer width = -1;
    private Integer height = -1;
    private FillMode fillMode = FillMode.FIT;
    private HorizontalAlignment horizontalAlignment = HorizontalAlignment.CENTER;
    private VerticalAlignment verticalAlignment = VerticalAlignment.CENTER;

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
     * Compares how far the drawable must scale to match the view's width with how far it must
     * scale to match its height. Example: a 400x200 view and a 100x100 drawable give widthRatio 4
     * and heightRatio 2. FIT scales by 2 to 200x200 and leaves 200px of horizontal slack, which
     * the horizontal alignment places. Cover scales by 4 to 400x400 and leaves 200px of vertical
     * overflow, so the vertical alignment decides which rows stay visible.
     */
    void applyScaleType(int left, int top, int right, int bottom, Drawable drawable) {
        int viewH = bottom - top;
        int viewW = right - left;

        float widthRatio = (float) viewW / drawable.getIntrinsicWidth();
        float heightRatio = (float) viewH / drawable.getIntrinsicHeight();

        // Equal ratios count as false, so a drawable with the same aspect ratio as the view takes
        // the second branch in both modes.
        boolean widthRatioGreater = widthRatio > heightRatio;

        if (fillMode == FillMode.FIT) {
            if (widthRatioGreater) {
                switch (horizontalAlignment) {
                    case LEFT:
                        setScaleType(ScaleType.FIT_START);
                        break;
                    case CENTER:
                        setScaleType(ScaleType.FIT_CENTER);
                        break;
                    case RIGHT:
                        setScaleType(ScaleType.FIT_END);
                        break;
                }
            } else {
                switch (verticalAlignment) {
                    case TOP:
                        setScaleType(ScaleType.FIT_START);
                        break;
                    case CENTER:
                        setScaleType(ScaleType.FIT_CENTER);
                        break;
                    case BOTTOM:
                        setScaleType(ScaleType.FIT_END);
                        break;
                }
            }
        } else {
            // Any mode other than FIT covers the view. TOP and BOTTOM need a custom matrix because
            // the built-in CENTER_CROP can only center.
            if (widthRatioGreater) {
                switch (verticalAlignment) {
                    case TOP:
                        applyCenterCrop(CustomCropMode.CENTER_CROP_START, viewW, viewH);
                        break;
                    case CENTER:
                        setScaleType(ScaleType.CENTER_CROP);
                        break;
                    case BOTTOM:
                        applyCenterCrop(CustomCropMode.CENTER_CROP_END, viewW, viewH);
                        break;
                }
            } else {
                // Here the height ratio is at least the width ratio, so covering overflows
                // horizontally and LEFT or RIGHT chooses which edge stays visible.
                switch (horizontalAlignment) {
                    case LEFT:
                        applyCenterCrop(CustomCropMode.CENTER_CROP_START, viewW, viewH);
                        break;
                    case CENTER:
                        setScaleType(ScaleType.CENTER_CROP);
                        break;
                    case RIGHT:
                        applyCenterCrop(CustomCropMode.CENTER_CROP_END, viewW, viewH);
                        break;
                }
            }
        }
    }

    /**
     * Applies custom crop mode by updating current matrix with new scale and translate values.
     * Takes into consideration provided `viewW` and `viewH` should keep the image ratio and cover all the space.
     *
     * @param cropMode custom crop mode
     * @param viewW    view width (cropped space)
     * @param viewH    view height (cropped space)
     */
    void applyCenterCrop(CustomCropMode cropMode, int viewW, int viewH) {
        // Reads the current drawable rather than taking it as a parameter, so the caller must
        // ensure one is set; setFrame checks this before calling applyScaleType.
        final Drawable drawable = getDrawable();

        float widthRatio = (float) viewW / drawable.getIntrinsicWidth();
        float heightRatio = (float) viewH / drawable.getIntrinsicHeight();

        boolean widthRatioGreater = widthRatio > heightRatio;

        if (cropMode == CustomCropMode.CENTER_CROP_START || cropMode == CustomCropMode.CENTER_CROP_END) {
            setScaleType(ScaleType.MATRIX);

            Matrix matrix = getImageMatrix();
            // The larger ratio makes the image cover the view. For a 400x200 view and a 100x100
            // drawable the scale is 4, so the image is drawn at 400x400.
            float scale = widthRatioGreater ? (float) viewW / drawable.getIntrinsicWidth()
                    : (float) viewH / drawable.getIntrinsicHeight();

            // Scaling around the origin keeps the top-left corner fixed, so CENTER_CROP_START
            // needs no translation to show the top or left edge.
            matrix.setScale(scale, scale, 0, 0);

            if (cropMode == CustomCropMode.CENTER_CROP_END) {
                if (widthRatioGreater) {
                    // Moves the image up so its bottom edge meets the view's bottom edge. With the
                    // 400x400 image in a 200px-high view, dy = 200 - 400 = -200.
                    float dy = viewH - (drawable.getIntrinsicHeight() * scale);
                    matrix.postTranslate(0, dy);
                } else {
                    // Same idea along x: the negative offset aligns the image's right edge with
                    // the view's right edge.
                    float dx = viewW - (drawable.getIntrinsicWidth() * scale);
                    matrix.postTranslate(dx, 0);
                }
            }

            final Matrix finalMatrix = matrix;
            // post queues the matrix update on the view's message queue, so it runs after the
            // current setFrame call returns instead of during it.
            post(() -> setMatrix(finalMatrix));
        }
    }

    /**
     * A null params gives CENTER, CENTER and FIT, and width and height of 0, which then become -1.
     */
    public void applyImageParams(Image params) {
        com.annimon.stream.Optional<Image> image = com.annimon.stream.Optional.ofNullable(params);

        HorizontalAlignment horizontalAlignment = image.map(i -> i.getHorizontalAlignment()).orElse(null);
        VerticalAlignment verticalAlignment = image.map(i -> i.getVerticalAlignment()).orElse(null);
        FillMode fillMode = image.map(i -> i.getFillMode()).orElse(null);
        Integer width = image.map(i -> i.getWidth()).orElse(0);
        Integer height = image.map(i -> i.getHeight()).orElse(0);

        this.horizontalAlignment = horizontalAlignment != null ? horizontalAlignment : HorizontalAlignment.CENTER;
        this.verticalAlignment = verticalAlignment != null ? verticalAlignment : VerticalAlignment.CENTER;
        this.fillMode = fillMode != null ? fillMode : FillMode.FIT;

        // Both values must be positive or both are discarded. For example, width 300 with height 0
        // stores -1 and -1.
        if (!(width > 0 && height > 0)) {
            width = -1;
            height = -1;
        }

        this.width = width;
        this.height = height;
    }

    /**
     * Only -1 counts as unset. applyImageParams normalises non-positive input to -1, but setWidth
     * and setHeight store whatever value they are given.
     */
    boolean hasValidDimensions() {
        return !(width == -1 || height == -1);
    }

    /**
     * Public wrapper around setImageMatrix; applyCenterCrop's posted runnable calls it.
     */
    public void setMatrix(Matrix srcMatrix) {
        setImageMatrix(srcMatrix);
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public void setHorizontalAlignment(HorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public void setVerticalAlignment(VerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public HorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public VerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer width() {
        return width;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer height() {
        return height;
    }

    /**
     * Chooses the scale type from the new bounds before the base class applies them. Without a
     * drawable there are no intrinsic sizes to compare, so nothing is chosen.
     */
    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        Drawable drawable = getDrawable();
        if (drawable != null)
            applyScaleType(l, t, r, b, drawable);

        return super.setFrame(l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!hasValidDimensions()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int measuredWidth;
        int measuredHeight;

        // Width is fixed and height follows the stored ratio. Example: stored 300x200 with an
        // exact width of 600 gives ratio 2 and height 400, even if the height spec is AT_MOST.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            measuredWidth = widthSpecSize;
            if (heightSpecMode == MeasureSpec.EXACTLY) {
                measuredHeight = heightSpecSize;
            } else {
                float ratio = (measuredWidth * 1f) / (width);
                measuredHeight = (int) (height * ratio);
            }
        } else {
            // With neither dimension exact there is no size to scale the ratio from, so default
            // measuring is used.
            if (heightSpecMode != MeasureSpec.EXACTLY) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            measuredHeight = heightSpecSize;

            // Height is fixed and width follows the ratio. Example: stored 300x200 with an exact
            // height of 100 gives ratio 0.5 and width 150; the int cast truncates any fraction.
            float ratio = (measuredHeight * 1f) / (height);
            measuredWidth = (int) (width * ratio);
        }

        // Passes both sizes as EXACTLY so the base ImageView measures to exactly these values.
        super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
    }

    /**
     * SerializedName lets Gson map these same-named strings to the constants when deserialising.
     */
    public enum FillMode {
        @SerializedName("FIT") FIT,
        @SerializedName("COVER") COVER
    }

    public enum HorizontalAlignment {
        @SerializedName("LEFT") LEFT,
        @SerializedName("CENTER") CENTER,
        @SerializedName("RIGHT") RIGHT
    }

    public enum VerticalAlignment {
        @SerializedName("TOP") TOP,
        @SerializedName("CENTER") CENTER,
        @SerializedName("BOTTOM") BOTTOM
    }

    /**
     * START keeps the top or left edge of the image visible, and END keeps the bottom or right
     * edge.
     */
    enum CustomCropMode {
        @SerializedName("CENTER_CROP_START") CENTER_CROP_START,
        @SerializedName("CENTER_CROP_END") CENTER_CROP_END
    }
}
