package com.news.receipt.datasource

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that wraps another collector, translating the [BillingDataSource.SkuState] into a
 * [Boolean] where SKU_STATE_PURCHASED_AND_ACKNOWLEDGED is true, and anything else is false.
 * This is used to propagate a transformation from the SKU state flow to a Boolean
 * type isPurchasedFlow.
 */
class IsPurchasedCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<BillingDataSource.SkuState> {
    override suspend fun emit(value: BillingDataSource.SkuState) {
        return collector.emit(
            value ==
                BillingDataSource.SkuState
                    .SKU_STATE_PURCHASED_AND_ACKNOWLEDGED,
        )
    }
}
