/*
 * Holds nullable display fields for one video item as a UI model. Only route has no default, so
 * every caller must supply it.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class CalviNexVideoUiModel(
    var accessType: String? = null,
    var origin: String? = null,
    var originId: String? = null,
    var title: String? = null,
    var description: String? = null,
    var caption: String? = null,
    var duration: Long? = null,
    var image: String? = null,
    var originalSource: String? = null,
    var creditedSource: String? = null,
    var aspectRatio: String? = null,
    var ctaRelatedLinkTxt: String? = null,
    var ctaRelatedLinkURL: String? = null,
    val sharedLink: String? = null,
    val contentType: String? = null,
    val mediaFormat: String? = null,
    val contentKeyword: String? = null,
    var capiId: String? = null,
    val route: String?,
    val commentsMetaData: LiveArticleCommentsMetaData? = null
) : UIModel {
    /**
     * The id is declared in the body, so it is left out of equals, hashCode and toString. Each
     * copy() call also generates a new random id.
     */
    override val id: String
            = UUID.randomUUID().toString()
}
