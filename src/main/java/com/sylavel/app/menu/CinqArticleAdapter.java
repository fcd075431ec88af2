/*
 * Supplies the menu rows for one section's articles, taking the list from the hosting
 * EditionActivity; a print-edition section gets an empty list. Each row shows kicker and title
 * plus either one image or a text excerpt, is highlighted when its position equals the activity's
 * mPosition, and on click hands the article to the activity and closes the menu. The context must
 * be that EditionActivity, since every path casts it.
 */
package com.sylavel.app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import android.text.TextUtils;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.layout.gelcap.T3Dictionary;
import com.sylavel.app.EditionActivity;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.view.CinqNavigator;
import com.sylavel.app.view.Fonts;
import com.sylavel.theaustralian.R;

import org.jetbrains.annotations.NotNull;

public class CinqArticleAdapter extends BaseAdapter {

    private Articles articles;
    Section section;
    Context context;
    EditionActivity activity;

    public CinqArticleAdapter(Context context, Section section) {
        this.section = section;
        this.context = context;
        this.activity = (EditionActivity) this.context;
        updateArticles(this.section);
    }

    /**
     * Replaces section and rows together, starts the section's content load, then notifies
     * observers so the list redraws with the new rows.
     */
    public void updateArticles(Section section) {

        EditionActivity la = (EditionActivity) context;

        if (section.isPrintEdition()) {
            this.articles = new Articles();
        } else {
            this.articles = la.getArticles(section);
        }
        this.section = section;
        this.section.loadContent();
        notifyDataSetChanged();
        return;
    }

    @Override
    public int getCount() {
        return articles != null?articles.size():0;
    }

    @Override
    public Object getItem(int i) {
        return articles.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {

        final ViewGroup parent = viewGroup;
        View vi = view;
        final ArticleViewHolder holder;

        // Fresh rows are inflated and their four child views cached in a holder kept as the view's
        // tag; recycled rows get that holder back instead of looking the views up again.
        if (view == null) {
            LayoutInflater vi2 = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            vi = vi2.inflate(R.layout.articles, null);
            holder = new ArticleViewHolder(this);

            holder.kicker =  (TextView) vi.findViewById(R.id.articleKicker);
            holder.title = (TextView) vi.findViewById(R.id.articleTitle);
            holder.image = (ImageView) vi.findViewById(R.id.articleImage);
            holder.body = (TextView) vi.findViewById(R.id.articleBody);
            vi.setTag(holder);
        } else {
            holder = (ArticleViewHolder) vi.getTag();
        }
        Article article = articles.get(i);
        // Articles not yet loaded are read from the section's edition cache before binding, since
        // the row needs their kicker, title and images.
        if (!article.isLoaded()) {
            article.loadFromCache(section.getEdition());
        }

        // The position is passed twice: i drives the selected-row highlight and currentArticle the
        // click handler.
        return bindView(i, view, parent, vi, holder, i, article);
    }

    @NotNull
    public View bindView(int i, View view, final ViewGroup viewGroup, View vi,
                         ArticleViewHolder holder, int currentArticle, Article article) {

        holder.kicker.setText(article.getKicker());
        // Kicker colour is looked up by the article's subsection title; when no colour comes back,
        // the text colour is left as it was.
        Integer color_value = T3Dictionary.GetInstance().getKickerColor
                (article.subSection.getTitle());
        if (color_value != null) {
            holder.kicker.setTextColor(color_value);
        }

        holder.title.setText(article.getTitle());
        Fonts.setFont(holder.title, context.getApplicationContext().getResources().getString(R
                .string.article_title_font));

        // The first matching source wins: author image, then the SixFifty image, then the
        // high-definition image for ids containing cartoons, then the gallery drawable for kickers
        // containing gallery, both checks case-insensitive. With none of them the row shows text
        // instead.
        boolean needsImage = false;

        if (article.getAuthorImageUrl() != null) {
            PicassoHelper.with(this.context)
                    .load(article.getAuthorImageUrl())
                    .into(holder.image);
            needsImage = true;
        } else if (article.getSixFiftyImage() != null) {
            PicassoHelper.with(this.context)
                    .load(article.getSixFiftyImage())
                    .into(holder.image);
            needsImage = true;
        } else if (article.getId().toLowerCase().contains("cartoons")) {
            PicassoHelper.with(this.context)
                    .load(article.getHighDefinitionImage())
                    .into(holder.image);
            needsImage = true;
        } else if (article.getKicker() != null && article.getKicker().toLowerCase().contains("gallery")) {
            holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.article_type_gallery));
            needsImage = true;
        }

        if (!needsImage) {
            // Text falls back from standfirst to plain body to an empty string, so a recycled row
            // never keeps the previous article's excerpt.
            if (!TextUtils.isEmpty(article.getStandFirst())) {
                setTruncatedText(holder.body, article.getStandFirst());
            } else {
                if (!TextUtils.isEmpty(article.getPlainBody())) {
                    setTruncatedText(holder.body, article.getPlainBody());
                } else {
                    setTruncatedText(holder.body, "");
                }
            }
            Fonts.setFont(holder.body, context.getApplicationContext().getResources().getString(R
                    .string.article_body_font));
            holder.image.setVisibility(View.GONE);
            holder.body.setVisibility(View.VISIBLE);

        } else {
            holder.image.setVisibility(View.VISIBLE);
            holder.body.setVisibility(View.GONE);
        }

        // Only rows other than the selected one have title and body forced to black.
        if (i == ((EditionActivity)this.context).mPosition) {
            vi.setBackgroundColor(context.getResources().getColor(R.color
                    .nav_item_selected_background));
        } else {
            vi.setBackgroundColor(context.getResources().getColor(R.color
                    .nav_item_background));
            holder.title.setTextColor(context.getResources().getColor(R
                    .color.black));
            holder.body.setTextColor(context.getResources().getColor(R
                    .color.black));
        }

        // convertView is the view argument as received, so it is null for a row that was just
        // inflated; the click hands that value to the activity.
        final View convertView = view;
        final int clickPosition = currentArticle;

        // The listener is reattached on every bind, so a recycled row reports its current position
        // and section.
        vi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((EditionActivity)context).hasClickedOnArticle(convertView,
                        section, clickPosition);
                //Close the whole menu after clicking on an article
                View editionAndSectionList = (View)viewGroup.getParent();
                editionAndSectionList.findViewById(R.id.articleAndEditionList).setVisibility(View
                        .GONE);
                editionAndSectionList.findViewById(R.id.sectionList).setVisibility(View.GONE);

                // The menu root is taken as two levels above the container holding both lists, and
                // CinqNavigator resets it.
                View mainMenuView = ((View)editionAndSectionList.getParent().getParent());
                CinqNavigator.reset(mainMenuView);
            }
        });

        return vi;
    }

    /**
     * Caps text at its first 1000 chars; e.g. a 1500-char standfirst shows chars 0 to 999.
     */
    private static void setTruncatedText(TextView article, String text) {
        if (text.length() > 1000) {
            article.setText(text.substring(0,1000));
        } else {
            article.setText(text);
        }
    }

}
