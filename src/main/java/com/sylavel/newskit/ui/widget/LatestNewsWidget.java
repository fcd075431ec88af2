package com.sylavel.newskit.ui.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.RemoteViews;

import com.sylavel.newskit.R;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity;

public class LatestNewsWidget extends AppWidgetProvider {

    /**
     * Builds one RemoteViews and applies it to every id passed in. The adapter set in the loop
     * therefore holds only when a single id is passed.
     */
    static void updateAppWidget(Context context,
                                AppWidgetManager appWidgetManager,
                                int[] appWidgetIds) {

        CharSequence widgetText = context.getString(R.string.appwidget_text);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.latest_news_widget);
        views.setTextViewText(R.id.title, widgetText);

        for (int appWidgetId : appWidgetIds) {
            // Here we setup the intent which points to the LatestNewsRemoteViewService which will
            // provide the views for this collection.
            Intent intent = LatestNewsRemoteViewService.getIntent(
                    context,
                    context.getString(R.string.widget_app),
                    context.getString(R.string.widget_theater),
                    context.getString(R.string.widget_screen),
                    appWidgetId);

            // When intents are compared, the extras are ignored, so we need to embed the extras
            // into the data so that the extras will not be ignored.
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
            // views is shared across iterations. With several ids, the adapter from the last id is
            // the one sent to all of them.
            views.setRemoteAdapter(R.id.news_list, intent);

            // The empty view is displayed when the collection has no items. It should be a sibling
            // of the collection view.
            views.setEmptyView(R.id.news_list, R.id.empty);

            // Tell the list that its data has changed so it reloads
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.news_list);
        }

        // Here we setup the a pending intent template. Individuals items of a collection
        // cannot set a pending intent directly (such as ListView).
        Intent pendingIntent = new Intent(context, ArticleTheaterActivity.class);
        // Set up the stack builder to start the detail activity
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Add the parent activities of the detail activity to the task stack
        stackBuilder.addParentStack(ArticleTheaterActivity.class);
        // Push the content Intent onto the stack
        stackBuilder.addNextIntent(pendingIntent);

        // Request code 0 means every widget shares one template PendingIntent. Rows add their
        // article through fill-in intents.
        PendingIntent pIntent = stackBuilder.getPendingIntent(0,
                PendingIntent.FLAG_UPDATE_CURRENT);
        views.setPendingIntentTemplate(R.id.news_list, pIntent);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }

    @Override
    public void onUpdate(Context context,
                         AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int index = 0, count = appWidgetIds.length; index < count; index++) {
            // Passing one id per call gives each widget its own remote adapter intent.
            int[] single = new int[] { appWidgetIds[index] };
            updateAppWidget(context, appWidgetManager, single);
        }
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, UpdateWidgetService.class);
        // FLAG_CANCEL_CURRENT drops the PendingIntent from the previous onUpdate instead of
        // reusing it.
        PendingIntent pendingIntent = PendingIntent.getService(context,
                0,
                alarmIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        // If no AlarmManager is returned, no periodic refresh is scheduled.
        if (manager != null) {
            // ELAPSED_REALTIME does not wake the device. The first run fires immediately, then
            // repeats every widget_update_rate milliseconds.
            manager.setRepeating(AlarmManager.ELAPSED_REALTIME,
                    SystemClock.elapsedRealtime(),
                    context.getResources().getInteger(R.integer.widget_update_rate),
                    pendingIntent);
        }
    }
}
