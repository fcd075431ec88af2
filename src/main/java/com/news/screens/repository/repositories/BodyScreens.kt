package com.news.screens.repository.repositories

/**
 * Body object holding a list of screens.
 */
data class BodyScreens(
    val screens: List<ScreenItem>
)
