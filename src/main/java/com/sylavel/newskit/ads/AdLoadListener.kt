package com.sylavel.newskit.ads

/**
 * Told when an ad a provider was asked for has loaded or failed.
 */
interface AdLoadListener {
    fun onSuccess()
    fun onError()
}
