/*
 * Inline getters that read standard MediaMetadataCompat keys. String properties yield null when a
 * key is absent, except mediaUrl, which yields an empty string, and mediaUri, which yields
 * Uri.EMPTY through String?.toUri.
 */
package com.sylavel.theaustralian.audioplayer.utils

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat

val MediaMetadataCompat.id: String?
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)

val MediaMetadataCompat.title: String?
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_TITLE)

val MediaMetadataCompat.duration: Long
    inline get() = getLong(MediaMetadataCompat.METADATA_KEY_DURATION) 

/**
 * Reads the display subtitle key, the same key that displaySubtitle reads.
 */
val MediaMetadataCompat.subTitle: String?
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE)

val MediaMetadataCompat.displayTitle: String?
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE)

val MediaMetadataCompat.displaySubtitle: String?
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE)

val MediaMetadataCompat.displayDescription: String?
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION)
 

/**
 * Like duration, this reads as 0 when the key is absent.
 */
val MediaMetadataCompat.downloadStatus: Long
    inline get() =
        getLong(
                MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS
        )

val MediaMetadataCompat.mediaUri: Uri
    inline get() =
        getString(
                MediaMetadataCompat.METADATA_KEY_MEDIA_URI
        ).toUri() 

val MediaMetadataCompat.mediaUrl: String
    inline get() =
        this.getString(
            MediaMetadataCompat.METADATA_KEY_MEDIA_URI) ?: ""
