package com.sylavel.api.client.notification.rules;

import android.content.Context;

import com.sylavel.api.client.notification.NotificationPreferences;
import com.sylavel.api.client.notification.NotificationRules;
import com.sylavel.api.client.notification.NotificationType;

/**
 * This rule allows a notification only if more than the specified number of days have passed since it
 * was last shown, or since the given start time if that is later.
 */
public class NotificationRuleXDays implements NotificationRules {
    private NotificationType notificationType;
    private int days;
    private long startTime;

    /**
     * @param notificationType the notification type used to look up when it was last shown
     * @param days             show a notification if more than days specified has passed since last was shown
     * @param startTime        start point to begin the days calculation if not previously shown
     */
    public NotificationRuleXDays(NotificationType notificationType, int days, long startTime) {
        this.notificationType = notificationType;
        this.days = days;
        this.startTime = startTime;
    }


    @Override
    public boolean canShow(Context context) {
        Long notificationTime = (Long) NotificationPreferences.getValueFromMap(NotificationPreferences.getNotificationShownTimeJsonMap(context),
                notificationType.getNotificationId(), NotificationPreferences.typeOfIntLongHashMap);
        // The later of the last-shown time and startTime is used, so a startTime in the future
        // holds the notification back even if it was shown before; a type never shown counts only
        // from startTime.
        final long comparisonStartTime = notificationTime == null ? startTime : Math.max((long) notificationTime, startTime);
        // Elapsed milliseconds are cut to whole seconds and compared strictly, e.g. days 3 needs
        // more than 259200 seconds, so exactly three days is not enough.
        return (((System.currentTimeMillis() - comparisonStartTime) / 1000) > (days * 86400));
    }

    /**
     * This rule keeps no state of its own, so nothing is recorded here.
     */
    @Override
    public void shown(Context context) {

    }
}
