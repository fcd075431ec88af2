/*
 * Builds one gallery page. It inflates a shared page layout, asks the subclass for the image view
 * through inflateContentView, places that view under the caption and fills the caption from the
 * image data. The views are built lazily by the first call to getView, getContentView or
 * getCaptionView and then cached, so the pager reuses the same views whenever the page is shown
 * again. Caption visibility is set through alpha, and a blank caption is kept hidden.
 */
package com.sylavel.newskit.ui.article;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.news.screens.models.ImageData;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.R;

import java.util.Map;

public abstract class GalleryItem {

    private final Context context;
    private final TextScale textScale;
    private final ImageData imageData;
    /**
     * Shared style map passed on to TextScale for the caption; subclasses can read it too.
     */
    final protected Map<String, ColorStyle> colorStyles;

    private View view;
    private View captionView;
    private View contentView;

    public GalleryItem(Context context, TextScale textScale, ImageData imageData, Map<String, ColorStyle> colorStyles) {
        this.context = context;
        this.textScale = textScale;
        this.imageData = imageData;
        this.colorStyles = colorStyles;
    }

    @SuppressLint("InflateParams")
    private void inflateView() {
        // A null parent is used because the pager attaches the page later, so layout params on the
        // XML root are not applied here.
        view = LayoutInflater.from(context).inflate(R.layout.activity_fullscreen_image, null);
        captionView = view.findViewById(R.id.fullscreen_content_caption_control);

        contentView = inflateContentView();

        ViewGroup root = (ViewGroup) view.findViewById(R.id.fullscreen_root);
        root.addView(contentView, 0); // Place text above the gallery.

        // A layout without the caption id still works as a page, but getCaptionView would then
        // throw.
        if (captionView != null) {
            // With no caption text the caption area is made transparent rather than removed, and
            // handleCaptionView still runs.
            if (shouldShowCaption() ) {
                TextView txtCaption = (TextView) captionView.findViewById(R.id.caption);

                txtCaption.setText(imageData.getCaption());
                txtCaption.setTextColor(Color.WHITE);

                textScale.subscribe(txtCaption, colorStyles);
            } else {
                captionView.setAlpha(0);
            }

            handleCaptionView();
        } else {
            timber.log.Timber.w("inflateView called with a null captionView, skipping captionView setup.");
        }
    }

    public View getCaptionView() {
        // Forces inflation first, since captionView is only set inside inflateView.
        if (captionView == null) {
            getView();
        }
        if (captionView == null) {
            throw new IllegalStateException("failed to create the captionView.");
        }
        return captionView;
    }

    public View getContentView() {
        if (contentView == null) {
            getView();
        }
        if (contentView == null) {
            throw new IllegalStateException("failed to create the contentView.");
        }
        return contentView;
    }

    public Context getContext() {
        return context;
    }

    public ImageData getImageData() {
        return imageData;
    }

    public TextScale getTextScale() {
        return textScale;
    }

    public View getView() {
        if (view == null) {
            inflateView();
        }
        if (view == null) {
            throw new IllegalStateException("failed to create the view.");
        }
        return view;
    }

    public void setCaptionVisible(boolean visible) {
        // Items without caption text ignore visibility changes, so their caption stays at alpha 0.
        if(!shouldShowCaption()) {
            return;
        }

        getCaptionView().setAlpha(visible ? 1 : 0);
        getCaptionView().invalidate();
    }

    /**
     * Called once per item, during the first getView; the returned view is the one the activity
     * attaches its tap listener to.
     */
    protected abstract View inflateContentView();

    /**
     * Null and the empty string both count as no caption, while text made only of spaces still
     * counts as a caption.
     */
    protected boolean shouldShowCaption() {
        return imageData.getCaption() != null && !imageData.getCaption().equals("");
    }


    /**
     * Empty hook, run after caption setup and only when the layout has a caption view.
     */
    protected void handleCaptionView() {

    }

}
