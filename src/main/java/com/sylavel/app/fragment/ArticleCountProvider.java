package com.sylavel.app.fragment;

import com.sylavel.api.client.content.Page;

/**
 * A pager of article pages that tells how many articles it holds and where a page stands.
 */
public interface ArticleCountProvider {

    int getArticleCount();

    int getArticlePagePosition(Page page);

    Page getPageForIndex(int pos);
}
