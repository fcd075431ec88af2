/*
 * Holds one video content item as a data class, so equals, hashCode and copy cover every
 * constructor property; each field defaults to null except route, which callers must always pass,
 * and type, which defaults to ContentType.VideoContent.
 */
package com.sylavel.selritia.models.contents

import au.ContentModel
import com.sylavel.selritia.ui.uimodels.LiveArticleCommentsMetaData

/**
 * Most properties are var, and changing one also changes equals and hashCode, so an instance kept
 * in a hash-based collection should not be changed.
 */
data class VideoContentModel(
        var accessType: String?  = null,
        var origin: String?  = null,
        var originId: String? = null,
        var title: String? = null,
        var description: String? = null,
        var caption: String? = null,
        var duration: Long?  = null,
        var image: String? = null,
        var originalSource: String? = null,
        var creditedSource: String? = null,
        var aspectRatio: String? = null,
        var width: Int?  = null,
        var height:Int?  = null,
        var ctaRelatedLinkTxt: String?  = null,
        var ctaRelatedLinkURL: String?  = null,
        var videoTypes:List<Any>? = null,
        var hasCaptions: Boolean?  = null,
        var sharedLink: String?  = null,
        var mediaFormat: String? = null,
        var contentKeyword: String? = null,
        var capiId: String? = null,
        val commentsMetaData: LiveArticleCommentsMetaData? = null,
        val route: String?,
        override val type: ContentType = ContentType.VideoContent

) : ContentModel
