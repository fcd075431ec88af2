/*
 * Pure request data: one Google Play subscription together with the sites it is meant for, with no
 * logic of its own.
 */
package com.news.receipt.model

/** A store subscription to record against a customer account in the Commerce API. */
data class PublisherRequest(
    val googleSubscription: GoogleSubscription,
    val intendedOrder: List<IntendedOrder>,
) {
    data class IntendedOrder(
        val active: Boolean,
        val siteId: String,
    )

    /**
     * priceAmountMicros follows the store's micros convention, kept as a string, so a price of
     * 4.99 is "4990000".
     */
    data class GoogleSubscription(
        val autoRenewing: Boolean,
        val formattedPrice: String,
        val orderId: String?,
        val packageName: String,
        val priceAmountMicros: String,
        val priceCurrencyCode: String,
        val productId: String,
        val productIds: List<String>,
        val purchaseState: Int,
        val purchaseToken: String,
        val purchaseTime: Long,
    )
}
