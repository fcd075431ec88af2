/*
 * Lets a pager child report whether the article list should show.
 */
package com.sylavel.app.fragment.article;

public interface CanShowArticleList {
    boolean showArticleList();
}
