/*
 * Builds and posts system notifications from NewsSdkNotification descriptions. The public entry
 * points create a tap intent aimed at OnNotificationTappedInterceptor that carries the behaviour
 * name, and optionally a URL. createNotification then checks every rule, posts the notification
 * under its type's fixed id, logs a show action, records the shown time in NotificationPreferences
 * and tells each rule it was shown. Taps and swipes come back as broadcasts to the two receivers,
 * which read the extras named by the keys defined here.
 */
package com.sylavel.api.client.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.sylavel.R;
import com.sylavel.api.client.analytics.ActionFeatureMap;
import com.sylavel.api.client.analytics.AnalyticsAction;
import com.sylavel.api.client.analytics.AnalyticsTracker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NewsSdkNotificationManager {

    /**
     * These extra keys are read by the receivers and by NotificationBehaviour, so renaming one
     * must be matched wherever it is read.
     */
    public static final String EXTRA_NOTIFICATION_BEHAVIOUR = "notificationBehaviour";
    public static final String EXTRA_NOTIFICATION_TYPE = "notificationType";
    public static final String EXTRA_URL = "url";

    /**
     * Adds the target URL that APP_UPDATE reads on tap. It returns the type's notification id, or
     * -1 when a rule blocked display.
     */
    public static int createRedirectUrlNotification(@NotNull Context context,@NotNull NewsSdkNotification notification,
                                                    @NotNull String url, @Nullable Intent dismissIntent) {

        Intent intent = createBehaviourIntent(context, notification.getmBehaviour());
        intent.putExtra(EXTRA_URL, url);
        return createNotification(context, intent, notification, dismissIntent);
    }

    public static int createOpenAppNotification(@NotNull Context context, @NotNull NewsSdkNotification notification,
                                                @Nullable Intent dismissIntent) {

        return createNotification(context, createBehaviourIntent(context,notification.getmBehaviour()), notification, dismissIntent);
    }

    /**
     * The behaviour travels as its enum name and is parsed back with valueOf in the interceptor,
     * so the name must match an existing constant.
     */
    private static Intent createBehaviourIntent(Context context, NotificationBehaviour behaviour) {
        Intent intent = new Intent(context, OnNotificationTappedInterceptor.class);
        intent.putExtra(EXTRA_NOTIFICATION_BEHAVIOUR, behaviour.name());
        intent.setAction(Intent.ACTION_VIEW);
        return intent;
    }

    public static int createNotification(@NotNull Context context, @NotNull Intent intent,
                                         @NotNull NewsSdkNotification notification, @Nullable Intent dismissIntent) {
        int id;

        // A single rule returning false stops everything before any notification is posted, logged
        // or recorded, and -1 is returned.
        for (NotificationRules rule : notification.getmRules()) {
            if(!rule.canShow(context)) {
                return -1;
            }
        }

        // Ids are fixed per type, so posting a second notification of the same type replaces the
        // first one in the notification manager.
        id = notification.getmType().getNotificationId();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(notification.getmTitle())
                .setContentText(notification.getmDescription())
                .setAutoCancel(true);

        // When the caller supplies no dismiss intent, the swipe goes to
        // OnNotificationDismissedReceiver, which counts dismissals per type.
        if (dismissIntent == null) {
            dismissIntent = new Intent(context, OnNotificationDismissedReceiver.class);
        }

        dismissIntent.putExtra(EXTRA_NOTIFICATION_TYPE, notification.getmType().toString());
        dismissIntent.setAction(Intent.ACTION_DELETE);
        // Dismiss intents use the type's id as request code. FLAG_UPDATE_CURRENT reuses a matching
        // PendingIntent and replaces its extras with this type.
        PendingIntent pendingDismissIntent = PendingIntent.getBroadcast(
                context, id, dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setDeleteIntent(pendingDismissIntent);

        // The tap and dismiss PendingIntents share the type id as request code, but they differ in
        // action and target, so they stay distinct. FLAG_CANCEL_CURRENT drops any earlier tap
        // intent so that new extras, such as a changed URL, take effect.
        intent.putExtra(EXTRA_NOTIFICATION_TYPE, notification.getmType().toString());
        builder.setContentIntent(PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_CANCEL_CURRENT));

        NotificationManager manager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, builder.build());

        AnalyticsTracker.getInstance().logAction(AnalyticsAction.NOTIFICATION,
                ActionFeatureMap.create(notification.getmType().name(), ActionFeatureMap.ActionType.SHOW));

        // Stores the current time in milliseconds under the type id, replacing that type's
        // previous time. For example, the map {1: 1000} updated for id 1 at 2000 becomes {1:
        // 2000}.
        id = notification.getmType().getNotificationId();
        NotificationPreferences.setNotificationShownTimeJsonMap(context, NotificationPreferences.updateStringMap(
                NotificationPreferences.getNotificationShownTimeJsonMap(context), id,
                System.currentTimeMillis(), NotificationPreferences.typeOfIntLongHashMap));

        // Rules hear about the display only after the notification is posted and its time stored.
        for (NotificationRules rule : notification.getmRules()) {
            rule.shown(context);
        }

        return id;
    }

    /**
     * Cancels whatever notification of this type is showing, using the same fixed id as posting;
     * the stored times and counts are left unchanged.
     */
    public static void clearNotification(@NotNull Context context, NotificationType notificationType) {
        NotificationManager manager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notificationType.getNotificationId());
    }
}
