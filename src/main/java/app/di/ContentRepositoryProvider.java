/*
 * Dagger provision helper that maps the application to a SelriTiaTypography value, the type it
 * returns; the class keeps no state, so every call delegates to AppModule again.
 */
package app.di;

import android.app.Application;

import eu.SelriTiaTypography;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContentRepositoryProvider implements Factory {
  /**
   * Supplies SelriTiaSpacing from createPhoneSpacing(context); null throws NullPointerException.
   */
  public static SelriTiaTypography contentRepository(final Application context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createPhoneSpacing(context));
  }
}
