package com.news.receipt.model

/**
 * Machine-to-machine token of the sign-in service; generate_time is set when it is received, so
 * its age can be checked against expires_in (seconds).
 */
data class Auth0Token(
    val access_token: String? = null,
    val expires_in: Long? = null,
    var generate_time: Long? = null,
)
