/*
 * Carries a screen id and color styles; ContainerScreenFragment and the pager adapter use this
 * type to mean a collection screen.
 */
package com.sylavel.newskit.ui.collection.screen.fragment

import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.screen.fragment.ScreenFragmentParams

open class CollectionParams(screenId: String, colorStyles: Map<String, ColorStyle>) : ScreenFragmentParams.Simple(screenId, colorStyles)
