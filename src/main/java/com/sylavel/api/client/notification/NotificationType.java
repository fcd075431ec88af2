/*
 * Lists the notification kinds; each one's fixed id serves as notification id, PendingIntent
 * request code and preference map key.
 */
package com.sylavel.api.client.notification;

public enum NotificationType {

    UNKNOWN_NOTIFICATION(-1),
    GENERIC_NOTIFICATION(0),
    UPDATE_NOTIFICATION(1),
    NEW_EDITION_NOTIFICATION(2),
    REMINDER_NOTIFICATION(3);

    private int notificationId;

    NotificationType(int notificationId) {
        this.notificationId = notificationId;
    }

    public final int getNotificationId() {
        return notificationId;
    }
}
