/*
 * Page for one article shown in paged form. It is identified by its section and the article's
 * index in that section, and it renders by inflating a fixed layout.
 */
package com.sylavel.app.fragment.article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.api.client.content.ArticlePage;
import com.sylavel.api.client.content.PageCreatorListener;
import com.sylavel.api.client.content.Section;
import com.sylavel.theaustralian.R;

import java.io.Serializable;

//pages generator
public class ArticlePaginated implements ArticlePage, Serializable {

    private Section section;
    private int articlePosition;
    public ArticlePaginated(Section section, int articlePosition) {
        this.section = section;
        this.articlePosition = articlePosition;
    }

    @Override
    public Section getSection() {
        return section;
    }

    public int getArticlePosition() {
        return articlePosition;
    }

    @Override
    public View generateView(LayoutInflater inflater, ViewGroup container, PageCreatorListener pageCreatorListener) {
        // Passing false for attachToRoot returns the inflated view itself and leaves adding it to
        // the container to the caller.
        return inflater.inflate(R.layout.fragment_pager_paginated, container, false);
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses only section and article position, so two instances built for the same
        // article compare equal and share a hash code.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ArticlePaginated that = (ArticlePaginated) o;

        if (articlePosition != that.articlePosition) return false;
        return !(section != null ? !section.equals(that.section) : that.section != null);

    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals, with the usual 31 multiplier; a null section
        // counts as 0.
        int result = section != null ? section.hashCode() : 0;
        result = 31 * result + articlePosition;
        return result;
    }
}
