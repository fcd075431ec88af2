/*
 * A body block of a video: its titles, image, sharing and related-link fields, together with its
 * ids and section, many of them read from snake-case JSON names. Lists and strings stay null when
 * absent, duration is a nullable Long, and comments are off unless the JSON allows them.
 */
package com.sylavel.api.content.model.newscontent

import com.google.gson.annotations.SerializedName

/**
 * contentType is taken from "contentType" or "content_type"; if both appear, Gson keeps the last
 * one read. A missing duration stays null, so it can be told apart from a real 0.
 */
data class Video(
    val title: String? = null,
    val caption: String? = null,
    val description: String? = null,
    val image: String? = null,
    val duration: Long? = null,
    @SerializedName("origin_id")
    val originId: String? = null,
    @SerializedName("capi_id")
    val capiId: String? = null,
    val sharelink: String? = null,
    @SerializedName("original_source")
    val originalSource: String? = null,
    @SerializedName("credited_source")
    val creditedSource: String? = null,
    @SerializedName(value = "contentType", alternate = ["content_type"])
    val contentType: String? = null,
    @SerializedName("cta_related_link_txt")
    val ctaRelatedLinkTxt: String? = null,
    @SerializedName("cta_related_link_url")
    val ctaRelatedLinkURL: String? = null,
    @SerializedName("aspect_ratio")
    val aspectRatio: String? = null,
    @SerializedName("access_type")
    val accessType: String? = null,
    @SerializedName("video_types")
    val videoTypes: List<String>? = null,
    val keywords: List<String>? = null,
    @SerializedName("comments_allowed")
    val isCommentsAllowed: Boolean = false,
    @SerializedName("primary_section")
    val primarySection: PrimarySection? = null
) : Body()
