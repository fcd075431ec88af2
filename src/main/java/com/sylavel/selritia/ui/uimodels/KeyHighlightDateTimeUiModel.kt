package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * The date line above the key events of a day.
 */
data class KeyHighlightDateTimeUiModel(
    val dateTime: String
) : UIModel {
    override val id: String = UUID.randomUUID().toString()
}
