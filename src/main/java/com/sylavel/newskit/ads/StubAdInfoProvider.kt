/*
 * Answers each advertising-id request immediately with a Single holding an empty string, ignoring
 * the context.
 */
package com.sylavel.newskit.ads

import android.content.Context

import io.reactivex.Single

object StubAdInfoProvider: AdInfoProvider {

    override fun getAdvertisingId(context: Context): Single<String> {
        return Single.just("")
    }
}
