/*
 * Renders a caption frame: one text view bound from the params' caption Text after the frame's
 * text styles are applied to it. Factory creates frames for the "caption" type key. getViewType
 * reports a constant that ViewHolderFactory also lists, so the registry pairs the frame with the
 * inflated caption layout and ViewHolder.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.CaptionFrameParams;

import java.util.Map;

public class CaptionFrame extends Frame<CaptionFrameParams> {

    private static final String VIEW_TYPE_CAPTION = "CaptionFrame.VIEW_TYPE_CAPTION";

    public CaptionFrame(Context context, CaptionFrameParams params) {
        super(context, params);
    }

    /**
     * Only the caption Text is styled, from the frame's text style map.
     */
    @Override
    public void setFrameTextStyle() {
        CaptionFrameParams params = getParams();
        Map<String, FrameTextStyle> textStyles = getTextStyles();
        applyTextStylesToText(params.getCaption(), textStyles);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_CAPTION;
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.caption_frame, parent, false));
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{
                    VIEW_TYPE_CAPTION,
            };
        }
    }


    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<CaptionFrame> {

        private final TextView captionTextView;


        public ViewHolder(View itemView) {
            super(itemView);
            captionTextView = itemView.findViewById(R.id.caption_text_view);
        }

        @Override
        public void bind(CaptionFrame frame) {
            super.bind(frame);

            Text caption = frame.getParams().getCaption();
            // A null caption skips binding, so the text view keeps whatever text it already holds.
            if(caption != null) bindTextView(captionTextView, caption);

            // Adds no fixed extra spacing and multiplies line height by 1.2. This is applied on
            // every bind, even when no caption was bound.
            captionTextView.setLineSpacing(0, 1.2f);
        }
    }


    public static class Factory implements FrameFactory<CaptionFrameParams> {
        @Override
        public String typeKey() {
            return "caption";
        }

        @Override
        public Class<CaptionFrameParams> paramClass() {
            return CaptionFrameParams.class;
        }

        @Override
        public Frame make(Context context, CaptionFrameParams params) {
            return new CaptionFrame(context, params);
        }
    }

}
