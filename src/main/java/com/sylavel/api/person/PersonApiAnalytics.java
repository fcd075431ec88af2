/*
 * Hooks for reporting login, subscription and AuthenticationActivity lifecycle events; PersonApi
 * holds at most one implementation, or null when built without one.
 */
package com.sylavel.api.person;

public interface PersonApiAnalytics {
    void trackLoginStart();
    void trackLoginSuccess();
    void trackLoginFail(Exception e);
    void trackSubscribeStart();

    void trackOnCreate(AuthenticationActivity activity);
    void trackOnStart(AuthenticationActivity activity);
    void trackOnResume(AuthenticationActivity activity);
    void trackOnPause(AuthenticationActivity activity);
    void trackOnStop(AuthenticationActivity activity);
    void trackOnDestroy(AuthenticationActivity activity);
}
