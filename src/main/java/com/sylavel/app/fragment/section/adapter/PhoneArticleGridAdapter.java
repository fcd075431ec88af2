/*
 * Binds a list of articles into RecyclerView cards for a phone grid in which every fifth position,
 * starting at 0, is a big card with the main title and a gradient, and the other positions are
 * small cards with a secondary title. onBindViewHolder picks the card style and tracks scroll
 * direction from the previously bound position. It then binds the article at once, or queues a
 * high-priority download and binds on the UI thread when that finishes. bindArticle fills in the
 * text, image and kicker, and sets a stand-first line count that depends on the image of a
 * neighbouring small card. Each card's root view carries the bound Article as its tag, which both
 * the async bind check and the click handler read.
 */
package com.sylavel.app.fragment.section.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.QueueDownloadable;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.client.util.ViewUtil;
import com.sylavel.api.layout.gelcap.T3Dictionary;
import com.sylavel.app.fragment.ArticleFragmentGroupViewType.OnListArticleSelected;
import com.sylavel.app.preference.FontSize;
import com.sylavel.app.preference.MyPreferences;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.view.AspectRatioRelativeLayout;
import com.sylavel.app.view.Fonts;
import com.sylavel.app.view.FontSizePreference;
import com.sylavel.theaustralian.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneArticleGridAdapter extends RecyclerView.Adapter<PhoneArticleGridAdapter.ViewHolder> {

    /**
     * Edition passed to Article.retrieveAllInformation when an unloaded article is fetched in the
     * background.
     */
    final String edition;
    private final Section section;
    private final String placeholderText = "Tap to view";
    private final String imageExtension = "jpg";
    private final String emptyText = "";
    /**
     * Created in the constructor, so it posts to the thread that built the adapter; background
     * download results come back through it before any view is touched.
     */
    Handler handler;
    private Interpolator interpolator;
    private int animationDuration;
    private OnListArticleSelected listener;
    /**
     * Position bound on the previous onBindViewHolder call, starting at 0; comparing it with the
     * new position gives scrollingDown.
     */
    private int lastPosition;
    /**
     * Multiple of 5, recomputed on each bind by getBigItemPosition; bindArticle compares its
     * parity with the bound position to choose which neighbour sets the stand-first line count.
     */
    private int bigItemPosition;
    private boolean scrollingDown;
    private Articles articles = new Articles();
    /**
     * Matches only bold, italic and anchor tags (anchors with a single-quoted href), which
     * bindArticle strips from the stand-first before display.
     */
    private Pattern htmlTagPattern;

    public PhoneArticleGridAdapter(Context context, OnListArticleSelected listener, Section section,
            Articles articles, boolean cached) {
        handler = new Handler();
        this.animationDuration = 300;
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.scrollingDown = false;
        this.htmlTagPattern = Pattern.compile("<b>|</b>|<i>|</i>|<a href='[^']*'>|</a>");
        this.articles = articles;
        this.edition = section.getEdition();
        this.section = section;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.metros_phone_list_item,
                        parent, false);
        return new ViewHolder(v, listener, section);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Positions 0, 5, 10 and so on are big: they show titleView and hide the secondary title,
        // while other positions do the reverse.
        final boolean big = isBig(position);
        if (big) {
            if (holder.secondaryTitleView != null) {
                holder.secondaryTitleView.setVisibility(View.GONE);
            }
            holder.titleView.setVisibility(View.VISIBLE);
            if (holder.standFirstView != null) {
                holder.standFirstView.setVisibility(View.VISIBLE);
            }
        } else {
            if (holder.secondaryTitleView != null) {
                holder.secondaryTitleView.setVisibility(View.VISIBLE);
            }
            holder.titleView.setVisibility(View.GONE);
            holder.standFirstView.setVisibility(View.VISIBLE);
        }

        // Only a strictly larger position counts as scrolling down. These fields are shared, so an
        // async bind reads whatever values are current when it finally runs, not the values from
        // this call.
        if (this.lastPosition < position) {
            this.scrollingDown = true;
        } else {
            this.scrollingDown = false;
        }
        this.bigItemPosition = getBigItemPosition(this.scrollingDown, position);
        this.lastPosition = position;

        final Article article = this.articles.get(position);
        // This tag is also what ViewHolder.onClick reads to get the article id.
        holder.rootView.setTag(article);
        if (article.isLoaded()) {
            bindArticle(article, holder, big, position);
        } else {
            // Unloaded articles are fetched on a queued HIGH-priority thread, and the view update
            // is posted back through handler because Android views may only be touched on the UI
            // thread.
            QueueDownloadable.AddElement(
                    new QueueDownloadable.DownloadThread(QueueDownloadable.Priority.HIGH) {
                        @Override
                        public void run() {
                            article.retrieveAllInformation(edition);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Reference comparison against the tag set above: if the
                                    // holder was recycled for another article in the meantime, the
                                    // fetched article is not drawn into it.
                                    if (holder.rootView.getTag() == article) {
                                        bindArticle(article, holder, big, position);
                                    }
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Fills one card from a loaded article and sets the root tag again, so direct calls keep
     * onClick consistent. A null article leaves the card unchanged.
     */
    final void bindArticle(Article article, ViewHolder holder, boolean big, int position) {
        if (article == null) {
            return;
        }

        holder.rootView.setTag(article);
        Article relatedContentImage = article.getRelatedContentImage();

        // Prefers the related content image URL. Without one, it falls back to the article's own
        // URL only when that ends with "jpg"; otherwise the result is null, which selects the
        // watermark branch below.
        String imageUrl =
                relatedContentImage == null ? article.getImageUrl() == null || !article.getImageUrl()
                        .endsWith(this.imageExtension) ? null : article.getImageUrl()
                        : relatedContentImage
                                .getImageUrl();

        if (holder.titleView != null) {
            holder.titleView.setText(article.getTitle());
        }

        if (holder.secondaryTitleView != null) {
            holder.secondaryTitleView.setText(article.getTitle());
        }

        // When the stand-first is blank after trimming, the formatted body is used, and when that
        // is blank too, "Tap to view" is shown, so the view never ends up empty.
        String text = article.getStandFirst();
        if (text == null || text.trim().equals(emptyText)) {
            text = article.getFormattedBody(true);
            if (text == null || text.trim().equals(emptyText)) {
                text = placeholderText;
            }
        }

        if (text != null) {
            Matcher matcher = htmlTagPattern.matcher(text);
            text = matcher.replaceAll("");
            holder.standFirstView.setText(text);

            // Text size comes from the font-size preference resource, resolved to pixels through
            // getDimension on every bind.
            FontSize fontSize =
                    MyPreferences.getFontSize(NewsKit.getContext());
            float fontSizeValue =
                    NewsKit.getContext().getResources().getDimension(fontSize.getResource());
            FontSizePreference.setTextToSize(holder.standFirstView, fontSizeValue);
        }

        // The neighbour whose image decides the line count is the next item or the previous one,
        // depending on the scroll direction and the parity relative to the big item
        boolean centerImage = this.scrollingDown ? (this.bigItemPosition % 2 == 0
                && position % 2 != 0) || (this.bigItemPosition % 2 != 0 && position % 2 == 0) :
                (this.bigItemPosition % 2 == 0 && position % 2 == 0) || (
                        this.bigItemPosition % 2 != 0 && position % 2 != 0);
        // Example while scrolling down: at position 6, bigItemPosition is 5 (odd against even), so
        // item 7 is checked; at position 7 both are odd, so the else branch checks item 6. A
        // portrait related image on that neighbour gives 5 lines and any other image gives 3; with
        // no neighbour, max lines stay as they were.
        if (centerImage && !isBig(position + 1)) {
            Article smallBottomRelatedContentImage =
                    this.articles.size() <= position + 1 ? null : this.articles.get(position + 1);
            if (smallBottomRelatedContentImage != null) {
                Article neighbourImage = smallBottomRelatedContentImage.getRelatedContentImage();
                if (neighbourImage != null && ViewUtil
                        .isPortrait(neighbourImage.get(Article.Keys.IMAGE_WIDTH),
                                neighbourImage.get(Article.Keys.IMAGE_HEIGHT))) {
                    holder.standFirstView.setMaxLines(5);
                } else {
                    holder.standFirstView.setMaxLines(3);
                }
            }
        } else if (!isBig(position - 1)) {
            Article smallBottomRelatedContentImage = position == 0 ? null : this.articles.get(position - 1);
            if (smallBottomRelatedContentImage != null) {
                Article neighbourImage = smallBottomRelatedContentImage.getRelatedContentImage();
                if (neighbourImage != null && ViewUtil
                        .isPortrait(neighbourImage.get(Article.Keys.IMAGE_WIDTH),
                                neighbourImage.get(Article.Keys.IMAGE_HEIGHT))) {
                    holder.standFirstView.setMaxLines(5);
                } else {
                    holder.standFirstView.setMaxLines(3);
                }
            }
        }

        if (imageUrl != null) {
            int imageWidth = 0;
            int imageHeight = 0;
            if (relatedContentImage != null) {
                imageWidth = relatedContentImage.get(Article.Keys.IMAGE_WIDTH);
                imageHeight = relatedContentImage.get(Article.Keys.IMAGE_HEIGHT);
            }
            // A portrait related image sets the container ratio to height over width (600x900
            // gives 1.5) and hides the stand-first. Anything else, including a plain article image
            // with no dimensions, uses 9/16 and shows the stand-first.
            if (relatedContentImage != null && ViewUtil.isPortrait(imageWidth, imageHeight)) {
                holder.imageContainer.setAspectRatio((float) imageHeight / imageWidth);
                holder.standFirstView.setVisibility(View.GONE);
            } else {
                holder.imageContainer.setAspectRatio(9f / 16f);
                holder.standFirstView.setVisibility(View.VISIBLE);
            }

            PicassoHelper.with(holder.rootView.getContext()).load(imageUrl)
                    .into(holder.imageView);
            holder.imageView.setVisibility(View.VISIBLE);
            if (big) {
                holder.gradientView.setVisibility(View.VISIBLE);
            } else {
                holder.gradientView.setVisibility(View.GONE);
            }
            holder.imageContainer.setBackgroundColor(Color.BLACK);
            holder.titleView.setTextColor(Color.WHITE);
        } else {
            // Without an image, the watermark fills the image view and the title turns black over
            // the transparent container.
            holder.imageView.setImageDrawable(
                    holder.imageView.getContext().getResources()
                            .getDrawable(R.drawable.empty_article_watermark_image));
            holder.imageContainer.setBackgroundColor(Color.TRANSPARENT);
            holder.gradientView.setVisibility(View.GONE);
            holder.titleView.setTextColor(Color.BLACK);
        }

        T3Dictionary t3Dictionary = T3Dictionary.GetInstance();
        final String R_KICKER = article.getKicker();
        if (!TextUtils.isEmpty(R_KICKER)) {
            holder.kickerView.setText(R_KICKER);
            // The kicker colour is looked up by section title, not per article; when the
            // dictionary has none, the view keeps whatever background it already had.
            final Integer color = t3Dictionary.getKickerColor(this.section.getTitle());
            if (color != null) {
                holder.kickerView.setBackgroundColor(color);
            }
            holder.kickerView.setVisibility(View.VISIBLE);
        } else {
            holder.kickerView.setVisibility(View.GONE);
        }

        // Every bind, including the rebind after an async load, replays a scale-up from 75% to
        // full size over animationDuration (300 ms).
        Animator[] animators = getAnimators(holder.itemView);
        for (Animator anim : animators) {
            anim.setDuration(animationDuration).start();
            anim.setInterpolator(interpolator);
        }
    }

    @Override
    public int getItemCount() {
        return this.articles.size();
    }

    protected Animator[] getAnimators(View view) {
        return new ObjectAnimator[]{
                ObjectAnimator.ofFloat(view, "scaleX", 0.75f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.75f, 1f)
        };
    }

    /**
     * True for every multiple of 5, including 0 and negative multiples; any other negative input
     * gives a negative remainder and so returns false.
     */
    public static boolean isBig(int pos) {
        return pos % 5 == 0;
    }

    /**
     * Scrolling down rounds currentPos down to a multiple of 5 (7 gives 5). Scrolling up rounds to
     * the next multiple strictly above (7 gives 10, and 10 gives 15).
     */
    public static int getBigItemPosition(boolean scrollingDown, int currentPos) {
        final int startBig;
        if (scrollingDown) {
            startBig = currentPos / 5 * 5;
        } else {
            startBig = (currentPos + 5) / 5 * 5;
        }

        return startBig;
    }

    /**
     * Looks up the card's views once from metros_phone_list_item, applies fonts from string
     * resources and listens for clicks on the whole card.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imageView;
        TextView titleView;
        TextView kickerView;
        TextView secondaryTitleView;
        View gradientView;
        TextView standFirstView;
        AspectRatioRelativeLayout imageContainer;
        LinearLayout articleContainer;
        View rootView;
        private OnListArticleSelected listener;
        private Section section;

        public ViewHolder(View v, OnListArticleSelected listener, Section section) {
            super(v);
            this.rootView = v;
            this.listener = listener;
            this.section = section;
            this.titleView = (TextView) v.findViewById(R.id.textViewTitle);
            this.secondaryTitleView = (TextView) v.findViewById(R.id.secondaryTitle);
            this.kickerView = (TextView) v.findViewById(R.id.section_title);
            this.gradientView = v.findViewById(R.id.textViewGradient);
            this.standFirstView = (TextView) v.findViewById(R.id.tv_info);
            this.imageView = (ImageView) v.findViewById(R.id.img_content);
            this.imageContainer =
                    (AspectRatioRelativeLayout) v.findViewById(R.id.image_container);
            this.articleContainer =
                    (LinearLayout) v.findViewById(R.id.article_container);
            imageContainer.setMaintainAspectRatio(true);
            Fonts.setFont(this.titleView, this.rootView.getContext().getString(R.string.article_title_font));
            Fonts.setFont(this.standFirstView, this.rootView.getContext().getString(R.string.article_body_font));
            Fonts.setFont(this.secondaryTitleView, this.rootView.getContext().getString(R.string.article_title_font));
            Fonts.setFont(this.kickerView, this.rootView.getResources().getString(R.string.article_kicker_font));
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reads the Article set as the root tag during binding and reports its id along with
            // the adapter's section.
            Article article = (Article) v.getTag();
            if (this.listener != null) {
                this.listener.hasClickedOnArticle(v, this.section, article.getId());
            }
        }
    }
}
