/*
 * Renders an article frame that also shows a wrapping row of tappable tag buttons, each styled
 * from its own tag data, inside a FlexboxLayout. Factory builds the frame from
 * TagArticleFrameParams under the "tagArticle" key. The frame reports a view type, and
 * ViewHolderFactory inflates tag_article_frame for that same type, which is how a frame is paired
 * with a TagViewHolder. On bind the holder creates one button per tag, and unbind removes them
 * all, so each bind starts from an empty container. Tapping a button routes to another screen only
 * when the tag carries both a theater id and a screen id.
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
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ArticleFrameParams;
import com.sylavel.newskit.data.api.model.Tag;
import com.sylavel.newskit.data.api.model.TagArticleFrameParams;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TagArticleFrame extends BaseArticleFrame<TagArticleFrameParams> {
    /**
     * Returned by getViewType and listed by ViewHolderFactory.getViewTypes; the two must match or
     * no TagViewHolder is made for this frame.
     */
    private static final String VIEW_TYPE_TAG_ARTICLE = "TagArticleFrame.VIEW_TYPE_TAG_ARTICLE";

    public TagArticleFrame(Context context, TagArticleFrameParams tagArticleFrameParams) {
        super(context, tagArticleFrameParams);
    }

    @Override
    public void setFrameTextStyle() {
        // Base styling runs first, then the same style map is applied to every tag's texts.
        super.setFrameTextStyle();
        Map<String, FrameTextStyle> textStyles = getTextStyles();
        // A null tag list is tolerated here, but bind throws on it.
        if (getParams().getTags() != null) {
            for(Tag tag : getParams().getTags()) {
                // Both the normal and the highlighted text are styled for every tag, whether or
                // not it is highlighted, so bind can use either without restyling.
                applyTextStylesToText(tag.getText(), textStyles);
                applyTextStylesToText(tag.getHighlightedText(), textStyles);
            }
        }
    }

    @Override public String getViewType() {
        return VIEW_TYPE_TAG_ARTICLE;
    }

    public static class TagViewHolder extends BaseArticleFrame.ViewHolder {
        private final FlexboxLayout tagContainer;

        public TagViewHolder(View itemView) {
            super(itemView);
            // The id must exist in the tag_article_frame layout, which ViewHolderFactory inflates
            // for this holder.
            tagContainer = itemView.findViewById(R.id.tags_container);
        }

        /**
         * The clicked view is not used; the work is delegated to the protected handleTagClick so
         * subclasses can change routing.
         */
        public void onTagClicked(BaseArticleFrame frame, Tag tag, View clickView) {
            handleTagClick(frame, tag);
        }

        protected void handleTagClick(final BaseArticleFrame<?> frame,
                                      final Tag tag) {
            String routing = tag.getTheaterId();
            String template = tag.getScreenId();
            // Both ids are required; with either one null the tap does nothing. The screen id is
            // passed as a one-item list and again as the template, and "collection" is passed as a
            // fixed string.
            if (routing != null && template != null) {
                frame.getRouter().goToScreen(itemView.getContext(), Collections.singletonList(template), getColorStyles(), template, routing, "collection", null, null);
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            // Removes the buttons added in bind; without it a reused holder would show a second
            // set of tags after the next bind.
            tagContainer.removeAllViews();
        }

        @Override
        public void bind(BaseArticleFrame frame) {
            super.bind(frame);

            // Reads the frame stored by super.bind; a null here is treated as a programming error
            // rather than skipped.
            BaseArticleFrame<ArticleFrameParams> tagArticleFrame = getFrame();
            if (tagArticleFrame == null) {
                throw new IllegalStateException("getFrame returns null, but we received a frame: " + frame);
            }

            // The cast holds as long as only TagArticleFrame is bound to this holder through the
            // shared view type; any other params class would throw ClassCastException.
            List<Tag> tags = ((TagArticleFrameParams) tagArticleFrame.getParams()).getTags();

            // Unlike setFrameTextStyle, bind requires a list; an empty list is allowed and simply
            // adds no buttons.
            if (tags == null) {
                throw new IllegalStateException("getTags returns null");
            }
            for (Tag tag : tags) {
                // Inflated without attaching so the container's layout params are applied; the
                // button is added only after all styling, at the end of the loop.
                final Button tagButton =
                    (Button) LayoutInflater.from(tagContainer.getContext()).inflate(R.layout.tag_layout, tagContainer, false);

                TextScale textScale = getTextScale();

                Text text = tag.getText();
                if (text != null) {
                    tagButton.setText(text.getText());
                    // Clearing the transformation method keeps the tag text exactly as given
                    // instead of any case change the button style applies.
                    tagButton.setTransformationMethod(null);
                    // With no text scale the text is still shown, only without scale updates; this
                    // branch just logs.
                    if (textScale != null) {
                        textScale.subscribe(tagButton, text, getColorStyles());
                    } else {
                        timber.log.Timber.i("textScale null, not subscribed.");
                    }
                }

                // Each button gets its own drawable, so colours set for one tag never leak into
                // another.
                final GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setCornerRadius(tag.getCornerRadius());

                // obtainColor may resolve to null; then nothing is set and the drawable keeps its
                // default fill and border.
                com.annimon.stream.Optional.ofNullable(getColorStyleHelper().obtainColor(tag.getBackgroundColor(), tag.getBackgroundColorID(), getColorStyles())).ifPresent(new FillColorConsumer(gradientDrawable));
                com.annimon.stream.Optional.ofNullable(getColorStyleHelper().obtainColor(tag.getBorderColor(), tag.getBorderColorID(), getColorStyles())).ifPresent(new TagArticleBorderColorConsumer(gradientDrawable));

                // Set click listener
                tagButton.setOnClickListener(new TagArticleClickListener(this, tagArticleFrame, tag));

                // Highlighted settings are applied on top of the normal ones to the same button
                // and drawable, and each replaces the normal value only when it resolves. For
                // example, a highlighted tag with a normal fill but no highlighted fill keeps the
                // normal fill while taking the highlighted border if one is found.
                if (tag.isHighlighted()) {

                    Text highlightedText = tag.getHighlightedText();

                    if (textScale != null && highlightedText != null) {
                        textScale.subscribe(tagButton, highlightedText, getColorStyles());
                    } else {
                        timber.log.Timber.i("textScale null, not subscribed.");
                    }
                    com.annimon.stream.Optional.ofNullable(getColorStyleHelper().obtainColor(tag.getHighlightedBackgroundColor(), tag.getHighlightedBackgroundColorID(), getColorStyles())).ifPresent(new FillColorConsumer(gradientDrawable));
                    com.annimon.stream.Optional.ofNullable(getColorStyleHelper().obtainColor(tag.getHighlightedBorderColor(), tag.getHighlightedBorderColorID(), getColorStyles())).ifPresent(new TagArticleHighlightBorderColorConsumer(gradientDrawable));
                }

                // Assigned once every colour step has run on the drawable.
                tagButton.setBackground(gradientDrawable);
                tagContainer.addView(tagButton);
            }
        }
    }

    /**
     * Registers the frame under the "tagArticle" key and builds it from TagArticleFrameParams.
     */
    public static class Factory implements FrameFactory<TagArticleFrameParams> {
        @Override public Class<TagArticleFrameParams> paramClass() {
            return TagArticleFrameParams.class;
        }

        @Override public Frame make(final Context context, final TagArticleFrameParams tagArticleFrameParams) {
            return new TagArticleFrame(context, tagArticleFrameParams);
        }

        @Override public String typeKey() {
            return "tagArticle";
        }
    }

    @SuppressWarnings("unused")
    public static class ViewHolderFactory implements FrameViewHolderFactory<TagViewHolder> {

        /**
         * The viewType argument is ignored because this factory declares a single view type.
         */
        @Override public TagViewHolder makeViewHolder(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final String viewType) {
            final View itemView = layoutInflater.inflate(R.layout.tag_article_frame, viewGroup, false);
            return new TagViewHolder(itemView);
        }

        @Override public String[] getViewTypes() {
            return new String[] {VIEW_TYPE_TAG_ARTICLE};
        }
    }
}
