/*
 * On each received broadcast, removes any shown update notification. When the installed
 * versionCode is exactly 20, it also starts NewsService with PULL_NOW and FORCE_UPDATE so content
 * is fetched again.
 */
package com.sylavel.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.api.client.notification.NewsSdkNotificationManager;
import com.sylavel.api.client.notification.NotificationType;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OnUpgradeReceiver extends BroadcastReceiver {


    private Logger logger = LoggerFactory.getLogger(OnUpgradeReceiver.class);

    public OnUpgradeReceiver() {
    }

    @Override
    public void onReceive(@NotNull Context context, @NotNull Intent intent) {
        logger.info("onReceive, starting post upgrade tasks");
        // Runs before the version lookup, so the notification is cleared even if that lookup
        // fails.
        NewsSdkNotificationManager.clearNotification(context, NotificationType.UPDATE_NOTIFICATION);
        try {
            int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;

            // Matches only 20; any other version starts nothing.
            if(versionCode== 20) {
                logger.info(" upgraded to verioncode 19, force content refresh");
                Intent contentfeedInvalidate = new Intent(context, NewsService.class);
                contentfeedInvalidate.putExtra(NewsService.PULL_NOW, true);
                // The force flag makes NewsService download even a complete edition from revision
                // 0. The pull still depends on the network preference checked in onStartCommand.
                contentfeedInvalidate.putExtra(NewsService.FORCE_UPDATE, true);
                context.startService(contentfeedInvalidate);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup is logged and reported to analytics, and no service is started.
            logger.error("Couldn't find packageName", e);
            AnalyticsTracker.getInstance().logException(e, "Couldn't find packagename", true);
        }

        logger.info("Finished post upgrade tasks");
    }
}
