package com.sylavel.newskit.ads

import android.content.Context

import io.reactivex.Single

/**
 * Provides the advertising id used for ad requests
 */
interface AdInfoProvider {

    /**
     * Returns a Single so callers receive the id asynchronously instead of blocking on the lookup.
     */
    fun getAdvertisingId(context: Context): Single<String>
}
