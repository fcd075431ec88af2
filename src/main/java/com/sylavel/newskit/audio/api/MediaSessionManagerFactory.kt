package com.sylavel.newskit.audio.api

/**
 * Creates the media session manager for the player the audio service uses.
 */
interface MediaSessionManagerFactory {
    fun createMediaSessionManager(playerManager: PlayerManager): MediaSessionManager
}
