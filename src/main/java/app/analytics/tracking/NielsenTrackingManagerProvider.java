/*
 * Exposes TrackingModuleProvider.createNielsenTrackingManager as a static Dagger factory method,
 * forwarding its six arguments in the order received.
 */
package app.analytics.tracking;

import android.content.Context;

import com.sylavel.nca.analytics.tracker.NielsonTrackingManager;

import analytics2.OnBoardCallbacks;
import config.LocalConfigDataStorage;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import nielsen.NielsenConfig;
import app.media.playback.MediaEventSource;

public abstract class NielsenTrackingManagerProvider implements Factory {
   public static NielsonTrackingManager provideNielsenTrackingManager(Context context, NielsenConfig nielsenConfig, CoroutineScope trackingScope, LocalConfigDataStorage localConfigDataStorage, OnBoardCallbacks trackingContext, MediaEventSource trackingContextV2) {
      // nielsenConfig is forwarded without a null check here or in the create method, so
      // checkNotNullFromProvides throws only for a null result, not for a null config.
      return Preconditions.checkNotNullFromProvides(TrackingModuleProvider.INSTANCE.createNielsenTrackingManager(context, nielsenConfig, trackingScope, localConfigDataStorage, trackingContext, trackingContextV2));
   }
}
