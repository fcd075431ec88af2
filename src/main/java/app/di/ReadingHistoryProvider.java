/*
 * Supplies a SelriTiaComposableFactory, taking no inputs, from AppModule's
 * createSelriTiaComposables; this class caches nothing, so every call delegates again.
 */
package app.di;

import eu.SelriTiaComposableFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReadingHistoryProvider implements Factory {
  /**
   * Supplies AppModule's SelriTiaComposableFactory; null throws NullPointerException.
   */
  public static SelriTiaComposableFactory readingHistory() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createSelriTiaComposables());
  }
}
