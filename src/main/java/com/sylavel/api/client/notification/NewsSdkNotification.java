/*
 * Holds the description of one notification: its type, optional title and text, tap behaviour, and
 * the rules that gate whether it may be shown. The rule list is copied on construction and again
 * on every read. Because of this, neither the caller's original list nor a returned list can
 * change the rules held here.
 */
package com.sylavel.api.client.notification;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NewsSdkNotification {
    private NotificationType type;
    private String title;
    private String description;
    private NotificationBehaviour behaviour;
    /**
     * NewsSdkNotificationManager checks every rule with canShow before posting and calls shown on
     * each one afterwards.
     */
    private List<NotificationRules> rules;

    public NewsSdkNotification(@NotNull NotificationType type, @Nullable String title,
                               @Nullable String description, @NotNull NotificationBehaviour behaviour,
                               @NotNull List<NotificationRules> rules) {

        this.type = type;
        this.title = title;
        this.description = description;
        this.behaviour = behaviour;
        this.rules = new ArrayList<NotificationRules>(rules);
    }

    @NotNull
    public NotificationType getmType() {
        return type;
    }

    @Nullable
    public String getmTitle() {
        return title;
    }

    @Nullable
    public String getmDescription() {
        return description;
    }

    @NotNull
    public NotificationBehaviour getmBehaviour() {
        return behaviour;
    }

    @NotNull
    public List<NotificationRules> getmRules() {
        return new ArrayList<NotificationRules>(rules);
    }
}
