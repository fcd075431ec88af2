package com.sylavel.podcastsapi.model

/** Answer of the data server's saveItem and deleteItem calls. */
data class FollowSuccessResponse(val success: Boolean? = null, val message: String? = null)
