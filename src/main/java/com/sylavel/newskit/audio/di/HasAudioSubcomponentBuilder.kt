package com.sylavel.newskit.audio.di

/**
 * Implemented by the NewsKit component that can build the audio subcomponent.
 */
interface HasAudioSubcomponentBuilder {
    fun audioSubcomponentBuilder(): AudioSubcomponent.Builder<*, *>
}
