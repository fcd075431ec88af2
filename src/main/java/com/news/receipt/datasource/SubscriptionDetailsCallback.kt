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
        val responseCode = billingResult.responseCode
        // Response code 0 means OK
        if (responseCode == 0) {
            continuation.resume(productDetailsList.productDetailsList
                .map {
                    val title = it.productId
                    val price = it.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
                    BillingDataSource.SubscriptionPriceDetails(title, price)
                })
        } else {
            println("Error querying product details: ${billingResult.debugMessage}")
            continuation.resume(emptyList<BillingDataSource.SubscriptionPriceDetails?>())
        }
    }
}
