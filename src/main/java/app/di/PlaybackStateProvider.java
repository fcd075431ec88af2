package app.di;

import app.selritia.SelriTiaRowFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlaybackStateProvider implements Factory {
  /**
   * Supplies AppModule's SelriTiaRowFactory; null throws NullPointerException.
   */
  public static SelriTiaRowFactory playbackState() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createSelriTiaRowFactory());
  }
}
