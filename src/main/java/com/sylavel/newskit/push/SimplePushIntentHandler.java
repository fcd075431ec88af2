/*
 * Reacts to push intents by asking the offline manager to prefetch. The intent's INTENT_TYPE extra
 * picks between a general prefetch and a manifest prefetch, and each call is handed a snapshot of
 * the current active network. Intents without that extra, or with any other value, do nothing.
 */
package com.sylavel.newskit.push;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.news.screens.repository.offline.NetworkData;
import com.news.screens.repository.offline.OfflineManager;

import timber.log.Timber;

public class SimplePushIntentHandler implements PushIntentHandler {

    /**
     * Values of the INTENT_TYPE extra that this handler acts on; the switch matches them exactly
     * and is case-sensitive.
     */
    private static final String PREFETCH = "INTENT_TYPE_PREFETCH";
    private static final String PREFETCH_MANIFEST = "INTENT_TYPE_PREFETCH_MANIFEST";
    private final OfflineManager offlineManager;

    public SimplePushIntentHandler(OfflineManager offlineManager) {
        this.offlineManager = offlineManager;
    }

    /**
     * Logs the type, then wraps the active network info; when the connectivity service is
     * unavailable, the wrapper gets null instead of the call failing.
     */
    public NetworkData getNetworkData(Context context, String intentType) {
        Timber.d("SimplePushIntentHandler: %s", intentType);
        ConnectivityManager connectivityManager =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = connectivityManager != null
            ? connectivityManager.getActiveNetworkInfo()
            : null;

        return new NetworkData(activeNetwork);
    }

    @Override
    public void handleIntent(Context context, Intent intent) {
        String intentType = intent.getStringExtra("INTENT_TYPE");
        // No type means nothing to do; this check also keeps the switch below from receiving a
        // null string, which would throw.
        if (intentType == null) {
            return;
        }

        switch (intentType) {
            case PREFETCH: {
                offlineManager.checkAndPrefetch(getNetworkData(context, intentType));
                break;
            }
            case PREFETCH_MANIFEST: {
                offlineManager.checkAndPrefetchManifest(getNetworkData(context, intentType));
                break;
            }
        }
    }
}
