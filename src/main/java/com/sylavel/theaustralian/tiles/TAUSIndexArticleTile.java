/*
 * Renders one article teaser in an index list and picks its layout when the view is built. The
 * is_phone resource and, on tablets, params.layoutType choose an ArticleView strategy. initView
 * then inflates the layout, binds the label, image, caption, author, title and excerpt, and adds a
 * click handler that routes to the article. Images are not fetched during binding. Each one
 * registers a lifecycle hook that starts a Picasso load when the tile appears and cancels it when
 * the tile disappears. After a successful load the hook stops asking to run.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sylavel.newskit.data.api.model.Image;
import com.sylavel.newskit.data.api.model.Text;
import com.sylavel.newskit.tile.DebouncedOnClickListener;
import com.sylavel.newskit.tile.LifecycleHooks;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.models.TAUSIndexArticleTileParams;
import com.sylavel.theaustralian.utils.TextUtils;
import com.sylavel.theaustralian.widget.TAUSArticleImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class TAUSIndexArticleTile extends Tile<TAUSIndexArticleTileParams> {

    /**
     * One layout variant. createView inflates without attaching to the parent, and bindData fills
     * that inflated view, so callers must call them in that order.
     */
    private interface ArticleView {
        View createView(Context context, ViewGroup parent);

        void bindData(View view, TAUSIndexArticleTileParams params);
    }

    /**
     * Holds the binding shared by every variant. Most subclasses supply only createView; the phone
     * and author-portrait variants change bindData.
     */
    private abstract class DefaultArticleView implements ArticleView {
        @Override
        public void bindData(View view, TAUSIndexArticleTileParams params) {
            bindLabel(view, params.label);
            // The image and the caption share shouldDisplayImage, so turning images off hides
            // both.
            bindImage(view, params.image, params.shouldDisplayImage);
            bindCaption(view, params.caption, params.shouldDisplayImage);
            bindAuthor(view, params.author);
            bindTitle(view, params.title);
            bindExcerpt(view, params.excerpt);
        }

        void bindLabel(View view, Text label) {
            TextUtils.applyText(label, ButterKnife.<TextView>findById(view, R.id.articles_index_article_label),
                    textScale());
        }

        void bindImage(View view, final Image imageParams, final boolean shouldDisplayImage) {
            final TAUSArticleImageView imageView = ButterKnife.findById(view, R.id.articles_index_article_image);

            // Each of these cases hides the image and registers no load hook. Examples are
            // shouldDisplayImage false, a null image, or a url of "".
            if (!shouldDisplayImage || imageParams == null
                    || imageParams.url == null
                    || imageParams.url.isEmpty()) {

                // ButterKnife.findById returns null when the inflated layout has no view with this
                // id, so hiding is skipped in that case.
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }

                return;
            }

            // The boxed width and height are checked for null before they are unboxed, and then
            // for zero. A pre-fixed size is set only when both are known: 640x360 sets it, while
            // 640x0 or a missing height leaves the view's own sizing.
            if (imageParams.height != null
                    && imageParams.width != null
                    && imageParams.height != 0
                    && imageParams.width != 0) {

                imageView.setPreFixSize(imageParams.width, imageParams.height);
            }

            // Defers the download until the tile appears, and disappear cancels any request still
            // running for this image view. loaded turns true only on success, so after that
            // shouldExecute returns false and the hook no longer asks to run.
            lifecycleHooks.addAction(new LifecycleHooks.Hook() {
                boolean loaded = false;

                @Override
                public void appear() {
                    Picasso.with(context)
                            .load(imageParams.url)
                            .resize(view().getMeasuredWidth(), 0)
                            .into(imageView, new Callback() {
                                @Override
                                public void onSuccess() {
                                    loaded = true;
                                }

                                @Override
                                public void onError() {
                                    // A failed load hides the image view rather than leaving an
                                    // empty slot in the layout.
                                    imageView.setVisibility(View.GONE);
                                }
                            });
                }

                @Override
                public void disappear() {
                    Picasso.with(context).cancelRequest(imageView);
                }

                @Override
                public boolean shouldExecute() {
                    return !loaded;
                }
            });
        }

        void bindCaption(View view, Text caption, boolean shouldDisplayImage) {
            TextView textView = ButterKnife.findById(view, R.id.articles_index_article_caption);

            // When images are off the caption view is hidden. Otherwise its text is applied like
            // the other fields.
            if (!shouldDisplayImage) {
                textView.setVisibility(View.GONE);
            }
            else {
                TextUtils.applyText(caption, textView, textScale());
            }
        }

        void bindAuthor(View view, Text author) {
            TextUtils.applySpacing(author, ButterKnife.<TextView>findById(view, R.id.articles_index_article_author),
                    textScale());
        }

        void bindTitle(View view, Text title) {
            TextUtils.applyText(title, ButterKnife.<TextView>findById(view, R.id.articles_index_article_title),
                    textScale());
        }

        void bindExcerpt(View view, Text excerpt) {
            TextUtils.applyText(excerpt, ButterKnife.<TextView>findById(view, R.id.articles_index_article_excerpt),
                    textScale());
        }
    }

    private class PhoneArticleView extends DefaultArticleView {
        @Override
        public View createView(Context context, ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.tile_articles_index_article_phone,
                    parent, false);

        }

        /**
         * The phone layout always passes true, so it ignores shouldDisplayImage. It also never
         * binds a caption.
         */
        @Override
        public void bindData(View view, TAUSIndexArticleTileParams params) {
            bindLabel(view, params.label);
            bindImage(view, params.image, true);
            bindAuthor(view, params.author);
            bindTitle(view, params.title);
            bindExcerpt(view, params.excerpt);
        }
    }

    private class TabletArticleView1 extends DefaultArticleView {
        @Override
        public View createView(Context context, ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.tile_articles_index_article_tablet_12,
                    parent, false);
        }
    }

    private class TabletArticleView2 extends DefaultArticleView {
        @Override
        public View createView(Context context, ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.tile_articles_index_article_tablet_8,
                    parent, false);
        }
    }

    private class TabletArticleView3 extends DefaultArticleView {
        @Override
        public View createView(Context context, ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.tile_articles_index_article_tablet_6,
                    parent, false);
        }
    }

    private class TabletArticleView4 extends DefaultArticleView {
        @Override
        public void bindData(View view, TAUSIndexArticleTileParams params) {
            // Binds the shared fields first, then the author's portrait, which only the tablet_4
            // layout has.
            super.bindData(view, params);

            loadAuthorImage(ButterKnife.<TAUSArticleImageView>findById(view, R.id.articles_index_article_author_image),
                    params.authorImage);
        }

        @Override
        public View createView(Context context, ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.tile_articles_index_article_tablet_4,
                    parent, false);
        }

        private void loadAuthorImage(final TAUSArticleImageView imageView, final Image imageParams) {
            // Only a null image or url skips the portrait, and the image view is then left as
            // inflated.
            if (imageParams == null || imageParams.url == null) {
                return;
            }

            imageView.applyParams(imageParams);

            lifecycleHooks.addAction(new LifecycleHooks.Hook() {
                boolean loaded = false;

                @Override
                public void appear() {
                    Picasso.with(context)
                            .load(imageParams.url)
                            .resize(view().getMeasuredWidth(), 0)
                            .into(imageView, new Callback() {
                                @Override
                                public void onSuccess() {
                                    loaded = true;
                                }

                                @Override
                                public void onError() {
                                }
                            });
                }

                @Override
                public void disappear() {
                    Picasso.with(context).cancelRequest(imageView);
                }

                @Override
                public boolean shouldExecute() {
                    return !loaded;
                }
            });
        }
    }

    private class TabletArticleView6 extends DefaultArticleView {
        @Override
        public View createView(Context context, ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.tile_articles_index_article_tablet_1,
                    parent, false);
        }
    }

    public TAUSIndexArticleTile(Context context, TAUSIndexArticleTileParams params) {
        super(context, params);
    }

    @Override protected View initView() {
        ArticleView articleView;

        // Phones always use PhoneArticleView. On tablets, layoutType maps as follows: 2 to
        // tablet_8, 3 to tablet_6, 4 to tablet_4 with an author portrait, and 6 to tablet_1. Both
        // 5 and any unlisted value, such as 0 or 7, fall to tablet_12.
        if (context.getResources().getBoolean(R.bool.is_phone)) {
            articleView = new PhoneArticleView();
        }
        else {
            switch (params.layoutType) {
                case 2:
                    articleView = new TabletArticleView2();
                    break;
                case 3:
                    articleView = new TabletArticleView3();
                    break;
                case 4:
                    articleView = new TabletArticleView4();
                    break;
                case 5:
                    articleView = new TabletArticleView1();
                    break;
                case 6:
                    articleView = new TabletArticleView6();
                    break;
                default:
                    articleView = new TabletArticleView1();
                    break;
            }
        }

        // The view must be inflated before binding, because every bind step looks up child views
        // inside it.
        View view = articleView.createView(context, container);
        articleView.bindData(view, getParams());

        // The click uses a debounced listener. A tile without an articleId ignores clicks, and the
        // container's title is passed along to the article route.
        view.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (params.articleId != null) {
                    router().goToArticle(params.articleId, context, containerInfo().title);
                }
            }
        });

        return view;
    }
}
