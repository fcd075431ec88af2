/*
 * Defines the audio Dagger subcomponent that injects the service and two frames. Its builder wires
 * AudioDynamicProviderModule to the component's own AudioDynamicProvider.
 */
package com.sylavel.newskit.audio.di

import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.app.AudioService
import com.sylavel.newskit.audio.frame.AudioFrame
import com.sylavel.newskit.audio.frame.SleepTimerFrame

import dagger.Subcomponent

@AudioScope
@Subcomponent(
    modules = [AudioDynamicProviderModule::class]
)
abstract class AudioSubcomponent {

    protected abstract fun dynamicProvider(): AudioDynamicProvider

    abstract fun inject(injected: AudioService.Injected)
    abstract fun inject(injected: AudioFrame.Injected)
    abstract fun inject(injected: SleepTimerFrame.SleepTimerInjected)

    /**
     * The self-typed B lets subclass builders keep their own type through chained setters.
     */
    abstract class Builder<out C : AudioSubcomponent, out B : Builder<C, B>> {

        protected abstract fun setAudioDynamicProviderModule(module: AudioDynamicProviderModule): B

        abstract fun audioConfig(audioConfig: AudioConfig): B

        // The module must be handed over before _build so that Dagger uses this instance. Its
        // provider can only be fetched from the finished subcomponent, so it is attached
        // afterwards.
        open fun build(): C {
            val module = AudioDynamicProviderModule()
            val subcomponent = setAudioDynamicProviderModule(module)._build()
            module.setDynamicProvider(subcomponent.dynamicProvider())

            return subcomponent
        }

        abstract fun _build(): C
    }

    @Subcomponent.Builder
    abstract class DefaultBuilder : Builder<AudioSubcomponent, DefaultBuilder>()

}
