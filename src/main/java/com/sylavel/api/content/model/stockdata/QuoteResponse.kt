package com.sylavel.api.content.model.stockdata

/** Stock quotes as the market data service returns them. */
data class QuoteResponse(
    val quotes: Quotes,
) {
    data class Quotes(val results: List<QuoteResult>)
}
