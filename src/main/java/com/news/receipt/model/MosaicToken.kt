package com.news.receipt.model

/**
 * Token of the receipt service; generate_time is set when it is received, so its age can be
 * checked against expires_in (seconds).
 */
data class MosaicToken(
    val access_token: String? = null,
    val expires_in: Long? = null,
    var generate_time: Long? = null,
)
