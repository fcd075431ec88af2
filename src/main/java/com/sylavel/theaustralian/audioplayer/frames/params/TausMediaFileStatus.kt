/*
 * Defines four download states for a media file as the ints 1 to 4. The source-only IntDef lets
 * lint check that annotated ints use one of them.
 */
package com.sylavel.theaustralian.audioplayer.frames.params

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
        value = [TausMediaFileStatus.NOT_DOWNLOADED,
            TausMediaFileStatus.DOWNLOADED, TausMediaFileStatus.DOWNLOADING, TausMediaFileStatus.DELETED]
)
annotation class TausMediaFileStatus {
    companion object {
        const val NOT_DOWNLOADED = 1
        const val DOWNLOADED = 2
        const val DOWNLOADING = 3
        const val DELETED = 4
    }
}
