/*
 * Turns a media URI into an ExoPlayer MediaSource. Util.inferContentType selects a DASH,
 * SmoothStreaming, HLS or progressive factory. Every source reads through one shared
 * DataSource.Factory.
 */
package com.sylavel.newskit.audio.api.exoPlayer

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import timber.log.Timber

open class MediaSourceHelper(protected val context: Context) {

    /**
     * Built once per helper, with a user agent derived from the app's label.
     */
    protected open val baseDataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
        context,
        Util.getUserAgent(
            context,
            context.applicationInfo.loadLabel(context.packageManager).toString()
        )
    )

    open fun buildMediaSource(uri: Uri): MediaSource? {
        // The four known content types each map to a factory built on the shared data source
        // factory. Any other value is logged and yields null, which the queue's media source
        // factory passes on.
        return when (val type = Util.inferContentType(uri)) {
            C.TYPE_DASH -> DashMediaSource.Factory(baseDataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
            C.TYPE_SS -> SsMediaSource.Factory(baseDataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
            C.TYPE_HLS -> HlsMediaSource.Factory(baseDataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(baseDataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
            else -> null.also { Timber.e("Unsupported type: $type") }
        }
    }
}
