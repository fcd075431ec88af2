/*
 * Renders articles as list rows with an image, a title, a description, a relative update time and
 * a lock icon, on top of NewsAdapter. getView first lets the base adapter supply a view. Only when
 * that returns null does it fetch the article through mListener for the adapter listener's
 * section, build or reuse a row in createView and fill it through renderItem. createView caches
 * the row's subviews in a ViewHolder stored as the view tag, and render reads them back from that
 * tag.
 */
package com.sylavel.app.fragment.section.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.PaidStatus;
import com.sylavel.app.fragment.ArticleFragmentGroupViewType.OnListArticleSelected;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.theaustralian.R;

public class SimpleListAdapter extends NewsAdapter {

    public SimpleListAdapter(Context context, OnListArticleSelected listener,
            NewsAdapter$AdapterListener adapter) {
        super(context, listener, adapter);
    }

    @Override
    public int getDesiredHeight() {
        // Desired height and desired width are both the same fixed value of 80.
        return 80;
    }

    @Override
    public int getDesiredWidth() {
        return 80;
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
        // Rows in this list get a footer; the title-only list returns false here.
        return true;
    }

    @Override
    protected View createView(View convertView, ViewGroup parent, Article article) {
        // A recycled view is reused only if it carries a tag; otherwise a fresh article_row is
        // inflated and its subviews are cached, so render can always cast the tag to ViewHolder.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.article_row, parent, false);
            SimpleListAdapter.ViewHolder holder = new SimpleListAdapter.ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageview);
            holder.titleView = (TextView) convertView.findViewById(R.id.simple_list_title);
            holder.descriptionView =
                    (TextView) convertView.findViewById(R.id.simple_list_description);
            holder.timeView = (TextView) convertView.findViewById(R.id.simple_list_time);
            holder.lockStatusView =
                    (ImageView) convertView.findViewById(R.id.simple_list_lock_status);
            convertView.setTag(holder);
        }

        return convertView;
    }

    @Override
    protected void render(View convertView, ViewGroup parent, Article article) {
        final SimpleListAdapter.ViewHolder item =
                (SimpleListAdapter.ViewHolder) convertView.getTag();

        item.titleView.setText(article.get(Article.Keys.TITLE));
        item.descriptionView.setText(article.get(Article.Keys.DESCRIPTION));

        PaidStatus paidStatus = article.get(Article.Keys.PAID_STATUS);
        // The ic_lock icon marks only PREMIUM articles.
        if (paidStatus != null && paidStatus == PaidStatus.PREMIUM) {
            item.lockStatusView.setImageResource(R.drawable.ic_lock);
            item.lockStatusView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // between locked and open articles.
            item.lockStatusView.setVisibility(View.INVISIBLE);
        }

        String image = article.get(Article.Keys.IMAGE);

        // Visibility is set in both branches because the row may be a recycled one that last
        // showed a different article.
        if (image != null) {
            item.imageView.setVisibility(View.VISIBLE);
            PicassoHelper.with(context).load(image).into(item.imageView);
        } else {
            item.imageView.setVisibility(View.GONE);
        }

        if (article.get(Article.Keys.DATE_ORIGIN_UPDATED) != null) {
            // Minute resolution, so recent updates read like "5 minutes ago". With no date, the
            // time text is cleared.
            CharSequence sequence =
                    android.text.format.DateUtils
                            .getRelativeTimeSpanString(article.get(Article.Keys.DATE_ORIGIN_UPDATED),
                                    System.currentTimeMillis(),
                                    DateUtils.MINUTE_IN_MILLIS);
            item.timeView.setText(sequence);
        } else {
            item.timeView.setText("");
        }
    }

    /**
     * Per-row cache of subviews, filled once in createView and stored as the row's tag.
     */
    public static class ViewHolder {

        ImageView imageView;
        TextView timeView;
        TextView titleView;
        TextView descriptionView;
        ImageView lockStatusView;
    }
}
