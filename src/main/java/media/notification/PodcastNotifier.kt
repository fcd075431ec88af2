/*
 * Shows playback controls for an ExoPlayer and keeps a media service in the foreground. The
 * constructor registers the notification channel. start first builds a PlayerNotificationManager
 * bound to the player and session, then calls startForeground with a bare notification on the same
 * channel and id. Errors from startForeground are logged, not thrown.
 */
package media.notification

import androidx.media3.exoplayer.ExoPlayer
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager.IMPORTANCE_LOW
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.sylavel.taus.common.util.FirebaseCustomLog
import androidx.media3.ui.PlayerNotificationManager
import resources.R

class PodcastNotifier(
    private val context: Context,
    private val player: ExoPlayer,
    private val customLog: FirebaseCustomLog
) {
    private var notificationManager = NotificationManagerCompat.from(context)

    init {
        createChannel()
    }

    fun postNotification(
        mediaSession: MediaSession,
        notificationLisetner: androidx.media3.ui.PlayerNotificationManager.NotificationListener
    ) {
        // NOTIFICATION_ID and CHANNEL_ID are shared with startForeground, so both notifications
        // use one id and channel.
        androidx.media3.ui.PlayerNotificationManager.Builder(context, NOTIFICATION_ID, CHANNEL_ID)
            .setMediaDescriptionAdapter(MediaNotificationAdapter(context, mediaSession.sessionActivity))
            .setSmallIconResourceId(R.drawable.ic_microphone)
            .setNotificationListener(notificationLisetner)
            .build().apply {
                setMediaSessionToken(mediaSession.sessionCompatToken)
                // Fast-forward, next and previous buttons are turned off, and the chronometer
                // shows elapsed playback time.
                setUseFastForwardAction(false)
                setUseNextAction(false)
                setUsePreviousAction(false)
                setUseChronometer(true)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setPlayer(player)
            }
    }

    fun createChannel() {
        // Registering an id that already exists does not add a second channel, so calling this
        // again after init creates no duplicate.
        val channel = NotificationChannel(CHANNEL_ID, "podcast notification channel", IMPORTANCE_LOW)
        notificationManager.createNotificationChannel(channel)
    }

    fun startForeground(service: MediaSessionService) {
        val action = "pause"
        val style = Notification.MediaStyle()
        val actionIntent = Notification.Action.Builder(null, action, null).build()
        val notification = Notification.Builder(context, CHANNEL_ID)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setStyle(style)
            .addAction(actionIntent)
            .build()
        // startForeground can throw, for example when the system forbids starting a foreground
        // service from the background. The exception is printed and sent to the custom log, whose
        // message always begins with ForegroundServiceStartNotAllowedException whatever the actual
        // type.
        try {
            service.startForeground(NOTIFICATION_ID, notification)
        } catch (e: Exception) {
            e.printStackTrace()
            customLog.setCustomLog("ForegroundServiceStartNotAllowedException $e")
        }
    }

    fun start(service: MediaSessionService, mediaSession: MediaSession, notificationLisetner: androidx.media3.ui.PlayerNotificationManager.NotificationListener) {
        postNotification(mediaSession, notificationLisetner)
        startForeground(service)
    }

    companion object {
        private const val NOTIFICATION_ID = 200
        private const val CHANNEL_ID = "podcast notification channel id "
    }
}
