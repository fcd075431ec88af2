/*
 * Builds a media-style notification for a MediaSessionCompat and keeps it in step with playback.
 * notifyFor registers a controller callback, and nothing is posted until the first state change.
 * On PLAYING or PAUSED the callback builds a fresh notification through createNotification and
 * posts it under the same id. On STOPPED or NONE it cancels that notification. createNotification
 * fills a builder from session metadata, cancel intent, visibility, icon, colour, a MediaStyle
 * bound to the session token, the action list and an optional extender. Most steps are protected
 * open methods, so a subclass can replace any one of them.
 */
package com.sylavel.newskit.audio.api

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle
// NotificationCompat.Style has a member apply(accessor) that a lambda converts to; this is the stdlib one
import kotlin.apply
import kotlin.apply as applyStyle

import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.R

open class MediaNotificationHelperImpl(
        context: Context,
        audioConfig: AudioConfig,
        versionChecker: VersionChecker,
        audioIntentHelper: AudioIntentHelper,
        protected val imageLoader: ImageLoader
) : BaseMediaNotificationHelper(context, audioConfig, versionChecker, audioIntentHelper) {
    /**
     * Fast forward is offered in every playback state, and its intent comes from audioIntentHelper
     * with ACTION_FAST_FORWARD.
     */
    protected open fun actionFastForward(mediaSession: MediaSessionCompat): NotificationCompat.Action {
        return NotificationCompat.Action(
                R.drawable.nk_audio_fast_forward,
                context.getString(R.string.nk_audio_fast_forward),
                audioIntentHelper.playbackActionIntent(
                        PlaybackStateCompat.ACTION_FAST_FORWARD
                )
        )
    }

    /**
     * Returns null unless the state is PLAYING, so exactly one of pause and play is non-null. For
     * example, while PAUSED this gives null and actionPlay supplies the play button.
     */
    protected open fun actionPause(mediaSession: MediaSessionCompat): NotificationCompat.Action? {
        val controller = mediaSession.controller
        val state = controller.playbackState
        if (state.state != PlaybackStateCompat.STATE_PLAYING) {
            return null
        }
        return NotificationCompat.Action(
                R.drawable.nk_audio_pause,
                context.getString(R.string.nk_audio_pause),
                audioIntentHelper.playbackActionIntent(
                        PlaybackStateCompat.ACTION_PAUSE
                )
        )
    }

    /**
     * This is the complement of actionPause: it is null only while PLAYING, so a BUFFERING, PAUSED
     * or STOPPED session shows play.
     */
    protected open fun actionPlay(mediaSession: MediaSessionCompat): NotificationCompat.Action? {
        val controller = mediaSession.controller
        val state = controller.playbackState
        if (state.state == PlaybackStateCompat.STATE_PLAYING) {
            return null
        }
        return NotificationCompat.Action(
                R.drawable.nk_audio_play,
                context.getString(R.string.nk_audio_play),
                audioIntentHelper.playbackActionIntent(
                        PlaybackStateCompat.ACTION_PLAY
                )
        )
    }

    protected open fun actionRewind(mediaSession: MediaSessionCompat): NotificationCompat.Action {
        return NotificationCompat.Action(
                R.drawable.nk_audio_rewind,
                context.getString(R.string.nk_audio_rewind),
                audioIntentHelper.playbackActionIntent(
                        PlaybackStateCompat.ACTION_REWIND
                )
        )
    }

    /**
     * The list has four slots and exactly one of play and pause is null, so filterNotNull leaves
     * three entries. A subclass that changes this count also changes what the compact-view indices
     * in createNotificationStyle point at.
     */
    protected open fun actions(mediaSession: MediaSessionCompat): List<NotificationCompat.Action> {
        return listOf(
                actionRewind(mediaSession),
                actionPlay(mediaSession),
                actionPause(mediaSession),
                actionFastForward(mediaSession)
        ).filterNotNull()
    }

    protected open fun createNotification(mediaSession: MediaSessionCompat): Notification {
        return createNotificationBuilder().apply {
            val controller = mediaSession.controller
            val metadata = controller.metadata
            // Without metadata, the title, text, subtext and large icon are all left unset.
            if (metadata != null) {
                withMetadata(metadata)
                withIcon(metadata.description)
            }
            // The same cancelIntent also drives the cancel button that createNotificationStyle
            // adds.
            cancelIntent?.let {
                setDeleteIntent(it)
            }
            setVisibility(notificationVisibility)
            setSmallIcon(iconRes)
            colorRes?.let {
                setColor(ContextCompat.getColor(context, it))
            }
            setStyle(createNotificationStyle(mediaSession.sessionToken))
            // Actions are added in list order, and that order is what the compact-view indices
            // refer to.
            actions(mediaSession).forEach { addAction(it) }
            // Builder.extend runs the extender immediately, after every earlier setting, so the
            // extender can read or override them.
            extender(mediaSession)?.let { extend(it) }
        }.build()
    }

    /**
     * The builder is bound to the channel returned by getChannelId.
     */
    protected open fun createNotificationBuilder(): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, getChannelId())
    }

    protected open fun createNotificationStyle(token: MediaSessionCompat.Token): NotificationCompat.Style {
        return MediaStyle().applyStyle {
            setMediaSession(token)
            // Indices 0 to 2 are the actions added in createNotification, which with the default
            // actions() are rewind, play-or-pause and fast forward.
            setShowActionsInCompactView(0, 1, 2)
            cancelIntent?.let {
                setShowCancelButton(true)
                setCancelButtonIntent(it)
            }
        }
    }

    /**
     * Nothing is posted here. Each call registers a new Callback, and the first notification
     * appears only when the session reports PLAYING or PAUSED.
     */
    override fun notifyFor(
            notificationId: Int,
            mediaSession: MediaSessionCompat,
            playerManager: PlayerManager,
            listener: MediaNotificationHelper.NotificationListener?
    ) {
        mediaSession.controller.registerCallback(Callback(
                notificationId,
                mediaSession,
                listener
        ))
    }

    /**
     * The lookup order is the embedded bitmap first, then the cached bitmap if its uri equals the
     * description's icon URI, and otherwise an async load. For example, on the first build for a
     * track with only an iconUri, no large icon is shown. Once the load succeeds, the next PLAYING
     * or PAUSED change rebuilds the notification and hits the cache.
     */
    protected open fun NotificationCompat.Builder.withIcon(description: MediaDescriptionCompat) {
        val icon = description.iconBitmap
        if (icon != null) {
            setLargeIcon(icon)
            return
        }
        description.iconUri?.toString()?.let { uri ->
            val lastBitmap = getLastIcon()?.icon
            // Both the bitmap and the matching uri are required, so an icon cached for an earlier
            // track is never shown for a new one.
            if (lastBitmap != null && getLastIcon()?.uri == uri) {
                setLargeIcon(lastBitmap)
                return
            }

            // The loaded bitmap is only cached here; it is used when the notification is built again
            imageLoader.loadBitmapAsync(context, uri, object : ImageLoader.BitmapCallback {
                override fun onSuccess(bitmap: Bitmap) {
                    setLastIcon(IconEntry(uri, bitmap))
                }

                override fun onError() {}
            })
        }
    }

    /**
     * Title, subtitle and description of the metadata map to content title, content text and
     * subtext.
     */
    protected open fun NotificationCompat.Builder.withMetadata(metadata: MediaMetadataCompat) {
        val description = metadata.description
        setContentTitle(description.title)
        setContentText(description.subtitle)
        setSubText(description.description)
    }

    /**
     * The default returns null, so createNotification applies no extension.
     */
    protected open fun extender(mediaSession: MediaSessionCompat): NotificationCompat.Extender? {
        return null
    }

    /**
     * One Callback is created per notifyFor call and keeps its notificationId, so each update
     * replaces that notification instead of adding another.
     */
    protected open inner class Callback(
            protected val notificationId: Int,
            protected val mediaSession: MediaSessionCompat,
            protected val listener: MediaNotificationHelper.NotificationListener?
    ) : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            super.onPlaybackStateChanged(state)

            // Any other state, such as BUFFERING, leaves the current notification as it is.
            when (state.state) {
                PlaybackStateCompat.STATE_STOPPED, PlaybackStateCompat.STATE_NONE -> {
                    notificationManager.cancel(notificationId)
                }

                PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_PAUSED -> {
                    val notification = createNotification(
                            mediaSession
                    )

                    // Notifying with the same id replaces the notification already shown.
                    notificationManager.notify(notificationId, notification)
                    // The listener is called only after posting, and it receives the same
                    // Notification object.
                    listener?.onNotifyOrUpdate(notification)
                }
            }
        }
    }
}
