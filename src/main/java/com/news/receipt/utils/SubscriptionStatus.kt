package com.news.receipt.utils

/**
 * Outcome of a subscription check: whether a store subscription exists and whether it is linked
 * to the user's account.
 */
enum class SubscriptionStatus {
    NOT_SUBSCRIBED,
    SUBSCRIBED_CONNECTED,
    SUBSCRIBED_NOT_CONNECTED,
    DOUBLE_CONNECT
}
