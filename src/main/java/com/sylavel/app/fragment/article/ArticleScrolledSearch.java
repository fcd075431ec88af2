/*
 * Scrolled article page used for search results. It keeps the parent's fields and equality and
 * changes only the layout it inflates.
 */
package com.sylavel.app.fragment.article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.PageCreatorListener;
import com.sylavel.api.client.content.Section;
import com.sylavel.theaustralian.R;

//pages search generator
public class ArticleScrolledSearch extends ArticleScrolled {

    public ArticleScrolledSearch(Section section, Article article, int articlePosition) {
        super(section, article, articlePosition);
    }

    @Override
    public View generateView(LayoutInflater inflater, ViewGroup container, PageCreatorListener pageCreatorListener) {
        // Same inflation as the parent, with the search list layout instead of the plain list
        // layout.
        return inflater.inflate(R.layout.fragment_pager_list_search,
                container, false);
    }
}
