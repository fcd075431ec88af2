package com.news.screens.ui.theater

/**
 * Wrapper TheaterScreensLoadConfig, contains [ScreensLoad] and number [offScreenLoadLimit] of offScreen pages
 */
class TheaterScreensLoadConfig(
    val screensLoad: ScreensLoad,
    var offScreenLoadLimit: Int = 1
)
