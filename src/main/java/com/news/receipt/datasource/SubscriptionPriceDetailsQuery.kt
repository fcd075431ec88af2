package com.news.receipt.datasource

import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.coroutines.suspendCoroutine

/**
 * This is a helper class used by [BillingDataSource.getSubscriptionPriceDetails] to retrieve a [List] of
 * [BillingDataSource.SubscriptionPriceDetails].
 *
 * Calling [query] suspends the coroutine and provides a result to the continuation when the
 * product details are returned by the billing client.
 *
 * This uses the billing client of [source] to query the details.
 *
 * The [productIds] are the subscription product ids that we want the details for.
 */
internal class SubscriptionPriceDetailsQuery(
    private val productIds: List<String>,

    private val source: BillingDataSource
) {
    /*
    * The main call on the helper class. Since this is a suspending call we use suspendCoroutine
    * to map between the callback system of the billing client, and suspending functions. The
    * result is provided by [SubscriptionDetailsCallback] constructed with the continuation.
    */
    suspend fun query(): List<BillingDataSource.SubscriptionPriceDetails?> =
        suspendCoroutine { continuation ->
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productIds.map { sku -> QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType("subs").build() })
                .build()
            source.billingClient.queryProductDetailsAsync(
                params,
                SubscriptionDetailsCallback(continuation)
            )
        }
}
