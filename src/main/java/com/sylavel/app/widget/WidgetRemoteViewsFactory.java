/*
 * Supplies the rows of the news widget's list. onCreate starts a background search over two
 * breaking-news sections, National and World, with a page size of ten each, waits half a second
 * and returns. The search callback turns each result article into a WidgetItem, downloading its
 * thumbnail as it goes, or adds a single error row, then tells the host the data changed so it
 * asks for the count and the rows again. items is shared between that callback and the host's
 * calls; mArticles keeps the same results so a row's click can carry its article.
 */
package com.sylavel.app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.Callback;
import com.sylavel.api.client.content.ContentType;
import com.sylavel.api.client.content.Edition;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.client.content.SectionContent;
import com.sylavel.api.client.content.SubSection;
import com.sylavel.api.client.content.api.ArticleCacheStatus;
import com.sylavel.api.client.content.api.QuerySearchArticles;
import com.sylavel.theaustralian.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    private Context context;
    private int widgetId;
    /**
     * Rows are appended in the order the result articles are iterated, so row i matches
     * mArticles.get(i), which getViewAt relies on.
     */
    List<WidgetItem> items=Collections.synchronizedList(new ArrayList<WidgetItem>());
    Articles mArticles=null;


    public WidgetRemoteViewsFactory(Context context, Intent intent) {
        this.context = context;
        // INVALID_APPWIDGET_ID when the extra is absent; the id is used only to notify the host
        // once results arrive.
        widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    @Override
    public void onCreate() {

        // Each SubSection adds one search, selected by a category name and a category path,
        // limited to stories from the client's domains, ten per page, with related content
        // included.
        SectionContent stories = new SectionContent("Latest news");
        stories.addSearch(new SubSection()
                .setCategories("National")
                .setCategories("/display/theaustralian.com.au/News/Breaking News/National Breaking News/")
                .setContentTypes(ContentType.STORY)
                .setDomains(NewsKit.getInstance().getDomains())
                .setPageSize(10)
                .includeRelated(true)
        );
        stories.addSearch(new SubSection()
                .setCategories("World")
                .setCategories("/display/theaustralian.com.au/News/Breaking News/World Breaking News/")
                .setContentTypes(ContentType.STORY)
                .setDomains(NewsKit.getInstance().getDomains())
                .setPageSize(10)
                .includeRelated(true)

        );

        QuerySearchArticles querySearchArticles = new QuerySearchArticles(stories);

        querySearchArticles.getInBackground(new Callback<Articles>() {
            public void done(final Articles resultArticles, final ArticleCacheStatus status, final Section section, final int totalArticles, final Exception ex) {
                // A null result adds no article rows; mArticles then stays null and getViewAt puts
                // no per-article extras.
                if (resultArticles!= null){
                    mArticles=resultArticles;
                    for (Article article : resultArticles) {
                        String articleName = (String) article.get(Article.Keys.TITLE);
                        String kicker = (String) article.get(Article.Keys.KICKER);
                        Bitmap thumbnail= fetchThumbnail(article);
                        // The update time is read as a Long of epoch milliseconds; WidgetItem
                        // formats it for display.
                        Long timeStamp= (Long)article.get(Article.Keys.DATE_ORIGIN_UPDATED);
                        items.add(new WidgetItem(articleName,thumbnail,kicker,timeStamp));
                        Log.d(this.getClass().getName(), articleName);
                    }
                }
                // An exception adds one message row, after any article rows, so the list never
                // stays silently empty when the search reports a failure.
                if (ex != null) {
                    Log.d(this.getClass().getName(), String.valueOf(ex.getMessage()));
                    items.add(new WidgetItem("Network Error. Please check your connection and try again"));
                }

                // The rows may come after onCreate has returned, so the host is told to ask again.
                AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(widgetId, R.id.widget_list_view);
            }

            // Downloads the article's IMAGE address on the callback's thread. A malformed or null
            // address leaves url null, so the row gets no thumbnail; otherwise the response body
            // goes to BitmapFactory, which returns null for data it can't decode, and the stream
            // and connection are then released.
            private  Bitmap fetchThumbnail (Article article){
                Bitmap bitmap=null;
                String imagePath = (String) article.get(Article.Keys.IMAGE);
                URL url = null;
                try {
                    url = new URL(imagePath);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                if(url!=null){
                    HttpURLConnection connection=null;
                    try {
                        connection = (HttpURLConnection) url.openConnection();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    connection.setDoInput(true);
                    try {
                        connection.connect();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    InputStream input = null;
                    try {
                        input = connection.getInputStream();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    bitmap = BitmapFactory.decodeStream(input);
                    if (input != null) {
                        try {
                            input.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    connection.disconnect();
                }
                return bitmap;
            }

        });
        try {
            // Gives the search a half-second head start so rows may already be in items when the
            // host first calls getCount; results that come later reach the host through the
            // data-changed notice.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing to reload here: items is filled only by the search callback, so a data-changed
     * notice just makes the host read the list again.
     */
    @Override
    public void onDataSetChanged() {
    }

    @Override
    public void onDestroy() {
        // Drops the rows when the host releases this factory.
        items.clear();
    }

    @Override
    public int getCount() {
        // Zero until the search callback has added rows.
        return items.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews mView = new RemoteViews(context.getPackageName(),
                R.layout.widget_item);
        mView.setTextViewText(R.id.widget_item_text, items.get(position).list_view_text);
        // Each optional view is set and made visible only when its value is present; message rows
        // built with the one-argument constructor show just the text.
        if(items.get(position).article_kicker!=null){
            mView.setTextViewText(R.id.widget_kicker, items.get(position).article_kicker);
            mView.setViewVisibility(R.id.widget_kicker, View.VISIBLE);
        }
        if(items.get(position).thumbnail!=null){
            mView.setImageViewBitmap(R.id.widget_item_thumbnail,items.get(position).thumbnail);
            mView.setViewVisibility(R.id.widget_item_thumbnail, View.VISIBLE);
        }
        if(items.get(position).timestamp!=null){
            // time is set together with timestamp by the four-argument constructor, so a non-null
            // timestamp means time is ready.
            mView.setTextViewText(R.id.widget_timestamp,items.get(position).time.toString());
            mView.setViewVisibility(R.id.widget_timestamp, View.VISIBLE);
        }

        Bundle extras = new Bundle();
        extras.putString(NewsWidgetProvider.EXTRA_ITEM,
                items.get(position).list_view_text);
        // The whole result list travels with every row, and position picks the row's own article
        // and its subSection, matching what onReceive reads back.
        extras.putSerializable("Articles",mArticles);
        if (mArticles != null) {
            extras.putSerializable("Article",mArticles.get(position));
            extras.putSerializable("Section",mArticles.get(position).subSection);
        }
        // onReceive uses only the extras, which the host merges into the NewsWidgetProvider
        // TOAST_ACTION template when the row is tapped.
        Intent fillIntent = new Intent(context,Edition.class);
        fillIntent.putExtras(extras);
        mView.setOnClickFillInIntent(R.id.widget_item, fillIntent);

        return mView;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Null leaves the host to show its default loading row.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // All rows use the single widget_item layout.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, which stays fixed because rows are only appended until
        // onDestroy clears them.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
