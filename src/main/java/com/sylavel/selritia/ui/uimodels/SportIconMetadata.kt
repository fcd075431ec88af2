/*
 * Pairs an optional icon URL with its title. It has no id because it does not implement UIModel.
 */
package com.sylavel.selritia.ui.uimodels

data class SportIconMetadata(
    val iconUrl: String?,
    val iconTitle: String?
)
