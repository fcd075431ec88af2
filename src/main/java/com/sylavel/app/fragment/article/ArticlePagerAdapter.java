package com.sylavel.app.fragment.article;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.api.client.content.Article;
import com.sylavel.app.view.ArticleColumnContinueView;
import com.sylavel.app.view.TextFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a paginated article: its first page, then a continuation page for as long as the
 * body does not fit, each starting where the page before it stopped. A reader without full access
 * gets the first page only.
 */
public class ArticlePagerAdapter extends PagerAdapter implements ArticleColumnContinueView.EndingListener {
    private final Context context;
    private final Article article;
    private final boolean fullAccess;
    private final OnArticleAuthorClicked authorClickListener;
    private final TextFormatter.BodyText bodyText;
    private final List<ArticlePageWithMultiColumn> pages = new ArrayList<>();
    private final List<Integer> startPositions = new ArrayList<>();

    public ArticlePagerAdapter(Context context, Article article, boolean fullAccess, OnArticleAuthorClicked authorClickListener) {
        this.context = context;
        this.article = article;
        this.fullAccess = fullAccess;
        this.authorClickListener = authorClickListener;
        String body = article.getFormattedBody(false);
        bodyText = new TextFormatter.BodyText(body != null ? body : "");
        pages.add(new ArticlePageWithMultiColumn.ArticleFirstPage(context, article, this, 0, bodyText, authorClickListener));
        startPositions.add(0);
    }

    public int getTotalPages() {
        return pages.size();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((ArticlePageWithMultiColumn) object).getView();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ArticlePageWithMultiColumn page = pages.get(position);
        View view = page.getView();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        page.setPositionInViewPager(position, pages.size() - 1, false);
        page.setTextStartPosition(startPositions.get(position));
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((ArticlePageWithMultiColumn) object).getView());
    }

    /**
     * The last page ran out of room: the rest of the body goes on a new page, for readers with
     * full access.
     */
    @Override
    public void onLastCharPositionCalculated(int lastCharPosition, int pageNumber) {
        if (lastCharPosition <= 0 || !fullAccess || pageNumber != pages.size() - 1) {
            return;
        }
        pages.add(new ArticlePageWithMultiColumn.ArticleContinuationPage(context, article, this, pageNumber + 1, bodyText, authorClickListener));
        startPositions.add(lastCharPosition);
        notifyDataSetChanged();
    }
}
