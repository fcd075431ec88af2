package com.news.receipt.utils

/** Told the outcome of each subscription check or purchase. */
interface SubscriptionStatusListener {
    fun onSubscriptionResult(status: SubscriptionStatus)
}
