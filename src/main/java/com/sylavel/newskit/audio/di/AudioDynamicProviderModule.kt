/*
 * Exposes the five audio services to AudioSubcomponent's graph by forwarding each binding to the
 * AudioDynamicProvider reached through dynamicProviderOrThrow, so whichever provider subclass is
 * installed decides the implementation. Every method is marked AudioScope, the scope the
 * subcomponent carries. The provider must be set on this module before the first of these bindings
 * is requested, and AudioSubcomponent.Builder.build sets it right after building.
 */
package com.sylavel.newskit.audio.di

import com.news.screens.di.app.DynamicProviderModule
import com.sylavel.newskit.audio.api.AudioIntentHelper
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.api.MediaNotificationHelper
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory
import com.sylavel.newskit.audio.api.PlayerManager

import dagger.Module
import dagger.Provides

@Module
class AudioDynamicProviderModule : DynamicProviderModule<AudioDynamicProvider>() {

    @Provides
    @AudioScope
    fun providesAudioIntentHelper(): AudioIntentHelper {
        return dynamicProviderOrThrow.providesAudioIntentHelper()
    }

    @Provides
    @AudioScope
    fun providesMediaBrowserHelper(): MediaBrowserHelper {
        return dynamicProviderOrThrow.providesMediaBrowserHelper()
    }

    @Provides
    @AudioScope
    fun providesMediaNotificationHelper(): MediaNotificationHelper {
        return dynamicProviderOrThrow.providesMediaNotificationHelper()
    }

    @Provides
    @AudioScope
    fun providesMediaSessionManagerFactory(): MediaSessionManagerFactory {
        return dynamicProviderOrThrow.providesMediaSessionManagerFactory()
    }


    @Provides
    @AudioScope
    fun providesPlayerManager(): PlayerManager {
        return dynamicProviderOrThrow.providesPlayerManager()
    }
}
