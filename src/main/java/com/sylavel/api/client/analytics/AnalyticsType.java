/*
 * Defines the calls that AnalyticsTracker makes on each back end in its list, in list order:
 * activity lifecycle events, user changes, actions, states and exceptions.
 */
package com.sylavel.api.client.analytics;

import android.app.Activity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An analytics back end that AnalyticsTracker hands each event to, with the session context.
 */
public interface AnalyticsType {

    /**
     * AnalyticsTracker passes the customer id when the user is authenticated, and null otherwise.
     */
    void setUserName(String username);

    void onActivityStart(Activity activity);

    void onActivityResume(Activity activity);

    void onActivityPause(Activity activity);

    void onActivityStop(Activity activity);

    void logAction(@NotNull SessionContext sessionContext, @NotNull AnalyticsAction action,
                   @Nullable Map<String, String> fab);

    void logException(@NotNull SessionContext sessionContext, @NotNull String message, boolean error,
                      @NotNull Exception e);

    void logState(@NotNull SessionContext sessionContext, @NotNull AnalyticsState state,
                  @Nullable Map<String, String> data);
}
