/*
 * Supplies the NewsKit-qualified default audio implementations. Each one is built from the
 * Application, and the notification and player helpers also take extra dependencies from the
 * graph. These are the bindings that AudioDynamicProvider's qualified setters ask for, so they act
 * as its fallbacks. None of the methods carries a scope annotation, so Dagger calls them again on
 * each request, and each Provider.get() in AudioDynamicProvider yields a new instance.
 */
package com.sylavel.newskit.audio.di

import android.app.Application

import com.news.screens.events.EventBus
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.api.AudioIntentHelper
import com.sylavel.newskit.audio.api.AudioIntentHelperImpl
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.api.MediaBrowserHelperImpl
import com.sylavel.newskit.audio.api.MediaNotificationHelper
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory
import com.sylavel.newskit.audio.api.MediaSessionManagerFactoryImpl
import com.sylavel.newskit.audio.api.PlayerManager
import com.sylavel.newskit.audio.api.exoPlayer.ExoPlayerManagerImpl
import com.sylavel.newskit.audio.api.MediaNotificationHelperImpl

import dagger.Module
import dagger.Provides

@Module
class AudioDynamicProviderDefaultsModule {

    @NewsKit
    @Provides
    fun provideAudioIntentHelper(application: Application): AudioIntentHelper {
        return AudioIntentHelperImpl(application)
    }

    @NewsKit
    @Provides
    fun provideMediaBrowserHelper(application: Application): MediaBrowserHelper {
        return MediaBrowserHelperImpl(application)
    }

    /**
     * The audioIntentHelper parameter has no NewsKit qualifier. Dagger therefore resolves it to
     * the unqualified AudioIntentHelper binding, such as the one AudioDynamicProviderModule
     * supplies, rather than to provideAudioIntentHelper here, so the notification helper gets
     * whatever that binding returns.
     */
    @NewsKit
    @Provides
    fun provideMediaNotificationHelper(application: Application,
                                       audioConfig: AudioConfig,
                                       versionChecker: VersionChecker,
                                       audioIntentHelper: AudioIntentHelper,
                                       imageLoader: ImageLoader): MediaNotificationHelper {
        return MediaNotificationHelperImpl(
            context = application,
            audioConfig = audioConfig,
            versionChecker = versionChecker,
            audioIntentHelper = audioIntentHelper,
            imageLoader = imageLoader
        )
    }

    @NewsKit
    @Provides
    fun provideMediaSessionManagerFactory(application: Application): MediaSessionManagerFactory {
        return MediaSessionManagerFactoryImpl(application)
    }

    @NewsKit
    @Provides
    fun providePlayerManager(application: Application, eventBus: EventBus): PlayerManager {
        return ExoPlayerManagerImpl(application, eventBus)
    }

}
