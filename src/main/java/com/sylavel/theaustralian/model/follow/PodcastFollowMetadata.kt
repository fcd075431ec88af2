/*
 * Describes a followed podcast's screen id, image and save time, and passes podcstId up to
 * StoredMetadata.
 */
package com.sylavel.theaustralian.model.follow

import com.news.screens.repository.local.metadata.StoredMetadata

data class PodcastFollowMetadata(val podcstId: String, val podcstScreenId: String, val imageUrl: String?, val saveDate: Long?):  StoredMetadata(podcstId) {
}
