package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * A CodeSports video in the story body (the row draws nothing).
 */
data class SelriTiaCodSportsBodyVideoUiModel(
    val videoId: String? = null
) : UIModel {
    override val id: String = UUID.randomUUID().toString()
}
