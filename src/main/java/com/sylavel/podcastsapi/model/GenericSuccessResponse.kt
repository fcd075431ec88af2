package com.sylavel.podcastsapi.model

/** Answer of the data server's episode-state calls. */
data class GenericSuccessResponse(val success: Boolean? = null, val message: String? = null)
