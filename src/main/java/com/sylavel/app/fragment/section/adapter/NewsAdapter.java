/*
 * Base list adapter for the articles of the listener's section. Its count is the article count
 * plus an optional footer row. getView handles the last position by requesting more results and
 * returning the footer, and returns null elsewhere so that subclasses build item views. renderItem
 * renders loaded articles at once, or downloads them and renders on the handler's thread only if
 * the view is still bound to the same article. Image downloads use the shared application bitmap
 * cache.
 */
package com.sylavel.app.fragment.section.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.QueueDownloadable;
import com.sylavel.api.client.QueueDownloadable.DownloadThread;
import com.sylavel.api.client.QueueDownloadable.Priority;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.client.content.SubSection;
import com.sylavel.api.client.person.ImageDownloader;
import com.sylavel.api.layout.gelcap.T3Dictionary;
import com.sylavel.app.BaseApplicationHelper;
import com.sylavel.app.fragment.ArticleFragmentGroupViewType;

public abstract class NewsAdapter extends BaseAdapter implements ImageDownloader.IconHelperInterface {

    final Handler handler = new Handler();
    /**
     * Records the last article bound to each view, so a download that finishes after a recycled
     * view has been rebound is discarded; the weak keys let discarded views be collected.
     */
    private final Map<View, Article> boundArticles = new WeakHashMap<View, Article>();
    final Context context;
    protected final ArticleFragmentGroupViewType.OnListArticleSelected mListener;
    protected final NewsAdapter$AdapterListener adapterListener;
    protected NewsKit newskite = NewsKit.getInstance();

    public NewsAdapter(Context context, ArticleFragmentGroupViewType.OnListArticleSelected mListener, NewsAdapter$AdapterListener adapterListener) {
        this.context = context;
        this.mListener = mListener;
        this.adapterListener = adapterListener;
    }

    public static void setUpSubSection(TextView subSectionView, Section section, SubSection subSection) {
    }

    /**
     * Returns true when either argument or title is null. Otherwise it compares the dictionary's
     * short names case-insensitively, so "Sport" and "sport" match.
     */
    public static boolean isSubSectionSameAsSectionName(Section section, SubSection subSection) {
        if (subSection != null && section != null) {
            String title = subSection.getTitle();
            String sectionTitle = section.getTitle();
            if (title != null && sectionTitle != null) {
                String shortTitle = T3Dictionary.GetInstance().getSubSectionName(title);
                String shortSectionTitle = T3Dictionary.GetInstance().getSectionName(sectionTitle);
                return shortTitle.toLowerCase().equals(shortSectionTitle.toLowerCase());
            }
        }
        return true;
    }

    @Override
    public int getDesiredHeight() {
        return 350;
    }

    @Override
    public int getDesiredWidth() {
        return 350;
    }

    @Override
    public int getColorLoadingThumbnail() {
        return 0;
    }

    @Override
    public Bitmap getImageFromCache(String tokenReference) {
        // Uses the application-wide cache, shared by all adapters.
        return BaseApplicationHelper.cache.get(tokenReference);
    }

    @Override
    public void addToCache(String key, Bitmap bitmap) {
        BaseApplicationHelper.cache.put(key, bitmap);
    }

    @Override
    public void removeFromCache(String url) {
        BaseApplicationHelper.cache.remove(url);
    }

    @Override
    public int getScrollState() {
        return adapterListener.getScrollState();
    }

    @Override
    public int getCount() {
        // For example, 10 articles with a footer give a count of 11.
        return mListener.getArticleSize(adapterListener.getSection()) + (showFooter() ? 1 : 0);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        // With a footer and a count of 11, position 10 is disabled. Without a footer, no position
        // equals the count, so every row is enabled.
        return position != getCount() - (showFooter() ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // The last position yields an empty string instead of an article.
        return position == getCount() - 1 ? "" : mListener.getArticle(adapterListener.getSection(), position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /*
     * Requests more results when the last item is reached and returns the footer view for the
     * footer position; otherwise returns null so the subclass builds the item view.
     * */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (adapterListener != null) {

            // Position 0 is excluded, so a list that holds only the footer does not trigger
            // loading. With a count of 11, position 10 calls onReachBottom when hasMoreResult is
            // true.
            if (position != 0 && position == getCount() - 1) {
                if (adapterListener.hasMoreResult()) {
                    adapterListener.onReachBottom();
                }
            }

            if (showFooter() && position == getCount() - 1) {
                return adapterListener.prepareFooter();
            }
        }
        return null;
    }

    protected void renderItem(final View view, final ViewGroup parent, final Article article) {
        // Recorded before anything else so that pending downloads for the view's previous article
        // become stale, including when the article is null.
        boundArticles.put(view, article);
        if (article != null) {
            if (article.isLoaded()) {
                render(view, parent, article);
            } else {
                // The section is captured when the download is queued, and its edition is used for
                // the fetch.
                final Section section = mListener.getSection();
                QueueDownloadable.AddElement(new QueueDownloadable.DownloadThread(QueueDownloadable.Priority.HIGH) {
                    @Override
                    public void run() {
                        article.retrieveAllInformation(section.getEdition());

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The view was rebound to another article while this one
                                // downloaded.
                                if (boundArticles.get(view) != article) {
                                    return;
                                }
                                view.setVisibility(View.VISIBLE);
                                render(view, parent, article);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Returns whether an extra footer row follows the articles.
     */
    protected abstract boolean showFooter();

    /**
     * Must return a view whose tag holds what render expects.
     */
    protected abstract View createView(View view, ViewGroup parent, Article article);

    protected abstract void render(View view, ViewGroup parent, Article article);
}
