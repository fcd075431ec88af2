/*
 * Frame that shows a body text block and lets its text wrap around an exclusion rectangle supplied
 * by its container. setExclusion stores the rect and raises pendingBinding when it changes, and
 * needsBinding reports that flag. The view holder's bind then applies a copy of the rect, with its
 * bottom recomputed from height, top margin and inset, to a new body text style and to the inline
 * styles, and clears the flag. The factories register the frame under the body type key and the
 * body view type string.
 */
package com.news.screens.frames;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.news.screens.R;
import com.news.screens.models.frames.BodyFrameParams;
import com.news.screens.models.styles.InlineTextStyle;
import com.news.screens.models.styles.Margin;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.ui.common.Wrappable;
import com.news.screens.util.Util;

import java.util.List;

public class BodyFrame extends Frame<BodyFrameParams> implements Wrappable {
    /**
     * Top and left are kept from the first non-null rect; later calls only update bottom and
     * right.
     */
    private Rect exclusion;
    /**
     * Raised when the exclusion changes and cleared by bind; several changes before one bind are
     * applied once.
     */
    private boolean pendingBinding = false;

    public static class Factory implements FrameFactory<BodyFrameParams> {
        @Override
        public String typeKey() {
            return "body";
        }

        @Override
        public Class<BodyFrameParams> paramClass() {
            return BodyFrameParams.class;
        }

        @Override
        public Frame make(Context context, BodyFrameParams params) {
            return new BodyFrame(context, params);
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public String[] getViewTypes() {
            // Must match getViewType below so that holders made here are paired with body frames.
            return new String[]{"BodyFrame.VIEW_TYPE_BODY"};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.body_frame, parent, false));
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BodyFrame> {

        private final TextView textView;

        public ViewHolder(View root) {
            super(root);
            textView = root.findViewById(R.id.body_frame_text_view);
        }

        @Override
        public void bind(BodyFrame frame) {
            super.bind(frame);
            Context context = itemView.getContext();
            Rect exclusion = frame.exclusion != null ? new Rect(frame.exclusion) : null;
            BodyFrameParams params = frame.getParams();
            Text body = params.getBody();
            TextStyle textStyle = body.getTextStyle();
            Margin margin = params.getMargin();
            Padding padding = body.getTextInset();
            List<InlineTextStyle> inlineTextStyles = body.getInlineTextStyles();
            // The rect is applied only when the frame flagged a change; otherwise the style
            // installed by an earlier bind stays on the body.
            if (exclusion != null && textStyle != null && frame.pendingBinding) {
                // A missing margin or padding counts as a 0 dp top.
                int marginHeight = Util.dpToPx(context, com.annimon.stream.Optional.ofNullable(margin).map(Margin::getTop).orElse(0));
                int insetTop = Util.dpToPx(context, com.annimon.stream.Optional.ofNullable(padding).map(Padding::getTop).orElse(0));
                // This sets the rect's bottom to its height, minus the top margin and top inset,
                // measured in pixels. For example, a height of 300 px with a 10 dp margin and a 5
                // dp inset at 2x density gives a bottom of 300 - 20 - 10 = 270. It changes a
                // copy, so the frame's stored rect still matches later setExclusion calls.
                exclusion.bottom = exclusion.height() - marginHeight - insetTop;
                // The new style is built from the old one and installed on the body, so the
                // exclusion is set on the new object.
                TextStyle newTextStyle = new TextStyle(textStyle);
                newTextStyle.setExclusion(exclusion);
                body.setTextStyle(newTextStyle);
                frame.pendingBinding = false;
                // the inline text styles get the same exclusion
                com.annimon.stream.Stream.ofNullable(inlineTextStyles).map(InlineTextStyle::getTextStyle).withoutNulls().forEach(style -> style.setExclusion(exclusion));
            } else if (exclusion==null && textStyle!=null) {
                textStyle.setExclusion(null);
                com.annimon.stream.Stream.ofNullable(inlineTextStyles).map(InlineTextStyle::getTextStyle).withoutNulls().forEach(style -> style.setExclusion(null));
            }

            // The text is bound after the styles are settled, so the view draws with the current
            // exclusion.
            bindTextView(textView, body);
        }
    }

    public BodyFrame(Context context, BodyFrameParams params) {
        super(context, params);
    }

    @Override
    public boolean needsBinding() {
        return pendingBinding;
    }

    @Override
    public void setExclusion(Rect exclusion) {
        if (this.exclusion != null) {
            // Differing from the stored rect raises the flag, and so does going from a rect to
            // null, since equals(null) is false; the flag is never lowered here.
            pendingBinding = pendingBinding || !this.exclusion.equals(exclusion);
        } else if (exclusion != null) {
            pendingBinding = true;
        }
        // A null rect clears the stored one and the body style's exclusion at once, without
        // waiting for a bind.
        if (exclusion == null){
            this.exclusion = null;
            TextStyle textStyle = getParams().getBody().getTextStyle();
            if ( textStyle != null ){
                textStyle.setExclusion(null);
            }
            return;
        }
        if (this.exclusion == null){
            // The first rect is copied rather than kept. For example, a first rect (0,0,100,300)
            // followed by (10,10,200,400) leaves (0,0,200,400) stored.
            this.exclusion = new Rect(exclusion);
        }
        this.exclusion.bottom = exclusion.bottom;
        this.exclusion.right = exclusion.right;
    }

    @Override
    public void setFrameTextStyle() {
        // Applies the frame's text styles to the body text through the base class.
        super.applyTextStylesToText(getParams().getBody(), getTextStyles());
    }

    @Override
    public String getViewType() {
        return "BodyFrame.VIEW_TYPE_BODY";
    }
}
