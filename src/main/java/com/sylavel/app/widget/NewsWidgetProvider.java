/*
 * Home-screen widget provider for a scrolling list of news articles. onUpdate builds each widget's
 * layout, binds its list to WidgetRVService, and sets up two broadcasts back to this class: a
 * template for row taps and a pending intent for the refresh button. onReceive answers a row tap
 * by opening SearchContentActivity with the serialized articles carried in the tap's extras, and a
 * refresh tap with a toast. Every broadcast then goes to the base class, which dispatches the
 * standard widget callbacks such as onUpdate.
 */
package com.sylavel.app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.Section;
import com.sylavel.app.SearchContentActivity;
import com.sylavel.theaustralian.R;

public class NewsWidgetProvider extends AppWidgetProvider {

    /**
     * Action set on the row-tap template in onUpdate and matched in onReceive.
     */
    public static final String TOAST_ACTION = "com.sylavel.app.widget.TOAST_ACTION";
    /**
     * Key for a row's headline text, filled in by WidgetRemoteViewsFactory.getViewAt.
     */
    public static final String EXTRA_ITEM = "com.sylavel.app.widget.EXTRA_ITEM";
    public static final String REFRESH_ACTION = "com.sylavel.app.widget.REFRESH_ACTION";
    public static final String ARTICLE_NAME = "com.sylavel.app.widget.ARTICLE_NAME";

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (intent.getAction().equals(TOAST_ACTION)) {
            // The "Articles", "Article" and "Section" extras come from the row's fill-in intent,
            // which the host merges into the TOAST_ACTION template; the factory puts "Article" and
            // "Section" only when it holds a result list.
            int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
            Bundle bundle=intent.getExtras();
            Articles articles = (Articles) bundle.getSerializable("Articles");
            Article article = (Article) bundle.getSerializable("Article");
            Section section = (Section) bundle.getSerializable("Section");

            String viewIndex = intent.getStringExtra(EXTRA_ITEM);

            context.startActivity(SearchContentActivity.getIntentFromWidget(context,articles,article,section));
            Toast.makeText(context, "Touched view " + article.get(Article.Keys.TITLE), Toast.LENGTH_LONG).show();
        }
        if (intent.getAction().equals(REFRESH_ACTION)) {
            Toast.makeText(context, "Touched Refresh ", Toast.LENGTH_LONG).show();
        }
        // Passing the intent on lets AppWidgetProvider route standard widget broadcasts, such as
        // updates, to onUpdate.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        for (int i = 0; i < appWidgetIds.length; i++) {

            Intent intent = new Intent(context, WidgetRVService.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i]);
            // Extras are ignored when intents are compared, so encoding the whole intent, widget
            // id included, into its data makes each widget's intent distinct and gives each widget
            // its own list factory.
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

            RemoteViews widget = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
            // Binds the list view to WidgetRVService, which creates a WidgetRemoteViewsFactory
            // from this intent.
            widget.setRemoteAdapter(appWidgetIds[i], R.id.widget_list_view, intent);

            // Toast
            final Intent toastIntent = new Intent(context, NewsWidgetProvider.class);
            toastIntent.setAction(NewsWidgetProvider.TOAST_ACTION);
            toastIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i]);
            toastIntent.setData(Uri.parse(toastIntent.toUri(Intent.URI_INTENT_SCHEME)));
            // FLAG_UPDATE_CURRENT replaces the extras of this widget id's pending intent, which
            // its distinct data keeps apart from the other widgets' ones.
            PendingIntent toastPendingIntent = PendingIntent.getBroadcast(context, 0, toastIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // A template with rows: each row's click supplies only a fill-in intent, whose extras
            // are merged into this broadcast.
            widget.setPendingIntentTemplate(R.id.widget_list_view, toastPendingIntent);
            //Refresh
            // Build the refersh pending intent that will call the onReceive() function
            Intent refresh = new Intent(context, NewsWidgetProvider.class);
            refresh.setAction(REFRESH_ACTION);
            // The refresh intent carries no widget id and is the same for every widget, so all
            // widgets share this one pending intent under request code 1.
            PendingIntent pending_refresh = PendingIntent.getBroadcast(context, 1, refresh, 0);
            // Set the Pending intent for when the button gets clicked
            widget.setOnClickPendingIntent(R.id.widget_refresh_button, pending_refresh);

            // Pushes the finished layout to the host for this widget id.
            appWidgetManager.updateAppWidget(appWidgetIds[i], widget);
        }

        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }


}
