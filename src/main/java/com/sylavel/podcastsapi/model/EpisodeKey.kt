package com.sylavel.podcastsapi.model

/**
 * Names one stored episode: its channel and its id. A download request carries it as its data, in
 * the text form toString gives and fromString reads back.
 */
data class EpisodeKey(val channelId: String, val episodeId: String) {
    override fun toString(): String = "$channelId$SEPARATOR$episodeId"

    companion object {
        private const val SEPARATOR = "|"

        fun fromString(value: String?): EpisodeKey? {
            if (value == null || !value.contains(SEPARATOR)) return null
            return EpisodeKey(value.substringBefore(SEPARATOR), value.substringAfter(SEPARATOR))
        }
    }
}
