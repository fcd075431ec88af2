/*
 * Serializable arguments that choose which screen a fragment shows; being Serializable lets them
 * travel in the fragment's arguments bundle.
 */
package com.news.screens.ui.screen.fragment

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.styles.ColorStyle
import java.io.Serializable

sealed class ScreenFragmentParams private constructor(
    val colorStyles: Map<String, ColorStyle> = emptyMap()
) : Serializable {
    /**
     * Empty is a Simple with a blank screenId, so code matching Simple also matches it.
     */
    open class Empty() : Simple(screenId = "")
    open class Simple(
        val screenId: String,
        colorStyles: Map<String, ColorStyle> = emptyMap(),
        val sourceInitiation: ContainerInfo.SourceInitiation = ContainerInfo.SourceInitiation.USER,
        val startWithNetwork: Boolean = true,
        val domain: String = ""
    ) : ScreenFragmentParams(colorStyles)
}
