/*
 * Stand-in for the common API client library's gifting models (com.sylavel.commonapi.model.gifting),
 * which no registry serves: the request for a story's gift link and the answer (allowance left,
 * when the allowance renews, the gift link with its token).
 */
package com.sylavel.commonapi.model.gifting

data class GiftDetailsRequest(
    val contentId: String,
    val publication: String,
    val sessionToken: String,
)

data class GiftDetails(
    val remainingAllowance: Int = 0,
    val nextCycleExpiry: String? = null,
    val pathWithToken: String? = null,
)
