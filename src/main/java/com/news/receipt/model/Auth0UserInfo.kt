package com.news.receipt.model

/** The Commerce API's customer record for an email. */
data class Auth0UserInfo(
    val username: String?,
)
