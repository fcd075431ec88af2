package com.news.screens.repository.repositories

/**
 * Filter on a property with a value.
 */
data class FilterItem(
    val property: String,
    val value: String
)
