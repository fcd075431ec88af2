package com.sylavel.app.fragment;

/**
 * A page that is handed the pager it stands in, to read its article count.
 */
public interface ArticleCountReceiver {

    void setArticleCountProvider(ArticleCountProvider provider);
}
