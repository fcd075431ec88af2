/*
 * Renders a title frame, with an optional image, in one of two layouts. getViewType picks the hero
 * view type only when the params carry an image and ask for HERO1, and ViewHolderFactory maps that
 * view-type string to a layout resource. ViewHolder binds the title text and, when both an image
 * and an image view exist, loads the image and opens a one-item gallery when the image is tapped.
 * Factory builds a TitleFrame from TitleFrameParams under the type key "title".
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.ImageData;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.NCImageView;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.TitleFrameParams;

import java.util.ArrayList;
import java.util.Map;

public class TitleFrame extends Frame<TitleFrameParams> {

    /**
     * HERO1 takes effect only when the params also carry an image; otherwise getViewType falls
     * back to BASIC.
     */
    public enum Mode {
        BASIC,
        HERO1
    }

    /**
     * These strings are the keys shared by getViewType, ViewHolderFactory.getViewTypes and
     * getLayoutId, so each must stay distinct and be matched in all three places.
     */
    private static final String VIEW_TYPE_TITLE_BASIC = "TitleFrame" + ".VIEW_TYPE_TITLE_BASIC";
    private static final String VIEW_TYPE_TITLE_HERO1 = "TitleFrame" + ".VIEW_TYPE_TITLE_HERO1";

    public TitleFrame(Context context, TitleFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {
        // Applies the frame's text styles to the title, the only styled text this frame has.
        TitleFrameParams params = getParams();
        Map<String, FrameTextStyle> map = getTextStyles();

        applyTextStylesToText(params.getTitle(), map);

    }

    @Override
    public String getViewType() {
        TitleFrameParams params = getParams();

        // Without an image the frame is always shown in the basic mode.
        Mode mode = com.annimon.stream.Optional.ofNullable(params.getImage()).map(image -> params.getMode()).orElse(Mode.BASIC);
        // For example, an image with mode HERO1 gives the hero view type, and no image with mode
        // HERO1 gives the basic one.
        switch (mode) {
            case HERO1:
                return VIEW_TYPE_TITLE_HERO1;

            case BASIC:

                return VIEW_TYPE_TITLE_BASIC;

            default:
                return VIEW_TYPE_TITLE_BASIC;
        }

    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<TitleFrame> {
        private final TextView titleTextView;
        private final NCImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);

            // findViewById returns null when the inflated layout has no view with that id, which
            // is why bind and unbind check imageView for null before using it.
            titleTextView = (TextView) itemView.findViewById(R.id.title_text);
            imageView = (NCImageView) itemView.findViewById(R.id.title_image);
        }

        @Override
        public View getParallaxView() {
            return imageView;
        }

        @Override
        public void bind(final TitleFrame frame) {
            super.bind(frame);

            TitleFrameParams params = frame.getParams();
            Image image = params.getImage();
            final Text title = params.getTitle();

            // The title text becomes the gallery caption; with no title the caption is null.
            String caption = com.annimon.stream.Optional.ofNullable(title).map(Text::getText).orElse(null);


            if (image != null && this.imageView != null) {

                imageView.applyImageParams(image);
                addImageRequest(frame.getImageLoader().loadInto(image, imageView));

                ImageData imageData = new ImageData(image);
                imageData.setCaption(caption);
                // Credit is set to an empty string.
                imageData.setCredit("");

                // The listener captures this final reference, so a later tap opens the image data
                // built during this bind.
                final ImageData imageData1 = imageData;
                imageView.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {

                        // Slides the gallery in from the bottom; the 0 means no exit animation for
                        // the current screen.
                        final Bundle animationBundle = ActivityOptionsCompat.makeCustomAnimation
                                (v.getContext(), R.anim.slide_from_bottom, 0).toBundle();

                        // The gallery gets a list holding just this one image, and the 0 passed
                        // below starts it at that first and only entry.
                        ArrayList<ImageData> imageDatas = new ArrayList<>();
                        imageDatas.add(imageData1);

                        Intent intent = frame.getIntentHelper().createGalleryIntent(imageDatas,
                                getColorStyles(),
                                0,
                                frame.getContainerInfo(),
                                null);

                        v.getContext()
                                .startActivity(intent, animationBundle);
                    }
                });
            }

            // With a null title the text view is not bound.
            if (title != null) {
                this.bindTextView(this.titleTextView, title);
            }

        }

        @Override
        public void unbind() {
            super.unbind();

            // Clearing the drawable keeps a recycled holder from briefly showing the previous
            // frame's image.
            if (this.imageView != null) {
                this.imageView.setImageDrawable(null);
            }
        }

    }

    public static class Factory implements FrameFactory<TitleFrameParams> {

        @Override
        public String typeKey() {
            return "title";
        }

        @Override
        public Class<TitleFrameParams> paramClass() {
            return TitleFrameParams.class;
        }

        @Override
        public Frame make(Context context, TitleFrameParams params) {
            return new TitleFrame(context, params);
        }

    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_TITLE_HERO1, VIEW_TYPE_TITLE_BASIC};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String
                viewType) {
            int layoutId = getLayoutId(viewType);
            return new ViewHolder(inflater.inflate(layoutId, parent, false));
        }

        private int getLayoutId(String viewType) {
            // A null view type and any unknown string both fall back to the basic layout.
            if (viewType == null) {
                return R.layout.title_frame_basic;
            }

            switch (viewType) {
                case VIEW_TYPE_TITLE_HERO1:

                    return R.layout.title_frame_hero1;

                case VIEW_TYPE_TITLE_BASIC:

                    return R.layout.title_frame_basic;

                default:
                    return R.layout.title_frame_basic;
            }
        }
    }

}
