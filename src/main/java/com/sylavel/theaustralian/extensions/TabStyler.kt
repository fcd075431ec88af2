package com.sylavel.theaustralian.extensions

import com.google.android.material.tabs.TabLayout
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText
import com.news.screens.util.styles.ColorStyleHelper

/**
 * The section tabs of a loaded theater: each tab's text in its screen's bar style (the selected
 * one's style for the page shown), and tabs that scroll in a row from the start.
 */
object TabStyler {

    @JvmStatic
    fun applyStyle(
        tabs: TabLayoutStyleableText,
        barStyleManager: BarStyleManager,
        colorStyleHelper: ColorStyleHelper,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        currentScreen: Int
    ) = tabs.setupTabTextStyle(barStyleManager, colorStyleHelper, screenIds, colorStyles, currentScreen)

    @JvmStatic
    fun applyLayout(tabs: TabLayoutStyleableText) {
        tabs.tabMode = TabLayout.MODE_SCROLLABLE
        tabs.tabGravity = TabLayout.GRAVITY_START
    }
}
