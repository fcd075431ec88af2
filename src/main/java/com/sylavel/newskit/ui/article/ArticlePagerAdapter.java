/*
 * Supplies article pages to a ViewPager, one ArticleView per id in the given list, and serves as a
 * paywall status tracker. Pages are built lazily as the pager asks for them; when the context is
 * an ArticleActivity, that activity creates the views and supplies per-position load callbacks.
 * Live views are kept in a set shared with the caller, added on instantiate and removed on
 * destroy. On a paywall status change, each live view refreshes its paywall and the pager is told
 * to rebind.
 */
package com.sylavel.newskit.ui.article;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.paywall.PaywallDisplayer;
import com.news.screens.paywall.PaywallStatusTracker;
import com.sylavel.newskit.NKApp;
import com.sylavel.newskit.data.api.model.Article;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Set;

/**
 * This adapter provides a rudimentary pager implementation that will allow the pagination of
 * article views.
 */
@Deprecated
public class ArticlePagerAdapter extends PagerAdapter implements PaywallStatusTracker {
    private final Context context;
    /**
     * The set comes from the caller and is modified in place, so the caller sees the same live
     * pages that updateStatus walks.
     */
    private final Set<ArticleView> articleViews;
    private final VendorExtensions vendorExtensions;
    private final ArrayList<String> articleIds;
    private final Consumer<Throwable> callback;
    private final ContainerInfo.SourceInitiation sourceInitiation;
    private String theater;
    private String domain;

    public ArticlePagerAdapter(final Context context,
                               final Set<ArticleView> articleViews,
                               final ArrayList<String> articleList,
                               final Consumer<Throwable> callback,
                               final VendorExtensions vendorExtensions,
                               final ContainerInfo.SourceInitiation sourceInitiation,
                               String theater,
                               String domain) {

        this.context = context;
        this.articleViews = articleViews;
        this.articleIds = articleList;
        this.callback = callback;
        this.vendorExtensions = vendorExtensions;
        this.sourceInitiation = sourceInitiation;
        this.theater = theater;
        this.domain = domain;

        ((NKApp) context.getApplicationContext()).component().inject(this);
    }

    private ArticleView createArticleView(final int position) {
        // Outside an ArticleActivity, a no-op callback stands in, so the view always has one to
        // call.
        final Consumer<Article> articleLoadedCallback = context instanceof ArticleActivity
                ? ((ArticleActivity) context).getArticleLoadedCallback(position)
                : article -> { };
        if (context instanceof ArticleActivity) {
            // The activity builds the view itself and receives this position's id, theater and
            // domain; this adapter's error callback is passed only on the fallback path below.
            return ((ArticleActivity) context).createArticleViewInstance(articleIds.get(position), articleLoadedCallback, theater, domain);
        }
        return new ArticleView(context, articleIds.get(position), articleLoadedCallback, callback, theater, domain);
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // The view leaves the set before willDestroy runs, so updateStatus will not reach a
        // destroyed page.
        container.removeView(((View) object));
        if (object instanceof ArticleView) {
            articleViews.remove(object);
            ((ArticleView) object).willDestroy();
        }
    }

    @Override
    public int getCount() {
        // The page count follows the id list, so it must change only before notifyDataSetChanged
        // is called.
        return articleIds.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final ArticleView view = createArticleView(position);
        view.setSourceInitiation(sourceInitiation);
        // The tag records the page's position for later lookup by position.
        view.setTag(position);
        container.addView(view);
        articleViews.add(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        // instantiateItem returns the view itself as the page key, so identity comparison is
        // enough.
        return (view == object);
    }

    @Override
    public void subscribeDisplayer(final PaywallDisplayer displayer) {

    }

    @Override
    public void removeDisplayer(final PaywallDisplayer displayer) {

    }

    @Override
    public void updateStatus(Bundle bundle) {
        for (ArticleView articleView : articleViews) {
            articleView.updatePaywall();
        }
        notifyDataSetChanged();
    }
}
