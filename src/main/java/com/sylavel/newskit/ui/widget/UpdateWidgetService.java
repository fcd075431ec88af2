package com.sylavel.newskit.ui.widget;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by the widget's repeating alarm: rebuilds every latest-news widget on the home screen,
 * which makes each list fetch its articles again, and stops.
 */
public class UpdateWidgetService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(this, LatestNewsWidget.class));
        for (int appWidgetId : appWidgetIds) {
            LatestNewsWidget.updateAppWidget(this, appWidgetManager, new int[] { appWidgetId });
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
