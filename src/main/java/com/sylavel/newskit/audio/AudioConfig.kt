package com.sylavel.newskit.audio

/**
 * Configuration class for NewsKitAudioExtension. This allows for customization through the builder.
 */
abstract class AudioConfig(builder: Builder<*>) {

    /**
     * Builds a configuration for the features you want to customize.
     *
     * @param <T> Builder type, which extends this base class builder.
    </T> */
    abstract class Builder<T : Builder<T>> {
        /**
         * Each field stays null until its setter is called; null means the matching default is
         * applied in init.
         */
        internal var notificationId: Int? = null
        internal var notificationChannelId: String? = null
        internal var foregroundService: Boolean? = null
        internal var wakeLockTimeout: Long? = null

        /**
         * Set the notification id
         *
         * @param notificationId The notification id to pass to [Service.startForeground].
         * Defaults to [.DEFAULT_NOTIFICATION_ID].
         *
         * @return This `Builder` for method-call chaining.
         */
        open fun notificationId(notificationId: Int): T {
            // Rejects zero and negative ids, since Service.startForeground does not accept an id
            // of 0.
            if (notificationId < 1) {
                throw IllegalArgumentException()
            }
            this.notificationId = notificationId
            // Unchecked cast that holds only when a subclass passes itself as T, as
            // DefaultAudioConfig.Builder does.
            return this as T
        }

        /**
         * Set the channel id for notifications
         *
         * @param notificationChannelId The channel id to use when showing audio notifications.
         * Defaults to [.DEFAULT_NOTIFICATION_CHANNEL_ID].
         *
         * @return This `Builder` for method-call chaining.
         */
        open fun notificationChannelId(notificationChannelId: String): T {
            this.notificationChannelId = notificationChannelId
            return this as T
        }

        /**
         * Set whether we should make the audio service foreground
         *
         * @param foregroundService Whether `AudioService` should be run in foreground using a notification.
         * Defaults to [.DEFAULT_FOREGROUND_SERVICE].
         *
         * @return This `Builder` for method-call chaining.
         */
        open fun foregroundService(foregroundService: Boolean): T {
            this.foregroundService = foregroundService
            return this as T
        }

        /**
         * The duration (in milliseconds) to hold the wake lock
         *
         * @param wakeLockTimeout The duration (in milliseconds) to hold the wake lock. Must be >= 0.
         * Defaults to [.DEFAULT_WAKE_LOCK_TIMEOUT].
         *
         * @return This `Builder` for method-call chaining.
         */
        open fun wakeLockTimeout(wakeLockTimeout: Long): T {
            // Zero is accepted; only negative durations throw.
            if (wakeLockTimeout < 0) {
                throw IllegalArgumentException()
            }
            this.wakeLockTimeout = wakeLockTimeout
            return this as T
        }

        /**
         * @return A new [AudioConfig].
         */
        abstract fun build(): AudioConfig
    }

    /** Notification id passed to [Service.startForeground]. */
    val notificationId: Int

    /** Notification channel id used for audio notifications on Android O+ */
    val notificationChannelId: String

    /** Whether `AudioService` should be run in foreground using a notification. */
    val foregroundService: Boolean

    /** The duration (in milliseconds) to hold the wake lock */
    val wakeLockTimeout: Long

    /**
     * Unset builder values fall back to the defaults, so a fresh builder gives id 1, channel
     * "media", foreground true and a two-hour timeout.
     */
    init {
        notificationId = builder.notificationId ?: DEFAULT_NOTIFICATION_ID
        notificationChannelId = builder.notificationChannelId ?: DEFAULT_NOTIFICATION_CHANNEL_ID
        foregroundService = builder.foregroundService ?: DEFAULT_FOREGROUND_SERVICE
        wakeLockTimeout = builder.wakeLockTimeout ?: DEFAULT_WAKE_LOCK_TIMEOUT
    }

    /**
     * The timeout default is 2 * 60 * 60 * 1000 = 7,200,000 ms, computed as an Int and then
     * widened to Long.
     */
    companion object {

        /** Default audio notification id. @see .getNotificationId
         */
        const val DEFAULT_NOTIFICATION_ID = 1

        /** Default audio notification channel id. @see .getNotificationChannelId
         */
        const val DEFAULT_NOTIFICATION_CHANNEL_ID = "media"

        /** Default foreground service flag. @see .getForegroundService
         */
        const val DEFAULT_FOREGROUND_SERVICE = true

        /** Default wake lock timeout. @see .getWakeLockTimeout
         */
        const val DEFAULT_WAKE_LOCK_TIMEOUT = (2 * 60 * 60 * 1000 /* 2 hours */).toLong()
    }
}
