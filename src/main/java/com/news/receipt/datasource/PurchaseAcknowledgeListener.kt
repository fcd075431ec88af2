package com.news.receipt.datasource

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.news.receipt.getTAG

/**
 * Handles the result of acknowledging [purchase]. On success every product of the purchase is
 * marked as purchased and acknowledged, otherwise the error is logged. In both cases the
 * products are emitted to the new purchase flow of [source].
 */
internal class PurchaseAcknowledgeListener(
    private val purchase: Purchase,
    private val source: BillingDataSource
) :
    AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // Response code 0 means OK
        if (billingResult.responseCode == 0) {
            purchase.products.forEach { sku ->
                source.setSkuState(
                    sku,
                    BillingDataSource.SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
                )
            }
        } else {
            Log.e(getTAG(), "Error acknowledging purchase: ${purchase.products}")
        }
        source.newPurchaseFlow.tryEmit(purchase.products)
    }
}
