package com.news.receipt.model

/** The Commerce API's answer to a subscription update; on an error its body carries the code. */
data class AccountOrderInfo(
    val code: String?,
)
