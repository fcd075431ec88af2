/*
 * Exposes TrackingModuleProvider.createTrackingContext as a static Dagger factory method that
 * builds an OnBoardCallbacks from a coroutine scope and rejects a null result.
 */
package app.analytics.tracking;

import analytics2.OnBoardCallbacks;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TrackingContextProvider implements Factory {
   public static OnBoardCallbacks provideTrackingContext(CoroutineScope coroutineScope) {
      return Preconditions.checkNotNullFromProvides(TrackingModuleProvider.INSTANCE.createTrackingContext(coroutineScope));
   }
}
