/*
 * Maps an article's style string to one of five view-type keys, and the nested factories turn each
 * key back into a layout and a matching view holder. Factory builds frames for the "article" type
 * key from ArticleFrameParams. ViewHolderFactory lists all five keys, inflates the layout chosen
 * for a key and wraps it in the holder chosen for the same key. The key strings in getViewType,
 * getLayoutId and getViewHolder must stay in step: a key missing from one switch falls through to
 * the plain article layout or holder.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ArticleFrameParams;

public class ArticleFrame extends BaseArticleFrame<ArticleFrameParams> {
    protected static final String VIEW_TYPE_ARTICLE =
            "ArticleFrame.VIEW_TYPE_ARTICLE";

    protected static final String VIEW_TYPE_ARTICLE_HERO =
            "ArticleFrame.VIEW_TYPE_ARTICLE_HERO";

    protected static final String VIEW_TYPE_ARTICLE_HERO2 =
            "ArticleFrame.VIEW_TYPE_ARTICLE_HERO2";

    protected static final String VIEW_TYPE_ARTICLE_CARD =
            "ArticleFrame.VIEW_TYPE_ARTICLE_CARD";

    protected static final String VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE =
            "ArticleFrame.VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE";

    public ArticleFrame(final Context context, final ArticleFrameParams params) {
        super(context, params);
    }

    /**
     * The switch is case-sensitive, so "Hero" or any unknown style gives the plain article type,
     * while "hero2" gives VIEW_TYPE_ARTICLE_HERO2.
     */
    @Override
    public String getViewType() {
        String style = getParams().getStyle();
        // Checked before the switch because switching on a null String throws
        // NullPointerException.
        if (style == null) { return VIEW_TYPE_ARTICLE; }
        switch (style) {
        case "hero":
            return VIEW_TYPE_ARTICLE_HERO;
        case "hero2":
            return VIEW_TYPE_ARTICLE_HERO2;
        case "contentToImage":
            return VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE;
        case "card":
            return VIEW_TYPE_ARTICLE_CARD;
        default:
            return VIEW_TYPE_ARTICLE;
        }
    }

    /**
     * paramClass names the params class that make expects for the "article" key.
     */
    public static class Factory implements FrameFactory<ArticleFrameParams> {
        @Override
        public Class<ArticleFrameParams> paramClass() { return ArticleFrameParams.class; }

        @Override
        public Frame make(final Context context, final ArticleFrameParams params) {
            return new ArticleFrame(context, params);
        }

        @Override
        public String typeKey() { return "article"; }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<BaseArticleFrame.ViewHolder> {

        /**
         * A null or unknown key gets the plain article_frame layout, which matches the fallback in
         * getViewHolder.
         */
        protected int getLayoutId(final String viewType) {
            if (viewType == null) { return R.layout.article_frame; }
            switch(viewType) {
            case VIEW_TYPE_ARTICLE_HERO:
                return R.layout.article_frame_pri1;
            case VIEW_TYPE_ARTICLE_HERO2:
                return R.layout.article_frame_pri2;
            case VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE:
                return R.layout.article_frame_content_to_image;
            case VIEW_TYPE_ARTICLE_CARD:
                return R.layout.article_frame_card;
            default:
                return R.layout.article_frame;
            }
        }

        /**
         * Uses the same key cases as getLayoutId, so each holder subclass receives the layout
         * inflated for its own view type.
         */
        protected BaseArticleFrame.ViewHolder getViewHolder(final String viewType, final View v) {
            if (viewType == null) { return new BaseArticleFrame.ViewHolder(v); }
            switch (viewType) {
            case VIEW_TYPE_ARTICLE_HERO:
                return new BaseArticleFrame.HeroViewHolder(v);
            case VIEW_TYPE_ARTICLE_HERO2:
                return new BaseArticleFrame.Hero2ViewHolder(v);
            case VIEW_TYPE_ARTICLE_CARD:
                return new BaseArticleFrame.CardViewHolder(v);
            case VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE:
                return new BaseArticleFrame.ContentToImageViewHolder(v);
            default:
                return new BaseArticleFrame.ViewHolder(v);
            }
        }

        /**
         * Lists every key getViewType can return, so a new style needs its key here as well as in
         * both switches.
         */
        @Override
        public String[] getViewTypes() {
            return new String[] {
                    VIEW_TYPE_ARTICLE,
                    VIEW_TYPE_ARTICLE_HERO,
                    VIEW_TYPE_ARTICLE_HERO2,
                    VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE,
                    VIEW_TYPE_ARTICLE_CARD
            };
        }

        @Override
        public BaseArticleFrame.ViewHolder makeViewHolder(final LayoutInflater inflater, final
                ViewGroup parent, final String viewType) {

            // attachToRoot is false, so parent only supplies layout params and the view is not
            // added to it here.
            View v = inflater.inflate(getLayoutId(viewType), parent, false);

            return getViewHolder(viewType, v);
        }
    }
}
