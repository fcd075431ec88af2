/*
 * Hosts the media session for the injected ExoPlayer and keeps the service in the foreground while
 * the playback notification is ongoing. The session is built in onCreate, or again in
 * onStartCommand if it was cleared, and handed to PodcastNotifier together with a listener. That
 * listener's callbacks move the service into and out of the foreground, with foregroundActive
 * guarding against starting it twice. Removing the task or destroying the service releases the
 * session.
 */
package com.sylavel.taus.podcast.player

import androidx.media3.exoplayer.ExoPlayer
import android.app.Notification
import android.content.Intent
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
import android.os.Build
import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import app.injection.InjectingService
import androidx.core.content.ContextCompat
import javax.inject.Inject
import media.notification.PodcastNotifier
import androidx.media3.ui.PlayerNotificationManager

class PodcastService : InjectingService() {
    @Inject
    lateinit var mplayer: ExoPlayer

    var mediaSession: MediaSession? = null

    @Inject
    lateinit var notificationManager: PodcastNotifier

    /**
     * True only between a startForeground from onNotificationPosted and the next
     * onNotificationCancelled or onTaskRemoved.
     */
    var foregroundActive = false

    override fun onCreate() {
        super.onCreate()
        // onGetSession hands out this session from here until onTaskRemoved or onDestroy.
        mediaSession = MediaSession.Builder(this, mplayer).build()
    }

    override fun onDestroy() {
        mediaSession?.run {
            // The session's player is mplayer, so this releases the player before the session
            // itself; the block runs only while a session is still held.
            this.player.release()
            this.release()
            mediaSession = null
        }
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        foregroundActive = false
        // Leaves the foreground and removes the notification before the session is let go.
        stopForeground(STOP_FOREGROUND_REMOVE)
        mediaSession?.run {
            this.release()
            mediaSession = null
            // Pause is skipped while the player is idle, such as before prepare or after a stop or
            // an error.
            if (mplayer.playbackState != Player.STATE_IDLE) {
                mplayer.pause()
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without an injected notifier nothing is set up, and the call only returns the superclass
        // result.
        if (::notificationManager.isInitialized) {
            (mediaSession ?: MediaSession.Builder(this, mplayer).build().also { mediaSession = it }).let {
                notificationManager.start(
                    this, it,
                    object : androidx.media3.ui.PlayerNotificationManager.NotificationListener {
                        override fun onNotificationCancelled(
                            notificationId: Int,
                            dismissedByUser: Boolean
                        ) {
                            super.onNotificationCancelled(notificationId, dismissedByUser)
                            // Leaves the foreground with its notification; the next ongoing one
                            // starts it again.
                            foregroundActive = false
                            stopForeground(STOP_FOREGROUND_REMOVE)
                        }

                        override fun onNotificationPosted(
                            notificationId: Int,
                            notification: Notification,
                            ongoing: Boolean
                        ) {
                            super.onNotificationPosted(notificationId, notification, ongoing)
                            // Only an ongoing notification promotes the service, and only once
                            // until foregroundActive is cleared; the service is started as a
                            // foreground service first, then bound to notification id 200.
                            if (ongoing && !foregroundActive) {
                                ContextCompat.startForegroundService(
                                    this@PodcastService,
                                    Intent(
                                        applicationContext,
                                        PodcastService::class.java
                                    )
                                )
                                // From Android Q the media playback foreground type is passed;
                                // older versions take the two-argument form.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    startForeground(
                                        200,
                                        notification,
                                        FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                                    )
                                } else {
                                    startForeground(200, notification)
                                }
                                foregroundActive = true
                            }
                        }
                    })
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        // Null before onCreate and after onTaskRemoved or onDestroy, which refuses the controller.
        return mediaSession
    }
}
