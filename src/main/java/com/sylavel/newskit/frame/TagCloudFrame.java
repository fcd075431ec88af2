/*
 * Renders a cloud of tappable tag buttons laid out by a FlexboxLayout, each button coloured and
 * shaped from its own tag data. Factory builds the frame from TagCloudFrameParams under the
 * "tagCloud" key. ViewHolderFactory inflates tag_cloud_frame for the view type the frame reports,
 * which pairs the frame with its ViewHolder. Bind adds one button per tag, unbind clears them, and
 * a tap routes to another screen only when the tag has both a theater id and a screen id. Text
 * styles from the frame are copied onto each tag's normal and highlighted text before binding.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.flexbox.FlexboxLayout;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.Tag;
import com.sylavel.newskit.data.api.model.TagCloudFrameParams;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TagCloudFrame extends Frame<TagCloudFrameParams> {

    /**
     * Shared by getViewType and ViewHolderFactory.getViewTypes; the two must stay equal for the
     * holder to be created.
     */
    private static final String VIEW_TYPE_TAG_CLOUD = "TagCloudFrame.VIEW_TYPE_TAG_CLOUD";

    public TagCloudFrame(final Context context, final TagCloudFrameParams frameParams) {
        super(context, frameParams);
    }

    @Override
    public void setFrameTextStyle() {
        // Only tag texts are styled here; the base method is not called.
        Map<String, FrameTextStyle> textStyles = getTextStyles();

        // A null tag list is skipped here, while bind throws for it.
        if (getParams().getTags() != null) {
            for (Tag tag : getParams().getTags()) {
                applyTextStylesToText(tag.getText(), textStyles);
                applyTextStylesToText(tag.getHighlightedText(), textStyles);
            }
        }
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_TAG_CLOUD;
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<TagCloudFrame> {

        private FlexboxLayout tagCloudContainer;

        public ViewHolder(final View itemView) {
            super(itemView);
            // The id must be present in tag_cloud_frame, the layout ViewHolderFactory inflates.
            tagCloudContainer = itemView.findViewById(R.id.tag_cloud_container);
        }

        /**
         * The view argument is unused; routing lives in the protected handleTagClick so subclasses
         * can override it.
         */
        public void onTagClicked(final TagCloudFrame tagCloudFrame, final Tag tag, final View view) {
            handleTagClick(tagCloudFrame, tag);
        }

        protected void handleTagClick(final TagCloudFrame tagCloudFrame,
                                      final Tag tag) {
            String routing = tag.getTheaterId();
            String template = tag.getScreenId();
            // Both ids are needed; if either is null the tap does nothing. The screen id serves as
            // both the one-item screen list and the template.
            if (routing != null && template != null) {
                tagCloudFrame.getRouter().goToScreen(itemView.getContext(),
                        Collections.singletonList(template),
                        getColorStyles(),
                        template,
                        routing,
                        "collection",
                        null,
                        null);
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            // Drops the buttons made in bind so a reused holder does not stack a second set.
            tagCloudContainer.removeAllViews();
        }

        @Override
        public void bind(final TagCloudFrame tagCloudFrame) {
            super.bind(tagCloudFrame);
            // The frame is taken straight from the argument, so no getFrame lookup or cast is
            // needed.
            List<Tag> tags = tagCloudFrame.getParams().getTags();
            // A null list is an error, but an empty list just leaves the cloud empty.
            if (tags == null) {
                throw new IllegalStateException("getTags returns null");
            }
            for (Tag tag : tags) {
                // Inflated unattached so the container's layout params apply; the button is added
                // after styling.
                Button tagButton = (Button) LayoutInflater.from(tagCloudContainer.getContext()).inflate(R.layout.tag_layout, tagCloudContainer, false);
                // Cleared on every button, even one whose tag has no text, so displayed text is
                // never case-changed by the button style.
                tagButton.setTransformationMethod(null);

                TextScale textScale = getTextScale();

                Text text = tag.getText();
                if (text != null) {
                    tagButton.setText(text.getText());
                    // Without a text scale the text still shows, without scale updates; only a log
                    // line is written.
                    if (textScale != null) {
                        textScale.subscribe(tagButton, text, getColorStyles());
                    } else {
                        timber.log.Timber.i("textScale null, not subscribed.");
                    }
                }

                // A fresh drawable per button keeps one tag's colours from affecting another.
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setCornerRadius(tag.getCornerRadius());

                // A colour that resolves to null is skipped, leaving the drawable default.
                com.annimon.stream.Optional.ofNullable(getColorStyleHelper().obtainColor(tag.getBackgroundColor(), tag.getBackgroundColorID(), getColorStyles())).ifPresent(new FillColorConsumer(gradientDrawable));
                com.annimon.stream.Optional.ofNullable(getColorStyleHelper().obtainColor(tag.getBorderColor(), tag.getBorderColorID(), getColorStyles())).ifPresent(new TagCloudBorderColorConsumer(gradientDrawable));

                // Set click listener
                tagButton.setOnClickListener(new TagCloudClickListener(this, tagCloudFrame, tag));

                // If tag is highlighted, apply the highlighted text and colors
                if (tag.isHighlighted()) {

                    // The highlighted text is subscribed on top of the normal one for the same
                    // button.
                    Text highlightedText = tag.getHighlightedText();
                    if (textScale != null && highlightedText != null) {
                        textScale.subscribe(tagButton, highlightedText, getColorStyles());
                    } else {
                        timber.log.Timber.i("textScale null, not subscribed.");
                    }

                    // Highlighted fill and border replace the normal ones only when they resolve;
                    // otherwise the normal colours from above stay in place.
                    com.annimon.stream.Optional.ofNullable(getColorStyleHelper().obtainColor(tag.getHighlightedBackgroundColor(), tag.getHighlightedBackgroundColorID(), getColorStyles())).ifPresent(new FillColorConsumer(gradientDrawable));
                    com.annimon.stream.Optional.ofNullable(getColorStyleHelper().obtainColor(tag.getHighlightedBorderColor(), tag.getHighlightedBorderColorID(), getColorStyles())).ifPresent(new TagCloudHighlightBorderColorConsumer(gradientDrawable));
                }

                // Set after every colour step has run on the drawable.
                tagButton.setBackground(gradientDrawable);
                tagCloudContainer.addView(tagButton);
            }
        }
    }

    @SuppressWarnings("unused")
    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[] {VIEW_TYPE_TAG_CLOUD};
        }

        @Override
        public ViewHolder makeViewHolder(final LayoutInflater layoutInflater,
                                         final ViewGroup viewGroup,
                                         final String viewType) {
            // viewType is ignored since only one view type is declared.
            View itemView = layoutInflater.inflate(R.layout.tag_cloud_frame, viewGroup, false);
            return new ViewHolder(itemView);

        }

    }

    /**
     * Builds the frame from TagCloudFrameParams under the "tagCloud" key.
     */
    public static class Factory implements FrameFactory<TagCloudFrameParams> {
        @Override
        public Class<TagCloudFrameParams> paramClass() {
            return TagCloudFrameParams.class;
        }

        @Override
        public Frame make(final Context context,
                          final TagCloudFrameParams frameParams) {
            return new TagCloudFrame(context, frameParams);
        }

        @Override
        public String typeKey() {
            return "tagCloud";
        }
    }
}
