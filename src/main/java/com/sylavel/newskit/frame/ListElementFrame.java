/*
 * Renders one list element, a bullet text next to a body text, as a screen frame. The Factory
 * builds the frame from params under the type key "listelement". The frame reports a view type,
 * and the ViewHolderFactory maps that type to an inflated layout. The ViewHolder then binds the
 * bullet and body texts into their TextViews. setFrameTextStyle styles the same two texts from the
 * frame's text style map.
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
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ListElementFrameParams;

import java.util.Map;

public class ListElementFrame extends Frame<ListElementFrameParams> {

    public static class Factory implements FrameFactory<ListElementFrameParams> {
        @Override
        public String typeKey() {
            return "listelement";
        }

        @Override
        public Class<ListElementFrameParams> paramClass() {
            return ListElementFrameParams.class;
        }

        @Override
        public Frame make(Context context, ListElementFrameParams params) {
            return new ListElementFrame(context, params);
        }
    }

    public static class ViewHolderFactory
            implements
            FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            // This list and getViewType share one constant, so the two stay in step.
            return new String[] {VIEW_TYPE_LIST_ELEMENT};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            // attachToRoot is false: the parent only supplies layout params, and the caller adds
            // the view itself.
            View v = inflater.inflate(R.layout.frame_list_element, parent, false);
            return new ViewHolder(v);
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<ListElementFrame> {

        private final TextView bullet;

        private final TextView body;

        public ViewHolder(View itemView) {
            super(itemView);

            bullet = itemView.findViewById(R.id.bullet);
            body = itemView.findViewById(R.id.body);
        }

        @Override
        public void bind(ListElementFrame listElementFrame) {
            super.bind(listElementFrame);

            // The params are read again on each bind. The else branches below set null text so
            // that a reused holder never keeps text from an earlier bind when a part is missing.
            ListElementFrameParams listElementFrameParams = listElementFrame.getParams();

            // A null bullet or body skips binding and clears that TextView's text.
            if (listElementFrameParams.getBullet() != null) {
                bindTextView(bullet, listElementFrameParams.getBullet());
            } else {
                bullet.setText(null);
            }

            if (listElementFrameParams.getBody() != null) {
                bindTextView(body, listElementFrameParams.getBody());
            } else {
                body.setText(null);
            }
        }
    }

    public ListElementFrame(Context context, ListElementFrameParams listElementFrameParams) {
        super(context, listElementFrameParams);
    }

    @Override
    public void setFrameTextStyle() {
        ListElementFrameParams listElementFrameParams = getParams();
        Map<String, FrameTextStyle> frameTextStyles = getTextStyles();

        // Bullet and body are styled from the same map. Either may be null here, just as bind
        // allows.
        applyTextStylesToText(listElementFrameParams.getBullet(), frameTextStyles);
        applyTextStylesToText(listElementFrameParams.getBody(), frameTextStyles);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_LIST_ELEMENT;
    }

    /**
     * The value is prefixed with the class name, which keeps it apart from other frames' view type
     * strings.
     */
    private static final String VIEW_TYPE_LIST_ELEMENT = "ListElementFrame.VIEW_TYPE_LIST_ELEMENT";
}
