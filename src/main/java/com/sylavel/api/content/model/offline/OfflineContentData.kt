/*
 * Serializable bundle of offline contents plus an optional save time for the whole set.
 */
package com.sylavel.api.content.model.offline

import java.io.Serializable

data class OfflineContentData(val savedDate: Long?, val offlineContents: MutableList<OfflineContent>) :
    Serializable
