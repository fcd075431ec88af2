/*
 * Renders a pull quote as two text views: the quote itself and a large opening quote mark.
 * setFrameTextStyle styles the quote from the frame's text style map and picks a style for the
 * mark, either the map entry named by the params' mark style ID or a fixed default.
 * ViewHolder.bind then writes the quote and the styled mark into the views of the pullquote_frame
 * layout. ViewHolderFactory inflates that layout for the single view type this frame reports, and
 * Factory builds frames for params of the pullquote type key.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.PullquoteFrameParams;

import java.util.Map;

public class PullQuoteFrame extends Frame<PullquoteFrameParams> {

    /**
     * Returned by getViewType and listed by ViewHolderFactory.getViewTypes; the two must stay
     * equal for this frame to be paired with its holder.
     */
    private static final String VIEW_TYPE_PULL_QUOTE = "PullQuoteFrame.VIEW_TYPE_PULL_QUOTE";

    private static final FrameTextStyle defaultMarkTextStyle;

    static {
        // Fallback mark style: system font at size 64 in black, with one inset value of -18 and
        // the other three zero.
        TextStyle textStyle = new TextStyle();
        textStyle.setFontName("system");
        textStyle.setFontSize(64);
        textStyle.setTextColor("#000");
        defaultMarkTextStyle = new FrameTextStyle("", textStyle);
        defaultMarkTextStyle.setTextInset(
                new Padding(0, -18, 0, 0)
        );
    }

    /**
     * Each frame owns its own mark Text; setFrameTextStyle sets its style and ViewHolder.bind
     * reads it, so the mark shows whatever style was last applied here.
     */
    private final Text markText = new Text("“");

    public PullQuoteFrame(Context context, PullquoteFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {
        PullquoteFrameParams params = getParams();
        // The same map serves both the quote and the mark. A mark ID that is null, empty or
        // missing from the map all fall back to defaultMarkTextStyle, because a null lookup turns
        // the Optional empty; for example, an ID of "accent" with no "accent" key gets the size 64
        // default.
        Map<String, FrameTextStyle> textStyleMap = getTextStyles();
        // Apply the styling from the content to the text
        applyTextStylesToText(
                params.getPullquote(),
                textStyleMap
        );

        // Get the text style for our mark
        FrameTextStyle markTextStyle = com.annimon.stream.Optional
                // Get the mark's text style ID
                .ofNullable(params.getMarkTextStyleID())
                // Sanity check ID
                .filter(id -> !TextUtils.isEmpty(id))
                // Look up the style from the text style map
                .map(textStyleMap::get)
                // use the default style if no style was found
                .orElse(defaultMarkTextStyle);

        // Apply the style to our mark
        markText.setFrameTextStyle(markTextStyle);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_PULL_QUOTE;
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<PullQuoteFrame> {
        private final TextView textView;
        private final TextView quoteMarkView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.quoteText);
            quoteMarkView = itemView.findViewById(R.id.quoteMark);
        }

        @Override
        public void bind(PullQuoteFrame frame) {
            super.bind(frame);
            final Text text = frame.getParams().getPullquote();
            // A null pull quote clears textView, but the mark is still bound.
            if (text != null) {
                bindTextView(textView, text);
            } else {
                textView.setText(null);
            }

            bindTextView(quoteMarkView, frame.markText);
        }
    }

    public static class ViewHolderFactory
            implements FrameViewHolderFactory<PullQuoteFrame.ViewHolder> {
        @Override
        public String[] getViewTypes() {
            return new String[]{
                    VIEW_TYPE_PULL_QUOTE
            };
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater,
                                         ViewGroup parent,
                                         String viewType
        ) {
            // ignore viewType as there is only one supported
            // if there were more we would have to deal with that.
            return new ViewHolder(
                    inflater.inflate(R.layout.pullquote_frame, parent, false)
            );
        }
    }

    /**
     * Pairs the pullquote type key with PullquoteFrameParams; make wraps the given params in a new
     * frame without checking them.
     */
    public static class Factory implements FrameFactory<PullquoteFrameParams> {
        @Override
        public Class<PullquoteFrameParams> paramClass() {
            return PullquoteFrameParams.class;
        }

        @Override
        public Frame make(Context context, PullquoteFrameParams params) {
            return new PullQuoteFrame(context, params);
        }

        @Override
        public String typeKey() {
            return "pullquote";
        }
    }
}
