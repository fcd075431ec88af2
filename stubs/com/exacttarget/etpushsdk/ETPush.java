// Stand-in for the ExactTarget push SDK (not served by any registry): only what the app calls.
// It contacts no server: registration keeps the app's ids, tags and attributes in memory.
package com.exacttarget.etpushsdk;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ETPush {
    private static int logLevel = Log.WARN;
    private static ETPush instance;

    private final Map<String, String> attributes = new LinkedHashMap<String, String>();
    private final Set<String> tags = new LinkedHashSet<String>();
    private boolean pushEnabled;

    private ETPush() {}

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static int getLogLevel() {
        return logLevel;
    }

    /** Registers the app with its ids; an id left empty is refused. */
    public static synchronized void readyAimFire(Context context, String appId, String accessToken,
            String senderId, boolean analyticsEnabled, boolean locationEnabled, boolean cloudPagesEnabled)
            throws ETException {
        if (context == null || isEmpty(appId) || isEmpty(accessToken) || isEmpty(senderId)) {
            throw new ETException("readyAimFire: app id, access token and sender id are required");
        }
        if (instance == null) {
            instance = new ETPush();
        }
    }

    /** The push manager, once readyAimFire has run. */
    public static synchronized ETPush pushManager() throws ETException {
        if (instance == null) {
            throw new ETException("readyAimFire has not been called");
        }
        return instance;
    }

    public void addAttribute(String key, String value) throws ETException {
        if (isEmpty(key)) {
            throw new ETException("attribute key is empty");
        }
        attributes.put(key, value);
    }

    public void addTag(String tag) throws ETException {
        if (isEmpty(tag)) {
            throw new ETException("tag is empty");
        }
        tags.add(tag);
    }

    public void enablePush() throws ETException {
        pushEnabled = true;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
