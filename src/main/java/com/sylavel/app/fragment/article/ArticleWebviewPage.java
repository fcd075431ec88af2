/*
 * Represents one article page shown as a web view. It keeps the section, article, position and URL
 * given to the constructor, and inflates the article_game layout when its view is requested.
 */
package com.sylavel.app.fragment.article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.ArticlePage;
import com.sylavel.api.client.content.PageCreatorListener;
import com.sylavel.api.client.content.Section;
import com.sylavel.theaustralian.R;

import java.io.Serializable;

/**
 * Serialization succeeds at runtime only if the Section and Article instances it holds are
 * serializable too.
 */
public class ArticleWebviewPage implements ArticlePage, Serializable {
    private Section section;
    private Article article;
    private int articlePosition;
    private String url;

    public ArticleWebviewPage(Section section, Article article, int articlePosition, String url) {
        this.section = section;
        this.article = article;
        this.articlePosition = articlePosition;
        this.url = url;
    }

    /**
     * Pages are equal when position, section and URL all match, with a null field equal only to
     * null. The article is not compared, so pages for different articles with the same three
     * values are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ArticleWebviewPage that = (ArticleWebviewPage) o;

        if (articlePosition != that.articlePosition) return false;
        if (section != null ? !section.equals(that.section) : that.section != null) return false;
        return url != null ? url.equals(that.url) : that.url == null;

    }

    /**
     * Hashes the same three fields that equals compares, so equal pages get equal hashes; a null
     * field contributes 0.
     */
    @Override
    public int hashCode() {
        int result = section != null ? section.hashCode() : 0;
        result = 31 * result + articlePosition;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    @Override
    public Section getSection() {
        return this.section;
    }

    public int getArticlePosition() {
        return this.articlePosition;
    }

    /**
     * Passing false for attachToRoot returns the view without adding it to container, which only
     * supplies layout parameters.
     */
    @Override
    public View generateView(LayoutInflater inflater, ViewGroup container, PageCreatorListener listener) {
        return inflater.inflate(R.layout.article_game, container, false);
    }

    public String getUrl() {
        return url;
    }

    public Article getArticle() {
        return article;
    }
}
