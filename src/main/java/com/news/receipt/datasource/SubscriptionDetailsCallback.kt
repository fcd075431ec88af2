package com.news.receipt.datasource

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/*
* Maps the queried product details to [BillingDataSource.SubscriptionPriceDetails] and resumes the
* continuation with them. On an error response the continuation is resumed with an empty list.
*/
internal class SubscriptionDetailsCallback(
    private val continuation:
    Continuation<List<BillingDataSource.SubscriptionPriceDetails?>>
) :
    ProductDetailsResponseListener {
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: QueryProductDetailsResult
    ) {
        val responseCode = billingResult.c()
        // Response code 0 means OK
        if (responseCode == 0) {
            continuation.resume(productDetailsList.a()
                .map {
                    val title = it.d()
                    val price = it.f()?.firstOrNull()?.b()?.a()
                    BillingDataSource.SubscriptionPriceDetails(title, price)
                })
        } else {
            println("Error querying product details: ${billingResult.a()}")
            continuation.resume(emptyList<BillingDataSource.SubscriptionPriceDetails?>())
        }
    }
}
