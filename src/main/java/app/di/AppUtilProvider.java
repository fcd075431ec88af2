/*
 * Creates the AppUtil dependency from a FloatStateHolder through AppModule's createAppUtil,
 * rejecting a null return with NullPointerException.
 */
package app.di;

import com.sylavel.taus.common.util.AppUtil;

import state.FloatStateHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppUtilProvider implements Factory {
  public static AppUtil appUtil(final FloatStateHolder joinShowJob) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createAppUtil(joinShowJob));
  }
}
