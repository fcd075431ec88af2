/*
 * Holds what the inline TAUS player needs. Its field names all appear in HeroVideo, which also has
 * caption, origin, capiId and comments metadata.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * A TAUS video in the story body, played inline.
 */
data class SelriTiaTausBodyVideoUiModel(
    val videoId: String,
    val aspectRatio: String? = null,
    val videoTitle: String? = null,
    val videoDescription: String? = null,
    val videoDuration: Long? = null,
    val imageUrl: String? = null,
    val sharedLink: String? = null,
    val originalSource: String? = null,
    val creditedSource: String? = null,
    val contentType: String? = null,
    val mediaFormat: String? = null,
    val contentKeyword: String? = null,
    val ctaRelatedLinkTxt: String? = null,
    val ctaRelatedLinkURL: String? = null,
    val route: String? = null,
    val accessType: String? = null
) : UIModel {
    /**
     * Set in the body, so two models with equal fields still differ in id, and copy() makes a new
     * one.
     */
    override val id: String = UUID.randomUUID().toString()
}
