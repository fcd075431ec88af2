/*
 * Supplies the CoroutineScope made by AppModule's createCoroutineScope, taking no inputs and
 * throwing NullPointerException if it is null.
 */
package app.di;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CoroutineScopeProvider implements Factory {
  public static CoroutineScope coroutineScope() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createCoroutineScope());
  }
}
