/*
 * Converts between media session metadata and the app's Media model, and reads metadata fields
 * with defaults. toSKMedia builds a Media from the getters in this file, and mediaDescription goes
 * the other way to produce a MediaDescriptionCompat.
 */
package com.sylavel.theaustralian.audioplayer.utils

import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.Media

/**
 * Removes each queued item by its description. A null queue does nothing.
 */
fun MediaControllerCompat.clearQueue() = this.queue?.forEach {
    this.removeQueueItem(it.description)
}

/**
 * Returns null while the browser is disconnected, since the controller is built from its session
 * token. Otherwise the returned controller already has the callback registered.
 */
fun MediaBrowserCompat.createMediaController(context: Context, callback: MediaControllerCompat.Callback) =
        this.takeIf { it.isConnected }?.let {
            MediaControllerCompat(context, it.sessionToken)
                    .also { it.registerCallback(callback) }
        }

/**
 * A missing ID becomes an empty string, whereas getMediaUri and getMediaThumbnail return null.
 */
fun MediaMetadataCompat.getMediaId() = this.getText(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.toString() ?: ""

fun MediaMetadataCompat.getDuration() = this.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)

fun MediaMetadataCompat.getMediaUri() = this.getText(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)?.toString()

fun MediaMetadataCompat.getMediaThumbnail() =
        this.getText(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI)?.toString()

fun MediaMetadataCompat.getTitle() = this.getText(MediaMetadataCompat.METADATA_KEY_TITLE) ?: ""

fun PlaybackStateCompat.isPlaying() = (this.state == PlaybackStateCompat.STATE_PLAYING)

/**
 * A missing thumbnail or URI becomes an empty string, and a missing duration reads as 0.
 */
fun MediaMetadataCompat.toSKMedia(): Media {
    return Media().apply {
        id = getMediaId()
        thumbnail = Image().also {
            it.url = getMediaThumbnail().orEmpty()
        }
        title = Text().also {
            it.text = getTitle().toString()
        }
        contentUrl = getMediaUri().orEmpty()
        duration = getDuration()
    }
}

fun Media.mediaDescription() = MediaDescriptionCompat.Builder().run {
    setMediaUri(Uri.parse(contentUrl))
    setMediaId(id)
    setTitle(title.text)
    setDescription(description?.text)
    // A null thumbnail or URL becomes Uri.EMPTY through String?.toUri.
    setIconUri(thumbnail?.url?.toUri())
    build()
}
