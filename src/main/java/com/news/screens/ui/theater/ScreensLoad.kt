package com.news.screens.ui.theater

/**
 * How a theater loads its screens: ALL fetches the theater with every screen, PAGINATED uses the
 * app's theater and loads its screens page by page.
 */
enum class ScreensLoad {
    ALL,
    PAGINATED
}
