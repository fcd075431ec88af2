/*
 * Implements the person API's analytics hooks by forwarding each one to the AnalyticsTracker
 * singleton. Login start, success and failure become LOGIN states tagged with a PersonType code,
 * and subscribe start becomes a SUBSCRIBE state. The authentication activity's start, resume,
 * pause and stop are passed to the tracker's lifecycle calls; create and destroy are not tracked.
 */
package com.sylavel.api.client.analytics;

import com.sylavel.api.person.AuthenticationActivity;
import com.sylavel.api.person.PersonApiAnalytics;

import java.util.HashMap;
import java.util.Map;

public class PersonApiAnalyticsImpl implements PersonApiAnalytics {
    @Override
    public void trackLoginStart() {
        // Sends "log_start" under "id.status", which is the same key the session context uses for
        // login status.
        AnalyticsTracker.getInstance().logState(AnalyticsState.LOGIN,
                StateFeatureMap.createPersonState(StateFeatureMap.PersonType.LOG_START));
    }

    @Override
    public void trackLoginSuccess() {
        AnalyticsTracker.getInstance().logState(AnalyticsState.LOGIN,
                StateFeatureMap.createPersonState(StateFeatureMap.PersonType.LOG_SUCCESS));
    }

    @Override
    public void trackLoginFail(Exception e) {
        AnalyticsTracker.getInstance().logState(AnalyticsState.LOGIN,
                StateFeatureMap.createPersonState(StateFeatureMap.PersonType.LOG_FAIL));

        // A failed login is always recorded as a state; the exception is logged in addition only
        // when one is given, together with its message.
        if (e != null) {
            AnalyticsTracker.getInstance().logException(e, e.getMessage(), false);
        }
    }

    @Override
    public void trackSubscribeStart() {
        Map<String, String> data = new HashMap<>();
        // Keys are given as text: ContextKey.toString yields "id.status", and Status.toString
        // yields "not logged in".
        data.put(SessionContext.ContextKey.STATUS.toString(), SessionContext.Status.NOT_LOGGED_IN.toString());
        data.put("subscribe.start", "subscribe");
        AnalyticsTracker.getInstance().logState(AnalyticsState.SUBSCRIBE, data);
    }


    @Override
    public void trackOnCreate(AuthenticationActivity activity) {

    }

    @Override
    public void trackOnStart(AuthenticationActivity activity) {
        AnalyticsTracker.getInstance().activityStart(activity);
    }

    @Override
    public void trackOnResume(AuthenticationActivity activity) {
        AnalyticsTracker.getInstance().activityResume(activity);
    }

    @Override
    public void trackOnPause(AuthenticationActivity activity) {
        AnalyticsTracker.getInstance().activityPause(activity);
    }

    @Override
    public void trackOnStop(AuthenticationActivity activity) {
        AnalyticsTracker.getInstance().activityStop(activity);
    }

    @Override
    public void trackOnDestroy(AuthenticationActivity activity) {

    }
}
