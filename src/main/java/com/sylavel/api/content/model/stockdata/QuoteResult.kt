package com.sylavel.api.content.model.stockdata

/** One quote: the company, its last price and yesterday's closing price. */
data class QuoteResult(
    val companyName: String? = null,
    val lastPrice: String? = null,
    val yesterdaysClosePrice: String? = null,
)
