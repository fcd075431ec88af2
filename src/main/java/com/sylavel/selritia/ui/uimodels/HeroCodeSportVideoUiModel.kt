/*
 * The CodeSports hero video row; only videoId is required.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class HeroCodeSportVideoUiModel(
    val caption: String? = null,
    val videoDuration: Long? = null,
    val imageUrl: String? = null,
    val videoTitle: String? = null,
    val videoId: String,
    val origin: String? = null,
    val aspectRatio: String? = null
) : UIModel {
    /**
     * Body property: equals skips it, and copy() gets a new one.
     */
    override val id: String = UUID.randomUUID().toString()
}
