/*
 * Receives the broadcast sent when a notification is tapped. It logs a click action, resets that
 * type's dismissal count to 0 and starts the activity chosen by the behaviour extra. Both the type
 * and the behaviour arrive as enum names. If either is missing or unknown, handling ends with a
 * RuntimeException.
 */
package com.sylavel.api.client.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sylavel.api.client.analytics.ActionFeatureMap;
import com.sylavel.api.client.analytics.AnalyticsAction;
import com.sylavel.api.client.analytics.AnalyticsTracker;

public class OnNotificationTappedInterceptor extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        String notificationTypeStr = intent.getStringExtra(NewsSdkNotificationManager.EXTRA_NOTIFICATION_TYPE);
        NotificationType notificationType;
        try {
            notificationType = NotificationType.valueOf(notificationTypeStr);
        } catch (Exception ex){
            throw new RuntimeException("You need to pass a valid NotificationType as a String extra");
        }

        AnalyticsTracker.getInstance().logAction(AnalyticsAction.NOTIFICATION,
                ActionFeatureMap.create(notificationType.name(), ActionFeatureMap.ActionType.CLICK));

        // Writes 0 rather than removing the entry, so later swipes count up again from zero.
        NotificationPreferences.setNotificationDismissedJsonMap(context, NotificationPreferences.updateStringMap(
                NotificationPreferences.getNotificationDismissedJsonMap(context), notificationType.getNotificationId(), 0,
                NotificationPreferences.typeOfIntIntHashMap));

        // The behaviour is parsed after the count reset, so an invalid behaviour still leaves the
        // click logged and the count at 0.
        String behaviourStr = intent.getStringExtra(NewsSdkNotificationManager.EXTRA_NOTIFICATION_BEHAVIOUR);
        NotificationBehaviour behaviour;
        try {
            behaviour = NotificationBehaviour.valueOf(behaviourStr);
        } catch (Exception ex){
            throw new RuntimeException("You need to pass a valid NotificationBehaviour as a String extra");
        }

        // The original intent is passed through so that APP_UPDATE can read its URL extra.
        // NEW_TASK is set because the activity is started from a receiver context, not from an
        // activity.
        Intent nextIntent = behaviour.getIntent(context, intent);
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(nextIntent);

    }
}
