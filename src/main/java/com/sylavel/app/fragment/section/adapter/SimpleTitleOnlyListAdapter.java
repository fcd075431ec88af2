/*
 * Renders title-only article rows with a lock icon, on top of NewsAdapter. getView defers to the
 * base adapter and builds a row itself only when that returns null. createView reuses a recycled
 * view and its Holder, looks up the title and lock views again and stores the Holder as the tag.
 * render then reads the Holder, sets the title and decides lock visibility from the current user
 * and the article's domains list.
 */
package com.sylavel.app.fragment.section.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.person.User;
import com.sylavel.app.fragment.ArticleFragmentGroupViewType.OnListArticleSelected;
import com.sylavel.theaustralian.R;

import org.json.JSONArray;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimpleTitleOnlyListAdapter extends NewsAdapter {

    private Logger logger = LoggerFactory.getLogger(SimpleTitleOnlyListAdapter.class);

    public SimpleTitleOnlyListAdapter(Context context, OnListArticleSelected listener,
            NewsAdapter$AdapterListener adapter) {
        super(context, listener, adapter);
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {

        View item = super.getView(position, convertView, parent);

        // No view from the base adapter: build and render the article row here
        if (item == null) {
            final Article article =
                    mListener.getArticle(adapterListener.getSection(), position);
            item = createView(convertView, parent, article);
            renderItem(item, parent, article);
        }
        return item;
    }

    @Override
    protected boolean showFooter() {
        // Title-only rows get no footer, unlike SimpleListAdapter.
        return false;
    }

    @Override
    protected View createView(View convertView, ViewGroup parent, Article article) {
        Holder holder = null;

        // A tagged recycled view keeps its Holder, while an untagged non-null view is not
        // re-inflated and only gets a new Holder. The lookups below run on every call, so the
        // Holder always points at this view's own subviews.
        if (convertView != null && convertView.getTag() != null) {
            holder = (Holder) convertView.getTag();
        }

        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.title_only_article_row, parent, false);
        }

        if (holder == null) {
            holder = new Holder();
        }
        holder.titleView = (TextView) convertView.findViewById(R.id.simple_list_title);
        holder.lockIconView = (ImageView) convertView.findViewById(R.id.ImageViewLock);
        convertView.setTag(holder);

        return convertView;
    }

    @Override
    protected void render(View convertView, ViewGroup parent, Article article) {
        if (convertView != null) {
            final Holder item = (Holder) convertView.getTag();
            if (item != null) {
                item.titleView.setText((String) article.get(Article.Keys.TITLE));
                // DOMAINS is read as a JSON array string. Any exception from the cast or the parse
                // is logged and leaves jsonArray null, which leads to the lock being hidden.
                final JSONArray jsonArray;
                final Object o = article.get(Article.Keys.DOMAINS);
                JSONArray tempJsonArray = null;
                try {
                    tempJsonArray = new JSONArray((String) o);
                } catch (Exception e) {
                    logger.error("Failed to parse string into domains JSONArray");
                }

                jsonArray = tempJsonArray;

                User user = NewsKit.getInstance().getUser();

                // The lock shows only when a user object exists, lacks full access and is not
                // authenticated, and the article lists at least one domain; a null user or any
                // authenticated user hides it.
                if (user != null && user.hasFullAccess()) {
                    item.lockIconView.setVisibility(View.GONE);
                } else if (user == null ||
                        user.isAuthenticated()) {
                    item.lockIconView.setVisibility(View.GONE);
                } else if (jsonArray != null && jsonArray.length() != 0) {
                    item.lockIconView.setVisibility(View.VISIBLE);
                } else {
                    item.lockIconView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Row views cached as the view tag by createView and read back in render.
     */
    public static class Holder {
        TextView titleView;
        ImageView lockIconView;
        public int position;
    }
}
