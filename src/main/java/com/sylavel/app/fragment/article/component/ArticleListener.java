package com.sylavel.app.fragment.article.component;

/**
 * Told by the rolling-coverage row of its latest update; the article's rolling-coverage banner
 * shows the time.
 */
public interface ArticleListener {

    void setRolCovUpdateTime(String updatedTime);
}
