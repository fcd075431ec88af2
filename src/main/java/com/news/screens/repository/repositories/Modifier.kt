package com.news.screens.repository.repositories

/**
 * Filters part of the [ScreenItem].
 */
data class Modifier(
    val filters: List<FilterItem>? = null
)
