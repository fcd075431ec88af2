/*
 * Runs as a MediaBrowserServiceCompat that hosts the audio media session. onCreate injects
 * dependencies, creates the session manager, publishes its session token, registers a controller
 * callback and starts notifications, and onDestroy undoes these. Playback state changes drive the
 * service: playing starts it and takes a partial wake lock, paused releases the lock, and stopped
 * stops the service. When audioConfig.foregroundService is set, each notification update moves the
 * service into or out of the foreground. Injection must run before any delegating getter or lazy
 * field is read.
 */
package com.sylavel.newskit.audio.app

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.media.AudioManager
import android.os.Bundle
import android.os.PowerManager
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.media.MediaBrowserServiceCompat

import com.news.screens.util.extensions.lazyNotThreadSafe
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.audioSubcomponent
import com.sylavel.newskit.audio.api.MediaNotificationHelper
import com.sylavel.newskit.audio.api.MediaSessionManager
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory
import com.sylavel.newskit.audio.api.PlayerManager

/**
 * Extends [MediaBrowserServiceCompat] for MediaBrowser support
 */
open class AudioService : MediaBrowserServiceCompat() {

    /**
     * Holder class for all fields crucial to the functionality of this service,
     * but which need to be injected to ensure a correctly easily instantiated and configured
     */
    class Injected {
        lateinit var mediaSessionManagerFactory: MediaSessionManagerFactory
        lateinit var playerManager: PlayerManager
        lateinit var audioConfig: AudioConfig
        lateinit var versionChecker: VersionChecker
        lateinit var notificationHelper: MediaNotificationHelper
    }

    /**
     * Filled in by inject in onCreate. The getters below read through it and throw
     * UninitializedPropertyAccessException if they are used before then.
     */
    private val injected = Injected()

    // region [injected values] for pulling out the injected values
    protected val audioConfig: AudioConfig
        get() = injected.audioConfig

    protected val mediaSessionManagerFactory: MediaSessionManagerFactory
        get() = injected.mediaSessionManagerFactory

    protected val notificationHelper: MediaNotificationHelper
        get() = injected.notificationHelper

    protected val playerManager: PlayerManager
        get() = injected.playerManager

    protected val versionChecker: VersionChecker
        get() = injected.versionChecker
    // endregion

    // region app state objects
    protected lateinit var mediaSessionManager: MediaSessionManager
    // endregion

    // region listener and callback objects
    protected open val callback: MediaControllerCompat.Callback = MediaControllerCallback()

    protected open val notificationListener: MediaNotificationHelper.NotificationListener?
        by lazyNotThreadSafe {
            // First read when onCreate passes it to notifyFor, after injection, so audioConfig is
            // already set. A null value means no foreground handling.
            if (audioConfig.foregroundService) ForegroundNotificationListener() else null
        }
    //endregion

    // region lifecycle methods
    override fun onCreate() {
        super.onCreate()

        (applicationContext as NewsKitApplication)
            .audioSubcomponent()
            .inject(injected)

        // Inside apply, `this` is the new manager, and its session token is published so browser
        // clients can connect.
        mediaSessionManagerFactory.createMediaSessionManager(playerManager).apply {
            sessionToken = mediaSession.sessionToken
            mediaSession.controller.registerCallback(callback)
            notificationHelper.notifyFor(
                audioConfig.notificationId,
                mediaSession,
                playerManager,
                notificationListener
            )

            // Must be assigned before the noisy receiver is first read below, because creating
            // that receiver reads mediaSessionManager.
            mediaSessionManager = this
        }

        // This first read of the lazy receiver creates it, and a null result skips registration.
        becomingNoisyReceiver?.let {
            registerReceiver(it, becomingNoisyIntentFilter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        mediaSessionManager.apply {
            mediaSession.controller.unregisterCallback(callback)
            cleanup()
        }

        // Releases the wake lock if it is still held; reading the lazy wakeLock here creates it if
        // it was never used.
        updateWakeLock(false)

        // Returns the same lazy instance that was registered, so unregistration matches.
        becomingNoisyReceiver?.let {
            unregisterReceiver(it)
        }
    }
    // endregion

    // region MediaBrowserService

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot? {
        // Every client gets the same root, with no extras and no filtering by package or uid.
        return MediaBrowserServiceCompat.BrowserRoot("@empty@", null)
    }

    override fun onLoadChildren(
        parentId: String,
        result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
    }
    //endregion

    // region helpers
    protected open fun updateWakeLock(acquire: Boolean) {
        // The isHeld checks keep the lock from being acquired twice or released when not held. The
        // timeout form releases the lock by itself after audioConfig.wakeLockTimeout milliseconds.
        if (acquire && !wakeLock.isHeld) {
            wakeLock.acquire(audioConfig.wakeLockTimeout)
        } else if (!acquire && wakeLock.isHeld) {
            wakeLock.release()
        }
    }

    protected open fun onPlay() {
        // Starting itself keeps the service running beyond its bindings until onStop calls
        // stopSelf.
        startService(Intent(baseContext, this::class.java))
        updateWakeLock(true)
    }

    protected open fun onPause() {
        updateWakeLock(false)
    }

    protected open fun onStop() {
        stopSelf()
    }
    //endregion

    protected open inner class MediaControllerCallback : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            // All other states, such as buffering or error, are ignored.
            when (state.state) {
                PlaybackStateCompat.STATE_PLAYING -> onPlay()
                PlaybackStateCompat.STATE_PAUSED -> onPause()
                PlaybackStateCompat.STATE_STOPPED -> onStop()
            }
        }
    }

    protected open inner class ForegroundNotificationListener(
    ) : MediaNotificationHelper.NotificationListener {
        override fun onNotifyOrUpdate(notification: Notification) {
            val notificationId = audioConfig.notificationId

            val mediaController = mediaSessionManager.mediaSession.controller
            val mediaStatus = mediaController.playbackState

            // Update the Service Foreground State based on playback state
            when (mediaStatus.state) {
                // Only the playing state makes the service foreground. Any other state calls
                // stopForeground(false), which keeps the notification shown but lets the system
                // stop the service.
                PlaybackStateCompat.STATE_PLAYING -> {
                    // The three-argument startForeground with a service type exists only from
                    // Android Q.
                    if (versionChecker.isQOrNewer()) {
                        startForeground(
                            notificationId,
                            notification,
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE
                        )
                    } else {
                        startForeground(notificationId, notification)
                    }
                }
                else -> stopForeground(false)
            }
        }
    }

    // region Extending Attributes
    protected open fun createBecomingNoisyReceiver(): BroadcastReceiver? {
        // Reads mediaSessionManager, so it must only be called after onCreate has assigned it.
        val mediaController = mediaSessionManager.mediaSession.controller
        return BecomingNoisyReceiver(mediaController)
    }

    /**
     * The system sends this broadcast when audio is about to fall back to the speaker, for example
     * when headphones are unplugged.
     */
    protected open val becomingNoisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)

    protected open val becomingNoisyReceiver: BroadcastReceiver? by lazyNotThreadSafe {
        createBecomingNoisyReceiver()
    }

    /**
     * A partial wake lock keeps the CPU running with the screen off. Its tag is the runtime
     * class's simple name, so each subclass gets its own tag.
     */
    protected open val wakeLock: PowerManager.WakeLock by lazyNotThreadSafe {
        (baseContext.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                this::class.simpleName
            )
    }
    // endregion
}
