/*
 * Handles the broadcast sent when a posted notification is swiped away. It parses the type name
 * from the intent extra and logs a swipe action. It then increments that type's count in the
 * dismissed JSON map, starting at 1 when no count exists yet.
 */
package com.sylavel.api.client.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sylavel.api.client.analytics.ActionFeatureMap;
import com.sylavel.api.client.analytics.AnalyticsAction;
import com.sylavel.api.client.analytics.AnalyticsTracker;

public class OnNotificationDismissedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {


        String notificationTypeStr = intent.getStringExtra(NewsSdkNotificationManager.EXTRA_NOTIFICATION_TYPE);
        NotificationType notificationType;
        // A missing or unknown type name makes valueOf fail, which is rethrown as a
        // RuntimeException, so nothing is logged or counted.
        try {
            notificationType = NotificationType.valueOf(notificationTypeStr);
        } catch (Exception ex){
            throw new RuntimeException("You need to pass a valid NotificationType as a String extra");
        }

        AnalyticsTracker.getInstance().logAction(AnalyticsAction.NOTIFICATION,
                ActionFeatureMap.create(notificationType.name(), ActionFeatureMap.ActionType.SWIPE));

        Integer actualCount = (Integer) NotificationPreferences.getValueFromMap(
                NotificationPreferences.getNotificationDismissedJsonMap(context), notificationType.getNotificationId(),
                NotificationPreferences.typeOfIntIntHashMap);

        // For example, a stored count of 2 is written back as 3. The tap interceptor resets this
        // count to 0, so the map counts swipes since the last tap.
        NotificationPreferences.setNotificationDismissedJsonMap(context, NotificationPreferences.updateStringMap(
                NotificationPreferences.getNotificationDismissedJsonMap(context), notificationType.getNotificationId(),
                actualCount == null ? 1 : ++actualCount, NotificationPreferences.typeOfIntIntHashMap));
    }
}
