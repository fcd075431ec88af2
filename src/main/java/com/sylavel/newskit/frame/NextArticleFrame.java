/*
 * Renders a link to the next article: a button text, a label, title, headline and byline, plus an
 * optional image and an optional divider line. Binding copies each non-null Text into its
 * TextView, starts the image load and rebuilds the divider. The divider is drawn with a Paint the
 * holder keeps across binds, so its colour and width carry over when a bind leaves them unset.
 * Tapping the button text, through a debounced listener, sends the router to the article id from
 * the params, using the frame's container info.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.tile.DividerView;
import com.sylavel.newskit.data.api.model.Divider;
import com.sylavel.newskit.data.api.model.NextArticleFrameParams;

import java.util.Collections;
import java.util.Map;

public class NextArticleFrame extends Frame<NextArticleFrameParams> {

    public static class Factory implements FrameFactory<NextArticleFrameParams> {
        @Override
        public String typeKey() {
            return "next_article";
        }

        @Override
        public Class<NextArticleFrameParams> paramClass() {
            return NextArticleFrameParams.class;
        }

        @Override
        public Frame make(Context context, NextArticleFrameParams nextArticleFrameParams) {
            return new NextArticleFrame(context, nextArticleFrameParams);
        }
    }

    public static class ViewHolderFactory
            implements
            FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[] {VIEW_TYPE_NEXT_ARTICLE};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            View v = inflater.inflate(R.layout.next_article_frame, parent, false);
            return new ViewHolder(v);
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<NextArticleFrame> {

        /**
         * Shared by every bind of this holder, so any property a bind does not set keeps its
         * earlier value.
         */
        private final Paint paint = new Paint();

        /**
         * Holds the divider. On each bind, earlier DividerView children are removed before the new
         * one is added.
         */
        private FrameLayout dividerView;

        private TextView nextTextView;

        private TextView labelTextView;

        private TextView titleTextView;

        private TextView headlineTextView;

        private TextView bylineTextView;

        private ImageView nextImageView;

        public ViewHolder(View itemView) {
            super(itemView);

            dividerView = itemView.findViewById(R.id.divider_view);
            nextTextView = itemView.findViewById(R.id.next_text_view);
            labelTextView = itemView.findViewById(R.id.label_text_view);
            titleTextView = itemView.findViewById(R.id.title_text_view);
            headlineTextView = itemView.findViewById(R.id.headline_text_view);
            bylineTextView = itemView.findViewById(R.id.byline_text_view);
            nextImageView = itemView.findViewById(R.id.next_image_view);
        }

        @Override
        public void unbind() {
            super.unbind();

            // Clears the previous frame's image until the next bind loads another one.
            if (nextImageView != null) {
                nextImageView.setImageDrawable(null);
            }
        }

        @Override
        public void bind(NextArticleFrame nextArticleFrame) {
            super.bind(nextArticleFrame);

            final NextArticleFrameParams params = nextArticleFrame.getParams();

            Text nextButtonText = params.getButtonText();
            // Each view and each text is checked for null, so a missing one skips that part. A
            // skipped TextView keeps whatever text it already had.
            if (nextTextView != null && nextButtonText != null) {
                bindTextView(nextTextView, nextButtonText);
            }

            Text labelText = params.getLabel();
            if (labelTextView != null && labelText != null) {
                bindTextView(labelTextView, labelText);
            }

            Text title = params.getTitle();
            if (titleTextView != null && title != null) {
                bindTextView(titleTextView, title);
            }

            Text headline = params.getHeadline();
            if (headlineTextView != null && headline != null) {
                bindTextView(headlineTextView, headline);
            }

            Text byline = params.getByline();
            if (bylineTextView != null && byline != null) {
                bindTextView(bylineTextView, byline);
            }

            Image image = params.getImage();

            if (image != null && nextImageView != null) {
                // The load request is handed to addImageRequest instead of being dropped, which
                // ties it to this holder.
                addImageRequest(nextArticleFrame
                        .getImageLoader()
                        .loadInto(image, nextImageView));
            }

            Divider divider = params.getDivider();
            if (divider != null) {
                // A null colour leaves the paint's existing colour in place. The style is set to
                // STROKE on every bind that has a divider.
                Integer color = getColorStyleHelper()
                        .obtainColor(divider.getColor(), divider.getColorID(), getColorStyles());
                if (color != null) {
                    paint.setColor(color);
                }
                paint.setStyle(Paint.Style.STROKE);
                Integer width = divider.getWidth();
                if (width != null) {
                    // The divider width is in dp and is converted to pixels for the stroke.
                    paint.setStrokeWidth(Util.dpToPx(itemView
                            .getContext(), width));
                }

                // This call must come after the stroke width is set, because the dotted effect
                // sizes its dots from that width.
                applyPathEffect();

                // The view is exactly as tall as the stroke, truncated to an int; for example, a
                // 3.5 px stroke gives a 3 px tall view.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) paint.getStrokeWidth());
                DividerView dividerView = new DividerView(itemView.getContext(), paint);
                dividerView.setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
                dividerView.setLayoutParams(layoutParams);
                if (this.dividerView != null) {
                    // Walks backwards so that removing a child does not shift the indices still to
                    // be visited. Only DividerView children are removed; other children stay.
                    for (int i = this.dividerView.getChildCount() - 1; i >= 0; i--) {
                        if (this.dividerView.getChildAt(i) instanceof DividerView) {
                            this.dividerView.removeViewAt(i);
                        }
                    }
                    this.dividerView.addView(dividerView);
                }
            }

            if (nextTextView != null) {
                // A new listener is set on each bind, and it reads the params and frame captured
                // by this bind.
                nextTextView.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        String articleId = params.getArticleId();

                        ContainerInfo containerInfo = nextArticleFrame.getContainerInfo();
                        // Without container info there is no title, theater or domain to route
                        // with, so the tap is logged and ignored.
                        if (containerInfo == null) {
                            timber.log.Timber.w("nextTextView clicked but containerInfo is null. Skipping.");
                            return;
                        }

                        // The article opens with a one-item list holding only its own id.
                        nextArticleFrame.getRouter().goToArticle(articleId,
                                itemView.getContext(),
                                Collections.singletonList(articleId),
                                getColorStyles(),
                                containerInfo.title,
                                containerInfo.theater,
                                containerInfo.domain);
                    }
                });
            }
        }

        /**
         * A null divider type or an unhandled type clears any earlier path effect on the paint.
         */
        private void applyPathEffect() {
            // With no frame the method returns before the effect is cleared, so the paint keeps
            // its previous effect.
            final NextArticleFrame nextArticleFrame = getFrame();

            if (nextArticleFrame == null) {
                timber.log.Timber.w("applyPathEffect called but frame is null. Skipping.");
                return;
            }

            final NextArticleFrameParams params = nextArticleFrame.getParams();

            Divider divider = params.getDivider();
            paint.setPathEffect(null);
            if (divider != null) {
                Divider.Type dashType = divider.getType();
                if (dashType != null) {
                    switch (dashType) {
                        case DASHED:
                            // Dashes are 32 px long with 32 px gaps, and the pattern starts 16 px
                            // in, so the line begins with half a dash.
                            paint.setPathEffect(new DashPathEffect(new float[] {32, 32}, 16));
                            break;
                        case DOTTED:
                            Path path = new Path();
                            // For a stroke width w, this draws circles of diameter w, one every 2w
                            // px, with the pattern starting w px in. For example, w = 4 gives 4 px
                            // dots spaced 8 px apart with a 4 px phase. TRANSLATE moves the circle
                            // along the path without rotating it.
                            path.addCircle(0, 0, paint.getStrokeWidth() / 2, Path.Direction.CW);
                            paint.setPathEffect(new PathDashPathEffect(path
                                    , paint.getStrokeWidth() * 2
                                    , paint.getStrokeWidth()
                                    , PathDashPathEffect.Style.TRANSLATE));
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    public NextArticleFrame(Context context, NextArticleFrameParams nextArticleFrameParams) {
        super(context, nextArticleFrameParams);
    }

    @Override
    public void setFrameTextStyle() {
        NextArticleFrameParams params = getParams();
        Map<String, FrameTextStyle> frameTextStyles = getTextStyles();

        applyTextStylesToText(params.getButtonText(), frameTextStyles);
        applyTextStylesToText(params.getLabel(), frameTextStyles);
        applyTextStylesToText(params.getTitle(), frameTextStyles);
        applyTextStylesToText(params.getHeadline(), frameTextStyles);
        applyTextStylesToText(params.getByline(), frameTextStyles);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_NEXT_ARTICLE;
    }

    private static final String VIEW_TYPE_NEXT_ARTICLE = "NextArticleFrame.VIEW_TYPE_NEXT_ARTICLE";
}
