/*
 * Connects an ExoPlayer to a MediaSessionCompat through MediaSessionConnector and keeps a list of
 * MediaDescriptionCompat items in step with one ConcatenatingMediaSource. Queue edits from session
 * controllers reach TimelineQueueEditor, which calls QueueDataAdapter to change the description
 * list and QueueMediaSourceFactory to build the matching media source. QueueNavigator reads
 * descriptions back by player window index, so list positions are read as window indexes.
 * Preparing hands the concatenated source to the player, and a stop with reset empties both the
 * source and the list.
 */
package com.sylavel.newskit.audio.api.exoPlayer

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueEditor
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource

import java.util.Collections
import java.util.LinkedList

import timber.log.Timber

open class MediaSessionConnectorHelperImpl(protected val context: Context) : MediaSessionConnectorHelper {

    /**
     * Collections.synchronizedList locks each single call, but a compound step such as move's
     * remove-then-add is not one atomic operation.
     */
    protected open val queue: MutableList<MediaDescriptionCompat> = Collections.synchronizedList(LinkedList())

    protected open val mediaSourceHelper = MediaSourceHelper(context)

    /**
     * The queue editor adds to this instance and onPrepare gives this same instance to the player,
     * so both must keep using it.
     */
    protected open val concatenatingMediaSource = ConcatenatingMediaSource()

    /**
     * The player is attached after the dispatcher, editor, navigator and preparer are set, and the
     * caller receives the connector.
     */
    override fun connect(exoPlayer: ExoPlayer, mediaSession: MediaSessionCompat): MediaSessionConnector {
        return MediaSessionConnector(mediaSession).apply {
            setControlDispatcher(CustomControlDispatcher(mediaSession))
            setQueueEditor(createQueueEditor(mediaSession))
            setQueueNavigator(createQueueNavigator(mediaSession))
            setPlaybackPreparer(createPlaybackPreparer(exoPlayer))
            setPlayer(exoPlayer)
        }
    }

    /**
     * Open hook so subclasses can supply their own preparer.
     */
    protected open fun createPlaybackPreparer(exoPlayer: ExoPlayer): MediaSessionConnector.PlaybackPreparer {
        return PlaybackPreparer(exoPlayer)
    }

    protected open fun createQueueEditor(mediaSession: MediaSessionCompat): MediaSessionConnector.QueueEditor {
        return TimelineQueueEditor(
            mediaSession.controller,
            concatenatingMediaSource,
            QueueDataAdapter(),
            QueueMediaSourceFactory()
        )
    }

    protected open fun createQueueNavigator(mediaSession: MediaSessionCompat): MediaSessionConnector.QueueNavigator {
        return QueueNavigator(mediaSession)
    }

    protected open inner class PlaybackPreparer(protected val exoPlayer: ExoPlayer) : MediaSessionConnector.PlaybackPreparer {
        /**
         * Only ACTION_PREPARE is advertised, so the media-id, search and URI prepare variants
         * below are not announced to clients.
         */
        override fun getSupportedPrepareActions(): Long {
            return PlaybackStateCompat.ACTION_PREPARE
        }

        override fun onPrepare(playWhenReady: Boolean) {
            // Both flags set to true reset position and state, so playback restarts at the default
            // position of the first window of the concatenated source.
            exoPlayer.prepare(concatenatingMediaSource, true, true)
            exoPlayer.setPlayWhenReady(playWhenReady)
        }

        override fun onCommand(player: Player, controlDispatcher: ControlDispatcher, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean {
            // Returning false reports the command as not handled.
            return false
        }

        override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle) {
        }

        override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle) {
        }

        override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle) {
        }
    }

    protected open inner class QueueDataAdapter : TimelineQueueEditor.QueueDataAdapter {
        override fun add(position: Int, description: MediaDescriptionCompat) {
            // A position equal to the size appends: with 3 items, position 3 adds at the end,
            // while position 4 is only logged.
            if (position <= queue.size) {
                queue.add(position, description)
            } else {
                Timber.e("Attempting to add $description at $position when queue size is ${queue.size}")
            }
        }

        override fun remove(position: Int) {
            if (position < queue.size) {
                queue.removeAt(position)
            } else {
                Timber.e("Attempting to remove $position when queue size is ${queue.size}")
            }
        }

        override fun move(from: Int, to: Int) {
            val size = queue.size
            if (from < size && to < size) {
                // Removing first shifts later items down before inserting: [A,B,C] with move(0,2)
                // gives [B,C] and then [B,C,A].
                val element = queue.removeAt(from)

                queue.add(to, element)
            } else {
                Timber.e("Attempting to move from $from to $to when queue size is $size")
            }
        }
    }

    protected open inner class QueueMediaSourceFactory : TimelineQueueEditor.MediaSourceFactory {
        override fun createMediaSource(description: MediaDescriptionCompat): MediaSource? {
            val uri = description.mediaUri
            // Returns null when the description has no URI or the helper cannot build a source for
            // it.
            return uri?.let { mediaSourceHelper.buildMediaSource(uri) }
        }
    }

    protected open inner class QueueNavigator(mediaSession: MediaSessionCompat) : TimelineQueueNavigator(mediaSession) {

        /**
         * A single builder is reused, and with nothing set it builds an empty placeholder
         * description.
         */
        protected open val defaultBuilder = MediaDescriptionCompat.Builder()

        override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
            // getOrNull returns null for any out-of-range index, such as window 5 when 3 items are
            // queued, and the placeholder is returned instead.
            return queue.getOrNull(windowIndex) ?: run {
                Timber.e("Couldn't find MediaDescription for position: $windowIndex")
                defaultBuilder.build()
            }
        }
    }

    protected open inner class CustomControlDispatcher(
        protected val mediaSession: MediaSessionCompat
    ) : DefaultControlDispatcher() {
        override fun dispatchStop(player: Player, reset: Boolean): Boolean {
            // Publish a stopped playback state to the session before stopping
            val mediaController = mediaSession.controller
            // Copies the current state so that only the state field changes, while position and
            // speed are kept.
            val mediaStatus = mediaController.playbackState
            val builder = PlaybackStateCompat.Builder(mediaStatus)
            builder.setState(PlaybackStateCompat.STATE_STOPPED, mediaStatus.position, mediaStatus.playbackSpeed)
            // Publishing STATE_STOPPED before the player stops lets controller callbacks such as
            // AudioService's react to the stop.
            mediaSession.setPlaybackState(builder.build())
            val stop = super.dispatchStop(player, reset)

            if (reset) {
                // Manually clear out the playlists to play from after a reset
                val size = concatenatingMediaSource.size
                // Removes from the last index down to 0 so that each index is still valid as the
                // source shrinks: size 3 removes 2, 1 and then 0.
                for (x in size - 1 downTo 0) {
                    concatenatingMediaSource.removeMediaSource(x)
                    queue.clear()
                }
            }

            return stop
        }
    }
}
