/*
 * Holds an article's tracking details; authors defaults to empty text, shareUrl to null.
 */
package com.sylavel.nca.analytics.model.chartbeat

data class ArticleTrackingInfo(
        val seoTitle: String?,
        val section: String?,
        val authors: String = "",
        val shareUrl: String? = null
)
