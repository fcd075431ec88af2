package com.news.screens.repository.repositories

/**
 * Item identifying a screen by id, with an optional modifier.
 */
data class ScreenItem(
    val modifier: Modifier? = null,
    val id: String
)
