/*
 * Forwards app analytics to the Adobe Mobile SDK. The constructor binds the SDK to the application
 * context, and resume and pause switch its lifecycle collection on and off. logAction and logState
 * each merge the session context into the caller's map, then send a copy with trackAction or
 * trackState. A state's name is built by appending pipe-separated segments to the shared event
 * prefix, with section and title segments taken from the session context or set to "unknown". The
 * username, start, stop and exception callbacks do nothing.
 */
package com.sylavel.api.client.analytics;

import android.app.Activity;
import android.app.Application;

import com.adobe.mobile.Config;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OmnitureAnalytics implements AnalyticsType {

    private Logger logger = LoggerFactory.getLogger(OmnitureAnalytics.class);

    public OmnitureAnalytics(Application app) {
        // Must run before any tracking call so the SDK has a context to work with; SDK debug
        // logging is switched on unconditionally here.
        Config.setContext(app.getApplicationContext());
        Config.setDebugLogging(true);
    }

    @Override
    public void setUserName(String username) {
    }

    @Override
    public void onActivityStart(Activity activity) {
    }

    @Override
    public void onActivityResume(Activity activity) {
        // Necessary for automatically handling lifecycle
        Config.collectLifecycleData();
    }

    @Override
    public void onActivityPause(Activity activity) {
        // Necessary for automatically handling lifecycle
        Config.pauseCollectingLifecycleData();
    }

    @Override
    public void onActivityStop(Activity activity) {
    }

    @Override
    public void logAction(@NotNull SessionContext sessionContext,
                          @NotNull AnalyticsAction action,
                          @Nullable Map<String, String> fab) {

        // A null map is replaced with a fresh one. Otherwise the caller's own map is filled with
        // every session entry, which override any keys it already had.
        fab = fab == null ? new HashMap<String, String>() : fab;
        fab.putAll(sessionContext.getAll());

        // The action name is the shared prefix followed directly by the action description, with
        // no separator between them.
        String fullKey = SessionContext.EVENT_PRE_MESSAGE + action.description;
        if (logger.isDebugEnabled()) {
            logger.debug("Sending action {}", fullKey);
            for (String key : fab.keySet()) {
                logger.debug(" - With key: {}, value: {}", key, fab.get(key));
            }
        }

        // Image swipes are reported with content type "image"; this runs after the merge, so it
        // wins over any session value for that key.
        if ("media_articleimage_swipe".equals(fab.get(ActionFeatureMap.Feature.NAME.name))) {
            fab.put(SessionContext.ContextKey.CONTENT_TYPE.value, "image");
        }

        // The SDK gets a copy, so later changes to the map do not reach it.
        com.adobe.mobile.Analytics.trackAction(fullKey, new HashMap<>(fab));
    }

    @Override
    public void logException(@NotNull SessionContext sessionContext,
                             @NotNull String message,
                             boolean error,
                             @NotNull Exception e) {
    }

    @Override
    public void logState(@NotNull SessionContext sessionContext,
                         @NotNull AnalyticsState state,
                         @Nullable Map<String, String> data) {

        // As in logAction, session entries are merged into the caller's map and override keys of
        // the same name.
        data = data == null ? new HashMap<String, String>() : data;
        data.putAll(sessionContext.getAll());

        StringBuilder sb = new StringBuilder(SessionContext.EVENT_PRE_MESSAGE);
        // The state checks are separate ifs, but a single state value can match only one; any
        // other state is sent as the bare prefix. Example: section "sport" with title "Goal" gives
        // prefix + "|sport|story|Goal".
        if (state == AnalyticsState.ARTICLE_VIEW) {

            sb = appendAppSection(sessionContext, sb);
            sb.append("|story");

            sb = appendArticleTitle(sessionContext, sb, data);

            data.put(SessionContext.ContextKey.CONTENT_TYPE.value, "story");
        }

        if (state == AnalyticsState.SECTION_CHANGE) {

            sb = appendAppSection(sessionContext, sb);
            // Index pages end in a trailing pipe, for example prefix + "|sport|index|".
            sb.append("|index|");

            data.put(SessionContext.ContextKey.CONTENT_TYPE.value, "index");
        }

        if (state == AnalyticsState.MEDIA_BUCKET) {

            sb = appendAppSection(sessionContext, sb);
            sb.append("|gallery");

            sb = appendArticleTitle(sessionContext, sb, data);

            data.put(SessionContext.ContextKey.CONTENT_TYPE.value, "gallery");
        }

        if (state == AnalyticsState.ADVERTISEMENT) {

            sb = appendAppSection(sessionContext, sb);
            sb.append("|advertisement|");
        }

        if (state == AnalyticsState.CATALOG_OPENED) {
            // The catalog start screen uses a fixed section segment instead of the session's
            // section.
            sb.append("|start screen|index|");
        }
        if (state == AnalyticsState.INFORMATION) {
            String feature = data.get(ActionFeatureMap.Feature.NAME.name);
            // Text after the first underscore is kept, or the whole name when there is no
            // underscore, so "info_contact" gives prefix + "|information|index|contact".
            String type = feature.indexOf('_') != -1 ? feature.substring(feature.indexOf('_') + 1) : feature;
            sb.append("|information|index|" + type);
            // This runs after the merge, so the sent section is "information" whatever the session
            // held.
            data.put(SessionContext.ContextKey.APP_SECTION.value, "information");
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Sending state: {}", sb.toString());
            for (String key : data.keySet()) {
                logger.debug(" - With key: {}, value: {}", key, data.get(key));
            }
        }

        com.adobe.mobile.Analytics.trackState(sb.toString(), new HashMap<>(data));
    }

    /**
     * Adds the title segment. It uses the session title if there is one. Otherwise, for a section
     * containing "livenews", it uses the "feature.name" value from its first "/" onward; the kept
     * slash acts as the separator, so "live/today" adds "/today". In all other cases it adds
     * "|unknown".
     */
    private static StringBuilder appendArticleTitle(SessionContext ctx, StringBuilder sb,
                                                    Map<String, String> fbm) {

        if (ctx.containsKey(SessionContext.ContextKey.ARTICLE_TITLE)) {
            sb.append("|").append(ctx.get(SessionContext.ContextKey.ARTICLE_TITLE));
        }
        else if (ctx.containsKey(SessionContext.ContextKey.APP_SECTION)
                && ctx.get(SessionContext.ContextKey.APP_SECTION).contains("livenews")) {
            sb.append(fbm.get("feature.name").substring(fbm.get("feature.name").indexOf("/"), fbm.get("feature.name").length()));
        }
        else {
            sb.append("|unknown");
        }
        return sb;
    }

    /**
     * Adds the section segment, or "|unknown" when the session has no section.
     */
    private static StringBuilder appendAppSection(SessionContext ctx, StringBuilder sb) {
        //app section
        if (ctx.containsKey(SessionContext.ContextKey.APP_SECTION)) {
            sb.append("|").append(ctx.get(SessionContext.ContextKey.APP_SECTION));
        }
        else {
            sb.append("|unknown");
        }
        return sb;
    }
}
