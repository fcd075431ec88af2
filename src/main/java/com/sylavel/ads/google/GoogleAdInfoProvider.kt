/*
 * Turns the blocking Play services advertising-ID lookup into a Single that emits the ID, or emits
 * the exception the lookup throws.
 */
package com.sylavel.ads.google

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import com.sylavel.newskit.ads.AdInfoProvider

import io.reactivex.Single

open class GoogleAdInfoProvider : AdInfoProvider {
    override fun getAdvertisingId(context: Context): Single<String> {
        // The lookup runs on the subscribing thread at subscription, not when this method is
        // called.
        return Single.create<String> {
            try {
                val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                // A null info object emits nothing, so the Single neither succeeds nor fails; a
                // null id throws at !!, which the catch turns into onError.
                if (advertisingIdInfo != null) {
                    it.onSuccess(advertisingIdInfo.id!!)
                }
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }
}
