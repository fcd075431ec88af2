package com.sylavel.videos.util

/**
 * The credit a video names: its credited source as shown under the video.
 */
class CreditSource {
    companion object {
        /** The label of a credited source (trimmed; the name as the feed gives it). */
        fun resolve(creditedSource: String): String = creditedSource.trim()
    }
}
