/*
 * Injects AudioPlayerService. Its build() creates the dynamic provider module, builds the
 * subcomponent with it, and then gives the module the subcomponent's own
 * AudioPlayerDynamicProvider.
 */
package com.sylavel.newskit.di.audioplayer;

import com.sylavel.newskit.frame.audio.AudioPlayerService;

@AudioPlayerScope
public abstract class AudioPlayerSubcomponent {

    public abstract void inject(AudioPlayerService service);

    protected abstract AudioPlayerDynamicProvider dynamicProvider();

    public static abstract class Builder<
            C extends AudioPlayerSubcomponent,
            B extends Builder<C, B>
            > {

        public abstract C _build();

        public final C build() {
            AudioPlayerDynamicProviderModule module = new AudioPlayerDynamicProviderModule();
            // The module needs a provider that only the built subcomponent can supply, so it is
            // passed in empty and filled on the next line. Bindings that read the module must not
            // be resolved before then.
            C subcomponent = setAudioPlayerDynamicProviderModule(module)._build();
            module.setDynamicProvider(subcomponent.dynamicProvider());

            return subcomponent;
        }

        protected abstract B setAudioPlayerDynamicProviderModule(AudioPlayerDynamicProviderModule value);
    }

    public static abstract class DefaultBuilder extends Builder<AudioPlayerSubcomponent, DefaultBuilder> {
    }


}
