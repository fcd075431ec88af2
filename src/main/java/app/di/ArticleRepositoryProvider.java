/*
 * Dagger provision helper with one static method that turns the application into a SelriTiaColors
 * value; this class holds no state or cache, so each call delegates to AppModule again.
 */
package app.di;

import android.app.Application;

import eu.SelriTiaColors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ArticleRepositoryProvider implements Factory {
  /**
   * Supplies SelriTiaColors from createTextStyles(context); null throws NullPointerException.
   */
  public static SelriTiaColors articleRepository(final Application context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createTextStyles(context));
  }
}
