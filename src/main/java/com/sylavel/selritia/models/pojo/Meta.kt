package com.sylavel.selritia.models.pojo

/**
 * The meta block of a live blog response: each named value as text (nested values as their JSON).
 * Read and written by MetaJsonAdapter.
 */
data class Meta(
    val values: Map<String, String?> = emptyMap(),
)
