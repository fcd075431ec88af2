/*
 * Holds one video item's metadata as a subtype of ItemizedContent; route has no default and must
 * be passed, possibly null, while every other field defaults to null.
 */
package com.sylavel.selritia.models.pojo

import com.sylavel.selritia.ui.uimodels.LiveArticleCommentsMetaData

/**
 * Generated equals, hashCode and copy cover only these constructor properties, not inherited
 * state; commentsMetaData and route are read-only, while the rest can change after construction.
 */
data class VideoContent(
    var accessType: String?=null,
    var origin: String?=null,
    var originId: String?=null,
    var title: String?=null,
    var description: String?=null,
    var caption: String?=null,
    var duration: Long?=null,
    var image: String?=null,
    var originalSource: String?=null,
    var aspectRatio: String?=null,
    var width: Int?=null,
    var height: Int?=null,
    var ctaRelatedLinkTxt: String?=null,
    var ctaRelatedLinkURL: String?=null,
    var videoTypes: List<Any>?=null,
    var hasCaptions: Boolean?=null,
    var sharedLink: String?=null,
    var mediaFormat: String?=null,
    var contentKeyword:String?=null,
    var capiId:String?=null,
    val commentsMetaData: LiveArticleCommentsMetaData? = null,
    val route:String?,
):ItemizedContent()
