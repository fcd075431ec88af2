/*
 * Implements CatalogCache by passing the injected Android Context to GelcapPreferences on each of
 * the three calls, so the catalog and its timestamp persist wherever those preferences keep them.
 */
package com.sylavel.api.layout.gelcap.cache;

import android.content.Context;

import com.google.inject.Inject;
import com.sylavel.api.layout.gelcap.GelcapPreferences;

public class CatalogCacheSharedPrefs implements CatalogCache {

    private Context context;

    /**
     * Guice supplies the Context, which is held for the object's lifetime and reused by every
     * preferences call.
     */
    @Inject
    public CatalogCacheSharedPrefs(Context context) {
        this.context=context;
    }


    @Override
    public String getCatalog() {
        return GelcapPreferences.getCatalog(context);
    }

    @Override
    public long getCatalogLastTimeUpdated() {
        return GelcapPreferences.getCatalogLastTimeUpdated(context);
    }

    @Override
    public void storeCatalog(String catalog, long lastTimeUpdated) {
        GelcapPreferences.storeCatalog(context, catalog, lastTimeUpdated);
    }
}
