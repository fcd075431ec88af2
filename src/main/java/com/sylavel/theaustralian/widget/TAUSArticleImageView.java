package com.sylavel.theaustralian.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.news.screens.models.Image;
import com.news.screens.ui.NCImageView;
import com.news.screens.util.Util;
import com.sylavel.theaustralian.utils.StringUtils;

public class TAUSArticleImageView extends NCImageView {

    private float aspectRatio = 0f;

    public TAUSArticleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindImage(Image image) {
        // A zero width or height keeps the previous ratio rather than storing a zero or infinite
        // one.
        if (image.getHeight() != 0 && image.getWidth() != 0) {
            setAspectRatio(image.getWidth(), image.getHeight());
        }
        // The colour is applied only if it passes isValidColor. It goes through
        // Util.shortColorTransform before Color.parseColor.
        if (image.getBackgroundColor() != null && StringUtils.isValidColor(image.getBackgroundColor())) {
            setBackgroundColor(Color.parseColor(Util.shortColorTransform(image.getBackgroundColor())));
        }
    }

    /**
     * Ratio is width / height, so 1600 x 900 gives about 1.78.
     */
    public void setAspectRatio(int width, int height) {
        //store width/height aspect ratio
        this.aspectRatio = (width / (float)height);
        invalidate();
    }

    /** The tiles' form of {@link #setAspectRatio}: the ratio is set before the image loads. */
    public void setPreFixSize(Integer width, Integer height) {
        setAspectRatio(width, height);
    }

    /**
     * NewsKit's image params (as the tiles hold them): its alignments and fill mode by name,
     * CENTER, CENTER and FIT where not given, and the size only as a pair of positive values.
     */
    public void applyParams(com.sylavel.newskit.data.api.model.Image image) {
        setHorizontalAlignment(image.horizontalAlignment != null ? HorizontalAlignment.valueOf(image.horizontalAlignment.name()) : HorizontalAlignment.CENTER);
        setVerticalAlignment(image.verticalAlignment != null ? VerticalAlignment.valueOf(image.verticalAlignment.name()) : VerticalAlignment.CENTER);
        setFillMode(image.fillMode != null ? FillMode.valueOf(image.fillMode.name()) : FillMode.FIT);
        boolean sized = image.width != null && image.height != null && image.width > 0 && image.height > 0;
        setWidth(sized ? image.width : -1);
        setHeight(sized ? image.height : -1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //lock image to aspect ratio if set. Otherwise perform standard measurement
        if (aspectRatio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
                // AT_MOST is capped at the screen width, and UNSPECIFIED takes the full screen
                // width.
                widthSize = Math.min(getResources().getDisplayMetrics().widthPixels, widthSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                widthSize = getResources().getDisplayMetrics().widthPixels;
                break;
            case MeasureSpec.EXACTLY:
                break;
        }

        //fit image to supplied aspect ratio
        int height = (int)(widthSize / aspectRatio);
        // Height follows width, e.g. 1080px at ratio 1.78 gives 606px after truncation.
        setMeasuredDimension(widthSize, height);

        int widthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // Super runs again with exact specs so the base view lays out at the locked size.
        super.onMeasure(widthSpec, heightSpec);
    }
}
