package com.sylavel.app.menu;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one article row of CinqArticleAdapter, kept in the row's tag.
 */
class ArticleViewHolder {

    final CinqArticleAdapter adapter;
    TextView kicker;
    TextView title;
    ImageView image;
    TextView body;

    ArticleViewHolder(CinqArticleAdapter adapter) {
        this.adapter = adapter;
    }
}
