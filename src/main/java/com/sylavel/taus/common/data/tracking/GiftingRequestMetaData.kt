/*
 * Bundles two titles and a link string with an ArticleTrackingMetaData, and every field is
 * required.
 */
package com.sylavel.taus.common.data.tracking

data class GiftingRequestMetaData(
    val sectionTitle: String,
    val title: String,
    val generateLink: String,
    val articleData: ArticleTrackingMetaData
)
