package com.news.receipt.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that adapts an upstream [Flow] of [BillingDataSource.SkuState] to a [Boolean].
 * True if the SKU is purchased and acknowledged, false otherwise.
 */
class IsPurchasedFlow(private val upstream: Flow<BillingDataSource.SkuState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.collect(
            IsPurchasedCollector(
                collector,
            ),
        )
    }
}
