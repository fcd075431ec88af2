package com.sylavel.api.client.analytics;

import android.app.Activity;
import android.app.Application;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.person.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hands each analytics event, with the session context, to every back end set up by
 * NewsKit.setupAnalytics. Before that, events go nowhere.
 */
public class AnalyticsTracker {

    private static AnalyticsTracker instance;

    private final SessionContext sessionContext = new SessionContext();
    private final List<AnalyticsType> types = new ArrayList<>();

    public static synchronized AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public void setUpAnalytics(@NotNull Application application, @NotNull List<AnalyticsType> types) {
        sessionContext.setUp(application);
        this.types.clear();
        this.types.addAll(types);
    }

    public void activityStart(Activity activity) {
        for (AnalyticsType type : types) type.onActivityStart(activity);
    }

    public void activityResume(Activity activity) {
        for (AnalyticsType type : types) type.onActivityResume(activity);
    }

    public void activityPause(Activity activity) {
        for (AnalyticsType type : types) type.onActivityPause(activity);
    }

    public void activityStop(Activity activity) {
        for (AnalyticsType type : types) type.onActivityStop(activity);
    }

    public void logAction(@NotNull AnalyticsAction action, @Nullable Map<String, String> fab) {
        for (AnalyticsType type : types) type.logAction(sessionContext, action, fab);
    }

    public void logAction(@NotNull AnalyticsAction action) {
        logAction(action, null);
    }

    public void logState(@NotNull AnalyticsState state, @Nullable Map<String, String> data) {
        for (AnalyticsType type : types) type.logState(sessionContext, state, data);
    }

    /** A section's page view, under the section's name. */
    public void logSectionScreenView(String sectionName) {
        logState(AnalyticsState.SECTION_CHANGE, ActionFeatureMap.create(sectionName, ActionFeatureMap.ActionType.SHOW));
    }

    /** A page view of a screen that is no section (a sport's scores, the video hub). */
    public void logCustomPageView(String pageName) {
        logState(AnalyticsState.SECTION_CHANGE, ActionFeatureMap.create(pageName, ActionFeatureMap.ActionType.SHOW));
    }

    /** An article's page view, as section/title. */
    public void logArticleScreenView(String sectionName, Article article) {
        String title = article == null || article.getTitle() == null ? "" : article.getTitle().toLowerCase();
        logState(AnalyticsState.ARTICLE_VIEW, ActionFeatureMap.create(sectionName + "/" + title, ActionFeatureMap.ActionType.OPEN));
    }

    /** An ad's page view, with the seconds it was in view. */
    public void logAdvertisementScreenView(String adTitle, String secondsInView) {
        sessionContext.put(SessionContext.ContextKey.AD_ID, adTitle);
        sessionContext.put(SessionContext.ContextKey.AD_DWELL_TIME, secondsInView);
        logState(AnalyticsState.ADVERTISEMENT, null);
    }

    /** A tap on a match in the scores, with the match's status (upcoming, live, complete). */
    public void logScoresMatch(String matchStatus) {
        logAction(AnalyticsAction.SCORES, ActionFeatureMap.create("scores_match_" + matchStatus, ActionFeatureMap.ActionType.CLICK));
    }

    public void logException(@NotNull Exception e, String message, boolean error) {
        for (AnalyticsType type : types) type.logException(sessionContext, message, error, e);
    }

    public void updateContext(SessionContext.ContextKey key, String value) {
        sessionContext.put(key, value);
    }

    public void removeContext(SessionContext.ContextKey key) {
        sessionContext.remove(key);
    }

    /** Drops the article keys, so the next page views name no article. */
    public void removeArticleContextData() {
        for (SessionContext.ContextKey key : SessionContext.ContextKey.values()) {
            if (key.name().startsWith("ARTICLE_")) {
                sessionContext.remove(key);
            }
        }
    }

    /**
     * Puts the user's customer id and login status into the context (removes the id when nobody
     * is logged in) and tells each back end the user name.
     */
    public void updateUserContext(@Nullable User user) {
        boolean loggedIn = user != null && user.isAuthenticated();
        if (loggedIn && user.getCustomerID() != null) {
            sessionContext.put(SessionContext.ContextKey.PCSID, user.getCustomerID());
        } else {
            sessionContext.remove(SessionContext.ContextKey.PCSID);
        }
        sessionContext.put(SessionContext.ContextKey.STATUS, loggedIn ? "logged in" : "not logged in");
        for (AnalyticsType type : types) type.setUserName(loggedIn ? user.getCustomerID() : null);
    }
}
