/*
 * When run, fills one list item view from an Article. It shows the image through PicassoHelper, or
 * hides the image view when there is no image URL. It then sets the title and the body cut to 300
 * characters, shifts the view by setting its left margin to coords, shows it and marks itself
 * populated. The article and coords come through setters and must be set before run(), while the
 * item view is fixed at construction.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavel.api.client.content.Article;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.theaustralian.R;

public class LoadImageRunnable implements Runnable {
    private final Context context;
    private View view;
    private Article article;
    private int position;
    private int articleCount;
    private boolean populated;
    private int coords;

    public LoadImageRunnable(Context context, View parent) {
        this.context = context;
        this.view = parent;
        this.populated = false;
    }

    public boolean isPopulated() {
        return populated;
    }

    public void setPopulated(boolean populated) {
        this.populated = populated;
    }

    public void setArticle(Article a) {
        this.article = a;
    }

    public void setPosition(int p) {
        this.position = p;
    }

    public int getPosition() {
        return position;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    @Override
    public void run() {

        // Without both a view and an article nothing is filled in and populated stays unchanged.
        if(view == null || article == null) {
            return;
        }

        Article articleToDisplay = article;
        View v = view;
        ImageView image = (ImageView) v.findViewById(R.id.simple_listimage);

        // A null or empty image string hides the image view with GONE, so it takes no space.
        if (articleToDisplay.get(Article.Keys.IMAGE) != null && !((String) articleToDisplay.get(Article.Keys.IMAGE)).isEmpty()) {
            image.setVisibility(View.VISIBLE);
            PicassoHelper.with(context).load((String) articleToDisplay.get(Article.Keys.IMAGE)).into(image);
        } else {
            image.setVisibility(View.GONE);
        }

        TextView title = (TextView) v.findViewById(R.id.simple_listtitle);
        String titleText = (String) articleToDisplay.get(Article.Keys.TITLE);
        title.setText(titleText);

        TextView description = (TextView) v.findViewById(R.id.simple_listdescription);
        String descriptionText = (String) articleToDisplay.get(Article.Keys.BODY);
        if (descriptionText != null) {
            // A 450 character body becomes its first 300 characters, a 120 character body is kept
            // whole, and a null body clears the description.
            descriptionText = descriptionText.substring(0, Math.min(300, descriptionText.length()));
        }

        description.setText(descriptionText);

        // The cast requires the item view to carry RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
        lp.leftMargin = coords;
        v.setLayoutParams(lp);
        v.setVisibility(View.VISIBLE);
        populated = true;
    }

    public void setCoords(int coor) {
        this.coords = coor;
    }

    public int getCoords() {
        return coords;
    }
}
