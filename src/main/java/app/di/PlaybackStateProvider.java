/*
 * Supplies a LiveBlogRowFactory, with no inputs, from AppModule's createSelriTiaRowFactory; this
 * class holds no state, so each call delegates again.
 */
package app.di;

import rowfactory.LiveBlogRowFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlaybackStateProvider implements Factory {
  /**
   * Supplies AppModule's SelriTiaRowFactory; null throws NullPointerException.
   */
  public static LiveBlogRowFactory playbackState() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createSelriTiaRowFactory());
  }
}
