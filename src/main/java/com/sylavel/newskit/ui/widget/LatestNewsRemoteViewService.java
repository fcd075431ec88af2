/*
 * Serves the rows of a home-screen news list widget. getIntent packs an app, theater, screen and
 * widget id into an intent, and onGetViewFactory reads them back into a new
 * LatestNewsRemoteViewFactory. That factory receives its repository, config and image loader by
 * injection from the application's component. The host calls onDataSetChanged to refetch the
 * screen and load thumbnails, then getCount and getViewAt, which build one row per entry of the
 * shared articles list and bitmaps array. onDestroy disposes any fetch still pending.
 */
package com.sylavel.newskit.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.news.screens.models.Image;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.config.ConfigProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ArticleFrameParams;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class LatestNewsRemoteViewService extends RemoteViewsService {

    /**
     * getIntent writes these keys and onGetViewFactory reads them, so renaming one side silently
     * yields null strings on the other.
     */
    public static final String EXTRA_APP = "LatestNewsRemoteViewService.App";
    public static final String EXTRA_THEATER = "LatestNewsRemoteViewService.Theater";
    public static final String EXTRA_SCREEN = "LatestNewsRemoteViewService.Screen";

    public static Intent getIntent(Context context,
                                   String app,
                                   String theater,
                                   String screen,
                                   int appWidgetId) {

        Intent intent = new Intent(context, LatestNewsRemoteViewService.class);
        // The id travels under the standard AppWidgetManager extra; if it is absent it reads back
        // as INVALID_APPWIDGET_ID.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.putExtra(EXTRA_APP, app);
        intent.putExtra(EXTRA_THEATER, theater);
        intent.putExtra(EXTRA_SCREEN, screen);

        return intent;
    }

    ImageLoader imageLoader;

    @Override
    public void onCreate() {
        // The application context must implement HasNewsKitComponent, otherwise the cast throws
        // ClassCastException before imageLoader is set.
        super.onCreate();
        ((HasNewsKitComponent) getApplicationContext()).getNewsKitComponent().inject(this);
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);

        String app = intent.getStringExtra(EXTRA_APP);
        String theater = intent.getStringExtra(EXTRA_THEATER);
        String screen = intent.getStringExtra(EXTRA_SCREEN);

        // A new factory is built for each call and given the application context, which its
        // constructor also casts to HasNewsKitComponent for injection.
        return new LatestNewsRemoteViewFactory(
                getApplicationContext(), appWidgetId, app, theater, screen);
    }

    public static class LatestNewsRemoteViewFactory implements RemoteViewsFactory {

        private final Context context;

        /**
         * Starts empty so getCount returns 0 until the first successful fetch; setArticles swaps
         * in a whole new list rather than mutating this one.
         */
        private List<ArticleFrameParams> articles = new ArrayList<>();
        private final io.reactivex.disposables.CompositeDisposable disposable = new io.reactivex.disposables.CompositeDisposable();
        private String screen;
        private String app;
        private String theater;
        private int widgetId;
        /**
         * Indexed like articles, with a null entry meaning no thumbnail; it is rebuilt in
         * onDataSetChanged to the size of articles at that moment.
         */
        private Bitmap[] bitmaps;
        private Handler handler;

        ImageLoader imageLoader;
        NKAppConfig appConfig;
        CollectionRepository сollectionRepository;
        ConfigProvider configProvider;

        public LatestNewsRemoteViewFactory(
                Context context, int widgetId, String app, String theater, String screen) {
            this.context = context;
            this.widgetId = widgetId;
            this.app = app;
            this.theater = theater;
            this.screen = screen;
            this.handler = new Handler(Looper.getMainLooper());

            ((HasNewsKitComponent) context)
                    .getNewsKitComponent()
                    .inject(this);
        }

        @Override
        public void onCreate() {
        }

        @Override
        public int getCount() {
            return articles.size();
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, and hasStableIds is false, so after a refresh the
            // host does not assume a position still holds the same article.
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public RemoteViews getLoadingView() {
            // The placeholder is the row layout with no text or image filled in.
            return new RemoteViews(context.getPackageName(), R.layout.widget_item);
        }

        @Override
        public RemoteViews getViewAt(int position) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_item);
            // The host asks only for positions below getCount, so position indexes within
            // articles.
            ArticleFrameParams frameParams = articles.get(position);

                Text title = frameParams.getTitle();
                if (title != null) {
                remoteViews.setTextViewText(R.id.title, title.getText());
                }

                // Without a bitmap the thumbnail keeps whatever the layout defines.
                if (bitmaps != null && bitmaps[position] != null) {
                remoteViews.setImageViewBitmap(R.id.thumbnail, bitmaps[position]);
                }

                Text date = frameParams.getDate();
                if (date != null && !TextUtils.isEmpty(date.getText())) {
                // The raw date text is parsed with the app's configured date format and shown as a
                // relative string; empty text leaves the date view untouched.
                remoteViews.setTextViewText(R.id.date, Utils.getRelativeDateString(date.getText(), appConfig.getDateFormat()));
                }

                // These extras are merged into the pending intent template that the widget sets on
                // the list, so a tap carries this article's id and a one-item id list.
                Bundle extras = new Bundle();
                extras.putString("current_article_id", frameParams.getArticleId());
                extras.putStringArrayList("article_ids", new ArrayList<>(Collections.singletonList(frameParams.getArticleId())));
                extras.putString("theater", screen);

                Intent fillInIntent = new Intent();
                fillInIntent.putExtras(extras);
                remoteViews.setOnClickFillInIntent(R.id.container, fillInIntent);

            return remoteViews;
        }

        @Override
        public void onDataSetChanged() {
            // The path map ties the config-supplied key names to this widget's app and theater
            // values, and forceFetch loads the screen with them. The pipeline keeps at most
            // widget_article_count article frames, skips non-article frames, and on error only
            // logs, leaving articles as it was.
            Map<String, String> paths = new HashMap<>();
            paths.put(configProvider.getAppApiEndpointPathKey(), app);
            paths.put(configProvider.getTheaterApiEndpointPathKey(), theater);

            // Fetch the screen and keep the first article frames for the list
            disposable.add(
                    сollectionRepository.forceFetch(screen, paths)
                            .map(collectionScreen -> collectionScreen.getContainer())
                            .map(body -> body.getFrames())
                            .flatMap(Observable::fromIterable)
                            .filter(params -> params instanceof ArticleFrameParams)
                            .map(params -> (ArticleFrameParams) params)
                            .take(context.getResources().getInteger(R.integer.widget_article_count))
                            .toList()
                            .subscribe(this::setArticles,
                                    error -> timber.log.Timber.e("error loading articles: %s", error.getMessage())));

            // onDataSetChanged may do long work synchronously under the RemoteViewsFactory
            // contract, so each thumbnail is loaded here with a blocking loadBitmap call; indexOf
            // places each bitmap at its article's row.
            bitmaps = new Bitmap[articles.size()];
            for (ArticleFrameParams frameParams : articles) {
                Image image = frameParams.getImage();
                if (image == null) {
                    continue;
                }
                String imageUrl = image.getUrl();
                if (!TextUtils.isEmpty(imageUrl)) {
                    Bitmap bitmap = imageLoader.loadBitmap(context, imageUrl);
                    bitmaps[articles.indexOf(frameParams)] = bitmap;
                }
            }
        }

        @Override
        public void onDestroy() {
            // Disposing cancels a pending fetch so setArticles is not called after the factory is
            // torn down.
            disposable.dispose();
        }

        /**
         * Subscription target of the fetch; it replaces the list reference that getCount and
         * getViewAt read.
         */
        public void setArticles(List<ArticleFrameParams> articles) {
            this.articles = articles;
        }
    }
}
