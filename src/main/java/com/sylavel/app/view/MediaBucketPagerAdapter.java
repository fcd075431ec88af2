/*
 * Builds one page per article of a media bucket: a cropped picture filling the page, with a
 * caption pinned to the bottom, both made in code. Each caption sits in the bucket's animatedViews
 * while its page exists and is removed when the page is destroyed; the page's tag carries the
 * caption to remove. Pictures load through PicassoHelper only while the bucket reports a
 * connection.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.app.util.PicassoHelper;

/**
 * The pages of a media bucket: one picture a page (the high definition image where the bucket asks
 * for it, else the item's image) with its caption over the bottom edge. Captions are registered
 * with the bucket, whose clicks show and hide them; a tap on a page goes to the given listener.
 */
public class MediaBucketPagerAdapter extends PagerAdapter {
    private final MediaBucketViewPager owner;
    private final Context context;
    private Articles articles = new Articles();
    private View.OnClickListener listener;

    public MediaBucketPagerAdapter(MediaBucketViewPager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    public void setArticles(Articles articles, View.OnClickListener listener) {
        this.articles = articles;
        this.listener = listener;
        // The old pages' captions are dropped here; the rebuilt pages add their own.
        owner.animatedViews.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so a new
        // article list never shows the old pages.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Article item = articles.get(position);
        FrameLayout page = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The high definition image is used only when the bucket asks for it and the article has
        // one; otherwise the item's image URL is used, which may be null and then leaves the
        // picture empty.
        String url = owner.showHdImages && item.getHighDefinitionImage() != null ? item.getHighDefinitionImage() : item.getImageUrl();
        if (owner.connectedToInternet && url != null) {
            PicassoHelper.with(context).load(url).into(image);
        }
        TextView caption = new TextView(context);
        caption.setText(item.getDescription());
        caption.setBackgroundColor(0x99000000);
        caption.setTextColor(Color.WHITE);
        // A new page takes the bucket's current caption visibility, so it matches the pages
        // already shown.
        caption.setVisibility(owner.captionsVisible ? View.VISIBLE : View.GONE);
        page.addView(caption, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        owner.animatedViews.add(caption);
        page.setTag(caption);
        page.setOnClickListener(listener);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View page = (View) object;
        owner.animatedViews.remove(page.getTag());
        container.removeView(page);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page itself is the key object that instantiateItem returns.
        return view == object;
    }
}
