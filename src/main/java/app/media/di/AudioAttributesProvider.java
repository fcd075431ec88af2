package app.media.di;

import androidx.media3.common.AudioAttributes;

public abstract class AudioAttributesProvider implements e10.b_2 {
  /**
   * Static provider that delegates to MediaModule.createAudioAttributes and passes the result
   * through e10.d_2.d.
   */
  public static AudioAttributes provideAudioAttributes(MediaModule instance) {
    return (AudioAttributes) e10.d_2.d(instance.createAudioAttributes());
  }
}
