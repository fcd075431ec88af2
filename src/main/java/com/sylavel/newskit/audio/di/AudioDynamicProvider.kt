/*
 * Holds javax.inject Providers for the five audio services and returns a fresh lookup from the
 * matching one on each provides call. Every method is open, so a subclass can return its own
 * implementation instead. The providers arrive by setter injection with the NewsKit qualifier, and
 * a provides call made before that injection throws NullPointerException through the !! operator.
 */
package com.sylavel.newskit.audio.di

import com.sylavel.newskit.audio.api.AudioIntentHelper
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.api.MediaNotificationHelper
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory
import com.sylavel.newskit.audio.api.PlayerManager

import javax.inject.Inject
import javax.inject.Provider

/**
 * Only subclasses can call the protected constructor.
 */
open class AudioDynamicProvider protected constructor() {

    /**
     * The qualifier sits on the setter parameter, so Dagger injects the NewsKit-qualified
     * AudioIntentHelper binding here.
     */
    @set:Inject
    @setparam:NewsKit
    var defaultAudioIntentHelperProvider: Provider<AudioIntentHelper>? = null

    @set:Inject
    @setparam:NewsKit
    var defaultMediaBrowserHelper: Provider<MediaBrowserHelper>? = null

    @set:Inject
    @setparam:NewsKit
    var defaultMedianNotificationHelperProvider: Provider<MediaNotificationHelper>? = null

    @set:Inject
    @setparam:NewsKit
    var defaultMediaSessionManagerFactoryProvider: Provider<MediaSessionManagerFactory>? = null

    @set:Inject
    @setparam:NewsKit
    var defaultPlayerManageProvider: Provider<PlayerManager>? = null

    open fun providesAudioIntentHelper(): AudioIntentHelper {
        return defaultAudioIntentHelperProvider!!.get()
    }


    open fun providesMediaBrowserHelper(): MediaBrowserHelper {
        return defaultMediaBrowserHelper!!.get()
    }

    open fun providesMediaNotificationHelper(): MediaNotificationHelper {
        return defaultMedianNotificationHelperProvider!!.get()
    }

    open fun providesMediaSessionManagerFactory(): MediaSessionManagerFactory {
        return defaultMediaSessionManagerFactoryProvider!!.get()
    }

    open fun providesPlayerManager(): PlayerManager {
        return defaultPlayerManageProvider!!.get()
    }
}
