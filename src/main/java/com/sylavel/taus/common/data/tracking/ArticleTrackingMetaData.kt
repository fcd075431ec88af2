/*
 * Holds an article's tracking and commenting fields as a Parcelable, so it can be put in a Bundle
 * or Intent; the Parcelize plugin generates the parcel code. It shares most fields with
 * LiveArticleCommentsMetaData, but keeps commentCount as a nullable String instead of an Int.
 */
package com.sylavel.taus.common.data.tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleTrackingMetaData(
    val byline: String?,
    val liveDate: String?,
    val articleId: String?,
    val paidStatus: String?,
    val headline: String?,
    val originalSource: String?,
    val route: String?,
    val contentType: String?,
    val hasVideo: Boolean,
    val hasEdTool: Boolean,
    val isCommentEnabled: Boolean,
    val link: String?,
    val authors: List<String>?,
    val cononicalUrl: String?,
    val from: String?,
    val giftingEnable: Boolean,
    val giftingConsumed: Boolean,
    val commentCount: String? = null,
    val isCommentable: Boolean = false,
    val termsConditionUrl: String? = null,
    val commentGuidelinesUrl: String? = null,
    val isMediaCommenting: Boolean = false,
    val shouldIgnoreOldCpsSetting: Boolean = false
) : Parcelable
