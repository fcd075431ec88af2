package com.sylavel.newskit.audio

/**
 * The default configuration implementation. We are exposing all the configuration options here.
 */
class DefaultAudioConfig
/**
 * Constructor that takes a builder.
 */
constructor(builder: Builder) : AudioConfig(builder) {

    /**
     * Builder class for [DefaultAudioConfig].
     */
    class Builder : AudioConfig.Builder<Builder>() {
        /**
         * Each call creates a new config from the builder's current values, so the builder can be
         * reused.
         */
        override fun build(): DefaultAudioConfig {
            return DefaultAudioConfig(this)
        }
    }
}
