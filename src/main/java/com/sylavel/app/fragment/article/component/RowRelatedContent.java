/*
 * A row for a related article, fixed to TypeList.RELATED_CONTENT. It shows the article image when
 * one exists, the content type id as a title and the description beneath it.
 */
package com.sylavel.app.fragment.article.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.ContentType;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.theaustralian.R;

public class RowRelatedContent extends Row {

    public final Article article;
    private final int position;

    public RowRelatedContent(final Article article, final int position) {
        super(TypeList.RELATED_CONTENT, R.layout.article_row);
        this.article = article;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void draw(final View view) {
        String imageUrl = (String) article.get(Article.Keys.IMAGE);
        if (imageUrl!=null) {
            PicassoHelper
                    .with(view.getContext())
                    .load(imageUrl)
                    .into((ImageView) view.findViewById(R.id.imageview));
        }

        // getDimension returns pixels and setTextSize(float) takes sp, so dividing by
        // scaledDensity converts the value. For example, 28px at scaledDensity 2 gives 14sp for
        // the description and 15sp for the title.
        float size = view.getContext().getResources().getDimension(R.dimen.content_description)
                / view.getContext().getResources().getDisplayMetrics().scaledDensity;
        ContentType contentType = (ContentType) article.get(Article.Keys.CONTENT_TYPE);
        TextView text1 = (TextView) view.findViewById(R.id.simple_list_title);
        text1.setTextSize(size + 1);
        // Articles without a content type get an empty title.
        text1.setText(contentType != null ? contentType.getID(): "");


        TextView text2 = (TextView) view.findViewById(R.id.simple_list_description);
        text2.setTextSize(size);
        text2.setText((String) article.get(Article.Keys.DESCRIPTION));
    }
}
