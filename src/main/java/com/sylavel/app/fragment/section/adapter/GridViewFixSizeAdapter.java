/*
 * Builds grid item views for articles in one of three layouts, chosen by whether a related-content
 * image or a jpg article image exists. getView lets NewsAdapter supply the footer for the last
 * position, and otherwise creates or reuses a view and hands it to renderItem. createView chooses
 * the layout and stores a holder in the view's tag. render later fills the title, the age, the
 * description, the lock icon and the image from that holder. The footer row is always present.
 */
package com.sylavel.app.fragment.section.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.PaidStatus;
import com.sylavel.api.client.util.Misc;
import com.sylavel.app.fragment.ArticleFragmentGroupViewType;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.theaustralian.R;

public class GridViewFixSizeAdapter extends NewsAdapter {

    public GridViewFixSizeAdapter(Context context,
            ArticleFragmentGroupViewType.OnListArticleSelected mListener,
            NewsAdapter$AdapterListener adapterListener) {
        super(context, mListener, adapterListener);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The base class returns the footer view for the last position and null for the other
        // positions.
        View view = super.getView(position, convertView, parent);
        if (view == null) {
            Article article = mListener.getArticle(this.adapterListener.getSection(), position);
            view = createView(convertView, parent, article);
            renderItem(view, parent, article);
        }
        return view;
    }

    @Override
    protected boolean showFooter() {
        return true;
    }

    @Override
    protected View createView(View view, ViewGroup parent, Article article) {

        String img = null;
        // reuse views
        int viewType = 0;

        //0: No image
        //1: Article image
        //2: Related content image
        final Article relatedImage = article.getRelatedContentImage();
        // A related-content image takes priority and selects type 2.
        if (relatedImage != null) {
            img = (String) relatedImage.get(Article.Keys.IMAGE);
            viewType = 2;
        }

        //Making sure it is a vaild image link it exists.
        if (img == null) {
            // For example, with no related image, "a.jpg" selects type 1, while "a.png" or null
            // leaves type 0.
            final String articleImg = (String) article.get(Article.Keys.IMAGE);
            img = articleImg != null && articleImg.endsWith("jpg") ? articleImg : img;

            if (img != null) {
                viewType = 1;
            }
        }

        GridViewFixSizeAdapter$ViewHolderGrid holder;
        // A new layout is inflated when there is no view, no holder, or a holder whose layout
        // differs from the needed type; otherwise the recycled view and its holder are reused.
        if (view == null || view.getTag() == null
                || viewType != ((GridViewFixSizeAdapter$ViewHolderGrid) view.getTag()).layoutType) {
            holder = new GridViewFixSizeAdapter$ViewHolderGrid();

            if (viewType == 2) {
                view = LayoutInflater.from(context).inflate(R.layout.article_square_hd_img, parent,
                        false);
                holder.layoutType = 2;
                holder.image = (ImageView) view.findViewById(R.id.image);
            } else if (viewType == 1) {
                view = LayoutInflater.from(context).inflate(R.layout.article_square_sd_img, parent,
                        false);
                holder.layoutType = 1;
                holder.image = (ImageView) view.findViewById(R.id.image);
                holder.description = (TextView) view.findViewById(R.id.description);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.article_square_no_img, parent,
                        false);
                holder.layoutType = 0;

                holder.description = (TextView) view.findViewById(R.id.description);
            }

            holder.title = (TextView) view.findViewById(R.id.title);
            holder.time = (TextView) view.findViewById(R.id.time);
            holder.lockStatus = (ImageView) view.findViewById(R.id.lock_status);
        } else {
            holder = (GridViewFixSizeAdapter$ViewHolderGrid) view.getTag();
        }
        // Updated on every bind, including reuse, because the recycled holder still holds the
        // previous article's values.
        holder.imageUrl = img;
        holder.viewType = viewType;

        // render and later reuse both depend on finding this holder in the tag.
        view.setTag(holder);
        return view;
    }

    @Override
    protected void render(View view, ViewGroup parent, Article article) {
        GridViewFixSizeAdapter$ViewHolderGrid holder = (GridViewFixSizeAdapter$ViewHolderGrid) view.getTag();

        holder.title.setText((String) article.get(Article.Keys.TITLE));
        // The time text is set when an update date exists and cleared otherwise.
        if (article.get(Article.Keys.DATE_ORIGIN_UPDATED) != null) {
            // Converts the update timestamp, read as a Long, into a relative-time text.
            String since = Misc.getTimeSince((Long) article.get(Article.Keys.DATE_ORIGIN_UPDATED));
            holder.time.setText(since);
        } else {
            holder.time.setText("");
        }

        PaidStatus paidStatus = (PaidStatus) article.get(Article.Keys.PAID_STATUS);

        // The type 2 layout looks up no description view, so only the other layouts set a body
        // text; type 2 also uses white lock icons.
        if (holder.viewType == 2) {
            setLockIcon(holder.lockStatus, paidStatus, R.drawable.ic_unlock_white, R.drawable.ic_lock_white);
        } else {
            holder.description.setText((String) article.get(Article.Keys.BODY));
            setLockIcon(holder.lockStatus, paidStatus, R.drawable.ic_unlock, R.drawable.ic_lock);
        }

        // Only the two image layouts have an image view to load into.
        if (holder.viewType == 2 || holder.viewType == 1) {
            PicassoHelper.with(context)
                    .load(holder.imageUrl)
                    .into(holder.image);
        }
    }

    /**
     * Only PREMIUM shows the locked icon. A null or any other status hides the icon with
     * INVISIBLE, which keeps its space in the layout.
     */
    private static void setLockIcon(ImageView lockStatus, PaidStatus paidStatus, int iconUnlocked, int iconLocked) {
        if (paidStatus == null) {
            lockStatus.setVisibility(View.INVISIBLE);
        } else if (paidStatus == PaidStatus.PREMIUM) {

            lockStatus.setImageResource(iconLocked);

            lockStatus.setVisibility(View.VISIBLE);
        } else {
            lockStatus.setVisibility(View.INVISIBLE);
        }
    }
}
