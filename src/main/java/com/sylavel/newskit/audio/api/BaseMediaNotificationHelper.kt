package com.sylavel.newskit.audio.api

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.R

import java.lang.ref.Reference
import java.lang.ref.WeakReference

/**
 * Base notification helper that simplifies the process of implementing a custom notification
 * by pulling together commonly used boilerplate.
 */
abstract class BaseMediaNotificationHelper constructor(protected val context: Context,
        protected val audioConfig: AudioConfig,
        protected val versionChecker: VersionChecker,
        protected val audioIntentHelper: AudioIntentHelper) : MediaNotificationHelper {

    protected val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
    /**
     * Most recent icon entry; subclasses read it through getLastIcon and any caller can replace
     * it.
     */
    private var lastIcon: IconEntry? = null

    protected fun getLastIcon(): IconEntry? = lastIcon

    fun setLastIcon(lastIcon: IconEntry?) {
        this.lastIcon = lastIcon
    }

    /**
     * Gets the channel ID used to create notification channels on devices running [Build.VERSION_CODES.O] and up.
     *
     * @return the channel ID used to create notification channels on devices running [Build.VERSION_CODES.O] and up.
     */
    override fun getChannelId(): String = audioConfig.notificationChannelId
    // region
    /**
     * Returns the channel name used for notifications on devices running [Build.VERSION_CODES.O] and up.
     *
     * @return The channel name to use when showing notifications.
     */
    protected open val channelName: String = context.getString(R.string.nk_audio_notification_channel_name)
    /**
     * Returns the description of the channel named used for notifications on devices running [Build.VERSION_CODES.O] and up.
     *
     * @see [channelName]
     * @return The channel description used for notifications.
     */
    protected open val channelDescription: String = context.getString(R.string.nk_audio_notification_channel_description)

    /**
     * Returns the color to be applied to the accent color or the background of your notification.
     */
    protected open val colorRes: Int? = null

    /**
     * Returns the CONTENT INTENT from AudioIntentHelper.
     *
     * @see BaseMediaNotificationHelper.audioIntentHelper
     *
     * @return the PendingIntent to execute when the notification is selected.
     */
    protected open val contentIntent: PendingIntent?
        get() = audioIntentHelper.notificationIntent()

    /**
     * Returns the intent to execute when the notification is cancelled.
     *
     * @return the PendingIntent to execute when the notification is cancelled.
     */
    protected open val cancelIntent: PendingIntent?
        get() = audioIntentHelper.playbackActionIntent(PlaybackStateCompat.ACTION_STOP)

    /**
     * Returns the importance of the channel used for notifications on devices running [Build.VERSION_CODES.O] and up.
     * Must be one of [NotificationManager.IMPORTANCE_NONE], [NotificationManager.IMPORTANCE_MIN], [NotificationManager.IMPORTANCE_LOW], [NotificationManager.IMPORTANCE_DEFAULT], [NotificationManager.IMPORTANCE_HIGH]
     *
     * @return the importance of the channel used for notifications on devices running [Build.VERSION_CODES.O] and up.
     */
    protected open val channelImportance: Int = NotificationManager.IMPORTANCE_LOW

    /**
     * Returns the small icon drawable resource used as the source for the notification icon.
     *
     * @return The drawable resource to be used as the source for the notification icon.
     */
    protected open val iconRes: Int = R.drawable.nk_audio_notification_icon

    /**
     * Returns the type of visibility scope the notification will have when displayed on the lock-screen or home-screen.
     *
     * @return The visibility level to apply to the notification.
     */
    protected open val notificationVisibility: Int = NotificationCompat.VISIBILITY_PUBLIC

    /**
     * Notification channels only exist on devices running [Build.VERSION_CODES.O] and up.
     */
    init {
        // Runs during base construction, before any subclass initializer. Overrides of
        // channelName, channelDescription or channelImportance take effect here only as getters,
        // not as stored values. This block must stay below those declarations, because Kotlin runs
        // initializers in textual order.
        if (versionChecker.isOreoOrNewer()) {
            createNotificationChannel()
        }
    }

    /**
     * Calling this again with an existing channel id does not recreate the channel, and the user's
     * settings for it persist.
     */
    @TargetApi(Build.VERSION_CODES.O)
    protected fun createNotificationChannel() {
        val channel = NotificationChannel(getChannelId(), channelName, channelImportance)
        // An empty description is skipped, leaving the channel without one.
        if (channelDescription.isNotEmpty()) {
            channel.description = channelDescription
        }
        notificationManager.createNotificationChannel(channel)
    }

    // endregion

    class IconEntry(val uri: String, bitmap: Bitmap) {

        /**
         * The weak reference lets the bitmap be garbage collected; icon then returns null while
         * uri remains available.
         */
        private val reference: Reference<Bitmap> = WeakReference(bitmap)

        val icon: Bitmap?
            get() = reference.get()
    }
}
