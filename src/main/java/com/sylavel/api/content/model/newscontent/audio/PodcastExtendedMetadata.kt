/*
 * Immutable value holding extra podcast details, including directory links and RSS feed URL.
 */
package com.sylavel.api.content.model.newscontent.audio

data class PodcastExtendedMetadata(
    val directoryLinks: DirectoryLinks,
    val network: String,
    val networkId: String,
    val numberOfClips: Int,
    val rssFeedUrl: String
)
