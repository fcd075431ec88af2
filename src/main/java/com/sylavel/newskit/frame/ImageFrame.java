/*
 * Shows a single image in a frame, with a placeholder while it loads and an error view if loading
 * fails. ImageFrame applies the frame's text styles to its caption and credit. The Factory builds
 * it from ImageFrameParams, and the ViewHolderFactory inflates its layout. On bind, the ViewHolder
 * passes the image to the frame's image loader, and the loader's callback chooses between the
 * image and error views; unbind clears the drawable.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ImageFrameParams;

import java.util.Map;

public class ImageFrame extends Frame<ImageFrameParams> {

    private static final String VIEW_TYPE_IMAGE = "ImageFrame.VIEW_TYPE_IMAGE";

    public ImageFrame(Context context, ImageFrameParams params) {
        super(context, params);

    }

    @Override
    public void setFrameTextStyle() {
        // The same style map is applied to both the caption and the credit.
        ImageFrameParams params = getParams();
        Map<String, FrameTextStyle> styles = getTextStyles();
        applyTextStylesToText(params.getCaption(), styles);
        applyTextStylesToText(params.getCredit(), styles);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_IMAGE;
    }


    public static class Factory implements FrameFactory<ImageFrameParams> {

        @Override
        public Class<ImageFrameParams> paramClass() {
            return ImageFrameParams.class;
        }

        @Override
        public Frame make(Context context, ImageFrameParams params) {
            return new ImageFrame(context, params);
        }

        @Override
        public String typeKey() {
            return "image";
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_IMAGE};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.image_frame, parent, false));
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<ImageFrame> {

        private final ViewGroup viewGroup;
        private final NCImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            viewGroup = (ViewGroup) itemView;
            imageView = (NCImageView)itemView.findViewById(R.id.image_frame_view);
        }

        /**
         * Swaps GONE and VISIBLE between the image view and the error view, so only one takes
         * space at a time. It then invalidates both and requests layout, since the two can differ
         * in size.
         */
        protected void showErrorView(boolean show) {

            if (show) {
                viewGroup.findViewById(R.id.image_frame_view).setVisibility(View.GONE);
                viewGroup.findViewById(R.id.image_frame_error).setVisibility(View.VISIBLE);

            } else {
                viewGroup.findViewById(R.id.image_frame_view).setVisibility(View.VISIBLE);
                viewGroup.findViewById(R.id.image_frame_error).setVisibility(View.GONE);
            }

            viewGroup.findViewById(R.id.image_frame_error).invalidate();
            viewGroup.findViewById(R.id.image_frame_view).invalidate();

            requestLayout();
        }

        @Override
        public void unbind() {
            super.unbind();
            // Clears the drawable so a recycled holder doesn't show the previous frame's image
            // while the next one loads.
            imageView.setImageDrawable(null);
        }

        @Override
        public void bind(ImageFrame imageFrame) {
            super.bind(imageFrame);

            ImageFrameParams params = imageFrame.getParams();
            Image image = params.getImage();
            // The URL is used only in the log messages of the callback.
            String url = image != null ? image.getUrl() : null;

            // Without an image, no request is made, and the image and error views keep whatever
            // visibility they already had.
            if (image == null) {
                timber.log.Timber.w("bind called with a null image, skipping.");
                return;
            }

            Drawable placeholderDrawable =
                Util.getVectorDrawable(imageView.getContext(), R.drawable.placeholder_image);

            // onFailure switches to the error view and onSuccess restores the image view, so a
            // holder that failed earlier recovers on a later successful load. The request that
            // loadInto returns is handed to addImageRequest.
            addImageRequest(imageFrame.getImageLoader().loadInto(image, imageView,
                new ImageLoader.CallBack() {
                    @Override
                    public void onFailure() {
                        timber.log.Timber.e("Failed to load image: %s", url);
                        showErrorView(true);
                    }

                    @Override
                    public void onSuccess() {
                        showErrorView(false);
                        timber.log.Timber.i("Successfully loaded image: %s", url);
                    }
                }, placeholderDrawable));
        }
    }
}
