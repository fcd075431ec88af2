package com.news.receipt.datasource

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.news.receipt.getTAG
import com.news.receipt.utils.SubscriptionStatus
import kotlinx.coroutines.CoroutineScope

/**
 * A helper used to handle a purchase from the Google Play Billing Library.
 *
 * A purchase whose SKUs are known auto-consume SKUs is consumed; any other purchase is
 * acknowledged if that has not happened yet.
 * If a [Purchase] has mixed SKUs, an error is logged and the purchase is treated as
 * non-consumable.
 *
 * Afterwards the purchase is stored as the current valid purchase, the connection state is
 * refreshed, and depending on whether the subscription button was clicked the listeners are
 * notified or the account gets connected.
 */
internal class PurchaseListProcessor(
    private val purchase: Purchase,
    private val source: BillingDataSource,
    private var isConsumable: Boolean = false

) {
    suspend fun process(scope: CoroutineScope) {
        for (sku in purchase.products) {
            when {
                source.knownAutoConsumeSKUs.contains(sku) -> {
                    isConsumable = true
                }
                isConsumable -> {
                    Log.e(
                        scope.getTAG(),
                        "Purchase cannot contain a mixture of consumable" +
                            "and non-consumable items: ${purchase.products}"
                    )
                    isConsumable = false
                    break
                }
            }
        }
        if (isConsumable) {
            source.consumePurchase(purchase)
            // Since we've consumed the purchase
            source.newPurchaseFlow.tryEmit(purchase.products)
        } else {
            if (!purchase.isAcknowledged) {
                // Acknowledge the purchase if that has not happened yet
                val ack = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                source.billingClient.acknowledgePurchase(
                    ack.build(),
                    PurchaseAcknowledgeListener(purchase, source)
                )
            }
        }

        source.currentValidPurchase = purchase
        source.isConnected = source.checkIsConnected()

        if (source.isSubscriptionButtonClicked) {
            if (source.checkIsConnected()) {
                source.isSubscriptionButtonClicked = false
                source.subscriptionStatusListeners.forEach { listener ->
                    listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_CONNECTED)
                }
            } else if (!source.checkIsConnected()) {
                source.isSubscriptionButtonClicked = false
                source.connectAccount(source.email)
            }
        } else {
            if (source.checkIsConnected()) {
                source.subscriptionStatusListeners.forEach { listener ->
                    listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_CONNECTED)
                }
            }
        }
    }
}
