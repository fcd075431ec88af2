// Stand-in for the Flurry analytics SDK (not served by any registry): only what the app calls.
// Sessions are not reported anywhere.
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {
    private FlurryAgent() {
    }

    public static void onStartSession(Context context, String apiKey) {
    }

    public static void onEndSession(Context context) {
    }
}
