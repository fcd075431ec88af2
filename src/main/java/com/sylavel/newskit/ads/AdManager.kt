package com.sylavel.newskit.ads

import com.sylavel.newskit.ads.providers.AdProvider

/**
 * Provides a central store for containing references to all Ad providers available in an App
 * Ad providers are referenced by a String name using the helper method
 */
open class AdManager (val adInfoProvider: AdInfoProvider,
                      open val providers: Map<String, AdProvider<*>>)  {

    /**
     * Returns null when no provider is registered under the name; the lookup is exact and
     * case-sensitive.
     */
    open fun getProvider(providerName: String): AdProvider<*>? {
        return providers[providerName]
    }
}
