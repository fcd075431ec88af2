package com.sylavel.api.client.notification.rules;

import android.content.Context;

import com.sylavel.api.client.notification.NotificationPreferences;
import com.sylavel.api.client.notification.NotificationRules;
import com.sylavel.api.client.notification.NotificationType;

/**
 * Allows a notification until it has been dismissed the specified number of times.
 */
public class NotificationRuleXDismissed implements NotificationRules {

    private NotificationType notificationType;
    private int maxDismissCount;

    /**
     * @param notificationType the notification type used to look up its dismiss count
     * @param maxDismissCount  allow a max amount of dismiss action
     */
    public NotificationRuleXDismissed(NotificationType notificationType, int maxDismissCount) {
        this.notificationType = notificationType;
        this.maxDismissCount = maxDismissCount;
    }

    @Override
    public boolean canShow(Context context) {
        Integer count = (Integer) NotificationPreferences.getValueFromMap(NotificationPreferences.getNotificationDismissedJsonMap(context),
                notificationType.getNotificationId(), NotificationPreferences.typeOfIntIntHashMap);
        // A type with no stored dismiss count may always show; otherwise it shows only while the
        // count is below the limit, so a limit of 0 blocks it only once a count is stored.
        return (count == null || count < maxDismissCount);
    }

    /**
     * This rule keeps no state of its own, so nothing is recorded here.
     */
    @Override
    public void shown(Context context) {

    }
}
