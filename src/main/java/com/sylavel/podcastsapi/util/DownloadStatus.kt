/*
 * Encodes download states as integer codes 0 to 3 for storage and decoding; isCompleted is true
 * only for DOWNLOADED, code 2.
 */
package com.sylavel.podcastsapi.util

enum class DownloadStatus(val statusValue: Int) {

    NOT_DOWNLOADED(0),
    DOWNLOADING(1),
    DOWNLOADED(2),
    QUEUED(3);

    fun isCompleted() = this.statusValue == DOWNLOADED.statusValue

    companion object {
        // Unknown or missing values fall back to NOT_DOWNLOADED
        fun fromStatusValue(statusValue: Int?): DownloadStatus {
            return values().firstOrNull { statusValue != null && it.statusValue == statusValue }
                    ?: NOT_DOWNLOADED
        }
    }
}
