/*
 * Maps the application to a SelriTiaPaddingValues through AppModule's createPaddingValues; this
 * class stores nothing, so each call delegates again and Dagger's check rejects null.
 */
package app.di;

import android.app.Application;

import selritia.SelriTiaPaddingValues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FeedRepositoryProvider implements Factory {
  /**
   * Supplies SelriTiaPadding from createPaddingValues(context); null throws NullPointerException.
   */
  public static SelriTiaPaddingValues feedRepository(final Application context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createPaddingValues(context));
  }
}
