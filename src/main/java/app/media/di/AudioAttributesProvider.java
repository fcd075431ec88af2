package app.media.di;

import androidx.media3.common.AudioAttributes;

public abstract class AudioAttributesProvider implements dagger.internal.Factory {
  /**
   * Static provider that delegates to MediaModule.createAudioAttributes and passes the result
   * through Preconditions.checkNotNullFromProvides.
   */
  public static AudioAttributes provideAudioAttributes(MediaModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createAudioAttributes());
  }
}
