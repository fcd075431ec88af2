// Stand-in for the ad server client (AWSM) of the maker's client library, an ad service that is
// not rebuilt here: only what the app calls. It asks its provider for each ad, keeps the creatives
// it was given in memory and tells its listeners; with DefaultAdProvider no ad is ever found.
package com.sylavel.api.client.awsm;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdController {
    /** Told when an ad shell has been fetched (null when there is none). */
    public interface AdListener {
        void adShellLoaded(AdShell shell);
    }

    private final Context context;
    private final AdProvider provider;
    private final CopyOnWriteArrayList<AdListener> listeners = new CopyOnWriteArrayList<AdListener>();
    private final Map<String, String> creatives = new HashMap<String, String>();

    public AdController(Context context, AdProvider provider) {
        this.context = context;
        this.provider = provider;
    }

    public void registerAdChangeListener(AdListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void unregisterAdChangeListener(AdListener listener) {
        listeners.remove(listener);
    }

    /** Fetches the ad shell at the url and hands it to the listener. */
    public void getAd(String url, AdListener listener) {
        listener.adShellLoaded(fetchAdShellFromUrl(url));
    }

    /** The ad shell at the url, or null; a url that is no http(s) url is refused. */
    public AdShell fetchAdShellFromUrl(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            throw new IllegalStateException("not an http url: " + url);
        }
        return provider.fetchAdShell(url);
    }

    public synchronized boolean hasCreativeCached(String url) {
        return creatives.containsKey(url);
    }

    /** Keeps the shell's creative (nothing is downloaded: the stand-in keeps an empty page). */
    public synchronized void prefetchAdForShell(AdShell shell) {
        if (shell != null && shell.getCreativeUrl() != null && !creatives.containsKey(shell.getCreativeUrl())) {
            creatives.put(shell.getCreativeUrl(), "");
        }
    }

    public synchronized String getCreative(String url) {
        String creative = creatives.get(url);
        return creative != null ? creative : "";
    }

    /** An ad was shown: reported to no ad server here. */
    public void shownAd(AdShell shell) {
    }

    public synchronized void clearExpiredCaches() {
        creatives.clear();
    }
}
