/*
 * A row showing an article's first promo image. Tapping the image starts StoryPromoActivity with
 * the portrait and landscape promo hrefs and a serializable page. The page is a PDF page when the
 * article has blob1, otherwise a webview page built from the portrait href.
 */
package com.sylavel.app.fragment.article.component;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sylavel.api.client.ImageViewRatio;
import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Promo;
import com.sylavel.app.StoryPromoActivity;
import com.sylavel.app.fragment.article.ArticlePdfPage;
import com.sylavel.app.fragment.article.ArticleWebviewPage;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.theaustralian.R;

import java.io.Serializable;

public class RowPromo extends Row {

    Article article;

    public RowPromo(final TypeList list, Article article)
    {
        super(list, R.layout.article_row_promo);
        this.article = article;
    }

    @Override
    public void draw(View view)
    {

        ImageViewRatio imageView = (ImageViewRatio) view.findViewById(R.id.promoImage);

        // get(0) requires the article to have at least one promo.
        Promo promo = article.getPromos().get(0);

        // Without an image URL the row shows no image and gets no click listener.
        if (promo.getImageUrl() != null) {
            PicassoHelper.with(view.getContext()).load(promo.getImageUrl()).into(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Serializable page;

                    // A non-null blob1 selects the PDF page; otherwise the page loads the portrait
                    // promo href.
                    if(article.getBlob1() != null) {
                        page = new ArticlePdfPage(null, 0, article);
                    } else {
                        page = new ArticleWebviewPage(null, article, 0, article.getPromoPortrait().getHref());
                    }

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("promoPortrait", article.getPromoPortrait().getHref());
                    bundle.putSerializable("promoLandscape", article.getPromoLandscape().getHref());
                    bundle.putSerializable("page", page);

                    Intent intent = new Intent(NewsKit.getContext(), StoryPromoActivity.class);
                    // The activity is started from NewsKit.getContext() rather than an Activity,
                    // and starting from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);

                    NewsKit.getContext().startActivity(intent);

                }
            });

        }
    }
}
