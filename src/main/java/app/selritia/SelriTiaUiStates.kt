@file:JvmName("SelriTiaUiStates")

package app.selritia

import com.sylavel.selritia.ui.uimodels.SelriTiaBasicInfo
import theme.LiveBlogTheme

/**
 * Kotlin's default-argument forms of [SelriTiaUiState] (a Java class): the empty state, and copy
 * with named fields (the others kept).
 */
fun SelriTiaUiState(): SelriTiaUiState = SelriTiaUiState(false, null, null, null, false, 0, false, null, 255, null)

fun SelriTiaUiState.copy(
    isLoading: Boolean = this.isLoading,
    theme: LiveBlogTheme = this.theme,
    selriTiaStatus: SelriTiaStatus = this.selriTiaStatus,
    basicInfo: SelriTiaBasicInfo = this.basicInfo,
    highlightExpanded: Boolean = this.highlightExpanded,
    numberOfUpdatesAvailable: Int = this.numberOfUpdatesAvailable,
    showUpdateButton: Boolean = this.showUpdateButton,
    entries: List<*> = this.entries,
): SelriTiaUiState = copy(isLoading, theme, selriTiaStatus, basicInfo, highlightExpanded, numberOfUpdatesAvailable, showUpdateButton, entries)
