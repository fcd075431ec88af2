/*
 * Stand-in for the Nielsen App SDK's measurement instance (com.nielsen.app.sdk.AppSdk), for
 * theaustralian's NielsenEngine: called members only. The Nielsen SDK is not served by any
 * registry here, and the measurement service is not rebuilt: metadata is dropped, no opt-out page
 * is ever fetched (its URL stays null) and an opt-out choice goes nowhere.
 */
package com.nielsen.app.sdk;

import android.content.Context;

import org.json.JSONObject;

public class AppSdk {
    private final boolean valid;

    /** Valid when a context and a config are given, as the SDK needs both to start. */
    public AppSdk(Context context, JSONObject config, IAppNotifier notifier) {
        valid = context != null && config != null;
    }

    public boolean isValid() {
        return valid;
    }

    public void loadMetadata(JSONObject metadata) {
    }

    /** The opt-out page comes from the measurement service, which is not reached. */
    public String getOptOutUrlString() {
        return null;
    }

    /** Takes the user's choice from the opt-out page's link; true when it is one of the SDK's links. */
    public boolean userOptOut(String url) {
        return url != null && url.startsWith("nielsenappsdk://");
    }
}
