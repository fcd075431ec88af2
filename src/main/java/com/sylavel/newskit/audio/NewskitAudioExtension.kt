/*
 * Plugs audio support into the app: once handed the app component, it builds the audio
 * subcomponent from a config made by configBuilder, then registers the audio and sleep-timer
 * frames. initSubcomponent must run before subcomponent is read, since the backing field starts
 * uninitialised.
 */
package com.sylavel.newskit.audio

import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Theater
import com.news.screens.util.TypeRegistry
import com.sylavel.newskit.audio.di.AudioSubcomponent
import com.sylavel.newskit.audio.di.HasAudioSubcomponentBuilder
import com.sylavel.newskit.audio.frame.AudioFrame
import com.sylavel.newskit.audio.frame.SleepTimerFrame
import com.sylavel.newskit.di.app.NewsKitComponent
import com.sylavel.newskit.extensions.DINewskitExtension

/**
 * Audio Frames Extension
 */
open class NewskitAudioExtension : DINewskitExtension<AudioSubcomponent> {
    /**
     * Subclasses can override this to supply their own builder; it is built once, inside
     * initSubcomponent.
     */
    open val configBuilder: AudioConfig.Builder<*> = DefaultAudioConfig.Builder()
    /**
     * Until initSubcomponent assigns this, reading subcomponent throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _subcomponent: AudioSubcomponent
    override val subcomponent: AudioSubcomponent 
        get() = _subcomponent

    override fun initSubcomponent(component: NewsKitComponent) {
        // The cast throws ClassCastException when the app component does not implement
        // HasAudioSubcomponentBuilder.
        _subcomponent =
                (component as HasAudioSubcomponentBuilder)
                        .audioSubcomponentBuilder()
                        .audioConfig(configBuilder.build())
                        .build()
    }

    override fun registerActions(registry: TypeRegistry<Action>) {
        super.registerActions(registry)
    }

    override fun registerAdditions(registry: TypeRegistry<Addition>) {
        super.registerAdditions(registry)
    }

    override fun registerFrames(registry: FrameRegistry) {
        super.registerFrames(registry)
        // Each frame factory is registered together with the view holder factory that renders it.
        registry.registerFrame(AudioFrame.Factory(), AudioFrame.ViewHolderFactory())
        registry.registerFrame(SleepTimerFrame.Factory(), SleepTimerFrame.ViewHolderFactory())
    }

    override fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) {
        super.registerTheaters(registry)
    }
}
