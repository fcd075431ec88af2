/*
 * Page for an article shown as a scrolling list. It holds the section, the article and the
 * article's index in that section, and it renders by inflating a list layout.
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

//pages generator
public class ArticleScrolled implements ArticlePage, Serializable {

    private Section section;
    private int articlePosition;
    /**
     * Exposed through getArticle but ignored by equals and hashCode.
     */
    private Article article;

    public ArticleScrolled(Section section, Article article, int articlePosition) {
        this.section = section;
        this.articlePosition = articlePosition;
        this.article = article;
    }

    @Override
    public Section getSection() {
        return section;
    }

    public int getArticlePosition() {
        return articlePosition;
    }

    public Article getArticle() {
        return article;
    }

    @Override
    public View generateView(LayoutInflater inflater, ViewGroup container, PageCreatorListener pageCreatorListener) {
        // The view is not attached to the container here; the caller adds it.
        return inflater.inflate(R.layout.fragment_pager_list,
                container, false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ArticleScrolled that = (ArticleScrolled) o;

        // Only position and section decide equality, so two pages for the same slot are equal even
        // if they hold different Article objects.
        if (articlePosition != that.articlePosition) return false;
        return !(section != null ? !section.equals(that.section) : that.section != null);

    }

    @Override
    public int hashCode() {
        // Mirrors equals: the section hash, or 0 when it is null, combined with the position.
        int result = section != null ? section.hashCode() : 0;
        result = 31 * result + articlePosition;
        return result;
    }
}
