/*
 * Shows a still image in a SubsamplingScaleImageView, which gives pinch and double-tap zoom. The
 * image is decoded through a factory that the injected ImageLoader creates for the image URL. The
 * activity can also fade the image in when a page is shown and fade the caption in or out.
 */
package com.sylavel.newskit.ui.article;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.news.screens.models.ImageData;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;

import java.util.Map;

public class SubsampleGalleryItem extends GalleryItem {

    private final ImageLoader imageLoader;

    private SubsamplingScaleImageView contentSubsamplingView;

    public SubsampleGalleryItem(Context context, TextScale textScale, ImageData imageData, ImageLoader imageLoader, Map<String, ColorStyle> colorStyles){
        super(context, textScale, imageData, colorStyles);
        this.imageLoader = imageLoader;
    }

    /**
     * Does nothing for a null animation, or before the content view has been inflated.
     */
    public void animate(Animation animation) {

        if(animation == null){
            return;
        }

        if(contentSubsamplingView != null){
            contentSubsamplingView.startAnimation(animation);
        }
    }

    /**
     * Animated form of setCaptionVisible: a 200 ms fade with fillAfter, so the end alpha holds
     * after the animation finishes. Items without caption text are skipped.
     */
    public void setCaptionVisibleAnimated(boolean visible) {

        if(!shouldShowCaption()) {
            return;
        }

        AlphaAnimation animation = null;
        if (visible) {
            animation = new AlphaAnimation(0, 1);
        } else {
            animation = new AlphaAnimation(1, 0);
        }

        animation.setDuration(200);
        animation.setFillAfter(true);

        getCaptionView().startAnimation(animation);
        getCaptionView().invalidate();
    }

    @Override
    protected View inflateContentView() {

        Context context = getContext();
        ImageData imageData = getImageData();

        contentSubsamplingView = new SubsamplingScaleImageView(context);
        // A double tap zooms in and centres on the tapped point.
        contentSubsamplingView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
        contentSubsamplingView.setBitmapDecoderFactory(imageLoader.createDecoderFactory(context, imageData.getImage().getUrl()));
        // Tiling is turned off, so the image is decoded as a single bitmap rather than in tiles.
        contentSubsamplingView.setImage(ImageSource.uri(imageData.getImage().getUrl()).tilingDisabled());

        return contentSubsamplingView;
    }
}
