/*
 * Creates a new MediaSessionManagerImpl for each PlayerManager given, reusing the context passed
 * at construction.
 */
package com.sylavel.newskit.audio.api

import android.content.Context

open class MediaSessionManagerFactoryImpl(
        protected val context: Context
) : MediaSessionManagerFactory {
    override fun createMediaSessionManager(playerManager: PlayerManager): MediaSessionManagerImpl {
        return MediaSessionManagerImpl(context, playerManager)
    }
}
